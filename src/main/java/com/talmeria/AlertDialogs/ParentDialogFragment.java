/*
 * Base for the app's dialogs. onCreate loads the preferences helper, the database helpers, the
 * target fragment and the resources into protected fields, which subclasses read in onCreateDialog
 * and in their click handlers. A subclass that overrides onCreate must call super first, or those
 * fields stay null.
 */
package com.talmeria.AlertDialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talmeria.ClassContants;
import com.talmeria.database.MyDatabaseQuery;
import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.SharedPrefencesHelper;

public class ParentDialogFragment extends DialogFragment implements ClassContants {

  protected SharedPrefencesHelper prefencesHelper;

  protected Fragment targetFragment;

  protected PeriodListQueries mPeriodListQueries;
  protected MyDatabaseQuery myDatabaseQuery;
  protected String LIFECYCLESHORTCODE = "lifecycleshortcode : ";
  protected Resources resources;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prefencesHelper = SharedPrefencesHelper.sharedPrefencesHelper(getActivity());
    myDatabaseQuery = new MyDatabaseQuery(getActivity());
    // The target fragment is read once here; subclasses check its type to decide where a result
    // goes.
    targetFragment = getTargetFragment();
    resources = getResources();
    mPeriodListQueries = PeriodListQueries.getInstance(getActivity());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }
}
