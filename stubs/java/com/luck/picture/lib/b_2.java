/*
 * Stand-in for PictureSelector (LuckSiege's picture picker, served by no registry), under the
 * obfuscated name the community code calls: b_2 = PictureSelector. Only the external preview is
 * used: create for an Activity or Fragment, the theme style, then open the preview at a position.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private final Activity activity;
    private final Fragment fragment;
    private int themeStyle;

    private b_2(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** create(Activity) */
    public static b_2 a(Activity activity) {
        return new b_2(activity, null);
    }

    /** create(Fragment) */
    public static b_2 a(Fragment fragment) {
        return new b_2(null, fragment);
    }

    /** themeStyle(int): the style the preview screen is drawn with. */
    public b_2 a(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    /** openExternalPreview(position, media): shows the pictures, starting at position. */
    public void a(int position, List<com.luck.picture.lib.f.b_2> media) {
        ArrayList<String> paths = new ArrayList<>();
        for (com.luck.picture.lib.f.b_2 item : media) {
            paths.add(item.g());
        }
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host == null) {
            return;
        }
        Intent intent = new Intent(host, PictureExternalPreviewActivity.class)
                .putStringArrayListExtra(PictureExternalPreviewActivity.EXTRA_PATHS, paths)
                .putExtra(PictureExternalPreviewActivity.EXTRA_POSITION, position)
                .putExtra(PictureExternalPreviewActivity.EXTRA_STYLE, themeStyle);
        host.startActivity(intent);
    }
}
