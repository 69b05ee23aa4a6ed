/*
 * Shows the estate's mall web page in the store tab. The mall URL is fetched by estate code and
 * cached in mailUrl, and the load hooks load it once it is known. While the tab is visible the
 * activity title is set and the action bar hidden; the bar is shown again when the tab is hidden.
 * Page titles reported by the web view replace the default title through TitleCallback.
 */
package com.welbefen.cloudhome;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbefen.cloudhome.web.BrowserFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.model.HouseData;

import java.util.Map;

public class StoreFragment extends BrowserFragment implements BrowserFragment.TitleCallback {
    private String mailUrl ;
    private String storeTitle = "商城";
    /**
     * Returns the host's support action bar, which the visibility hooks show or hide. The host
     * must be an AppCompatActivity.
     */
    private ActionBar initWebView() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        return actionBar;
    }
    private void loadMallUrl() {
        HttpRequest<String> httpRequest = Http.newRequest("pmc/mall/reveal");
        httpRequest.setUseGlobalParams(true);
        httpRequest.addParam("estatecode", HouseData.getInstance(getActivity()).getEstatecode());
        httpRequest.postAsync(new ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> mallInfo, String hint)
            {
                // A null response or an error leaves mailUrl null. Until one request succeeds,
                // each onVisible or onPrepareLoad starts another request.
                if(mallInfo!=null)
                {
                    mailUrl = mallInfo.get("mailUrl");
                    loadUrl(mailUrl);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage)
            {

            }
        });
    }

    /**
     * Creates a new StoreFragment with an empty "param1" argument.
     *
     * @return A new instance of fragment StoreFragment.
     */
    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();
        Bundle args = new Bundle();
        args.putString("param1", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        initWebView().show();
    }

    @Override
    public void onPrepareLoad() {
        super.onPrepareLoad();
        // Loads the cached URL when it is known and otherwise fetches it first.
        if (mailUrl!=null)
        {
            loadUrl(mailUrl);
        }
        else
        {
            loadMallUrl();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        getActivity().setTitle(storeTitle);
        initWebView().hide();
        if (mailUrl==null)
        {
            loadMallUrl();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchVisibility(true);
        setTitleCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onTitleReceived(String title)
    {
        // Kept so onVisible can restore this title later. It is applied now only if the tab is
        // visible.
        storeTitle = title;
        if (isUserVisible()) {
            getActivity().setTitle(title);
        }

    }
}
