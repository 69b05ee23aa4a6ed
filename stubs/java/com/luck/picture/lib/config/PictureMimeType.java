/*
 * Stand-in for PictureSelector's PictureMimeType (LuckSiege's picture picker, served by no
 * registry), under its own names. Media kinds are 1 image, 2 video, 3 audio.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** The kind of a MIME type text; anything not video or audio counts as image. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }
}
