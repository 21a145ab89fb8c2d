/*
 * Keeps four notification switches on an account settings screen in two-way sync with an
 * AccountNotificationsViewModel through Android data binding. In executeBindings the view model's
 * LiveData values are read. Each switch's checked state is set from its value, all four switches
 * are enabled when hasAccount is true, and all four are clickable when canSubmit is true. Toggling
 * a switch runs one of four InverseBindingListener fields, which write isChecked back into the
 * matching MutableLiveData. The change callbacks, setViewModel, invalidateAll and executeBindings
 * share one dirtyFlags bit mask, guarded by synchronized(this), so a rebind only touches the views
 * whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.notifications.AccountNotificationsViewModel;

/**
 * The inflated layout is split into six view slots: 0 is the container, 1 to 3 are the first three
 * switches, 4 is notificationsSwitch and 5 is the toolbar. The last two are handed to the
 * superclass constructor.
 */
public class AccountNotificationsBinding extends FragmentAccountNotificationsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is found by resource id, into slot 5; mapBindings finds the other slots
        // from the binding tags that data binding gives bound views.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private final android.widget.LinearLayout container;
    private final android.widget.Switch firstSwitch;
    private final android.widget.Switch secondSwitch;
    private final android.widget.Switch thirdSwitch;
    /**
     * Copies a user toggle of firstSwitch into the view model's getEmailEnabled() LiveData. The
     * view model is read from the field at call time, so it follows the latest setViewModel. If
     * the view model or its LiveData is null, the toggle is not stored anywhere.
     */
    private InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelEmailEnabled
            // is viewModelEmailEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = firstSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailEnabled = null;
            // viewModel.getEmailEnabled() != null
            boolean viewModelEmailEnabledJavaLangObjectNull = false;
            // viewModel
            AccountNotificationsViewModel viewModel = AccountNotificationsBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailEnabled = viewModel.getEmailEnabled();

                viewModelEmailEnabledJavaLangObjectNull = (viewModelEmailEnabled) != (null);
                if (viewModelEmailEnabledJavaLangObjectNull) {

                    // setValue has to run on the main thread, which is where the switch's check
                    // callback fires. Once observed, the change comes back as LiveData slot 3 (bit
                    // 0x8), and the adapter's setChecked then sees the state already matches and
                    // leaves the switch alone.
                    viewModelEmailEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the first listener, from secondSwitch into getMarketingEmailEnabled(),
     * which executeBindings registers in slot 0 (bit 0x1).
     */
    private InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelMarketingEmailEnabled
            // is viewModelMarketingEmailEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = secondSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMarketingEmailEnabled() != null
            boolean viewModelMarketingEmailEnabledJavaLangObjectNull = false;
            // viewModel.getMarketingEmailEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingEmailEnabled = null;
            // viewModel
            AccountNotificationsViewModel viewModel = AccountNotificationsBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMarketingEmailEnabled = viewModel.getMarketingEmailEnabled();

                viewModelMarketingEmailEnabledJavaLangObjectNull = (viewModelMarketingEmailEnabled) != (null);
                if (viewModelMarketingEmailEnabledJavaLangObjectNull) {

                    viewModelMarketingEmailEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from thirdSwitch into getMarketingSmsEnabled(), which is registered in slot
     * 2 (bit 0x4).
     */
    private InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelMarketingSmsEnabled
            // is viewModelMarketingSmsEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = thirdSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.getMarketingSmsEnabled() != null
            boolean viewModelMarketingSmsEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMarketingSmsEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingSmsEnabled = null;
            // viewModel
            AccountNotificationsViewModel viewModel = AccountNotificationsBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMarketingSmsEnabled = viewModel.getMarketingSmsEnabled();

                viewModelMarketingSmsEnabledJavaLangObjectNull = (viewModelMarketingSmsEnabled) != (null);
                if (viewModelMarketingSmsEnabledJavaLangObjectNull) {

                    viewModelMarketingSmsEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from notificationsSwitch (the superclass field filled from view slot 4)
     * into getMarketingPushEnabled(), which is registered in slot 1 (bit 0x2).
     */
    private InverseBindingListener fourthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelMarketingPushEnabled
            // is viewModelMarketingPushEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = notificationsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.getMarketingPushEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingPushEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMarketingPushEnabled() != null
            boolean viewModelMarketingPushEnabledJavaLangObjectNull = false;
            // viewModel
            AccountNotificationsViewModel viewModel = AccountNotificationsBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMarketingPushEnabled = viewModel.getMarketingPushEnabled();

                viewModelMarketingPushEnabledJavaLangObjectNull = (viewModelMarketingPushEnabled) != (null);
                if (viewModelMarketingPushEnabledJavaLangObjectNull) {

                    viewModelMarketingPushEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 to 0x20 stand for the six observed LiveData slots 0 to 5, 0x40 for
     * a new view model, and 0x80 for a full rebind that also installs the listeners. The field
     * starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 0x80.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a six-entry array with the views for slots 0 to 5;
     * the private constructor then casts each entry.
     */
    public AccountNotificationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private AccountNotificationsBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 6 is the number of local observable slots, matching the indices 0 to 5 that
        // executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (Switch) bindings[4]
                , (Toolbar) bindings[5]
        );
        this.container = (LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could find the view, so it is cleared once the
        // view is held in a field; each bound view below gets the same treatment.
        this.container.setTag(null);
        this.firstSwitch = (Switch) bindings[1];
        this.firstSwitch.setTag(null);
        this.secondSwitch = (Switch) bindings[2];
        this.secondSwitch.setTag(null);
        this.thirdSwitch = (Switch) bindings[3];
        this.thirdSwitch.setTag(null);
        this.notificationsSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full rebind with bit 0x80, which reads every LiveData and attaches
        // the four listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 189 is the id that setViewModel also passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller knows the variable was not handled
        // here.
        if (189 == variableId) {
            setViewModel((AccountNotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountNotificationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every read mask in executeBindings (0xc1 to 0xe0), so a new view
            // model makes all six LiveData be fetched again and re-registered, which moves
            // observation off the previous view model's LiveData. Bit 0x80 is not set, so the
            // listeners are not attached again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(189);
        // This only schedules the rebind; the views change on the later executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any change callback, setViewModel or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x80 alone is enough: it is part of every
            // mask in executeBindings, so every block runs.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Handles LiveData slot 0, which executeBindings registers to getMarketingEmailEnabled(). Only
     * fieldId 0, a change of the LiveData's value, marks bit 0x1, and returning true lets the base
     * class schedule a rebind.
     */
    private boolean onChangeFirstLiveData(MutableLiveData<Boolean> FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is getMarketingPushEnabled(), so a change marks bit 0x2.
     */
    private boolean onChangeSecondLiveData(MutableLiveData<Boolean> SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is getMarketingSmsEnabled(), so a change marks bit 0x4.
     */
    private boolean onChangeThirdLiveData(MutableLiveData<Boolean> ThirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is getEmailEnabled(), so a change marks bit 0x8.
     */
    private boolean onChangeFourthLiveData(MutableLiveData<Boolean> FourthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is getHasAccount(), so a change marks bit 0x10.
     */
    private boolean onChangeFifthLiveData(LiveData<Boolean> FifthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is getCanSubmit(), so a change marks bit 0x20.
     */
    private boolean onChangeSixthLiveData(LiveData<Boolean> SixthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so these cases must
        // match the order in executeBindings; if the two disagree, a change sets the wrong dirty
        // bit and refreshes the wrong switch. An unknown id returns false, and then no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeFirstLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSecondLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeThirdLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeFourthLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeFifthLiveData((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSixthLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the pending bits under the lock means a change that arrives while
        // the views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, and every getter below uses this local copy; if it is null,
        // every LiveData below stays null.
        AccountNotificationsViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingEmailEnabled = null;
        boolean viewModelEmailEnabledSafeUnboxViewModelEmailEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAccount = null;
        boolean viewModelHasAccountSafeUnboxViewModelHasAccountGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingPushEnabled = null;
        androidx.lifecycle.LiveData<Boolean> viewModelCanSubmit = null;
        boolean viewModelMarketingEmailEnabledSafeUnboxViewModelMarketingEmailEnabledGetValue = false;
        boolean viewModelMarketingPushEnabledSafeUnboxViewModelMarketingPushEnabledGetValue = false;
        boolean viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingSmsEnabled = null;
        boolean viewModelMarketingSmsEnabledSafeUnboxViewModelMarketingSmsEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailEnabled = null;

        // 0xff covers every bit, so all reads are skipped when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1, so the marketing email value is re-read on a full rebind,
            // on a new view model, or when it changes itself. For example, a push toggle sets only
            // 0x2, and 0x2 & 0xc1 is 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel != null ? viewModel.getMarketingEmailEnabled() : null
                viewModelMarketingEmailEnabled = (viewModel != null) ? viewModel.getMarketingEmailEnabled() : null;

                // Registering in slot 0 makes later changes of this LiveData arrive as
                // onFieldChange(0, ...), and registering null drops the earlier registration.
                updateLiveDataRegistration(0, viewModelMarketingEmailEnabled);

                // read safeUnbox(viewModel.getMarketingEmailEnabled() != null ? viewModel.getMarketingEmailEnabled().getValue() : null)
                viewModelMarketingEmailEnabledSafeUnboxViewModelMarketingEmailEnabledGetValue = ViewDataBinding.safeUnbox(viewModelMarketingEmailEnabled != null ? viewModelMarketingEmailEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel != null ? viewModel.getMarketingPushEnabled() : null
                viewModelMarketingPushEnabled = (viewModel != null) ? viewModel.getMarketingPushEnabled() : null;

                updateLiveDataRegistration(1, viewModelMarketingPushEnabled);

                // read safeUnbox(viewModel.getMarketingPushEnabled() != null ? viewModel.getMarketingPushEnabled().getValue() : null)
                viewModelMarketingPushEnabledSafeUnboxViewModelMarketingPushEnabledGetValue = ViewDataBinding.safeUnbox(viewModelMarketingPushEnabled != null ? viewModelMarketingPushEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel != null ? viewModel.getMarketingSmsEnabled() : null
                viewModelMarketingSmsEnabled = (viewModel != null) ? viewModel.getMarketingSmsEnabled() : null;

                updateLiveDataRegistration(2, viewModelMarketingSmsEnabled);

                // read safeUnbox(viewModel.getMarketingSmsEnabled() != null ? viewModel.getMarketingSmsEnabled().getValue() : null)
                viewModelMarketingSmsEnabledSafeUnboxViewModelMarketingSmsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelMarketingSmsEnabled != null ? viewModelMarketingSmsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel != null ? viewModel.getEmailEnabled() : null
                viewModelEmailEnabled = (viewModel != null) ? viewModel.getEmailEnabled() : null;

                updateLiveDataRegistration(3, viewModelEmailEnabled);

                // read safeUnbox(viewModel.getEmailEnabled() != null ? viewModel.getEmailEnabled().getValue() : null)
                viewModelEmailEnabledSafeUnboxViewModelEmailEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEmailEnabled != null ? viewModelEmailEnabled.getValue() : null);
            }
            // hasAccount is a read-only LiveData with no inverse listener; it only decides whether
            // all four switches are enabled.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel != null ? viewModel.getHasAccount() : null
                viewModelHasAccount = (viewModel != null) ? viewModel.getHasAccount() : null;

                updateLiveDataRegistration(4, viewModelHasAccount);

                // read safeUnbox(viewModel.getHasAccount() != null ? viewModel.getHasAccount().getValue() : null)
                viewModelHasAccountSafeUnboxViewModelHasAccountGetValue = ViewDataBinding.safeUnbox(viewModelHasAccount != null ? viewModelHasAccount.getValue() : null);
            }
            // canSubmit is read-only as well; it only decides whether all four switches are
            // clickable.
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel != null ? viewModel.getCanSubmit() : null
                viewModelCanSubmit = (viewModel != null) ? viewModel.getCanSubmit() : null;

                updateLiveDataRegistration(5, viewModelCanSubmit);

                // read safeUnbox(viewModel.getCanSubmit() != null ? viewModel.getCanSubmit().getValue() : null)
                viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
            }
        }
        // All view writes come after the reads. safeUnbox turns a null LiveData or a null value
        // into false, so with no view model every switch shows as unchecked, disabled and not
        // clickable.
        if ((dirtyFlags & 0xc8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, viewModelEmailEnabledSafeUnboxViewModelEmailEnabledGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // canSubmit affects clickability only; whether a switch looks enabled is set
            // separately from hasAccount below.
            this.firstSwitch.setClickable((viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue));
            this.secondSwitch.setClickable((viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue));
            this.thirdSwitch.setClickable((viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue));
            this.notificationsSwitch.setClickable((viewModelCanSubmitSafeUnboxViewModelCanSubmitGetValue));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.firstSwitch.setEnabled(viewModelHasAccountSafeUnboxViewModelHasAccountGetValue);
            this.secondSwitch.setEnabled(viewModelHasAccountSafeUnboxViewModelHasAccountGetValue);
            this.thirdSwitch.setEnabled(viewModelHasAccountSafeUnboxViewModelHasAccountGetValue);
            this.notificationsSwitch.setEnabled(viewModelHasAccountSafeUnboxViewModelHasAccountGetValue);
        }
        // This runs only on a full rebind. The null means no app OnCheckedChangeListener is added,
        // and because the listeners read the view model at call time, they need nothing new when
        // setViewModel runs.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, (null), firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, (null), secondSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, (null), thirdSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, (null), fourthSwitchListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelMarketingEmailEnabledSafeUnboxViewModelMarketingEmailEnabledGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, viewModelMarketingSmsEnabledSafeUnboxViewModelMarketingSmsEnabledGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // notificationsSwitch is fed by slot 1, getMarketingPushEnabled(), so it uses mask
            // 0xc2 rather than following the order of the switches.
            CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, viewModelMarketingPushEnabledSafeUnboxViewModelMarketingPushEnabledGetValue);
        }
    }
}
