/*
 * Lets the user rename one defence zone, which arrives as a DefenceItem in the "FangQu" extra. The
 * toolbar's save button checks that the field is not empty and posts the new name with the stored
 * login credentials. On success it returns the name to the caller under "name" and closes.
 */
package com.norvivik.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.SingleToast;
import com.norvivik.model.DefenceItem;

public class ChangeSectorNameActivity extends BaseActivity {

    DefenceItem defence;
    /**
     * The same object as this, held so the anonymous listeners and callbacks have a Context to
     * pass to toasts.
     */
    private ChangeSectorNameActivity self;
    private TextView saveView;
    private EditText nameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_sector_name);
        setToolbarTitle("修改防区名称");
        this.self = this;
        this.defence = (DefenceItem) getIntent().getSerializableExtra("FangQu");
        this.saveView = (TextView) findViewById(R.id.toolbar_right);
        this.nameInput = (EditText) findViewById(R.id.et_name);
        initViews();
    }

    private void initViews() {
        // Prefills the input with the current zone name so the user edits it rather than retyping
        // it.
        this.nameInput.setText(this.defence.getDefenceName());
        // The shared toolbar's right-hand text view doubles as the save button, so it is made
        // visible and labelled here.
        this.saveView.setVisibility(View.VISIBLE);
        this.saveView.setText("保存");
        this.saveView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String name = ChangeSectorNameActivity.this.nameInput.getText().toString();
                // Empty input stops here with a toast and sends nothing.
                if (name == null || "".equals(name)) {
                    Toast.makeText(ChangeSectorNameActivity.this.self, "请输入名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                ChangeSectorNameActivity.this.modifyName(defence, name);
            }
        });
    }

    private void modifyName(DefenceItem defence, final String newName) {
        LoginData loginData = LoginData.getInstance(this);
        HttpRequest<String> request = Http.newRequest("defence/modifyName");
        // The request identifies the user by dyId, token and phone from LoginData, and adds the
        // zone id and the new name.
        request.addParam("dyId", loginData.getDyId());
        request.addParam("token", loginData.getToken());
        request.addParam("phone", loginData.getPhone());
        request.addParam("defenceId", defence.getDefenceId());
        request.addParam("defenceName", newName);
        request.postAsync(new ResultCallback<DefenceItem>() {

            @Override
            public void onSuccess(DefenceItem response, String msg) {
                Intent ii = new Intent();
                // -1 equals Activity.RESULT_OK; the caller reads the new name from "name" without
                // reloading the zone.
                setResult(-1, ii.putExtra("name", newName));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the server's message is shown and the screen stays open so the user
                // can retry.
                SingleToast.show(self, msg);
            }
        });
    }

}
