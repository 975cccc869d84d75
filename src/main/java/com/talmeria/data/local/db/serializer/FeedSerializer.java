/*
 * Deserializes polymorphic feed entries for Gson. deserialize reads the feedable_type string,
 * matches it case-insensitively against the FeedableType labels, and picks the model class for the
 * nested feedable object. createFeedObject then fills the common Feed fields from the outer object
 * and hands the nested object to the Gson context with that class. A type with no matching label
 * yields null rather than an error.
 */
package com.talmeria.data.local.db.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talmeria.data.model.Advice;
import com.talmeria.data.model.Astropep;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.Pepart;
import com.talmeria.data.model.PepartAdvice;
import com.talmeria.data.model.PeptalkDaily;
import com.talmeria.data.model.PeptalkQuestion;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.PregnancyAdvice;
import com.talmeria.data.model.PregnancyBabyStatus;

import java.lang.reflect.Type;

public final class FeedSerializer implements JsonDeserializer<Feed> {

    /**
     * clazz arrives as a type parameter and is cast back to Class; the nested object goes through
     * the context, so adapters registered on the same Gson apply to it.
     */
    private <T> Feed createFeedObject(JsonElement json, JsonDeserializationContext context, T clazz) {
        Feed feed = new Feed<>();
        setParameters(feed, json);
        feed.setFeedable(context.deserialize(json.getAsJsonObject().get("feedable"), (Class) clazz));
        return feed;
    }

    private void setParameters(Feed feed, JsonElement json) {
        JsonObject jsonObject = json.getAsJsonObject();
        // A missing id becomes -1; a present id is read as a string and parsed, so both "12" and
        // 12 give 12, while a non-numeric value throws NumberFormatException.
        feed.setId(Integer.parseInt(jsonObject.get("id") == null ? "-1" : jsonObject.get("id").getAsString()));
        feed.setCreated_at(jsonObject.get("created_at") == null ? "" : jsonObject.get("created_at").getAsString());
        feed.setFeedableType(jsonObject.get("feedable_type") != null ? jsonObject.get("feedable_type").getAsString() : "");
        // A missing is_like or is_dislike defaults to true; a present value counts only when it is
        // exactly 1, so 0 or 2 both give false.
        feed.setIs_like(jsonObject.get("is_like") == null ? true : jsonObject.get("is_like").getAsInt() == 1);
        feed.setIs_dislike(jsonObject.get("is_dislike") == null ? true : jsonObject.get("is_dislike").getAsInt() == 1);
    }

    @Override
    public Feed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // If the key is absent, feedableType is null and the first getAsString call below throws
        // NullPointerException.
        JsonElement feedableType = json.getAsJsonObject().get("feedable_type");

        try {
            // Labels compare ignoring case, so "app\models\advice" still matches ADVICE; every
            // label is distinct, so the order of the checks does not change the result.
            if (feedableType.getAsString().equalsIgnoreCase(FeedableType.ADVICE.toString())) {
                return createFeedObject(json, context, Advice.class);

            } else if (feedableType.getAsString().equalsIgnoreCase(FeedableType.ASTROPEP.toString())) {
                return createFeedObject(json, context, Astropep.class);

            } else if (feedableType.getAsString().equalsIgnoreCase((FeedableType.PEPTALK_QUESTION.toString()))) {
                return createFeedObject(json, context, PeptalkQuestion.class);

            } else if (feedableType.getAsString().equalsIgnoreCase((FeedableType.PEPTALK_DAILY.toString()))) {
                return createFeedObject(json, context, PeptalkDaily.class);
            } else if (feedableType.getAsString().equalsIgnoreCase((FeedableType.POST.toString()))) {
                return createFeedObject(json, context, Post.class);
            } else if (feedableType.getAsString().equalsIgnoreCase((FeedableType.PEPART.toString()))) {
                return createFeedObject(json, context, Pepart.class);
            } else if (feedableType.getAsString().equalsIgnoreCase((FeedableType.PEPART_ADVICE.toString()))) {
                return createFeedObject(json, context, PepartAdvice.class);
            } else if (feedableType.getAsString().equalsIgnoreCase((FeedableType.PREGNANCY_ADVICE.toString()))) {
                return createFeedObject(json, context, PregnancyAdvice.class);
            } else if (feedableType.getAsString().equalsIgnoreCase((FeedableType.PREGNANCY_BABY_STATUS.toString()))) {
                return createFeedObject(json, context, PregnancyBabyStatus.class);
            }
            // Reached when no label matches, so an unknown feed kind deserializes to a null entry.
            return null;
        } catch (JsonParseException e) {
            // Parse failures from the nested object are rethrown wrapped in a plain
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Maps each supported feed kind to its label string, which toString returns and deserialize
     * compares against. ASTROPEP's label spells AstroPep, and PREGNANCY_BABY_STATUS uses
     * BabyStatus.
     */
    public enum FeedableType {
        ADVICE("App\\Models\\Advice"),
        PEPTALK_DAILY("App\\Models\\PeptalkDaily"),
        PEPTALK_QUESTION("App\\Models\\PeptalkQuestion"),
        PEPART("App\\Models\\Pepart"),
        PEPART_ADVICE("App\\Models\\PepartAdvice"),
        ASTROPEP("App\\Models\\AstroPep"),
        POST("App\\Models\\Post"),
        PREGNANCY_ADVICE("App\\Models\\PregnancyAdvice"),
        PREGNANCY_BABY_STATUS("App\\Models\\BabyStatus");

        private String type;

        FeedableType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

}
