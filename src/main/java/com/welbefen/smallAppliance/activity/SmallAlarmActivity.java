/*
 * Shows a paged, filterable list of alarm events and lets the user delete checked ones. onCreate
 * fixes the query end time and saves it as the new last-seen alarm time, then builds the adapter,
 * parses the camera/gateway list and the type table, and starts the first load. Every load goes
 * through loadAlarms, which submits an AlarmLoadTask that reads the shared query fields (offset,
 * type code, begin and end time). The filter dialog, refresh and load-more set those fields before
 * calling it. Deletion runs on the executor and trims the held list on the UI thread.
 */
package com.welbefen.smallAppliance.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.AlarmEventAdapt;
import com.welbefen.smallAppliance.beans.MyAlarmEventInfo;
import com.welbefen.smallAppliance.view.LoadListView;
import com.welbefen.smallAppliance.view.TimeSelectorView;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.util.SingleToast;
import com.norvivik.common.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route("xbalarm")
public class SmallAlarmActivity extends BaseActivity implements LoadListView.ReflashListener, LoadListView.LoadMoreListener{
    LoadListView alarmList;
    /**
     * Backing list shared with the adapter and AlarmLoadResultTask; it is created once in
     * loadRoomsByAddress and afterwards only cleared, appended to or trimmed in place, so the
     * adapter keeps seeing the same object.
     */
    ArrayList<MyAlarmEventInfo> alarmEvents;
    AlarmEventAdapt adapter;
    /**
     * 当前位置
     */
    int offset = 0;

    /**
     * 每页大小
     */
    int pageSize = 10;

    /**
     * 告警类型
     */
    int alarmTypeCode = 0;

    /**
     * 开始时间
     */
    String queryBeginTime = "1997-01-01 00:00:00";

    /**
     * 结束时间
     */
    String endTime;

    /**
     * Time saved by the previous visit, read before onCreate overwrites the preference; it is
     * handed to the adapter.
     */
    private String lastAlarmTime;

    private LinearLayout iconLayout;
    private LinearLayout textLayout;
    TextView emptyView;


    /**
     * Begin time shown in the filter dialog; it starts at today's midnight, while the first
     * queries still use queryBeginTime's early default until the user confirms a filter.
     */
    private String beginTime;
    private String nowTime;
    private String todayStart;
    /**
     * Built lazily by showTimePicker and reused for both the begin and end fields.
     */
    private  Dialog popupDialog;
    private TimeSelectorView timeSelector;
    /**
     * Filled once in loadRoomsByAddress; its indexes line up with alarmTypeNames, so a picker
     * position maps to the same entry.
     */
    private List<AlarmType2> alarmTypes = new ArrayList<>();
    List<String> alarmTypeNames = new ArrayList<String>();
    /**
     * Never null after loadRoomsByAddress, which falls back to an empty list.
     */
    private List<SDKCommonDef.IpcInfomation> ipcList;//摄像头/网关

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_small_alarm);
        // The query end is fixed here, and refresh and load-more reuse it, so only confirming the
        // filter dialog moves it.
        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        lastAlarmTime = PrefsStore.getString(this, "alarmtime");
        if("".equals(lastAlarmTime)) {
            lastAlarmTime = "1997-01-01 00:00:00";
        }
        // Saved before the adapter is built, so the next visit compares against this visit's time
        // while this one still uses the previous value.
        PrefsStore.putString(this,"alarmtime",endTime);
        nowTime = endTime;//当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The current date followed by 00:00:00, i.e. midnight at the start of today.
        todayStart = simpleDateFormat.format(new Date(System.currentTimeMillis())) + " 00:00:00";//当天开始时间
        beginTime = todayStart;
        // initViews must run first, because loadRoomsByAddress sets the adapter and listeners on
        // the alarmList found there.
        initViews();
        loadRoomsByAddress();
    }

    @Override
    public void onRefresh() {
        // A zero offset makes the request start from the first event, and the result task's
        // fresh-load branch clears the old events.
        offset = 0;
        loadAlarms(false);
    }

    @Override
    public void onLoadMore() {
        // offset already equals the number of held events, so the next page starts right after
        // them.
        loadAlarms(true);
    }

    /**
     * Builds a new filter dialog on each call, prefilled from beginTime, endTime and the label
     * whose code equals alarmTypeCode. Only Sure writes back to the query fields and reloads.
     */
    public void showSelDialog(View view) {
        final Dialog dialog = new Dialog(this);

        View view1 = View.inflate(this, R.layout.small_sel_alarm, null);
        final TextView beginView = (TextView) view1.findViewById(R.id.tv_time_begin);
        final TextView endView = (TextView) view1.findViewById(R.id.tv_time_end);
        RelativeLayout relSelAlar = (RelativeLayout) view1.findViewById(R.id.rel_sel_alarm);
        final TextView typeView = (TextView) view1.findViewById(R.id.tv_type);
        Button btnReset = (Button) view1.findViewById(R.id.btn_reset);
        Button btnSure = (Button) view1.findViewById(R.id.btn_sure);
        beginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(beginView);
            }
        });

        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(endView);
            }
        });
        relSelAlar.setOnClickListener(new TypePickerClickListener(this, typeView));

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only changes the dialog's texts and beginTime, showing the creation time
                // as end. queryBeginTime, endTime and alarmTypeCode keep their values until Sure
                // is pressed.
                beginTime = todayStart;
                beginView.setText(beginTime);
                endView.setText(nowTime);
                typeView.setText("不限");
            }
        });



        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行数据查询
                queryBeginTime = beginView.getText().toString();//查询开始时间
                endTime = endView.getText().toString();
                beginTime = queryBeginTime;
                String alarmType = typeView.getText().toString();
                // Maps the shown label back to its code; if no label matches, the previous
                // alarmTypeCode is kept.
                for (AlarmType2 alarmType2 : alarmTypes) {
                    if (alarmType2.getLabel().equals(alarmType)) {
                        alarmTypeCode = alarmType2.getType2();
                        break;
                    }
                }
                dialog.dismiss();
                offset = 0;
                loadAlarms(false);
            }
        });
        beginView.setText(beginTime);
        endView.setText(endTime);
        for (AlarmType2 alarmType2 : alarmTypes) {
            if (alarmType2.getType2() == alarmTypeCode) {
                typeView.setText(alarmType2.getLabel());
                break;
            }
        }
        dialog.setContentView(view1);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Enters check mode: it completes any pending load-more indicator, calls setIsLoad(true),
     * switches the adapter to edit mode and hides the icon bar in favour of the text bar.
     */
    public void showCheck(View view) {
        alarmList.loadComplete();
        alarmList.setIsLoad(true);
        adapter.setEditMode(true);
        setListVisible(false);
    }

    public void hideCheck(View view) {
        adapter.setEditMode(false);
        alarmList.setIsLoad(false);
        setListVisible(true);
    }

    /**
     * Collects the IDs of checked events and asks for confirmation. The final ID array is captured
     * so the dialog callback can pass it to deleteAlarmIds.
     */
    public void deleteAlarm(View view) {
        List<String> sel = new ArrayList<>();
        for (MyAlarmEventInfo info : alarmEvents) {
            if (info.isChecked()) {
                sel.add(info.getAlarmEventinfo().alarmid);
            }
        }

        if (sel.size() < 1) {
            SingleToast.show(this, "选择不能为空");
            return;
        }

        final String[] idArray = sel.toArray(new String[sel.size()]);

        MessageDialog.showConfirm(activity, "删除报警事件", "你确定要删除选中的报警事件吗?", new MessageDialog.SimpleCallback() {
            @Override
            public void onConfirmed() {
                deleteAlarmIds(idArray);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Creates the backing list and adapter, then registers this activity as both refresh and
     * load-more listener. It parses the camera/gateway JSON, fills the type table and starts the
     * first fresh load. It is called once from onCreate, after initViews.
     */
    public void loadRoomsByAddress() {
        alarmEvents = new ArrayList<>();
        adapter = new AlarmEventAdapt(this, alarmEvents,lastAlarmTime);
        alarmList.setAdapter(adapter);
        alarmList.setReflashInterface(this);
        alarmList.setInterface(this);
        alarmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the camera/gateway whose ipc_id equals the clicked event's ipc_id; a toast
                // is shown when no entry in ipcList matches.
                MyAlarmEventInfo item = (MyAlarmEventInfo) parent.getAdapter().getItem(position);
                //查找摄像头/网关
                for (SDKCommonDef.IpcInfomation ipcInfomation : ipcList) {
                    if (ipcInfomation.ipc_id.equals(item.getAlarmEventinfo().ipc_id)) {
                        Intent intent = new Intent(getApplicationContext(), PlaySmallCammerActivity.class);
                        intent.putExtra("ipc", ipcInfomation);
                        startActivity(intent);
                        return;
                    }
                }
                Toast.makeText(getApplicationContext(),"指定摄像头/网关不存在",Toast.LENGTH_SHORT).show();
            }
        });

        String ipcInfo = getIpcInfo();

        if (!TextUtils.isEmpty(ipcInfo)
                ) {
            ipcList = JsonUtils.fromJson(ipcInfo, new TypeToken<ArrayList<SDKCommonDef.IpcInfomation>>(){}.getType());
        }
        if(ipcList == null){
            ipcList = new ArrayList<>();
        }

        // Position 0 pairs code 0 with the label that Reset also writes. Because alarmTypeCode
        // starts at 0, the filter dialog shows this label before any filter is chosen.
        alarmTypes.add(new AlarmType2(0, "不限"));
        alarmTypes.add(new AlarmType2(15, "移动侦测报警"));
        alarmTypes.add(new AlarmType2(3, "红外探测报警"));
        alarmTypes.add(new AlarmType2(5, "门磁报警"));
        alarmTypes.add(new AlarmType2(4, "紧急报警"));
        alarmTypes.add(new AlarmType2(6, "烟雾报警"));
        alarmTypes.add(new AlarmType2(7, "煤气报警"));
        alarmTypes.add(new AlarmType2(21, "防止拆除报警"));
        alarmTypes.add(new AlarmType2(38, "漏水报警"));
        alarmTypes.add(new AlarmType2(47, "一氧化碳报警"));
        alarmTypes.add(new AlarmType2(34, "胁迫开锁报警"));

        // alarmTypeNames mirrors alarmTypes by index and is what the type picker lists.
        for (int i = 0; i < alarmTypes.size(); i++) {
            alarmTypeNames.add(alarmTypes.get(i).getLabel());
        }

        loadAlarms(false);
    }

    public void initViews() {
        alarmList = (LoadListView) findViewById(R.id.list_item);
        iconLayout = (LinearLayout) findViewById(R.id.line_icon);
        textLayout = (LinearLayout) findViewById(R.id.line_text);
        emptyView = (TextView) findViewById(R.id.tv_empty);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SmallAlarmActivity.this.finish();
            }
        });
    }

    /**
     * Passing true shows iconLayout and hides textLayout. showCheck passes false; hideCheck and a
     * successful delete pass true.
     */
    private void setListVisible(boolean edit) {
        iconLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        textLayout.setVisibility(edit ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a loading dialog whose cancel finishes the activity, then submits one AlarmLoadTask.
     * The task reads offset and the filter fields when it runs on the executor, so callers set
     * them before calling this.
     */
    private synchronized void loadAlarms(final boolean more) {
        ToastUtils.log("设备地址：" + getIpcAddressId());
        LoadingDialogUtil.show(this, "正在获取...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                SmallAlarmActivity.this.finish();
            }
        });

        executor.submit(new AlarmLoadTask(this,more));
    }

    /**
     * 模态对话框
     */
    private void showTimePicker(final TextView textView) {
        // Dialog and selector are built once. The listener is replaced on every call, so the
        // picked time goes to whichever TextView opened the picker.
        if (popupDialog == null) {
            popupDialog = new Dialog(this);
            View timePickerView = View.inflate(this, R.layout.small_pop_time, null);
            timeSelector = (TimeSelectorView) timePickerView.findViewById(R.id.sel_time);
            popupDialog.setContentView(timePickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        timeSelector.setListener(new TimeSelectorView.TimeSelectListener() {
            @Override
            public void onCancel() {
                //取消
                popupDialog.dismiss();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onTimeSelected(String date) {
                textView.setText(date);
                popupDialog.dismiss();
            }
        });
        popupDialog.show();
    }

    /**
     * Pairs the type code sent in queries with the label shown in the picker and filter dialog.
     */
    private class AlarmType2 {
        private int type;
        private String label;

        public String getLabel() {
            return label;
        }

        public AlarmType2(int type, String label) {
            this.type = type;
            this.label = label;
        }

        public int getType2() {
            return type;
        }


    }

    /**
     * Deletes the given IDs through the SDK on the executor. On success it then, on the UI thread,
     * removes matching events and leaves check mode; on failure the list and check mode stay as
     * they are.
     */
    private  void deleteAlarmIds(final String[] ids){
        LoadingDialogUtil.show(activity, "正在删除", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                SmallAlarmActivity.this.finish();
            }
        });


        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.ErrorCode code = sdk.delAlarm(ids);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtil.dismiss();

                        if (code == SDKCommonDef.ErrorCode.ERR_OK) {

                            for (String id : ids) {
                                // Scans from the end and stops at the first match, so each ID
                                // removes at most one event, the last one carrying that ID.
                                for (int i = alarmEvents.size() - 1; i >= 0; i--) {
                                    if (alarmEvents.get(i).getAlarmEventinfo().alarmid.equals(id)) {
                                        alarmEvents.remove(i);
                                        break;
                                    }
                                }
                            }

                            setListVisible(true);
                            adapter.setEditMode(false);
                            alarmList.setIsLoad(false);
                        } else {
                            SingleToast.show(activity, "删除失败");
                        }
                    }
                });
            }
        });
    }
}
