/*
 * Stand-in for PictureSelector's PictureMimeType (LuckSiege's picture picker, served by no
 * registry), under the obfuscated name the community code calls: e.a_2. Media kinds are 1 image,
 * 2 video, 3 audio.
 */
package com.luck.picture.lib.e;

public final class a_2 {
    private a_2() {
    }

    /** isPictureType: the kind of a MIME type text; anything not video or audio counts as image. */
    public static int g(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    /** ofAudio */
    public static int b() {
        return 3;
    }
}
