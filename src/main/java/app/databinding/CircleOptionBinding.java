/*
 * Binds one selectable settings row: it shows the item's label and a selected or unselected
 * circle, and forwards clicks on the row to an item-click listener. setSettings, setListener,
 * invalidateAll and a change in the observed selected LiveData each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose masks match. A row click goes through mCallback3 to onClick, which reads the current
 * listener and settings at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

public class CircleOptionBinding extends VehicleSettingsBinding implements BindingClickListener.ClickHandler {

    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings collects
     * only the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final ImageView mboundView12;
    private final View.OnClickListener mCallback3;
    /**
     * The bits are 0x1 for a change in the selected LiveData, 0x2 for new settings, 0x4 for a new
     * listener and 0x8 for a full rebind. The constructor's invalidateAll replaces this all-ones
     * start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CircleOptionBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array, and the private constructor casts slots 0 to 3 in
        // order to two layouts, a text view and an image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CircleOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local id 0, which executeBindings uses for the
        // selected LiveData.
        super(bindingComponent, root, 1);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[1];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[2];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[3];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // The source id 1 comes back to onClick as sourceId, but with only one callback onClick
        // ignores it.
        this.mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings, and no other id is
                // observed here.
                return onChangeSettingsSelected((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSettingsSelected(androidx.lifecycle.MutableLiveData<Boolean> SettingsSelected, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 marks a change to the whole value: bit 0x1 is set so the next pass
            // redraws the circle, and returning true asks for that rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setSettings(com.cyrobex.app.owner.views.mycar.edit.settings.SettingsAcceptItem Settings) {
        this.settingsViewModel = Settings;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // setVariable matches this same id to route a generic assignment back here.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setListener(com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Listener) {
        this.handler = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is tested by no mask in executeBindings, because onClick reads handler at click
        // time and no view depends on it.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x8 falls inside every mask below, so every view
            // is refreshed and the click listener is attached again.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means bits that setters set during this
            // pass stay for the next pass and are not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean settingsSelectedGetValue = null;
        boolean settingsSelectedSafeUnbox = false;
        androidx.lifecycle.LiveData<Boolean> settingsSelected = null;
        java.lang.String stringSettingsItemLabel = null;
        com.cyrobex.app.owner.views.mycar.edit.settings.SettingsAcceptItem settings = this.settingsViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSettingsSelected = null;

        // 0xb is 0x1|0x2|0x8, so this runs on a LiveData change, on new settings or on a full
        // rebind.
        if ((dirtyFlags & 0xbL) != 0) {


            if (settings != null) {
                // read settings.selected
                settingsSelected = settings.getSelected();
            }
            // This runs even when settingsSelected is null, so replacing or clearing settings
            // stops observing the old LiveData and starts observing the new one.
            updateLiveDataRegistration(0, settingsSelected);


            if (settingsSelected != null) {
                // read settings.selected.getValue()
                settingsSelectedGetValue = settingsSelected.getValue();
            }


            // A null settings, a null LiveData or a null value all unbox to false, which gives the
            // unselected circle.
            settingsSelectedSafeUnbox = ViewDataBinding.safeUnbox(settingsSelectedGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(settingsSelectedSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // Example: after setSettings the flags are 0x2, which passes 0xb. If the LiveData
            // holds null, that unboxes to false and the image becomes circle_unselected; a later
            // true value sets 0x1 and switches it to circle_selected.
            androidxDatabindingViewDataBindingSafeUnboxSettingsSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), settingsSelectedSafeUnbox ? R.drawable.circle_selected : R.drawable.circle_unselected);
        // 0xa is 0x2|0x8, so the label is read again only for new settings or a full rebind, not
        // when the selected LiveData alone fires with 0x1.
        if ((dirtyFlags & 0xaL) != 0) {



                if (settings != null) {
                    // read settings.itemLabel
                    stringSettingsItemLabel = settings.getItemLabel();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This happens only on a full rebind because mCallback3 is final and never changes.
            this.mboundView10.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // stringSettingsItemLabel stays null when settings is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringSettingsItemLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxSettingsSelected);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, which tells the caller that this layout has
        // no such variable.
        if (75 == variableId) {
            setSettings((com.cyrobex.app.owner.views.mycar.edit.settings.SettingsAcceptItem) variable);
        }
        else if (81 == variableId) {
            setListener((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener listener = this.handler;
        // settings
        com.cyrobex.app.owner.views.mycar.edit.settings.SettingsAcceptItem settings = this.settingsViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set, a click does nothing; settings is passed as it is, even when it is
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, settings);
        }
    }
}
