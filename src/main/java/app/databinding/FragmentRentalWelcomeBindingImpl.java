/*
 * Binds the rental welcome screen to a RentalInProgressViewModel and a ClickableSpan. Setters,
 * LiveData change callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the flags, resets them to zero and refreshes only the view groups
 * whose bits are set. Three LiveData values from the view model are observed under local field ids
 * 0 to 2: the upcoming rental feeds the owner avatar, names and vehicle texts, the car rules feed
 * the rules list, and the loading flag drives the divider view's visibility. The included binding
 * infoRow receives the renter's avatar and names, and it is executed at the end of every pass.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.rental.AvatarImage;
import app.rental.Rental;
import app.rental.RentalPerson;
import app.rental.VehicleResult;
import com.syvito.apollo.CheckForRentalInProgressQuery.UpcomingRental;

import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.AppExtensionsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class FragmentRentalWelcomeBindingImpl extends FragmentRentalWelcomeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the number of view slots that mapBindings fills, indices 0 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view_avatar_or_initials layout is included inside the view at slot 1
        // (ownerContainer), and its binding lands in slot 9, which becomes infoRow.
        sIncludes.setIncludes(1, 
            new String[] {"view_avatar_or_initials"},
            new int[] {9},
            new int[] {com.cyrobex.app.R.layout.view_avatar_or_initials});
        // Views that have ids but no binding expressions are mapped straight to their slots so
        // that the base class constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.llProgressBar, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.llOwner, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.carRulesContainer, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvCarRules, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.keepItCleanContainer, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.warningIcon, 14);
        sViewsWithIds.put(com.cyrobex.app.R.id.btnBegin, 15);
    }
    // views
    private final TextView keepItCleanLabel;
    /**
     * These views are held here, not in the base class, and are only prepared in the constructor;
     * ownerContainer is the host of the included avatar layout.
     */
    private final ConstraintLayout rootContainer;
    private final ConstraintLayout ownerContainer;
    private final RecyclerView carRulesList;

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills the 16-slot array, which the private
     * constructor then splits into view fields.
     */
    public FragmentRentalWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSpan(ClickableSpan span) {
        this.mSpan = span;
        // Bit 0x10 is read only by the clickable-text step (mask 0x50), so a new span changes
        // nothing else; the span itself is read when executeBindings runs, not here.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RentalInProgressViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x20 is in every mask of executeBindings except the clickable-text one, so a new
        // view model re-reads the rental, loading and car rules LiveData and moves the observers
        // onto them.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work pending inside infoRow also counts, even when this binding's own flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x40 is set, and every mask in executeBindings includes it, so the next pass
            // refreshes every view; infoRow is invalidated separately because these flags do not
            // cover its views.
            mDirtyFlags = 0x40L;
        }
        infoRow.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of each updateLiveDataRegistration call in
        // executeBindings (0 rental, 1 car rules, 2 loading), and id 3 is the included avatar
        // binding. Returning true reports that the change needs a rebind; unknown ids return false
        // and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRental(((LiveData<Rental>) object), fieldId);
            case 1 :
                return onChangeCarRules(((LiveData<List<String>>) object), fieldId);
            case 2 :
                return onChangeLoading(((MutableLiveData<Boolean>) object), fieldId);
            case 3 :
                return onChangeIncludedAvatar(((ProfileDataBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeRental(LiveData<Rental> Rental, int fieldId) {
        // fieldId 0 means that the observed value itself changed; only then is bit 0x1 set, which
        // the rental mask 0x61 picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarRules(LiveData<List<String>> CarRules, int fieldId) {
        // Bit 0x2 is read by the car-rules mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        // Bit 0x4 is read by the loading mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedAvatar(ProfileDataBinding IncludedAvatar, int fieldId) {
        // Bit 0x8 is part of no mask in executeBindings, so this change only marks the binding as
        // pending; the included views are refreshed by the executeBindingsOn call that ends each
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // infoRow gets the same owner so that any LiveData it observes follows this screen's
        // lifecycle.
        this.infoRow.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 79 routes to setSpan and id 189 to setViewModel; any other id returns false so the
        // caller knows the variable was not taken. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (79 == variableId) {
            setSpan((ClickableSpan) variable);
        }
        else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that setters called during the pass set
        // fresh bits for the next pass instead of being lost. Bits: 0x1 rental value, 0x2 car
        // rules value, 0x4 loading value, 0x8 included avatar, 0x10 span, 0x20 view model, 0x40
        // invalidate all.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts null; when any link in a chain is null, the values after it
        // stay null and the views are bound with null.
        String stringAndCarDataKeepItClean = null;
        LiveData<List<String>> carRulesLD = null;
        List<String> carRulesValue = null;
        String stringRentalHiRenterFirstName = null;
        LiveData<UpcomingRental> rentalLD = null;
        ClickableSpan span = this.mSpan;
        RentalInProgressViewModel viewModel = this.mViewModel;
        Rental rental = null;
        Rental.Owner rentalOwner = null;
        Rental.Vehicle2 rentalVehicle = null;
        Rental.Renter rentalRenter = null;
        Rental.Owner.Fragments rentalOwnerFragments = null;
        Rental.Vehicle2.InsuranceCover rentalVehicleFragments = null;
        Rental.Renter.RentalVerificationSection rentalRenterFragments = null;
        VehicleResult rentalVehicleFragmentsRentalVehicleFragmentsVehicleResult = null;
        RentalPerson rentalOwnerFragmentsRentalPersonRentalPerson = null;
        RentalPerson rentalRenterFragmentsRentalPersonRentalPerson = null;
        String rentalVehicleFragmentsRentalVehicleResultStringMake = null;
        String rentalVehicleFragmentsRentalVehicleResultStringModel = null;
        String rentalOwnerFragmentsRentalPersonStringFirstName = null;
        String rentalRenterFragmentsRentalPersonStringFirstName = null;
        String rentalRenterFragmentsRentalPersonStringLastName = null;
        MutableLiveData<Boolean> shouldVisible = null;
        Boolean shouldVisibleValue = null;
        RentalPerson.Avatar rentalOwnerFragmentsRentalPersonRentalPersonAvatar = null;
        RentalPerson.Avatar rentalOwnerFragmentsRentalPersonRentalPersonStringAvatarAvatarRenterAvatarRenterProfilePicture = null;
        AvatarImage rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragmentsAvatarImageFragment5 = null;
        RentalPerson.Avatar.Fragments rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragments = null;
        RentalPerson.Avatar.Fragments rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragments2 = null;
        AvatarImage rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragmentsAvatarImageFragment6 = null;

        // Mask 0x61 = rental value 0x1 | view model 0x20 | invalidate all 0x40. The chain goes
        // view model, then upcoming rental, then rental, then owner, vehicle and renter, then
        // their fragments, then person or vehicle result, and it stops at the first null.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRental()
                    rentalLD = viewModel.getVehicleInfo2();
                }
                // Registering again on each pass moves the local field 0 observer to whatever
                // LiveData the current view model returns.
                updateLiveDataRegistration(0, rentalLD);


                if (rentalLD != null) {
                    // read viewModel.getRental().getValue()
                    UpcomingRental upcoming = rentalLD.getValue();
                    // The LiveData holds an UpcomingRental, and the Rental used below is unwrapped
                    // from it; an empty LiveData leaves rental null.
                    rental = upcoming != null ? upcoming.rental().fragments().Rental() : null;
                }


                if (rental != null) {
                    // read viewModel.getRental().getValue().getOwner()
                    rentalOwner = rental.owner();
                    // read viewModel.getRental().getValue().getVehicle()
                    rentalVehicle = rental.vehicle();
                    // read viewModel.getRental().getValue().getRenter()
                    rentalRenter = rental.renter();
                }


                if (rentalOwner != null) {
                    // read viewModel.getRental().getValue().getOwner().getFragments()
                    rentalOwnerFragments = rentalOwner.fragments();
                }
                if (rentalVehicle != null) {
                    // read viewModel.getRental().getValue().getVehicle().getFragments()
                    rentalVehicleFragments = rentalVehicle.fragments();
                }
                if (rentalRenter != null) {
                    // read viewModel.getRental().getValue().getRenter().getFragments()
                    rentalRenterFragments = rentalRenter.fragments();
                }


                if (rentalOwnerFragments != null) {
                    // read viewModel.getRental().getValue().getOwner().getFragments().rentalPerson()
                    rentalOwnerFragmentsRentalPersonRentalPerson = rentalOwnerFragments.rentalPerson();
                }
                if (rentalVehicleFragments != null) {
                    // read viewModel.getRental().getValue().getVehicle().getFragments().vehicleResult()
                    rentalVehicleFragmentsRentalVehicleFragmentsVehicleResult = rentalVehicleFragments.vehicleResult();
                }
                if (rentalRenterFragments != null) {
                    // read viewModel.getRental().getValue().getRenter().getFragments().rentalPerson()
                    rentalRenterFragmentsRentalPersonRentalPerson = rentalRenterFragments.rentalPerson();
                }


            if (rentalOwnerFragmentsRentalPersonRentalPerson != null) {
                rentalOwnerFragmentsRentalPersonStringFirstName = rentalOwnerFragmentsRentalPersonRentalPerson.firstName();
                rentalOwnerFragmentsRentalPersonRentalPersonAvatar = rentalOwnerFragmentsRentalPersonRentalPerson.avatar();
            }


            if (rentalVehicleFragmentsRentalVehicleFragmentsVehicleResult != null) {
                rentalVehicleFragmentsRentalVehicleResultStringMake = rentalVehicleFragmentsRentalVehicleFragmentsVehicleResult.getMake();
                rentalVehicleFragmentsRentalVehicleResultStringModel = rentalVehicleFragmentsRentalVehicleFragmentsVehicleResult.getModel();
            }


            if (rentalRenterFragmentsRentalPersonRentalPerson != null) {
                rentalRenterFragmentsRentalPersonStringFirstName = rentalRenterFragmentsRentalPersonRentalPerson.firstName();
                rentalRenterFragmentsRentalPersonStringLastName = rentalRenterFragmentsRentalPersonRentalPerson.lastName();
                // This is the renter's avatar; it ends up in infoRow, not in the hero image.
                rentalOwnerFragmentsRentalPersonRentalPersonStringAvatarAvatarRenterAvatarRenterProfilePicture = rentalRenterFragmentsRentalPersonRentalPerson.avatar();
            }


            if (rentalOwnerFragmentsRentalPersonRentalPersonAvatar != null) {
                rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragments = rentalOwnerFragmentsRentalPersonRentalPersonAvatar.fragments();
            }
            // read @string/say_hello_to_my_make_model
            stringAndCarDataKeepItClean = linkText.getResources().getString(com.cyrobex.app.R.string.say_hello_to_my_make_model, rentalVehicleFragmentsRentalVehicleResultStringMake, rentalVehicleFragmentsRentalVehicleResultStringModel);
            // read @string/hi_renter
            stringRentalHiRenterFirstName = footerText.getResources().getString(com.cyrobex.app.R.string.hi_renter, rentalRenterFragmentsRentalPersonStringFirstName);


            if (rentalOwnerFragmentsRentalPersonRentalPersonStringAvatarAvatarRenterAvatarRenterProfilePicture != null) {
                rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragments2 = rentalOwnerFragmentsRentalPersonRentalPersonStringAvatarAvatarRenterAvatarRenterProfilePicture.fragments();
            }


            // The image fragment of the owner's avatar, which is loaded into heroImage below.
            if (rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragments != null) {
                rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragmentsAvatarImageFragment5 = rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragments.avatarImageFragment();
            }
            // The image fragment of the renter's avatar, which is handed to infoRow as its view
            // model.
            if (rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragments2 != null) {
                rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragmentsAvatarImageFragment6 = rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragments2.avatarImageFragment();
            }
        }
        // Mask 0x64 = loading value | view model | invalidate all; the observer sits under local
        // field 2.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    shouldVisible = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, shouldVisible);


                // A null LiveData or an unset value leaves shouldVisibleValue null, and null is
                // passed on as it is.
                if (shouldVisible != null) {
                    // read viewModel.getLoading().getValue()
                    shouldVisibleValue = shouldVisible.getValue();
                }
        }
        // Mask 0x62 = car rules value | view model | invalidate all. The view model belongs in
        // this mask also because it is passed to the list adapter below.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCarRules()
                    carRulesLD = viewModel.getCarRules();
                }
                updateLiveDataRegistration(1, carRulesLD);


                if (carRulesLD != null) {
                    // read viewModel.getCarRules().getValue()
                    carRulesValue = carRulesLD.getValue();
                }
        }
        // This is the same mask as the rental read above, so these views are written only in
        // passes where the rental chain was recomputed; in any other pass the locals are still
        // null, and writing them would blank the views.
        if ((dirtyFlags & 0x61L) != 0) {
            ImageBindingsKtKt.loadAvatar(this.heroImage, rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragmentsAvatarImageFragment5, java.lang.Boolean.TRUE, null, null);
            this.infoRow.setViewModel(rentalOwnerFragmentsRentalPersonRentalPersonAvatarRentalPersonAvatarFragmentsRentalPersonAvatarFragmentsAvatarImageFragment6);
            // infoRow's name slot receives the renter's first name, and its email slot the
            // renter's last name.
            this.infoRow.setName(rentalRenterFragmentsRentalPersonStringFirstName);
            this.infoRow.setEmail(rentalRenterFragmentsRentalPersonStringLastName);
            // bodyText shows the owner's first name without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, rentalOwnerFragmentsRentalPersonStringFirstName);
            // footerText shows hi_renter formatted with the renter's first name, and linkText
            // shows say_hello_to_my_make_model formatted with make then model; each string was
            // read from that view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, stringRentalHiRenterFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, stringAndCarDataKeepItClean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The loading flag, possibly null, sets the divider view's visibility through
            // setGoneUnlessTrue.
            ViewExtensionsKt.setGoneUnlessTrue(this.divider, shouldVisibleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The rules list adapter is rebuilt from the current rules, with row_rentals_car_rules
            // as the row layout and the view model passed along.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.carRulesList, carRulesValue, com.cyrobex.app.R.layout.row_rentals_car_rules, viewModel, null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Mask 0x50 = span | invalidate all. The label is rebuilt from two resource strings
            // with the span attached, so a new span takes effect only through setSpan or
            // invalidateAll.
            AppExtensionsKt.setClickableText(this.keepItCleanLabel, this.keepItCleanLabel.getResources().getString(com.cyrobex.app.R.string.make_sure_the_vehicle_is_clean), this.keepItCleanLabel.getResources().getString(com.cyrobex.app.R.string.learn_more), (ClickableSpan) span, null);
        }
        // This runs outside every mask, so infoRow flushes its own pending changes in each pass,
        // including those that only set bit 0x8 here.
        ViewDataBinding.executeBindingsOn(infoRow);
    }

    private FragmentRentalWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views it exposes, and 4 is the count of observed local
        // fields (ids 0 to 3).
        super(bindingComponent, root, 4
            , (Button) bindings[15]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[4]
            , (ProfileDataBinding) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[14]
            );
        // Tags held the markers that mapBindings used to find each view; they are cleared once the
        // views are captured.
        this.heroImage.setTag(null);
        // This links infoRow to this binding as its child binding.
        setContainedBinding(this.infoRow);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.ownerContainer = (ConstraintLayout) bindings[1];
        this.ownerContainer.setTag(null);
        this.carRulesList = (RecyclerView) bindings[6];
        this.carRulesList.setTag(null);
        this.keepItCleanLabel = (TextView) bindings[7];
        this.keepItCleanLabel.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        // Leaves only 0x40 set, so the first executeBindings fills every view.
        invalidateAll();
    }
}
