/*
 * Shows the app's configuration items in a four-column grid that the user can reorder by
 * long-press drag and open by tapping. The adapter reorders the AppConfig singleton's own list in
 * place. Leaving through either the back key or the toolbar arrow saves that singleton, so the new
 * order persists. A tapped item's route picks either the in-app browser, for http routes, or the
 * Router, for other non-empty routes.
 */
package com.welbefen.cloudhome.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Toast;

import com.welbefen.cloudhome.AppConfig;
import com.welbefen.cloudhome.AppConfig.ConfigItem;
import com.welbefen.cloudhome.R;
import com.welbefen.cloudhome.web.BrowserActivity;
import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.Router;

import java.util.List;

public class MoreActivity extends BaseActivity {
    private RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        // Saves the order changed by dragging before leaving.
        AppConfig.getInstance(getApplication()).save(getApplication());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Toolbar toolbar = (Toolbar) findViewById(R.id.self_toolbar);
        setSupportActionBar(toolbar);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        setTitle("更多");
        toolbar.setNavigationIcon(R.drawable.toolbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.getInstance(getApplication()).save(getApplication());
                finish();
            }
        });
        setupRecycler();
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecycler() {
         // The very list held by AppConfig, shared with the adapter, so reordering changes it
         // directly and the click handler sees the current order.
         final  List<ConfigItem> items = AppConfig.getInstance(this).configItems;
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);

        //为RecyclerView添加ItemTouchHelper
        ItemTouchHelper.Callback callback = new ItemDragHelperCallback();

        final ItemTouchHelper helper = new ItemTouchHelper(callback);

        helper.attachToRecyclerView(recyclerView);

        final ConfigAdapter adapter = new ConfigAdapter(this, helper,items);


        // Item cells take one of the four columns, and the hint cell fills a whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return (type == 1 || type == 3) ? 1 : 4;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new ConfigAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String route = items.get(position).route;
                // A null route is treated as empty and ends in the "not available" toast below.
                route = route == null ? "" : route;
                Intent intent = null;
                // Any route starting with "http", https included, opens in the browser, and other
                // non-empty routes go through the Router.
                if(route.startsWith("http"))
                {
                    intent= BrowserActivity.createIntentNoTitle(getActivity(),route,true);
                }
                else if(!route.equals(""))
                {
                    intent = Router.build(route).getIntent(getActivity());
                }

                if (intent != null) {
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(), "此功能暂未开通", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
