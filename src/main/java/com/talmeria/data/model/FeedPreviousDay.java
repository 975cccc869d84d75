/*
 * Empty type with no fields, methods or supertype beyond Object.
 */
package com.talmeria.data.model;

public class FeedPreviousDay {
}
