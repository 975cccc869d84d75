/*
 * Builds a titled row of pill reminder entries from a symptom category and its list. The owner
 * sets the translation prefs and a Callback, then calls fillItems. That call sets the title and
 * creates one LogSymptomsPillListItemLayout per list element with position-dependent margins. It
 * passes the prefs down to each child and routes each child's tap to onAddClick or onItemClick by
 * the reminder's view type. Created children are kept in mLayouts as well as being added to
 * llItems.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.enums.SymptomCategory;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.PillReminder;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public class LogSymptomsPillListLayout extends LogSymptomBaseListItemLayout {

  private final int RESOURCE = R.layout.layout_log_symptoms_pill_list;
  private Context mContext;
  private List<LogSymptomsPillListItemLayout> mLayouts;
  private TranslateSharedPref mTranslateSharedPref;
  private AuthSharedPrefs mAuthSharedPrefs;
  private Callback mCallback;

  @BindView(R.id.items)
  LinearLayout llItems;

  @BindView(R.id.title)
  TextView tvTitle;

  public interface Callback {
    void onItemClick(PillReminder pillReminder);

    void onAddClick();
  }

  public LogSymptomsPillListLayout(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(RESOURCE, this, true);
    ButterKnife.bind(this);

    mContext = context;

    mLayouts = new ArrayList<>();
  }

  @Override
  public void fillItems(SymptomCategory slideData,
      List<Object> listSymptoms) {
    super.fillItems(slideData, listSymptoms);

    // An empty or null key hides the title; otherwise the text is looked up in
    // mTranslateSharedPref, which must already be set.
    String titleKey = slideData.getTitleKey();
    if (!TextUtils.isEmpty(titleKey)) {
      tvTitle.setVisibility(View.VISIBLE);

      tvTitle.setText(mTranslateSharedPref.getString(titleKey));
    } else {
      tvTitle.setVisibility(View.GONE);
    }

    // Every element must be a PillReminder or the cast fails. Children are appended and nothing
    // here removes earlier ones, so each call adds to what llItems already holds.
    for (int i = 0; i < listSymptoms.size(); i++) {
      PillReminder pillReminder = (PillReminder) listSymptoms.get(i);

      LogSymptomsPillListItemLayout layout = new LogSymptomsPillListItemLayout(mContext, null);

      int marginLeft;
      int marginRight;

      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT,
          FrameLayout.LayoutParams.WRAP_CONTENT);

      // The first item gets 16dp left and 14dp right, middle items 14dp right, and the last item
      // 16dp right. With three items that is 16/14, 0/14, 0/16. A single item takes the first
      // branch, so it gets 16/14. Pixel values are truncated: 14dp at density 2.625 is 36.75,
      // stored as 36.
      if (i == 0) {
        marginLeft = (int) UIUtil.convertDpToPx(mContext, 16.0F);
        marginRight = (int) UIUtil.convertDpToPx(mContext, 14.0F);

        layoutParams.setMargins(marginLeft, 0, marginRight, 0);
      } else if (i != listSymptoms.size() - 1) {
        marginRight = (int) UIUtil.convertDpToPx(mContext, 14.0F);

        layoutParams.setMargins(0, 0, marginRight, 0);
      } else {
        marginRight = (int) UIUtil.convertDpToPx(mContext, 16.0F);

        layoutParams.setMargins(0, 0, marginRight, 0);
      }

      layout.setLayoutParams(layoutParams);
      // Prefs go in before fillItem because an add entry reads translated text while it is being
      // filled.
      layout.setTranslateSharedPrefAndAuthSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
      layout.fillItem(pillReminder);
      layout.setCallback(new LogSymptomsPillListItemLayout.Callback() {
        @Override
        public void onItemClick(PillReminder pillReminder) {
          if (pillReminder.getViewType() == PillReminder.ViewType.ADD_ITEM) {
            if (mCallback != null) {
              mCallback.onAddClick();
            }
          } else {
            if (mCallback != null) {
              mCallback.onItemClick(pillReminder);
            }
          }
        }
      });
      mLayouts.add(layout);

      llItems.addView(layout);
    }
  }

  public void setCallback(Callback callback) {
    mCallback = callback;
  }

  public void setTranslateSharedPrefAndAuthSharedPrefs(
      TranslateSharedPref mTranslateSharedPref, AuthSharedPrefs mAuthSharedPrefs) {
    this.mTranslateSharedPref = mTranslateSharedPref;
    this.mAuthSharedPrefs = mAuthSharedPrefs;
  }
}
