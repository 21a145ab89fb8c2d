/*
 * Binds one suggested help question row: a single TextView shows the question's string resource
 * and sends clicks to an item click listener. Each setter stores its value in the base class,
 * marks a dirty bit and requests a rebind. executeBindings then takes the bits and updates only
 * the parts they cover. Bit 0x1 is the question, 0x2 the click handler, and 0x4 a full rebind,
 * which invalidateAll sets from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;

import com.cyrobex.app.renter.views.RentalHelpFragment;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class SuggestedForYouItemRowBindingImpl extends RentalHelpItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView0;
    /**
     * Created once with this binding as its ClickHandler and source id 1. onClick ignores the id,
     * so this one listener serves the whole row.
     */
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public SuggestedForYouItemRowBindingImpl(DataBindingComponent component, View root) {

        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));

    }
    private SuggestedForYouItemRowBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is refused: the method returns false and changes nothing.
        if (75 == variableId) {
            setHelp((RentalHelpFragment.SuggestedForYouQuestion) variable);
        }
        else if (81 == variableId) {
            setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHelp(RentalHelpFragment.SuggestedForYouQuestion Help) {
        this.helpItem = Help;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setClickHandler(RecyclerViewBindings.ItemClickListener ClickHandler) {
        this.resourceProvider = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemQuestion = 0;
        RentalHelpFragment.SuggestedForYouQuestion item = helpItem;
        // Nonzero when the question changed (0x1) or a full rebind is pending (0x4). A change of
        // only the click handler (0x2) leaves it zero and the text untouched.
        long itemFlags = dirtyFlags & 0x5L;

        if (itemFlags != 0 && item != null) {
            // read item.question
            itemQuestion = item.getQuestion();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if (itemFlags != 0) {
            // A null item or a question of 0 clears the text instead of looking up resource id 0.
            if (itemQuestion != 0) {
                this.mboundView0.setText(itemQuestion);
            } else {
                this.mboundView0.setText(null);
            }
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        RentalHelpFragment.SuggestedForYouQuestion item = helpItem;
        RecyclerViewBindings.ItemClickListener clickHandler = resourceProvider;

        // The item and handler are read at click time, so a new handler needs no view update. With
        // no handler the click does nothing, and a null item is passed on as it is.
        if (clickHandler != null) {
            clickHandler.onItemClick(callbackArg_0, item);
        }
    }
}
