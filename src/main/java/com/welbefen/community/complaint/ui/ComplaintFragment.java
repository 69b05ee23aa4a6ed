/*
 * Shows the paged complaint list with pull-to-refresh and loading on scroll, and opens
 * NewComplaintFragment in the same container. Paging state is page (the last page the server
 * returned, 0 before any), pageSize and total. loadComplaints requests page + 1; a reply whose
 * page is 1 replaces the list, while later pages append. A pull, or any result from the
 * new-complaint screen, resets page to 0 and reloads from the first page.
 */
package com.welbefen.community.complaint.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welbefen.community.complaint.R;
import com.welbefen.community.complaint.model.ComplaintPage;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.List;

public class ComplaintFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared with ComplaintAdapter, which binds this exact list.
     */
    private List<ComplaintPage.ComplaintItem> complaints = new ArrayList<>();
    /**
     * Last page number loaded, as the server reported it; 0 means nothing is loaded yet or a
     * refresh is pending.
     */
    private int page = 0;
    private int pageSize = 10;
    private int total;

    private Button newButton;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ComplainViewModel viewModel = ViewModelProviders.of(this).get(ComplainViewModel.class);
        // Runs after onCreateView, so refreshLayout and recyclerView already exist when
        // loadComplaints touches them.
        loadComplaints();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result reloads from page 1, whatever the request or result code.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = NewComplaintFragment.newInstance();
        // Setting this fragment as the target with request code 0 lets the new-complaint screen
        // deliver a result to onActivityResult here.
        fragment.setTargetFragment(this, 0);
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, NewComplaintFragment.class.getName())
                .addToBackStack(null)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_complaint, container, false);
        newButton = root.findViewById(R.id.new_button);
        newButton.setOnClickListener(this);
        emptyView = root.findViewById(R.id.empty_view);

        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new ComplaintAdapter(inflater.getContext(), complaints));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkLoadMore(recyclerView, dx, dy);
            }
        });

        refreshLayout = root.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);

        return root;
    }

    @Override
    public void onRefresh() {
        page = 0;
        loadComplaints();
    }

    private void loadComplaints() {
        // The refreshing flag also serves as the in-flight guard that checkLoadMore tests before
        // loading again.
        refreshLayout.setRefreshing(true);
        HttpRequest<String> request = Http.newRequest("pmc/complaint/list");
        request.setUseGlobalParams(true);
        // Example: page 0 requests page 1; once the first reply sets page to 1, the next load
        // requests page 2.
        request.addParam("page", Integer.valueOf(page + 1));
        request.addParam("size", Integer.valueOf(pageSize));
        request.postAsync(new ResultCallback<ComplaintPage>() {
            @Override
            public void onSuccess(ComplaintPage page, String message) {
                // The callback parameter shadows the page field, which is why the field is written
                // as ComplaintFragment.this.page below.
                if (page == null || page.getTotal() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    total = page.getTotal();
                    ComplaintFragment.this.page = page.getPage();
                    pageSize = page.getSize();
                    // A first-page reply, whether from the initial load or a refresh, clears the
                    // old list before adding.
                    if (ComplaintFragment.this.page == 1) {
                        complaints.clear();
                    }
                    emptyView.setVisibility(View.GONE);
                    complaints.addAll(page.getComplaint());
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(int code, String message) {
                SingleToast.show(getContext(), message);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    public static ComplaintFragment newInstance() {
        return new ComplaintFragment();
    }

    private void checkLoadMore(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();
        // True when the last visible row is the final item, for example index 9 with 10 items.
        boolean lastItemVisible = lastVisibleIndex + 1 == complaints.size();
        // Loads only when the server has more items and no load is running. With total 25 and 10
        // items shown, scrolling to the end requests the next page.
        if (lastItemVisible && total > complaints.size() && !refreshLayout.isRefreshing()) {
            loadComplaints();
        }
    }
}
