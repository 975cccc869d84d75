package com.talmeria.events;

/**
 * Event notifying about language change.
 *
 */
public class LanguageChangeEvent {
}
