/*
 * Gives typed access to the views of the streaming_active_fragment layout and holds the
 * StreamingActiveViewModel bound to it. Ten id-bearing views are exposed as final fields. They
 * include a fine-tune button, a HorizontalSliderControl balance bar, and two containers that host
 * nested fragments. setViewModel is abstract and left to a subclass that applies the view model to
 * the views, while getViewModel returns whatever was last stored. The static inflate and bind
 * overloads create or attach the binding, passing the default binding component unless one is
 * supplied.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.slider.HorizontalSliderControl;
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.StreamingActiveViewModel;

public abstract class StreamingActiveFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout constraintLayoutContainer;
    @NonNull
    public final Button fineTuneButton;
    @NonNull
    public final FragmentContainerView programsListHeaderFragment;
    @NonNull
    public final TextView streamingAudioDescription;
    @NonNull
    public final ImageView streamingAudioIcon;
    @NonNull
    public final TextView streamingAudioTitle;
    @NonNull
    public final LinearLayout streamingBalanceBarTextLayout;
    @NonNull
    public final ImageView streamingBalanceImage;
    /**
     * Typed as the app's own slider control, so callers can use its API directly without casting.
     */
    @NonNull
    public final HorizontalSliderControl streamingSeekbarBalanceBar;
    @NonNull
    public final FrameLayout volumecontrolViewprogramsFragmentcontainer;

    @Bindable
    protected StreamingActiveViewModel mViewModel;

    /**
     * Each view is stored once in a final field, so these references stay fixed for the binding's
     * lifetime.
     */
    protected StreamingActiveFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout constraintLayoutContainer, Button fineTuneButton,
        FragmentContainerView programsListHeaderFragment, TextView streamingAudioDescription,
        ImageView streamingAudioIcon, TextView streamingAudioTitle,
        LinearLayout streamingBalanceBarTextLayout, ImageView streamingBalanceImage,
        HorizontalSliderControl streamingSeekbarBalanceBar,
        FrameLayout volumecontrolViewprogramsFragmentcontainer) {
        // _localFieldCount tells the base class how many observed objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutContainer = constraintLayoutContainer;
        this.fineTuneButton = fineTuneButton;
        this.programsListHeaderFragment = programsListHeaderFragment;
        this.streamingAudioDescription = streamingAudioDescription;
        this.streamingAudioIcon = streamingAudioIcon;
        this.streamingAudioTitle = streamingAudioTitle;
        this.streamingBalanceBarTextLayout = streamingBalanceBarTextLayout;
        this.streamingBalanceImage = streamingBalanceImage;
        this.streamingSeekbarBalanceBar = streamingSeekbarBalanceBar;
        this.volumecontrolViewprogramsFragmentcontainer = volumecontrolViewprogramsFragmentcontainer;
    }

    /**
     * The subclass decides how the view model reaches the views. Null is accepted.
     */
    public abstract void setViewModel(@Nullable StreamingActiveViewModel viewModel);

    @Nullable
    public StreamingActiveViewModel getViewModel() {
        // Only reads the stored field and triggers no binding work.
        return mViewModel;
    }

    @NonNull
    public static StreamingActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component, so both paths share
        // one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreamingActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root only when attachToRoot is true. The result is typed as
        // this binding.
        return ViewDataBinding.<StreamingActiveFragmentBinding>inflateInternal(inflater, R.layout.streaming_active_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StreamingActiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StreamingActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root view is detached and gets no parent layout parameters.
        return ViewDataBinding.<StreamingActiveFragmentBinding>inflateInternal(inflater, R.layout.streaming_active_fragment, null, false, component);
    }
    public static StreamingActiveFragmentBinding bind(@NonNull View view) {
        // Uses the default component for a view of this layout that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StreamingActiveFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id passed to bind selects this binding type.
        return (StreamingActiveFragmentBinding)bind(component, view, R.layout.streaming_active_fragment);
    }
}
