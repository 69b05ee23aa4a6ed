/*
 * Shows either the service agreement or the privacy statement in a WebView, chosen by the "type"
 * extra, and takes the screen title from the loaded page.
 */
package com.norvivik.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * 用户协议，隐私声明
 */
@Route("user/agreement")
public class AgreementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        WebView textAgreement = (WebView) findViewById(R.id.text_agreement);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A value of 0, or no extra, loads the service agreement. Any other value, such as the 1
        // that LoginActivity.onPrivacy passes, loads the privacy page. Both pages sit under the
        // agreement_host string resource.
        int type = getIntent().getIntExtra("type", 0);
        String agreementUrl = getString(R.string.agreement_host) + "/html/protocolServiceHtml.html";
        if (type != 0) {
            agreementUrl = getString(R.string.agreement_host) + "/html/protocolSecretHtml.html";
        }
        textAgreement.loadUrl(agreementUrl);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow simply closes the page.
                finish();
            }
        });
        textAgreement.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Replaces the action bar title with the page's HTML title once the WebView
                // reports it.
                setTitle(title);
                super.onReceivedTitle(view, title);
            }
        });
    }

}
