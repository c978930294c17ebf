/*
 * Binds the player screen layout and exposes nineteen children as final fields: an app bar and
 * toolbar, a video player view, a PDF area with pager, tabs and navigation images, and several
 * loading containers. inflate builds the tree and calls bind. bind looks the nineteen ids up in a
 * fixed order and constructs the binding only when every one is found, so no field is ever null.
 * The binding wires no listeners and keeps no state beyond these references.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrodex.app.R;

public final class V2PlayerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The ExoPlayer UI PlayerView from the layout. The binding only holds the reference and does
     * not attach any player to it.
     */
    @NonNull
    public final PlayerView exoPlayerView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout lessonContent;

    /**
     * Held as a plain ConstraintLayout, so the view with this id in this layout must itself be a
     * ConstraintLayout and not an included layout with its own binding.
     */
    @NonNull
    public final ConstraintLayout loading;

    @NonNull
    public final TextView pdfActions;

    @NonNull
    public final ProgressBar pdfLoading;

    @NonNull
    public final ImageView pdfNext;

    @NonNull
    public final TextView pdfNotes;

    @NonNull
    public final ImageView pdfPrevious;

    /**
     * The tab layout and the pager below are exposed separately. This class does not link them, so
     * any pairing is done by the code that uses these fields.
     */
    @NonNull
    public final TabLayout pdfTabLayout;

    @NonNull
    public final ImageView pdfThumbnail;

    @NonNull
    public final ConstraintLayout pdfView;

    @NonNull
    public final ViewPager pdfViewPager;

    @NonNull
    public final LinearLayout playerLoading;

    @NonNull
    public final ConstraintLayout playerView;

    @NonNull
    public final Toolbar toolbarPlayer;

    @NonNull
    public final TextView txtToolbarTitle;

    /**
     * Takes the root plus nineteen children, in the same order bind looks them up, so each found
     * view lands in its matching field.
     */
    private V2PlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull PlayerView exoPlayerView, @NonNull FrameLayout frameContainer,
            @NonNull ImageView ivBack, @NonNull ConstraintLayout lessonContent,
            @NonNull ConstraintLayout loading, @NonNull TextView pdfActions,
            @NonNull ProgressBar pdfLoading, @NonNull ImageView pdfNext,
            @NonNull TextView pdfNotes, @NonNull ImageView pdfPrevious,
            @NonNull TabLayout pdfTabLayout, @NonNull ImageView pdfThumbnail,
            @NonNull ConstraintLayout pdfView, @NonNull ViewPager pdfViewPager,
            @NonNull LinearLayout playerLoading, @NonNull ConstraintLayout playerView,
            @NonNull Toolbar toolbarPlayer, @NonNull TextView txtToolbarTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.exoPlayerView = exoPlayerView;
        this.frameContainer = frameContainer;
        this.ivBack = ivBack;
        this.lessonContent = lessonContent;
        this.loading = loading;
        this.pdfActions = pdfActions;
        this.pdfLoading = pdfLoading;
        this.pdfNext = pdfNext;
        this.pdfNotes = pdfNotes;
        this.pdfPrevious = pdfPrevious;
        this.pdfTabLayout = pdfTabLayout;
        this.pdfThumbnail = pdfThumbnail;
        this.pdfView = pdfView;
        this.pdfViewPager = pdfViewPager;
        this.playerLoading = playerLoading;
        this.playerView = playerView;
        this.toolbarPlayer = toolbarPlayer;
        this.txtToolbarTitle = txtToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the root's layout_ attributes are not applied
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done by addView. This keeps root as the
        // inflated layout instead of the parent that inflate would return when attaching.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.v2_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2PlayerViewBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that on break it still names the view that was
        // not found.
        int id;
        missingId: {
            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.exoPlayerView;
            PlayerView exoPlayerView = rootView.findViewById(id);
            if (exoPlayerView == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lessonContent;
            ConstraintLayout lessonContent = rootView.findViewById(id);
            if (lessonContent == null) {
                break missingId;
            }

            id = R.id.loading;
            // Each assignment from findViewById is an unchecked generic cast. If the view under an
            // id exists but has another type, for example a LinearLayout under the loading id, a
            // ClassCastException is thrown at that line instead of the missing-id exception.
            ConstraintLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.pdfActions;
            TextView pdfActions = rootView.findViewById(id);
            if (pdfActions == null) {
                break missingId;
            }

            id = R.id.pdfLoading;
            ProgressBar pdfLoading = rootView.findViewById(id);
            if (pdfLoading == null) {
                break missingId;
            }

            id = R.id.pdfNext;
            ImageView pdfNext = rootView.findViewById(id);
            if (pdfNext == null) {
                break missingId;
            }

            id = R.id.pdfNotes;
            TextView pdfNotes = rootView.findViewById(id);
            if (pdfNotes == null) {
                break missingId;
            }

            id = R.id.pdfPrevious;
            ImageView pdfPrevious = rootView.findViewById(id);
            if (pdfPrevious == null) {
                break missingId;
            }

            id = R.id.pdfTabLayout;
            TabLayout pdfTabLayout = rootView.findViewById(id);
            if (pdfTabLayout == null) {
                break missingId;
            }

            id = R.id.pdfThumbnail;
            ImageView pdfThumbnail = rootView.findViewById(id);
            if (pdfThumbnail == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.pdfView;
            ConstraintLayout pdfView = rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.pdfViewPager;
            ViewPager pdfViewPager = rootView.findViewById(id);
            if (pdfViewPager == null) {
                break missingId;
            }

            id = R.id.playerLoading;
            LinearLayout playerLoading = rootView.findViewById(id);
            if (playerLoading == null) {
                break missingId;
            }

            id = R.id.playerView;
            ConstraintLayout playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.toolbarPlayer;
            Toolbar toolbarPlayer = rootView.findViewById(id);
            if (toolbarPlayer == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.txt_toolbar_title;
            TextView txtToolbarTitle = rootView.findViewById(id);
            if (txtToolbarTitle == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The root cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new V2PlayerViewBinding((ConstraintLayout) rootView, appBar, exoPlayerView,
                    frameContainer, ivBack, lessonContent, loading, pdfActions, pdfLoading,
                    pdfNext, pdfNotes, pdfPrevious, pdfTabLayout, pdfThumbnail, pdfView,
                    pdfViewPager, playerLoading, playerView, toolbarPlayer, txtToolbarTitle);
        }
        // For example, if only pdfNotes is missing, nine lookups succeed first. The tenth breaks
        // with id still set to pdfNotes, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
