/*
 * Binds the lesson-item layout, exposing eleven child views: five image views, two progress bars
 * and four text views. inflate creates the tree and passes it to bind. bind looks each child up by
 * id in a fixed order and builds the instance only when all eleven exist; otherwise it throws an
 * exception naming the first missing id. The binding keeps no state beyond these final references
 * and the private root.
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

public final class V2LessonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivPdfIcon;

    @NonNull
    public final ImageView ivPlayButton;

    @NonNull
    public final ImageView ivThumbnail;

    /**
     * This is one of two separate ProgressBar children. bind requires both, so a layout without
     * either one cannot be bound.
     */
    @NonNull
    public final ProgressBar pbLessonDownloadProgress;

    @NonNull
    public final ProgressBar pbLessonProgress;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private V2LessonItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked,
            @NonNull ImageView ivDownload, @NonNull ImageView ivPdfIcon,
            @NonNull ImageView ivPlayButton, @NonNull ImageView ivThumbnail,
            @NonNull ProgressBar pbLessonDownloadProgress, @NonNull ProgressBar pbLessonProgress,
            @NonNull TextView tvComplete, @NonNull TextView tvDescription,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.ivDownload = ivDownload;
        this.ivPdfIcon = ivPdfIcon;
        this.ivPlayButton = ivPlayButton;
        this.ivThumbnail = ivThumbnail;
        this.pbLessonDownloadProgress = pbLessonDownloadProgress;
        this.pbLessonProgress = pbLessonProgress;
        this.tvComplete = tvComplete;
        this.tvDescription = tvDescription;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the form with no parent and no attaching; the caller adds getRoot to a container
        // later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2LessonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when attaching. The parent only supplies layout
        // parameters, and the manual addView below keeps root as the inflated layout, which is
        // what bind must receive. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.v2_lesson_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2LessonItemBinding bind(@NonNull View rootView) {
        // Each step stores the id before searching, so after a break this variable still holds the
        // id that was not found, and the error message uses it.
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order. When several views are missing,
            // the earliest one in this sequence is the one reported.
            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.iv_checked;
            ImageView ivChecked = rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = rootView.findViewById(id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_pdf_icon;
            ImageView ivPdfIcon = rootView.findViewById(id);
            if (ivPdfIcon == null) {
                break missingId;
            }

            id = R.id.iv_play_button;
            ImageView ivPlayButton = rootView.findViewById(id);
            if (ivPlayButton == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.pb_lesson_download_progress;
            ProgressBar pbLessonDownloadProgress = rootView.findViewById(id);
            if (pbLessonDownloadProgress == null) {
                break missingId;
            }

            id = R.id.pb_lesson_progress;
            ProgressBar pbLessonProgress = rootView.findViewById(id);
            if (pbLessonProgress == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. A root that is not a ConstraintLayout
            // makes this cast throw ClassCastException instead of the missing-view exception.
            return new V2LessonItemBinding((ConstraintLayout) rootView, ivChecked, ivDownload,
                    ivPdfIcon, ivPlayButton, ivThumbnail, pbLessonDownloadProgress,
                    pbLessonProgress, tvComplete, tvDescription, tvSubtitle, tvTitle);
        }
        // For example, a layout without tv_complete passes the seven earlier lookups, breaks at
        // the eighth, and throws a NullPointerException whose message ends with the resource name
        // for id/tv_complete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
