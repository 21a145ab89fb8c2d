/*
 * Turns raw MotionEvents into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent passes each event first to a ScaleGestureDetector, whose listener forwards the
 * scale factor and focus point, and then to handleTouch. handleTouch follows one active pointer,
 * starts a drag once movement reaches the system touch slop, reports deltas, and reports a fling
 * on release when velocity reaches the system minimum. The last position, drag flag, active
 * pointer and velocity tracker are kept in fields between events.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class TouchHandler {
	private final float touchSlop;
	private final float minFlingVelocity;
	private GestureListener listener;
	private float lastX;
	private float lastY;
	private boolean dragging;
	private int activePointerId = -1;
	private int activePointerIndex = 0;
	private VelocityTracker velocityTracker;
	private final ScaleGestureDetector scaleDetector;

	TouchHandler(Context context, GestureListener listener) {
		ViewConfiguration configuration = ViewConfiguration.get(context);

		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		touchSlop = configuration.getScaledTouchSlop();
		this.listener = listener;

		ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
			@Override public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// NaN or infinite factors return false and are not forwarded. Negative factors
				// return true but are also not forwarded.
				if (!Float.isNaN(factor) && !Float.isInfinite(factor)) {
					if (factor >= 0.0f) {
						float focusX = detector.getFocusX();
						float focusY = detector.getFocusY();

						TouchHandler.this.listener.onScale(factor, focusX, focusY);
					}

					return true;
				} else {
					return false;
				}
			}

			@Override public boolean onScaleBegin(ScaleGestureDetector detector) {
				return true;
			}

			@Override public void onScaleEnd(ScaleGestureDetector detector) {
			}
		};

		scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
	}

	/**
	 * When activePointerIndex is -1 or out of range the indexed call throws, and the first
	 * pointer's coordinate is used instead.
	 */
	private float getActiveX(MotionEvent ev) {
		try {
			return ev.getX(activePointerIndex);
		}
		catch (Exception e) {
			return ev.getX();
		}
	}

	private float getActiveY(MotionEvent ev) {
		try {
			return ev.getY(activePointerIndex);
		}
		catch (Exception e) {
			return ev.getY();
		}
	}

	private boolean handleTouch(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				activePointerId = ev.getPointerId(0);

				velocityTracker = VelocityTracker.obtain();
				if (velocityTracker != null) {
					velocityTracker.addMovement(ev);
				}

				final float x = getActiveX(ev);
				final float y = getActiveY(ev);
				lastX = x;
				lastY = y;
				dragging = false;
				break;
			}
			// lastX/lastY stay at the down point until dragging starts, so the slop test measures
			// total travel. With slop 8, dx 5 and dy 6 give √61 ≈ 7.8, which is not yet a drag.
			// Once dragging, deltas are measured from the previous reported move.
			case MotionEvent.ACTION_MOVE: {
				final float x = getActiveX(ev);
				final float y = getActiveY(ev);

				final float dx = x - lastX;
				final float dy = y - lastY;

				if (!dragging) {
					// Use Pythagoras to see if drag length is larger than touch slop
					dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
				}

				// Stays true through ACTION_UP and is reset only by the next ACTION_DOWN, so
				// isDragging still reports the finished gesture until then.
				if (dragging)  {
					listener.onDrag(dx, dy);
					lastX = x;
					lastY = y;

					if (velocityTracker != null) {
						velocityTracker.addMovement(ev);
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				if (dragging && velocityTracker != null) {
					lastX = getActiveX(ev);
					lastY = getActiveY(ev);

					// Compute velocity in pixels per second
					velocityTracker.addMovement(ev);
					velocityTracker.computeCurrentVelocity(1000);

					final float vX = velocityTracker.getXVelocity();
					final float vY = velocityTracker.getYVelocity();

					// Fling if either velocity component reaches the minimum fling velocity
					if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
						// Velocities are negated before they reach the listener.
						listener.onFling(lastX, lastY, -vX, -vY);
					}
				}

				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}

				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
			}
			case MotionEvent.ACTION_POINTER_UP: {
				final int pointerIndex = PointerUtil.getPointerIndex(ev.getAction());
				final int pointerId = ev.getPointerId(pointerIndex);
				if (pointerId == activePointerId) {
					// This was our active pointer going up. Choose a new
					// active pointer and adjust accordingly.
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					activePointerId = ev.getPointerId(newPointerIndex);
					lastX = ev.getX(newPointerIndex);
					lastY = ev.getY(newPointerIndex);
				}
				break;
			}
		}

		// Ensure we are using a valid pointer during the remainder of the drag.
		final int pointerId = activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0;
		// Recomputed after every event, since pointer indices can shift as pointers go down or up.
		// findPointerIndex gives -1 if the id is gone, which the getActive fallbacks handle.
		activePointerIndex = ev.findPointerIndex(pointerId);

		return true;
	}

	/**
	 * An IllegalArgumentException from either stage is swallowed. The event is reported as handled
	 * in every case.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			scaleDetector.onTouchEvent(ev);
			return handleTouch(ev);
		} catch (IllegalArgumentException ignore) {
		}

		return true;
	}

	public boolean isDragging() {
		return dragging;
	}

	public boolean isScaleInProgress() {
		return scaleDetector.isInProgress();
	}
}
