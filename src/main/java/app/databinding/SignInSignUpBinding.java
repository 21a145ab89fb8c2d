/*
 * Binds a sign-in and sign-up screen: two buttons route clicks to the fragment variable, and an
 * included video view gets a fixed video address. The fragment is read only when a button is
 * clicked, so setting it marks a bit but changes no view. The listeners and the video address are
 * applied on the full-refresh pass. The included video binding is registered as a child, and
 * pending checks, invalidation, the lifecycle owner and each bind pass are forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;
import com.cyrobex.app.authentication.SignInSignUpFragment;
import app.callback.BindingClickListener;

public class SignInSignUpBinding extends FragmentSigninSignupBinding implements BindingClickListener.ClickHandler {

    public SignInSignUpBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the layout at 0, the buttons at 1 and 2, the included video binding at 3, and
        // the space and quote text, found by id, at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SignInSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Space) bindings[4], (TextView) bindings[5]);
        this.signInButton.setTag(null);
        this.signUpButton.setTag(null);
        this.videoViewBinding = (VideoBinding) bindings[3];
        setContainedBinding(this.videoViewBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids come back through onClick to tell the buttons apart: the sign-in button gets id
        // 1 and the sign-up button id 2.
        callbackTwo = new BindingClickListener(this, 2);
        callbackOne = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setFragment(SignInSignUpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment, but executeBindings checks only 0x2, since the fragment
            // is read at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (videoViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        videoViewBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void onClick(int __internalId, View view) {
        // A null fragment, as before setFragment is called, makes either click do nothing.
        switch (__internalId) {
            case 1: {
                // fragment.navigateToSignInNumber()
                SignInSignUpFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.navigateToSignInNumber();
                }
                break;
            }
            case 2: {
                // fragment.navigateToSignInNumber()
                SignInSignUpFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.navigateToSignInNumber();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setFragment((SignInSignUpFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included video binding gets the same lifecycle owner, so any LiveData it registers
        // is observed.
        videoViewBinding.setLifecycleOwner(lifecycleOwner);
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
        // Listeners and the video address are set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.signInButton.setOnClickListener(callbackOne);
            this.signUpButton.setOnClickListener(callbackTwo);
            this.videoViewBinding.setVideoUrl("https://video.example/intro_reel.mp4");
        }
        // Runs the video binding's pending work, including the address just set, in this pass.
        ViewDataBinding.executeBindingsOn(videoViewBinding);
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;
    private final VideoBinding videoViewBinding;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener callbackTwo;
    private final View.OnClickListener callbackOne;
    static {
        // The video layout is included inside the view at slot 0, and its binding fills slot 3.
        includes.setIncludes(0, new String[]{"layout_video_view"}, new int[]{3}, new int[]{R.layout.layout_video_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.space, 4);
        viewsWithIds.put(R.id.tvQuote, 5);
    }
}
