/*
 * Pairs a Class token with a payload in two public, mutable fields.
 */
package com.talmeria.data.model;

public class Event<T extends Class, S> {
    private Event() {

    }

    public Event(T classz, S data) {
        this.classz = classz;
        this.data = data;
    }

    public T classz;
    public S data;
}
