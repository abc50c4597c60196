package j0;

import com.fonebayinc.youmate.R;

/**
 * Shows why the image grid is empty: 2 the folder is missing, else an error.
 */
public final class ImageStatusTask implements Runnable
{
    public final ImageListFragment fragment;
    public final int code;

    public ImageStatusTask(ImageListFragment fragment, int code)
    {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void run()
    {
        fragment.binding.showMessage(code == 2 ? R.string.gallery_folder_missing
        : R.string.error_occ);
    }
}
