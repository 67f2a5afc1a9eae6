/*
 * Hosts a WebView that loads the address passed by the launching intent under MainActivity.PATH,
 * with JavaScript and an application cache on, and reads the cache first when no network is
 * connected. The back key steps through the WebView's history before leaving the screen. The inner
 * chrome client handles page requests for a custom view, such as full-screen video: it swaps the
 * whole content view for a black full-screen frame, then restores the saved layout when the page
 * hides it. mCustomView being non-null marks that full-screen state for both callbacks.
 */
package com.jalviDex;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;

public class YoutubeWebActivity extends AppCompatActivity {
    WebView webView ;
    private InterstitialAd mInterstitialAd;

    private MyWebChromeClient mWebChromeClient = null;
    private View mCustomView;
    private RelativeLayout mContentView;
    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * This default is always overwritten in onCreate, and it becomes null when the launching
     * intent carries no extra under MainActivity.PATH.
     */
    public String URL="http://youtube.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_web);

        Intent intent = getIntent();
        URL = intent.getStringExtra(MainActivity.PATH);

        webView = findViewById(R.id.webview1);

        // showWebView configures and loads through the webView field, so it has to run after the
        // lookup above.
        showWebView();



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void showWebView() {

        // 10*1024*1024 = 10,485,760 bytes of application cache, stored under the app's cache
        // directory.
        webView.getSettings().setAppCacheMaxSize(10*1024*1024);
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);


        webView = findViewById(R.id.webview1);

        mWebChromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);


        // Returning false keeps every link the page follows inside this WebView instead of handing
        // it to another app.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }
        });
        WebSettings webSettings = webView.getSettings();


        webSettings.setJavaScriptEnabled(true);




        // Offline, cached copies are used first even when stale, and the network only serves what
        // is missing. Online, the default cache mode stays in effect.
        if (!isNetworkAvailable()) { // loading offline
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.loadUrl(URL);

    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts here as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }







    /**
     * The back key is consumed only while the WebView has history. Otherwise the default handling
     * runs, which reaches onBackPressed and finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class MyWebChromeClient extends WebChromeClient {
        /**
         * These match-parent parameters are shared by the black container and the page's view, so
         * the page's view fills the screen.
         */
        FrameLayout.LayoutParams LayoutParameters = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        /**
         * Hides the layout found at R.id.abx, wraps the page's view in a black frame and makes
         * that frame the whole content view. It saves the view and callback so onHideCustomView
         * can undo each step.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }


            // R.id.abx must be a RelativeLayout in activity_youtube_web. Otherwise this
            // assignment throws.
            mContentView = findViewById(R.id.abx);
            mContentView.setVisibility(View.GONE);


            mCustomViewContainer = new FrameLayout(YoutubeWebActivity.this);
            mCustomViewContainer.setLayoutParams(LayoutParameters);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(LayoutParameters);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            // This replaces the activity's content, and the earlier layout remains reachable only
            // through mContentView so it can be restored.
            setContentView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {
            // With no custom view showing, there is nothing to undo.
            if (mCustomView == null) {
                return;
            } else {
                // Hide the custom view.
                mCustomView.setVisibility(View.GONE);

                // Remove the custom view from its container.
                mCustomViewContainer.removeView(mCustomView);
                // Clearing the field lets a later onShowCustomView call be accepted again.
                mCustomView = null;
                mCustomViewContainer.setVisibility(View.GONE);
                // Tells the WebView its custom view is gone, so the page can leave its full-screen
                // state.
                mCustomViewCallback.onCustomViewHidden();

                // Show the content view.
                mContentView.setVisibility(View.VISIBLE);
                // Puts the saved layout back as the activity's content, which reverses the swap
                // made in onShowCustomView.
                setContentView(mContentView);
            }
        }
    }

}
