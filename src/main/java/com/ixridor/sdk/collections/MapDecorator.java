/*
 * Abstract base for Map wrappers. Each query and removal shown here is forwarded unchanged to the
 * wrapped map, and the remaining Map methods are left to subclasses.
 */
package com.ixridor.sdk.collections;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public abstract class MapDecorator implements Map, Serializable {
    protected Map map;

    /**
     * Null is rejected up front so every forwarding method can use map without checks.
     */
    public MapDecorator(Map map) {
        if (map == null) {
            throw new IllegalArgumentException("Map must not be null");
        } else {
            this.map = map;
        }
    }

    protected Map getMap() {
        return this.map;
    }

    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    public Set entrySet() {
        return this.map.entrySet();
    }

    /**
     * Identity short-circuits; otherwise the wrapped map decides, so a decorator equals any map
     * with the same entries, consistent with the delegated hashCode.
     */
    public boolean equals(Object object) {
        return object == this ? true : this.map.equals(object);
    }

    public Object get(Object key) {
        return this.map.get(key);
    }

    public int hashCode() {
        return this.map.hashCode();
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public Set keySet() {
        return this.map.keySet();
    }

    public Object remove(Object key) {
        return this.map.remove(key);
    }

    public int size() {
        return this.map.size();
    }

    public String toString() {
        return this.map.toString();
    }
}
