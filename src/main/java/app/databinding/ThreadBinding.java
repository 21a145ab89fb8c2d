/*
 * Binds a message-thread screen to a ThreadViewModel. Eight LiveData values from the view model
 * fill two image views, a name text, the rental registration and status, a reply section, a hint
 * text, the message box and the send button's enabled state, and a click on the send button calls
 * sendMessage(). setViewModel, invalidateAll and any observed LiveData change set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the LiveData whose bits are set, re-registers their observers by slot and pushes the values
 * into the views. Text typed into the message box goes back through inverseListener into
 * getMessageText().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BindingClickListener;
import app.rental.AvatarImage;
import app.rental.ThreadDetail;
import app.rental.VehiclePresentationImageFragment;

import com.syvito.apollo.VehicleUtilsKtKt;
import com.syvito.apollo.type.RentalStatus;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.shared.views.messages.thread.ThreadViewModel;

import java.util.List;

/**
 * Implementing ClickHandler lets the single clickListener built in the constructor hand the send
 * button's clicks to onClick in this class.
 */
public class ThreadBinding extends FragmentThreadBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their index in the bindings array,
     * so mapBindings can find indices 11 to 14 by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so hasPendingBindings() and invalidateAll() have no child binding to consult.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.chevron, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.messages, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.bottom, 14);
    }
    // views
    private final EditText messageInput;
    /**
     * bindings[0], the root of the layout, held here because the superclass constructor is not
     * given it.
     */
    private final ConstraintLayout rootContainer;
    // listeners
    private final View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits messageInput. Both the view model and its LiveData are
        // null-checked before setValue, so with no view model the typed text stays only in the
        // EditText.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getMessageText()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // viewModel
            ThreadViewModel viewModel = ThreadBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMessageText()
            MutableLiveData<String> viewModelGetMessageText2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetMessageText2 = viewModel.getMessageText();

                viewModelJavaLangObjectNull = (viewModelGetMessageText2) != (null);
                if (viewModelJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. Changes to this
                    // LiveData are handled by onFieldChange case 0, bit 0x1.
                    viewModelGetMessageText2.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bit 0x100 is part of every block mask in executeBindings, so a new view model makes the next
     * pass re-read and re-register all eight LiveData. notifyPropertyChanged uses 189, the same
     * variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(ThreadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including the 0x200 left by the constructor, until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only 0x200 is kept. It is in every mask in executeBindings() and alone gates the listener block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        super.requestRebind();
    }

    /**
     * localFieldId is the updateLiveDataRegistration slot in executeBindings(): 0 getMessageText, 1 getRental, 2 getThread, 3
     * getSubtitle, 4 getCanSend, 5 getHasRental, 6 getRentalTimeLabel, 7 getRentalTimeText. Bits
     * follow the slot, 0x1 << slot, so slot 4 gives 0x10. Only fieldId 0 marks a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageText(((MutableLiveData<String>) object), fieldId);
            case 1 :
                return onChangeRentalStatus(((MutableLiveData<ThreadDetail.LinkedRental>) object), fieldId);
            case 2 :
                return onChangeEnvelope(((MutableLiveData<AvatarImage>) object), fieldId);
            case 3 :
                return onChangeSubtitle(((MutableLiveData<String>) object), fieldId);
            case 4 :
                return onChangeLoadingFlag(((androidx.lifecycle.LiveData<Boolean>) object), fieldId);
            case 5 :
                return onChangeEmptyFlag(((androidx.lifecycle.LiveData<Boolean>) object), fieldId);
            case 6 :
                return onChangeCounter(((androidx.lifecycle.LiveData<Integer>) object), fieldId);
            case 7 :
                return onChangeHint(((MutableLiveData<String>) object), fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Each handler below follows this pattern: fieldId 0 means the LiveData itself changed, so the
     * slot's bit is set and true is returned to ask for a rebind. Example: slot 6 sets 0x40, which
     * matches only the 0x340 mask, so the next pass re-reads getRentalTimeLabel() and updates
     * replyText alone.
     */
    private boolean onChangeMessageText(MutableLiveData<String> MessageText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRentalStatus(MutableLiveData<ThreadDetail.LinkedRental> RentalStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnvelope(MutableLiveData<AvatarImage> Envelope, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.lifecycle.LiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(androidx.lifecycle.LiveData<Boolean> EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounter(androidx.lifecycle.LiveData<Integer> Counter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(MutableLiveData<String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * sourceId is not read here. With no view model set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        ThreadViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sendMessage();
        }
    }
    public ThreadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array: the constructor below reads indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 11 to 14 come from sViewsWithIds, and the rest are the views that carry binding
     * expressions.
     */
    private ThreadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the eight localFieldId cases in onFieldChange.
        super(bindingComponent, root, 8
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[10]
            , (RentalStatusView) bindings[3]
            , (Toolbar) bindings[12]
            , (ImageView) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate a bound view, so the
        // tag is no longer present on it after binding.
        this.avatarOne.setTag(null);
        this.messageInput = (EditText) bindings[9];
        this.messageInput.setTag(null);
        this.nameText.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.replyLayout.setTag(null);
        this.timeText.setTag(null);
        this.replyText.setTag(null);
        this.hintText.setTag(null);
        this.sendButton.setTag(null);
        this.statusView.setTag(null);
        this.avatarTwo.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // Leaves only 0x200, so the first executeBindings runs every block, because 0x200 is in
        // each mask, and also installs the text watcher and click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused, and false is returned without touching the flags.
        if (189 == variableId) {
            setViewModel((ThreadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything starts null or zero. A block that is skipped leaves its locals unset, but the
        // matching view update below uses the same mask, so those views are left as they are.
        LiveData<String> subtitleLD = null;
        String threadSubtitleValue = null;
        boolean boolViewModelGetCanSendValueUnboxed = false;
        LiveData<String> messageTextLD = null;
        LiveData<AvatarImage> envelopeLD = null;
        String threadMessageText2Value = null;
        AvatarImage envelopeValue = null;
        Boolean viewModelGetCanSendValue = null;
        ThreadDetail.LinkedRental rental = null;
        LiveData<Boolean> hasRentalLD = null;
        ThreadViewModel viewModel = this.mViewModel;
        Boolean viewModelGetHasRentalValue = null;
        LiveData<ThreadDetail.LinkedRental> rentalLD = null;
        ThreadDetail.Vehicle rentalVehicle = null;
        LiveData<Boolean> canSendLD = null;
        List<ThreadDetail.Image> rentalVehicleImages = null;
        int viewModelGetRentalTimeLabelValueUnboxed = 0;
        LiveData<Integer> counterLD = null;
        String hintText = null;
        RentalStatus threadRentalStatus = null;
        LiveData<String> hintLD = null;
        String rentalVehicleRegistration = null;
        Integer viewModelGetRentalTimeLabelValue = null;
        VehiclePresentationImageFragment frontImage = null;
        String stringUrl5 = null;
        List<VehiclePresentationImageFragment.Location2> frontImageLocations = null;
        VehiclePresentationImageFragment.Location2 imageLocation = null;

        // Each mask is 0x300 plus one slot bit. Here 0x301 = 0x200 | 0x100 | 0x1, so this block
        // runs on invalidateAll, on a new view model, or when getMessageText() changes.
        if ((dirtyFlags & 0x301L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMessageText()
                    messageTextLD = viewModel.getMessageText();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one. When the
                // view model is null, null is registered, the value stays null, and the box is
                // given null text.
                updateLiveDataRegistration(0, messageTextLD);


                if (messageTextLD != null) {
                    // read viewModel.getMessageText().getValue()
                    threadMessageText2Value = messageTextLD.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRental()
                    rentalLD = viewModel.getRental();
                }
                updateLiveDataRegistration(1, rentalLD);


                if (rentalLD != null) {
                    // read viewModel.getRental().getValue()
                    rental = rentalLD.getValue();
                }


                // Each step of this chain reads only a non-null result from the step before. A
                // missing rental or vehicle therefore leaves registration, status and URL null,
                // and those nulls are passed to timeText, statusView and avatarTwo.
                if (rental != null) {
                    // read viewModel.getRental().getValue().getStatus()
                    threadRentalStatus = rental.status();
                    // read viewModel.getRental().getValue().getVehicle()
                    rentalVehicle = rental.vehicle();
                }


                if (rentalVehicle != null) {
                    // read viewModel.getRental().getValue().getVehicle().getImages()
                    rentalVehicleImages = rentalVehicle.images();
                    // read viewModel.getRental().getValue().getVehicle().getRegistration()
                    rentalVehicleRegistration = rentalVehicle.registration();
                }


                // read VehicleUtilsKtKt.findFrontImageNode(viewModel.getRental().getValue().getVehicle().getImages())
                frontImage = VehicleUtilsKtKt.findFrontImageNode(rentalVehicleImages);


                if (frontImage != null) {
                    // read findFrontImageNode(...).getLocations()
                    frontImageLocations = frontImage.getLocations();
                }


                if (frontImageLocations != null) {
                    // read findFrontImageNode(...).getLocations().get(0)
                    imageLocation = ViewDataBinding.getFromList(frontImageLocations, 0);
                }


                if (imageLocation != null) {
                    // read findFrontImageNode(...).getLocations().get(0).getUrl()
                    stringUrl5 = imageLocation.getUrl();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getThread()
                    envelopeLD = viewModel.getThread();
                }
                updateLiveDataRegistration(2, envelopeLD);


                if (envelopeLD != null) {
                    // read viewModel.getThread().getValue()
                    envelopeValue = envelopeLD.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getThreadTitle()
                    subtitleLD = viewModel.getThreadTitle();
                }
                updateLiveDataRegistration(3, subtitleLD);


                if (subtitleLD != null) {
                    // read viewModel.getThreadTitle().getValue()
                    threadSubtitleValue = subtitleLD.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCanSend()
                    canSendLD = viewModel.getCanSend();
                }
                // Slot 4 holds getCanSend(); onFieldChange maps it to onChangeLoadingFlag, bit 0x10.
                updateLiveDataRegistration(4, canSendLD);


                if (canSendLD != null) {
                    // read viewModel.getCanSend().getValue()
                    viewModelGetCanSendValue = canSendLD.getValue();
                }


                // safeUnbox turns a null value into false, so the plain setEnabled call below
                // receives false until getCanSend() holds a value.
                boolViewModelGetCanSendValueUnboxed = ViewDataBinding.safeUnbox(viewModelGetCanSendValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getHasRental()
                    hasRentalLD = viewModel.getHasRental();
                }
                // Slot 5 holds getHasRental(); onFieldChange maps it to onChangeEmptyFlag, bit 0x20.
                updateLiveDataRegistration(5, hasRentalLD);


                if (hasRentalLD != null) {
                    // read viewModel.getHasRental().getValue()
                    viewModelGetHasRentalValue = hasRentalLD.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRentalTimeLabel()
                    counterLD = viewModel.getRentalTimeLabel();
                }
                updateLiveDataRegistration(6, counterLD);


                if (counterLD != null) {
                    // read viewModel.getRentalTimeLabel().getValue()
                    viewModelGetRentalTimeLabelValue = counterLD.getValue();
                }


                // safeUnbox turns a null label into 0 before it reaches replyText.
                viewModelGetRentalTimeLabelValueUnboxed = ViewDataBinding.safeUnbox(viewModelGetRentalTimeLabelValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRentalTimeText()
                    hintLD = viewModel.getRentalTimeText();
                }
                updateLiveDataRegistration(7, hintLD);


                if (hintLD != null) {
                    // read viewModel.getRentalTimeText().getValue()
                    hintText = hintLD.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ImageBindingsKtKt.loadAvatar(this.avatarOne, envelopeValue, java.lang.Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // This adapter leaves the view alone when the new text equals the current text. The
            // value just written by inverseListener therefore comes back through slot 0 without
            // resetting the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, threadMessageText2Value);
        }
        // Only 0x200 gates this, so the watcher and click listener are installed on invalidateAll
        // and are not re-added when a LiveData value changes.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, inverseListener);
            this.sendButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, threadSubtitleValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // timeText shows the vehicle registration, statusView the rental status, and avatarTwo
            // the first location URL of the front image, all from the one getRental() value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, rentalVehicleRegistration);
            this.statusView.setRentalStatus(threadRentalStatus);
            AppBindingsKt.loadImage(this.avatarTwo, stringUrl5, java.lang.Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.replyLayout, viewModelGetHasRentalValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The int goes to the TextView.setText(int) overload, which takes a string resource
            // id, not text.
            this.replyText.setText(viewModelGetRentalTimeLabelValueUnboxed);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintText);
        }
        // setEnabled takes the primitive, while setEnabledFromBoolean gets the boxed value, which can be
        // null.
        if ((dirtyFlags & 0x310L) != 0) {
            this.sendButton.setEnabled(boolViewModelGetCanSendValueUnboxed);
            // This runs after setEnabled, so whatever it applies is the last word on the button's
            // state in this pass.
            ViewExtensionsKt.setEnabledFromBoolean(this.sendButton, viewModelGetCanSendValue);
        }
    }
}
