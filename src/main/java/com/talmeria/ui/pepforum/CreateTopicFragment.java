/*
 * Builds the forum screen where a user writes a new topic (question, survey or admission), picks a
 * category and posts it through TalmeriaNewDataSource. onViewCreated registers this fragment as
 * the click, switch and rating listener, and the top-bar tabs switch topicType and relabel the
 * form. Survey option rows are RatingView instances kept in optionViews, and their texts collect
 * in surveyAnswers keyed by letter. The save button first validates the form. It then posts at
 * once, opens the premium dialog, or for free users may show an interstitial and post from
 * adListener.onAdClosed. On success the new post goes to the OnTopicCreatedListener and the screen
 * returns to page 1.
 */
package com.talmeria.ui.pepforum;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PepForumCategory;
import com.talmeria.data.model.PepForumPost;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.AbstractCreateTopicBinding;
import com.talmeria.enums.PostCategory;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.dialogs.PremiumContentDialog;
import com.talmeria.ui.main.MainActivity;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own click listener, RatingListener for the survey rows and switch listener, so
 * each callback below tells sources apart by comparing the view against binding fields.
 */
public class CreateTopicFragment extends BaseFragment<AbstractCreateTopicBinding> implements android.view.View.OnClickListener, com.talmeria.ui.pepforum.RatingView.RatingListener, SwitchButton.OnCheckedChangeListener {
    TranslateSharedPref translateSharedPref;
    AuthSharedPrefs authSharedPrefs;
    TalmeriaNewDataSource dataSource;
    private OnTopicCreatedListener topicCreatedListener;
    private ArrayList<RatingView> optionViews;
    private int optionCount;
    private String topicTitle;
    private String topicDetail;
    private int anonymousFlag = 0; // 0 = false 1 = true
    /**
     * Stays 0 until a category is picked in SelectCategoryDialog; validateForm treats 0 as no
     * category chosen.
     */
    private int categoryId = 0;
    private int forumTypeFlag = 0; //0 = simple 1 = vip
    private PostCategory topicType;
    private boolean isVipForum = false;
    private String analyticsEventName;
    private BaseActivity hostActivity;
    private ArrayList<PepForumCategory> forumCategories = new ArrayList<>();
    /**
     * Survey option texts keyed by option letter A to E; onLevelClick shifts keys down when a row
     * is removed so the letters stay contiguous.
     */
    HashMap<String, String> surveyAnswers = new HashMap<>();
    /**
     * Set when submitWithAdCheck shows the interstitial. AdManager keeps adListener after this
     * screen is gone, so an ad shown by another screen must not submit the topic.
     */
    private boolean topicAdShown;

    /**
     * Registered with AdManager in onCreate; only the close callback acts.
     */
    private AdManager.InterstitialListener adListener = new AdManager.InterstitialListener() {
        @Override
        public void onReady() {
        }

        @Override
        public void onAdClosed() {
            if (!topicAdShown) return;
            // Cleared before posting so a later close of another interstitial cannot post the same
            // topic again.
            topicAdShown = false;
            if (topicType == PostCategory.SURVEY) {
                // Survey texts go out in HashMap value iteration order; other topic types send no
                // survey string.
                String[] answersArray = surveyAnswers.values().toArray(new String[0]);
                submitTopic(answersArray);
            } else {
                submitTopic(null);
            }
        }
    };
    /**
     * Attached to detailInput, the 131-character field, and writes its length into
     * secretUserLabel, e.g. 12 typed characters show 12/131.
     */
    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.secretUserLabel.setText(s.toString().length() + "/131");
        }
    };
    /**
     * Attached to titleInput, the 3000-character field, and shows its length in titleLabel, e.g.
     * 250/3000.
     */
    private TextWatcher detailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.titleLabel.setText(s.toString().length() + "/3000");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_post;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Only the anonymous switch is registered; the resulting 0 or 1 is sent by submitTopic.
        if (view == binding.secretSwitch) {
            if (isChecked) {
                anonymousFlag = 1;
            } else {
                anonymousFlag = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {

        // detailLabel acts as the save button. An invalid form stops here with the bad field
        // shaken; users without comment rights get the premium dialog; paid users post at once;
        // others go through submitWithAdCheck, which may show an interstitial first.
        if (v == binding.detailLabel) {
            if (!validateForm()) {
                return;
            }

            if (authPrefs.getCurrentUser().isCan_comment()) {
                if (authSharedPrefs.getCurrentUser().isPaidUser()) { //Pro must enter
                    if (validateForm()) {
                        if (topicType == PostCategory.SURVEY) {
                            // Copies the survey texts in HashMap value order into an array for
                            // submitTopic.
                            String[] answers = new String[surveyAnswers.size()];
                            int i = 0;
                            for (String answer : surveyAnswers.values()) {
                                answers[i++] = answer;
                            }
                            submitTopic(answers);
                        } else {
                            submitTopic(null);
                        }
                    }
                } else {
                    if (validateForm()) { // Free must enter
                        submitWithAdCheck();
                    }
                }
            } else {
                showPremiumDialog();
            }

        }

        // categoryIcon returns to page 1 and brings back the host's banner, which onViewCreated
        // hid.
        if (v == binding.categoryIcon) {
            onPageIndexChanged(1);
            Log.e("heyCheck", "createPost show Banner");
            ((MainActivity) hostActivity).showBanner();
        }

        if (v == binding.categoryArrow) {
            // Caps the survey at five rows, the five letters mapOptionToAnswer knows; the new row
            // gets the next number, e.g. 3 after the initial two.
            if (optionCount < 5) {
                optionCount++;
                addOptionView(optionCount + "", optionCount);
            }
        }

        // surveyLayout opens the category picker; hostActivity is needed because the dialog is
        // shown on it.
        if (v == binding.surveyLayout) {
            if (hostActivity != null) {
                SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog();
                selectCategoryDialog.setStyle(0, R.style.BottomSheetDialogTheme);
                selectCategoryDialog.setDependencies(translateSharedPref, authSharedPrefs, requireContext());
                // Passes the categories loaded so far, without sort entries and with -1 so nothing
                // is preselected; if loadForumCategories has not answered yet the picker is empty.
                selectCategoryDialog.setCategories(forumCategories, false, -1);
                selectCategoryDialog.setOnCategorySelectedListener(new SelectCategoryDialog.OnCategorySelectedListener() {
                    @Override
                    public void onCategorySelected(PepForumCategory category) {
                        // The only place categoryId becomes non-zero, which validateForm requires.
                        categoryId = category.getId();
                        if (binding.categoryPlaceholder != null) {
                            binding.categoryPlaceholder.setText(category.getName());
                        }
                    }
                });
                selectCategoryDialog.showDialog(hostActivity);
            }
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later cast to MainActivity for banner calls, so this fragment expects that host.
        hostActivity = (BaseActivity) getActivity();
        // Preloads the interstitial so submitWithAdCheck can find it ready, and starts the
        // category fetch so the picker usually has data before it is opened.
        showAdIfAvailable();
        getArguments();

        loadForumCategories();

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) hostActivity).hideBanner();

        // The VIP flag comes from newInstance's bundle; without arguments isVipForum and
        // forumTypeFlag keep false and 0.
        if (getArguments() != null) {
            isVipForum = getArguments().getBoolean("isVipForum", false);
            if (isVipForum) {
                forumTypeFlag = 1;
            } else {
                forumTypeFlag = 0;
            }
        }

        binding.categoryIcon.setOnClickListener(this);
        binding.categoryArrow.setOnClickListener(this);
        binding.surveyLayout.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.detailLabel.setOnClickListener(this);
        binding.secretSwitch.setOnCheckedChangeListener(this);

        setupTopicTabs();
        topicType = PostCategory.QUESTION;

        // detailInput holds the topic title (131 chars) and titleInput the body (3000 chars), as
        // submitTopic reads them; the watchers show the same limits.
        binding.detailInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(131)});
        binding.titleInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3000)});


        binding.detailInput.addTextChangedListener(titleWatcher);
        binding.titleInput.addTextChangedListener(detailWatcher);

        binding.titleInput.setMaxLines(3);

        // Must exist before populateTexts, which adds the first two option rows to it.
        optionViews = new ArrayList<>();


        // Sets the question-type labels; populateTexts then sets them again with the other texts
        // and adds the option rows.
        applyTopicTypeLabels();
        populateTexts();


    }

    /**
     * Fills fixed texts from translations, picks the header background by VIP flag, and resets the
     * survey to two rows numbered 1 and 2.
     */
    public void populateTexts() {
        if (isVipForum) {
            binding.secretIcon.setBackgroundResource(R.drawable.vip_create_post_background);
        } else {
            binding.secretIcon.setBackgroundResource(R.color.pepforum_post_detail_background_color);
        }

        binding.headerText.setText(translateSharedPref.getString("pepforum_create_topic_header_text"));
        binding.surveyHeader.setText(translateSharedPref.getString("pepforum_create_topic_survey_options_title"));
        binding.surveyTitle.setText(translateSharedPref.getString("pepforum_create_topic_survey_options_desc"));
        binding.detailText.setText(translateSharedPref.getString("pepforum_create_topic_detail_text"));
        binding.categoryTitle.setText(translateSharedPref.getString("pepforum_create_topic_select_category_title"));
        binding.secretUserText.setText(translateSharedPref.getString("pepforum_create_topic_secret_user_text"));

        binding.questionLabel.setText(translateSharedPref.getString("pepforum_create_topic_questions_title_text"));
        binding.detailInput.setHint(translateSharedPref.getString("pepforum_create_topic_questions_title_placeholder"));
        binding.titleInput.setHint(translateSharedPref.getString("pepforum_create_topic_questions_detail_placeholder"));
        binding.detailLabel.setText(translateSharedPref.getString("pepforum_create_topic_questions_save_button_title"));

        // optionCount mirrors the number of rows; onClick and onLevelClick keep it in step with
        // optionViews.
        optionCount = 2;
        for (int i = 1; i <= optionCount; i++) {
            addOptionView(i + "", i);
        }
    }

    /**
     * Adds one survey row with this fragment as callback, both to the layout and to optionViews so
     * it can be found and renumbered later.
     */
    public void addOptionView(String level, int index) {
        RatingView view = new RatingView(requireContext(), null, level, index);
        view.setmCallback(this);
        binding.categoryLayout.addView(view);
        optionViews.add(view);
    }

    @Override
    public void onLevelClick(String level) {
        // Called by a RatingView with its level. Example with rows 1 to 3 holding A, B, C:
        // removing 2 drops B, then C's text moves to key B, and optionCount goes from 3 to 2.
        removeOptionView(level);
        int removedLevel = Integer.parseInt(level);
        // Answers are keyed by the option's letter, as RatingView reports them.
        surveyAnswers.remove(mapOptionToAnswer(level));
        for (int i = removedLevel + 1; i <= optionCount; i++) {
            String text = surveyAnswers.remove(mapOptionToAnswer(i + ""));
            if (text != null) {
                surveyAnswers.put(mapOptionToAnswer((i - 1) + ""), text);
            }
        }
        optionCount--;
    }

    /**
     * Finds the row whose hint text equals the level's letter, e.g. level 3 matches hint C,
     * removes it from layout and list, then renumbers.
     */
    private void removeOptionView(String level) {
        for (int i = 0; i < optionViews.size(); i++) {
            String abcd = mapOptionToAnswer(level);
            if (optionViews.get(i).binding.hintView.getText().toString().equals(abcd)) {
                binding.categoryLayout.removeView(optionViews.get(i));
                optionViews.remove(optionViews.get(i));
            }
        }
        renumberOptions(); // Renumber the remaining options
    }

    /**
     * Gives the remaining rows consecutive levels 1, 2, ... in list order.
     */
    private void renumberOptions() {
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setLevel((i + 1) + "");
        }
    }

    @Override
    public void onTextEdited(String level, String text) {
        // Overwrites earlier text for the same key, so only the latest edit per option is kept.
        surveyAnswers.put(level, text);
    }

    /**
     * Shows the option rows and add button only for surveys and swaps title, hints and button text
     * per type; any other type leaves the views unchanged.
     */
    private void applyTopicTypeLabels() {
        if (topicType == PostCategory.QUESTION) {
            binding.categoryLayout.setVisibility(View.GONE);
            binding.categoryArrow.setVisibility(View.GONE);
            binding.questionLabel.setText(translateSharedPref.getString("pepforum_create_topic_questions_title_text"));
            binding.detailInput.setHint(translateSharedPref.getString("pepforum_create_topic_questions_title_placeholder"));
            binding.titleInput.setHint(translateSharedPref.getString("pepforum_create_topic_questions_detail_placeholder"));
            binding.detailLabel.setText(translateSharedPref.getString("pepforum_create_topic_questions_save_button_title"));
        } else if (topicType == PostCategory.SURVEY) {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            binding.categoryArrow.setVisibility(View.VISIBLE);
            binding.questionLabel.setText(translateSharedPref.getString("pepforum_create_topic_survey_title_text"));
            binding.detailInput.setHint(translateSharedPref.getString("pepforum_create_topic_survey_title_placeholder"));
            binding.titleInput.setHint(translateSharedPref.getString("pepforum_create_topic_survey_detail_placeholder"));
            binding.detailLabel.setText(translateSharedPref.getString("pepforum_create_topic_survey_save_button_title"));

        } else if (topicType == PostCategory.ADMISSION) {
            binding.categoryLayout.setVisibility(View.GONE);
            binding.categoryArrow.setVisibility(View.GONE);
            binding.questionLabel.setText(translateSharedPref.getString("pepforum_create_topic_admission_title_text"));
            binding.detailInput.setHint(translateSharedPref.getString("pepforum_create_topic_admission_title_placeholder"));
            binding.titleInput.setHint(translateSharedPref.getString("pepforum_create_topic_admission_detail_placeholder"));
            binding.detailLabel.setText(translateSharedPref.getString("pepforum_create_topic_admission_save_button_title"));
        }

    }

    /**
     * Checks title, body, then category; the first failure shakes that view and returns false, so
     * one field shakes per tap. Whitespace-only text counts as filled.
     */
    private Boolean validateForm() {
        if (binding.detailInput.getText().toString().isEmpty()) {
            shakeView(binding.detailInput);
            return false;
        }

        if (binding.titleInput.getText().toString().isEmpty()) {
            shakeView(binding.titleInput);
            return false;
        }

        if (categoryId == 0) {
            shakeView(binding.surveyLayout);
            return false;
        }

        return true;
    }

    private void shakeView(View view) {
        view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(requireContext(), R.anim.shake));
    }

    public void setOnTopicCreatedListener(OnTopicCreatedListener listener) {
        this.topicCreatedListener = listener;
    }

    /**
     * Asynchronous: forumCategories is filled only on a successful response with a body; on
     * failure it stays empty.
     */
    private void loadForumCategories() {
        forumCategories.clear();
        dataSource.getForumCategories().enqueue(new Callback<ResponseModel<ArrayList<PepForumCategory>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PepForumCategory>>> call, Response<ResponseModel<ArrayList<PepForumCategory>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    forumCategories.addAll(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PepForumCategory>>> call, Throwable t) {

            }
        });
    }

    /**
     * Tab indexes map to PostCategory through valueof, and each change relabels the form via
     * applyTopicTypeLabels.
     */
    private void setupTopicTabs() {
        binding.topBar.collapseHeader();
        binding.topBar.setTitles(translateSharedPref, false);

        binding.topBar.setOnTabChangeListener(new PepforumTopBar.OnTabChangeListener() {
            @Override
            public void onTabSelected(int tab) {
                topicType = PostCategory.valueof(tab);
                if (topicType == PostCategory.QUESTION) {
                    analyticsEventName = "PepForumQuestionTopicCreated";
                } else if (topicType == PostCategory.SURVEY) {
                    analyticsEventName = "PepForumSurveyTopicCreated";
                } else if (topicType == PostCategory.ADMISSION) {
                    analyticsEventName = "PepForumAdmissionTopicCreated";
                }
                applyTopicTypeLabels();
            }
        });
    }

    /**
     * Maps option numbers to letters, 2 to B up to 5 to E; 1 and any other string fall back to A.
     */
    private String mapOptionToAnswer(String option) {
        switch (option) {
            case "2":
                return "B";
            case "3":
                return "C";
            case "4":
                return "D";
            case "5":
                return "E";
            default:
                return "A"; // Default case
        }
    }

    private void showAdIfAvailable() {
        if (getActivity() != null) {
            // Passing adListener means that closing the interstitial submitWithAdCheck shows
            // triggers the submission.
            AdManager.getInstance().loadInterstitial(getActivity(), adListener, true);
        }
    }

    /**
     * Stores the flag under isVipForum, which onViewCreated reads to set the VIP background and
     * forumTypeFlag.
     */
    public static CreateTopicFragment newInstance(boolean isVip) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVipForum", isVip);
        CreateTopicFragment fragment = new CreateTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the current fields and posts the topic; surveyAnswers here is the parameter, not the
     * field.
     */
    private void submitTopic(String[] surveyAnswers) {
        if (binding.detailLabel != null) {
            binding.detailLabel.setClickable(false); // Disable the button while submitting
        }
        // Kept in fields so the response callback builds the local post from the values actually
        // sent.
        topicTitle = "";
        topicDetail = "";
        if (binding.detailInput.getText() != null) {
            topicTitle = binding.detailInput.getText().toString();
        }
        if (binding.titleInput.getText() != null) {
            topicDetail = binding.titleInput.getText().toString();
        }

        // Joins survey texts with comma and space by stripping Arrays.toString's brackets, e.g.
        // [Yes, No] becomes Yes, No; a null array sends an empty string, and so does an empty
        // array.
        String surveyString = "";
        if (surveyAnswers != null) {
            surveyString = Arrays.toString(surveyAnswers);
            surveyString = surveyString.substring(1, surveyString.length() - 1);
        }

        dataSource.createForumPost(
                topicTitle,
                topicDetail,
                topicType.getmApiQuery(),
                anonymousFlag,
                categoryId,
                surveyString,
                forumTypeFlag
        ).enqueue(new Callback<ResponseModel<Integer>>() {
            @Override
            public void onResponse(Call<ResponseModel<Integer>> call, Response<ResponseModel<Integer>> response) {
                if (response.isSuccessful()) {
                    // Builds the local post from the id the server returned plus the current
                    // user's data, so the caller can show it without reloading.
                    PepForumPost post = new PepForumPost(response.body().getData().intValue(),
                            topicTitle,
                            topicDetail,
                            topicType.getmApiQuery(),
                            null,
                            authPrefs.getCurrentUser().getName(),
                            authPrefs.getCurrentUser().getAvatar(),
                            false, 0, 0, false, null, false, authPrefs.getCurrentUser().getId(),
                            null, 0, 0, false, false, authPrefs.getCurrentUser().isPaidUser(), categoryId, null);
               
                    // Logs creation with the chosen category, then notifies;
                    // setOnTopicCreatedListener must have been called or this throws a
                    // NullPointerException.
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoryID", categoryId);
                    tracker.logEvent("PepForumTopicCreated", bundle);
                    topicCreatedListener.onTopicCreated(post);
                    ((MainActivity) hostActivity).showBanner();
                    onPageIndexChanged(1);
                } else if (binding != null && binding.detailLabel != null) {
                    binding.detailLabel.setClickable(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<Integer>> call, Throwable t) {
                if (binding != null && binding.detailLabel != null) {
                    binding.detailLabel.setClickable(true);
                }
            }
        });
    }

    /**
     * Used when the current user cannot comment; its premium button opens the paywall for
     * PepzineComment.
     */
    private void showPremiumDialog() {
        if (hostActivity != null) {
            PremiumContentDialog premiumDialog = new PremiumContentDialog();
            premiumDialog.setStyle(0, R.style.StyleFullScreenDialog);
            premiumDialog.init(translatePrefs, authPrefs, false, true);
            premiumDialog.setListener(new PremiumContentDialog.PremiumContentDialogListener() {
                @Override
                public void onPremiumClick() {
                    PaywallManager.getInstance().showPaywallFor("PepzineComment");
                }
            });
            premiumDialog.showDialog(hostActivity);
        }
    }

    /**
     * Free-user path: when an interstitial is ready it is shown and posting waits for
     * adListener.onAdClosed; otherwise the topic is posted at once the same way.
     */
    private void submitWithAdCheck() {
        if (AdManager.getInstance().isInterstitialReadyToShow()) {
            // Set before showing, since the close callback checks it.
            topicAdShown = true;
            AdManager.getInstance().showInterstitial("PepforumPostDetail");
        } else {
            if (topicType == PostCategory.SURVEY) {
                String[] answersArray = surveyAnswers.values().toArray(new String[0]);
                submitTopic(answersArray);
            } else {
                submitTopic(null);
            }
        }
    }

    public interface OnTopicCreatedListener {
        void onTopicCreated(PepForumPost pepForumPost);
    }
}
