/*
 * Binds a language settings row that exposes only an icon view. The LanguageItem and the click
 * handler are layout variables kept for subclasses, and this class declares neither setters nor an
 * inflate factory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.settings.language.LanguageItem;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class LanguageSettingsBinding extends ViewDataBinding {
  public final ImageView icon;

  protected LanguageItem languageViewModel;

  protected RecyclerViewBindings.ItemClickListener handler;

  protected LanguageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
