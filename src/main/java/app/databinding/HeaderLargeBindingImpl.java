/*
 * Binds a large header with three parts: a title text, a subtitle text fed by a LiveData, and one
 * alpha, fed by a second LiveData, that both texts share. Setters store their value or source and
 * set a dirty bit. The two LiveData sources are observed under local fields 0 (alpha) and 1
 * (subtitle), so their value changes set the same bits. executeBindings clears the flags, then
 * recomputes alpha, title visibility and subtitle text only for the bits that are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;

public class HeaderLargeBindingImpl extends ToolbarTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions and fills slot 3; slots 1 and 2 hold the two
        // texts and slot 0 the root.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Bit flags of the bindings that must be re-evaluated
    private long mDirtyFlags = -1L;

    public HeaderLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: alpha and subtitle.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets 0x8, which every mask in executeBindings includes, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist, so the local flags alone decide.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateLiveDataRegistration: 0 for the alpha source and 1 for
        // the subtitle source; fieldId 0 in each handler means the value changed.
        switch (localFieldId) {
            case 0: {
                return onChangeAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            }
            case 1: {
                return onChangeSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeAlpha(androidx.lifecycle.LiveData<java.lang.Float> Alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void bindTitle(java.lang.String Title) {
        // The string is kept in the subtitle field, but executeBindings writes it into titleText
        // and uses it for titleText's visibility; bit 0x4.
        this.subtitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void bindTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> SubtitleLiveData) {
        // Registering under local field 1 moves the observer to the new LiveData, so its later
        // value changes set 0x2 through onChangeSubtitle.
        updateLiveDataRegistration(1, SubtitleLiveData);
        this.subtitleSource = SubtitleLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setAlphaSource(androidx.lifecycle.LiveData<java.lang.Float> AlphaSource) {
        // Registering under local field 0 moves the observer to the new source, so its later value
        // changes set 0x1 through onChangeAlpha.
        updateLiveDataRegistration(0, AlphaSource);
        this.alphaSource = AlphaSource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 188 takes the alpha source, 32 the title string and 175 the subtitle LiveData; any
        // other id returns false.
        boolean set = true;
        if (188 == variableId) {
            setAlphaSource((LiveData<java.lang.Float>) variable);
        }
        else if (32 == variableId) {
            bindTitle((java.lang.String) variable);
        }
        else if (175 == variableId) {
            bindTitleLiveData((LiveData<java.lang.String>) variable);
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that changes arriving during the pass
        // mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final androidx.lifecycle.LiveData<java.lang.Float> alphaSource = this.alphaSource;
        final java.lang.String title = this.subtitle;
        final androidx.lifecycle.LiveData<java.lang.String> subtitleSource = this.subtitleSource;

        java.lang.Float alpha;
        boolean alphaSourceJavaLangObjectNull;
        // Mask 0x9 = alpha | invalidate all; a missing source or an empty one counts as no alpha
        // value.
        if ((dirtyFlags & 0x9L) != 0) {
            if (alphaSource != null) {
                alpha = alphaSource.getValue();
            } else {
                alpha = null;
            }
            alphaSourceJavaLangObjectNull = alpha != null;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= alphaSourceJavaLangObjectNull ? 0x20L : 0x10L;
            }
        } else {
            alpha = null;
            alphaSourceJavaLangObjectNull = false;
        }
        // The title view is hidden when the title is empty
        int titleJavaLangStringEmptyGONEVISIBLE = View.VISIBLE;
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a title of "" gives GONE; null or any non-empty string gives VISIBLE, since
            // "".equals(null) is false.
            boolean titleNotEmpty = !"".equals(title);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= titleNotEmpty ? 0x80L : 0x40L;
            }
            if (!titleNotEmpty) {
                titleJavaLangStringEmptyGONEVISIBLE = View.GONE;
            }
        }
        java.lang.String value = null;
        // Mask 0xa = subtitle | invalidate all; with no source, the subtitle text is set to null.
        if ((dirtyFlags & 0xaL) != 0 && subtitleSource != null) {
            value = subtitleSource.getValue();
        }
        final float alphaSourceJavaLangObjectNull1;
        if ((dirtyFlags & 0x9L) != 0) {
            // Falls back to 1.0, fully opaque, when there is no alpha value; a source that holds
            // 0.5 gives both texts alpha 0.5.
            alphaSourceJavaLangObjectNull1 = ViewDataBinding.safeUnbox(alphaSourceJavaLangObjectNull ? alpha.floatValue() : 1.0F);
        } else {
            alphaSourceJavaLangObjectNull1 = 0.0F;
        }
        // View.setAlpha exists from API 11 onward, hence the SDK check; both texts always receive
        // the same alpha.
        if ((dirtyFlags & 0x9L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleText.setAlpha(alphaSourceJavaLangObjectNull1);
            this.subtitleText.setAlpha(alphaSourceJavaLangObjectNull1);
        }
        // Mask 0xc = title | invalidate all, so the title's text and visibility always change
        // together.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setText(title);
            this.titleText.setVisibility(titleJavaLangStringEmptyGONEVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, value);
        }
    }
}
