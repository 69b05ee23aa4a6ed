/*
 * Screen that lists the user's cars. onCreate binds the list, an empty-state layout and a notice
 * text, then posts one request to parking/reveAllOwerCar. The list is filled from the result, or
 * the empty state is shown.
 */
package com.welbefen.called.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.called.R;
import com.welbefen.called.adapter.CarNumberAdapter;
import com.welbefen.called.bean.CarInfo;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;

import java.util.List;

public class MyCarCodeActivity extends BaseActivity {
    private ListView carListView;
    private LinearLayout lineNoCar;
    private TextView tvNoCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_code);
        setTitleText("我的车牌");
        carListView = (ListView) findViewById(R.id.list_car);
        tvNoCar = (TextView) findViewById(R.id.text_notice);
        lineNoCar = (LinearLayout) findViewById(R.id.line_no_car);
        loadCars();
    }

    //加载车列表
    private void loadCars() {
        HttpRequest<String> request = Http.newRequest("parking/reveAllOwerCar");
        // No session fields are added by hand here. The request is told to attach its global
        // parameters instead.
        request.setUseGlobalParams(true);
        request.postAsync(new ResultCallback<List<CarInfo>>() {
            @Override
            public void onSuccess(List<CarInfo> data, String msg) {
                // An empty result hides the notice text and shows the no-car layout, and the list
                // gets no adapter.
                if (data.size() < 1) {
                    tvNoCar.setVisibility(View.GONE);
                    lineNoCar.setVisibility(View.VISIBLE);
                } else {
                    CarNumberAdapter adapter = new CarNumberAdapter(MyCarCodeActivity.this, data);
                    carListView.setAdapter(adapter);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On error the server message goes into the notice text, and the no-car layout is
                // left as it is.
                tvNoCar.setText(msg);
            }
        });
    }

}
