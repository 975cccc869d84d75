/*
 * Home screen fragment: a list whose header rows show a greeting, user name, period info and a
 * one-week calendar, followed by daily message cards from ContentsAdapter. The hour code from
 * dayHourStatement picks toolbar colors, greeting text and header image. Views are built in
 * onCreateView, data is filled in onStart only when a last period exists, and onResume runs
 * SimpleActions with this fragment as its IActionsStates callback. Scrolling drives four effects
 * from one measured offset: toolbar slide, action button hide and show, toolbar background alpha
 * and a half-speed parallax on the header image.
 */
package com.talmeria.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmeria.Actions.SimpleActions.SimpleActions;
import com.talmeria.Advices.DailyMessages;
import com.talmeria.Interfaces.IActionsStates;
import com.talmeria.Interfaces.IDefineCircleStatementsListener;
import com.talmeria.NewCalendar.WeekInCalendar;
import com.talmeria.R;
import com.talmeria.adapters.ContentsAdapter;
import com.talmeria.database.PeriodListOrdering;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.PeriodDates;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.ATalmeriaActions;
import com.talmeria.holders.DayDetailsHolder;

import java.util.List;

public class EntryFragment extends UsingAreaParentFragment implements IActionsStates, AbsListView.OnScrollListener, View.OnClickListener {
    private ListView listView;
    /**
     * Last scroll value passed to animateFloatActionBar; the next call compares against it to tell
     * scroll direction.
     */
    private float mFloatActionBar = 0;
    private ImageView mHeader;
    /**
     * Damped scroll from the previous parallax step; header offsets are applied as differences
     * from it.
     */
    private int mLastDampedScroll;

    /**
     * Top row of the list as last seen at position 0; its top edge gives the scroll distance in
     * onScroll.
     */
    private View firstChildView = null;
    private LinearLayout calendar_wrapper;

    private TextView welcome_page_name;
    private TextView welcome_text_time;
    public TextView period_info_title;

    private TextView period_info_date;
    private GridView entrypageCalendarGridView;
    private TextView ovulation_info_title;
    private TextView ovulation_info_date;
    private ContentsAdapter contentsAdapter;

    private DailyMessages dailyMessages;
    private PeriodListOrdering periodListOrdering;


    private List<ATalmeriaActions> talmeria_actions;
    private RelativeLayout entrypageCalendarWrapper;
    private FloatingActionButton fab;
    /**
     * Distance in pixels the first row had scrolled above the list top at the previous onScroll
     * call.
     */
    private int scrollY;
    private PeriodDates periodDates;


    private LocalDateHelper mLocalDateHelper;

    //more option
    public SimpleActions simpleActions;

    public List<DayDetailsHolder> daily_messagges;


    public static EntryFragment newInstance() {

        EntryFragment fragment = new EntryFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //set toolbar colors by time of day

        switch (dayHourStatement()) {

            // Values 0 to 3 select morning, afternoon, evening and night colors; any other value
            // uses the dark color.
            case 0:
                toolbarColorized.setColors(R.color.talmeria_toolbar_morning, R.color.talmeria_toolbar_morning);
                break;
            case 1:
                toolbarColorized.setColors(R.color.talmeria_toolbar_afternoon, R.color.talmeria_toolbar_afternoon);
                break;
            case 2:
                toolbarColorized.setColors(R.color.talmeria_toolbar_evening, R.color.talmeria_toolbar_evening);
                break;
            case 3:
                toolbarColorized.setColors(R.color.talmeria_toolbar_night, R.color.talmeria_toolbar_night);
                break;
            default:
                toolbarColorized.setColors(R.color.talmeria_material_dark, R.color.talmeria_material_dark);
                break;

        }


        mainPageMethods.changeToolBarTitle(resources.getString(R.string.app_name));
        // Taken after the colors are set, so this drawable carries the time-of-day color; scroll
        // code later changes only its alpha.
        mActionBarBackgroundDrawable = mainPageMethods.getToolBarColor();


        View rootview = inflater.inflate(R.layout.entry_page_listview, container, false);
        listView = (ListView) rootview.findViewById(R.id.main_list);

        // Header rows appear in the order they are added: this user info header first, then the
        // informations panel.
        View user_infos = inflater.inflate(R.layout.entry_page_header, null);
        listView.setDivider(null);
        listView.addHeaderView(user_infos);

        defineHeaderViews(rootview);


        listView.setOnScrollListener(this);


        View actions = inflater.inflate(R.layout.main_page_informations, null);
        listView.addHeaderView(actions);


        mLocalDateHelper = LocalDateHelper.getInstance();

        // SimpleActions gets the root view and is configured and run later in onResume.
        simpleActions = new SimpleActions(rootview, mContext);


        // Parallax moves the header by differences, so the baseline resets to zero with each new
        // view.
        mLastDampedScroll = 0;


        return rootview;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Without a recorded period nothing below runs: no messages, dates, calendar, greeting,
        // name or adapter are set.
        if (mPeriodListQueries.getLastPeriod() != null) {

            // Messages depend on period_statement, and the same list and statement go to the
            // adapter.
            daily_messagges = new DailyMessages(mContext, period_statement).run();

            defineDates();
            defineCalendar();
            defineTimeExperission();
            printUserName();
            // A new adapter is built on every start, so coming back to the screen reloads the
            // messages.
            contentsAdapter = new ContentsAdapter(mContext, daily_messagges, period_statement);

            listView.setAdapter(contentsAdapter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();


        // Built again on each resume; passing this as IActionsStates lets SimpleActions call
        // goneActionBucket here.
        simpleActions.init().setCircle_statement(period_statement).setSharedPrefencesHelper(SharedPrefencesHelper.sharedPrefencesHelper(mContext)).setiActionsStates(this).work();

        // Marks the home entry as the active menu item.
        mainPageMethods.activeMenuItem(R.id.menu_home);


    }


    private void defineHeaderViews(View rootview) {
        mHeader = (ImageView) rootview.findViewById(R.id.header);
        welcome_text_time = (TextView) rootview.findViewById(R.id.welcome_text_time);
        welcome_page_name = (TextView) rootview.findViewById(R.id.welcome_page_name);
        period_info_title = (TextView) rootview.findViewById(R.id.period_info_title);
        period_info_date = (TextView) rootview.findViewById(R.id.period_info_date);

        calendar_wrapper = (LinearLayout) rootview.findViewById(R.id.calendar_wrapper);
        calendar_wrapper.setOnClickListener(this);

        entrypageCalendarGridView = (GridView) rootview.findViewById(R.id.entrypageCalendarGridView);
        // Any cell opens the calendar activity; position and id are not used.
        entrypageCalendarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mTalmeriaIntents.intentTalmeriaCalendarActivity();
            }
        });

        // The grid is sized to two calendar rows; the product is cut to an int, so a row height of
        // 120.6 gives 241.
        entrypageCalendarGridView.getLayoutParams().height = (int) (GeneralHelper.getCalendarRowHigh(mContext) * 2);


        fab = (FloatingActionButton) rootview.findViewById(R.id.fab);
        fab.setOnClickListener(this);
    }


    private void defineDates() {

        // The PeriodDates singleton is set up with today and the circle statement information,
        // then run; it reports back through the listener to fill the title and date views.
        periodDates = PeriodDates.getInstance().init(mContext, mLocalDateHelper.getToday(), mDefineTalmeriaCircleStatements.getInformations()).defineBasicInformation(new IDefineCircleStatementsListener() {
            @Override
            public void printTitle(String title) {
                // The title arrives as HTML markup and is shown with its formatting.
                period_info_title.setText(Html.fromHtml(title));
            }

            @Override
            public void printDate(String date) {

                // A null date hides the date view; any text shows it again, since an earlier run
                // may have hidden it.
                if (date == null) {
                    period_info_date.setVisibility(View.GONE);
                } else {
                    period_info_date.setText(date);
                    period_info_date.setVisibility(View.VISIBLE);
                }

            }
        }).run();

    }

    private void printUserName() {

        // The name is read from sharedPrefencesHelper and equals is called on it, so it must not
        // be null; an empty name keeps the layout's own text.
        if (!sharedPrefencesHelper.getActiveUserName().equals("")) {

            welcome_page_name.setText(mutualMethods.sharedPrefences().getActiveUserName());
        }

    }


    private void defineCalendar() {

        WeekInCalendar weekInCalendar = new WeekInCalendar(getActivity());

        // Fills the grid with the week containing today.
        weekInCalendar.printWeeklyCalendar(mLocalDateHelper.getToday(), entrypageCalendarGridView);

    }

    /**
     * Hides the floating action button while scrolling down and shows it while scrolling up.
     */
    private void animateFloatActionBar(float scrollRatio) {
        // Called with the raw scroll offset in pixels: 150 after 120 hides the button, 100 after
        // 120 shows it, and an equal value leaves it as it is.
        if (scrollRatio > mFloatActionBar) {
            fab.hide();
        } else if (scrollRatio < mFloatActionBar) {
            fab.show();
        }

        mFloatActionBar = scrollRatio;
    }

    /**
     * Changes the alpha of the ActionBar's background drawable to simulate a fade effect.
     */
    private void updateActionBarTransparency(float scrollRatio) {
        // scrollRatio runs from 0 to 1, so alpha spans 0 to 255; 0.5 gives 127 once the cast drops
        // the fraction.
        int newAlpha = (int) (scrollRatio * 255);
        mActionBarBackgroundDrawable.setAlpha(newAlpha);
        // Pushes the same drawable back to the toolbar so the new alpha shows.
        mainPageMethods.changeToolbarColor(mActionBarBackgroundDrawable);
    }


    private void updateParallaxEffect(int scrollPosition) {

        // The header moves at half the list's speed: from a last damped value of 40, a scroll of
        // 100 damps to 50, offset is -10 and the header moves down 10 pixels.
        float damping = 0.5f;
        int dampedScroll = (int) (scrollPosition * damping);
        int offset = mLastDampedScroll - dampedScroll;
        mHeader.offsetTopAndBottom(-offset);

        mLastDampedScroll = dampedScroll;
    }

    /**
     * Blends two values by weight param: from 0, to 100 and param 0.25 give 0*0.25 + 100*0.75 =
     * 75; param 1 returns from.
     */
    private int interpolate(int from, int to, float param) {
        return (int) (from * param + to * (1 - param));
    }


    /**
     * Sets greeting, header image and toolbar colors by the same hour codes as onCreateView.
     */
    private void defineTimeExperission() {

        String welcome_text = null;

        switch (dayHourStatement()) {

            case 0:
                welcome_text = getResources().getString(R.string.welcome_good_morning);
                mHeader.setImageResource(R.drawable.header_good_morning);

                toolbarColorized.setColors(R.color.talmeria_toolbar_morning, R.color.talmeria_toolbar_morning);

                break;
            case 1:
                welcome_text = getResources().getString(R.string.welcome_good_afternoon);
                mHeader.setImageResource(R.drawable.header_good_afternoon);

                toolbarColorized.setColors(R.color.talmeria_toolbar_afternoon, R.color.talmeria_toolbar_afternoon);

                break;
            case 2:

                welcome_text = getResources().getString(R.string.welcome_good_evening);

                mHeader.setImageResource(R.drawable.header_good_evening);

                toolbarColorized.setColors(R.color.talmeria_toolbar_evening, R.color.talmeria_toolbar_evening);
                break;
            case 3:

                welcome_text = getResources().getString(R.string.welcome_good_night);
                mHeader.setImageResource(R.drawable.header_good_night);

                toolbarColorized.setColors(R.color.talmeria_toolbar_night, R.color.talmeria_toolbar_night);
                break;
        }

        // Read again because the colors just changed, so later alpha updates act on the new color.
        mActionBarBackgroundDrawable = mainPageMethods.getToolBarColor();

        // With no default case, a code outside 0 to 3 leaves welcome_text null, which empties the
        // greeting and keeps the current header image.
        welcome_text_time.setText(welcome_text);

    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }


    //onScroll listview
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


        // Row 0 is captured only while it is the first visible item; after scrolling past it the
        // last captured view is kept.
        if (firstVisibleItem == 0)
            firstChildView = listView.getChildAt(0);


        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);


        // Range over which the toolbar fades: header height minus toolbar height, for example 600
        // - 150 = 450.
        int headerHeight = mHeader.getHeight() - mainPageMethods.getToolbarHeight();

        float ratio = 0;
        if (firstChildView != null) {

            // Compares the new offset with the previous scrollY: a larger offset means scrolling
            // down and slides the toolbar up by its bottom edge, out of sight.
            if (scrollY != 0 && scrollY < -firstChildView.getTop()) {

                toolbar.animate().translationY(-toolbar.getBottom()).setInterpolator(new AccelerateInterpolator()).start();


            } else if ((scrollY != 0 && scrollY > -firstChildView.getTop()) || firstChildView.getTop() == 0) {

                // A smaller offset, or row 0 back at the very top, slides the toolbar back into
                // place.
                toolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();

            }

            // Saved for the direction test on the next scroll event.
            scrollY = -firstChildView.getTop();


            // headerHeight must be positive, which avoids dividing by zero before layout; the
            // offset is clamped to that range, so with 450 an offset of 225 gives 0.5 and one of
            // 900 gives 1.
            if (scrollY > 0 && headerHeight > 0) {

                int corrected = Math.min(Math.max(scrollY, 0), headerHeight);
                ratio = (corrected / (float) headerHeight);


            }

            animateFloatActionBar(scrollY);
            // ratio stays 0 when scrollY is 0, leaving the toolbar background fully transparent at
            // the top.
            updateActionBarTransparency(ratio);
            updateParallaxEffect(scrollY);

        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.fab:
                // Opens day settings for today with request code 1001, then logs the click to
                // analytics.
                mainPageMethods.intentDaySettingsActivityWaitResult(LocalDateHelper.getInstance().getToday(), 1001);
                mAnalyticsHelper.sendEvent("CalendarClickEvent", "AddEventButtonFromEntryPage");
                break;

            case R.id.calendar_wrapper:

                mTalmeriaIntents.intentTalmeriaCalendarActivity();
                break;


        }

    }


    //is for more option
    @Override
    public void goneActionBucket(final ViewGroup viewGroup) {


        // Callback from SimpleActions. Fades the group out over 750 ms while sliding it right by
        // its own width; it becomes GONE only when the animation ends, and only then stops taking
        // layout space.
        viewGroup.animate()
                .setDuration(750)
                .alpha(0.0f)
                .translationX(viewGroup.getWidth())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        viewGroup.setVisibility(View.GONE);
                    }
                });
    }
}
