package com.talmeria.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.talmeria.data.model.Health;
import com.talmeria.data.model.RemoteConstants;
import com.talmeria.data.model.SymptomsItem;
import com.talmeria.enums.SymptomCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SymptomHelperTest {

    private static void select(HashMap<SymptomCategory, List<Object>> items, SymptomCategory category, String... ids) {
        for (Object o : items.get(category)) {
            SymptomsItem item = (SymptomsItem) o;
            item.setSelected(Arrays.asList(ids).contains(item.getId()));
        }
    }

    private static boolean selected(HashMap<SymptomCategory, List<Object>> items, SymptomCategory category, String id) {
        for (Object o : items.get(category)) {
            SymptomsItem item = (SymptomsItem) o;
            if (item.getId().equals(id)) return item.isSelected();
        }
        throw new AssertionError("no item " + id);
    }

    @Test
    public void loggedDayComesBackSelectedAndOnlyRealEditsCountAsChanges() {
        RemoteConstants constants = new Gson().fromJson("{\"symptoms\":{\"3\":\"cramps\",\"6\":\"headache\"}}", RemoteConstants.class);
        HashMap<SymptomCategory, List<Object>> edit = SymptomHelper.defaultItems(null);
        select(edit, SymptomCategory.FLOW, "3");
        select(edit, SymptomCategory.SYMPTOMS, "3", "6");

        Health health = new Health();
        SymptomHelper.fillHealth(health, edit, constants, 60f, 1.5f, "note");
        assertEquals(3, health.getFlow_level().intValue());
        assertEquals(0, health.getPain_level());
        assertEquals(Arrays.asList("3", "6"), health.getSymtomps());

        HashMap<SymptomCategory, List<Object>> reopened = SymptomHelper.defaultItems(null);
        SymptomHelper.markSelected(health, reopened);
        assertTrue(selected(reopened, SymptomCategory.FLOW, "3"));
        assertFalse(selected(reopened, SymptomCategory.FLOW, "2"));
        assertTrue(selected(reopened, SymptomCategory.SYMPTOMS, "6"));

        assertFalse(SymptomHelper.hasChanges(health, reopened, 60f, 1.5f, "note"));
        assertTrue(SymptomHelper.hasChanges(health, reopened, 61f, 1.5f, "note"));
        select(reopened, SymptomCategory.SYMPTOMS, "3");
        assertTrue(SymptomHelper.hasChanges(health, reopened, 60f, 1.5f, "note"));

        select(reopened, SymptomCategory.SYMPTOMS);
        SymptomHelper.fillHealth(health, reopened, constants, 60f, 1.5f, "note");
        assertEquals(Arrays.asList(), health.getSymtomps());
        assertFalse(SymptomHelper.hasChanges(health, reopened, 60f, 1.5f, "note"));
    }
}
