/*
 * Lists either the home's rooms or its scenes, chosen by the boolean "room" extra, as a
 * three-column icon grid, and lets the user open, add or delete them. rooms or scenes is kept
 * index-parallel with icons, the list the adapter draws, so a grid position selects the matching
 * entity. A header button toggles between normal mode, where a tap opens an editor, and delete
 * mode, where a tap selects an icon and a second header tap deletes it through the SDK. Each load
 * and successful delete runs the SDK call on the executor, updates the lists on the UI thread and
 * caches the list as JSON in preferences under a key ending in the login key. Editor results
 * trigger a reload or the next scene-editing step.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import app.ipc.IpcManager;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.welbefen.utill.ui.MessageDialog;
import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.RecycleIconAdapt;
import com.welbefen.smallAppliance.beans.RecycleIcon;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.ErrorCode;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageRoomOrScenceActivity extends BaseActivity {

    private RecyclerView iconRecycler;
    private RecycleIconAdapt iconAdapter;
    private Button addButton;
    private Gson gson;

    /**
     * True while taps open editors; false while the grid is in select-to-delete mode.
     */
    private boolean isNormalMode = true;
    private boolean isRoomMode;

    private List<RoomType> rooms;
    /**
     * Stays null until loadScenes succeeds; deleteScene checks for that, and in room mode it is
     * never filled.
     */
    private List<SDKCommonDef.ScenceEntity> scenes;
    /**
     * Drawn by iconAdapter; every change to rooms or scenes is mirrored here at the same index.
     */
    private List<RecycleIcon> icons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_room);
        isRoomMode = getIntent().getBooleanExtra("room", false);
        gson = new Gson();
        initViews();
        // Must run before loadRooms or loadScenes, which fill the lists and the adapter created
        // here.
        loadRoomsByAddress();
        String title = getString(isRoomMode ? R.string.room_manage : R.string.scene_manage);
        if (isRoomMode) {
            loadRooms();
        } else {
            loadScenes();
        }
        // The first tap switches to delete mode and relabels the header and add button; a tap
        // while already in delete mode deletes the selected item.
        setTitleWithButtons(title, 0, "删除", new HeaderLayout.OnRightButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (isNormalMode) {
                    isNormalMode = false;
                    headerLayout.setRightButton(0, "确定", null);
                    addButton.setText("取消");
                } else {
                    if (isRoomMode) {
                        deleteRoom();
                    } else {
                        deleteScene();
                    }
                }
            }
        });
    }

    private void deleteRoom() {
        // Both checks run on the UI thread before any SDK call; getSelectedPosition is negative
        // when nothing is chosen.
        if (rooms.size() < 1) {
            SingleToast.show(activity, "当前没有房间供删除");
            return;
        }
        if (iconAdapter.getSelectedPosition() < 0) {
            SingleToast.show(activity, "请选择要删除的房间");
            return;
        }
        // The position is captured now so the worker thread and the success branch use the same
        // index even if the selection changes meanwhile.
        final int position = iconAdapter.getSelectedPosition();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                String roomId = rooms.get(position).getRoomId();
                final ErrorCode result = sdk.delRoom(new String[]{roomId});
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a zero error code value removes the room locally.
                        if (result.value() == 0) {
                            SingleToast.show(activity, getString(R.string.xtxx_del_success));
                            // rooms and icons are removed at the same index to keep them parallel,
                            // then the shortened room list replaces the cached JSON.
                            rooms.remove(position);
                            icons.remove(position);
                            String roomJson = gson.toJson(rooms);
                            PrefsStore.putString(activity, "roominfo" + IpcManager.loginKey, roomJson);
                            iconAdapter.setSelectedPosition(-1);
                            isNormalMode = true;
                            addButton.setText("添加");
                            headerLayout.setRightButton(0, "删除", null);
                        } else {
                            SingleToast.show(activity, getString(R.string.xtxx_del_faile));
                        }
                    }
                });
            }
        });
    }

    private void deleteScene() {
        if (scenes == null || scenes.size() < 1) {
            SingleToast.show(activity, "当前没有情景供删除");
            return;
        }
        if (iconAdapter.getSelectedPosition() < 0) {
            SingleToast.show(activity, "请选择要删除的情景");
            return;
        }
        // Unlike room deletion, a scene is deleted only after the user confirms, and a loading
        // dialog covers the call.
        MessageDialog.showConfirm(activity, getString(R.string.del_scene), getString(R.string.sure_to_del_scene), new MessageDialog.SimpleCallback() {
            @Override
            public void onConfirmed() {
                LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // The selected position is read here and again on the UI thread below
                        // rather than captured, so each read sees the adapter's selection at that
                        // moment.
                        String sceneId = scenes.get(iconAdapter.getSelectedPosition()).scence_id;
                        final ErrorCode result = sdk.delScence(new String[]{sceneId});
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (result.value() == 0) {
                                    SingleToast.show(activity, getString(R.string.del_scene_success));
                                    // scenes is removed before icons while the selection still
                                    // points at the deleted index; the selection is reset only
                                    // after both removals.
                                    scenes.remove(iconAdapter.getSelectedPosition());
                                    icons.remove(iconAdapter.getSelectedPosition());
                                    String scenceJson = gson.toJson(scenes);
                                    PrefsStore.putString(activity, "senseinfo" + IpcManager.loginKey, scenceJson);
                                    iconAdapter.setSelectedPosition(-1);
                                    isNormalMode = true;
                                    addButton.setText("添加");
                                    headerLayout.setRightButton(0, "删除", null);
                                } else {
                                    SingleToast.show(activity, getString(R.string.del_scene_fail));
                                }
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

    /**
     * Fetches every room for the current address and rebuilds rooms and icons from it.
     */
    private void loadRooms() {
        final String ipcAddressId = getIpcAddressId();
        // With no address id there is nothing to query, so the method returns before showing the
        // loading dialog.
        if ("".equals(ipcAddressId)) {
            SingleToast.show(activity, getString(R.string.get_home_info_fail));
            return;
        }
        LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.GetAllRoom_01 allRoomByAddress = sdk.getAllRoomByAddress(ipcAddressId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (allRoomByAddress.res != ErrorCode.ERR_OK) {
                            SingleToast.show(activity, getString(R.string.get_room_info_fail));
                        } else {
                            // Both lists are cleared together so a reload after an add or edit
                            // does not duplicate entries.
                            rooms.clear();
                            icons.clear();
                            for (SDKCommonDef.RoomEntity entity : allRoomByAddress.allrooms) {
                                RoomType roomType = new RoomType();
                                int type = 0;
                                // The icon type comes from picurl when it parses as an integer;
                                // otherwise the exception path uses the entity's room type.
                                // Example: picurl "4" gives 4, while a non-numeric or null picurl
                                // falls back to getRoomtype().
                                try {
                                    type = Integer.parseInt(entity.picurl);
                                } catch (Exception ex) {
                                    type = entity.getRoomtype();
                                }
                                roomType.setIdImage(type);
                                roomType.setRoomName(entity.roomname);
                                roomType.setRoomId(entity.roomid);
                                rooms.add(roomType);
                                icons.add(new RecycleIcon(entity.roomname, type));
                            }
                            // The rebuilt room list is cached as JSON under "roominfo" plus the
                            // login key, the same key deleteRoom rewrites.
                            String roomJson = gson.toJson(rooms);
                            PrefsStore.putString(activity, "roominfo" + IpcManager.loginKey, roomJson);
                            iconAdapter.notifyDataSetChanged();
                            Intent intent = new Intent();
                            intent.setAction("com.welbefen.smallappliances.fragment.ApplianceManagerFragment.mRoomChangeReceiver");
                            // Components registered for this action are told that the room list
                            // changed.
                            sendBroadcast(intent);
                        }
                        LoadingDialogUtil.dismiss();
                    }
                });
            }
        });
    }

    private void loadScenes() {
        LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.GetAllScence_01 allScence = sdk.getAllScenceByAddress(getIpcAddressId());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (allScence.res == ErrorCode.ERR_OK) {
                            // The SDK's scene list replaces the field outright, and icons is
                            // rebuilt from it in the same order.
                            scenes = allScence.allscence;
                            icons.clear();
                            for (SDKCommonDef.ScenceEntity entity : scenes) {
                                icons.add(new RecycleIcon(entity.scence_name, entity.getScence_type()));
                            }
                            String scenceJson = gson.toJson(scenes);
                            // Cached under "senseinfo" plus the login key, which deleteScene also
                            // rewrites after a removal.
                            PrefsStore.putString(activity, "senseinfo" + IpcManager.loginKey, scenceJson);
                            iconAdapter.notifyDataSetChanged();
                        } else {
                            SingleToast.show(activity, getString(R.string.get_scene_fail));
                        }
                        LoadingDialogUtil.dismiss();
                    }
                });
            }
        });
    }

    /**
     * In delete mode the add button acts as cancel and restores normal mode with no selection;
     * otherwise it opens the room editor with request code 0 or the first scene step with request
     * code 2.
     */
    public void addRoomOrAddScence(View viewButton) {
        if (!isNormalMode) {
            isNormalMode = true;
            headerLayout.setRightButton(0, "删除", null);
            addButton.setText("添加");
            iconAdapter.setSelectedPosition(-1);
        } else if (isRoomMode) {
            Intent intent = new Intent(this, AddOrModifyRoomActivity.class);
            startActivityForResult(intent, 0);
        } else {
            Intent addScenceOrModifyScence = new Intent(ManageRoomOrScenceActivity.this, AddOrModifySceneStepOneActivity.class);
            startActivityForResult(addScenceOrModifyScence, 2);
        }
    }

    /**
     * Sets up the grid: a three-column layout, fresh rooms and icons lists, the adapter over
     * icons, item spacing and the item click handler.
     */
    public void loadRoomsByAddress() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        iconRecycler.setLayoutManager(manager);
        rooms = new ArrayList<RoomType>();
        icons = new ArrayList<RecycleIcon>();
        iconAdapter = new RecycleIconAdapt(this, icons);
        iconRecycler.setAdapter(iconAdapter);
        iconRecycler.addItemDecoration(new AddOrModifyRoomActivity.SpaceItemDecoration(dpToPx(10)));

        iconAdapter.setOnItemClickListener(new RecycleIconAdapt.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In delete mode a tap only marks the selection; in normal mode it opens the room
                // editor under code 1 or the scene step-two editor under code 5 for the tapped
                // entity.
                if (!isNormalMode) {
                    iconAdapter.setSelectedPosition(position);
                } else {
                    if (isRoomMode) {
                        Intent intent = new Intent(activity, AddOrModifyRoomActivity.class);
                        // The position indexes rooms or scenes directly, which holds only while
                        // they stay parallel with icons.
                        intent.putExtra("roomType", (Serializable) rooms.get(position));
                        intent.putExtra("modify", true);
                        startActivityForResult(intent, 1);
                    } else {
                        Intent intent = new Intent(activity, AddOrModifySceneStepTwoActivity.class);
                        intent.putExtra("modify", true);
                        intent.putExtra("ScenceEntity", (Serializable) scenes.get(position));
                        startActivityForResult(intent, 5);
                    }
                }
            }
        });
    }

    public void initViews() {
        iconRecycler = (RecyclerView) findViewById(R.id.recycle_icon);
        addButton = (Button) findViewById(R.id.btn_add);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // Codes 0 (add room) and 1 (modify room) both reload the rooms from the server.
            if (requestCode == 0 || requestCode == 1) {
                loadRooms();
            } else if (requestCode == 2) {
                // After step one, the returned scene is opened in step two under code 3, and the
                // scene list is reloaded at the same time.
                SDKCommonDef.ScenceEntity scene = (SDKCommonDef.ScenceEntity) data.getSerializableExtra("ScenceEntity");
                Intent addScenceOrModifyActivity = new Intent(activity, AddOrModifySceneStepTwoActivity.class);
                addScenceOrModifyActivity.putExtra("ScenceEntity", scene);
                startActivityForResult(addScenceOrModifyActivity, 3);
                loadScenes();
            } else if (requestCode == 3) {
                loadScenes();
            } else if (requestCode == 4) {
                // Code 4 either reports a deletion, which reloads the scenes, or returns a scene
                // to reopen in step two in modify mode under code 5.
                boolean delete = data.getBooleanExtra("delete", false);
                if (delete) {
                    loadScenes();
                } else {
                    SDKCommonDef.ScenceEntity scene = (SDKCommonDef.ScenceEntity) data.getSerializableExtra("ScenceEntity");
                    Intent intent = new Intent(activity, AddOrModifySceneStepTwoActivity.class);
                    intent.putExtra("ScenceEntity", scene);
                    intent.putExtra("modify", true);
                    startActivityForResult(intent, 5);
                }
            } else if (requestCode == 5) {
                // Code 5 ends a step-two edit, after which the scenes are reloaded.
                loadScenes();
            }
        }
    }

}
