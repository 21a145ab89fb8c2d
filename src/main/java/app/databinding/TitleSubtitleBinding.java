/*
 * Puts two string variables, title and description, into two text views. Each setter sets its own
 * dirty bit, so executeBindings rewrites only the view whose string changed; the initial bind
 * rewrites both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleBinding extends HowItWorksWalkthroughBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: title, 0x2: description, 0x4: initial bind
    private long dirtyFlags = -1;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three views, all tagged in the layout: the root layout and two text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root,
                                Object[] bindings) {

        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );

        this.layout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the title's id and 175 the description's; any other id returns false.
        if (32 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (175 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mtitle = title;
        java.lang.String mdescription = description;
        // batch finished


        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers description and initial bind, so textOne shows the description. Example:
            // after only setTitle the flags are 0x1, so this step is skipped.
            TextViewBindingAdapter.setText(this.textOne, mdescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 covers title and initial bind, so textTwo shows the title.
            TextViewBindingAdapter.setText(this.textTwo, mtitle);
        }
    }
}
