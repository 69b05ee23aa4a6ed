/*
 * Add or edit form for one fingerprint entry on a lock sensor. onCreate reads the sensor MAC and
 * IPC id from the intent, or, when the modify extra is set, takes them from a FingerPrintScence
 * passed as JSON. It then sets a header with a save button, binds the fields and fills them from
 * cached scene data. Saving and deleting both run the SDK call on the executor and show a loading
 * dialog whose cancellation finishes the screen. On ERR_OK they set RESULT_OK and finish, so the
 * caller can reload its list.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.welbefen.utill.ui.SelectDialog;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.Logger;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LockPassActivity extends BaseActivity {

    private EditText nameEdit;
    private EditText codeEdit;
    private EditText figureNameEdit;
    /**
     * Taken from the intent in add mode or from the edited entry in modify mode, and copied into
     * every saved entry.
     */
    private String sensorMac;
    private ArrayList<SDKCommonDef.ScenceEntity> sceneList;
    private TextView sceneText;
    private String ipcId;
    /**
     * Stays null until selSense picks a scene or loadSceneInfo finds the edited entry's scene;
     * while it is null, saving is refused.
     */
    private String sceneId = null;
    private Gson gson;
    /**
     * Set once in onCreate from the modify extra. It chooses edit over add in saveFingerPrint and
     * locks the code field.
     */
    private boolean modifying;
    /**
     * Only set in modify mode; delFinger passes it to the SDK.
     */
    private SDKCommonDef.FingerPrintScence fingerPrint;

    /**
     * Deletes the edited entry through the SDK on the executor. The result is handled on the UI
     * thread: success reports RESULT_OK and closes the screen, and failure leaves the form open
     * with a toast.
     */
    public void delFinger(View view) {
        LoadingDialogUtil.show(activity, "请稍后", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.ErrorCode res = sdk.delLockFingerPrint(fingerPrint);
                LockPassActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtil.dismiss();
                        if (res == SDKCommonDef.ErrorCode.ERR_OK) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            SingleToast.show(activity, "删除失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * Requires the three text fields to be non-blank after trimming and a scene to be chosen. It
     * then builds the entry from the trimmed field values plus the stored ipc id, sensor MAC and
     * scene, and logs it as JSON before the SDK call.
     */
    private void saveFingerPrint() {


        if (!isFilled(codeEdit) || !isFilled(nameEdit) || !isFilled(figureNameEdit) || sceneId == null) {
            SingleToast.show(activity, "所有输入项不能为空");
            return;
        }

        // A fresh object is built even when editing, so an edit sends exactly what the form shows
        // and not the stored fingerPrint.
        final SDKCommonDef.FingerPrintScence scence = new SDKCommonDef.FingerPrintScence();
        scence.FingerPrintID = codeEdit.getText().toString().trim();
        scence.FingerPrintName = nameEdit.getText().toString().trim();
        scence.FingerPrintName1 = figureNameEdit.getText().toString().trim();
        scence.ipc_id = ipcId;
        scence.scence_id = sceneId;
        scence.sensor_mac = sensorMac;
        scence.scence_name = sceneText.getText().toString().trim();


        Logger.info("fingerPrint:", gson.toJson(scence));
        LoadingDialogUtil.show(activity, modifying ? "正在修改" : "正在添加", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.ErrorCode res;
                // modifying is read here on the worker thread; it is not changed after onCreate.
                if (modifying)
                    res = sdk.editLockFingerPrint(scence);
                else
                    res = sdk.addLockFingerPrint(scence);
                LockPassActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtil.dismiss();
                        if (res == SDKCommonDef.ErrorCode.ERR_OK) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            SingleToast.show(activity, modifying ? "修改失败" : "添加失败");
                            String code = res.value() + "";
                        }
                    }
                });
            }
        });
    }

    /**
     * Parses the scene list cached under the senseinfo key for the current login into sceneList;
     * an empty cached value parses to null, which selSense reports to the user.
     */
    public void loadSceneInfo() {

        String key = "senseinfo" + IpcManager.getInstance().loginKey;
        String senceInfo = PrefsStore.get(this, key);
        Logger.info("senceInfo", senceInfo);
        Type type = new TypeToken<ArrayList<SDKCommonDef.ScenceEntity>>() {
        }.getType();
        sceneList = gson.fromJson(senceInfo, type);
        // In modify mode the fields are prefilled, the delete button is shown, and the scene label
        // and sceneId are restored by matching the stored scene id. If nothing matches, sceneId
        // stays null and saving is refused until a scene is picked.
        if (modifying) {
            codeEdit.setText(fingerPrint.FingerPrintID);
            nameEdit.setText(fingerPrint.FingerPrintName);
            figureNameEdit.setText(fingerPrint.FingerPrintName1);
            findViewById(R.id.btn_finger).setVisibility(View.VISIBLE);

            if (sceneList == null) return;
            for (SDKCommonDef.ScenceEntity entity : sceneList) {
                if (entity.scence_id.equals(fingerPrint.scence_id)) {
                    sceneText.setText(entity.scence_name);
                    sceneId = entity.scence_id;
                    return;
                }
            }
        }
    }

    public void bindViews() {
        codeEdit = (EditText) findViewById(R.id.et_code);
        nameEdit = (EditText) findViewById(R.id.et_name);
        figureNameEdit = (EditText) findViewById(R.id.et_fig_name);
        sceneText = (TextView) findViewById(R.id.tv_sense);
        // The code field is disabled when editing, so an edit always keeps the original
        // FingerPrintID.
        if (modifying) {
            codeEdit.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.small_activity_lock_pass);
        gson = new Gson();
        sensorMac = getIntent().getStringExtra("mac");
        ipcId = getIntent().getStringExtra("ipc_id");
        String title = null;
        // The assignment inside the condition sets modifying and branches on it in one step.
        if ((modifying = getIntent().getBooleanExtra("modify", false))) {
            title = "编辑指纹";
            String fi = getIntent().getStringExtra("finger");
            fingerPrint = gson.fromJson(fi, SDKCommonDef.FingerPrintScence.class);
            sensorMac = fingerPrint.sensor_mac;
            ipcId = fingerPrint.ipc_id;
        } else {
            title = "添加指纹";
        }
        setTitleWithButtons(title, 0, "保存", new HeaderLayout.OnRightButtonClickListener() {

            @Override
            public void onClick(View v) {
                saveFingerPrint();
            }
        });
        // Must run after setContentView and before loadSceneInfo, which writes into the bound
        // fields.
        bindViews();

        loadSceneInfo();
    }

    /**
     * Names are listed in sceneList order, so the chosen index i maps to the same entry for both
     * the label and sceneId.
     */
    public void selSense(View view) {
        if (sceneList == null) {
            SingleToast.show(this, "请先检查是否有添加情景");
            return;
        }
        final ArrayList<String> names = new ArrayList<>();

        for (int i = 0; i < sceneList.size(); i++) {
            names.add(sceneList.get(i).scence_name);
        }
        SelectDialog.show(this, "选择对应情景", names, true, null, new SelectDialog.OnItemSelectListener() {
            @Override
            public void select(int i) {
                sceneText.setText(names.get(i));
                sceneId = sceneList.get(i).scence_id;
            }
        });

    }

    private boolean isFilled(EditText editText) {
        String s = editText.getText().toString().trim();
        return !TextUtils.isEmpty(s);
    }
}
