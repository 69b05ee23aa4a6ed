/*
 * Draws RINGS filled circles that grow from the centre and fade while running is set; each onDraw
 * schedules the next frame, so the animation keeps itself going until stop makes onDraw return
 * early.
 */
package com.norvivik.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that grow from the centre and fade out while started (the Bluetooth search animation).
 */
public class WaveRippleView extends View {
    private static final int RINGS = 3;
    private static final long PERIOD = 2000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public WaveRippleView(Context context) {
        this(context, null);
    }

    public WaveRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x2d, 0x8c, 0xf0));
    }

    public void start() {
        // Resetting startTime puts the first ring back at the centre with full alpha.
        startTime = System.currentTimeMillis();
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // The rings are spaced a third of PERIOD apart: 0, 666 and 1333 ms. At elapsed 500 the
            // phases are 0.25, 0.583 and 0.917, so ring 0 has alpha 120 and a quarter of the full
            // radius.
            float phase = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (160 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * phase, paint);
        }
        // Asks for another frame; once running is false, no further frames are requested.
        postInvalidateOnAnimation();
    }
}
