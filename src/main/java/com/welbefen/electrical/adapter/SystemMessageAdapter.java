/*
 * Renders system messages in a list, one row each, showing content and date parsed as HTML and an
 * icon that marks unread messages. The read flag picks the row style: 0 shows the icon with black
 * text, and any other value hides it and uses gray2 text. Rows reuse a view holder stored in the
 * row tag.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model2.Message3;

import java.util.List;

public class SystemMessageAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Message3> messages;

    public SystemMessageAdapter(final List<Message3> messages, Context context) {
        this.messages = messages;
        this.context = context;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SystemMessageViewHolder mHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.system_list_item, null);
            mHolder = new SystemMessageViewHolder();
            mHolder.icon = (ImageView) convertView
                    .findViewById(R.id.img_notification);
            mHolder.messageView = (TextView) convertView
                    .findViewById(R.id.tv_message);
            mHolder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(mHolder);
        } else {
            mHolder = (SystemMessageViewHolder) convertView.getTag();
        }

        Message3 message = messages.get(position);
        // Only 0 counts as unread; any other value, not just 1, takes the read style.
        if (message.getIsRead() == 0) {
            mHolder.icon.setVisibility(View.VISIBLE);
            int blackColor=context.getResources().getColor(R.color.black);
            mHolder.messageView.setTextColor(blackColor);
            mHolder.dateView.setTextColor(blackColor);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so text lines up the same in read
            // and unread rows.
            mHolder.icon.setVisibility(View.INVISIBLE);
            int grayColor=context.getResources().getColor(R.color.gray2);
            mHolder.messageView.setTextColor(grayColor);
            mHolder.dateView.setTextColor(grayColor);
        }

        // Wrapping in body tags and parsing lets markup inside the content show as styled text; a
        // null content becomes the text "null" through string concatenation.
        String contenxt = "<body>" + message.getContext() + "</body>";
        mHolder.messageView.setText(Html.fromHtml(contenxt));

        String time = "<body>" + message.getDate() + "</body>";
        mHolder.dateView.setText(Html.fromHtml(time));

        return convertView;
    }

    private class SystemMessageViewHolder {
        /** 未读消息的提示图标 */
        ImageView icon;

        /** messageView:显示消息内容 */
        TextView messageView;

        /** dateView: 显示消息发送的时间 */
        TextView dateView;
    }
}
