/*
 * Binds a thread list screen made of a toolbar and a LinearLayout for the threads, plus a
 * ThreadListViewModel set through the abstract setViewModel. inflate builds it from
 * R.layout.fragment_thread_list, using the default DataBindingComponent unless the deprecated
 * overload passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel;

public abstract class FragmentThreadListBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  /**
   * A plain LinearLayout rather than a recycling list, so any thread rows placed in it are all
   * laid out at once.
   */
  public final LinearLayout threadsLayout;

  protected ThreadListViewModel viewModel;

  protected FragmentThreadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout threadsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.threadsLayout = threadsLayout;
  }

  public abstract void setViewModel(ThreadListViewModel viewModel);

  public static FragmentThreadListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreadListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentThreadListBinding>inflateInternal(inflater, R.layout.fragment_thread_list, root, attachToRoot, component);
  }
}
