/*
 * Binds one rated car row: a label text, a rating bar whose value comes from a LiveData, and a row
 * click that passes the car to an item click listener. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits and updates only the views
 * they cover. The rating LiveData is registered as local field 0, so a change to its value sets
 * its own bit and reruns the rating part without a new car.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.owner.views.mycar.RatedLabel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.willy.ratingbar.ScaleRatingBar;
import app.callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarRatingBinding extends RatingBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final LinearLayout ratingRow;
    private final TextView ratingText;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 is the rating LiveData, 2 the car, 4 the click listener and 8 a full refresh. The
     * constructor's invalidateAll replaces the initial all-ones value with 8.
     */
    private long dirtyFlags = -1L;

    public CarRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CarRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ScaleRatingBar) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingRow = (LinearLayout) bindings[1];
        this.ratingRow.setTag(null);
        this.ratingText = (TextView) bindings[2];
        this.ratingText.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        this.clickCallback = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            this.setCar((RatedLabel) variable);
        } else if (81 == variableId) {
            // Variable 81 fills the same clickHandler field that onClick reads.
            this.setRatingCallback((RecyclerViewBindings.ItemClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int position, View v) {
        RatedLabel car = this.carItemHandler;
        boolean hasHandler = false;
        RecyclerViewBindings.ItemClickListener handler = this.clickHandler;
        if (handler != null) {
            hasHandler = true;
        }

        if (hasHandler) {
            handler.onItemClick(v, car);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePriceData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePriceData(MutableLiveData<Double> rating, int fieldId) {
        // Only field id 0 marks the rating dirty. Any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setCar(RatedLabel car) {
        this.carItemHandler = car;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setRatingCallback(RecyclerViewBindings.ItemClickListener ratingCallback) {
        this.clickHandler = ratingCallback;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Flags are copied and cleared under the lock, so a setter that runs after the copy sets
        // its bit again and gets its own pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RatedLabel item = this.carItemHandler;
        double val = 0.0D;
        // 0xb covers the rating, car and full-refresh bits, while the label is computed only under
        // 0xa (car or full refresh), matching the setText check below. Example: when only the
        // LiveData changes, dirty is 1, so the label stays null but is not written, and the bar
        // shows the new value.
        long ratingDirty = dirty & 0xbL;
        String label = null;
        int ratingVisibility = 0;
        if (ratingDirty != 0L) {
            label = (dirty & 0xaL) != 0L && item != null ? item.getLabel() : null;

            LiveData data = item != null ? item.getRating() : null;
            // Registration is redone on each such pass so the binding follows the LiveData of the
            // current car. With a null car, data is null and safeUnbox turns the missing value
            // into 0.0.
            this.updateLiveDataRegistration(0, data);
            val = ViewDataBinding.safeUnbox(data != null ? (Double) data.getValue() : null);
            boolean noRating = val == -1.0D;
            if (ratingDirty != 0L) {
                dirty |= noRating ? 32L : 16L;
            }

            // a rating of -1 hides the rating bar (View.GONE)
            if (noRating) {
                ratingVisibility = 8;
            }
        }

        // The row listener is attached only on a full refresh, since it reads the car and handler
        // when clicked rather than at bind time.
        if ((8L & dirty) != 0L) {
            this.ratingRow.setOnClickListener(this.clickCallback);
        }

        if ((dirty & 0xaL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, label);
        }

        if ((dirty & 0xbL) != 0L) {
            this.ratingBar.setVisibility(ratingVisibility);
            AppBindingsKt.setRatingValue(this.ratingBar, val);
        }

    }

}
