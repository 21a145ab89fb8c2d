/*
 * Binds the fragment_almost_there layout, exposing its Toolbar and content ConstraintLayout. Its
 * one variable holds an AlmostThereFragment instance rather than a view model. Inflation runs
 * through the same two-step overload chain into ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.shared.almostthere.AlmostThereFragment;

public abstract class FragmentAlmostThereBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    // variables
    protected AlmostThereFragment fragment;

    /**
     * toolbar and contentLayout are final and set once from the subclass.
     */
    protected FragmentAlmostThereBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Toolbar toolbar, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount );
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    /**
     * Stores the fragment instance for the binding to use. No getter is declared, so callers
     * cannot read it back through this class.
     */
    public abstract void setFragment(AlmostThereFragment fragment);

    public static FragmentAlmostThereBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlmostThereBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot,
                                                     Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_almost_there, root,
                attachToRoot, component);
    }
}
