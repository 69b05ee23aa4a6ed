/*
 * Displays one Message2 passed by ListFragment.openMessage and reports which row was viewed when
 * the user leaves. For MsgType 2 or 3, an unread message is marked read on the server through the
 * matching endpoint, and the sending fragment flags its own copy from the returned position. Both
 * the toolbar arrow and the back key end through finishWithResult, so the position is sent back
 * either way.
 */
package com.welbefen.electrical.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model2.Message2;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;

public class ReadMsgActivity extends BaseActivity {

    private TextView titleView;
    private TextView timeView;
    private TextView contentView;

    Message2 message;
    int position;
    /**
     * -1 when the extra is missing; then no server update is made and the alarm title is shown.
     */
    private int msgType = -1;

    /**
     * Posts only the message id plus global params, with no callback; the list updates itself from
     * the returned position instead.
     */
    private void markReadOnServer(String urlEndpint) {
        HttpRequest<String> request = Http.newRequest(urlEndpint);
        request.setUseGlobalParams(true);
        request.addParam("id", message.getId());
        request.postAsync();
    }

    /**
     * The value passed in becomes the result code. The fragments match on their own request code
     * and read only the position extra.
     */
    private void finishWithResult(int requestCode) {
        Intent data = new Intent();
        data.putExtra("position", position);
        setResult(requestCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_msg);

        titleView = (TextView)findViewById(R.id.tv_read_msg_title);
        timeView = (TextView)findViewById(R.id.tv_read_msg_time);
        contentView = (TextView)findViewById(R.id.tv_read_msg_text);

        message = (Message2)getIntent().getSerializableExtra("T_TalkMsg");
        position = getIntent().getIntExtra("position", -1);
        msgType = getIntent().getIntExtra("MsgType", -1);
        if (message != null) {
            titleView.setText(message.getTitle());
            timeView.setText(message.getCreateTime());
            contentView.setText(message.getContent());

            // Only unread messages send a request: type 2 uses the record endpoint and type 3 the
            // alarm endpoint.
            if (msgType == 2 && message.getIsRead() == 0) {
                markReadOnServer("defence/modifyRecordRead");
            } else if (msgType == 3 && message.getIsRead() == 0) {
                markReadOnServer("defence/modifyAlarmingRead");
            }
        }

        // Any type other than 2, including -1, gets the alarm title.
        if (msgType == 2) {
            setToolbarTitle("布防撤防");
        } else {
            setToolbarTitle("防区警报");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult(msgType);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is intercepted, so the result is set before finishing; repeats
        // and other keys fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finishWithResult(msgType);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
