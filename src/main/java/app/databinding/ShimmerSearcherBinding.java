/*
 * Binds a shimmer placeholder card that has no variables, so it only maps its views and hands six
 * of them to CardContainerBinding. The ShimmerFrameLayout root sits at index 0, and the id table
 * places the other six views at indexes 1 to 6. The flags exist only to report pending work:
 * invalidateAll sets one bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrobex.app.R;

public class ShimmerSearcherBinding extends CardContainerBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.imageContainerSearcher, 1);
        VIEWS_WITH_IDS.put(R.id.imageSearcher, 2);
        VIEWS_WITH_IDS.put(R.id.originalPriceSearcher, 3);
        VIEWS_WITH_IDS.put(R.id.priceSearcher, 4);
        VIEWS_WITH_IDS.put(R.id.carSearcher, 5);
        VIEWS_WITH_IDS.put(R.id.spaceSearcher, 6);
    }
    // views
    @NonNull
    private final ShimmerFrameLayout shimmerContainer;
    // holder for activeProperties bits
    private long pendingFlags = -1;

    public ShimmerSearcherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root at index 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShimmerSearcherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The views are passed in the base
        // constructor's order, so index 5 (carSearcher) comes first.
        super(bindingComponent, root, 0, (View) bindings[5], (CardView) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (Space) bindings[6]);
        shimmerContainer = (ShimmerFrameLayout) bindings[0];
        shimmerContainer.setTag(null);
        setRootTag(root);
        // invalidate after bind finished
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until the next executeBindings sets the
            // flags back to 0.
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
