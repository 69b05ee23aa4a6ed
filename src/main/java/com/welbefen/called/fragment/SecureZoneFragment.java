/*
 * Lets the user view and change the house's security mode, coded 0 to 3 for the leave, home, rest
 * and no-security buttons. When the page becomes visible it clears every button and, if a house
 * code exists, asks defence/revealState for the current mode. Tapping a button only changes the
 * selection and the mode field, and the change button sends that mode to defence/controlAlarm.
 * Mode 3 first asks for a password, encodes it and checks it with user/verifyPassword, and only
 * then sends the change. Taps are acted on only when HouseData reports getIsCtalk() equal to 1.
 */
package com.welbefen.called.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ipc.common.security.PasswordEncoder;

import com.welbefen.called.R;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.SingleToast;

public class SecureZoneFragment extends BasePagerFragment implements View.OnClickListener {

    private String tag = SecureZoneFragment.class.getSimpleName();

    public SecureZoneFragment() {

    }

    private FragmentActivity activity;
    private HouseData userManager;
    private LinearLayout progressLayout;
    private Button leaveButton;
    private Button homeButton;
    private Button restButton;
    private Button noButton;
    private Button changeButton;
    private LoginData session;

    /**
     * Pending mode. The initial 5 lies outside 0 to 3, and updateButtons treats any such value as
     * no selection. Taps set it to 0 to 3, and loadState copies only server values in that range.
     */
    private int mode = 5;
    private String houseCode = "";
    private String estateCode = "";

    /**
     * Set in onCreateView. onVisible does nothing until it is true, so it never touches buttons
     * that initViews has not yet bound.
     */
    private boolean viewCreated2 = false;


    /**
     * Cancelling sends nothing, so mode stays 3 and the no-security button stays selected while
     * the server keeps its old state.
     */
    private void showPasswordDialog(){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("请输入撤防密码");
        View ll = LayoutInflater.from(activity)
                .inflate(R.layout.activity_dialog_item, null);
        alertDialog.setView(ll);

        final EditText input = (EditText)ll.findViewById(R.id.et_fqmc);
        // The password variation masks the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        alertDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(DialogInterface dia, int which) {
                String val = input.getText().toString();
                // The typed text is encoded before it is sent, and the dialog closes right after
                // the request is queued, before the result arrives.
                verifyPassword(PasswordEncoder.encode(val));
                dia.dismiss();
            }
        });
        alertDialog.setNegativeButton("取消", null);
        alertDialog.create().show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        userManager = HouseData.getInstance(activity);
        session = LoginData.getInstance(activity);
        houseCode = userManager.getHousecode();
        estateCode = userManager.getEstatecode();
        // initViews looks the buttons up through activity.findViewById. It needs the fragment's
        // view already attached, which is true by onActivityCreated.
        initViews();
    }

    @Override
    public void onClick(View view) {
        // The permission is read again from HouseData on each click, so a change to it applies
        // from the next tap.
        if (HouseData.getInstance(getActivity()).getIsCtalk() == 1) {
            if (view.getId() == R.id.btn_leave_secu) {
                mode = 0;
                updateButtons(mode);
            } else if (view.getId() == R.id.btn_home_secu) {
                mode = 1;
                updateButtons(mode);
            } else if (view.getId() == R.id.btn_rest_secu) {
                mode = 2;
                updateButtons(mode);
            } else if (view.getId() == R.id.btn_no_secu) {
                mode = 3;
                updateButtons(mode);
            } else if (view.getId() == R.id.btn_change) {
                // Mode 3 goes through the password dialog, and verifyPassword's success path sends
                // it. For example, no-security then change opens the dialog, while home then
                // change calls controlAlarm(1) right away.
                if (mode == 3) {
                    showPasswordDialog();
                    return;
                }
                controlAlarm(mode);
            }
        } else {
            SingleToast.show(activity, "没有权限");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloudintercom,
                container, false);
        viewCreated2 = true;
        return view;
    }

    private void loadState() {
        progressLayout.setVisibility(View.VISIBLE);
        // This local shadows the session field, but it comes from the same getInstance call.
        LoginData session = LoginData.getInstance(activity);
        HttpRequest<String> request = Http.newRequest("defence/revealState");
        request.addParam("dyId", session.getDyId());
        request.addParam("phone", session.getPhone());
        request.addParam("token", session.getToken());
        request.addParam("estatecode", estateCode);
        request.addParam("housecode", houseCode);
        request.postAsync(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg) {
                // With null data the progress layout is hidden and only the message is shown.
                if (data == null) {
                    progressLayout.setVisibility(View.GONE);
                    SingleToast.show(getActivity(), msg);
                    return;
                }
                // A value outside 0 to 3 leaves mode unchanged and selects no button. Only the
                // matching button is selected here, because onVisible has already cleared all four
                // with updateButtons(5).
                if (data >= 0 && data <= 3)
                    mode = data;
                if (data == 0) {
                    leaveButton.setSelected(true);
                } else if (data == 1) {
                    homeButton.setSelected(true);
                } else if (data == 2) {
                    restButton.setSelected(true);
                } else if (data == 3) {
                    noButton.setSelected(true);
                }
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(int errorCode,String msg) {
                progressLayout.setVisibility(View.GONE);
                SingleToast.show(getActivity(), msg);
            }
        });
    }

    private void initViews() {
        leaveButton = (Button) activity.findViewById(R.id.btn_leave_secu);
        homeButton = (Button) activity.findViewById(R.id.btn_home_secu);
        restButton = (Button) activity.findViewById(R.id.btn_rest_secu);
        noButton = (Button) activity.findViewById(R.id.btn_no_secu);
        leaveButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        restButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        // Shown while loadState waits and hidden on every result path.
        LinearLayout proglay = (LinearLayout) activity.findViewById(R.id.layout_progress);
        progressLayout = proglay;

        changeButton = (Button) activity.findViewById(R.id.btn_change);
        changeButton.setOnClickListener(this);

    }

    @Override
    public void onVisible() {

        super.onVisible();
        if (!viewCreated2)
            return;
        // The codes are read again on each show, so a house change made elsewhere is used by the
        // next request.
        houseCode = userManager.getHousecode();
        estateCode = userManager.getEstatecode();
        updateButtons(5);

        // refresh
        if (houseCode != null && !"".equals(houseCode))
            loadState();

    }

    /**
     * The parameter shadows the field. Exactly one of the four buttons ends up selected for 0 to
     * 3, and none for any other value.
     */
    private void updateButtons(int mode) {
        if (mode == 0) {
            leaveButton.setSelected(true);
            homeButton.setSelected(false);
            restButton.setSelected(false);
            noButton.setSelected(false);
        } else if (mode == 1) {
            leaveButton.setSelected(false);
            homeButton.setSelected(true);
            restButton.setSelected(false);
            noButton.setSelected(false);
        } else if (mode == 2) {
            leaveButton.setSelected(false);
            homeButton.setSelected(false);
            restButton.setSelected(true);
            noButton.setSelected(false);
        } else if (mode == 3) {
            leaveButton.setSelected(false);
            homeButton.setSelected(false);
            restButton.setSelected(false);
            noButton.setSelected(true);
        } else {
            leaveButton.setSelected(false);
            homeButton.setSelected(false);
            restButton.setSelected(false);
            noButton.setSelected(false);
        }
    }


    private void controlAlarm( final int mode) {
        HttpRequest<String> request = Http.newRequest("defence/controlAlarm");
        request.addParam("dyId", session.getDyId());
        request.addParam("phone", session.getPhone());
        request.addParam("token", session.getToken());
        request.addParam("estatecode", estateCode);
        request.addParam("housecode", houseCode);
        // The mode is sent as a decimal string, for example "2".
        request.addParam("state", "" + mode);

        request.postAsync(new ResultCallback<String>() {

            // The buttons move to the new mode only after the server accepts it. On failure the
            // selection stays where the user tapped.
            public void onSuccess(String data, String msg) {
                SingleToast.show(SecureZoneFragment.this.activity, msg);
                updateButtons(mode);
            }

            @Override
            public void onError(int errorCode,String msg) {
                // The toast is skipped if the fragment has been detached by the time the reply
                // comes.
                if (isAdded())
                    SingleToast.show(getActivity(), msg);
            }

        });
    }

    private void verifyPassword(String password){
        HttpRequest<String> request = Http.newRequest("user/verifyPassword");
        request.addParam("dyId", session.getDyId());
        request.addParam("phone", session.getPhone());
        request.addParam("token", session.getToken());
        request.addParam("password", password);

        request.postAsync(new ResultCallback<String>() {

            public void onSuccess(String data, String msg) {
                // Only the mode 3 path reaches here, so it sets mode to 3 again before sending it.
                mode = 3;
                updateButtons(mode);
                controlAlarm(mode);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On a failed check nothing is sent and the selection stays on the no-security
                // button.
                SingleToast.show(SecureZoneFragment.this.activity, msg);
            }

        });
    }

}
