package com.fonebayinc.youmate.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fonebayinc.youmate.R;

import java.net.MalformedURLException;
import java.net.URL;

import databinding.WebPageBinding;
import downloader.DownloadHelper;
import util.ToastHelper;
import web.WebLoader;

/**
 * Opens the page of Intent extra "url", reads its media link through the page's script
 * (TaskRunnable 17 calls HTMLOUT.showHTML) and downloads it.
 */
public class GetLinkThroughWebView extends Activity implements WebLoader.Listener
{
    public String currentUrl;
    public WebPageBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Posted 3 s after each page finish: no link by then is a failure
    public final Runnable timeoutRunnable = () -> finishLoading(false);
    public WebLoader loader;
    public String mediaLink;
    // File name prefix; VideoPlayCallback names the site
    public String label = "Video";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = WebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        WebView webView = (WebView) binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        prepare(webView);
        loader = new WebLoader(webView, this);
        loader.load(pageUrl(getIntent().getStringExtra("url")), handler);
    }

    protected void prepare(WebView webView)
    {
        webView.addJavascriptInterface(this, "HTMLOUT");
        webView.setWebViewClient(client());
    }

    protected WebViewClient client()
    {
        return new PageFinishedTask(this);
    }

    // The page to open for the given link
    protected String pageUrl(String link)
    {
        return link;
    }

    // Called by the page's script with its own URL and the src of its media element
    @JavascriptInterface
    public void showHTML(String pageUrl, String src)
    {
        handler.post(() -> {
            if (src == null || src.isEmpty() || src.equals("null"))
            {
                return;
            }
            try
            {
                // A relative src is taken against the page's URL
                String link = new URL(new URL(pageUrl), src).toString();
                if (link.startsWith("http"))
                {
                    mediaLink = link;
                    finishLoading(true);
                }
            }
            catch (MalformedURLException e)
            {
                // blob: and other sources that cannot be downloaded: the timeout ends it
            }
        });
    }

    // Downloads mediaLink and returns RESULT_OK (true) or shows the failure and stays cancelled
    // (false), then closes; only once
    public void finishLoading(boolean found)
    {
        if (isFinishing())
        {
            return;
        }
        if (found)
        {
            String ext = currentUrl != null && currentUrl.contains("audiomack") ? ".mp3" : ".mp4";
            DownloadHelper.startDownload(this, mediaLink, label + "_" + System.currentTimeMillis(), ext);
            setResult(RESULT_OK);
        }
        else
        {
            ToastHelper.show(this, getString(R.string.somthing));
        }
        finish();
    }

    @Override
    public void onLoadingStopped()
    {
        finishLoading(false);
    }

    @Override
    protected void onDestroy()
    {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
