/*
 * Sets a new password for a phone number in two modes, chosen by the boolean extra isReset.
 * Without it the user resets a forgotten password; with it a signed-in user changes the password
 * and must also give the old one. onGetVerify validates the phone and opens a captcha dialog, and
 * requestVerifyCode posts the captcha with type 2 and starts the countdown on success. onSubmit
 * validates every field before posting, and in change mode it adds dyId and token from LoginData
 * plus the old password. A successful post shows a toast and closes the screen.
 */
package com.norvivik.user;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.Md5Utils;
import com.norvivik.model.EmptyModel;
import com.norvivik.sms.CodeCountdownTimer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.regex.Pattern;

/**
 *当用户未登陆时，忘记密码使用；登陆状态下修改密码使用
 */
public class ResetPasswordActivity extends BaseActivity {
    private EditText usernameInput;
    private EditText passwordInput;
    private EditText verifyCodeInput;
    private EditText owlPasswordInput;//旧密码
    Toast toast;
    /**
     * False unless the launching intent sets isReset. It decides whether the old-password row is
     * shown and whether the old password is validated and sent.
     */
    private boolean isReset = false;
    // 验证码倒计时
    private CodeCountdownTimer verifyCountdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_reset_password);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle(R.string.res_title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        usernameInput = (EditText) findViewById(R.id.et_username);
        // The phone field is prefilled from the username extra; UserInfoActivity passes the stored
        // phone here.
        usernameInput.setText(getIntent().getStringExtra("username"));
        passwordInput = (EditText) findViewById(R.id.et_pwd);
        verifyCodeInput = (EditText) findViewById(R.id.et_msg_verify);
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        isReset = getIntent().getBooleanExtra("isReset", false);
        // Outside change mode the old-password row is hidden, and onSubmit then never reads that
        // field.
        if (!isReset) {
            findViewById(R.id.line_owl).setVisibility(View.GONE);
        }
        // Looked up in both modes, so the field reference exists even when its row is hidden.
        owlPasswordInput=findViewById(R.id.et_owl_pwd);

    }

    public void onGetVerify(final View v) {
        // Same rule as registration: exactly 11 digits starting with 1.
        Pattern pattern = Pattern.compile("^1[0-9]{10}$");
        Boolean res = pattern.matcher(usernameInput.getText().toString()).matches();
        if (!res) {
            usernameInput.setError(getString(R.string.phone_is_not));
            usernameInput.requestFocus();
            return;
        }

        // A new dialog is built on every tap, so each attempt starts with a freshly loaded captcha
        // image.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_get_capchat);
        final ImageView captchaImg = dialog.findViewById(R.id.imageView3);
        dialog.findViewById(R.id.editText).requestFocus();
        dialog.findViewById(R.id.textView).setOnClickListener(view -> loadCaptcha(captchaImg));
        dialog.findViewById(R.id.btn_submit).setOnClickListener(view -> {
            String captcha = ((EditText) dialog.findViewById(R.id.editText)).getText().toString();
            // Only the length is checked here; four or more characters go on to the server, and
            // the dialog closes at once.
            if (captcha.length() < 4) {
                toast.setText("图形验证码错误！");
                toast.show();
            } else {
                requestVerifyCode(v, captcha);
                dialog.dismiss();
            }
        });
        loadCaptcha(captchaImg);
        dialog.show();
    }

    public void onSubmit(View v) {
        Pattern pattern = Pattern.compile("^1[0-9]{10}$");
        Boolean res = pattern.matcher(usernameInput.getText().toString()).matches();
        if (!res) {
            usernameInput.setError(getString(R.string.phone_is_not));
            usernameInput.requestFocus();
            return;
        }

        // The same pattern object is reused for the old password, so both passwords must be 6 to
        // 16 letters, digits or underscores.
        pattern = Pattern.compile("^[0-9a-zA-Z_]{6,16}$");
        res = pattern.matcher(passwordInput.getText().toString()).matches();
        if (!res) {
            passwordInput.setError(getString(R.string.xgmc_name_not));
            passwordInput.requestFocus();
            return;
        }
        //修改密码，旧密码校验
        if(isReset){
            // This check runs only in change mode, after the new password has passed.
            res = pattern.matcher(owlPasswordInput.getText().toString()).matches();
            if (!res) {
                owlPasswordInput.setError(getString(R.string.xgmc_name_not));
                owlPasswordInput.requestFocus();
                return;
            }
        }
        // Only a minimum length of four is enforced locally.
        if (verifyCodeInput.getText().toString().length() < 4) {
            verifyCodeInput.setError(getString(R.string.vc_iserr));
            verifyCodeInput.requestFocus();
            return;
        }
        HttpRequest<String> httpRequest;
        // Both modes post to user/forgetPassword. Change mode adds the stored dyId and token and
        // the old password as the output of Md5Utils.md5.
        if (isReset) {
            LoginData loginData = LoginData.getInstance(this);
            httpRequest = Http.newRequest("user/forgetPassword");
            httpRequest.addParam("dyId", loginData.getDyId());
            httpRequest.addParam("token", loginData.getToken());
            httpRequest.addParam("oldPwd", Md5Utils.md5(owlPasswordInput.getText().toString()));
        } else {
            httpRequest = Http.newRequest("user/forgetPassword");
        }
        httpRequest.addParam("phone", usernameInput.getText().toString());
        // newPwd and reNewPwd both come from the single password field, so they always carry the
        // same value.
        httpRequest.addParam("newPwd", Md5Utils.md5(passwordInput.getText().toString()));
        httpRequest.addParam("reNewPwd", Md5Utils.md5(passwordInput.getText().toString()));
        httpRequest.addParam("verifyCode", verifyCodeInput.getText().toString());

        httpRequest.postAsync(new ProgressDialogCallback<EmptyModel>(this) {
            @Override
            public void onSuccess(EmptyModel result, String msg) {
                toast.setText(getString(R.string.rs_czmmcg));
                toast.show();
                // On success the screen closes without setting a result for the caller.
                finish();
            }
        });
    }

    private void loadCaptcha(ImageView view) {
        // The image URL carries the phone field's current text, so a reload after editing the
        // number uses the new text.
        String url = Http.getBaseUrl() + "/user/getCaptcha?phone=" + usernameInput.getText().toString();
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).load(url).apply(options).into(view);
    }

    private void requestVerifyCode(View btnVerify, String captcha) {
        // Only the first call builds the timer; later calls keep the button it was first given.
        if (verifyCountdown == null) {
            verifyCountdown = new CodeCountdownTimer((Button) btnVerify, getApplication());
        }

        HttpRequest<String> httpRequest = Http.newRequest("user/getVerifyCode");
        httpRequest.addParam("phone", usernameInput.getText().toString());
        httpRequest.addParam("type", "2");  // 忘记/修改密码是2
        httpRequest.addParam("captcha", captcha);

        httpRequest.postAsync(new ProgressDialogCallback<String>(this) {
            @Override
            public void onSuccess(String result, String msg) {
                // The countdown starts only after a successful response.
                verifyCountdown.startCountdown();
                toast.setText(getResources().getString(R.string.xgmm_messg));
                toast.show();
            }
        });
    }
}
