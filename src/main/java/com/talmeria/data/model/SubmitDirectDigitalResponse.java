package com.talmeria.data.model;

import java.io.Serializable;

/**
 * Reply to buying a digital store item: the user's coins left and the coupon won.
 */
public class SubmitDirectDigitalResponse implements Serializable {
    private UserCoupon user;

    public UserCoupon getUser() {
        return user;
    }

    public static class UserCoupon implements Serializable {
        private int pepcoin;
        private String coupon_code;

        public int getPepcoin() {
            return pepcoin;
        }

        public String getCoupon_code() {
            return coupon_code;
        }
    }
}
