/*
 * Unchecked exception that holds an optional cause in its own field. It prints that cause after
 * its own stack trace, but only when the runtime's Throwable has no getCause method, so the cause
 * is never printed twice.
 */
package com.ixridor.sdk.collections;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FunctorException extends RuntimeException {
  private static final boolean causeSupported;

  static {
      // Reflection probe that runs once, when the class loads. If Throwable declares getCause, the
      // runtime already prints causes, so the PrintWriter overload skips its own "Caused by"
      // output.
      boolean detected;
      try {
          Throwable.class.getDeclaredMethod("getCause");
          detected = true;
      } catch (NoSuchMethodException e) {
          detected = false;
      }
      causeSupported = detected;
  }
  private final Throwable cause;
  public FunctorException() {
      cause = null;
  }

    public FunctorException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
  @Override
  public Throwable getCause() {
      return cause;
  }
    @Override
    public void printStackTrace() {
        printStackTrace(System.err);
    }
  @Override
  public void printStackTrace(PrintStream stream) {
      // Locking the stream keeps concurrent output from interleaving. The writer is flushed but
      // not closed, so the stream stays usable.
      synchronized(stream) {
          PrintWriter pw = new PrintWriter(stream, false);
          printStackTrace(pw);
          pw.flush();
      }
  }
  @Override
  public void printStackTrace(PrintWriter out) {
      synchronized(out) {
          super.printStackTrace(out);
          if (cause != null && ! causeSupported) {
              out.print("Caused by: ");
              cause.printStackTrace(out);
          }
      }
  }
}
