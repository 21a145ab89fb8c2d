/*
 * Binds a pending-deposit dialog: a title and a message text, plus close, try-again and help
 * buttons and an icon handed to the superclass. Setting the pending action stores it, sets bit 0x1
 * and requests a rebind. executeBindings then reads the action's title and description and writes
 * each to its text view, falling back to a string resource when the value or the whole action is
 * null. Bit 0x2 comes from invalidateAll, so the first pass also writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvito.apollo.PendingActionForDeposit;
import com.cyrobex.app.R;

public class PendingDepositBindingImpl extends DialogDepositPendingActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    static {
        includeBindings = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.btnClose, 3);
        // These four ids fill slots 3 to 6; the constructor reads the title and message texts from
        // slots 1 and 2 and the root from slot 0, hence seven slots.
        viewIdIndexes.put(com.appsflyer.R.id.icon, 4);
        viewIdIndexes.put(R.id.btnTryAgain, 5);
        viewIdIndexes.put(R.id.btnNeedHelp, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PendingDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeBindings, viewIdIndexes));
    }
    private PendingDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits; since every text check masks 0x3, either 0x1 or
                // 0x2 makes both views be rewritten.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 110 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (110 == variableId) {
            setPendingAction((PendingActionForDeposit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingAction(@Nullable PendingActionForDeposit PendingAction) {
        this.pendingAction = PendingAction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PendingActionForDeposit pendingAction = this.pendingAction;
        java.lang.String pendingActionTitle = null;
        java.lang.String pendingActionDescription = null;
        boolean pendingActionTitleNull = false;
        boolean pendingActionDescriptionNull = false;
        java.lang.String descriptionTextValue = null;
        java.lang.String titleTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null action leaves both strings null, so both views take their fallback text
                // below.
                if (pendingAction != null) {
                    // read pendingAction.title
                    pendingActionTitle = pendingAction.getTitle();
                    // read pendingAction.description
                    pendingActionDescription = pendingAction.getDescription();
                }


                // read pendingAction.title == null
                pendingActionTitleNull = (pendingActionTitle) == (null);
                // read pendingAction.description == null
                pendingActionDescriptionNull = (pendingActionDescription) == (null);
            // These bits record which branch each null check took, following the flag map at the
            // end, and are set only on the local copy; the text choice below reads the two
            // booleans directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(pendingActionTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pendingActionDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read (pendingAction.description == null) ? @string/deposit_failed_dialog_desc : pendingAction.description
            descriptionTextValue = ((pendingActionDescriptionNull) ? (messageText.getResources().getString(R.string.deposit_failed_dialog_desc)) : (pendingActionDescription));
            // read (pendingAction.title == null) ? @string/whoops : pendingAction.title
            titleTextValue = ((pendingActionTitleNull) ? (titleText.getResources().getString(R.string.whoops)) : (pendingActionTitle));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are set together on any pass with 0x1 or 0x2, even when only one of the
            // texts changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, descriptionTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingAction
        flag 1 (0x2L): set by invalidateAll
        flag 2 (0x4L): pendingAction.description != null
        flag 3 (0x8L): pendingAction.description == null
        flag 4 (0x10L): pendingAction.title != null
        flag 5 (0x20L): pendingAction.title == null
    flag mapping end*/
}
