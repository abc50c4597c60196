// Stand-in for androidx's FragmentManager: attaches a fragment to a container and creates its view at once.
package androidx.fragment.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    private final FragmentActivity activity;
    private final Map<Integer, Fragment> shown = new LinkedHashMap<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Acts at once with no transaction or commit, unlike androidx, and the old fragment is just
     * detached without lifecycle calls.
     */
    public void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerViewId);
        Fragment old = shown.put(containerViewId, fragment);
        if (old != null) {
            old.activity = null;
            old.view = null;
        }
        container.removeAllViews();
        fragment.activity = activity;
        fragment.onCreate(null);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
        }
    }

    public Fragment findFragmentById(int containerViewId) {
        return shown.get(containerViewId);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void dispatchResult(int resultCode, Intent data) {
        for (Fragment fragment : shown.values()) {
            for (Object[] registration : fragment.resultCallbacks) {
                Object result = ((ActivityResultContract) registration[0]).parseResult(resultCode, data);
                ((ActivityResultCallback) registration[1]).onActivityResult(result);
            }
        }
    }
}
