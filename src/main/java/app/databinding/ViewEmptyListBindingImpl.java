/*
 * Concrete binding for a row with an icon, title, subtitle and action label, filling fields
 * declared in ItemRowBinding. Each setter stores its value, ORs in one bit and requests a rebind.
 * executeBindings takes and clears the mask under a lock and pushes only the changed values into
 * the views. The action label's text and visibility are updated together, its visibility derived
 * from whether the label is null or empty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrobex.app.extensions.ViewExtensionsKt;

public class ViewEmptyListBindingImpl extends ItemRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Id-only views with their slots in the mapBindings array; slots 0 to 4 belong to the root
        // and the four tagged views.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cyrobex.app.R.id.guideline5, 5);
        viewsWithIds.put(com.cyrobex.app.R.id.guideline6, 6);
        viewsWithIds.put(com.cyrobex.app.R.id.barrier3, 7);
        viewsWithIds.put(com.cyrobex.app.R.id.barrier4, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public ViewEmptyListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four tagged views and four barriers and guidelines found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ViewEmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor takes, in that constructor's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x20, which falls inside every mask executeBindings
            // tests, so one pass rewrites every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Bits: 0x1 click listener, 0x2 title, 0x4 subtitle, 0x8 action label, 0x10 icon, 0x20
     * everything; setters OR their bit, so changes before the next pass add up.
     */
    @Override
    public void setActionLabel(@Nullable String ActionLabel) {
        this.mActionLabel = ActionLabel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Property ids here match the ids setVariable dispatches on: 8 action label, 33 subtitle,
        // 62 icon, 91 listener, 175 title.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (91 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (175 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setActionLabel((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Unknown ids report false; a value of the wrong type throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        // title
        java.lang.String title = this.mTitle;
        // subtitle
        java.lang.String subtitle = this.mSubtitle;
        // actionLabel
        java.lang.String actionLabel = this.mActionLabel;
        // icon
        android.graphics.drawable.Drawable icon = this.mIcon;
        // actionLabel == null
        boolean actionLabelJavaLangObjectNull = false;
        // actionLabel.isEmpty()
        boolean actionLabelIsEmpty = false;
        // actionLabel == null ? true : actionLabel.isEmpty()
        boolean actionLabelNullOrEmpty = false;


        // Runs when the label or everything changed; the null test sets the extra bit 0x80 for a
        // null label or 0x40 for a non-null one, used later in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

                // read actionLabel == null
                actionLabelJavaLangObjectNull = (actionLabel) == (null);
            if ((dirtyFlags & 0x28L) != 0) {
                if (actionLabelJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isEmpty() is only read when the label is not null
        if ((dirtyFlags & 0x40L) != 0) {

                if (actionLabel != null) {
                    // read actionLabel.isEmpty()
                    actionLabelIsEmpty = actionLabel.isEmpty();
                }
        }

        // Example: a null label gives true without reading isEmpty, "" gives true through isEmpty,
        // and "Retry" gives false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read actionLabel == null ? true : actionLabel.isEmpty()
                actionLabelNullOrEmpty = ((actionLabelJavaLangObjectNull) ? (true) : (actionLabelIsEmpty));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs when the listener or everything changed; the listener goes on the action
            // label's view, not on the row root.
            this.labelText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, actionLabel);
            // setGoneIfTrue receives the null-or-empty result computed above, so a missing or
            // empty label passes true.
            ViewExtensionsKt.setGoneIfTrue(this.labelText, actionLabelNullOrEmpty);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The subtitle variable is written into valueText, not into a view named after it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
