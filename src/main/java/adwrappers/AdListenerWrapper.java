package adwrappers;

import adholders.AdListenerHolder;

/**
 * The listener AdEventForwarder variant 6 reports to, clicks included.
 */
public final class AdListenerWrapper
{
    public final Listener listener;

    public AdListenerWrapper(Listener listener)
    {
        this.listener = listener;
    }

    public interface Listener extends AdListenerHolder.Listener
    {
        void onAdClicked();
    }
}
