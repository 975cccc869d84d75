package com.talmeria.enums;

/**
 * Bottom-bar positions that the Pepland screens switch to. ASSISTANT and CALENDAR are the first two
 * tabs, as in MainTab; PEP_LAND is the fifth root slot. PEP_STORE was a tab of its own; the bar has
 * no slot for it, so CustomBottomBar.setPosition ignores it, as it ignores PEP_LAND.
 */
public enum BottomBarTab {
    ASSISTANT(0),
    CALENDAR(1),
    PEP_LAND(4),
    PEP_STORE(5);

    private final int index;

    BottomBarTab(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
