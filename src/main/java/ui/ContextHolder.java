package ui;

import android.content.Context;

/**
 * The context a posted message is shown in (DispatchRunnable case 19).
 */
public final class ContextHolder
{
    public final Context context;

    public ContextHolder(Context context)
    {
        this.context = context;
    }
}
