/*
 * Base for the device editors, which fill forms from child entities and build entities back;
 * loadRoomInfo reads the saved room list.
 */
package com.welbefen.smallAppliance.device;

import android.content.Context;
import android.support.v4.app.Fragment;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.norvivik.SDKCommonDef;

import java.util.ArrayList;

public abstract class DeviceFragment extends Fragment {
    public abstract ArrayList<SDKCommonDef.SensorChildEntity> collectEntities();

    public abstract void applyEntities(ArrayList<SDKCommonDef.SensorChildEntity> childList);

    /**
     * The key is a fixed prefix plus the SDK's loginKey, so each login has its own stored rooms.
     */
    public String loadRoomInfo(Context context) {
        IpcManager sdk = IpcManager.getInstance();
        return PrefsStore.load(context, "roominfo" + sdk.loginKey);
    }
}
