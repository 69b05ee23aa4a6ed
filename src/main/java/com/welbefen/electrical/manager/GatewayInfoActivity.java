/*
 * Adds a gateway to a family. The typed code is stripped of spaces and upper-cased, and must be
 * exactly 16 letters or digits; the name must not be blank. Then gateway/addGateway is posted with
 * the family id, the code and the name. On success the returned Gateway is set as result 1 and the
 * screen closes; bad input only shows a message and sends nothing.
 */
package com.welbefen.electrical.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.welbefen.electrical.R;
import com.welbefen.electrical.format.DeviceIdFormatter;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.model.Gateway;
import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;

import java.util.regex.Pattern;

/**
 * Adds a gateway to the family passed as "house" by its 16-character code and a name. Result 1
 * carries the new gateway as "gateway".
 */
public class GatewayInfoActivity extends BaseActivity {
    private Family family;
    private EditText codeEdit;
    private EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_info);
        family = (Family) getIntent().getSerializableExtra("house");
        // Without the family there is no familyId to post, so the screen closes at once, and the
        // return keeps the views from being wired.
        if (family == null) {
            finish();
            return;
        }
        HeaderLayout header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setMode(HeaderLayout.TitleMode.TITLE_LEFT_BUTTON);
        header.setTitleAndLeftButton(getString(R.string.jdjtgl_addgateway),
                R.drawable.base_action_bar_back_bg_selector, null, new HeaderLayout.OnLeftButtonClickListener() {
                    @Override
                    public void onClick2() {
                        finish();
                    }
                });
        codeEdit = (EditText) findViewById(R.id.et_input);
        DeviceIdFormatter.attach(codeEdit);
        nameEdit = (EditText) findViewById(R.id.et_name);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGateway();
            }
        });
    }

    private void addGateway() {
        // The code is normalised before the check: "ab12 cd34 ef56 gh78" becomes
        // "AB12CD34EF56GH78", which has 16 characters and passes. 15 or 17 characters, or any
        // other symbol, fails.
        String code = codeEdit.getText().toString().replace(" ", "").toUpperCase();
        String name = nameEdit.getText().toString().trim();
        if (!Pattern.compile("^[A-Z0-9]{16}$").matcher(code).matches()) {
            showMessage(getString(R.string.wgmxztwo));
            return;
        }
        // Trimmed above, so a name made only of spaces counts as empty here.
        if (name.isEmpty()) {
            showMessage(getString(R.string.qsrwgmc));
            return;
        }
        HttpRequest<String> request = Http.newRequest("gateway/addGateway");
        request.setUseGlobalParams(true);
        request.addParam("familyId", family.getFamilyId());
        request.addParam("gatewayCode", code);
        request.addParam("gatewayName", name);
        // Only success is overridden here, so after a failed add this screen stays open with the
        // input as typed.
        request.postAsync(new ProgressDialogCallback<Gateway>(this) {
            @Override
            public void onSuccess(Gateway gateway, String msg) {
                Intent intent = new Intent();
                intent.putExtra("gateway", gateway);
                setResult(1, intent);
                finish();
            }
        });
    }
}
