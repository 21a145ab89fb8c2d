/*
 * Binds the dialog_signup_about_you_select_country layout, exposing a search input, its
 * TextInputLayout and a RecyclerView. It has two variables, a raw List named countries and an
 * ItemClickListener named selectedCountry, each set through an abstract setter. Both inflate
 * overloads take no parent, so the view is created detached and whoever shows it attaches it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

import java.util.List;

public abstract class DialogSignupAboutYouSelectCountryBinding extends ViewDataBinding {
    public final RecyclerView countryList;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    // variables
    protected List countries;
    protected ItemClickListener selectedCountry;

    protected DialogSignupAboutYouSelectCountryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText searchInput, TextInputLayout searchLayout,
            RecyclerView countryList) {
        super(_bindingComponent, _root, _localFieldCount );
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.countryList = countryList;
    }

    public static DialogSignupAboutYouSelectCountryBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignupAboutYouSelectCountryBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false means no parent layout parameters are applied when
        // the view is inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_signup_about_you_select_country,
                null, false, component);
    }

    public abstract void setSelectedCountry(ItemClickListener selectedCountry);

    /**
     * countries is a raw List, so the compiler checks no element type.
     */
    public abstract void setCountries(List countries);
}
