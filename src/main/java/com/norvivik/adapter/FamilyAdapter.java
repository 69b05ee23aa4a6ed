/*
 * Feeds a list of FamilyInfo entries to an Android list view, one row per entry showing the family
 * name and a prefixed family ID. The row at selectedPosition shows its check icon and uses the
 * family colour for both texts, while every other row hides the icon and uses the other colour.
 * Rows are built once and then reused through a view holder kept in the view's tag.
 */
package com.norvivik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.model.FamilyInfo;
import com.norvivik.user.R;

import java.util.List;

/**
 * 关联家庭列表的适配器
 *
 */
public class FamilyAdapter extends BaseAdapter {
    private List<FamilyInfo> families;
    private Context context;
    /**
     * Starts at 0, so the first row is drawn as selected until setSelectedPosition is called; an
     * index outside the list highlights no row.
     */
    private int selectedPosition = 0;

    public FamilyAdapter(Context context, List<FamilyInfo> families) {
        super();
        this.context = context;
        this.families = families;
    }

    /**
     * Only stores the index; rows already on screen keep their old look until the list redraws
     * them, for example after notifyDataSetChanged.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public int getCount() {
        return families.size();
    }

    @Override
    public Object getItem(int position) {
        return families.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the item ID, so an ID names a position in the list rather than a
        // particular family.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FamilyViewHolder viewHolder = null;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // three views are looked up once and cached in the tag; a recycled row reuses the cached
        // holder.
        if (convertView == null) {
            viewHolder = new FamilyViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(context);
            convertView = mInflater.inflate(R.layout.list_family_electronic, parent, false);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.family_name);
            viewHolder.idText = (TextView) convertView.findViewById(R.id.family_id);
            viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FamilyViewHolder) convertView.getTag();
        }
        viewHolder.nameText.setText(families.get(position).getFamilyName());
        viewHolder.idText.setText("家庭ID:" + families.get(position).getFamilyId());
        // Both branches set the icon and both text colours, because a recycled row still carries
        // the state of whatever row it showed before.
        if (selectedPosition == position) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.family));
            viewHolder.idText.setTextColor(context.getResources().getColor(R.color.family));
        } else {
            viewHolder.checkIcon.setVisibility(View.INVISIBLE);
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.yes));
            viewHolder.idText.setTextColor(context.getResources().getColor(R.color.yes));
        }
        return convertView;
    }

    private class FamilyViewHolder {
        /**
         * 对应客户端的家庭名称
         */
        private TextView nameText;
        /**
         * 对应客户端的家庭ID
         */
        private TextView idText;
        /**
         * 对应客户端默认选中的家庭图标
         */
        private ImageView checkIcon;
    }
}
