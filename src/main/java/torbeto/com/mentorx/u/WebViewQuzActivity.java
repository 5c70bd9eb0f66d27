/*
 * Shows the web page named by the launching Intent's "weburl" extra, using the same layout,
 * optional header, WebView settings and in-view link handling as WebViewJcysActivity, but without
 * registering a JavaScript bridge. initEventAndData needs the bound view fields to be set before
 * it runs. The header back button and the hardware back key step back through the WebView history
 * and leave the screen only when there is no page to return to.
 */
package torbeto.com.mentorx.u;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.utils.L;

public class WebViewQuzActivity extends SimpleActivity {

    /**
     * Set by WebViewQuzActivity_ViewBinding and cleared by its unbind.
     */
    @BindView(R.id.webview1)
    WebView mWebView;

    @BindView(R.id.head)
    View mHead;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;

    @Override
    protected int getLayout() {

        return R.layout.activity_jcys;
    }

    public class JavaScriptInterface {

    }

    @Override
    protected void initEventAndData() {
        // Without the "showHead" extra the flag is false and the header keeps its layout
        // visibility; when true the title row is hidden and the "title" extra is shown.
        boolean showHead = getIntent().getBooleanExtra("showHead", false);
        if (showHead) {
            mHead.setVisibility(View.VISIBLE);
            mHeadTitleRelativeLayout.setVisibility(View.GONE);
            mHeadTitleTextView.setText(getIntent().getStringExtra("title"));
        }

        // 25 is a percentage, so the page first appears at a quarter of full size.
        mWebView.setInitialScale(25);//为25%

        WebSettings settings = mWebView.getSettings();
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        //支持缩放
        settings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);
        //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //开启应用程序缓存
        settings.setAppCacheEnabled(true);

        //开启DomStorage缓存
        settings.setDomStorageEnabled(true);


        String weburl = getIntent().getStringExtra("weburl");
        L.e("madao", "webview   " + weburl);
        mWebView.loadUrl(weburl);
        mWebView.setWebChromeClient(new WebChromeClient());
        // Returning true after loading the URL here keeps navigation in this WebView, so the back
        // handlers can return through every page opened from a link.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * Steps back one page while history exists, and finishes the activity only on the first page.
     */
    @OnClick({R.id.head_Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }

                break;

            default:

        }
    }

    /**
     * Takes the back key only when the WebView can go back; otherwise it leaves the key to the
     * superclass's default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
