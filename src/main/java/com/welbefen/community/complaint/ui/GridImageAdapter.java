/*
 * Binds a list of picked media to grid cells and adds one add cell while the list holds fewer than
 * maxCount entries. The add cell shows a plus image and sends taps to the OnAddClickListener.
 * Media cells show a thumbnail, a duration label and a delete area. A delete tap removes the entry
 * from the caller's own list and sends item-level notifications. Each delete area carries its
 * position in a tag, so removals must rebind the cells after them.
 */
package com.welbefen.community.complaint.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public  class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The caller's list, changed in place by delete taps, so the owner sees removals without any
     * callback.
     */
    private List<LocalMedia> items;
    /**
     * Count at which the add cell disappears; a list that already holds more still shows every
     * entry and no add cell.
     */
    private int maxCount ;
    private  Context context;
    /**
     * When this is null at bind time, media cells get no click listener.
     */
    protected OnItemClickListener itemClickListener;

    private OnAddClickListener addClickListener;

    /**
     * The adapter shows the given list itself, so the caller's later changes show after a notify.
     */
    public GridImageAdapter(Context context, List<LocalMedia> items, int maxCount, OnAddClickListener addClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.maxCount = maxCount;
        this.addClickListener = addClickListener;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three items give four cells, the last being the add cell, and nine
        // items give nine cells with no add cell.
        return items.size() < maxCount ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        }
        return 2;
    }



    /**
     * Both branches of the conditional yield size, so only the cell just past the last item
     * matches. When the grid is full, getItemCount equals size, so no bound position reaches it.
     */
    private boolean isAddPosition(int position) {
        int size = items.size();
        return position == (size == 0 ? 0 : size);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate one layout; onBindViewHolder switches the contents by type.
        View view = inflater.inflate(R.layout.item_select_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {

            holder.image.setImageResource(R.drawable.plus);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     addClickListener.onAddClick();
                }
            });
            // INVISIBLE keeps the delete area's layout space, unlike GONE.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            // The bind position is read back from the tag on tap, so it is correct only because
            // each removal rebinds the cells that follow.
            holder.deleteLayout.setTag(position);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    items.remove(index);
                    notifyItemRemoved(index);
                    // A full grid had no add cell; it comes back at the end.
                    if (items.size() == maxCount - 1) {
                        notifyItemInserted(items.size());
                    }
                    // Rebinds from the removed index onward so each shifted cell gets a new tag.
                    // For example, deleting index 1 of [a,b,c] moves c to index 1 and retags it 1.
                    // With a stale tag of 2, a later tap on c would remove the wrong entry or go
                    // out of bounds.
                    notifyItemRangeChanged(index, items.size());

                }
            });
            LocalMedia media = items.get(position);
            int mediaType = media.getMimeType();
            final String path;
            // If isCompressed() is true, getCompressPath() is used; if only isCut() is true,
            // getCutPath() is used; if neither is, getPath() is used.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }

            String pictureType = media.getPictureType();
            int duration = PictureMimeType.isPictureType(pictureType);
            final long time = media.getDuration();
            // Shown only when isPictureType() returns 2, but the mediaType check below forces it
            // visible for PictureMimeType.ofAudio().
            holder.durationText.setVisibility(duration == 2 ? View.VISIBLE : View.GONE);
            if (mediaType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                // Audio entries get the picture_gif drawable and every other type gets
                // picture_duration, so a recycled holder never keeps the previous icon.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_gif);
                com.luck.picture.lib.tools.StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_duration);
                com.luck.picture.lib.tools.StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            }
            // The text is set even when the label is hidden; DateUtils.timeParse formats the value
            // from getDuration.
            holder.durationText.setText(com.luck.picture.lib.tools.DateUtils.timeParse(time));

            if (mediaType == PictureMimeType.ofAudio()) {
                // Audio entries show the launcher icon instead of a loaded thumbnail.
                holder.image.setImageResource(R.drawable.ic_launcher);
            } else {
                // Center-crop fill with a gray placeholder while loading; DiskCacheStrategy.ALL
                // keeps both the source and the transformed image on disk.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.gray)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
               final RequestBuilder<Drawable> load = Glide.with(holder.itemView.getContext()).load(path);
               load.apply(requestOptions);
               load.into(holder.image);
            }

            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition gives the cell's current position after earlier
                        // deletions shifted it, not the position captured at bind time.
                        int adapterPosition = holder.getAdapterPosition();
                            itemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Looks up the image, delete area and duration label once per inflated cell; they are reused
     * across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView image;
        LinearLayout deleteLayout;
        TextView durationText;

        public ViewHolder(View itemView) {
            super(itemView);
            image =   itemView.findViewById(R.id.image);
            deleteLayout =  itemView.findViewById(R.id.ll_del);
            durationText =  itemView.findViewById(R.id.tv_duration);

        }
    }
}
