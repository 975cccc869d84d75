/*
 * Shows the diary note for one day and saves it. onCreate looks up the day named by the "day"
 * extra in DaysContainer, then shows that day's date and any note it already has. A tap on save
 * sends the date and the text through dataSource.setDailySettings. The request is wrapped in a
 * RetrofitLiveData and observed on this activity. On success it returns RESULT_OK with
 * NEED_REFRESH set and closes; on failure it shows the status message in a toast. setupTexts fills
 * the translated labels and the hint, so it needs the injected prefs and the bound views.
 */
package com.talmeria.ui.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Status;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;

import java.util.HashMap;

import retrofit2.Call;

public class DiaryActivity extends BaseActivity {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.dateTextView)
    TextView dateTextView;
    @BindView(R.id.back)
    ImageView backView;
    @BindView(R.id.save)
    TextView saveView;
    @BindView(R.id.description)
    TextView diaryTitle;
    @BindView(R.id.inputDiaryText)
    EditText inputDiaryText;


    /**
     * These fields are filled by DiaryActivityMembersInjector. setupTexts reads authPrefs and
     * translatePrefs during onCreate, so both must be set before onCreate runs.
     */
    AuthSharedPrefs authPrefs;
    TalmeriaNewDataSource dataSource;
    TranslateSharedPref translatePrefs;

    DialogHelper dialogHelper;

    /**
     * Reused across saves; put replaces earlier values, so the map only ever holds the "date" and
     * "note" keys with the latest text.
     */
    private HashMap<String, String> params;
    private String noteText;
    private RetrofitViewModel<BaseModel> viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary);

        ButterKnife.bind(this);

        params = new HashMap<>();
        viewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        setupTexts();

        String day = getIntent().getStringExtra("day");
        String previousNotes = getIntent().getStringExtra("diary");
        // contains returns null when the day is not known. The fallback to a new Day keeps the
        // date formatting and note checks below from dereferencing null.
        Day retrievedDay  = DaysContainer.contains(day);
        if(retrievedDay == null)
            retrievedDay = new Day();
        // The pattern gives a two-digit day, a two-digit month and a four-digit year, joined by
        // hyphens.
        dateTextView.setText(retrievedDay.toDateTime().toString("dd-MM-yyyy"));
        // The field is only prefilled when the day has daily health data and that data has a note;
        // otherwise it stays empty and the hint shows.
        if(retrievedDay.hasDailyHealth() && retrievedDay.getDailyHealth().hasNote())
            inputDiaryText.setText(retrievedDay.getDailyHealth().getNote());
    }

    private void saveNote(final String text){
        // The date sent is the raw "day" extra string, not the Day shown on screen, so a fallback
        // Day does not change what is saved.
        params.put("date", getIntent().getStringExtra("day"));
        params.put("note", text);

        final RetrofitLiveData<BaseModel> data = new RetrofitLiveData<>(dataSource.setDailySettings(params));
        // The observer is registered, tied to this activity's lifecycle, before execute is called
        // on the result of with.
        viewModel.with(data).observe(this, new RetrofitObserver<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Status status) {
                Toast.makeText(DiaryActivity.this, status.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onChanged(BaseModel data) {
                // The result intent carries only the refresh flag for the caller to act on.
                Intent intent = new Intent();
                intent.putExtra("NEED_REFRESH", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }).execute();
    }

    private void setupTexts() {
        diaryTitle.setText(translatePrefs.getString("diary_keep_diary").toUpperCase());
        saveView.setText(translatePrefs.getString("save_operation"));
        // String concatenation turns the spanned placeholder into plain text, so any styling is
        // dropped. The hint reads as placeholder, a space, then the user's full name.
        String hintText = translatePrefs.getSpanned("diary_placeholder_text") + " " + authPrefs.getCurrentUser().getFullName();
        inputDiaryText.setHint(hintText);
        inputDiaryText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        // setRawInputType changes only what the keyboard is told, not how the EditText itself
        // handles its text, and the IME flag stops the enter key from being replaced by an action
        // button.
        inputDiaryText.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    @OnClick({R.id.back})
    public void onClickBack() {
        // Going through onBackPressed makes the back arrow behave the same as the system back
        // button.
        onBackPressed();
    }

    @OnClick({R.id.save})
    public void onClickSave() {
        // There is no empty check, so an empty field is sent as an empty note.
        noteText = inputDiaryText.getText().toString();
        saveNote(noteText);
    }
}
