// Stand-in for Adapty's error type (io.adapty:android-sdk is not served).
package com.adapty.errors;

public class AdaptyError extends Exception {
    public static final int BILLING_UNAVAILABLE = 3;
    private final int code;

    public AdaptyError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getAdaptyErrorCode() {
        return code;
    }
}
