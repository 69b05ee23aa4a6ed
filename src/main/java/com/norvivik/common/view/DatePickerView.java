/*
 * Wheel selector built on a TextView, taking its text size and line height from the TextView so
 * each row is one line tall. The centred string at selectedIndex is drawn larger over a faint
 * band, and neighbours fade with distance. In loop mode, dragging and setSelected rotate the list
 * so the index stays put; with loop off the list stays fixed and dragging moves selectedIndex,
 * stopping at the ends. On release ScrollTask repeatedly posts SnapRunnable to the view.
 * SnapRunnable steps the offset back to zero on the UI thread and then reports the centred string
 * through OnPickListener.
 */
package com.norvivik.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.norvivik.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 用于时间选择的滚轮选择器
 */
public class DatePickerView extends AppCompatTextView {

    /**
     * Kept for resolving paint colours in init.
     */
    private Context context;

    public interface OnPickListener {
        void onPick(String text);
    }

    private OnPickListener listener;


    private Timer timer;
    private ScrollTask scrollTask;
    private Paint selectedPaint;
    private Paint normalPaint;

    private List<String> items;


    /**
     * Whether drags and setSelected rotate the list (true) or move selectedIndex over a fixed list
     * (false).
     */
    private boolean loop = true;
    private int selectedIndex;

    /**
     * Defaults only; onMeasure sets normalTextSize to the TextView's text size and
     * selectedTextSize to 1.2 times it.
     */
    private float selectedTextSize = 80;

    // 未被选中时候的字体大小
    private float normalTextSize = 40;
    private float selectedAlpha = 255;

    // 未被选中时候的透明度
    private float normalAlpha = 120;

    private float scrollOffset = 0;
    private int viewHeight, viewWidth;

    private float lastTouchY;
    private boolean measured = false;
    private boolean canScroll = true;

    /**
     * context is stored before init because init reads the colours through it.
     */
    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * 设置能否滚动 不能滚动时屏蔽触摸事件
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 设置实际要显示的数据集
     */
    public void setData(List<String> items) {
        // Appends to the existing list rather than replacing it, so a second call adds after the
        // earlier strings. The starting index uses the size of the list passed in, e.g. 2 for 8
        // strings, and no rotation is done here.
        this.items.addAll(items);

        selectedIndex = items.size() / 4;
        invalidate();
    }

    /**
     * 设置在滚到头的时候是否要loop数据进行
     */
    public void setIsLoop(boolean loop) {
        // Affects later shifts only; the current order is left as it is.
        this.loop = loop;

    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
    }

    public void setOnSelectListener(OnPickListener listener) {
        this.listener = listener;
    }

    /**
     * 选中指定的item
     */
    public void setSelected(int selected) {
        // In loop mode the list is rotated until the chosen string sits at the middle index
        // size/2. For 12 strings and selected 9, distance is -3, so three upward rotations bring
        // it to index 6 and selectedIndex follows it. With loop off the index is used as given,
        // and no listener is called either way.
        selectedIndex = selected;
        if (loop) {
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                // 循环上移
                for (int i = 0; i < -distance; i++) {
                    shiftItemsUp();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                // 循环下移
                for (int i = 0; i < distance; i++) {
                    shiftItemsDown();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * Selects the first string equal to the argument; if none matches, nothing changes.
     */
    public void setSelected(String mSelectItem) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).equals(mSelectItem)) {
                setSelected(i);
                break;
            }
    }

    public String getSelected() {
        // Reads the row at selectedIndex, which is the centred row in both modes.
        String selectedItem = items.get(selectedIndex);
        return selectedItem;
    }


    private void init() {
        items = new ArrayList<>();

        // 被选中的一行的paint
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.contentTextColorPrimary));

        // 其他没被选中的itempaint
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(ContextCompat.getColor(context, R.color.contentTextColorSecondary));
    }

    /**
     * Does nothing when loop is off, so on that path the callers change selectedIndex themselves.
     */
    private void shiftItemsUp() {
        if (loop) {
            // 最上面移到了最下面
            String s = items.get(0);
            items.remove(0);
            items.add(s);
        }
    }

    private void shiftItemsDown() {
        if (loop) {
            String s = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, s);
        }
    }

    private void notifySelected() {
        if (listener != null)
            listener.onPick(items.get(selectedIndex));
    }

    /**
     * Stops an ongoing snap so the wheel stays under the finger, and records the start point for
     * move deltas.
     */
    private void onTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        lastTouchY = event.getY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With scrolling off this returns false without dispatching, so neither onTouchEvent nor
        // any touch listener sees the event.
        return canScroll && super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer and its task; startSnap builds a new timer when one is next needed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Waits for onMeasure and a non-empty list.
        if (measured & items.size() > 0)
            drawItems(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // 文字大小取自TextView的textSize
        normalTextSize = getTextSize();
        //以下设置缩放文字大小
        selectedTextSize = normalTextSize * 1.2f;

        // wrap_content 时补足一行的高度
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // Adds the gap between line height and baseline: a line height of 60 with baseline 45
            // adds 15 px. The stored viewHeight is updated too, so drawing centres on the enlarged
            // height.
            this.viewHeight = (int) (this.viewHeight + getLineHeight() - getBaseline());
            this.setMeasuredDimension(viewWidth, viewHeight);
        }

        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed but ignored while there is nothing to scroll.
        if (items.isEmpty())
            return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 累计滑动距离 超过半行时移动选中项
                scrollOffset += (event.getY() - lastTouchY);
                // getLineHeight() is an int, so its half is rounded down. With a 50 px line the
                // wheel steps once the drag passes 25 px, and the offset is then reduced by 50.
                if (scrollOffset > getLineHeight() / 2) {
                    // In loop mode the list rotates. With loop off the index moves one up unless
                    // it is already 0, and shiftItemsDown does nothing.
                    if (loop || !loop && selectedIndex != 0) {
                        if (!loop) selectedIndex--;
                        shiftItemsDown();
                        scrollOffset -= getLineHeight();
                    } else {
                        // 在循环关闭的至顶时如果继续下滑 也只能滑viewHeight一半的差量
                        if (scrollOffset > viewHeight / 2)
                            scrollOffset = viewHeight / 2;

                        // Updating lastTouchY before leaving keeps the next delta relative to this
                        // event; the clamp lets the first row be pulled down at most half the view
                        // height.
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }
                } else if (scrollOffset < -getLineHeight() / 2) {
                    // This bound is checked in both modes, so an upward drag never passes the last
                    // index even with loop on.
                    if (selectedIndex != items.size() - 1) {
                        if (!loop) selectedIndex++;
                        shiftItemsUp();
                        scrollOffset += getLineHeight();
                    } else {
                        // 在至底时如果继续上滑 也只能滑viewHeight一半的差量
                        if (scrollOffset < -viewHeight / 2)
                            scrollOffset = -viewHeight / 2;

                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }
                }

                // 更新坐标
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Releasing starts the snap back to the centred row.
                startSnap();
        }
        return true;
    }

    private void startSnap() {
        // A release with no residual offset ends without notifying the listener.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }

        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        // The timer is recreated here because onDetachedFromWindow discards it.
        if (timer == null)
            timer = new Timer();
        scrollTask = new ScrollTask();
        timer.schedule(scrollTask, 0, 10);
    }


    /**
     * Runs on the Timer thread every 10 ms and hands each step to the view's thread through post.
     */
    class ScrollTask extends TimerTask {
        @Override
        public void run() {
            post(new SnapRunnable());
        }
    }

    class SnapRunnable implements Runnable {


        @Override
        public void run() {
            // Steps are 10 px, so an offset of 25 goes to 15, then 5, then is zeroed; the task is
            // cancelled and the listener gets the centred string. Runnables posted after the
            // cancel find scrollTask null and only redraw.
            if (Math.abs(scrollOffset) < 10f) {
                scrollOffset = 0f;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // 逐渐滚动到中心位置
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 10;
            }

            invalidate();
        }
    }

    private void drawItems(Canvas canvas) {
        // 当前选择的地方
        selectedPaint.setTextSize(selectedTextSize);
        selectedPaint.setAlpha((int) selectedAlpha);

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);

        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // Subtracting the mean of the font's top and bottom puts the text's vertical centre on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, selectedPaint);

        // Integer division: for viewHeight 300 and line height 50, the band spans 150 ± 25, one
        // line centred where the selected row rests. normalPaint's alpha is set to 50 for it and
        // is reset for each row in drawItemAt.
        float top = viewHeight / 2 + getLineHeight() / 2;
        normalPaint.setAlpha(50);
        canvas.drawRect(0, top, viewWidth, top - getLineHeight(), normalPaint);

        int i = 1;
        //选中上方的文字
        while ((selectedIndex - i) >= 0) {
            drawItemAt(canvas, i, -1);
            i++;
        }
        i = 1;
        //选中下方文字
        while ((selectedIndex + i) < items.size()) {
            drawItemAt(canvas, i, 1);
            i++;
        }
    }

    private void drawItemAt(Canvas canvas, int offset, int flag) {


        // Rows sit one line height apart, and scale only affects alpha; text size stays
        // normalTextSize. With viewHeight 300 the radius is 75, so a neighbour 50 px away gets
        // scale 1 - (50/75)^2 ≈ 0.56 and alpha about 195, while one 100 px away drops to
        // normalAlpha 120.
        float d = getLineHeight() * offset + scrollOffset * flag;
        float scale = computeScale(viewHeight / 4f, d);

        normalPaint.setTextSize(normalTextSize);

        normalPaint.setAlpha((int) (((selectedAlpha - normalAlpha) * scale) + normalAlpha));

        float y = (float) (viewHeight / 2.0 + flag * d);
        float x = (float) (viewWidth / 2.0);

        Paint.FontMetricsInt fmi = normalPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + flag * offset), x, baseline, normalPaint);

    }

    /**
     * Clamped at zero so rows beyond the radius get the minimum alpha instead of a lower one.
     */
    private float computeScale(float radius, float d) {
        float result = (float) (1 - Math.pow((d / radius), 2));
        result = result < 0 ? 0 : result;
        return result;
    }
}
