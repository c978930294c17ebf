/*
 * Fills the note row's views from a LessonNotesResponse. The item's elapsed time, text and time
 * stamp go into three text views, and its audio flag picks one of two drawables for the type icon.
 * Only setItemData marks the binding dirty and requests a rebind; setPosition and setViewModel
 * just store their values, and executeBindings reads neither. A bit mask, mDirtyFlags, guarded by
 * synchronized(this), records what changed between a setter and the next executeBindings pass,
 * which snapshots and clears it before reading the item.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

public class RowItemViewEditNotesBindingImpl extends RowItemViewEditNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageView2 is listed by id, at slot 5 of the bindings array; the other views are
        // found through the layout's binding tags and fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RowItemViewEditNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowItemViewEditNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views by index: 5 is imageView2, 1 ivNoteType, 4 noteDuration, 3
        // tvNoteDecription, 2 tvToolbarTitle, and 0 the root layout below. The local field count
        // of 0 matches onFieldChange ignoring every field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once mapping is done, so the views carry no binding
        // tag afterwards.
        this.ivNoteType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteDuration.setTag(null);
        this.tvNoteDecription.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views are filled even if setItemData is never called;
        // with no item, every text is null and the non-audio icon is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the
                // full-rebind bit 0x8, which the 0xa test in executeBindings accepts.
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
        // 5: position, 4: itemData, 6: viewModel
        if (5 == variableId) {
            setPosition((int) variable);
        }
        else if (4 == variableId) {
            setItemData((com.velrodex.app.data.model.response.LessonNotesResponse) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNoteViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout declares no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setItemData(@Nullable com.velrodex.app.data.model.response.LessonNotesResponse ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 is covered by the 0xa test (0x2 | 0x8) in executeBindings; setting it under
            // the lock and then requesting a rebind makes the next pass re-read the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets fresh
            // bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataElapsedTime = null;
        java.lang.String itemDataSetText = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIvNoteTypeAndroidGraphicsDrawableDrawable = null;
        boolean itemDataIsAudio = false;
        android.graphics.drawable.Drawable ivNoteTypeAndroidGraphicsDrawableDrawable = null;
        java.lang.String itemDataSetTimeStamp = null;
        com.velrodex.app.data.model.response.LessonNotesResponse itemData = mItemData;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item all four values keep their defaults, so the texts become null
                // and isAudio stays false.
                if (itemData != null) {
                    // read itemData.elapsedTime()
                    itemDataElapsedTime = itemData.elapsedTime();
                    // read itemData.setText()
                    itemDataSetText = itemData.setText();
                    // read itemData.isAudio()
                    itemDataIsAudio = itemData.isAudio();
                    // read itemData.setTimeStamp()
                    itemDataSetTimeStamp = itemData.setTimeStamp();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemDataIsAudio) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemData.isAudio() ? @drawable/ic_audio_note_icon : @drawable/ic_note_icon
                androidxDatabindingViewDataBindingSafeUnboxIvNoteTypeAndroidGraphicsDrawableDrawable = AppCompatResources.getDrawable(ivNoteType.getContext(), itemDataIsAudio ? R.drawable.ic_audio_note_icon : R.drawable.ic_note_icon);


                // Example: isAudio true gives ic_audio_note_icon, while false or a null item gives
                // ic_note_icon; the same drawable then fills both drawable arguments below.
                ivNoteTypeAndroidGraphicsDrawableDrawable = androidxDatabindingViewDataBindingSafeUnboxIvNoteTypeAndroidGraphicsDrawableDrawable;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setNormalImage receives a null string, the chosen drawable twice and false; the
            // three setText calls share this dirty-flag block, so all four views update together.
            com.velrodex.app.util.CustomBindingAdapterKt.setNormalImage(this.ivNoteType, (java.lang.String) null, ivNoteTypeAndroidGraphicsDrawableDrawable, androidxDatabindingViewDataBindingSafeUnboxIvNoteTypeAndroidGraphicsDrawableDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteDuration, itemDataElapsedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteDecription, itemDataSetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, itemDataSetTimeStamp);
        }
    }
    // 0x2L: itemData changed, 0x8L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
