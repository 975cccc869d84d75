/*
 * Four kinds of log entry, with no data beyond the constant names.
 */
package com.talmeria.enums;

public enum LogType {
    WEIGHT, WATER, NOTE, UNPROTECTED_SEX;
}
