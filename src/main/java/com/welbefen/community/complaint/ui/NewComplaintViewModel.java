/*
 * Declares a ViewModel subclass that adds no fields or methods.
 */
package com.welbefen.community.complaint.ui;

import android.arch.lifecycle.ViewModel;

public class NewComplaintViewModel extends ViewModel {
}
