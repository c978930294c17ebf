/*
 * Declares the views and bindable values of a tag row (an icon, two text views, a tag model and a
 * tag view model), plus factories that inflate row_item_manage_tag or wrap a view already inflated
 * from it. Subclasses supply the setters; the getters here only return the last stored value, null
 * until one is set.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.data.model.response.TagModel;
import com.velrodex.app.module.crm.tags.tagfragment.TagViewModel;

public abstract class RowItemManageTagBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivManageTag;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvTagDescription;

    @Bindable
    protected TagModel mItemData;

    @Bindable
    protected TagViewModel mViewModel;

    /**
     * The three views arrive already located in the inflated layout and are kept for the life of
     * the binding.
     */
    protected RowItemManageTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivManageTag, TextView tvCategory, TextView tvTagDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivManageTag = ivManageTag;
        this.tvCategory = tvCategory;
        this.tvTagDescription = tvTagDescription;
    }

    public abstract void setItemData(@Nullable TagModel itemData);

    @Nullable
    public TagModel getItemData() {
        return mItemData;
    }

    public abstract void setViewModel(@Nullable TagViewModel viewModel);

    @Nullable
    public TagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowItemManageTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemManageTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemManageTagBinding>inflateInternal(inflater, R.layout.row_item_manage_tag, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemManageTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemManageTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the row is inflated detached and without parent layout params.
        return ViewDataBinding.<RowItemManageTagBinding>inflateInternal(inflater, R.layout.row_item_manage_tag, null, false, component);
    }

    public static RowItemManageTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemManageTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from row_item_manage_tag.
        return (RowItemManageTagBinding)bind(component, view, R.layout.row_item_manage_tag);
    }
}
