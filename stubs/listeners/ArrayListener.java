// Stand-in for android-networking's JSONArrayRequestListener.
package listeners;

import com.androidnetworking.error.ANError;

public interface ArrayListener {
    void onError(ANError error);
}
