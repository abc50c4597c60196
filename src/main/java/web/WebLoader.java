package web;

import android.os.Handler;
import android.webkit.WebView;

import androidx.activity.DispatchRunnable;

/**
 * Loads a page and, when its screen is not done within TIMEOUT_MS, stops it and tells the listener.
 */
public final class WebLoader
{
    public static final long TIMEOUT_MS = 30000;

    public interface Listener
    {
        void onLoadingStopped();
    }

    public final WebView webView;
    public final Listener listener;
    private final Runnable stop;

    public WebLoader(WebView webView, Listener listener)
    {
        this.webView = webView;
        this.listener = listener;
        stop = new DispatchRunnable(new WebPageTask(this), 20);
    }

    public void load(String url, Handler handler)
    {
        webView.loadUrl(url);
        arm(handler);
    }

    // (Re)starts the time limit
    public void arm(Handler handler)
    {
        handler.removeCallbacks(stop);
        handler.postDelayed(stop, TIMEOUT_MS);
    }
}
