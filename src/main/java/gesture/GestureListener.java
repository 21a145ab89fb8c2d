package gesture;

/**
 * Receives the drag, fling and scale gestures that TouchHandler recognises.
 */
interface GestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
