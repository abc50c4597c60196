package adwrappers;

/**
 * The listener AdEventForwarder variant 7 reports to, clicks included.
 */
public final class AdListenerWrapperB
{
    public final AdListenerWrapper.Listener listener;

    public AdListenerWrapperB(AdListenerWrapper.Listener listener)
    {
        this.listener = listener;
    }
}
