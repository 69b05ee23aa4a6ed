/*
 * Hosts the app's four-tab main screen and turns push messages into navigation. A RadioGroup and a
 * ViewPager are kept in step by two listeners, and SectionsPagerAdapter supplies the tab
 * fragments. onCreate sets up the tabs and the community notice badge, then initialises the push
 * service and uploads the device id; a successful upload goes on to bind push tags from the user's
 * houses. On each resume, dispatchPushType reads a pending push from static fields in Constants or
 * from the launch intent's extras and turns it into router calls. routePushIntent forwards any
 * intent that carries a RoutePath extra.
 */
package com.welbefen.cloudhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ipc.IpcManager;

import com.welbefen.call.doorbell.NotificationHelper;
import com.welbefen.call.service.KeepAliveService;
import com.welbefen.cloudhome.app.LogoutReceiver;
import com.welbefen.cloudhome.image.Constants;
import com.welbefen.cloudhome.push.AliPushMessageIntentService;
import com.welbefen.cloudhome.push.JsonUtils;
import com.welbefen.cloudhome.push.PushChannelHelper;
import com.welbefen.utill.ui.MessageDialog;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.common.util.SingleToast;
import com.norvivik.common.util.ToastUtils;
import com.norvivik.common.view.MessageDrawable;
import com.norvivik.model.HouseInfo;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

@Route("main")
public class MainActivity extends BaseActivity {

    private SectionsPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private RadioGroup tabGroup;
    private HomeFragment homeFragment;
    /**
     * Wraps the community tab's top drawable. loadNoticeBadge sets its count and markCommunityRead
     * turns its dot mode off.
     */
    private MessageDrawable messageBadge;
    /**
     * Maps each tab button to a pager index from 0 to 3. It pairs with pageChangeListener below so
     * that either control can drive the other.
     */
    private RadioGroup.OnCheckedChangeListener tabCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            switch (checkedId) {
                case R.id.tab_home:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.tab_cloud_talk:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.tab_store:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.tab_user:
                    viewPager.setCurrentItem(3);
                    break;
            }
        }
    };
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            final int checkedId;
            switch (position) {
                case 0:
                    checkedId = R.id.tab_home;
                    break;
                case 1:
                    checkedId = R.id.tab_cloud_talk;
                    break;
                case 2:
                    checkedId = R.id.tab_store;
                    break;
                case 3:
                    checkedId = R.id.tab_user;
                    break;
                default:
                    checkedId = 0;
                    break;
            }
            // The comparison stops the loop that check would otherwise start. Tapping the store
            // tab moves the pager to 2, this callback maps 2 back to tab_store, finds it already
            // checked and does nothing.
            if (checkedId != tabGroup.getCheckedRadioButtonId()) {
                tabGroup.check(checkedId);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    /**
     * Assigned in initPushChannel and read by registerPushDevice and bindEstateAliases, so
     * initPushChannel must run first.
     */
    private CloudPushService pushService;

    /*
     * form 1 来自前台运行的应用
     * form 2 来自后台
     */
    private void dispatchPushType(int form) {
        ToastUtils.log("来源form:" + form);

        // These are empty defaults. A form other than 1 or 2 leaves pushType empty, which passes
        // the null check below and matches no branch.
        String pushType = "";
        String content = "";
        String extraMap = "";


        // Form 1 consumes the static push fields and resets them to empty so the same push is not
        // handled twice. checkPushOnResume picks this form only when all three fields are
        // non-empty.
        if (form == 1) {
            ToastUtils.log("来源:" + 1);
            pushType = Constants.pushType;
            content = Constants.pushContent;
            extraMap = Constants.pushExtras;
            Constants.pushType = "";
            Constants.pushContent = "";
            Constants.pushExtras = "";
        } else if (form == 2) {
            ToastUtils.log("来源:" + 2);
            Intent intent = getIntent();

            pushType = intent.getStringExtra("pushType");
            content = intent.getStringExtra("content");
            extraMap = intent.getStringExtra("extras");
        }
        // The launch intent's push is handled once: later resumes must not open its page again.
        getIntent().removeExtra("pushType");


        ToastUtils.log("阿里推送类型:" + pushType);

        // A missing pushType extra yields null here. After the removal above, a later form-2
        // dispatch on the same intent stops at this check.
        if (pushType == null) {
            return;
        }
        ToastUtils.log("云对讲开始pushType:" + pushType);
        ToastUtils.log("云对讲开始content:" + content);
        ToastUtils.log("云对讲开始extraMap:" + extraMap);

        // Call pushes reach KeepAliveService only when content is exactly "Calling" and the extras
        // are non-empty. If the service is not running it is started with the raw JSON; if it is
        // running it receives the parsed map.
        if (pushType.equals("Calling") || pushType.equals("CT")) {
            ToastUtils.log("云对讲开始");
            if (content != null && extraMap != null) {
                ToastUtils.log("云对讲开始content==" + content);
                ToastUtils.log("云对讲开始extras==" + extraMap);

                if (!content.equals("") && !extraMap.equals("")) {
                    if (content.equals("Calling")) {
                        if (!KeepAliveService.isServiceRunning(getApplicationContext(), KeepAliveService.SERVICE_NAME)) {
                            KeepAliveService.startCalling(getApplicationContext(), content, extraMap);
                        } else {
                            Map<String, Object> map = JsonUtils.parseMap(extraMap);
                            KeepAliveService.showCalling(getApplicationContext(), map);
                        }
                    }
                }
            }
        } else if ("ALM".equals(pushType) || "AE".equals(pushType)) {
            // With extras, the alarm page receives the parsed map's title. Without them, the
            // electrical message page opens with its baojing flag set.
            if (extraMap != null && !extraMap.equals("")) {
                Map<String, Object> map2 = com.norvivik.common.json.JsonUtils.parseMap(extraMap);
                Router.build("alarm")
                        .with("message", map2.get("title"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .go(this.getApplicationContext());
            } else {
                Router.build("electrical/message")
                        .with("baojing", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .go(this.getApplicationContext());
            }
        } else if ("XBALM".equals(pushType)) {
            // Re-enters this activity with a RoutePath. A fresh launch passes it to
            // routePushIntent through onCreate and a delivered new intent through onNewIntent, and
            // either way xbalarm opens with these extras.
            Router.build("main")
                    .with("RoutePath", "xbalarm")
                    .with("push", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .go(this.getApplicationContext());
        } else if ("NT".equals(pushType)) {
            // The note flag makes onCreate or onNewIntent check the community tab.
            Router.build("main")
                    .with("note", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .go(this.getApplicationContext());
        } else if ("PL".equals(pushType)) {
            // nothing to open for this push type
        } else if ("CJ".equals(pushType)) {
            // This type and the ones below open a page with no extras.
            Router.build("payment")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .go(this.getApplicationContext());

        } else if ("CM".equals(pushType)) {
            Router.build("complaint")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .go(this.getApplicationContext());
        } else if ("FR".equals(pushType) || "FC".equals(pushType)) {
            Router.build("face")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .go(this.getApplicationContext());
        }
    }

    /**
     * Only the home fragment is cached, in homeFragment. Positions 1 to 3 get a new instance on
     * each call, and 4 or more return null.
     */
    private Fragment createFragment(int position) {
        if (position >= 4) {
            return null;
        }
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                }
                return homeFragment;
            case 1:
                return CommunityFragment.newInstance();
            case 2:
                return StoreFragment.newInstance();
            case 3:
                return UserFragment.newInstance();
            default:
                return null;
        }
    }

    /**
     * 判断前台还是后台
     */
    private void checkPushOnResume() {
        // Acts only while the app is in the foreground. It prefers the static fields when all
        // three are non-empty and otherwise falls back to the launch intent. equals is called on
        // those fields, so none of them may be null.
        if (!NotificationHelper.isAppInBackground(getApplicationContext())) {
            if (!Constants.pushType.equals("") && !Constants.pushContent.equals("") && !Constants.pushExtras.equals("")) {
                dispatchPushType(1);
            } else {
                dispatchPushType(2);
            }
        }
    }

    private void loadNoticeBadge() {
        HttpRequest<String> httpRequest = Http.newRequest("pmc/notice/list");
        httpRequest.setUseGlobalParams(true);
        httpRequest.postAsync(new ResultCallback<List<CommunityFragment.NoticeItem>>() {
            @Override
            public void onSuccess(List<CommunityFragment.NoticeItem> denNotices, String hint) {
                // A null list turns dot mode off. Errors leave the badge unchanged.
                if (denNotices != null) {
                    // Unread notices are counted by String.compareTo, so the order is
                    // lexicographic. With the default "0", a notice whose publishTime is "5"
                    // counts; after markCommunityRead("5") it no longer does.
                    String timeRead = PrefsUtils.getString(getActivity(), "user_SP_FILE_NAME", "Community_read_time", "0");
                    int k = 0;
                    for (int i = 0; i < denNotices.size(); i++) {
                        if (timeRead.compareTo(denNotices.get(i).publishTime) < 0) {
                            k++;
                        }
                    }
                    messageBadge.setCount(k);
                } else {
                    messageBadge.setDotMode(false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    private void registerPushDevice() {
        // Needs pushService from initPushChannel. The same id is sent as both jpushRegistrationId
        // and pushID, and tags are bound only after a successful upload.
        final String pushID = pushService.getDeviceId();
        ToastUtils.log("阿里推送id==" + pushID);
        HttpRequest<String> httpRequest = Http.newRequest("opendoor/addPushID");
        httpRequest.setUseGlobalParams(true);
        httpRequest.addParam("jpushRegistrationId", pushID);
        httpRequest.addParam("pushID", pushID);
        httpRequest.addParam("phoneType", "android");
        httpRequest.postAsync(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtils.log("阿里推送配置成功:" + data + "/" + msg);
                bindEstateAliases();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.log("阿里推送配置错误:" + errorCode + "/" + errorMessage);
            }
        });
    }

    private void bindEstateAliases() {
        HttpRequest<String> httpRequest = Http.newRequest("opendoor/revealEstate");
        httpRequest.setUseGlobalParams(true);
        httpRequest.postAsync(new ResultCallback<List<HouseInfo>>() {
            @Override
            public void onSuccess(List<HouseInfo> houseInfos, String hint) {
                // The set removes duplicates. Two houses 1 and 2 in estate A add the phone, "A1",
                // "A2" and "A" once each, giving four tags.
                HashSet<String> aliases = new HashSet<>();
                aliases.add(LoginData.getInstance(getActivity()).getPhone());

                if (houseInfos != null && houseInfos.size() > 0) {
                    for (HouseData houseInfo : houseInfos) {
                        aliases.add(houseInfo.getEstatecode() + houseInfo.getHousecode());
                        aliases.add(houseInfo.getEstatecode());
                    }
                }
                // The phone is always added first, so size is at least 1 here.
                int size = aliases.size();
                if (size > 0) {
                    String[] aliasArray = new String[size];
                    int i = 0;
                    for (String alias : aliases) {
                        aliasArray[i++] = alias;
                    }
                    PushChannelHelper.bindTags(pushService, aliasArray, getActivity());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

                // When the house list cannot be fetched, the device is tagged with the phone
                // number alone.
                String phone = LoginData.getInstance(getActivity()).getPhone();
                String[] aliasArray = new String[1];
                aliasArray[0] = phone;
                PushChannelHelper.bindTags(pushService, aliasArray, getActivity());
            }
        });
    }

    private void registerLogoutListener() {
        IpcManager ipcManager = IpcManager.getInstance();
        // Logs in to IpcManager under the user's phone. When the connection goes offline, a logout
        // broadcast is sent with the package name as its category, so only receivers whose filter
        // lists that category match it.
        ipcManager.login(this, LoginData.getInstance(this).getPhone(), new IpcManager.ConnectionListener() {
            @Override
            public void onOffline() {
                Intent intent = new Intent(LogoutReceiver.ACTION);
                intent.addCategory(getPackageName());
                sendBroadcast(intent);
            }

            @Override
            public void onLoggedIn() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the home tab, back finishes with result code 2. On any other tab it returns to home
        // instead.
        if (viewPager.getCurrentItem() == 0) {
            setResult(2);
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // titleView comes from BaseActivity. Long titles are capped at 8 ems and ellipsized at the
        // end.
        titleView.setMaxEms(8);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        tabGroup = findViewById(R.id.tab_group);
        tabGroup.setOnCheckedChangeListener(tabCheckedListener);

        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Keeps pages up to two positions from the current one alive. On the home tab, pages 1 and
        // 2 stay created.
        viewPager.setOffscreenPageLimit(2);

        RadioButton communitButton = findViewById(R.id.tab_cloud_talk);
        // Index 1 of getCompoundDrawables is the top drawable. It is wrapped in a badge and set
        // back as the top icon so the count shows on the community tab.
        messageBadge = MessageDrawable.wrap(communitButton.getCompoundDrawables()[1]);
        messageBadge.setGravity(Gravity.BOTTOM);
        communitButton.setCompoundDrawablesWithIntrinsicBounds(null, messageBadge, null, null);

        loadNoticeBadge();
        findViewById(R.id.main_ble_door).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The door button requires getIsCdoor to be non-zero. A value of zero shows a
                // toast instead of routing.
                if (HouseData.getInstance(MainActivity.this).getIsCdoor() == 0) {
                    SingleToast.show(MainActivity.this, "当前云对讲住宅没有此权限");
                    return;
                }
                Router.build(" openDoor/ble").go(getActivity());
            }
        });

        registerLogoutListener();
        // A note extra on the launch intent opens the screen on the community tab.
        boolean isnote = getIntent().getBooleanExtra("note", false);
        if (isnote) {
            tabGroup.check(R.id.tab_cloud_talk);
        }

        // Routing only on a fresh start keeps a recreated activity from opening the RoutePath page
        // a second time.
        if (savedInstanceState == null) {

            routePushIntent(getIntent());
        }
        ToastUtils.log("云对讲开始onCreate");
        //云对讲开启渠道
        initPushChannel(MainActivity.this);
        //上传API
        registerPushDevice();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtils.log("启动onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        ToastUtils.log("云对讲开始onNewIntent");
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("note", false)) {
            tabGroup.check(R.id.tab_cloud_talk);
        }
        // Every new intent is routed, unlike onCreate, which skips restored instances.
        routePushIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ToastUtils.log("启动onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ToastUtils.log("云对讲开始onResume");
        // Runs on every resume, including the first one after onCreate, so a pending push is
        // checked whenever the screen returns.
        checkPushOnResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ToastUtils.log("云对讲开始onStart");

    }

    @Override
    protected void onStop() {
        super.onStop();
        ToastUtils.log("启动onStop");
    }

    private void showNotificationPermissionDialog(final Context context) {
        MessageDialog.showConfirm(this, "通知设置", "您的应用需要允许通知，才能正常进行云对讲功能...", new MessageDialog.Callback() {
            @Override
            public void onEnsure(MessageDialog dialog) {
                // Opens the settings for the same channel id whose status initPushChannel checks.
                NotificationHelper.openChannelSettings(context, "AJBAjjy");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showPermissionSettingDialog(final Context context) {
        MessageDialog.showConfirm(this, "权限设置", "为保障云对讲的消息更好接收,需要您主动开启以下权限:\n1.后台弹出界面(小米必须)\n2.锁屏显示\n3.显示悬浮窗", new MessageDialog.Callback() {
            @Override
            public void onEnsure(MessageDialog dialog) {
                // Opens the app's system details page, where the user can grant the listed
                // permissions.
                MainActivity.openAppSettings(context);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Always has four pages. getItem delegates to createFragment, and FragmentPagerAdapter asks
     * for a page only when its FragmentManager does not already hold it.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    /**
     * Stores publishTime as the read marker that loadNoticeBadge compares against, and takes the
     * badge out of dot mode.
     */
    public void markCommunityRead(String publishTime) {
        PrefsUtils.setString(getActivity(), "user_SP_FILE_NAME", "Community_read_time", publishTime);
        messageBadge.setDotMode(false);
    }

    private void routePushIntent(Intent intent) {
        // Intents without a RoutePath are ignored. Otherwise the whole extras bundle, RoutePath
        // included, is passed to the named route.
        String routePath = intent.getStringExtra("RoutePath");
        if (TextUtils.isEmpty(routePath)) {
            return;
        }
        Router.build(routePath)
                .with(intent.getExtras())
                .go(this);
    }


    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        // NEW_TASK is set because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later use the application details screen with a package: URI. Older versions
        // name the legacy settings activity directly.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }


    private void initPushChannel(Context context) {
        int channelStatus = NotificationHelper.getChannelImportance(context, "AJBAjjy");
        ToastUtils.log("渠道状态:" + channelStatus);
        // A channel status of 0 prompts the notification dialog.
        if (channelStatus == 0) {
            showNotificationPermissionDialog(context);
        }

        String xiaomiMark = Build.BRAND;
        ToastUtils.log("获取品牌:" + xiaomiMark);
        // On devices whose brand string contains the checked name, a missing overlay permission
        // prompts the permission dialog.
        if (xiaomiMark.contains("Xiaomi")) {
            boolean xiaomiShow = NotificationHelper.isOverlayAllowed(context);
            ToastUtils.log("获取品牌:" + xiaomiShow);
            if (!xiaomiShow) {
                showPermissionSettingDialog(context);
            }
        }
        // Obtains the push service and sends incoming messages to AliPushMessageIntentService.
        // This must happen before registerPushDevice, which reads pushService.
        pushService = PushServiceFactory.getCloudPushService();
        pushService.setPushIntentService(AliPushMessageIntentService.class);

    }

}
