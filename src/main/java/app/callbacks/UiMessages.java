/*
 * Exposes one toast call through the static Companion instance, which passes the context and
 * message on to ToastHelper.show.
 */
package app.callbacks;

import android.content.Context;

import util.ToastHelper;

/**
 * Kotlin companion shape: callers write UiMessages.Companion.show(context, message).
 */
public final class UiMessages {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void show(Context context, String message) {
            ToastHelper.show(context, message);
        }
    }
}
