/*
 * Draws a filled circle with optional centred white text, and switches between an open colour and
 * grey each time a touch is released. Colour, label and text size are read from XML attributes.
 * onSizeChanged fixes the centre and radius, updateColor picks the paint colour from the open
 * flag, and onDraw uses both. setOpen changes the state from code through the same colour update,
 * and a view without text never toggles on touch.
 */
package com.welbefen.utill.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welbefen.myutill.R;

public class CircleView extends View {
    /**
     * 圆心的x坐标;
     */
    private int centerX;
    /**
     * 圆心的y坐标;
     */
    private int centerY;
    /**
     * 半径;
     */
    private int radius;
    /**
     * 画笔;
     */
    private Paint circlePaint;
    private Paint textPaint;
    /**
     * 开启状态下的颜色
     */
    private int openColor;
    /**
     * 是否开启
     */
    private boolean open;
    /**
     * 按钮的文本;
     */
    private String text;
    /**
     * 文本的字体大小;
     */
    private float textSize;

    /**
     * Colour, text and text size come from the CircleView attributes (red and 15 px when absent).
     */
    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        openColor = typedArray.getColor(R.styleable.CircleView_circleColor, Color.RED);
        text = typedArray.getString(R.styleable.CircleView_circleText);
        textSize = typedArray.getDimension(R.styleable.CircleView_circleTextSize, 15f);
        // recycle hands the TypedArray back for reuse, so it has to come after the last attribute
        // read.
        typedArray.recycle();
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        updateColor();
    }

    private void updateColor() {
        if (open) {
            circlePaint.setColor(openColor);
        } else {
            circlePaint.setColor(Color.GRAY);
        }
        // postInvalidate may be called from any thread and schedules onDraw with the new paint
        // colour.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Adding a third of the text size lowers the baseline so the glyphs sit near the vertical
        // centre; with 15 px text the baseline is 5 px below the centre.
        canvas.drawText(text, centerX, centerY+textSize/3, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // The radius is half the width, not half the smaller side, so a 200×100 view gets radius
        // 100 and its circle is clipped at the top and bottom.
        radius = getWidth() / 2;
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //如果text字段为空，就不处理触摸事件;
        if (TextUtils.isEmpty(text)) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // The state flips once per released touch, and the event is still passed on to
            // View.onTouchEvent afterwards.
            case MotionEvent.ACTION_UP:
                open = !open;
                updateColor();
                postInvalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOpen(boolean open) {
        this.open = open;
        updateColor();
    }
}
