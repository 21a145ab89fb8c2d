/*
 * Binds an account payments tab layout to an AccountTransactionsViewModel and a row click handler.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads only the LiveData whose bits are
 * set, and pushes the values into the views. Bits 1, 2, 4 and 8 belong to the observables in local
 * slots 0 to 3, 16 to the handler, 32 to the view model and 64 to a full invalidation, while 128
 * to 1024 exist only inside executeBindings. Two included bindings are invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel;
import com.cyrobex.app.account.views.transactions.TransactionPaymentItem;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import app.rental.PriceFragment;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class AccountPaymentsBinding extends AccountTransactionsPaymentTabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mContainerLayout;
    private final ConstraintLayout mEmptyLayout;
    private final ConstraintLayout mNavigateLayout;
    private final ItemRowBinding mEmptyListBinding;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public AccountPaymentsBinding(DataBindingComponent bindingTaskComponent, View rootView) {
        // mapBindings walks the inflated tree and fills a ten-slot array with the tagged views,
        // the views listed in sViewsWithIds and the included bindings; the private constructor
        // then picks each view out by slot index.
        this(bindingTaskComponent, rootView, mapBindings(bindingTaskComponent, rootView, 10, sIncludes, sViewsWithIds));
    }

    private AccountPaymentsBinding(DataBindingComponent bindingTaskComponent, View rootView, Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange dispatches; the base fields
        // take slot 7 as the included navigate-button binding, slots 9 and 8 as the two labels,
        // slot 5 as the llProgressBar view, slot 3 as the list and slot 2 as the total text.
        super(bindingTaskComponent, rootView, 4, (DrawableTextBinding)bindings[7], (TextView)bindings[9], (TextView)bindings[8], (View)bindings[5], (RecyclerView)bindings[3], (TextView)bindings[2]);
        this.setContainedBinding(this.contentLayout);
        this.mContainerLayout = (ConstraintLayout)bindings[0];
        // Once a view sits in the array its binding tag has done its job, so each bound view's tag
        // is reset to null.
        this.mContainerLayout.setTag(null);
        this.mEmptyLayout = (ConstraintLayout)bindings[1];
        this.mEmptyLayout.setTag(null);
        this.mNavigateLayout = (ConstraintLayout)bindings[4];
        this.mNavigateLayout.setTag(null);
        this.mEmptyListBinding = (ItemRowBinding)bindings[6];
        this.setContainedBinding(this.mEmptyListBinding);
        this.transactionsList.setTag(null);
        this.totalText.setTag(null);
        this.setRootTag(rootView);
        // The rebind is only requested here, so all views get their first values together in a
        // single later executeBindings call.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is part of every mask that reads an input in executeBindings, so this bit alone
            // forces every branch, including the static texts.
            this.mDirtyFlags = 64L;
        }

        // Included layouts keep their own dirty flags, so they have to be invalidated separately.
        this.mEmptyListBinding.invalidateAll();
        this.contentLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setPaymentHandler(@Nullable RecyclerViewBindings.ItemClickListener paymentHandler) {
        this.mPaymentHandler = paymentHandler;
        synchronized(this) {
            // Bit 16 reaches only the 126, 122 and 120 masks, so a new handler re-reads the list
            // and resets the adapter but leaves the total untouched.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountTransactionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 32 is in every input mask, so a new view model re-reads and re-registers all
            // three LiveData sources.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding also counts as pending here.
        if (this.mEmptyListBinding.hasPendingBindings()) {
            return true;
        } else if (this.contentLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 97 and 189 are not handled and are reported with false, so a generic
        // caller can tell the variable does not belong to this layout.
        if (97 == variableId) {
            this.setPaymentHandler((RecyclerViewBindings.ItemClickListener) variable);
        } else if (189 == variableId) {
            this.setViewModel((AccountTransactionsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData observed by the included layouts follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mEmptyListBinding.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1 to 3 in
        // executeBindings); each handler turns a change into a dirty bit and returns true so a
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onChangeNavigateButton((DrawableTextBinding)object, fieldId);
            case 1:
                return this.onChangeEmptyFlag((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeTotal((LiveData)object, fieldId);
            case 3:
                return this.onChangePaymentList((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNavigateButton(DrawableTextBinding observable, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, marks the binding dirty; any
        // other field id is ignored.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeEmptyFlag(MutableLiveData<Boolean> emptyFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeTotal(LiveData<PriceFragment> total, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangePaymentList(MutableLiveData<List<TransactionPaymentItem>> paymentList, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            currentDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecyclerViewBindings.ItemClickListener paymentHandler = this.mPaymentHandler;
        AccountTransactionsViewModel viewModel = this.mViewModel;
        LiveData<PriceFragment> total = null;
        List<TransactionPaymentItem> paymentListGet = null;
        boolean emptyListVisible = false;
        boolean navigateButtonVisible = false;
        LiveData<Boolean> emptyFlag = null;
        Boolean emptyFlagGet = null;
        PriceFragment totalGet = null;
        // 126 combines every input bit from 2 to 64; when none of them is set, no LiveData is read
        // at all.
        if ((126L & currentDirtyFlags) != 0L) {
            // 98 is the loading bit 2, the view model bit 32 or the full-invalidation bit 64.
            if ((currentDirtyFlags & 98L) != 0L) {
                if (viewModel != null) {
                    emptyFlag = viewModel.isLoadingPayments();
                }

                // Registering even when emptyFlag is null detaches whatever LiveData slot 1
                // observed before, so a replaced or cleared view model stops driving this layout.
                this.updateLiveDataRegistration(1, emptyFlag);
                if (emptyFlag != null) {
                    emptyFlagGet = (Boolean)emptyFlag.getValue();
                }
            }

            if ((currentDirtyFlags & 100L) != 0L) {
                if (viewModel != null) {
                    total = viewModel.getPaymentsTotal();
                }

                this.updateLiveDataRegistration(2, total);
                if (total != null) {
                    // A missing view model or an unset LiveData leaves totalGet null, and that
                    // null is handed as is to setPriceText.
                    totalGet = (PriceFragment)total.getValue();
                }
            }

            // 122 also holds the loading bit 2 and the handler bit 16, so the list value is at
            // hand whenever visibility or the adapter is recomputed.
            if ((currentDirtyFlags & 122L) != 0L) {
                LiveData<List<TransactionPaymentItem>> paymentList = null;
                if (viewModel != null) {
                    paymentList = viewModel.getPaymentItems();
                }

                this.updateLiveDataRegistration(3, paymentList);
                if (paymentList != null) {
                    paymentListGet = paymentList.getValue();
                }

                if ((currentDirtyFlags & 106L) != 0L) {
                    boolean paymentListIsEmpty = false;
                    // A null list counts as not empty, so before any data arrives the empty layout
                    // is hidden unless payments are loading, and the navigate layout is shown.
                    if (paymentListGet != null) {
                        paymentListIsEmpty = paymentListGet.isEmpty();
                    }

                    if ((currentDirtyFlags & 106L) != 0L) {
                        if (paymentListIsEmpty) {
                            // Bits 128 to 1024 record which branch was taken; since one of 128 and
                            // 512 is set on either path, the loading flag below is read on every
                            // pass that recomputes visibility.
                            currentDirtyFlags |= 256L;
                        } else {
                            currentDirtyFlags |= 128L;
                        }
                    }

                    boolean paymentListNotEmpty = !paymentListIsEmpty;
                    if ((currentDirtyFlags & 106L) != 0L) {
                        if (paymentListNotEmpty) {
                            currentDirtyFlags |= 1024L;
                        } else {
                            currentDirtyFlags |= 512L;
                        }
                    }

                    emptyListVisible = paymentListIsEmpty;
                    navigateButtonVisible = paymentListNotEmpty;
                }
            }
        }

        // The loading flag also takes part in both layouts' visibility
        boolean emptyFlagValue = false;
        if ((currentDirtyFlags & 640L) != 0L) {
            if (viewModel != null) {
                emptyFlag = viewModel.isLoadingPayments();
            }

            this.updateLiveDataRegistration(1, emptyFlag);
            if (emptyFlag != null) {
                emptyFlagGet = (Boolean)emptyFlag.getValue();
            }

            // safeUnbox turns a null loading value into false.
            emptyFlagValue = safeUnbox(emptyFlagGet);
        }

        if ((currentDirtyFlags & 106L) != 0L) {
            // Each layout shows when its own condition holds or payments are loading: with 3 items
            // and loading false, emptyListVisible is false and navigateButtonVisible true; with 0
            // items and loading true, both are true.
            emptyListVisible = emptyListVisible ? true : emptyFlagValue;
            navigateButtonVisible = navigateButtonVisible ? true : emptyFlagValue;
        }

        if ((currentDirtyFlags & 64L) != 0L) {
            // Bit 64 is set only by invalidateAll, so these resource texts and the icon are
            // applied once per full invalidation rather than on every data change.
            this.contentLayout.setTitle(this.getRoot().getResources().getString(R.string.manage_payment_method));
            this.mEmptyListBinding.setSubtitle(this.getRoot().getResources().getString(R.string.payments_empty_subtitle));
            this.mEmptyListBinding.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_payment_cash));
            this.mEmptyListBinding.setActionLabel(this.getRoot().getResources().getString(R.string.payments_empty_title));
        }

        if ((currentDirtyFlags & 98L) != 0L) {
            // The view in the divider field receives the raw loading value, which may be null,
            // rather than the unboxed one.
            ViewExtensionsKt.setGoneUnlessTrue(this.divider, emptyFlagGet);
        }

        if ((currentDirtyFlags & 106L) != 0L) {
            ViewExtensionsKt.setGoneUnlessTrue(this.mEmptyLayout, emptyListVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.mNavigateLayout, navigateButtonVisible);
        }

        if ((currentDirtyFlags & 120L) != 0L) {
            // 120 covers the list, handler, view model and full-invalidation bits; each time, the
            // current list and handler are handed to setupAdapterWithLoadingLayout with the
            // row_transaction_payment item layout.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.transactionsList, paymentListGet, R.layout.row_transaction_payment, paymentHandler, null, null, null, false, null, null);
        }

        if ((currentDirtyFlags & 100L) != 0L) {
            PriceExtensionsKtKt.setPriceText(this.totalText, totalGet);
        }

        // The included bindings run after this binding has pushed its values into them, within the
        // same pass.
        executeBindingsOn(this.mEmptyListBinding);
        executeBindingsOn(this.contentLayout);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both included layouts sit inside the view in slot 4 and fill slots 6 and 7 of the
        // ten-slot array.
        sIncludes.setIncludes(4, new String[]{"view_empty_list", "view_navigate_button"}, new int[]{6, 7}, new int[]{R.layout.view_empty_list, R.layout.view_navigate_button});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots, so the constructor can
        // cast them by index.
        sViewsWithIds.put(R.id.llProgressBar, 5);
        sViewsWithIds.put(R.id.lblTotalPayment, 8);
        sViewsWithIds.put(R.id.lblPayoutType, 9);
    }
}
