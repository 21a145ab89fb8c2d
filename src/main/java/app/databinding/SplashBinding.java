/*
 * Binds the fragment_splash layout, which holds a single LottieAnimationView, to a SplashFragment.
 * inflate builds views and binding in one call, setFragment, implemented by the concrete subclass,
 * supplies the fragment, and getFragment reads the protected field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.app.R;
import com.cyrobex.app.shared.SplashFragment;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView splashAnimation;

  /**
   * Null until a fragment is stored, so getFragment returns null in that state.
   */
  @Bindable
  protected SplashFragment fragment;

  protected SplashBinding(Object bindingComponent, View root, int localFieldCount,
      LottieAnimationView splashAnimation) {
    super(bindingComponent, root, localFieldCount);
    this.splashAnimation = splashAnimation;
  }

  public abstract void setFragment(@Nullable SplashFragment fragment);

  @Nullable
  public SplashFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
  }
}
