/*
 * Lists the user's cars and lets each be locked or unlocked. The cars list is created here and
 * handed to LockInfoAdapter, so both loading and toggling change that same list in place and then
 * call notifyDataSetChanged. Pressing a row's lock button opens a confirm dialog, and confirming
 * posts the inverted state to the server; the local car changes only after the server reports
 * success.
 */
package com.welbefen.called;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welbefen.called.adapter.LockInfoAdapter;
import com.welbefen.called.bean.CarInfo;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.util.SingleToast;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能锁车
 */
@Route(value = "carLock")
public class SmartLockCarActivity extends BaseActivity {

    private ListView lockList;

    private LinearLayout noCarLayout;

    //车辆集合
    private List<CarInfo> cars;
    //车辆适配器
    private LockInfoAdapter lockAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smart_lock_car);
        setTitle("智能锁车");
        lockList = (ListView) findViewById(R.id.list_lock);
        noCarLayout = (LinearLayout) findViewById(R.id.line_no_car);
        // initAdapter must run first because the load callback writes into cars and lockAdapter.
        initAdapter();
        loadCars();
    }
    /**
     * 加载车辆数据
     */
    private void loadCars() {
        HttpRequest<String> list = Http.<String>newRequest("parking/reveAllOwerCar");
        list.setUseGlobalParams(true);
        list.postAsync(new ResultCallback<List<CarInfo>>() {
            @Override
            public void onSuccess(List<CarInfo> obj, String errorInfo) {
                // An empty result hides the list and shows the no-car layout. Otherwise the
                // contents are replaced with clear and addAll rather than by assigning a new list,
                // because the adapter holds this same list instance.
                if (obj.size() < 1) {
                    lockList.setVisibility(View.GONE);
                    noCarLayout.setVisibility(View.VISIBLE);
                } else {
                    cars.clear();
                    cars.addAll(obj);
                    lockAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) {

            }
        });
    }

    private void initAdapter() {
        cars = new ArrayList<>();
        lockAdapter = new LockInfoAdapter(this, cars);
        lockList.setAdapter(lockAdapter);
        lockAdapter.setItemClickListener(new LockInfoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                final CarInfo car = cars.get(position);
                // State 0 means unlocked, so the dialog offers lock (锁车) with the locking message;
                // any other state offers unlock (解锁).
                String buttonLable = car.getState() == 0 ? "锁车" : "解锁";
                String message = car.getState() == 0
                        ? "锁定车辆后，当该车到达小区门口被识别出来，你将会收到我们的消息推送提醒"
                        : "解锁车辆后，当该车到达小区门口被识别出来，我们将不再进行提醒！";
                MessageDialog.showConfirm(SmartLockCarActivity.this, buttonLable, message, new MessageDialog.SimpleCallback() {
                    @Override
                    public void onConfirmed() {
                        toggleLock(car);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

        });
    }

    /**
     * 更改车辆锁定状态
     */
    private void toggleLock(final CarInfo car) {
        // Cancelling the loading dialog closes the whole activity, not just the pending request.
        LoadingDialogUtil.show(this, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                SmartLockCarActivity.this.finish();
            }
        });

        // Inverts the state: 0 becomes 1, and any nonzero value becomes 0.
        final int newState = car.getState() == 0 ? 1 : 0;

        final HttpRequest<String> request = Http.<String>newRequest("parking/lockCar");
        request.setUseGlobalParams(true);
        request.addParam("carNumber", car.getCarNumber());
        request.addParam("isLock", newState);
        request.postAsync(new ResultCallback<String>() {
            @Override
            public void onSuccess(String obj, String errorInfo) {
                LoadingDialogUtil.dismiss();
                // The row is only updated after success, so on error it keeps showing the old
                // state and the server's message is shown instead.
                car.setState(newState);
                lockAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                LoadingDialogUtil.dismiss();
                SingleToast.show(SmartLockCarActivity.this, errorInfo);
            }
        });
    }
}
