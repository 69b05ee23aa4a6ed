/*
 * UI-thread half of the room load started by BaseActivity.loadRoomsByAddress: RoomLoadTask fetches
 * rooms on the executor and posts this handler with the SDK result. On ERR_OK the task's room list
 * is rebuilt, cached as JSON under the roominfo key for the current login, and announced by a
 * broadcast; otherwise a failure toast is shown. The loading dialog is dismissed in both cases.
 */
package com.welbefen.smallAppliance.activity;

import android.content.Intent;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;

class RoomLoadResultHandler implements Runnable {
    final RoomLoadTask task;
    final SDKCommonDef.GetAllRoom_01 result;

    RoomLoadResultHandler(RoomLoadTask task, SDKCommonDef.GetAllRoom_01 result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {

        if (result.res != SDKCommonDef.ErrorCode.ERR_OK) {
            SingleToast.show(task.activity.activity, task.activity.getString(R.string.get_room_info_fail));
        } else {

            task.rooms.clear();
            for (SDKCommonDef.RoomEntity entity : result.allrooms) {
                RoomType room = new RoomType();
                int id = 0;
                try {
                    // picurl is parsed as the numeric image id; if it does not parse, id stays 0.
                    id = Integer.parseInt(entity.picurl);
                } catch (Exception e) {
                    entity.getRoomtype();
                }
                room.setIdImage(id);
                room.setRoomName(entity.roomname);
                room.setRoomId(entity.roomid);
                task.rooms.add(room);
            }
            Gson gson = new Gson();

            String s = gson.toJson((task.rooms));
            String key = "roominfo" + IpcManager.loginKey;
            PrefsStore.put(task.activity.activity, key, s);
            Intent intent = new Intent();
            intent.setAction("com.welbefen.smallappliances.fragment.ApplianceManagerFragment.mRoomChangeReceiver");
            task.activity.sendBroadcast(intent);

        }
        LoadingDialogUtil.dismiss();
    }
}
