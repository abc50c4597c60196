package app.callbacks;

import android.view.View;

import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

/**
 * One click listener class for the main screen. The index fixed at construction selects which of
 * eleven handlers receives the clicked view.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivityNewUi activity;

    public MainActivityClickListener(MainActivityNewUi mainActivityNewUi, int i) {
        this.index = i;
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MainActivityNewUi mainActivityNewUi = this.activity;
        // Only 0 to 9 are matched. Any other index, negatives included, reaches
        // onEleventhViewClick, so a new handler needs its own case before default. Renumbering a
        // case redirects clicks from views already wired with that number.
        switch (i) {
            case 0:
                MainActivityNewUi.onFirstViewClick(mainActivityNewUi, view);
                return;
            case 1:
                MainActivityNewUi.onSecondViewClick(mainActivityNewUi, view);
                return;
            case 2:
                MainActivityNewUi.onThirdViewClick(mainActivityNewUi, view);
                return;
            case 3:
                MainActivityNewUi.onFourthViewClick(mainActivityNewUi, view);
                return;
            case 4:
                MainActivityNewUi.onFifthViewClick(mainActivityNewUi, view);
                return;
            case 5:
                MainActivityNewUi.onSixthViewClick(mainActivityNewUi, view);
                return;
            case 6:
                MainActivityNewUi.onSeventhViewClick(mainActivityNewUi, view);
                return;
            case 7:
                MainActivityNewUi.onEighthViewClick(mainActivityNewUi, view);
                return;
            case 8:
                MainActivityNewUi.onNinthViewClick(mainActivityNewUi, view);
                return;
            case 9:
                MainActivityNewUi.onTenthViewClick(mainActivityNewUi, view);
                return;
            default:
                MainActivityNewUi.onEleventhViewClick(mainActivityNewUi, view);
                return;
        }
    }
}
