/*
 * Adds a family, or renames or deletes the one passed in, and hands the outcome back to the
 * calling screen as a result. onCreate keeps the passed family and builds the header, name field
 * and buttons; save and confirmDelete then post to the server, and each success sets a result
 * code, attaches the family and finishes. Whether the family field is null decides whether save
 * adds or renames. In create mode the rename section is hidden and delete is never wired, so only
 * save can run.
 */
package com.welbefen.electrical.manager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;

/**
 * Creates a family ("isCreat" true) or renames or deletes the family passed as "house". Results:
 * 1 created, 2 renamed, 3 deleted, each with the family as "house".
 */
public class HouseInfoActivity extends BaseActivity {
    /**
     * Null selects the add path in save. Outside create mode onCreate finishes early when it is
     * null, so the rename and delete paths always have a family to read.
     */
    private Family family;
    private EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_info);
        family = (Family) getIntent().getSerializableExtra("house");
        boolean creating = getIntent().getBooleanExtra("isCreat", false);
        // With nothing to edit, finishing and returning before any view setup keeps the
        // family.getFamilyName() calls further down from running on null.
        if (!creating && family == null) {
            finish();
            return;
        }
        HeaderLayout header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setMode(HeaderLayout.TitleMode.TITLE_LEFT_BUTTON);
        header.setTitleAndLeftButton(getString(creating ? R.string.tjjt : R.string.jtxx),
                R.drawable.base_action_bar_back_bg_selector, null, new HeaderLayout.OnLeftButtonClickListener() {
                    @Override
                    public void onClick2() {
                        finish();
                    }
                });
        nameEdit = (EditText) findViewById(R.id.et_new_name);
        Button saveButton = (Button) findViewById(R.id.btn_save_change);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Returning here skips filling the current name and wiring the delete button, so
        // confirmDelete can only be reached when a family exists.
        if (creating) {
            findViewById(R.id.change_name).setVisibility(View.GONE);
            return;
        }
        ((TextView) findViewById(R.id.house_name)).setText(family.getFamilyName());
        nameEdit.setText(family.getFamilyName());
        findViewById(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
    }

    private void save() {
        // Trimming first means a name of only spaces is refused with the same prompt as an empty
        // one.
        final String name = nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            showMessage(getString(R.string.qsrjtmc));
            return;
        }
        // The endpoint follows the family field. Only the rename request carries familyId.
        HttpRequest<String> request = Http.newRequest(family == null ? "family/addFamily" : "family/modifyFamilyName");
        request.setUseGlobalParams(true);
        request.addParam("familyName", name);
        if (family != null) {
            request.addParam("familyId", family.getFamilyId());
        }
        request.postAsync(new ProgressDialogCallback<Family>(this) {
            @Override
            public void onSuccess(Family created, String msg) {
                Intent intent = new Intent();
                if (family == null) {
                    intent.putExtra("house", created);
                    setResult(1, intent);
                } else {
                    // The final local name is what is written here, not a value read back from the
                    // response.
                    family.setFamilyName(name);
                    intent.putExtra("house", family);
                    setResult(2, intent);
                }
                finish();
            }
        });
    }

    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.qr))
                .setMessage(getString(R.string.qrscjt))
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only after the positive button is pressed. The negative button has
                        // a null listener, so cancelling just dismisses the dialog.
                        HttpRequest<String> request = Http.newRequest("family/deleteFamily");
                        request.setUseGlobalParams(true);
                        request.addParam("familyId", family.getFamilyId());
                        request.postAsync(new ProgressDialogCallback<Object>(HouseInfoActivity.this) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                Intent intent = new Intent();
                                // The deleted family goes back with result 3 so the caller can
                                // tell which entry was removed.
                                intent.putExtra("house", family);
                                setResult(3, intent);
                                finish();
                            }
                        });
                    }
                })
                .setNegativeButton(getString(R.string.cancle), null)
                .show();
    }
}
