/*
 * Builds a bare RecyclerView in code as its whole view, with no refresh layout, and keeps it in a
 * public field for other code to fill.
 */
package feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A profile's videos.
 */
public class GridFragment extends Fragment
{
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        recyclerView = new RecyclerView(requireActivity(), null);
        return recyclerView;
    }
}
