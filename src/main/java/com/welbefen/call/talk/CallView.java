package com.welbefen.call.talk;

import android.widget.RelativeLayout;

/**
 * The call screen as CallInController drives it.
 */
public interface CallView {
    /** The layout the controller puts the video view in. */
    RelativeLayout getVideoArea();

    /** The call is over; the screen closes. */
    void onCallEnd();

    /** The call was answered from the unlock button; the screen shows the talking state. */
    void onCallAnswered();

    /** The station's answer to an unlock: true when the door opened. */
    void showUnlockResult(boolean result);
}
