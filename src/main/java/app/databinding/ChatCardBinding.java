/*
 * Binds a chat card to two variables, a chat count and a click listener. Setters mark dirty bits,
 * and executeBindings rebinds only the views those bits cover. The count decides both the button
 * label and the count text: a missing or zero count gives the chat_with_us label and passes true
 * to setGoneIfTrue for the count text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class ChatCardBinding extends ActionItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includedLayouts = null;
        // Title and description are found by id into slots 3 and 4 of the five-slot bindings
        // array.
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvDescription, 4);
    }

    private final CardView cardView;

    /**
     * Dirty bits are 1 count, 2 click listener and 4 full invalidation. During a pass, bit 8 is
     * set only for a non-null count and gates the zero check.
     */
    private long dirtyFlags = -1L;

    public ChatCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 5 and 6, so a full pass rebinds the listener and all
            // count-driven text.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 182 sets the count and id 104 sets the listener; any other id returns false.
        if (182 == variableId) {
            setCount((Integer) variable);
        }
        else if (104 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer chatCount = this.count;
        View.OnClickListener clickListener = this.clickListener;
        String buttonText = null;
        boolean noChats = true;
        boolean isHidden = false;
        boolean chatCount_isNull;
        int count5;
        String chatCount2;

        // Under mask 5 (count changed or full pass) the count is unboxed with null read as 0, so a
        // null count still yields the text "0".
        if ((dirtyFlags & 5L) != 0) {
            chatCount_isNull = chatCount == null;
            count5 = ViewDataBinding.safeUnbox(chatCount);

            if ((dirtyFlags & 5L) != 0) {
                if (chatCount_isNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            chatCount2 = String.valueOf(count5);
        } else {
            chatCount2 = null;
            count5 = 0;
            chatCount_isNull = false;
        }

        // Bit 8 was set just above only for a non-null count, so countIsZero is false whenever the
        // count is null.
        boolean countIsZero = (dirtyFlags & 8L) != 0 && count5 == 0;
        if ((dirtyFlags & 5L) != 0) {
            // No chats yet when the count is missing or zero
            if (!chatCount_isNull) {
                // For a null count, noChats keeps its starting value true. For example, count 3
                // gives noChats false, the open_chat label and the text "3" not hidden, while
                // count 0 gives chat_with_us and hides the count.
                noChats = countIsZero;
            }
            if ((dirtyFlags & 5L) != 0) {
                if (noChats) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            buttonText = this.actionButton.getResources().getString(noChats ? R.string.chat_with_us : R.string.open_chat);
            isHidden = noChats;
        }

        // Under mask 6 the listener is rebound only when it changed or on a full pass, independent
        // of the count.
        if ((dirtyFlags & 6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, chatCount2);
            ViewExtensionsKt.setGoneIfTrue(this.detailText, isHidden);
        }
    }

    private ChatCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
