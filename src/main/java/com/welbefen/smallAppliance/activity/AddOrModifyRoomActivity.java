/*
 * Creates a new room or edits an existing one, along with its icon. onCreate reads the "modify"
 * flag and, when it is set, the RoomType to edit, before initViews and loadRoomsByAddress use them
 * to prefill the name and preselect the icon. saveRoom checks the name and home address, runs the
 * add or edit call on the shared executor, and reports back on the UI thread. On success it closes
 * with RESULT_OK.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.RecycleIconAdapt;
import com.welbefen.smallAppliance.beans.RecycleIcon;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.List;

public class AddOrModifyRoomActivity extends BaseActivity {
    private boolean modify;
    private RoomType room;
    private RecyclerView iconRecycler;
    private RecycleIconAdapt iconAdapt;
    /**
     * Grid position of the chosen icon, from 0 to 8. It is sent to the SDK both as text and as a
     * number.
     */
    private int iconIndex = 0;
    private EditText nameEdit;

    /**
     * Despite its name, this builds the nine-item icon grid, three items per row. The items carry
     * empty paths, so only their index matters here.
     */
    public void loadRoomsByAddress() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        iconRecycler.setLayoutManager(manager);
        List<RecycleIcon> datas = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String path = "";
            RecycleIcon recycleIcon = new RecycleIcon(path, i);
            datas.add(recycleIcon);
        }
        iconAdapt = new RecycleIconAdapt(this, datas);
        iconRecycler.setAdapter(iconAdapt);
        iconRecycler.addItemDecoration(new SpaceItemDecoration(dpToPx(10)));
        // Preselection happens only when editing. A new room keeps iconIndex 0 without any call to
        // setSelectedPosition.
        if (modify) {
            iconAdapt.setSelectedPosition(iconIndex);
        }
        iconAdapt.setOnItemClickListener(new RecycleIconAdapt.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                iconIndex = position;
                iconAdapt.setSelectedPosition(iconIndex);
            }
        });
    }

    public void initViews() {
        iconRecycler = (RecyclerView) findViewById(R.id.recycle_icon);
        nameEdit = (EditText) findViewById(R.id.et_name);
        // room is set only in modify mode, so this read depends on onCreate having filled it
        // first.
        if (modify) {
            nameEdit.setText(room.getRoomName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_modify_room);
        // modify and room must be set before initViews and loadRoomsByAddress, since both read
        // them.
        modify = getIntent().getBooleanExtra("modify", false);

        if (!modify) {
            setTitle(getString(R.string.add_room));
        } else {
            room = (RoomType) getIntent().getSerializableExtra("roomType");
            setTitle(getString(R.string.edit_room));
            // The room's saved image index becomes the initial icon selection.
            iconIndex = room.getIdImage();
        }
        initViews();
        loadRoomsByAddress();
    }

    /**
     * Adds the same spacing above and below each grid cell. Left and right offsets stay zero.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 上下都留出间隔
            outRect.top = space;
            outRect.bottom = space;
        }
    }

    public void saveRoom(View view) {
        final String roomName = nameEdit.getText().toString().trim();
        // After trimming, the name must be 1 to 15 characters long.
        boolean nameCheck = roomName != null && roomName.length() > 0 && roomName.length() < 16;
        if (!nameCheck) {
            SingleToast.show(activity, getString(R.string.room_name_should));
            return;
        }

        final String addressId = getIpcAddressId();
        // An empty address ID means the home info could not be read, so no request is sent.
        if ("".equals(addressId)) {
            SingleToast.show(activity, getString(R.string.get_home_info_fail));
            return;
        }

        // Cancelling the loading dialog closes the activity. The submitted background task is not
        // cancelled by this listener.
        LoadingDialogUtil.show(activity, getString(R.string.qsh)
                , new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });

        // The SDK call runs off the UI thread. Its error code is handed back through
        // runOnUiThread, where the dialog, toast and finish are handled.
        executor.submit(new Runnable() {

            @Override
            public void run() {
                final SDKCommonDef.ErrorCode code;
                if (!modify) {
                    code = sdk.addRoomByAddress(addressId, roomName, iconIndex + "", iconIndex);
                } else {
                    code = sdk.editroom(room.getRoomId(), roomName, iconIndex + "", iconIndex);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtil.dismiss();
                        // A code value of 0 means success. Any other value keeps the screen open
                        // so the user can try again.
                        if (code.value() == 0) {
                            SingleToast.show(activity, getString(modify ? R.string.edit_success : R.string.add_success));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            SingleToast.show(activity, getString(modify ? R.string.edit_fail : R.string.add_fail));
                        }
                    }
                });

            }
        });
    }
}
