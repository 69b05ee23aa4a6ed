/*
 * Backs a drag-sortable grid of configuration items that has one extra hint cell. The hint is
 * inserted at a fixed adapter position, so every adapter position after it is one higher than its
 * index in the list. onItemMove and onBindViewHolder undo that offset when they reach into the
 * list. The list object is the caller's own, so moves reorder it in place. Clicks are passed to an
 * optional listener together with the item's current list index.
 */
package com.welbefen.cloudhome.more;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbefen.cloudhome.AppConfig.ConfigItem;
import com.welbefen.cloudhome.R;

import java.util.List;

public class ConfigAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        ItemMoveListener, View.OnClickListener {

    private LayoutInflater inflater;
    private OnItemClickListener clickListener;

    private List<ConfigItem> items;
    /**
     * Adapter position of the hint cell, of view type 0. Items at higher positions map to list
     * index position minus one.
     */
    int tipPosition = 7;

    public ConfigAdapter(Context context, ItemTouchHelper itemTouchHelper,
                         List<ConfigItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Called by the drag callback for each step of a drag. Both positions are shifted past the
     * hint before the list is changed. For example, with the hint at 7, moving from 9 to 3 removes
     * index 8 and reinserts it at index 3. notifyItemMoved still gets the raw adapter positions.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        int fromIndex = fromPosition;
        if (fromIndex > tipPosition) {
            fromIndex -= 1;
        }
        int toIndex = toPosition;
        if (toIndex > tipPosition) {
            toIndex -= 1;
        }
        ConfigItem prev = items.remove(fromIndex);
        items.add(toIndex, prev);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the hint cell.
        return items.size() + 1;
    }

    /**
     * Type 0 is the hint and type 1 is a config item. When the list is shorter than tipPosition,
     * every position from the list size onward is reported as a hint, so the single extra slot
     * appears right after the last item.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == tipPosition) {
            return 0;
        }
        if(items.size()<tipPosition)
        {
            return position < items.size() ? 1 : 0;
        }
        else
        {
            return 1;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) holder;
            // Skips over the hint slot. For example, position 8 binds list index 7.
            int index = position;
            if (index > tipPosition) {
                index -= 1;
            }
            ConfigItem item = items.get(index);
            h.label.setText(item.title);
            // The tag keeps the bound item so that onClick can find its current index after drags.
            h.label.setTag(item);
            h.label.setId(position);
            h.label.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
        }
    }


    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The tag is the item bound in onBindViewHolder; a drag moves it without binding again,
            // so its list index is looked up now.
            clickListener.onItemClick(v, items.indexOf(v.getTag()));
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DisplayMetrics dm = inflater.getContext().getResources().getDisplayMetrics();
        float density = dm.density;

        // Only view types 0 and 1 get a holder, and any other type returns null.
        switch (viewType) {
            case 0:
                TextView textView =new TextView(inflater.getContext());
                int padding = (int) (density * 5);
                textView.setCompoundDrawablePadding(padding);
                textView.setPadding(0, padding, 0, padding);
                textView.setBackgroundResource(R.color.color_main_blue);
                textView.setText("  拖动到上方可替换首页显示项目");
                textView.cancelLongPress();
                // The hint view gets no click listener, and its type differs from the item type,
                // so the drag callback refuses to swap it.
                HintViewHolder hh = new HintViewHolder(textView);
                return hh;
            case 1:
                TextView v = new TextView(inflater.getContext());
                v.setGravity(Gravity.CENTER);
                int p = (int) (density * 5);
                v.setCompoundDrawablePadding(p);
                v.setPadding(0, p, 0, p);
                v.setBackgroundResource(R.drawable.bg_item);
                v.setClickable(true);
                v.setOnClickListener(this);
                ItemViewHolder vh = new ItemViewHolder(v);
                return vh;
            default:
                return null;
        }
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    class HintViewHolder extends  RecyclerView.ViewHolder{
        public HintViewHolder(View itemView) {
            super(itemView);
            TextView label = (TextView) itemView;
        }
    }
    /**
     * Shows a selected background state while it is being dragged.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements
            ItemDragListener {

        private TextView label;

        ItemViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView;
        }

        @Override
        public void onDragSelected() {
            label.setSelected(true);
        }

        @Override
        public void onDragCleared() {
            label.setSelected(false);
        }
    }

    interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

}
