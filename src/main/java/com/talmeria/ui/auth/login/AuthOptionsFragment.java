/*
 * Registration step that collects a birthday through a date picker and forwards it, with the name
 * received in the arguments, to the social sign-up page. The submit button stays disabled until
 * the birthday field holds text, and clicks on both views go through the single onClick.
 */
package com.talmeria.ui.auth.login;

import android.os.Bundle;
import android.view.View;

import com.talmeria.R;
import com.talmeria.dialog.DialogHelper;
import com.talmeria.databinding.LottieFormBinding;
import com.talmeria.ui.BaseNavigationFragment;
import com.talmeria.ui.auth.AuthFragmentMap;
import com.talmeria.ui.dialogs.DatePickerHelper;

public class AuthOptionsFragment extends BaseNavigationFragment<LottieFormBinding>
        implements View.OnClickListener {
    DialogHelper dialogHelper;
    private String userName;

    public AuthOptionsFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_get_birthday;
    }

    @Override
    public void onClick(View view) {
        // The next page reads both keys; userName is "" when the arguments carry no name, and
        // stays null only if arguments were null in onCreate.
        if (view == binding.submitButton) {
            Bundle args = new Bundle();
            args.putString("name", userName);
            args.putString("birthday", binding.inputField.getText().toString());

            openScreenWithArgs(AuthFragmentMap.PAGE_SOCIAL, args);
        } else if (view == binding.inputField) {

            // The picker starts from the stored user's birthday, and only its success path changes
            // the field.
            dialogHelper.showMessageDialog(getBaseActivity(), authPrefs.getCurrentUser().getBirthday(),

                    new DatePickerHelper.DatePickerCallback() {
                        @Override
                        public void onSuccess(String date) {
                            binding.inputField.setText(date);

                            // Checks again after writing, so an empty date string leaves submit
                            // disabled.
                            if (binding.inputField.getText().toString().length() > 0) {
                                binding.submitButton.setEnabled(true);
                            } else {
                                binding.submitButton.setEnabled(false);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }

                    });

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.userName = getArguments().getString("name", "");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.submitButton.setOnClickListener(this);
        binding.inputField.setOnClickListener(this);

        // Covers text already in the field when the view is recreated, since the picker callback
        // is the only other place that toggles submit.
        if (binding.inputField.getText().toString().length() > 0) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    /**
     * Sets an empty bundle, so onCreate still finds arguments and userName becomes "".
     */
    public static AuthOptionsFragment newInstance() {
        AuthOptionsFragment fragment = new AuthOptionsFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }
}
