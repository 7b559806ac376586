/*
 * Binds the stream_program_fragment layout, exposing a plain View, the ConstraintLayout page and a
 * FragmentContainerView as final fields. The layout declares no variables, so there is no view
 * model field or accessor. Every inflate and bind overload routes to ViewDataBinding with this
 * layout's resource id, using the default binding component when none is given.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public abstract class StreamProgramFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View streamNotActiveContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout streamPage;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView streamingActiveFragment;

    /**
     * The views arrive already located by the subclass. _localFieldCount is passed up unchanged,
     * and the subclass passes 0 here.
     */
    protected StreamProgramFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View streamNotActiveContainer,
        androidx.constraintlayout.widget.ConstraintLayout streamPage,
        androidx.fragment.app.FragmentContainerView streamingActiveFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streamNotActiveContainer = streamNotActiveContainer;
        this.streamPage = streamPage;
        this.streamingActiveFragment = streamingActiveFragment;
    }

    @NonNull
    public static StreamProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shares the deprecated overload's inflateInternal call, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreamProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true. Otherwise root at most supplies
        // layout parameters for the returned view.
        return ViewDataBinding.<StreamProgramFragmentBinding>inflateInternal(inflater, R.layout.stream_program_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StreamProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreamProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view is returned detached and without parent layout parameters.
        return ViewDataBinding.<StreamProgramFragmentBinding>inflateInternal(inflater, R.layout.stream_program_fragment, null, false, component);
    }
    public static StreamProgramFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StreamProgramFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of creating a new one.
        return (StreamProgramFragmentBinding)bind(component, view, R.layout.stream_program_fragment);
    }
}
