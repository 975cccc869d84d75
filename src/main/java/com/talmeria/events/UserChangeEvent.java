package com.talmeria.events;

/**
 * Event notifying about user change.
 *
 */
public class UserChangeEvent {
}
