// Stand-in for AdMost's full-screen ad callback (AdMost AMR is not served).
package admost.sdk.listener;

public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onShown(String network);

    void onComplete(String network);

    void onFail(int errorCode);

    void onDismiss(String network);

    void onStatusChanged(int status);

    void onClicked(String network);
}
