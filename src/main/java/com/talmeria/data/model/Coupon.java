package com.talmeria.data.model;

/**
 * Reply of the coupon claim endpoint, which nothing calls.
 */
public class Coupon {
}
