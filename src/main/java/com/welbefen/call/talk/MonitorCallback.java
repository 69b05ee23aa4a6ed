package com.welbefen.call.talk;

import android.widget.RelativeLayout;

/**
 * The monitor screen as MonitorPresenter drives it.
 */
public interface MonitorCallback {
    /** The stream ended or could not start; the screen closes. */
    void hangUp();

    /** The layout the presenter puts the video view in. */
    RelativeLayout getVideoArea();
}
