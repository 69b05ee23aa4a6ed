/*
 * Shows an unpaid bill and its house for a last check before payment, and lets the user open the
 * payment agreement or go on to PaymentFragment. The House and Bill come in through the arguments
 * bundle written by newInstance and read back in onCreate. onCreateView binds the views and
 * listeners, and onResume fills them, so the text is rewritten each time the fragment comes back
 * to the front, such as after the agreement page is popped off the back stack. The submit button's
 * enabled state follows the agreement check box.
 */
package com.welbefen.community.payment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.welbefen.cloudhome.web.BrowserFragment;
import com.welbefen.community.payment.bill.Bill;
import com.welbefen.community.payment.bill.House;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;

/**
 * 缴费确认页面
 */
public class BillConfirmFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores the arguments and onCreate reads them back; both
     * sides must use the same keys.
     */
    private static final String ARG_HOUSE = "param1";
    private static final String ARG_BILL = "param2";


    // params
    private House house;
    private Bill bill;

    // views
    private TextView billAmountView;
    private TextView billMonthView;
    private TextView roomView;
    private TextView estateView;
    private TextView houseNameView;
    private TextView residentView;
    private TextView phoneView;
    private TextView propertyCostView;
    private TextView parkingFeeView;
    private TextView publicFeeView;
    private TextView otherChargesView;
    private CheckBox agreeCheckBox;
    private Button submitButton;

    /**
     * Both objects are stored as Serializable arguments, so the framework can rebuild the fragment
     * with them after it is recreated.
     */
    public static BillConfirmFragment newInstance(House house, Bill bill) {
        BillConfirmFragment fragment = new BillConfirmFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_HOUSE, house);
        args.putSerializable(ARG_BILL, bill);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            house = (House) getArguments().getSerializable(ARG_HOUSE);
            bill = (Bill) getArguments().getSerializable(ARG_BILL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_confirm, container, false);

        billAmountView = (TextView) view.findViewById(R.id.amountView);
        billMonthView = (TextView) view.findViewById(R.id.billMonthView);
        roomView = (TextView) view.findViewById(R.id.roomView);
        estateView = (TextView) view.findViewById(R.id.estateView);
        houseNameView = (TextView) view.findViewById(R.id.houseNameView);
        residentView = (TextView) view.findViewById(R.id.residentView);
        phoneView = (TextView) view.findViewById(R.id.phoneView);
        propertyCostView = (TextView) view.findViewById(R.id.propertyCostView);
        parkingFeeView = (TextView) view.findViewById(R.id.parkingFeeView);
        publicFeeView = (TextView) view.findViewById(R.id.publicFeeView);
        otherChargesView = (TextView) view.findViewById(R.id.otherChargesView);
        agreeCheckBox = (CheckBox) view.findViewById(R.id.agreeCheckBox);
        submitButton = (Button) view.findViewById(R.id.submitButton);

        view.findViewById(R.id.agreeView).setOnClickListener(this::showAgreement);
        agreeCheckBox.setOnCheckedChangeListener(this::onAgreeChanged);
        submitButton.setOnClickListener(this::goToPayment);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set here rather than once because the agreement page changes the activity
        // title, and this runs again when that page is popped.
        getActivity().setTitle("提交账单");

        billAmountView.setText("账单金额：" + bill.getBillAmount() + "元");
        billMonthView.setText("账单月份：" + bill.getCreateTime());
        roomView.setText("房号：" + house.getHousecode());
        estateView.setText(house.getEstateName());
        houseNameView.setText(house.getHouseName());
        residentView.setText(house.getResidentName());
        phoneView.setText(house.getPhone());

        // Each fee line is shown exactly as the bill's details object gives it, with no unit
        // added, unlike the amount line above.
        propertyCostView.setText(bill.getBillDetails().getPropertyCost());
        parkingFeeView.setText(bill.getBillDetails().getParkingFee());
        publicFeeView.setText(bill.getBillDetails().getPublicFee());
        otherChargesView.setText(bill.getBillDetails().getOtherCharges());
    }

    /**
     * 显示缴费协议
     */
    private void showAgreement(View view) {
        // The title is changed before the browser page is pushed, and onResume here sets it back
        // on return.
        getActivity().setTitle("缴费协议");
        BrowserFragment fragment = new BrowserFragment();
        // The browser replaces this page in the shared container and goes on the back stack, so
        // back returns here.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();

        String baseUrl = Http.getBaseUrl();
        // A base URL without a path (http://host:port) is the server root already.
        int pathStart = baseUrl.indexOf("/", 8);
        if (pathStart > 0) {
            baseUrl = baseUrl.substring(0, pathStart);
        }

        // The agreement page is looked up under /html on the server root, not under the API path.
        String url = baseUrl + "/html/缴费协议.html";
        fragment.loadUrl(url);
    }

    /**
     * 同意协议变更
     */
    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking disables the button again, so payment can only be started while the agreement
        // is checked.
        submitButton.setEnabled(isChecked);
    }

    private void goToPayment(View view) {
        Fragment fragment = PaymentFragment.newInstance(house, bill);
        // Passes on this fragment's own target and request code, so PaymentFragment gets the same
        // target BillFragment handed here; if the chain was opened without a target, null and 0
        // are passed on.
        fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());

        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
