// Stand-in for Lottie's drawable: its animator, composition layer and progress lock.
package lottie;

import android.animation.ValueAnimator;
import java.util.concurrent.Semaphore;
import layers.CompositionLayer;

public class AnimatedDrawable {
    public final Semaphore progressSemaphore = new Semaphore(1);
    public final Animator animator = new Animator();
    public CompositionLayer compositionLayer;

    public static final class Animator extends ValueAnimator {
        @Override
        public Float getAnimatedValue() {
            return getAnimatedFraction();
        }
    }
}
