package listener;

/**
 * Receives the file a song row asks to share.
 */
public interface PlayerActionListener
{
    void onFileSelected(String path);
}
