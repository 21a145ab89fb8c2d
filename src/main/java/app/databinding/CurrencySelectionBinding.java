package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.settings.currency.CurrencyItem;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * Base binding of item_account_currency (one currency of the account's currency list), written
 * from its Impl CurrencyItemBinding: the selected flag image, the currency code, the row's item
 * and its click listener.
 */
public abstract class CurrencySelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView codeText;

    @Bindable
    protected CurrencyItem mCurrencyItem;
    @Bindable
    protected RecyclerViewBindings.ItemClickListener mListener;

    protected CurrencySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView flagImage, TextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.codeText = codeText;
    }

    public abstract void setCurrencyItem(@Nullable CurrencyItem currencyItem);

    public abstract void setListener(@Nullable RecyclerViewBindings.ItemClickListener listener);
}
