/*
 * Keeps the payout bank account form and its view model in step through a bitmask of dirty flags.
 * The constructor maps the root and seven id'd views into slots, then marks a full rebind. Setters
 * and LiveData changes reported to onFieldChange each set a bit and request a rebind;
 * executeBindings then takes and clears the mask under a lock and updates only the views whose
 * bits are set. Text watchers, added on the full rebind, send the user's edits back through
 * setValue.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPayoutBankAccountFragment;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPayoutBankAccountViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Binds the payout bank account form: the name, sort code and account number both ways to the view
 * model, the date of birth that the date picker posts, save enabled by canAddPayoutBankAccount, and
 * remove shown when an account is being changed.
 */
public class PayoutBankAccountBinding extends PayoutBankAccountBindingBase {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 name the id'd views; slot 0 is the root, so mapBindings fills an array of
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.accountNameInput, 2);
        sViewsWithIds.put(R.id.sortCodeInput, 3);
        sViewsWithIds.put(R.id.accountNumberInput, 4);
        sViewsWithIds.put(R.id.dobInput, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
        sViewsWithIds.put(R.id.removeButton, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1-0x10 the observed fields (name, sort code, number, dob, can add), 0x20 the
    // view model, 0x40 the handler, 0x80 hasPayoutAccount, 0x100 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Each listener passes a slot number that setValue maps to one view model value: 0 name, 1
     * sort code, 2 account number.
     */
    private final InverseBindingListener accountNameAttrChanged = () -> setValue(0, accountNameInput);
    private final InverseBindingListener sortCodeAttrChanged = () -> setValue(1, sortCodeInput);
    private final InverseBindingListener accountNumberAttrChanged = () -> setValue(2, accountNumberInput);

    public PayoutBankAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PayoutBankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registrations 0 to 4 in executeBindings
        // and the range check in onFieldChange.
        super(bindingComponent, root, 5
            , (Toolbar) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind flag, so the first executeBindings sets every view and adds
        // the text watchers.
        invalidateAll();
    }

    /** Writes a field's text back to the view model's value of the same name. */
    private void setValue(int field, TextInputEditText input) {
        // Read once into a local, so a setViewModel call partway through cannot split this write
        // across two models; with no model, the edit is dropped.
        AccountAddPayoutBankAccountViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        String text = TextViewBindingAdapter.getTextString(input);
        // Any slot other than 0 or 1 goes to the account number, so a new field needs its own
        // branch here; the date of birth is never written back from this path.
        MutableLiveData<String> target = field == 0 ? viewModel.getAccountName()
                : field == 1 ? viewModel.getSortCode() : viewModel.getAccountNumber();
        // This makes the LiveData report a change, which marks the field dirty and rebinds;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops the loop there.
        target.setValue(text);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, since every mask below includes 0x100, so the
            // full-rebind bit alone covers all the other bits.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 2 and 3 match those passed to notifyPropertyChanged below; a value of the wrong
        // type throws ClassCastException, and an unknown id returns false.
        if (1 == variableId) {
            setViewModel((AccountAddPayoutBankAccountViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((AccountAddPayoutBankAccountFragment) variable);
        }
        else if (3 == variableId) {
            setHasPayoutAccount((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountAddPayoutBankAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHandler(AccountAddPayoutBankAccountFragment handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHasPayoutAccount(Boolean hasPayoutAccount) {
        this.mHasPayoutAccount = hasPayoutAccount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes in slots 0 to 4 count; for example, a new date of birth in slot
        // 3 sets 1 << 3, which is 0x8.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change that arrives during binding sets fresh
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountAddPayoutBankAccountViewModel viewModel = mViewModel;
        LiveData<String> accountName = null;
        LiveData<String> sortCode = null;
        LiveData<String> accountNumber = null;
        LiveData<Long> dob = null;
        LiveData<Boolean> canAdd = null;
        if (viewModel != null) {
            accountName = viewModel.getAccountName();
            sortCode = viewModel.getSortCode();
            accountNumber = viewModel.getAccountNumber();
            dob = viewModel.getDob();
            canAdd = viewModel.getCanAddPayoutBankAccount();
        }
        // On a new view model or a full rebind, observers move to the new LiveData, so the old
        // model's values stop marking this binding dirty.
        if ((dirtyFlags & 0x120L) != 0) {
            updateLiveDataRegistration(0, accountName);
            updateLiveDataRegistration(1, sortCode);
            updateLiveDataRegistration(2, accountNumber);
            updateLiveDataRegistration(3, dob);
            updateLiveDataRegistration(4, canAdd);
        }
        // For example, 0x121 is the full rebind (0x100), a new view model (0x20) or a changed
        // account name (0x1).
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.accountNameInput, accountName != null ? accountName.getValue() : null);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.sortCodeInput, sortCode != null ? sortCode.getValue() : null);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.accountNumberInput, accountNumber != null ? accountNumber.getValue() : null);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            Long dobValue = dob != null ? dob.getValue() : null;
            String dobText = null;
            // The format is built on each pass and set to UTC, so the day does not shift with the
            // device's zone; 0 ms gives 01/01/1970.
            if (dobValue != null) {
                // The date picker hands a UTC day in milliseconds.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                dobText = format.format(new Date(dobValue));
            }
            TextViewBindingAdapter.setText(this.dobInput, dobText);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // safeUnbox turns null into false, so save stays disabled until
            // canAddPayoutBankAccount holds true.
            this.saveButton.setEnabled(ViewDataBinding.safeUnbox(canAdd != null ? canAdd.getValue() : null));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null hasPayoutAccount unboxes to false, which hides the remove button.
            this.removeButton.setVisibility(ViewDataBinding.safeUnbox(mHasPayoutAccount) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Added only on the full rebind, so each input gets its watcher once and keeps it
            // across later partial rebinds.
            TextViewBindingAdapter.setTextWatcher(this.accountNameInput, null, null, null, accountNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sortCodeInput, null, null, null, sortCodeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, accountNumberAttrChanged);
        }
    }
}
