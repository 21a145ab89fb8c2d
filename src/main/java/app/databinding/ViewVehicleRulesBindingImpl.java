/*
 * Concrete binding for the rules list: enabled picks the pets line's text and icon, selected picks
 * the smoking line's, and the cleaning line gets clickable text built from two strings and the
 * span. Setters store a value, OR a bit into pendingFlags and request a rebind. executeBindings
 * swaps the flags out under a lock and updates only the lines whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.AppExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ViewVehicleRulesBindingImpl extends ViewVehicleRulesBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Null because every view in this layout is tagged; mapBindings fills slots 0 to 3 from those
     * tags.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final LinearLayout rulesContainer;
    @NonNull
    private final TextView petsText;
    @NonNull
    private final TextView smokingText;
    @NonNull
    private final TextView cleaningText;
    // holder for activeProperties bits
    private long pendingFlags = -1;

    public ViewVehicleRulesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container, then the pets, smoking and cleaning text views, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewVehicleRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rulesContainer = (LinearLayout) bindings[0];
        rulesContainer.setTag(null);
        petsText = (TextView) bindings[1];
        petsText.setTag(null);
        smokingText = (TextView) bindings[2];
        smokingText.setTag(null);
        cleaningText = (TextView) bindings[3];
        cleaningText.setTag(null);
        setRootTag(root);
        // invalidate after bind finished
        invalidateAll();
    }

    /**
     * Bits: 0x1 enabled, 0x2 clickable span, 0x4 selected, 0x8 everything; pendingFlags starts at
     * -1, so all bits are set until the first pass.
     */
    @Override
    public void setClickableSpan(@Nullable ClickableSpan ClickableSpan) {
        this.clickableSpan = ClickableSpan;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        // 93, 112 and 155 are the same ids setVariable dispatches on.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including those of the start value -1, is still set.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x8 lies within every mask executeBindings tests, so one
            // pass refreshes all three lines.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (93 == variableId) {
            setClickableSpan((ClickableSpan) variable);
        }
        else if (155 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            // Other ids report false; a value of the wrong type throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        @Nullable Boolean enabled = this.enabled;
        @Nullable ClickableSpan clickableSpan = this.clickableSpan;
        @Nullable Boolean selected = this.selected;
        String petsTextString = null;
        Drawable petsTextDrawable = null;
        String smokingTextString = null;
        Drawable smokingTextDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is enabled or everything; safeUnbox turns a null Boolean into false, so a
            // null enabled gives the no-pets text and icon.
            boolean enabledBooleanUnboxed = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x9L) != 0) {
                if (enabledBooleanUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: enabled true gives rental_booking_rules_pets_allowed with ic_pets_allowed;
            // false or null gives rental_booking_rules_pets with ic_rental_rules_no_pets.
            petsTextString = petsText.getResources().getString(enabledBooleanUnboxed
                    ? R.string.rental_booking_rules_pets_allowed : R.string.rental_booking_rules_pets);
            petsTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(petsText.getContext(), enabledBooleanUnboxed
                    ? R.drawable.ic_pets_allowed : R.drawable.ic_rental_rules_no_pets);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // selected drives the smoking line the same way, again reading null as false.
            boolean selectedBooleanUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xcL) != 0) {
                if (selectedBooleanUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            smokingTextString = smokingText.getResources().getString(selectedBooleanUnboxed
                    ? R.string.rental_booking_rules_smoking_allowed : R.string.rental_booking_rules_smoking);
            smokingTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(smokingText.getContext(), selectedBooleanUnboxed
                    ? R.drawable.ic_smoking_allowed : R.drawable.ic_rental_rules_no_smoking);
        }
        // Drawable and text are written only under the same mask that computed them, so an
        // unchanged line never receives the null defaults.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.petsText, petsTextDrawable);
            TextViewBindingAdapter.setText(this.petsText, petsTextString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.smokingText, smokingTextDrawable);
            TextViewBindingAdapter.setText(this.smokingText, smokingTextString);
        }
        // 0xa is the span or everything; both strings are read again from resources each time and
        // passed with the span and a null last argument to setClickableText.
        if ((dirtyFlags & 0xaL) != 0) {
            AppExtensionsKt.setClickableText(this.cleaningText,
                    cleaningText.getResources().getString(R.string.rental_booking_rules_return_clean),
                    cleaningText.getResources().getString(R.string.cleaning_requirements), clickableSpan, null);
        }
    }
}
