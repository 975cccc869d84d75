/*
 * Classifies a password and its confirmation into one of four status codes, checking empty, too
 * short, unequal and equal in that order.
 */
package com.talmeria.helpers;

/**
 * It helps generally to validate form elements.
 */

public class FormValidationHelper {
    public static final int EMPTY_FIELD = 0;
    public static final int NOT_EQUAL = 1;
    public static final int EQUAL = 2;
    public static final int LOWER_FOUR_CHARACTER = 3;

    /**
     * Order matters: "abc" with "abc" gives LOWER_FOUR_CHARACTER, not EQUAL, and an empty field
     * wins over length. A null argument throws NullPointerException.
     */
    public int compareTwoPassword(String passEnter, String passConfirm) {
        int status;

        if (passEnter.equals("") || passConfirm.equals("")) {
            status = EMPTY_FIELD;
        } else if (passEnter.length() < 4 || passConfirm.length() < 4) {
            status = LOWER_FOUR_CHARACTER;

        } else if (!passEnter.equals(passConfirm)) {
            status = NOT_EQUAL;
        } else {
            status = EQUAL;
        }

        return status;
    }
}
