/*
 * Binds a reviews dialog by pushing a list supplied through setReviews into a RecyclerView with
 * the vehicle review row layout. setReviews and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings clears the bits under the lock and rebuilds the adapter when either bit
 * was set. Nothing is observed, so the change callback always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.R;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class ReviewsSheetBinding extends DialogRentalReviewsBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static
    {
        // Slots 2 to 4 are found by id. Slot 1, the list, is found by tag and slot 0 is the root,
        // five slots in all.
        sViewsWithIds.put(R.id.dragMarker, 2);
        sViewsWithIds.put(R.id.btnCross, 3);
        sViewsWithIds.put(R.id.tvReviews, 4);
    }

    /**
     * Bit 0x1 means new reviews and 0x2 a full invalidation. The field starts with every bit set.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ReviewsSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ReviewsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Zero observable local fields, which matches an onFieldChange that never requests a
        // rebind.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List models = this.mReviews;

        // Mask 3 covers both the reviews bit and the invalidation bit, so either one rebinds. A
        // null list is passed straight to the helper.
        if ((dirtyFlags & 3L) != 0)
        {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.reviewsList, models
                    , R.layout.vehicle_review_row_item
                    , null, null, null, null, false, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only variable id 141 is accepted and cast to a raw List. Any other id returns false.
        if (141 == variableId)
        {
            setReviews((List) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviews(@Nullable List Reviews)
    {
        this.mReviews = Reviews;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
