/*
 * Wires the tag-creation form two ways to its view model. executeBindings copies the tagName and
 * notes LiveData values into the two EditTexts. A text watcher on each field sends the user's
 * edits back through an inverse listener. A single dirty-flag word coordinates this: setViewModel,
 * the LiveData callbacks routed through onFieldChange and invalidateAll each set a bit and request
 * a rebind. executeBindings then uses the bits to decide which values to re-read and which views
 * to touch. The notes LiveData is observed in local field slot 0 and tagName in slot 1.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

public class FragmentCreateTagBindingImpl extends FragmentCreateTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed; the two EditTexts at slots 1 and 2 are filled
        // by mapBindings without an ID entry.
        sViewsWithIds.put(R.id.gl_v_03, 3);
        sViewsWithIds.put(R.id.gl_v_97, 4);
        sViewsWithIds.put(R.id.tvNameLabel, 5);
        sViewsWithIds.put(R.id.tvCategoryLabel, 6);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvCategoryChooser, 7);
        sViewsWithIds.put(R.id.tvNotesLabel, 8);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.btn_createTag, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Runs when the tag name text changes: it reads the current text and writes it into
     * viewModel.tagName. The edit is dropped when the model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etTagNameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tagName.getValue()
            //         is viewModel.tagName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTagName);
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.crm.tags.tagfragment.createtag.CreateTagViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tagName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTagName = null;
            // viewModel.tagName != null
            boolean viewModelTagNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTagName = viewModel.getTagName();

                viewModelTagNameJavaLangObjectNull = (viewModelTagName) != (null);
                if (viewModelTagNameJavaLangObjectNull) {




                    // setValue notifies this binding's observer, which sets 0x2 through
                    // onChangeViewModelTagName and schedules a rebind that writes the same text
                    // back to the field.
                    viewModelTagName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same round trip for the notes field into viewModel.notes, again skipping the write
     * when either reference is null.
     */
    private androidx.databinding.InverseBindingListener etTagNotesInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.getValue()
            //         is viewModel.notes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTagNotes);
            // localize variables for thread safety
            // viewModel.notes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.crm.tags.tagfragment.createtag.CreateTagViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    viewModelNotes.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 notes changed, 0x2 tagName changed, 0x4 new view model, 0x8 full invalidate; the
     * initial -1 is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the notes and tagName
        // LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the bound EditTexts and the root before setRootTag stores this
        // binding.
        this.etTagName.setTag(null);
        this.etTagNotes.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first invalidate makes the first executeBindings fill both fields and attach both
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watchers, and it also passes both
                // masks 0xd and 0xe, so both values are re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.crm.tags.tagfragment.createtag.CreateTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.crm.tags.tagfragment.createtag.CreateTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so the next pass re-reads both LiveData and
            // moves their observers to the new model. It skips the 0x8 watcher setup.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of bindable property 6 before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for notes and 1 for
        // tagName. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        // Only fieldId 0 marks notes dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTagName, int fieldId) {
        // Same rule for tagName, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a bit set while this pass runs stays for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotesGetValue = null;
        java.lang.String viewModelTagNameGetValue = null;
        com.velrodex.app.module.crm.tags.tagfragment.createtag.CreateTagViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTagName = null;

        // 0xf covers every bit; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: notes is re-read on a full invalidate, a new model or a notes
            // change. It is not re-read when only tagName changed, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    // Runs even when the model is null, so slot 0 stops following an old model's
                    // LiveData and viewModelNotesGetValue stays null.
                    updateLiveDataRegistration(0, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read viewModel.notes.getValue()
                        viewModelNotesGetValue = viewModelNotes.getValue();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2 is the tagName counterpart; a notes-only change (0x1) skips
            // it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagName
                        viewModelTagName = viewModel.getTagName();
                    }
                    updateLiveDataRegistration(1, viewModelTagName);


                    if (viewModelTagName != null) {
                        // read viewModel.tagName.getValue()
                        viewModelTagNameGetValue = viewModelTagName.getValue();
                    }
            }
        }
        // Uses the same mask as the read, so setText runs only when viewModelTagNameGetValue was
        // computed. Otherwise its default null would be written into the field.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTagName, viewModelTagNameGetValue);
        }
        // Watchers are attached only on a full invalidate, and each one fires its inverse listener
        // on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTagName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTagNameInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTagNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTagNotesInverseListener);
        }
        // Mirrors the tagName write with mask 0xd, so a tagName-only change leaves the notes field
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTagNotes, viewModelNotesGetValue);
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel.notes
            flag 1 (0x2L): viewModel.tagName
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): null
        flag mapping end*/
}
