/*
 * Decodes a String response into the application envelope and routes it: result 0 goes to
 * onSuccess, -304 to a logout broadcast, and other results to onError with the data. HTTP or
 * connection failures go to onError with a fixed message.
 */
package com.norvivik.common.http;

import android.content.Intent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.model.ApiResponse;

public abstract class ResultCallback<T> extends Callback<String>
{
    private String networkErrorMessage = "网络请求失败";

    private String defaultMessage = "";


    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int result, String msg);

    public void onError(int result, String msg, T data) {
        onError(result, msg);
    }

    @Override
    public void onResponse(Response<String> response)
    {
        // The type argument comes from the concrete class's direct generic superclass, so it must
        // be a subclass that names T, like an anonymous new ResultCallback<Foo>(){}; a raw
        // subclass makes this cast throw ClassCastException.
        Type superclass = getClass().getGenericSuperclass();
        ParameterizedType sub = (ParameterizedType) superclass;
        Type typeArgument = sub.getActualTypeArguments()[0];
        System.out.println(typeArgument);

        //如果正常返回
        if (response.isSuccess()) {
            ApiResponse res = JsonUtils.parseResponse(response.getData(), typeArgument);

            if (res != null) {
                if (res.getResult() == -304) {
                    // Needs Http.init to have set appContext; the intent carries the app's package
                    // name as its category.
                    Intent intent = new Intent("com.welbefen.cloudhome.app.LogoutReceiver.Logout");
                    intent.addCategory(Http.appContext.getPackageName());
                    Http.appContext.sendBroadcast(intent);
                }
                else if (res.getResult() == 0) {
                    this.onSuccess((T)res.getData(), res.getMsg());
                }
                else
                    this.onError(res.getResult(), res.getMsg(), (T)res.getData());
            }
            else
            {
                // An envelope that cannot be parsed reports -2 with the empty default message.
                this.onError(-2, this.defaultMessage);
            }
        }
        else if (response.getCode() == -1)
        {
            //联网失败
            this.onError(-1, this.networkErrorMessage);
        }
        else
        {
            //服务器返回非成功状态码
            this.onError(response.getCode(), this.defaultMessage);
        }
    }
}
