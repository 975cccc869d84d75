// Stand-in for AdMost's init callback (AdMost AMR is not served).
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int error);
}
