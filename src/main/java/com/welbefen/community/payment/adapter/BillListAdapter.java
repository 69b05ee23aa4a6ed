/*
 * Binds a list of Bill objects to list_item_bill rows for a list view. Recycled rows are reused
 * through a view holder stored in the row's tag, so each view lookup happens once per inflated
 * row. Each row shows the bill amount with a label and currency suffix, the creation time, and a
 * paid hint. The holder captures the hint's layout text at inflation time, which lets a recycled
 * row blank the hint for one bill and restore it for the next.
 */
package com.welbefen.community.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.community.payment.R;
import com.welbefen.community.payment.bill.Bill;

import java.util.List;

public class BillListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Bill> bills;

    public BillListAdapter(Context context, List<Bill> bills) {
        this.bills = bills;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bills.size();
    }

    @Override
    public Object getItem(int position) {
        return bills.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillViewHolder holder;
        // A null convertView means a new row to inflate and tag; otherwise the tag already holds
        // that row's holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_bill, parent, false);
            holder = new BillViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BillViewHolder) convertView.getTag();
        }
        holder.amountView.setText("本期账单金额：" + bills.get(position).getBillAmount() + "元");
        holder.createTimeView.setText(bills.get(position).getCreateTime());
        // Each bill must have details. A non-empty payment time blanks the paid hint; otherwise
        // the hint from the layout is shown.
        if (!TextUtils.isEmpty(bills.get(position).getBillDetails().getPaymentTime())){
            holder.paidHint.setText("");
        } else {
            holder.paidHint.setText(holder.paidHintText);
        }

        return convertView;
    }

    static class BillViewHolder {
        TextView createTimeView;

        TextView amountView;

        TextView paidHint;

        CharSequence paidHintText;

        public BillViewHolder(View itemView) {
            createTimeView = (TextView) itemView.findViewById(R.id.bill_bill_create_time);
            amountView = (TextView) itemView.findViewById(R.id.bill_amount);
            paidHint = (TextView) itemView.findViewById(R.id.bill_paid_hint);
            // Read before any setText, so this keeps the hint from the layout; restoring from it
            // is what lets a blanked, recycled row show the hint again.
            paidHintText = paidHint.getText();
        }
    }
}
