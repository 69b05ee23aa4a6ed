/*
 * Registers a new account by phone number in three steps: the user types a phone number, passes an
 * image captcha dialog to request a verify code, then submits phone, password and code.
 * onGetVerify checks the phone and opens the captcha dialog. The dialog hands the typed captcha to
 * requestVerifyCode, which posts to user/getVerifyCode and starts the countdown on the pressed
 * button once the server accepts. onSubmit needs the agreement box ticked and valid phone,
 * password and code fields, then posts to user/register. On success the phone number goes back to
 * the caller with result code 1 and the screen closes.
 */
package com.norvivik.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.util.Md5Utils;
import com.norvivik.model.EmptyModel;
import com.norvivik.sms.CodeCountdownTimer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {

    private EditText usernameInput;
    private EditText passwordInput;
    private EditText verifyCodeInput;
    /**
     * Created on the first captcha submission and kept for the life of the screen, so later
     * requests reuse this one timer and the button it was first given.
     */
    private CodeCountdownTimer verifyCountdown; //验证码倒计时
    /**
     * One Toast instance serves every message on this screen; each message only changes its text
     * and shows it again.
     */
    Toast toast;
   private  CheckBox agreeCheckBox;

    /**
     * Opens the route user/agreement with no extra, while onPrivacy opens the same route with type
     * set to 1.
     */
    public void onAgreement(View v){
        Router.build("user/agreement").go(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.log_reg);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_pwd);
        verifyCodeInput = findViewById(R.id.et_msg_verify);
        agreeCheckBox=findViewById(R.id.checked_read);
        // Built once here with empty text; later code only calls setText and show, so it must
        // exist before any click handler runs.
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        // The offset is 180 density-independent pixels converted to pixels; at density 2.0 the
        // toast sits 360 px below the top edge.
        float scale = getResources().getDisplayMetrics().density;
        toast.setGravity(Gravity.TOP, 0, (int) (180 * scale));
    }

    public void onGetVerify(final View v) {
        // Accepts exactly 11 digits starting with 1: 10000000000 matches, while 1000000000 (10
        // digits) or 20000000000 does not. onSubmit applies the same test.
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
        // Tapping this text reloads the image; caching is off in loadCaptcha, so each reload
        // fetches the URL again.
        dialog.findViewById(R.id.textView).setOnClickListener(view -> loadCaptcha(captchaImg));
        dialog.findViewById(R.id.editText).requestFocus();
        dialog.findViewById(R.id.btn_submit).setOnClickListener(view -> {
            String captcha = ((EditText) dialog.findViewById(R.id.editText)).getText().toString();
            // Only the length is checked here. Four or more characters go on to requestVerifyCode,
            // and the dialog closes without waiting for the server's answer.
            if (captcha.length() < 4) {
                toast.setText("图形验证码错误！");
                toast.show();
            } else {
                // v is the button that opened the dialog, passed on so the countdown can be bound
                // to it.
                requestVerifyCode(v, captcha);
                dialog.dismiss();
            }
        });
        loadCaptcha(captchaImg);
        dialog.show();
    }

    public void onPrivacy(View v) {
        Router.build("user/agreement").with("type", 1).go(this);
    }

    public void onSubmit(View v) {
        // The agreement box is tested before any field, so an unticked box blocks submission even
        // when every field is valid.
        if(!agreeCheckBox.isChecked()){
            agreeCheckBox.setError("");
            toast.setText("同意安居家园软件许可才能使用！");
            toast.show();
            return;
        }
        Boolean res = Pattern.compile("^1[0-9]{10}$").matcher(usernameInput.getText().toString()).matches();
        if (!res) {
            usernameInput.setError(getString(R.string.phone_is_not));
            usernameInput.requestFocus();
            return;
        }

        // 6 to 16 letters, digits or underscores: abc_12 passes, while abc12 (5 characters) and
        // abc-123 fail.
        res = Pattern.compile("^[0-9a-zA-Z_]{6,16}$").matcher(passwordInput.getText().toString()).matches();
        if (!res) {
            passwordInput.setError(getString(R.string.xgmc_name_not));
            passwordInput.requestFocus();
            return;
        }

        // Only a minimum length of four is enforced locally.
        if (verifyCodeInput.getText().toString().length() < 4) {
            verifyCodeInput.setError(getString(R.string.vc_iserr));
            verifyCodeInput.requestFocus();
            return;
        }

        HttpRequest<String> httpRequest = Http.newRequest("user/register");
        httpRequest.addParam("phone", usernameInput.getText().toString());
        // The password is sent as the output of Md5Utils.md5 applied to the typed text, not as
        // typed.
        httpRequest.addParam("password", Md5Utils.md5(passwordInput.getText().toString()));
        httpRequest.addParam("verifyCode", verifyCodeInput.getText().toString());

        httpRequest.postAsync(new ProgressDialogCallback<EmptyModel>(this) {
            @Override
            public void onSuccess(EmptyModel result, String msg) {
                toast.setText(getResources().getString(R.string.Rigist_success));
                toast.show();

                Intent data = new Intent();
                data.putExtra("username", usernameInput.getText().toString());
                // The caller receives result code 1 and the phone number under the extra username.
                setResult(1, data);
                finish();
            }
        });
    }

    private void loadCaptcha(ImageView view) {
        // The image URL carries whatever the phone field holds at load time. The first load
        // follows onGetVerify's check, but a later reload uses the field's current text.
        String url = Http.getBaseUrl() + "/user/getCaptcha?phone=" + usernameInput.getText().toString();
        RequestOptions options = new RequestOptions();
        // Disk and memory caching are both turned off, so loading the same URL again does not
        // reuse the earlier image.
        options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).load(url).apply(options).into(view);
    }

    private void requestVerifyCode(View btnVerify, String captcha) {
        // Only the first call builds the timer; the button passed on later calls is not used.
        if (verifyCountdown == null) {
            verifyCountdown = new CodeCountdownTimer((Button) btnVerify, getApplication());
        }

        HttpRequest<String> httpRequest = Http.newRequest("user/getVerifyCode");
        httpRequest.addParam("phone", usernameInput.getText().toString());
        httpRequest.addParam("type", "1");  // 注册是1
        httpRequest.addParam("captcha", captcha);

        httpRequest.postAsync(new ProgressDialogCallback<String>(this) {
            @Override
            public void onSuccess(String result, String msg) {
                // The countdown starts only in onSuccess, so a failed request does not start it.
                verifyCountdown.startCountdown();
                toast.setText(getResources().getString(R.string.xgmm_messg));
                toast.show();
            }
        });
    }
}
