// Stand-in for Adapty UI's paywall insets (io.adapty:android-ui is not served).
package com.adapty.ui;

public class AdaptyPaywallInsets {
    public final int top;
    public final int bottom;

    private AdaptyPaywallInsets(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public static AdaptyPaywallInsets of(int top, int bottom) {
        return new AdaptyPaywallInsets(top, bottom);
    }
}
