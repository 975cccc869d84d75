/*
 * Shows the page named by the "url" extra in a WebView that fills the activity, with JavaScript,
 * DOM storage, database and app cache enabled and cache use turned off for loads.
 */
package app.ads.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebActivity extends Activity
{
	private WebView createWebView()
	{
		WebView view = new WebView(this);
		WebSettings settings = view.getSettings();
		settings.setJavaScriptEnabled(true);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// LOAD_NO_CACHE makes every load go to the network instead of reading a cached copy.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setAppCacheEnabled(true);

		view.setWebChromeClient(new WebChromeClient(){
		});
		// Setting any WebViewClient makes links load inside this WebView instead of being handed
		// to another app.
		view.setWebViewClient(new WebViewClient(){
		});

		return view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		String url = bundle.getString("url");
		WebView view = createWebView();

		setContentView(view);

		// Loading happens after the view is attached; a missing extra yields a null url.
		view.loadUrl(url);
	}
}
