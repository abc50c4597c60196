// Stand-in for android-networking's StringRequestListener; errors reach it through app.dispatch.CallbackTask 6.
package listeners;

public interface StringListener {
    void onResponse(String response);
}
