/*
 * Fills a damage close-up capture screen from its view model: the label text goes to a description
 * view, and six position flags go one by one to six icons through setGoneUnlessTrue. Nothing
 * inside the view model is observed. Views are refreshed only when setViewModel or invalidateAll
 * sets a dirty bit and a rebind runs executeBindings. Later changes to the model's values stay off
 * screen until one of those calls is made again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.CloseupCaptureViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class DamageToolCameraBinding extends DamageCloseupCaptureBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds puts the guidelines, camera preview, gesture view, action buttons and car
     * image into slots 8 to 15, so mapBindings can find these views that have no binding
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means the view model was replaced and bit 2 means full invalidation. The start value
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView descriptionText;
    private final android.widget.ImageView firstIcon;
    private final android.widget.ImageView secondIcon;
    private final android.widget.ImageView thirdIcon;
    private final android.widget.ImageView fourthIcon;
    private final android.widget.ImageView fifthIcon;
    private final android.widget.ImageView sixthIcon;

    static {
        sViewsWithIds.put(R.id.guide_line_right, 8);
        sViewsWithIds.put(R.id.guide_line_bottom, 9);
        sViewsWithIds.put(R.id.viewFinder, 10);
        sViewsWithIds.put(R.id.gesture_view, 11);
        sViewsWithIds.put(R.id.action_close, 12);
        sViewsWithIds.put(R.id.action_flash, 13);
        sViewsWithIds.put(R.id.action_capture, 14);
        sViewsWithIds.put(R.id.car, 15);
    }

    public DamageToolCameraBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 is the root, 1 the description, 2 to 7 the six icons, and 8 to 15 the
        // id-only views passed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(CloseupCaptureViewModel viewModel) {
        // The model is stored before bit 1 is set, so the rebind reads it. The id 75 is the same
        // one setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests the combined mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CloseupCaptureViewModel viewModel = this.mViewModel;
        // Either bit triggers the whole refresh. Every bound value comes from the one view model,
        // so the code does not split the work by bit.
        long viewModelFlags = dirtyFlags & 0x3L;
        boolean viewModelUi1Camera1IsPassengerFront = false;
        java.lang.String viewModelDescription = null;
        boolean viewModelUi1Camera1IsPassengerBack = false;
        boolean viewModelUi1Camera1IsRear = false;
        boolean viewModelUi1Close1IsFront = false;
        boolean viewModelUi1Camera1IsDriverBack = false;
        boolean viewModelUi1Camera1IsDriverFront = false;

        // With a null view model every value keeps its default: the description is null and all
        // six flags are false.
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelUi1Camera1IsPassengerFront = viewModel.isPassengerFront();
            viewModelUi1Camera1IsDriverBack = viewModel.isDriverBack();
            viewModelDescription = viewModel.getLabel();
            viewModelUi1Camera1IsRear = viewModel.isRear();
            viewModelUi1Close1IsFront = viewModel.isFront();
            viewModelUi1Camera1IsPassengerBack = viewModel.isPassengerBack();
            viewModelUi1Camera1IsDriverFront = viewModel.isDriverFront();
        }
        if (viewModelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            // The icon order follows the flags: first front, second driver front, third driver
            // back, fourth rear, fifth passenger back, sixth passenger front. For example, a model
            // where only isRear returns true passes true only for fourthIcon and false for the
            // other five.
            ViewExtensionsKt.setGoneUnlessTrue(this.firstIcon, viewModelUi1Close1IsFront);
            ViewExtensionsKt.setGoneUnlessTrue(this.secondIcon, viewModelUi1Camera1IsDriverFront);
            ViewExtensionsKt.setGoneUnlessTrue(this.thirdIcon, viewModelUi1Camera1IsDriverBack);
            ViewExtensionsKt.setGoneUnlessTrue(this.fourthIcon, viewModelUi1Camera1IsRear);
            ViewExtensionsKt.setGoneUnlessTrue(this.fifthIcon, viewModelUi1Camera1IsPassengerBack);
            ViewExtensionsKt.setGoneUnlessTrue(this.sixthIcon, viewModelUi1Camera1IsPassengerFront);
        }
    }

    private DamageToolCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no LiveData slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageButton) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.camera.view.PreviewView) bindings[10]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Setting each tag to null removes the layout marker that mapBindings used to locate the
        // view.
        this.rootLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[2];
        this.firstIcon.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[3];
        this.secondIcon.setTag(null);
        this.thirdIcon = (android.widget.ImageView) bindings[4];
        this.thirdIcon.setTag(null);
        this.fourthIcon = (android.widget.ImageView) bindings[5];
        this.fourthIcon.setTag(null);
        this.fifthIcon = (android.widget.ImageView) bindings[6];
        this.fifthIcon.setTag(null);
        this.sixthIcon = (android.widget.ImageView) bindings[7];
        this.sixthIcon.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 75 is handled. Any other id returns false, and the variable is not set.
        if (75 == variableId) {
            setViewModel((CloseupCaptureViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
