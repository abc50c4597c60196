/*
 * Shows Instagram stories and highlights in two lists: the user list holds accounts or highlights,
 * and the story list holds single story items. onCreateView hands the search boxes, option buttons
 * and lists to callback objects, which call the static handlers here with an index. Loading checks
 * for a saved login on the calling thread, shows the progress view, then starts a thread with
 * InstaFbStatusRunnable, the trimmed search text, the login and a mode. Requests go through send,
 * whose reply goes to StatusErrorListener with a kind code. binding, myselectedActivity and
 * selectedStory are state shared by the view callbacks, the dialogs and that thread.
 */
package com.fonebayinc.youmate.activities.newUi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.FragmentSearchListener;
import app.callbacks.InstaFbStatusClickListener;
import app.callbacks.InstaFbStatusDialogListener;
import app.callbacks.InstaFbStatusRunnable;
import app.callbacks.SearchCloseListener;
import app.callbacks.StatusErrorListener;

import com.androidnetworking.error.ANError;
import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.BulkDownloaderProfileActivity;
import com.fonebayinc.youmate.activities.InstagramLoginActivity;
import com.fonebayinc.youmate.models.instawithlogin.ModelInstagramPref;

import databinding.StatusBinding;
import downloader.DownloadHelper;
import fbadapter.FbUserListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import request.NetworkRequest;
import storyadapter.StoryUsersListAdapter;
import util.ToastHelper;

/**
 * Status tab: Instagram stories and highlights of the typed or saved account in two filterable lists.
 */
public class InstaFbStatusFragment extends Fragment implements AdapterView.OnItemClickListener
{
    // The one Instagram host; a run may point it at this machine.
    public static String instagramHost = "https://www.instagram.com/";

    public FbUserListAdapter fbuserlistadapter;
    public StoryUsersListAdapter storyUsersListAdapter;
    public FragmentActivity myselectedActivity;
    public StatusBinding binding;
    /**
     * The story row the download dialog was opened for. It is read when that dialog is confirmed,
     * so a later row click replaces it.
     */
    public String[] selectedStory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The static handlers and the worker-thread code reach the activity only through this
        // field.
        myselectedActivity = getActivity();
        binding = StatusBinding.inflate(inflater, container);
        // The second argument tells each listener which box it serves: 0 for the user search and 1
        // for the story search, the same as for the close listeners below.
        binding.userSearch.setOnQueryTextListener(new FragmentSearchListener(this, 0));
        binding.storySearch.setOnQueryTextListener(new FragmentSearchListener(this, 1));
        binding.userSearch.setOnCloseListener(new SearchCloseListener(this, 0));
        binding.storySearch.setOnCloseListener(new SearchCloseListener(this, 1));
        // Each option button gets its own index, so the order of binding.options decides which
        // handler a button reaches.
        for (int i = 0; i < binding.options.length; i++)
        {
            binding.options[i].setOnClickListener(new InstaFbStatusClickListener(this, i));
        }
        binding.userList.setOnItemClickListener(this);
        binding.storyList.setOnItemClickListener(this);
        return binding.root;
    }

    // A story asks to be downloaded; an account or highlight loads its reel.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Both adapters hold String[] rows. Slot [0] is the display name. Slot [1] is an id for
        // accounts and highlights, or a media url for stories. Slot [2] is passed on to the
        // download.
        String[] entry = (String[]) parent.getItemAtPosition(position);
        if (parent == binding.storyList)
        {
            // Stored before asking, because onDownloadStoryDialogClick reads this field rather
            // than the row.
            selectedStory = entry;
            ask(myselectedActivity.getString(R.string.status_download, entry[0]), 1);
            return;
        }
        binding.progressView.setVisibility(View.VISIBLE);
        // Ids that start with "highlight:" go as kind 2, and other ids go as kind 1. For example,
        // "highlight:123" requests reels_media?reel_ids=highlight:123 with kind 2. The id is
        // appended without URL encoding.
        send(entry[1].startsWith("highlight:") ? 2 : 1, "api/v1/feed/reels_media/?reel_ids=" + entry[1], new ModelInstagramPref(myselectedActivity));
    }

    public void showUsers(List<String[]> entries)
    {
        // Each call wraps the given list in a new adapter, replacing whatever was shown. An empty
        // list clears the view.
        fbuserlistadapter = new FbUserListAdapter(entries);
        binding.userList.setAdapter(fbuserlistadapter);
    }

    public void showStories(List<String[]> entries)
    {
        storyUsersListAdapter = new StoryUsersListAdapter(entries);
        binding.storyList.setAdapter(storyUsersListAdapter);
    }

    public void dismissProgressInstagramAndShowMessage()
    {
        // Touches views, so it is only ever run through runOnUiThread from worker code.
        binding.progressView.setVisibility(View.GONE);
        ToastHelper.show(myselectedActivity, myselectedActivity.getString(R.string.somthing));
    }

    NetworkRequest request(String path, ModelInstagramPref pref)
    {
        // Every request carries the saved cookies, the shared user agent and a fixed app-id
        // header. The path is appended to instagramHost, which ends in "/", so paths must not
        // start with a slash.
        return new NetworkRequest(instagramHost + path).addHeader("Cookie", pref.cookies)
                .addHeader("User-Agent", ToastHelper.userAgent).addHeader("X-IG-App-ID", "936619743392459");
    }

    void send(int kind, String path, ModelInstagramPref pref)
    {
        // Callers pass kind 0 for a highlights tray, 1 for one account's reel, 2 for a highlight's
        // reel and 3 for the saved account's story tray.
        request(path, pref).getAsString(new StatusErrorListener(this, kind));
    }

    // Worker thread: the typed (looked up) or saved account's id; null once the failure is shown.
    String userId(String user, ModelInstagramPref pref)
    {
        try
        {
            // An empty name takes the saved account's id without any request. Otherwise the
            // username is URL-encoded, looked up, and the id is read from data.user.id.
            String id = user.isEmpty() ? pref.userId() : new JSONObject(request("api/v1/users/web_profile_info/?username="
                    + Uri.encode(user), pref).executeForString()).getJSONObject("data").getJSONObject("user").getString("id");
            // A null saved id falls through to the same error path as a failed lookup.
            if (id != null)
            {
                return id;
            }
        }
        catch (ANError | JSONException e)
        {
            e.printStackTrace();
        }
        // Every failure reaches this point: the message is queued for the UI thread, and callers
        // get null and stop.
        myselectedActivity.runOnUiThread(this::dismissProgressInstagramAndShowMessage);
        return null;
    }

    // Mode 0 stories, 1 highlights, on a worker thread with the saved account.
    void load(int mode)
    {
        ModelInstagramPref pref = new ModelInstagramPref(myselectedActivity);
        // Without a saved login nothing is loaded, and the login prompt is shown instead.
        if (!pref.isSaved())
        {
            ask(myselectedActivity.getString(R.string.logininsta), 0);
            return;
        }
        binding.progressView.setVisibility(View.VISIBLE);
        // The query is read and trimmed here, so the worker thread never touches the view. An
        // empty query means the saved account.
        new Thread(new InstaFbStatusRunnable(this, binding.userSearch.getQuery().toString().trim(), pref, mode)).start();
    }

    void ask(String message, int dialog)
    {
        // The negative button only closes the dialog. The positive one hands the dialog code to
        // InstaFbStatusDialogListener.
        new AlertDialog.Builder(myselectedActivity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new InstaFbStatusDialogListener(this, dialog))
                .setNegativeButton(R.string.cancel, null).show();
    }

    // Stories: the saved account's tray, or the typed account's reel.
    public static void loadStories(InstaFbStatusFragment fragment, String user, ModelInstagramPref pref)
    {
        // An empty name asks for the saved account's whole story tray (kind 3) instead of one
        // reel.
        if (user.isEmpty())
        {
            fragment.send(3, "api/v1/feed/reels_tray/", pref);
            return;
        }
        // On null, userId has already shown the error, so nothing more is sent.
        String id = fragment.userId(user, pref);
        if (id != null)
        {
            fragment.send(1, "api/v1/feed/reels_media/?reel_ids=" + id, pref);
        }
    }

    public static void loadHighlights(InstaFbStatusFragment fragment, String user, ModelInstagramPref pref)
    {
        // Highlights always need an id. With an empty name, userId returns the saved account's id.
        String id = fragment.userId(user, pref);
        if (id != null)
        {
            fragment.send(0, "api/v1/highlights/" + id + "/highlights_tray/", pref);
        }
    }

    public static void onStoriesClick(InstaFbStatusFragment fragment, View view)
    {
        fragment.load(0);
    }

    public static void onHighlightsClick(InstaFbStatusFragment fragment, View view)
    {
        fragment.load(1);
    }

    public static void onLoginClick(InstaFbStatusFragment fragment, View view)
    {
        fragment.ask(fragment.getString(R.string.logininsta), 0);
    }

    public static void onLogoutClick(InstaFbStatusFragment fragment, View view)
    {
        fragment.ask(fragment.getString(R.string.status_logout_ask), 2);
    }

    public static void onClearClick(InstaFbStatusFragment fragment, View view)
    {
        // Fresh empty adapters clear both lists. Logout reuses this.
        fragment.showUsers(new ArrayList<>());
        fragment.showStories(new ArrayList<>());
    }

    public static void onDownloadsClick(InstaFbStatusFragment fragment, View view)
    {
        // The cast requires the host activity to be MainActivityNewUi, so any locked-gallery check
        // also applies here.
        MainActivityNewUi.openGallery((MainActivityNewUi) fragment.myselectedActivity);
    }

    // The typed account's public photos and videos.
    public static void onProfileClick(InstaFbStatusFragment fragment, View view)
    {
        String username = fragment.binding.userSearch.getQuery().toString().trim();
        // The trimmed name is passed as typed and may be empty.
        fragment.myselectedActivity.startActivity(new Intent(fragment.myselectedActivity, BulkDownloaderProfileActivity.class).putExtra("username", username));
    }

    public static void onLoginDialogClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which)
    {
        // MainActivityNewUi.onActivityResult treats request code 200 as the Instagram login and
        // queues its follow-up codes.
        fragment.myselectedActivity.startActivityForResult(new Intent(fragment.myselectedActivity, InstagramLoginActivity.class), 200);
    }

    public static void onDownloadStoryDialogClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which)
    {
        String[] story = fragment.selectedStory;
        // Uses the row saved by onItemClick. The media url in [1] also gives the file name, and
        // [2] goes as the last argument.
        DownloadHelper.startDownload(fragment.myselectedActivity, story[1], ToastHelper.nameFromUrl(story[1]), story[2]);
    }

    public static void onLogoutDialogClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which)
    {
        // The saved login is cleared first, then both lists are emptied as the Clear button does.
        ModelInstagramPref.clear(fragment.myselectedActivity);
        onClearClick(fragment, null);
    }
}
