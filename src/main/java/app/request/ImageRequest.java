/*
 * Downloads a URL into the savePath directory, under the URL's last path segment, and answers with
 * a NamedValue of the file's absolute path and name. Only status 200 is saved. Any exception on
 * the way, from a missing save path to a bad file name or a failed write, becomes a SERVER error
 * with code 0, and so does any other status. Both streams are closed quietly whether the download
 * succeeds or fails.
 */
package app.request;

import com.ixridor.sdk.network.entities.NamedValue;
import com.ixridor.sdk.network.network.AuthorizationError;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.HttpMethodType;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.util.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

public class ImageRequest extends BaseRequest<NamedValue> {
    private String savePath;

    public ImageRequest(HttpMethodType.HttpMethod method, String url, String path) {
        super(method, url, NamedValue.class);
        savePath=path;
    }

    @Override
    protected String getBody() {
        return "";
    }

    private String getFileName(String remoteUrl) {
        if(remoteUrl==null || (remoteUrl!=null && remoteUrl.length()==0))
            throw new IllegalArgumentException("Url path is invalid");

        final String[] splitPath = remoteUrl.split("/");
        return splitPath[splitPath.length-1];
    }

    /**
     * Logs instead of throwing, so closing in a finally block cannot replace the response already
     * chosen; a null stream is ignored.
     */
    public static void closeQuietly(Closeable stream){
        try {
            if(stream!=null)
                stream.close();
        } catch (IOException ex) {
            Logger.logError(ex.getMessage());
        }
    }

    /**
     * Copies in 64 KiB chunks until read returns -1; neither stream is flushed or closed here,
     * because the caller owns both.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException{

        if(in == null || out == null)
            throw new IOException("Input/output stream is null");

        int read = -1;
        byte[] buffer = new byte[64*1024];
        while ((read=in.read(buffer)) != -1){
            out.write(buffer, 0, read); // Stream copying
        }
    }

    @Override
    protected Response<NamedValue> handleResponse(HttpResponse response) throws IOException, AuthorizationError {
        InputStream stream = null;
        FileOutputStream fos = null;
        Response<NamedValue> receivedResponse = null;
        int statusCode = response.getStatusLine().getStatusCode();
        if(statusCode == HttpStatus.SC_OK ){
            try{
                if(savePath!=null){
                    stream = response.getEntity().getContent();
                    final File saveDirectory = new File(savePath);
                    // The result of mkdirs is not checked; if the directory is still missing,
                    // opening the file below throws and is turned into an error.
                    saveDirectory.mkdirs();

                    String imageName = getFileName(getRequestInfo().getUrl());
                    File saveFile = new File(saveDirectory, imageName);
                    // FileOutputStream truncates an existing file of the same name, so a repeated
                    // download overwrites it.
                    fos = new FileOutputStream(saveFile);

                    copyStream(stream, fos);
                    receivedResponse = new Response<NamedValue>(new NamedValue(saveFile.getAbsolutePath(), saveFile.getName())); // Success
                }else {
                    throw new IOException("Cant find where to save file!");
                }
            }catch(Exception ex){
                receivedResponse = createError(NetworkError.ErrorType.SERVER, 0, "Error saving image. "+(ex.getMessage()!=null ? ex.getMessage() : ""));
            }finally{
                closeQuietly(fos);
                closeQuietly(stream);
            }
        }

        if(receivedResponse == null)
            receivedResponse = createError(NetworkError.ErrorType.SERVER, 0, "Error saving image file. "+(response.getStatusLine()!=null ? response.getStatusLine() : "")); // Failed

        return receivedResponse;
    }

    @Override
    protected void prepareRequest(HttpRequest request) throws AuthorizationError {
    }
}
