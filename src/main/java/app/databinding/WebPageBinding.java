/*
 * Holds a toolbar, a WebView and appBarInclude, the nested LinearContainerBinding of an included
 * layout. There are no variables and no inflate methods, so the constructor only stores these
 * three references after the superclass records the component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  public final LinearContainerBinding appBarInclude;

  public final Toolbar toolbar;

  public final WebView webView;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearContainerBinding appBarInclude, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
