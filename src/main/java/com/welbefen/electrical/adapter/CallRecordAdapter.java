/*
 * Binds a list of call records to rows of a list view, one row per record, showing its time, how
 * long the call rang and whether it was answered. Rows are recycled through a view holder kept in
 * each row's tag, so the text views are looked up only when a row is first inflated.
 */
package com.welbefen.electrical.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model2.CallRecord;

import java.util.ArrayList;

public class CallRecordAdapter extends BaseAdapter {

    public CallRecordAdapter(ArrayList<CallRecord> records) {
        this.records = records;
    }

    /**
     * Held by reference as passed in, so later changes to the caller's list show once the list
     * view refreshes; it must not be null, since getCount calls size on it.
     */
    private ArrayList<CallRecord> records;

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public CallRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CallRecordViewHolder mHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder attached; otherwise the holder stored earlier is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_msg,
                    parent, false);
            mHolder = new CallRecordViewHolder();
            mHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            mHolder.durationView = (TextView) convertView.findViewById(R.id.tv_long);
            mHolder.answerView = (TextView) convertView.findViewById(R.id.tv_ans);
            convertView.setTag(mHolder);
        } else {
            mHolder = (CallRecordViewHolder) convertView.getTag();
        }

        CallRecord record = getItem(position);

        mHolder.timeView.setText(record.getCallTime());
        // The seconds value sits between fixed labels, so a record whose getCall is 30 shows as
        // "呼叫30秒".
        mHolder.durationView.setText("呼叫" + record.getCall() + "秒");
        // Every row sets all three fields, so a recycled row never keeps text from the record it
        // showed before.
        mHolder.answerView.setText(record.getAnswerState() ? "已接通" : "未接通");

        return convertView;
    }

    class CallRecordViewHolder {
        TextView timeView;

        TextView durationView;

        TextView answerView;
    }
}
