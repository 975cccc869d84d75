/*
 * Carries the master tag id, where -1 means unset, as isMasterTagIdSet shows.
 */
package com.ixridor.sdk.network.mraid.properties;

public class MasterTagIdProperty extends MraidProperty {
    public static MasterTagIdProperty of(int masterTagId) {
        return new MasterTagIdProperty(masterTagId);
    }

    private final int masterTagId;

    MasterTagIdProperty(int masterTagId) {
        this.masterTagId = masterTagId;
    }

    public boolean isMasterTagIdSet() {
        return masterTagId != -1;
    }

    @Override
    public String getName() {
        return "master_tag_id";
    }

    @Override
    public String toQuery() {
        // The query key is "mid", not the JSON name, so 42 gives "mid=42" in a query and
        // "master_tag_id":42 in JSON.
        return "mid=" + masterTagId;
    }

    @Override
    public String toJson() {
        return "\"" + getName() + "\"" + ":" + masterTagId;
    }
}
