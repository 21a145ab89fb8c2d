/*
 * Binds three strings onto a status card rooted in a CardView: one into titleText, one into
 * subtitleText and one into valueText. Each bind setter stores its string in an inherited field,
 * sets one dirty bit under a lock and requests a rebind. executeBindings then takes a snapshot of
 * the bits and updates only the views those bits cover. titleText and subtitleText are hidden when
 * their string is null or empty, while valueText is only given its text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class StatusCardBindingImpl extends StatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions still get binding slots, here 4, 5 and 6, so they can
        // be handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit 0x1 is set by bindPrimaryText, 0x2 by bindTertiaryText, 0x4 by bindSecondaryText and 0x8
     * by invalidateAll; 0x10 to 0x80 are only set on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void bindPrimaryText(@Nullable String List) {
        // The string goes into the tertiaryText field, which drives titleText; bindTertiaryText in
        // turn writes primaryText, which drives valueText.
        this.tertiaryText = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void bindSecondaryText(@Nullable String List) {
        this.secondaryText = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void bindTertiaryText(@Nullable String List) {
        this.primaryText = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bind call made during this pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String member = tertiaryText;
        String primaryTextString = primaryText;
        String secondaryTextString = secondaryText;

        // values for titleText
        boolean titleTextTextNull = false;
        boolean titleTextTextEmpty = false;
        boolean titleTextGone = false;

        // values for subtitleText
        boolean subtitleTextTextNull = false;
        boolean subtitleTextTextEmpty = false;
        boolean subtitleTextGone = false;

        // Mask 0x9 is the title's own bit or a full invalidate; 0xc and 0xa do the same for
        // subtitle and value.
        if ((dirtyFlags & 0x9L) != 0) {


            // read value == null
            titleTextTextNull = (member) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(titleTextTextNull) {
                        // 0x20 marks a null title and 0x10 a non-null one; only the non-null case
                        // goes on to test isEmpty.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // read value == null
            subtitleTextTextNull = (secondaryTextString) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(subtitleTextTextNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read value.isEmpty()
            if (member != null) {
                titleTextTextEmpty = member.isEmpty();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read value.isEmpty()
            if (secondaryTextString != null) {
                subtitleTextTextEmpty = secondaryTextString.isEmpty();
            }
        }

        // Worked cases: null gives 0x20 and gone is true; "" gives 0x10, isEmpty is true and gone
        // is true; "Active" gives 0x10, isEmpty is false, so the title shows.
        if ((dirtyFlags & 0x9L) != 0) {
            // read (value == null) ? true : value.isEmpty()
            titleTextGone = (titleTextTextNull) ? (true) : (titleTextTextEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read (value == null) ? true : value.isEmpty()
            subtitleTextGone = (subtitleTextTextNull) ? (true) : (subtitleTextTextEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, member);

            ViewExtensionsKt.setGoneIfTrue(this.titleText, titleTextGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, secondaryTextString);

            ViewExtensionsKt.setGoneIfTrue(this.subtitleText, subtitleTextGone);
        }
        // valueText has no visibility rule: a null or empty string is set as its text and its
        // visibility is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.valueText, primaryTextString);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 reaches bindPrimaryText, 175 bindTertiaryText and 33 bindSecondaryText; any other
        // id returns false.
        if (14 == variableId) {
            bindPrimaryText((String) variable);
        }
        else if (175 == variableId) {
            bindTertiaryText((String) variable);
        }
        else if (33 == variableId) {
            bindSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the invalidate bit, which every view mask includes, so the next
                // pass rebinds all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count of 0 shows, so every
        // change arrives through the bind setters.
        switch (localFieldId) {
                default:
            return false;
        }
    }

    private StatusCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    public StatusCardBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, includes, sViewsWithIds));
    }

}
