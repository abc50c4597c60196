/*
 * Bottom-sheet callback that ignores every state change and layout pass, for code that needs a
 * callback object but no reaction.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetNoOpCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public final void onStateChanged(int newState, View bottomSheet) {
    }

    @Override
    public final void onLayout(View view) {
    }
}
