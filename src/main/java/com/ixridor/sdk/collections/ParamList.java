package com.ixridor.sdk.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map from a key to every value put under it, in the order they were put. get and getValues
 * return the key's values; put adds one more value instead of replacing.
 */
public class ParamList extends MapDecorator implements ExtendedMap {

    protected ParamList(Map map) {
        super(map);
    }

    /**
     * A new list holding each pair of the given map; a null map gives an empty list.
     */
    public static ParamList of(HashMap<String, String> values) {
        ParamList list = new ParamList(new LinkedHashMap<String, Collection<String>>());
        if (values != null) {
            list.putAll(values);
        }
        return list;
    }

    public static ParamList from(HashMap<String, String> values) {
        return of(values);
    }

    /**
     * The values put under the key, or an empty collection.
     */
    public Collection<String> getValues(Object key) {
        Collection<String> values = (Collection<String>) map.get(key);
        return values != null ? values : new ArrayList<String>();
    }

    @Override
    public Object put(Object key, Object value) {
        Collection<String> values = (Collection<String>) map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add((String) value);
        return value;
    }

    @Override
    public void putAll(Map values) {
        if (values == null) {
            return;
        }
        Iterator<Map.Entry> entries = values.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = entries.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Collection values() {
        ArrayList<String> all = new ArrayList<>();
        for (Object values : map.values()) {
            all.addAll((Collection<String>) values);
        }
        return all;
    }

    @Override
    public boolean containsValue(Object value) {
        return values().contains(value);
    }
}
