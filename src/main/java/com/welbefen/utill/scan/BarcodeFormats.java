/*
 * Groups ZXing barcode formats into fixed sets: product and industrial one-dimensional formats,
 * their union, and a two-dimensional set holding QR code and PDF 417. Only the two-dimensional set
 * is reachable through a public method.
 */
package com.welbefen.utill.scan;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

public class BarcodeFormats {
    private static final Set<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
			BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);

    private static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.CODE_39,
			BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);

    private static final Set<BarcodeFormat> ONE_D_FORMATS;
	static {
        ONE_D_FORMATS = EnumSet.copyOf(PRODUCT_FORMATS);
		ONE_D_FORMATS.addAll(INDUSTRIAL_FORMATS);
	}
    private static final Set<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.PDF_417);

	public static Collection<BarcodeFormat> getTwoDFormats() {
		// Returns the shared mutable EnumSet itself, so any change a caller makes is seen by every
		// later call.
		return QR_CODE_FORMATS;
	}
}
