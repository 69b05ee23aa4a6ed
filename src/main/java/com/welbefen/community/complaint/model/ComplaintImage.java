/*
 * Holds one image slot shown by AjjySelectImageAdapter: a bitmap, plus a flag the adapter reads to
 * decide whether the delete icon shows.
 */
package com.welbefen.community.complaint.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ComplaintImage  implements Serializable{

    private Bitmap bitmap;
    private boolean hasData;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
