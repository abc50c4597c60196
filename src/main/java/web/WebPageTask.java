package web;

/**
 * Holds the loader whose page DispatchRunnable case 20 stops.
 */
public final class WebPageTask
{
    public final WebLoader loader;

    public WebPageTask(WebLoader loader)
    {
        this.loader = loader;
    }
}
