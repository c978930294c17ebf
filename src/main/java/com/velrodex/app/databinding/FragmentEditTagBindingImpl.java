/*
 * Connects the tag editor's views to EditTagViewModel in both directions. executeBindings pushes
 * tagName and notes into the two EditTexts, the inverse listeners write user edits back through
 * setTagName and setNotes, and a button click goes through mCallback1 into
 * _internalCallbackOnClick. One dirty-flag word records what changed: setViewModel marks bit 0x1,
 * invalidateAll sets bit 0x2, and each rebind reads and then clears the word. The constructor
 * calls invalidateAll, so the first pass wires the listeners even before any view model is set.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

/**
 * Implementation for fragment_edit_tag. Views with an id are found through sViewsWithIds; views
 * with a click or a bound text carry binding_N tags.
 */
public class FragmentEditTagBindingImpl extends FragmentEditTagBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spinner is found by resource id, in slot 4. Slots 1 to 3 and the root slot 0
        // are filled without an id entry.
        sViewsWithIds.put(R.id.tvCategoryChooser, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTagNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tagName
            //         is viewModel.setTagName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTagName);
            // Reads mViewModel once into a local, so the null check and the setter act on the same
            // object even if setViewModel runs in between. With no view model bound, the edit is
            // dropped.
            com.velrodex.app.module.crm.tags.courses.editag.EditTagViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setTagName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTagNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes
            //         is viewModel.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTagNotes);
            // Follows the same pattern as the name field: edits in the notes box reach setNotes
            // only while a view model is bound.
            com.velrodex.app.module.crm.tags.courses.editag.EditTagViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentEditTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views, with slot 0 holding the root LinearLayout, and hands the array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[4]
            );
        // Clears the tags on the three views that were not found by id. The spinner was found by
        // id, so its tag is left alone.
        this.btnCreateTag.setTag(null);
        this.etTagName.setTag(null);
        this.etTagNotes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so binding lookups made from that view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Bit 0x2 alone forces every
                // section of executeBindings, because both masks used there, 0x3 and 0x2, include
                // that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it is routed to setViewModel. Any other id changes
        // nothing and returns false, telling the caller the variable was not handled.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.crm.tags.courses.editag.EditTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.crm.tags.courses.editag.EditTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread tagName and notes. Because it misses mask 0x2,
            // that pass does not reattach the listeners, which is fine since they read mViewModel
            // at event time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view-model property changed, then schedules
        // a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.crm.tags.courses.editag.EditTagViewModel viewModel = mViewModel;
        java.lang.String viewModelTagName = null;
        // Worked example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so both texts
        // are reread. A null view model leaves both strings null, and null is what the fields
        // receive.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tagName
                    viewModelTagName = viewModel.getTagName();
                }
        }
        java.lang.String viewModelNotes = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
        }
        // Pushes the values read above into the fields; this is skipped when neither flag bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTagName, viewModelTagName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTagNotes, viewModelNotes);
        }
        // Runs only on a full rebind (bit 0x2), such as the constructor's first pass. After a
        // plain setViewModel (0x1) this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnCreateTag.setOnClickListener(mCallback1);
            // Registers the inverse listener as the field's text watcher, so each text change
            // calls etTagNameandroidTextAttrChanged.onChange and writes the name back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTagName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTagNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTagNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTagNotesandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the create button's callback, is handled, and the clicked view
        // argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.crm.tags.courses.editag.EditTagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click made while no view model is bound does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCreateTagClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
