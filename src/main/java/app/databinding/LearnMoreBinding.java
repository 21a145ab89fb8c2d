/*
 * Binds a list of items to a ViewPager2 linked to a TabLayout for the learn-more screen. setItems,
 * or setVariable with id 41, stores the list, sets a dirty bit and requests a rebind.
 * executeBindings then passes the list to RecyclerViewBindings.setupPager with the
 * item_learn_more_viewpager layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class LearnMoreBinding extends VehicleOnboardingLearnMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by view id; slots 0 and 1, the root and the pager, come from
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragMarker, 2);
        sViewsWithIds.put(R.id.bottomContainer, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }
    // 0x1: items, 0x2: initial bind
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout12;
    public LearnMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven view slots, matching the highest index 6 used in the table and the constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LearnMoreBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root,
                             Object[] bindings) {

        // 0 observable slots: the list is a plain variable, so changes inside it are not watched
        // and only a new setItems call rebinds.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3],
                (Button) bindings[6],
                (Button) bindings[5],
                (View) bindings[2],
                (TabLayout) bindings[4],
                (ViewPager2) bindings[1]
        );

        // initialize components
        this.rootLayout12 = (LinearLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItems(@Nullable List Items) {
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        if (41 == variableId) {
            setItems((List) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List items = this.items;
        // batch finished


        if ((dirtyFlags & 0x3L) != 0) {

                // Runs on a new list or on the initial bind (mask 0x3). A null list is passed on
                // unchanged, and the other options are left null or false.
                RecyclerViewBindings.setupPager(this.pager, items, R.layout.item_learn_more_viewpager, null,
                        null, null, null,
                        false, this.tabLayout, null,
                        null, null);
        }
    }

}
