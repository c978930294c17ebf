/*
 * Binds the player-activity layout, whose only exposed view is its root FrameLayout. Unlike the
 * id-based bindings, bind performs no lookups. It rejects a null root and uses the root itself as
 * rootContainer, so both fields refer to one object.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2PlayerActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootContainer;

    private V2PlayerActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rootContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v2_player_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2PlayerActivityBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly. Casting null would succeed and there is no
        // findViewById call to fail, so without this check the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here. This object is also
        // what getRoot returns.
        FrameLayout rootContainer = (FrameLayout) rootView;

        return new V2PlayerActivityBinding((FrameLayout) rootView, rootContainer);
    }
}
