/*
 * Background thread that fetches one Instagram media JSON document with the stored session cookie
 * and starts a download for each media item it finds. The kind picks the owner: kind 0 treats
 * target as MainActivityNewUi and any other kind as DownloadMainFragment. That owner holds the
 * username and URL state and closes its progress dialog. File names are the parsed username plus
 * an underscore plus a name taken from the media URL, with .mp4 for videos and .png for everything
 * else. Failures are reported by posting a coded runnable to the owner's UI thread.
 */
package app.callbacks;

import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import com.fonebayinc.youmate.fragments.DownloadMainFragment;
import com.fonebayinc.youmate.models.instawithlogin.CarouselMedia;
import com.fonebayinc.youmate.models.instawithlogin.ModelInstaWithLogin;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import downloader.DownloadHelper;
import j0.FragmentActionRunnable;
import fragmentutil.FragmentInstaTypeToken;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.ToastHelper;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Objects;

public final class DialogIdsAlt extends Thread {
    public static int MARKER;
    /**
     * 0 selects the activity path in run(), and any other value selects the fragment path and the
     * matching cast of target.
     */
    public final int kind;
    /**
     * Must be the type that kind selects, because every use in run() casts it to that type.
     */
    public final Object target;
    /**
     * Fetched with GET. Request.Builder.url runs before any try block, so a malformed value throws
     * out of run() without any report to the UI.
     */
    public final String url;
    public final Response response;

    public DialogIdsAlt(String url, Response response, Object target, int kind) {
        this.kind = kind;
        this.url = url;
        this.response = response;
        this.target = target;

    }

    @Override
    public final void run() {
        int kind = this.kind;
        String url = this.url;
        Response response = this.response;
        Object target = this.target;
        switch (kind) {
            case 0: {

                // Each run builds its own client from a fresh OkHttpClient, so no connection pool
                // is shared with other runs.
                OkHttpClient client1 = new OkHttpClient(new OkHttpClient.Builder(new OkHttpClient()));
                Request.Builder request1 = new Request.Builder();
                request1 = request1.url(url);
                request1 = request1.method("GET", null);
                // The cookie is read when the thread runs, not when it was constructed, so the
                // session value in force at that moment is sent.
                request1.addHeader("Cookie", ToastHelper.myInstagramTempCookies);
                request1.addHeader("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");

                Request request = request1.build();

                try {

                    // This is a synchronous call, so the thread blocks until the response arrives.
                    // Network failures go to the outer catch, which posts code 8.
                    Response response2 = FirebasePerfOkHttpClient.execute(client1.newCall(request));
                    // Only status 200 is parsed. Any other code, other 2xx codes included, closes
                    // the response and posts code 9.
                    if (response2.code() == HttpURLConnection.HTTP_OK) {

                        try {

                            Type structType = new ActivityInstaTypeToken().getType();
                            // string() reads the whole body. A null model or an empty items list
                            // makes the get(0) calls below throw, and that lands in the catch that
                            // posts code 8.
                            ModelInstaWithLogin modelGetEdgetoNode = new Gson().fromJson(response2.body().string(), structType);
                            // media type 8 is a carousel, 2 is a video
                            if (modelGetEdgetoNode.getItems().get(0).getMediaType() == 8) {
                                ((MainActivityNewUi) target).setMyInstaUsername(modelGetEdgetoNode.getItems().get(0).getUser().getUsername() + "_");
                                List<CarouselMedia> carouselMedia = modelGetEdgetoNode.getItems().get(0).getCarouselMedia();
                                int sizze = carouselMedia.size();

                                // Each carousel entry starts its own download. Type 2 takes the
                                // first video version and any other type takes the first image
                                // candidate. For example, entries typed 2, 1, 2 give an .mp4, a
                                // .png and an .mp4 in that order, with dismissMyDialog called
                                // after each one.
                                for (int kk = 0; kk < sizze; kk++) {
                                    if (carouselMedia.get(kk).getMediaType() == 2) {
                                        ((MainActivityNewUi) target).setMyVideoUrlIs(carouselMedia.get(kk).getVideoVersions().get(0).geturl());

                                        // The URL is stored on the activity and read back through
                                        // its getter, so the download and the file name use the
                                        // same value. It is then reset to an empty string for the
                                        // next entry.
                                        DownloadHelper.startDownload((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyVideoUrlIs(),
                                                ((MainActivityNewUi) target).getMyInstaUsername() + ToastHelper.nameFromUrl(((MainActivityNewUi) target).getMyVideoUrlIs()), ".mp4");

                                        ((MainActivityNewUi) target).dismissMyDialog();
                                        ((MainActivityNewUi) target).setMyVideoUrlIs("");
                                    } else {
                                        ((MainActivityNewUi) target).setMyPhotoUrlIs(carouselMedia.get(kk).getImageVersions2().getCandidates().get(0).geturl());
                                        DownloadHelper.startDownload((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyPhotoUrlIs(),
                                                ((MainActivityNewUi) target).getMyInstaUsername() + ToastHelper.nameFromUrl(((MainActivityNewUi) target).getMyPhotoUrlIs()), ".png");

                                        ((MainActivityNewUi) target).setMyPhotoUrlIs("");
                                        ((MainActivityNewUi) target).dismissMyDialog();
                                    }
                                }

                            } else {
                                ((MainActivityNewUi) target).setMyInstaUsername(modelGetEdgetoNode.getItems().get(0).getUser().getUsername() + "_");


                                // Single posts: type 2 downloads the first video version, and
                                // every other type downloads the first image candidate.
                                if (modelGetEdgetoNode.getItems().get(0).getMediaType() == 2) {
                                    ((MainActivityNewUi) target).setMyVideoUrlIs(modelGetEdgetoNode.getItems().get(0).getVideoVersions().get(0).geturl());

                                    DownloadHelper.startDownload((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyVideoUrlIs(),
                                            ((MainActivityNewUi) target).getMyInstaUsername() + ToastHelper.nameFromUrl(((MainActivityNewUi) target).getMyVideoUrlIs()), ".mp4");

                                    ((MainActivityNewUi) target).dismissMyDialog();
                                    ((MainActivityNewUi) target).setMyVideoUrlIs("");
                                } else {
                                    ((MainActivityNewUi) target).setMyPhotoUrlIs(modelGetEdgetoNode.getItems().get(0).getImageVersions2().getCandidates().get(0).geturl());
                                    DownloadHelper.startDownload((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyPhotoUrlIs(),
                                            ((MainActivityNewUi) target).getMyInstaUsername() + ToastHelper.nameFromUrl(((MainActivityNewUi) target).getMyPhotoUrlIs()), ".png");

                                    ((MainActivityNewUi) target).dismissMyDialog();
                                    ((MainActivityNewUi) target).setMyPhotoUrlIs("");

                                }

                            }


                        } catch (Exception e) {
                            // Parse and download errors end here and post code 8. If posting
                            // itself fails, the error is only printed and the thread ends.
                            System.err.println("workkkkkkkkk 5nn errrr " + e.getMessage());
                            e.printStackTrace();

                            try {
                                ((MainActivityNewUi) target).runOnUiThread(new MainActivityUiRunnable((MainActivityNewUi) target, 8));
                            } catch (Exception l) {
                                l.printStackTrace();
                            }
                        }

                    } else {
                        // The body is never read on this path, so the response is closed
                        // explicitly.
                        System.err.println("workkkkkkkkk 6bbb errrr ");
                        response2.close();

                        ((MainActivityNewUi) target).runOnUiThread(new MainActivityUiRunnable((MainActivityNewUi) target, 9));

                    }

                } catch (Exception e) {
                    // Request and I/O failures close the progress dialog like a body that cannot be read.
                    e.printStackTrace();
                    ((MainActivityNewUi) target).runOnUiThread(new MainActivityUiRunnable((MainActivityNewUi) target, 8));
                }

                break;
            }
            default: {

                // Fragment path. It sends the same request as kind 0 but reports through the
                // fragment's myselectedActivity with FragmentActionRunnable codes: 22 for a
                // non-200 status, 21 for parse or request failures.
                OkHttpClient client1 = new OkHttpClient(new OkHttpClient.Builder(new OkHttpClient()));
                Request.Builder request1 = new Request.Builder();
                request1 = request1.url(url);
                request1 = request1.method("GET", null);
                request1.addHeader("Cookie", ToastHelper.myInstagramTempCookies);
                request1.addHeader("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");

                Request request = request1.build();

                try {

                    Response response2 = FirebasePerfOkHttpClient.execute(client1.newCall(request));
                    // Inverted status check with an early return, so the success path below stays
                    // unnested.
                    if (response2.code() != HttpURLConnection.HTTP_OK) {
                        System.err.println("workkkkkkkkk 6bbb errrr ");
                        response2.close();

                        // A null myselectedActivity throws here, and the outer catch's report
                        // fails the same way and is only printed.
                        ((DownloadMainFragment) target).myselectedActivity.runOnUiThread(new FragmentActionRunnable((DownloadMainFragment) target, 22));
                        return;
                    }

                    try {

                        Type structType = new FragmentInstaTypeToken().getType();
                        // Same parsing and branch rules as the activity path. A null model or an
                        // empty items list throws into the catch that posts code 21.
                        ModelInstaWithLogin modelGetEdgetoNode = new Gson().fromJson(response2.body().string(), structType);
                        // media type 8 is a carousel, 2 is a video
                        if (modelGetEdgetoNode.getItems().get(0).getMediaType() == 8) {
                            ((DownloadMainFragment) target).setMyInstaUsername(modelGetEdgetoNode.getItems().get(0).getUser().getUsername() + "_");
                            List<CarouselMedia> carouselMedia = modelGetEdgetoNode.getItems().get(0).getCarouselMedia();
                            int sizze = carouselMedia.size();

                            for (int kk = 0; kk < sizze; kk++) {
                                if (carouselMedia.get(kk).getMediaType() == 2) {
                                    ((DownloadMainFragment) target).setMyVideoUrlIs(carouselMedia.get(kk).getVideoVersions().get(0).geturl());

                                    // requireNonNull makes a null myselectedActivity throw before
                                    // the download starts. The catch then tries to report through
                                    // that same null activity, so the failure is only printed.
                                    DownloadHelper.startDownload(Objects.requireNonNull(((DownloadMainFragment) target).myselectedActivity), ((DownloadMainFragment) target).getMyVideoUrlIs(),
                                            ((DownloadMainFragment) target).getMyInstaUsername() + ToastHelper.nameFromUrl(((DownloadMainFragment) target).getMyVideoUrlIs()), ".mp4");

                                    // Dismissal errors are printed and swallowed, so later
                                    // carousel entries still download and the URL is still
                                    // cleared.
                                    try {
                                        ((DownloadMainFragment) target).dismissMyDialogFrag();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ((DownloadMainFragment) target).setMyVideoUrlIs("");
                                } else {
                                    ((DownloadMainFragment) target).setMyPhotoUrlIs(carouselMedia.get(kk).getImageVersions2().getCandidates().get(0).geturl());
                                    DownloadHelper.startDownload(Objects.requireNonNull(((DownloadMainFragment) target).myselectedActivity), ((DownloadMainFragment) target).getMyPhotoUrlIs(),
                                            ((DownloadMainFragment) target).getMyInstaUsername() + ToastHelper.nameFromUrl(((DownloadMainFragment) target).getMyPhotoUrlIs()), ".png");

                                    ((DownloadMainFragment) target).setMyPhotoUrlIs("");
                                    try {
                                        ((DownloadMainFragment) target).dismissMyDialogFrag();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Returning here keeps a carousel from also falling into the
                            // single-item branches below.
                            return;
                        }

                        ((DownloadMainFragment) target).setMyInstaUsername(modelGetEdgetoNode.getItems().get(0).getUser().getUsername() + "_");


                        if (modelGetEdgetoNode.getItems().get(0).getMediaType() == 2) {
                            ((DownloadMainFragment) target).setMyVideoUrlIs(modelGetEdgetoNode.getItems().get(0).getVideoVersions().get(0).geturl());

                            DownloadHelper.startDownload(Objects.requireNonNull(((DownloadMainFragment) target).myselectedActivity), ((DownloadMainFragment) target).getMyVideoUrlIs(),
                                    ((DownloadMainFragment) target).getMyInstaUsername() + ToastHelper.nameFromUrl(((DownloadMainFragment) target).getMyVideoUrlIs()), ".mp4");

                            try {
                                ((DownloadMainFragment) target).dismissMyDialogFrag();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ((DownloadMainFragment) target).setMyVideoUrlIs("");
                            // Returning here keeps a video post from also being downloaded as an
                            // image.
                            return;
                        }

                        ((DownloadMainFragment) target).setMyPhotoUrlIs(modelGetEdgetoNode.getItems().get(0).getImageVersions2().getCandidates().get(0).geturl());
                        DownloadHelper.startDownload(Objects.requireNonNull(((DownloadMainFragment) target).myselectedActivity), ((DownloadMainFragment) target).getMyPhotoUrlIs(),
                                ((DownloadMainFragment) target).getMyInstaUsername() + ToastHelper.nameFromUrl(((DownloadMainFragment) target).getMyPhotoUrlIs()), ".png");

                        try {
                            ((DownloadMainFragment) target).dismissMyDialogFrag();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((DownloadMainFragment) target).setMyPhotoUrlIs("");

                    } catch (Exception e) {
                        System.err.println("workkkkkkkkk 5nn errrr " + e.getMessage());
                        e.printStackTrace();

                        try {
                            ((DownloadMainFragment) target).myselectedActivity.runOnUiThread(new FragmentActionRunnable((DownloadMainFragment) target, 21));
                        } catch (Exception l) {
                            l.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    // Request and I/O failures report code 21, like parse failures. If the
                    // fragment has no activity, the report itself fails and is only printed.
                    e.printStackTrace();
                    try {
                        ((DownloadMainFragment) target).myselectedActivity.runOnUiThread(new FragmentActionRunnable((DownloadMainFragment) target, 21));
                    } catch (Exception l) {
                        l.printStackTrace();
                    }
                }

                break;
            }
        }


    }
}
