/*
 * Drives a button through a one-minute countdown, showing the seconds left and restoring its label
 * at the end.
 */
package com.norvivik.sms;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.norvivik.user.R;

/**
 * Counts down 60 seconds on a button, disabling it until the countdown finishes.
 */
public class CodeCountdownTimer extends CountDownTimer {
	String originalText;
	private Button button;
	Context context;

	public CodeCountdownTimer(Button button, Context ctx) {
		super(60000L, 1000L);
		this.button = button;
		// The label is read once here, so text changed after construction is lost on finish.
		this.originalText = button.getText().toString();
		this.context = ctx;
	}

	public CountDownTimer startCountdown() {
		button.setEnabled(false);
		return super.start();
	}

	@Override
	public void onFinish() {
		button.setText(originalText);
		button.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, e.g. 45300 ms left shows 45.
		button.setText(context.getResources().getString(R.string.xgmc_pwd_vc)
				+ millisUntilFinished / 1000
				+ context.getResources().getString(R.string.xgmc_pwd_s));
	}
}
