/*
 * Stand-in for PictureSelector (LuckSiege's picture picker, served by no registry), under its own
 * class name with the obfuscated members the notice list calls; it is the same selector as b_2:
 * create for a Fragment, the theme style, then the external preview at a position.
 */
package com.luck.picture.lib;

import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final b_2 selector;

    private PictureSelector(b_2 selector) {
        this.selector = selector;
    }

    /** create(Fragment) */
    public static PictureSelector a(Fragment fragment) {
        return new PictureSelector(b_2.a(fragment));
    }

    /** themeStyle(int) */
    public PictureSelector a(int themeStyle) {
        selector.a(themeStyle);
        return this;
    }

    /** openExternalPreview(position, media) */
    public void a(int position, List<LocalMedia> media) {
        selector.a(position, new ArrayList<com.luck.picture.lib.f.b_2>(media));
    }
}
