/*
 * Applies one page of alarm events, fetched off the UI thread by AlarmLoadTask, to the owning
 * activity's list on the UI thread. A fresh load replaces the held events, while a load-more
 * appends to them. Either way it swaps the empty view and list visibility and notifies the
 * adapter. It then closes the loading dialog and the list's refresh or load-more indicator.
 */
package com.welbefen.smallAppliance.activity;

import android.view.View;

import com.welbefen.smallAppliance.beans.MyAlarmEventInfo;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;

class AlarmLoadResultTask implements Runnable {

    final AlarmLoadTask task;
    final SDKCommonDef.ReAlarmEventList_02 result;

    AlarmLoadResultTask(AlarmLoadTask task, SDKCommonDef.ReAlarmEventList_02 result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        // On any result code other than ERR_OK, the held events and offset stay untouched, so a
        // failed load-more asks for the same offset again next time.
        if (result.res == SDKCommonDef.ErrorCode.ERR_OK) {
            if (!task.loadMore) {
                task.owner.alarmEvents.clear();
            }

            Gson gson = new Gson();
            String s = gson.toJson(result);

            for (SDKCommonDef.AlarmEventinfo alarmEventinfo : result.AlarmEvents) {
                task.owner.alarmEvents.add(new MyAlarmEventInfo(alarmEventinfo));
            }

            if (task.owner.alarmEvents.size() < 1) {
                task.owner.emptyView.setVisibility(View.VISIBLE);
                task.owner.alarmList.setVisibility(View.GONE);
            } else {
                task.owner.emptyView.setVisibility(View.GONE);
                task.owner.alarmList.setVisibility(View.VISIBLE);
            }
            // The next page starts after every event the list holds, e.g. 20 after two pages of 10.
            task.owner.offset = task.owner.alarmEvents.size();
            task.owner.adapter.notifyDataSetChanged();
        } else {
            SingleToast.show(task.owner, "获取失败");
        }

        LoadingDialogUtil.dismiss();
        if (task.loadMore) {
            task.owner.alarmList.loadComplete();
        } else {
            task.owner.alarmList.reflashComplete();
        }
    }
}
