/*
 * Stand-in for PictureSelector's LocalMedia (LuckSiege's picture picker, served by no registry),
 * under its own names: one picked or previewed picture or video with its path, crop and compress
 * results, type and duration.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;
    private String pictureType = "image/jpeg";
    private int mimeType = 1;
    private long duration;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    /** In milliseconds. */
    public long getDuration() {
        return duration;
    }

    /** 1 image, 2 video, 3 audio (see PictureMimeType) */
    public int getMimeType() {
        return mimeType;
    }

    /** The MIME type text, e.g. image/jpeg */
    public String getPictureType() {
        return pictureType;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }
}
