/*
 * Asks the container's MRAID listener to store the image at the uri parameter. It first checks
 * that the key exists and that external storage is mounted, and each failed check is reported as a
 * STORE_PICTURE error that stops the command.
 */
package app.mraid.command;

import android.os.Environment;

import com.ixridor.sdk.containers.AdContainer;

import app.command.CommandFactory.CommandType;

import java.util.Map;

public class StorePictureCommand extends MraidCommand {
    public StorePictureCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    private boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount gives false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        if (!params.containsKey("uri")) {
            container.reportError(CommandType.STORE_PICTURE, "Image store function requires image uri to work.");
            return;
        }
        // This check comes before the uri value is validated, so an empty uri on a device without
        // mounted storage is reported as a storage problem.
        if (!isExternalStorageMounted()) {
            container.reportError(CommandType.STORE_PICTURE, "Image store function requires external storage write permissions.");
            return;
        }
        String url = params.get("uri");

        if (url != null && url.length() != 0)
            container.getMraidListener().storePicture(url);
        else {
            container.reportError(CommandType.STORE_PICTURE, "Image store function requires a valid image uri.");
        }
    }
}
