/*
 * Hosts one of five settings fragments, chosen by the int extra type, and sets the toolbar title
 * to match. When the extra is missing, type 3 is used. For type 2 it also shows a delete icon in
 * the toolbar and forwards its taps to the DefenseAreaFragment it created.
 */
package com.norvivik.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.fragment.DefenseAreaFragment;
import com.norvivik.fragment.FamilyElectrinicFragment;
import com.norvivik.fragment.HouseTalkFragment;
import com.norvivik.fragment.OpenDoorSelectorFragment;
import com.norvivik.fragment.QrCodeSelectoFragment;

public class UserSetDetailActivity extends BaseActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_set_detail);
        // With no extra, type 3 is used and the open-door selector is shown.
        int type= getIntent().getIntExtra("type",3);
        showFragment(type);
    }

    /**
     * Maps type to a fragment and title: 0 HouseTalkFragment, 1 FamilyElectrinicFragment, 2
     * DefenseAreaFragment, 3 OpenDoorSelectorFragment, 4 QrCodeSelectoFragment. Each call builds a
     * new fragment and replaces whatever rel_fragment holds.
     */
    private void showFragment(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment=null;
        String name="";
        switch (type){
            case 0:
                fragment=new HouseTalkFragment();
                name="选择当前住宅";
                break;
            case 1:
                fragment=new FamilyElectrinicFragment();
                name="选择家电家庭";

                break;
            case 2:
                fragment=new DefenseAreaFragment();
                name="防区配置";
                break;
            case 3:
                //开门方式
                fragment=new OpenDoorSelectorFragment();
                name="选择开门方式";
                break;
            case 4:
                //二维码
                fragment=new QrCodeSelectoFragment();
                name="选择设备类型";
                break;
            default:
                break;

        }
        setToolbarTitle(name);
        transaction.replace(R.id.rel_fragment,fragment);
        // commit only schedules the transaction, so the fragment is not yet attached when the code
        // below runs; the listener reaches it only later, on a tap.
        transaction.commit();
        // 添加右边图片

        if (type==2){

            // Only the defense-area screen shows the toolbar's right view, drawn with the delete
            // icon as its background.
            TextView  tvRight=findViewById(R.id.toolbar_right);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setBackgroundResource(R.drawable.ic_delete);
             // A separate local is needed because the anonymous listener can capture only
             // effectively final locals, and fragment is reassigned in the switch.
             Fragment currentFragment=fragment;
            tvRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((DefenseAreaFragment)currentFragment).onDeleteClick();


                   }
            });


        }
    }
}
