/*
 * Vertical list of admin replies under a complaint, rebuilt by setReplies each time a row is
 * bound. Existing children are rebound in place. Surplus children are removed and, through the
 * hierarchy-change callback, pushed into a pool; missing ones are taken from that pool or
 * inflated. Each child's ReplyViewHolder sits in its tag, so rebinding skips view lookups.
 */
package com.welbefen.community.complaint.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.community.complaint.R;
import com.welbefen.community.complaint.model.ComplaintPage;

import java.util.Collections;
import java.util.List;

public class CommentWidget extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    private List<ComplaintPage.ReplyItem> replies;
    private LinearLayout.LayoutParams childLayoutParams;
    /**
     * Filled only by onChildViewRemoved, and drained by setReplies when it needs more children
     * than it has.
     */
    private WeakObjectPool<View> recycledViews;
    /**
     * Bottom margin that layoutFor applies to replies after the first, except the last.
     */
    private int spacing;

    public CommentWidget(Context context) {
        super(context);
        init();
    }

    public CommentWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        recycledViews = new WeakObjectPool<>();
        setOnHierarchyChangeListener(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void bindReply(View parent, ComplaintPage.ReplyItem reply, int position) {
        ReplyViewHolder holder = (ReplyViewHolder) parent.getTag();
        holder.timeView.setText(reply.getReplyTime());
        holder.contentView.setText(reply.getReplyContent());
        // The first reply gets the plain reply label; every later one gets the follow-up label.
        holder.label.setText(position == 0 ? "管理员回复：" : "管理员追加回复：");
    }

    private View createReplyView(ComplaintPage.ReplyItem reply, int position) {
        View parent = LayoutInflater.from(getContext())
                .inflate(R.layout.item_reply, this, false);
        ReplyViewHolder holder = new ReplyViewHolder();
        holder.label = parent.findViewById(R.id.reply_label);
        holder.timeView = parent.findViewById(R.id.reply_time);
        holder.contentView = parent.findViewById(R.id.reply_content);
        holder.timeView.setText(reply.getReplyTime());
        holder.contentView.setText(reply.getReplyContent());
        holder.label.setText(position == 0 ? "管理员回复：" : "管理员追加回复：");
        parent.setTag(holder);
        return parent;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Every child removed from this layout, including those removed by setReplies, goes into
        // the pool for reuse.
        recycledViews.push(child);
    }

    public void setReplies(List<ComplaintPage.ReplyItem> replies) {
        if (replies == null) {
            // No replies: a recycled row must not keep the replies of the complaint it showed
            // before, so null removes all children like an empty list.
            replies = Collections.emptyList();
        }
        this.replies = replies;
        int childCount = getChildCount();
        int replyCount = replies.size();
        // Example: with 5 children and 2 replies, children 2 to 4 are removed and land in the
        // pool, and the loop then rebinds children 0 and 1.
        if (childCount > replyCount) {
            removeViewsInLayout(replyCount, childCount - replyCount);
        }
        for (int i = 0; i < replyCount; i++) {
            View child = null;
            boolean needBind = i < childCount;
            if (needBind) {
                child = getChildAt(i);
            }
            ComplaintPage.ReplyItem reply = replies.get(i);
            // Only reached when i is at or past the old child count, so the new view is appended
            // at index i.
            if (child == null) {
                View recycledView = recycledViews.pop();
                if (recycledView == null) {
                    child = createReplyView(reply, i);
                    addViewInLayout(child, i, layoutFor(i), true);
                } else {
                    reuseReply(recycledView, reply, i);
                }
            } else {
                bindReply(child, reply, i);
            }
        }
        // The InLayout add and remove calls skip requesting a layout, so this one request covers
        // all the changes.
        requestLayout();
    }

    private void reuseReply(View child, ComplaintPage.ReplyItem reply, int position) {
        ReplyViewHolder holder = (ReplyViewHolder) child.getTag();
        holder.timeView.setText(reply.getReplyTime());
        holder.contentView.setText(reply.getReplyContent());
        holder.label.setText(position == 0 ? "管理员回复：" : "管理员追加回复：");
        addViewInLayout(child, position, layoutFor(position), true);
    }

    private LinearLayout.LayoutParams layoutFor(int position) {
        // One LayoutParams object is created lazily and returned on every call, with its bottom
        // margin adjusted for the position.
        if (childLayoutParams == null) {
            childLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
        }
        if (replies != null && position > 0) {
            // Example: with 3 replies, position 1 gets spacing and position 2, the last, gets 0.
            // Position 0 keeps whatever margin the object already holds.
            childLayoutParams.bottomMargin = position == replies.size() - 1 ? 0 : spacing;
        }
        return childLayoutParams;
    }

    class ReplyViewHolder {

        TextView label;
        TextView contentView;
        TextView timeView;
    }
}
