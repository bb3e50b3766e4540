// Stand-in for PictureSelector 2.x's PictureMimeType (com.luck.picture.lib.config): the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** Media kind (ofImage/ofVideo/ofAudio) of a mime type such as "image/jpeg". */
    public static int getMimeType(String mimeType) {
        if (mimeType == null) {
            return ofImage();
        }
        if (mimeType.startsWith("video")) {
            return ofVideo();
        }
        if (mimeType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }

    /** Mime type of a file by its extension. */
    public static String ofPath(String path) {
        String name = path == null ? "" : path.toLowerCase();
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".3gp")) return "video/3gp";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".amr")) return "audio/amr";
        return "image/jpeg";
    }
}
