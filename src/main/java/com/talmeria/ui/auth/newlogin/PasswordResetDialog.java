/*
 * Shows a dialog where the user types an email and asks for a password reset. populateViews fills
 * the texts from the translation store and attaches a watcher that enables Next only while the
 * field holds text, and bindListeners routes Next clicks to onClick. A click runs
 * requestPasswordReset, which wraps the data source's forgotPassword call in a RetrofitLiveData,
 * observes it for this dialog and executes it. Success notifies the ResetListener and closes the
 * dialog, and failure shows the status message in a Snackbar. injectPrefs and injectServices must
 * be called before the views are populated, and setResetListener before a successful reply
 * arrives.
 */
package com.talmeria.ui.auth.newlogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.data.remote.livedata.RetrofitViewModel;
import com.talmeria.ui.dialogs.BaseDialog;

import retrofit2.Call;

public class PasswordResetDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Callback run once the server accepts the reset request, just before the dialog closes.
     */
    public interface ResetListener{
        void onReset();
    }

    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.tvResetPassword)
    TextView tvResetPassword;

    @BindView(R.id.tvPasswordResetDescription)
    TextView tvPasswordResetDescription;

    @BindView(R.id.etEmail)
    EditText etEmail;

    /**
     * Source of every visible text. populateViews reads it, so it must be injected first.
     */
    private TranslateSharedPref translateSharedPref;
    /**
     * Runs the reset call and delivers its result to the observer in requestPasswordReset.
     */
    RetrofitViewModel<BaseModel> viewModel;
    TalmeriaNewDataSource dataSource;

    private ResetListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.password_reset_dialog;
    }

    /**
     * Keeps only the translation store. The auth prefs argument is not stored here.
     */
    public void injectPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs){
        this.translateSharedPref = translateSharedPref;
    }

    public void injectServices(RetrofitViewModel<BaseModel> viewModel, TalmeriaNewDataSource dataSource) {
        this.viewModel = viewModel;
        this.dataSource = dataSource;
    }

    @Override
    public void onClick(View view) {
        if(btnNext == view){
            // This repeats the watcher's rule, so an empty field never triggers a request even if
            // the button were enabled some other way.
            if(etEmail.getText().toString().length() > 0){
                requestPasswordReset(etEmail.getText().toString());
            }
        }
    }

    @Override
    public void populateViews() {
        setupEmailWatcher();
        // The watcher fires only on edits, so the button starts disabled to match the empty field.
        btnNext.setEnabled(false);
        tvResetPassword.setText(translateSharedPref.getString("onboarding_password_reset_title"));
        btnNext.setText(translateSharedPref.getString("onboarding_birthday_next_button_text"));
        tvPasswordResetDescription.setText(translateSharedPref.getString("onboarding_password_reset_description"));
        etEmail.setHint(translateSharedPref.getString("onboarding_email_placeholder"));
    }

    @Override
    public void bindListeners() {
        btnNext.setOnClickListener(this);
    }

    private void setupEmailWatcher(){
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String mail = editable.toString();
                // Any non-empty text counts, with no format check. For example, "a" enables the
                // button and "" disables it again.
                btnNext.setEnabled(mail.length() > 0);
            }
        });
    }

    public void setResetListener(ResetListener listener){
        this.listener = listener;
    }

    /**
     * The email is sent as typed, without trimming, so leading or trailing spaces reach the
     * server.
     */
    private void requestPasswordReset(String email){
        viewModel.with(new RetrofitLiveData<>(dataSource.forgotPassword(email))).observe(this, new RetrofitObserver<BaseModel>() {
            @Override
            public void onChanged(BaseModel baseModel) {
                listener.onReset();
                // dismissAllowingStateLoss lets the dialog close even when the reply arrives after
                // the host's state has been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Call<BaseModel> call, Status status) {
                // The Snackbar is anchored on this dialog's window, so it is skipped when the
                // dialog is already gone.
                if(getDialog() != null)
                    Snackbar.make(getDialog().getWindow().getDecorView(), status.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        }).execute();
    }
}
