/*
 * Shows one bill's amount and fee lines and, depending on whether the bill carries a payment time,
 * either its paid details or a pay button that leads to BillConfirmFragment. House and Bill travel
 * through the arguments bundle from newInstance to onCreate; onCreateView only binds views, and
 * onResume writes all text, so the screen is redrawn whenever it comes back from the back stack.
 * The target fragment set by the opener is forwarded unchanged to the confirm page.
 */
package com.welbefen.community.payment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welbefen.community.payment.bill.Bill;
import com.welbefen.community.payment.bill.House;
import com.norvivik.common.base.BaseFragment;

/**
 * 账单详情
 */
public class BillFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_HOUSE = "ARG_HOUSE";
    private static final String ARG_BILL = "ARG_BILL";

    //views
    private TextView amountView;
    private TextView propertyCostView;
    private TextView parkingFeeView;
    private TextView publicFeeView;
    private TextView otherChargesView;
    private View paidLayout;
    private TextView paymentView;
    private TextView serialNumberView;
    private TextView billMonthView;
    private TextView paymentTimeView;
    private Button payButton;

    // params
    private House house;
    private Bill bill;

    public static BillFragment newInstance(House house, Bill bill) {
        BillFragment fragment = new BillFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);

        amountView = (TextView) view.findViewById(R.id.amountView);
        propertyCostView = (TextView) view.findViewById(R.id.propertyCostView);
        parkingFeeView = (TextView) view.findViewById(R.id.parkingFeeView);
        publicFeeView = (TextView) view.findViewById(R.id.publicFeeView);
        otherChargesView = (TextView) view.findViewById(R.id.otherChargesView);
        paidLayout = view.findViewById(R.id.paidLayout);
        paymentView = (TextView) view.findViewById(R.id.paymentView);
        serialNumberView = (TextView) view.findViewById(R.id.serialNumberView);
        billMonthView = (TextView) view.findViewById(R.id.billTitleView);
        paymentTimeView = (TextView) view.findViewById(R.id.paymentTimeView);
        payButton = (Button) view.findViewById(R.id.submitButton);
        payButton.setOnClickListener(this::goToConfirm);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setTitle("账单明细");

        amountView.setText(bill.getBillAmount() + "元");
        // The month title appends the fee name to the bill's creation time exactly as the server
        // sent it.
        billMonthView.setText(bill.getCreateTime() + "物业费");
        otherChargesView.setText(bill.getBillDetails().getOtherCharges());
        parkingFeeView.setText(bill.getBillDetails().getParkingFee());
        propertyCostView.setText(bill.getBillDetails().getPropertyCost());
        publicFeeView.setText(bill.getBillDetails().getPublicFee());
        // A null or empty payment time counts as unpaid: the paid block is hidden and the pay
        // button shown. Any other value shows the payment method, time and serial numbers and
        // hides the button, so a paid bill cannot be paid again from here.
        if (TextUtils.isEmpty(bill.getBillDetails().getPaymentTime())) {
            paidLayout.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);
        } else {
            paidLayout.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.GONE);
            paymentView.setText(bill.getBillDetails().getPayment());
            paymentTimeView.setText(bill.getBillDetails().getPaymentTime());
            serialNumberView.setText(bill.getBillDetails().getSerialNumbers());
        }
    }

    private void goToConfirm(View view) {
        Fragment fragment = BillConfirmFragment.newInstance(house, bill);
        // Forwards the target and request code set by the opener, so the confirm page and later
        // PaymentFragment can hand them on to the same target.
        fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());
        // The confirm page is tagged with its class name and put on the back stack, so back
        // returns to this detail page.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, BillConfirmFragment.class.getName())
                .addToBackStack(null)
                .commit();

    }
}
