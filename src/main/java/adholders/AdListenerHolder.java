/*
 * Holds one ad listener, whose callbacks report an ad opening, making an impression, closing or
 * failing to show with a code and message.
 */
package adholders;

/**
 * The listener AdEventForwarder variant 4 reports to.
 */
public final class AdListenerHolder
{
    public final Listener listener;

    public AdListenerHolder(Listener listener)
    {
        this.listener = listener;
    }

    public interface Listener
    {
        void onAdClosed();

        void onAdFailedToShow(int code, String message);

        void onAdImpression();

        void onAdOpened();
    }
}
