/*
 * Lets the user choose between two door-opening modes, kept as the boolean SHAKE_ENABLE in the
 * preferences file user_SP_FILE_NAME. onCreateView inflates the layout and binds the views.
 * onActivityCreated then attaches click listeners to both option rows and shows the icon for the
 * stored mode. Each tap writes the new value at once and swaps the icons, so one icon is visible
 * and the other hidden after every step.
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

public class OpenDoorSelectorFragment extends BasePagerFragment implements View.OnClickListener {

    private RelativeLayout clickLayout;
    private ImageView clickIcon;
    private RelativeLayout shakeLayout;
    private ImageView shakeIcon;

    private void bindViews(View view) {
        clickLayout = (RelativeLayout) view.findViewById(R.id.layout_click);
        clickIcon = (ImageView) view.findViewById(R.id.iv_click);
        TextView typeTitle = (TextView) view.findViewById(R.id.tv_click);

        shakeLayout = (RelativeLayout) view.findViewById(R.id.layout_clickandshake);
        shakeIcon = (ImageView) view.findViewById(R.id.iv_clickandshake);
        TextView shakeTitle = (TextView) view.findViewById(R.id.tv_clickandshake);
    }


    /**
     * A stored true shows the shake icon and false shows the click icon. INVISIBLE keeps the
     * hidden icon's space in the layout.
     */
    private void refreshSelection() {
        clickLayout.setOnClickListener(this);
        shakeLayout.setOnClickListener(this);

        boolean enableShake = PrefsUtils.getBoolean2(getActivity(), "user_SP_FILE_NAME", "SHAKE_ENABLE");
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
    public void onClick(View v) {
        // A tap on the click row stores false and a tap on the shake row stores true. Any other
        // view id changes nothing.
        int viewId = v.getId();
        if (viewId == R.id.layout_click) {
            PrefsUtils.setBoolean(getActivity(), "user_SP_FILE_NAME", "SHAKE_ENABLE", false);
            clickIcon.setVisibility(View.VISIBLE);
            shakeIcon.setVisibility(View.INVISIBLE);

        } else if (viewId == R.id.layout_clickandshake) {
            PrefsUtils.setBoolean(getActivity(), "user_SP_FILE_NAME", "SHAKE_ENABLE", true);
            clickIcon.setVisibility(View.INVISIBLE);
            shakeIcon.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_door_way, null);
        bindViews(view);
        return view;
    }
}
