/*
 * Wraps one inflated favourite-item layout and exposes its nine child views as final fields, so
 * callers do not repeat id lookups. Either inflate creates the view tree and hands it to bind, or
 * a caller passes an existing tree straight to bind. bind finds every child by id and builds the
 * instance only when all of them are present. The root is kept privately and returned through
 * getRoot, and nothing is reassigned after construction.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2FavoriteItemViewBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout, so getRoot
     * returns exactly the view the caller inflated or supplied.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView ivHeart;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView progress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private so instances come only from bind, which has already checked that
     * every argument was found.
     */
    private V2FavoriteItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull ImageView ivHeart,
            @NonNull ImageView ivMessage, @NonNull ImageView ivPlay, @NonNull TextView progress,
            @NonNull ProgressBar progressBar, @NonNull TextView subtitle,
            @NonNull ImageView thumbnail, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.ivHeart = ivHeart;
        this.ivMessage = ivMessage;
        this.ivPlay = ivPlay;
        this.progress = progress;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2FavoriteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the XML root's layout_ attributes are not
        // turned into layout parameters until the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2FavoriteItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed, but attach is always false. The parent lets the inflater build
        // matching layout parameters, and attaching through addView below keeps root as the
        // inflated layout rather than the parent that inflate returns when it attaches itself.
        // When attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.v2_favorite_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2FavoriteItemViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to
        // that id, so the error names the first missing view in lookup order.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivHeart;
            ImageView ivHeart = rootView.findViewById(id);
            if (ivHeart == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivMessage;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivPlay;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.progress;
            TextView progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = com.hbb20.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new V2FavoriteItemViewBinding((ConstraintLayout) rootView, description, ivHeart,
                    ivMessage, ivPlay, progress, progressBar, subtitle, thumbnail, title);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // a layout without the description view fails on the first lookup and reports a name
        // ending in id/description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
