/*
 * Shows one call record passed from CallMsgFragment as a Serializable "msg" extra. It displays the
 * call time and the snapshot picture. For answered calls it also shows the talk duration in
 * seconds and whether the door was opened. For unanswered calls it hides the four answer and lock
 * views.
 */
package com.welbefen.electrical.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.model2.CallRecord;
import com.norvivik.common.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ReadCallMsgActivity extends BaseActivity {
    private TextView answerView;
    private TextView lockView;
    private TextView timeView;
    private TextView lockTextView;
    private TextView answerTextView;
    private ImageView pictureView;
    private CallRecord callRecord;

    private void initViews() {
        answerView = findViewById(R.id.tv_answer);
        lockView = findViewById(R.id.tv_lock);
        timeView = findViewById(R.id.tv_time_text);
        answerTextView = findViewById(R.id.tv_answer_text);
        lockTextView = findViewById(R.id.tv_lock_text);
        pictureView = findViewById(R.id.iv_picture);

        timeView.setText(callRecord.getCallTime());
        // A lock value of 1 shows the door as opened; any other value shows it as not opened.
        if (callRecord.getAnswerState()) {
            answerTextView.setText(callRecord.getAnswer() + "秒");
            lockTextView.setText(callRecord.getLock() == 1 ? "已开门" : "未开门");
        } else {
            // 没有接听
            lockView.setVisibility(View.GONE);
            answerView.setVisibility(View.GONE);
            answerTextView.setVisibility(View.GONE);
            lockTextView.setVisibility(View.GONE);
        }
        // Glide loads the picture and shows ic_img_error if the load fails.
        Glide.with(getApplicationContext())
                .load(callRecord.getPicture())
                .apply(RequestOptions.errorOf(R.drawable.ic_img_error))
                .into(pictureView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_call_msg);
        setBackEnabled(true);
        setTitle("查看图片");
        // Must be read before initViews, which reads callRecord for every field it fills.
        callRecord = (CallRecord) getIntent().getSerializableExtra("msg");
        initViews();
    }
}
