/*
 * Binds a label into titleText, shows or hides the divider view from a nullable Boolean, and turns
 * clicks on the root ConstraintLayout into a call on a RecyclerViewBindings.ItemClickListener with
 * that label. The three bind setters store their value in an inherited field, set a dirty bit
 * under a lock and request a rebind; executeBindings applies only what the snapshot bits cover.
 * The root's click listener is a BindingClickListener built around this object, and onClick reads
 * the current handler and label at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;

import com.cyrobex.app.R;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class TitleVisibilityBindingImpl extends SpaceTextBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is the label, 0x2 the handler, 0x4 visibility and 0x8 a full invalidate; 0x10 and
     * 0x20 are only set on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void bindVisible(@Nullable Boolean List) {
        this.visible = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void bindHandler(@Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener List) {
        this.handler = List;
        synchronized(this) {
            // No view mask in executeBindings covers this bit alone, because onClick reads handler
            // when a click happens; the new handler takes effect without a view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void bindLabel(@Nullable String List) {
        this.label = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String member = label;
        Boolean visibleBool = visible;

        int visibleViewGone = 0;

        if ((dirtyFlags & 0xcL) != 0) {


            // read visible ? 0 : 8
            int visibleJavaLangObjectNullVisibleViewVISIBLEVisibleViewGONE = 0;


            // read visible.booleanValue()
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visibleBool);
            // safeUnbox above maps a null Boolean to false, so an unset visible takes the false
            // branch.
            if((dirtyFlags & 0xcL) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read visible.booleanValue() ? 0 : 8
            visibleJavaLangObjectNullVisibleViewVISIBLEVisibleViewGONE = (visibleBoolean) ? (0) : (8);

            // Worked cases: true gives 0 (View.VISIBLE); false or null gives 8 (View.GONE), so the
            // divider then takes no layout space.
            visibleViewGone = visibleJavaLangObjectNullVisibleViewVISIBLEVisibleViewGONE;
        }
        // The listener is attached only on a full invalidate, which the constructor triggers, so
        // it is set once and not on every label change.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, member);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.divider.setVisibility(visibleViewGone);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_supportAnchorView0) {
        // localize variables for thread safety
        // label
        String mLabel = label;
        // handler
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener mHandler = handler;
        // handler != null
        boolean mHandlerJavaLangObjectNull = false;



        // Label and handler were copied into locals above, so a concurrent bind call cannot swap
        // the handler between this null test and the call.
        mHandlerJavaLangObjectNull = (mHandler) != (null);
        // With no handler set, a click does nothing; otherwise the handler receives the clicked
        // view and the label as it stands at click time.
        if (mHandlerJavaLangObjectNull) {

            mHandler.onItemClick(callbackArg_supportAnchorView0, mLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 175, 95 and 35 map to bindLabel, bindHandler and bindVisible; any other id returns
        // false.
        if (175 == variableId) {
            bindLabel((String) variable);
        }
        else if (95 == variableId) {
            bindHandler((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (35 == variableId) {
            bindVisible((Boolean) variable);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                default:
            return false;
        }
    }

    private TitleVisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Space) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // mCallback1 is created just before this call, so the first pass, which sees bit 0x8,
        // attaches a non-null listener; the 1 is the source id given to BindingClickListener.
        invalidateAll();
    }

    public TitleVisibilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

}
