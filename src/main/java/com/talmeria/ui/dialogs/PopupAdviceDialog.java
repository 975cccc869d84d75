/*
 * Shows one assistant advice as a full-screen translucent dialog and shares it as an image.
 * onCreateDialog inflates the layout with translated texts, binds the annotated views and fills
 * the advice card from the fragment arguments and adviceType. It then wires the click handlers and
 * posts a share request that runs after the dialog is returned. Tapping the outer layout
 * dismisses; tapping the share area or the advice card shares again. A permission result captures
 * the centre panel to a PNG file on external storage.
 */
package com.talmeria.ui.dialogs;

import com.talmeria.R;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.databinding.AssistantBinding;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.AssistantAdviceType;
import com.talmeria.helpers.ViewBitmapUtils;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.widgets.AssistantItemView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public class PopupAdviceDialog extends BaseDialogFragment {

  /**
   * Found by id on the dialog rather than bound by annotation; shareAdvice hands it to
   * AppUtils.shareViewAsImage.
   */
  ImageView shareImageView;
  /**
   * bindAdviceContent switches on this value, so it must be set before onCreateDialog runs; a
   * switch on a null enum throws.
   */
  private AssistantAdviceType adviceType;
  /**
   * Filled by bindAdviceContent from the "advice" argument and later passed to
   * AppUtils.shareViewAsImage.
   */
  private String advice;

  @BindView(com.talmeria.R.id.facebook)
  ImageView facebook;
  @BindView(com.talmeria.R.id.twitter)
  ImageView twitter;
  @BindView(com.talmeria.R.id.other)
  ImageView other;
  @BindView(com.talmeria.R.id.instagram)
  ImageView instagram;
  @BindView(R.id.center)
  LinearLayout center;
  @BindView(com.talmeria.R.id.popup_advice_view) AssistantItemView assistantItemView;

  /**
   * Bound by a numeric id rather than an R constant; clicking it dismisses the dialog.
   */
  @BindView(2131363219)
  View popup_advice_layout;
  @BindView(com.talmeria.R.id.share_layout)
  ViewGroup share_layout;
  TranslateSharedPref translateSharedPref;

  private void onDismissClick(View view) {
    dismiss();
  }

  private void onShareLayoutClick(View view) {
    shareAdvice();
  }

  private void onAssistantClick(View view) {
    shareAdvice();
  }

  /**
   * Writes the bitmap as PNG, where the quality value has no effect. Any failure, including
   * opening the file, is only printed, so the caller cannot tell whether the file was written.
   */
  private void saveBitmap(String filePath, Bitmap bitmap) {
    try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
      fileOutputStream.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets a background on center just for the capture and removes it again on both exit paths.
   * Returns the absolute path of advice.png at the external storage root, or an empty string when
   * ViewBitmapUtils gives no bitmap. The path is returned even if saving failed.
   */
  private String captureAndSaveAdvice() {
    center.setBackgroundResource(2131232179);
    Bitmap bitmap = ViewBitmapUtils.toBitmap(center);
    if (bitmap == null) {
      center.setBackground(null);
      return "";
    }
    String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    String fullPath = new File(storagePath, "/advice.png").getAbsolutePath();
    saveBitmap(fullPath, bitmap);
    center.setBackground(null);
    return fullPath;
  }

  private void bindAdviceContent() {
    // Without arguments, advice is empty and week is 1. If arguments exist but lack the "advice"
    // key, getString returns null.
    advice = getArguments() != null ? getArguments().getString("advice") : "";
    int week = getArguments() != null ? getArguments().getInt("week", 1) : 1;
    assistantItemView.setText(advice);

    // Each case sets a title and a card colour. fun also tints the title, and pregnancy adds a
    // gradient. Types not listed keep the view's current title and colour.
    switch (adviceType) {
    case pms:
      assistantItemView.setTitle(translateSharedPref.getString("assistant_advice_type_pms"));
      assistantItemView.setColor(getContext().getResources().getColor(2131100723));
      break;
    case period:
      assistantItemView.setTitle(translateSharedPref.getString("assistant_advice_type_period"));
      assistantItemView.setColor(getContext().getResources().getColor(2131100716));
      break;
    case free:
      assistantItemView.setTitle(translateSharedPref.getString("assistant_advice_type_free"));
      assistantItemView.setColor(getContext().getResources().getColor(2131100788));
      break;
    case fun:
      assistantItemView.setTitle(translateSharedPref.getString("assistant_advice_type_fun"));
      assistantItemView.setColor(getContext().getResources().getColor(2131100135));
      assistantItemView.setTitleTextColor(getContext().getResources().getColor(2131100135));
      break;
    case ovulation:
      assistantItemView.setTitle(translateSharedPref.getString("assistant_advice_type_ovulation"));
      assistantItemView.setColor(getContext().getResources().getColor(2131100609));
      break;
    case pregnancy:
      assistantItemView.setTitle(translateSharedPref.getString("assistant_advice_type_pregnancy"));
      assistantItemView.setColor(getResources().getColor(2131100726));
      assistantItemView.setPregnancyAdviceTextGradientColor(AssistantAdviceType.pregnancy);
      break;
    case PEPART_ADVICE:
      assistantItemView.setTitle(getString(2131821009));
      assistantItemView.setColor(getContext().getResources().getColor(2131100651));
      break;
    case ASTROPEP:
      assistantItemView.setTitle(getString(2131820737));
      assistantItemView.setColor(getContext().getResources().getColor(2131100647));
      break;
    case PEPTALK_QUESTION:
      assistantItemView.setTitle(getString(2131821011));
      assistantItemView.setColor(getContext().getResources().getColor(2131100698));
      break;
    case PREGNANCY_ADVICE_BABY:
      // week goes to the translation lookup together with the key; the baby and mother cases
      // differ only in key and colour.
      assistantItemView.setTitle(String.format(translateSharedPref.getString("pregnancy_week_baby_holder", week)));
      assistantItemView.setColor(ContextCompat.getColor(getContext(), 2131100724));
      break;
    case PREGNANCY_ADVICE_MOTHER:
      assistantItemView.setTitle(String.format(translateSharedPref.getString("pregnancy_week_mother_holder", week)));
      assistantItemView.setColor(ContextCompat.getColor(getContext(), 2131100725));
      break;
    default:
      break;
    }

  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The translucent, title-less theme and the match-parent layout make the dialog cover the
    // whole window.
    Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // Errors from setting the background are swallowed, so the dialog is still built.
    try {
      if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(2131100104);
    } catch (Exception e) {
    }
    AssistantBinding binding = AssistantBinding.inflate(getActivity().getLayoutInflater());
    // Supplies the translations map to the layout's binding variable before the view is set as
    // content.
    binding.setTexts(translateSharedPref.getTranslations());
    View view = binding.getRoot();
    dialog.setContentView(view);

    // Must come after setContentView and before bindAdviceContent and the listener wiring, which
    // all use the bound fields.
    ButterKnife.bind(PopupAdviceDialog.this, view);

    bindAdviceContent();

    popup_advice_layout.setOnClickListener(this::onDismissClick);
    share_layout.setOnClickListener(this::onShareLayoutClick);
    assistantItemView.setOnClickListener(this::onAssistantClick);

    // Looked up after setContentView so the dialog's window holds the view; a missing id would
    // make the post call below throw.
    shareImageView = dialog.findViewById(com.talmeria.R.id.imagePepguin);
    // Posting delays the first share until the view's queue runs it, after onCreateDialog has
    // returned the dialog.
    shareImageView.post(new Runnable() {
      @Override
      public void run() {
        shareAdvice();
      }
    });

    return dialog;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    // Whatever the request code or grant results, the centre panel is captured and saved to
    // advice.png.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    captureAndSaveAdvice();
  }

  /**
   * Returns without doing anything when no activity is attached. The share text is the literal
   * "Paylaş" when the translations lack advice_share_now.
   */
  public void shareAdvice() {
    if (getActivity() == null) return;
    Map<String, Spanned> translations = translateSharedPref.getTranslations();
    String shareText = translations.get("advice_share_now") == null ? "Paylaş" : translations.get("advice_share_now").toString();
    AppUtils.shareViewAsImage(getActivity(), advice, shareText, "", shareImageView);
  }
}
