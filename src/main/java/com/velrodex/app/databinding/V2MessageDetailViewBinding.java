/*
 * Binds the message-detail layout and exposes nine children as final fields. Besides the text
 * views and an image button, these include two nested ConstraintLayout containers that are
 * reachable on their own. inflate builds the tree and passes it to bind. bind looks the nine ids
 * up in order and either constructs the binding with every reference set, or throws naming the
 * first id it could not find.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2MessageDetailViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accessHereBtn1;

    @NonNull
    public final TextView accessHereBtn2;

    /**
     * Typed as ImageButton, so bind needs the view under this id to be an ImageButton or a
     * subclass of it.
     */
    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final TextView descriptionText;

    /**
     * A container nested inside the root, held beside the views it may contain; findViewById
     * searches the whole tree, so both the container and its descendants are found.
     */
    @NonNull
    public final ConstraintLayout messageInfoView;

    @NonNull
    public final TextView messageTitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout toolbarView;

    private V2MessageDetailViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accessHereBtn1, @NonNull TextView accessHereBtn2,
            @NonNull ImageButton backBtn, @NonNull TextView descriptionText,
            @NonNull ConstraintLayout messageInfoView, @NonNull TextView messageTitleText,
            @NonNull TextView timeText, @NonNull TextView titleText,
            @NonNull ConstraintLayout toolbarView) {
        this.rootView = rootView;
        this.accessHereBtn1 = accessHereBtn1;
        this.accessHereBtn2 = accessHereBtn2;
        this.backBtn = backBtn;
        this.descriptionText = descriptionText;
        this.messageInfoView = messageInfoView;
        this.messageTitleText = messageTitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2MessageDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to place getRoot into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2MessageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, with attach always false, so root stays
        // the inflated layout. Attaching happens through addView, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.v2_message_detail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2MessageDetailViewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left by break it identifies exactly the
        // lookup that returned null.
        int id;
        missingId: {
            id = R.id.accessHereBtn1;
            TextView accessHereBtn1 = rootView.findViewById(id);
            if (accessHereBtn1 == null) {
                break missingId;
            }

            id = R.id.accessHereBtn2;
            TextView accessHereBtn2 = rootView.findViewById(id);
            if (accessHereBtn2 == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageButton backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.messageInfoView;
            // findViewById's generic result is cast to the declared type on assignment. If a view
            // with this id exists but is not a ConstraintLayout, a ClassCastException is thrown
            // here rather than the missing-id exception.
            ConstraintLayout messageInfoView = rootView.findViewById(id);
            if (messageInfoView == null) {
                break missingId;
            }

            id = R.id.messageTitleText;
            TextView messageTitleText = rootView.findViewById(id);
            if (messageTitleText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            ConstraintLayout toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root is cast, so a root that is not
            // a ConstraintLayout fails here.
            return new V2MessageDetailViewBinding((ConstraintLayout) rootView, accessHereBtn1,
                    accessHereBtn2, backBtn, descriptionText, messageInfoView, messageTitleText,
                    timeText, titleText, toolbarView);
        }
        // Only the first missing id is named. For example, if both timeText and toolbarView are
        // absent, the message names timeText, because toolbarView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
