/*
 * Lists the unpaid bills of one house with their total, and leads to each bill's detail, the
 * history list and a payment instructions page. Bills are fetched from pmc/bill/unpaid/list into a
 * list shared with the adapter. The fetched total text and pay methods are kept in fields, so when
 * the fragment returns from the back stack with a new view, onResume redraws from them without a
 * new request. A bill opened from here gets this fragment as its target under BILL_REQUEST, and
 * onActivityResult uses the returned bill to decide whether to fetch again.
 */
package com.welbefen.community.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.cloudhome.web.BrowserFragment;
import com.welbefen.community.payment.adapter.BillListAdapter;
import com.welbefen.community.payment.bill.Bill;
import com.welbefen.community.payment.bill.BillListResult;
import com.welbefen.community.payment.bill.House;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;

import java.util.ArrayList;
import java.util.List;

public class BillListFragment extends Fragment {
    private static final String ARG_HOUSE = "ARG_HOUSE";

    /**
     * Request code given to BillFragment with this fragment as target and checked in
     * onActivityResult; the detail and confirm pages pass it on unchanged.
     */
    private static final int BILL_REQUEST = 1;

    private House house;
    /**
     * Shared by reference with the adapter, so changes show after notifyDataSetChanged; the list
     * outlives the view.
     */
    private List<Bill> bills = new ArrayList<>();
    private BillListAdapter adapter;
    /**
     * Pay methods from the latest successful response; they are copied onto a bill only when it is
     * opened, and stay null until a load succeeds.
     */
    private int[] payMethods;
    private CharSequence totalText;

    // widgets
    private TextView roomView;      // 房号View
    private TextView totalView;
    private TextView emptyView;
    private ListView listView;

    public static BillListFragment newInstance(House house) {
        BillListFragment fragment = new BillListFragment();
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
        menu.add("缴费说明")
                .setIcon(R.drawable.ic_file_upload_white)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(this::showPaymentInstructions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_list, container, false);

        roomView = (TextView) view.findViewById(R.id.roomView);
        totalView = (TextView) view.findViewById(R.id.totalView);
        listView = (ListView) view.findViewById(R.id.listView);
        emptyView = (TextView) view.findViewById(R.id.emptyView);

        view.findViewById(R.id.historyView).setOnClickListener(view1 -> {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, HistoryBillFragment.newInstance(house), HistoryBillFragment.class.getName())
                    .addToBackStack(null)
                    .commit();
        });

        listView.setOnItemClickListener((adapterView, view12, position, id) -> {
            // 我的账单详情
            Bill bill = bills.get(position);
            // The pay methods are attached here, at open time, because the detail and payment
            // pages only receive the Bill and House.
            bill.setPayMethod(payMethods);

            Fragment fragment = BillFragment.newInstance(house, bill);
            // This fragment becomes the target so the outcome of the detail, confirm and payment
            // chain comes back to onActivityResult here.
            fragment.setTargetFragment(this, BILL_REQUEST);

            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, BillFragment.class.getName())
                    .addToBackStack("Bill")
                    .commit();
        });

        // A new adapter is built for each new view but wraps the same list, so bills loaded
        // earlier show at once.
        adapter = new BillListAdapter(inflater.getContext(), bills);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        roomView.setText("房号：" + house.getHousecode());
        getActivity().setTitle("缴费账单");

        // A non-empty list means an earlier load, so the cached total is reused. An empty list,
        // whether never loaded or loaded with no bills, triggers a new request on every resume.
        if (bills.size() > 0) {
            emptyView.setVisibility(View.GONE);
            totalView.setText(totalText);
            adapter.notifyDataSetChanged();
        } else {
            loadBills();
        }
    }

    private void loadBills() {
        HttpRequest<String> request = Http.newRequest("pmc/bill/unpaid/list");

        request.setUseGlobalParams(true);
        // The unpaid list is asked for by estate code and house code, on top of the global params.
        request.addParam("estatecode", house.getEstatecode());
        request.addParam("housecode", house.getHousecode());

        request.postAsync(new ProgressDialogCallback<BillListResult>(getContext()) {
            @Override
            public void onSuccess(BillListResult result, String desc) {
                // A null result leaves the old list, total and pay methods untouched; the empty
                // view still follows the list size afterwards.
                if (result != null) {
                    bills.clear();
                    bills.addAll(result.getBill());
                    totalText = result.getTotal() + "元";
                    totalView.setText(totalText);
                    adapter.notifyDataSetChanged();
                    payMethods = result.getPayMethod();
                }
                if (bills.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean showPaymentInstructions(MenuItem item) {
        BrowserFragment fragment = new BrowserFragment();

        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();

        String baseUrl = Http.getBaseUrl();
        // Only the scheme, host and port of the base URL are kept, by the same index 8 rule as in
        // BillConfirmFragment.
        // A base URL without a path (http://host:port) is the server root already.
        int pathStart = baseUrl.indexOf("/", 8);
        if (pathStart > 0) {
            baseUrl = baseUrl.substring(0, pathStart);
        }

        // The instructions page is looked up under /html on the server root, not under the API
        // path.
        String url = baseUrl + "/html/缴费说明.html";
        fragment.loadUrl(url);

        // Returning true marks the menu click as handled.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BILL_REQUEST) {
            Bill bill = null;

            if (data != null) {
                bill = (Bill) data.getSerializableExtra("bill");
            }

            // With no bill returned the list is fetched again. With a bill, it is removed locally
            // and the list fetched only if an equal bill (by Bill.equals) was in it, so a result
            // for a bill not listed here changes nothing.
            if (bill == null || bills.remove(bill)) {
                loadBills();
            }
        }
    }
}
