/*
 * Shows a card of six instruction steps and loads one magic answer from the data source each time
 * the accelerometer detects a shake. The sensor listener feeds a decaying force value. When that
 * value crosses the threshold, the phone vibrates and, half a second later, fetches an answer
 * unless one is already in flight; adviceReady is shared between the delayed runnable and the
 * response callback. A fetched answer is shrunk and wrapped to fit titleText and kept in
 * magicAnswer, which shareAdvice appends to the shared text beside a PNG snapshot of the right
 * panel. Listening starts in onViewCreated and stops in onDestroyView.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.MagicQuestionResponse;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.databinding.LottieFeedBinding;
import com.talmeria.enums.FeedItemType;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.ViewBitmapUtils;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog that loads a magic answer when the device is shaken. The right image shares a snapshot of
 * the answer panel, the center image flips the stored liked flag, and the left image dismisses.
 * Call setDataSource and setTranslatePrefs before the view is created, because onViewCreated and
 * the first shake use them. A copy the system restores without them closes itself.
 */
public class MagicAnswersDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; the shake path, the response callback and the click handlers all reach
     * views through it.
     */
    private LottieFeedBinding binding;
    private TalmeriaNewDataSource dataSource;
    private TranslateSharedPref translatePrefs;
    /**
     * Copy of the liked flag stored in authPrefs; toggleTarotLiked re-reads the stored value
     * rather than relying on this copy.
     */
    private boolean tarotCardLiked;
    /**
     * Text of the last answer that loaded; stays null until the first successful response, and
     * until then shareAdvice adds nothing after the link.
     */
    private String magicAnswer;
    /**
     * Comes only through the one-argument constructor; the no-argument constructor leaves it null,
     * and both onViewCreated and the like button read it.
     */
    private AuthSharedPrefs authPrefs;
    private SensorManager sensorManager;
    /**
     * Starts true so the first shake may load; cleared when a request is enqueued and set again by
     * either callback, so at most one request is pending at a time.
     */
    private boolean adviceReady = true;
    /**
     * Low-pass sum of changes in acceleration magnitude: each event keeps 90 percent of the old
     * value and adds the new change, so a single jolt fades over later events.
     */
    private float shakeForce = 0f;
    /**
     * Magnitudes of the latest and the previous accelerometer readings in m/s², both reset to
     * standard gravity by registerSensor.
     */
    private float currentAcceleration = 0f;
    private float previousAcceleration = 0f;

    /**
     * Worked example: after registerSensor, shakeForce is 10 and the last magnitude is about 9.81.
     * A reading of magnitude 15 gives delta 5.19 and shakeForce 9 + 5.19 = 14.19, which passes 14.
     * At rest delta is 0 and the force decays 10, 9, 8.1 and so on, so a settled device needs
     * larger or repeated rises to pass 14.
     */
    private SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // values holds x, y and z acceleration including gravity, so a still device reads a
            // magnitude of about 9.81.
            float[] mGravity = event.values;
            // shake detection
            float x = mGravity[0];
            float y = mGravity[1];
            float z = mGravity[2];
            previousAcceleration = currentAcceleration;

            // Calculating current acceleration with final values
            currentAcceleration = (float) Math.sqrt(x * x + y * y + z * z);
            float delta = currentAcceleration - previousAcceleration;
            shakeForce = shakeForce * 0.9f + delta;

            // strong enough shake: vibrate and load a new answer
            if (shakeForce > 14) {
               // Every event above the threshold calls this, so one long shake can vibrate many
               // times; the adviceReady check in the delayed runnable keeps that to one request.
               vibrateAndAdvise();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private void loadNextAdvice() {
        fetchMagicQuestion();
    }

    /**
     * Returns the first of the longest elements; for {"hi", "there", "world"} it returns "there".
     * Needs at least one element, since strings[0] is read before the loop.
     */
    private String longestString(String [] strings) {
        int index = 0;
        int length = strings[index].length();
        for (int i = 1; i < strings.length; i++) {
            if (strings[i].length() > length) {
                length = strings[i].length();
                index = i;
            }
        }

        return strings[index];
    }

    /**
     * Only the first item of the response is used. adviceReady is set back to true when any
     * response or failure arrives, so the next shake can load again.
     */
    private void fetchMagicQuestion() {
        // The query comes from the MAGIC_QUESTION item type; the callback runs later, after this
        // method has returned.
        dataSource.getMagicQuestion(FeedItemType.MAGIC_QUESTION.getApiQuery())
                .enqueue(new Callback<ResponseModel<ArrayList<MagicQuestionResponse>>>() {
                    @Override
                    public void onResponse(Call<ResponseModel<ArrayList<MagicQuestionResponse>>> call, Response<ResponseModel<ArrayList<MagicQuestionResponse>>> response) {
                        adviceReady = true;
                        // An unsuccessful status, a null body or data, or an empty list leaves the
                        // shown text and magicAnswer as they were.
                        if (response.isSuccessful() && response.body()!= null && response.body().getData() != null
                                && !response.body().getData().isEmpty()) {
                            String answer= response.body().getData().get(0).getText();
                            // fitAdviceText receives the new text as an argument, so it does not
                            // depend on magicAnswer being updated first.
                            fitAdviceText(answer);
                            magicAnswer = answer;
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<ArrayList<MagicQuestionResponse>>> call, Throwable t) {
                        adviceReady = true;

                    }
                });
    }

    /**
     * Arguments are an empty Bundle; authPrefs travels only through the constructor, and the data
     * source and translations must still be set through their setters.
     */
    public static MagicAnswersDialog newInstance(AuthSharedPrefs authPrefs) {
        MagicAnswersDialog fragment = new MagicAnswersDialog(authPrefs);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public MagicAnswersDialog(AuthSharedPrefs authPrefs) {
        this.authPrefs = authPrefs;
    }

    public MagicAnswersDialog() {
    }

    public interface AssistantListener {

    }

    public void setAssistantListener(AssistantListener listener) {

    }

    public void attachFeedListener(AnalyticsTracker analyticsTracker) {

    }

    /**
     * sensorManager is assigned only in registerSensor, so this needs onViewCreated to have run.
     */
    private void unregisterSensor() {
        sensorManager.unregisterListener(shakeListener);
    }

    public void setDataSource(TalmeriaNewDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }

    /**
     * Steps one to three go into leftPanel and four to six into centerPanel, with each text looked
     * up by key in translatePrefs.
     */
    private void addInstructionViews() {
        MagicInstructionView topInstruction = new MagicInstructionView(requireContext(), null);
        topInstruction.bindInstruction("1", R.drawable.icon_mq1, translatePrefs.getString("feed_magic_answers_instruction_one_text"),
                "2", R.drawable.icon_mq2, translatePrefs.getString("feed_magic_answers_instruction_two_text"),
                "3", R.drawable.icon_mq3, translatePrefs.getString("feed_magic_answers_instruction_three_text"));
        MagicInstructionView bottomInstruction = new MagicInstructionView(requireContext(), null);
        bottomInstruction.bindInstruction("4", R.drawable.icon_mq4, translatePrefs.getString("feed_magic_answers_instruction_four_text"),
                "5", R.drawable.icon_mq5, translatePrefs.getString("feed_magic_answers_instruction_five_text"),
                "6", R.drawable.icon_mq6, translatePrefs.getString("feed_magic_answers_instruction_six_text"));
        binding.leftPanel.addView(topInstruction);
        binding.centerPanel.addView(bottomInstruction);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity and the three checks are independent; a view matching none
        // of them does nothing.
        if ( v == binding.rightImage) {
            shareAdvice();
        }
        if (v == binding.centerImage) {
            toggleTarotLiked();
        }
        if (v == binding.leftImage) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Reads the stored flag, shows the icon for the flipped state, then stores the flip. Example:
     * stored false shows ic_like_active and saves true; the next tap shows ic_like_passive and
     * saves false.
     */
    private void toggleTarotLiked() {
        tarotCardLiked = authPrefs.getMagicQuestionCardLiked();
        if (!tarotCardLiked) {
            binding.centerImage.setImageResource(R.drawable.ic_like_active);
        } else {
            binding.centerImage.setImageResource(R.drawable.ic_like_passive);
        }
        tarotCardLiked = !tarotCardLiked;
        authPrefs.setMagicQuestionCardLiked(tarotCardLiked);
    }

    private void registerSensor() {
        // Registers for the default accelerometer at the normal rate; the filter state is then
        // reset, so the first reading is compared with standard gravity rather than with values
        // left over from an earlier view.
        sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        //accelerometer
        Objects.requireNonNull(sensorManager).registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        shakeForce = 10.00F;
        currentAcceleration = SensorManager.GRAVITY_EARTH;
        previousAcceleration = SensorManager.GRAVITY_EARTH;
    }

    private void shareAdvice() {
        // The panel gets an opaque background only while it is captured, so the snapshot is drawn
        // on that color; both the error path and the normal path set it back to transparent.
        binding.rightPanel.setBackgroundColor(requireContext().getResources().getColor(R.color.assistant_advice_card_layout_magic_bg_color));
        Bitmap bitmap = ViewBitmapUtils.toBitmap(binding.rightPanel);
        if (bitmap == null) {
            return;
        }
        // save the image
        File cachePath = new File(requireContext().getExternalCacheDir(), "talmeria/");
        cachePath.mkdirs();
        File file = new File(cachePath, "advice_story.png");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            binding.rightPanel.setBackgroundColor(requireContext().getResources().getColor(R.color.transparent));
            return;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        binding.rightPanel.setBackgroundColor(requireContext().getResources().getColor(R.color.transparent));
        StringBuilder link = new StringBuilder();
        // The store link uses the package name with ".debug" removed, so a package ending in
        // .debug links to the id without it.
        String shareBody = "http://play.google.com/store/apps/details?id=" +
                getContext().getApplicationContext().getPackageName().replace(".debug", "");
        link.append(AppUtils.isHuaweiDevice() ? "https://appgallery.cloud.huawei.com/marketshare/app/YOUR_APP_ID" : shareBody);
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        Uri bmpUri = FileProvider.getUriForFile(requireContext(), "com.talmeria.fileprovider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the image through its content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // When an answer has loaded, the text becomes the link, a blank line, then the answer.
        if (!TextUtils.isEmpty(magicAnswer)) {
            link.append("\n");
            link.append("\n");
            link.append(magicAnswer);
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, link.toString());
        shareIntent.setType("image/png");
        ((BaseActivity) requireContext()).startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    /**
     * Vibrates for 500 ms, using VibrationEffect from API 26 and the older millisecond call below
     * that level. It then posts the load for 500 ms later, so the load starts as the buzz ends.
     */
    private void vibrateAndAdvise() {
            Vibrator vibrator = (Vibrator) requireContext().getSystemService(requireContext().VIBRATOR_SERVICE);
            //deprecated in API 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                  vibrator.vibrate(500);
            }
        // The no-argument Handler binds to the calling thread's looper, and the runnable runs
        // there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // load one new answer per shake until the response arrives
                if (adviceReady) {
                    loadNextAdvice();
                    adviceReady = false;
                }
            }
        }, 500);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
        // setShowsDialog(false) stops the fragment from presenting a dialog window before it
        // dismisses itself.
        if (translatePrefs == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so only the inflated layout is drawn;
        // getDialog() must be non-null at this point.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = LottieFeedBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Listening stops before the views are torn down, so no further shake events reach the
        // binding.
        unregisterSensor();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addInstructionViews();
        registerSensor();
        // Title and subtitle strings are joined with no separator between them.
        String title = translatePrefs.getString("assistant_feed_magic_answers_title") + translatePrefs.getString("assistant_feed_magic_answers_subtitle");
        binding.bodyText.setText(title);
        binding.subtitleText.setText(translatePrefs.getString("feed_magic_answers_instructions_title"));
        // The like icon starts from the stored flag, the same value toggleTarotLiked flips.
        tarotCardLiked = authPrefs.getMagicQuestionCardLiked();
        if (tarotCardLiked) {
            binding.centerImage.setImageResource(R.drawable.ic_like_active);
        } else {
            binding.centerImage.setImageResource(R.drawable.ic_like_passive);
        }
        binding.rightImage.setOnClickListener(this);
        binding.centerImage.setOnClickListener(this);
        binding.leftImage.setOnClickListener(this);
    }

    /**
     * Starts at 22 and shrinks until the longest word fits on one line, then wraps word by word.
     * This relies on titleText already being measured; the shrink loop ends when that word is
     * narrower than the measured width or the size reaches 1 pixel.
     */
    private void fitAdviceText(String magicAnswer) {
        if (binding.titleText == null) {
            return;
        }
        // 22 is in scaled pixels, the default unit of setTextSize; getTextSize then returns the
        // size in pixels, and the loop lowers it one pixel at a time.
        binding.titleText.setTextSize(22);
        String[] words = magicAnswer.split(" ");
        StringBuilder answer = new StringBuilder();
        StringBuilder ans = new StringBuilder();

        float textSize = binding.titleText.getTextSize();
        String longestWord = longestString(words);
        //word is too big for a single line, shrink font
        boolean fontDecreased = true;
        while(fontDecreased) {
            float textWidth = binding.titleText.getPaint().measureText(longestWord);
                // Example: with a measured width of 300 px and a longest word 320 px wide, the
                // size drops pixel by pixel until that word measures under 300.
                if (textWidth >= binding.titleText.getMeasuredWidth() && textSize > 1) {
                    textSize--;
                    binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else {
                    fontDecreased = false;
                }
        }
        // answer holds the current line's words joined without spaces and is measured against the
        // width. ans gets every word plus a trailing space, and a line break before any word that
        // makes the line reach the width; that word then starts the new line.
        for (int i = 0; i < words.length; i++) {
            answer.append(words[i]);
            if (binding.titleText.getPaint().measureText(answer.toString()) >= binding.titleText.getMeasuredWidth()) {
                ans.append("\n");
                answer = new StringBuilder("");
                answer.append(words[i]);
            }
            ans.append(words[i]).append(" ");
        }
        binding.titleText.setText(ans);
    }
}
