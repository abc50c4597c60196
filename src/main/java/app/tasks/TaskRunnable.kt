/*
 * Collects many small deferred actions in one Runnable, with the integer kind choosing a branch in
 * run and target and payload carrying the two objects that branch casts and uses. The branches
 * cover serial executor hand-off, a typeface callback, delayed profile installation, Room
 * invalidation fan-out, WorkManager future wiring, toasts for billing and authentication errors,
 * rendering a product list, injecting JavaScript into a WebView to read a media src, and setting
 * up a feed grid. The instance holds no state beyond its three constructor values. A kind whose
 * target or payload has a different type than its branch expects fails with ClassCastException
 * when run.
 */
package app.tasks

import adapters.MediaAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.applovin.exoplayer2.b.g_2
import com.applovin.exoplayer2.l.w_2
import com.applovin.exoplayer2.m.n_2
import com.applovin.exoplayer2.m.o_2
import com.fonebayinc.youmate.R
import com.fonebayinc.youmate.activities.CoinsConsumableItemsActivity
import com.fonebayinc.youmate.activities.DialogClickListener
import com.fonebayinc.youmate.activities.GetLinkThroughWebView
import com.fonebayinc.youmate.activities.ImageLoadTarget
import com.fonebayinc.youmate.activities.MainActivity
import com.fonebayinc.youmate.activities.PageFinishedTask
import com.fonebayinc.youmate.activities.SubscriptionActivity
import com.fonebayinc.youmate.activities.TikTokPageTask
import com.fonebayinc.youmate.activities.VideoPlayCallback
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi
import com.fonebayinc.youmate.extraFeatures.TikTokWebview
import com.fonebayinc.youmate.fragments.DownloadMainFragment
import com.github.chrisbanes.photoview.PhotoView
import com.google.common.util.concurrent.ListenableFuture
import billing.BillingOutcome
import common.ProductItem
import common.TypefaceCallback
import controllers.StateController
import execution.WorkerRunner
import feeds.FeedFragment
import feeds.FeedTask
import feeds.GridFragment
import foreground.ForegroundRunner
import dialog.DialogBuilder
import j0.FragmentActionRunnable
import j0.LoginDialogClickListener
import futures.CancelledState
import futures.ResultFuture
import iteration.EntryIterator
import logging.WorkerTags
import profiling.AsyncHandlerFactory
import profiling.ContextTask
import textutil.Strings
import trackers.StateTracker
import util.ToastHelper
import java.util.Random
import java.util.concurrent.Future

/**
 * Values of kind with no branch of their own, such as 2 or anything above 28, fall through to the
 * final else branch.
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    // Runs the given runnable on behalf of the executor (kind 5).
    constructor(executor: QueuedExecutor, runnable: Runnable) : this(
        kind = 5,
        target = executor,
        payload = runnable,
    )

    // Encodes a value as the body of a single-quoted JavaScript string literal.
    private fun escapeForJsString(value: String): String {
        val out = StringBuilder(value.length)
        for (c in value) {
            // Only ASCII letters and digits pass through; every other character, including quotes,
            // backslashes and non-ASCII letters, is escaped, so a URL cannot end the surrounding
            // single-quoted literal.
            if ((c in 'a'..'z') || (c in 'A'..'Z') || (c in '0'..'9')) {
                out.append(c)
            } else {
                out.append(String.format("\\u%04x", c.code))
            }
        }
        return out.toString()
    }

    // Either retries the worker when constraints are unmet or forwards the inner future's result.
    private fun completeConstraintTracking() {
        // The generic cast of the payload is unchecked; a future of another result type is only
        // detected later by whoever reads it.
        val worker = target as ConstraintTrackingWorker
        val innerFuture = payload as ListenableFuture<ListenableWorker.Result>
        // Holding worker.lock makes the check of areConstraintsUnmet and the completion of
        // worker.future one step relative to other code that takes the same lock.
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                val future = worker.future
                val tag = WorkerTags.TAG
                // Completing with Retry makes WorkManager reschedule the work instead of using the
                // inner result.
                future.set(ListenableWorker.Result.Retry())
            } else {
                // The outer future is linked to innerFuture rather than given a value now, so it
                // completes when the inner one does.
                worker.future.setFuture(innerFuture)
            }
        }
    }

    override fun run() {
        when (kind) {

            // Kinds 0 and 5 do the same work; the finally block asks the executor for its next
            // task whether or not this runnable throws, and any exception still propagates
            // afterwards.
            0 -> {
                val executor = target as QueuedExecutor
                val runnable = payload as Runnable
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            1 -> {
                val receiver = target as TypefaceCallback
                val cacheDir = payload as Typeface
                // The callback receives the Typeface exactly as given; no check or copy happens
                // here.
                receiver.onTypefaceReady(cacheDir)
            }

            3 -> {
                val initializer = target as ProfileInstallerInitializer
                val context = payload as Context
                val handler: Handler
                // From API 28 the handler comes from AsyncHandlerFactory; older releases use a
                // plain Handler, and both are bound to the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlerFactory.create(Looper.getMainLooper())
                } else {
                    val mainLooper = Looper.getMainLooper()
                    handler = Handler(mainLooper)
                }
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay lands
                // between 5000 and 5999 ms; for example, 412 gives 5412 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                // The handler is not kept, so this class has no way to cancel the posted task.
                handler.postDelayed(ContextTask(context, 0), (nextInt + 5000).toLong())
            }

            4 -> {
                val database = target as androidx.room.RoomDatabase
                val tableNames = payload as Array<String>
                val tracker = database.invalidationTracker
                // The copy separates observers from later edits to the caller's array; all
                // observers share this one copy.
                val copy = tableNames.copyOf()
                // Locking observerMap while iterating keeps registrations that lock the same map
                // from changing it mid-loop; an empty map notifies no one.
                synchronized(tracker.observerMap) {
                    // Each registered observer's wrapper is told which tables changed.
                    val iterator = tracker.observerMap.iterator() as EntryIterator
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val wrapper = entry.value as androidx.room.InvalidationTracker.ObserverWrapper
                        wrapper.notifyByTableNames(copy)
                    }
                }
            }

            5 -> {
                val runnable = payload as Runnable
                val executor = target as QueuedExecutor
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            6 -> {
                val action = target as WorkerRunner
                val iface: Future<*> = payload as ListenableFuture<*>
                // If the runner's own future ended in cancellation, the payload future is
                // cancelled with interruption allowed; in any other state it is left alone.
                if (action.resultFuture.value is CancelledState) iface.cancel(true)
            }

            7 -> {
                val observers = target as List<StateController>
                val tracker = payload as StateTracker
                // An empty list does nothing; otherwise each controller has the value stored first
                // and then passed, with its callback, to updateCallback.
                for (data in observers) {
                    // The state is read again on every pass, so a change made during the loop
                    // reaches the controllers that come later.
                    val value = tracker.currentState
                    data.currentValue = value
                    data.updateCallback(data.callback, value)
                }
            }

            8 -> {
                val action = target as ForegroundRunner
                val iface = payload as ResultFuture<ForegroundInfo>
                // Unless the runner was cancelled, the payload future is linked to the worker's
                // foregroundInfoAsync; after cancellation the payload is cancelled as well, with
                // interruption allowed.
                if (action.resultFuture.value !is CancelledState) {
                    iface.setFuture(action.worker.foregroundInfoAsync)
                } else {
                    iface.cancel(true)
                }
            }

            9 -> completeConstraintTracking()

            // Kinds 10 to 14 only cast target and payload and pass them to static members of the
            // listed types.
            10 -> g_2.a_2.YJMde(target as g_2.a_2, payload as String)

            11 -> w_2.aux(target as w_2, payload as w_2.b_2)

            12 -> n_2.a_2.YJKfr(target as n_2.a_2, payload as o_2)

            13 -> n_2.a_2.YJN(target as n_2.a_2, payload as String)

            14 -> n_2.a_2.aux(target as n_2.a_2, payload as Exception)

            // This branch needs at least two products; a shorter list throws
            // IndexOutOfBoundsException at list[0] or list[1], after addAll has already stored the
            // items.
            15 -> {
                val activity = target as CoinsConsumableItemsActivity
                val list = payload as List<ProductItem>
                activity.productList.addAll(list)
                val first = list[0]
                val firstPrice = first.offer().formattedPrice
                // Each label reads price, two spaces, a dash, two spaces, then title, so price
                // "1.99" and title "Gold" give "1.99  -  Gold".
                activity.firstItemText.text = Strings.builderOf(firstPrice, "  -  ").append(first.title).toString()
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so both item labels appear and the
                // loading view hides but keeps its layout space.
                activity.firstItemText.visibility = 0
                val second = list[1]
                val secondPrice = second.offer().formattedPrice
                activity.secondItemText.text = Strings.builderOf(secondPrice, "  -  ").append(second.title).toString()
                activity.secondItemText.visibility = 0
                activity.loadingView.visibility = 4
            }

            16 -> {
                val loadTarget = target as ImageLoadTarget
                // Setting the bitmap touches a view, so this kind must run on the UI thread.
                val bitmap = payload as Bitmap
                (loadTarget.host.binding.photoView as PhotoView).setImageBitmap(bitmap)
            }

            17 -> {
                val task = target as PageFinishedTask
                val view = payload as WebView
                val owner = task.owner
                try {
                    val activity = owner as GetLinkThroughWebView
                    // currentUrl is refreshed from the WebView first, so every substring test
                    // below checks the page that just finished.
                    activity.currentUrl = view.url
                    // The escaped URL is placed between single quotes in each injected script and
                    // comes back as the first argument of showHTML.
                    val pageUrl = escapeForJsString(activity.currentUrl)
                    // The substring tests are checked in order and the first that passes picks the
                    // script; most branches call window.HTMLOUT.showHTML with the URL and the src
                    // of an audio, video or source element, which only reaches Java if a
                    // JavaScript interface named HTMLOUT is registered on this WebView.
                    if (activity.currentUrl.contains("audiomack")) {
                        (activity.binding.webView as WebView)
                            .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                    + "',''+document.getElementsByTagName('audio')[0].getAttribute(\"src\"));")
                    } else if (!activity.currentUrl.contains("facebook.com")
                        && !activity.currentUrl.contains("fb.watch")
                    ) {
                        // In this chain one branch reads the second video element (index 1) and
                        // several read a source element; if the element is missing, getAttribute
                        // fails inside the page script, so the Kotlin catch below never sees it.
                        if (activity.currentUrl.contains("tiki")) {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));")
                        } else if (activity.currentUrl.contains("instagram")) {
                            // For these markers the first video is started instead of read, and
                            // the script's result goes to VideoPlayCallback with the mode number
                            // given.
                            view.evaluateJavascript(
                                "javascript:(function() { document.getElementsByTagName('video')[0].play(); })()",
                                VideoPlayCallback(task, 1)
                            )
                        } else if (activity.currentUrl.contains("threads.net")) {
                            view.evaluateJavascript(
                                "javascript:(function() { document.getElementsByTagName('video')[0].play(); })()",
                                VideoPlayCallback(task, 2)
                            )
                        } else if (activity.currentUrl.contains("ok.ru")) {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));")
                        } else if (activity.currentUrl.contains("zili")) {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));")
                        } else if (activity.currentUrl.contains("bemate")) {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));")
                        } else if (activity.currentUrl.contains("byte.co")) {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('video')[1].getAttribute(\"src\"));")
                        } else if (activity.currentUrl.contains("vidlit")) {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));")
                        } else if (activity.currentUrl.contains("veer.tv")) {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));")
                        } else if (activity.currentUrl.contains("fthis.gr")) {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));")
                        } else if (!activity.currentUrl.contains("fw.tv")
                            && !activity.currentUrl.contains("firework.tv")
                        ) {
                            // Reached only when none of the earlier markers match and neither of
                            // the two markers excluded just above is present; those two take the
                            // source-element branch further down.
                            if (activity.currentUrl.contains("traileraddict")) {
                                (activity.binding.webView as WebView)
                                    .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                            + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));")
                            } else {
                                // When no marker matches, loading ends with false and no script is
                                // injected, but the timeout below is still posted.
                                activity.finishLoading(false)
                            }
                        } else {
                            (activity.binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML('" + pageUrl
                                        + "',''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));")
                        }
                    } else {
                        view.evaluateJavascript(
                            "javascript:(function() { document.getElementsByTagName('video')[0].play(); })()",
                            VideoPlayCallback(task, 0)
                        )
                    }
                    // Every branch that does not throw reaches this line, so timeoutRunnable runs
                    // 3000 ms later unless it is removed first; each time this kind runs, another
                    // post is made.
                    activity.handler.postDelayed(activity.timeoutRunnable, 3000L)
                } catch (e: Exception) {
                    // Any exception thrown in the branch is printed, and loading ends with false.
                    e.printStackTrace()
                    (owner as GetLinkThroughWebView).finishLoading(false)
                }
            }

            18 -> {
                val activity = target as MainActivity
                val errString = payload as CharSequence
                // The authentication error text is appended directly to the fixed prefix.
                ToastHelper.show(activity, "Error in Authentication " + errString)
            }

            19 -> {
                val activity: AppCompatActivity = target as SubscriptionActivity
                val outcome = payload as BillingOutcome
                val flags = SubscriptionActivity.flags
                // The localized error_occ text is followed directly by the billing debug message,
                // with no separator.
                ToastHelper.show(activity, activity.resources.getString(R.string.error_occ) + outcome.debugMessage)
            }

            20 -> {
                val activity = target as MainActivityNewUi
                val errString = payload as CharSequence
                ToastHelper.show(activity, "Error in Authentication " + errString)
            }

            // This is the same injection as kind 17, but the URL comes from the payload, is
            // escaped, and always pairs with the first video element's src.
            21 -> {
                val task = target as TikTokPageTask
                val url = payload as String
                ((task.owner as TikTokWebview).binding.webView as WebView)
                    .loadUrl("javascript:window.HTMLOUT.showHTML('" + escapeForJsString(url)
                            + "',''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));")
            }

            // Kinds 22 and 23 cast and forward to static helpers on DownloadMainFragment.
            22 -> DownloadMainFragment.applyResult(target as DownloadMainFragment, payload as kotlin.jvm.internal.Ref.ObjectRef<Int>)

            23 -> DownloadMainFragment.applyLink(target as DownloadMainFragment, payload as String)

            24 -> {
                val fragment = target as DownloadMainFragment
                val e = payload as Exception
                // The dialog is dismissed before the finishing check, so it closes even when
                // nothing else happens.
                fragment.dismissMyDialogFrag()
                // The !! throws NullPointerException if the fragment has no selected activity at
                // this point.
                val activity = fragment.myselectedActivity!!
                // If the activity is finishing, no further UI is built, which avoids showing a
                // dialog on a closing window.
                if (!activity.isFinishing) {
                    e.printStackTrace()
                    val currentActivity = fragment.myselectedActivity!!
                    // runOnUiThread runs the action at once when already on the UI thread;
                    // otherwise it is queued.
                    currentActivity.runOnUiThread(FragmentActionRunnable(fragment, 17))
                    val message = Strings.concat("response1122334455 exe 1:   ", e.localizedMessage)
                    println(message)
                    try {
                        // A failure in this repeated dismissal is printed, and the login dialog is
                        // still shown.
                        fragment.dismissMyDialogFrag()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    val host = fragment.myselectedActivity!!
                    val dialog = DialogBuilder(host).create()
                    dialog.setTitle(fragment.getString(R.string.logininsta))
                    dialog.setMessageText(fragment.getString(R.string.urlisprivate))
                    // -1 and -2 match the platform's positive and negative dialog button
                    // constants: positive offers login, and negative cancels.
                    dialog.setButton(-1, fragment.getString(R.string.logininsta), LoginDialogClickListener(fragment, 1))
                    dialog.setButton(-2, fragment.getString(R.string.cancel), DialogClickListener(18))
                    dialog.show()
                }
            }

            25 -> {
                val fragment: Fragment = target as FeedFragment
                val e = payload as Exception
                val flags = FeedFragment.flags
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                ToastHelper.show(fragment.requireActivity(), "Error in swipe refresh " + e.message)
            }

            26 -> {
                val task = target as FeedTask
                val adapter = payload as MediaAdapter
                val fragment = task.fragment as FeedFragment
                // A two-column grid is set and the adapter attached before notifyDataSetChanged;
                // kind 28 does the same for GridFragment.
                fragment.recyclerView.setLayoutManager(GridLayoutManager(fragment.requireActivity(), 2))
                fragment.recyclerView.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }

            27 -> {
                val task = target as FeedTask
                val e = payload as Throwable
                // The Throwable's message may be null, in which case the toast shows the text
                // "null".
                ToastHelper.show(task.activity as Activity, "Error Loading Data " + e.message)
            }

            28 -> {
                val task = target as FeedTask
                val adapter = payload as MediaAdapter
                val fragment = task.fragment as GridFragment
                fragment.recyclerView.setLayoutManager(GridLayoutManager(fragment.requireActivity(), 2))
                fragment.recyclerView.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }

            else -> {
                // This branch handles every kind not matched above, always casting target to
                // FeedTask and payload to Throwable.
                val task = target as FeedTask
                val e = payload as Throwable
                ToastHelper.show(task.activity as Activity, "Error " + e.message)
            }
        }
    }
}
