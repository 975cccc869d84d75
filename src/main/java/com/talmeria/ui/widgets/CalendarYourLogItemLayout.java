/*
 * Shows one day's logged entries as a grid of tiles built from a Health record. fillItems clears
 * the grid and gets the catalog of SymptomsItem entries per category from
 * SymptomHelper.defaultItems. For each category the record has, it adds a
 * CalendarYourLogListItemLayout tile for each catalog entry whose id matches the logged value. The
 * gap between tiles is computed once in the constructor from the screen width, so that five tiles
 * fit in a row. setTranslateSharedPrefAndAuthSharedPrefs must run before fillItems, because each
 * tile gets those prefs and reads translations while it is filled.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.enums.SymptomCategory;
import com.talmeria.helpers.SymptomHelper;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Health;
import com.talmeria.data.model.SymptomsItem;
import com.talmeria.data.utils.ParseUtil;
import com.talmeria.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public class CalendarYourLogItemLayout extends FrameLayout {

    private final int RESOURCE = R.layout.layout_calendar_your_log_item;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.grid_layout)
    GridLayout gridLayout;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Context mContext;

    private TranslateSharedPref mTranslateSharedPref;
    private AuthSharedPrefs mAuthSharedPrefs;

    /**
     * Horizontal gap in pixels between tiles, set once from calculateGridLayoutMargin.
     */
    private float mItemMargin;

    /**
     * Index of the last tile added; -1 means none yet. It decides which tiles start a row of five.
     */
    private int mItemCounter = -1;

    /**
     * Catalog of tiles per category. It is passed back into SymptomHelper.defaultItems on each
     * fill, and the returned map is kept.
     */
    private HashMap<SymptomCategory, List<Object>> mTypeSymptomsItemHashMap;

    public CalendarYourLogItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(RESOURCE, this, true);
        ButterKnife.bind(this);

        mContext = context;

        // Runs after mContext is set, because calculateGridLayoutMargin reads it.
        mItemMargin = calculateGridLayoutMargin();

    }

    /**
     * The counter is incremented before its check, so the first tile has index 0. Indices 0, 5, 10
     * and so on also get a left margin, while index 6 gives 6 % 5 = 1 and gets only a right
     * margin.
     */
    private void addItem(final SymptomsItem item) {
        mItemCounter++;
        // Each tile is created in code with no attributes and sized to its content.
        CalendarYourLogListItemLayout yourLogListItemLayout = new CalendarYourLogListItemLayout(mContext, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // the first item of each row of five also gets a left margin
        if (mItemCounter % 5 == 0) {
            layoutParams.setMargins((int) mItemMargin, 0, (int) mItemMargin, 0);
        } else {
            layoutParams.setMargins(0, 0, (int) mItemMargin, 0);
        }

        yourLogListItemLayout.setLayoutParams(layoutParams);
        // The prefs must reach the tile before fillItem, which reads the translated title.
        yourLogListItemLayout.setTranslateSharedPrefAndAuthSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
        yourLogListItemLayout.fillItem(item);
        gridLayout.addView(yourLogListItemLayout);
    }

    /**
     * Example: if widthPixels is 1080, convertDpToPx(mContext, 36) is 108 and convertDpToPx(mContext, 52) is 156, then
     * (972 - 780) / 6 = 32 px per gap. If the five widths exceed the remaining width, the value is
     * negative.
     */
    private float calculateGridLayoutMargin() {
        // The cast requires the context to be a BaseActivity; any other context throws a
        // ClassCastException. The metrics come from the activity window's default display.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((BaseActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // 36 dp is subtracted from the screen width before the five tile widths are spaced.
        final int deviceWidth = displaymetrics.widthPixels - (int) UIUtil.convertDpToPx(mContext, 36);
        // 6 gaps around 5 symptom widths
        return (deviceWidth - (5 * UIUtil.convertDpToPx(mContext, 52))) / 6f;
    }

    /**
     * Tiles are added in a fixed category order: flow, pain, mood, symptoms, discharge,
     * intercourse, then ovulation test. Single-value categories add at most one tile, because the
     * loop breaks at the first matching id. A logged value that matches no catalog id adds
     * nothing.
     */
    public void fillItems(final Health health) {
        gridLayout.removeAllViews();
        // Resetting the counter makes the row margin pattern start again from the first tile.
        mItemCounter = -1; // reset counter

        mTypeSymptomsItemHashMap = SymptomHelper.defaultItems(mTypeSymptomsItemHashMap);
        // flow
        if (health.hasFlow()) {
            List<Object> symptomsItems = mTypeSymptomsItemHashMap.get(SymptomCategory.FLOW);
            if (symptomsItems != null) {
                for (Object obj : symptomsItems) {
                    SymptomsItem symptomsItem = (SymptomsItem) obj;
                    // Catalog ids are strings parsed to int and compared with the flow level's int
                    // value.
                    if (ParseUtil.parseInt(symptomsItem.getId()) == health.getFlow_level().intValue()) {
                        addItem(symptomsItem);
                        break;
                    }
                }
            }
        }

        // pain
        if (health.hasPain()) {
            List<Object> symptomsItems = mTypeSymptomsItemHashMap.get(SymptomCategory.PAIN);
            if (symptomsItems != null) {
                for (Object obj : symptomsItems) {
                    SymptomsItem symptomsItem = (SymptomsItem) obj;
                    if (ParseUtil.parseInt(symptomsItem.getId()) == health.getPain_level()) {
                        addItem(symptomsItem);
                        break;
                    }
                }
            }
        }

        // mood
        if (health.hasMood()) {
            // Mood values are looked up in the FEEL category.
            List<Object> symptomsItems = mTypeSymptomsItemHashMap.get(SymptomCategory.FEEL);
            if (symptomsItems != null) {
                for (Object obj : symptomsItems) {
                    SymptomsItem symptomsItem = (SymptomsItem) obj;
                    if (ParseUtil.parseInt(symptomsItem.getId()) == health.getMood()) {
                        addItem(symptomsItem);
                        break;
                    }
                }
            }
        }

        // symptom
        if (health.hasSymptoms()) {
            List<String> healthLogNewSymptoms = health.getSymtomps();
            List<Object> symptomsItems = mTypeSymptomsItemHashMap.get(SymptomCategory.SYMPTOMS);
            // Both the logged list and the catalog list must be non-null and non-empty. Each
            // logged id adds one tile, so a log of "3" twice adds two identical tiles.
            if (healthLogNewSymptoms != null && !healthLogNewSymptoms.isEmpty() && symptomsItems != null && !symptomsItems.isEmpty()) {
                for (String symtomId : healthLogNewSymptoms) {
                    for (Object obj : symptomsItems) {
                        SymptomsItem symptomsItem = (SymptomsItem) obj;
                        // Ids are compared as strings here, not parsed, so they must match
                        // exactly.
                        if (symtomId.equals(symptomsItem.getId())) {
                            addItem(symptomsItem);
                            break;
                        }
                    }
                }
            }
        }

        // discharge
        if (health.hasVaginalDischarge()) {
            List<String> healthLogVaginalDischarges = health.getVaginalDischarges();
            List<Object> symptomsItems = mTypeSymptomsItemHashMap.get(SymptomCategory.VAGINAL_DISCHARGE);
            if (healthLogVaginalDischarges != null && !healthLogVaginalDischarges.isEmpty() && symptomsItems != null && !symptomsItems.isEmpty()) {
                // Same per-id matching as symptoms: one tile for each logged discharge id found in
                // the catalog.
                for (String dischargeId : healthLogVaginalDischarges) {
                    for (Object obj : symptomsItems) {
                        SymptomsItem symptomsItem = (SymptomsItem) obj;
                        if (dischargeId.equals(symptomsItem.getId())) {
                            addItem(symptomsItem);
                            break;
                        }
                    }
                }
            }
        }

        // intercourse
        if (health.hasIntercourse()) {
            List<Object> symptomsItems = mTypeSymptomsItemHashMap.get(SymptomCategory.SEXUAL_INTERCOURSE);
            if (symptomsItems != null) {
                for (Object obj : symptomsItems) {
                    SymptomsItem symptomsItem = (SymptomsItem) obj;
                    // Intercourse ids are parsed to int and compared with the logged value.
                    if (ParseUtil.parseInt(symptomsItem.getId()) == health.getIntercourse()) {
                        addItem(symptomsItem);
                        break;
                    }
                }
            }
        }

        // ovulation
        if (health.hasOvulationTest()) {
            List<Object> symptomsItems = mTypeSymptomsItemHashMap.get(SymptomCategory.OVULATION_TEST);
            if (symptomsItems != null) {
                for (Object obj : symptomsItems) {
                    SymptomsItem symptomsItem = (SymptomsItem) obj;
                    // Ovulation test ids are parsed to int and compared with the logged result.
                    if (ParseUtil.parseInt(symptomsItem.getId()) == health.getOvulationTest()) {
                        addItem(symptomsItem);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Besides storing the prefs, this sets the title and circle tint right away. It must precede
     * fillItems, whose tiles receive these prefs.
     */
    public void setTranslateSharedPrefAndAuthSharedPrefs(final TranslateSharedPref translateSharedPref,
                                                         final AuthSharedPrefs authSharedPrefs) {
        mTranslateSharedPref = translateSharedPref;
        mAuthSharedPrefs = authSharedPrefs;

        tvTitle.setText(translateSharedPref.getString("calendar_your_logs"));
        ivCircle.setColorFilter(mContext.getResources().getColor(R.color.calendar_your_logs_color));
    }

}
