// Stand-in for androidx's Fragment: FragmentManager attaches it to its activity and creates its view.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class Fragment {
    FragmentActivity activity;
    View view;
    final List<Object[]> resultCallbacks = new ArrayList<>();

    public FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final boolean isAdded() {
        return activity != null;
    }

    public final String getString(int resId) {
        return requireActivity().getString(resId);
    }

    public View getView() {
        return view;
    }

    /**
     * Ignored here, unlike androidx, which keeps a retained fragment's instance across
     * configuration changes.
     */
    public void setRetainInstance(boolean retain) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Returns no launcher, unlike androidx; the pair is only stored so FragmentManager can call it
     * on each result.
     */
    public final <I, O> void registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        resultCallbacks.add(new Object[] {contract, callback});
    }
}
