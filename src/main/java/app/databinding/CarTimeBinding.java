/*
 * Shows one chat message row: the sender's avatar in the inherited itemImage, the message body in
 * titleText and the send time in timeText with the pattern HH:mm. setItem, reached directly or
 * through setVariable with id 75, stores the ChatMessage in the inherited message field, marks bit
 * 0x1 and requests a rebind. executeBindings later walks item, sender, avatar, fragments and
 * avatarImageFragment, stopping at the first null, and pushes the results into the three views.
 * Access to dirtyFlags is synchronized on the binding so that bits set by a setter are not lost
 * when a rebind reads and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.AvatarImage;
import app.rental.ChatMessage;

import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;

import org.threeten.bp.LocalDateTime;

public class CarTimeBinding extends ImageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    private final TextView timeText;

    // dirty flag
    private  long dirtyFlags = -1L;

    public CarTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Requests four slots, all found by tag because viewsWithIds is null. Slot 0 is the root
        // ConstraintLayout, slot 1 is the image passed to the superclass, and slots 2 and 3 are
        // the title and time texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public void setItem(ChatMessage Item) {
        super.message = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. OR-ing keeps any other pending bit, such as 0x2
            // from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so either this
                // bit or a new item rebinds all three views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private CarTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate each view. setRootTag then
        // associates this binding with root.
        this.itemImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one synchronized step. A setItem that arrives after this
        // point sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessage item = this.message;
        AvatarImage itemSenderAvatarFragmentsAvatarImageFragment = null;
        ChatMessage.ChatAvatar itemSenderAvatar = null;
        String itemBody = null;
        ChatMessage.ChatSender itemSender = null;
        LocalDateTime itemSent = null;
        ChatMessage.ChatAvatar.ChatAvatarFragments itemSenderAvatarFragments = null;

        // For example, after only setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // chain is read. With flags 0, nothing is read or updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // If item is null, every local stays null, and those nulls are passed on to the
                // view helpers below.
                if (item != null) {
                    // read item.sent
                    itemSent = item.getSent();
                    // read item.sender
                    itemSender = item.getSender();
                    // read item.body
                    itemBody = item.getBody();
                }


                if (itemSender != null) {
                    // read item.sender.avatar
                    itemSenderAvatar = itemSender.getAvatar();
                }


                if (itemSenderAvatar != null) {
                    // read item.sender.avatar.fragments
                    itemSenderAvatarFragments = itemSenderAvatar.getFragments();
                }


                if (itemSenderAvatarFragments != null) {
                    // read item.sender.avatar.fragments.avatarImageFragment
                    itemSenderAvatarFragmentsAvatarImageFragment = itemSenderAvatarFragments.getAvatarImageFragment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar helper receives the fragment found at the end of the chain, which may be
            // null, together with the fixed extra arguments shown.
            ImageBindingsKtKt.loadAvatar(this.itemImage, itemSenderAvatarFragmentsAvatarImageFragment, Boolean.TRUE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemBody);
            TextViewBindingsKtKt.setDateTimeText(this.timeText, itemSent, "HH:mm");
        }
    }
}
