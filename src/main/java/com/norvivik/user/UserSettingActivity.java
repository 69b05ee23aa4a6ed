/*
 * Settings screen showing estate, building, room and family from HouseData, plus two preferences,
 * with a detail screen behind each row. onCreate binds views, wires clicks and requests fresh
 * house data. onResume then shows the cached copy at once, and a successful response stores the
 * new data and redraws. A failed request leaves the cached values on screen.
 */
package com.norvivik.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.model.HouseData;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

@Route("userSysSet")
public class UserSettingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout estateLayout;
    private RelativeLayout electricLayout;
    /**
     * This row repeats the estate and room info and is disabled when no estate name is known.
     */
    private RelativeLayout fqLayout;
    private TextView estateInfoText;
    private TextView familyNameText;
    private TextView fqText;
    private RelativeLayout kmLayout;
    private TextView shakeText;
    private TextView roomText;
    private TextView fqRoomText;
    private RelativeLayout erTypeLayout;
    private TextView erTypeText;
    private RelativeLayout pushLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, which must run before bindClickListeners, or
        // the listeners would be set on null fields.
        setContentView(R.layout.activity_user_setting);
        setTitleText("设置");
        bindViews(this);
        bindClickListeners();
        loadUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the stored HouseData each time the screen returns, without a network
        // request.
        showUserInfo();
    }

    private void bindViews(UserSettingActivity context) {
        estateLayout = context.findViewById(R.id.layout_estate);
        electricLayout = context.findViewById(R.id.layout_electric);
        fqLayout = context.findViewById(R.id.layout_fq);
        estateInfoText = context.findViewById(R.id.tv_ydj);
        familyNameText = context.findViewById(R.id.tv_yjd);
        fqText = context.findViewById(R.id.tv_fq);
        kmLayout = context.findViewById(R.id.layout_km);
        shakeText = context.findViewById(R.id.tv_shake);
        roomText = context.findViewById(R.id.tv_ydj_fh);
        fqRoomText = context.findViewById(R.id.tv_fq_fh);
        erTypeLayout = context.findViewById(R.id.layout_ertype);
        erTypeText = context.findViewById(R.id.tv_ertype);
        pushLayout = context.findViewById(R.id.layout_push);
    }

    private void loadUserInfo() {
        HttpRequest<String> request = Http.newRequest("user/reveal");
        request.setUseGlobalParams(true);
        request.postAsync(new ResultCallback<HouseData>() {
            @Override
            public void onSuccess(HouseData houseData, String message) {
                // The data is saved before showUserInfo reads it back through
                // HouseData.getInstance.
                hideLoading();
                HouseData.init(UserSettingActivity.this, JsonUtils.toJson(houseData));
                showUserInfo();
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    private void showUserInfo() {
        HouseData data = HouseData.getInstance(this);
        //小区名称
        String estateName = data.getEstateName();
        // Null and empty names are treated alike. A null building counts as empty, so estate "A"
        // shows "A", or "AB" with building "B".
        if (estateName != null && !"".equals(estateName)) {
            //楼栋名称
            String buildingName = data.getBuildingName() == null ? "" : data.getBuildingName();
            estateInfoText.setText(estateName + buildingName);
            fqLayout.setEnabled(true);
            fqText.setEnabled(true);
            fqText.setText(estateName + buildingName);
        } else {
            estateInfoText.setText("暂无住宅信息");
            fqText.setText("");
            fqText.setEnabled(false);
            fqLayout.setEnabled(false);
        }
        //房产编号
        if ((data.getHousecode() != null) && !"".equals(data.getHousecode())) {
            String fc = data.getHousecode() + "号房";
            roomText.setText(fc);
            fqRoomText.setText(fc);
        } else {
            roomText.setText("");
            fqRoomText.setText("");
        }

        //家庭名称
        String familyName = data.getFamilyName();
        if (familyName != null && !"".equals(familyName)) {
            familyNameText.setText(familyName);
        } else {
            familyNameText.setText("暂无住宅信息");
        }
        hideLoading();
        //开门设置
        boolean shaketoopen = PrefsUtils.getBoolean2(this, "user_SP_FILE_NAME", "SHAKE_ENABLE");
        if (shaketoopen) {
            shakeText.setText("点击后摇一摇开门");
        } else {
            shakeText.setText("点击后立即开门");
        }
        hideLoading();
        //二维码设置
        boolean oneqr = PrefsUtils.getBoolean2(this, "user_SP_FILE_NAME", "QR_TYPE");
        if (oneqr) {
            erTypeText.setText("一体扫码设备");
        } else {
            erTypeText.setText("分体扫码设备");
        }
    }

    private void bindClickListeners() {
        estateLayout.setOnClickListener(this);
        electricLayout.setOnClickListener(this);
        fqLayout.setOnClickListener(this);
        kmLayout.setOnClickListener(this);
        erTypeLayout.setOnClickListener(this);
        pushLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks come from the six rows wired in bindClickListeners. Five put type 0 to 4 into the
        // intent. The push row uses the router and returns early, so the detail screen is not
        // started for it.
        int id = v.getId();
        Intent intent = new Intent(this, UserSetDetailActivity.class);
        if (id == R.id.layout_estate) {
            intent.putExtra("type", 0);
        } else if (id == R.id.layout_electric) {
            intent.putExtra("type", 1);
        } else if (id == R.id.layout_fq) {
            intent.putExtra("type", 2);
        } else if (id == R.id.layout_km) {
            intent.putExtra("type", 3);
        } else if (id == R.id.layout_ertype) {
            intent.putExtra("type", 4);
        } else if (id == R.id.layout_push) {
            Router.build("AjjyPushSetActivity").go(this);
            return;
        }
        startActivity(intent);
    }

}
