/*
 * Binds a car-price editing screen to a MyCarPriceViewModel. It watches sixteen LiveData values
 * from the view model and tracks which ones changed as bits in a dirty mask. executeBindings then
 * re-reads only the changed values and pushes them into text views, visibility, a switch, a
 * refresh spinner and a PriceGraphView. Data also flows back the other way: three graph listeners
 * write the daily price, the selected price and the rental likelihood into the view model's
 * MutableLiveData. Six numbered click listeners route button taps to view model actions through
 * onClick. A view model must be set before any of this does work; until then every lookup yields
 * null and each click is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.edit.price.MyCarPriceViewModel;
import com.cyrobex.app.owner.views.pricegraph.PriceGraphView;

import app.callback.BindingClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements ClickHandler so that every BindingClickListener created in the constructor calls back
 * into onClick with its own source id (1 to 6). The view model is then read at the moment of the
 * tap rather than captured when the listener is built.
 */
@SuppressWarnings("unchecked")
public class MyCarPriceBinding extends MyCarPriceBindingBase implements BindingClickListener.ClickHandler {

    /**
     * Null because the layout has no included sub-layouts to bind separately.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view that has an id but no binding expression a fixed slot in the bindings array
     * that mapBindings fills. Slots 0 to 20 are taken by views tagged for binding; these entries
     * take 21 to 29.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must stay below the 30 passed to mapBindings and must match the indices
        // the private constructor reads from the array.
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(com.appsflyer.R.id.scrollView, 22);
        sViewsWithIds.put(R.id.pricing, 23);
        sViewsWithIds.put(R.id.subtitle, 24);
        sViewsWithIds.put(R.id.perDay, 25);
        sViewsWithIds.put(R.id.bestPriceLabel2, 26);
        sViewsWithIds.put(R.id.grid, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.smartPricingSwitch, 29);
    }

    private final ConstraintLayout rootLayout;

    private final ConstraintLayout bottomBar;

    private final SwipeRefreshLayout refreshLayout;

    private final TextView dailyPriceText;

    private final TextView weeklyPriceText;

    private final TextView totalPriceText;

    private final TextView descriptionText;

    private final SwitchMaterial smartPricingSwitch;

    private final Button actionButton;

    private final TextView titleText;

    private final FloatingActionButton fab;

    private final LinearLayout priceContainer;

    private final Button secondaryButton;

    private final View.OnClickListener clickListener3;

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener5;

    private final View.OnClickListener clickListener4;

    private final View.OnClickListener clickListener6;

    private final View.OnClickListener clickListener2;

    /**
     * Inverse binding for the graph's animated price: when the graph reports a change, its value
     * is written into the view model's daily price. That same LiveData (slot 14) feeds
     * PriceGraphView.setPrice, so a write here sets dirty bit 0x4000 and schedules a rebind of the
     * label and the graph.
     */
    private InverseBindingListener priceListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    int price = PriceGraphView.getAnimatedPrice(priceGraph);
                    MyCarPriceViewModel viewModel = MyCarPriceBinding.this.viewModel;
                    // True when a view model is present; the write-back is skipped while no view
                    // model is set.
                    boolean javaLangObjectViewModelNull = (viewModel) != (null);
                    if (javaLangObjectViewModelNull) {
                        MutableLiveData<Integer> viewModelPrice = viewModel.getDailyPrice();

                        boolean viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                        if (viewModelPriceJavaLangObjectNull) {
                            viewModelPrice.setValue(price);
                        }
                    }
                }
            };
    /**
     * Inverse binding for the graph's likelihood: the graph's current RentalLikelihood is copied
     * into the view model's rentalLikelihood LiveData, which is also observed in slot 5 and drives
     * setLikelihood on the forward path.
     */
    private InverseBindingListener rentalLikelihoodListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    PriceGraphView.RentalLikelihood likelihood = PriceGraphView.getLikelihood(priceGraph);
                    MyCarPriceViewModel viewModel = MyCarPriceBinding.this.viewModel;
                    boolean javaLangObjectViewModelNull = (viewModel) != (null);
                    if (javaLangObjectViewModelNull) {
                        MutableLiveData<PriceGraphView.RentalLikelihood> viewModelLikelihood = viewModel.getRentalLikelihood();

                        boolean viewModelLikelihoodJavaLangObjectNull = (viewModelLikelihood) != (null);
                        if (viewModelLikelihoodJavaLangObjectNull) {
                            viewModelLikelihood.setValue(likelihood);
                        }
                    }
                }
            };
    /**
     * Inverse binding for the graph's chosen price: the value is copied into the view model's
     * price LiveData (slot 10). That LiveData also feeds selectedPriceText and setSelectedPrice on
     * the forward path.
     */
    private InverseBindingListener selectedPriceListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    int price = PriceGraphView.getPrice(priceGraph);
                    MyCarPriceViewModel viewModel = MyCarPriceBinding.this.viewModel;
                    boolean javaLangObjectViewModelNull = (viewModel) != (null);
                    if (javaLangObjectViewModelNull) {
                        MutableLiveData<Integer> viewModelSelectedPrice = viewModel.getPrice();

                        boolean viewModelSelectedPriceJavaLangObjectNull = (viewModelSelectedPrice) != (null);
                        if (viewModelSelectedPriceJavaLangObjectNull) {
                            viewModelSelectedPrice.setValue(price);
                        }
                    }
                }
            };
    // Dirty bits: one per observed LiveData (0x1 to 0x8000), 0x10000 for the view model, 0x20000 for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once into a 30-slot array, then hands that array to the private
     * constructor, which keeps typed references to the views.
     */
    public MyCarPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private MyCarPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of LiveData slots this binding can observe, matching localFieldId
        // values 0 to 15 in onFieldChange. Each remaining argument is a view taken from a fixed
        // slot of the bindings array.
        super(bindingComponent, root, 16
                , (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[26]
                , (Button) bindings[8], (View) bindings[28], (GridLayout) bindings[27]
                , (Button) bindings[10], (TextView) bindings[25], (TextView) bindings[4]
                , (PriceGraphView) bindings[12], (LinearLayout) bindings[23], (TextView) bindings[7]
                , (NestedScrollView) bindings[22], (TextView) bindings[16], (FrameLayout) bindings[29]
                , (TextView) bindings[24], (Toolbar) bindings[21]
        );
        // The tags set on views for mapBindings are cleared once the views have been located, so
        // they do not linger on the views.
        this.dailyPriceLabel.setTag(null);
        this.priceGoodnessText.setTag(null);
        this.decreaseButton.setTag(null);
        this.increaseButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.dailyPriceText = (TextView) bindings[13];
        this.dailyPriceText.setTag(null);
        this.weeklyPriceText = (TextView) bindings[14];
        this.weeklyPriceText.setTag(null);
        this.totalPriceText = (TextView) bindings[15];
        this.totalPriceText.setTag(null);
        this.descriptionText = (TextView) bindings[17];
        this.descriptionText.setTag(null);
        this.smartPricingSwitch = (SwitchMaterial) bindings[18];
        this.smartPricingSwitch.setTag(null);
        this.actionButton = (Button) bindings[19];
        this.actionButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.fab = (FloatingActionButton) bindings[20];
        this.fab.setTag(null);
        this.priceContainer = (LinearLayout) bindings[3];
        this.priceContainer.setTag(null);
        this.secondaryButton = (Button) bindings[5];
        this.secondaryButton.setTag(null);
        this.bottomBar = (ConstraintLayout) bindings[6];
        this.bottomBar.setTag(null);
        this.selectedPriceText.setTag(null);
        this.priceGraph.setTag(null);
        this.rentalLikelihoodText.setTag(null);
        this.viewSectionLabel.setTag(null);
        // Links the root view to this binding so the root can be used to find it again.
        setRootTag(root);
        // Each listener carries the source id that onClick switches on. They are built before
        // invalidateAll because the full-rebind branch of executeBindings attaches these final
        // fields to their views.
        this.clickListener3 = new BindingClickListener(this, 3);
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener5 = new BindingClickListener(this, 5);
        this.clickListener4 = new BindingClickListener(this, 4);
        this.clickListener6 = new BindingClickListener(this, 6);
        this.clickListener2 = new BindingClickListener(this, 2);

        // Sets only the full-rebind bit and schedules the first executeBindings, which registers
        // every LiveData and attaches every listener.
        invalidateAll();
    }

    /**
     * Called through onFieldChange for slot 14 (daily price). fieldId 0 means the LiveData value
     * itself changed, so bit 1 << 14 = 0x4000 is set. Returning true asks the base class to
     * schedule a rebind; any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onPriceChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, the message shown inside the title; bit 0x8000.
     */
    private boolean onTitleTextChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the edit-section visibility that controls the fab and the bottom bar; bit 0x800.
     */
    private boolean onEnabledChanged(MediatorLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the view-section visibility; bit 0x10.
     */
    private boolean onVisibilityChanged(MediatorLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the loading flag for the refresh spinner; bit 0x40.
     */
    private boolean onRefreshingChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, which holds getHighPrice and feeds setMaxPrice; bit 0x4.
     */
    private boolean onMaxPriceChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, which holds getLowPrice and feeds setMedianPrice; bit 0x1000.
     */
    private boolean onMedianPriceChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, which holds getAveragePrice and feeds setMinPrice; bit 0x2.
     */
    private boolean onMinPriceChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the string resource id used for priceGoodnessText; bit 0x100.
     */
    private boolean onPriceCaptionChanged(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, getPricePerHour, shown in dailyPriceText; bit 0x80.
     */
    private boolean onRentalPriceChanged(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, getPricePerMonth, shown in totalPriceText; bit 0x8.
     */
    private boolean onTotalPriceChanged(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, getPricePerWeek, shown in weeklyPriceText; bit 0x200.
     */
    private boolean onWeeklyPriceChanged(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the rental likelihood shared with the graph; bit 0x20.
     */
    private boolean onLikelihoodChanged(MutableLiveData<PriceGraphView.RentalLikelihood> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the resource id for rentalLikelihoodText; bit 0x1.
     */
    private boolean onDescriptionChanged(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the view model's price, shown as the selected price; bit 0x400.
     */
    private boolean onSelectedPriceChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, the smart-pricing flag for the switch; bit 0x2000.
     */
    private boolean onSwitchChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting the view model marks bit 0x10000, which is part of every block mask in
     * executeBindings. The next pass therefore re-reads and re-registers all sixteen LiveData
     * values from the new model, and passing null unregisters them.
     */
    @Override
    public void setViewModel(MyCarPriceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // 189 is the same variable id that setVariable accepts, so observers of this binding's
        // properties learn that the view model changed.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Reports true while any bit is set. That includes the initial value of -1 before the first
     * pass, and any change that arrived after the last executeBindings cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs the mask: the full-rebind bit alone already satisfies every 0x3xxxx
     * block test, so no per-field bit is needed alongside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so case n must call the
     * handler that sets bit 1 << n. Any slot outside 0 to 15 is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onDescriptionChanged((LiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onMinPriceChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onMaxPriceChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 3: {
                return onTotalPriceChanged((LiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onVisibilityChanged((MediatorLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onLikelihoodChanged((MutableLiveData<PriceGraphView.RentalLikelihood>) object, fieldId);
            }
            case 6: {
                return onRefreshingChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 7: {
                return onRentalPriceChanged((LiveData<Integer>) object, fieldId);
            }
            case 8: {
                return onPriceCaptionChanged((LiveData<Integer>) object, fieldId);
            }
            case 9: {
                return onWeeklyPriceChanged((LiveData<Integer>) object, fieldId);
            }
            case 10: {
                return onSelectedPriceChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 11: {
                return onEnabledChanged((MediatorLiveData<Boolean>) object, fieldId);
            }
            case 12: {
                return onMedianPriceChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 13: {
                return onSwitchChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 14: {
                return onPriceChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 15: {
                return onTitleTextChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Reads the view model once into a local so that every case works on the same instance. Each
     * case is a no-op when no view model is set, and unknown source ids fall through with no
     * effect.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        final MyCarPriceViewModel viewModel = this.viewModel;

        switch (sourceId) {
            // Id 1 is attached to secondaryButton; ids 2 and 3 go to the decrease and increase
            // buttons, 4 to descriptionText, 5 to actionButton and 6 to the fab.
            case 1: {
                final boolean javaLangObjectViewModelNull = (viewModel) != (null);
                if (javaLangObjectViewModelNull) {
                    viewModel.startEditing();
                }
                break;
            }
            case 2: {
                final boolean javaLangObjectViewModelNull1 = (viewModel) != (null);
                if (javaLangObjectViewModelNull1) {
                    viewModel.decreasePrice();
                }
                break;
            }
            case 3: {
                final boolean javaLangObjectViewModelNull2 = (viewModel) != (null);
                if (javaLangObjectViewModelNull2) {
                    viewModel.increasePrice();
                }
                break;
            }
            case 4: {
                final boolean javaLangObjectViewModelNull3 = (viewModel) != (null);
                if (javaLangObjectViewModelNull3) {

                    // The smart-pricing dialog is an optional callback on the view model; it is
                    // invoked only when one is present, and its Unit result is not used.
                    final Function0<Unit> displaySmartDialog = viewModel.getDisplaySmartDialog();
                    final boolean javaLangObjectDisplaySmartDialogNull = (displaySmartDialog) != (null);
                    if (javaLangObjectDisplaySmartDialogNull) {
                        Unit displaySmartDialogResult = displaySmartDialog.invoke();
                    }
                }
                break;
            }
            case 5: {
                final boolean javaLangObjectViewModelNull4 = (viewModel) != (null);
                if (javaLangObjectViewModelNull4) {
                    viewModel.savePrice();
                }
                break;
            }
            case 6: {
                final boolean javaLangObjectViewModelNull5 = (viewModel) != (null);
                if (javaLangObjectViewModelNull5) {
                    viewModel.finishEditing();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is snapshotted and cleared under the lock. A change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer rentalLikelihoodText = null;
        int averagePrice = 0;
        int highPrice = 0;
        String pricePerMonthText = null;
        Boolean viewSectionVisible = null;
        PriceGraphView.RentalLikelihood rentalLikelihood = null;
        boolean loading = false;
        String pricePerHourText = null;
        Integer priceGoodnessText = null;
        String pricePerWeekText = null;
        String selectedPriceText = null;
        int price = 0;
        Boolean editSectionVisible = null;
        int lowPrice = 0;
        boolean smartPricingEnabled = false;
        String dailyPriceLabelText = null;
        int dailyPrice = 0;
        String title = null;

        MyCarPriceViewModel viewModel = this.viewModel;

        // 0x3ffff covers all eighteen bits: sixteen slots, the view model and the full rebind.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each block mask is 0x30000 plus the slot's own bit. A block reruns when its LiveData
            // fired, when the view model was replaced, or on a full rebind.
            if ((dirtyFlags & 0x30001L) != 0) {

                LiveData<Integer> rentalLikelihoodText1 = null;
                if (viewModel != null) {
                    rentalLikelihoodText1 = viewModel.getRentalLikelihoodText();
                }
                // Moves the observer for slot 0 onto the current LiveData, or drops it when the
                // LiveData is null, so later changes reach onFieldChange with this slot id.
                updateLiveDataRegistration(0, rentalLikelihoodText1);

                if (rentalLikelihoodText1 != null) {
                    rentalLikelihoodText = rentalLikelihoodText1.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                LiveData<Integer> averagePrice1 = null;
                if (viewModel != null) {
                    averagePrice1 = viewModel.getAveragePrice();
                }
                updateLiveDataRegistration(1, averagePrice1);

                Integer averagePrice2 = null;

                if (averagePrice1 != null) {
                    averagePrice2 = averagePrice1.getValue();
                }
                // safeUnbox maps a null or unset value to 0, so the graph receives 0 until the
                // view model provides a price.
                averagePrice = ViewDataBinding.safeUnbox(averagePrice2);
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                LiveData<Integer> highPrice1 = null;
                if (viewModel != null) {
                    highPrice1 = viewModel.getHighPrice();
                }
                updateLiveDataRegistration(2, highPrice1);

                Integer highPrice2 = null;

                if (highPrice1 != null) {
                    highPrice2 = highPrice1.getValue();
                }
                highPrice = ViewDataBinding.safeUnbox(highPrice2);
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                LiveData<Integer> pricePerMonth1 = null;
                if (viewModel != null) {
                    pricePerMonth1 = viewModel.getPricePerMonth();
                }
                updateLiveDataRegistration(3, pricePerMonth1);

                Integer pricePerMonth2 = null;

                if (pricePerMonth1 != null) {
                    pricePerMonth2 = pricePerMonth1.getValue();
                }
                // The amount is formatted by string concatenation after a currency-sign prefix,
                // with no number formatting, so 125 becomes the sign followed by "125".
                pricePerMonthText = "\u00a3" + String.valueOf(pricePerMonth2);
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                LiveData<Boolean> viewSectionVisible1 = null;
                if (viewModel != null) {
                    viewSectionVisible1 = viewModel.isViewSectionVisible();
                }
                updateLiveDataRegistration(4, viewSectionVisible1);

                if (viewSectionVisible1 != null) {
                    viewSectionVisible = viewSectionVisible1.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                LiveData<PriceGraphView.RentalLikelihood> rentalLikelihood1 = null;
                if (viewModel != null) {
                    rentalLikelihood1 = viewModel.getRentalLikelihood();
                }
                updateLiveDataRegistration(5, rentalLikelihood1);

                if (rentalLikelihood1 != null) {
                    rentalLikelihood = rentalLikelihood1.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                LiveData<Boolean> loading1 = null;
                if (viewModel != null) {
                    loading1 = viewModel.getLoading();
                }
                updateLiveDataRegistration(6, loading1);

                Boolean loading2 = null;

                if (loading1 != null) {
                    loading2 = loading1.getValue();
                }
                // An unset loading value unboxes to false, so the spinner stays hidden.
                loading = ViewDataBinding.safeUnbox(loading2);
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                LiveData<Integer> pricePerHour1 = null;
                if (viewModel != null) {
                    pricePerHour1 = viewModel.getPricePerHour();
                }
                updateLiveDataRegistration(7, pricePerHour1);

                Integer pricePerHour2 = null;

                if (pricePerHour1 != null) {
                    pricePerHour2 = pricePerHour1.getValue();
                }
                pricePerHourText = "\u00a3" + String.valueOf(pricePerHour2);
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                LiveData<Integer> priceGoodnessText1 = null;
                if (viewModel != null) {
                    priceGoodnessText1 = viewModel.getPriceGoodnessText();
                }
                updateLiveDataRegistration(8, priceGoodnessText1);

                if (priceGoodnessText1 != null) {
                    priceGoodnessText = priceGoodnessText1.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                LiveData<Integer> pricePerWeek1 = null;
                if (viewModel != null) {
                    pricePerWeek1 = viewModel.getPricePerWeek();
                }
                updateLiveDataRegistration(9, pricePerWeek1);

                Integer pricePerWeek2 = null;

                if (pricePerWeek1 != null) {
                    pricePerWeek2 = pricePerWeek1.getValue();
                }
                pricePerWeekText = "\u00a3" + String.valueOf(pricePerWeek2);
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                LiveData<Integer> price1 = null;
                if (viewModel != null) {
                    price1 = viewModel.getPrice();
                }
                updateLiveDataRegistration(10, price1);

                Integer price2 = null;

                if (price1 != null) {
                    price2 = price1.getValue();
                }
                // The same price value feeds both the text, as a currency-prefixed string, and the
                // unboxed int sent to the graph's selected price.
                selectedPriceText = "\u00a3" + price2;

                price = ViewDataBinding.safeUnbox(price2);
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                LiveData<Boolean> editSectionVisible1 = null;
                if (viewModel != null) {
                    editSectionVisible1 = viewModel.isEditSectionVisible();
                }
                updateLiveDataRegistration(11, editSectionVisible1);

                if (editSectionVisible1 != null) {
                    editSectionVisible = editSectionVisible1.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                LiveData<Integer> lowPrice1 = null;
                if (viewModel != null) {
                    lowPrice1 = viewModel.getLowPrice();
                }
                updateLiveDataRegistration(12, lowPrice1);

                Integer lowPrice2 = null;

                if (lowPrice1 != null) {
                    lowPrice2 = lowPrice1.getValue();
                }

                lowPrice = ViewDataBinding.safeUnbox(lowPrice2);
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                LiveData<Boolean> smartPricingEnabled1 = null;
                if (viewModel != null) {
                    smartPricingEnabled1 = viewModel.getSmartPricingEnabled();
                }
                updateLiveDataRegistration(13, smartPricingEnabled1);

                Boolean smartPricingEnabled2 = null;

                if (smartPricingEnabled1 != null) {
                    smartPricingEnabled2 = smartPricingEnabled1.getValue();
                }
                smartPricingEnabled = ViewDataBinding.safeUnbox(smartPricingEnabled2);
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                LiveData<Integer> dailyPrice1 = null;
                if (viewModel != null) {
                    dailyPrice1 = viewModel.getDailyPrice();
                }
                updateLiveDataRegistration(14, dailyPrice1);

                Integer dailyPrice2 = null;

                if (dailyPrice1 != null) {
                    dailyPrice2 = dailyPrice1.getValue();
                }
                dailyPriceLabelText = "\u00a3" + dailyPrice2;
                dailyPrice = ViewDataBinding.safeUnbox(dailyPrice2);
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                LiveData<String> message1 = null;
                if (viewModel != null) {
                    message1 = viewModel.getMessage();
                }
                updateLiveDataRegistration(15, message1);

                String message = null;

                if (message1 != null) {
                    message = message1.getValue();
                }
                // The message is used as the format argument of the title string resource; the
                // title's own resources are used so the text follows the view's locale
                // configuration.
                title = this.titleText.getResources().getString(R.string.my_car_price_title, message);
            }
        }
        // Daily price: the currency label and the graph's price come from the same slot-14 value.
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyPriceLabel, dailyPriceLabelText);

            PriceGraphView.setPrice(this.priceGraph, dailyPrice);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingsKtKt.setHtmlResourceText(this.priceGoodnessText, priceGoodnessText);
        }
        // Runs only on a full rebind, so listeners are attached once and not on every field
        // change. Pull-to-refresh is switched off here, while setRefreshing below still shows the
        // loading indicator.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.decreaseButton.setOnClickListener(this.clickListener2);
            this.increaseButton.setOnClickListener(this.clickListener3);
            this.refreshLayout.setEnabled(false);
            this.descriptionText.setOnClickListener(this.clickListener4);
            this.actionButton.setOnClickListener(this.clickListener5);
            this.fab.setOnClickListener(this.clickListener6);
            this.secondaryButton.setOnClickListener(this.clickListener1);
            // The three graph listeners are attached here; they complete the two-way paths for the
            // animated price, the likelihood and the selected price.
            PriceGraphView.setAnimatedPriceListener(this.priceGraph, this.priceListener);
            PriceGraphView.setLikelihoodListener(this.priceGraph, this.rentalLikelihoodListener);
            PriceGraphView.setPriceListener(this.priceGraph, this.selectedPriceListener);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.refreshLayout.setRefreshing(loading);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyPriceText, pricePerHourText);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weeklyPriceText, pricePerWeekText);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, pricePerMonthText);
        }
        // The same viewSectionVisible value, which may be null, controls four views so they show
        // and hide together.
        if ((dirtyFlags & 0x30010L) != 0) {

            ViewExtensionsKt.setGoneUnlessTrue(this.descriptionText, viewSectionVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.smartPricingSwitch, viewSectionVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.priceContainer, viewSectionVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.viewSectionLabel, viewSectionVisible);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smartPricingSwitch, smartPricingEnabled);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The fab and the bottom bar share editSectionVisible.
        if ((dirtyFlags & 0x30800L) != 0) {

            ViewExtensionsKt.setGoneUnlessTrue(this.fab, editSectionVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.bottomBar, editSectionVisible);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedPriceText, selectedPriceText);

            this.priceGraph.setSelectedPrice(price);
        }
        // The graph's bounds come from three separate slots, so each one updates on its own: high
        // to max, low to median, and average to min.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.priceGraph.setMaxPrice(highPrice);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.priceGraph.setMedianPrice(lowPrice);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.priceGraph.setMinPrice(averagePrice);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            PriceGraphView.setLikelihood(this.priceGraph, rentalLikelihood);
        }
        // Passes the resource id as an Integer, which may be null when the LiveData has no value.
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingsKtKt.setHtmlResourceText(this.rentalLikelihoodText, rentalLikelihoodText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variable_ = true;
        if (189 == variableId) {
            setViewModel((MyCarPriceViewModel) variable);
        } else {
            variable_ = false;
        }
        return variable_;
    }

}
