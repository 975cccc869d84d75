/*
 * Response holding the user's pepcoin balance as an int, which defaults to 0.
 */
package com.talmeria.data.model;

public class UserPepcoinAmountResponse {
    private int pepcoin;

    public int getPepcoin() {
        return pepcoin;
    }

    public void setPepcoin(int pepcoin) {
        this.pepcoin = pepcoin;
    }
}
