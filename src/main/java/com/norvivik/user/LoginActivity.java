/*
 * Login screen that validates the phone number and password and hands them to LoginPresenter,
 * which calls back onAuthChanged on success or onExit to close. On a normal start, onCreate checks
 * for an update and clears any stored session. With the "isEngLogin" extra it skips both, and the
 * login goes through relogin instead of login. onNewIntent refills the fields and can show a
 * sign-in-again dialog. Results from the main, register and reset screens arrive in
 * onActivityResult, and the login button follows the agreement checkbox.
 */
package com.norvivik.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.DebugLog;
import com.norvivik.common.util.LogUtils;
import com.norvivik.common.util.NetworkUtils;
import com.norvivik.easypermissions.EasyPermissions;
import com.norvivik.mvpbase.MVPBaseActivity;
import com.norvivik.upgrade.UpgradeChecker;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route("login")
public class LoginActivity extends MVPBaseActivity<LoginView, LoginPresenter> implements LoginView, EasyPermissions.PermissionCallbacks, EasyPermissions.a_2 {
    private EditText usernameInput, pwdInput;
    private Button loginButton;
    private TextView findPwdView, registerView;

    boolean networkAvailable;
    Toast toast;
    private CheckBox agreeCheckBox;
    /**
     * Request code for the reset-password screen; the main screen uses 2 and registration uses 1.
     */
    private static int RESET_PWD_REQUEST_CODE = 12;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.log("登录界面：onNewIntent");
        // When the activity is reused, the fields are refilled from the phone and hint the
        // presenter holds.
        usernameInput.setText(presenter.getPhone2());
        // A 32-character hint shows only its first 10 characters, while shorter hints are shown
        // whole.
        if (presenter.getDefaultHint().length() == 32) {
            pwdInput.setText(presenter.getDefaultHint().substring(0, 10));
        } else {
            pwdInput.setText(presenter.getDefaultHint());
        }
        // If the presenter is already marked as loading, the sign-in-again dialog is not raised
        // again.
        if (presenter.getLoading()) {
            return;
        }
        // The "isReLogin" extra sets the loading flag, and when it is true the user is told to
        // sign in again. Both dialog buttons only dismiss the dialog.
        presenter.setLoading(intent.getBooleanExtra("isReLogin", false));
        if (presenter.getLoading()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
            builder.setTitle(getResources().getString(R.string.off_msg));
            builder.setMessage(getResources().getString(R.string.log_loginagin));
            builder.setPositiveButton(getResources().getString(R.string.log_login_two), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancle), null);
            builder.show();
        }
    }

    /**
     * Set from the "isEngLogin" extra. It chooses between presenter.relogin and presenter.login,
     * and decides whether onCreate runs the update check and the logout.
     */
    private boolean engLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        engLogin = getIntent().getBooleanExtra("isEngLogin", false);
        setTitle(R.string.login_title);
        if (!engLogin) {
            UpgradeChecker.checkUpdate(this); // 检查升级
            presenter.logout(); // 清除信息
        }
        initViews();
    }


    private void initViews() {
        agreeCheckBox = (CheckBox) findViewById(R.id.checked_read);
        // One Toast is reused for every validation message, so a new message replaces the text on
        // screen. It sits 180 dp below the top, converted to pixels using the screen density.
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        float density = getResources().getDisplayMetrics().density;
        toast.setGravity(Gravity.TOP, 0, (int) (180 * density));
        loginButton = (Button) findViewById(R.id.btn_login);
        findPwdView = (TextView) findViewById(R.id.find_pwd);
        registerView = (TextView) findViewById(R.id.img_register);
        usernameInput = (EditText) findViewById(R.id.et_username);
        pwdInput = (EditText) findViewById(R.id.et_pwd);
        usernameInput.setText(presenter.getPhone2());
        loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String pwd = pwdInput.getText().toString(); // 获取密码
                String username = usernameInput.getText().toString(); // 获取用户账号

                // The checks run in order and stop at the first failure: empty phone, length other
                // than 11, non-digit characters, empty password, then no network. For "1380013800"
                // the length check fails; for "1380013800a" the digit check sets an error on the
                // field.
                if ("".equals(username)) {
                    toast.setText(getResources().getString(R.string.username));
                    toast.show();
                    usernameInput.requestFocus();
                    pwdInput.clearFocus();
                    return;
                }

                if (username.length() != 11) {
                    toast.setText("手机号码位数不对");
                    toast.show();
                    return;
                }
                // The pattern allows 1 to 20 digits, but after the length check only 11-digit
                // numeric input passes.
                Pattern pattern = Pattern.compile("^[0-9]{1,20}$");
                Matcher matcher = pattern.matcher(username);
                boolean rs = matcher.matches();
                if (rs == false) {
                    usernameInput.setError(getString(R.string.phone_is_not));
                    usernameInput.requestFocus();
                    return;
                }
                if (pwd.equals("")) {
                    pwdInput.setError(getString(R.string.pwd));
                    pwdInput.requestFocus();
                    usernameInput.clearFocus();
                    return;
                }

                networkAvailable = NetworkUtils.isNetworkAvailable(getApplicationContext());
                // 判断是否网络可用
                if (!networkAvailable) {
                    toast.setText(getResources().getString(R.string.isConnected));
                    toast.show();
                    return;
                }
                if (engLogin) {
                    DebugLog.print("已登录的方式");
                    // Both calls receive the raw field text; only the engLogin flag picks which
                    // presenter method runs.
                    presenter.relogin(usernameInput.getText().toString(), pwdInput.getText().toString());
                } else {
                    DebugLog.print("未登录过");
                    presenter.login(usernameInput.getText().toString(), pwdInput.getText().toString());
                }
            }
        });

        // 重置密码
        findPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Resetting the password also needs the network, and the typed phone is passed
                // along under "username".
                networkAvailable = NetworkUtils.isNetworkAvailable(getApplicationContext());// 判断是否网络可用
                if (!networkAvailable) {
                    toast.setText(getResources().getString(R.string.isConnected));
                    toast.show();
                    return;
                }
                Intent intent = new Intent(getApplication(), ResetPasswordActivity.class);
                intent.putExtra("username", usernameInput.getText().toString());
                startActivityForResult(intent, RESET_PWD_REQUEST_CODE);
            }
        });

        // 注册
        registerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                networkAvailable = NetworkUtils.isNetworkAvailable(getApplicationContext());// 判断是否网络可用
                if (!networkAvailable) {
                    toast.setText(getResources().getString(R.string.isConnected));
                    toast.show();
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                // The "islogined" extra set to false marks registration as opened before sign-in.
                // onActivityResult expects result code 1 with the new phone under "username".
                intent.putExtra("islogined", false);
                startActivityForResult(intent, 1);
            }
        });

        // Checking the agreement box enables the login button, and unchecking it disables the
        // button.
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> loginButton.setEnabled(isChecked));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the main screen opened in onAuthChanged, and a result of 2 from it closes the
        // login screen too. Code 1 is registration, whose result 1 fills in the registered phone.
        if (2 == requestCode) {
            if (resultCode == 2) {
                finish();
            }
        } else if (1 == requestCode) { // 注册返回
            if (resultCode == 1) {
                usernameInput.setText(data.getStringExtra("username"));
            }
        }
    }

    public void onAgreement(View view) {
        // Opens AgreementActivity without a type, so it shows the service agreement.
        Router.build("user/agreement").go(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the screen is finished explicitly when no token is
        // stored. The log prints "***" instead of the token.
        String token = LoginData.getInstance(getApplicationContext()).getToken();
        LogUtils.log("返回监听:" + ((token == null) || (token.equals("")) ? "" : "***"));
        if ((token == null) || (token.equals(""))) {
            finish();
        }
    }

    public void onPrivacy(View view) {
        // Type 1 makes AgreementActivity load the privacy page.
        Router.build("user/agreement").with("type", 1).go(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are only forwarded to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.log("登录界面：onResume");
    }

    @Override
    public void onAuthChanged() {
        // Sign-in has succeeded, so the loading flag is cleared and a later relogin intent can
        // show its dialog again. Main then opens with request code 2, whose result can close this
        // screen.
        presenter.setLoading(false);
        Router.build("main").requestCode(2).go(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        // Binds the presenter to this activity as its LoginView.
        return new LoginPresenter(this);
    }

    @Override
    public void onExit(int code) {
        // Closes the screen whatever the exit code is.
        finish();
    }

    @Override
    public void a(int requestCode) {

    }

    @Override
    public void a(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void b(int requestCode, @NonNull List<String> perms) {

    }
}
