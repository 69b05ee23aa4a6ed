/*
 * Encodes a bitmap as lossless PNG bytes, optionally recycling it.
 */
package com.norvivik.common.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Recycled only after compress has read the pixels; the bitmap cannot be drawn afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
