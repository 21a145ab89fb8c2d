/*
 * Binds the active video capture view's merge layout: it inflates the layout into the given parent
 * and uses that parent as the root.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.android.sdk.capture.R;

/** The view binding of the active video capture view's merge layout: it holds only its root. */
public final class IxsafenActiveVideoCaptureViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so inflate is the only way to get a binding.
     */
    private IxsafenActiveVideoCaptureViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IxsafenActiveVideoCaptureViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the layout's children straight into the parent. A
        // merge layout has no root of its own and needs this.
        inflater.inflate(R.layout.ixsafen_active_video_capture_view, parent);
        // The parent is the root, because the merge layout adds no view of its own.
        return new IxsafenActiveVideoCaptureViewBinding(parent);
    }
}
