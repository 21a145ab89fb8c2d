/*
 * Binds a damage-condition comparison for one position: pickup and return photos in two damage
 * views, titles built from the position's label resource, and two damage lists wired to
 * clickHandler and secondaryClickHandler. The three setters each mark one dirty bit, notify
 * observers and request a rebind. executeBindings snapshots and clears the mask, then ORs bits
 * 0x10 to 0x800 into its local copy to record which null-or-empty branch each list took, so
 * isEmpty runs only on lists that exist. A section is hidden when its list is null or empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.damage.widget.DamageView;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class MyBookingsDamageConditionBinding extends DamageConditionDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views found by id rather than by binding tag fill slots 10 to 15 of the array mapBindings
     * builds; the constructor reads slots 0 to 9 for the rest.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.cyrobex.app.R.id.dragMarker, 10);
        viewIdMap.put(com.cyrobex.app.R.id.tvReportedDamages, 11);
        viewIdMap.put(com.cyrobex.app.R.id.pickupImageContainer, 12);
        viewIdMap.put(com.cyrobex.app.R.id.tvListedDamages, 13);
        viewIdMap.put(com.cyrobex.app.R.id.returnImageContainer, 14);
        viewIdMap.put(com.cyrobex.app.R.id.tvReturn, 15);
    }

    // views
    private final NestedScrollView scrollView;

    private final TextView pickupTitle;

    private final ConstraintLayout returnLayout;

    private final TextView returnTitle;

    private final RecyclerView returnDamageList;

    // dirty flag: 0x1 damageConditionViewModel, 0x2 secondaryClickHandler, 0x4 clickHandler, 0x8 full rebind
    private long dirtyFlags = -1;

    public MyBookingsDamageConditionBinding(DataBindingComponent bindingComponent,
                                    View root) {
        // Sixteen slots, indexes 0 to 15, matching the largest index cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private MyBookingsDamageConditionBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The parent receives eleven views, including both damage views and the pickup list. This
        // class keeps the scroll root, pickup title, return layout, return title and return list
        // from slots 0, 3, 6, 8 and 9.
        super(bindingComponent, root, 0
                ,(View) bindings[5]
                ,(View) bindings[10]
                ,(ConstraintLayout) bindings[1]
                ,(RecyclerView) bindings[4]
                ,(DamageView) bindings[2]
                ,(CardView) bindings[12]
                ,(DamageView) bindings[7]
                ,(CardView) bindings[14]
                ,(TextView) bindings[13]
                ,(TextView) bindings[11]
                ,(TextView) bindings[15]
                );
        // Clearing tags removes the binding markers that mapBindings used to locate these views.
        this.topView.setTag(null);
        this.scrollView =  (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pickupTitle =  (TextView) bindings[3];
        this.pickupTitle.setTag(null);
        this.returnLayout =  (ConstraintLayout) bindings[6];
        this.returnLayout.setTag(null);
        this.returnTitle =  (TextView) bindings[8];
        this.returnTitle.setTag(null);
        this.returnDamageList =  (RecyclerView) bindings[9];
        this.returnDamageList.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.leftDamageView.setTag(null);
        this.rightDamageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit not yet consumed by executeBindings means a pass is still due; it is read under
        // the same lock the setters use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 already selects every section.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int size) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

	@Override
	public void setDamageConditionViewModel(MyBookingsDamageConditionViewModel.ConditionReportItem damageConditionViewModel) {
		this.damageConditionViewModel = damageConditionViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// 75, 114 and 137 are the ids setVariable routes back to these three setters, whose bits
		// are 0x1, 0x4 and 0x2 as the dirty-flag note lists.
		notifyPropertyChanged(75);
        super.requestRebind();
    }
	@Override
	public void setClickHandler(RecyclerViewBindings.ItemClickListener clickHandler) {
		this.clickHandler = clickHandler;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(114);
        super.requestRebind();
    }
	@Override
	public void setSecondaryClickHandler(RecyclerViewBindings.ItemClickListener secondaryClickHandler) {
		this.secondaryClickHandler = secondaryClickHandler;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id outside the three variables so the caller can tell this layout
        // does not use it; a wrong value type fails at the cast.
        switch(variableId) {
            case 75 :
                setDamageConditionViewModel((MyBookingsDamageConditionViewModel.ConditionReportItem) variable);
                break;
            case 137 :
                setSecondaryClickHandler((RecyclerViewBindings.ItemClickListener) variable);
                break;
            case 114 :
                setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a setter that runs mid-pass set a
            // fresh bit and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyBookingsDamageConditionViewModel.ConditionReportItem damageConditionViewModel = this.damageConditionViewModel;
        java.lang.String pickupTitleJavaLangObjectJavaLangObjectDamageConditionViewModelPosition = null;
        java.lang.String damageConditionViewModelReturnUrl = null;
        java.lang.String pickupTitleJavaLangStringDamageConditionViewModelPosition = null;
        boolean damageConditionViewModelReturnDamagesIsEmpty = false;
        boolean damageConditionViewModelPickupDamagesNull = false;
        java.lang.String damageConditionViewModelPickupUrl = null;
        boolean damageConditionViewModelPickupDamagesIsEmpty = false;
        List<com.syvito.apollo.GetRentalConditionReportQuery.DamageItem> damageConditionViewModelPickupDamages = null;
        List<com.syvito.apollo.GetRentalConditionReportQuery.DamageItem> damageConditionViewModelReturnDamages = null;
        int damageConditionViewModelPositionLabel = 0;
        java.lang.String returnTitleJavaLangStringDamageConditionViewModelPositionReturnTitleAndroidStringCondition_report_image_title_return = null;
        boolean damageConditionViewModelReturnDamagesNull = false;
        boolean damageConditionViewModelPickupDamagesNullOrEmpty = false;
        boolean damageConditionViewModelReturnDamagesNullOrEmpty = false;
        boolean damageConditionViewModelPickupDamagesNullReturnDamagesNullOrEmpty = false;
        boolean damageConditionViewModelDamagesNullOrEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // The return list is read when the view model, the secondary handler or a full rebind
            // is dirty. The return-list adapter at the end needs the current list even when only
            // its handler changed.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (damageConditionViewModel != null) {
                        // read damageConditionViewModel.getReturnDamages()
                        damageConditionViewModelReturnDamages = damageConditionViewModel.getReturnDamages();
                    }

                // Null checks run only for a view-model change or a full rebind. The result goes
                // into 0x800 (null) or 0x400 (present), bits that exist only in this local copy
                // and steer the isEmpty step below.
                if ((dirtyFlags & 0x9L) != 0) {
                    // read (damageConditionViewModel.getReturnDamages()) == (null)
                    damageConditionViewModelReturnDamagesNull = ((damageConditionViewModelReturnDamages) == (null)) ? true : false;
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (damageConditionViewModelReturnDamagesNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
            }
            // The position label is a string resource id; its text is substituted into both the
            // pickup and the return title formats.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (damageConditionViewModel != null) {
                        // read damageConditionViewModel.getPositionLabel()
                        damageConditionViewModelPositionLabel = damageConditionViewModel.getPositionLabel();
                        // read damageConditionViewModel.getReturnUrl()
                        damageConditionViewModelReturnUrl = damageConditionViewModel.getReturnUrl();
                        // read damageConditionViewModel.getPickupUrl()
                        damageConditionViewModelPickupUrl = damageConditionViewModel.getPickupUrl();
                    }

                    // read @android:getString(damageConditionViewModel.getPositionLabel())
                    pickupTitleJavaLangObjectJavaLangObjectDamageConditionViewModelPosition = getRoot().getContext().getString(damageConditionViewModelPositionLabel);
                    // read @android:getString(com.cyrobex.app.R.string.condition_report_image_title_return, @android:getString(damageConditionViewModel.getPositionLabel()))
                    returnTitleJavaLangStringDamageConditionViewModelPositionReturnTitleAndroidStringCondition_report_image_title_return = returnTitle.getResources().getString(com.cyrobex.app.R.string.condition_report_image_title_return, pickupTitleJavaLangObjectJavaLangObjectDamageConditionViewModelPosition);
                    // read @android:getString(com.cyrobex.app.R.string.condition_report_image_title_pickup, @android:getString(damageConditionViewModel.getPositionLabel()))
                    pickupTitleJavaLangStringDamageConditionViewModelPosition = pickupTitle.getResources().getString(com.cyrobex.app.R.string.condition_report_image_title_pickup, pickupTitleJavaLangObjectJavaLangObjectDamageConditionViewModelPosition);
            }
            // The pickup list is read when the view model, the primary handler or a full rebind is
            // dirty, mirroring the return-list read.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (damageConditionViewModel != null) {
                        // read damageConditionViewModel.getPickupDamages()
                        damageConditionViewModelPickupDamages = damageConditionViewModel.getPickupDamages();
                    }

                if ((dirtyFlags & 0x9L) != 0) {
                    // read (damageConditionViewModel.getPickupDamages()) == (null)
                    damageConditionViewModelPickupDamagesNull = ((damageConditionViewModelPickupDamages) == (null)) ? true : false;
                    if ((dirtyFlags & 0x9L) != 0) {
                        // 0x80 marks a null pickup list and 0x40 a present one.
                        if (damageConditionViewModelPickupDamagesNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
            }
        }

        // Reached only when the return list was present, so isEmpty is never called on null;
        // otherwise the flag stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (damageConditionViewModelReturnDamages != null) {
                    // read damageConditionViewModel.getReturnDamages().isEmpty()
                    damageConditionViewModelReturnDamagesIsEmpty = damageConditionViewModelReturnDamages.isEmpty();
                }
        }
        // Same guard for the pickup list, through bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

                if (damageConditionViewModelPickupDamages != null) {
                    // read damageConditionViewModel.getPickupDamages().isEmpty()
                    damageConditionViewModelPickupDamagesIsEmpty = damageConditionViewModelPickupDamages.isEmpty();
                }
        }
        // Null counts as empty: a null pickup list gives true, an empty one gives true through
        // isEmpty, and a list of two damages gives false. The return flag follows the same rule.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (damageConditionViewModel.getPickupDamages() == null) || (damageConditionViewModel.getPickupDamages().isEmpty())
                damageConditionViewModelPickupDamagesNullOrEmpty = (damageConditionViewModelPickupDamagesNull) ? true : damageConditionViewModelPickupDamagesIsEmpty;
                // read (damageConditionViewModel.getReturnDamages() == null) || (damageConditionViewModel.getReturnDamages().isEmpty())
                damageConditionViewModelReturnDamagesNullOrEmpty = (damageConditionViewModelReturnDamagesNull) ? true : damageConditionViewModelReturnDamagesIsEmpty;
            if ((dirtyFlags & 0x9L) != 0) {
                if (damageConditionViewModelReturnDamagesNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Short-circuits to true when pickup is null or return is null or empty. 0x100 marks the
        // case where the pickup list is present and the return list has items, and only then is
        // pickup emptiness read again.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (damageConditionViewModel.getPickupDamages() == null) || (return damages null or empty)
                damageConditionViewModelPickupDamagesNullReturnDamagesNullOrEmpty = (damageConditionViewModelPickupDamagesNull) || (damageConditionViewModelReturnDamagesNullOrEmpty);
            if ((dirtyFlags & 0x9L) != 0) {
                if (damageConditionViewModelPickupDamagesNullReturnDamagesNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (damageConditionViewModelPickupDamages != null) {
                    // read damageConditionViewModel.getPickupDamages().isEmpty()
                    damageConditionViewModelPickupDamagesIsEmpty = damageConditionViewModelPickupDamages.isEmpty();
                }
        }
        // Worked cases: pickup of 3 with an empty return list gives true; pickup of 3 with return
        // of 2 gives false from isEmpty; an empty pickup list with return of 2 gives true from
        // isEmpty.
        if ((dirtyFlags & 0x9L) != 0) {
                // hidden when either damage list is null or empty
                damageConditionViewModelDamagesNullOrEmpty = (damageConditionViewModelPickupDamagesNullReturnDamagesNullOrEmpty) ? true : damageConditionViewModelPickupDamagesIsEmpty;
        }
        // Applied only when the view model or a full rebind is dirty. The return layout is hidden
        // when the return list is null or empty, and the root layout when the pickup list is. The
        // two damage views load the pickup and return image URLs.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.topView, damageConditionViewModelDamagesNullOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTitle, pickupTitleJavaLangStringDamageConditionViewModelPosition);
            ViewExtensionsKt.setGoneIfTrue(this.returnLayout, damageConditionViewModelReturnDamagesNullOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnTitle, returnTitleJavaLangStringDamageConditionViewModelPositionReturnTitleAndroidStringCondition_report_image_title_return);
            ViewExtensionsKt.setGoneIfTrue(this.rootLayout, damageConditionViewModelPickupDamagesNullOrEmpty);
            AppBindingsKt.loadImage(this.leftDamageView, damageConditionViewModelPickupUrl, null, null, null, null);
            AppBindingsKt.loadImage(this.rightDamageView, damageConditionViewModelReturnUrl, null, null, null, null);
        }
        // The return list gets an adapter using row_damage_item and the secondary handler, so a
        // change of that handler alone rebuilds only this list.
        if ((dirtyFlags & 0xbL) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.returnDamageList, damageConditionViewModelReturnDamages, com.cyrobex.app.R.layout.row_damage_item, secondaryClickHandler, null, null, null, false, null, null);
        }
        // The pickup list uses the same row layout with clickHandler and is rebuilt for
        // view-model, primary-handler or full-rebind changes.
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.recyclerView, damageConditionViewModelPickupDamages, com.cyrobex.app.R.layout.row_damage_item, clickHandler, null, null, null, false, null, null);
        }
    }
}
