/*
 * Holds the view references and the two bindable values for one condition-report row, and leaves
 * every write to the subclass. The subclass constructor maps the inflated views into an indexed
 * array, casts each entry and passes it here. Its setters store into mConditionItem and mHandler
 * and request a rebind, and executeBindings later reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * Base binding of row_item_condition_report (one position of a rental's condition report, its
 * pickup and return photos), written from its Impl RowItemConditionReportBindingImpl: the two photo cards,
 * the dates, the position label, the roof label and the pickup/return headings.
 */
public abstract class RowItemConditionReportBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView frontCard;
    @NonNull
    public final MaterialCardView rearCard;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView frontLabel;
    @NonNull
    public final TextView rearLabel;
    @NonNull
    public final TextView tvPickup;
    @NonNull
    public final TextView roofLabel;
    @NonNull
    public final TextView tvReturn;

    /**
     * Set by setViewModel in the subclass. A null item leaves the dates and image URLs null,
     * clears rearLabel and hides roofLabel.
     */
    @Bindable
    protected MyBookingsDamageConditionViewModel.ConditionReportItem mConditionItem;
    /**
     * Read only at click time. While it is null, clicks on the cards and the roof label do
     * nothing.
     */
    @Bindable
    protected RecyclerViewBindings.ItemClickListener mHandler;

    /**
     * The subclass passes 0 for _localFieldCount, so nothing is observed and only the setters
     * trigger rebinds.
     */
    protected RowItemConditionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView frontCard, MaterialCardView rearCard, TextView leftLabel,
            TextView frontLabel, TextView rearLabel, TextView tvPickup, TextView roofLabel,
            TextView tvReturn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frontCard = frontCard;
        this.rearCard = rearCard;
        this.leftLabel = leftLabel;
        this.frontLabel = frontLabel;
        this.rearLabel = rearLabel;
        this.tvPickup = tvPickup;
        this.roofLabel = roofLabel;
        this.tvReturn = tvReturn;
    }

    public abstract void setViewModel(@Nullable MyBookingsDamageConditionViewModel.ConditionReportItem conditionItem);

    public abstract void setClickHandler(@Nullable RecyclerViewBindings.ItemClickListener clickHandler);
}
