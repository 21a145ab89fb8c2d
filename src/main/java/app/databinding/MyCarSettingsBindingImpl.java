/*
 * Binds the car settings screen to a settings view model. The screen covers mileage, booking
 * window, preparation, peak-period and rental-length rows, insurance and acceptance sections, a
 * delete-or-deactivate header and a list of acceptable items. Setters and LiveData callbacks only
 * OR bits into dirtyFlags. executeBindings takes a snapshot of those bits, reads the LiveData it
 * needs, builds display text from the vehicle settings and writes only the views whose masks
 * match. Derived cases such as singular versus plural, zero meaning none or unlimited, and delete
 * versus deactivate are recorded as extra high bits in the local flags, and later steps test those
 * bits. Row clicks go through listener ids 1 to 8 into onClick, which opens a dialog through the
 * view model's showDialog function or hands the view to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import com.syvito.apollo.Settings;
import com.syvito.apollo.Vehicles;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel;
import com.cyrobex.app.owner.views.mycar.edit.settings.SettingsAcceptItem;
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDeleteDeactivateType;
import com.cyrobex.app.utils.RecyclerViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.owner.mycar.SettingsOptions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MyCarSettingsBindingImpl extends MyCarSettingsBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 50 is the size of the bindings array. Seven row_title includes under the view at index 1
        // fill slots 22 to 28, which the constructor casts to MessageBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1,
                new String[]{"row_title", "row_title", "row_title", "row_title", "row_title", "row_title", "row_title"},
                new int[]{22, 23, 24, 25, 26, 27, 28},
                new int[]{com.cyrobex.app.R.layout.row_title, com.cyrobex.app.R.layout.row_title,
                        com.cyrobex.app.R.layout.row_title, com.cyrobex.app.R.layout.row_title,
                        com.cyrobex.app.R.layout.row_title, com.cyrobex.app.R.layout.row_title,
                        com.cyrobex.app.R.layout.row_title});
        // Id-only views get slots 29 to 49, so superclass fields such as the toolbar, description
        // texts and dividers can be read from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 29);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvPerDay, 30);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvMileageDesc, 31);
        sViewsWithIds.put(com.cyrobex.app.R.id.vMileageAllowanceDividerBottomTwo, 32);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvMaximum, 33);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvFutureBookingDesc, 34);
        sViewsWithIds.put(com.cyrobex.app.R.id.vFeatureBookingWindowDividerBottomTwo, 35);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvPreparationDesc, 36);
        sViewsWithIds.put(com.cyrobex.app.R.id.vPreparationTimeDividerBottomTwo, 37);
        sViewsWithIds.put(com.cyrobex.app.R.id.llRentalLength, 38);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvRentalMinimum, 39);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvRentalMaximum, 40);
        sViewsWithIds.put(com.cyrobex.app.R.id.vRentalLengthDividerBottomTwo, 41);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvPeakMinimum, 42);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvPeakDesc, 43);
        sViewsWithIds.put(com.cyrobex.app.R.id.vPeakPeriodsDividerBottomTwo, 44);
        sViewsWithIds.put(com.cyrobex.app.R.id.llIAccept, 45);
        sViewsWithIds.put(com.cyrobex.app.R.id.vIllAcceptDivider, 46);
        sViewsWithIds.put(com.cyrobex.app.R.id.lComprehensiveInsurance, 47);
        sViewsWithIds.put(com.cyrobex.app.R.id.vComprehensiveInsuranceDivider, 48);
        sViewsWithIds.put(com.cyrobex.app.R.id.constraintLayout2, 49);
    }
    // views
    @NonNull
    private final LinearLayout rentalMaximumRow;
    @NonNull
    private final ConstraintLayout rootLayout4;
    /**
     * leftIcon and rightIcon both follow insuranceSelected, through the opposite helpers
     * setSelectedIfTrue and setSelectedUnlessTrue.
     */
    @NonNull
    private final ImageView leftIcon;

    @NonNull
    private final ImageView rightIcon;

    @NonNull
    private final LinearLayout rentalMinimumRow;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x10000. Bits 0x1 to 0x2000 follow localFieldId 0 to 13, 0x4000 is the
     * lifecycle owner and 0x8000 the view model. Bits from 0x20000 up are derived-case bits added
     * during executeBindings.
     */
    private long dirtyFlags = -1L;

    /**
     * One listener per clickable row, each with the source id that onClick switches on: 1 mileage,
     * 2 future booking, 3 preparation, 4 rental minimum, 5 rental maximum, 6 peak periods, 7
     * insurance section, 8 accept section.
     */
    private final View.OnClickListener mileageAllowanceClick;
    private final View.OnClickListener rentalMinimumClick;
    private final View.OnClickListener acceptClick;
    private final View.OnClickListener rentalMaximumClick;
    private final View.OnClickListener futureBookingClick;
    private final View.OnClickListener peakPeriodsClick;
    private final View.OnClickListener preparationTimeClick;
    private final View.OnClickListener insuranceClick;

    /**
     * mapBindings fills the 50 slots from root, and the private constructor reads every view from
     * that array.
     */
    public MyCarSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private MyCarSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 observable slots, matching localFieldId 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14,
                (Button) bindings[21],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[16],
                (ConstraintLayout) bindings[49],
                (TextView) bindings[20],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[45],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[38],
                (RecyclerView) bindings[15],
                (Toolbar) bindings[29],
                (MessageBinding) bindings[28],
                (MessageBinding) bindings[23],
                (TextView) bindings[34],
                (MessageBinding) bindings[27],
                (TextView) bindings[33],
                (MessageBinding) bindings[22],
                (TextView) bindings[31],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[43],
                (TextView) bindings[14],
                (TextView) bindings[42],
                (MessageBinding) bindings[26],
                (TextView) bindings[30],
                (TextView) bindings[36],
                (MessageBinding) bindings[24],
                (MessageBinding) bindings[25],
                (TextView) bindings[40],
                (TextView) bindings[12],
                (TextView) bindings[39],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (View) bindings[48],
                (View) bindings[35],
                (View) bindings[46],
                (View) bindings[32],
                (View) bindings[44],
                (View) bindings[37],
                (View) bindings[41]
        );
        // The tags used to locate these views are cleared once each view is stored.
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.headerText.setTag(null);
        this.rowTwo.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        // These five views are not superclass fields, so they are taken from slots 1, 11, 17, 19
        // and 9 here.
        this.rootLayout4 = (ConstraintLayout) bindings[1];
        this.rootLayout4.setTag(null);
        this.rentalMaximumRow = (LinearLayout) bindings[11];
        this.rentalMaximumRow.setTag(null);
        this.leftIcon = (ImageView) bindings[17];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[19];
        this.rightIcon.setTag(null);
        this.rentalMinimumRow = (LinearLayout) bindings[9];
        this.rentalMinimumRow.setTag(null);
        this.settingsList.setTag(null);
        // Each included row binding is attached to this binding as its container.
        this.setContainedBinding(this.switchOne);
        this.setContainedBinding(this.switchTwo);
        this.setContainedBinding(this.switchThree);
        this.setContainedBinding(this.switchFour);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelEight.setTag(null);
        this.setContainedBinding(this.switchFive);
        this.setContainedBinding(this.switchSix);
        this.setContainedBinding(this.switchSeven);
        this.labelThirteen.setTag(null);
        this.labelFifteen.setTag(null);
        this.labelSixteen.setTag(null);
        this.setRootTag(root);
        // These ids must match the cases in onClick. The listeners are attached to their rows only
        // on a full refresh in executeBindings.
        this.mileageAllowanceClick = new BindingClickListener(this, 1);
        this.rentalMinimumClick = new BindingClickListener(this, 4);
        this.acceptClick = new BindingClickListener(this, 8);
        this.rentalMaximumClick = new BindingClickListener(this, 5);
        this.futureBookingClick = new BindingClickListener(this, 2);
        this.peakPeriodsClick = new BindingClickListener(this, 6);
        this.preparationTimeClick = new BindingClickListener(this, 3);
        this.insuranceClick = new BindingClickListener(this, 7);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first
        // pass.
        this.invalidateAll();
    }

    /**
     * Serves slot 7, the acceptable-items LiveData. Bit 0x80 reruns the list adapter setup.
     */
    private boolean onSettingsListChanged(MutableLiveData<ArrayList<SettingsAcceptItem>> MutableLiveData, int fieldId) {
        // Like every handler here, only fieldId 0, the whole-value change, marks the bit. Other
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFutureBookingRowChanged(MessageBinding MessageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRentalLengthRowChanged(MessageBinding MessageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMileageRowChanged(MessageBinding MessageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPreparationRowChanged(MessageBinding MessageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onPeakRowChanged(MessageBinding MessageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onAcceptRowChanged(MessageBinding MessageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInsuranceRowChanged(MessageBinding MessageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1, the delete-enabled LiveData. Bit 0x2 refreshes the header's alpha and enabled
     * state.
     */
    private boolean onEnabledChanged(LiveData<Boolean> Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 2, the insurance choice. Bit 0x4 refreshes the two insurance icons.
     */
    private boolean onToggleChanged(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 10, the cancel text. Bit 0x400 rewrites labelThirteen.
     */
    private boolean onDescriptionChanged(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 6, the notice text. Bit 0x40 rewrites labelFifteen.
     */
    private boolean onPeakPeriodChanged(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 5, the late text. Bit 0x20 reruns the vehicle branch, which recomputes the
     * peak-period label.
     */
    private boolean onSubtitleChanged(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 13, the vehicle. Bit 0x2000 reruns every settings-derived label and the peak
     * text.
     */
    private boolean onVehicleChanged(MutableLiveData<Vehicles> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyCarSettingsViewModel viewModel) {
        // Bit 0x8000 is in every view-model mask, so a new view model re-reads all its LiveData,
        // the delete type and the save button listener.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        // 189 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setViewLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Bit 0x4000 is in the list mask, so a new owner reruns the adapter setup, which receives
        // this owner. It is also part of the wider view-model masks.
        this.mViewLifecycleOwner = lifecycleOwner;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has its own bits set or any of the seven included
        // rows has bindings it has not executed.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (switchFour.hasPendingBindings()) {
            return true;
        }
        if (switchTwo.hasPendingBindings()) {
            return true;
        }
        if (switchSix.hasPendingBindings()) {
            return true;
        }
        if (switchSeven.hasPendingBindings()) {
            return true;
        }
        if (switchFive.hasPendingBindings()) {
            return true;
        }
        if (switchThree.hasPendingBindings()) {
            return true;
        }
        if (switchOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is in every mask tested, so this single bit refreshes everything and
                // reruns the one-time listener, decoration and message setup.
                dirtyFlags = 0x10000L;
        }
        // Included rows keep their own flags and are invalidated one by one.
        switchFour.invalidateAll();
        switchTwo.invalidateAll();
        switchSix.invalidateAll();
        switchSeven.invalidateAll();
        switchFive.invalidateAll();
        switchThree.invalidateAll();
        switchOne.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Each cast matches
        // the object type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onInsuranceRowChanged((MessageBinding) object, fieldId);
            case 1 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onToggleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onAcceptRowChanged((MessageBinding) object, fieldId);
            case 4 :
                return onMileageRowChanged((MessageBinding) object, fieldId);
            case 5 :
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onPeakPeriodChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onSettingsListChanged((MutableLiveData<ArrayList<SettingsAcceptItem>>) object, fieldId);
            case 8 :
                return onFutureBookingRowChanged((MessageBinding) object, fieldId);
            case 9 :
                return onPeakRowChanged((MessageBinding) object, fieldId);
            case 10 :
                return onDescriptionChanged((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onPreparationRowChanged((MessageBinding) object, fieldId);
            case 12 :
                return onRentalLengthRowChanged((MessageBinding) object, fieldId);
            case 13 :
                return onVehicleChanged((MutableLiveData<Vehicles>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId comes from the BindingClickListener built in the constructor. Cases 1 to 6 need
        // both a view model and its showDialog function, then pass a dialog title and an options
        // list. If either is missing, the click does nothing.
        switch(sourceId) {
            case 1: {
                MyCarSettingsViewModel viewModel1 = this.mViewModel;

                boolean viewModelNotNull1 = (viewModel1 != null);

                if (viewModelNotNull1) {
                    Function2<String, ArrayList<MyCarSettingsViewModel.SettingsItem>, Unit> _viewModelOnShowDialog = viewModel1.getShowDialog();

                    boolean viewModelOnShowDialogNotNull1 = (_viewModelOnShowDialog != null);

                    if (viewModelOnShowDialogNotNull1) {
                        Unit u = _viewModelOnShowDialog.invoke("Mileage allowance", SettingsOptions.getMilesOptions());
                    }
                }

                break;
            }
            case 2: {
                MyCarSettingsViewModel viewModel1 = this.mViewModel;

                boolean viewModelNotNull1 = (viewModel1 != null);

                if (viewModelNotNull1) {
                    Function2<String, ArrayList<MyCarSettingsViewModel.SettingsItem>, Unit> _viewModelOnShowDialog = viewModel1.getShowDialog();

                    boolean viewModelOnShowDialogNotNull1 = (_viewModelOnShowDialog != null);

                    if (viewModelOnShowDialogNotNull1) {
                        Unit u = _viewModelOnShowDialog.invoke("Future booking window", SettingsOptions.getMonthOptions());
                    }
                }

                break;
            }
            case 3: {
                MyCarSettingsViewModel viewModel1 = this.mViewModel;

                boolean viewModelNotNull1 = (viewModel1 != null);

                if (viewModelNotNull1) {
                    Function2<String, ArrayList<MyCarSettingsViewModel.SettingsItem>, Unit> _viewModelOnShowDialog = viewModel1.getShowDialog();

                    boolean viewModelOnShowDialogNotNull1 = (_viewModelOnShowDialog != null);

                    if (viewModelOnShowDialogNotNull1) {
                        Unit u = _viewModelOnShowDialog.invoke("Preparation time", SettingsOptions.getDelayOptions());
                    }
                }

                break;
            }
            case 4: {
                MyCarSettingsViewModel viewModel1 = this.mViewModel;

                boolean viewModelNotNull1 = (viewModel1 != null);

                if (viewModelNotNull1) {
                    Function2<String, ArrayList<MyCarSettingsViewModel.SettingsItem>, Unit> _viewModelOnShowDialog = viewModel1.getShowDialog();

                    boolean viewModelOnShowDialogNotNull1 = (_viewModelOnShowDialog != null);

                    if (viewModelOnShowDialogNotNull1) {
                        // The options come from buildMaximumOptions applied to the current value
                        // of getCancelHours. If that LiveData is null, no dialog opens.
                        LiveData<Integer> viewModelMinimumLimit1 = viewModel1.getCancelHours();

                        boolean viewModelMinimumLimitNotNull1 = (viewModelMinimumLimit1 != null);

                        if (viewModelMinimumLimitNotNull1) {
                            Unit u = _viewModelOnShowDialog.invoke("Rental length minimum",
                                    SettingsOptions.buildMaximumOptions(viewModelMinimumLimit1.getValue()));
                        }
                    }
                }

                break;
            }
            case 5: {
                MyCarSettingsViewModel viewModel1 = this.mViewModel;

                boolean viewModelNotNull1 = (viewModel1 != null);

                if (viewModelNotNull1) {
                    Function2<String, ArrayList<MyCarSettingsViewModel.SettingsItem>, Unit> _viewModelOnShowDialog = viewModel1.getShowDialog();

                    boolean viewModelOnShowDialogNotNull1 = (_viewModelOnShowDialog != null);

                    if (viewModelOnShowDialogNotNull1) {
                        // The options come from buildMinimumOptions applied to the current value
                        // of getNoticeHours. If that LiveData is null, no dialog opens.
                        LiveData<Integer> viewModelNoticeHours1 = viewModel1.getNoticeHours();

                        boolean viewModelNoticeHoursNotNull1 = (viewModelNoticeHours1 != null);

                        if (viewModelNoticeHoursNotNull1) {
                            Unit u = _viewModelOnShowDialog.invoke("Rental length maximum",
                                    SettingsOptions.buildMinimumOptions(viewModelNoticeHours1.getValue()));
                        }
                    }
                }

                break;
            }
            case 6: {
                MyCarSettingsViewModel viewModel1 = this.mViewModel;

                boolean viewModelNotNull1 = (viewModel1 != null);

                if (viewModelNotNull1) {
                    Function2<String, ArrayList<MyCarSettingsViewModel.SettingsItem>, Unit> _viewModelOnShowDialog = viewModel1.getShowDialog();

                    boolean viewModelOnShowDialogNotNull1 = (_viewModelOnShowDialog != null);

                    if (viewModelOnShowDialogNotNull1) {
                        Unit u = _viewModelOnShowDialog.invoke("Peak Periods rental length", SettingsOptions.getDayOptions());
                    }
                }

                break;
            }
            case 7: {
                // Ids 7 and 8 (insurance and accept sections) both hand the clicked view to the
                // view model's own onClick.
                MyCarSettingsViewModel viewModel1 = this.mViewModel;

                boolean viewModelNotNull1 = (viewModel1 != null);

                if (viewModelNotNull1) {
                    viewModel1.onClick(callbackArg);
                }

                break;
            }
            case 8: {
                MyCarSettingsViewModel viewModel1 = this.mViewModel;

                boolean viewModelNotNull1 = (viewModel1 != null);

                if (viewModelNotNull1) {
                    viewModel1.onClick(callbackArg);
                }

                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included rows get the same owner so their LiveData follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.switchFour.setLifecycleOwner(lifecycleOwner);
        this.switchTwo.setLifecycleOwner(lifecycleOwner);
        this.switchSix.setLifecycleOwner(lifecycleOwner);
        this.switchSeven.setLifecycleOwner(lifecycleOwner);
        this.switchFive.setLifecycleOwner(lifecycleOwner);
        this.switchThree.setLifecycleOwner(lifecycleOwner);
        this.switchOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 190 sets the view lifecycle owner and 189 the view model. Any other id returns false.
        boolean variableSet = true;
        if (190 == variableId) {
            setViewLifecycleOwner((LifecycleOwner) variable);
        } else if (189 == variableId) {
            setViewModel((com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so bits set during this pass schedule another one.
        // The derived-case bits ORed in later exist only in this local copy and are never stored
        // back.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Each field is read once, so the whole pass uses the same owner and view model even if a
        // setter runs meanwhile.
        LifecycleOwner currentOwner = this.mViewLifecycleOwner;
        MyCarSettingsViewModel currentViewModel = this.mViewModel;

        // each bit of the dirty flags marks an observed value whose views need refreshing
        ArrayList<SettingsAcceptItem> acceptableItems;
        // 0x1c080 means full refresh, new view model, new owner or a list change. The list comes
        // from the static SettingsOptions.getAcceptableItems, not from the view model. Registering
        // it in slot 7 makes later posts set bit 0x80.
        if ((flags & 0x1c080L) != 0L) {
            LiveData<ArrayList<SettingsAcceptItem>> acceptableItemsData = SettingsOptions.getAcceptableItems();
            updateLiveDataRegistration(7, acceptableItemsData);
            if (acceptableItemsData != null) {
                acceptableItems = acceptableItemsData.getValue();
            } else {
                acceptableItems = null;
            }
        } else {
            acceptableItems = null;
        }

        boolean deleteEnabled;
        boolean typeUnknown;
        String deleteButtonText;
        boolean allowanceUnlimited;
        boolean bookingWindowUnlimited;
        boolean noPeakMinimum;
        int maxBookingWindow;
        String preparationLabel;
        Boolean insuranceSelected;
        int allowancePerDay;
        float deleteAlpha;
        boolean noPreparationTime;
        String rentalMaximumText;
        String preparationText;
        String rentalMinimumText;

        // 0x1e4e6 joins every mask tested in this block. When none matches, the else branch resets
        // all derived values to defaults that no later write uses.
        if ((flags & 0x1e4e6L) != 0L) {
            long enabledFlags = flags & 0x18002L;
            if (enabledFlags != 0L) {
                LiveData<Boolean> deleteEnabledData;
                if (currentViewModel != null) {
                    deleteEnabledData = currentViewModel.getDeleteEnabled();
                } else {
                    deleteEnabledData = null;
                }
                updateLiveDataRegistration(1, deleteEnabledData);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // leaves the header disabled.
                deleteEnabled = ViewDataBinding.safeUnbox(deleteEnabledData != null ? deleteEnabledData.getValue() : null);
                if (enabledFlags != 0L) {
                    // 0x400000 and 0x200000 record the enabled and disabled cases in the local
                    // flags.
                    flags |= deleteEnabled ? 0x400000L : 0x200000L;
                }
                // Example: enabled gives alpha 1.0 and disabled gives 0.4. The 0.0 default of the
                // skipped case is never written, because the header update uses the same mask.
                deleteAlpha = deleteEnabled ? 1.0F : 0.4F;
            } else {
                deleteEnabled = false;
                deleteAlpha = 0.0F;
            }

            if ((flags & 0x18004L) != 0L) {
                LiveData<Boolean> insuranceSelectedData;
                if (currentViewModel != null) {
                    insuranceSelectedData = currentViewModel.getInsuranceSelected();
                } else {
                    insuranceSelectedData = null;
                }
                // Slot 2 is re-pointed at the current LiveData. A null value is passed on
                // unchanged to both icon helpers.
                updateLiveDataRegistration(2, insuranceSelectedData);
                if (insuranceSelectedData != null) {
                    insuranceSelected = insuranceSelectedData.getValue();
                } else {
                    insuranceSelected = null;
                }
            } else {
                insuranceSelected = null;
            }

            if ((flags & 0x18040L) != 0L) {
                LiveData<String> noticeTextData;
                if (currentViewModel != null) {
                    noticeTextData = currentViewModel.getNoticeText();
                } else {
                    noticeTextData = null;
                }
                // Slot 6 notice text becomes labelFifteen's text. With no view model, null is
                // registered and the label is cleared.
                updateLiveDataRegistration(6, noticeTextData);
                if (noticeTextData != null) {
                    rentalMinimumText = noticeTextData.getValue();
                } else {
                    rentalMinimumText = null;
                }
            } else {
                rentalMinimumText = null;
            }

            if ((flags & 0x18400L) != 0L) {
                LiveData<String> cancelTextData;
                if (currentViewModel != null) {
                    cancelTextData = currentViewModel.getCancelText();
                } else {
                    cancelTextData = null;
                }
                // Slot 10 cancel text becomes labelThirteen's text.
                updateLiveDataRegistration(10, cancelTextData);
                if (cancelTextData != null) {
                    rentalMaximumText = cancelTextData.getValue();
                } else {
                    rentalMaximumText = null;
                }
            } else {
                rentalMaximumText = null;
            }

            // The delete-or-deactivate type is a plain property, not LiveData. It is re-read only
            // on a full refresh or a new view model.
            long typeFlags = flags & 0x18000L;
            if (typeFlags != 0L) {
                VehicleDeleteDeactivateType deleteOrDeactivateType;
                if (currentViewModel != null) {
                    deleteOrDeactivateType = currentViewModel.getDeleteOrDeactivateType();
                } else {
                    deleteOrDeactivateType = null;
                }
                boolean isDelete;
                if (deleteOrDeactivateType != null) {
                    isDelete = deleteOrDeactivateType.isDelete();
                    typeUnknown = deleteOrDeactivateType.isUnknown();
                } else {
                    typeUnknown = false;
                    isDelete = false;
                }
                if (typeFlags != 0L) {
                    flags |= isDelete ? 0x10000000L : 0x8000000L;
                }
                // Example: isDelete true gives "Delete Car", while false or a null type gives
                // "Deactivate Car".
                deleteButtonText = isDelete ? "Delete Car" : "Deactivate Car";
            } else {
                deleteButtonText = null;
                typeUnknown = false;
            }

            // 0x1a020 covers the vehicle slot plus the late-text slot, since the peak label needs
            // both. The vehicle is re-registered in slot 13 whenever this runs.
            if ((flags & 0x1a020L) != 0L) {
                LiveData<Vehicles> vehicleData;
                if (currentViewModel != null) {
                    vehicleData = currentViewModel.getVehicle();
                } else {
                    vehicleData = null;
                }
                updateLiveDataRegistration(13, vehicleData);
                Vehicles vehicle;
                if (vehicleData != null) {
                    vehicle = vehicleData.getValue();
                } else {
                    vehicle = null;
                }
                Settings settings;
                if (vehicle != null) {
                    settings = vehicle.getSettings();
                } else {
                    settings = null;
                }
                // Preparation, allowance and booking values are recomputed only when the vehicle,
                // the view model or everything changed, not for a late-text change alone.
                long vehicleSettingsFlags = flags & 0x1a000L;
                if (vehicleSettingsFlags != 0L) {
                    int minPreparationTime;
                    if (settings != null) {
                        minPreparationTime = settings.getMinPreparationTime();
                        allowancePerDay = settings.getAllowancePerDay();
                        maxBookingWindow = settings.getMaxBookingWindow();
                    } else {
                        // Without settings, each value falls back to 0, which the checks below
                        // treat as none or unlimited.
                        minPreparationTime = 0;
                        allowancePerDay = 0;
                        maxBookingWindow = 0;
                    }
                    // Example: minPreparationTime 0 gives label "None", text "0 hours" and a
                    // hidden labelFive; 1 gives "Minimum" and "1 hour"; 3 gives "Minimum" and "3
                    // hours".
                    boolean singleHour = minPreparationTime == 1;
                    String preparationHours = String.valueOf(minPreparationTime);
                    noPreparationTime = minPreparationTime == 0;
                    allowanceUnlimited = allowancePerDay == 0;
                    bookingWindowUnlimited = maxBookingWindow == 0;
                    if (vehicleSettingsFlags != 0L) {
                        // Each derived case sets one of two bits. The allowance bit 0x80000 and
                        // the booking bit 0x200000000 mark the limited cases that build numeric
                        // text further down.
                        flags |= singleHour ? 0x1000000L : 0x800000L;
                    }
                    if ((flags & 0x1a000L) != 0L) {
                        flags |= noPreparationTime ? 0x100000000L : 0x80000000L;
                    }
                    if ((flags & 0x1a000L) != 0L) {
                        flags |= allowanceUnlimited ? 0x100000L : 0x80000L;
                    }
                    if ((flags & 0x1a000L) != 0L) {
                        flags |= bookingWindowUnlimited ? 0x400000000L : 0x200000000L;
                    }
                    preparationLabel = noPreparationTime ? "None" : "Minimum";
                    preparationText = preparationHours + (singleHour ? " hour" : " hours");
                } else {
                    preparationText = null;
                    noPreparationTime = false;
                    allowancePerDay = 0;
                    maxBookingWindow = 0;
                    preparationLabel = null;
                    allowanceUnlimited = false;
                    bookingWindowUnlimited = false;
                }
                // Computed whenever this vehicle branch runs, including a late-text-only change,
                // because the peak label depends on it. A missing settings object counts as 0.
                noPeakMinimum = (settings != null ? settings.getMinPeakPeriodRentalLength() : 0) == 0;
                if ((flags & 0x1a020L) != 0L) {
                    // 0x2000000 marks a nonzero peak minimum, the only case in which the late text
                    // is read.
                    flags |= noPeakMinimum ? 0x4000000L : 0x2000000L;
                }
            } else {
                preparationText = null;
                noPeakMinimum = false;
                maxBookingWindow = 0;
                noPreparationTime = false;
                allowanceUnlimited = false;
                bookingWindowUnlimited = false;
                preparationLabel = null;
                allowancePerDay = 0;
            }
        } else {
            deleteAlpha = 0.0F;
            preparationText = null;
            rentalMaximumText = null;
            allowancePerDay = 0;
            insuranceSelected = null;
            deleteEnabled = false;
            deleteButtonText = null;
            noPeakMinimum = false;
            maxBookingWindow = 0;
            rentalMinimumText = null;
            noPreparationTime = false;
            typeUnknown = false;
            allowanceUnlimited = false;
            bookingWindowUnlimited = false;
            preparationLabel = null;
        }

        String lateText;
        // Runs only when bit 0x2000000 was set, that is, when the peak minimum is nonzero.
        if ((flags & 0x2000000L) != 0L) {
            LiveData<String> lateTextData;
            if (currentViewModel != null) {
                lateTextData = currentViewModel.getLateText();
            } else {
                lateTextData = null;
            }
            updateLiveDataRegistration(5, lateTextData);
            if (lateTextData != null) {
                lateText = lateTextData.getValue();
            } else {
                lateText = null;
            }
        } else {
            lateText = null;
        }

        // Runs only for a limited booking window. Example: 1 gives "1 month", 6 gives "6 months".
        long bookingWindowFlags = flags & 0x200000000L;
        String bookingWindowText;
        if (bookingWindowFlags != 0L) {
            String months = String.valueOf(maxBookingWindow);
            boolean singleMonth = maxBookingWindow == 1;
            if (bookingWindowFlags != 0L) {
                // 0x40000 and 0x20000 record the singular and plural cases.
                flags |= singleMonth ? 0x40000L : 0x20000L;
            }
            bookingWindowText = months + (singleMonth ? " month" : " months");
        } else {
            bookingWindowText = null;
        }

        // Runs only for a limited allowance. Example: 1 gives "1 mile", 200 gives "200 miles".
        long allowanceFlags = flags & 0x80000L;
        String allowanceText;
        if (allowanceFlags != 0L) {
            String miles = String.valueOf(allowancePerDay);
            boolean singleMile = allowancePerDay == 1;
            if (allowanceFlags != 0L) {
                flags |= singleMile ? 0x40000000L : 0x20000000L;
            }
            String milesWithSpace = miles + " ";
            allowanceText = milesWithSpace + (singleMile ? "mile" : "miles");
        } else {
            allowanceText = null;
        }

        // Unlimited cases override the numeric text: allowance 0 shows the unlimited string
        // resource and booking window 0 shows "No limit". Without a vehicle-related change, both
        // texts are nulled and not written.
        long settingsFlags = flags & 0x1a000L;
        if (settingsFlags != 0L) {
            if (allowanceUnlimited) {
                allowanceText = labelFour.getResources().getString(com.cyrobex.app.R.string.unlimited);
            }
            if (bookingWindowUnlimited) {
                bookingWindowText = "No limit";
            }
        } else {
            bookingWindowText = null;
            allowanceText = null;
        }

        long peakFlags = flags & 0x1a020L;
        String peakText;
        if (peakFlags != 0L) {
            // Example: peak minimum 0 shows "None". Any other value shows the late text, which may
            // be null.
            peakText = noPeakMinimum ? "None" : lateText;
        } else {
            peakText = null;
        }

        if ((0x18000L & flags) != 0L) {
            // The view model itself serves as the save button's click listener. The header gets
            // the delete or deactivate text and is hidden according to typeUnknown.
            saveButton.setOnClickListener(currentViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerText, deleteButtonText);
            ViewExtensionsKt.setGoneIfTrue(headerText, typeUnknown);
        }

        // One-time wiring on a full refresh: the row click listeners, the list divider and
        // spacing, and the fixed message of each included row.
        if ((0x10000L & flags) != 0L) {
            sectionOne.setOnClickListener(acceptClick);
            sectionTwo.setOnClickListener(insuranceClick);
            rowTwo.setOnClickListener(futureBookingClick);
            rowFour.setOnClickListener(mileageAllowanceClick);
            rowFive.setOnClickListener(peakPeriodsClick);
            rowSix.setOnClickListener(preparationTimeClick);
            this.rentalMaximumRow.setOnClickListener(rentalMaximumClick);
            rentalMinimumRow.setOnClickListener(rentalMinimumClick);
            RecyclerView listView = settingsList;
            RecyclerViewBindings.addDivider(listView, androidx.appcompat.content.res.AppCompatResources.getDrawable(listView.getContext(), com.cyrobex.app.R.drawable.divider));
            RecyclerViewBindings.addSpacingDecoration(settingsList, false);
            switchOne.setMessage("I confirm my car has insurance");
            switchTwo.setMessage("Future booking window");
            switchThree.setMessage("I accept");
            switchFour.setMessage("Mileage allowance");
            switchFive.setMessage("Peak periods rental length");
            switchSix.setMessage("Preparation time");
            switchSeven.setMessage("Rental length");
        }

        if ((flags & 0x18002L) != 0L) {
            // setAlpha is called only when the build SDK is 11 or higher, while the enabled state
            // is set on every run of this branch.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                headerText.setAlpha(deleteAlpha);
            }
            headerText.setEnabled(deleteEnabled);
        }

        if ((flags & 0x18004L) != 0L) {
            ViewExtensionsKt.setSelectedIfTrue(leftIcon, insuranceSelected);
            ViewExtensionsKt.setSelectedUnlessTrue(rightIcon, insuranceSelected);
        }

        if ((0x1c080L & flags) != 0L) {
            // Passes the acceptable items, the row layout, the current view model as handler and
            // the owner from setViewLifecycleOwner. The remaining arguments stay null or false.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(settingsList, acceptableItems, com.cyrobex.app.R.layout.row_acceptables, currentViewModel, null, currentOwner, null, false, null, null);
        }

        // The four settings labels share one mask, so they are written together from the same
        // vehicle snapshot.
        if (settingsFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelFour, allowanceText);
            // When preparation time is 0, labelFive goes through setInvisibleIfTrue while labelSix
            // shows "None".
            ViewExtensionsKt.setInvisibleIfTrue(labelFive, noPreparationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelFive, preparationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelSix, preparationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelSixteen, bookingWindowText);
        }

        if (peakFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelEight, peakText);
        }

        if ((flags & 0x18400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelThirteen, rentalMaximumText);
        }

        if ((flags & 0x18040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelFifteen, rentalMinimumText);
        }

        // Included rows run their pending bindings last, after their messages may have been set in
        // this pass.
        ViewDataBinding.executeBindingsOn(switchFour);
        ViewDataBinding.executeBindingsOn(switchTwo);
        ViewDataBinding.executeBindingsOn(switchSix);
        ViewDataBinding.executeBindingsOn(switchSeven);
        ViewDataBinding.executeBindingsOn(switchFive);
        ViewDataBinding.executeBindingsOn(switchThree);
        ViewDataBinding.executeBindingsOn(switchOne);
    }
}
