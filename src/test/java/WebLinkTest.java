import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.tasks.TaskRunnable;

import com.fonebayinc.youmate.activities.GetLinkThroughWebView;
import com.fonebayinc.youmate.activities.PageFinishedTask;
import com.fonebayinc.youmate.activities.TikTokDownloadWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebLinkTest
{
    private static <T extends Activity> T open(Class<T> screen, String url)
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // What the page client does when a page has finished: TaskRunnable 17
    private static ShadowWebView pageFinished(GetLinkThroughWebView activity)
    {
        WebView view = (WebView) activity.binding.webView;
        new TaskRunnable(17, new PageFinishedTask(activity), view).run();
        return shadowOf(view);
    }

    private static int downloads()
    {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    @Test
    public void videoSitesPlayThenHandTheSourceOverAndUnknownSitesFail()
    {
        String[][] sites = {{"https://www.facebook.com/watch/?v=1", "Facebook"},
                {"https://www.instagram.com/reel/a/", "Instagram"}, {"https://www.threads.net/@a/post/b", "Threads"}};
        for (String[] site : sites)
        {
            GetLinkThroughWebView activity = open(GetLinkThroughWebView.class, site[0]);
            ShadowWebView web = pageFinished(activity);
            assertTrue(web.getLastEvaluatedJavascript().contains("play()"));
            web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
            assertEquals(site[1], activity.label);
            assertTrue(web.getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML(location.href,"));
        }
        GetLinkThroughWebView unknown = open(GetLinkThroughWebView.class, "https://unknown.test/v/1");
        pageFinished(unknown);
        assertTrue(unknown.isFinishing());
        assertEquals(0, downloads());
    }

    @Test
    public void pageUrlIsEscapedAndTheHandedBackSourceDownloads()
    {
        GetLinkThroughWebView activity = open(GetLinkThroughWebView.class, "https://audiomack.com/a/s?x='y");
        String script = pageFinished(activity).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:window.HTMLOUT.showHTML('https\\u003a\\u002f\\u002faudiomack\\u002ecom"
                + "\\u002fa\\u002fs\\u003fx\\u003d\\u0027y','"));
        activity.showHTML("https://audiomack.com/a/s", "/m/s.mp3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, downloads());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void realMediaLinkStopsThePollingAndDownloadsOnce()
    {
        TikTokDownloadWebview activity = open(TikTokDownloadWebview.class, "https://www.tiktok.com/@a/video/1");
        WebView view = (WebView) activity.binding.webView;
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        activity.task.run();
        assertTrue(activity.handler.hasCallbacks(activity.task));
        ShadowWebView web = shadowOf(view);
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"https:\\/\\/cdn.test\\/v\\/1.mp4\"");
        assertFalse(activity.handler.hasCallbacks(activity.task));
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"https://cdn.test/v/1.mp4\"");
        assertEquals(1, downloads());
    }

    // No link in time: the scan of all links takes the media file over a link that only leaves
    @Test
    public void linkScanPrefersTheMediaFile()
    {
        TikTokDownloadWebview activity = open(TikTokDownloadWebview.class, "https://www.tiktok.com/@a/video/2");
        WebView view = (WebView) activity.binding.webView;
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        activity.onLoadingStopped();
        activity.task.run();
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"https://play.google.com/store/apps/details?id=x@_@https://cdn.example.test/v/4040.mp4\"");
        Context app = RuntimeEnvironment.getApplication();
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals("/v/4040.mp4", shadowOf(request).getUri().getPath());
    }
}
