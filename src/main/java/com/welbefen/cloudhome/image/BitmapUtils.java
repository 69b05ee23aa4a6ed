/*
 * Re-encodes a bitmap at a given format and quality, then decodes those bytes back at a reduced
 * size in RGB_565, or saves a bitmap to a file as JPEG. compressAndDecode makes two passes over
 * one in-memory byte stream. The first reads only the dimensions, and calculateInSampleSize turns
 * them into a sampling factor. The second decodes the pixels with that factor into a preallocated
 * bitmap. Out-of-memory errors are caught, so callers get null instead of a crash.
 */
package com.welbefen.cloudhome.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {


    /**
     * 质量压缩法
     */
    public static Bitmap compressAndDecode(int quality, Bitmap bitmap, Bitmap.CompressFormat format, int reqWidth, int reqHeight) {
        // Stays null if the final decode runs out of memory, so callers must handle a null result.
        Bitmap inSampleBitmap = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The whole encoded image is held in memory, and both decode passes read these same bytes.
        bitmap.compress(format, quality, baos);
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;

        //get options
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass fills only outWidth and outHeight and allocates
        // no pixels.
        BitmapFactory.decodeStream(bais, null, options);

        //引入采样率
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        //重用内存区域
        options.inMutable = true;
        try {
            // The reuse target is sized to the full undecoded dimensions, so it is at least as
            // large as the sampled result.
            Bitmap reusableBitmap = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.RGB_565);
            if (reusableBitmap != null)
                options.inBitmap = reusableBitmap;
        } catch (OutOfMemoryError e) {
            // If the reuse bitmap cannot be allocated, decoding still goes ahead and allocates its
            // own bitmap.
            options.inBitmap = null;
            System.gc();
        }

        //inJustDecodeBounds set false  and decode bitmap
        options.inJustDecodeBounds = false;
        // The first pass consumed the stream, so reset() rewinds it to its mark, which is the
        // start when no mark was set.
        bais.reset();
        try {
            inSampleBitmap = BitmapFactory.decodeStream(bais, null, options);
        } catch (OutOfMemoryError e) {
            System.gc();
        }

        return inSampleBitmap;
    }

    /**
     * Works out the power-free downscale factor that BitmapFactory applies on both axes. Each axis
     * ratio is rounded, and the smaller one is kept so that neither side drops well below its
     * request. For example, 4000x3000 with a request of 1000x1000 gives a height ratio of 3 and a
     * width ratio of 4, so the factor is 3. An image already within the request keeps 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        //源图片的宽度
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqHeight) {

            //计算宽度和高度的实际采样率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            //新bitmap的实际采样率是宽高采样率中较小的那一个
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 保存方法
     */
    public static void saveAsJpeg(Bitmap bitmap,String filePath) {
        // Opening the stream overwrites any existing file at this path, and the image is written
        // as JPEG at quality 100.
        File file = new File(filePath);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
