/*
 * Runs the new-complaint form: a text box plus a three-column photo grid backed by a
 * ComplaintImage list, in which an entry with hasData false is the add placeholder. Tapping a cell
 * records its index and shows an explanation dialog, then a bottom popup for album or camera. That
 * choice stores pickMode and the expected request code before permissions are asked, and
 * onRequestPermissionsResult reads both to launch the gallery or the camera. Returned images are
 * decoded, shrunk and saved as new JPEG files. Their paths go into the slot fields imge0 and
 * imge1, and the grid is refreshed. The send menu item posts the text, the house codes and the
 * saved files as one multipart request.
 */
package com.welbefen.community.complaint.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.cloudhome.image.BitmapUtils;
import com.welbefen.community.complaint.model.ComplaintImage;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.util.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewComplaintFragment extends BaseFragment  implements  AjjySelectImageAdapter.ImageActionListener {


    private RecyclerView photoRecycler;
    private EditText contentEdit;
    /**
     * Written by the popup choice before the permission request; onRequestPermissionsResult
     * compares it with the camera and album strings to pick what to launch.
     */
    private String pickMode = "拍照";
    /**
     * The only request code onRequestPermissionsResult accepts: 11 for camera, 22 for storage. It
     * is always set together with pickMode.
     */
    private  int permission = 11;

    /**
     * Path of the pending camera file, set by createImageFile before launch and decoded when
     * request 1111 returns; handleImagePath also writes picked paths here.
     */
    private String imgFilePath = "";
    /**
     * Saved JPEG paths for grid slots 0 and 1; an empty string means the slot has no photo, and
     * send skips it.
     */
    private String imge0 = "";
    private String imge1 = "";
    private PopupWindow popupWindow;
    /**
     * Grid index that the next decoded image fills, set by onPreview.
     */
    private int selectIndex = 0;
    private List<File>  imagefiles = null;
    /**
     * Shared with the adapter. The grid starts as one placeholder, and the shown updates keep one
     * or two entries, with a trailing placeholder whenever fewer than two photos are held.
     */
    private List<ComplaintImage> items = new ArrayList<>();

    private AjjySelectImageAdapter adapter = null;


    private void openGallery() {
        Intent intent;

        // Below KitKat the generic content picker is used; from KitKat on, the document picker is
        // used, whose Uris handleImageOnKitKat resolves by document id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        } else {
            intent =
                    new Intent(Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType("image/*");
        }
        // Request code 2222 sends the result to the gallery branch of onActivityResult.
        startActivityForResult(intent, 2222);
    }


    public void  dismissPopup(){
        if(popupWindow !=  null && popupWindow.isShowing()){
            popupWindow.dismiss();
            // Nulling the field makes a repeat call do nothing.
            popupWindow = null;
        }
    }


    private void showSourceDialog(){


        final View view = View.inflate(getContext(), R.layout.dialog_picture,null );
        TextView albumText  = (TextView)view.findViewById(R.id.txt_Item_Photo);
        TextView cameraText  = (TextView)view.findViewById(R.id.txt_item_Camera);
        TextView cancelText = (TextView)view.findViewById(R.id.txt_item_Cancel);
        popupWindow = new PopupWindow(view,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the popup;
        // ColorDrawable(0) is fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the activity to half opacity while the popup shows; the dismiss listener sets it
        // back to 1.
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        //设置pop窗口位置
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener  listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch(id) {
                    case R.id.txt_Item_Photo:
                        // pickMode and permission are written before the request because
                        // onRequestPermissionsResult reads both to match the code and choose the
                        // action.
                        pickMode = "相册";
                        permission = 22;

                        requestPermissions(STORAGE_PERMISSIONS, 22);

                        break;
                    case R.id.txt_item_Camera:
                        pickMode = "拍照";
                        permission = 11;

                        requestPermissions(CAMERA_PERMISSIONS, 11);

                        break;
                }
                // Every tap closes the popup, including cancel, which matches no case.
                dismissPopup();
            }
        };

        albumText.setOnClickListener(listener);
        cameraText.setOnClickListener(listener);
        cancelText.setOnClickListener(listener);

    }

    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA };

    private static final String[] STORAGE_PERMISSIONS =  {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
          };


    @Override
    public void onPreview(View view, int position) {
        ToastUtils.log("点击:"+position);
        // processBitmap writes the new image into this index once the camera or gallery returns.
        selectIndex = position;
        showPermissionDialog();
    }

    /**
     * Shows a bottom dialog explaining the needed permissions before any system prompt. Only its
     * confirm button goes on to the source popup; cancel just closes it.
     */
    private void  showPermissionDialog(){

        //1.弹出添加权限框框
        final Dialog mDialog = new Dialog(this.getActivity(), R.style.MyDialog);
        mDialog.setContentView(View.inflate(this.getActivity(), R.layout.dialog_permission, null));

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView dialog_title = (TextView) mDialog.findViewById(R.id.dialog_title);
        TextView dialog_content = (TextView) mDialog.findViewById(R.id.dialog_content);
        TextView dialog_cancel = (TextView) mDialog.findViewById(R.id.dialog_cancel);
        TextView dialog_confirm = (TextView) mDialog.findViewById(R.id.dialog_confirm);

        dialog_title.setText("申请相机、相册、读写权限");
        dialog_content.setText("使用新增投诉功能，需要获取相机、相册、读写等权限，上传图片反映相关的情况，是否允许获取该权限？");
        dialog_cancel.setText("取消");

        dialog_confirm.setText("允许");


        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                showSourceDialog();
            }
        });

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        // Not shown while the activity is finishing.
        if (!this.getActivity().isFinishing() && !mDialog.isShowing())
            mDialog.show();
    }
    @Override
    public void onDelete(View view, int position) {
        ToastUtils.log("关闭:"+selectIndex);

        ToastUtils.log("删除图片位置:"+position);
        // With one entry the grid holds only slot 0, so that entry is reset to a placeholder in
        // place instead of being removed, and the grid never goes empty.
        if(items.size() == 1){
            imge0 = "";
            items.set(position, createItem());
        }else {
            // The slots follow the grid: removing the first photo moves the second one's file
            // into slot 0, so a deleted photo is never sent.
            if(position == 0){
                imge0 = imge1;
            }
            // imge1 empties in every multi-entry case. For [p1,+] with position 0: imge0 takes
            // imge1's empty value and the list becomes [+]. Its last entry has no data, so no
            // placeholder is added.
            imge1 = "";

            items.remove(position);
            // With two photos there was no "+" cell; it comes back after the first one left.
            if (items.get(items.size() - 1).isHasData()) {
                items.add(createItem());
            }
        }

        // A full refresh, since removals and additions here shift several positions at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * Decodes the plus drawable through a raw stream so that placeholders carry a bitmap like
     * photo entries; the stream is closed even if decoding throws.
     */
    private  ComplaintImage createItem(){
        InputStream in = getResources().openRawResource(R.drawable.plus);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ComplaintImage pe = new ComplaintImage();
        pe.setBitmap(bitmap);
        pe.setHasData(false);
        return pe;
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    private void configStrictMode(){

        // Replaces the process VM policy with one built from a fresh builder, so it holds only
        // what the builder held when build() ran.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void configRecyclerView(){
        // Three columns, vertical scrolling, not reversed.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        photoRecycler.setLayoutManager(manager);

        // The grid starts with a single placeholder at index 0, which onPreview and processBitmap
        // treat as slot 0.
        items.add(createItem());
        adapter = new AjjySelectImageAdapter(getContext(), items);
        adapter.setListener(this);

        photoRecycler.setAdapter(adapter);

    }




    public static NewComplaintFragment newInstance() {
        return  new NewComplaintFragment();
    }


    private void takePhoto(){

        launchCamera(getContext());

    }

    private void launchCamera(Context context) {
        // 调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Goes on only when some activity can handle the capture intent; otherwise it just logs.
        if (intentCamera.resolveActivity(context.getPackageManager()) != null) {
            // Creates the output file and records its path in imgFilePath, which onActivityResult
            // decodes after the camera returns.
            File imageFile = createImageFile(context);
            if (imageFile != null) {
                Uri uri;
                // SDK 25 and up share the file through the FileProvider authority, the package
                // name plus .fileprovider. SDK 24 and below pass a file Uri for the same path.
                if (Build.VERSION.SDK_INT > 24) {
                    uri = FileProvider.getUriForFile(context,context.getPackageName()+".fileprovider",imageFile );
                }else {
                    uri = Uri.fromFile(new File(imgFilePath));
                }
                if (uri != null) {
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Request code 1111 selects the camera branch of onActivityResult; the photo
                    // arrives in the output file, not in the result intent.
                    startActivityForResult(intentCamera, 1111);
                }
            }
        }else{
            ToastUtils.log("拍照返回null");

        }
        }

    /**
     * 创建保存图片的文件
     */
    private File createImageFile(Context context) {
        // 创建文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            // createTempFile adds a unique part to the name, so two captures in the same second
            // get separate files. A null storageDir makes it use the default temp directory.
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On IOException it returns null and launchCamera skips the launch; imgFilePath keeps its
        // previous value.
        if (imageFile == null) {
            return null;
        }
        // 保存文件路径
        imgFilePath = imageFile.getAbsolutePath();
        ToastUtils.log("图片绝对路径：" + imgFilePath);
        return imageFile;
    }

    /**
     * Halves repeatedly until the value is 400 or less: 4000 goes to 2000, 1000, 500 and then 250;
     * 401 gives 200; 400 or less returns unchanged.
     */
    private int fitWidth(int orig){
        int width = orig;
        if(orig >400){
            width = orig/2;
            return  fitWidth(width);
        }else {
            return width;
        }
    }
    /**
     * Uses the same halving as fitWidth but applies it on its own, so 4000x3000 becomes 250x375
     * and the aspect ratio can change.
     */
    private int fitHeight(int orig){
        int width = orig;
        if(orig >400){
            width = orig/2;
            return  fitHeight(width);
        }else {

            return width;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle("新增投诉");
        // The grid is set up here because onCreateView has already bound photoRecycler.
        configRecyclerView();

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(getContext(), uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            // Media document ids have the form type:id; the part after the colon is the row id in
            // the external images table.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A document id that is not all digits leaves imagePath null.
                try {
                    // Download document ids are parsed as a long and appended to the public
                    // downloads Uri, then queried with no selection.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = queryFilePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = getDataColumn(getContext(), uri, null, null);

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        handleImagePath(imagePath);
    }




    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getDataColumn(getContext(), uri, null, null);
        handleImagePath(imagePath);
    }




    /**
     * Each query of the lazy flag also clears the picture library's cache directory before
     * deferring to the base class.
     */
    @Override
    public boolean isLazy() {
        PictureFileUtils.deleteCacheDirFile(getContext());
        return super.isLazy();
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; the cursor is closed in both cases.
     */
    private String queryFilePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Projects only the DATA column and swallows every exception by returning null. An unreadable
     * Uri therefore reaches handleImagePath as null and ends in the failure toast.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {

        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Target sizes come from fitWidth and fitHeight. For example, a 3000x4000 photo passes 375x250
     * to BitmapUtils.compressAndDecode with quality 100.
     */
    private void processBitmap(Bitmap bitmap, int count){
        int width = fitWidth(bitmap.getWidth()) ;
        int height = fitHeight(bitmap.getHeight());
        ToastUtils.log("图片大小width:"+width);
        ToastUtils.log("图片大小height:"+height);

         Bitmap compressSampleBitmap =  BitmapUtils.compressAndDecode(100,bitmap, Bitmap.CompressFormat.JPEG ,width,height);


        ToastUtils.log("最终图片:"+selectIndex);


        // hasData true lets onDelete tell a photo from the placeholder.
        ComplaintImage ie  = new ComplaintImage();
        ie.setBitmap(compressSampleBitmap);
        ie.setHasData(true);

        // One entry means only the slot-0 placeholder exists. The photo replaces it and a new
        // placeholder is appended so that a second photo can be added.
        if(items.size() == 1){
            try {
                // If saving fails, the pick is dropped and neither the path nor the grid changes.
                imge0 = compressBitmapToFile(compressSampleBitmap,getContext());
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(getContext(), "获取图片失败");
                return;
            }
            // imge1 is cleared so that only the slot-0 file is listed while the grid holds one
            // photo.
            imge1 = "";
            items.set(selectIndex,ie);
            items.add(createItem());

        }else {
            // With two entries, the tapped index decides which slot path is replaced; slot 1 may
            // be the placeholder or an existing photo.
            if(selectIndex == 0){
                try {
                    imge0 = compressBitmapToFile(compressSampleBitmap,getContext());
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(getContext(), "获取图片失败");
                    return;
                }
            }else  if(selectIndex == 1){

                try {
                    imge1 = compressBitmapToFile(compressSampleBitmap,getContext());
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(getContext(), "获取图片失败");
                    return;
                }

            }
            // Reached only after a successful save, so the grid entry and the slot path change
            // together.
            items.set(selectIndex,ie);
        }


        adapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled camera or gallery result changes
        // nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // Exceptions from decoding or processing are caught, logged and reported with a toast.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            ToastUtils.log("拍照返回结果："+imgFilePath);
            try{
                // decodeFile returns null for a missing or empty file. processBitmap then throws
                // on getWidth, and the catch shows the failure toast.
                Bitmap bitmap = BitmapFactory.decodeFile(imgFilePath);

                processBitmap(bitmap, 2);

            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.showToast(getContext(), "获取图片失败");
            }

        }else  if(requestCode == 2222 && resultCode == Activity.RESULT_OK){
            if (data != null) {
                ToastUtils.log("选择返回结果："+requestCode);
                // 选择图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    handleImageOnKitKat(data);   // 4.4及以上系统处理图片方式
                } else {
                    handleImageBeforeKitKat(data);  //4.4以下系统处理图片方式
                }

            } else {
                ToastUtils.showToast(getContext(), "图片损坏,请重新选择...");
            }
        }


    }

    /**
     * Records the picked path in imgFilePath and decodes it at full size before processBitmap
     * shrinks it; a null path or an undecodable file ends in the failure toast.
     */
    private void handleImagePath(String imagePath) {
        Bitmap bitmap;
        if (imagePath != null) {
            ToastUtils.log("图片路径:"+imagePath);
            imgFilePath = imagePath;
            bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                ToastUtils.showToast(getContext(), "获取图片失败");
                return;
            }
            processBitmap(bitmap,3);
        } else {
            ToastUtils.showToast(getContext(), "获取图片失败");
        }
    }

    /**
     * Each call creates a new uniquely named file in the app's external pictures directory, so
     * earlier saved photos are not overwritten. An IOException goes to processBitmap, which drops
     * the pick.
     */
    private String compressBitmapToFile(Bitmap bitmap,Context context ) throws IOException {
        // 创建文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        String fileFullName = imageFile.getAbsolutePath();
        BitmapUtils.saveAsJpeg(bitmap,fileFullName);
        ToastUtils.log("压缩后路径:"+fileFullName);
        return fileFullName;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only views are bound here; the adapter is set up in onActivityCreated.
        View view =  inflater.inflate( R.layout.fragment_complaint_new, container,false);

        photoRecycler = (RecyclerView)view.findViewById(R.id.recyclerview_photo );
        contentEdit = (EditText) view.findViewById(R.id.edit_content);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ToastUtils.log("权限申请结果: ");
        ToastUtils.log("权限申请结果: " + requestCode);
        ToastUtils.log("权限申请结果: ");
        // Only the code stored with the latest popup choice is handled.
        if (requestCode == permission) {
            boolean allGranted = true;
            // An empty grantResults array, as for an interrupted request, leaves allGranted true.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                if (pickMode.equals("拍照")) {
                    takePhoto();
                    return;
                }
                if (pickMode.equals("相册")) {
                    openGallery();
                }
                return;
            }
            if (pickMode.equals("拍照")) {
                ToastUtils.showToast(getActivity(), "请允许获取相机、读写权限,用户可在应用权限中进行设置...");
                return;
            }
            if (pickMode.equals("相册")) {
                ToastUtils.showToast(getActivity(), "请允许获取相册的读写权限,用户可在应用权限中进行设置...");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Turns on onCreateOptionsMenu, where the send action is added.
        setHasOptionsMenu(true);

        configStrictMode();



    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The send action is always shown in the action bar.
        MenuItem menuItem = menu.add("发送");

        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setOnMenuItemClickListener( item  ->{

            HashMap<String,Object> params = new HashMap<>();


            // Needs at least 10 UTF-16 chars: 9 are blocked with a toast and 10 pass.
            if(contentEdit.getText().toString().length() < 10){
                Toast.makeText(getContext(),"字数不足10",Toast.LENGTH_SHORT).show();
                return false;
            }

            // Rebuilt on each send from the non-empty slot paths, giving zero, one or two files in
            // slot order.
            imagefiles = new ArrayList<>();

            if(!imge0.equals("")){
                imagefiles.add(new File(imge0));
            }

            if(!imge1.equals("")){
                imagefiles.add(new File(imge1));
            }

            ToastUtils.log("文件个数："+imagefiles.size());
            params.put("picture", imagefiles);
            // Estate and house codes come from the HouseData instance.
            params.put("estatecode", HouseData.getInstance(getContext()).getEstatecode());
            params.put("housecode", HouseData.getInstance(getContext()).getHousecode());
            params.put("content", contentEdit.getText().toString());
            HttpRequest<String > request = Http.newRequest("pmc/complaint/add");
            // Sent as multipart, with the file list under picture next to the text fields.
            request.setMultipart();
            request.setUseGlobalParams(true);
            request.addParams(params);
            // On success, AddComplaintCallback clears the picture cache and pops this fragment.
            request.postAsync(new AddComplaintCallback(this,getContext()) );
            // Returning false lets normal menu handling also see the click.
            return false;
        });

      super.onCreateOptionsMenu(menu, inflater);
    }

}
