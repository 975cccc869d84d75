/*
 * Collects an email address and asks a server to start a password reset. onClick checks the
 * address format, closes the dialog and calls processForgotPassword. That method shows a progress
 * dialog and posts the address and app language through Volley. This object also receives the
 * response or error: it stops the queue, sets error_message and shows it through
 * NewIntroActivity.showAuthorizeErrorDialog. The hosting activity must therefore implement
 * MutualMethods and be a NewIntroActivity.
 */
package com.talmeria.AlertDialogs;

import com.talmeria.Api.ApiConnectionInfos;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talmeria.Interfaces.MutualMethods;
import com.talmeria.NewIntroActivity;
import com.talmeria.R;
import com.talmeria.helpers.DesignSnackBarHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordDialog extends BaseSettingsDialog implements DialogInterface.OnClickListener, Response.Listener<String>, Response.ErrorListener {

  public static ForgotPasswordDialog forgotPasswordDialog;
  private InputMethodManager imm;
  private Map<String, String> params;
  private EditText forgot_password_email;
  /**
   * This field is set from the hosting activity in onCreateDialog, and the network callbacks
   * depend on it.
   */
  private MutualMethods mutualMethods;
  /**
   * Holds the text passed to showErrorDialogWindow; on success this is the success message.
   */
  private String error_message;
  /**
   * A new queue is created for each request and stopped in whichever callback runs.
   */
  private RequestQueue queue;

  public static ForgotPasswordDialog newInstance() {

    ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog();

    return forgotPasswordDialog;

  }

  @Override
  public
  @NonNull
  Dialog onCreateDialog(Bundle savedInstanceState) {

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    LayoutInflater inflater = getActivity().getLayoutInflater();

    // The cast fails at dialog creation with a readable message if the activity does not implement
    // MutualMethods.
    try {
      mutualMethods = (MutualMethods) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(getActivity().toString()
        + " must implement mutualMethods");
    }
    final View view = inflater.inflate(R.layout.forgot_password_dialog, null);
    view.setAlpha(0.5f);
    forgot_password_email = (EditText) view.findViewById(R.id.forgot_password_email);

    builder.setView(view);

    builder.setPositiveButton(mResources.getString(R.string.accept_button), this);
    builder.setNegativeButton(mResources.getString(R.string.cancel_button), this);

    AlertDialog alertDialog = builder.create();
    // Asks for the soft keyboard to be visible when the dialog window gains focus.
    alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);

    imm.showSoftInput(forgot_password_email, InputMethodManager.SHOW_IMPLICIT);

    return alertDialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // If the address is invalid, only a snackbar is shown and no request is sent.
        if (validateUserMail()) {

          getDialog().cancel();
          processForgotPassword();
        }
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        getDialog().cancel();
        break;
    }

    // This runs after either button, so the keyboard is hidden on every path.
    imm.hideSoftInputFromWindow(forgot_password_email.getWindowToken(), 0);
  }


  private void processForgotPassword() {
    mutualMethods.getProgressDialogHelper()
      .setUpPd(mutualMethods.getSystemResources().getString(R.string.logs_you_in))
      .showPd();

    // Volley calls getParams while building the POST body, so the email field is read at send
    // time.
    final StringRequest forgotPasswordRequest = new StringRequest(Request.Method.POST, ApiConnectionInfos.url("https://api.app.example/v1/password_reset"), this, this) {

      @Override
      protected Map<String, String> getParams() throws AuthFailureError {
        params = new HashMap<>();
        params.put("usermailaddress", forgot_password_email.getText().toString());
        params.put("language", mutualMethods.sharedPrefences().getAppLanguage());

        return params;
      }
    };

    queue = Volley.newRequestQueue(mutualMethods.getContext());
    // Caching is off so each reset request reaches the server. The timeout is 10000 ms, with
    // Volley's default retry count and backoff multiplier.
    forgotPasswordRequest.setShouldCache(false);

    forgotPasswordRequest.setRetryPolicy(
      new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    queue.add(forgotPasswordRequest);
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The queue serves this single request, so its dispatchers are stopped as soon as a result
    // arrives.
    queue.stop();

    // The user sees a generic message, while the Volley error text goes only to the log.
    error_message = mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);

    Log.i("Error", error.toString());

    mutualMethods.getProgressDialogHelper().dismissPd();

    showErrorDialogWindow();
  }

  @Override
  public void onResponse(String response) {
    queue.stop();
    try {
      JSONObject userData = new JSONObject(response);
      // A status of success shows a local message, and error shows the server's error.message. Any
      // other status shows nothing; only the progress dialog closes. A JSON parse failure falls
      // back to the generic message.
      String connectionStatus = userData.getString("status");
      if (connectionStatus.equals("success")) {
        error_message = mutualMethods.getSystemResources().getString(R.string.forgot_password_success_message);

        showErrorDialogWindow();
      } else if (connectionStatus.equals("error")) {
        error_message = userData.getJSONObject("error").getString("message");

        showErrorDialogWindow();

      }
    } catch (JSONException e) {
      error_message = mutualMethods.getSystemResources().getString(R.string.unexpected_error_message);

      showErrorDialogWindow();
    }
    // The progress dialog is dismissed on every path through onResponse.
    mutualMethods.getProgressDialogHelper()
      .dismissPd();
  }

  private boolean validateUserMail() {
    boolean result = true;
    // Uses Android's EMAIL_ADDRESS pattern. The snackbar is anchored on intro_activity_wrapper in
    // the activity layout.
    if (!Patterns.EMAIL_ADDRESS.matcher(forgot_password_email.getText().toString()).matches()) {
      DesignSnackBarHelper.newInstance(getActivity())
        .snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper),
          getmResources().getString(R.string.input_email_validation_message));
      result = false;
    }
    return result;
  }

  public void showErrorDialogWindow() {
    // This cast throws if the MutualMethods context is not a NewIntroActivity.
    NewIntroActivity introActivity = (NewIntroActivity ) mutualMethods.getContext();
    introActivity.showAuthorizeErrorDialog(error_message);
  }
}
