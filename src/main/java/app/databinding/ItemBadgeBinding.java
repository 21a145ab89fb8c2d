/*
 * Shows one price-breakdown item in four text views: the price taken from
 * item.cost.fragments.priceFragment, the description, an optional note and an optional quantity.
 * setItem stores the item and sets a dirty bit. executeBindings then reads every field in one
 * pass, since the only variable and the initial bind share the 0x3 mask. There are no observable
 * fields, so the views change only when a new item is set or all bindings are invalidated.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;

import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class ItemBadgeBinding extends FourTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: item, 0x2: initial bind
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    public ItemBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five views: the root at slot 0 and four tagged text views; sViewsWithIds is null because
        // no view is looked up by id alone.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemBadgeBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root,
                             Object[] bindings) {

        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );

        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the item's variable id; any other id returns false.
        if (75 == variableId) {
            setItem((PriceBreakdownFragment.Item2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PriceBreakdownFragment.Item2 Item) {
        this.itemBinding = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PriceBreakdownFragment.Item2 _item = itemBinding;
        int itemQuantity = 0;
        java.lang.String itemQuantityIntToString = null;
        java.lang.String itemDescription = null;
        java.lang.Integer itemQuantity1 = null;
        java.lang.String itemNote = null;
        boolean itemQuantityNull = false;
        boolean ItemNoteIsEmpty = false;
        PriceFragment itemCostFragmentsPriceFragment = null;

        // With a null item every read stays null, so all four texts are cleared and the note and
        // quantity views are hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            PriceBreakdownFragment.Cost itemCost = null;
            PriceBreakdownFragment.Cost.Fragments itemCostFragments = null;

            if (_item != null) {
                // read item.cost
                itemCost = _item.getCost();
                // read item.description
                itemDescription = _item.getDescription();
                // read item.quantity
                itemQuantity1 = _item.getQuantity();
                // read item.note
                itemNote = _item.getNote();
            }


            // Each step of the cost chain is null-checked; a missing cost or fragments passes a
            // null price fragment to setPriceText.
            if (itemCost != null) {
                // read item.cost.fragments
                itemCostFragments = itemCost.getFragments();
            }

            // read item.quantity == null
            itemQuantityNull = (itemQuantity1) == (null);
            // read android.text.TextUtils.isEmpty(item.note)
            ItemNoteIsEmpty = TextUtils.isEmpty(itemNote);

            if ((dirtyFlags & 0x3L) != 0) {
                if(itemQuantityNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if (itemCostFragments != null) {
                // read item.cost.fragments.priceFragment
                itemCostFragmentsPriceFragment = itemCostFragments.getPriceFragment();
            }
        }
        // Example: a quantity of 3 gives "3"; a null quantity gives "0", which is not seen because
        // textFour is hidden in that case.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (item.quantity != null) ? item.quantity : 0
                itemQuantityIntToString = String.valueOf(!itemQuantityNull ? itemQuantity1.intValue() : itemQuantity);
        }
        // batch finished


        if ((dirtyFlags & 0x3L) != 0) {

            PriceExtensionsKtKt.setPriceText(this.textOne, itemCostFragmentsPriceFragment);

            TextViewBindingAdapter.setText(this.textTwo, itemDescription);

            TextViewBindingAdapter.setText(this.textThree, itemNote);
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank note hides
            // textThree.
            ViewExtensionsKt.setGoneIfTrue(this.textThree, ItemNoteIsEmpty);

            TextViewBindingAdapter.setText(this.textFour, itemQuantityIntToString);
            ViewExtensionsKt.setGoneIfTrue(this.textFour, itemQuantityNull);
        }
    }
}
