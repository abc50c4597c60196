// Stand-in for material's BottomSheetBehavior: only its state callback type.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(int newState, View bottomSheet);

        public abstract void onLayout(View bottomSheet);
    }
}
