/*
 * Collects a person's name, an 18-character ID number and a same-day validity window, checks them
 * in a fixed order, and posts them to "opendoor/vist/suikang/code". Times come from a five-wheel
 * dialog built by showTimePicker; its confirmed choice is written as "yyyy-MM-dd HH:mm" into the
 * start or end TextView, and onCreateHealthCode later reads those views back and appends ":00".
 * The year-to-minute fields and their indices are shared by both pickers, so the second picker
 * opens wherever the first left off, and they are seeded from the clock only while year is still
 * empty. The name and ID travel only inside a Gson-serialized, RSA-encrypted HouseOwner, while the
 * estate code, house code and times go as plain parameters.
 */
package com.norvivik.opendoor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.util.DateUtils;
import com.norvivik.common.view.CalendarView;
import com.norvivik.opendoor.credential.HouseOwner;
import com.norvivik.opendoor.visitor.HealthCodeResponse;
import com.norvivik.opendoor.util.IdCardUtil;
import com.norvivik.opendoor.util.RsaUtils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class HealthCodeProduceActivity extends BaseActivity {
    private EditText nameEdit;
    private EditText numberEdit;
    private Button createButton;
    /**
     * Overwritten in onCreate from the "isQRorTemPass" extra; only the value 3 sets up the toolbar
     * and relabels the button.
     */
    private int type = 1;
    /**
     * 年月日
     */
    private String year = "";
    /**
     * Picker state kept as text; listeners store unpadded wheel text such as "3", and the confirm
     * handler pads it to "03".
     */
    private String month = "";
    private String day = "";
    /**
     * 时分
     */
    private String hour = "";
    private String minute = "";
    /**
     * 年月日时分索引
     */
    private int yearIndex = 0;
    /**
     * Wheel positions derived from the text fields each time the picker opens; they are not reset,
     * so a value missing from its list keeps the previous index.
     */
    private int monthIndex = 0;
    private int dayIndex = 0;
    private int hourIndex = 0;
    private int minuteIndex = 0;

    private TextView startTimeView;
    private TextView endTimeView;

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.opendoor_healthCode_name);
        numberEdit = ((EditText) findViewById(R.id.opendoor_healthCode_number));
        createButton = (Button) findViewById(R.id.opendoor_healthCode_btn);
        startTimeView = (TextView) findViewById(R.id.opendoor_healthCode_starttime);
        endTimeView = (TextView) findViewById(R.id.opendoor_healthCode_startend);

        // Any type other than 3 leaves the toolbar unset and the button text as laid out.
        if(type==3){
            setupToolbar(getResources().getString(R.string.open_door_health_code));
            createButton.setText(getString(R.string.open_create_health_code));
        }

        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker("START");
            }
        });

        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker("END");
            }
        });
    }

    /**
     * Each pattern yields zero-padded text, e.g. 9:05 gives hour "09" and minute "05"; the later
     * Integer.parseInt calls accept the padding.
     */
    private void initNow(){
        Date now = new Date();
        year = new SimpleDateFormat("yyyy").format(now);
        month = new SimpleDateFormat("MM").format(now);
        day = new SimpleDateFormat("dd").format(now);
        /**
         * 小时和分钟
         */
        hour = new SimpleDateFormat("HH").format(now);
        minute = new SimpleDateFormat("mm").format(now);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opendoor_activity_healthcode);
        LoginData.getInstance(this);
        Intent intent = getIntent();
        // A missing extra gives 3, the same value that triggers the toolbar setup in initViews.
        type =  intent.getIntExtra("isQRorTemPass", 3);
        initViews();

    }

    /**
     * Validation stops at the first failing rule and shows a toast for it; only when every check
     * passes are the encryption and request performed. The View argument is not read.
     */
    public void onCreateHealthCode(View view){
        String name =nameEdit.getText().toString();
        String id =numberEdit.getText().toString();
        String decodedName;
        try {
            // 将未构成转义的%替换为%25后再解码
            decodedName= URLDecoder.decode(name.replaceAll("%(?![0-9a-fA-F]{2})", "%25"),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decodedName="";
        }
        // An untouched time view is recognised by its text "--:--", which becomes "--:--:00" here
        // and is caught by the emptiness check below.
        String startTime = startTimeView.getText().toString()+":00";
        String endTime = endTimeView.getText().toString()+":00";
        if(name==null||id==null||"".equals(name)||"".equals(id)||"--:--:00".equals(startTime)||"--:--:00".equals(endTime)){
            Toast.makeText(getApplicationContext(), "用户姓名/身份证/有效时间等不能为空", Toast.LENGTH_SHORT).show();
        }else{
            // The length check comes before IdCardUtil.isValid so a wrong length gets its own
            // message with the count, e.g. 17 characters reports "17".
            if(id.length()!=18){
                Toast.makeText(getApplicationContext(), "输入数位="+id.length()+",请输入正确18位身份证", Toast.LENGTH_SHORT).show();
            }else if(!IdCardUtil.isValid(id)){
                Toast.makeText(getApplicationContext(), "身份证号码不正确！", Toast.LENGTH_SHORT).show();
            }else if(DateUtils.timeDiff(startTime,endTime)<=0){
                Toast.makeText(getApplicationContext(), "起始时间不能大于或等于结束时间", Toast.LENGTH_SHORT).show();
            }else if(DateUtils.dayDiff(startTime,endTime)!=0){
                Toast.makeText(getApplicationContext(), "有效时间不能跨天", Toast.LENGTH_SHORT).show();
            }else{
                String namePrint="健康码信息: "+decodedName;
                String idPrint="健康码信息: "+id;
                String startTimePrint="健康码信息: "+startTime;
                String endTimePrint="健康码信息: "+endTime;
                /**
                 * 姓名,身份证 加密
                 */
                Gson gson=new Gson();
                HouseOwner houseOwner = new HouseOwner();
                houseOwner.setEstatecode(HouseData.getInstance(this).getEstatecode());
                houseOwner.setHousecode(HouseData.getInstance(this).getHousecode());
                houseOwner.setName(decodedName);
                houseOwner.setIdentityCard(id);
                String encryptData="";
                try {
                    // Any exception thrown here or while building the request lands in the catch
                    // below and shows the encryption-failure toast.
                    encryptData= RsaUtils.encrypt(gson.toJson(houseOwner), RsaUtils.publicKey);
                    HttpRequest<String> healthCodeReq =
                            Http.newRequest("opendoor/vist/suikang/code");
                    healthCodeReq.setUseGlobalParams(true);
                    healthCodeReq.addParam("estatecode", HouseData.getInstance(this).getEstatecode());
                    healthCodeReq.addParam("housecode", HouseData.getInstance(this).getHousecode());
                    healthCodeReq.addParam("startTime", startTime);
                    healthCodeReq.addParam("endTime", endTime);
                    healthCodeReq.addParam("data", encryptData);
                    // The success callback shows the server message and closes the screen; other
                    // outcomes are left to ProgressDialogCallback.
                    healthCodeReq.postAsync(new ProgressDialogCallback<HealthCodeResponse>(this) {
                        @Override
                        public void onSuccess(HealthCodeResponse health, String message) {
                            String healthPrint="提交结果:"+health;
                            String healthPrint2="提交结果:"+message;
                            Toast.makeText(getApplicationContext(), "健康码信息:"+message, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "数据加密失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 系统 toolbar
     *
     * @param title
     */
    public void setupToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds a fresh dialog on every call; timeType decides which TextView receives the confirmed
     * value, and any other string writes nowhere.
     */
    public void showTimePicker(final String timeType){
        //取得系统时间
            if(year.equals("")){
                initNow();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialog = inflater.inflate(R.layout.define_time_calendar, null );
            builder.setView(dialog);
            //获取年月日和时分的控件
            final CalendarView year_calendar = (CalendarView) dialog.findViewById(R.id.select_define_year);
            final CalendarView month_calendar = (CalendarView) dialog.findViewById(R.id.select_define_month);
            final CalendarView day_calendar = (CalendarView) dialog.findViewById(R.id.select_define_day);
            final CalendarView hour_calendar = (CalendarView) dialog.findViewById(R.id.select_define_hour);
            final CalendarView minute_calendar = (CalendarView) dialog.findViewById(R.id.select_define_minute);
            //数据源
            ArrayList<String> year_list = new ArrayList<String>();
            ArrayList<String> month_list = new ArrayList<String>();
            ArrayList<String> day_list = new ArrayList<String>();
            ArrayList<String> hour_list = new ArrayList<String>();
            ArrayList<String> minute_list = new ArrayList<String>();
            //将数据源填充,并获取被选中的items
            int now_year = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
            // Years run from 2015 to the current year, so yearIndex is year minus 2015; a stored
            // year outside that range leaves yearIndex unchanged.
            for(int y=2015;y<=now_year;y++)
            {
                year_list.add(y+"");

                if(Integer.parseInt(year)==y){
                    yearIndex = (year_list.size()-1);
                }
            }
            for(int M=1;M<=12;M++){
                month_list.add(M+"");
                if(Integer.parseInt(month)==M){
                    monthIndex = M-1;
                }
            }
            // The day list always has 31 entries regardless of month; an impossible day is
            // corrected only when the dialog is confirmed.
            for(int d=1;d<=31;d++){
                day_list.add(d+"");
                if(Integer.parseInt(day)==d){
                    dayIndex = d-1;
                }
            }

            // Hours and minutes start at 0, so their index equals the value, unlike month and day
            // which are shifted by one.
            for(int h=0;h<=23;h++){
                hour_list.add(h+"");
                if(Integer.parseInt(hour)==h){
                    hourIndex = h;
                }
            }
            for(int mi=0;mi<=59;mi++){
                minute_list.add(mi+"");
                if(Integer.parseInt(minute)==mi){
                    minuteIndex = mi;
                }
            }
            //设置数据源
            year_calendar.setData(year_list);
            month_calendar.setData(month_list);
            day_calendar.setData(day_list);
            hour_calendar.setData(hour_list);
            minute_calendar.setData(minute_list);
            //设置被选中的items
            year_calendar.setSelected(yearIndex);
            month_calendar.setSelected(monthIndex);
            day_calendar.setSelected(dayIndex);
            hour_calendar.setSelected(hourIndex);
            minute_calendar.setSelected(minuteIndex);
            //设置选中监听
            year_calendar.setOnSelectListener(new CalendarView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    year = text;
                }
            });
            month_calendar.setOnSelectListener(new CalendarView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    month = text;
                }
            });
            day_calendar.setOnSelectListener(new CalendarView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    day = text;
                }
            });
            hour_calendar.setOnSelectListener(new CalendarView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    hour = text;
                }
            });
            minute_calendar.setOnSelectListener(new CalendarView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    minute = text;
                }
            });

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A day past the end of the chosen month is brought back to its last day.
                    int maxDay = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month)-1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                    if(Integer.parseInt(day)>maxDay){
                        day=String.valueOf(maxDay);
                    }
                    // Padding also runs on already padded text: "03" parses to 3 and is formatted
                    // back to "03", so repeated confirms stay stable.
                    if(Integer.parseInt(month)<=9){
                        month=String.format("%02d",Integer.parseInt(month));
                    }
                    if(Integer.parseInt(day)<=9){
                        day=String.format("%02d",Integer.parseInt(day));
                    }
                    if(Integer.parseInt(hour)<=9){
                        hour=String.format("%02d",Integer.parseInt(hour));
                    }
                    if(Integer.parseInt(minute)<=9){
                        minute=String.format("%02d",Integer.parseInt(minute));
                    }
                    // For day 7, hour 9 and minute 5 this gives "…-…-07 09:05", the form
                    // onCreateHealthCode extends with ":00".
                    String name = year+"-"+month+"-"+day+" "+hour+":"+minute;
                    if(timeType.equals("START")){
                        startTimeView.setText(name);
                    }else if(timeType.equals("END")){
                        endTimeView.setText(name);
                    }

                }
            });
            // Cancel only dismisses; fields already changed by the wheel listeners are kept.
            builder.setNegativeButton("取消",null);
            builder.show();

    }
}
