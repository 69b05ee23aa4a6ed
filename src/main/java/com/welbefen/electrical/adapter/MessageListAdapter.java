/*
 * Binds messages to list rows in a way set by the list type given at construction: type 0 labels
 * every row with a fixed notice label, other types show each message's own type, and type 1 also
 * marks each message read as soon as its row is bound. Each row is then drawn in an unread style
 * (dot shown, "true" icons, qjms color) or a read style (dot hidden, "false" icons, gray)
 * according to the message's read flag. Rows reuse a view holder stored in the row tag.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model2.Message2;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Package-private and held by reference, so changes made elsewhere show once the list
     * refreshes; null is allowed and shows an empty list.
     */
    List<Message2> messages;
    /**
     * Only 0 and 1 change behaviour in getView; any other value just shows each message's type.
     */
    private int listType;

    public MessageListAdapter(Context context, final List<Message2> messages,
            int messageType) {
        this.messages = messages;
        this.listType = messageType;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view never asks for an item or a row from it.
        if (null == messages) {
            return 0;
        }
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
        MessageViewHolder mViewHolder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.baojing, null);
            mViewHolder = new MessageViewHolder();
            mViewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.tv_time);
            mViewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.tv_title);
            mViewHolder.rightArrow = (ImageView) convertView
                    .findViewById(R.id.iv_ggright);
            mViewHolder.leftArrow = (ImageView) convertView
                    .findViewById(R.id.iv_ggleft);
            mViewHolder.dotView = (ImageView) convertView
                    .findViewById(R.id.iv_dot);
            mViewHolder.messageIcon = (ImageView) convertView
                    .findViewById(R.id.iv_msg);
            mViewHolder.enterIcon = (ImageView) convertView
                    .findViewById(R.id.iv_enter_rignt);
            mViewHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MessageViewHolder) convertView.getTag();
        }

        // Guards the same null case as getCount.
        if (null != messages) {
            final Message2 mMessage2 = messages.get(position);
            // The flag is set before the read check below, so a type 1 list never shows a message
            // as unread: a message with isRead 0 becomes 1 here and is drawn in the read style the
            // first time it appears.
            if (listType == 1) {
                // mark the message as read
                mMessage2.setIsRead(1);
            }
            mViewHolder.timeView.setText(mMessage2.getCreateTime());
            mViewHolder.titleView.setText(mMessage2.getTitle());
            if (listType == 0) {
                //公告
                mViewHolder.typeView.setText("公告");
            } else {
                mViewHolder.typeView.setText(mMessage2.getType());
            }
            // Both branches set every style property, so a recycled row always matches its current
            // message rather than the one it showed before.
            if (mMessage2.getIsRead() == 0) {
                // not read
                mViewHolder.dotView.setVisibility(View.VISIBLE);
                mViewHolder.messageIcon
                        .setBackgroundResource(R.drawable.noread_msg);
                mViewHolder.rightArrow
                        .setImageResource(R.drawable.left_true);
                mViewHolder.leftArrow
                        .setImageResource(R.drawable.right_true);
                mViewHolder.enterIcon
                        .setImageResource(R.drawable.enter_true);
                mViewHolder.titleView.setTextColor(context.getResources()
                        .getColor(R.color.qjms));
                mViewHolder.typeView.setTextColor(context.getResources()
                        .getColor(R.color.qjms));
            } else {
                // already read
                mViewHolder.dotView.setVisibility(View.GONE);
                mViewHolder.messageIcon
                        .setBackgroundResource(R.drawable.read_msg);
                mViewHolder.rightArrow
                        .setImageResource(R.drawable.left_false);
                mViewHolder.leftArrow
                        .setImageResource(R.drawable.right_false);
                mViewHolder.enterIcon
                        .setImageResource(R.drawable.enter_false);
                mViewHolder.titleView.setTextColor(context.getResources()
                        .getColor(R.color.gray));
                mViewHolder.typeView.setTextColor(context.getResources()
                        .getColor(R.color.gray));
            }
        }

        return convertView;
    }

    private static class MessageViewHolder {
        TextView timeView;

        TextView titleView;

        TextView typeView;

        ImageView rightArrow;

        ImageView leftArrow;

        ImageView dotView;

        ImageView messageIcon;

        ImageView enterIcon;
    }
}
