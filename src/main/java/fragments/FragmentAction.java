package fragments;

import androidx.fragment.app.Fragment;

/**
 * The fragment a posted dialog is shown from (DispatchRunnable cases 21 and 22).
 */
public final class FragmentAction
{
    public final Fragment fragment;

    public FragmentAction(Fragment fragment)
    {
        this.fragment = fragment;
    }
}
