/*
 * Binds a single videoUrl variable to the VideoView. setVideoUrl stores the URL and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings passes the current URL, possibly null, to
 * loadVideoUrl whenever either bit is set. The image view at slot 2 has an id but no binding and
 * is never updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.VideoViewBindingsKtKt;

public class VideoThumbnailBinding extends VideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivVideoImage, 2);
    }
    // views
    private final RelativeLayout mRoot;

    public VideoThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the VideoView, and 2 the id-only image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (VideoView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, so the first pass loads whatever
                // URL is set by then.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 187 is handled; other ids return false. A non-String value fails the cast with a
        // ClassCastException.
        if (187 == variableId) {
            setVideoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoUrl = this.videoUrl;
        // Mask 0x3 covers both a new URL and a full rebind, so a full rebind calls loadVideoUrl
        // again even when the URL is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            VideoViewBindingsKtKt.loadVideoUrl(this.videoView, videoUrl);
        }
    }
    // dirty flags: 0x1 videoUrl, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
