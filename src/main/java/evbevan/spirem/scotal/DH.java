/*
 * Shows a web page full screen inside the app. start builds an intent that carries the address
 * under extraUrlKey, and onCreate reads it back, finishing at once if it is absent. setupWebView
 * then wires the close button, configures the WebView and loads the address. The webView field is
 * set during setup and torn down in onDestroy, so setup must run after setContentView has inflated
 * the layout that holds both views.
 */
package evbevan.spirem.scotal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.talent.billiards.balls.merge.R;

import base.BaseActivity;
import app.resources.BitmapLoader;
import app.text.StringDecoder;

public class DH extends BaseActivity {

    /**
     * Intent extra key shared by start and onCreate; both sides must use this same constant or the
     * page is never loaded.
     */
    public static final String extraUrlKey = StringDecoder.decode("", "");

    public WebView webView;
    public String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, DH.class);
        // NEW_TASK lets start be called from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(extraUrlKey, url);
        context.startActivity(intent);
    }

    public final void setupWebView(int viewId, String extraUrlKey, int closeButtonId) {
        ImageView closeView = findViewById(R.id.close_button);
        closeView.setImageDrawable(BitmapLoader.loadDrawable(this, R.mipmap.ic_close));
        closeView.setOnClickListener(v -> onCloseClicked(v));

        webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webSettings.setDefaultTextEncodingName(StringDecoder.decode("", ""));
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // With caching off, each load fetches fresh content, while DOM storage still lets pages
        // keep local state; file URLs get no cross-origin access.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // url must already have been read from the intent by onCreate before this call.
        webView.loadUrl(url);
    }

    public final void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra there is nothing to show, so the activity closes before any layout is
        // inflated; webView then stays null, which onDestroy tolerates.
        if (getIntent() == null || !getIntent().hasExtra(extraUrlKey)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_web);
        url = getIntent().getStringExtra(extraUrlKey);
        setupWebView(601876, StringDecoder.decode("", ""), 470723);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is detached from its parent before destroy so the layout does not keep
            // holding a destroyed view; clearing the field makes a second pass do nothing.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
