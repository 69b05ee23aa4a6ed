/*
 * Wraps another drawable and, after drawing it, paints a red circle at the top-right corner of the
 * bounds, optionally holding a white count. setDotMode shows a small empty dot, setCount shows a
 * larger badge with the number, and gravity shifts the circle by its radius. wrap returns an
 * existing instance unchanged so badges are not stacked.
 */
package com.norvivik.common.view;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.graphics.drawable.DrawableWrapper;
import android.text.TextPaint;
import android.view.Gravity;

/**
 * Message Drawable
 * 在被包装的 Drawable 上绘制提示红点或消息数角标
 */
@SuppressLint("RestrictedApi")
public class MessageDrawable extends DrawableWrapper {

    /**
     * Whether the badge is drawn; a negative count makes it visible with no text.
     */
    private boolean visible;

    private TextPaint countPaint;
    private Paint badgePaint;

    private Drawable wrappedDrawable;

    /**
     * Taken from the system display metrics rather than a given context; converts the 5 and 9 dp
     * radii to pixels.
     */
    private float density;
    private int badgeRadius;
    private int gravity = Gravity.CENTER;


    public void setDotMode(boolean dotMode) {
        this.visible = dotMode;
        // Clearing count keeps the dot free of text.
        this.count = 0;
        badgeRadius = (int) (5 * density);
        invalidateSelf();
    }

    public void setCount(int count) {
        this.count = count;
        visible = count != 0;
        badgeRadius = (int) (9 * density);
        invalidateSelf();
    }

    private int count = 0;


    public MessageDrawable(@NonNull Drawable drawable) {
        super(drawable);

        this.wrappedDrawable = drawable;

        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        badgePaint.setColor(Color.RED);

        countPaint = new TextPaint();
        countPaint.setColor(Color.WHITE);
        density = Resources.getSystem().getDisplayMetrics().density;
        badgeRadius = (int) (5 * density);
        //这里直接使用12sp 字体大小
        countPaint.setTextSize(12 * Resources.getSystem().getDisplayMetrics().scaledDensity);
        countPaint.setTypeface(Typeface.DEFAULT);
    }


    @SuppressLint("RtlHardcoded")
    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        // Taking the callback when the wrapped drawable has none lets its invalidations reach this
        // wrapper.
        if (wrappedDrawable != null && wrappedDrawable.getCallback() == null)
            wrappedDrawable.setCallback(this);

        if (visible) {
            int x = getBounds().right;
            int y = getBounds().top;

            // With the default CENTER none of these masks match, so the circle is centred on the
            // corner. LEFT moves it one radius inward and RIGHT one radius outward, and the
            // RELATIVE_LAYOUT_DIRECTION bit keeps START and END from matching.
            if ((gravity & (Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.LEFT)) == Gravity.LEFT) {
                x -= badgeRadius;
            } else if ((gravity & (Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.RIGHT)) == Gravity.RIGHT) {
                x += badgeRadius;
            }

            // TOP lifts the centre one radius above the bounds; BOTTOM drops it one radius inside.
            if ((gravity & Gravity.TOP) == Gravity.TOP) {
                y -= badgeRadius;
            } else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                y += badgeRadius;
            }


            canvas.drawCircle(x, y, badgeRadius, badgePaint);

            Paint.FontMetrics metrics = countPaint.getFontMetrics();
            // Moves y from the circle centre to a baseline that roughly centres the text
            // vertically.
            y = (int) (y + ((metrics.descent - metrics.ascent) / 2 - metrics.bottom));

            // Counts over 99 are shown as a bold ellipsis raised by a fifth of the text height.
            // The typeface is set on every draw because countPaint is shared between both
            // branches.
            if (count > 99) {
                countPaint.setTypeface(Typeface.DEFAULT_BOLD);
                x = (int) (x - countPaint.measureText("...") / 2);
                y = (int) (y - (metrics.descent - metrics.ascent) / 5f);
                canvas.drawText(
                        "...",
                        x,
                        y,
                        countPaint);
            } else if (count > 0) {
                countPaint.setTypeface(Typeface.DEFAULT);
                // countPaint keeps the default left alignment, so half the measured width is
                // subtracted to centre the digits on the circle.
                x = (int) (x - countPaint.measureText(String.valueOf(count)) / 2);
                canvas.drawText(String.valueOf(count),
                        x,
                        y,
                        countPaint);
            }
        }
    }

    @Override
    public void setWrappedDrawable(Drawable wrappedDrawable) {
        // Keeps the local reference used by draw in step with the wrapper's own.
        this.wrappedDrawable = wrappedDrawable;
        super.setWrappedDrawable(wrappedDrawable);
    }

    /**
     * 调整 角标位置 默认以右上角为中心
     *
     * @param gravity 详细类型见{@link Gravity}
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }


    public static MessageDrawable wrap(Drawable drawable){
        MessageDrawable newDrawable;
        if (drawable instanceof MessageDrawable) {
            newDrawable = (MessageDrawable) drawable;
        } else {
            newDrawable = new MessageDrawable(drawable);
        }
        return newDrawable;
    }

}
