/*
 * Shows the signed-in user's nickname and routes taps to four account actions: logout, password
 * change, nickname change and an account-deletion notice. The router registers it under userInfo.
 * The activity itself is the listener for all four views, and onClick tells them apart by id. The
 * nickname is read from LoginData in onCreate and again in onResume, so a name saved in
 * UpdateUserInfoActivity appears on return.
 */
package com.norvivik.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.model.LoginData;
import com.chenenyu.router.annotation.Route;

@Route("userInfo")

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView usernameView;

    /**
     * Only displays the deletion notice text in a dialog; no request is sent from here.
     */
    private void showCancelAccountDialog() {
        MessageDialog.showMessage(this,
                "注销账号",
                getString(R.string.delete_agreement_notify),
                null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_logout) {
            // The stored token is blanked first. The logout post has no callback, so navigation to
            // the login screen does not wait for its result.
            LoginData.getInstance(this).setToken("");
            HttpRequest<String> httpRequest = Http.newRequest("user/logout");
            httpRequest.setUseGlobalParams(true);
            httpRequest.postAsync();

            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            // NEW_TASK with CLEAR_TOP starts the login screen and, if it is already in the task,
            // removes the activities above it; this screen also finishes itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (id == R.id.change_pwd) {
            // Opens ResetPasswordActivity in change mode with the stored phone prefilled, so the
            // old-password field is shown and required.
            startActivity(new Intent(this, ResetPasswordActivity.class)
                    .putExtra("username", LoginData.getInstance(this).getPhone()).putExtra("isReset", true));
        } else if (id == R.id.change_name) {
            startActivity(new Intent(this, UpdateUserInfoActivity.class));
        } else if (id == R.id.user_delete_text) {
            showCancelAccountDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.change_name).setOnClickListener(this);
        findViewById(R.id.change_pwd).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
        findViewById(R.id.user_delete_text).setOnClickListener(this);
        usernameView = (TextView) findViewById(R.id.tv_username);
        usernameView.setText(LoginData.getInstance(this).getNickName());
        setTitle(getString(R.string.user_info_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the nickname each time the screen returns to the front, which picks up a change
        // saved by UpdateUserInfoActivity.
        usernameView.setText(LoginData.getInstance(this).getNickName());
    }
}
