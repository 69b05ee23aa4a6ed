/*
 * Lets a signed-in user set a new nickname. onSubmit checks that the text is non-empty and at most
 * 15 characters, then posts it with the dyId and token from LoginData to user/modifyNickName. On
 * success it stores the name in LoginData and closes. UserInfoActivity rereads that stored name in
 * onResume, so the change shows when the user returns there.
 */
package com.norvivik.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.LoginData;
import com.norvivik.model.EmptyModel;

/**
 * 修改用户昵称
 *
 */
public class UpdateUserInfoActivity extends BaseActivity {
    private Toast toast;
    private EditText newNameInput;

    /**
     * Must run after setContentView, because it looks up the toolbar and the name field in the
     * inflated layout.
     */
    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("修改名字");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        newNameInput = (EditText) findViewById(R.id.et_new_name);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the platform rejects a feature
        // request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_update_user_info);
        initViews();
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }
    public void onSubmit(View v) {
        // Declared final so the success callback can store the same text that was sent.
        final String nickname = newNameInput.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            toast.setText("昵称不能为空");
            toast.show();
            return;
        }
        // length counts UTF-16 units, so a 15-character Chinese name passes and a 16-character one
        // is rejected.
        if (nickname.length() > 15) {
            toast.setText("昵称不能超过15个字符");
            toast.show();
            return;
        }

        final LoginData loginData = LoginData.getInstance(this);
        HttpRequest<String> httpRequest = Http.newRequest("user/modifyNickName");
        httpRequest.addParam("dyId", loginData.getDyId());
        httpRequest.addParam("token", loginData.getToken());
        httpRequest.addParam("nickName", nickname);

        httpRequest.postAsync(new ProgressDialogCallback<EmptyModel>(this) {
            @Override
            public void onSuccess(EmptyModel result, String msg) {
                // LoginData changes only after the server accepts, so a failed request leaves the
                // stored nickname as it was.
                loginData.setNickName(nickname);
                finish();
            }
        });
    }
}
