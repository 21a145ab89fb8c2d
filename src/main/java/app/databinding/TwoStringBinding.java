/*
 * Binds two strings to a banner made of several root views: an icon, a banner text and an action
 * button. setTitle and setMessage store into crossed fields and set bits 0x2 and 0x1.
 * executeBindings writes field message to the button and field title to the banner text, and each
 * write also runs on the invalidate bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoStringBinding extends ViewBannerBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // holder for activeProperties bits
    private long pendingFlags = -1;

    public TwoStringBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has more than one root view; mapBindings walks all of them for three tagged
        // views, and only the first root goes to super as the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TwoStringBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (Button) bindings[2], (ImageView) bindings[0], (TextView) bindings[1]);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.bannerText.setTag(null);
        // Tags every root view, not just roots[0].
        setRootTag(roots);
        // invalidate after bind finished
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title argument is stored in field message, so it ends up as the button's text.
        this.message = Title;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        // The message argument is stored in field title, so it ends up as the banner text.
        this.title = Message;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setMessage((String) variable);
        }
        else if (9 == variableId) {
            setTitle((String) variable);
        }
        else {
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
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        @Nullable String title = this.title;
        @Nullable String message = this.message;

        // Example: after setTitle, dirty is 0x2. Since 0x2 & 0x6 is nonzero the button text is
        // updated, while 0x2 & 0x5 is 0 so the banner text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.actionButton, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.bannerText, title);
        }
    }
}
