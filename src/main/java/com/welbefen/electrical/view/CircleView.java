/*
 * Draws a filled circle centred in the view with an optional white label, and switches its fill
 * between the configured colour and grey. The constructor reads colour, label and text size from
 * XML attributes and builds both paints once. onSizeChanged fixes the centre and radius, and
 * onDraw only reads that state. A touch on a labelled circle, or setOpen, flips the open flag and
 * recolours the fill paint.
 */
package com.welbefen.electrical.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welbefen.electrical.R;

/**
 * 自定义圆形视图
 * 1.可设置开关状态
 * 2.所有的绘图对象可复用，并不需要重新创建
 */

public class CircleView extends View {

    private Paint fillPaint;
    private Paint textPaint;

    private int circleColor;
    private int centerX;
    private int centerY;
    private int radius;

    private String text = "";
    /**
     * Defaults to 15 pixels when the attribute is absent, and also sets the label's vertical
     * offset in onDraw.
     */
    private float textSize = 15f;
    private boolean open = true;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        if (typedArray != null) {
            circleColor = typedArray.getColor(R.styleable.CircleView_circleColor, Color.RED);
            // getString gives null when the attribute is unset; the later checks use
            // TextUtils.isEmpty, which treats null as empty.
            text = typedArray.getString(R.styleable.CircleView_circleText);
            textSize = typedArray.getDimension(R.styleable.CircleView_circleTextSize, 15f);
            typedArray.recycle();
        }
        initPaints();
    }

    /**
     * 更新画笔
     */
    private void updatePaint() {
        if (open) {
            fillPaint.setColor(circleColor);
        } else {
            fillPaint.setColor(Color.GRAY);
        }
        postInvalidate();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setColor(circleColor);
        fillPaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        if (!TextUtils.isEmpty(text)) {
            // Text is drawn on its baseline, so it is moved down by a third of its size to sit
            // near the centre; with size 15 the baseline lands 5 pixels below centerY.
            canvas.drawText(text, centerX, centerY + textSize / 3, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // The radius comes from the width alone, so the circle spans the view edge to edge
        // horizontally.
        radius = getWidth() / 2;
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a labelled circle toggles; ACTION_UP arrives only if this view took ACTION_DOWN,
        // which super does when the view is clickable.
        if (!TextUtils.isEmpty(text)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                open = !open;
                updatePaint();
                postInvalidate();
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOpen(boolean open){
        this.open = open;
        updatePaint();
    }
}
