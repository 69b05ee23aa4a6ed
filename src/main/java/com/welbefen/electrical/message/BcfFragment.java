/*
 * Shows the arming and disarming record log as a list loaded in pages of 20 rows. The first page
 * is requested on onVisible while items is empty, and the footer button requests each following
 * page from offset. Results are appended to the shared items list, and offset then equals the list
 * size. ListFragment opens tapped rows in ReadMsgActivity with request code 2. The read flag of
 * the returned position is set locally in onActivityResult.
 */
package com.welbefen.electrical.message;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.MessageListAdapter;
import com.welbefen.electrical.model2.Message2;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.http.Response;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.List;

public class BcfFragment extends ListFragment implements OnClickListener {

    /**
     * Start index for the next page; it becomes items.size() after every successful response.
     */
    private int offset = 0;
    private Button loadMoreButton;
    private View progressBar;
    private MessageListAdapter adapter;
    /**
     * Rows are appended in order and the footer sits after them, so a tapped position maps
     * straight to an index here.
     */
    private List<Message2> items = new ArrayList<Message2>();
    private String emptyText = "";
    private String endText = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches getMsgType's 2, the request code used by ListFragment.openMessage.
        if (requestCode == 2 && data != null) {
            int position = data.getIntExtra("position", -1);
            // A missing position extra gives -1; the list is still redrawn.
            if (position >= 0) {
                items.get(position).setIsRead(1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        loadRecordLogs(offset, offset + 20);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (items.size() == 0) {
            loadRecordLogs(0, 20);
            // Reset right after an asynchronous call, before onSuccess sets the real size.
            offset = 0;
        }
    }

    @Override
    void setupListView(ListView list) {
        super.setupListView(list);
        emptyText = getResources().getString(R.string.zwsj);
        endText = getResources().getString(R.string.jzwb);
        View listViewBottom = getLayoutInflater().inflate(R.layout.listview_qiye_bottom, null);
        loadMoreButton = listViewBottom.findViewById(R.id.btn_loadMore);
        loadMoreButton.setOnClickListener(this);
        // Not selectable, so taps on the footer are not treated as message rows.
        list.addFooterView(listViewBottom, null, false);
        progressBar = listViewBottom.findViewById(R.id.pb_loadMore);
        adapter = new MessageListAdapter(getContext(), items, 2);
        list.setAdapter(adapter);
    }

    /**
     * Requests rows start..end as string parameters along with dyId, token and phone. For example,
     * after 40 rows it asks for 40 to 60.
     */
    private void loadRecordLogs(int start, int end) {
        progressBar.setVisibility(View.VISIBLE);
        loadMoreButton.setVisibility(View.INVISIBLE);
        LoginData loginData = LoginData.getInstance(getActivity());
        HttpRequest<String> request = Http.newRequest("defence/revealRecordLogs");
        request.addParam("dyId", loginData.getDyId());
        request.addParam("token", loginData.getToken());
        request.addParam("phone", loginData.getPhone());
        request.addParam("start", "" + start);
        request.addParam("end", "" + end);
        request.postAsync(new ResultCallback<List<Message2>>() {
            @Override
            public void onResponse(Response<String> response) {
                super.onResponse(response);
                // Spinner hidden and button shown again once a response arrives.
                progressBar.setVisibility(View.GONE);
                loadMoreButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<Message2> result, String msg) {
                items.addAll(result);
                adapter.notifyDataSetChanged();
                if (items != null) {
                    offset = items.size();
                }
                // 判断是否显示结束
                if (result.size() < 20) {
                    loadMoreButton.setText(endText);
                    loadMoreButton.setOnClickListener(null);
                }
                // Runs last, so an empty first result shows emptyText in place of endText.
                if (offset ==  0) {
                    loadMoreButton.setText(emptyText);
                    loadMoreButton.setOnClickListener(null);
                }
            }

            @Override
            public void onError(int ret, String msg) {
                SingleToast.show(getContext(), msg);
            }
        });
    }

    @Override
    protected int getMsgType() {
        // ReadMsgActivity uses 2 to choose the record-read endpoint and the record title.
        return 2;
    }
}
