/*
 * Holds typed references to every view of the layout_new_crm_view_2 layout resource, plus the
 * NewCrmViewModel bound to it, on top of the data binding library's ViewDataBinding. The static
 * inflate overloads build a new view tree from that resource, and the bind overloads attach to a
 * view that already exists. Any overload given no binding component falls back to
 * DataBindingUtil's default component. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one in a final field and registers the two nested address
 * bindings with this one. setViewModel is abstract, so the subclass decides how the model is
 * stored and applied to the views.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.velrodex.app.R;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

/**
 * Abstract so that callers only see typed view fields and the factory methods, while a subclass
 * supplies the actual wiring of views to the model.
 */
public abstract class LayoutNewCrmView2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout billingLayout;

    @NonNull
    public final CountryCodePicker ccpCode;

    /**
     * Nested binding for an included address layout, not a plain view; its own fields reach the
     * views inside that include.
     */
    @NonNull
    public final NewCrmEditAddressScreenBinding editAddressLayout;

    /**
     * Second nested binding, for the shipping address include, registered with this binding the
     * same way as editAddressLayout.
     */
    @NonNull
    public final NewCrmLayoutShippngAdressBinding editShippingAddressLayout;

    @NonNull
    public final ConstraintLayout emailLayout;

    @NonNull
    public final EditText etEditContactLastName;

    @NonNull
    public final EditText etEditContatName;

    @NonNull
    public final EditText etEmailid;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etNotes;

    @NonNull
    public final TextView fabCountryEmail;

    @NonNull
    public final ConstraintLayout firstNameLayout;

    @NonNull
    public final Guideline glV02;

    @NonNull
    public final Guideline glV98;

    @NonNull
    public final ImageView ivAddTag;

    @NonNull
    public final ImageView ivUpdateEmail;

    @NonNull
    public final ImageView ivUpdatePhone;

    @NonNull
    public final ConstraintLayout lastNameLayout;

    @NonNull
    public final ConstraintLayout mobileNameLayout;

    @NonNull
    public final ConstraintLayout notCrmContactView;

    @NonNull
    public final ConstraintLayout notesLayout;

    @NonNull
    public final RecyclerView recyclerViewCourses;

    @NonNull
    public final RecyclerView recyclerViewTags;

    @NonNull
    public final TextView slash;

    @NonNull
    public final Space space1;

    @NonNull
    public final TextView textviewCountryCodeEmail;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBillingLabel;

    @NonNull
    public final TextView tvCoursesLabel;

    @NonNull
    public final TextView tvCrmDeleteAccount;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailLabel;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvLastNameLabel;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvMobileLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvNotesLabel;

    @NonNull
    public final TextView tvShippingAddress;

    @NonNull
    public final TextView tvShippingLabel;

    @NonNull
    public final TextView tvlabelView;

    @NonNull
    public final View viewContact;

    @Bindable
    protected NewCrmViewModel mViewModel;

    protected LayoutNewCrmView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout billingLayout, CountryCodePicker ccpCode,
            NewCrmEditAddressScreenBinding editAddressLayout,
            NewCrmLayoutShippngAdressBinding editShippingAddressLayout, ConstraintLayout emailLayout,
            EditText etEditContactLastName, EditText etEditContatName, EditText etEmailid, EditText etMobile,
            EditText etNotes, TextView fabCountryEmail, ConstraintLayout firstNameLayout, Guideline glV02,
            Guideline glV98, ImageView ivAddTag, ImageView ivUpdateEmail, ImageView ivUpdatePhone,
            ConstraintLayout lastNameLayout, ConstraintLayout mobileNameLayout,
            ConstraintLayout notCrmContactView, ConstraintLayout notesLayout,
            RecyclerView recyclerViewCourses, RecyclerView recyclerViewTags, TextView slash,
            Space space1, TextView textviewCountryCodeEmail, TextView tvAddress, TextView tvBillingLabel,
            TextView tvCoursesLabel, TextView tvCrmDeleteAccount, TextView tvEmail, TextView tvEmailLabel,
            TextView tvLastName, TextView tvLastNameLabel, TextView tvMobile, TextView tvMobileLabel,
            TextView tvName, TextView tvNameLabel, TextView tvNotesLabel, TextView tvShippingAddress,
            TextView tvShippingLabel, TextView tvlabelView, View viewContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingLayout = billingLayout;
        this.ccpCode = ccpCode;
        this.editAddressLayout = editAddressLayout;
        // Registers the included binding as contained in this one, so that work on the parent's
        // pending bindings also reaches the nested address views.
        setContainedBinding(this.editAddressLayout);
        this.editShippingAddressLayout = editShippingAddressLayout;
        // Without this call the shipping address binding would not be tied to this parent binding,
        // unlike editAddressLayout above.
        setContainedBinding(this.editShippingAddressLayout);
        this.emailLayout = emailLayout;
        this.etEditContactLastName = etEditContactLastName;
        this.etEditContatName = etEditContatName;
        this.etEmailid = etEmailid;
        this.etMobile = etMobile;
        this.etNotes = etNotes;
        this.fabCountryEmail = fabCountryEmail;
        this.firstNameLayout = firstNameLayout;
        this.glV02 = glV02;
        this.glV98 = glV98;
        this.ivAddTag = ivAddTag;
        this.ivUpdateEmail = ivUpdateEmail;
        this.ivUpdatePhone = ivUpdatePhone;
        this.lastNameLayout = lastNameLayout;
        this.mobileNameLayout = mobileNameLayout;
        this.notCrmContactView = notCrmContactView;
        this.notesLayout = notesLayout;
        this.recyclerViewCourses = recyclerViewCourses;
        this.recyclerViewTags = recyclerViewTags;
        this.slash = slash;
        this.space1 = space1;
        this.textviewCountryCodeEmail = textviewCountryCodeEmail;
        this.tvAddress = tvAddress;
        this.tvBillingLabel = tvBillingLabel;
        this.tvCoursesLabel = tvCoursesLabel;
        this.tvCrmDeleteAccount = tvCrmDeleteAccount;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvLastName = tvLastName;
        this.tvLastNameLabel = tvLastNameLabel;
        this.tvMobile = tvMobile;
        this.tvMobileLabel = tvMobileLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvNotesLabel = tvNotesLabel;
        this.tvShippingAddress = tvShippingAddress;
        this.tvShippingLabel = tvShippingLabel;
        this.tvlabelView = tvlabelView;
        this.viewContact = viewContact;
    }

    /**
     * Accepts null, which clears the model; how the views react to the change is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable NewCrmViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public NewCrmViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so the returned root is detached and carries no layout params from
     * a container; the caller must add binding.getRoot() to the hierarchy itself.
     */
    @NonNull
    public static LayoutNewCrmView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Preferred overload when a parent is known: root supplies layout params, and attachToRoot
     * chooses whether the inflated tree is added to it right away.
     */
    @NonNull
    public static LayoutNewCrmView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate paths end here or in the next overload, always naming
     * R.layout.layout_new_crm_view_2, so the resulting binding type matches this class.
     */
    @NonNull
    @Deprecated
    public static LayoutNewCrmView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_crm_view_2, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root fixed to null and attachToRoot to false, for
     * example inflate(inflater, null) yields a detached tree bound with a null component.
     */
    @NonNull
    @Deprecated
    public static LayoutNewCrmView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_crm_view_2, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one,
     * using the default component.
     */
    public static LayoutNewCrmView2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNewCrmView2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The library's bind returns a general ViewDataBinding, so it is cast here; passing the
        // layout id lets the library choose the binding for this resource.
        return (LayoutNewCrmView2Binding)bind(component, view, R.layout.layout_new_crm_view_2);
    }
}
