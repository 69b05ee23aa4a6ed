/*
 * Shows the bills of one house for a single calendar year, starting with the current year, and
 * lets the user pick another year from a bottom sheet through the filter menu item. Each year is
 * fetched from pmc/bill/history/list with start and end times spanning that whole year, into a
 * list shared with the adapter. Tapping a bill opens BillFragment without setting a target, so no
 * result is sent back here. Because onResume only fetches while the list is empty, a chosen year
 * stays on screen when the user comes back from a bill's detail.
 */
package com.welbefen.community.payment;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.community.payment.adapter.BillListAdapter;
import com.welbefen.community.payment.bill.Bill;
import com.welbefen.community.payment.bill.House;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.view.DatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HistoryBillFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HistoryBillFragment extends BaseFragment {

    // the fragment initialization parameters
    private static final String ARG_HOUSE = "ARG_HOUSE";

    // views
    private TextView emptyView;
    private TextView roomView;
    private ListView listView;

    // data
    private BillListAdapter adapter;
    /**
     * Shared by reference with the adapter and kept across view recreation; it holds the bills of
     * the last successful fetch.
     */
    private List<Bill> bills = new ArrayList<>();

    // params
    private House house;

    public static HistoryBillFragment newInstance(House house) {
        HistoryBillFragment fragment = new HistoryBillFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_HOUSE, house);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            house = (House) getArguments().getSerializable(ARG_HOUSE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.add("筛选")
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setIcon(R.drawable.ic_filter_white)
                .setOnMenuItemClickListener(this::showYearPicker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_history_bill_list, container, false);

        roomView = (TextView) view.findViewById(R.id.roomView);
        listView = (ListView) view.findViewById(R.id.listView);
        emptyView = (TextView) view.findViewById(R.id.emptyView);

        adapter = new BillListAdapter(inflater.getContext(), bills);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view1, position, id) ->
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container,
                                BillFragment.newInstance(house, bills.get(position)),
                                BillFragment.class.getName())
                        .addToBackStack(null)
                        .commit()
        );
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setTitle("历史账单");
        roomView.setText("房号：" + house.getHousecode());
        // If the last fetched year had no bills, the list is empty and this falls through, so the
        // current year is fetched again and replaces the chosen year.
        if (bills.size() > 0) return;

        String year = "" + Calendar.getInstance().get(Calendar.YEAR);
        loadBillsForYear(year);
    }

    private void loadBillsForYear(String year) {
        // The range runs from the first second to the last second of the year, sent as "yyyy-MM-dd
        // HH:mm:ss" text.
        String startTime = year + "-01-01 00:00:00";
        String endTime = year + "-12-31 23:59:59";

        HttpRequest<String> request = Http.newRequest("pmc/bill/history/list");
        request.setUseGlobalParams(true);
        request.addParam("estatecode", house.getEstatecode());
        request.addParam("housecode", house.getHousecode());
        request.addParam("startTime", startTime);
        request.addParam("endTime", endTime);

        request.postAsync(new ProgressDialogCallback<List<Bill>>(getContext()) {
            @Override
            public void onSuccess(List<Bill> result, String desc) {
                // Unlike the unpaid list, a null result clears the list, so the empty message
                // names the year that was just asked for.
                bills.clear();
                if (result != null) {
                    bills.addAll(result);
                }
                adapter.notifyDataSetChanged();
                if (bills.size() == 0) {
                    emptyView.setText(year + "年暂无账单信息");
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示选择年份的对话框
     */
    private boolean showYearPicker(MenuItem item) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> years = new ArrayList<>();

        // Entries run from the current year down to 2018, newest first, each being the year
        // followed by 年; if the device year is 2017 or earlier, the list is empty.
        for (int i = year; i > 2017; i--) {
            years.add(i + "年");
        }

        View view = View.inflate(getContext(), R.layout.date_picker_view_layout, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        TextView cancelView = (TextView) view.findViewById(R.id.cancelView);
        TextView confirmView = (TextView) view.findViewById(R.id.confirmView);
        DatePickerView picker = (DatePickerView) view.findViewById(R.id.pickerView);

        confirmView.setOnClickListener(view1 -> {
            // Each entry starts with its four-digit year, so the first four characters are the
            // year to fetch; the old list stays on screen until the response replaces it.
            loadBillsForYear(picker.getSelected().substring(0, 4));
            dialog.dismiss();
        });

        cancelView.setOnClickListener(view1 -> {
            // Cancel closes the sheet without fetching anything.
            if (dialog.isShowing()) dialog.dismiss();
        });

        picker.setData(years);
        picker.setIsLoop(false);
        dialog.show();

        // Returning true marks the menu click as handled.
        return true;
    }
}
