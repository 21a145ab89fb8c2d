package ui.snap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps children of a RecyclerView with a LinearLayoutManager to the START, END, TOP or BOTTOM edge.
 */

public class GravitySnapHelper extends LinearSnapHelper {

    /**
     * All snapping state lives in the delegate, including RTL, the pending target and the cached
     * helpers.
     */
    private final GravitySnapDelegate delegate;

    public GravitySnapHelper(int gravity) {
        this(gravity, false, null);
    }

    public GravitySnapHelper(int gravity, boolean allowEdgeSnapping) {
        this(gravity, allowEdgeSnapping, null);
    }

    /**
     *
     * @param gravity Either Gravity.TOP | Gravity.BOTTOM | Gravity.START | Gravity.END
     * @param listener notified with the adapter position of the snapped view
     */
    public GravitySnapHelper(int gravity, boolean allowEdgeSnapping, SnapListener listener) {
        delegate = new GravitySnapDelegate(gravity, allowEdgeSnapping, listener);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return delegate.calculateDistance(layoutManager, targetView);
    }

    /**
     * Besides finding the view, this sets the pending target that SnapListener later receives.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return delegate.findSnapView(layoutManager);
    }

    /**
     * The delegate must run first: it clears the existing fling listener, which super would
     * otherwise reject. A null recyclerView is skipped by the delegate but still passed to super.
     */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        delegate.attachToRecyclerView(recyclerView);
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Called when scrolling goes idle after a snap, with the snapped view's adapter position.
     */
    public interface SnapListener {
        void onSnapPositionChanged(int position);
    }

}
