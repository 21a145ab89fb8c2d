/*
 * Drives the damage-report camera screen from its view model: a caption text and twenty-four image
 * views follow thirteen LiveData values, one caption string plus a flag and an accepted value for
 * each of six regions. Each LiveData has its own local field id and dirty bit, 0x1 to 0x1000. Bit
 * 0x2000 marks a new view model and 0x4000 a full refresh. The change callbacks, setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings reads only the LiveData whose own
 * bit or a shared bit is set, then passes each value to its views through the view extension
 * helpers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.DamageReportViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CameraBinding extends BaseCameraBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        
        // These views are found by layout id rather than bound. The guides, preview, gesture view,
        // three action buttons and car image go to slots 26 to 33, which the constructor casts and
        // hands to the base class.
        sViewsWithIds.put(R.id.guide_line_right, 26);
        sViewsWithIds.put(R.id.guide_line_bottom, 27);
        sViewsWithIds.put(R.id.viewFinder, 28);
        sViewsWithIds.put(R.id.gesture_view, 29);
        sViewsWithIds.put(R.id.action_close, 30);
        sViewsWithIds.put(R.id.action_flash, 31);
        sViewsWithIds.put(R.id.action_capture, 32);
        sViewsWithIds.put(R.id.car, 33);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.widget.TextView captionText;

    /**
     * Per region, four image views are driven. Two of them take the flag and hide on the accepted
     * value, one is hidden unless accepted, and one is selected when accepted. Region 1 uses 4,
     * 10, 16 and 22. Region 2 uses 5, 11, 17 and 23. Region 3 uses 6, 12, 18 and 24. Region 4 uses
     * 7, 13, 19 and 25. Region 5 uses 2, 8, 14 and 20. Region 6 uses 3, 9, 15 and 21.
     */
    private final android.widget.ImageView imageView10;

    private final android.widget.ImageView imageView11;

    private final android.widget.ImageView imageView12;

    private final android.widget.ImageView imageView13;

    private final android.widget.ImageView imageView14;

    private final android.widget.ImageView imageView15;

    private final android.widget.ImageView imageView16;

    private final android.widget.ImageView imageView17;

    private final android.widget.ImageView imageView18;

    private final android.widget.ImageView imageView19;

    private final android.widget.ImageView imageView2;

    private final android.widget.ImageView imageView20;

    private final android.widget.ImageView imageView21;

    private final android.widget.ImageView imageView22;

    private final android.widget.ImageView imageView23;

    private final android.widget.ImageView imageView24;

    private final android.widget.ImageView imageView25;

    private final android.widget.ImageView imageView3;

    private final android.widget.ImageView imageView4;

    private final android.widget.ImageView imageView5;

    private final android.widget.ImageView imageView6;

    private final android.widget.ImageView imageView7;

    private final android.widget.ImageView imageView8;

    private final android.widget.ImageView imageView9;

    // Bit set of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;


    public CameraBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 34 slots: 0 is the root, 1 the caption, 2 to 25 the image views, and
        // 26 to 33 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observed local fields, ids 0 to 12, one for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.camera.view.PreviewView) bindings[28]
            );
        // Slots 0 and 1, the root layout and the caption, are kept here and not passed to the base
        // class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionText = (android.widget.TextView) bindings[1];
        this.captionText.setTag(null);
        this.imageView10 = (android.widget.ImageView) bindings[10];
        this.imageView10.setTag(null);
        this.imageView11 = (android.widget.ImageView) bindings[11];
        this.imageView11.setTag(null);
        this.imageView12 = (android.widget.ImageView) bindings[12];
        this.imageView12.setTag(null);
        this.imageView13 = (android.widget.ImageView) bindings[13];
        this.imageView13.setTag(null);
        this.imageView14 = (android.widget.ImageView) bindings[14];
        this.imageView14.setTag(null);
        this.imageView15 = (android.widget.ImageView) bindings[15];
        this.imageView15.setTag(null);
        this.imageView16 = (android.widget.ImageView) bindings[16];
        this.imageView16.setTag(null);
        this.imageView17 = (android.widget.ImageView) bindings[17];
        this.imageView17.setTag(null);
        this.imageView18 = (android.widget.ImageView) bindings[18];
        this.imageView18.setTag(null);
        this.imageView19 = (android.widget.ImageView) bindings[19];
        this.imageView19.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.imageView20 = (android.widget.ImageView) bindings[20];
        this.imageView20.setTag(null);
        this.imageView21 = (android.widget.ImageView) bindings[21];
        this.imageView21.setTag(null);
        this.imageView22 = (android.widget.ImageView) bindings[22];
        this.imageView22.setTag(null);
        this.imageView23 = (android.widget.ImageView) bindings[23];
        this.imageView23.setTag(null);
        this.imageView24 = (android.widget.ImageView) bindings[24];
        this.imageView24.setTag(null);
        this.imageView25 = (android.widget.ImageView) bindings[25];
        this.imageView25.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[4];
        this.imageView4.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[6];
        this.imageView6.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.imageView8 = (android.widget.ImageView) bindings[8];
        this.imageView8.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[9];
        this.imageView9.setTag(null);
        // This runs after every view field is assigned, so the first pass can reach each of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4000 is set, and every mask in executeBindings includes it. The next
                // pass therefore rereads all thirteen values and rewrites every bound view.
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set, including one set during a running pass, counts as pending work.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 sets the view model. Any other id returns false.
        if (75 == variableId) {
            setViewModel((com.cyrobex.app.damage.tool.DamageReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrobex.app.damage.tool.DamageReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2000 is in every mask alongside 0x4000. Switching view models therefore rereads
            // all values and moves every observer to the new model's LiveData.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(75);
        // The bit is ORed in before this call so the scheduled executeBindings sees it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings. For
        // example, 0 is getRearAccepted and 12 is getDriverBackFlag.
        switch (localFieldId) {
            case 0 :
                return onChangeRegion4Done((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRegion1Selected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegion5Selected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRegion1Done((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRegion4Selected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRegion6Selected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeRegion2Done((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeRegion5Done((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeRegion3Done((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeRegion6Done((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeRegion2Selected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeRegion3Selected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegion4Done(androidx.lifecycle.LiveData<java.lang.Boolean> region4Done, int fieldId) {
        // Field id 0 means the LiveData value changed. It sets only this field's bit, so only the
        // views fed by that value are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion1Selected(androidx.lifecycle.LiveData<java.lang.Boolean> region1Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The caption's bit 0x4 appears only in mask 0x6004, which both reads the caption and sets the
     * text.
     */
    private boolean onChangeText(androidx.lifecycle.LiveData<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion5Selected(androidx.lifecycle.LiveData<java.lang.Boolean> region5Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion1Done(androidx.lifecycle.LiveData<java.lang.Boolean> region1Done, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion4Selected(androidx.lifecycle.LiveData<java.lang.Boolean> region4Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion6Selected(androidx.lifecycle.LiveData<java.lang.Boolean> region6Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion2Done(androidx.lifecycle.LiveData<java.lang.Boolean> region2Done, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion5Done(androidx.lifecycle.LiveData<java.lang.Boolean> region5Done, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion3Done(androidx.lifecycle.LiveData<java.lang.Boolean> region3Done, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion6Done(androidx.lifecycle.LiveData<java.lang.Boolean> region6Done, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion2Selected(androidx.lifecycle.LiveData<java.lang.Boolean> region2Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegion3Selected(androidx.lifecycle.LiveData<java.lang.Boolean> region3Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. Updates arriving mid-pass set new
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DamageReportViewModel viewModel = this.viewModel;
        // A value whose block is skipped stays null, but its view update below is skipped by the
        // same mask. A null reaches a view only when there is no view model, no LiveData or no
        // value yet.
        Boolean region4DoneValue = null;
        Boolean region1SelectedValue = null;
        String captionValue = null;
        Boolean region5SelectedValue = null;
        Boolean region1DoneValue = null;
        Boolean region4SelectedValue = null;
        Boolean region6SelectedValue = null;
        Boolean region2DoneValue = null;
        Boolean region5DoneValue = null;
        Boolean region3DoneValue = null;
        Boolean region6DoneValue = null;
        Boolean region2SelectedValue = null;
        Boolean region3SelectedValue = null;

        // 0x7fff covers every bit from 0x1 to 0x4000. With no bit set, no LiveData is read and
        // every later mask test fails, so no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each block tests its own bit plus 0x2000 and 0x4000. If only the rear-accepted
                // value changed, dirtyFlags is 0x1: 0x1 & 0x6001 is nonzero, so this block runs,
                // while 0x1 & 0x6002 is zero, so the next block is skipped.
                if ((dirtyFlags & 0x6001L) != 0) {
                        LiveData<Boolean> region4Done = null;
                        if (viewModel != null) {
                            region4Done = viewModel.getRearAccepted();
                        }
                        // Registering even when the LiveData is null drops any observer left on a
                        // previous model's LiveData for field 0.
                        updateLiveDataRegistration(0, region4Done);
                        if (region4Done != null) {
                            region4DoneValue = region4Done.getValue();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        LiveData<Boolean> region1Selected = null;
                        if (viewModel != null) {
                            region1Selected = viewModel.getFrontFlag();
                        }
                        updateLiveDataRegistration(1, region1Selected);
                        if (region1Selected != null) {
                            region1SelectedValue = region1Selected.getValue();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                        LiveData<String> caption = null;
                        if (viewModel != null) {
                            caption = viewModel.getSectorLabel();
                        }
                        // The caption string is observed like the booleans, so a new caption marks
                        // bit 0x4 through onChangeText.
                        updateLiveDataRegistration(2, caption);
                        if (caption != null) {
                            captionValue = caption.getValue();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        LiveData<Boolean> region5Selected = null;
                        if (viewModel != null) {
                            region5Selected = viewModel.getPassengerBackFlag();
                        }
                        updateLiveDataRegistration(3, region5Selected);
                        if (region5Selected != null) {
                            region5SelectedValue = region5Selected.getValue();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        LiveData<Boolean> region1Done = null;
                        if (viewModel != null) {
                            region1Done = viewModel.getFrontAccepted();
                        }
                        updateLiveDataRegistration(4, region1Done);
                        if (region1Done != null) {
                            region1DoneValue = region1Done.getValue();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        LiveData<Boolean> region4Selected = null;
                        if (viewModel != null) {
                            region4Selected = viewModel.getRearFlag();
                        }
                        updateLiveDataRegistration(5, region4Selected);
                        if (region4Selected != null) {
                            region4SelectedValue = region4Selected.getValue();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        LiveData<Boolean> region6Selected = null;
                        if (viewModel != null) {
                            region6Selected = viewModel.getPassengerFrontFlag();
                        }
                        updateLiveDataRegistration(6, region6Selected);
                        if (region6Selected != null) {
                            region6SelectedValue = region6Selected.getValue();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        LiveData<Boolean> region2Done = null;
                        if (viewModel != null) {
                            region2Done = viewModel.getDriverFrontAccepted();
                        }
                        updateLiveDataRegistration(7, region2Done);
                        if (region2Done != null) {
                            region2DoneValue = region2Done.getValue();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        LiveData<Boolean> region5Done = null;
                        if (viewModel != null) {
                            region5Done = viewModel.getPassengerBackAccepted();
                        }
                        updateLiveDataRegistration(8, region5Done);
                        if (region5Done != null) {
                            region5DoneValue = region5Done.getValue();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        LiveData<Boolean> region3Done = null;
                        if (viewModel != null) {
                            region3Done = viewModel.getDriverBackAccepted();
                        }
                        updateLiveDataRegistration(9, region3Done);
                        if (region3Done != null) {
                            region3DoneValue = region3Done.getValue();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        LiveData<Boolean> region6Done = null;
                        if (viewModel != null) {
                            region6Done = viewModel.getPassengerFrontAccepted();
                        }
                        updateLiveDataRegistration(10, region6Done);
                        if (region6Done != null) {
                            region6DoneValue = region6Done.getValue();
                        }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        LiveData<Boolean> region2Selected = null;
                        if (viewModel != null) {
                            region2Selected = viewModel.getDriverFrontFlag();
                        }
                        updateLiveDataRegistration(11, region2Selected);
                        if (region2Selected != null) {
                            region2SelectedValue = region2Selected.getValue();
                        }
                }
                // The highest per-field bit is 0x1000. With the shared bits it gives mask 0x7000,
                // which is why this mask looks different from the others.
                if ((dirtyFlags & 0x7000L) != 0) {
                        LiveData<Boolean> region3Selected = null;
                        if (viewModel != null) {
                            region3Selected = viewModel.getDriverBackFlag();
                        }
                        updateLiveDataRegistration(12, region3Selected);
                        if (region3Selected != null) {
                            region3SelectedValue = region3Selected.getValue();
                        }
                }
        }
        // Each view update tests the same mask as its read above, so a value is written only in a
        // pass that read it.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, captionValue);
        }
        // Region 1's accepted value reaches views 10, 16, 22 and 4 through the three helpers.
        // Views 10 and 4 also take region 1's flag in the next block.
        if ((dirtyFlags & 0x6010L) != 0) {

            ViewExtensionsKt.setInvisibleIfTrue(this.imageView10, region1DoneValue);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.imageView16, region1DoneValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView22, region1DoneValue);
            ViewExtensionsKt.setInvisibleIfTrue(this.imageView4, region1DoneValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            ViewExtensionsKt.setSelectedIfTrue(this.imageView10, region1SelectedValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView4, region1SelectedValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            ViewExtensionsKt.setInvisibleIfTrue(this.imageView11, region2DoneValue);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.imageView17, region2DoneValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView23, region2DoneValue);
            ViewExtensionsKt.setInvisibleIfTrue(this.imageView5, region2DoneValue);
        }
        // Each flag block goes to the same two views that take setInvisibleIfTrue in that region's
        // accepted block.
        if ((dirtyFlags & 0x6800L) != 0) {

            ViewExtensionsKt.setSelectedIfTrue(this.imageView11, region2SelectedValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView5, region2SelectedValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            ViewExtensionsKt.setInvisibleIfTrue(this.imageView12, region3DoneValue);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.imageView18, region3DoneValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView24, region3DoneValue);
            ViewExtensionsKt.setInvisibleIfTrue(this.imageView6, region3DoneValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            ViewExtensionsKt.setSelectedIfTrue(this.imageView12, region3SelectedValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView6, region3SelectedValue);
        }
        // Region 4 follows the same pattern with views 13, 19, 25 and 7.
        if ((dirtyFlags & 0x6001L) != 0) {

            ViewExtensionsKt.setInvisibleIfTrue(this.imageView13, region4DoneValue);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.imageView19, region4DoneValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView25, region4DoneValue);
            ViewExtensionsKt.setInvisibleIfTrue(this.imageView7, region4DoneValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            ViewExtensionsKt.setSelectedIfTrue(this.imageView13, region4SelectedValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView7, region4SelectedValue);
        }
        // Regions 5 and 6 use the lower-numbered views, so their statements appear in another
        // order, but each still gets one setInvisibleUnlessTrue, one setSelectedIfTrue and two
        // setInvisibleIfTrue calls.
        if ((dirtyFlags & 0x6100L) != 0) {

            ViewExtensionsKt.setInvisibleUnlessTrue(this.imageView14, region5DoneValue);
            ViewExtensionsKt.setInvisibleIfTrue(this.imageView2, region5DoneValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView20, region5DoneValue);
            ViewExtensionsKt.setInvisibleIfTrue(this.imageView8, region5DoneValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            ViewExtensionsKt.setInvisibleUnlessTrue(this.imageView15, region6DoneValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView21, region6DoneValue);
            ViewExtensionsKt.setInvisibleIfTrue(this.imageView3, region6DoneValue);
            ViewExtensionsKt.setInvisibleIfTrue(this.imageView9, region6DoneValue);
        }
        // Region 5's flag goes to views 2 and 8, the two that hide on region 5's accepted value.
        if ((dirtyFlags & 0x6008L) != 0) {

            ViewExtensionsKt.setSelectedIfTrue(this.imageView2, region5SelectedValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView8, region5SelectedValue);
        }
        // Region 6's flag goes to views 3 and 9, the two that hide on region 6's accepted value.
        if ((dirtyFlags & 0x6040L) != 0) {

            ViewExtensionsKt.setSelectedIfTrue(this.imageView3, region6SelectedValue);
            ViewExtensionsKt.setSelectedIfTrue(this.imageView9, region6SelectedValue);
        }
    }
}
