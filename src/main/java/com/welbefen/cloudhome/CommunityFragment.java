/*
 * Fetches community notices from the server, shows them in a pull-to-refresh list and tells the
 * host MainActivity the newest publish time. Loading starts from onPrepareLoad and from each pull
 * gesture. Both run loadNotices, which shows the spinner, posts the request and, on success, hands
 * the list to NoticeAdapter before sorting it to find the newest time. The adapter keeps its own
 * copy and binds text and up to two thumbnails per row. A thumbnail tap opens a picture preview,
 * and a row tap opens the notice's web link. onCreateView must run before any load, because it
 * creates the refresh layout and adapter that loadNotices uses.
 */
package com.welbefen.cloudhome;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.Response;
import com.norvivik.common.http.ResultCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommunityFragment extends BasePagerFragment {
    private String defaultTitle = "社区公告";
    private SwipeRefreshLayout refreshLayout;
    private NoticeAdapter noticeAdapter;

    /**
     * Posts with the global parameters added; the spinner set here is cleared in onResponse after
     * the base handling.
     */
    private void loadNotices() {
        refreshLayout.setRefreshing(true);
        HttpRequest<String> request = Http.newRequest("pmc/notice/list");
        request.setUseGlobalParams(true);
        request.postAsync(new ResultCallback<List<NoticeItem>>() {
            @Override
            public void onError(int code, String error) {
                // A failure only shows the error text as a long toast and leaves the current list
                // as it is.
                Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(List<NoticeItem> result, String resultHash) {
                // A null or empty result leaves both the displayed list and the reported time
                // unchanged.
                if (result != null && result.size() > 0) {
                    noticeAdapter.replaceNotices(result);
                    //get the latest notice date
                    Collections.sort(result, (o1, o2) ->
                            o2.publishTime.compareTo(o1.publishTime));
                    setMainTitle(result.get(0).publishTime);
                }
            }

            @Override
            public void onResponse(Response<String> response) {
                super.onResponse(response);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The arguments bundle is empty.
     */
    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onPrepareLoad() {
        super.onPrepareLoad();
        loadNotices();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Resets the activity title to the community caption each time the page becomes visible.
        getActivity().setTitle(defaultTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_community, container, false);
        RecyclerView noticeList = content.findViewById(R.id.notice_list);
        refreshLayout = content.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(() -> loadNotices());
        noticeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built here, while the fragment has a context, because its inflater comes
        // from getContext at construction.
        noticeList.setAdapter(noticeAdapter = new NoticeAdapter());
        return content;
    }

    private void setMainTitle(String publishTime) {
        // The activity can be null once the fragment is detached, for example when a response
        // arrives late; the cast expects the host to be MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.markCommunityRead(publishTime);
        }
    }

    /**
     * One notice row; picture holds image locations, and only the first two get thumbnails.
     */
    class NoticeItem implements Serializable {
        String publishTime;
        String title;
        String content;
        String[] picture;
        String estateName;
        String contentUrl;
    }

    class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        List<NoticeItem> notices = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
            NoticeItem data = notices.get(position);
            // The position is stored as the row's tag so the row click listener can find the bound
            // notice.
            holder.itemView.setTag(position);
            holder.titleView.setText(data.title);
            holder.timeView.setText(data.publishTime);
            holder.contentView.setText(data.content);
            holder.estateView.setText(data.estateName);
            // Rows are recycled, so every bind sets the visibility of both image views. Example:
            // no pictures hides both, one picture shows only the first, and three pictures show
            // the first two.
            if (data.picture == null || data.picture.length == 0) {
                holder.image1View.setVisibility(View.GONE);
                holder.image2View.setVisibility(View.GONE);
            } else {
                holder.image1View.setVisibility(View.VISIBLE);
                Glide.with(getContext().getApplicationContext()).load(data.picture[0]).into(holder.image1View);
                // Tapping a thumbnail previews all of the notice's pictures, not only the shown
                // ones, starting at that thumbnail's index. With three pictures, the second
                // thumbnail opens at index 1 of three.
                holder.image1View.setOnClickListener(v -> {
                    List<LocalMedia> imageList = new ArrayList<>();
                    for (int i = 0; i < data.picture.length; i++) {
                        imageList.add(new LocalMedia());
                        imageList.get(i).setPath(data.picture[i]);
                    }
                    PictureSelector.create(CommunityFragment.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, imageList);
                });
                if (data.picture.length > 1) {
                    holder.image2View.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext()).load(data.picture[1]);
                    // Only the second thumbnail gets a placeholder while it loads.
                    request.apply(RequestOptions.placeholderOf(R.drawable.title_address));
                    request.into(holder.image2View);
                    holder.image2View.setOnClickListener(v -> {
                        List<LocalMedia> imageList = new ArrayList<>();
                        for (int i = 0; i < data.picture.length; i++) {
                            imageList.add(new LocalMedia());
                            imageList.get(i).setPath(data.picture[i]);
                        }
                        PictureSelector.create(CommunityFragment.this)
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(1, imageList);
                    });
                } else {
                    holder.image2View.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return notices.size();
        }

        @NonNull
        @Override
        public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoticeViewHolder(inflater.inflate(R.layout.notice_item, parent, false));
        }

        /**
         * Copies the given items into the adapter's own list and rebinds all rows, so later
         * changes to the caller's list do not reach the display.
         */
        void replaceNotices(List<NoticeItem> newNotices) {
            notices.clear();
            notices.addAll(newNotices);
            notifyDataSetChanged();
        }

        class NoticeViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView estateView;
            TextView timeView;
            TextView contentView;
            ImageView image1View;
            ImageView image2View;

            NoticeViewHolder(View item) {
                super(item);
                titleView = item.findViewById(R.id.tv_title);
                estateView = item.findViewById(R.id.tv_estate);
                timeView = item.findViewById(R.id.tv_time);
                contentView = item.findViewById(R.id.tv_content);
                image1View = item.findViewById(R.id.iv_image1);
                image2View = item.findViewById(R.id.iv_image2);
                item.setOnClickListener(v -> {
                    int position = (int) v.getTag();
                    NoticeItem data = notices.get(position);
                    if(data.contentUrl != null && (data.contentUrl.startsWith("http://")
                            || data.contentUrl.startsWith("https://"))) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.contentUrl);
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
