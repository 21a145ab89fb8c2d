/*
 * Maps an inflated view tree onto the fields of RentalItemBinding and fills them from a Driver
 * whenever the binding is marked dirty. Setting the view model, a change in the included avatar
 * layout, or invalidateAll each sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the Driver once, and writes every text
 * view and the included layout in one guarded pass. Each score is formatted through
 * out_of_hundred, or replaced with null_driver_score when it is null, and is then parsed as HTML.
 * The included layout's own bindings run last, after this binding's views.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvito.apollo.GetRentalByIdQuery;
import com.syvito.apollo.type.RentalStatus;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.myrentals.Driver;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.AvatarImage;

/**
 * Binds a Driver view model to the driver-score row. It sets the driver name, the avatar through
 * an included layout, three scores shown as "out of hundred" text or a placeholder when absent,
 * and the credit label, amount and message.
 */
public class RentalScoresBindingImpl extends RentalItemBinding {

    /**
     * Slot 8 of the 14 bindings is filled by the view_avatar_or_initials layout, which is included
     * inside the root view at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots 9 to 13 in the bindings array, for views that are found by id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the array mapBindings fills: slot 0 is the root ConstraintLayout,
        // slots 1 to 7 are bound text views, slot 8 is the include, and slots 9 to 13 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_avatar_or_initials"},
            new int[] {8},
            new int[] {com.cyrobex.app.R.layout.view_avatar_or_initials});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.tvMainDriver, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvDriverRating, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvOverall, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvSpeed, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvSmoothDriving, 13);
    }
    // 0x1: included avatar layout changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0; within this class it is used only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentalScoresBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and fills the 14-slot array from tags,
        // the include table and the id table; the private constructor then casts each slot to its
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RentalScoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed field: the included avatar binding,
        // which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (ProfileDataBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Tags only served as markers for mapBindings, so once a bound view's slot is filled its
        // tag is reset to null.
        this.phoneText.setTag(null);
        // Registers the included avatar binding as a contained child of this binding.
        setContainedBinding(this.includedInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressText.setTag(null);
        this.durationText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.actionText.setTag(null);
        this.emailText.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view, including the
        // one-time link setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, leaving only 0x4. Because 0x4 falls
                // inside the 0x6 mask used by executeBindings, a full rebind also runs every write
                // that a view model change would.
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, because it is executed from this
        // binding's executeBindings.
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 75 is the binding id of the viewModel variable
        if (75 == variableId) {
            // A variable of any other type throws ClassCastException here. A null is accepted and
            // handled by the null branch of executeBindings.
            setViewModel((Driver) variable);
        }
        else {
            // Any other id is ignored and reported back as not set, so callers can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(Driver ViewModel) {
        // The field is written outside the lock and only the dirty bit is set under it;
        // executeBindings reads mViewModel after it has taken the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 75, the same id setVariable checks, then schedules a
        // rebind instead of binding immediately.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included layout, so both bindings observe with the same
        // lifecycle.
        includedInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included avatar binding; the constructor's count of 1 means no
            // other local field ids reach this method.
            case 0 :
                return onChangeAvatarInclude((ProfileDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarInclude(ProfileDataBinding AvatarInclude, int fieldId) {
        // Field id 0 is the all-properties change. It sets bit 0x1, which lies outside the 0x6
        // mask, so it rewrites none of this class's own views; on that pass only the included
        // layout's bindings run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter that runs during binding
        // therefore marks a fresh bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Driver viewModel = mViewModel;
        // 0x6 covers a view model change (0x2) and a full rebind (0x4), and either one recomputes
        // every value below. For example, after setViewModel alone, dirtyFlags is 0x2 and so is
        // viewModelFlags.
        long viewModelFlags = dirtyFlags & 0x6L;
        GetRentalByIdQuery.DriverScore driverScore;
        Double credit;
        String lastName;
        boolean showCreditMessage;
        boolean creditMissing;
        String creditInfo;
        boolean speedMissing;
        boolean smoothDrivingMissing;
        boolean overallMissing;
        AvatarImage avatar;
        RentalStatus rentalStatus;
        String firstName;
        if (viewModelFlags != 0) {
            // A null view model yields nulls and false, so every score takes its placeholder and
            // creditMissing becomes true.
            if (viewModel != null) {
                avatar = viewModel.getAvatar();
                driverScore = viewModel.getDriverScore();
                firstName = viewModel.getFirstName();
                showCreditMessage = viewModel.isDescReady();
                lastName = viewModel.getLastName();
                rentalStatus = viewModel.getRentalStatus();
                credit = viewModel.getCreditAmount();
            } else {
                showCreditMessage = false;
                credit = null;
                lastName = null;
                avatar = null;
                driverScore = null;
                firstName = null;
                rentalStatus = null;
            }
            Double speed;
            Double smoothDriving;
            Double overall;
            if (driverScore != null) {
                speed = driverScore.getSpeed();
                smoothDriving = driverScore.getSmoothDriving();
                overall = driverScore.getOverallScore();
            } else {
                speed = null;
                smoothDriving = null;
                overall = null;
            }
            creditMissing = credit == null;
            // credit_info is formatted with the raw Double even when it is null. phoneText
            // receives this text together with creditMissing at the write step.
            creditInfo = this.phoneText.getResources().getString(com.cyrobex.app.R.string.credit_info, credit);
            speedMissing = speed == null;
            smoothDrivingMissing = smoothDriving == null;
            overallMissing = overall == null;
            // 0x80 / 0x100: speed score present / missing
            if (viewModelFlags != 0) {
                if (speedMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x8 / 0x10: smooth driving score present / missing
            if ((dirtyFlags & 0x6L) != 0) {
                if (smoothDrivingMissing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x20 / 0x40: overall score present / missing
            if ((dirtyFlags & 0x6L) != 0) {
                if (overallMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            // No view model change took place. These defaults are not written to any view, since
            // every write below is guarded by the same 0x6 mask.
            speedMissing = false;
            showCreditMessage = false;
            smoothDrivingMissing = false;
            overallMissing = false;
            creditMissing = false;
            credit = null;
            creditInfo = null;
            avatar = null;
            lastName = null;
            driverScore = null;
            firstName = null;
            rentalStatus = null;
        }
        String speedText;
        if ((dirtyFlags & 0x80L) != 0) {
            // The score is read again rather than reused, and the int cast truncates toward zero:
            // a speed of 87.9 becomes 87 before out_of_hundred formats it.
            int speedValue = (int) ViewDataBinding.safeUnbox(driverScore != null ? driverScore.getSpeed() : null);
            speedText = this.dateText.getResources().getString(com.cyrobex.app.R.string.out_of_hundred, speedValue);
        } else {
            speedText = null;
        }
        String smoothDrivingText;
        if ((dirtyFlags & 0x8L) != 0) {
            // Smooth driving follows the same truncation, so 64.5 is formatted as 64.
            int smoothDrivingValue = (int) ViewDataBinding.safeUnbox(driverScore != null ? driverScore.getSmoothDriving() : null);
            smoothDrivingText = this.durationText.getResources().getString(com.cyrobex.app.R.string.out_of_hundred, smoothDrivingValue);
        } else {
            smoothDrivingText = null;
        }
        String overallText;
        if ((dirtyFlags & 0x20L) != 0) {
            Double overall;
            if (driverScore != null) {
                overall = driverScore.getOverallScore();
            } else {
                overall = null;
            }
            // Overall truncates as well: 99.99 shows as 99 and is never rounded up to 100.
            int overallValue = (int) ViewDataBinding.safeUnbox(overall);
            overallText = this.addressText.getResources().getString(com.cyrobex.app.R.string.out_of_hundred, overallValue);
        } else {
            overallText = null;
        }
        // Recomputed from the full flags, this equals viewModelFlags, because the score bits added
        // above all lie outside 0x6.
        long scoreFlags = 0x6L & dirtyFlags;
        Spanned overallHtml;
        Spanned speedHtml;
        Spanned smoothDrivingHtml;
        if (scoreFlags != 0) {
            // A null score shows null_driver_score in place of its number. Each string,
            // placeholder or not, is then parsed as HTML so markup in the string resources is
            // rendered.
            String smoothDrivingDisplay = smoothDrivingMissing ? this.durationText.getResources().getString(com.cyrobex.app.R.string.null_driver_score) : smoothDrivingText;
            String overallDisplay = overallMissing ? this.addressText.getResources().getString(com.cyrobex.app.R.string.null_driver_score) : overallText;
            String speedDisplay = speedMissing ? this.dateText.getResources().getString(com.cyrobex.app.R.string.null_driver_score) : speedText;
            smoothDrivingHtml = Html.fromHtml(smoothDrivingDisplay);
            overallHtml = Html.fromHtml(overallDisplay);
            speedHtml = Html.fromHtml(speedDisplay);
        } else {
            overallHtml = null;
            smoothDrivingHtml = null;
            speedHtml = null;
        }
        if (scoreFlags != 0) {
            // All writes share this single guard, so a full rebind or a new view model rewrites
            // every view together, and no view is left out of step with the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, creditInfo);
            ViewExtensionsKt.setGoneIfTrue(this.phoneText, creditMissing);
            // The avatar, first name and last name go to the included layout through its setters;
            // the last name is passed through setEmail.
            this.includedInfo.setViewModel(avatar);
            this.includedInfo.setName(firstName);
            this.includedInfo.setEmail(lastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, overallHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, smoothDrivingHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, speedHtml);
            // nameText's visibility follows isDescReady, and setRentalCreditMessage builds its
            // text from the rental status and the credit.
            ViewExtensionsKt.setGoneUnlessTrue(this.nameText, showCreditMessage);
            TextViewBindingsKtKt.setRentalCreditMessage(this.nameText, rentalStatus, credit);
            ViewExtensionsKt.setGoneIfTrue(this.actionText, creditMissing);
            // emailText shows the first name on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, firstName);
        }
        // Runs only on a full rebind (0x4), so links are made clickable at setup and after
        // invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {
                AppBindingsKt.setLinksClickable(this.nameText, true);
        }
        // Sits outside every guard, so the included layout runs its own pending bindings on each
        // pass, including passes started only by its 0x1 change.
        ViewDataBinding.executeBindingsOn(this.includedInfo);
    }
}
