/*
 * One selectable symptom tile: an image, a translated title, and a check mark that mirrors the
 * selected flag of its SymptomsItem. Tapping the root toggles the flag and the check mark, then
 * tells the callback which item changed. The translation preferences must be set before fillItem,
 * which reads the title through them.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.SymptomsItem;

public class LogSymptomsListSelectionItemLayout extends FrameLayout implements View.OnClickListener {

  private final int RESOURCE = R.layout.layout_log_symptoms_list_selection_item;

  @BindView(R.id.ll_root)
  LinearLayout llRoot;
  @BindView(R.id.iv_item)
  ImageView ivItem;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_check)
  ImageView ivCheck;

  private TranslateSharedPref mTranslateSharedPref;
  private AuthSharedPrefs mAuthSharedPrefs;

  private Context mContext;
  private Callback mCallback;

  /**
   * Held by reference, so toggling here changes the same SymptomsItem object that the caller
   * passed to fillItem.
   */
  private SymptomsItem mSymptomsItem;

  public LogSymptomsListSelectionItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(RESOURCE, this, true);

    ButterKnife.bind(this);

    mContext = context;

    llRoot.setOnClickListener(this);
  }

  public void changeSelection() {
    Log.e("checking by me", "idddddd: " + mSymptomsItem.getId());
    // The check mark is set to the state the flag is about to take, and then the flag is flipped;
    // for example, a selected item hides the mark and becomes unselected. Calling this before
    // fillItem throws NullPointerException.
    if (mSymptomsItem.isSelected()) {
      ivCheck.setVisibility(GONE);
    } else {
      ivCheck.setVisibility(VISIBLE);
    }

    mSymptomsItem.setSelected(!mSymptomsItem.isSelected());
  }

  public void fillItem(SymptomsItem symptomsItem) {
    Log.e("checking by me", "fillItem: "+symptomsItem.getId());
    mSymptomsItem = symptomsItem;
    tvTitle.setText(mTranslateSharedPref.getString(symptomsItem.getTitleKey()));
    ivItem.setImageResource(symptomsItem.getBgResourceId());
    // The mark starts from the item's stored flag, so items that are already selected in the data
    // appear checked.
    if (symptomsItem.isSelected()) ivCheck.setVisibility(VISIBLE);
    else ivCheck.setVisibility(GONE);
  }

  public SymptomsItem getSymptomsItem() {
    return mSymptomsItem;
  }

  @Override
  public void onClick(View v) {
    if (llRoot == v) {
      // Toggling before the callback means onItemClick sees the item's new selected state, which
      // the parent's single-choice handling depends on.
      changeSelection();
      Log.e("checking by me", "onClick");
      if (mCallback != null){
        Log.e("checking by me", "mCallback not null");
        mCallback.onItemClick(mSymptomsItem);
      }
        
    }
  }

  public void setCallback(Callback mCallback) {
    this.mCallback = mCallback;
  }

  public void setTranslateSharedPrefAndAuthSharedPrefs(TranslateSharedPref mTranslateSharedPref,
                                                       AuthSharedPrefs mAuthSharedPrefs) {
    this.mTranslateSharedPref = mTranslateSharedPref;
    this.mAuthSharedPrefs = mAuthSharedPrefs;

    setTextViewContent();
  }

  private void setTextViewContent() {

  }

  public interface Callback {
    void onItemClick(SymptomsItem symptomsItem);
  }
}
