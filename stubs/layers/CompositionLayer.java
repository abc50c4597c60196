// Stand-in for Lottie's composition layer: the progress it draws at.
package layers;

public class CompositionLayer {
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
