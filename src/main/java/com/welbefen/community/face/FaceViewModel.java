/*
 * Empty ViewModel that FaceFragment obtains; it holds no state or methods.
 */
package com.welbefen.community.face;

import android.arch.lifecycle.ViewModel;

public class FaceViewModel extends ViewModel {
}
