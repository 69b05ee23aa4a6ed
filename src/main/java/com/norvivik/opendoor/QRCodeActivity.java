/*
 * Shows the owner's door QR code and a countdown to its expiry. onCreate reads the QR_TYPE
 * preference into isQrMode and binds the views. applyDisplayMode then arranges the layout for that
 * mode and calls requestQrCode. The server reply supplies the code text, drawn into one of two
 * image views, and a validity in minutes that starts a QrCountDownTimer updating the validity
 * labels each second; onDestroy cancels that timer.
 */
package com.norvivik.opendoor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.opendoor.credential.TempPassword;
import com.norvivik.opendoor.util.QrCodeUtils;

/**
 * 二维码界面
 */
public class QRCodeActivity extends BaseActivity {
    QrCodeUtils qrGenerator;
    private ImageView qrImage;
    private TextView timeTip;
    private TextView validText;
    private TextView timeText;
    private QRCodeActivity self;

    private TextView commentText;
    private ImageView qrImage2; //用于显示二维码模式的二维码
    private RelativeLayout showLayout;


    /**
     * Read once in onCreate; it selects which layout applyDisplayMode builds and which image view
     * receives the bitmap.
     */
    private boolean isQrMode = false;

    /**
     * 请求二维码
     */
    private void requestQrCode() {
        // Requests the current code for this house, sending the global parameters plus estatecode
        // and housecode.
        HttpRequest<String> request = Http.newRequest("opendoor/findQRCodeForHost");
        request.setUseGlobalParams(true);
        request.addParam("estatecode", HouseData.getInstance(this).getEstatecode());
        request.addParam("housecode", HouseData.getInstance(this).getHousecode());
        request.postAsync(new ResultCallback<TempPassword>() {
            @Override
            public void onSuccess(TempPassword response, String successMessage) {
                Bitmap qr = qrGenerator.createQrBitmap(response.getTempass());
                // If no bitmap is produced, nothing is updated and timeTip keeps its loading text.
                if (qr != null) {
                    if (isQrMode) {
                        qrImage2.setImageBitmap(qr);
                    } else {
                        qrImage.setImageBitmap(qr);
                    }
                    timeTip.setText(String.format(getString(R.string.ewmsxts), response.getValiateTime()));
                    String timeString = response.getValiateTime();
                    if (timeString == null || "".equals(timeString)) {
                        return;
                    }
                    // The validity is read as whole minutes: "5" gives a timer of 5 * 60 * 1000 =
                    // 300000 ms ticking every 1000 ms. A null or empty value leaves the code on
                    // screen with no countdown.
                    int time = Integer.valueOf(timeString);

                    countDownTimer = new QrCountDownTimer(time * 60 * 1000, 1000);
                    countDownTimer.start();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // self is used because this inside the callback refers to the anonymous
                // ResultCallback.
                Toast.makeText(self, errorMessage, Toast.LENGTH_SHORT).show();
                timeTip.setText(getString(R.string.scsb));
            }
        });
    }

    private void applyDisplayMode() {
        if (isQrMode) {
            showLayout.setGravity(Gravity.CENTER_VERTICAL);
            commentText.setVisibility(View.VISIBLE);
            qrImage.setVisibility(View.GONE);
            qrImage2.setVisibility(View.VISIBLE);
            findViewById(R.id.qr_code_tip1_text).setVisibility(View.GONE);

            // w is the layout width in pixels and dw the same width in dp. If dw is more than 60
            // dp away from 283, both sides are set to 283 dp; at density 3, a 600 px width gives
            // 200 dp, which is 83 off, so the image becomes 849 px square. MATCH_PARENT and
            // WRAP_CONTENT widths are negative and give 0 dp, so they are always replaced.
            int w = qrImage2.getLayoutParams().width;
            float density = getResources().getDisplayMetrics().density;
            int dw = (int) (w / density);
            int fixDw = (int) (283 * density);
            if (dw - 283 > 60 || 283 - dw > 60) {
                qrImage2.getLayoutParams().width = fixDw;
                qrImage2.getLayoutParams().height = fixDw;
            }
        } else {
            // Only this mode sets the window to full brightness, 1 on the 0 to 1 scale.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.screenBrightness = 1;
            getWindow().setAttributes(params);
            qrImage2.setVisibility(View.GONE);
            findViewById(R.id.qr_code_tip1_text).setVisibility(View.VISIBLE);
            qrImage.setVisibility(View.VISIBLE);
            showLayout.setGravity(Gravity.TOP);
            commentText.setVisibility(View.GONE);
        }
        // Both modes end by requesting the code, so the views are arranged before the reply
        // arrives.
        requestQrCode();
    }

    /**
     * Created only after a successful reply that carries a validity; it is null before that and
     * again after onDestroy.
     */
    private QrCountDownTimer countDownTimer;

    /**
     * 二维码失效倒计时
     */
    class QrCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public QrCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            String timeResult = "";
            // When less than one whole second but more than zero remains, the tick is treated as
            // the end: onFinish is called directly and nothing else is shown.
            if (millisUntilFinished != 0) {
                //进入倒计时阶段
                long second = millisUntilFinished / 1000;
                if (second == 0 || second < 0) {
                    onFinish();
                    return;
                }
            }
            // Over a minute is shown as minutes:seconds without zero padding, so 125000 ms gives
            // "2:5". Anything up to 60000 ms is shown as bare seconds, so exactly 60000 ms gives
            // "60".
            if (millisUntilFinished > 60000) {

                long minute = millisUntilFinished / 60000;
                long lastSecond = millisUntilFinished % 60000;
                lastSecond = lastSecond / 1000;
                timeResult = minute + ":" + lastSecond;
            } else {
                long second1 = millisUntilFinished / 1000;
                timeResult = second1 + "";
            }
            validText.setText(getString(R.string.tv_eff));
            timeText.setText(getString(R.string.djs) + timeResult);
            validText.setTextColor(getResources().getColor(R.color.green));
        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {
            // Marks the code invalid in red and shows a zeroed countdown; onTick also calls this
            // when under a second remains.
            validText.setText(getString(R.string.tv_noeff));
            timeText.setText(getString(R.string.djs) + "00:00");
            validText.setTextColor(getResources().getColor(R.color.red));
        }
    }

    private void initViews() {
        qrImage = (ImageView) findViewById(R.id.qr_code_image);
        timeTip = (TextView) findViewById(R.id.qr_code_time_tip_text);
        // Placeholder text until requestQrCode replaces it with the validity text or the failure
        // text.
        timeTip.setText(getResources().getString(R.string.zzhqss_qsh));
        validText = (TextView) findViewById(R.id.tv_valid);
        timeText = (TextView) findViewById(R.id.tv_time);

        View exitBtn = findViewById(R.id.qr_code_exit_btn);
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRCodeActivity.this.finish();
            }
        });

        showLayout = findViewById(R.id.qr_code_show_layout);
        commentText = findViewById(R.id.tv_comment);
        qrImage2 = findViewById(R.id.qr_code_image2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        self = this;
        LoginData.getInstance(this);
        qrGenerator = new QrCodeUtils(getApplicationContext());
        // The flag must be read before applyDisplayMode, which branches on it.
        isQrMode = PrefsUtils.getBoolean2(this, "user_SP_FILE_NAME", "QR_TYPE");
        initViews();
        applyDisplayMode();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
