/*
 * Runs one of many unrelated callbacks through a single Runnable, choosing the action by the
 * integer kind fixed at construction so a Handler or executor can carry any of them. The handle,
 * target and payload fields are untyped, and each case casts them to the types it needs, so a task
 * built with objects that do not match its kind fails with ClassCastException when run. Some cases
 * chain: kind 2 runs a Callable and posts a new kind-1 task carrying the result, kinds 7 to 14
 * repost themselves on a Handler every two seconds, and kinds 16 to 23 pass this task inside a
 * StepCallback with a step number to a signal source.
 */
package app.dispatch;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.callbacks.StatusErrorListener;

import client.Connection;
import client.EventCallback;
import client.Result;
import client.Results;
import client.ServiceClient;

import com.androidnetworking.error.ANError;
import com.applovin.exoplayer2.a.COR_2;
import com.fonebayinc.youmate.activities.ActivityHolder;
import com.fonebayinc.youmate.activities.LinkValueCallback;
import com.fonebayinc.youmate.activities.ScriptValueCallback;
import com.fonebayinc.youmate.activities.TikTokDownloadWebview;
import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.google.common.util.concurrent.ListenableFuture;

import core.EventLogger;
import core.ExecutionInfo;
import core.SignalsResult;
import core.WorkKey;

import execution.ExecutionListener;
import execution.TaskHandle;
import execution.TaskStarter;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import listeners.ArrayListener;
import listeners.ObjectListener;
import listeners.StringListener;

import org.json.JSONObject;

import primary.PrimarySignalLoader;
import primary.PrimarySignalSource;

import quaternary.QuaternarySignalSource;

import reply.ReplyConsumer;

import request.NetworkRequest;

import secondary.SecondarySignalLoader;
import secondary.SecondarySignalSource;

import signals.SignalCollectionListener;

import steps.StepCallback;

import tertiary.TertiarySignalLoader;

import typeface.TypefaceRequest;

/**
 * Runnable whose action is chosen by {@code kind}; the other fields hold the
 * objects that action works on.
 */
public final class CallbackTask implements Runnable {
    /**
     * Selects the branch in run; kinds 0 to 22 have their own case and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Used as a Handler in kind 2, a ListenableFuture in kind 3, an ExecutionInfo in kind 4, a
     * Connection in kind 5 and an ActivityHolder in kinds 7 to 14; other kinds ignore it.
     */
    public final Object handle;
    public final Object target;
    public final Object payload;

    /**
     * Arguments run handle, kind, target, payload; the other constructor takes the same fields in
     * a different order, so check which one a call site uses.
     */
    public CallbackTask(Object handle, int kind, Object target, Object payload) {
        this.kind = kind;
        this.handle = handle;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TypefaceRequest typefaceRequest = (TypefaceRequest) this.target;
                Typeface typeface = (Typeface) this.payload;
                EventCallback callback = (EventCallback) typefaceRequest.callback;
                // With no callback set, the loaded typeface is dropped without any notice.
                if (callback != null) {
                    callback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            case 1:
                ((ReplyConsumer) this.target).accept(this.payload);
                return;
            case 2:
                // Runs the callable and posts its result (null on failure) back to the consumer.
                Object result = null;
                try {
                    result = ((Callable) this.target).call();
                } catch (Exception e) {
                }
                ((Handler) this.handle).post(new CallbackTask(this, 1, (ReplyConsumer) this.payload, result));
                return;
            case 3:
                // Starts as true, so if get is interrupted or the future failed, the listener is
                // still told the work executed.
                boolean executed = true;
                try {
                    // get blocks the running thread until the future completes.
                    executed = ((Boolean) ((ListenableFuture) this.handle).get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((ExecutionListener) this.target).onExecuted((WorkKey) this.payload, executed);
                return;
            case 4:
                ((TaskStarter) this.target).executor.start((TaskHandle) this.payload, (ExecutionInfo) this.handle);
                return;
            case 5:
                ServiceClient serviceClient = (ServiceClient) this.target;
                COR_2 setupListener = (COR_2) this.payload;
                Connection connection = (Connection) this.handle;
                EventLogger eventLogger = serviceClient.eventLogger;
                Result failure = Results.FAILED;
                // The event is logged before the listener hears of the failure, so the log entry
                // exists even if the steps below throw.
                eventLogger.log(EventCallback.createEvent(24, 4, failure));
                // getClass throws NullPointerException on a null connection, which stops the task
                // before the listener is called.
                connection.getClass();
                setupListener.aux(failure);
                return;
            case 6:
                // Delivers the error to the first listener that is set, only once per request.
                NetworkRequest networkRequest = (NetworkRequest) this.target;
                ANError aNError = (ANError) this.payload;
                // Locking the request makes the read and write of delivered one step for any code
                // that also locks this request object.
                synchronized (networkRequest) {
                    try {
                        // Only the first listener found is told, in the order object, array,
                        // string.
                        if (!networkRequest.delivered) {
                            ObjectListener objectListener = networkRequest.objectListener;
                            if (objectListener != null) {
                                objectListener.onError(aNError);
                            } else {
                                ArrayListener arrayListener = networkRequest.arrayListener;
                                if (arrayListener != null) {
                                    arrayListener.onError(aNError);
                                } else {
                                    StringListener stringListener = networkRequest.stringListener;
                                    if (stringListener != null) {
                                        StatusErrorListener listener = (StatusErrorListener) stringListener;
                                        int i = listener.requestType;
                                        InstaFbStatusFragment instaFbStatusFragment = listener.fragment;
                                        // requestType only picks the log label; types 1 and any
                                        // value above 2 also call
                                        // dismissProgressInstagramAndShowMessage, while 0 and 2
                                        // only hide the progress view.
                                        switch (i) {
                                            case 0:
                                                aNError.printStackTrace();
                                                StringBuilder sb = new StringBuilder("response1122334455_storyERROR:getAllHighlights1  ");
                                                sb.append(aNError.getMessage());
                                                System.out.println(sb.toString());
                                                instaFbStatusFragment.binding.progressView.setVisibility(View.GONE);
                                                break;
                                            case 1:
                                                aNError.printStackTrace();
                                                StringBuilder sb2 = new StringBuilder("response1122334455_storyERROR:getFullDetailsOfClickedFeed  ");
                                                sb2.append(aNError.getMessage());
                                                System.out.println(sb2.toString());
                                                instaFbStatusFragment.binding.progressView.setVisibility(View.GONE);
                                                instaFbStatusFragment.dismissProgressInstagramAndShowMessage();
                                                break;
                                            case 2:
                                                aNError.printStackTrace();
                                                StringBuilder sb3 = new StringBuilder("response1122334455_storyERROR:getFullDetailsOfClickedHighlights  ");
                                                sb3.append(aNError.getMessage());
                                                System.out.println(sb3.toString());
                                                instaFbStatusFragment.binding.progressView.setVisibility(View.GONE);
                                                break;
                                            default:
                                                aNError.printStackTrace();
                                                StringBuilder sb4 = new StringBuilder("response1122334455_storyERROR:getallStories1  ");
                                                sb4.append(aNError.getMessage());
                                                System.out.println(sb4.toString());
                                                instaFbStatusFragment.binding.progressView.setVisibility(View.GONE);
                                                instaFbStatusFragment.dismissProgressInstagramAndShowMessage();
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        // Set even when no listener is present, so a later error for this request
                        // delivers nothing.
                        networkRequest.delivered = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Called outside the lock and on every path, including when the error was already
                // delivered or delivery threw.
                networkRequest.finish();
                return;
            // Cases 7 to 14 read links from the page and run again after two seconds.
            case 7:
                // Reads the href of the sixth anchor on the page; each case from 7 to 14 tags its
                // LinkValueCallback with a distinct code (0 to 8, with 5 left to the
                // ScriptValueCallback in case 9) so the callback knows which page the value came
                // from.
                Log.e(((TikTokDownloadWebview) ((ActivityHolder) this.handle).activity).tag, "binding.progressBar reciveing data executed 1");
                ((WebView) this.target).evaluateJavascript("javascript:document.getElementsByTagName('a')[5].getAttribute('href')", new LinkValueCallback(this, (Handler) this.payload, 0));
                ((Handler) this.payload).postDelayed(this, 2000);
                return;
            case 8:
                Log.e(((FacebookDownloadCloudBypassWebview_method_2) ((ActivityHolder) this.handle).activity).tag, "binding.progressBar reciveing data executed 1");
                ((WebView) this.target).evaluateJavascript("javascript:document.getElementsByTagName('a')[21].getAttribute('href')", new LinkValueCallback(this, (Handler) this.payload, 1));
                ((Handler) this.payload).postDelayed(this, 2000);
                return;
            case 9:
                // JSONObject.quote turns inputText into a quoted, escaped string literal, so
                // quotes or backslashes in the text cannot end the script early; the field is
                // filled and submit is clicked on every two-second pass.
                String str = "javascript:(function() { document.getElementById(\"main_page_text\").value =" + JSONObject.quote(TikTokDownloadCloudBypassWebview.inputText) + ";document.getElementById(\"submit\").click();})();";
                WebView webView = (WebView) this.target;
                webView.evaluateJavascript(str, new ScriptValueCallback(this, 5));
                Log.e(((TikTokDownloadCloudBypassWebview) ((ActivityHolder) this.handle).activity).tag, "binding.progressBar reciveing data executed 1");
                // Runs right after the submit script is queued, so on early passes the link may
                // not be on the page yet and is read again on the next pass.
                webView.evaluateJavascript("javascript:document.getElementsByTagName('a')[8].getAttribute('href')", new LinkValueCallback(this, (Handler) this.payload, 2));
                ((Handler) this.payload).postDelayed(this, 2000);
                return;
            case 10:
                Log.e(((TikTokDownloadCloudBypassWebview_method_2) ((ActivityHolder) this.handle).activity).tag, "binding.progressBar reciveing data executed 1");
                ((WebView) this.target).evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new LinkValueCallback(this, (Handler) this.payload, 3));
                ((Handler) this.payload).postDelayed(this, 2000);
                return;
            // Joins every anchor's href with '@_@' and slice(0, -3) drops the trailing separator:
            // hrefs a and b give "a@_@b@_@", then "a@_@b"; an anchor without href adds "null", and
            // a page with no anchors returns an empty string.
            case 11:
                ((WebView) this.target).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new LinkValueCallback(this, (Handler) this.payload, 4));
                ((Handler) this.payload).postDelayed(this, 2000);
                return;
            case 12:
                Log.e(((TikTokDownloadCloudBypassWebview_method_5) ((ActivityHolder) this.handle).activity).tag, "binding.progressBar reciveing data executed 1");
                ((WebView) this.target).evaluateJavascript("javascript:document.getElementsByTagName('a')[6].getAttribute('href')", new LinkValueCallback(this, (Handler) this.payload, 6));
                ((Handler) this.payload).postDelayed(this, 2000);
                return;
            case 13:
                Log.e(((TikTokDownloadCloudBypassWebview_method_6) ((ActivityHolder) this.handle).activity).tag, "binding.progressBar reciveing data executed 1");
                ((WebView) this.target).evaluateJavascript("javascript:document.getElementsByTagName('a')[7].getAttribute('href')", new LinkValueCallback(this, (Handler) this.payload, 7));
                ((Handler) this.payload).postDelayed(this, 2000);
                return;
            case 14:
                Log.e(((TikTokDownloadCloudBypassWebview_method_7) ((ActivityHolder) this.handle).activity).tag, "binding.progressBar reciveing data executed 1");
                ((WebView) this.target).evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new LinkValueCallback(this, (Handler) this.payload, 8));
                ((Handler) this.payload).postDelayed(this, 2000);
                return;
            case 15:
                SignalsResult signalsResult = (SignalsResult) this.payload;
                Map map = signalsResult.signals;
                // A non-empty map is sent as JSON, for example key k with value v gives {"k":"v"};
                // an empty map counts as success with an empty string unless an error message is
                // set.
                if (map.size() > 0) {
                    ((SignalCollectionListener) this.target).onSignalsCollected(new JSONObject(map).toString());
                    return;
                } else if (signalsResult.errorMessage == null) {
                    ((SignalCollectionListener) this.target).onSignalsCollected("");
                    return;
                } else {
                    ((SignalCollectionListener) this.target).onSignalsCollectionFailed(signalsResult.errorMessage);
                    return;
                }
            case 16:
                ((PrimarySignalSource) this.target).collect(new StepCallback(this, 1));
                return;
            case 17:
                ((PrimarySignalLoader) this.target).collect(new StepCallback(this, 2));
                return;
            case 18:
                ((SecondarySignalSource) this.target).collect(new StepCallback(this, 3));
                return;
            case 19:
                ((SecondarySignalLoader) this.target).collect(new StepCallback(this, 4));
                return;
            case 20:
                ((TertiarySignalLoader) this.target).collect(new StepCallback(this, 5));
                return;
            case 21:
                ((TertiarySignalLoader) this.target).collect(new StepCallback(this, 6));
                return;
            case 22:
                ((QuaternarySignalSource) this.target).collect(new StepCallback(this, 8));
                return;
            default:
                ((QuaternarySignalSource) this.target).collect(new StepCallback(this, 9));
                return;
        }
    }

    /**
     * Arguments run target, payload, handle, kind; the same four fields as the first constructor
     * in a different order.
     */
    public CallbackTask(Object target, Object payload, Object handle, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.handle = handle;
    }
}
