/*
 * Settings screen where the user sets a new password, confirming the old one when that field is
 * shown. The toolbar save item runs savePassword, which validates the two new-password fields,
 * sends the update through passwordViewModel and reports the outcome through callback, which
 * onCreate sets to this fragment. On success a dialog opens; accepting it writes the new password
 * to authPrefs and posts the current user through userViewModel. After that post the host activity
 * is finished and AuthActivity started, whether the post succeeded or failed. newDataSource and
 * translatePrefs are filled by PasswordChangeFragment_MembersInjector and must be set before the
 * user saves.
 */
package com.talmeria.ui.settings.password;

import com.talmeria.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.databinding.AbstractEditTextFormBinding;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.auth.AuthActivity;
import com.talmeria.ui.validation.core.Validator;
import com.talmeria.ui.validation.form.ChangePasswordValidator;

import java.util.logging.Logger;

import retrofit2.Call;

public class PasswordChangeFragment extends BaseFragment<AbstractEditTextFormBinding>
        implements PasswordChangeCallback {
    TalmeRiaDataSource dataSource;
    TalmeriaNewDataSource newDataSource;
    TranslateSharedPref translatePrefs;
    /**
     * Points at this fragment from onCreate onward; the observers in savePassword check it for
     * null before reporting, so setCallback(null) silences them.
     */
    private PasswordChangeCallback callback;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_new_password_repeat)
    EditText edtNewPasswordRepeat;
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.old_password_layout)
    LinearLayout oldPasswordLayout;
    @BindView(R.id.txtNewPasswordRepeat)
    TextView txtNewPasswordRepeat;
    @BindView(R.id.txtNewPassword)
    TextView txtNewPassword;
    @BindView(R.id.txtOldPassword)
    TextView txtOldPassword;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    /**
     * Its LiveData carries the password update request; it is observed with the activity as
     * lifecycle owner.
     */
    private RetrofitViewModel<BaseModel> passwordViewModel;
    /**
     * Its LiveData carries the user post made after the success dialog is accepted.
     */
    private RetrofitViewModel<ResponseModel<User>> userViewModel;
    /**
     * Copied from the edit texts only when a save passes both checks.
     */
    private String oldPassword;
    private String newPassword;
    private String newPasswordRepeat;

    /**
     * Runs two checks before any request, so a failed check shows an error and sends nothing. It
     * then picks which password update to send based on whether the old-password layout is shown.
     */
    private void savePassword() {
        // validatePasswords shows its own error message, so this line only has to stop the save.
        if (!validatePasswords()) return;

        // This check runs after the validator. For example, "abc1" and "abc2" show
        // new_passwords_not_same and no request is made.
        if (!edtNewPassword.getText().toString().equals(edtNewPasswordRepeat.getText().toString())) {
            showStatus(MvpView.MessageType.ERROR, translatePrefs.getString("new_passwords_not_same"));
            return;
        }

        // isShown is false if this layout or any of its ancestors is not visible. In that case the
        // update is sent without an old password.
        if (oldPasswordLayout.isShown()) {
            oldPassword = edtOldPassword.getText().toString();
            newPassword = edtNewPassword.getText().toString();
            newPasswordRepeat = edtNewPasswordRepeat.getText().toString();
            // Both arguments are read from the fields just above. onChanged reports success to the
            // callback whatever the body holds.
            passwordViewModel.with(new RetrofitLiveData<>(this.newDataSource.updatePassword(oldPassword, newPassword)))
                    .observe(getActivity(), new RetrofitObserver<BaseModel>() {
                        @Override
                        public void onChanged(BaseModel baseModel) {
                            if (callback != null) callback.onSuccess();
                        }

                        @Override
                        public void onFailure(Call<BaseModel> call, Status status) {
                            // A null status is turned into an empty message so onFail always gets
                            // a non-null string.
                            if (callback != null) callback.onFail(status != null ? status.getMessage() : "");
                        }
                    });
        } else {
            newPassword = edtNewPassword.getText().toString();
            newPasswordRepeat = edtNewPasswordRepeat.getText().toString();

            // The old password is sent as an empty string. newPasswordRepeat equals newPassword
            // here because of the check at the top of savePassword.
            passwordViewModel.with(new RetrofitLiveData<>(this.newDataSource.updatePassword("", newPasswordRepeat)))
                    .observe(getActivity(), new RetrofitObserver<BaseModel>() {
                        @Override
                        public void onChanged(BaseModel baseModel) {
                            if (callback != null) callback.onSuccess();
                        }

                        @Override
                        public void onFailure(Call<BaseModel> call, Status status) {
                            if (callback != null) callback.onFail(status != null ? status.getMessage() : "");
                        }
                    });
        }
    }

    /**
     * Focus is requested first so that the input method opens for this field. SHOW_IMPLICIT asks
     * for the keyboard without forcing it.
     */
    private void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Title text comes from the translation key new_password and is drawn in black.
     */
    private void setupTitle() {
        setToolbarTitle(getTranslation("new_password"));
        setTitleColor(ContextCompat.getColor(getActivity(),R.color.black));
    }

    /**
     * Called from onViewCreated after the views are bound.
     */
    private void initViews() {
        setupToolbar();
    }

    /**
     * Runs when the user accepts the success dialog. It stores the new password locally, marks a
     * password as set and posts the user. Once the post completes, this activity is finished and
     * the auth screen opened.
     */
    private void onLoginDialogConfirmed(MaterialDialog materialDialog, DialogAction dialogAction) {
        authPrefs.setNewPassword(edtNewPassword.getText().toString());
        authPrefs.setPasswordSetted(true);
        // The two authPrefs writes above run first; saveUser then builds its request from
        // authPrefs.getCurrentUser().
        saveUser();
    }

    /**
     * finish removes the host activity from the back stack, so pressing back from the login screen
     * does not return here.
     */
    private void openLogin() {
        Intent loginIntent = new Intent(getActivity(), AuthActivity.class);
        getActivity().finish();
        startActivity(loginIntent);
    }

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static PasswordChangeFragment newInstance() {
        Bundle args = new Bundle();

        PasswordChangeFragment fragment = new PasswordChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the stored current user as a map. On success the returned user replaces the stored one
     * and password_saved is shown. Both success and failure end in openLogin.
     */
    private void saveUser() {
        userViewModel.with(new RetrofitLiveData<>(this.newDataSource.postUser(this.authPrefs.getCurrentUser().asHashMap())))
                .observe(getActivity(), new RetrofitObserver<ResponseModel<User>>() {
                    @Override
                    public void onChanged(ResponseModel<User> userResponseModel) {
                        authPrefs.updateUser(userResponseModel.getData());
                        showStatus(MvpView.MessageType.SUCCESS, translatePrefs.getString("password_saved"));
                        openLogin();
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<User>> call, Status status) {
                        showStatus(MvpView.MessageType.ERROR, status.getMessage());
                        openLogin();
                    }
                });
    }

    /**
     * Only the two new-password fields go to ChangePasswordValidator; the old password is never
     * validated here. An invalid result shows its message as an error and returns false.
     */
    private boolean validatePasswords() {
        ChangePasswordValidator validationBuilder = new ChangePasswordValidator(translatePrefs);
        validationBuilder.validatePasswords(edtNewPassword, edtNewPasswordRepeat);

        Validator.ValidationResult result = validationBuilder.getValidator().validate();
        if (result.isValid()) {
            return true;
        } else {
            showStatus(MvpView.MessageType.ERROR, result.getMessage());
            return false;
        }
    }

    /**
     * The base toolbar is set up first, then the translated title and its colour are applied.
     */
    @Override
    public void setupToolbar() {
        super.setupToolbar();
        setupTitle();
    }

    /**
     * Overwrites any earlier callback; there is only one at a time.
     */
    public void setCallback(PasswordChangeCallback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.txtNewPassword)
    public void newPasswordClick() {
        showKeyboard(edtNewPassword);
    }

    @OnClick(R.id.txtNewPasswordRepeat)
    public void newPasswordRepeatClick() {
        showKeyboard(edtNewPasswordRepeat);
    }

    /**
     * When the old-password layout is hidden, the field is made non-focusable instead of opening
     * the keyboard.
     */
    @OnClick(R.id.txtOldPassword)
    public void oldPasswordClick() {
        if (oldPasswordLayout.isShown()) {
            showKeyboard(edtOldPassword);
        } else {
            edtOldPassword.setFocusable(false);
        }
    }

    /**
     * Both view models are scoped to this fragment. The callback is set to this fragment, so
     * results from savePassword reach onSuccess and onFail.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        passwordViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(RetrofitViewModel.class);

        setCallback(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Item id 12 must match the check in onOptionsItemSelected. SHOW_AS_ACTION_ALWAYS keeps
        // the save item on the toolbar rather than in the overflow menu.
        menu.add(Menu.FIRST, 12, Menu.FIRST, getTranslation("save_operation")).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 12) {
            savePassword();
        }
        // The base result is returned even when the save item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a single-button dialog from translated strings. Accepting it runs
     * onLoginDialogConfirmed, so nothing is stored until the user confirms.
     */
    @Override
    public void onSuccess() {
        Logger.getLogger("Password Changed");

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(this.translatePrefs.getString("token_missing_action_button_title"));
        builder.content(this.translatePrefs.getString("today_extension_user_needs_login"));
        builder.positiveText(this.translatePrefs.getString("accept_button"));
        builder.onPositive(this::onLoginDialogConfirmed);
        builder.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so the @BindView fields are set before initViews and the click
        // handlers run; the unbinder is passed to setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        initViews();
    }

    @Override
    public void onFail(String message) {

    }

    /**
     * Returns the layout resource ID of the screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.password_operations_fragment;
    }

    /**
     * Returns the name of the screen.
     */
    @Override
    public String getScreenName() {
        return "Password Change Screen";
    }
}
