package com.fonebayinc.youmate.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import adresume.AdActivityResumer;
import app.callbacks.AdEventForwarder;
import app.callbacks.DialogIdsAlt;
import app.tasks.TaskRunnable;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.GetLinkThroughWebView;
import com.fonebayinc.youmate.activities.InstagramLoginActivity;
import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import com.fonebayinc.youmate.extraFeatures.TikTokWebview;
import com.fonebayinc.youmate.webservices.DownloadVideosMain;

import downloader.DownloadHelper;

import j0.FragmentActionRunnable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref;

import util.ToastHelper;

/**
 * Download tab: a link field whose download button sends the link to the job for its site.
 * Every control goes through FragmentActionRunnable codes 0-10 (downloadLink..10).
 */
public final class DownloadMainFragment extends Fragment
{
    // A link whose path ends in a media file's extension.
    private static final Pattern MEDIA = Pattern.compile("^https?://[^?#]*\\.(mp4|webm|mov|mp3|m4a|jpe?g|png|webp)(?:[?#]|$)", Pattern.CASE_INSENSITIVE);
    // The /p/, /reel/ or /tv/ part of an Instagram post link.
    private static final Pattern POST = Pattern.compile("/(p|reels?|tv)/([^/?#]+)");
    public FragmentActivity myselectedActivity;
    private ProgressDialog progressDralogGenaratinglink;
    private EditText linkInput;
    private String myInstaUsername = "";
    private String myVideoUrlIs = "";
    private String myPhotoUrlIs = "";
    // The link method whose web-page screen is open, 0 for none.
    private int linkMethod;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A screen that comes back hands its result code: RESULT_OK once it has downloaded.
        registerForActivityResult(new ActivityResultContract<Void, Ref.ObjectRef<Integer>>()
        {
            @Override
            public Intent createIntent(Context context, Void input)
            {
                return null;
            }

            @Override
            public Ref.ObjectRef<Integer> parseResult(int resultCode, Intent data)
            {
                Ref.ObjectRef<Integer> result = new Ref.ObjectRef<>();
                result.element = resultCode;
                return result;
            }
        }, result -> new TaskRunnable(22, this, result).run());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        myselectedActivity = requireActivity();
        View view = inflater.inflate(R.layout.post_download_tab, container, false);
        linkInput = view.findViewById(R.id.post_link_input);
        view.findViewById(R.id.post_download).setOnClickListener(v -> new FragmentActionRunnable(this, 0).run());
        view.findViewById(R.id.post_paste).setOnClickListener(v -> new FragmentActionRunnable(this, 5).run());
        view.findViewById(R.id.post_clear).setOnClickListener(v -> new FragmentActionRunnable(this, 6).run());
        view.findViewById(R.id.post_my_downloads).setOnClickListener(v -> new FragmentActionRunnable(this, 7).run());
        return view;
    }

    public String getMyInstaUsername()
    {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String name)
    {
        myInstaUsername = name;
    }

    public String getMyVideoUrlIs()
    {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String url)
    {
        myVideoUrlIs = url;
    }

    public String getMyPhotoUrlIs()
    {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String url)
    {
        myPhotoUrlIs = url;
    }

    public ProgressDialog getProgressDralogGenaratinglink()
    {
        return progressDralogGenaratinglink;
    }

    public void dismissMyDialogFrag()
    {
        if (progressDralogGenaratinglink != null)
        {
            progressDralogGenaratinglink.dismiss();
            progressDralogGenaratinglink = null;
        }
    }

    private String link()
    {
        return linkInput.getText().toString().trim();
    }

    private void open(Class<?> screen, int requestCode)
    {
        myselectedActivity.startActivityForResult(new Intent(myselectedActivity, screen).putExtra("url", link()), requestCode);
    }

    // The post's JSON address on the Instagram host, from the /p/, /reel/ or /tv/ part of a link.
    public static String postInfoUrl(String link)
    {
        Matcher matcher = POST.matcher(link);
        if (!matcher.find())
        {
            throw new IllegalArgumentException("Not a post link: " + link);
        }
        return InstaFbStatusFragment.instagramHost + matcher.group(1) + "/" + matcher.group(2) + "/?__a=1&__d=dis";
    }

    // Download button: sends the link to the job for its site.
    public static void downloadLink(DownloadMainFragment fragment)
    {
        String link = fragment.link();
        if (link.isEmpty())
        {
            new FragmentActionRunnable(fragment, 11).run();
        }
        else if (MEDIA.matcher(link).find())
        {
            downloadMediaLink(fragment);
        }
        else if (link.contains("instagram.com"))
        {
            if (ToastHelper.myInstagramTempCookies != null)
            {
                downloadInstagramPost(fragment);
            }
            else
            {
                new FragmentActionRunnable(fragment, 18).run();
            }
        }
        else if (link.contains("likee"))
        {
            downloadLikee(fragment);
        }
        else
        {
            downloadThroughWebPage(fragment);
        }
    }

    // Instagram post with the saved cookies, read on a worker thread.
    public static void downloadInstagramPost(DownloadMainFragment fragment)
    {
        showProgress(fragment);
        try
        {
            new DialogIdsAlt(postInfoUrl(fragment.link()), null, fragment, 1).start();
        }
        catch (Exception e)
        {
            new TaskRunnable(24, fragment, e).run();
        }
    }

    public static void downloadLikee(DownloadMainFragment fragment)
    {
        DownloadVideosMain.startLikeeDownload(fragment.myselectedActivity, fragment.link());
    }

    // The page is opened, after an interstitial for free users, in link method 1's web-page screen,
    // which finds and downloads its media.
    public static void downloadThroughWebPage(DownloadMainFragment fragment)
    {
        AdActivityResumer.showThen(fragment.myselectedActivity, new AdEventForwarder(fragment, 3), () -> {
            showProgress(fragment);
            fragment.openLinkMethod(1);
        });
    }

    // Method 1 is the tab's own screen for the site, 2 and 3 the main screen's.
    private void openLinkMethod(int method)
    {
        linkMethod = method;
        String link = link();
        open(method > 1 ? MainActivityNewUi.laterLinkMethod(link, method) : link.contains("tiktok") ? TikTokWebview.class : GetLinkThroughWebView.class, 200 + method);
    }

    // A link straight to a media file is downloaded as it is.
    public static void downloadMediaLink(DownloadMainFragment fragment)
    {
        new TaskRunnable(23, fragment, fragment.link()).run();
    }

    public static void pasteLink(DownloadMainFragment fragment)
    {
        ClipboardManager clipboard = (ClipboardManager) fragment.myselectedActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0)
        {
            fragment.linkInput.setText(clip.getItemAt(0).coerceToText(fragment.myselectedActivity));
        }
    }

    public static void clearLink(DownloadMainFragment fragment)
    {
        fragment.linkInput.setText("");
    }

    public static void openDownloads(DownloadMainFragment fragment)
    {
        MainActivityNewUi.openGallery((MainActivityNewUi) fragment.myselectedActivity);
    }

    public static void openInstagramLogin(DownloadMainFragment fragment)
    {
        fragment.myselectedActivity.startActivityForResult(new Intent(fragment.myselectedActivity, InstagramLoginActivity.class), 200);
    }

    public static void showProgress(DownloadMainFragment fragment)
    {
        fragment.dismissMyDialogFrag();
        ProgressDialog dialog = new ProgressDialog(fragment.myselectedActivity);
        dialog.setMessage(fragment.getString(R.string.post_generating));
        dialog.show();
        fragment.progressDralogGenaratinglink = dialog;
    }

    // Back from the login screen: an Instagram link is tried again once cookies are saved.
    public static void retryInstagramAfterLogin(DownloadMainFragment fragment)
    {
        if (ToastHelper.myInstagramTempCookies != null && fragment.link().contains("instagram.com"))
        {
            downloadInstagramPost(fragment);
        }
    }

    // A screen came back: a failed link method says so (FragmentActionRunnable 12, 13) and tries the
    // next, the last one gives the tab's message (15); else the progress closes and a login may
    // allow a retry.
    public static void applyResult(DownloadMainFragment fragment, Ref.ObjectRef<Integer> result)
    {
        int method = fragment.linkMethod;
        fragment.linkMethod = 0;
        if (method > 0 && !result.element.equals(Activity.RESULT_OK))
        {
            if (method < 3)
            {
                new FragmentActionRunnable(fragment, 11 + method).run();
                fragment.openLinkMethod(method + 1);
                return;
            }
            new FragmentActionRunnable(fragment, 15).run();
        }
        fragment.dismissMyDialogFrag();
        retryInstagramAfterLogin(fragment);
    }

    public static void applyLink(DownloadMainFragment fragment, String link)
    {
        fragment.dismissMyDialogFrag();
        Matcher media = MEDIA.matcher(link);
        String ext = media.find() ? "." + media.group(1).toLowerCase() : ".mp4";
        DownloadHelper.startDownload(fragment.myselectedActivity, link, ToastHelper.nameFromUrl(link), ext);
    }
}
