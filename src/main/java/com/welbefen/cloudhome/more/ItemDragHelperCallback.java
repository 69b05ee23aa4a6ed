/*
 * Configures ItemTouchHelper for long-press reordering with swiping turned off. Each drag step is
 * forwarded to the adapter as an ItemMoveListener move. Moves between views of different types are
 * refused, which pins header or hint cells in place. Start and end of a drag are reported to any
 * holder that implements ItemDragListener, so it can change its look.
 */
package com.welbefen.cloudhome.more;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * RecyclerView提供了一个好用的ItemTouchHelper类来实现拖拽和滑动效果，只需要制定滑动的方向。
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Grid layouts allow dragging in four directions, and any other layout allows only
        // vertical dragging.
        int dragFlags = (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager)
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        return makeMovementFlags(dragFlags, 0); //滑动条目的功能，不用这个
    }


    /**
     * ItemTouchHelper 拖动或滑动后， 更新数据的地方
     * @param source: 拖动条目的viewHolder
     * @param target: 拖动条目交换目标位置的 ViewHolder
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Refusing here keeps a hint or header cell of another view type from being swapped with
        // an item.
        if (source.getItemViewType() != target.getItemViewType()) { //注意┗|｀O′|┛ 嗷~~RecyclerView 是没有headerView和footerView的
            return false;
        }
        // The move is reported as handled even when the adapter does not implement
        // ItemMoveListener, so then the view moves but no data changes.
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;

    }


    /**
     * onSelectedChanged会在条目状态变化时调用，比如ACTION_STATE_IDLE状态变到ACTION_STATE_DRAG或者ACTION_STATE_SWIPE，
     * 还有ACTION_STATE_DRAG变到ACTION_STATE_IDLE或者ACTION_STATE_SWIPE。
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //actionStatu 的值为 ACTION_STATE_DRAG 或者 ACTION_STATE_SWIPE 或者 ACTION_STATE_IDLE
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemDragListener) {
            ((ItemDragListener) viewHolder).onDragSelected();
        }
        // The base class call is kept so ItemTouchHelper's own selection handling still runs.
        super.onSelectedChanged(viewHolder, actionState);

    }

    /**
     * clearView()可以看成是onSelectedChanged()的反向，用于手放开的时候实现释放条目的操作。
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the drag ends or is cancelled, and undoes the selected state set when the drag
        // started.
        if (viewHolder instanceof ItemDragListener) {
            ((ItemDragListener) viewHolder).onDragCleared();
        }

        super.clearView(recyclerView, viewHolder);
    }



    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
