package com.talmeria.data.local.db.serializer;

/**
 * Turns values into strings for storage and back.
 */
public interface Serializer {
    <T> T deserialize(String content, Class<T> type);

    String serialize(Object content);
}
