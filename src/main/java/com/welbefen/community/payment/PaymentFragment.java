/*
 * Shows a bill's payment methods, places a unified order on the server, hands the returned fields
 * to the WeChat SDK, and reports the outcome. Two ints drive everything: updateView derives
 * billState from the bill and redraws the radio group, notice panel and submit button, and
 * onSubmit branches on the same value. queryPayState asks the server for the bill's order status,
 * sets both states and redraws. It runs on creation and again when the broadcast receiver,
 * registered in onAttach and unregistered in onDetach, hears a successful payment. Both states are
 * kept across recreation in the saved bundle, and a confirmed payment sends the bill back to the
 * target fragment.
 */
package com.welbefen.community.payment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.community.payment.bill.Bill;
import com.welbefen.community.payment.bill.House;
import com.welbefen.community.payment.bill.PayStatus;
import com.welbefen.community.payment.bill.UnifiedOrderResult;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PaymentFragment extends BaseFragment {


    private RadioGroup payMethodGroup;
    private RadioButton alipayRadio;
    private RadioButton wechatRadio;

    private Bill bill;

    //Bill State
    private int billState = 0;//账单状态：0 未知，1 未付款，2 已付款，3 账单数据错误
    /**
     * Only queryPayState changes this, and only for server states 1 and 2; any other state leaves
     * it as it was.
     */
    private int payState = 0;//支付状态：0 未知，3 支付失败，4 支付成功
    private Button submitButton;
    private LinearLayout noticeLayout;
    private TextView statusIcon;
    private TextView statusTitle;
    private TextView statusHint;

    public PaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Posts the bill id to pmc/order behind a progress dialog. Any nonzero server state marks the
     * bill paid (billState 2). State 0 resets billState to 0, so updateView derives it again from
     * the pay methods. For example, state 2 gives billState 2 and payState 3, and the redraw shows
     * the failure notice. A null status only shows the message.
     */
    private void queryPayState() {
        HttpRequest<String> request = Http.newRequest("pmc/order");
        request.setUseGlobalParams(true);
        request.addParam("billId", bill.getId());
        request.postAsync(new ProgressDialogCallback<PayStatus>(getContext()) {
            @Override
            public void onSuccess(PayStatus status, String msg) {
                if (status != null) {
                    if (status.getState() == 1) {//支付成功
                        payState = 4;
                    }
                    if (status.getState() == 2) {//支付失败
                        payState = 3;
                    }

                    if (status.getState() == 0) {//未付款
                        billState = 0;
                    } else {
                        billState = 2;
                    }
                    updateView();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Does nothing without a target fragment. The bill travels in the "bill" extra with the target
     * request code, and the result code is always RESULT_CANCELED.
     */
    private void sendResultToTarget() {
        Fragment target = getTargetFragment();
        if (target != null) {
            Intent data = new Intent();
            data.putExtra("bill", bill);
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, data);
        }
    }

    /**
     * The blocks run in order so one call can move the state and then draw it. For example, state
     * 0 with methods present becomes 1 and is rendered as payable in the same pass.
     */
    private void updateView() {

        if (bill == null) {
            //bill 数据错误
            billState = 3;
            statusHint.setText("账单数据错误，请重新提交账单");

        }
        // State 0 comes from a fresh fragment or from the server reporting the bill unpaid.
        if (billState == 0) {//未知状态
            int[] payTypes = bill.getPayMethod();
            if (payTypes != null && payTypes.length > 0) {
                billState = 1;
            } else {
                billState = 3;
            }
        }
        if (billState == 1) {//未付款

            // Both radios are hidden first so that only the methods the bill lists become visible;
            // codes other than 1 and 2 are ignored.
            noticeLayout.setVisibility(View.GONE);
            int[] payTypes = bill.getPayMethod();
            if (payTypes != null && payTypes.length > 0) {
                payMethodGroup.setVisibility(View.VISIBLE);
                wechatRadio.setVisibility(View.GONE);
                alipayRadio.setVisibility(View.GONE);
                submitButton.setText("立即支付");
                // The loop walks from the last entry to the first, and checking a radio unchecks
                // the other in the group. For methods {1, 2}: i=2 checks Alipay, then i=1 checks
                // WeChat, so the first listed method ends up selected.
                for (int i = payTypes.length; i > 0; i--) {
                    if (payTypes[i - 1] == 1) {//微信支付
                        wechatRadio.setVisibility(View.VISIBLE);
                        wechatRadio.setChecked(true);
                    } else if (payTypes[i - 1] == 2) {//支付宝
                        alipayRadio.setVisibility(View.VISIBLE);
                        alipayRadio.setChecked(true);
                    }
                }
            } else {
                billState = 3;
            }
        }
        // This state can also be reached by the blocks above within the same call.
        if (billState == 3) {//账单数据错误
            payMethodGroup.setVisibility(View.INVISIBLE);
            noticeLayout.setVisibility(View.VISIBLE);
            submitButton.setText("查看选择房屋信息");
        }

        if (billState == 2) {//已付款
            payMethodGroup.setVisibility(View.INVISIBLE);

            submitButton.setText("返回缴费账单页面");

            // The query's callback calls updateView again. Once payState is 3 or 4, that pass
            // shows the result instead of querying.
            if (payState == 0) {//未知付款状态。查询状态
                noticeLayout.setVisibility(View.INVISIBLE);
                queryPayState();
            } else {
                showPayResult();

            }
        }


    }

    /**
     * Only payState 4 and 3 change the notice; any other value leaves the view as it is.
     */
    private void showPayResult() {
        if (payState == 4) {
            noticeLayout.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.INVISIBLE);
            statusTitle.setText("支付成功!");
            statusTitle.setTextColor(Color.GREEN);
            statusHint.setText("请前往缴费账单页面查看缴费状态");

        } else if (payState == 3) {

            statusTitle.setText("支付失败!");
            noticeLayout.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.INVISIBLE);
            statusHint.setText("支付出错，请重新提交账单");
        }
    }


    /**
     * The button's meaning follows billState. 1 places the order. 2 first sends the bill to the
     * target if payment succeeded, then pops the back stack through the entry named "Bill". 3 pops
     * with a null name. Any other state does nothing.
     */
    private void onSubmit(View v) {

        switch (billState) {
            case 1://   未付款，跳转到支付页面
                submitUnifiedOrder();
                break;
            case 2:
                if (payState == 4) {
                    sendResultToTarget();
                }
                getFragmentManager().popBackStack("Bill", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case 3:
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
        }
    }

    /**
     * Only broadcasts whose action equals this string are accepted by payResultReceiver.
     */
    String weixinPayAction;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built from the package code path plus a fixed suffix. It must be set before the receiver
        // is registered, because onReceive compares against it.
        weixinPayAction = context.getPackageCodePath() + ".ACTION_WEIXIN_PAY_RESP";
        getActivity().registerReceiver(payResultReceiver, new IntentFilter(weixinPayAction));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored values can be replaced when queryPayState answers, since onCreate queries again
        // whenever arguments exist.
        if (savedInstanceState != null) {
            billState = savedInstanceState.getInt(KEY_BILL_STATE);
            payState = savedInstanceState.getInt(KEY_PAY_STATE);
        }
        if (getArguments() != null) {
            House house = (House) getArguments().getSerializable(ARG_PARAM1);
            bill = (Bill) getArguments().getSerializable(ARG_PARAM2);
            // The bill must be set before this call, because the request reads its id.
            queryPayState();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        payMethodGroup = (RadioGroup) view.findViewById(R.id.pay_method_group);
        alipayRadio = (RadioButton) view.findViewById(R.id.rb_alipay);
        wechatRadio = (RadioButton) view.findViewById(R.id.rb_wechat_pay);
        submitButton = (Button) view.findViewById(R.id.btn_submit_payment);
        submitButton.setOnClickListener(v -> {
            onSubmit(v);
        });


        noticeLayout = (LinearLayout) view.findViewById(R.id.notice_layout);
        statusIcon = (TextView) view.findViewById(R.id.status_icon);
        statusTitle = (TextView) view.findViewById(R.id.status_title);
        statusHint = (TextView) view.findViewById(R.id.status_hint);

        return view;
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in onAttach, so the receiver lives exactly as long as the
        // attachment.
        getActivity().unregisterReceiver(payResultReceiver);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle("支付方式");
        // Redraws on every resume, for example when coming back from the payment app.
        updateView();
    }

    private static final String KEY_BILL_STATE = "KEY_BILL_STATE";

    private static final String KEY_PAY_STATE = "KEY_PAY_STATE";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same keys in onCreate.
        outState.putInt(KEY_BILL_STATE, billState);
        outState.putInt(KEY_PAY_STATE, payState);
    }

    //提交统一下单接口
    private void submitUnifiedOrder() {
        // Maps the checked radio to the method codes used in updateView: 1 for WeChat, 2 for
        // Alipay, and 0 if neither is checked.
        int checkedId = payMethodGroup.getCheckedRadioButtonId();
        int payMethod = 0;
        if (checkedId == wechatRadio.getId()) {
            payMethod = 1;
        } else if (checkedId == alipayRadio.getId()) {
            payMethod = 2;
        }
        HttpRequest<String> request = Http.newRequest("pmc/pay/unifiedorder");
        request.setUseGlobalParams(true);
        request.addParam("billId", bill.getId());
        request.addParam("payMethod", payMethod);
        // A non-null result goes to startWeChatPay; otherwise the server message is shown.
        request.postAsync(new ProgressDialogCallback<UnifiedOrderResult>(getContext()) {
            @Override
            public void onSuccess(UnifiedOrderResult result, String msg) {
                if (result != null) {
                    startWeChatPay(result);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Stores both objects as serializable arguments under the keys that onCreate reads. Without
     * arguments, onCreate loads no bill and runs no query.
     */
    public static PaymentFragment newInstance(House param1, Bill param2) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each time the base class asks, a confirmed payment (payState 4) is also sent to the target.
     * The returned value is unchanged from super.
     */
    @Override
    public boolean isLazy() {
        if (payState == 4) {
            sendResultToTarget();
        }
        return super.isLazy();
    }


    /**
     * Copies each server-provided field, including the signature, unchanged into the request after
     * registering the app id. The outcome arrives later as a broadcast handled by
     * payResultReceiver.
     */
    private void startWeChatPay(UnifiedOrderResult result) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        api.registerApp(result.getAppid());
        PayReq req = new PayReq();
        req.appId = result.getAppid();
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = result.getPackageValue();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = result.getTimestamp();
        req.sign = result.getSign();
        api.sendReq(req);
    }

    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (weixinPayAction.equals(intent.getAction())) {
                // A missing extra reads as -3. Only ERR_COMM and ERR_OK are acted on; any other
                // code is ignored.
                int status = intent.getIntExtra("status", -3);
                switch (status) {
                    case BaseResp.ErrCode.ERR_COMM:
                        Toast.makeText(context, "支付异常", Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Marks the bill paid before the query so that the redraw stays in the
                        // paid branch while the server confirms success or failure.
                        billState = 2;
                        queryPayState();

                        break;

                }
            }
        }
    };


}
