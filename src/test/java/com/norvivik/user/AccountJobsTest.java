/*
 * Drives the user module's account screens under Robolectric against the stub backend, then checks
 * both what the screens show and what the backend's tables hold. Each test starts from the login
 * screen or a Router intent and moves on through UserJobs.next, which launches whichever screen
 * was started last. Wait.until waits for each asynchronous request to settle. The backend's
 * captchas and smsCodes rows supply the codes a user would read, so registration, password reset
 * and password change run end to end. Where one screen answers another, the result is handed back
 * by hand through receiveResult, since each screen is built on its own.
 */
package com.norvivik.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.google.gson.JsonObject;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.json.BluetoothCodeUtils;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.Md5Utils;
import com.norvivik.upgrade.ShowUpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import testsupport.Wait;

/**
 * The account jobs from the launcher against the backend stand-in: register, log in, the stored
 * session, logged in elsewhere, forgotten password, agreement pages, account page, upgrade check.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends UserJobs {

    /**
     * Kept from the last requestSmsCode call, so a test can go on watching the same button's
     * countdown after the helper returns.
     */
    private Button getCode;

    /** Captcha dialog, then the SMS code with its countdown; returns the code the backend sent. */
    private String requestSmsCode(Activity screen, String phone) {
        getCode = (Button) withText(screen, "获取验证码");
        getCode.performClick();
        // The captcha dialog is simply the latest dialog once the button is tapped, and its code
        // is read from the backend's captchas row for this phone.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(issued("captchas", phone));
        dialog.findViewById(R.id.btn_submit).performClick();
        Wait.until(() -> !getCode.isEnabled());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One idle second after the button disables lets the countdown tick, and the pattern
        // accepts 58 or 59 seconds so either tick timing passes.
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("重新获取\\(5[89]秒\\)"));
        // Waits until the backend has written the SMS code for the phone, then returns it.
        return issued("smsCodes", phone);
    }

    @Test
    public void registerWithCaptchaAndSmsCode() {
        LoginActivity login = launchLogin();
        login.findViewById(R.id.img_register).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_username, "13900000001");
        String code = requestSmsCode(register, "13900000001");
        type(register, R.id.et_pwd, "secret_1");
        type(register, R.id.et_msg_verify, code);

        withText(register, "注册").performClick(); // the agreement is not ticked yet: refused
        // No user row shows that the unticked agreement stopped the registration request.
        assertNull(user("13900000001"));
        ((CheckBox) register.findViewById(R.id.checked_read)).setChecked(true);
        withText(register, "注册").performClick();
        Wait.until(register::isFinishing);

        ShadowActivity shadow = shadowOf(register);
        // A finished registration sets result code 1 and stores the password as the MD5 of what
        // was typed.
        assertEquals(1, shadow.getResultCode());
        assertEquals(Md5Utils.md5("secret_1"), user("13900000001").get("password").getAsString());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The result is delivered to the login screen by hand under request code 1, as if it had
        // started the register screen itself, and the login screen then fills in the new phone
        // number.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), 1, shadow.getResultIntent());
        assertEquals("13900000001", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
    }

    @Test
    public void smsCountdownEndsAfterSixtySeconds() {
        // Launched directly with the username extra, the way the login screen passes it.
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class,
                new Intent(app, ResetPasswordActivity.class).putExtra("username", PHONE));
        requestSmsCode(reset, PHONE);
        // Sixty more seconds on the main looper run the countdown out, after which the button is
        // enabled again with its first label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void loginForwardsToMain() {
        LoginActivity login = loginResident();
        JsonObject account = user(PHONE);
        // A successful login puts the backend's token both in LoginData and in HttpConfig's global
        // params, next to the dyId.
        assertEquals(account.get("token").getAsString(), LoginData.getInstance(app).getToken());
        assertEquals("10001", HttpConfig.getInstance().getParams().get("dyId"));
        assertEquals(account.get("token").getAsString(), HttpConfig.getInstance().getParams().get("token"));
        assertEquals("WjyeAdK09gcDAgABAgMEBQY", BluetoothCodeUtils.getUnlockCode(app));
        // The main screen is started for a result with request code 2, and its component is
        // whatever the Router resolves for "main".
        ShadowActivity.IntentForResult main = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(2, main.requestCode);
        assertEquals(Router.build("main").getIntent(app).getComponent(), main.intent.getComponent());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login(PHONE, "654321");
        // The toast carries the server's own message, no token is stored on the phone, and the
        // backend's token stays empty.
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LoginData.getInstance(app).getToken() == null);
        assertEquals("", user(PHONE).get("token").getAsString());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        // Three bad inputs are caught on the phone: an empty phone number by toast, an empty
        // password by the field's error, and a seven-digit number by a length toast. The backend
        // token staying empty shows none of them logged in.
        LoginActivity login = login("", PASSWORD);
        assertEquals(login.getString(R.string.username), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, PHONE);
        type(login, R.id.et_pwd, "");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.pwd), ((EditText) login.findViewById(R.id.et_pwd)).getError().toString());
        type(login, R.id.et_username, "1380000");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号码位数不对", ShadowToast.getTextOfLatestToast());
        assertEquals("", user(PHONE).get("token").getAsString());
    }

    @Test
    public void loginButtonFollowsTheAgreementTick() {
        LoginActivity login = launchLogin();
        CheckBox agree = login.findViewById(R.id.checked_read);
        // The login button is enabled exactly while the agreement box is ticked.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        agree.setChecked(true);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        agree.setChecked(false);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void storedSessionForwardsToMainAtNextStart() throws Exception {
        loginResident();
        String token = user(PHONE).get("token").getAsString();
        shadowOf(app).clearNextStartedActivities();
        forgetProcessState(); // the process ends; the stored LoginData stays
        // Running Application.onCreate again restores the stored token into the global HTTP
        // params.
        app.onCreate();
        assertEquals(token, HttpConfig.getInstance().getParams().get("token"));

        // A stale estate name is planted so the final wait proves the house data is fetched again
        // at start, not only read from storage.
        HouseData.getInstance(app).setEstateName("old");
        LoginActivity login = launchLogin();
        ShadowActivity.IntentForResult main = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(2, main.requestCode);
        assertEquals(Router.build("main").getIntent(app).getComponent(), main.intent.getComponent());
        Wait.until(() -> "幸福小区".equals(HouseData.getInstance(app).getEstateName()));
    }

    @Test
    public void loggedInElsewhereReturnsToLoginWithTheDialog() {
        LoginActivity login = loginResident();
        shadowOf(app).clearNextStartedActivities();
        // Replacing the backend's token makes the phone's token unknown to the server, as if
        // another device had logged in.
        user(PHONE).addProperty("token", "another-device");

        // A request from the settings page now fails on the token, and the app answers by clearing
        // the local token and starting the login screen.
        launch(UserSettingActivity.class, Router.build("userSysSet").getIntent(app));
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("", LoginData.getInstance(app).getToken());

        // The intent goes to the login screen that is already running, which shows the
        // logged-in-elsewhere dialog and keeps the phone number filled in.
        loginScreen.newIntent(back);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.log_loginagin), shadowOf(dialog).getMessage().toString());
        assertEquals(PHONE, ((EditText) login.findViewById(R.id.et_username)).getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = launchLogin();
        type(login, R.id.et_username, PHONE);
        // The phone number typed on the login screen travels to the reset screen.
        login.findViewById(R.id.find_pwd).performClick();
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        assertEquals(PHONE, ((EditText) reset.findViewById(R.id.et_username)).getText().toString());
        String code = requestSmsCode(reset, PHONE);
        type(reset, R.id.et_pwd, "newpass_2");
        type(reset, R.id.et_msg_verify, code);
        withText(reset, "确定").performClick();
        Wait.until(reset::isFinishing);
        assertEquals(reset.getString(R.string.rs_czmmcg), ShadowToast.getTextOfLatestToast());

        // The old password is now refused, and the new one logs in with the local token matching
        // the backend's.
        login(PHONE, PASSWORD);
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login(PHONE, "newpass_2");
        Wait.until(() -> user(PHONE).get("token").getAsString().equals(LoginData.getInstance(app).getToken()));
    }

    @Test
    public void agreementAndPrivacyPagesOpenFromLogin() {
        LoginActivity login = launchLogin();
        withText(login, "《用户协议》").performClick();
        AgreementActivity agreement = next(AgreementActivity.class);
        ShadowWebView page = shadowOf((android.webkit.WebView) agreement.findViewById(R.id.text_agreement));
        // Both pages come from the stub backend's HTML paths and load into the agreement screen's
        // WebView.
        assertEquals("http://127.0.0.1:18080/html/protocolServiceHtml.html", page.getLastLoadedUrl());

        withText(login, "《隐私政策》").performClick();
        agreement = next(AgreementActivity.class);
        page = shadowOf((android.webkit.WebView) agreement.findViewById(R.id.text_agreement));
        assertEquals("http://127.0.0.1:18080/html/protocolSecretHtml.html", page.getLastLoadedUrl());
    }

    @Test
    public void accountPageChangesNicknameAndLogsOut() {
        loginResident();
        shadowOf(app).clearNextStartedActivities();
        ActivityController<UserInfoActivity> page = start(UserInfoActivity.class, Router.build("userInfo").getIntent(app));
        UserInfoActivity account = page.get();
        TextView name = account.findViewById(R.id.tv_username);
        // The nickname comes from the seeded resident.
        assertEquals("张明", name.getText().toString());

        account.findViewById(R.id.change_name).performClick();
        UpdateUserInfoActivity rename = next(UpdateUserInfoActivity.class);
        // A space and an ampersand check that the name reaches the backend and the label
        // unchanged.
        type(rename, R.id.et_new_name, "小明 & 家人");
        withText(rename, "保存").performClick();
        Wait.until(rename::isFinishing);
        assertEquals("小明 & 家人", user(PHONE).get("nickName").getAsString());
        // Pausing and resuming the account page makes it show the new name, as returning from the
        // rename screen would.
        page.pause().resume();
        assertEquals("小明 & 家人", name.getText().toString());

        String token = user(PHONE).get("token").getAsString();
        // Logging out starts the login screen with FLAG_ACTIVITY_CLEAR_TOP and clears the local
        // token at once. The wait then shows that the backend's token changes too.
        account.findViewById(R.id.btn_logout).performClick();
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("", LoginData.getInstance(app).getToken());
        Wait.until(() -> !token.equals(user(PHONE).get("token").getAsString()));
    }

    @Test
    public void accountPageChangesPasswordWithTheOldOne() {
        loginResident();
        shadowOf(app).clearNextStartedActivities();
        launch(UserInfoActivity.class, Router.build("userInfo").getIntent(app)).findViewById(R.id.change_pwd).performClick();
        ResetPasswordActivity change = next(ResetPasswordActivity.class);
        // Opened from the account page, the reset screen shows the old-password row, so a change
        // needs the old password as well as the SMS code.
        assertTrue(change.findViewById(R.id.line_owl).isShown());
        String code = requestSmsCode(change, PHONE);
        type(change, R.id.et_owl_pwd, PASSWORD);
        type(change, R.id.et_pwd, "newpass_3");
        type(change, R.id.et_msg_verify, code);
        withText(change, "确定").performClick();
        Wait.until(change::isFinishing);
        assertEquals(Md5Utils.md5("newpass_3"), user(PHONE).get("password").getAsString());
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpgradeScreen() {
        // A version row for appType 0 marked mustUpdate 1 is added before launch, so the check
        // made when the login screen opens finds it.
        JsonObject version = new JsonObject();
        version.addProperty("appType", "0");
        version.addProperty("version", "1.0.1.0");
        version.addProperty("url", "http://127.0.0.1:18080/download/cloudhome.apk");
        version.addProperty("mustUpdate", "1");
        version.addProperty("describe", "修复已知问题");
        version.addProperty("size", 2097152);
        backend.state.table("appVersions").add(version);

        launchLogin();
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        ShowUpgradeActivity upgrade = next(ShowUpgradeActivity.class);
        assertEquals("版本：1.0.1.0", ((TextView) upgrade.findViewById(R.id.version_name)).getText().toString());
        // The size 2097152 bytes is 2 × 1024 × 1024, shown as 2.0 MB.
        assertEquals("包大小：2.0 MB", ((TextView) upgrade.findViewById(R.id.version_size)).getText().toString());
        // A forced update disables the decline button, and Back does not close the screen.
        assertFalse(upgrade.findViewById(R.id.btn_no).isEnabled());
        upgrade.onBackPressed();
        assertFalse(upgrade.isFinishing());
        // Accepting starts an activity whose data is the download URL.
        upgrade.findViewById(R.id.btn_yes).performClick();
        assertEquals("http://127.0.0.1:18080/download/cloudhome.apk",
                shadowOf(app).getNextStartedActivity().getDataString());
    }
}
