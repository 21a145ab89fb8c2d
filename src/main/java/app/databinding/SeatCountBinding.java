/*
 * Binds a card offering three seat counts, 2, 5 and 7, as tappable text views. The chosen count
 * comes in through setPosition and the selection callback through setOnSelected, both stored in
 * inherited fields and marked in dirtyFlags. On a rebind, the button whose count equals the
 * position is marked selected. On a full rebind, the labels and click listeners are also set. A
 * tap reaches onClick through a BindingClickListener, whose source id (1, 2 or 3) maps to the
 * count passed back to the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;
import com.google.android.material.card.MaterialCardView;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SeatCountBinding extends CardSelectionBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView twoSeatsButton;
    @NonNull
    private final TextView fiveSeatsButton;
    @NonNull
    private final TextView sevenSeatsButton;
    @Nullable
    private final android.view.View.OnClickListener sevenSeatsListener;
    @Nullable
    private final android.view.View.OnClickListener twoSeatsListener;
    @Nullable
    private final android.view.View.OnClickListener fiveSeatsListener;
    // bit 0: selection callback, bit 1: position, bit 2: full rebind
    private long dirtyFlags = -1;

    static {
        // Only numSeats is found by view id rather than by tag. It lands in slot 4 and is handed
        // to the parent as the MaterialCardView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.numSeats, 4);
    }

    
    /**
     * Id 13 takes the selection callback and id 90 the position; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        switch (variableId) {
            case 13: {
                setOnSelected((Function1<Integer, Unit>) variable);
            }
            break;
            case 90: {
                setPosition((Integer) variable);
            }
            break;
            default:
            changed = false;
            break;
        }
        return changed;
    }

    @Override
    public void setOnSelected(Function1<Integer, Unit> onSelected) {
        this.mOnSelected = onSelected;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public SeatCountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 to 3 are the two-, five- and seven-seat buttons, and
        // 4 is the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SeatCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.twoSeatsButton = (TextView) bindings[1];
        this.twoSeatsButton.setTag(null);
        this.fiveSeatsButton = (TextView) bindings[2];
        this.fiveSeatsButton.setTag(null);
        this.sevenSeatsButton = (TextView) bindings[3];
        this.sevenSeatsButton.setTag(null);
        setRootTag(root);
        // The source ids fix the mapping used in onClick: 1 is two seats, 2 is five and 3 is
        // seven. The order in which the listeners are created does not matter.
        this.sevenSeatsListener = new BindingClickListener(this, 3);
        this.twoSeatsListener = new BindingClickListener(this, 1);
        this.fiveSeatsListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean positionJavaLangObjectNullPositionIntUnboxedComma2 = false;
        android.content.res.Resources fiveSeatsButtonAndroidRes6 = null;
        java.lang.String fiveSeatsButtonAndroidRes6Valueof5TwoRoundBac = null;
        android.content.res.Resources twoSeatsButtonAndroidRes7 = null;
        java.lang.String twoSeatsButtonAndroidRes7Valueof2TwoRoundBack = null;
        java.lang.Integer position = this.mPosition;
        android.content.res.Resources sevenSeatsButtonAndroidRes8 = null;
        boolean positionJavaLangObjectNullPositionIntUnboxed = false;
        boolean positionJavaLangObjectNullPositionIntUnboxedComma1 = false;
        java.lang.String sevenSeatsButtonAndroidRes8Valueof7TwoRoundBac = null;
        int positionIntUnboxed = 0;
        // Mask 0x6 fires on a position change or a full rebind, but not on a callback-only change.
        // The position is compared with the seat count itself, not with an index. safeUnbox turns
        // a null position into 0, which matches no button, so all three are unselected. Position 5
        // selects only the five-seat button.
        if ((dirtyFlags & 0x6L) != 0) {
                positionIntUnboxed = ViewDataBinding.safeUnbox(position);
                positionJavaLangObjectNullPositionIntUnboxedComma2 = positionIntUnboxed == 5;
                positionJavaLangObjectNullPositionIntUnboxed = positionIntUnboxed == 2;
                positionJavaLangObjectNullPositionIntUnboxedComma1 = positionIntUnboxed == 7;
        }
        // The labels depend only on fixed counts. They are formatted once per full rebind from
        // number_of_seats, with 5, 2 and 7 as arguments.
        if ((dirtyFlags & 0x4L) != 0) {
            fiveSeatsButtonAndroidRes6 = this.fiveSeatsButton.getResources();
            fiveSeatsButtonAndroidRes6Valueof5TwoRoundBac = fiveSeatsButtonAndroidRes6.getString(R.string.number_of_seats, 5);
            twoSeatsButtonAndroidRes7 = this.twoSeatsButton.getResources();
            twoSeatsButtonAndroidRes7Valueof2TwoRoundBack = twoSeatsButtonAndroidRes7.getString(R.string.number_of_seats, 2);
            sevenSeatsButtonAndroidRes8 = this.sevenSeatsButton.getResources();
            sevenSeatsButtonAndroidRes8Valueof7TwoRoundBac = sevenSeatsButtonAndroidRes8.getString(R.string.number_of_seats, 7);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three buttons get their flag on every pass. For example, a change from 2 to 7
            // passes false to the two-seat button and true to the seven-seat one.
            ViewExtensionsKt.setSelectedIfTrue(this.twoSeatsButton, positionJavaLangObjectNullPositionIntUnboxed);
            ViewExtensionsKt.setSelectedIfTrue(this.fiveSeatsButton, positionJavaLangObjectNullPositionIntUnboxedComma2);
            ViewExtensionsKt.setSelectedIfTrue(this.sevenSeatsButton, positionJavaLangObjectNullPositionIntUnboxedComma1);
        }
        // Listeners are attached only on a full rebind. They read mOnSelected at tap time, so
        // replacing the callback needs no rebinding of the buttons.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fiveSeatsButton.setOnClickListener(this.fiveSeatsListener);
            TextViewBindingAdapter.setText(this.fiveSeatsButton, fiveSeatsButtonAndroidRes6Valueof5TwoRoundBac);
            this.sevenSeatsButton.setOnClickListener(this.sevenSeatsListener);
            TextViewBindingAdapter.setText(this.sevenSeatsButton, sevenSeatsButtonAndroidRes8Valueof7TwoRoundBac);
            this.twoSeatsButton.setOnClickListener(this.twoSeatsListener);
            TextViewBindingAdapter.setText(this.twoSeatsButton, twoSeatsButtonAndroidRes7Valueof2TwoRoundBack);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the current callback and does nothing if it is null. The value passed is
        // the seat count, the same value setPosition compares against, so feeding it back as the
        // position selects the tapped button. An unknown source id matches no case and has no
        // effect.
        switch(sourceId) {
            case 1: {
        Function1<Integer, Unit> onSelected = this.mOnSelected;
        boolean onSelectedJavaLangObjectNull = false;

        onSelectedJavaLangObjectNull = (onSelected) != (null);
        if (onSelectedJavaLangObjectNull) {
            onSelected.invoke(2);
        }
                break;
            }
            case 2: {
        Function1<Integer, Unit> onSelected = this.mOnSelected;
        boolean onSelectedJavaLangObjectNull = false;

        onSelectedJavaLangObjectNull = (onSelected) != (null);
        if (onSelectedJavaLangObjectNull) {
            onSelected.invoke(5);
        }
                break;
            }
            case 3: {
        Function1<Integer, Unit> onSelected = this.mOnSelected;
        boolean onSelectedJavaLangObjectNull = false;

        onSelectedJavaLangObjectNull = (onSelected) != (null);
        if (onSelectedJavaLangObjectNull) {
            onSelected.invoke(7);
        }
                break;
            }
        }
    }
}
