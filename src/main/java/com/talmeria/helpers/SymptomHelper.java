/*
 * Builds and keeps in sync the option lists used to log one day's health data, keyed by
 * SymptomCategory, where each list holds SymptomsItem options with a selected flag, or
 * PillReminder entries for oral contraceptives. buildItems or defaultItems fill the map,
 * markSelected copies a Health record's stored values onto those flags, hasChanges compares the
 * flags plus weight, water and note against that Health, fillHealth writes the flags back, and
 * toEvents turns the current selections into SymptomEvent objects. The map and its items are
 * shared, mutable state that these methods change in place, so one map normally passes through
 * them in that order. Single-choice categories map a selected id to an int field, where 0 means
 * nothing chosen, while symptoms and vaginal discharge keep lists of id strings.
 */
package com.talmeria.helpers;

import android.text.TextUtils;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Health;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.model.RemoteConstants;
import com.talmeria.data.model.SymptomEvent;
import com.talmeria.data.model.SymptomsItem;
import com.talmeria.data.utils.ParseUtil;
import com.talmeria.enums.SymptomCategory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields and only static methods, so all state lives in the map and the Health object the
 * caller passes in.
 */
public class SymptomHelper {
    /**
     * Fills the map with one option list per category, filtered for the given day and user, and
     * returns the same map it was given, or a new one if it was given null. With
     * justContraceptives set, only the ORAL_CONTRACEPTIVES entry is rebuilt from reminders and
     * every other entry is left as it was, so the map must already hold that key, as a full
     * earlier call leaves it for adult users. Each category that passes the filters gets a
     * brand-new list, so earlier selection flags on its items are lost.
     */
    public static HashMap<SymptomCategory, List<Object>> buildItems(AuthSharedPrefs authSharedPrefs, HashMap<SymptomCategory, List<Object>> items, ArrayList<PillReminder> reminders, Day day, boolean justContraceptives) {
        // A map passed in is reused and returned, so the caller's reference and the return value
        // are the same object.
        if (items == null) items = new HashMap<>();
        // Only days whose type is exactly the string "period" offer the flow and pain categories.
        boolean isPeriod = day.getType().equals("period");
        // The order of SymptomCategory.values() sets the insertion order, but HashMap does not
        // keep it, so callers cannot rely on the map's iteration order.
        for (SymptomCategory category : SymptomCategory.values()) {
            List<Object> list = new ArrayList<>();

            // With justContraceptives false every category is processed; with it true, only
            // ORAL_CONTRACEPTIVES goes on and all others keep their existing lists.
            if (!justContraceptives || category == SymptomCategory.ORAL_CONTRACEPTIVES) {

                // A skipped category is not removed from a reused map, so lists from an earlier
                // period day stay in place under FLOW and PAIN.
                if (!isPeriod && (category == SymptomCategory.FLOW || category == SymptomCategory.PAIN))
                    continue;
                // Users that isAdultUser rejects, including those with no birthday, get no
                // intercourse or contraceptive lists. Because this check runs before the clear
                // below, a rejected user's contraceptive list is also left unchanged in
                // contraceptives-only mode.
                if (!isAdultUser(authSharedPrefs) && (category == SymptomCategory.SEXUAL_INTERCOURSE || category == SymptomCategory.ORAL_CONTRACEPTIVES))
                    continue;

                // Empties the old list object in place before a new one replaces it under the same
                // key, so any holder of the old list sees it become empty.
                if (justContraceptives) {
                    items.get(SymptomCategory.ORAL_CONTRACEPTIVES).clear();
                }

                // Item ids are what fillHealth, markSelected and hasChanges store and compare,
                // while list order is only the display order; reordering lines here is harmless,
                // but changing an id changes the values written to Health.
                switch (category) {
                    // Flow ids run from 2 to 4 with no option for none; 0 is what fillHealth
                    // writes when nothing is selected.
                    case FLOW:
                        list.add(new SymptomsItem("2", "flow_level", "log_symptoms_flow_light", R.drawable.ic_flow_level_light));
                        list.add(new SymptomsItem("3", "flow_level", "log_symptoms_flow_medium", R.drawable.ic_flow_level_medium));
                        list.add(new SymptomsItem("4", "flow_level", "log_symptoms_flow_heavy", R.drawable.ic_flow_level_heavy));
                        break;

                    // Unlike flow, pain offers an explicit "none" option with id 1, which is a
                    // real stored value and is different from 0, meaning unset.
                    case PAIN:
                        list.add(new SymptomsItem("1", "pain_level", "log_symptoms_pain_none", R.drawable.ic_pain_level_none));
                        list.add(new SymptomsItem("2", "pain_level", "log_symptoms_pain_light", R.drawable.ic_pain_level_light));
                        list.add(new SymptomsItem("3", "pain_level", "log_symptoms_pain_medium", R.drawable.ic_pain_level_medium));
                        list.add(new SymptomsItem("4", "pain_level", "log_symptoms_pain_heavy", R.drawable.ic_pain_level_heavy));
                        break;

                    case FEEL:
                        list.add(new SymptomsItem("1", "mood", "log_symptoms_feeling_calm", R.drawable.ic_mood_calm));
                        list.add(new SymptomsItem("2", "mood", "log_symptoms_feeling_angry", R.drawable.ic_mood_angry));
                        list.add(new SymptomsItem("3", "mood", "log_symptoms_feeling_emotional", R.drawable.ic_mood_emotional));
                        list.add(new SymptomsItem("4", "mood", "log_symptoms_feeling_bored", R.drawable.ic_mood_bored));
                        break;

                    // Ids here do not follow the display order: the "everything is okay" option
                    // comes first with id 20, and acne, shown near the end, has id 1.
                    case SYMPTOMS:
                        list.add(new SymptomsItem("20", "symptoms", "log_symptoms_symptom_everything_is_okay", R.drawable.ic_symptom_ok));
                        list.add(new SymptomsItem("3", "symptoms", "log_symptoms_symptom_cramps", R.drawable.ic_symptom_cramps));
                        list.add(new SymptomsItem("16", "symptoms", "log_symptoms_symptom_backache", R.drawable.ic_symptom_backache));
                        list.add(new SymptomsItem("13", "symptoms", "log_symptoms_symptom_cravings", R.drawable.ic_symptom_cravings));
                        list.add(new SymptomsItem("15", "symptoms", "log_symptoms_symptom_tender_breasts", R.drawable.ic_symptom_tender_breasts));
                        list.add(new SymptomsItem("17", "symptoms", "log_symptoms_symptom_nausea", R.drawable.ic_symptom_nausea));
                        list.add(new SymptomsItem("14", "symptoms", "log_symptoms_symptom_insomnia", R.drawable.ic_symptom_insomnia));
                        list.add(new SymptomsItem("6", "symptoms", "log_symptoms_symptom_headache", R.drawable.ic_symptom_headache));
                        list.add(new SymptomsItem("18", "symptoms", "log_symptoms_symptom_fatigue", R.drawable.ic_symptom_fatigue));
                        list.add(new SymptomsItem("2", "symptoms", "log_symptoms_symptom_constipation", R.drawable.ic_symptom_constipation));
                        list.add(new SymptomsItem("1", "symptoms", "log_symptoms_symptom_acne", R.drawable.ic_symptom_acne));
                        list.add(new SymptomsItem("19", "symptoms", "log_symptoms_symptom_bloating", R.drawable.ic_symptom_bloating));
                        list.add(new SymptomsItem("4", "symptoms", "log_symptoms_symptom_diarrhea", R.drawable.ic_symptom_diarrhea));
                        break;

                    // The display order groups options differently from their ids, 1, 3, 5, 7 and
                    // then 2, 4, 6.
                    case VAGINAL_DISCHARGE:
                        list.add(new SymptomsItem("1", "vaginal_discharge", "log_symptoms_discharge_no_discharge", R.drawable.ic_discharge_none));
                        list.add(new SymptomsItem("3", "vaginal_discharge", "log_symptoms_discharge_sticky", R.drawable.ic_discharge_sticky));
                        list.add(new SymptomsItem("5", "vaginal_discharge", "log_symptoms_discharge_eggwhite", R.drawable.ic_discharge_eggwhite));
                        list.add(new SymptomsItem("7", "vaginal_discharge", "log_symptoms_discharge_unusual", R.drawable.ic_discharge_unusual));
                        list.add(new SymptomsItem("2", "vaginal_discharge", "log_symptoms_discharge_spotting", R.drawable.ic_discharge_spotting));
                        list.add(new SymptomsItem("4", "vaginal_discharge", "log_symptoms_discharge_creamy", R.drawable.ic_discharge_creamy));
                        list.add(new SymptomsItem("6", "vaginal_discharge", "log_symptoms_discharge_watery", R.drawable.ic_discharge_watery));
                        break;

                    case SEXUAL_INTERCOURSE:
                        list.add(new SymptomsItem("1", "intercourse", "log_symptoms_intercourse_nosex", R.drawable.ic_intercourse_none));
                        list.add(new SymptomsItem("2", "intercourse", "log_symptoms_intercourse_protected", R.drawable.ic_intercourse_protected));
                        list.add(new SymptomsItem("3", "intercourse", "log_symptoms_intercourse_unprotected", R.drawable.ic_intercourse_unprotected));
                        break;

                    case OVULATION_TEST:
                        list.add(new SymptomsItem("1", "ovulation_test", "log_symptoms_ovulation_did_not_take_tests", R.drawable.ic_ovulation_not_taken));
                        list.add(new SymptomsItem("2", "ovulation_test", "log_symptoms_ovulation_positive", R.drawable.ic_ovulation_positive));
                        list.add(new SymptomsItem("3", "ovulation_test", "log_symptoms_ovulation_negative", R.drawable.ic_ovulation_negative));
                        list.add(new SymptomsItem("4", "ovulation_test", "log_symptoms_ovulation_my_method", R.drawable.ic_ovulation_my_method));
                        break;

                    // The first entry is an empty PillReminder marked ADD_ITEM, and each reminder
                    // follows it, so this list always holds one more entry than reminders.
                    case ORAL_CONTRACEPTIVES:
                        PillReminder pillReminder = new PillReminder();
                        pillReminder.setViewType(PillReminder.ViewType.ADD_ITEM);
                        list.add(pillReminder);
                        // Sets the view type on the caller's reminder objects themselves, so the
                        // change is visible wherever those reminders are shared.
                        for (PillReminder reminder : reminders) {
                            reminder.setViewType(PillReminder.ViewType.SIMPLE_ITEM);
                            list.add(reminder);
                        }
                        break;
                }

                // Replaces any previous list for the category, which drops selection flags set on
                // the old items.
                items.put(category, list);
            }
        }

        return items;
    }

    /**
     * Fills every category with its full option list, without the period-day and age filters that
     * buildItems applies, and returns the given map or a new one when it was null.
     */
    public static HashMap<SymptomCategory, List<Object>> defaultItems(HashMap<SymptomCategory, List<Object>> items) {
        if (items == null) items = new HashMap<>();

        // Each category, including FLOW, PAIN, SEXUAL_INTERCOURSE and ORAL_CONTRACEPTIVES, gets an
        // entry whatever the day or user.
        for (SymptomCategory category : SymptomCategory.values()) {
            List<Object> list = new ArrayList<>();
            // ORAL_CONTRACEPTIVES has no case, so it is stored with an empty list and no ADD_ITEM
            // entry, unlike in buildItems.
            switch (category) {
                case FLOW:
                    list.add(new SymptomsItem("2", "flow_level", "log_symptoms_flow_light", R.drawable.ic_flow_level_light));
                    list.add(new SymptomsItem("3", "flow_level", "log_symptoms_flow_medium", R.drawable.ic_flow_level_medium));
                    list.add(new SymptomsItem("4", "flow_level", "log_symptoms_flow_heavy", R.drawable.ic_flow_level_heavy));
                    break;

                case PAIN:
                    list.add(new SymptomsItem("1", "pain_level", "log_symptoms_pain_none", R.drawable.ic_pain_level_none));
                    list.add(new SymptomsItem("2", "pain_level", "log_symptoms_pain_light", R.drawable.ic_pain_level_light));
                    list.add(new SymptomsItem("3", "pain_level", "log_symptoms_pain_medium", R.drawable.ic_pain_level_medium));
                    list.add(new SymptomsItem("4", "pain_level", "log_symptoms_pain_heavy", R.drawable.ic_pain_level_heavy));
                    break;

                case FEEL:
                    list.add(new SymptomsItem("1", "mood", "log_symptoms_feeling_calm", R.drawable.ic_mood_calm));
                    list.add(new SymptomsItem("2", "mood", "log_symptoms_feeling_angry", R.drawable.ic_mood_angry));
                    list.add(new SymptomsItem("3", "mood", "log_symptoms_feeling_emotional", R.drawable.ic_mood_emotional));
                    list.add(new SymptomsItem("4", "mood", "log_symptoms_feeling_bored", R.drawable.ic_mood_bored));
                    break;

                case SYMPTOMS:
                    list.add(new SymptomsItem("20", "symptoms", "log_symptoms_symptom_everything_is_okay", R.drawable.ic_symptom_ok));
                    list.add(new SymptomsItem("3", "symptoms", "log_symptoms_symptom_cramps", R.drawable.ic_symptom_cramps));
                    list.add(new SymptomsItem("16", "symptoms", "log_symptoms_symptom_backache", R.drawable.ic_symptom_backache));
                    list.add(new SymptomsItem("13", "symptoms", "log_symptoms_symptom_cravings", R.drawable.ic_symptom_cravings));
                    list.add(new SymptomsItem("15", "symptoms", "log_symptoms_symptom_tender_breasts", R.drawable.ic_symptom_tender_breasts));
                    list.add(new SymptomsItem("17", "symptoms", "log_symptoms_symptom_nausea", R.drawable.ic_symptom_nausea));
                    list.add(new SymptomsItem("14", "symptoms", "log_symptoms_symptom_insomnia", R.drawable.ic_symptom_insomnia));
                    list.add(new SymptomsItem("6", "symptoms", "log_symptoms_symptom_headache", R.drawable.ic_symptom_headache));
                    list.add(new SymptomsItem("18", "symptoms", "log_symptoms_symptom_fatigue", R.drawable.ic_symptom_fatigue));
                    list.add(new SymptomsItem("2", "symptoms", "log_symptoms_symptom_constipation", R.drawable.ic_symptom_constipation));
                    list.add(new SymptomsItem("1", "symptoms", "log_symptoms_symptom_acne", R.drawable.ic_symptom_acne));
                    list.add(new SymptomsItem("19", "symptoms", "log_symptoms_symptom_bloating", R.drawable.ic_symptom_bloating));
                    list.add(new SymptomsItem("4", "symptoms", "log_symptoms_symptom_diarrhea", R.drawable.ic_symptom_diarrhea));
                    break;

                case VAGINAL_DISCHARGE:
                    list.add(new SymptomsItem("1", "vaginal_discharge", "log_symptoms_discharge_no_discharge", R.drawable.ic_discharge_none));
                    list.add(new SymptomsItem("3", "vaginal_discharge", "log_symptoms_discharge_sticky", R.drawable.ic_discharge_sticky));
                    list.add(new SymptomsItem("5", "vaginal_discharge", "log_symptoms_discharge_eggwhite", R.drawable.ic_discharge_eggwhite));
                    list.add(new SymptomsItem("7", "vaginal_discharge", "log_symptoms_discharge_unusual", R.drawable.ic_discharge_unusual));
                    list.add(new SymptomsItem("2", "vaginal_discharge", "log_symptoms_discharge_spotting", R.drawable.ic_discharge_spotting));
                    list.add(new SymptomsItem("4", "vaginal_discharge", "log_symptoms_discharge_creamy", R.drawable.ic_discharge_creamy));
                    list.add(new SymptomsItem("6", "vaginal_discharge", "log_symptoms_discharge_watery", R.drawable.ic_discharge_watery));
                    break;

                case SEXUAL_INTERCOURSE:
                    list.add(new SymptomsItem("1", "intercourse", "log_symptoms_intercourse_nosex", R.drawable.ic_intercourse_none));
                    list.add(new SymptomsItem("2", "intercourse", "log_symptoms_intercourse_protected", R.drawable.ic_intercourse_protected));
                    list.add(new SymptomsItem("3", "intercourse", "log_symptoms_intercourse_unprotected", R.drawable.ic_intercourse_unprotected));
                    break;

                case OVULATION_TEST:
                    list.add(new SymptomsItem("1", "ovulation_test", "log_symptoms_ovulation_did_not_take_tests", R.drawable.ic_ovulation_not_taken));
                    list.add(new SymptomsItem("2", "ovulation_test", "log_symptoms_ovulation_positive", R.drawable.ic_ovulation_positive));
                    list.add(new SymptomsItem("3", "ovulation_test", "log_symptoms_ovulation_negative", R.drawable.ic_ovulation_negative));
                    list.add(new SymptomsItem("4", "ovulation_test", "log_symptoms_ovulation_my_method", R.drawable.ic_ovulation_my_method));
                    break;
            }

            items.put(category, list);
        }

        return items;
    }

    /**
     * Copies the selection flags in items onto health, then always sets weight, water and note.
     * Only categories present as keys are written, so a field whose category is missing from the
     * map keeps its current value on health. A category present with a null list is also skipped,
     * but one with a non-null list and no selection resets its field to 0 or to an empty list.
     */
    public static void fillHealth(Health health, HashMap<SymptomCategory, List<Object>> items, RemoteConstants remoteConstants, float weight, float water, String note) {
        // With a null map the method returns before anything is written, weight, water and note
        // included.
        if (items == null) return;
        if (health == null) health = new Health();

        // Each category writes different fields, so the order of map iteration does not affect the
        // result.
        for (SymptomCategory category : items.keySet()) {
            List<Object> list;
            // ORAL_CONTRACEPTIVES has no case, so its PillReminder list is never read or cast
            // here.
            switch (category) {
                // Single-choice pattern shared by flow, pain, mood, intercourse and ovulation
                // test: the first selected item's id is parsed to an int, and if none is selected
                // the field becomes 0.
                case FLOW:
                    list = items.get(category);
                    if (list != null) {
                        boolean found = false;
                        // The double cast lets the loop treat the Object list as SymptomsItem
                        // entries; every category handled in this switch is filled only with
                        // SymptomsItem by buildItems and defaultItems.
                        for (SymptomsItem item : (List<SymptomsItem>) (List<?>) list) {
                            if (item.isSelected()) {
                                // For example, selecting the "medium" flow option, whose id is
                                // "3", stores flow level 3.
                                health.setFlow_level(ParseUtil.parseInt(item.getId()));
                                found = true;
                                break;
                            }
                        }
                        // Clearing the selection in the list clears the stored value, rather than
                        // leaving the old level in place.
                        if (!found) {
                            health.setFlow_level(0);
                        }
                    }
                    break;

                case PAIN:
                    list = items.get(category);
                    if (list != null) {
                        boolean found = false;
                        for (SymptomsItem item : (List<SymptomsItem>) (List<?>) list) {
                            if (item.isSelected()) {
                                health.setPain_level(ParseUtil.parseInt(item.getId()));
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            health.setPain_level(0);
                        }
                    }
                    break;

                case FEEL:
                    list = items.get(category);
                    if (list != null) {
                        boolean found = false;
                        for (SymptomsItem item : (List<SymptomsItem>) (List<?>) list) {
                            if (item.isSelected()) {
                                found = true;
                                health.setMood(ParseUtil.parseInt(item.getId()));
                                break;
                            }
                        }
                        if (!found) {
                            health.setMood(0);
                        }
                    }
                    break;

                case SYMPTOMS:
                    list = items.get(category);
                    // Ids are gathered as strings in display order, not parsed, and handed over
                    // together with remoteConstants.
                    List<String> selected = new ArrayList<>();
                    if (list != null) {
                        for (SymptomsItem item : (List<SymptomsItem>) (List<?>) list) {
                            if (item.isSelected()) {
                                selected.add(item.getId());
                            }
                        }
                    }
                    // Multi-choice category: the selection replaces the symptoms on health, so
                    // an empty selection clears them.
                    health.setSymtomps(selected, remoteConstants);
                    break;

                case VAGINAL_DISCHARGE:
                    list = items.get(category);
                    // Collects discharge ids the same way as symptoms, in list order.
                    List<String> selectedVaginalDischarge = new ArrayList<>();
                    if (list != null) {
                        for (SymptomsItem item : (List<SymptomsItem>) (List<?>) list) {
                            if (item.isSelected()) {
                                selectedVaginalDischarge.add(item.getId());
                            }
                        }
                    }
                    // Same rule as symptoms: with nothing selected, the stored discharges are
                    // cleared.
                    health.setVaginalDischarges(selectedVaginalDischarge, remoteConstants);
                    break;

                // Same single-choice rule as flow: the first selected id is stored, or 0 when none
                // is selected.
                case SEXUAL_INTERCOURSE:
                    list = items.get(category);
                    if (list != null) {
                        boolean found = false;
                        for (SymptomsItem item : (List<SymptomsItem>) (List<?>) list) {
                            if (item.isSelected()) {
                                health.setIntercourse(ParseUtil.parseInt(item.getId()));
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            health.setIntercourse(0);
                        }
                    }
                    break;

                // Same single-choice rule again; "did not take tests" has id 1, so it is stored as
                // 1, not as 0.
                case OVULATION_TEST:
                    list = items.get(category);
                    if (list != null) {
                        boolean found = false;
                        for (SymptomsItem item : (List<SymptomsItem>) (List<?>) list) {
                            if (item.isSelected()) {
                                health.setOvulationTest(ParseUtil.parseInt(item.getId()));
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            health.setOvulationTest(0);
                        }
                    }
                    break;
            }
        }

        // Runs for every non-null map, even an empty one, so these three values are always
        // overwritten with the caller's arguments.
        health.setWeight(weight);
        health.setWater(water);
        health.setNote(note);
    }

    /**
     * Sets the selected flag on items that match the values stored in health; it only ever sets
     * flags to true and never clears one, so any selection already on the items stays. Each block
     * runs only when the matching has-method on health reports a value, and a category missing
     * from the map is skipped. ORAL_CONTRACEPTIVES is never touched, so its PillReminder list is
     * not cast here.
     */
    public static void markSelected(Health health, HashMap<SymptomCategory, List<Object>> items) {
        List<Object> list;

        // Without a stored flow level no flow item is marked.
        if (health.hasFlow()) {
            list = items.get(SymptomCategory.FLOW);
            if (list != null) {
                // For example, a stored flow level of 4 marks the "heavy" item, whose id "4"
                // parses to 4, and the loop stops at the first match.
                for (Object object : list) {
                    SymptomsItem item = (SymptomsItem) object;
                    if (ParseUtil.parseInt(item.getId()) == health.getFlow_level()) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }

        // Same lookup for pain: the first item whose parsed id equals the stored pain level is
        // marked.
        if (health.hasPain()) {
            list = items.get(SymptomCategory.PAIN);
            if (list != null) {
                for (Object object : list) {
                    SymptomsItem item = (SymptomsItem) object;
                    if (ParseUtil.parseInt(item.getId()) == health.getPain_level()) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }

        // Same lookup for mood, against the FEEL list.
        if (health.hasMood()) {
            list = items.get(SymptomCategory.FEEL);
            if (list != null) {
                for (Object object : list) {
                    SymptomsItem item = (SymptomsItem) object;
                    if (ParseUtil.parseInt(item.getId()) == health.getMood()) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }

        // Multi-choice: every stored symptom id that matches an item marks that item, so several
        // items can end up selected.
        if (health.hasSymptoms()) {
            List<String> arrayList = health.getSymtomps();
            list = items.get(SymptomCategory.SYMPTOMS);
            // A null or empty stored list, or an empty option list, leaves every flag as it is.
            if (arrayList != null && !arrayList.isEmpty() && list != null && !list.isEmpty()) {
                for (String s : arrayList) {
                    for (Object object : list) {
                        SymptomsItem item = (SymptomsItem) object;
                        // Ids are compared as strings, not as parsed numbers, so a stored id must
                        // match the item id text exactly.
                        if (s.equals(item.getId())) {
                            item.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }

        // Same string-matching rule for vaginal discharge ids.
        if (health.hasVaginalDischarge()) {
            List<String> arrayList = health.getVaginalDischarges();
            list = items.get(SymptomCategory.VAGINAL_DISCHARGE);
            if (arrayList != null && !arrayList.isEmpty() && list != null && !list.isEmpty()) {
                for (String s : arrayList) {
                    for (Object object : list) {
                        SymptomsItem item = (SymptomsItem) object;
                        if (s.equals(item.getId())) {
                            item.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }

        // Single-choice lookup again, matching the parsed item id against the stored intercourse
        // value.
        if (health.hasIntercourse()) {
            list = items.get(SymptomCategory.SEXUAL_INTERCOURSE);
            if (list != null) {
                for (Object object : list) {
                    SymptomsItem item = (SymptomsItem) object;
                    if (ParseUtil.parseInt(item.getId()) == health.getIntercourse()) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }

        // Single-choice lookup for the ovulation test value.
        if (health.hasOvulationTest()) {
            list = items.get(SymptomCategory.OVULATION_TEST);
            if (list != null) {
                for (Object object : list) {
                    SymptomsItem item = (SymptomsItem) object;
                    if (ParseUtil.parseInt(item.getId()) == health.getOvulationTest()) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Turns the current selections into one SymptomEvent per selected option, holding the
     * category's key and the item's title key. It returns null, not an empty list, when items is
     * null, so callers must check for that. translateSharedPref is not read in this method.
     */
    public static List<SymptomEvent> toEvents(HashMap<SymptomCategory, List<Object>> items, TranslateSharedPref translateSharedPref) {
        if (items == null) return null;
        List<SymptomEvent> events = new ArrayList<>();
        List<Object> list;
        // Events follow the map's iteration order, which HashMap does not tie to the enum order.
        for (SymptomCategory category : items.keySet()) {
            // Multi-choice categories add one event for each selected item.
            if (category == SymptomCategory.SYMPTOMS) {
                list = items.get(category);
                if (list != null) {
                    for (Object object : list) {
                        SymptomsItem item = (SymptomsItem) object;
                        if (item.isSelected()) {
                            String categoryKey = category.getKey();
                            String valueKey = item.getTitleKey();
                            events.add(new SymptomEvent(categoryKey, valueKey));
                        }
                    }
                }
            } else if (category == SymptomCategory.VAGINAL_DISCHARGE) {
                list = items.get(category);
                if (list != null) {
                    for (Object object : list) {
                        SymptomsItem item = (SymptomsItem) object;
                        if (item.isSelected()) {
                            String categoryKey = category.getKey();
                            String valueKey = item.getTitleKey();
                            events.add(new SymptomEvent(categoryKey, valueKey));
                        }
                    }
                }
            } else if (category != SymptomCategory.ORAL_CONTRACEPTIVES) {
                list = items.get(category);
                if (list != null) {
                    for (Object object : list) {
                        SymptomsItem item = (SymptomsItem) object;
                        if (item.isSelected()) {
                            String categoryKey = category.getKey();
                            String valueKey = item.getTitleKey();
                            events.add(new SymptomEvent(categoryKey, valueKey));
                            // Stops at the first selected item, so even if several are flagged
                            // only one event is added for the category.
                            break;
                        }
                    }
                }
            }
        }
        // An empty list means either no selections or a map with no keys.
        return events;
    }

    /**
     * Reports whether the selections in items, or the given weight, water or note, differ from
     * what health holds, returning on the first difference found. Multi-choice categories are
     * compared item by item, single-choice categories by the first selected id, and
     * ORAL_CONTRACEPTIVES is ignored. If items is null or empty, only weight, water and note are
     * compared.
     */
    public static boolean hasChanges(Health health, HashMap<SymptomCategory, List<Object>> items, float weight, float water, String note) {
        List<Object> list;
        // An empty map skips straight to the weight, water and note checks.
        if (items != null && !items.keySet().isEmpty()) {
            for (SymptomCategory category : items.keySet()) {
                // For symptoms, each item's stored state, meaning its id is in health's list, must
                // equal its selected flag.
                if (category == SymptomCategory.SYMPTOMS) {
                    List<String> arrayList = health.getSymtomps();
                    list = items.get(category);
                    // For example, with stored ids ["3", "6"], selecting only cramps ("3") and
                    // headache ("6") gives no change, while also selecting nausea ("17") or
                    // clearing headache returns true.
                    if (arrayList != null && !arrayList.isEmpty() && list != null && !list.isEmpty()) {
                        for (Object object : list) {
                            SymptomsItem item = (SymptomsItem) object;
                            // Set when this item's id is one of the stored ids, using exact string
                            // comparison.
                            boolean itemId = false;
                            for (String s : arrayList) {
                                if (s.equals(item.getId())) {
                                    itemId = true;
                                    break;
                                }
                            }
                            // A stored item that is no longer selected counts as a change, and so
                            // does a selected item that is not stored.
                            if (itemId) {
                                if (!item.isSelected()) {
                                    return true;
                                }
                            } else if (item.isSelected()) {
                                return true;
                            }
                        }
                    } else if (arrayList != null && !arrayList.isEmpty()) {
                        if (arrayList != null && !arrayList.isEmpty()) {
                            for (Object object : list) {
                                SymptomsItem item = (SymptomsItem) object;
                                if (!item.isSelected()) {
                                    return true;
                                }
                            }
                        }
                    } else {
                        for (Object object : list) {
                            SymptomsItem item = (SymptomsItem) object;
                            if (item.isSelected()) {
                                return true;
                            }
                        }
                    }
                } else if (category == SymptomCategory.VAGINAL_DISCHARGE) {
                    List<String> arrayList = health.getVaginalDischarges();
                    list = items.get(category);
                    if (arrayList != null && !arrayList.isEmpty() && list != null && !list.isEmpty()) {
                        for (Object object : list) {
                            SymptomsItem item = (SymptomsItem) object;
                            boolean itemId = false;
                            for (String s : arrayList) {
                                if (s.equals(item.getId())) {
                                    itemId = true;
                                    break;
                                }
                            }
                            if (itemId) {
                                if (!item.isSelected()) {
                                    return true;
                                }
                            } else if (item.isSelected()) {
                                return true;
                            }
                        }
                    } else if (arrayList != null && !arrayList.isEmpty()) {
                        if (arrayList != null && !arrayList.isEmpty()) {
                            for (Object object : list) {
                                SymptomsItem item = (SymptomsItem) object;
                                if (!item.isSelected()) {
                                    return true;
                                }
                            }
                        }
                    } else {
                        for (Object object : list) {
                            SymptomsItem item = (SymptomsItem) object;
                            if (item.isSelected()) {
                                return true;
                            }
                        }
                    }
                } else if (category != SymptomCategory.ORAL_CONTRACEPTIVES) {
                    if (category == SymptomCategory.FLOW) {
                        list = items.get(category);
                        if (list != null) {
                            // Stays null when nothing is selected, which the TextUtils check below
                            // treats as no selection.
                            String id = null;
                            for (Object object : list) {
                                SymptomsItem item = (SymptomsItem) object;
                                if (item.isSelected()) {
                                    id = item.getId();
                                    break;
                                }
                            }
                            // TextUtils.isEmpty is true for both null and an empty string, so
                            // either one counts as no selection.
                            if (!TextUtils.isEmpty(id)) {
                                if (health.hasFlow()) {
                                    // For example, a stored flow level of 2 with the "heavy" item
                                    // (id "4") selected returns true; with "light" (id "2")
                                    // selected it does not.
                                    if (ParseUtil.parseInt(id) != health.getFlow_level()) {
                                        return true;
                                    }
                                } else {
                                    return true;
                                }
                            } else if (health.hasFlow()) {
                                return true;
                            }
                        }
                    } else if (category == SymptomCategory.PAIN) {
                        list = items.get(category);
                        if (list != null) {
                            String id = null;
                            for (Object object : list) {
                                SymptomsItem item = (SymptomsItem) object;
                                if (item.isSelected()) {
                                    id = item.getId();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(id)) {
                                if (health.hasPain()) {
                                    if (ParseUtil.parseInt(id) != health.getPain_level()) {
                                        return true;
                                    }
                                } else {
                                    return true;
                                }
                            } else if (health.hasPain()) {
                                return true;
                            }
                        }
                    } else if (category == SymptomCategory.FEEL) {
                        list = items.get(category);
                        if (list != null) {
                            String id = null;
                            for (Object object : list) {
                                SymptomsItem item = (SymptomsItem) object;
                                if (item.isSelected()) {
                                    id = item.getId();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(id)) {
                                if (health.hasMood()) {
                                    if (ParseUtil.parseInt(id) != health.getMood()) {
                                        return true;
                                    }
                                } else {
                                    return true;
                                }
                            } else if (health.hasMood()) {
                                return true;
                            }
                        }
                    } else if (category == SymptomCategory.SEXUAL_INTERCOURSE) {
                        list = items.get(category);
                        if (list != null) {
                            String id = null;
                            for (Object object : list) {
                                SymptomsItem item = (SymptomsItem) object;
                                if (item.isSelected()) {
                                    id = item.getId();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(id)) {
                                if (health.hasIntercourse()) {
                                    if (ParseUtil.parseInt(id) != health.getIntercourse()) {
                                        return true;
                                    }
                                } else {
                                    return true;
                                }
                            } else if (health.hasIntercourse()) {
                                return true;
                            }
                        }
                    } else if (category == SymptomCategory.OVULATION_TEST) {
                        list = items.get(category);
                        if (list != null) {
                            String id = null;
                            for (Object object : list) {
                                SymptomsItem item = (SymptomsItem) object;
                                if (item.isSelected()) {
                                    id = item.getId();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(id)) {
                                if (health.hasOvulationTest()) {
                                    if (ParseUtil.parseInt(id) != health.getOvulationTest()) {
                                        return true;
                                    }
                                } else {
                                    return true;
                                }
                            } else if (health.hasOvulationTest()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Floats are compared exactly, so any difference at all in weight or water counts as a
        // change.
        if (health.getWeight() != weight) return true;
        if (health.getWater() != water) return true;
        // The note comparison is case-sensitive and exact, so an added space counts as a change.
        return !health.getNote().equals(note);
    }

    /**
     * Decides whether the current user may see the intercourse and contraceptive categories, using
     * only the year of the stored birthday. Month and day are ignored, so the result can change on
     * January 1 rather than on the user's birthday.
     */
    private static boolean isAdultUser(AuthSharedPrefs authSharedPrefs) {
        // A null or empty birthday makes the method return false, which hides those categories.
        String birthday = authSharedPrefs.getCurrentUser().getBirthday();
        if (birthday != null && !birthday.isEmpty()) {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // The text before the first "-" is parsed as the birth year, so the birthday must
            // start with a numeric year or Integer.parseInt throws.
            int userYear = Integer.parseInt(birthday.split("-")[0]);
            // The year difference must be above 16: a difference of 17 returns true, while 16
            // returns false.
            return currentYear - userYear > 16;
        }
        // Users without a birthday are treated as not adult.
        return false;
    }
}
