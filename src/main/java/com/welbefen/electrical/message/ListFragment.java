/*
 * Base class for the message tabs. It builds a ListView in onCreateView, registers itself as the
 * item click listener, and then lets subclasses configure the list through setupListView. A tap
 * opens ReadMsgActivity for that row, using getMsgType both as the MsgType extra and as the
 * request code that subclasses compare in onActivityResult.
 */
package com.welbefen.electrical.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welbefen.electrical.model2.Message2;
import com.norvivik.common.base.BasePagerFragment;

public class ListFragment extends BasePagerFragment implements AdapterView.OnItemClickListener {

    protected void openMessage(AdapterView<?> parent, int position, int msgType) {
        Intent intent = new Intent(getActivity(), ReadMsgActivity.class);
        // The cast assumes the adapter returns Message2 rows; subclasses with other row types
        // override onItemClick.
        intent.putExtra("T_TalkMsg", (Message2)parent.getItemAtPosition(position));
        intent.putExtra("position", position);
        intent.putExtra("MsgType", msgType);
        startActivityForResult(intent, msgType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView view = new ListView(getActivity());
        // Registered before setupListView runs, so a subclass that sets its own listener there
        // replaces this one.
        view.setOnItemClickListener(this);
        setupListView(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openMessage(parent, position, getMsgType());
    }

    /**
     * Empty hook where subclasses add their footer and adapter.
     */
    void setupListView(ListView list) {
    }

    protected int getMsgType() {
        return 1;
    }
}
