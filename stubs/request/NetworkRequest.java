// Stand-in for android-networking's ANRequest: fetches with OkHttp on a worker thread, answers on the main thread.
package request;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.CallbackTask;

import com.androidnetworking.error.ANError;

import java.io.IOException;

import listeners.ArrayListener;
import listeners.ObjectListener;
import listeners.StringListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request.Builder builder;
    public boolean delivered;
    public ObjectListener objectListener;
    public ArrayListener arrayListener;
    public StringListener stringListener;

    public NetworkRequest(String url) {
        builder = new Request.Builder().url(url);
    }

    public NetworkRequest addHeader(String name, String value) {
        if (value != null) {
            builder.addHeader(name, value);
        }
        return this;
    }

    /**
     * Returns the body and throws ANError on failure, where the library's executeForString returns
     * an ANResponse holding either.
     */
    public String executeForString() throws ANError {
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new ANError("HTTP " + response.code() + " " + body);
            }
            return body;
        } catch (IOException e) {
            throw new ANError(String.valueOf(e.getMessage()));
        }
    }

    public void getAsString(StringListener listener) {
        stringListener = listener;
        Handler main = new Handler(Looper.getMainLooper());
        // Starts a new thread for each call, where the library runs requests on its executor.
        new Thread(() -> {
            try {
                String body = executeForString();
                main.post(() -> {
                    synchronized (this) {
                        if (delivered) {
                            return;
                        }
                        delivered = true;
                    }
                    listener.onResponse(body);
                    finish();
                });
            } catch (ANError e) {
                main.post(new CallbackTask(null, 6, this, e));
            }
        }).start();
    }

    public void finish() {
        objectListener = null;
        arrayListener = null;
        stringListener = null;
    }
}
