/*
 * Shows the family's notices in one list fetched in a single request, with tap to mark read and
 * long press to delete. onVisible fetches while the list is empty. The first successful fetch
 * appends everything and removes the footer, so there is no paging. Its own item click listener
 * replaces the one ListFragment installed, so rows never open ReadMsgActivity. Taps and long
 * presses both store the row in selectedPosition, which deleteInform reads after the dialog is
 * confirmed. Read and delete changes reach the local Message3 objects only after the server call
 * succeeds.
 */
package com.welbefen.electrical.message;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.SystemMessageAdapter;
import com.welbefen.electrical.model2.Message3;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.http.Response;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.List;

public class InformFragment extends ListFragment implements OnClickListener {
    private SystemMessageAdapter adapter;
    private ListView listView;
    private View footerView;
    private View progressBar;
    private Button loadMoreButton;
    private List<Message3> items = new ArrayList<Message3>();

    /**
     * Set by both click handlers. The footer is the only extra row and sits last, so the position
     * is used directly as an index into items.
     */
    private int selectedPosition = 0;

    /**
     * No range parameters are sent, so each call asks for the whole set with the session's dyId,
     * token and phone.
     */
    public void loadInforms() {
        progressBar.setVisibility(View.VISIBLE);
        loadMoreButton.setVisibility(View.INVISIBLE);

        LoginData loginData = LoginData.getInstance(getActivity());
        HttpRequest<String> request = Http.newRequest("family/revalInforms");
        request.addParam("dyId", loginData.getDyId());
        request.addParam("token", loginData.getToken());
        request.addParam("phone", loginData.getPhone());
        request.postAsync(new ResultCallback<List<Message3>>() {
            @Override
            public void onResponse(Response<String> response) {
                super.onResponse(response);
                progressBar.setVisibility(View.INVISIBLE);
                loadMoreButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<Message3> result, String msg) {
                // Once the footer is gone its button cannot trigger another load. A later
                // onVisible with items still empty calls this again.
                listView.removeFooterView(footerView);
                items.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int ret, String msg) {
                SingleToast.show(getContext(), msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        loadInforms();
    }

    private void setupList(ListView list) {
        listView = list;

        footerView = getLayoutInflater().inflate(R.layout.listview_qiye_bottom, null);
        progressBar = footerView.findViewById(R.id.pb_loadMore);
        loadMoreButton = footerView.findViewById(R.id.btn_loadMore);
        loadMoreButton.setOnClickListener(this);
        list.addFooterView(footerView, null, false);
        adapter = new SystemMessageAdapter(items, getContext());
        list.setAdapter(adapter);
        // Set after ListFragment registered itself in onCreateView, so this listener replaces the
        // openMessage handling for this list.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                Message3 inform = items.get(selectedPosition);
                // Already-read rows send no request; markRead also checks this itself.
                if (inform.getIsRead() == 0) {
                    markRead(inform);
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // Confirming the dialog calls deleteInform, which uses the selectedPosition stored
                // just above.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("删除消息");
                builder.setMessage("确定？");
                builder.setPositiveButton(getResources().getString(R.string.xtxx_del_yes),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteInform();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.xtxx_del_no), null);
                builder.show();
                // Returning true consumes the long press, so the normal item click does not also
                // run.
                return true;
            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (items.size() == 0) {
            loadInforms();
        }
    }

    public void deleteInform() {
        // Captured when the delete starts, so the removal still targets this object even if
        // selectedPosition changes before the response.
        final Message3 curItem = items.get(selectedPosition);
        LoginData loginData = LoginData.getInstance(getActivity());
        HttpRequest<String> request = Http.newRequest("family/deleteInform");
        request.addParam("dyId", loginData.getDyId());
        request.addParam("token", loginData.getToken());
        request.addParam("phone", loginData.getPhone());
        // The server deletes by the notice id, not by list position.
        request.addParam("id", curItem.getId());
        request.postAsync(new ResultCallback<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                // Removes the notice that was sent for deletion, wherever it now sits.
                items.remove(curItem);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int ret, String msg) {
                SingleToast.show(getContext(), msg);
            }
        });
    }

    @Override
    void setupListView(ListView list) {
        getResources().getString(R.string.zwsj);
        // Zero divider height hides the row separators.
        list.setDividerHeight(0);
        setupList(list);
    }

    /**
     * Sends the notice id with the session fields. The local flag changes only on success, so a
     * failed call leaves the row unread and a later tap retries.
     */
    public void markRead(final Message3 infoma) {
        if (infoma.getIsRead() == 1) {
            // 已经读
            return;
        }
        LoginData loginData = LoginData.getInstance(getActivity());
        HttpRequest<String> request = Http.newRequest("family/modifyInformRead");
        request.addParam("dyId", loginData.getDyId());
        request.addParam("token", loginData.getToken());
        request.addParam("phone", loginData.getPhone());
        request.addParam("id", infoma.getId());
        request.postAsync(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Updating the shared object and notifying the adapter redraws the row as read.
                infoma.setIsRead(1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int ret, String msg) {
                SingleToast.show(getContext(), msg);
            }
        });
    }
}
