/*
 * Shows a web page under a title bar and builds its view tree in code rather than from a layout
 * resource. initView inflates the shared title layout, puts the webTitle extra in it and makes
 * back call finish, then loads the serviceAddress extra with JavaScript on. onDestroy releases the
 * WebView.
 */
package com.solririx.common.network.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririx.common.R;
import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePresenter;

/**
 * 网页页面：标题取 extra webTitle，加载 extra serviceAddress
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int setLayout() {
        // Returns 0 because initView builds the content view and sets it with setContentView.
        return 0;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View title = LayoutInflater.from(this).inflate(R.layout.include_title, root, false);
        root.addView(title);
        webView = new WebView(this);
        // Height 0 with weight 1 lets the WebView take all the height the title bar leaves in the
        // vertical layout.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        ((TextView) title.findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("webTitle"));
        title.findViewById(R.id.rl_back).setOnClickListener(v -> finish());

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("serviceAddress"));
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's native resources before the activity finishes its own teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
