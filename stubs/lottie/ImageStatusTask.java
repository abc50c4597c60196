// Stand-in for Lottie's result listener.
package lottie;

public interface ImageStatusTask<T> {
    void onResult(T result);
}
