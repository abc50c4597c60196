/*
 * Runs one of many small tasks on a single held object, chosen by an integer id given at
 * construction, so that one Runnable class can be posted to handlers, executors or future
 * listeners for many purposes. Each case casts target to the type it expects, so the id and the
 * object must be paired correctly or run throws ClassCastException. The cases cover menu and
 * back-press handling, process lifecycle events, database auto-close, worker cancellation and
 * delegation, animation progress, toasts and dialogs, a network lookup that starts a video
 * download, and closing readers and streams. Two of the longer cases live in private helpers that
 * read the same target field.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.Logger;

import app.callbacks.DialogClickListener;

import collections.Lists;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.m.a.i_2;
import com.applovin.exoplayer2.ui.d_2;
import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.BulkDownloaderProfileActivity;
import com.fonebayinc.youmate.activities.GalleryActivity;
import com.fonebayinc.youmate.activities.SplashScreen;
import com.fonebayinc.youmate.activities.SubscriptionActivity;
import com.fonebayinc.youmate.activities.newUi.GalleryActivityNewUi;
import com.fonebayinc.youmate.services.MyFirebaseMessagingService;
import com.fonebayinc.youmate.webservices.DownloadVideosMain;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.common.io.CharSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import downloader.DownloadHelper;

import fragments.FragmentAction;

import futures.CancelledState;
import futures.ResultFuture;

import util.ToastHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import layers.CompositionLayer;

import logging.WorkerTags;

import lottie.AnimatedDrawable;
import lottie.ImageStatusTask;
import lottie.ResultTask;
import lottie.TaskResult;

import media.PlayerScreen;

import model.TrackerSet;
import model.WorkSpecQueries;
import model.WorkSpecRecord;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import profile.ProfileLoader;

import support.DebugLogger;
import support.StreamUtils;

import dialog.DialogBuilder;
import app.tasks.TaskRunnable;

import tracking.ConstraintsChecker;

import ui.ContextHolder;
import ui.ViewClickListener;

import web.WebLoader;
import web.WebPageTask;

import workmanager.WorkManagerHolder;

/**
 * Both fields are final and set once, so a given instance runs the same case every time run is
 * called.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run. Any value not listed there, including negatives, falls to the
     * default branch, which treats target as a BufferedReader.
     */
    public final int kind;
    /**
     * The object the chosen case acts on. Its runtime type must match the cast in that case, and
     * nothing here checks it for null.
     */
    public final Object target;

    /**
     * The constructor takes target first and kind second, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The id chosen at construction selects the task run on the held object.
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 1:
                ComponentActivity.finishOnBackPressed((ComponentActivity) this.target);
                return;
            case 2:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return;
            case 3: {
                // Pause is sent only when no activity is resumed. Stop is sent only when none is started
                // and pause was already sent, so stop never comes before pause.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Example: if one activity is still started but none is resumed, ON_PAUSE is sent
                // and stop waits until startedCounter also reaches 0.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 4: {
                androidx.room.AutoCloser autoCloser = (androidx.room.AutoCloser) this.target;
                // The flag is cleared and the close hook run under the same lock, so other
                // holders of the lock never see one without the other.
                synchronized (autoCloser.lock) {
                    autoCloser.pending = false;
                    autoCloser.onAutoClose.run();
                }
                return;
            }
            case 5: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // Only a cancelled future is passed on to the job; a completed or pending one is left
                // alone.
                if (coroutineWorker.future.value instanceof CancelledState) {
                    // Passing null cancels the job without giving a cause.
                    coroutineWorker.job.cancel(null);
                }
                return;
            }
            case 6:
                startDelegateWorker();
                return;
            case 7: {
                InputStream stream = (InputStream) this.target;
                StreamUtils.closeQuietly(stream);
                return;
            }
            case 8: {
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                Semaphore semaphore = drawable.progressSemaphore;
                CompositionLayer compositionLayer = drawable.compositionLayer;
                // With no composition layer there is nothing to update, so the semaphore is not
                // touched at all.
                if (compositionLayer != null) {
                    try {
                        // The semaphore serializes progress writes to the layer. Acquiring can
                        // block this thread, and an interrupt while waiting skips setProgress
                        // without any report.
                        semaphore.acquire();
                        // The progress is the animator's current animated value, read at the
                        // moment the task runs.
                        compositionLayer.setProgress(drawable.animator.getAnimatedValue());
                    } catch (InterruptedException interruptedException) {
                    }
                    finally {
                        semaphore.release();
                    }
                }
                return;
            }
            case 9:
                deliverLottieResult();
                return;
            case 10:
                a_2.cOME((a_2) this.target);
                return;
            case 11:
                i_2.aux((i_2) this.target);
                return;
            case 12:
                d_2.aux((d_2) this.target);
                return;
            case 13:
                BulkDownloaderProfileActivity.refreshList((BulkDownloaderProfileActivity) this.target);
                return;
            case 14: {
                // The holder's owner is cast to the bulk downloader activity, which then serves
                // both as the toast context and as the source of the string resource.
                AppCompatActivity bulkDownloaderProfileActivity = (BulkDownloaderProfileActivity) ((androidx.recyclerview.widget.OwnerHolder) this.target).owner;
                ToastHelper.showToast(bulkDownloaderProfileActivity, bulkDownloaderProfileActivity.getResources().getString(R.string.taptoloadmore));
                return;
            }
            case 15: {
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                // The lockEnabled value is read when the task runs, not when it was created, so
                // the toast shows the state at display time.
                ToastHelper.showToast(galleryActivity, "Lock Enabled " + galleryActivity.lockEnabled);
                return;
            }
            case 16: {
                SplashScreen splashScreen = (SplashScreen) this.target;
                try {
                    // The fetched user agent is stored in a static field of ToastHelper; the next
                    // line reads it back through the getter.
                    ToastHelper.userAgent = ToastHelper.fetchUserAgent();
                    System.out.println("mysjdjhdjkh useragent=" + ToastHelper.getUserAgent());
                }
                catch (Throwable throwable) {
                    throwable.printStackTrace();
                    splashScreen.onInitFailed();
                }
                return;
            }
            case 17: {
                AppCompatActivity subscriptionActivity = (SubscriptionActivity) this.target;
                ToastHelper.showToast(subscriptionActivity, subscriptionActivity.getResources().getString(R.string.cancekdbilling));
                return;
            }
            case 18: {
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) this.target;
                // This mirrors case 15, using the new gallery screen's own lockEnabled value.
                ToastHelper.showToast(galleryActivityNewUi, "Lock Enabled " + galleryActivityNewUi.lockEnabled);
                return;
            }
            case 19: {
                Context context = ((ContextHolder) this.target).context;
                ToastHelper.showToast(context, context.getResources().getString(R.string.don_start));
                return;
            }
            case 20: {
                WebLoader loader = ((WebPageTask) this.target).loader;
                // Loading is stopped before the listener is told, so the listener runs after the
                // web view has stopped.
                loader.webView.stopLoading();
                loader.listener.onLoadingStopped();
                return;
            }
            case 21: {
                Fragment fragment = ((FragmentAction) this.target).fragment;
                // isAdded guards requireActivity, which throws IllegalStateException when the
                // fragment has no host activity. A detached fragment simply shows nothing.
                if (fragment.isAdded()) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    dialogBuilder.setTitle(R.string.removeads);
                    dialogBuilder.setMessage(R.string.adsareremoved);
                    // Cases 21 and 22 build the same dialog. They differ only in the id passed to
                    // the cancel button's listener, 15 here and 16 below.
                    dialogBuilder.setNegativeButton(R.string.cancel, new com.fonebayinc.youmate.activities.DialogClickListener(15));
                    dialogBuilder.show();
                }
                return;
            }
            case 22: {
                Fragment fragment = ((FragmentAction) this.target).fragment;
                if (fragment.isAdded()) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    dialogBuilder.setTitle(R.string.removeads);
                    dialogBuilder.setMessage(R.string.adsareremoved);
                    dialogBuilder.setNegativeButton(R.string.cancel, new com.fonebayinc.youmate.activities.DialogClickListener(16));
                    dialogBuilder.show();
                }
                return;
            }
            case 23: {
                ScreenHolder holder = (ScreenHolder) this.target;
                // Any exception while reading the player position or updating the seek bar is
                // swallowed, so a torn-down screen just skips this update.
                try {
                    Object screen = holder.screen;
                    ((PlayerScreen) screen).binding.seekBar.setProgress(((PlayerScreen) screen).player.getCurrentPosition());
                }
                catch (Exception exception) {}
                return;
            }
            case 24: {
                Context service = (MyFirebaseMessagingService) this.target;
                // The toast is shown before the dialog is set up, so it still appears if building
                // the dialog later fails.
                Toast.makeText(service, "Rate Us", Toast.LENGTH_SHORT).show();
                try {
                    Dialog dialog = new Dialog(service);
                    // If reading the display fails, both sizes are WRAP_CONTENT.
                    WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
                    int height;
                    int width = WindowManager.LayoutParams.WRAP_CONTENT;
                    try {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                        int heightPixels = displayMetrics.heightPixels;
                        int widthPixels = displayMetrics.widthPixels;
                        // Example: on a 1080 by 2340 display the window is sized 540 by 1170
                        // pixels, which is half of each side.
                        height = heightPixels / 2;
                        width = widthPixels / 2;
                    }
                    catch (Exception exception) {
                        // height has no default value, so it must be set here. width keeps its
                        // WRAP_CONTENT starting value because it is overwritten only after the
                        // metrics have been read.
                        height = WindowManager.LayoutParams.WRAP_CONTENT;
                    }
                    // Overlay window type depends on the Android version.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 262696, PixelFormat.TRANSLUCENT);
                        // The params are stored in a static field of the service and are applied
                        // to the dialog window further down.
                        MyFirebaseMessagingService.overlayParams = layoutParams;
                        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        layoutParams.x = 0;
                        layoutParams.y = 100;
                    } else {
                        // Before Android 8.0 the height is always WRAP_CONTENT, so the halved
                        // display height is used only from 8.0 on.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, 262696, PixelFormat.TRANSLUCENT);
                        MyFirebaseMessagingService.overlayParams = layoutParams;
                        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        layoutParams.x = 0;
                        layoutParams.y = 100;
                    }
                    // The window type is set on the dialog itself as well, following the same
                    // version split as the params above.
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    } else {
                        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                    }
                    dialog.getWindow().setAttributes(MyFirebaseMessagingService.overlayParams);
                    // The no-title feature is requested before setContentView, because the
                    // platform rejects feature requests once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.custom_dialog_rateus);
                    // Both buttons get listeners that hold the dialog. The rate-us listener also
                    // receives the service as its context.
                    dialog.findViewById(R.id.notnow_dialog).setOnClickListener(new DialogClickListener(dialog, 1));
                    dialog.findViewById(R.id.rateus_dialog).setOnClickListener(new ViewClickListener(5, service, dialog));
                    dialog.show();
                }
                catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            }
            case 25:
                ToastHelper.showMessage(((ProfileLoader) this.target).context, "Profile Has No Public Data Found, Try Another Profile");
                return;
            case 26: {
                // Looks up the video of a Likee post and starts its download.
                String[] stringArray = (String[]) this.target;
                // This gives the calling thread a looper. Looper.prepare throws if the thread
                // already has one, and the call sits outside the try, so this case must run on a
                // thread without a looper.
                Looper.prepare();
                try {
                    // Short share links are resolved first. The page is fetched, and the text from
                    // the post_id marker up to the first "'; " is kept, replacing stringArray[0].
                    if (stringArray[0].contains("likee.video/v/")) {
                        try {
                            OkHttpClient baseClient = new OkHttpClient();
                            OkHttpClient.Builder pageClientBuilder = new OkHttpClient.Builder(baseClient);
                            OkHttpClient pageClient = new OkHttpClient(pageClientBuilder);
                            Request.Builder pageRequest = new Request.Builder();
                            pageRequest.url(stringArray[0]);
                            pageRequest.method("GET", null);
                            ResponseBody pageBody = FirebasePerfOkHttpClient.execute(pageClient.newCall(pageRequest.build())).body();
                            Objects.requireNonNull(pageBody);
                            String page = pageBody.string();
                            System.out.println("mylikeeefjhjfhjsdfsdhf 2= " + page);
                            // If either marker is absent, indexOf returns -1 and substring throws.
                            // The inner catch prints the error, and stringArray[0] keeps the
                            // original link.
                            stringArray[0] = page.substring(page.indexOf("post_id"), page.indexOf("';"));
                            System.out.println("mylikeeefjhjfhjsdfsdhf 2= " + stringArray[0]);
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    String postId;
                    // Example: for a link ending in /video/12345 the id is 12345, which is
                    // everything after the seven characters of "/video/". If "/video/" is missing,
                    // indexOf gives -1 and the id starts at index 6 of the link.
                    if (stringArray[0].contains("likee.video/@")) {
                        String link = stringArray[0];
                        postId = link.substring(link.indexOf("/video/") + 7);
                    } else {
                        // Other links use the postId query parameter, which is null when the link
                        // has none.
                        postId = Uri.parse(stringArray[0]).getQueryParameter("postId");
                    }
                    System.out.println("mylikeeefjhjfhjsdfsdhf 3= " + postId);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The client waits 10 seconds to connect and to write, and 30 seconds to read
                    // the response.
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.writeTimeout(10L, unit);
                    clientBuilder.readTimeout(30L, unit);
                    OkHttpClient client = new OkHttpClient(clientBuilder);
                    MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                    bodyBuilder.setType(MultipartBody.FORM);
                    bodyBuilder.addFormDataPart("postIds", postId);
                    MultipartBody requestBody = bodyBuilder.build();
                    Request.Builder request = new Request.Builder();
                    // The id is posted as the form field postIds to the video info endpoint held
                    // in DownloadVideosMain.
                    request.url(DownloadVideosMain.videoInfoApi);
                    request.method("POST", requestBody);
                    request.addHeader("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.71 Safari/537.36");
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request.build()));
                    // Only status 200 counts as success. onFetchSuccess runs before the body is
                    // parsed, so a parse failure afterwards also reaches onFetchFailed through the
                    // outer catch.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        DownloadVideosMain.onFetchSuccess();
                        ResponseBody responseBody = response.body();
                        Objects.requireNonNull(responseBody);
                        String json = responseBody.string();
                        // The first entry of data.videoList is taken. An empty list or a missing
                        // key throws and ends in the catch.
                        String videoUrl = new JSONObject(json).getJSONObject("data").getJSONArray("videoList").getJSONObject(0).getString("videoUrl");
                        if (videoUrl.contains("_4")) {
                            // String.replace removes every occurrence of "_4", not just the first
                            // one.
                            videoUrl = videoUrl.replace("_4", "");
                        }
                        // An empty URL starts no download and calls no failure callback.
                        if (!videoUrl.equals("")) {
                            // The name depends only on the millisecond clock, so two downloads
                            // started in the same millisecond get the same name.
                            String fileName = "Likee_" + System.currentTimeMillis();
                            DownloadHelper.startDownload(DownloadVideosMain.context, videoUrl, fileName, ".mp4");
                        }
                    } else {
                        // Responses other than 200 are closed without their body being read.
                        response.close();
                        DownloadVideosMain.onFetchFailed();
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    DownloadVideosMain.onFetchFailed();
                }
                return;
            }
            case 27: {
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // The work is not run here; it is handed to the initializer's executor as a new task.
                com.google.firebase.components.ScheduleTask task = new com.google.firebase.components.ScheduleTask(workInitializer, 16);
                workInitializer.executor.execute(task);
                return;
            }
            default:
                CharSource.closeQuietly((BufferedReader) this.target);
                return;
        }
    }

    /**
     * Sends the stored result to listeners. A non-null value goes to the success listeners;
     * otherwise the exception goes to the failure listeners. A null result does nothing, and a
     * result with neither a value nor an exception counts as a failure with a null throwable.
     */
    private final void deliverLottieResult() {
        ResultTask task = (ResultTask) this.target;
        TaskResult result = task.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                task.notifySuccessListeners(value);
            } else {
                Throwable exception = result.exception;
                synchronized (task) {
                    // The listeners are copied under the task's lock, so a listener can change
                    // failureListeners during its callback without disturbing this loop.
                    ArrayList<ImageStatusTask> arrayList = new ArrayList<ImageStatusTask>(task.failureListeners);
                    if (arrayList.isEmpty()) {
                        // With no failure listener, the error is only logged as a warning and is
                        // not thrown.
                        DebugLogger.warning("Lottie encountered an error but no failure listener was added:", exception);
                    } else {
                        for (ImageStatusTask listener : arrayList) {
                            listener.onResult(exception);
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the delegate worker only if its constraints hold, and otherwise settles the worker's
     * future with failure or retry. The steps run in a fixed order: check the class name, create
     * the delegate, look up the work spec, check the constraints, then call startWork. Each early
     * exit sets the future exactly once and returns.
     */
    private final void startDelegateWorker() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        // A worker whose future is already cancelled is skipped, and its future is left as it is.
        if (!(worker.future.value instanceof CancelledState)) {
            String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            Logger logger = Logger.get();
            // A missing class name and an empty one are treated alike.
            if (className == null || className.length() == 0) {
                logger.error(WorkerTags.TAG, "No worker to delegate to.");
                ResultFuture future = worker.future;
                future.set(new ListenableWorker.Result.Failure());
                return;
            }
            // The factory receives the worker's own parameters, so the delegate is created with
            // the same id and input data.
            worker.delegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.params);
            if (worker.delegate == null) {
                // A failure to create the delegate is logged at debug level, unlike the error
                // level used for a missing name.
                logger.debug(WorkerTags.TAG, "No worker to delegate to.");
                ResultFuture future = worker.future;
                future.set(new ListenableWorker.Result.Failure());
                return;
            }
            WorkManagerHolder workManager = WorkManagerHolder.getInstance(worker.getApplicationContext());
            WorkSpecQueries workSpecDao = workManager.database.workSpecDao();
            String workId = worker.getId().toString();
            WorkSpecRecord workSpec = workSpecDao.getWorkSpec(workId);
            // An unknown work id gives no spec and ends in failure.
            if (workSpec == null) {
                ResultFuture future = worker.future;
                future.set(new ListenableWorker.Result.Failure());
                return;
            }
            TrackerSet trackers = workManager.trackers;
            ConstraintsChecker constraintsChecker = new ConstraintsChecker(trackers, worker);
            // The checker tracks only this one spec, so the check below answers for this worker's
            // id alone.
            constraintsChecker.replace(Lists.listOf(workSpec));
            String id = worker.getId().toString();
            if (!constraintsChecker.areAllConstraintsMet(id)) {
                logger.debug(WorkerTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                ResultFuture future = worker.future;
                future.set(new ListenableWorker.Result.Retry());
                return;
            }
            logger.debug(WorkerTags.TAG, "Constraints met for delegate " + className);
            try {
                ListenableWorker delegate = worker.delegate;
                com.bumptech.glide.util.Preconditions.checkNotNull(delegate);
                ListenableFuture startFuture = delegate.startWork();
                // The start future is observed on the worker's background executor by a
                // TaskRunnable with id 9, which holds both the worker and that future.
                startFuture.addListener(new TaskRunnable(9, worker, startFuture), worker.getBackgroundExecutor());
            }
            catch (Throwable throwable) {
                String tag = WorkerTags.TAG;
                String message = "Delegated worker " + className + " threw exception in startWork.";
                // The stack trace is logged only at debug level or below.
                if (logger.loggingLevel <= Log.DEBUG) {
                    Log.d(tag, message, throwable);
                }
                // The flag areConstraintsUnmet is read under the worker's lock. When set, the
                // throw is answered with retry; when not, with failure.
                synchronized (worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        logger.debug(tag, "Constraints were unmet, Retrying.");
                        ResultFuture future = worker.future;
                        future.set(new ListenableWorker.Result.Retry());
                    } else {
                        ResultFuture future = worker.future;
                        future.set(new ListenableWorker.Result.Failure());
                    }
                }
            }
        }
    }
}
