/*
 * Shows room icons in a RecyclerView, each row with a name, an icon taken from ICON_RES_IDS and a
 * selection mark shown on at most one row. Clicks go to an OnItemClickListener along with the
 * position. Marking a row as selected happens only through setSelectedPosition, which redraws
 * every row.
 */
package com.welbefen.smallAppliance.adapt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.beans.RecycleIcon;

import java.util.List;

public class RecycleIconAdapt extends RecyclerView.Adapter<RecycleIconAdapt.ViewHolder> {

    /**
     * Indexed by RecycleIcon.getImageId, so ids must run from 0 to 8; any other id throws
     * ArrayIndexOutOfBoundsException in onBindViewHolder.
     */
    public static final int[] ICON_RES_IDS={
            R.drawable.ic_bedroom,
            R.drawable.ic_living_room,
            R.drawable.ic_bathroom,
            R.drawable.ic_learn,
            R.drawable.ic_restaurtant,
            R.drawable.ic_kitchen,
            R.drawable.ic_warehouse,
            R.drawable.ic_garage,
            R.drawable.ic_balcony};

    private Context context;
    private List<RecycleIcon> items;
    private OnItemClickListener itemClickListener;
    /**
     * -1 means no row is selected, since no position can equal it.
     */
    private int selectedPosition=-1;

    public RecycleIconAdapt(Context context,List<RecycleIcon>list){
        this.context=context;
        this.items=list;
        this.selectedPosition=-1;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup= (ViewGroup) View.inflate(context, R.layout.item_room_icon,null);
        ViewHolder viewHolder=new ViewHolder(viewGroup);
        return viewHolder;
    }

    public void setSelectedPosition(int position){
        this.selectedPosition=position;
        // Redraws all rows because the previously selected row is not tracked, yet it also has to
        // hide its mark.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        RecycleIcon icon=items.get(position);
        holder.name.setText(icon.getName());
        holder.icon.setImageResource(ICON_RES_IDS[icon.getImageId()]);
        holder.iconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // The position is the one captured at bind time. It stays current because
                    // every selection change rebinds all rows.
                    itemClickListener.onItemClick(v,position);
                }
            }
        });

        // INVISIBLE rather than GONE keeps the mark's space, so a row lays out the same whether it
        // is selected or not.
        holder.selectIcon.setVisibility(selectedPosition==position?View.VISIBLE: View.INVISIBLE);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        ImageView selectIcon;
        TextView name;
        RelativeLayout iconLayout;
        public ViewHolder(final View view) {
            super(view);
            icon= (ImageView) view.findViewById(R.id.iv_icon);
            selectIcon= (ImageView) view.findViewById(R.id.iv_select);
            name= (TextView) view.findViewById(R.id.tv_room_name);
            iconLayout = (RelativeLayout)view.findViewById(R.id.rel_icon);
        }

    }
}
