/*
 * Lets the user pick one of two QR code options, kept as the boolean QR_TYPE in the preferences
 * file user_SP_FILE_NAME. Views are bound in onCreateView, and onActivityCreated then wires both
 * rows to onClick and shows the icon for the stored value. A tap saves the new value right away
 * and flips the icons, so one icon stays shown and the other hidden.
 */
package com.norvivik.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.user.R;

public class QrCodeSelectoFragment extends BasePagerFragment implements View.OnClickListener {
    private RelativeLayout clickLayout;
    private ImageView clickIcon;
    private RelativeLayout shakeLayout;
    private ImageView shakeIcon;

    private void bindViews(View view) {
        clickLayout = (RelativeLayout) view.findViewById(R.id.layout_click);
        clickIcon = (ImageView) view.findViewById(R.id.iv_click);

        shakeLayout = (RelativeLayout) view.findViewById(R.id.layout_clickandshake);
        shakeIcon = (ImageView) view.findViewById(R.id.iv_clickandshake);
        TextView shakeTitle = (TextView) view.findViewById(R.id.tv_clickandshake);
    }


    /**
     * A stored true marks the second row and false marks the first. The hidden icon is INVISIBLE,
     * so it keeps its place in the layout.
     */
    private void refreshSelection() {
        clickLayout.setOnClickListener(this);
        shakeLayout.setOnClickListener(this);

        boolean enableShake = PrefsUtils.getBoolean2(getActivity(), "user_SP_FILE_NAME", "QR_TYPE");
        if (enableShake) {
            clickIcon.setVisibility(View.INVISIBLE);
            shakeIcon.setVisibility(View.VISIBLE);
        } else {
            clickIcon.setVisibility(View.VISIBLE);
            shakeIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        refreshSelection();
    }

    @Override
    public void onClick(View view) {
        // The first row writes false and the second writes true before the icons change. Other ids
        // are ignored.
        int viewId = view.getId();
        if (viewId == R.id.layout_click) {
            PrefsUtils.setBoolean(getActivity(), "user_SP_FILE_NAME", "QR_TYPE", false);
            clickIcon.setVisibility(View.VISIBLE);
            shakeIcon.setVisibility(View.INVISIBLE);

        } else if (viewId == R.id.layout_clickandshake) {
            PrefsUtils.setBoolean(getActivity(), "user_SP_FILE_NAME", "QR_TYPE", true);
            clickIcon.setVisibility(View.INVISIBLE);
            shakeIcon.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrselect, null);
        bindViews(view);
        return view;
    }
}
