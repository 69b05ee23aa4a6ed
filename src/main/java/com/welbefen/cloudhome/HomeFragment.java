package com.welbefen.cloudhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.cloudhome.more.MoreActivity;
import com.welbefen.cloudhome.view.Banner;
import com.welbefen.cloudhome.view.Banner.BannerItem;
import com.welbefen.cloudhome.web.BrowserActivity;
import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.util.SettingsIntentFinder;
import com.norvivik.common.view.MessageDrawable;
import com.chenenyu.router.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The home page has a banner, a function grid, face and scan cards, and a message menu item. Grid
 * cells route through onClick by their tag.
 */
public class HomeFragment extends BasePagerFragment implements View.OnClickListener {

    private Banner banner;
    private RecyclerView functionGrid;
    private AppConfig functionMenu;
    private MessageDrawable messageBadge;
    // banners
    private List<BannerItem> banners = new ArrayList<>();

    private void loadAdvertisements() {
        HttpRequest<String> request = Http.newRequest("notice/revealAdvertising");
        request.setUseGlobalParams(true);
        request.postAsync(new ResultCallback<List<BannerItem>>() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(List<BannerItem> result, String resultHash) {
                showBanners(result);
            }
        });
    }

    private void loadUnreadCount() {
        HttpRequest<String> request = Http.newRequest("talk/history/count");
        request.setUseGlobalParams(true);
        request.addParam("estatecode", HouseData.getInstance(getContext()).getEstatecode());
        request.getAsync(new ResultCallback<Map<String, Integer>>() {
            @Override
            public void onError(int code, String error) {
                //do nothing
            }

            @Override
            public void onSuccess(Map<String, Integer> result, String resultString) {
                // A null map or a missing "count" key counts as zero, and no dialog is shown.
                int count = 0;
                if (result != null) {
                    Integer value = result.get("count");
                    if (value != null) {
                        count = value;
                    }
                }

                // History is marked read as soon as the count is positive, without waiting for the
                // user's choice in the dialog.
                if (count > 0) {
                    // 有智能提醒
                    markHistoryRead();
                    // 提供选择，查看记录详情或直接前往系统设置
                    MessageDialog.Callback listener = new MessageDialog.Callback() {
                        @Override
                        public void onEnsure(MessageDialog dialog) {
                            // 前往系统设置
                            Intent intent = SettingsIntentFinder.findSettingsIntent(Objects.requireNonNull(getActivity()));
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }
                        @Override
                        public void onCancel() {
                            // 跳转到信息记录界面
                            Router.build("electrical/message").go(getActivity());
                        }
                    };
                    // The message string is formatted with the count and rendered as HTML. Button
                    // texts are set after the dialog is shown.
                    MessageDialog dialog = MessageDialog.showConfirm(getContext(),
                            Html.fromHtml(String.format(Objects.requireNonNull(getContext()).getString(R.string.unread_electric_message), count)),
                            getContext().getString(R.string.goto_app_settings), listener);
                    MessageDialog.setButtonTexts(dialog, "查看记录详情", "前往设置");
                }
            }
        });
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Sent without a callback; the result and any error are ignored.
     */
    private void markHistoryRead() {
        HttpRequest<String> request = Http.newRequest("talk/history/read");
        request.setUseGlobalParams(true);
        request.addParam("estatecode", HouseData.getInstance(getActivity()).getEstatecode());
        request.getAsync();
    }

    @Override
    public void onPrepareLoad() {
        super.onPrepareLoad();
        loadAdvertisements();
        // Banners and the unread count are both reloaded whenever the page is prepared.
        loadUnreadCount();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        String title;
        HouseData houseData = HouseData.getInstance(getActivity());
        // An empty estate code shows the app name with a suffix instead of an estate name.
        if(TextUtils.isEmpty(houseData.getEstatecode())) {
            title = getContext().getString(R.string.app_name) + "(未关联小区)";
        } else {
            title = houseData.getEstateName();
        }
        getActivity().setTitle(title);
        // The face registration state is passed to the menu before refresh. The adapter then
        // rebinds all cells so the grid reflects the new items.
        boolean fr = houseData.isFaceRegister();
        functionMenu.setFaceRegistered(fr);
        functionMenu.refresh(getContext());
        RecyclerView.Adapter adapter = functionGrid.getAdapter();
        adapter.notifyDataSetChanged();
        banner.setItems(banners);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        if (view.getId() == R.id.card_scan) {
            HouseData houseData = HouseData.getInstance(getActivity());
            int user_type = houseData.getElectricalType();
            // Electrical type 1 uses the "xiaobao" route; any other value uses "default".
            if (user_type == 1)//小保
            {
                intent = Router.build("electrical/xiaobao")
                        .getIntent(getActivity());
            } else  //大保
            {

                intent = Router.build("electrical/default")
                        .getIntent(getActivity());
            }
        } else if(view.getId() == R.id.card_face) {
            intent = Router.build("rl/community")
                    .getIntent(getActivity());
        } else {
            // The tag is the "more" marker, a web URL or a router path. No tag gives "", which
            // leaves intent null and shows the toast.
            String className = view.getTag() == null ? "" : (String) view.getTag();
            if ("anjujiayuan://function.more".equals(className)) {
                intent = new Intent(getActivity(), MoreActivity.class);
            } else if(className.startsWith("http")) {
                intent = BrowserActivity.createIntentNoTitle(getActivity(), className, true);
            } else if(!className.equals(""))
                intent = Router.build(className).getIntent(getActivity());
        }
        if (intent != null)
            startActivity(intent);
        else
            Toast.makeText(getActivity(), "此功能暂未开通", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);
        MenuItem messageItem = menu.findItem(R.id.action_message);
        messageBadge = new MessageDrawable(messageItem.getIcon());
        messageItem.setIcon(messageBadge);
        // The menu icon is wrapped in a MessageDrawable so a badge can be drawn over it.
        messageBadge.setDotMode(false);
        HouseData houseData = HouseData.getInstance(getActivity());
        // Without an estate, tv_message shows a notice instead. Taps are ignored while this page
        // is not user-visible, because the title bar is shared.
        if(TextUtils.isEmpty(houseData.getEstatecode())) {
            BaseActivity primaryActivity = (BaseActivity) getActivity();
            View messageRemind = primaryActivity == null ? null : primaryActivity.titleBarLayout;
            if(messageRemind != null) {
                messageRemind.findViewById(R.id.tv_message).setOnClickListener(v -> {
                    if (!isUserVisible()) {
                        return;
                    }
                    MessageDialog.showMessage(getActivity(), "账号未关联小区", "请联系您所在小区物业管理登记账号", null);
                });
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_home, container, false);
        // banner
        banner = content.findViewById(R.id.banner);
        banner.setOnItemClickListener(new BannerClickListener());
        // function menu
        functionGrid = content.findViewById(R.id.function_grid);
        // Four columns with at most 8 cells gives two rows.
        functionGrid.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        functionGrid.setAdapter(new FunctionAdapter());
        content.findViewById(R.id.card_face).setOnClickListener(this);
        content.findViewById(R.id.card_scan).setOnClickListener(this);
        // FunctionAdapter reads functionMenu.configItems, so the menu must be loaded before the grid's
        // first layout.
        functionMenu = AppConfig.getInstance(getContext());
        return content;
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item opens the message page.
        Router.build("electrical/message").go(getActivity());
        return super.onOptionsItemSelected(item);
    }

    /**
     * The banner is updated first; a copy is then kept for onVisible.
     */
    public void showBanners(List<BannerItem> banners) {
        banner.setItems(banners);
        this.banners.clear();
        this.banners.addAll(banners);
    }

    class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder> {

        @Override
        public void onBindViewHolder(FunctionViewHolder holder, int position) {
            // The 8th cell, or the cell after the last item, is the "more" entry. With 3 items,
            // positions 0-2 are items and 3 is "more". With 10 items, positions 0-6 are items and
            // 7 is "more".
            if (functionMenu.configItems.size() <= position || position == 7) {
                holder.label.setText("更多");
                holder.label.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.more, 0, 0);
                holder.label.setTag("anjujiayuan://function.more");
                return;
            }
            AppConfig.ConfigItem item = functionMenu.configItems.get(position);
            holder.label.setText(item.title);
            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
            holder.label.setTag(item.route);
        }

        @Override
        public int getItemCount() {
            // At most seven functions plus the "more" entry
            if(functionMenu.configItems.size() < 8) {
                return functionMenu.configItems.size() + 1;
            } else {
                return 8;
            }
        }

        @Override
        public FunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            // Converts 5 dp to pixels, e.g. density 3.0 gives 15 px.
            int padding = (int) (label.getContext().getResources().getDisplayMetrics().density * 5);
            label.setCompoundDrawablePadding(padding);
            label.setPadding(0, padding, 0, padding);
            label.setBackgroundResource(R.drawable.item_color_primary);
            // Clicks go to HomeFragment.onClick, which acts on the tag set in onBindViewHolder.
            label.setOnClickListener(HomeFragment.this);
            return new FunctionViewHolder(label);
        }

        class FunctionViewHolder extends RecyclerView.ViewHolder {

            public TextView label;

            public FunctionViewHolder(View itemView) {
                super(itemView);
                label = (TextView) itemView;
            }
        }
    }

    private class BannerClickListener implements Banner.OnItemClickListener {
        @Override
        public void onItemClick(View view, Banner.BannerItem item, int position) {
            if(item != null && item.contentUrl != null && (item.contentUrl.startsWith("http://")
                    || item.contentUrl.startsWith("https://"))) {
                Intent intent = BrowserActivity.createIntentWithTitle(getActivity(), item.contentUrl, item.title);
                startActivity(intent);
            }
        }
    }
}
