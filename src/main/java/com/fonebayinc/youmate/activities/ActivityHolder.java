package com.fonebayinc.youmate.activities;

/**
 * The screen a CallbackTask polls for.
 */
public final class ActivityHolder
{
    public final Object activity;

    public ActivityHolder(Object activity)
    {
        this.activity = activity;
    }
}
