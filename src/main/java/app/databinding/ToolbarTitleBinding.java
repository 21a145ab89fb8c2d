package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Base binding of header_large (a large toolbar title with a subtitle), written from its Impl
 * HeaderLargeBindingImpl and the screens that include it (MyCarStatusBindingImpl, MyCarFeaturesBindingImpl
 * call bindTitle and bindTitleLiveData).
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected String subtitle;
    @Bindable
    protected LiveData<String> subtitleSource;
    @Bindable
    protected LiveData<Float> alphaSource;

    protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void bindTitle(@Nullable String title);

    public abstract void bindTitleLiveData(@Nullable LiveData<String> titleLiveData);

    public abstract void setAlphaSource(@Nullable LiveData<Float> alphaSource);
}
