/*
 * Builds a fragment whose view is a RelativeLayout holding one AdInlinePager, set to a 320 by 50
 * size, a fixed master tag and debug mode. The pager's close callback is forwarded to a
 * CloseListener that the host supplies through setListener. The fragment's destroy, pause and
 * resume callbacks each call into the same ad view, so that view must be created before they run.
 */
package com.ixridor.sdk.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ixridor.sdk.pub.views.AdInlinePager;

import app.adform.utils.AdSize;

public class BannerSlideFragment extends Fragment {

    private AdInlinePager adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(getActivity());

        adView = new AdInlinePager(getActivity());
        adView.setAdSize(new AdSize(320, 50));
        adView.setMasterTagId(4935199);
        adView.setDebugMode(true);
        adView.setCloseListener(new AdInlinePager.CloseListener() {
            @Override
            public void onClosed(AdInlinePager adView) {
                // The listener is read when the ad closes, not when the view is built, so
                // setListener may be called after onCreateView; if no listener is set, the close
                // is ignored.
                if(listener != null){
                    listener.onClose(BannerSlideFragment.this);
                }
            }
        });
        adView.resetLoader();
        root.addView(adView);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adView.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.onAttached();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.ensureUniqueId();
    }


    public interface CloseListener{
        void onClose(BannerSlideFragment fragment);
    }

    private CloseListener listener;

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }
}
