/*
 * Lists intercom call history for the current house in pages of pageSize rows. onVisible starts
 * the first load only while offset is 0 and an estate code exists; otherwise the footer shows
 * emptyText with its listener removed. The footer button fetches the next range, and each success
 * appends rows and sets offset to the list size. Taps open ReadCallMsgActivity with the tapped
 * CallRecord. onPrepareLoad also asks the server to mark the history read.
 */
package com.welbefen.electrical.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.CallRecordAdapter;
import com.welbefen.electrical.model2.CallRecord;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.http.Response;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.util.SingleToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallMsgFragment extends ListFragment implements OnClickListener {
    /**
     * Rows per request, and the threshold below which the list counts as complete.
     */
    private static int pageSize = 20;

    private CallRecordAdapter adapter;
    private ArrayList<CallRecord> items = new ArrayList<CallRecord>();

    private int offset = 0;
    private View progressBar;
    private Button loadMoreButton;

    private String emptyText;
    private String endText;

    /**
     * A GET with global params plus the house's estatecode. No callback is passed, so its outcome
     * is not handled here.
     */
    private void markHistoryRead() {
        String estatecode = HouseData.getInstance(getActivity()).getEstatecode();
        HttpRequest<String> request = Http.newRequest("talk/history/read");
        request.setUseGlobalParams(true);
        request.addParam("estatecode", estatecode);
        request.getAsync();
    }

    @Override
    public void onClick(View v) {
        loadTalkHistory(offset, offset + pageSize);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ReadCallMsgActivity.class);
        intent.putExtra("msg", (Serializable) parent.getItemAtPosition(position));
        startActivity(intent);
    }

    @Override
    public void onPrepareLoad() {
        // Each prepare-load also marks the talk history read on the server.
        super.onPrepareLoad();
        markHistoryRead();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // offset stays 0 until a load returns rows, so an empty first result lets the next
        // onVisible try again.
        if (offset == 0) {
            String estatecode = HouseData.getInstance(getActivity()).getEstatecode();
            // With no estate code, no request is sent and the footer keeps emptyText with no
            // listener.
            if (TextUtils.isEmpty(estatecode)) {
                loadMoreButton.setText(emptyText);
                loadMoreButton.setOnClickListener(null);
            } else {
                loadTalkHistory(offset, offset + pageSize);
            }
        }
    }

    @Override
    void setupListView(ListView list) {
        super.setupListView(list);

        // Fixed texts set here, not read from resources. They stay null until setupListView runs.
        emptyText = "暂无对讲记录消息";
        endText = "已经全部加载完毕";

        View listViewBottom = getLayoutInflater().inflate(R.layout.listview_qiye_bottom, null);
        loadMoreButton = listViewBottom.findViewById(R.id.btn_loadMore);
        loadMoreButton.setOnClickListener(this);
        list.addFooterView(listViewBottom, null, false);

        progressBar = listViewBottom.findViewById(R.id.pb_loadMore);

        adapter = new CallRecordAdapter(items);
        list.setAdapter(adapter);
    }

    /**
     * start and end are sent as ints; with offset 40 and pageSize 20 the request covers 40 to 60.
     */
    private void loadTalkHistory(int start, int end) {
        progressBar.setVisibility(View.VISIBLE);
        loadMoreButton.setVisibility(View.INVISIBLE);

        HttpRequest<String> request = Http.newRequest("talk/history/list");
        request.setUseGlobalParams(true);
        request.addParam("start", start);
        request.addParam("end", end);
        request.addParam("estatecode", HouseData.getInstance(getActivity()).getEstatecode());
        request.getAsync(new ResultCallback<List<CallRecord>>() {
            @Override
            public void onResponse(Response<String> response) {
                super.onResponse(response);
                // INVISIBLE keeps the spinner's space in the footer layout instead of collapsing
                // it.
                progressBar.setVisibility(View.INVISIBLE);
                loadMoreButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<CallRecord> result, String msg) {
                items.addAll(result);
                adapter.notifyDataSetChanged();

                offset = items.size();

                // 判断是否显示结束
                if (result.size() < pageSize) {
                    loadMoreButton.setText(endText);
                    loadMoreButton.setOnClickListener(null);
                }

                // Overrides endText when nothing has been loaded at all.
                if (offset == 0) {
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
}
