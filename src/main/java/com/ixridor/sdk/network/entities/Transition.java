/*
 * Screen transition styles with integer codes, read from two separate numbering schemes.
 */
package com.ixridor.sdk.network.entities;

public enum Transition {
    NO_ANIMATION(-1),
    SLIDE(0),
    FADE(1);

    private int value;

    Transition(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Uses the getValue codes -1, 0 and 1 and returns the caller's defaultType for any other code,
     * so 2 gives defaultType.
     */
    public static Transition parseType(int type, Transition defaultType) {
        switch (type) {
            case -1:
                return NO_ANIMATION;
            case 0:
                return SLIDE;
            case 1:
                return FADE;
            default:
                return defaultType;
        }
    }

    /**
     * A separate scheme in which 0 is SLIDE, 1 is FADE and 2 is NO_ANIMATION. Every other code
     * also falls back to NO_ANIMATION.
     */
    public static Transition parseUnityType(int value) {
        switch (value) {
            case 0:
                return SLIDE;
            case 1:
                return FADE;
            case 2:
                return NO_ANIMATION;
            default:
                return NO_ANIMATION;
        }
    }
}
