/*
 * Lets the user drag a picture under a fixed circular window and cut out the square around that
 * window. setBitmap scales the picture to a fixed frame and resets the offsets; onDraw draws the
 * picture relative to the view centre and covers it with a tinted mask that has a transparent
 * circle at the view centre. Touch moves change offsetX and offsetY, clamped by getWidthX and
 * getHeightY, and ACTION_UP stores them as the start for the next drag. getScropBitmap copies the
 * square of the scaled picture that lies under the circle.
 */
package com.welbefen.utill.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welbefen.myutill.R;

/** 
 * 类描述：截图 封装好的
  */
public class ScropView extends View {

    /**
     * 被裁减图片
     */
    private Bitmap sourceBitmap;
    /**
     * 需要的到的Bitmap
     */
    private Bitmap maskBitmap;
    /**
     * Draws into maskBitmap; it is null until setBitmap runs, and onDraw only uses it after
     * checking sourceBitmap.
     */
    private Canvas maskCanvas;
    /**
     * Used twice per frame with different transfer modes: CLEAR to wipe the mask, then DST_OUT to
     * punch the hole.
     */
    private Paint clearPaint;
    /**
     * 手指按下时的X坐标
     */
    int downX;
    /**
     * 手指按下时的Y坐标
     */
    int downY;
    /**
     * 偏移X
     */
    private int offsetX;
    /**
     * 偏移Y
     */
    private int offsetY;
    /**
     * 上一个的偏移量X
     */
    private int lastOffsetX;
    /**
     * 上一个的偏移量Y
     */
    private int lastOffsetY;
    /**
     * 偏移位置X
     */
    private int deltaX;
    /**
     * 偏移位置Y
     */
    private int deltaY;


    /**
     * 高
     */
    private int frameHeight;
    /**
     * 宽
     */
    private int frameWidth;
    /**
     * 裁减图片宽/2的距离
     */
    private int cropRadius;

    /**
     * The picture is scaled to a 600×600 frame; the hole is half of the 240×240 crop that
     * getScropBitmap returns.
     */
    public ScropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameWidth = 600;
        frameHeight = 600;
        cropRadius = 120;
    }

    private void clearMask() {
        // 清除Canvas内容
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maskCanvas.drawPaint(clearPaint);
        // 恢复模式为DST_OUT
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // After the wipe the mask is filled with the scrop_bg colour; clearPaint is left in
        // DST_OUT so the circle onDraw draws next turns that colour transparent.
        maskCanvas.drawColor(getResources().getColor(R.color.scrop_bg));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moving the origin to the view centre means an offset of -300 with a 600-pixel frame puts
        // the picture's middle at the centre.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        if (sourceBitmap != null) {
            clearMask();
            canvas.drawBitmap(sourceBitmap, offsetX, offsetY, null);
            // In mask coordinates (-offsetX, -offsetY) lands on the view centre once the mask is
            // drawn at (offsetX, offsetY), so the hole stays still while the picture moves.
            maskCanvas.drawCircle(-offsetX, -offsetY, cropRadius, clearPaint);

            canvas.drawBitmap(maskBitmap, offsetX, offsetY, null);
        }
    }

    /**
     * 放回最终裁减的图片
     */
    public Bitmap getScropBitmap() {
        // The picture point under the view centre is (-offsetX, -offsetY), and subtracting
        // cropRadius gives the square's top-left corner; offsets of -300 give x = y = 180 and a
        // crop from 180 to 420. Requires a prior setBitmap.
        int x = -offsetX - cropRadius;
        int y = -offsetY - cropRadius;
        Bitmap imageBitmap = Bitmap.createBitmap(sourceBitmap, x, y, 240, 240);
        // 返回裁减出来的Bitmap
        return imageBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // 判断手指状态
            case MotionEvent.ACTION_DOWN:
                // 把触摸到屏幕的位置给予这个几个对象
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            // Each delta is measured from the down point, so the offset is recomputed from
            // lastOffset on every move instead of being accumulated.
            case MotionEvent.ACTION_MOVE:
                // 获得距离最后一次手指触摸屏幕的距离
                deltaX = downX - (int) event.getX();
                deltaY = downY - (int) event.getY();
                // 对截屏左右坐标进行验证
                getWidthX();
                // 对截屏上下坐标进行验证
                getHeightY();
                break;
            case MotionEvent.ACTION_UP:
                // Saving the clamped offsets makes the next drag start where this one ended.
                lastOffsetX = offsetX;
                lastOffsetY = offsetY;
                break;
            default:
                break;
        }
        // Every event redraws the view, and returning true keeps the rest of the gesture coming to
        // this view.
        postInvalidate();
        // 返回true
        return true;
    }

    /**
     * 对截屏的上下位置进行验证
     */
    private void getHeightY() {
        // Keeps the hole inside the bitmap. With frameHeight 600 and cropRadius 120, offsetY is
        // kept within [-480,-120], so getScropBitmap gives y from 0 to 360.
        offsetY = lastOffsetY - deltaY;
        int half = frameHeight / 2;
        int limit = half - cropRadius;
        if (offsetY > -cropRadius) {
            offsetY = -cropRadius;
            deltaY = -limit;
        } else if (offsetY < -(((frameHeight / 2) + limit))) {
            offsetY = -(((frameHeight / 2) + limit));
            deltaY = limit;
        }
    }

    /**
     * 对截屏的左右位置进行验证
     */
    private void getWidthX() {
        // Same clamp as getHeightY on the horizontal axis: from a start of -300, dragging the
        // finger 250 pixels left gives deltaX 250 and offsetX -550, which is clamped to -480, so
        // the crop's x is 360 and the 240-pixel square ends at the picture's 600-pixel edge.
        offsetX = lastOffsetX - deltaX;
        int half = frameWidth / 2;
        int limit = half - cropRadius;
        if (offsetX > -cropRadius) {
            offsetX = -cropRadius;
            deltaX = -limit;
        } else if (offsetX < -(((frameWidth / 2) + limit))) {
            offsetX = -(((frameWidth / 2) + limit));
            deltaX = limit;
        }
    }

    /**
     * frameWidth and frameHeight size the result. The offsets are reset so the image starts
     * centred.
     */
    public void setBitmap(final Bitmap bitmap) {
        // scaleBitmap stretches to the frame size without keeping the aspect ratio, so a 1200×800
        // picture becomes about 600×600.
        sourceBitmap = scaleBitmap(bitmap, frameWidth, frameHeight);
        // The mask matches the scaled picture's size and is repainted on each frame by clearMask.
        maskBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        // With a 600-pixel frame the start offset is -300, which lies inside the clamp range and
        // centres the picture.
        offsetX = lastOffsetX = -(frameWidth / 2);
        offsetY = lastOffsetY = -(frameHeight / 2);
        postInvalidate();
    }

    /**
     * 放大图片
     *
     * @param bit    放大图片
     * @param width  放大后的图片宽度
     * @param height 放大后的图片高度
     * @return 放大后的图片
     */
    private Bitmap scaleBitmap(Bitmap bit, double width, double height) {
        Bitmap orgBitmap = bit;
        int orgWidth = bit.getWidth(); // 原宽度
        int orgHeigh = bit.getHeight(); // 原高度
        Matrix matrix = new Matrix();
        // x and y get separate factors, so a 300×150 source is scaled by 2 and 4.
        matrix.postScale((float) width / orgWidth, (float) height / orgHeigh);
        return Bitmap.createBitmap(orgBitmap, 0, 0, orgWidth, orgHeigh, matrix, true);
    }

    /**
     * 放回最终放大的图片
     *
     * @param path 图片文件路径
     */
    public void setBitmap(final String path) {
        // 根据文件路径 取得Bitmap对象 并放大图片
        Bitmap decoded = BitmapFactory.decodeFile(path);
        // A file that cannot be decoded leaves the current picture and offsets unchanged.
        if (decoded == null) {
            return;
        }
        sourceBitmap = scaleBitmap(decoded, frameWidth, frameHeight);
        maskBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        offsetX = lastOffsetX = -(frameWidth / 2);
        offsetY = lastOffsetY = -(frameHeight / 2);
        postInvalidate();
    }
}
