/*
 * Empty ViewModel; ComplaintFragment obtains it but keeps no state in it.
 */
package com.welbefen.community.complaint.ui;

import android.arch.lifecycle.ViewModel;

public class ComplainViewModel extends ViewModel {
}
