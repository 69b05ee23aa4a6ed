/*
 * Binds complaint items to rows showing the time, content that collapses to two lines with an
 * expand toggle, up to two thumbnails and a CommentWidget of replies. The expanded flag lives on
 * each item, so it survives view recycling. The holder keeps its current position, so listeners
 * set once in the constructor act on whichever item it was last bound to. Tapping a thumbnail
 * opens the PictureSelector external preview of all the item's pictures, starting at that
 * thumbnail.
 */
package com.welbefen.community.complaint.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.community.complaint.R;
import com.welbefen.community.complaint.model.ComplaintPage;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder> {

    /**
     * Same list instance the fragment appends to; the fragment calls notifyDataSetChanged after
     * each append.
     */
    private List<ComplaintPage.ComplaintItem> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Line limit for collapsed content, and the multiplier in the overflow estimate.
     */
    private int collapsedLines = 2;

    public ComplaintAdapter(Context context, List<ComplaintPage.ComplaintItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ComplaintViewHolder holder, int position) {
        ComplaintPage.ComplaintItem item = items.get(position);
        holder.timeView.setText(item.getCreateTime());

        if (item.isExpanded()) {
            holder.contentView.setMaxLines(Integer.MAX_VALUE);
            holder.contentView.setText(item.getContent());
            holder.expandButton.setVisibility(View.VISIBLE);
            holder.expandButton.setText("收起");
        } else {
            holder.contentView.setMaxLines(collapsedLines);
            holder.contentView.setText(item.getContent());
            // Estimates whether the text needs more than collapsedLines lines by comparing its
            // single-line pixel width with the display width, less the view's horizontal padding,
            // times collapsedLines. Example: a 1080 px display with 30 + 30 px padding gives a
            // maxWidth of 1020. Text measuring 2500 px exceeds 2040, so the expand button shows.
            float lineWidth = holder.contentView.getPaint().measureText(item.getContent());
            int maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels
                    - holder.contentView.getPaddingLeft()
                    - holder.contentView.getPaddingRight();
            if (lineWidth > maxWidth * collapsedLines) {
                holder.expandButton.setVisibility(View.VISIBLE);
                holder.expandButton.setText("全文");
            } else {
                holder.expandButton.setVisibility(View.GONE);
            }
        }

        // Listeners created in the holder constructor read this field, so it must be refreshed on
        // every bind.
        holder.position = position;

        // A null picture list and an empty one both hide both image views; otherwise a recycled
        // holder would keep the previous item's thumbnails.
        if (item.getPicture() == null || item.getPicture().size() == 0) {
            holder.image1.setVisibility(View.GONE);
            holder.image2.setVisibility(View.GONE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(context.getApplicationContext())
                    .load(item.getPicture().get(0))
                    .into(holder.image1);

            if (item.getPicture().size() > 1) {
                holder.image2.setVisibility(View.VISIBLE);
                Glide.with(context.getApplicationContext())
                        .load(item.getPicture().get(1))
                        .into(holder.image2);
            } else {
                holder.image2.setVisibility(View.GONE);
            }
        }

        // Called on every bind, including for null replies, so the widget drops any replies left
        // over from the item this holder showed before.
        holder.commentWidget.setReplies(item.getReply());
    }

    @NonNull
    @Override
    public ComplaintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_complaint, parent, false);
        return new ComplaintViewHolder(view);
    }

    class ComplaintViewHolder extends RecyclerView.ViewHolder {

        int position;
        TextView expandButton;
        TextView timeView;
        TextView contentView;
        ImageView image1;
        ImageView image2;
        CommentWidget commentWidget;

        ComplaintViewHolder(View view) {
            super(view);

            expandButton = view.findViewById(R.id.expand_button);
            timeView = view.findViewById(R.id.time_view);
            contentView = view.findViewById(R.id.content_view);
            image1 = view.findViewById(R.id.image1);
            image2 = view.findViewById(R.id.image2);
            commentWidget = view.findViewById(R.id.comment_widget);

            expandButton.setOnClickListener(v -> {
                // Flips the stored flag and rebinds the row through notifyItemChanged.
                // onBindViewHolder then sets the max lines and the label, and the text set here
                // matches it.
                items.get(position).setExpanded(!items.get(position).isExpanded());
                notifyItemChanged(position);
                if (items.get(position).isExpanded()) {
                    ((TextView) v).setText("收起");
                } else {
                    ((TextView) v).setText("全文");
                }
            });

            image1.setOnClickListener(v -> {
                List<String> photos = items.get(position).getPicture();
                if (photos == null) {
                    return;
                }
                // Builds one LocalMedia per picture path so the preview can page through all of
                // them, opening at index 0 for the first thumbnail.
                List<com.luck.picture.lib.entity.LocalMedia> mediaList = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    mediaList.add(new com.luck.picture.lib.entity.LocalMedia());
                    mediaList.get(i).setPath(photos.get(i));
                }
                // The cast requires the adapter's context to be an Activity.
                com.luck.picture.lib.PictureSelector
                        .create((Activity) context)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(0, mediaList);
            });

            image2.setOnClickListener(v -> {
                List<String> photos = items.get(position).getPicture();
                if (photos == null) {
                    return;
                }
                List<com.luck.picture.lib.entity.LocalMedia> mediaList = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    mediaList.add(new com.luck.picture.lib.entity.LocalMedia());
                    mediaList.get(i).setPath(photos.get(i));
                }
                // Same preview as the first thumbnail, but opening at index 1, the second picture.
                com.luck.picture.lib.PictureSelector
                        .create((Activity) context)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(1, mediaList);
            });
        }
    }
}
