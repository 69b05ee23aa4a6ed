/*
 * Stand-in for PictureSelector's LocalMedia (LuckSiege's picture picker, served by no registry),
 * under the obfuscated name the community code calls: f.b_2 = entity.LocalMedia, one picked or
 * previewed picture or video with its path, crop and compress results, type and duration.
 */
package com.luck.picture.lib.f;

import java.io.Serializable;

public class b_2 implements Serializable {
    private String path;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;
    private String pictureType = "image/jpeg";
    private int mimeType = 1;
    private long duration;

    /** setPath */
    public void c(String path) {
        this.path = path;
    }

    /** getPath */
    public String g() {
        return path;
    }

    /** getCompressPath */
    public String a() {
        return compressPath;
    }

    /** getCutPath */
    public String b() {
        return cutPath;
    }

    /** getDuration, in milliseconds */
    public long c() {
        return duration;
    }

    /** getMimeType: 1 image, 2 video, 3 audio (see e.a_2) */
    public int e() {
        return mimeType;
    }

    /** getPictureType: the MIME type text, e.g. image/jpeg */
    public String h() {
        return pictureType;
    }

    /** isCompressed */
    public boolean k() {
        return compressed;
    }

    /** isCut */
    public boolean l() {
        return cut;
    }
}
