// Stand-in for the Facebook SDK: the Graph API can't be reached from here, so "me" is answered
// for the stand-in's one test account (FacebookActivity), with the fields asked for, on the main
// thread as the SDK calls back.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = new JSONObject();
        try {
            me.put("id", accessToken.getUserId());
            if (FacebookActivity.TEST_USER_ID.equals(accessToken.getUserId()) && !accessToken.isExpired()) {
                String fields = parameters.getString("fields", "");
                for (String field : fields.split(",")) {
                    if (field.equals("name")) me.put("name", FacebookActivity.TEST_NAME);
                    if (field.equals("email")) me.put("email", FacebookActivity.TEST_EMAIL);
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse(me)));
    }
}
