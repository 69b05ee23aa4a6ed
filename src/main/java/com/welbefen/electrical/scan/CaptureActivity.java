/*
 * Reuses the shared scanning activity unchanged under this package.
 */
package com.welbefen.electrical.scan;

public class CaptureActivity extends com.welbefen.utill.scan.CaptureActivity{

}
