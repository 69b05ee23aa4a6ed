/*
 * Shows ComplaintImage slots as thumbnails, loading each bitmap with Glide and forwarding taps to
 * an ImageActionListener. Delete and preview taps report the adapter position the holder was bound
 * at. The listener is responsible for changing the list and notifying the adapter.
 */
package com.welbefen.community.complaint.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welbefen.community.complaint.R;
import com.welbefen.community.complaint.model.ComplaintImage;
import com.bumptech.glide.Glide;

import java.util.List;

public class AjjySelectImageAdapter
        extends RecyclerView.Adapter<AjjySelectImageAdapter.PlusSelectImageAdapterViewHolder> {

    /**
     * Held by reference, so changes the owner makes to this list show up once it notifies the
     * adapter.
     */
    private List<ComplaintImage> items;
    private Context context;
    private ImageActionListener listener;

    public AjjySelectImageAdapter(Context context, List<ComplaintImage> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final PlusSelectImageAdapterViewHolder holder,
                                 final int position) {
        final ComplaintImage photo = items.get(position);
        Glide.with(context)
                .load(photo.getBitmap())
                .into(holder.image);

        // Only slots with hasData set get a delete icon, so a slot without data cannot be removed
        // from here.
        if (!photo.isHasData()) {
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }

        // setListener must be called before the first tap, because both handlers call the listener
        // without a null check. The position passed is the one captured when this holder was last
        // bound.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(holder.itemView, position);
            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPreview(holder.itemView, position);
            }
        });
    }

    @NonNull
    @Override
    public PlusSelectImageAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                               int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_complaint_image, parent, false);
        return new PlusSelectImageAdapterViewHolder(itemView);
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    public interface ImageActionListener {

        void onDelete(View itemView, int position);

        void onPreview(View itemView, int position);
    }

    public static class PlusSelectImageAdapterViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView deleteIcon;

        public PlusSelectImageAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            FrameLayout frameLayout = itemView.findViewById(R.id.frame_layout);
            image = itemView.findViewById(R.id.image_view);
            deleteIcon = itemView.findViewById(R.id.icon_delete_image);
        }
    }
}
