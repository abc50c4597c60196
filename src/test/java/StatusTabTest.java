/*
 * Exercises InstaFbStatusFragment as opened by the status tab of MainActivityNewUi, with the
 * static Instagram host pointed at a MockWebServer. It covers case-insensitive search filtering of
 * the user and story lists and restoring them on close, loading the stories tray with stored
 * cookies, the logout dialog, and how StatusErrorListener handles a failed request delivered once
 * and then again through CallbackTask. Results arrive on the main looper, so tests poll with
 * await.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;

import app.callbacks.SearchCloseListener;
import app.callbacks.StatusErrorListener;
import app.dispatch.CallbackTask;

import com.androidnetworking.error.ANError;
import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

import fbadapter.FbUserListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import request.NetworkRequest;
import util.ToastHelper;

@RunWith(RobolectricTestRunner.class)
public class StatusTabTest
{
    private final MockWebServer server = new MockWebServer();
    private InstaFbStatusFragment fragment;

    @Before
    public void open() throws Exception
    {
        server.start();
        InstaFbStatusFragment.instagramHost = server.url("/").toString();
        MainActivityNewUi main = Robolectric.setupActivity(MainActivityNewUi.class);
        // Clicking the status tab places the fragment in main_container, where it is looked up by
        // id.
        main.findViewById(R.id.main_tab_status).performClick();
        fragment = (InstaFbStatusFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @After
    public void close() throws Exception
    {
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException
    {
        // Polls at most 300 times with 10 ms sleeps, about 3 seconds, idling the main looper each
        // round; the last assert fails the test if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void typedTextFiltersBothListsAndCloseRestoresThem() throws Exception
    {
        fragment.showUsers(new ArrayList<>(Arrays.asList(new String[] {"alice", "1"}, new String[] {"bob", "2"})));
        fragment.showStories(new ArrayList<>(Arrays.asList(new String[] {"alice 1", "u", ".jpg"}, new String[] {"bob 1", "u", ".jpg"})));
        SearchView[] searches = {fragment.binding.userSearch, fragment.binding.storySearch};
        FbUserListAdapter[] adapters = {fragment.fbuserlistadapter, fragment.storyUsersListAdapter};
        for (int i = 0; i < 2; i++)
        {
            FbUserListAdapter adapter = adapters[i];
            // Filtering must ignore case, since the query ALI keeps only the alice row; it
            // completes later on the looper, hence the wait.
            searches[i].setQuery("ALI", false);
            await(() -> adapter.getCount() == 1);
            assertTrue(adapter.getItem(0)[0].startsWith("alice"));
            // The listener's index picks which list is restored: 0 for users and 1 for stories.
            new SearchCloseListener(fragment, i).onClose();
            await(() -> adapter.getCount() == 2);
        }
    }

    @Test
    public void storiesOptionFillsUserListAndLogoutDialogForgetsAccount() throws Exception
    {
        ToastHelper.myInstagramTempCookies = "ds_user_id=7";
        server.enqueue(new MockResponse().setBody("{\"tray\":[{\"id\":\"7\",\"user\":{\"username\":\"ann\"}}]}"));
        // With the ds_user_id cookie set, the first option requests the reels tray from the server
        // and hides the progress view once the list is filled.
        fragment.binding.options[0].performClick();
        await(() -> fragment.fbuserlistadapter != null && fragment.fbuserlistadapter.getCount() == 1);
        assertEquals("/api/v1/feed/reels_tray/", server.takeRequest().getPath());
        assertEquals(View.GONE, fragment.binding.progressView.getVisibility());

        fragment.binding.options[3].performClick();
        // Confirming logout clears the stored cookies and empties the user list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ToastHelper.myInstagramTempCookies);
        assertEquals(0, fragment.fbuserlistadapter.getCount());
    }

    @Test
    public void serverErrorIsDeliveredOnceAndKinds1And3ShowMessage() throws Exception
    {
        // Each kind 0 to 3 gets one 500; the first delivery hides the progress view, and a second
        // error delivered through CallbackTask 6 must leave it visible, so only the first delivery
        // counts.
        for (int kind = 0; kind < 4; kind++)
        {
            server.enqueue(new MockResponse().setResponseCode(500));
            ShadowToast.reset();
            fragment.binding.progressView.setVisibility(View.VISIBLE);
            NetworkRequest request = new NetworkRequest(server.url("/k").toString());
            request.getAsString(new StatusErrorListener(fragment, kind));
            await(() -> request.delivered);
            assertEquals(View.GONE, fragment.binding.progressView.getVisibility());
            fragment.binding.progressView.setVisibility(View.VISIBLE);
            new CallbackTask(null, 6, request, new ANError("again")).run();
            assertEquals(View.VISIBLE, fragment.binding.progressView.getVisibility());
            // Only odd kinds show a message: kinds 1 and 3 give one toast each, and kinds 0 and 2
            // give none.
            assertEquals(kind % 2, ShadowToast.shownToastCount());
        }
    }
}
