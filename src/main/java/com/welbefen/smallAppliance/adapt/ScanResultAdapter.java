/*
 * Lists Wi-Fi scan results in a ListView, one row per ScanResult, showing only its SSID. The list
 * is kept by reference, so the row count and row contents follow its current state once the
 * adapter is notified. Rows are recycled through a holder stored in each view's tag.
 */
package com.welbefen.smallAppliance.adapt;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;

import java.util.List;

public class ScanResultAdapter extends BaseAdapter{
	
	private List<ScanResult> scanResults;
	private ScanResultViewHolder viewHolder;
	private Context context;
	
	public ScanResultAdapter(List<ScanResult> scanResults, Context context){
		super();
		this.scanResults = scanResults;
		this.context = context;
	}

	@Override
	public int getCount() {
		return scanResults.size();
	}

	@Override
	public Object getItem(int position) {
		return scanResults.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout is inflated and its views looked up only for a new row; a recycled row gets
		// its holder back from the tag.
		if(convertView == null){
			convertView = View.inflate(context, R.layout.item_pop_ssid_sel, null);
			viewHolder = new ScanResultViewHolder();
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_estate_name);
			viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ScanResultViewHolder) convertView.getTag();
		}
		viewHolder.nameView.setText(scanResults.get(position).SSID);
		return convertView;
	}
	
	private static class ScanResultViewHolder{
		TextView nameView;
		ImageView selectIcon;
	}	
}
