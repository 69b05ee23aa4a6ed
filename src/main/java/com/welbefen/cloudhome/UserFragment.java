/*
 * Shows the profile tab: the phone number and nickname from LoginData, a set of entries that open
 * other screens, and saving a picked image as the avatar file. onCreateView binds the views and
 * makes this fragment their click listener, onVisible fills in the profile, and onClick routes by
 * view id. onActivityResult decodes the chosen image on a worker thread, compresses it to
 * avatarFilePath and reports a failure back on the UI thread.
 */
package com.welbefen.cloudhome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ipc.util.file.FileUtils;

import com.welbefen.called.fragment.MyCarCodeActivity;
import com.welbefen.cloudhome.web.BrowserActivity;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.model.LoginData;
import com.chenenyu.router.Router;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UserFragment extends BasePagerFragment implements View.OnClickListener {



    private TextView accountText;

    private TextView nicknameText;

    private ImageView avatarView ;

    /**
     * The avatar is saved here: the storage directory, then the phone number followed by ".jpg".
     */
    private  String avatarFilePath= FileUtils.getStorageDir() + "/" + LoginData.getInstance(getActivity()).getPhone() + ".jpg";

    private Uri selectedImageUri;

    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;

    }

    @Override
    public void onVisible() {
        super.onVisible();
        getActivity().setTitle("我的");
        // Refreshes the profile each time the tab becomes visible, reading LoginData again so
        // edits made elsewhere show up.
        this. showProfile(LoginData.getInstance(getContext()).getPhone(),LoginData.getInstance(getContext()).getNickName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 0 and a non-null data intent is handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 0) {
            if (data == null) {
                return;
            }
            // Get selected image
            selectedImageUri = data.getData();
            final Activity activity = getActivity();
            LoadingDialogUtil.show(activity,"正在保存",null);
            // Decoding and writing run off the UI thread. The loading dialog stays up until the
            // runnable posted back to the UI thread dismisses it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean saved = false;
                    InputStream in = null;
                    FileOutputStream out = null;
                    try {
                        in = activity.getContentResolver().openInputStream(selectedImageUri);
                        Bitmap originBitmap = BitmapFactory.decodeStream(in);
                        // A stream that does not decode to a bitmap leaves saved false, so the
                        // user sees the failure toast.
                        if (originBitmap != null) {
                            out = new FileOutputStream(new File(avatarFilePath));
                            // Quality 10 out of 100 keeps the JPEG small at the cost of detail.
                            // saved takes compress's return value.
                            saved = originBitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        String url = "" + avatarFilePath;
                    } finally {
                        // Both streams are closed whether or not an exception occurred, and
                        // closeQuietly accepts the ones that are still null.
                        closeQuietly(in);
                        closeQuietly(out);
                    }
                    final boolean success = saved;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogUtil.dismiss();
                            if (!success) {
                                Toast.makeText(activity.getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onClick(View view) {


        int vid = view.getId();
        Intent intent = null;
        // Settings, the avatar and the user info row route directly and return early.
        if (vid == R.id.btn_setting) {
            Router.build("userSysSet").go(this);
            return;
        }
        if (vid==R.id.iv_icon){
            Router.build("userInfo").go(this);
            return;
        }

        if (vid == R.id.about) {
            intent =  new Intent(getActivity(), AboutActivity.class);

        } else if (vid == R.id.rectify) {
            String url = getString(R.string.repair_url);
            intent =  BrowserActivity.createIntentNoTitle(getContext(), url, true);
        }
        else if(vid==R.id.my_face_icon){

        }
        else if(vid==R.id.my_qr){

            intent = new Intent(getActivity(), MyCarCodeActivity.class);
        }
        else if (vid==R.id.user_info)
        {
            Router.build("userInfo").go(this);
            return;
        }

        // Ids that set no intent, such as car, filter and my_face_icon, fall through to the
        // not-yet-available toast.
        if (intent != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "暂未开通", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String username = args.getString("username", "");
            String nickname = args.getString("nickname", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_me, container, false);
        view.findViewById(R.id.btn_setting).setOnClickListener(this);
        view.findViewById(R.id.user_info).setOnClickListener(this);
        view.findViewById(R.id.about).setOnClickListener(this);
        view.findViewById(R.id.rectify).setOnClickListener(this);
        view.findViewById(R.id.car).setOnClickListener(this);
        view.findViewById(R.id.my_face_icon).setOnClickListener(this);
        view.findViewById(R.id.filter).setOnClickListener(this);
        view.findViewById(R.id.my_qr).setOnClickListener(this);
        accountText = (TextView) view.findViewById(R.id.tv_username);
        nicknameText = (TextView) view.findViewById(R.id.tv_nickname);
        avatarView = (ImageView)view.findViewById(R.id.iv_icon);
        avatarView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes without failing on null and logs an IOException instead of rethrowing it, so one
     * failed close does not skip the next.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void showProfile(String username, String nickname) {


        // Needs onCreateView to have run, since it writes to the bound text views. The account
        // line is prefixed with a fixed label.
        nicknameText.setText(nickname);
        accountText.setText("账号：" + username);


    }
}
