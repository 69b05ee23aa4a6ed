/*
 * Lists fingerprint scenes as one text row each, reusing row views through a holder stored as the
 * view tag.
 */
package com.welbefen.smallAppliance.adapt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.norvivik.SDKCommonDef;

import java.util.List;

public class FingerPrintSceneAdapt extends BaseAdapter {
    private List<SDKCommonDef.FingerPrintScence> scenes;
    private Context context;
    /**
     * Reassigned on every getView call and holds only the row being bound.
     */
    private PassViewHolder holder;

    public FingerPrintSceneAdapt(Context context, List<SDKCommonDef.FingerPrintScence> scenes) {
        this.context = context;
        this.scenes = scenes;
    }

    @Override
    public int getCount() {
        return scenes.size();
    }

    @Override
    public Object getItem(int position) {
        return scenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if(view==null){
            view=View.inflate(context, R.layout.small_item_lock_pass,null);
            holder = new PassViewHolder(view);
        }else {
            holder = (PassViewHolder) view.getTag();
        }
        SDKCommonDef.FingerPrintScence scene=this.scenes.get(position);
        // The row text joins the two name fields with a hyphen, so names X and Y show as X-Y.
        holder.name.setText(scene.FingerPrintName+"-"+scene.FingerPrintName1);
        return view;
    }



    private static class PassViewHolder{
        public TextView name;

        /**
         * Stores itself as the row tag so getView can reuse it when a row is recycled.
         */
        public PassViewHolder(View view){
            name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(this);
        }
    }
}
