/*
 * Asks the system media scanner to index one file. scanMedia builds a client, gives it the
 * connection and then connects. When the connection opens, the client scans the path, and when the
 * scan completes it disconnects.
 */
package app.adform.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanHelper {

    public static MediaScanHelper create() {
        return new MediaScanHelper();
    }

    private MediaScanHelper() {
    }

    public void scanMedia(Context context, String path) {
        MediaScanClient client = new MediaScanClient(path);
        MediaScannerConnection connection = new MediaScannerConnection(context, client);
        // The connection must be given to the client before connect, because both callbacks do
        // nothing while it is null.
        client.setConnection(connection);
        connection.connect();
    }
    private class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        private final String path;
        private MediaScannerConnection connection;

        private void setConnection(MediaScannerConnection connection) {
            this.connection = connection;
        }

        @Override
        public void onMediaScannerConnected() {
            if(connection != null) {
                // A null MIME type lets the scanner work out the type itself.
                connection.scanFile(path, null);
            }
        }

        @Override
        public void onScanCompleted(String s, Uri uri) {
            if(connection != null) {
                connection.disconnect();
            }
        }

        private MediaScanClient(String path) {
            this.path = path;
        }
    }
}
