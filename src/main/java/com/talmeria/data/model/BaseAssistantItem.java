package com.talmeria.data.model;

import java.io.Serializable;

/**
 * An entry of the assistant's card list. The list is sorted by priority, lowest first.
 */
public class BaseAssistantItem implements Comparable<BaseAssistantItem>, Serializable {
    protected int priority;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(BaseAssistantItem other) {
        return Integer.compare(priority, other.priority);
    }
}
