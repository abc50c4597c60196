package j0;

import com.fonebayinc.youmate.R;

import util.ToastHelper;

/**
 * Tells the user a song failed: 1 it cannot be played, 2 its file is gone.
 */
public final class ErrorUiTask implements Runnable
{
    public final MusicFragment owner;
    public final int code;

    public ErrorUiTask(MusicFragment owner, int code)
    {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void run()
    {
        ToastHelper.showToast(owner.requireActivity(), owner.getString(code == 2
        ? R.string.gallery_no_file : R.string.gallery_play_failed));
    }
}
