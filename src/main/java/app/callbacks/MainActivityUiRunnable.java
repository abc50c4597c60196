package app.callbacks;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

import dialog.DialogBuilder;

/**
 * The main screen's login prompt: closes the progress dialog and offers the Instagram login,
 * whose button goes to MainActivityDialogListener with this code (8 = the post could not be read,
 * 9 = the server refused it, 10 = no saved login yet).
 */
public final class MainActivityUiRunnable implements Runnable {
    public final int code;
    public final MainActivityNewUi activity;

    public MainActivityUiRunnable(MainActivityNewUi mainActivityNewUi, int code) {
        this.code = code;
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void run() {
        MainActivityNewUi mainActivityNewUi = this.activity;
        mainActivityNewUi.dismissMyDialog();
        if (!mainActivityNewUi.isFinishing()) {
            new DialogBuilder(mainActivityNewUi).setTitle(R.string.logininsta).setMessage(R.string.urlisprivate)
                    .setPositiveButton(R.string.logininsta, new MainActivityDialogListener(mainActivityNewUi, this.code))
                    .setNegativeButton(R.string.cancel, null).show();
        }
    }
}
