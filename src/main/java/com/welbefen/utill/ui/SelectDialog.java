/*
 * Shows a dialog with a title and a list of strings and reports the tapped position to a listener.
 * show() builds the dialog, fills a ListView through SelectAdapter and shows it, then
 * bindItemClick attaches the click handler through the static listView field, which show() clears
 * afterwards. bindItemClick therefore works only while show() is running. A tap dismisses the
 * dialog before the listener is called.
 */
package com.welbefen.utill.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.myutill.R;

import java.util.List;

/** 
 * 类描述：选择窗口
 */
public class SelectDialog extends Dialog {

    public SelectDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Carries the list from show() to bindItemClick; it is set and cleared within one show() call,
     * so show() calls must not overlap across threads.
     */
    private static ListView listView;

    public static void show(Context context,
                            String title,
                            List<String> menuList,
                            OnItemSelectListener listener) {
        // Defaults: touching outside cancels the dialog, and there is no cancel listener.
        SelectDialog.show(context, title, menuList, true, null, listener);
    }

    public static void show(Context context,
                            String title,
                            List<String> menuList,
                            boolean canceledOnTouchOutside,
                            DialogInterface.OnCancelListener OnCancelListener,
                            final OnItemSelectListener listener) {
        final SelectDialog dialog = new SelectDialog(context, R.style.Custom_Progress);
        View contentView = View.inflate(context, R.layout.dialog_custom_sel, null);
        dialog.setContentView(contentView);
        TextView tv = (TextView) contentView.findViewById(R.id.txt_title);
        // A null title shows as empty text.
        tv.setText(title == null ? "" : title);
        listView = (ListView) contentView.findViewById(R.id.list);
        listView.setAdapter(new SelectAdapter(context, menuList));

        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnCancelListener(OnCancelListener);
        dialog.show();

        // The handler is set on the ListView object itself, so clearing the static field
        // afterwards does not remove it.
        SelectDialog.bindItemClick(dialog, listener);
        listView = null;
    }

    private static void bindItemClick(final SelectDialog dialog,
                                      final OnItemSelectListener listener) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (listener != null) {
                    // position is the index of the tapped string in menuList.
                    listener.select(position);
                }
            }

        });
    }


    public interface OnItemSelectListener {
        void select(int tag);
    }


    private static class SelectAdapter extends BaseAdapter {

        private Context context;
        private List<String> items;

        public SelectAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            // The adapter keeps the caller's list rather than a copy, and a null list fails here.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Used only inside getView; the lasting link from a row to its holder is the row's tag.
         */
        ViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are inflated once and get a ViewHolder, while recycled rows reuse the
            // holder stored in their tag and skip findViewById.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_sel_list, null);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameView.setText(items.get(position));

            return convertView;
        }

        class ViewHolder {
            TextView nameView;

            public ViewHolder(View view) {
                nameView = (TextView) view.findViewById(R.id.txt_name);
                // Storing the holder as the tag is what lets getView recover it from a recycled
                // convertView.
                view.setTag(this);
            }
        }
    }
}
