/*
 * Keeps a fixed list of video MIME types, some paired with a number, and answers whether a given
 * MIME type string appears in that list by exact, case-sensitive comparison.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;

import java.util.ArrayList;

public class CodecSupport {


    /**
     * Filled once per instance by the instance initializer of an anonymous subclass; the numbers
     * given to some entries are stored, but isSupported never reads them.
     */
    private ArrayList<CodecInfo> codecs = new ArrayList<CodecInfo>() {
        {
            add(new CodecInfo(10, "video/x-vnd.on2.vp8"));
            add(new CodecInfo(19, "video/x-vnd.on2.vp9"));
            add(new CodecInfo("video/avc"));
            add(new CodecInfo(21, "video/hevc"));
            add(new CodecInfo("video/mp4v-es"));
            add(new CodecInfo("video/3gpp"));
            add(new CodecInfo("video/mpeg2"));
            add(new CodecInfo("video/raw"));
            add(new CodecInfo("video/mp4"));
            add(new CodecInfo(14, "video/webm"));
        }
    };


    private Context context;

    public CodecSupport(Context context) {
        this.context = context;
    }


    /**
     * Whether the MIME type is one of the listed video types.
     */
    public boolean isSupported(String mimeType) {
        for (CodecInfo codec : codecs) {
            // Called on the listed type, so a null argument simply gives false, and a type with
            // anything appended to it does not match.
            if (codec.mimeType.equals(mimeType)) {
                return true;
            }
        }
        return false;
    }

    public class CodecInfo {
        String mimeType;
        /**
         * Left at zero by the one-argument constructor.
         */
        int id;

        public CodecInfo(String mimeType) {
            this.mimeType = mimeType;
        }

        public CodecInfo(int id, String mimeType) {
            this.id = id;
            this.mimeType = mimeType;
        }
    }

}
