/*
 * Binds a list of alarm events to rows that show a picture or a fixed icon, the day and time, a
 * new tag and a record status, grouped under date headers. The constructor fixes today's date and
 * a base time from checkTime, and getView compares each event's alarm_time against both. In edit
 * mode each row shows two checkboxes, one for the event and one for its whole day. The shared
 * checkedDates set and each event's checked flag keep the two boxes consistent, and
 * notifyDataSetChanged redraws the rows after every change. setEditMode switches the mode and
 * clears every selection when leaving it, and outside edit mode a tap on the video area of a
 * camera event opens PlayRecordActivity.
 */
package com.welbefen.smallAppliance.adapt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.PlayRecordActivity;
import com.welbefen.smallAppliance.beans.AlarmType;
import com.welbefen.smallAppliance.beans.MyAlarmEventInfo;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class AlarmEventAdapt extends BaseAdapter {
    private Context context;
    private ArrayList<MyAlarmEventInfo> events;
    /**
     * When true, rows show checkboxes and taps on the video area are ignored; only setEditMode
     * changes it.
     */
    private boolean editMode=false;
    /**
     * The yyyy-MM-dd part of the clock at construction; rows whose event date equals it show the
     * today label instead of the date. It is fixed when the adapter is built and not refreshed
     * afterwards.
     */
    private final String today;
    /**
     * Holds the row being bound and is reassigned on every getView call, so listeners capture what
     * they need in final locals rather than reading this field later.
     */
    private AlarmViewHolder holder;
    private final SimpleDateFormat timeFormat;
    /**
     * Millisecond instant parsed from checkTime; events at or after it get the new tag. If
     * checkTime fails to parse it stays 0, so every event with a parsable time counts as new.
     */
    private long baseTime;
    /**
     * Dates in yyyy-MM-dd form whose events are all checked; it drives the per-day checkbox.
     */
    private HashSet<String> checkedDates;

    public AlarmEventAdapt(Context context,ArrayList<MyAlarmEventInfo> events,String checkTime) {
        super();
        checkedDates=new HashSet<String>();
        this.context = context;
        this.events = events;
        // Formats the current time with the full pattern and keeps the first ten characters, which
        // are the yyyy-MM-dd part.
        today=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())).substring(0,10);
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            baseTime=timeFormat.parse(checkTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled row already carries its holder as the view tag, set by the AlarmViewHolder
        // constructor.
        if(null==view){
            view=View.inflate(context, R.layout.small_item_alarm,null);
            holder=new AlarmViewHolder(view);
        }else {
            holder = (AlarmViewHolder) view.getTag();
        }
        final MyAlarmEventInfo event=events.get(position);
        final SDKCommonDef.AlarmEventinfo alarmEventinfo=event.getAlarmEventinfo();


        // Only camera-type events have a picture. Other rows first clear any pending Glide load on
        // this recycled ImageView, so an earlier request cannot overwrite the fixed icon.
        if(event.getAlarmEventinfo().sensor_type!= SDKCommonDef.ESensorType.E_CONTROLLER_IPC){
            Glide.with(context).clear(holder.playIcon);
            holder.playIcon.setImageResource(R.drawable.small_bg_gateway_audio);
        }else{
            RequestBuilder<Drawable> requestBuilder= Glide.with(context)
                    .load(alarmEventinfo.PictureUrl);
            // A failed picture load shows the fail drawable instead of leaving the previous row's
            // image.
            requestBuilder.apply(RequestOptions.errorOf(R.drawable.small_alarm_event_fail));
            requestBuilder.into(holder.playIcon);
        }
        //显示大时间时间轴
        final String bigTime=alarmEventinfo.alarm_time.substring(0,10);
        // alarm_time is expected in yyyy-MM-dd HH:mm:ss form. Today's events show the today label
        // and hide the background view, while older events show their date.
        if(today.equals(bigTime)){
            holder.bigTime.setText("今天");
            holder.background.setVisibility(View.GONE);
        }else{
            holder.bigTime.setText(bigTime);
            holder.background.setVisibility(View.VISIBLE);
        }
        //显示最新
        try {
            // An event exactly at baseTime also counts as new, because the comparison is <=.
            if(baseTime<=timeFormat.parse(alarmEventinfo.alarm_time).getTime()){
                holder.newTag.setVisibility(View.VISIBLE);
            }else{
                holder.newTag.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Characters 11 to 18 are the HH:mm:ss part, so alarm_time must be at least 19 characters
        // long or substring throws.
        holder.time.setText(alarmEventinfo.alarm_time.substring(11,19));
        holder.alarmType.setText(AlarmType.getAlarmName(alarmEventinfo.Alarmtype));
        holder.name.setText(alarmEventinfo.ipc_name);

        //影像录制字样
        if(alarmEventinfo.getHasrecord()==1){
            holder.recordIcon.setVisibility(View.GONE);
        }else if(alarmEventinfo.getHasrecord()==2){
            holder.recordIcon.setVisibility(View.GONE);
        }else if(alarmEventinfo.getHasrecord()==3){
            holder.recordIcon.setVisibility(View.VISIBLE);
        }


        //注意日前位置从0开始----------------------
        if(position==0||!events.get(position-1).getAlarmEventinfo().alarm_time.substring(0,10).equals(bigTime)){
            // The date header appears on the first row and wherever the date differs from the
            // previous row. Same-day events must therefore sit next to each other: for dates A, A,
            // B the headers show on rows 0 and 2 only.
            holder.timeLine.setVisibility(View.VISIBLE);
        }else{
            holder.timeLine.setVisibility(View.GONE);
        }

        if(editMode){
            holder.infoCheck.setVisibility(View.VISIBLE);
            holder.timeCheck.setVisibility(View.VISIBLE);

            // Detach the listener before setting the state from the model. On a recycled row the
            // old listener belongs to another event, and setChecked would fire it and overwrite
            // that event.
            holder.infoCheck.setOnCheckedChangeListener(null);
            holder.infoCheck.setChecked(event.isChecked());
            holder.infoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    event.setChecked(b);
                    // After one event changes, all events of the same day are rescanned, and the
                    // day counts as checked only if none of them is unchecked. For example, a day
                    // with three events becomes checked when the third is ticked and unchecked
                    // again as soon as any one is cleared.
                    boolean flag=true;
                    for (MyAlarmEventInfo alarm:events) {
                        //查看是被有该天全部选中
                        if(alarm.getAlarmEventinfo()
                                .alarm_time.substring(0, 10).equals(bigTime)
                                &&!alarm.isChecked()){
                            flag=false;
                            break;
                        }
                    }
                    if(flag){
                        checkedDates.add(bigTime);
                    }else{
                        checkedDates.remove(bigTime);
                    }
                    // Redraw so the day checkbox on the other rows of this date shows the new
                    // state.
                    notifyDataSetChanged();
                }
            });

            holder.timeCheck.setOnCheckedChangeListener(null);
            holder.timeCheck.setChecked(checkedDates.contains(bigTime));
            holder.timeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Ticking or clearing the day box gives every event of that date the same
                    // state, then redraws their rows.
                    if(b){
                        checkedDates.add(bigTime);
                    }else{
                        checkedDates.remove(bigTime);
                    }
                    for (MyAlarmEventInfo alarm:events) {
                        if(alarm.getAlarmEventinfo().alarm_time.substring(0, 10).equals(bigTime)){
                            alarm.setChecked(b);
                        }
                    }
                    notifyDataSetChanged();
                }
            });

        }else{
            // Outside edit mode both boxes are reset and hidden; setEditMode clears the model's
            // checked flags separately.
            holder.timeCheck.setChecked(false);
            holder.timeCheck.setVisibility(View.GONE);

            holder.infoCheck.setChecked(false);
            holder.infoCheck.setVisibility(View.GONE);
        }


        holder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing in edit mode or for non-camera events. For camera events,
                // hasrecord 1 and 2 only show a message, and any other value opens
                // PlayRecordActivity with the video URL as path and the picture URL as back.
                if(!editMode) {
                    if (event.getAlarmEventinfo().sensor_type== SDKCommonDef.ESensorType.E_CONTROLLER_IPC) {
                        if(alarmEventinfo.getHasrecord()==1){//正在录制
                            SingleToast.show(context,"正在录制，请稍后再看");
                        }else if(alarmEventinfo.getHasrecord()==2){//录制失败
                            SingleToast.show(context,"录制失败");
                        }else{
                            Intent intent = new Intent(context, PlayRecordActivity.class);
                            intent.putExtra("path", alarmEventinfo.VideoUrl);
                            intent.putExtra("back", alarmEventinfo.PictureUrl);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });

        return view;
    }

    /**
     * Leaving edit mode clears the day set and every event's flag, so the next edit session starts
     * with nothing selected. Both directions redraw all rows.
     */
    public void setEditMode(boolean editMode){
        this.editMode=editMode;
        if(!editMode){
            checkedDates.clear();
            for (MyAlarmEventInfo alarm:events) {
                alarm.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    private static class AlarmViewHolder{
        public TextView time;
        public TextView alarmType,name,background;
        public TextView bigTime,newTag;
        public CheckBox timeCheck,infoCheck;
        public ImageView playIcon,recordIcon;
        public RelativeLayout videoLayout;
        public LinearLayout timeLine;

        /**
         * Looks up each child view once; setTag(this) stores the holder on the row so getView can
         * fetch it again when the row is recycled.
         */
        public AlarmViewHolder(View view) {
            this.timeLine = (LinearLayout)view.findViewById(R.id.line_time);
            this.bigTime = (TextView)view.findViewById(R.id.tv_big_time);
            this.time = (TextView) view.findViewById(R.id.tv_time);
            this.alarmType = (TextView) view.findViewById(R.id.tv_alarm);
            this.name = (TextView) view.findViewById(R.id.tv_name);
            this.background = (TextView) view.findViewById(R.id.tv_bg);
            this.newTag = (TextView) view.findViewById(R.id.tv_new);
            this.timeCheck = (CheckBox)view.findViewById(R.id.ch_time);
            this.infoCheck = (CheckBox) view.findViewById(R.id.ch_info);
            this.playIcon = (ImageView) view.findViewById(R.id.iv_play);
            this.recordIcon = (ImageView) view.findViewById(R.id.iv_record);
            this.videoLayout = (RelativeLayout)view.findViewById(R.id.rel_video);
            view.setTag(this);
        }
    }
}
