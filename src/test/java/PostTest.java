/*
 * Drives DownloadMainFragment inside a plain FragmentActivity: a link is typed into the input and
 * the download button is clicked, and the outcome is read from the shadow DownloadManager, shadow
 * dialogs and toasts, and the requests a MockWebServer received. Setup points the static Instagram
 * host and video-info API fields at the server and clears the stored cookies, because static
 * fields outlive a single test. Network work finishes off the main thread, so tests poll with
 * await, which also drains the main looper so that posted results run.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.GetLinkThroughWebView;
import com.fonebayinc.youmate.activities.InstagramLoginActivity;
import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.fragments.DownloadMainFragment;
import com.fonebayinc.youmate.services.MyFirebaseMessagingService;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.fonebayinc.youmate.webservices.DownloadVideosMain;
import com.google.firebase.messaging.RemoteMessage;

import downloader.DownloadHelper;
import j0.FragmentActionRunnable;
import j0.LoginDialogClickListener;
import java.io.File;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import util.ToastHelper;

@RunWith(RobolectricTestRunner.class)
public class PostTest
{
    /**
     * Responses are served in the order they were enqueued, so each test queues them in the same
     * order in which it sends its links.
     */
    private final MockWebServer server = new MockWebServer();
    private FragmentActivity activity;
    private DownloadMainFragment fragment;
    private ShadowDownloadManager downloads;

    @Before
    public void open() throws Exception
    {
        server.start();
        InstaFbStatusFragment.instagramHost = server.url("/").toString();
        DownloadVideosMain.videoInfoApi = server.url("/getVideoInfo").toString();
        // With no cookies stored, an Instagram link leads to a login prompt instead of a request.
        ToastHelper.myInstagramTempCookies = null;
        activity = Robolectric.setupActivity(FragmentActivity.class);
        fragment = new DownloadMainFragment();
        activity.getSupportFragmentManager().replace(android.R.id.content, fragment);
        // The shadow only records enqueued requests, which assertDownload later reads by their
        // index.
        downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @After
    public void close() throws Exception
    {
        server.shutdown();
    }

    private void download(String link)
    {
        ((EditText) fragment.getView().findViewById(R.id.post_link_input)).setText(link);
        fragment.getView().findViewById(R.id.post_download).performClick();
    }

    static void await(BooleanSupplier done) throws InterruptedException
    {
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds, and idles the main looper
        // each round so callbacks posted from worker threads run; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void assertDownload(int n, String path, String kind, String name)
    {
        DownloadManager.Request request = downloads.getRequest(n);
        assertEquals(path, shadowOf(request).getUri().getPath());
        // The destination must lie in the folder that DownloadHelper.folder gives for the kind,
        // under the expected file name.
        assertEquals(new File(DownloadHelper.folder(kind), name).getPath(), shadowOf(request).getDestination().getPath());
    }

    // {v}/{i}: a video/image URL on the mock server.
    private MockResponse json(String body)
    {
        String url = server.url("/").toString();
        return new MockResponse().setBody(body.replace("{v}", "'video_versions':[{'url':'" + url).replace("{i}", "'image_versions2':{'candidates':[{'url':'" + url).replace('\'', '"'));
    }

    @Test
    public void instagramPostsWithCookiesEnqueueTheirMedia() throws Exception
    {
        ToastHelper.myInstagramTempCookies = "sessionid=1";
        String user = "{'items':[{'user':{'username':'ann'},'media_type':";
        // Media type 8 is a carousel whose video and image children are both enqueued, so the
        // first link adds two requests and types 2 and 1 add one each, for totals of 2, 3 and 4.
        server.enqueue(json(user + "8,'carousel_media':[{'media_type':2,{v}c1.mp4?s=1'}]},{'media_type':1,{i}c2.jpg'}]}}]}]}"));
        server.enqueue(json(user + "2,{v}v1.mp4'}]}]}"));
        server.enqueue(json(user + "1,{i}i1.jpg'}]}}]}"));
        for (int count : new int[] {2, 3, 4})
        {
            download("https://www.instagram.com/p/CODE" + count + "/?igsh=x");
            // Also waiting for the progress dialog to be cleared keeps the next click from
            // starting while this link is still being handled.
            await(() -> downloads.getRequestCount() == count && fragment.getProgressDralogGenaratinglink() == null);
        }
        // The request path keeps the post code, drops the igsh query and gains __a=1&__d=dis; the
        // second request sends the stored cookie string as its Cookie header.
        assertEquals("/p/CODE2/?__a=1&__d=dis", server.takeRequest().getPath());
        assertEquals("sessionid=1", server.takeRequest().getHeader("Cookie"));
        // Names are username_basename with the query string dropped, so c1.mp4?s=1 becomes
        // ann_c1.mp4, and images are saved as .png whatever their source extension.
        assertDownload(0, "/c1.mp4", "videos", "ann_c1.mp4");
        assertDownload(1, "/c2.jpg", "images", "ann_c2.png");
        assertDownload(2, "/v1.mp4", "videos", "ann_v1.mp4");
        assertDownload(3, "/i1.jpg", "images", "ann_i1.png");
    }

    // 404: FragmentActionRunnable 22; a bad body: 21 (login prompts with their own codes).
    @Test
    public void failedPostReadsGiveTheirErrorCodes() throws Exception
    {
        ToastHelper.myInstagramTempCookies = "sessionid=1";
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(json("{'items':"));
        for (int code : new int[] {22, 21})
        {
            ShadowAlertDialog.reset();
            download("https://www.instagram.com/reel/CODE/");
            // The wait ends once the latest dialog is no longer the progress dialog, that is, once
            // the error prompt has replaced it.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog == false);
            // The prompt's login code is the error code minus 16, so 22 gives 6 and 21 gives 5.
            assertEquals(code - 16, loginCode(ShadowAlertDialog.getLatestAlertDialog()));
        }
        assertEquals(0, downloads.getRequestCount());
    }

    private static int loginCode(AlertDialog dialog)
    {
        // Reads the AlertDialog's private controller and the Message behind its positive button,
        // whose obj is the login click listener that carries the code.
        Object alert = ReflectionHelpers.getField(dialog, "mAlert");
        return ((LoginDialogClickListener) ((android.os.Message) ReflectionHelpers.getField(alert, "mButtonPositiveMessage")).obj).code;
    }

    @Test
    public void likeeLinkIsLookedUpAndDownloaded() throws Exception
    {
        // The API returns /clip_4.mp4, yet the expected request path is /clip.mp4, so the _4
        // suffix must be gone before the request is enqueued.
        server.enqueue(json("{'data':{'videoList':[{'videoUrl':'" + server.url("/clip_4.mp4") + "'}]}}"));
        download("https://likee.video/@someone/video/7123");
        await(() -> downloads.getRequestCount() == 1);
        // The video id 7123 from the link is posted as the multipart field postIds; its four
        // characters give the Content-Length of 4.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("name=\"postIds\"\r\nContent-Length: 4\r\n\r\n7123"));
        String name = shadowOf(downloads.getRequest(0)).getDestination().getLastPathSegment();
        assertTrue(name.matches("Likee_\\d+\\.mp4"));
        assertDownload(0, "/clip.mp4", "videos", name);

        // A 500 from the API must show the generic toast and clear the static progress dialog.
        server.enqueue(new MockResponse().setResponseCode(500));
        download("https://likee.video/@someone/video/7124");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        assertNull(DownloadVideosMain.progressDialog);
    }

    @Test
    public void rateUsPushShowsTheOverlay()
    {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("type", "rateus");
        // Each round shows a new overlay and closes it through one button; the first activity
        // started afterwards must be the store page, so not now starts no activity before it.
        for (int button : new int[] {R.id.notnow_dialog, R.id.rateus_dialog})
        {
            service.onMessageReceived(new RemoteMessage(data));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog overlay = ShadowDialog.getLatestDialog();
            assertTrue(overlay.isShowing());
            overlay.findViewById(button).performClick();
            assertFalse(overlay.isShowing());
        }
        assertEquals("market://details?id=com.fonebayinc.youmate", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The manifest must register exactly one service for the messaging event in this package.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.fonebayinc.youmate");
        assertEquals(1, activity.getPackageManager().queryIntentServices(push, 0).size());
    }

    @Test
    public void tabMessagesProgressTextAndLoginPrompts()
    {
        // Codes 11, 15, 16, 17 and 23 show the generic toast; codes 12 to 14 change the progress
        // text; codes 18 to 22 and the unknown 99 show the private-link prompt, whose login code
        // is code minus 16, or 7 above 22, so 18 gives 2 and 99 gives 7.
        for (int code : new int[] {11, 15, 16, 17, 23})
        {
            ShadowToast.reset();
            new FragmentActionRunnable(fragment, code).run();
            assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        }
        // The progress dialog must exist before codes 12 to 14, which only change its message.
        DownloadMainFragment.showProgress(fragment);
        for (int code : new int[] {12, 13, 14})
        {
            new FragmentActionRunnable(fragment, code).run();
            assertEquals("Method 1 failed trying method 2", shadowOf(fragment.getProgressDralogGenaratinglink()).getMessage());
        }
        for (int code : new int[] {18, 19, 20, 21, 22, 99})
        {
            new FragmentActionRunnable(fragment, code).run();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.urlisprivate), shadowOf(prompt).getMessage());
            assertEquals(code > 22 ? 7 : code - 16, loginCode(prompt));
            prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(prompt.isShowing());
        }

        // Once the activity is finishing, code 18 shows no prompt and still clears the progress
        // dialog.
        DownloadMainFragment.showProgress(fragment);
        activity.finish();
        ShadowAlertDialog.reset();
        new FragmentActionRunnable(fragment, 18).run();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(fragment.getProgressDralogGenaratinglink());
    }

    // No cookies: login prompt; back from login (TaskRunnable 22) a retry. Other sites: web-page
    // screen, whose failure opens method 2. A direct media link is downloaded (23), a .mov as .mp4.
    @Test
    public void linksReachTheirJobs() throws Exception
    {
        download("https://www.instagram.com/p/CODE/");
        // Confirming the prompt starts the login screen for a result, and returning RESULT_OK with
        // cookies now stored retries the post.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InstagramLoginActivity.class.getName(), login.getComponent().getClassName());
        ToastHelper.myInstagramTempCookies = "sessionid=1";
        server.enqueue(json("{'items':[{'user':{'username':'ann'},'media_type':2,{v}v1.mp4'}]}]}"));
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        await(() -> downloads.getRequestCount() == 1);

        download("https://example.test/watch/1");
        Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GetLinkThroughWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.test/watch/1", page.getStringExtra("url"));
        // A cancelled web-page screen changes the progress text and starts the method 2 screen.
        shadowOf(activity).receiveResult(page, Activity.RESULT_CANCELED, null);
        assertEquals("Method 1 failed trying method 2", shadowOf(fragment.getProgressDralogGenaratinglink()).getMessage());
        Intent method2 = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TikTokDownloadCloudBypassWebview_method_2.class.getName(), method2.getComponent().getClassName());
        // A direct media link skips both screens and is enqueued at once under its own file name.
        download("https://cdn.test/m/found.mp4");
        assertDownload(1, "/m/found.mp4", "videos", "found.mp4");
        download("https://cdn.test/m/clip.mov");
        assertDownload(2, "/m/clip.mov", "videos", "clip.mp4");
    }
}
