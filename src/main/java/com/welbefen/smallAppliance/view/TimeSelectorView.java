/*
 * Builds a date-and-time picker in code. A header holds a title and cancel and confirm buttons,
 * and below it a row of side-by-side endless ListView wheels holds one wheel per field named in
 * the format string. Each wheel starts on the current calendar value. After the first draw the
 * wheels are shifted so that value sits in the middle row, two gray lines frame that row, and
 * half-transparent masks cover the rows above and below. A wheel that stops between rows snaps to
 * a whole row. Confirm reads the middle row of every wheel, joins them into one string and hands
 * it to the listener before onFinish.
 */
package com.welbefen.smallAppliance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 时间选择器
 */
public class TimeSelectorView extends LinearLayout
{
    private RelativeLayout headerLayout;
    private TextView titleView, cancelView , confirmView ;
    private RelativeLayout wheelContainer;
    private LinearLayout wheelRow;
    private ImageView topMask, bottomMask;
    /**
     * setupWheels fills this in year, month, day, hour, minute order, and notifySelected chooses
     * separators by position in this list, so that order must hold.
     */
    private ArrayList<ListView> wheels ;

    private Paint paint = new Paint();
    /**
     * This stays -1 until the first draw; onDraw uses it as a flag so the masks are laid out and
     * the wheels centered only once.
     */
    private int centerY = -1 ;

    private TimeSelectListener listener;

    public interface TimeSelectListener
    {
        /**
         * With all five wheels present, the text has the shape yyyy-MM-dd HH:mm:00.
         */
        void onTimeSelected(String timeStr);
        void onCancel();
        void onFinish();
    }

    private int textSize = 18 ;

    // 选择器标题、取消/完成按钮字体颜色
    private int titleColor = Color.BLACK ;
    private int buttonTextColor = 0xff378ad3 ;

    // 顶部和底部阴影遮罩的颜色、透明度
    private int maskColor = 0xffeeeeee ;
    private float maskAlpha = 0.7f ;

    // 自定义时间格式
    private String format = "y-m-d-h-min" ;

    public TimeSelectorView(Context context)
    {
        this(context , null);
    }

    public TimeSelectorView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TimeSelectorView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public TimeSelectorView(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setBackgroundColor(Color.TRANSPARENT);

        float density = context.getResources().getDisplayMetrics().density ;

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3);
        paint.setColor(Color.GRAY);

        headerLayout = new RelativeLayout(context) ;
        headerLayout.setBackgroundColor(0xffdedede);
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.WRAP_CONTENT));
        this.addView(headerLayout);

        // 标题
        titleView = new TextView(context);
        RelativeLayout.LayoutParams headerLps = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT) ;
        headerLps.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleView.setLayoutParams(headerLps);
        titleView.setTextSize(textSize);
        titleView.setTextColor(titleColor);
        titleView.setText("日期");
        headerLayout.addView(titleView);

        // 取消按钮
        headerLps= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT) ;
        headerLps.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        headerLps.addRule(RelativeLayout.CENTER_VERTICAL);

        // Eight dp in pixels; for example, density 2.0 gives 16 px of padding on every side of
        // both buttons.
        int zoom = (int)(density * 8f) ;

        cancelView = new TextView(context);
        cancelView.setPadding(zoom , zoom , zoom , zoom);
        cancelView.setLayoutParams(headerLps);
        cancelView.setTextSize(textSize);
        cancelView.setTextColor(buttonTextColor);
        cancelView.setText("取消");
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if( listener != null ){
                    listener.onCancel();
                }
            }
        });
        headerLayout.addView(cancelView);

        // 完成按钮
        headerLps= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT) ;
        headerLps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        headerLps.addRule(RelativeLayout.CENTER_VERTICAL);
        confirmView = new TextView(context);
        confirmView.setLayoutParams(headerLps);
        confirmView.setTextSize(textSize);
        confirmView.setTextColor(buttonTextColor);
        confirmView.setPadding(zoom , zoom, zoom, zoom);
        confirmView.setText("完成");
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Confirm does nothing when no listener is set. notifySelected runs before
                // onFinish so the listener receives the time first.
                if( listener != null )
                {
                    notifySelected() ;
                    listener.onFinish();
                }
            }
        });
        headerLayout.addView(confirmView);

        // 滚轮容器
        wheelContainer = new RelativeLayout(context) ;
        wheelContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT ));
        this.addView(wheelContainer);

        // 滚轮列表
        wheels = new ArrayList<>() ;

        // 滚轮行容器
        wheelRow = new LinearLayout(context) ;
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelContainer.addView(wheelRow);

        // The wheels go into wheelRow now, but the masks are only created here. layoutMasks adds
        // them after the first draw, once row heights are known, so they stack above the wheels.
        setupWheels(context, format);
        topMask = new ImageView(context) ;
        topMask.setBackgroundColor(maskColor);
        topMask.setAlpha(maskAlpha);

        bottomMask = new ImageView(context) ;
        bottomMask.setBackgroundColor(maskColor);
        bottomMask.setAlpha(maskAlpha);
    }

    private void setupWheels( Context context , String format )
    {
        Calendar calendar = Calendar.getInstance() ;

        String timeStr = calendar.getTimeInMillis() + "" ;
        String monthStr = calendar.get(Calendar.MONTH) + "" ;
        String dateStr = calendar.get(Calendar.DATE) + "" ;
        String hourOfDayStr = calendar.get(Calendar.HOUR_OF_DAY) + "" ;
        String minuteStr = calendar.get(Calendar.MINUTE) + "" ;

        //yyyy-MM-dd HH:mm
        if( (format.contains("y") || format.contains("Y")) )
        {
             ListView yearsList = new ListView(context) ;
             ArrayList<String> yearItems = TimeOptions.getYears() ;
             yearsList.setAdapter(new TimeItemAdapter(context ,yearItems ));
             // Integer.MAX_VALUE / size / 2 * size is a multiple of size near the middle of the
             // endless count, so the wheel can scroll both ways and the row still maps to the
             // wanted label, which starts at the top row.
             yearsList.setSelection(calendar.get(Calendar.YEAR) - 1900 + Integer.MAX_VALUE / yearItems.size() /2 * yearItems.size() );
             wheels.add( yearsList ) ;
        }

        // Any format containing "min" also contains "m", so a minute wheel always comes with a
        // month wheel.
        if( (format.contains("m") || format.contains("M") ) )
        {
            ListView monthList = new ListView(context) ;
            ArrayList<String> mothItems = TimeOptions.getMonths();
            monthList.setAdapter(new TimeItemAdapter(context , mothItems));
            // For 12 months the offset is 1073741820, so selecting the 0-based Calendar.MONTH plus
            // that offset shows label MONTH + 1.
            monthList.setSelection(calendar.get(Calendar.MONTH) + Integer.MAX_VALUE / mothItems.size()/2 * mothItems.size());
            wheels.add( monthList ) ;
        }

        if( (format.contains("d") || format.contains("D") ) )
        {
            ListView dayList = new ListView(context) ;
            ArrayList<String> daysItems = TimeOptions.getDays();
            dayList.setAdapter(new TimeItemAdapter(context , daysItems ));
            // Calendar.DATE starts at 1 while day labels start at index 0, hence the minus one.
            dayList.setSelection(calendar.get(Calendar.DATE) - 1 + Integer.MAX_VALUE / daysItems.size()/2 * daysItems.size());
            wheels.add( dayList ) ;
        }

        if( (format.contains("h") || format.contains("H")) )
        {
            ArrayList<String> hourItems = TimeOptions.getHours();
            ListView hourList = new ListView(context) ;
            hourList.setAdapter(new TimeItemAdapter(context , TimeOptions.getHours()));
            hourList.setSelection(calendar.get(Calendar.HOUR_OF_DAY) + Integer.MAX_VALUE / hourItems.size()/2 * hourItems.size());
            wheels.add(hourList) ;
        }

        if( format.contains("min") || format.contains("MIN") )
        {
            ListView minList = new ListView(context);
            ArrayList<String> minItems = TimeOptions.getMinutes();
            minList.setAdapter(new TimeItemAdapter(context , minItems));
            minList.setSelection(calendar.get(Calendar.MINUTE) + Integer.MAX_VALUE / minItems.size()/2 * minItems.size()  );
            wheels.add( minList ) ;
        }

        // One zero-width LayoutParams with weight 1 is shared by every wheel, so the wheels split
        // the row width equally.
        LinearLayout.LayoutParams wheelLps = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT , 1);
        wheelLps.gravity = Gravity.CENTER ;

        for( int i=0;i<wheels.size();i++ )
        {
            wheels.get(i).setLayoutParams(wheelLps);
            // Without dividers each position is exactly one row height apart, which onDraw and the
            // snap listener rely on.
            wheels.get(i).setDividerHeight(0);
            wheels.get(i).setOnScrollListener(new ScrollSnapListener());
            wheelRow.addView(wheels.get(i));
        }
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 判断当前选中的项，并触发回调
     */
    private void notifySelected()
    {
        if( listener != null )
        {
            String timeSelected = "" ;
            for( int i = 0 ;i<wheels.size() ; i ++)
            {
                ListView list = wheels.get(i);
                // Reads the middle visible row: with 5 children on screen this is the first
                // visible position plus 2.
                String _time = list.getAdapter().getItem(list.getFirstVisiblePosition() + (list.getChildCount() - 1) / 2).toString();

                // 单个数字加上单位后长度为 2，补零
                if( _time.length() < 3 )
                {
                    _time = "0" + _time ;
                }
                timeSelected += _time.substring(0 , _time.length() - 1);

                // Separators follow the wheel index: a dash after indexes 0 and 1, a space after
                // 2, a colon after 3 and ":00" after 4, giving yyyy-MM-dd HH:mm:00.
                if( i < 2 )
                {
                    timeSelected += "-";
                }
                else if(i == 2 )
                {
                    timeSelected += " " ;
                }
                else if( i == 3 )
                {
                    timeSelected += ":" ;
                }
                else if( i == 4 )
                {
                    timeSelected += ":00" ;
                }
            }
            // A day past the end of the chosen month is brought back to its last day.
            String[] parts = timeSelected.split("[- ]");
            // Splitting on dash or space yields year, month and day as the first three parts, so
            // those three wheels must exist in that order. GregorianCalendar takes a 0-based
            // month, hence the minus one, and getActualMaximum returns 28 to 31 with leap years
            // counted.
            int maxDay = new GregorianCalendar(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            // The day occupies characters 8 and 9 of yyyy-MM-dd, so a day of 31 picked in a
            // non-leap February is rewritten as 28.
            if (Integer.parseInt(parts[2]) > maxDay)
                timeSelected = timeSelected.substring(0, 8) + maxDay + timeSelected.substring(10);
            listener.onTimeSelected(timeSelected);
        }
    }

    /**
     * 第一次绘制完成后，将列表滚动到合适位置
     */
    private void scrollWheelsToCenter()
    {
        for( int i=0;i<wheels.size() ; i++)
        {
            ListView list = wheels.get(i);
            // The initial selection puts the wanted label in the top row. Moving back by half the
            // visible count, for example 2 rows for 5 children, brings it to the middle row
            // between the lines.
            list.setSelection(list.getFirstVisiblePosition() - (list.getChildCount() - 1) / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Row height comes from the first row of the first wheel, so at least one wheel must exist
        // and have laid out a row when this runs.
        View childView = ((ListView)wheelRow.getChildAt(0)).getChildAt(0);
        int childHeight = childView.getHeight() ;

        // 两条横线在布局正中间
        int lineCenter = (((ListView)wheelRow.getChildAt(0)).getChildCount() - 1) / 2 ;

        // The lines bound the middle row. For example, with 5 rows of 60 px under a header ending
        // at 100, lineCenter is 2 and the lines fall at 220 and 280.
        int firstY = lineCenter * childHeight + headerLayout.getBottom() ;
        int secondY = (lineCenter + 1) * childHeight + headerLayout.getBottom() ;

        if( centerY == -1 )
        {
            centerY = (headerLayout.getBottom() + this.getHeight()) / 2 ;
            // This work waits for a draw because row heights and the header's bottom are only
            // known after layout.
            layoutMasks( firstY , secondY );

            scrollWheelsToCenter();
        }

        canvas.drawLine(0 , firstY , getWidth() , firstY , paint ) ;
        canvas.drawLine(0 , secondY , getWidth() , secondY , paint);
    }

    // 顶部和底部的阴影
    private void layoutMasks( int firstY , int secondY )
    {
        // The top mask covers the wheel container from its top down to the first line, which is
        // 120 px in the example above.
        topMask.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT ,  firstY - headerLayout.getBottom()));
        wheelContainer.addView(topMask);

        // The container height minus the second line's offset inside the container, aligned to the
        // bottom, covers every row below the middle one.
        RelativeLayout.LayoutParams bottomMaskLps = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT , wheelContainer.getHeight() - secondY + headerLayout.getBottom()) ;
        bottomMaskLps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomMask.setLayoutParams(bottomMaskLps);
        wheelContainer.addView(bottomMask);
    }

    private class ScrollSnapListener implements AbsListView.OnScrollListener
    {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
            // When scrolling comes to rest, only a first row whose top is above the list edge
            // counts as misaligned. If more than half of it is hidden, for example top -40 with
            // height 60, the list smooth-scrolls to the last visible position; otherwise it
            // scrolls back to the first visible one, so a whole row lines up.
            if( scrollState == SCROLL_STATE_IDLE )
            {
                View childView = view.getChildAt(0);
                // 滑动位置未对其
                if( childView.getTop() < 0 )
                {
                    // 超过一半的地方，滑至下一项；没超过一半，上滑
                    if( Math.abs(childView.getTop()) > (childView.getHeight() / 2) )
                    {
                        ((ListView) view).smoothScrollToPosition( view.getFirstVisiblePosition() + view.getChildCount() - 1 );
                    }
                    else
                    {
                        ((ListView) view).smoothScrollToPosition( view.getFirstVisiblePosition());
                    }
                }
            }
        }

        /**
         * Scroll progress is not used; snapping happens only once motion stops.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }
}
