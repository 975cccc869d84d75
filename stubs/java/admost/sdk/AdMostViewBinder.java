// Stand-in for AdMost's native-ad view binder (AdMost AMR is not served): the layout of a banner
// and the ids of its parts.
package admost.sdk;

public class AdMostViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int textId;
    public final int callToActionId;

    private AdMostViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        textId = builder.textId;
        callToActionId = builder.callToActionId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int textId;
        private int callToActionId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder attributionId(int id) {
            return this;
        }

        public Builder backImageId(int id) {
            return this;
        }

        public Builder privacyIconId(int id) {
            return this;
        }

        public Builder isRoundedMode(boolean rounded) {
            return this;
        }

        public Builder isFixed(boolean fixed) {
            return this;
        }

        public AdMostViewBinder build() {
            return new AdMostViewBinder(this);
        }
    }
}
