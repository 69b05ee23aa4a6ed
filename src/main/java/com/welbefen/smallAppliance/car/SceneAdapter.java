/*
 * Draws the scene rows for CarLinkageFragment: the scene name, an icon chosen by scene type from
 * RecycleIconAdapt.ICON_RES_IDS, and a check mark. It holds the fragment's own scenes list, so the
 * fragment changes that list and then calls notifyDataSetChanged. setSelection stores the mode and
 * both selected ids. getView shows the mark only where the row's id equals the id for the current
 * mode, so setSelection must run before each refresh.
 */
package com.welbefen.smallAppliance.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.RecycleIconAdapt;
import com.norvivik.SDKCommonDef;

import java.util.ArrayList;

class SceneAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SDKCommonDef.ScenceEntity> scenes;
    /**
     * Indexed by the scene's type, so a type outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private int icons[] = RecycleIconAdapt.ICON_RES_IDS;

    //支持外出和进两个选择方式,outMode=true是外出；
    private boolean outMode;
    /**
     * A null id matches no row, because equals on the scene id returns false for null.
     */
    private String outSceneId, passSceneId;

    public SceneAdapter(Context context, ArrayList<SDKCommonDef.ScenceEntity> scenes) {
        this.context = context;
        this.scenes = scenes;
    }

    public void setSelection(boolean outMode, String outSceneId, String passSceneId) {
        this.outMode = outMode;
        this.outSceneId = outSceneId;
        this.passSceneId = passSceneId;
    }

    @Override
    public int getCount() {
        return scenes.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets a ViewHolder stored in its tag, and recycled rows reuse it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_scene_list, parent, false);
            holder.iconView = convertView.findViewById(R.id.iv_scene_ico);
            holder.nameView = convertView.findViewById(R.id.tv_scene_name);
            holder.checkedView = convertView.findViewById(R.id.iv_scene_checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(getItem(position).scence_name);
        holder.iconView.setImageResource(icons[getItem(position).getScence_type()]);
        // Example: with outMode true, outSceneId "A" and passSceneId "B", row "A" is checked and
        // row "B" is not; switching the mode swaps them.
        if (outMode) {
            holder.checkedView.setVisibility(getItem(position).scence_id.equals(outSceneId) ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.checkedView.setVisibility(getItem(position).scence_id.equals(passSceneId) ? View.VISIBLE : View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public SDKCommonDef.ScenceEntity getItem(int position) {
        return scenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        ImageView iconView;
        TextView nameView;
        View checkedView;
    }
}
