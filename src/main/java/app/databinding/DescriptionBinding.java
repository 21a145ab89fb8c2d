/*
 * Keeps an edit text and the view model's description LiveData in step in both directions, and
 * sends save-button clicks to the view model's save(). Setters and LiveData change callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later reads those bits and does the
 * view work. When any bit is set, it re-reads the description, moves the LiveData observation to
 * the current view model and sets the text. The text watcher and click listener are attached only
 * on a full invalidation. Edits typed by the user come back through textWatcher, which writes them
 * into the same LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.callback.BindingClickListener;
import com.cyrobex.app.owner.views.mycar.edit.description.MyCarDescriptionViewModel;

public class DescriptionBinding extends MyCarDescriptionBinding implements BindingClickListener.ClickHandler {
    /**
     * Runs on each text edit and pushes the text into the LiveData. That fires onFieldChange and
     * another rebind, where TextViewBindingAdapter.setText skips unchanged text, so the cycle
     * stops there. Nothing is written while the view model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener
            textWatcher = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Read the edited text back from editText
                    String _DescriptionViewModelDescription = TextViewBindingAdapter.getTextString(editText);
                    MyCarDescriptionViewModel viewModel = DescriptionBinding.this.mViewModel;
                    // Check if the view model is not null.
                    if ((viewModel != null)) {
                        MutableLiveData<String> viewModelDescription = viewModel.getDescription();
                        // Check if the LiveData is not null.
                        if ((viewModelDescription != null)) {
                            // Update the LiveData with the edited text.
                            viewModelDescription.setValue(_DescriptionViewModelDescription);
                        }
                    }
                }
            };
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Toolbar and scroll view have ids rather than binding tags, so they are mapped to
        // bindings slots 3 and 4. The tagged views fill slots 0 to 2: the root, the edit text and
        // the save button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 3);
        sViewsWithIds.put(com.cyrobex.app.R.id.scroll, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final EditText editText;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // bit 0: description LiveData, bit 1: viewModel, bit 2: invalidate all
    private long dirtyFlags = -1;


    public DescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array, which covers slots 0 to 4 as read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the description LiveData used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (android.widget.EditText) bindings[1];
        this.editText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the text watcher
        // and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 2 alone still passes the 0x7 test in
            // executeBindings, so the text is refreshed as well.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(MutableLiveData<String> ViewModelData, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MyCarDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 189 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((MyCarDescriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelDataGet = null;
        MutableLiveData<String> viewModelData = null;
        MyCarDescriptionViewModel viewModel = this.mViewModel;

        // For example, after only a LiveData change the flags are 1. Then 1 & 0x7 = 1 runs this
        // block, while 1 & 0x4 = 0 skips re-attaching the listeners.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDescription()
                    viewModelData = viewModel.getDescription();
                }
                // Registering null when there is no view model drops the old LiveData observation.
                // A replaced view model therefore stops driving this view.
                updateLiveDataRegistration(0, viewModelData);
                if (viewModelData != null) {
                    // read viewModelData.getValue()
                    viewModelDataGet = viewModelData.getValue();
                }

                TextViewBindingAdapter.setText(this.editText, viewModelDataGet);
        }
        // Watcher and click listener are set once per full invalidation, not on every value
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null
                    , null
                    , null
                    , textWatcher);

            this.saveButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MyCarDescriptionViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }
}
