package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;

import com.talmeria.data.model.Token;

import org.junit.Test;

import java.time.LocalDate;

/** Coins from rewarded videos, spent on auction bids and direct buys. */
public class PeplandBackendTest extends BackendTestBase {

    /** Two videos a day for three days: 60 coins. */
    private void earnCoins() throws Exception {
        for (int i = 0; i < 3; i++) {
            String day = LocalDate.now().minusDays(i).toString();
            assertEquals(10, data(api.adWatched(day)).getPepcoin());
            assertEquals(10, data(api.secondAdVideoWatched(day)).getPepcoin());
        }
    }

    @Test
    public void videosPayOncePerDayAndBidsHoldTheCoins() throws Exception {
        signUp("ann@example.com");
        Token ann = prefs.getToken();
        earnCoins();
        assertEquals("pepcoin_video_already_watched", failure(api.adWatched(LocalDate.now().toString())).getCode());
        assertEquals(5, data(api.giveOffer(2, 55)).getPepcoin());
        assertEquals(55, data(api.fetchPepstoreDetail(2)).getPepcoin());

        signUp("bea@example.com");
        assertEquals(422, failure(api.giveOffer(2, 56)).getHttpCode());
        earnCoins();
        assertEquals(422, failure(api.giveOffer(2, 55)).getHttpCode());
        ok(api.giveOffer(2, 56));

        prefs.setToken(ann);
        assertEquals(60, data(api.getTotalUserPepcoin()).getPepcoin());
        assertEquals("COFFEE-01", data(api.submitDirectDigital(3)).getUser().getCoupon_code());
        assertEquals(40, data(api.getTotalUserPepcoin()).getPepcoin());
    }
}
