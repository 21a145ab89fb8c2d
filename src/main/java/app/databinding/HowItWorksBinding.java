/*
 * Exposes the pager, toolbar and tab strip of how_it_works_fragment. Callers get an instance from
 * the static inflate methods, which pass the layout id to ViewDataBinding.inflateInternal, and
 * then supply the view model through setPresenter, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.howitworks.HowItWorksViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class HowItWorksBinding extends ViewDataBinding {
  public final ViewPager pager;

  public final Toolbar toolbar;

  public final SmartTabLayout tabLayout;

  protected HowItWorksViewModel mPresenter;

  /**
   * No setter is declared for this variable, so it stays null unless a subclass assigns it.
   */
  protected Integer mSelectedPage;

  protected HowItWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, Toolbar toolbar, SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
  }

  public abstract void setPresenter(HowItWorksViewModel presenter);

  public static HowItWorksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless a component was
    // registered for the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowItWorksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.how_it_works_fragment, root, attachToRoot, component);
  }
}
