package tasks;

/**
 * A job meant for a worker thread.
 */
public interface BackgroundTask extends Runnable
{
}
