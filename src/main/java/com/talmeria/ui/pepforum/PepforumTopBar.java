/*
 * A compound view that inflates a four-tab bar laid out in two rows and tracks which tab is
 * selected. Clicks map the tapped view's id to an index from 0 to 3, repaint all tabs, then tell
 * the listener. setTitles fills the tab texts from translated keys, with one key set for topic
 * detail and another for topic creation. setVipForum switches between two palettes. Normally the
 * selected tab gets a white background and the others a strike_through_color background with black
 * text. In VIP mode the selected tab gets colorPrimary with black text and the others get white
 * text.
 */
package com.talmeria.ui.pepforum;

import com.talmeria.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.enums.PostCategory;

import java.util.ArrayList;

public class PepforumTopBar extends LinearLayout implements View.OnClickListener {
    private TranslateSharedPref prefs;
    private View rootView;
    LinearLayout firstRow, secondRow;
    ArrayList<String>titles;
    /**
     * Four slots, indexed the same way as the values getTabIndex returns.
     */
    TextView[] tabViews = new TextView[4];
    Context context;
    /**
     * Starts at 0, the "all" tab. It is remembered so setVipForum can repaint the current
     * selection.
     */
    private int selectedTab = 0;
    private boolean vipForum;
    /**
     * Copies of the tab texts that setTitles fills. setTextSize measures these, so it needs
     * setTitles to have run first.
     */
    String[] tabTitles = new String[4];

    public interface OnTabChangeListener {
        void onTabSelected(int index);
    }

    private OnTabChangeListener tabChangeListener;

    public PepforumTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout to this view, and inflate then returns this
        // same view.
        rootView = LinearLayout.inflate(context, R.layout.view_pepforum_topbar, this);
        initViews(rootView);
        // The context field is set only after initViews, so initViews relies on getResources()
        // instead of the field.
        this.context = context;
    }



    public PepforumTopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rootView = LinearLayout.inflate(context, R.layout.view_pepforum_topbar, this);
        initViews(rootView);
        this.context = context;
    }

    /**
     * Both the expanded and the collapsed tab ids map to the same index. Any other id falls back
     * to 0.
     */
    private int getTabIndex(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_all:
                return 0;
            case R.id.tv_tab_question:
                return 1;
            case R.id.tv_tab_survey:
                return 2;
            case R.id.tv_tab_invite:
                return 3;
            case R.id.tv_tab_all_collapsed:
                return 0;
            case R.id.tv_tab_question_collapsed:
                return 1;
            case R.id.tv_tab_survey_collapsed:
                return 2;
            case R.id.tv_tab_invite_collapsed:
                return 3;
        }
        return 0;
    }

    private void initViews(View v) {
        // The number of titles decides how many tab views get click listeners. It must not exceed
        // 4, or tabViews[i] goes out of bounds.
        titles = PostCategory.getPepForumTitles();
        firstRow = v.findViewById(R.id.ll_first_row);
        secondRow = v.findViewById(R.id.ll_second_row);

        tabViews[0] = v.findViewById(R.id.tv_tab_all);
        tabViews[1] = v.findViewById(R.id.tv_tab_question);
        tabViews[2] = v.findViewById(R.id.tv_tab_survey);
        tabViews[3] = v.findViewById(R.id.tv_tab_invite);

        for (int i = 0; i < titles.size(); i++) {
            tabViews[i].setOnClickListener(this);
        }
        // Tabs 1 to 3 start with the unselected background and tab 0 keeps its layout background,
        // which matches selectedTab starting at 0.
        v.findViewById(R.id.tv_tab_question).setBackgroundColor(this.getResources()
                .getColor(R.color.strike_through_color));
        v.findViewById(R.id.tv_tab_survey).setBackgroundColor(this.getResources()
                .getColor(R.color.strike_through_color));
        v.findViewById(R.id.tv_tab_invite).setBackgroundColor(this.getResources()
                .getColor(R.color.strike_through_color));
    }

    /**
     * Example with vipForum false and index 2: tabs 0, 1 and 3 get a strike_through_color
     * background and black text, and tab 2 gets a white background with its text color untouched.
     * With vipForum true, the other tabs get white text and tab 2 gets black text on colorPrimary.
     */
    private void setBackground(final  int index){
        for (int j = 0; j < tabViews.length; j++) {
            if (j != index) {
                tabViews[j].setBackgroundColor(this.getResources()
                        .getColor(R.color.strike_through_color));
                if (vipForum) {
                    tabViews[j].setTextColor(getResources().getColor(R.color.white));
                } else {
                    tabViews[j].setTextColor(getResources().getColor(R.color.black));
                }
            } else if (vipForum) {
                tabViews[j].setTextColor(getResources().getColor(R.color.black));
            }
        }

        if (vipForum) {
            tabViews[index].setBackgroundColor(this.getResources()
                    .getColor(R.color.colorPrimary));
        } else {
            tabViews[index].setBackgroundColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * For each tab, the text is shrunk one unit at a time until its title's width is less than the
     * measured width minus 20 px. The method stops at the first null view.
     */
    private void setTextSize(TextView[] textViews) {
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i] == null) return;
            float textSize = textViews[i].getTextSize();

            // Measuring with 0, 0 (UNSPECIFIED in both dimensions) gives the width the view asks
            // for, measured once before the loop.
            textViews[i].measure(0, 0);

            boolean textTooWide = true;

            while (textTooWide) {

                if (textViews[i].getPaint()
                        .measureText(tabTitles[i]) < textViews[i].getMeasuredWidth() - 20) { // Yes! Good!
                    textTooWide = false; break;
                } else { // No! Adjust size.
                    textSize -= 1.0f;
                    textViews[i].setTextSize(textSize);
                }
            }
        }
    }

    /**
     * Hides the first row and sets the second row's weights to total 3. Tab 1 is painted white,
     * the normal selected look, but selectedTab is not changed.
     */
    public void collapseHeader() {
        firstRow.setVisibility(GONE);
        secondRow.setWeightSum(3f);
        tabViews[1].setBackgroundColor(this.getResources()
                .getColor(R.color.white));
    }




    /**
     * Each branch sets the visible text and the tabTitles copy from the same key, so the two stay
     * in step.
     */
    public void setTitles(TranslateSharedPref prefs, boolean isFromTopicDetail) {
        this.prefs = prefs;
        if (isFromTopicDetail) {
            tabViews[0].setText(prefs.getString("pepforum_all_topics_title"));
            tabViews[1].setText(this.prefs.getString("pepforum_topic_detail_questions_title"));
            tabViews[2].setText(this.prefs.getString("pepforum_topic_detail_survey_title"));
            tabViews[3].setText(this.prefs.getString("pepforum_topic_detail_admission_title"));

            tabTitles[0] = this.prefs.getString("pepforum_all_topics_title");
            tabTitles[1] = this.prefs.getString("pepforum_topic_detail_questions_title");
            tabTitles[2] = this.prefs.getString("pepforum_topic_detail_survey_title");
            tabTitles[3] = this.prefs.getString("pepforum_topic_detail_admission_title");
        } else {

            tabViews[0].setText(prefs.getString("pepforum_all_topics_title"));
            tabViews[1].setText(this.prefs.getString("pepforum_create_topic_questions_text"));
            tabViews[2].setText(this.prefs.getString("pepforum_create_topic_survey_options_title"));
            tabViews[3].setText(this.prefs.getString("pepforum_create_topic_admission_text"));

            tabTitles[0] = this.prefs.getString("pepforum_all_topics_title");
            tabTitles[1] = this.prefs.getString("pepforum_create_topic_questions_text");
            tabTitles[2] = this.prefs.getString("pepforum_create_topic_survey_options_title");
            tabTitles[3] = this.prefs.getString("pepforum_create_topic_admission_text");
        }
    }

    @Override
    public void onClick(View v) {
        int index = getTabIndex(v);
        // The selection is recorded before the repaint so a later setVipForum repaints the same
        // tab.
        selectedTab = index;
        setBackground(index);

        if (tabChangeListener != null) {
            // The listener is called after the repaint. Without a listener, the click only changes
            // the colors.
            tabChangeListener.onTabSelected(index);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.tabChangeListener = listener;
    }

    public void setVipForum(boolean vipForum) {
        this.vipForum = vipForum;
        // Repaints right away using the current selection, so the palette change shows without a
        // click.
        setBackground(selectedTab);
    }
}
