/*
 * Loads the current house's face registration record, turns the returned state or error code into
 * texts and button labels, and routes button clicks by that state. The action button previews the
 * stored picture, closes the activity, or starts a capture. A capture shows a bottom dialog,
 * requests storage and camera permissions, and once all are granted opens the camera on a new temp
 * file. The camera result (request 666) is decoded, shrunk, compressed, saved to a second temp
 * file and handed to FacePostFragment on the back stack. The fields state, faceRecord, photoPath
 * and requestCode link these callbacks.
 */
package com.welbefen.community.face;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welbefen.cloudhome.image.BitmapUtils;
import com.welbefen.community.face.model.FaceRecord;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.util.SingleToast;
import com.norvivik.common.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.taobao.accs.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FaceFragment extends BaseFragment {
    /**
     * Requested together in one call, and onRequestPermissionsResult launches the camera only if
     * every one of them is granted.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Last record received from the server, or null before loading or when none exists;
     * previewPhoto reads its picture path.
     */
    private FaceRecord faceRecord = null;

    private Button primaryButton;
    private Button secondaryButton;
    private TextView tipText;
    private TextView messageText;
    private TextView detailText;
    private TextView estateNameText;
    private TextView houseNameText;

    /**
     * Stays -1 until loadFaceStatus answers, then holds 0 (no record), the record's own state, or
     * a server error code from 2301 to 2304; showStatus and onActionClick both switch on it.
     */
    private int state = -1;

    /**
     * Set by createImageFile just before the camera starts, and read back in onActivityResult
     * because the camera writes the photo to this file rather than returning it in the intent.
     */
    private String photoPath = "";
    private String compressedPath = "";
    /**
     * Chooses the denial message in onRequestPermissionsResult, which checks for both "拍照" and
     * "相册".
     */
    private String pendingPermission = "拍照";

    /**
     * Stored so that onRequestPermissionsResult can ignore results for any other request code.
     */
    private int requestCode = 11;


    public static FaceFragment newInstance() {
        return new FaceFragment();
    }

    /**
     * Reached only from onRequestPermissionsResult, after every requested permission has been
     * granted.
     */
    private void launchCamera() {
        // 1. 拍照
        Context context = getContext();
        dispatchCameraIntent(context);
    }

    private void showPermissionDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setContentView(View.inflate(getActivity(), R.layout.dialog_face_permission, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.plus_car_lock_title);
        TextView tvTip = (TextView) dialog.findViewById(R.id.plus_car_lock_message);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.plus_car_lock_cancel);
        TextView tvConfirm = (TextView) dialog.findViewById(R.id.plus_car_lock_sure);
        tvTitle.setText("申请相机、读写权限");
        tvTip.setText("使用人脸注册功能，需要使用相机、读取权限，用于拍照、读取人脸图片信息实现门禁的人脸开门功能，是否允许获取该权限？");
        tvCancel.setText("取消");
        tvConfirm.setText("允许");
        ToastUtils.log("弹窗提示:申请相机、读写权限");

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                ToastUtils.log("拍照注册");

                // Both fields are set before requestPermissions, so the result callback matches
                // the code and picks the camera path.
                pendingPermission = "拍照";
                requestCode = 11;
                requestPermissions(permissions, requestCode);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Showing a dialog on a finishing activity can fail, and the isShowing check keeps the
        // same dialog from being shown twice.
        if (!getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Any state without a case, including -1, leaves the views exactly as they were.
     */
    private void showStatus() {
        switch (state) {
            case 0:// 未注册
                primaryButton.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);
                messageText.setText("暂无注册信息");
                secondaryButton.setText("拍照注册");
                break;
            case 1:// 登记成功
                // Only an approved registration shows the estate and house names, taken from the
                // locally stored current house.
                HouseData currentHouse = HouseData.getInstance(getContext());
                estateNameText.setVisibility(View.VISIBLE);
                houseNameText.setVisibility(View.VISIBLE);
                estateNameText.setText(currentHouse.getEstateName());
                houseNameText.setText(currentHouse.getHouseName());
                detailText.setVisibility(View.VISIBLE);

                tipText.setVisibility(View.GONE);
                primaryButton.setVisibility(View.GONE);
                messageText.setText("如未能开门或需更换照片，请联系物业管理");
                secondaryButton.setText("查看照片");
                break;
            case 3:// 待审批
                primaryButton.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                messageText.setText("物业审核中，如有问题，请联系管理人员");
                secondaryButton.setText("查看照片");
                tipText.setText("您的注册人脸照片正在审核中");
                break;
            // The action button reads "确定", and onActionClick sends 2301 to its default branch,
            // which finishes the activity.
            case 2301:
                primaryButton.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                messageText.setText("未接通该小区人脸注册服务，请联系物业咨询");
                secondaryButton.setText("确定");
                tipText.setText("未找到该小区人脸服务器");
                break;
            case 2302:
                primaryButton.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                messageText.setText("请把脸部对准相机框");
                secondaryButton.setText("重新拍照");
                tipText.setText("您的注册人脸照片不合格请重新拍照");
                break;

            // 2303 and 2304 are the only states that show the primary button (preview), while the
            // secondary button retakes the photo.
            case 2303:
                primaryButton.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                messageText.setText("请联系物业管理咨询");
                primaryButton.setText("查看照片");
                secondaryButton.setText("重新拍照");
                tipText.setText("抱歉您的注册人脸照片注册失败");
                break;
            case 2304: // 审核失败
                primaryButton.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                messageText.setText("物业审核不通过，如有问题，请联系管理人员");
                primaryButton.setText("查看照片");
                secondaryButton.setText("重新拍照");
                tipText.setText("您的注册人脸照片审核不通过");
                break;
        }
    }

    private void previewPhoto() {
        if (faceRecord == null || TextUtils.isEmpty(faceRecord.getPicture())) {
            SingleToast.show(getContext(), "没有图片");
            return;
        }
        // The picture path is wrapped in a one-item LocalMedia list so the external preview can
        // open it at index 0.
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia());
        list.get(0).setPath(faceRecord.getPicture());
        com.luck.picture.lib.PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(0, list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FaceViewModel mViewModel = ViewModelProviders.of(this).get(FaceViewModel.class);

        // Called here, after onCreateView, so the views that showStatus updates already exist.
        loadFaceStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 666 matches the code passed to startActivityForResult in dispatchCameraIntent; a
        // cancelled capture is ignored.
        if (requestCode ==666 && resultCode ==Activity.RESULT_OK){
            ToastUtils.log("拍照返回结果："+photoPath);
            try {
                // If the file can't be decoded, decodeFile returns null, and the resulting
                // exception in processCapturedPhoto is caught below and shown as a retake message.
                Bitmap bitmap = BitmapFactory.decodeFile(this.photoPath);
                processCapturedPhoto(bitmap, 2);
            } catch (Exception e) {
                e.printStackTrace();
                SingleToast.show(getContext(), "图片处理失败，请重新拍照");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face, container, false);
        tipText = view.findViewById(R.id.message_title);
        detailText = view.findViewById(R.id.message_succeed);
        messageText = view.findViewById(R.id.message);
        primaryButton = view.findViewById(R.id.btn1);
        secondaryButton = view.findViewById(R.id.btn2);
        estateNameText = view.findViewById(R.id.tv_name_estate);
        houseNameText = view.findViewById(R.id.tv_name_house);

        primaryButton.setOnClickListener(this::onPreviewClick);
        secondaryButton.setOnClickListener(this::onActionClick);
        return view;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ToastUtils.log("权限申请结果: ");

        ToastUtils.log("权限申请结果: " + requestCode);
        ToastUtils.log("权限申请结果: ");

        // Only the answer to the request stored in the requestCode field is handled.
        if (requestCode == this.requestCode) {
            boolean isGranted = true;
            // Any single denial makes the whole request count as denied; an empty grantResults
            // array leaves isGranted true.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }

            // 如果所有权限都得到授权
            if (isGranted) {
                if (pendingPermission.equals("拍照")) {
                    launchCamera();
                }
            } else {
                if (pendingPermission.equals("拍照")) {
                    ToastUtils.showToast(getActivity(), "请允许获取相机、读写权限,用户可在应用权限中进行设置...");
                } else if (pendingPermission.equals("相册")) {
                    ToastUtils.showToast(getActivity(), "请允许获取相册的读写权限,用户可在应用权限中进行设置...");
                }
            }
        }
    }

    // 加载人脸注册状态
    private void loadFaceStatus() {
        HouseData currentHouse = HouseData.getInstance(getContext());
        // Posts the current house's estate and house codes along with the global parameters.
        HttpRequest<String> req = Http.newRequest("pmc/face/list");
        req.setUseGlobalParams(true);
        req.addParam("estatecode", currentHouse.getEstatecode());
        req.addParam("housecode", currentHouse.getHousecode());
        req.postAsync(new ProgressDialogCallback<FaceRecord>(getActivity()) {

            @Override
            public void onSuccess(FaceRecord result, String message) {
                faceRecord = result;
                // A successful call with no record means nothing is registered yet, so state
                // becomes 0.
                if (faceRecord != null) {
                    state = faceRecord.getState();
                } else {
                    state = 0;
                }
                showStatus();
            }

            @Override
            public void onError(int code, String errorMsg, FaceRecord attr) {
                // The bounds are exclusive, so only 2301 to 2304 set the state and keep the record
                // sent with the error; other codes go to the default handling, and showStatus then
                // redraws the previous state.
                if (code > 2300 && code < 2305) {// 失败  查看图片 重新拍照提交
                    state = code;
                    faceRecord = attr;
                } else {
                    super.onError(code, errorMsg);
                }

                showStatus();
            }
        });
    }

    public void onActionClick(View view) {
        switch (state) {
            case 0:
                showPermissionDialog();
                break;
            case 1:
            case 3:
                // 查看图片
                previewPhoto();
                break;
            case 2302:
            case 2303:
            case 2304: // fall throw
                showPermissionDialog();// 重新拍照
                break;
            // Covers -1 (status not loaded), 2301 and any unknown state, so the button closes the
            // screen.
            default:
                getActivity().finish();
                break;
        }
    }

    public void onPreviewClick(View view) {
        previewPhoto();
    }

    /**
     * File.createTempFile adds a unique part to the timestamped prefix, so repeated captures never
     * overwrite each other. The path is stored in photoPath, and on IOException null is returned
     * so no capture starts.
     */
    private File createImageFile(Context context) {
        File image = null;
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
            this.photoPath = image.getAbsolutePath();
            ToastUtils.log("图片绝对路径："+this.photoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    private void dispatchCameraIntent(Context context) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoURI = null;
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile(context);
            if (photoFile != null) {
                // Continue only if the File was successfully created
                if (Build.VERSION.SDK_INT >= 24) {
                    photoURI = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".fileprovider",
                            photoFile);
                } else {
                    photoURI = Uri.fromFile(new File(photoPath));
                }

                if (photoURI != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 666);
                }
            }
        }else {
            ToastUtils.log("拍照返回null");
        }
    }

    /**
     * Width and height are shrunk separately, so the aspect ratio can change. For example,
     * 3000x4000 becomes 375 wide (3000, 1500, 750, 375) and 250 high (4000, 2000, 1000, 500, 250).
     */
    private void processCapturedPhoto(Bitmap bitmap, int quality) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        width = scaleWidth(width);
        height = scaleHeight(height);

        ToastUtils.log("图片大小width:" + width);
        ToastUtils.log("图片大小height:" + height);

        // 压缩图片
        bitmap = BitmapUtils.compressAndDecode(100, bitmap, Bitmap.CompressFormat.JPEG,
                width, height);

        // Save failures throw IOException, which goes back to the catch in onActivityResult.
        compressedPath = saveCompressedPhoto(bitmap, getContext());

        FragmentManager fm = getFragmentManager();
        // Adding to the back stack lets the back button on FacePostFragment return here for a
        // retake.
        fm.beginTransaction().addToBackStack(null).replace(android.support.design.R.id.container,
                FacePostFragment.newInstance(compressedPath)).commit();
    }

    /**
     * Halves until the value is 400 or less, using integer division. For example, 801 becomes 400
     * and 1601 becomes 400. Values of 400 or less, including zero or negative ones, come back
     * unchanged.
     */
    private int scaleWidth(int width) {
        if (width > 400) {
            width /= 2;
            return scaleWidth(width);
        }
        return width;
    }

    private int scaleHeight(int height) {
        if (height > 400) {
            height /= 2;
            return scaleHeight(height);
        }
        return height;
    }


    /**
     * Writes the compressed bitmap to a new temp file in the app's external pictures folder,
     * separate from the raw camera file, and returns its absolute path for the upload screen.
     */
    private String saveCompressedPhoto(Bitmap bitmap, Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        BitmapUtils.saveAsJpeg(bitmap, image.getAbsolutePath());
        ToastUtils.log("压缩后路径:"+image.getAbsolutePath());

        return image.getAbsolutePath();
    }
}
