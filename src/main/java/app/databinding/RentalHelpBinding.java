/*
 * Binds the rental help centre: a toolbar, a search bar, a WebView, FAQ and topic RecyclerViews,
 * eight section texts and several labels. Its variables are three lists (FAQs, contacts, topics),
 * three strings (title, subtitle, message), a HelpCentreState and an item-click handler, each with
 * its own abstract setter. Unlike the other bindings, inflate takes no parent, so it always
 * inflates R.layout.fragment_rental_help detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.RentalHelpFragment;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public abstract class RentalHelpBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  /**
   * A raw List with no element type, so the compiler checks nothing about its contents;
   * setContacts supplies it.
   */
  protected List mContacts;

  public final TextView contactLabelText;

  public final RecyclerView faqList;

  protected List mFaqs;

  public final TextView footerText;

  /**
   * State type nested inside RentalHelpFragment, supplied through setHelpCentreState; null until
   * set.
   */
  protected RentalHelpFragment.HelpCentreState mHelpCentreState;

  protected RecyclerViewBindings.ItemClickListener mItemHandler;

  protected String mMessage;

  /**
   * A nested ActionItemBinding, not a View; its inner views are reached through it.
   */
  public final ActionItemBinding searchBar;

  public final TextView sectionEightText;

  public final TextView sectionFiveText;

  public final TextView sectionFourText;

  public final TextView sectionOneText;

  public final TextView sectionSevenText;

  public final TextView sectionSixText;

  public final TextView sectionThreeText;

  public final TextView sectionTwoText;

  protected String mSubtitle;

  protected String mTitle;

  public final View divider;

  public final TextView emailText;

  public final TextView faqLabelText;

  public final TextView headerText;

  public final TextView bodyText;

  public final TextView phoneText;

  public final Toolbar toolbar;

  protected List mTopics;

  public final TextView topicLabelText;

  public final RecyclerView topicList;

  public final WebView webView;

  /**
   * After the base arguments come headerText and bodyText, then contentLayout, then the eight
   * section texts from One to Eight in order. Over a dozen TextView parameters share a type, so
   * the order must be followed exactly.
   */
  protected RentalHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView bodyText, LinearLayout contentLayout,
      TextView sectionOneText, TextView sectionTwoText, TextView sectionThreeText,
      TextView sectionFourText, TextView sectionFiveText, TextView sectionSixText,
      TextView sectionSevenText, TextView sectionEightText, ActionItemBinding searchBar, View divider,
      TextView faqLabelText, TextView contactLabelText, TextView topicLabelText,
      RecyclerView faqList, RecyclerView topicList, Toolbar toolbar, TextView footerText,
      TextView emailText, TextView phoneText, WebView webView) {
    // Base setup runs first; the 23 final view fields are then assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
    this.sectionOneText = sectionOneText;
    this.sectionTwoText = sectionTwoText;
    this.sectionThreeText = sectionThreeText;
    this.sectionFourText = sectionFourText;
    this.sectionFiveText = sectionFiveText;
    this.sectionSixText = sectionSixText;
    this.sectionSevenText = sectionSevenText;
    this.sectionEightText = sectionEightText;
    this.searchBar = searchBar;
    this.divider = divider;
    this.faqLabelText = faqLabelText;
    this.contactLabelText = contactLabelText;
    this.topicLabelText = topicLabelText;
    this.faqList = faqList;
    this.topicList = topicList;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.webView = webView;
  }

  /**
   * The three list setters take raw Lists; passing the wrong element type is not caught at compile
   * time.
   */
  public abstract void setFaqs(List faqs);

  public abstract void setContacts(List contacts);

  public abstract void setTopics(List topics);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setMessage(String message);

  /**
   * Abstract; the concrete subclass decides how the state changes the views.
   */
  public abstract void setHelpCentreState(RentalHelpFragment.HelpCentreState helpCentreState);

  public abstract void setItemHandler(RecyclerViewBindings.ItemClickListener itemHandler);

  /**
   * Shorter form that supplies DataBindingUtil's default component, null unless one was
   * registered.
   */
  public static RentalHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static RentalHelpBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no layout
    // parameters from a parent. The caller must add it to a container itself.
    return inflateInternal(inflater, R.layout.fragment_rental_help, null, false, component);
  }
}
