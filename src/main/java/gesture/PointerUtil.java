package gesture;

import android.view.MotionEvent;

/**
 * Reads the pointer index that a MotionEvent action carries.
 */
final class PointerUtil {
    private PointerUtil() {
    }

    static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
