package com.talmeria.Errors;

/**
 * Turns an exception into the one-line description that the analytics exception reports carry:
 * the thread (when given), the exception's class and message, and the place it was thrown.
 */
public class GaAnalyticExceptionParser {

    public String getDescription(String threadName, Throwable throwable) {
        StringBuilder description = new StringBuilder();
        if (threadName != null && !threadName.isEmpty()) {
            description.append(threadName).append(": ");
        }
        description.append(throwable.getClass().getSimpleName());
        if (throwable.getMessage() != null) {
            description.append(" (").append(throwable.getMessage()).append(")");
        }
        StackTraceElement[] trace = throwable.getStackTrace();
        if (trace.length > 0) {
            description.append(" @").append(trace[0].getClassName()).append(':').append(trace[0].getLineNumber());
        }
        return description.toString();
    }
}
