/*
 * Stand-in for PictureSelector (LuckSiege's picture picker, served by no registry), under its own
 * names. Only the external preview is used: create for an Activity or Fragment, the theme style,
 * then open the preview at a position.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;
    private int themeStyle;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** The style the preview screen is drawn with. */
    public PictureSelector themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    /** Shows the pictures, starting at position. */
    public void openExternalPreview(int position, List<LocalMedia> media) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia item : media) {
            paths.add(item.getPath());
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
