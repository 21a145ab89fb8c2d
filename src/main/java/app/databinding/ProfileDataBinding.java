/*
 * Abstract data binding for a profile layout that holds an email, a name and an AvatarImage view
 * model; concrete subclasses implement the three setters, and the constructor only hands its
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rental.AvatarImage;

public abstract class ProfileDataBinding extends ViewDataBinding {
    protected String mEmail;
    protected String mName;
    protected AvatarImage mViewModel;

    public abstract void setViewModel(AvatarImage avatarImage);

    public abstract void setEmail(String str);

    public abstract void setName(String str);

    protected ProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
