/*
 * Card for one survey option that shows its lettered label and text and, once results are visible,
 * its vote share as text and as a progress bar. After the constructor, setSharedPrefs must be
 * called: it stores the translations, sets the label from the option's order and binds the option,
 * showing results at once when the view was built with showResult true. A click on the label
 * reports the option as chosen and a click on the title asks for details, both through the
 * listener from setMCallback. displayResult can also be called later with fresher option data.
 */
package com.talmeria.ui.pepforum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talmeria.R;
import com.talmeria.databinding.ProgressCardBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.PepForumSurveyOption;

public class SurveyOptionView extends FrameLayout implements View.OnClickListener {
    private PepForumSurveyOption option;
    private boolean showResults;
    private Context context;


    private SurveyOptionListener listener;
    private TranslateSharedPref translatePrefs;


    private ProgressCardBinding binding;


    /**
     * showResult decides whether bindOption also displays the results.
     */
    public SurveyOptionView(Context context, AttributeSet attrs, PepForumSurveyOption option, boolean showResult){
        super(context);
        this.option = option;
        this.context = context;
        this.binding = ProgressCardBinding.inflate(LayoutInflater.from(context), this, true);

        binding.footnoteText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        this.showResults = showResult;
    }

    /**
     * Needs translatePrefs to be set already, because displayResult reads translated labels.
     */
    private void bindOption(){
        binding.subtitleText.setText(option.getOption_text());
        if (showResults) {
            displayResult(option);
        }
    }

    /**
     * Maps the orders "1" to "10" onto the letters A to J, which are passed as the second argument
     * to the translated option title; for example, "3" gives the title built with "C". Any other
     * string, such as "11" or "0", uses the title with no letter.
     */
    public void setOptionLabel(String orderText){

        switch (orderText){
            case "1":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "A"));
                break;
            }
            case "2":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "B"));
                break;
            }
            case "3":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "C"));
                break;
            }
            case "4":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "D"));
                break;
            }
            case "5":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "E"));
                break;
            }
            case "6":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "F"));
                break;
            }
            case "7":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "G"));
                break;
            }
            case "8":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "H"));
                break;
            }
            case "9":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "I"));
                break;
            }
            case "10":{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title", "J"));
                break;
            }
            default:{
                binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title"));
            }
        }
    }



    public void displayResult(PepForumSurveyOption detailedOption){
        // Disabling the label blocks further selection clicks once results are shown.
        binding.footnoteText.setEnabled(false);
        binding.valueText.setVisibility(View.VISIBLE);
        // The percent sign comes before the number, so 42 shows as "%42"; the same int drives the
        // progress bar, whose range comes from the layout.
        binding.valueText.setText("%" + detailedOption.getSelection_percentage());
        binding.progress.setVisibility(View.VISIBLE);
        binding.progress.setProgress(detailedOption.getSelection_percentage());
        // Only the selected option shows the details title and the "selected" label with its
        // letter; other options get the unreadFinalStateFill card color instead. An order outside
        // 1 to 10 gives an empty letter.
        if (detailedOption.isSelected()){
            binding.titleText.setVisibility(VISIBLE);
            String orderText = optionLetter(detailedOption.getOrder());
            // Overwrites the label that setOptionLabel set.
            binding.footnoteText.setText(translatePrefs.getString("pepforum_survey_option_title_selected", orderText));

        }else {
            binding.card.setCardBackgroundColor(getResources().getColor(R.color.unreadFinalStateFill));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.footnoteText){
            if (listener != null){
                listener.onOptionSelected(option);
            }
        }

        if (v == binding.titleText){
            if (listener != null){
                listener.onDetailsClick();
            }
        }
    }

    public void setMCallback(SurveyOptionListener listener){
        this.listener = listener;
    }

    /**
     * Order matters: the translations are stored before setOptionLabel and bindOption use them, so
     * calling either of those first fails on a null translatePrefs.
     */
    public void setSharedPrefs(TranslateSharedPref translatePrefs){
        this.translatePrefs = translatePrefs;
        setOptionLabel(String.valueOf(option.getOrder()));
        bindOption();
    }


    /**
     * Same 1 to 10 mapping as setOptionLabel, but on the int order; any other value returns an
     * empty string.
     */
    private String optionLetter(int index){
        switch (index){
            case 1:{
               return "A";
            }
            case 2:{
                return "B";
            }
            case 3:{
                return "C";
            }
            case 4:{
                return "D";
            }
            case 5:{
                return "E";
            }
            case 6:{
                return "F";
            }
            case 7:{
                return "G";
            }
            case 8:{
                return "H";
            }
            case 9:{
                return "I";
            }
            case 10:{
                return "J";
            }
            default:{
                return "";
            }
        }
    }



    public interface SurveyOptionListener{
        void onOptionSelected(PepForumSurveyOption option);
        void onDetailsClick();
    }
}
