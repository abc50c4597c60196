/*
 * Holds a built AlertDialog and forwards title, message and button changes to it, so a dialog from
 * DialogBuilder.create can take runtime text before show displays it.
 */
package dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * An AlertDialog filled in after it is built.
 */
public final class SimpleAlertDialog
{
    public final AlertDialog dialog;

    public SimpleAlertDialog(AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    public void setTitle(CharSequence title)
    {
        dialog.setTitle(title);
    }

    public void setMessage(CharSequence message)
    {
        dialog.setMessage(message);
    }

    /**
     * The same as setMessage, for callers holding a String.
     */
    public void setMessageText(String message)
    {
        setMessage(message);
    }

    // which: DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2).
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener)
    {
        dialog.setButton(which, text, listener);
    }

    public void show()
    {
        dialog.show();
    }
}
