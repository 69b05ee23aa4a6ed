/*
 * Lists the household's pass records fetched from the server and lets the user open or delete
 * them. onCreate builds the list view and adapter before loadRecords, because the request
 * callbacks notify the adapter and call sortRecords. The records list is shared by reference with
 * PassCardRecordAdapter, so every change is made in place and then announced with
 * notifyDataSetChanged. An item click stores its row in selectedPosition and starts a detail
 * screen with request code 1, and a result code of 1 removes that row. The swipe delete button
 * removes its row once the server call succeeds.
 */
package com.norvivik.opendoor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.DateUtils;
import com.norvivik.opendoor.view.DragDelItem;
import com.norvivik.opendoor.view.DragDelListView;
import com.norvivik.opendoor.visitor.QrPassVisitor;
import com.norvivik.opendoor.visitor.TempPassVisitor;

import java.util.ArrayList;
import java.util.List;

public class PassCardRecordActivity extends BaseActivity {

    /**
     * Set to this in onCreate; the listeners and the adapter use it as the Context for intents,
     * inflation and toasts.
     */
    private PassCardRecordActivity activity;
    private PassCardRecordAdapter adapter;
    private DragDelListView listView;
    /**
     * The adapter is handed this same list object, so it must never be reassigned; fill, clear and
     * sort it in place.
     */
    private List<QrPassVisitor> records = new ArrayList<QrPassVisitor>();
    /**
     * Bubble-sorts records by start time, using create time when start time is null. A pair is
     * swapped whenever DateUtils.getDateTimeDiffMillis(earlier slot, later slot) is positive, so
     * afterwards every neighbouring pair gives 0 or less. The sort runs on a copy whose contents
     * are then written back into records, keeping the list object the adapter holds. An empty list
     * is skipped and the adapter is not notified.
     */
    private void sortRecords()
    {
        if(records.size() > 0) {
            String str = "原始数据长度:" + records.size();
            List<QrPassVisitor> tmpList = new ArrayList<>();
            tmpList.addAll(records);
            records.clear();

            // For n records there are n-1 passes, and pass i compares only slots 0 to n-i-2,
            // because the last i slots are already final; 4 records take 3 + 2 + 1 = 6
            // comparisons.
            for (int i = 0; i < tmpList.size() - 1; i++) {
                for (int j = 0; j < tmpList.size() - i - 1; j++) {
                    String beforeTime = tmpList.get(j).getStartTime() != null ?
                            tmpList.get(j).getStartTime() : tmpList.get(j).getCreateTime();
                    String afterTime = tmpList.get(j + 1).getStartTime() != null ?
                            tmpList.get(j + 1).getStartTime() : tmpList.get(j + 1).getCreateTime();
                    long diff = DateUtils.getDateTimeDiffMillis(beforeTime, afterTime);
                    if (diff > 0) {
                        QrPassVisitor _rec = tmpList.get(j + 1);
                        tmpList.set(j + 1, tmpList.get(j));
                        tmpList.set(j, _rec);
                    }
                }
            }
            records.addAll(tmpList);
            str = "排序后数据长度:" + records.size();
            adapter.notifyDataSetChanged();
        }

    }
    /**
     * Fetches this house's records, sending estatecode and housecode from HouseData along with the
     * global parameters; the reply is parsed into a QrPassVisitor array.
     */
    private void loadRecords()
    {
        HttpRequest<String> getTempPassRecords = Http.newRequest("opendoor/getTempQRPassRecode");
        getTempPassRecords.setUseGlobalParams(true);
        getTempPassRecords.addParam("estatecode", HouseData.getInstance(this).getEstatecode());
        getTempPassRecords.addParam("housecode", HouseData.getInstance(this).getHousecode());
        getTempPassRecords.postAsync(new ProgressDialogCallback<QrPassVisitor[]>(this) {
            @Override
            public void onSuccess(QrPassVisitor[] data, String successMessage) {
                // Success replaces the whole list, and a null array leaves it empty. The adapter
                // is notified before sorting so that an empty result still clears the screen,
                // since sortRecords skips empty lists.
                records.clear();
                if (data != null) {
                    for (int i = 0; i < data.length; i++) {
                        records.add(data[i]);
                    }
                }
                adapter.notifyDataSetChanged();
                sortRecords();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On failure the list is emptied so that old rows do not stay visible; sortRecords
                // then has nothing to do.
                records.clear();
                adapter.notifyDataSetChanged();
                sortRecords();
            }
        });
    }

    /**
     * Row of the last clicked record, -1 until the first click; onActivityResult removes this row.
     */
    int selectedPosition = -1;
    private void initListView()
    {
        listView = (DragDelListView) findViewById(R.id.lv_list);
        this.adapter = new PassCardRecordAdapter(records);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A record with a resident phone opens HealthCodeDetailActivity. Otherwise
                // isQRorTP 2 opens QRCodeDetailActivity and any other value opens LstxzActivity.
                // All three use request code 1, so onActivityResult handles them the same way.
                QrPassVisitor recored = records.get(i);
                selectedPosition = i;
                if(recored.getResidentPhone() != null)
                {
                    Intent intent = new Intent(activity,HealthCodeDetailActivity.class);
                    intent.putExtra("TempPassRecode",recored);
                    startActivityForResult(intent,1);
                }
                else if (recored.getIsQRorTP() == 2)
                {
                    Intent intent = new Intent(activity, QRCodeDetailActivity.class);
                    // QRCodeDetailActivity receives a TempPassVisitor rather than the
                    // QrPassVisitor, so the fields below are copied one by one; a field not copied
                    // here does not reach that screen.
                    TempPassVisitor visiter = new TempPassVisitor();
                    visiter.setAddress(recored.getAddress());
                    visiter.setCarNumber(recored.getCarNumber());
                    visiter.setId(recored.getId());
                    visiter.setCreateTime(recored.getCreateTime());
                    visiter.setGuestName(recored.getGuestName());
                    visiter.setIdentityCard(recored.getIdentityCard());
                    visiter.setIsQRorTemPass(recored.getIsQRorTP());
                    visiter.setTempPass(recored.getTempPass());
                    visiter.setValiateTime(recored.getValiateTime());
                    visiter.setState(recored.getState());
                    intent.putExtra("TempPassRecode",visiter);
                    // The type extra of 1 is sent to QRCodeDetailActivity and LstxzActivity but
                    // not to HealthCodeDetailActivity.
                    intent.putExtra("type",1);
                    startActivityForResult(intent,1);
                }
                else {
                    Intent intent = new Intent(activity, LstxzActivity.class);
                    intent.putExtra("TempPassRecode",recored);
                    intent.putExtra("type",1);
                    startActivityForResult(intent,1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode; a value of 1 removes the clicked row
        // locally without reloading from the server.
        if(resultCode==1){
            records.remove(selectedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcard_record);

        // The returned LoginData instance is not kept.
        LoginData.getInstance(PassCardRecordActivity.this);
        activity = this;
        // initListView must run before loadRecords, because the request callbacks use adapter,
        // which is created in initListView.
        initListView();
        loadRecords();
        initToolbar(""+getResources().getString(R.string.dooractivity_txzjl));
    }

    public void initToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.top_view);
        setSupportActionBar(toolbar);
        setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PassCardRecordActivity.this.finish();
            }
        });
    }

    /**
     * Adapter over the same list object as records, so a change made through either name is seen
     * through both.
     */
    class PassCardRecordAdapter extends BaseAdapter {
        List <QrPassVisitor> items;

        public PassCardRecordAdapter(List<QrPassVisitor> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return items ==null?0:items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Ids are positions, so they shift when a row above is removed.
            return i;
        }

        @Override
        public View getView (final int position, View convertView, ViewGroup viewGroup){
            View view = null;
            ViewHolder holder = null;
            // A new row wraps the record layout and the swipe-menu layout in a DragDelItem and
            // keeps its ViewHolder in the tag; a recycled row reuses both.
            if(convertView == null){
                View contentView = LayoutInflater.from(activity).inflate(R.layout.item_passcard_record,null);
                View menu = LayoutInflater.from(activity).inflate(R.layout.swipemenu,null);
                view = new DragDelItem(contentView, menu);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            // The listener is rebound on every call because a recycled row may now show a
            // different position; each listener captures the position it was bound with.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Deletes on the server by record id; the row at the captured position is
                    // removed and the success message shown only in onSuccess.
                    final HttpRequest<String> deleteTempPass = Http.newRequest("opendoor/deleteTempPass");
                    deleteTempPass.setUseGlobalParams(true);
                    deleteTempPass.addParam("id", items.get(position).getId());
                    showLoading();
                    deleteTempPass.postAsync(new ProgressDialogCallback<String>(PassCardRecordActivity.this) {
                        @Override
                        public void onSuccess(String data, String successMessage) {
                            records.remove(position);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(activity, successMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
            if(items != null) {
                QrPassVisitor item = items.get(position);
                // A record with a resident phone is shown as a health-code entry with its name and
                // start time; other records show the guest name and create time.
                if(item.getResidentPhone() != null) {
                    // Html.fromHtml colours only the two bracket characters orange and leaves the
                    // name in the default colour.
                    holder.title.setText(Html.fromHtml("<font color=#FC983F>"+"【"+"</font>" +item.getName()+"<font color=#FC983F>"+"】"+"</font>") );
                    holder.type.setText(getResources().getString(R.string.txz_healthtype));
                    holder.time.setText( item.getStartTime());

                    // In effect when getDateTimeDiffMillis(end, now) is 0 or less and
                    // getDateTimeDiffMillis(start, now) is 0 or more, so both limits count as
                    // inside. The delete button is made visible in both branches, so validity
                    // changes only the label text and colour.
                    if(DateUtils.getDateTimeDiffMillis( item.getEndTime(), DateUtils.getCurrentTime()) <= 0
                            && DateUtils.getDateTimeDiffMillis( item.getStartTime(), DateUtils.getCurrentTime()) >= 0) {//生效中
                        holder.validity.setText(""+getResources().getString(R.string.yx));
                        holder.validity.setTextColor(getResources().getColor(R.color.green));

                        holder.deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.validity.setText(""+getResources().getString(R.string.sx));
                        holder.validity.setTextColor(getResources().getColor(R.color.red));

                        holder.deleteButton.setVisibility(View.VISIBLE);                   }
                }
                else {
                    holder.time.setText( item.getCreateTime());
                    holder.title.setText(Html.fromHtml("<font color=#FC983F>"+"【"+"</font>" +item.getGuestName()+"<font color=#FC983F>"+"】"+"</font>") );
                    // Other records carry their own state: 1 shows the yx label in green and any
                    // other value shows the sx label in red. isQRorTP 2 picks the txz_qrtype label
                    // and every other value picks txz_type.
                    if(item.getState() == 1) {//生效中
                        holder.validity.setText(""+getResources().getString(R.string.yx));
                        holder.validity.setTextColor(getResources().getColor(R.color.green));
                        holder.deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.validity.setText(""+getResources().getString(R.string.sx));
                        holder.validity.setTextColor(getResources().getColor(R.color.red));
                        holder.deleteButton.setVisibility(View.VISIBLE);
                    }
                    if(item.getIsQRorTP() == 2)
                        holder.type.setText(getResources().getString(R.string.txz_qrtype));
                    else
                        holder.type.setText(getResources().getString(R.string.txz_type));
                }
            }
            return view;
        }

        class ViewHolder{
            TextView time;
            TextView title;
            TextView validity;
            TextView type;
            TextView deleteButton;

            public ViewHolder(View view){
                time = (TextView) view.findViewById(R.id.tv_time);
                title = (TextView) view.findViewById(R.id.tv_title);
                validity = (TextView) view.findViewById(R.id.tv_isvalid);
                type = (TextView) view.findViewById(R.id.tv_type);
                // The validity label gets a left padding of four fifths of the screen width in
                // pixels, which pushes its text toward the right edge; a 1080-pixel-wide screen
                // gives 1080 - 216 = 864.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                    validity.setPadding(screenWidth- screenWidth/5, 0,0, 0);
                deleteButton = (TextView) view.findViewById(R.id.btn_del);
                view.setTag(this);
            }

        }
    }

}
