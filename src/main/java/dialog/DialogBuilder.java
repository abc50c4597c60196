/*
 * Wraps an AlertDialog.Builder so calls chain: each setter forwards to the platform builder and
 * returns this. A chain ends in show, which builds and displays at once, or in create, which
 * builds without showing and wraps the dialog in a SimpleAlertDialog for later filling.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The platform AlertDialog.Builder under the names the app calls.
 */
public final class DialogBuilder
{
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context)
    {
        builder = new AlertDialog.Builder(context);
    }

    public DialogBuilder setTitle(int titleId)
    {
        builder.setTitle(titleId);
        return this;
    }

    public DialogBuilder setMessage(int messageId)
    {
        builder.setMessage(messageId);
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener)
    {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener)
    {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    /**
     * Builds and displays in one step; the returned platform dialog is already visible.
     */
    public AlertDialog show()
    {
        return builder.show();
    }

    public SimpleAlertDialog create()
    {
        return new SimpleAlertDialog(builder.create());
    }
}
