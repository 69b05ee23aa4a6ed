/*
 * Drives sign-in and sign-out for a host that must itself implement LoginView. login hashes the
 * password with MD5 and posts it. It stores the returned user in LoginData, copies phone, token
 * and dyId into the shared HttpConfig, and then loads the user's HouseData through user/reveal
 * before telling the view. relogin posts to a different endpoint and skips the house lookup.
 * logout only notifies the view and refreshes data silently.
 */
package com.norvivik.user;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.util.Md5Utils;
import com.norvivik.common.json.BluetoothCodeUtils;
import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.model.UserInfo;
import com.norvivik.mvpbase.MVPBasePresenter;

public class LoginPresenter extends MVPBasePresenter<LoginView> {

    private LoginView view;
    Context context;
    private boolean loading = false;

    public LoginPresenter(Context context) {
        this.context = context;
        // Throws ClassCastException unless the passed Context also implements LoginView.
        view = (LoginView) context;
    }

    private void reloadUserInfo() {
        fetchUserInfo(false);
    }

    public void logout() {
        String token = LoginData.getInstance(context).getToken();
        // Nothing happens unless a non-empty token is stored. The token itself is left as it is
        // here.
        if (token != null && token.length() > 0) {
            view.onAuthChanged();
            BluetoothCodeUtils.fetchUnlockCode(context, null);
            reloadUserInfo();
        }
    }

    public Boolean getLoading() {
        return loading;
    }

    public String getDefaultHint() {
        return "";
    }

    public String getPhone2() {
        return LoginData.getInstance(context).getPhone();
    }

    /**
     * Passing null throws NullPointerException, because the Boolean is unboxed into the primitive
     * field.
     */
    public void setLoading(Boolean loading) {
        this.loading = loading;
    }

    public void relogin(final String phone, String password) {
        String pswMd5 = Md5Utils.md5(password);
        HttpRequest<String>httpRequest=Http.newRequest("jf/login");
        httpRequest.addParam("phone", phone);
        httpRequest.addParam("password", pswMd5);
        httpRequest.postAsync(new ProgressDialogCallback<UserInfo>(context) {
            @Override
            public void onSuccess(UserInfo userInfo, String message) {
                // A null user leaves the stored login state unchanged and only shows the message.
                if (userInfo == null) {
                    showToast(message);
                    return;
                }
                LoginData.init(LoginPresenter. this.context, JsonUtils.toJson(userInfo));
                LoginData.getInstance(context).setToken(userInfo.token);
                // Unlike saveLoginInfo, dyId is fixed to "0" and the phone comes from the
                // argument. No head image is stored, and no house data is fetched before
                // onAuthChanged.
                LoginData.getInstance(context).setDyId("0");
                LoginData.getInstance(context).setNickName(userInfo.nickName);
                LoginData.getInstance(context).setPhone(phone);
                HttpConfig httpConfig = Http.getConfig(context);
                httpConfig.addParam("phone", phone);
                httpConfig.addParam("token", userInfo.token);
                httpConfig.addParam("dyId", "0");
                httpConfig.setUseGlobalParams(false);
                view.onAuthChanged();
            }
        });
    }

    public void login(String phone, String password) {
        String pswMd5 = Md5Utils.md5(password);
        HttpRequest<String> request = Http.newRequest("user/login");
        request.addParam("phone", phone);
        request.addParam("password", pswMd5);
        request.postAsync(new ProgressDialogCallback<UserInfo>(context) {
            @Override
            public void onSuccess(UserInfo userInfo, String message) {
                if (userInfo == null) {
                    showToast(message);
                    return;
                }
                // HttpConfig is filled with the new phone, token and dyId before fetchUserInfo
                // posts user/reveal with global parameters enabled.
                saveLoginInfo(userInfo);
                fetchUserInfo(true);
                //清掉蓝牙开门ID
                BluetoothCodeUtils.saveUnlockCode(context, "");
                // Clearing comes before fetching, so the old unlock code is gone even if the fetch
                // fails.
                BluetoothCodeUtils.fetchUnlockCode(context, null);
            }
        });
    }

    private void saveLoginInfo(UserInfo userInfo) {
        LoginData.init(context, JsonUtils.toJson(userInfo));
        LoginData.getInstance(context).setToken(userInfo.token);
        LoginData.getInstance(context).setDyId(userInfo.dyId);
        LoginData.getInstance(context).setNickName(userInfo.nickName);
        LoginData.getInstance(context).setPhone(userInfo.phone);
        LoginData.getInstance(context).setHeadImagePath(userInfo.headImagePath);
        HttpConfig httpConfig = Http.getConfig(context);
        httpConfig.addParam("phone", userInfo.phone);
        httpConfig.addParam("token", userInfo.token);
        httpConfig.addParam("dyId", userInfo.dyId);
        httpConfig.setUseGlobalParams(false);
    }

    /**
     * Stores user/reveal's house data on success. With showDialog (after login), a missing estate
     * code defers onAuthChanged until the message is cancelled, and an error clears the token.
     * Without it (from logout), errors are ignored and the view is not notified.
     */
    private void fetchUserInfo(boolean showDialog) {
        ResultCallback<HouseData> callback;
        if (showDialog) {
            callback = new ProgressDialogCallback<HouseData>(context) {
                @Override
                public void onSuccess(HouseData houseData, String message) {
                    HouseData.init(LoginPresenter.this.context, JsonUtils.toJson(houseData));
                    if (TextUtils.isEmpty(HouseData.getInstance(context).getEstatecode())) {
                        MessageDialog.showMessage(LoginPresenter.this.context, "账号未关联小区",
                                "请联系您所在小区物业管理登记账号", new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                view.onAuthChanged();
                            }
                        });
                    } else {
                        view.onAuthChanged();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    //获取小区信息出错时清掉token
                    LoginData.getInstance(context).setToken(null);
                    // With the token now null, a later logout call does nothing.
                    super.onError(code, message);
                }
            };
        } else {
            callback = new ResultCallback<HouseData>() {
                @Override
                public void onSuccess(HouseData houseData, String message) {
                    HouseData.init(LoginPresenter.this.context, JsonUtils.toJson(houseData));
                }

                @Override
                public void onError(int code, String message) {
                }
            };
        }
        HttpRequest<String> request = Http.newRequest("user/reveal");
        request.setUseGlobalParams(true);
        request.postAsync(callback);
    }

}
