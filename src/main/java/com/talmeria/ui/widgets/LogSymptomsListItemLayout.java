/*
 * Shows one symptom category as a titled row of selectable tiles, one
 * LogSymptomsListSelectionItemLayout per SymptomsItem. fillItems first sets the priority. For the
 * ovulation-test category it hides the whole row when the current user is pregnant or under 18.
 * Otherwise it shows or hides the title and description depending on whether their keys are empty,
 * then builds the tiles. In a single-choice category, tapping a tile turns off another selected
 * tile. Every tap ends with onDataChanged on the registered Callback.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.enums.SymptomCategory;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.SymptomsItem;

import java.util.ArrayList;
import java.util.List;

import util.display.DisplayUtils;

public class LogSymptomsListItemLayout extends LogSymptomBaseListItemLayout {
  private final int RESOURCE = R.layout.layout_log_symptoms_list_item;

  @BindView(R.id.ll_items)
  LinearLayout llItems;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_desc)
  TextView tvDesc;

  private TranslateSharedPref mTranslateSharedPref;
  private AuthSharedPrefs mAuthSharedPrefs;

  private Context mContext;
  private Callback mCallback;

  private boolean mIsMultipleChoose;

  /**
   * Holds the tiles in the order they were added, and the single-choice handler scans this list.
   * Each fillItems call appends here and to llItems without removing tiles from earlier calls.
   */
  private List<LogSymptomsListSelectionItemLayout> mLayouts;

  public LogSymptomsListItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(RESOURCE, this, true);

    ButterKnife.bind(this);

    mContext = context;

    mLayouts = new ArrayList<>();
  }

  @Override
  public void fillItems(SymptomCategory category, List<Object> items) {
    super.fillItems(category, items);

    mIsMultipleChoose = category.isMultipleChoose();

    String titleKey = category.getTitleKey();
    // setTranslateSharedPrefAndAuthSharedPrefs must have run first, because this reads the current
    // user and the translations below. Returning here leaves the row gone with no tiles built.
    if (titleKey.equals(SymptomCategory.OVULATION_TEST.getTitleKey()) && (mAuthSharedPrefs.getCurrentUser().isPregnant()
        || mAuthSharedPrefs.getCurrentUser().getAge() < 18)) {
      setVisibility(GONE);
      return;
    }

    String descKey = category.getDescKey();

    if (!TextUtils.isEmpty(titleKey)) {
      tvTitle.setVisibility(VISIBLE);
      tvTitle.setText(mTranslateSharedPref.getString(titleKey));
    } else {
      tvTitle.setVisibility(GONE);
    }

    if (!TextUtils.isEmpty(descKey)) {
      tvDesc.setVisibility(VISIBLE);
      tvDesc.setText(mTranslateSharedPref.getString(descKey));
    } else {
      tvDesc.setVisibility(GONE);
    }

    for (int i = 0; i < items.size(); i++) {
      // Every element must be a SymptomsItem; any other type throws ClassCastException.
      final SymptomsItem item = (SymptomsItem) items.get(i);

      LogSymptomsListSelectionItemLayout layout = new LogSymptomsListSelectionItemLayout(mContext, null);
      LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

      // The first tile gets 16 dp before it and 14 dp after it, middle tiles get 14 dp after, and
      // the last gets 16 dp after, so the row has 16 dp at both ends. A single item takes only the
      // first branch: 16 dp before and 14 dp after.
      if (i == 0) {
        params.setMargins(DisplayUtils.dpToPx(mContext, 16), 0, DisplayUtils.dpToPx(mContext, 14), 0);
      } else if (i != items.size() - 1) {
        params.setMargins(0, 0, DisplayUtils.dpToPx(mContext, 14), 0);
      } else {
        params.setMargins(0, 0, DisplayUtils.dpToPx(mContext, 16), 0);
      }

      layout.setLayoutParams(params);

      layout.setTranslateSharedPrefAndAuthSharedPrefs(mTranslateSharedPref, mAuthSharedPrefs);
      layout.fillItem(item);
      layout.setCallback(new LogSymptomsListSelectionItemLayout.Callback() {
        @Override
        public void onItemClick(SymptomsItem symptomsItem) {
          // In single-choice mode, deselect the first other item that is still selected
          if (!mIsMultipleChoose) {
            // The tapped tile has already toggled itself. For example, with A selected, tapping B
            // selects B and this loop deselects A. Tapping the selected A again only deselects A,
            // which leaves nothing selected.
            for (LogSymptomsListSelectionItemLayout itemLayout : mLayouts) {
              SymptomsItem item = itemLayout.getSymptomsItem();
              if (!symptomsItem.getId().equals(item.getId()) && item.isSelected()) {
                itemLayout.changeSelection();
                break;
              }
            }
          }
          if (mCallback != null) {
            mCallback.onDataChanged();
          }
        }
      });

      mLayouts.add(layout);

      llItems.addView(layout);
    }
  }

  public void setCallback(Callback mCallback) {
    this.mCallback = mCallback;
  }

  public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref mTranslateSharedPref,
                                                       AuthSharedPrefs mAuthSharedPrefs) {
    this.mTranslateSharedPref = mTranslateSharedPref;
    this.mAuthSharedPrefs = mAuthSharedPrefs;
  }

  public interface Callback {
    void onDataChanged();
  }
}
