/*
 * Binds a damage-position view to a SectorCloseupViewModel: the label LiveData sets a title, the
 * sector's image path is loaded into the DamageView, the markers list becomes the DamageView's
 * items and the has-closeups flag shows or hides the close button. setDamageTool and the four
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, re-registers and reads each LiveData whose own bit, the tool bit
 * 16 or the full-invalidation bit 32 is set, then pushes those values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.damage.models.DamageSector;
import com.cyrobex.app.damage.tool.SectorCloseupViewModel;
import com.cyrobex.app.damage.widget.DamageView;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class DamageAddPositionBinding extends DamagePositionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRoot;
    private final TextView mTitleView;
    private long mDirtyFlags = -1L;

    public DamageAddPositionBinding(DataBindingComponent bindingTaskComponent, View rootView) {
        // mapBindings fills eight slots: slots 4 to 7 come from the ids in sViewsWithIds and the
        // rest from binding tags.
        this(bindingTaskComponent, rootView, mapBindings(bindingTaskComponent, rootView, 8, sIncludes, sViewsWithIds));
    }

    private DamageAddPositionBinding(DataBindingComponent bindingTaskComponent, View rootView, Object[] bindings) {
        // The 4 is the number of LiveData slots onFieldChange handles: 0 label, 1 sector, 2
        // has-closeups, 3 markers.
        super(bindingTaskComponent, rootView, 4, (ImageButton)bindings[3], (TextView)bindings[6], (DamageView)bindings[1], (Guideline)bindings[5], (Guideline)bindings[4], (Space)bindings[7]);
        this.closeButton.setTag(null);
        this.damageView.setTag(null);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        this.mTitleView = (TextView)bindings[2];
        this.mTitleView.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is in every mask executeBindings tests, so this bit alone refreshes all four
            // views.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public void setDamageTool(@Nullable SectorCloseupViewModel damageTool) {
        this.mDamageTool = damageTool;
        synchronized(this) {
            // Bit 16 is also in every mask, so a new tool re-reads and re-registers all four
            // LiveData sources.
            this.mDirtyFlags |= 16L;
        }

        // 75 is the generated property id that setVariable also accepts.
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            this.setDamageTool((SectorCloseupViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((LiveData)object, fieldId);
            case 1:
                return this.onChangeSector((LiveData)object, fieldId);
            case 2:
                return this.onChangeVisibility((LiveData)object, fieldId);
            case 3:
                return this.onChangeItems((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(LiveData<String> title, int fieldId) {
        // Only fieldId 0, a change of the observed LiveData's value, marks the binding dirty.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeSector(LiveData<DamageSector> sector, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeVisibility(LiveData<Boolean> visibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeItems(LiveData<List<DamageView.DamageMarker>> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        synchronized(this) {
            currentDirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-pass from being
            // lost; it sets new bits and schedules another pass.
            this.mDirtyFlags = 0L;
        }

        SectorCloseupViewModel damageTool = this.mDamageTool;
        LiveData<String> title = null;
        LiveData<DamageSector> sector = null;
        LiveData<Boolean> visibility = null;
        LiveData<List<DamageView.DamageMarker>> items = null;
        List<DamageView.DamageMarker> itemsGet = null;
        Boolean visibilityGet = null;
        String titleGet = null;
        String sectorIdGet = null;
        if ((63L & currentDirtyFlags) != 0L) {
            if ((currentDirtyFlags & 49L) != 0L) {
                if (damageTool != null) {
                    title = damageTool.getLabel();
                }

                // With no tool, title stays null and this call detaches the label LiveData
                // observed before.
                this.updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleGet = (String)title.getValue();
                }
            }

            if ((currentDirtyFlags & 50L) != 0L) {
                if (damageTool != null) {
                    sector = damageTool.getSector();
                }

                this.updateLiveDataRegistration(1, sector);
                DamageSector sectorGet = null;
                if (sector != null) {
                    sectorGet = (DamageSector)sector.getValue();
                }

                // With no tool, no sector LiveData or no current sector, sectorIdGet stays null,
                // and that null path is still passed to loadGlidePath.
                if (sectorGet != null) {
                    sectorIdGet = sectorGet.getImagePath();
                }
            }

            if ((currentDirtyFlags & 52L) != 0L) {
                if (damageTool != null) {
                    visibility = damageTool.getHasCloseups();
                }

                this.updateLiveDataRegistration(2, visibility);
                if (visibility != null) {
                    visibilityGet = (Boolean)visibility.getValue();
                }
            }

            if ((currentDirtyFlags & 56L) != 0L) {
                if (damageTool != null) {
                    items = damageTool.getMarkers();
                }

                this.updateLiveDataRegistration(3, items);
                if (items != null) {
                    itemsGet = items.getValue();
                }
            }
        }

        if ((currentDirtyFlags & 52L) != 0L) {
            // The close button takes the boxed has-closeups value, which may be null.
            ViewExtensionsKt.setGoneUnlessTrue(this.closeButton, visibilityGet);
        }

        if ((currentDirtyFlags & 56L) != 0L) {
            // The markers list goes to setItems as read, including null when there is no tool or
            // no value yet.
            this.damageView.setItems(itemsGet);
        }

        if ((currentDirtyFlags & 50L) != 0L) {
            // Only the sector bit 2, the tool bit 16 or bit 32 reloads the image; a change to the
            // markers or label alone does not.
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(this.damageView, sectorIdGet);
        }

        if ((currentDirtyFlags & 49L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, titleGet);
        }
    }

    static {
        // These ids have no expressions and get fixed slots, so the constructor can cast the
        // guidelines, the cancel label and the space by index.
        sViewsWithIds.put(R.id.guide_line_right, 4);
        sViewsWithIds.put(R.id.guide_line_bottom, 5);
        sViewsWithIds.put(R.id.action_cancel, 6);
        sViewsWithIds.put(R.id.hint_add_damage_position_end, 7);
    }
}
