/*
 * Feeds an expandable list with up to three groups at fixed positions: the user's own IP cameras
 * from ipcs at 0, one building-unit camera derived from houseData at 1, and public IP cameras from
 * devices at 2. Every method maps positions straight to these sources, so counts, headers, child
 * values and child views must keep the same numbering. Two child layouts are used, and a recycled
 * view is checked through a tag keyed by layout id, so a view from the other group type is
 * re-inflated rather than reused. Clicks on the camera group's add button and on camera rows go to
 * an optional CameraActionListener.
 */
package com.welbefen.called.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.called.R;
import com.welbefen.called.bean.DeviceInfo;
import com.norvivik.SDKCommonDef.IpcInfomation;
import com.norvivik.common.model.HouseData;

import java.util.ArrayList;
import java.util.List;

public class CameraListAdapter extends BaseExpandableListAdapter {
    /**
     * 上下文容器
     */
    private Context context;
    /**
     * 布局框架
     */
    private LayoutInflater inflater;
    /**
     * 房屋bean
     */
    private HouseData houseData;
    /**
     * 设备集合
     */
    private ArrayList<DeviceInfo> devices;
    /**
     * 监控集合
     */
    private ArrayList<IpcInfomation> ipcs;
    /**
     * These fields are shared by the whole adapter and reassigned on every getChildView call, so
     * they only refer to the row bound last.
     */
    ChildViewHolder childHolder = null;
    TextView monitorName;
    private CameraActionListener actionListener;

    public CameraListAdapter(Context context
            , HouseData houseData, ArrayList<DeviceInfo> devices, List<IpcInfomation> ipcs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.houseData = houseData;
        this.devices = devices;
        // The list is cast, not copied: a List that is not an ArrayList throws ClassCastException
        // here, and the adapter reads the caller's list directly.
        this.ipcs = (ArrayList<IpcInfomation>)ipcs;
    }

    @Override
    public int getGroupCount() {
        // Counts up to the highest fixed position whose source is present, so positions match the
        // other methods. A missing source below it shows as an empty group. A non-null but empty
        // ipcs still counts as a group.
        int groupCount = 0;
        groupCount = ipcs == null ? 0 : 1;
        groupCount = houseData == null ? groupCount : 2;
        // Examples: ipcs non-null, houseData null and two devices gives 3, with group 1 empty;
        // ipcs null, houseData set and no devices gives 2.
        groupCount = devices == null || devices.size() == 0 ? groupCount : 3;
        return groupCount;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int childrenCount = 0;
        switch (groupPosition) {
            case 0:
                childrenCount = ipcs == null ? 0 : ipcs.size();
                break;
            case 1:
                // The building group has one child only when an estate name is set; otherwise it
                // shows as an empty group.
                childrenCount = houseData == null || houseData.getEstateName() == null || "".equals(houseData.getEstateName()) ? 0 : 1;
                break;
            case 2:
                // devices is not null-checked here; group 2 only exists when getGroupCount saw a
                // non-empty devices list.
                childrenCount = devices.size();
                break;
        }
        return childrenCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        switch (groupPosition) {
            case 0:
                return ipcs.get(childPosition);
            case 1:
                // Requires a housecode of at least four characters. Example: estate code "E1" and
                // housecode "01020304" give "E1" + "0102" + "0000" = "E101020000".
                return houseData.getEstatecode() + houseData.getHousecode().substring(0, 4) + "0000";
            case 2:
                // The public camera value is the device's VR house code followed directly by its
                // AES URL, with no separator.
                return devices.get(childPosition).getVrHouseCode() + devices.get(childPosition).getAes_url();

        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group shares id 1 and child ids are just positions; hasStableIds returns false, so
        // these ids are not treated as stable.
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.small_scene_group_button, parent, false);
            holder = new GroupViewHolder();
            holder.groupName = (TextView) convertView.findViewById(R.id.textView_group_name);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.img_expand);
            holder.addButton = (TextView) convertView.findViewById(R.id.btn_add);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.drawable.ico_opened);
        } else {
            holder.expandIcon.setImageResource(R.drawable.ico_closed);
        }
        // Hidden first because group views are recycled across positions; only group 0 turns the
        // add button back on.
        holder.addButton.setVisibility(View.GONE);
        switch (groupPosition) {
            case 0:
                holder.groupName.setText(context.getString(R.string.small_camera));
                holder.addButton.setVisibility(View.VISIBLE);
                bindAddClick(holder.addButton);
                break;
            case 1:
                holder.groupName.setText("住宅楼栋单元摄像头");
                break;
            case 2:
                holder.groupName.setText("公共IP摄像头");
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        switch (groupPosition) {
            case 0:
                if (convertView != null) {
                    //convertView已创建，复用tag；tag为空说明是其他布局，重新创建
                    Object tag = convertView.getTag(R.layout.item_small_cammer);
                    // A view inflated from item_monitor carries no tag under this key, so it is
                    // replaced with a camera row.
                    if (tag == null) {
                        convertView = inflater.inflate(R.layout.item_small_cammer, parent, false);
                        childHolder = new ChildViewHolder(convertView);
                        convertView.setTag(R.layout.item_small_cammer, childHolder);
                    } else {
                        childHolder = (ChildViewHolder) tag;
                    }
                } else {
                    convertView = inflater.inflate(R.layout.item_small_cammer, parent, false);
                    childHolder = new ChildViewHolder(convertView);
                    convertView.setTag(R.layout.item_small_cammer, childHolder);
                }
                if (ipcs.size() > 0) {
                    final IpcInfomation ipc = ipcs.get(childPosition);
                    childHolder.nameText.setText(ipc.name);
                    // The listener is rebound on every bind and captures this row's ipc, so a
                    // recycled row reports its current camera.
                    childHolder.actionLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (actionListener != null)
                                actionListener.onIpcClick(ipc);
                        }
                    });
                }
                break;
            case 1:
            case 2:
                if (convertView != null) {
                    // Monitor rows store the name TextView itself as the tag, not a holder object.
                    Object tag = convertView.getTag(R.layout.item_monitor);
                    if (tag == null) {
                        convertView = inflater.inflate(R.layout.item_monitor, parent, false);
                        monitorName = (TextView) convertView.findViewById(R.id.monitor_name);
                        convertView.setTag(R.layout.item_monitor, monitorName);
                    } else {
                        monitorName = (TextView) tag;
                    }
                } else {
                    convertView = inflater.inflate(R.layout.item_monitor, parent, false);
                    monitorName = (TextView) convertView.findViewById(R.id.monitor_name);
                    convertView.setTag(R.layout.item_monitor, monitorName);
                }
                if (groupPosition == 1) {
                    // The name is the estate name followed directly by the building name.
                    monitorName.setText(houseData.getEstateName() + houseData.getBuildingName());
                } else if (groupPosition == 2) {
                    String deviceName = devices.get(childPosition).getDeviceName();
                    monitorName.setText(deviceName);
                }
                break;
        }
        return convertView;
    }

    private void bindAddClick(View addButton) {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null)
                    actionListener.onAddClick();
            }
        });
    }

    public interface CameraActionListener {
        void onAddClick();

        void onIpcClick(IpcInfomation ipc);
    }

    public void setCameraActionListener(CameraActionListener listener) {
        // Passing null is allowed; add and camera clicks then do nothing.
        this.actionListener = listener;
    }

    /**
     * 摄像头父布局ViewHolder
     */
    public static class GroupViewHolder {
        /**
         * 向上的箭头或者向下的箭头
         */
        public ImageView expandIcon;

        /**
         * 组名
         */
        public TextView groupName;

        /**
         * 添加按钮
         */
        public TextView addButton;
    }

    /**
     * 摄像头子ViewHolder
     */
    private class ChildViewHolder {
        /**
         * 显示摄像头图片控件
         */
        ImageView imageView;
        /**
         * 摄像头名称控件
         */
        TextView nameText;
        /**
         * 子布局总布局，监听器
         */
        RelativeLayout actionLayout;

        /**
         * Views are looked up once per inflated row and then reached through the holder.
         */
        public ChildViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.iv_pre);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            actionLayout = (RelativeLayout) view.findViewById(R.id.rel_do);
        }
    }
}
