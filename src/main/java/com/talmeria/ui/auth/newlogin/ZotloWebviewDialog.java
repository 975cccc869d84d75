/*
 * Shows a web log-in page in a WebView and takes the auth token from the page the log-in flow
 * redirects to. populateViews turns on JavaScript and DOM storage, installs a WebViewClient and
 * loads the start page, with hosts rewritten by onApiHost. When a finished page's URL starts with
 * the token prefix, a script reads the page's first pre element. That text is unescaped and parsed
 * as JSON, and data.token is stored through authSharedPrefs. Then the TokenListener is told and
 * the dialog closes. injectPrefs and setTokenListener must come before that page finishes loading.
 */
package com.talmeria.ui.auth.newlogin;

import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Token;
import com.talmeria.di.binding.DataModule;
import com.talmeria.ui.dialogs.BaseDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ZotloWebviewDialog extends BaseDialog implements View.OnClickListener {


    /**
     * Told after the token has been stored, just before the dialog dismisses itself.
     */
    public interface TokenListener{
        void onTokenReceived();
    }

    @BindView(R.id.wvZotlo)
    WebView wvZotlo;

    /**
     * Start page of the flow. Its redirectUri points at the same transaction path that TOKEN_URL
     * prefixes, so the flow ends on a page that onPageFinished recognises.
     */
    private static final String LOGIN_URL = "https://test-login.zotlo.com/?publicKey=YOUR_ZOTLO_PUBLIC_KEY&redirectUri=https://api.app-backend.example/zotlo/transaction&domain=app-backend.example";
    /**
     * Matched only as a prefix. The token itself is read from the page body, not from this query.
     */
    private static final String TOKEN_URL = "https://api.app-backend.example/zotlo/transaction?token=";

    private TokenListener listener;

    /**
     * With the API address set (talmeria.api), the log-in page and its redirect are that host's.
     */
    static String onApiHost(String url) {
        String host = DataModule.apiAddress();
        // With no configured address, both URLs are used unchanged.
        if (host == null) return url;
        // String.replace hits every occurrence, so the redirectUri inside LOGIN_URL's query is
        // rewritten as well. The bare domain parameter has no scheme prefix and stays as it is.
        return url.replace("https://test-login.zotlo.com", "http://" + host)
                .replace("https://api.app-backend.example", "http://" + host);
    }

    /**
     * Where the received token is saved. It is set through injectPrefs.
     */
    private AuthSharedPrefs authSharedPrefs;
    public void setTokenListener(TokenListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.zotlo_webview_dialog;
    }

    public void injectPrefs(TranslateSharedPref translateSharedPref, AuthSharedPrefs authSharedPrefs){
        this.authSharedPrefs = authSharedPrefs;
    }

    @Override
    public void populateViews() {
        // On this path the page loads without the client below, so no token is picked up.
        if(wvZotlo.getSettings() == null){
            wvZotlo.loadUrl(onApiHost(LOGIN_URL));
        } else {
            wvZotlo.getSettings().setJavaScriptEnabled(true);
            // Cached resources are used even when expired, and the network only when nothing is
            // cached.
            wvZotlo.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            wvZotlo.getSettings().setDomStorageEnabled(true);
            wvZotlo.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            wvZotlo.setWebViewClient( new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning false lets the WebView follow every link and redirect itself, so
                    // the redirect target still reaches onPageFinished.
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if(url.startsWith(onApiHost(TOKEN_URL))){
                        // The script's result reaches the callback as a JSON-encoded string
                        // literal, not as raw text.
                        wvZotlo.evaluateJavascript("document.body.getElementsByTagName('pre')[0].innerHTML",
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        // The script result is a quoted, escaped JSON string
                                        String str = value.substring(1, value.length() - 1);
                                        // Example: the value "{\"data\":{\"token\":\"t\"}}", with
                                        // its outer quotes, first loses those quotes and then
                                        // every backslash, which leaves {"data":{"token":"t"}}.
                                        str = str.replace("\\", "");
                                        try {
                                            JSONObject json = new JSONObject(str);
                                            Token token = new Token();
                                            // A missing data or token key throws JSONException,
                                            // which the catch below handles. A non-string token is
                                            // stored as its text form.
                                            String tokenStr = json.getJSONObject("data").get("token").toString();
                                            token.setToken(tokenStr);
                                            authSharedPrefs.setToken(token);
                                            listener.onTokenReceived();
                                            dismiss();
                                        } catch (JSONException e){
                                            Log.e("heyTokkkennn", e.toString());
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                }
            } );

            wvZotlo.getSettings().setJavaScriptEnabled( true );
            // Loaded after setWebViewClient, so the client sees every page of the flow.
            wvZotlo.loadUrl(onApiHost(LOGIN_URL));
        }
    }

    @Override
    public void bindListeners() {

    }
}
