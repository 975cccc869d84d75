/*
 * Shows a web page inside a fragment that has a toolbar and a close button. Once the view exists,
 * ButterKnife binds the web view, the toolbar and the close click. The fragment then passes its
 * arguments, web view and toolbar to a WebViewModel, which sets up and loads the page. The back
 * key first steps back through the web view's own history and is left unhandled only when there is
 * nothing to go back to.
 */
package com.talmeria.ui.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.talmeria.R;
import com.talmeria.databinding.AbstractWebViewToolbarBinding;
import com.talmeria.ui.BaseFragment;

public class WebViewFragment extends BaseFragment<AbstractWebViewToolbarBinding> {
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    WebViewModel viewModel;

    /**
     * The arguments are stored unchanged; WebViewModel later reads the page address and title from
     * them, and without a non-empty address nothing loads.
     */
    public static WebViewFragment newInstance(Bundle args) {
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(args);
        return webViewFragment;
    }

    @Override
    public String getScreenName() {
        return "Webview Screen";
    }

    @Override
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @OnClick(R.id.btn_close)
    public void onCloseClicked(View view) {
        onBackPressedSafe();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before loadPageFromArguments below, because webView and toolbar stay
        // null until it runs; the base class keeps the unbinder.
        setUnbinder(ButterKnife.bind(this, view));
        setRetainState(false);
        notifyRetainState();

        viewModel = ViewModelProviders.of(this).get(WebViewModel.class);
        // With null arguments or no URL_KEY the model returns early and the web view stays blank.
        viewModel.loadPageFromArguments(getArguments(), webView, toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public FragNavTransactionOptions getFragNavOptions() {
        return popTransitions;
    }

}
