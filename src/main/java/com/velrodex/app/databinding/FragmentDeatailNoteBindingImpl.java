/*
 * Builds the binding for fragment_deatail_note by locating 29 views by id plus the root and
 * handing all of them to the base class. No view is bound to an expression. The root
 * RelativeLayout is not held in a private field; it goes to the base class as
 * viewEditFragmentBottom. Setting a NoteDetailViewModel only marks a dirty bit and requests a
 * pass, and executeBindings clears the pending bits.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

/**
 * Implementation for fragment_deatail_note. All views are reached by id; the fragment drives them.
 */
public class FragmentDeatailNoteBindingImpl extends FragmentDeatailNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an array slot from 1 to 29; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_audio_note, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.btn_save_rec, 4);
        sViewsWithIds.put(R.id.btn_start_rec, 5);
        sViewsWithIds.put(R.id.btn_stop_rec, 6);
        sViewsWithIds.put(R.id.btn_try_another, 7);
        sViewsWithIds.put(R.id.edit_note, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.iv_cross, 10);
        sViewsWithIds.put(R.id.iv_note_image, 11);
        sViewsWithIds.put(R.id.layoutDots, 12);
        sViewsWithIds.put(R.id.ll_add_audio, 13);
        sViewsWithIds.put(R.id.ll_buttons, 14);
        sViewsWithIds.put(R.id.ll_buttons1, 15);
        sViewsWithIds.put(R.id.ll_top_title, 16);
        sViewsWithIds.put(R.id.note_details, 17);
        sViewsWithIds.put(R.id.note_duration, 18);
        sViewsWithIds.put(R.id.rlProgress, 19);
        sViewsWithIds.put(R.id.rl_recording_view, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tvDeleteBookmark, 22);
        sViewsWithIds.put(R.id.tv_note_decription, 23);
        sViewsWithIds.put(R.id.tv_note_time, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
        sViewsWithIds.put(R.id.tv__toolbar_title, 26);
        sViewsWithIds.put(R.id.view, 27);
        sViewsWithIds.put(R.id.view_pager, 28);
        sViewsWithIds.put(R.id.vp_audioPlayer, 29);
    }
    // views

    public FragmentDeatailNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slot 0 for the root and the 29 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDeatailNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The root, slot
        // 0, comes late in the list as viewEditFragmentBottom, between view (slot 27) and
        // view_pager (slot 28). A view whose type changes in the layout fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            );
        // viewEditFragmentBottom is the root, so this clears the tag it was found by; setRootTag
        // then stores this binding on it.
        this.viewEditFragmentBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set. executeBindings clears every bit and nothing is
                // observed, so this turns false after each pass and stays false until the next
                // setter or invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setViewModel. A value that is not a NoteDetailViewModel fails the cast, and
        // other ids return false.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.player_activity.note_details.NoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.player_activity.note_details.NoteDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a full-rebind bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 6 that setVariable accepts, so property-change
        // callbacks registered on this binding are told of it.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed (the 0 passed to super), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock before the pass continues, so a setter racing with
            // it leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.player_activity.note_details.NoteDetailViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
