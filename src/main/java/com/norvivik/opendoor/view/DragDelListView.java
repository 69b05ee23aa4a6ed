/*
 * A ListView whose rows are DragDelItem views: each touch gesture slides the touched row with
 * horizontal moves and opens or closes it on release, and every event is still passed on to
 * ListView. Fields carry state between gestures. The row left open is remembered, so a press on
 * another row first closes it and disables swiping for that gesture.
 */
package com.norvivik.opendoor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 扩展原生ListView，添加了点击特定Item的View时侧滑删除的功能，和原生其他功能无异
 */
public class DragDelListView extends ListView {

    //原始触点的x、y坐标
    private float downRawX, downRawY;
    //原始触点指向的Item中的视图的下标
    private int downPosition;
    //原始触点直接命中的Item的视图
    private DragDelItem downItem;
    //上次按下时命中的Item
    private DragDelItem prevItem;
    //是否允许滑动
    private boolean swipeAllowed = false;
    //是否关闭Item，为true代表已关闭
    private boolean itemClosed = true;
    //上次点击的Item的下标，用于关闭同个Item时避免swipeAllowed被覆盖为false
    private int lastPosition = -1;
    //起始滑动坐标
    private int startX = 0;

    public DragDelListView(Context context) {
        super(context);
    }

    public DragDelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragDelListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 重写onTouchEvent，处理Item的侧滑
     *
     * @param event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // Positions come from the view-relative getX/getY. Outside any row,
                // pointToPosition gives -1, getChildAt returns null and the gesture is ignored;
                // every child must be a DragDelItem or the cast fails.
                downPosition = pointToPosition((int) event.getX(), (int) event.getY());
                downItem = (DragDelItem) getChildAt(downPosition - getFirstVisiblePosition());
                downRawX = event.getX();
                downRawY = event.getY();
                startX = (int) downRawX;

                //点击了其他Item且上次打开的Item未关闭时，先关闭上次的Item
                if (lastPosition != downPosition && !itemClosed) {
                    swipeAllowed = false;
                    if (prevItem != null) prevItem.close();
                    itemClosed = true;
                } else {
                    swipeAllowed = true;
                    startX = (int) downRawX;
                }

                lastPosition = downPosition;
                prevItem = downItem;

                break;


            case MotionEvent.ACTION_MOVE:
                if (downItem == null) {
                    // Passing the move on as a cancel keeps ListView from acting on a gesture that
                    // began outside any row.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                } else {
                    float dX = Math.abs(downRawX - event.getX());
                    float dY = Math.abs(downRawY - event.getY());
                    //水平滑动距离不小于垂直距离的2倍，且允许滑动时才移动Item
                    if (dX >= dY * 2 && swipeAllowed) {
                        int offsetX = (int) (startX - event.getX());
                        //判断当前Item是否已经打开了删除View
                        if (downItem.getState() == 1) {
                            // An open row starts from the full delete width, so with width 200 a
                            // 50 px drag to the right gives an offset of 150.
                            offsetX += downItem.deleteView.getWidth();
                        }
                        //移动当前Item，传入偏移量
                        downItem.moveContent(offsetX);
                    }
                }
                break;


            case MotionEvent.ACTION_UP:
                if (downItem == null) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                } else {
                    if (swipeAllowed) {
                        //如果手指滑动距离超过删除View的一半的值，打开View，否则关闭View
                        if (startX - event.getX() > downItem.deleteView.getWidth() / 2) {
                            downItem.open();
                            itemClosed = false;
                            // Passed on as a cancel, so ListView does not treat the release as an
                            // item click.
                            event.setAction(MotionEvent.ACTION_CANCEL);
                        } else {
                            downItem.close();
                            itemClosed = true;
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
