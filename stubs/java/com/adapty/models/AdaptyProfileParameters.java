// Stand-in for Adapty's profile parameters (io.adapty:android-sdk is not served).
package com.adapty.models;

public class AdaptyProfileParameters {
    private final String firebaseAppInstanceId;

    private AdaptyProfileParameters(Builder builder) {
        firebaseAppInstanceId = builder.firebaseAppInstanceId;
    }

    public String getFirebaseAppInstanceId() {
        return firebaseAppInstanceId;
    }

    public static class Builder {
        private String firebaseAppInstanceId;

        public Builder withFirebaseAppInstanceId(String id) {
            firebaseAppInstanceId = id;
            return this;
        }

        public AdaptyProfileParameters build() {
            return new AdaptyProfileParameters(this);
        }
    }
}
