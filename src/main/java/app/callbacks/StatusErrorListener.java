/*
 * Parses the JSON text of one status-tab answer and gives the fragment a list of string rows.
 * Types 1 and 2 give one {label, url, extension} row per reel item and go to showStories. Every
 * other type, 0 and 3 included, gives one {name, id} row per tray entry and goes to showUsers. Any
 * JSONException, such as a missing key, drops every row collected so far and calls
 * dismissProgressInstagramAndShowMessage instead.
 */
package app.callbacks;

import android.view.View;

import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;

import java.util.ArrayList;
import java.util.List;

import listeners.StringListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of a status-tab request (0 highlights tray, 1 account reel, 2 highlight reel, 3 stories
 * tray); its errors reach CallbackTask 6.
 */
public final class StatusErrorListener implements StringListener
{
    public final int requestType;
    public final InstaFbStatusFragment fragment;

    public StatusErrorListener(InstaFbStatusFragment fragment, int requestType)
    {
        this.requestType = requestType;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response)
    {
        // The progress view is hidden before parsing, so it goes away on both the success path and
        // the error path.
        fragment.binding.progressView.setVisibility(View.GONE);
        List<String[]> entries = new ArrayList<>();
        try
        {
            JSONObject json = new JSONObject(response);
            switch (requestType)
            {
                case 1:
                case 2:
                    // {label, url, extension} of every item, its video if any.
                    JSONArray reels = json.getJSONArray("reels_media");
                    for (int r = 0; r < reels.length(); r++)
                    {
                        JSONObject reel = reels.getJSONObject(r);
                        JSONArray items = reel.getJSONArray("items");
                        for (int i = 0; i < items.length(); i++)
                        {
                            JSONObject item = items.getJSONObject(i);
                            JSONArray videos = item.optJSONArray("video_versions");
                            // optJSONArray gives null when "video_versions" is absent, and then
                            // the first image candidate is used. A present but empty array makes
                            // getJSONObject(0) throw, which leads to the error path.
                            JSONObject media = videos != null ? videos.getJSONObject(0)
                                    : item.getJSONObject("image_versions2").getJSONArray("candidates").getJSONObject(0);
                            // The label is the owner's username and the item's 1-based position:
                            // the third item of user "abc" becomes "abc 3", with ".mp4" for a
                            // video.
                            entries.add(new String[] {reel.getJSONObject("user").getString("username") + " " + (i + 1),
                                    media.getString("url"), videos != null ? ".mp4" : ".jpg"});
                        }
                    }
                    fragment.showStories(entries);
                    return;
                default:
                    // {title or account name, reel id}.
                    JSONArray tray = json.getJSONArray("tray");
                    for (int i = 0; i < tray.length(); i++)
                    {
                        JSONObject reel = tray.getJSONObject(i);
                        // An entry with a "title" key shows that title. Otherwise it shows its
                        // user's username.
                        entries.add(new String[] {reel.has("title") ? reel.getString("title")
                                : reel.getJSONObject("user").getString("username"), reel.getString("id")});
                    }
                    fragment.showUsers(entries);
            }
        }
        catch (JSONException e)
        {
            fragment.dismissProgressInstagramAndShowMessage();
        }
    }
}
