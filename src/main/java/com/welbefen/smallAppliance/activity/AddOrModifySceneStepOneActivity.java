/*
 * First step of creating or editing a scene: picking its name and icon type, and, when editing,
 * deleting it. For a new scene, nextStep validates the name and createScene adds the scene through
 * the SDK, then returns the created entity to the caller. For an existing scene, nextStep only
 * writes the new name and type into the ScenceEntity it was given and returns that, leaving any
 * saving to the caller. Deleting asks for confirmation, calls the SDK on the shared executor and
 * returns a "delete" flag. On success, each path sets RESULT_OK before finishing.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.RecycleIconAdapt;
import com.welbefen.smallAppliance.beans.RecycleIcon;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.List;

public class AddOrModifySceneStepOneActivity extends BaseActivity {
    private RecyclerView iconRecycler;
    private RecycleIconAdapt iconAdapt;
    /**
     * Grid position of the chosen icon, from 0 to 8, stored as the scene type.
     */
    private int sceneType = 0;
    private EditText nameEdit;
    /**
     * Set by nextStep and read later by createScene.
     */
    private String sceneName;
    private boolean modify;
    private SDKCommonDef.ScenceEntity scence;

    /**
     * This is reachable only from the header's delete icon, which exists only in edit mode, so
     * scence is already set.
     */
    private void deleteScene() {
        MessageDialog.showConfirm(activity,
                getString(R.string.del_scene),
                getString(R.string.sure_to_del_scene),
                new MessageDialog.SimpleCallback() {
                    @Override
                    public void onConfirmed() {
                        LoadingDialogUtil.show(activity, getString(R.string.qsh)
                                , new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        finish();
                                    }
                                });
                        executor.submit(new Runnable() {

                            @Override
                            public void run() {
                                // The SDK takes an array of IDs; here it holds only this scene's
                                // ID.
                                final SDKCommonDef.ErrorCode code =
                                        sdk.delScence(new String[]{scence.scence_id});

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (code.value() == 0) {
                                            SingleToast.show(activity, getString(R.string.del_scene_success));
                                            // The "delete" extra tells the caller that the scene
                                            // was removed, not edited.
                                            setResult(RESULT_OK, new Intent().putExtra("delete", true));
                                            finish();
                                        } else {
                                            SingleToast.show(activity, getString(R.string.del_scene_fail));
                                        }
                                        // The loading dialog is dismissed after finish in both
                                        // branches. On failure the screen stays open for another
                                        // try.
                                        LoadingDialogUtil.dismiss();
                                    }
                                });

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void createScene() {
        // An empty address ID stops here with a toast, before the loading dialog appears.
        final String addressId = getIpcAddressId();
        if ("".equals(addressId)) {
            SingleToast.show(activity, getString(R.string.get_home_info_fail));
            return;
        }
        LoadingDialogUtil.show(activity, getString(R.string.qsh)
                , null);
        final SDKCommonDef.ScenceEntity entity = new SDKCommonDef.ScenceEntity();
        entity.scence_name = sceneName;
        entity.setScence_type(sceneType);
        entity.address_id = getIpcAddressId();
        executor.submit(new Runnable() {

            @Override
            public void run() {
                // The returned object carries both the error code and the created scene.
                final SDKCommonDef.AddScence_01 addResult = sdk.addScenceByAddress(addressId, entity);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success, the scene from the SDK result is returned, not the local
                        // entity built above. On failure the activity shows a toast and also
                        // finishes without setting a result, so the caller sees a cancelled
                        // result.
                        if (addResult.res == SDKCommonDef.ErrorCode.ERR_OK) {
                            setResult(RESULT_OK, new Intent().putExtra("ScenceEntity", addResult.myscence));
                            finish();
                        } else {
                            SingleToast.show(activity, getString(R.string.create_scene_fail));
                            finish();
                        }
                        LoadingDialogUtil.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Builds the same nine-icon, three-column grid as the room screen and reuses its spacing
     * decoration. A tap stores the tapped position as sceneType.
     */
    public void loadRoomsByAddress() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        iconRecycler.setLayoutManager(manager);
        List<RecycleIcon> datas = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String path = "";
            RecycleIcon recycleIcon = new RecycleIcon(path, i);
            datas.add(recycleIcon);
        }
        iconAdapt = new RecycleIconAdapt(this, datas);
        iconRecycler.setAdapter(iconAdapt);
        iconRecycler.addItemDecoration(new AddOrModifyRoomActivity.SpaceItemDecoration(dpToPx(10)));
        if (modify) {
            iconAdapt.setSelectedPosition(sceneType);
        }
        iconAdapt.setOnItemClickListener(new RecycleIconAdapt.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                sceneType = position;
                iconAdapt.setSelectedPosition(sceneType);
            }
        });
    }

    public void initViews() {
        iconRecycler = (RecyclerView) findViewById(R.id.recycle_icon);
        nameEdit = (EditText) findViewById(R.id.et_name);
        if (modify) {
            nameEdit.setText(scence.scence_name);
        }
    }

    public void nextStep(View view) {
        sceneName = nameEdit.getText().toString().trim();
        // The trimmed name must be 1 to 15 characters long.
        boolean nameCheck = sceneName != null && sceneName.length() > 0 && sceneName.length() < 16;
        if (!nameCheck) {
            SingleToast.show(activity, getString(R.string.scene_name_should));
            return;
        }
        // Editing makes no SDK call here. The changed entity goes back to the caller under
        // "ScenceEntity", the same key a newly created scene uses.
        if (modify) {
            scence.scence_name = sceneName;
            scence.setScence_type(sceneType);
            setResult(RESULT_OK, new Intent().putExtra("ScenceEntity", scence));
            finish();
        } else {
            createScene();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scenec_step_one);
        // Edit mode needs a ScenceEntity extra. Its type preselects the icon, and its name fills
        // the text box once initViews runs.
        modify = getIntent().getBooleanExtra("modify", false);

        if (!modify) {
            setTitle(getString(R.string.add_scene));
        } else {
            // The header gets a delete icon on its right button only when editing; a new scene
            // gets a plain title.
            setTitleWithButtons(getString(R.string.edit_scene), R.drawable.ico_delect, "", new HeaderLayout.OnRightButtonClickListener() {
                @Override
                public void onClick(View v) {
                    deleteScene();
                }
            });
            scence = (SDKCommonDef.ScenceEntity) getIntent().getSerializableExtra("ScenceEntity");
            sceneType = scence.getScence_type();
        }

        initViews();
        loadRoomsByAddress();
    }
}
