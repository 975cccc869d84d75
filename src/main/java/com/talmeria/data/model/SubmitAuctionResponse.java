/*
 * Empty response type; Gson parsing into it keeps none of the JSON's keys.
 */
package com.talmeria.data.model;

public class SubmitAuctionResponse {
}
