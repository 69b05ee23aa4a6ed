/*
 * Builds one flat list of label rows and user rows from two lists: existing users and users
 * waiting for approval. With P pending users and U users the layout is: label at 0, pending users
 * at 1..P, a second label at P+1, then users; with no pending users it is a label at 0 followed by
 * the users. E.g. P=2, U=3 gives 7 rows: label, two pending, label, three users. Each user row's
 * action view is tagged with a UserTag holding the index into its own list and the kind "user" or
 * "requestuser", so a click handler can tell which list and entry it refers to.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model.User;

import java.util.ArrayList;

public class UserAdapter extends BaseAdapter{

    /**
     * View type ids returned by getItemViewType; they must stay in the range 0 to
     * getViewTypeCount() - 1.
     */
    private static final int ITEM_TYPE_LAB = 0;
    private static final int ITEM_TYPE_USER = 1;

    LayoutInflater inflater;

    ArrayList<User> userList;
    ArrayList<User> pendingUsers;

    private Context context;

    public UserAdapter(Context context, ArrayList<User> userList, ArrayList<User> pendingUsersList){
        this.context = context;
        this.userList = userList;
        this.pendingUsers = pendingUsersList;
        inflater = LayoutInflater.from(context);
    }

    private boolean hasPendingUsers() {
        return (pendingUsers != null && !pendingUsers.isEmpty());
    }

    @Override
    public int getCount() {

        if (hasPendingUsers()) {
            // The extra 2 are the two label rows; without pending users only the single top label
            // is added.
            return userList.size() + pendingUsers.size() + 2;
        } else {
            return userList.size() + 1;
        }
    }

    @Override
    public Object getItem(int i) {
        return userList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the list hand getView a recycled view of the matching layout, so the tag
        // casts below get the right holder.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_LAB;
        } else {
            // The second label sits right after the last pending user, e.g. at position 3 when
            // there are two pending users.
            if (hasPendingUsers() && (position == (1 + pendingUsers.size()))) {
                return ITEM_TYPE_LAB;
            }
        }
        return ITEM_TYPE_USER;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        UserViewHolder viewHolder;
        TextView labView;
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM_TYPE_LAB:
                if(view == null){
                    view = inflater.inflate(R.layout.item_user_lab,viewGroup,false);
                    labView = (TextView) view.findViewById(R.id.tv_user_lab);
                    // A label row's tag is the TextView itself rather than a holder object.
                    view.setTag(labView);
                }else{
                    labView = (TextView) view.getTag();
                }

                // The top row shows the pending heading in blue only when pending users exist;
                // every other label, including the top row when none are pending, shows the second
                // heading in gray.
                if (position == 0 && hasPendingUsers()) {
                    labView.setText(context.getString(R.string.dspyh));
                    labView.setTextColor(ContextCompat.getColor(context,R.color.blue));
                }else {
                    labView.setText(context.getString(R.string.fm_cjtxdyh));
                    labView.setTextColor(ContextCompat.getColor(context,R.color.gray5));
                }
                break;

            case ITEM_TYPE_USER:
                if (view == null) {
                    viewHolder = new UserViewHolder();
                    view = inflater.inflate(R.layout.item_user, viewGroup, false);
                    viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name_item);
                    viewHolder.accountView = (TextView) view.findViewById(R.id.tv_user_item);
                    viewHolder.remarkView = (TextView) view.findViewById(R.id.tv_mark_item);
                    viewHolder.actionView = view.findViewById(R.id.bt_name_item);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (UserViewHolder) view.getTag();
                }


                // 已有用户排在所有标题和待审批用户之后
                int userPositon = position - (getCount() - userList.size());
                if (userPositon >= 0) {
                    viewHolder.nameView.setText(userList.get(userPositon).getName());

                    String account = userList.get(userPositon).getAccount();

                    viewHolder.accountView.setText(account);
                    // Hidden explicitly because a recycled view may come from a pending row where
                    // the remark was visible.
                    viewHolder.remarkView.setVisibility(View.GONE);
                    viewHolder.actionView.setTag(new UserTag(userPositon, "user"));
                } else {
                    // Pending users start at position 1, right after the top label, so position -
                    // 1 is their index.
                    viewHolder.nameView.setText(pendingUsers.get(position - 1).getName());
                    viewHolder.accountView.setText(pendingUsers.get(position - 1).getAccount());
                    viewHolder.remarkView.setVisibility(View.VISIBLE);
                    String remarkString = context.getString(R.string.bz)
                            + pendingUsers.get(position - 1).getRemarks();
                    viewHolder.remarkView.setText(remarkString);
                    viewHolder.actionView.setTag(new UserTag(position - 1, "requestuser"));
                }
                break;
        }
        return view;
    }
    static class UserViewHolder {
        public TextView nameView;
        public TextView accountView;
        public TextView remarkView;
        public View actionView;
    }
    /**
     * Click payload for a row's action view: the index into userList or pendingUsers and a type
     * string saying which.
     */
    public static class UserTag{
        public int position;
        public String type;

        public UserTag(int position,String type){
            this.position = position;
            this.type = type;
        }
        public int getPosition(){
            return position;
        }

        public String getType() {
            return type;
        }
    }
}
