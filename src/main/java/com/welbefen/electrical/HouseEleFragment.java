/*
 * Pager page that hosts three child fragments (scene, single control and management) in the
 * fragment_con container and switches between them from a three-tab header. currentTab, the
 * fragments array and familyId are shared state: a tab click sets currentTab and swaps the child.
 * onPrepareLoad re-shows the current tab when the page is visible, and rebuilds it if the family
 * id has changed. onInvisible and onPrepareLoad turn the single fragment's refresh off and on.
 * onCreateView must run before any of this, since it builds the fragments and sets initialized.
 */
package com.welbefen.electrical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.electrical.control.SceneFragment;
import com.welbefen.electrical.control.SingleFragment;
import com.welbefen.electrical.manager.ManageFragment;
import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.model.HouseData;

public class HouseEleFragment extends BasePagerFragment implements View.OnClickListener {


    private String TAG = "HouseEleFragment";

    private HeaderLayout header;
    /**
     * Bars under the three tabs. updateTabColors makes the chosen bar red and the others gray.
     */
    private View multiIndicator, singleIndicator, jdglIndicator;

    private RelativeLayout singleLayout, multiLayout, jdglLayout;

    public SceneFragment sceneFragment;
    public SingleFragment singleFragment;
    public ManageFragment manageFragment;

    /**
     * Indexes match currentTab: 0 is scene, 1 is single and 2 is manage.
     */
    private Fragment[] fragments;

    private Context context;
    /**
     * Set only after onCreateView has built the fragments, so onPrepareLoad does nothing before
     * then.
     */
    private boolean initialized;
    public int currentTab = 0;

    /**
     * root is not used. The method fills fragments and commits tab 0.
     */
    private void initFragments(View root) {
        sceneFragment = new SceneFragment();
        singleFragment = new SingleFragment();
        manageFragment = new ManageFragment();


        fragments = new Fragment[]{sceneFragment, singleFragment, manageFragment};
        switchFragment(0);
    }

    private void ensureContext() {
        // Falls back to the hosting activity when onAttach has not yet supplied a context.
        if (context == null)
            context = getActivity();
    }

    public void initViews(View root) {
        header = root.findViewById(R.id.common_actionbar);
        // The shared action bar is hidden, and the yjd_title block serves as this page's tab
        // header.
        header.setVisibility(View.GONE);


        View yjd = root.findViewById(R.id.yjd_title);
        jdglLayout = yjd.findViewById(R.id.layout_jdgl);
        singleLayout = yjd.findViewById(R.id.layout_single);
        multiLayout = yjd.findViewById(R.id.layout_multi);

        // All three tabs share this fragment's onClick, which picks the tab from the view id.
        singleLayout.setOnClickListener(this);
        jdglLayout.setOnClickListener(this);
        multiLayout.setOnClickListener(this);

        TextView multiText = yjd.findViewById(R.id.tv_multi);
        multiIndicator = yjd.findViewById(R.id.view_multi);
        TextView singleText = yjd.findViewById(R.id.tv_single);
        singleIndicator = yjd.findViewById(R.id.view_single);
        TextView jdglText = yjd.findViewById(R.id.tv_jdgl);
        jdglIndicator = yjd.findViewById(R.id.view_jdgl);

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops the single fragment refreshing while the page is hidden. The null check covers
        // calls made before onCreateView.
        if (singleFragment != null) {
            singleFragment.refreshEnabled = false;
        }
    }

    @Override
    public void onPrepareLoad() {
        super.onPrepareLoad();
        // Both checks matter: before onCreateView the fragments array is null, and a hidden page
        // should not swap children.
        if (initialized && isUserVisible()) {
            String tag = familyId + "";
            singleFragment.refreshEnabled = true;

            //家庭切换后，重建当前页面
            if (familyId != HouseData.getInstance(getContext()).getFamilyId()) {
                // Reached only when the family id has changed since it was last read. Tab 0 or 1
                // gets a fresh fragment, while a manage fragment on tab 2 is reused.
                if (currentTab == 0) {
                    sceneFragment = new SceneFragment();
                    fragments[currentTab] = sceneFragment;
                } else if (currentTab == 1) {
                    singleFragment = new SingleFragment();
                    fragments[currentTab] = singleFragment;

                }
                // Recording the new id stops the next load from rebuilding again.
                familyId = HouseData.getInstance(getContext()).getFamilyId();

            }
            // Runs on every visible load, even when nothing changed, and re-commits the current
            // child.
            switchFragment(currentTab);
        }
    }

    int familyId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids map to tabs: layout_multi is 0, layout_single is 1 and layout_jdgl is 2.
        if (id == R.id.layout_multi) {
            currentTab = 0;
            updateTabColors(0);
        } else if (id == R.id.layout_single) {
            currentTab = 1;
            updateTabColors(1);
        } else if (id == R.id.layout_jdgl) {
            currentTab = 2;
            updateTabColors(2);
        }
        // Any other id leaves currentTab unchanged but still re-commits its fragment.
        switchFragment(currentTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ensureContext();
        View root = inflater.inflate(R.layout.fragment_houseele, container, false);

        initViews(root);
        // initFragments fills the fragments array and commits tab 0 into fragment_con before
        // initialized is set.
        initFragments(root);


        initialized = true;
        // The id seen at creation is the baseline that onPrepareLoad compares against, so the
        // first visible load does not rebuild.
        familyId = HouseData.getInstance(getContext()).getFamilyId();


        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the context reference stored in onAttach.
        context = null;
    }


    private void updateTabColors(int tab) {
        if (tab == 0) {
            multiIndicator.setBackgroundColor(getResources().getColor(R.color.red));
            singleIndicator.setBackgroundColor(getResources().getColor(R.color.gray));
            jdglIndicator.setBackgroundColor(getResources().getColor(R.color.gray));

        } else if (tab == 1) {

            multiIndicator.setBackgroundColor(getResources().getColor(R.color.gray));
            singleIndicator.setBackgroundColor(getResources().getColor(R.color.red));
            jdglIndicator.setBackgroundColor(getResources().getColor(R.color.gray));

        } else {

            // Any tab value other than 0 or 1 lands here and highlights the management bar.
            multiIndicator.setBackgroundColor(getResources().getColor(R.color.gray));
            singleIndicator.setBackgroundColor(getResources().getColor(R.color.gray));
            jdglIndicator.setBackgroundColor(getResources().getColor(R.color.red));

        }
    }

    private void switchFragment(int index) {
        // The child manager makes the swapped fragments belong to this fragment, and replace
        // removes whatever was in fragment_con. index must be 0, 1 or 2.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_con, fragments[index]);
        fragmentTransaction.commit();
    }

}
