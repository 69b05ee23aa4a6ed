/*
 * Feeds a ListView a list of labels that appears endless. The reported count is Integer.MAX_VALUE,
 * and every position is folded back onto the real list with a modulo, so scrolling wraps from the
 * last label to the first. Rows are inflated once and reused through a holder kept in each view's
 * tag.
 */
package com.welbefen.smallAppliance.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;

import java.util.ArrayList;

public class TimeItemAdapter extends BaseAdapter
{
    private ArrayList<String> items;
    private Context context;

    public TimeItemAdapter( Context mcontext , ArrayList<String> mitems )
    {
        items = mitems ;
        context = mcontext ;
    }

    @Override
    public Object getItem(int i)
    {
        // An empty list makes this modulo throw ArithmeticException, so items must hold at least
        // one entry.
        return items.get(i  % items.size());
    }

    @Override
    public long getItemId(int i)
    {
        return i % items.size() ;
    }

    @Override
    public View getView(int i, View vi, ViewGroup viewGroup)
    {
        ViewHolder holder ;
        if (vi == null) {
            vi = LayoutInflater.from(context).inflate(R.layout.small_item_selector, null);
            holder = new ViewHolder();
            holder.textView = (TextView) vi.findViewById(R.id.selector_text);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        holder.textView.setText(items.get( i % items.size()));
        return vi;
    }

    @Override
    public int getCount()
    {
        return Integer.MAX_VALUE;
    }

    private class ViewHolder
    {
        public TextView textView;
    }
}
