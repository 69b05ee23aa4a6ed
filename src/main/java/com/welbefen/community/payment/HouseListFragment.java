/*
 * Lists the user's houses and opens BillListFragment for the one tapped. onResume sets the title
 * and, only while the list is still empty, fetches pmc/house/list with just the global params,
 * filling a list shared with the adapter. Since the list field outlives the view, coming back from
 * the back stack shows the cached houses without a new request.
 */
package com.welbefen.community.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.community.payment.adapter.HouseListAdapter;
import com.welbefen.community.payment.bill.House;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HouseListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HouseListFragment extends BaseFragment {

    /**
     * Shared by reference with the adapter, so a fetch only needs notifyDataSetChanged to show.
     */
    private List<House> houses = new ArrayList<>();

    private HouseListAdapter adapter;


    // widgets
    private ListView listView;      // 房屋列表
    private TextView emptyView;     //无房屋信息时显示



    public static HouseListFragment newInstance() {
        return new HouseListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_house_list, container, false);

        listView = (ListView) view.findViewById(R.id.houseListView);
        emptyView = (TextView) view.findViewById(R.id.emptyView);

        adapter = new HouseListAdapter(inflater.getContext(), houses);
        listView.setAdapter(adapter);

        // Each tap pushes a new bill list for that house onto the back stack, tagged with its
        // class name, so back returns to this house list.
        listView.setOnItemClickListener((adapterView, view1, position, id) ->
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container,
                                BillListFragment.newInstance(houses.get(position)),
                                BillListFragment.class.getName())
                        .addToBackStack(null)
                        .commit()
        );

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setTitle("选择房屋");

        // A fetch that left the list empty means the next resume fetches again.
        if (houses != null && houses.size() > 0) return;

        HttpRequest<String> request = Http.newRequest("pmc/house/list");

        request.setUseGlobalParams(true);

        request.postAsync(new ProgressDialogCallback<House[]>(getContext()) {
            @Override
            public void onSuccess(House[] result, String desc) {
                // A null result keeps any earlier houses; the empty view follows the list size
                // either way.
                if (result != null) {
                    houses.clear();
                    Collections.addAll(houses, result);
                    adapter.notifyDataSetChanged();
                }
                if (houses.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
