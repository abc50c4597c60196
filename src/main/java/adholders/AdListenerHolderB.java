package adholders;

/**
 * The listener AdEventForwarder variant 5 reports to.
 */
public final class AdListenerHolderB
{
    public final AdListenerHolder.Listener listener;

    public AdListenerHolderB(AdListenerHolder.Listener listener)
    {
        this.listener = listener;
    }
}
