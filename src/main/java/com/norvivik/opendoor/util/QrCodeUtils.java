/*
 * Renders text as a black-on-white QR code bitmap with ZXing, and saves bitmaps or snapshots of
 * views as PNG files in the shared Pictures folder. The constructor converts 1.8 cm to pixels for
 * its context's screen density and writes the result into the static size fields, so every
 * instance draws codes at the size set by the most recently constructed one. saveViewAsImage
 * composes a view into a bitmap and passes it to saveToGallery. On API 29 and later saveToGallery
 * writes through MediaStore; below that it writes a file and then registers it with MediaStore.
 */
package com.norvivik.opendoor.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

public class QrCodeUtils {

    /**
     * Static, so all instances share it; 300 applies only until a constructor runs and replaces
     * both sizes with a density-based value.
     */
    static int qrWidth = 300;
    static int qrHeight = 300;
    Context context;

    public QrCodeUtils(Context context) {
        this.context = context;
        // With density 3.0 this is 1.8 * 0.3937008 * 3 * 160 = 340.2, truncated to 340 px for each
        // side.
        qrWidth = cmToPx(1.8f);
        qrHeight = cmToPx(1.8f);
    }

    /**
     * 生成二维码
     *
     * @param url
     * @return bitmap
     */
    public Bitmap createQrBitmap(String url) {
        Bitmap bitmap = null;
        try {
            // Null or empty text yields null instead of a bitmap, so callers must handle a null
            // result.
            if (url == null || ("").equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            // 设置字符编码
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置纠错等级
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置二维码边的空度，非负数
            hst.put(EncodeHintType.MARGIN, 0);

            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    qrWidth, qrHeight, hst);

            int width = qrWidth;
            int height = qrHeight;
            // Pixels are stored row by row, so module (x, y) lands at index width * y + x, the
            // layout that setPixels reads with stride width.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) { // 设置二维码颜色
                        pixels[width * y + x] = 0xff000000;
                    } else {
                        pixels[width * y + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 真实路径名 ： sdcard/Pictures/name.png
     *
     * @param name     图片名
     * @return    图片全路径
     */
    public String getImagePath(String name) {
        // Same path that the pre-API-29 branch of saveToGallery writes: the Pictures directory, a
        // doubled separator, the name and ".png".
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "//"
                + name + ".png";
    }

    //厘米转换成px
    public int cmToPx(float value) {
        // Inches per centimetre; density * 160 approximates the screen's dots per inch, so the
        // product is a pixel count, truncated toward zero.
        double cm = 0.3937008;
        int px = (int) (cm * value * context.getResources().getDisplayMetrics().density * 160);
        return px;
    }

    /**
     * 直接写入到相册中 ,只需要name。
     *
     * @param bitma
     * @param name
     * @return whether the file was written
     */
    public boolean saveToGallery(Bitmap bitma, String name) {
        try {
            // From API 29 the public Pictures folder is written through MediaStore.
            if (Build.VERSION.SDK_INT >= 29) {
                // The image goes to Pictures as name.png through a MediaStore row; a null row URI
                // or a null stream returns false before anything is written.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".png");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream out = uri == null ? null : context.getContentResolver().openOutputStream(uri);
                if (out == null) return false;
                boolean written = bitma.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                return written;
            }
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // A missing Pictures directory is reported as false; it is not created here.
            if (root == null || !root.exists()) return false;

            File file = new File(root.getPath() + "//" + name + ".png");
            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitma.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }

            // The size recorded in MediaStore is the byte count that FileInputStream.available
            // reports for the file just written.
            FileInputStream fis = new FileInputStream(file);
            int size = fis.available();
            fis.close();

            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, name);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.SIZE, size);
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return true;
        } catch (IOException e) {
            // IO failures are logged and reported as false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存视图到本地相册
     *
     * @param v
     * @param name
     * @param context
     * @return whether the image was written
     */
    public boolean saveViewAsImage(final View v, final String name, final Context context) {
        //1、把一个View对象转换成bitmap
        v.setDrawingCacheEnabled(true);
        // Composing and saving run on the calling thread, so the caller learns the result.
        final Bitmap drawingCache = v.getDrawingCache();
        // The height is the passed context's screen height, not the view's: a shorter view leaves
        // white rows at the bottom and a taller one is cut off.
        int height = context.getResources().getDisplayMetrics().heightPixels;
        Bitmap createBitmap = Bitmap.createBitmap(drawingCache.getWidth(), height, Bitmap.Config.ARGB_8888);
        // 以该图片创建画布
        Canvas canvas = new Canvas(createBitmap);
        // Filling with opaque white first makes transparent parts of the view come out white in
        // the PNG.
        canvas.drawARGB(0xff, 0xff, 0xff, 0xff);
        canvas.drawBitmap(drawingCache, 0, 0, null);
        boolean saved = saveToGallery(createBitmap, name);
        // The result reports only whether saveToGallery succeeded; the view's drawing cache is
        // switched back off either way.
        v.setDrawingCacheEnabled(false);
        return saved;
    }

    /**
     * A file name for a saved code, from the current time, e.g. "qrcode_20240101123000".
     */
    public String getDefaultFileName() {
        // Locale.US keeps the digits ASCII whatever the device language.
        return "qrcode_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public String getPicturesDirPath(){
        // Absolute Pictures path with a trailing slash, ready for a file name to be appended.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/";
    }

}
