/*
 * Opens a control panel for the one device passed in the intent, picks a panel delegate by type,
 * and relays between that delegate and the server. The delegate sends commands through onCommand,
 * which posts them, and fetchPanelInfo asks for the current panel state; both requests share one
 * callback. A counter of requests in flight lets that callback hand the newest non-empty status
 * map to the delegate only once every outstanding request has answered.
 */
package com.welbefen.electrical.control;

import android.app.Activity;
import android.os.Bundle;

import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.Session;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.Response;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.SingleToast;

import java.util.HashMap;

public class ExtendDeviceActivity extends Activity implements DelegateListener {

    private Device device;
    private BaseDelegate presenter;
    private LoginData user;

    /**
     * Incremented before each post and decremented in the callback; for example, a fetch and a
     * command in flight give 2, then 1, then 0, and status is applied only at 0.
     */
    private volatile int pendingRequests = 0;
    /**
     * Holds the latest non-empty result waiting to be applied; it is cleared after applyStatus so
     * the same data is applied once.
     */
    private HashMap<String, String> pendingParams = null;

    ResultCallback<HashMap<String, String>> responseCallback = new ResultCallback<HashMap<String, String>>() {
        @Override
        public void onResponse(Response<String> response) {
            pendingRequests--;
            // The check below runs after this call, so data stored by onSuccess during it can be
            // applied in the same pass.
            super.onResponse(response);
            // 所有请求结束后再刷新面板状态
            if(pendingRequests<=0 && pendingParams !=null){
                presenter.applyStatus(pendingParams);
                pendingParams = null;
            }
        }

        @Override
        public void onSuccess(HashMap<String, String> data, String desc) {
            // A null or empty result leaves earlier stored data in place, so the last non-empty
            // answer wins.
            if(data!=null && data.size()>0)pendingParams= data;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            SingleToast.show(ExtendDeviceActivity.this, errMsg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        device = (Device) getIntent().getSerializableExtra("device");
        // 默认按设备编码第三位确定面板类型
        int type = Integer.valueOf(device.getDeviceCode().substring(2, 3));
        // The intent extra overrides the type taken from the code; for example, code "AB3X" gives
        // 3 and a VentDelegate. One parsed character is at most 9, so 0x0400 is reached only
        // through the extra, and a non-digit third character makes Integer.valueOf throw.
        switch (getIntent().getIntExtra("heateClock", type)) {
            case 1:
                presenter = new AirViewDelegate(this, this);
                break;
            case 2:
                presenter = new DryDelegate(this, this);
                break;
            case 3:
                presenter = new VentDelegate(this, this);
                break;
            case 4:
                presenter = new FloorHeatDelegate(this, this, device);
                break;
            case 5:
                presenter = new MusicDelegate(this, this);
                break;
            case 0x0400:
                presenter = new HeatClockDelegate(this, this);
                break;

            default:
                presenter = new AirViewDelegate(this, this);
        }
        // The delegate's view is installed before bindViews, and user is loaded before any command
        // can read its phone and token.
        setContentView(presenter.getView());
        user = LoginData.getInstance(this);
        presenter.bindViews(device.getDeviceType());
        fetchPanelInfo();
    }

    void fetchPanelInfo(){
        pendingRequests++;
        HttpRequest<String> request = Http.newRequest("device/revealSpecialpanel");
        request.setUseGlobalParams(true);
        request.addParam("deviceCode", device.getDeviceCode());
        request.postAsync(responseCallback);
    }

    @Override
    public void onCommand(HashMap<String, String> params) {
        sendControlCommand(params);
    }

    @Override
    public void onClose() {
        finish();
    }

    void sendControlCommand(HashMap<String, String> params){
        pendingRequests++;
        // Adds the device code to the caller's own map. It then wraps the credentials and params
        // in a Session and sends it as JSON in a single data parameter, without the global params
        // that fetchPanelInfo uses.
        params.put("equipment_id", device.getDeviceCode());
        Session session = new Session(user.getPhone(), user.getToken(), user.getDyId(), params);
        HttpRequest<String> request = Http.newRequest("device/controlSpecialpanel");
        request.addParam("data", JsonUtils.toJson(session));
        request.postAsync(responseCallback);
    }
}
