/*
 * Fetches a user's profile info from the Instagram web API with OkHttp and turns each timeline
 * post into a two-element array. The first successful result is cached in media and returned by
 * later calls without a request; a failure throws before anything is cached, so the next call
 * tries again. Stored login cookies are sent when present, and an empty result posts
 * DispatchRunnable case 25 to the UI thread.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.activity.DispatchRunnable;

import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ToastHelper;

/**
 * Fetches a profile's posts once: {media url, "1" for a video or "" for a photo}.
 */
public final class ProfileLoader
{
    public final Context context;
    public final String username;
    /**
     * Null until a load succeeds; afterwards every call returns this same list.
     */
    private List<String[]> media;

    public ProfileLoader(Context context, String username)
    {
        this.context = context;
        this.username = username;
    }

    // Off the UI thread. No posts shown: the "no public data" message.
    public List<String[]> load() throws IOException, JSONException
    {
        if (media != null)
        {
            return media;
        }
        Request.Builder request = new Request.Builder()
                .url(InstaFbStatusFragment.instagramHost + "api/v1/users/web_profile_info/?username=" + Uri.encode(username));
        if (ToastHelper.myInstagramTempCookies != null)
        {
            request.header("Cookie", ToastHelper.myInstagramTempCookies);
        }
        List<String[]> found = new ArrayList<>();
        // execute blocks, so this must run off the UI thread; try-with-resources closes the
        // response on every path.
        try (Response response = new OkHttpClient().newCall(request.build()).execute())
        {
            if (!response.isSuccessful())
            {
                // Any unsuccessful status, for example 404, ends the load with an exception and
                // caches nothing.
                throw new IOException("HTTP " + response.code());
            }
            // getJSONObject and getJSONArray throw JSONException when a level is missing, so a
            // response of another shape fails instead of giving an empty list.
            JSONArray edges = new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("user")
                    .getJSONObject("edge_owner_to_timeline_media").getJSONArray("edges");
            for (int i = 0; i < edges.length(); i++)
            {
                JSONObject node = edges.getJSONObject(i).getJSONObject("node");
                // optBoolean gives false when the key is absent, so such a post counts as a photo
                // and uses display_url.
                boolean video = node.optBoolean("is_video");
                found.add(new String[] {node.getString(video ? "video_url" : "display_url"), video ? "1" : ""});
            }
        }
        // An empty list is still cached, so the message is posted only by the first load.
        if (found.isEmpty())
        {
            ((Activity) context).runOnUiThread(new DispatchRunnable(this, 25));
        }
        media = found;
        return found;
    }
}
