/*
 * Shows the alarm log as a list that grows by pages of 20 rows. onVisible fetches the first page
 * when the list is empty. Each click on the footer button fetches the next range, starting at
 * offset. Every successful response is appended to items, and offset is reset to the new list
 * size. Tapping a row goes through ListFragment, which opens ReadMsgActivity with request code 3
 * from getMsgType, and onActivityResult then uses the returned position to flag that row as read.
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

public class AlarmMsgFragment extends ListFragment implements OnClickListener {
    private Button loadMoreButton;
    private View progressBar;
    private MessageListAdapter adapter;
    /**
     * Backing list shared with the adapter. Rows are only appended or flagged, and the only extra
     * row is the footer at the end, so a list position is also an index here.
     */
    private List<Message2> items = new ArrayList<Message2>();
    /**
     * Index of the next row to fetch; it is set to items.size() after each successful load.
     */
    private int offset = 0;
    private String emptyText = "";
    private String endText = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 matches getMsgType, which ListFragment passes as the request code when it opens a
        // message.
        if (requestCode == 3 && data != null) {
            int position = data.getIntExtra("position", -1);
            // -1 means the extra was absent, so no row is flagged but the list is still redrawn.
            if (position >= 0) {
                items.get(position).setIsRead(1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        loadAlarmLogs(offset, offset + 20);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (items.size() == 0) {
            loadAlarmLogs(0, 20);
            // The request is asynchronous, so this runs first and onSuccess later replaces it with
            // the loaded count.
            offset = 0;
        }
    }

    @Override
    void setupListView(ListView list) {
        emptyText = getResources().getString(R.string.zwsj);
        endText = getResources().getString(R.string.jzwb);
        View listViewBottom = getLayoutInflater().inflate(R.layout.listview_qiye_bottom, null);
        loadMoreButton = listViewBottom.findViewById(R.id.btn_loadMore);
        loadMoreButton.setOnClickListener(this);
        progressBar = listViewBottom.findViewById(R.id.pb_loadMore);
        // Added as not selectable, so the footer holding the button and spinner does not act like
        // a message row.
        list.addFooterView(listViewBottom, null, false);
        adapter = new MessageListAdapter(getContext(), items, 2);
        list.setAdapter(adapter);
    }

    /**
     * Sends start and end as strings together with the session's dyId, token and phone; for
     * example, offset 20 requests start=20 and end=40.
     */
    private void loadAlarmLogs(int start, int end) {
        progressBar.setVisibility(View.VISIBLE);
        loadMoreButton.setVisibility(View.INVISIBLE);
        LoginData loginData = LoginData.getInstance(getActivity());
        HttpRequest<String> request = Http.newRequest("defence/revealAlarmingLogs");
        request.addParam("dyId", loginData.getDyId());
        request.addParam("token", loginData.getToken());
        request.addParam("phone", loginData.getPhone());
        request.addParam("start", "" + start);
        request.addParam("end", "" + end);
        request.postAsync(new ResultCallback<List<Message2>>() {
            @Override
            public void onSuccess(List<Message2> result, String msg) {
                items.addAll(result);
                adapter.notifyDataSetChanged();
                if (items != null) {
                    offset = items.size();
                }
                // 判断是否显示结束
                if (result.size() < 20) {
                    // Fewer than 20 rows means there are no more; for example, 7 results show
                    // endText and detach the click listener.
                    loadMoreButton.setText(endText);
                    loadMoreButton.setOnClickListener(null);
                }
                // Checked after the end test, so an empty first page shows emptyText instead of
                // endText.
                if (offset ==  0) {
                    loadMoreButton.setText(emptyText);
                    loadMoreButton.setOnClickListener(null);
                }
            }

            @Override
            public void onError(int ret, String msg) {
                SingleToast.show(getContext(), msg);
            }

            @Override
            public void onResponse(Response<String> response) {
                super.onResponse(response);
                // Restores the button and hides the spinner once the response callback runs.
                loadMoreButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getMsgType() {
        // Also tells ReadMsgActivity to mark entries read through the alarm endpoint.
        return 3;
    }
}
