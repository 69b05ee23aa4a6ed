/*
 * A list row that slides its content left to reveal a delete view laid out just past its right
 * edge. moveContent places both children directly for a given offset, clamped to the delete view's
 * width. open and close animate that offset with a Scroller over 350 ms, and computeScroll, called
 * on each redraw, feeds the scroller's position to moveContent until the animation finishes. state
 * (0 closed, 1 open) decides how computeScroll reads the scroller and is read by DragDelListView.
 */
package com.norvivik.opendoor.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 弹出部分的容器， LinearLayout 可拖拽。
 * <p>
 */

public class DragDelItem extends LinearLayout {

    //内容视图
    private View contentView;
    //删除视图
    public View deleteView;
    //滑动状态，默认关闭
    private int state = 0;
    //一个处理滑动效果的类
    private Scroller scroller = new Scroller(getContext());
    //关闭时开始滑动的偏移量
    private int scrollStart;

    /**
     * 构造侧滑条目
     *
     * @param contentView 内容部分的view
     * @param deleteView  侧滑的部分
     */
    public DragDelItem(View contentView, View deleteView) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.deleteView = deleteView;
        initLayout();
    }

    //初始化Layout
    private void initLayout() {
        setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        deleteView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentView);
        addView(deleteView);
    }

    /**
     * 向左移动内容的偏移量，限制在0到删除视图宽度之间
     *
     * @param offsetX
     */
    public void moveContent(int offsetX) {
        // With a delete width of 200, an offset of 260 is clamped to 200 and -30 to 0, so the
        // content never moves right of its rest position.
        if (offsetX > deleteView.getWidth()) {
            offsetX = deleteView.getWidth();
        }
        if (offsetX < 0) {
            offsetX = 0;
        }
        //修改视图的位置
        contentView.layout(-offsetX,
                contentView.getTop(),
                contentView.getWidth() - offsetX,
                getMeasuredHeight());
        //修改删除视图的位置
        deleteView.layout(contentView.getWidth() - offsetX,
                deleteView.getTop(),
                contentView.getWidth() + deleteView.getWidth() - offsetX,
                deleteView.getBottom());
    }

    //打开删除按钮
    public void open() {
        state = 1;
        // Runs from the current offset by a full delete width and relies on moveContent to clamp
        // the overshoot: from offset 40 with width 200, the scroller goes from 40 to 240 and the
        // row stops at 200.
        scroller.startScroll(
                -contentView.getLeft(),
                0,
                deleteView.getWidth(),
                0,
                350);
        postInvalidate();
    }

    //关闭删除按钮
    public void close() {
        state = 0;
        scrollStart = -contentView.getLeft();
        // The scroller counts from 0 up to scrollStart and computeScroll subtracts that from
        // scrollStart, so from offset 120 the row moves from 120 down to 0.
        scroller.startScroll(
                0,
                0,
                scrollStart,
                0,
                350);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row once and asks for another redraw until computeScrollOffset
        // reports that the animation is done.
        if (state == 1) {
            if (scroller.computeScrollOffset()) {
                moveContent(scroller.getCurrX());
                postInvalidate();
            }
        } else {
            if (scroller.computeScrollOffset()) {
                moveContent(scrollStart - scroller.getCurrX());
                postInvalidate();
            }
        }
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        contentView.layout(0, 0, getMeasuredWidth(), contentView.getMeasuredHeight());
        // The delete view starts at this row's right edge, outside its bounds until the content is
        // moved; both children take the content's measured height.
        deleteView.layout(getMeasuredWidth(), 0, getMeasuredWidth() + deleteView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured with free width and this row's exact height, so the delete view
        // takes its natural width, which sets how far the row can open.
        deleteView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        contentView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ev.getAction();
        return super.onTouchEvent(ev);
    }
}
