/*
 * Supplies two shared easing curves, chosen by id through fromId, that map an animation fraction
 * to an accelerating value, a decelerating value and a scale. The accelerate-decelerate curve
 * delegates to Android interpolators and derives its scale from both, while the linear one passes
 * the fraction through with scale 1.
 */
package animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class Easing {

    public static final Easing LINEAR = new Linear();
    public static final Easing ACCELERATE_DECELERATE = new AccelerateDecelerate();

    /**
     * Returns a shared instance rather than a new one: 0 gives accelerate-decelerate, 1 gives
     * linear, and any other id throws.
     */
    public static Easing fromId(int id) {
        switch (id) {
            case 0: {
                return ACCELERATE_DECELERATE;
            }

            case 1: {
                return LINEAR;
            }

            default: {
                throw new IllegalArgumentException("Unknown id: " + id);
            }
        }
    }

    public abstract float interpolateAccelerate(float fraction);

    public abstract float interpolateDecelerate(float fraction);

    public float getScale(float fraction) {
        return 1.0f;
    }

    public static class Linear extends Easing {

        @Override
        public float interpolateAccelerate(float fraction) {
            return fraction;
        }

        @Override
        public float interpolateDecelerate(float fraction) {
            return fraction;
        }

    }

    public static class AccelerateDecelerate extends Easing {

        private final Interpolator accelerate;
        private final Interpolator decelerate;

        public AccelerateDecelerate() {
            this(3.0f);
        }

        public AccelerateDecelerate(float factor) {
            accelerate = new AccelerateInterpolator(factor);
            decelerate = new DecelerateInterpolator(factor);
        }

        @Override
        public float interpolateAccelerate(float fraction) {
            return accelerate.getInterpolation(fraction);
        }

        @Override
        public float interpolateDecelerate(float fraction) {
            return decelerate.getInterpolation(fraction);
        }

        @Override
        public float getScale(float fraction) {
            // With factor 3 at fraction 0.5, accelerate gives 0.015625 and decelerate 0.984375, so
            // the divisor is 1.96875 and the scale about 0.508; at fractions 0 and 1 the divisor
            // and the scale are both 1.
            return 1 / (1 - interpolateAccelerate(fraction) + interpolateDecelerate(fraction));
        }

    }

}
