/*
 * Computes snap targets and scroll distances for GravitySnapHelper on a RecyclerView whose layout
 * manager is a LinearLayoutManager. findSnapView picks the child whose start or end edge is
 * nearest the matching parent edge, then records that child's adapter position and marks a snap as
 * pending. calculateDistance gives the x and y offsets that move the target onto that edge. When
 * scrolling turns idle, the scroll listener reports the recorded position. The distance methods
 * and findSnapView read the stored recyclerView, so attachToRecyclerView must set it first.
 */
package ui.snap;

import android.view.Gravity;
import android.view.View;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

class GravitySnapDelegate {

    private int gravity;
    private RecyclerView recyclerView;
    /**
     * When false, findClosestChild returns no view while isAtEdge holds, so no snap is made at
     * that end of the list.
     */
    private boolean allowEdgeSnap;
    /**
     * Set only in attachToRecyclerView and only for START or END gravity. For TOP and BOTTOM it
     * stays false, so vertical snapping is never mirrored.
     */
    private boolean rtl;
    private GravitySnapHelper.SnapListener listener;
    /**
     * Raised by findSnapView when it returns a view and cleared by scrollListener once scrolling
     * is idle, so each found snap is reported at most once.
     */
    private boolean pendingSnap;
    /**
     * Adapter position of the last snap view; it may be RecyclerView.NO_POSITION, which
     * scrollListener does not report.
     */
    private int targetPosition;

    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    public GravitySnapDelegate(int gravity, boolean allowEdgeSnap, GravitySnapHelper.SnapListener listener) {
        // Only exact matches pass, so LEFT, RIGHT or combined flags such as START | TOP throw
        // here.
        if (gravity != Gravity.START && gravity != Gravity.END && gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }
        this.allowEdgeSnap = allowEdgeSnap;
        this.gravity = gravity;
        this.listener = listener;
    }

    /**
     * Registered only when a listener exists. It reports on the move to SCROLL_STATE_IDLE and then
     * clears pendingSnap, so later idle events with no new snap stay silent.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingSnap && listener != null) {
                if (targetPosition != RecyclerView.NO_POSITION)
                    listener.onSnapPositionChanged(targetPosition);
                pendingSnap = false;
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Unhooks the scroll listener from the previous view so one delegate does not report for
        // two RecyclerViews.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        if (recyclerView != null) {
            // Clears any fling listener, because the SnapHelper attach that GravitySnapHelper
            // calls next throws IllegalStateException if one is already set.
            recyclerView.setOnFlingListener(null);
            if (this.gravity == Gravity.START || this.gravity == Gravity.END) {
                // Taken from the default Locale at attach time, not from the view's own layout
                // direction, and not refreshed until the next attach.
                this.rtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
            }

            if (listener != null) {
                recyclerView.addOnScrollListener(scrollListener);
            }
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Returns {dx, dy}. It gives {0, 0} for managers that are not LinearLayoutManager, and 0 on
     * any axis the manager cannot scroll.
     */
    public int[] calculateDistance(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (!(layoutManager instanceof LinearLayoutManager)) return out;

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        if (linearLayoutManager.canScrollHorizontally()) {

            // START without RTL, or END with RTL, aligns the child's decorated start to coordinate
            // 0 via calculateDistanceToEnd. Every other case aligns its decorated end to getEnd()
            // via calculateDistanceToStart.
            if ((rtl && gravity == Gravity.END) || (!rtl && gravity == Gravity.START)) {
                out[0] = calculateDistanceToEnd(targetView, linearLayoutManager, getHorizontalHelper(linearLayoutManager));
            } else {
                out[0] = calculateDistanceToStart(targetView, linearLayoutManager, getHorizontalHelper(linearLayoutManager));
            }

        } else {
            out[0] = 0;
        }

        if (linearLayoutManager.canScrollVertically()) {

            // TOP aligns the decorated start with the top. Any other gravity aligns the decorated
            // end with getEnd().
            if (gravity == Gravity.TOP) {
                out[1] = calculateDistanceToEnd(targetView, linearLayoutManager, getVerticalHelper(linearLayoutManager));
            } else {
                out[1] = calculateDistanceToStart(targetView, linearLayoutManager, getVerticalHelper(linearLayoutManager));
            }


        } else {
            out[1] = 0;
        }

        return out;
    }

    // With clipToPadding off, the first or last item may be aligned inside the padding area.
    private int calculateDistanceToStart(View view, LinearLayoutManager layoutManager, OrientationHelper helper) {
        int pos = recyclerView.getChildLayoutPosition(view);
        // The padding case applies to item 0 under RTL or reverse layout, or to the last item
        // without RTL or with reverse layout, and only when clipToPadding is false.
        if ((pos == 0 && (rtl || layoutManager.getReverseLayout()) ||
                pos == (layoutManager.getItemCount() - 1) && (!rtl || layoutManager.getReverseLayout()))
                && !recyclerView.getClipToPadding()) {

            int oppositeCoord = helper.getDecoratedEnd(view);
            // The threshold is the midpoint between getEnd() and getEndAfterPadding(). For example, 1000
            // and 900 give 950: a coordinate below that is measured from getEndAfterPadding(), others from getEnd().
            if (oppositeCoord < helper.getEnd() - (helper.getEnd() - helper.getEndAfterPadding())/2) {
                // For example, with end 1000 and endAfterPadding 900, a decoratedEnd of 920 is
                // below 950 and gives 20, so the end lands on the padded edge at 900.
                return oppositeCoord - helper.getEndAfterPadding();
            }
            return helper.getDecoratedEnd(view) - helper.getEnd();
        }
        // For example, an end at 900 in a view whose end is 1000 gives -100, scrolling back so the
        // end meets 1000.
        return helper.getDecoratedEnd(view) - helper.getEnd();
    }

    private int calculateDistanceToEnd(View view, LinearLayoutManager layoutManager, OrientationHelper helper) {
        int pos = recyclerView.getChildLayoutPosition(view);
        // Mirrors the padding case above: item 0 without RTL or with reverse layout, or the last
        // item with RTL or reverse layout, again only when clipToPadding is false.
        if ((pos == 0 && (!rtl || layoutManager.getReverseLayout()) ||
                pos == (layoutManager.getItemCount() - 1) && (rtl || layoutManager.getReverseLayout()))
                && !recyclerView.getClipToPadding()) {
            int oppositeCoord = helper.getDecoratedStart(view);
            // With getStartAfterPadding()=1080 the threshold is 540: a coordinate below that is returned as is,
            // otherwise it is subtracted.
            if (oppositeCoord < helper.getStartAfterPadding()/2) {
                return oppositeCoord;
            }
            // For example, a decoratedStart of 600 with getStartAfterPadding() of 1080 gives -480,
            // lining the start up with the padded edge.
            return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
        } else {
            // Otherwise the start is aligned to coordinate 0, not to the padded edge; a start at
            // 120 gives 120.
            return helper.getDecoratedStart(view);
        }
    }

    /**
     * Returns null for non-linear managers, for empty layouts, and at an edge when edge snapping
     * is off. The switch relies on the constructor having limited gravity to its four cases.
     */
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) return null;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        View snapView = null;

        switch (gravity) {
            case Gravity.START:
                snapView = findClosestChild(linearLayoutManager, getHorizontalHelper(linearLayoutManager), true);
                break;
            case Gravity.END:
                snapView = findClosestChild(linearLayoutManager, getHorizontalHelper(linearLayoutManager), false);
                break;

            case Gravity.TOP:
                snapView = findClosestChild(linearLayoutManager, getVerticalHelper(linearLayoutManager), true);
                break;

            case Gravity.BOTTOM:
                snapView = findClosestChild(linearLayoutManager, getVerticalHelper(linearLayoutManager), false);
                break;
        }

        // Set on every call, so a null result cancels a report that is still pending;
        // targetPosition keeps its old value but is not reported.
        pendingSnap = snapView != null;
        if (snapView != null) {
            // getChildAdapterPosition can return NO_POSITION, which scrollListener filters out.
            targetPosition = recyclerView.getChildAdapterPosition(snapView);
        }

        return snapView;
    }

    /**
     * START or TOP in a normal layout, or END or BOTTOM in a reversed one, counts as at the edge
     * when the last item is fully visible. Every other case checks the first item. RTL is not
     * considered here.
     */
    private boolean isAtEdge(LinearLayoutManager layoutManager) {
        if (!layoutManager.getReverseLayout() && (gravity == Gravity.START || gravity == Gravity.TOP) ||
                layoutManager.getReverseLayout() && (gravity == Gravity.END || gravity == Gravity.BOTTOM)) {
            return layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1);
        }

        return layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }


    private View findClosestChild(LinearLayoutManager layoutManager, final OrientationHelper helper, boolean mStart) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        // At the edge with edge snapping off, no view is chosen, so no snap scroll starts.
        if (isAtEdge(layoutManager) && !allowEdgeSnap) return null;

        View closestChild = null;
        // Starts at Integer.MAX_VALUE so the first child measured takes the lead.
        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            final View child = layoutManager.getChildAt(i);
            int newDist;
            // RTL swaps which edge is measured: start-side lookups use |decoratedStart|, the
            // distance from 0, and end-side lookups use |decoratedEnd - getEnd()|. For example,
            // children starting at -80 and 300 give 80 and 300, so the first is chosen.
            if (mStart && !rtl || !mStart && rtl) {
                newDist = helper.getDecoratedStart(child);
                newDist = Math.abs(newDist);
            } else {
                newDist = helper.getDecoratedEnd(child) - helper.getEnd();
                newDist = Math.abs(newDist);
            }
            // The strict comparison keeps the earlier child in layout order on a tie.
            if (newDist < distance) {
                distance = newDist;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Built on first use and cached; rebuilt when a different layout manager is passed later.
     */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Same caching rule as getVerticalHelper, kept separately for the horizontal axis.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

}
