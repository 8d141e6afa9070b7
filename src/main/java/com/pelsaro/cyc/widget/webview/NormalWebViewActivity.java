/*
 * Builds the title bar and WebView in code and loads the page named by the KEY_URL extra, with
 * JavaScript and DOM storage on. The KEY_TITLE extra fixes the title. When that extra is missing
 * or empty, each page title the WebView receives replaces the text instead. The back label and the
 * system back key both go through onBackPressed, which steps back through the page history before
 * closing the screen.
 */
package com.pelsaro.cyc.widget.webview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;

/**
 * A plain web page screen: a title bar with a back button over a WebView that opens the URL from
 * the Intent. Links stay inside the screen; back goes back in the page history first. Without a
 * title the page's own title is shown.
 */
public class NormalWebViewActivity extends AppCompatActivity {
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    private WebView webView;
    private TextView titleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(getResources().getColor(R.color.white));
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(Global.dp2px(12), Global.dp2px(12), Global.dp2px(12), Global.dp2px(12));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so the label also walks the page
                // history first.
                onBackPressed();
            }
        });
        titleView = new TextView(this);
        titleView.setTextSize(17);
        titleView.setSingleLine(true);
        titleView.setTextColor(getResources().getColor(R.color.black_3));
        bar.addView(back);
        // A width of 0 with weight 1 gives the title all the width beside the back label.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // Kept final so the chrome client below can tell whether the Intent supplied a title.
        final String title = getIntent().getStringExtra(KEY_TITLE);
        titleView.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    titleView.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra(KEY_URL);
        // Without a URL extra nothing is loaded, and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Called before super.onDestroy, so the WebView's resources are released along with
            // the screen.
            webView.destroy();
        }
        super.onDestroy();
    }
}
