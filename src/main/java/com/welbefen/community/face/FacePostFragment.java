/*
 * Shows the compressed face photo whose path comes in the fragment arguments. The user can go back
 * to retake it or submit it, and a successful upload replaces this screen with FacePostedFragment.
 * The same path feeds both the Glide preview and the multipart upload.
 */
package com.welbefen.community.face;

import android.os.Bundle;
import android.support.design.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.HouseData;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FacePostFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FacePostFragment extends Fragment {
    /**
     * Read from the "param1" argument in onCreate, so it survives recreation of the fragment.
     */
    private String photoPath;

    private TextView backButton;
    private TextView submitButton;
    private ImageView photoView;

    public static FacePostFragment newInstance(String photoPath) {
        FacePostFragment fragment = new FacePostFragment();
        Bundle args = new Bundle();
        args.putString("param1", photoPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            photoPath = getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face_post, container, false);

        photoView = view.findViewById(R.id.iv_picture);
        backButton = view.findViewById(R.id.tv_back);
        submitButton = view.findViewById(R.id.tv_post);

        // 返回
        backButton.setOnClickListener(v -> {
            if (getFragmentManager() != null) {
                // Returns to FaceFragment, which added this screen to the back stack.
                getFragmentManager().popBackStack();
            }
        });
        // 提交
        submitButton.setOnClickListener(v -> {
            uploadPhoto();
        });

        Glide.with(this)
                .load(photoPath)
                .into(photoView);
        return view;
    }

    /**
     * Sends the current house codes plus the photo as a multipart file named "picture"; only
     * success is handled here, and a failure leaves the user on this screen.
     */
    private void uploadPhoto() {
        HouseData currentHouse = HouseData.getInstance(getContext());
        HttpRequest<String> req = Http.newRequest("pmc/face/add");
        req.setUseGlobalParams(true);
        req.addParam("estatecode", currentHouse.getEstatecode());
        req.addParam("housecode", currentHouse.getHousecode());
        req.addFile("picture", new File(photoPath));
        req.postAsync(new ProgressDialogCallback<Object>(getContext()) {
            @Override
            public void onSuccess(Object result, String message) {
                showPostedPage();
            }
        });
    }

    /**
     * 提交成功的界面
     */
    private void showPostedPage() {
        FragmentManager fm = getFragmentManager();
        if (getActivity() != null) {
            // Clears the picture library's cache folder once the photo has been accepted.
            PictureFileUtils.deleteCacheDirFile(getActivity());
        }
        if (fm != null) {
            // Replaces this screen with the confirmation screen in the same container and adds the
            // change to the back stack.
            fm.beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.container, new FacePostedFragment())
                    .commit();
        }
    }
}
