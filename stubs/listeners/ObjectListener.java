// Stand-in for android-networking's JSONObjectRequestListener.
package listeners;

import com.androidnetworking.error.ANError;

public interface ObjectListener {
    void onError(ANError error);
}
