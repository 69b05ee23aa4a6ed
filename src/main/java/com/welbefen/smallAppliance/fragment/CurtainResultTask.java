package com.welbefen.smallAppliance.fragment;

import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;

/**
 * Runs on the UI thread with the deviceAction result for one curtain command.
 */
class CurtainResultTask implements Runnable {

    final CurtainControlTask task;
    final SDKCommonDef.DeviceAction action;

    CurtainResultTask(CurtainControlTask task, SDKCommonDef.DeviceAction action){

        this.task = task;
        this.action = action;
    }

    public void run(){

        switch (action.res){
            case ERR_OK:
                // Selects the same icon the click already selected.
                task.fragment.selectCurtainIcon(task.icon);
                break;

            case ERR_IPC_UNLINE:
                SingleToast.show(task.fragment.activity, task.sensor.device_name + "关联的小宝摄像头不在线");
                break;

            default:
                SingleToast.show(task.fragment.activity, "未知错误");
                break;
        }
        // A failed command puts back the value and icon it had before the click.
        if (action.res != SDKCommonDef.ErrorCode.ERR_OK) {
            task.sensor.setDevice_value(task.previousValue);
            task.fragment.refreshCurtainPopup();
        }
    }
}
