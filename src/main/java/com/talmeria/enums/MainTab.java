/*
 * Main tabs with positions 0 to 3. valueof maps a position back to its tab and returns ASSISTANT
 * for any other index.
 */
package com.talmeria.enums;

public enum MainTab {
    ASSISTANT(0),
    CALENDAR(1),
    PEP_ZINE(2),
    PEP_FORUM(3);

    private int mIndex;

    MainTab(int index) {
        mIndex = index;
    }

    public static MainTab valueof(int index) {
        for (MainTab mainTab : MainTab.values()) {
            if (mainTab.getIndex() == index) {
                return mainTab;
            }
        }
        return ASSISTANT;
    }

    public int getIndex() {
        return mIndex;
    }
}
