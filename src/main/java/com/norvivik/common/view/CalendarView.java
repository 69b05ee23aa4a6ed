/*
 * Draws a vertical wheel of strings with the entry at selectedIndex centred, and each neighbour
 * shrunk and faded by its distance from the middle. Dragging adds to scrollOffset. Each time the
 * offset passes half a row pitch, the list is rotated one place, so the index stays fixed while
 * the strings move under it. On release a FlingTask on the Timer fires every 10 ms and posts to
 * handler. The handler walks the offset back to zero on the view's thread and then reports the
 * centred string. The timer and task are dropped on detach, and the timer is recreated on attach.
 */
package com.norvivik.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CalendarView extends View {
    /**
     * Called from handler when a snap ends, with the string then at selectedIndex.
     */
    public interface OnSelectListener {
        void onSelect(String text);
    }

    private OnSelectListener listener;


    private Timer timer;
    private FlingTask scrollTask;
    private Paint paint;

    private List<String> items;


    /**
     * Defaults only; onMeasure replaces itemHeight and itemSpacing with a quarter and an eighth of
     * the view height.
     */
    private float itemHeight = 80;
    private int selectedIndex;
    private float itemSpacing = 40;
    private float maxAlpha = 255;
    private float minAlpha = 120;
    private int textColor = 0x333333;

    /**
     * Vertical drag displacement of the whole wheel in pixels, positive downward; it is rebased by
     * a whole row pitch whenever it passes half of one, and handler drives it to zero.
     */
    private float scrollOffset = 0;
    private int viewHeight, viewWidth;

    private float lastTouchY;
    private boolean measured = false;

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // 在创建此view的线程中处理定时任务发来的消息
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each tick moves the offset 2 px toward zero, so an offset of 7 goes to 5, 3, then 1.
            // Within 2 px it is zeroed, the task cancelled and the listener told. Messages still
            // queued after the cancel find scrollTask null, so they only redraw and do not notify
            // again.
            if (Math.abs(scrollOffset) < 2f) {
                scrollOffset = 0f;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // 逐渐滚动到中心位置
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }

            invalidate();
            return false;
        }
    });

    private void notifySelected() {
        if (listener != null)
            listener.onSelect(items.get(selectedIndex));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onMeasure has set the row sizes, or while the list is empty.
        if (measured && !items.isEmpty())
            drawItems(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // 文字大小由view高度决定 选中项为高度的四分之一
        itemHeight = ((float) viewHeight) / 4f;
        // For a 400 px tall view rows get itemHeight 100 and itemSpacing 50, giving a row pitch of
        // 50 * 2.8 = 140 px.
        itemSpacing = itemHeight / 2;

        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * 设置实际要显示的数据集
     */
    public void setData(List<String> items) {
        // Keeps the caller's list itself, so the rotations in shiftItemsUp and shiftItemsDown
        // reorder that same list. Selection starts at the middle index, e.g. 2 for five items.
        this.items = items;

        selectedIndex = items.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选中指定的item
     */
    public void setSelected(int selected) {
        // Only sets the index; it neither redraws nor notifies.
        selectedIndex = selected;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init already made a timer, so a new one is created only after onDetachedFromWindow has
        // dropped it.
        if (timer == null)
            timer = new Timer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // With the task reference cleared, handler messages still queued cannot trigger a
        // notification.
        scrollTask = null;
    }

    private void init() {
        timer = new Timer();
        items = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    /**
     * Rotates the first string to the end, so every string moves one index up and the one below
     * the centre becomes the selected string; needs a non-empty list.
     */
    private void shiftItemsUp() {
        String s = items.get(0);
        items.remove(0);
        items.add(s);
    }

    /**
     * Mirror of shiftItemsUp: the last string moves to the front and the one above the centre
     * becomes selected.
     */
    private void shiftItemsDown() {
        String s = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, s);
    }

    private void onTouchMove(MotionEvent event) {
        // 累计滑动距离 超过半个行距时循环移动数据
        scrollOffset += (event.getY() - lastTouchY);
        // 2.8 times itemSpacing is the row pitch, matching drawItemAt. With the 400 px example the
        // pitch is 140, so a drag past +70 rotates the list down and leaves the offset near -70,
        // keeping the drawn rows continuous.
        float rate = 2.8f;
        if (scrollOffset > (itemSpacing * rate) / 2) {
            shiftItemsDown();
            scrollOffset -= itemSpacing * rate;
        } else if (scrollOffset < -(itemSpacing * rate / 2)) {
            shiftItemsUp();
            scrollOffset += itemSpacing * rate;
        }

        // 更新坐标
        lastTouchY = event.getY();
        invalidate();
    }

    private void onTouchUp(MotionEvent event) {
        // A release with no residual offset needs no snap and sends no notification.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }

        // Any running snap is cancelled first so only one task drives the offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        scrollTask = new FlingTask(handler);
        // Starts at once and repeats every 10 ms until the handler cancels it.
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Touching stops an ongoing snap so the wheel stays under the finger, and records the start
     * point for onTouchMove's deltas.
     */
    private void onTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        lastTouchY = event.getY();
    }

    /**
     * Runs on the Timer's thread and only posts an empty message, leaving every change to
     * scrollOffset to the handler's thread.
     */
    class FlingTask extends TimerTask {
        Handler handler;

        public FlingTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            Message message = handler.obtainMessage();
            handler.sendMessage(message);
        }
    }


    private void drawItems(Canvas canvas) {
        // 当前选择的地方
        float scale = computeScale(viewHeight / 4f, scrollOffset);
        paint.setTextSize((itemHeight - itemSpacing) * scale + itemSpacing);
        paint.setAlpha((int) (((maxAlpha - minAlpha) * scale) + minAlpha));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);

        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Subtracting the mean of the font's top and bottom puts the text's vertical centre on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, paint);

        int i = 1;
        // Every string above and below the centre is drawn; distant ones get scale 0 and so the
        // smallest size and minAlpha.
        while ((selectedIndex - i) >= 0) {
            drawItemAt(canvas, i, -1);
            i++;
        }
        i = 1;
        while ((selectedIndex + i) < items.size()) {
            drawItemAt(canvas, i, 1);
            i++;
        }
    }

    private void drawItemAt(Canvas canvas, int offset, int flag) {
        // d is the row's distance from the centre. With pitch 140 and offset 20, the row above has
        // d = 120 and the row below d = 160; flag turns d back into a signed position.
        float d = itemSpacing * 2.8f * offset + scrollOffset * flag;
        float scale = computeScale(viewHeight / 4f, d);
        paint.setTextSize((itemHeight - itemSpacing) * scale + itemSpacing);
        paint.setAlpha((int) (((maxAlpha - minAlpha) * scale) + minAlpha));

        float y = (float) (viewHeight / 2.0 + flag * d);
        float x = (float) (viewWidth / 2.0);

        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + flag * offset), x, baseline, paint);
    }

    /**
     * Parabolic falloff 1 - (d/radius)^2, clamped at 0. The radius viewHeight/4 is 100 for a 400
     * px view, so rows 100 px or more away get 0.
     */
    private float computeScale(float radius, float d) {
        float result = (float) (1 - Math.pow((d / radius), 2));
        result = result < 0 ? 0 : result;
        return result;
    }
}
