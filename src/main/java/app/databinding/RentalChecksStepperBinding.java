/*
 * Binds a four-segment progress stepper with a title, an "x of y" caption and an image. The four
 * setters store label, enabled, secondCount and firstCount and set bits 0x1, 0x2, 0x4 and 0x8;
 * invalidateAll sets 0x10, which every update mask includes. executeBindings snapshots and clears
 * the bits, then derives only what changed inputs feed. Segment backgrounds come from firstCount,
 * the fourth segment's visibility from secondCount, the caption from both counts, the title from
 * label with a string fallback, and the image's visibility from enabled.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import androidx.appcompat.content.res.AppCompatResources;

public class RentalChecksStepperBinding extends SummaryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * checksStepper has an id but no expression. It sits at slot 8 and is only passed to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checksStepper, 8);
    }
    // views
    private final ConstraintLayout mRoot;
    /**
     * The four stepper segments at slots 1 to 4. Only their backgrounds are bound, plus visibility
     * for the fourth.
     */
    private final View mboundView1;
    private final View mboundView2;
    private final View mboundView3;
    private final View mboundView4;

    public RentalChecksStepperBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 4 the segments, 5 and 6 the text views, 7 the image, and
        // 8 the id-only stepper container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RentalChecksStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7], (LinearLayout) bindings[8]
            , (TextView) bindings[5], (TextView) bindings[6]
            );
        this.imageView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which every mask in executeBindings includes, so one pass
                // refreshes all views. It also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 11, 150, 177 and 17 go to the four typed setters, and any other id returns false. Values
     * are cast, so a wrong type throws a ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setLabel((String) variable);
        }
        else if (150 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (177 == variableId) {
            setSecondCount((Integer) variable);
        }
        else if (17 == variableId) {
            setFirstCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * A null Boolean is stored as is and reaches setGoneUnlessTrue unchanged.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * Both count setters accept null. executeBindings unboxes the counts with
     * ViewDataBinding.safeUnbox, which turns null into 0.
     */
    @Override
    public void setSecondCount(Integer secondCount) {
        this.secondCount = secondCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setFirstCount(Integer firstCount) {
        this.firstCount = firstCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        Boolean enabled = this.enabled;
        Integer secondCount = this.secondCount;
        Integer firstCount = this.firstCount;
        boolean secondCountBelowFour = false;
        boolean labelNotNull;

        // Label or full rebind decides between the caller's label and the default string. The
        // 0x4000/0x2000 bits only record that branch in the local copy.
        long dirtyFlagsLabelLabelNull = dirtyFlags & 0x11L;
        if (dirtyFlagsLabelLabelNull != 0) {
            // read label != null
            labelNotNull = (label) != (null);
            if (labelNotNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            labelNotNull = false;
        }

        String textTwoJavaLangStringXOfYString;
        Drawable mboundView1Background;
        Drawable mboundView2Background;
        Drawable mboundView3Background;
        Drawable mboundView4Background;
        // secondCountBelowFour is computed only when secondCount or a full rebind is dirty.
        // Otherwise it stays false, and it is not applied in that case, because the visibility
        // update uses the same 0x14 mask. Example: secondCount 3 gives true and hides the fourth
        // segment; null unboxes to 0 and also hides it.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read secondCount < 4
            secondCountBelowFour = (dirtyFlags & 0x14L) != 0 && ViewDataBinding.safeUnbox(secondCount) < 4;
            // Formats R.string.x_of_y with the boxed counts, firstCount then secondCount. It is
            // recomputed when either count changes, because the caption depends on both.
            textTwoJavaLangStringXOfYString = this.textTwo.getResources().getString(R.string.x_of_y, firstCount, secondCount);

            long dirtyFlagsFirstCountFirstCount = dirtyFlags & 0x18L;
            if (dirtyFlagsFirstCountFirstCount != 0) {
                // Segment n (1 to 4) is active when firstCount > n - 1. Example: firstCount 2
                // gives segments 1 and 2 step_indicator_gradient and segments 3 and 4
                // stepper_inactive_background. A null count unboxes to 0 and leaves all four
                // inactive; 4 or more activates all four.
                int firstCountValue = ViewDataBinding.safeUnbox(firstCount);
                // read firstCount > 2
                boolean firstCountAboveTwo = firstCountValue > 2;
                // read firstCount > 0
                boolean firstCountAboveZero = firstCountValue > 0;
                // read firstCount > 1
                boolean firstCountAboveOne = firstCountValue > 1;
                // read firstCount > 3
                boolean firstCountAboveThree = firstCountValue > 3;
                if (firstCountAboveTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (firstCountAboveZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (firstCountAboveOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (firstCountAboveThree) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read firstCount > 2 ? @drawable/step_indicator_gradient : @drawable/stepper_inactive_background
                mboundView3Background = (firstCountAboveTwo) ? (AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.step_indicator_gradient)) : (AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.stepper_inactive_background));
                // read firstCount > 0 ? @drawable/step_indicator_gradient : @drawable/stepper_inactive_background
                mboundView1Background = (firstCountAboveZero) ? (AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.step_indicator_gradient)) : (AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.stepper_inactive_background));
                // read firstCount > 1 ? @drawable/step_indicator_gradient : @drawable/stepper_inactive_background
                mboundView2Background = (firstCountAboveOne) ? (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.step_indicator_gradient)) : (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.stepper_inactive_background));
                // read firstCount > 3 ? @drawable/step_indicator_gradient : @drawable/stepper_inactive_background
                mboundView4Background = (firstCountAboveThree) ? (AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.step_indicator_gradient)) : (AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.stepper_inactive_background));
            }
            else {
                mboundView4Background = null;
                mboundView3Background = null;
                mboundView1Background = null;
                mboundView2Background = null;
            }
        }
        else {
            textTwoJavaLangStringXOfYString = null;
            mboundView4Background = null;
            mboundView3Background = null;
            mboundView1Background = null;
            mboundView2Background = null;
        }

        String textOneStringCompleteYourRentalChecksString;
        long dirtyFlagsLabel = 0x11L & dirtyFlags;
        // A null label falls back to R.string.complete_your_rental_checks. An empty string is not
        // null, so it is shown as is.
        if (dirtyFlagsLabel != 0) {
                // read label != null ? label : @string/complete_your_rental_checks
                textOneStringCompleteYourRentalChecksString = (labelNotNull) ? (label) : (this.textOne.getResources().getString(R.string.complete_your_rental_checks));
        }
        else {
            textOneStringCompleteYourRentalChecksString = null;
        }
        // enabled, or a full rebind, drives the image's visibility.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.imageView, enabled);
        }
        // Backgrounds are applied under the same 0x18 mask that computed them, so they never
        // receive the null placeholders.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
        }
        // The fourth segment's visibility is applied only on secondCount or full-rebind passes,
        // which are exactly the passes that computed secondCountBelowFour.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.mboundView4, secondCountBelowFour);
        }
        if (dirtyFlagsLabel != 0) {
            TextViewBindingAdapter.setText(this.textOne, textOneStringCompleteYourRentalChecksString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, textTwoJavaLangStringXOfYString);
        }
    }
    // dirty flags: 0x1 label, 0x2 enabled, 0x4 secondCount, 0x8 firstCount, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
