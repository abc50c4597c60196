/*
 * The test resolves a start intent, builds and resumes each screen through the private start
 * helper, follows launches the screen makes on its own, then prints the content tree with print
 * and draws the whole decor view to a file.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start: runs the launcher activity (or -Dscreen) under Robolectric, prints its views, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen");
        Intent intent;
        // Without a screen property the app's own launcher activity is resolved by category within
        // its package.
        if (screen == null || screen.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(app, info.activityInfo.name);
        } else {
            String name = screen;
            // A fully qualified class name is used as given; anything else is taken as a simple
            // name under the package's activities subpackage, e.g. SubscriptionActivity becomes
            // the package name plus .activities.SubscriptionActivity.
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                name = app.getPackageName() + ".activities." + screen;
            }
            intent = new Intent().setClassName(app, name);
        }
        Activity activity = start(intent);
        // Up to three launches are followed, such as a start screen that opens the next one;
        // sleeping then idling lets background work post to the main looper first.
        for (int hops = 0; hops < 3; hops++) {
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // A named screen is never left, and an intent without a component gives no class to
            // build.
            if (next == null || next.getComponent() == null || screen != null && !screen.isEmpty()) {
                break;
            }
            activity = start(next);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(activity.findViewById(android.R.id.content), 0);
        // Exact 1080 by 1920 specs give the decor view the same size as the bitmap it is drawn
        // into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Activity start(Intent intent) throws Exception {
        Class type = Class.forName(intent.getComponent().getClassName());
        return (Activity) Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, int depth) {
        String id = "";
        // Ids without a resource entry make the lookup throw, so the raw number is printed
        // instead.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any visibility other than VISIBLE or GONE prints as invisible.
        String shown = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + " " + id + text + " " + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
