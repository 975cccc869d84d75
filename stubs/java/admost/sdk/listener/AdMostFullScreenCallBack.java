// Stand-in for AdMost's full-screen callback base class (AdMost AMR is not served).
package admost.sdk.listener;

public class AdMostFullScreenCallBack {
    public void onReady(String network, int ecpm) {
    }

    public void onFail(int errorCode) {
    }

    public void onDismiss(String network) {
    }
}
