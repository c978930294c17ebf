/*
 * Binds the favourites layout: a RecyclerView plus two included sub-layouts, each wrapped in its
 * own binding object instead of being exposed as a bare view. inflate builds the tree and calls
 * bind. bind resolves the three children in a fixed order and throws on the first one that is
 * missing, so an instance always has all three references set.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2FavoritesViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding for the included layout found under the emptyScreen id; its inner views are
     * reached through this object, not through fields of this class.
     */
    @NonNull
    public final EmptyHeartScreenBinding emptyScreen;

    /**
     * Likewise a nested binding, built from the view found under the loading id.
     */
    @NonNull
    public final LayoutLoaderBinding loading;

    @NonNull
    public final RecyclerView rvFavorites;

    private V2FavoritesViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyHeartScreenBinding emptyScreen, @NonNull LayoutLoaderBinding loading,
            @NonNull RecyclerView rvFavorites) {
        this.rootView = rootView;
        this.emptyScreen = emptyScreen;
        this.loading = loading;
        this.rvFavorites = rvFavorites;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2FavoritesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2FavoritesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, then adds the root with addView, so the
        // returned binding's root is the inflated layout and not the parent. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.v2_favorites_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2FavoritesViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyScreen;
            View emptyScreen = rootView.findViewById(id);
            if (emptyScreen == null) {
                break missingId;
            }
            // The found view is handed to the included layout's own binding class. That call runs
            // before the remaining lookups, so anything it throws surfaces before loading and
            // rvFavorites are checked.
            EmptyHeartScreenBinding binding_emptyScreen = EmptyHeartScreenBinding.bind(emptyScreen);

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LayoutLoaderBinding binding_loading = LayoutLoaderBinding.bind(loading);

            id = R.id.rvFavorites;
            RecyclerView rvFavorites = rootView.findViewById(id);
            if (rvFavorites == null) {
                break missingId;
            }

            return new V2FavoritesViewBinding((ConstraintLayout) rootView, binding_emptyScreen,
                    binding_loading, rvFavorites);
        }
        // Only the first missing child is reported, because the break skips every later lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
