/*
 * Binds a mileage sheet to three inputs (a boxed credit amount, a boxed score and a LiveData
 * holding an integer rating) and writes four derived strings into creditText, speedText,
 * smoothDrivingText and title. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, then
 * recomputes only the texts whose inputs changed. The LiveData is observed through local field
 * slot 0, so a value posted to it also sets bit 0x1 and triggers a rebind. Views with no
 * expressions are located by id into fixed slots of the bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExtraMileageBinding extends MileageCalculationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 5 to 15 of the bindings array for views with no expressions; the
     * constructor's casts read exactly these indices, so any change here must match the super
     * call.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.cyrobex.app.R.id.dragMarker, 5);
        viewIds.put(com.cyrobex.app.R.id.btnCross, 6);
        viewIds.put(com.cyrobex.app.R.id.tvMileage, 7);
        viewIds.put(com.cyrobex.app.R.id.tvCalculateExtraMiles, 8);
        viewIds.put(com.cyrobex.app.R.id.tvDontWorry, 9);
        viewIds.put(com.cyrobex.app.R.id.divider, 10);
        viewIds.put(com.cyrobex.app.R.id.tvTotalMileageIncluded, 11);
        viewIds.put(com.cyrobex.app.R.id.tvExtraMilesRequired, 12);
        viewIds.put(com.cyrobex.app.R.id.etMileageInput, 13);
        viewIds.put(com.cyrobex.app.R.id.tvTotalMiles, 14);
        viewIds.put(com.cyrobex.app.R.id.tvExtraMileageCost, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;
    /**
     * Scans root once and fills a 16-slot array: slots 0 to 4 come from the layout's tagged views,
     * and slots 5 to 15 come from viewIds.
     */
    public ExtraMileageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private ExtraMileageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only ratingLiveData uses one, at slot 0,
        // which matches updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // The tags used to find the bound views are cleared once the views have been captured.
        this.creditText.setTag(null);
        this.speedText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smoothDrivingText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings fills all four texts.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask tested in executeBindings
                // includes 0x8.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll has not yet been consumed by
            // executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException at the cast, and an unknown id returns false and
        // changes nothing.
        if (43 == variableId) {
            setCredit((java.lang.Double) variable);
        }
        else if (45 == variableId) {
            setRatingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (84 == variableId) {
            setScore((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredit(@Nullable java.lang.Double Credit) {
        // The value is stored before the dirty bit is set, so the rebind reads it; a null credit
        // is unboxed to 0.0 for the product but is passed as null to the fee string.
        this.credit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setRatingLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> RatingLiveData) {
        // Registers this LiveData under local slot 0, so values posted to it later reach
        // onFieldChange with local id 0.
        updateLiveDataRegistration(0, RatingLiveData);
        this.ratingLiveData = RatingLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable java.lang.Integer Score) {
        // executeBindings reads a null score as 0, which selects the unlimited text.
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> RatingLiveData, int fieldId) {
        // Returning true tells the base class the rating changed, so it schedules a rebind with
        // 0x1 set.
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
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so a single pass works on one consistent set of
        // inputs.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ratingLiveData = this.ratingLiveData;
        java.lang.Double credit = this.credit;
        int ratingLiveDataGetValue = 0;
        boolean scoreMExtIntegerSafeUnboxmScore0 = false;
        java.lang.String priceMIFeeForAdditionalMiles = null;
        java.lang.String priceGbDecimal = null;
        java.lang.Integer scoreMExtIntegerSafeUnboxmScore = null;
        java.lang.String scoreMExtStringValueOfScoreMExtIntegerSafeUnboxmScore = null;
        java.lang.String textViewAndroidStringUnlimitedMilesHReso = null;
        java.lang.String stringValueMExtIntMExtStringValueOfScoreMExtIntegerSafeUnboxmScore = null;
        double creditAutoUnbox = 0.0;

        // Mask 0xb covers rating, credit or a full invalidate, which are the inputs of speedText;
        // a null credit leaves 0.0.
        if ((dirtyFlags & 0xbL) != 0) {
                if (credit != null) {
                    creditAutoUnbox = ViewDataBinding.safeUnbox(credit);
                }

            // Mask 0xa covers credit or invalidate; the boxed credit, possibly null, goes straight
            // to the format string.
            if ((dirtyFlags & 0xaL) != 0) {
                priceMIFeeForAdditionalMiles = creditText.getResources().getString(com.cyrobex.app.R.string.mi_fee_for_additional_miles_driven, credit);
            }
        }
        // Mask 0xf covers every input, because the rating feeds both speedText and title.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null LiveData or a null value yields 0, since safeUnbox maps null to zero.
                if (ratingLiveData != null) {
                    ratingLiveDataGetValue = ViewDataBinding.safeUnbox((java.lang.Integer) ratingLiveData.getValue());
                }
            if((dirtyFlags & 0xbL) != 0) {


                    // speedText shows rating times credit; for example, rating 3 and credit 0.25
                    // give 0.75.
                    priceGbDecimal = speedText.getResources().getString(com.cyrobex.app.R.string.price_gb_decimal, (((ratingLiveDataGetValue)) * ((creditAutoUnbox))));
            }
        }
        // Mask 0xd covers rating, score or invalidate, which are the inputs of title and
        // smoothDrivingText.
        if ((dirtyFlags & 0xdL) != 0) {

                scoreMExtIntegerSafeUnboxmScore = this.score;

                // A null score becomes 0 here, which the next block turns into the unlimited text.
                scoreMExtIntegerSafeUnboxmScore = ViewDataBinding.safeUnbox(scoreMExtIntegerSafeUnboxmScore);
            if((dirtyFlags & 0xcL) != 0) {

                // zero included miles means the mileage is unlimited
                scoreMExtIntegerSafeUnboxmScore0 = (scoreMExtIntegerSafeUnboxmScore) == (0);
                // The 0x10 and 0x20 bits live only in this local copy and record which branch
                // string is needed.
                if(scoreMExtIntegerSafeUnboxmScore0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // The digits are built only when the score is nonzero.
                if((dirtyFlags & 0x10L) != 0) {
                        scoreMExtStringValueOfScoreMExtIntegerSafeUnboxmScore = java.lang.String.valueOf(scoreMExtIntegerSafeUnboxmScore);
                }

                // For example, score 0 shows the unlimited_miles resource and score 150 shows
                // "150".
                stringValueMExtIntMExtStringValueOfScoreMExtIntegerSafeUnboxmScore = ((scoreMExtIntegerSafeUnboxmScore0) ? (smoothDrivingText.getResources().getString(com.cyrobex.app.R.string.unlimited_miles)) : (scoreMExtStringValueOfScoreMExtIntegerSafeUnboxmScore));
            }

                // The same variable is reused to hold rating plus score, so after this line it no
                // longer holds the score: rating 2 and score 150 give title "152", and score 0
                // with rating 2 gives "2".
                scoreMExtIntegerSafeUnboxmScore = ((ratingLiveDataGetValue)) + (scoreMExtIntegerSafeUnboxmScore);

                textViewAndroidStringUnlimitedMilesHReso = java.lang.String.valueOf(scoreMExtIntegerSafeUnboxmScore);
        }
        // Each view is written only when its own mask matched, so texts whose inputs did not
        // change are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditText, priceMIFeeForAdditionalMiles);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, priceGbDecimal);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smoothDrivingText, stringValueMExtIntMExtStringValueOfScoreMExtIntegerSafeUnboxmScore);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textViewAndroidStringUnlimitedMilesHReso);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ratingLiveData
        flag 1 (0x2L): credit
        flag 2 (0x4L): score
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): score != 0
        flag 5 (0x20L): score == 0
    flag mapping end*/
}
