/*
 * Implements the home screen binding. It resolves the 22 views of activity_home into the parent's
 * fields and routes clicks on the llSwitch row and the ten navigation entries to methods of the
 * current HomeActivityViewModel. Construction creates one click listener per source id, tags the
 * root and calls invalidateAll; the first executeBindings after that sees flag 0x2 and attaches
 * the listeners. A later setViewModel only sets flag 0x1, which no branch of executeBindings
 * reads, because each click handler fetches mViewModel at click time. After construction, every
 * read or write of mDirtyFlags holds the instance lock.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

/**
 * The listeners built in the constructor take this object as their Listener, together with a
 * source id, and that id arrives in _internalCallbackOnClick.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.admin_area lands
        // in slot 18, which the private constructor casts to TextView and passes as adminArea.
        // Slots 0 to 11 have no entry here, and they are exactly the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 12);
        sViewsWithIds.put(R.id.switch_app_icon, 13);
        sViewsWithIds.put(R.id.currentClientName, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.user_section, 16);
        sViewsWithIds.put(R.id.admin_section, 17);
        sViewsWithIds.put(R.id.admin_area, 18);
        sViewsWithIds.put(R.id.legal, 19);
        sViewsWithIds.put(R.id.other, 20);
        sViewsWithIds.put(R.id.app_version_number, 21);
    }
    /**
     * Listeners are created once and kept final, so every executeBindings pass that wires clicks
     * attaches the same instances; the number in each name is the source id it reports.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 22 slots, one for each index from 0 to 21 that the private constructor reads;
        // mapBindings walks the tree from root and fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because the layout observes no fields, which matches
        // onFieldChange always returning false. Each argument is cast from its slot in the order
        // the parent constructor declares: bindings[0] is the DrawerLayout root and bindings[1] is
        // the llSwitch row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Resets the tag on each view that has no entry in sViewsWithIds (slots 0 to 11). These
        // views are not looked up by id.
        this.drawerLayout.setTag(null);
        this.llSwitch.setTag(null);
        this.navAppSettings.setTag(null);
        this.navHome.setTag(null);
        this.navInviteUser.setTag(null);
        this.navLogout.setTag(null);
        this.navPrivacyPolicy.setTag(null);
        this.navRestorePurchases.setTag(null);
        this.navSend.setTag(null);
        this.navTermCond.setTag(null);
        this.navTools.setTag(null);
        this.navUploadCourse.setTag(null);
        // Associates this binding with the root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.velrodex.app.generated.callback.OnClickListener(this, 4);
        // There is one listener for each source id from 1 to 11. Each forwards its click to
        // _internalCallbackOnClick with its id; executeBindings decides which view receives which
        // listener.
        mCallback8 = new com.velrodex.app.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.velrodex.app.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.velrodex.app.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.velrodex.app.generated.callback.OnClickListener(this, 9);
        mCallback2 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.velrodex.app.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.velrodex.app.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.velrodex.app.generated.callback.OnClickListener(this, 7);
        // Schedules the first binding pass; until it runs, none of the views has a click listener
        // from this class.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it, so a pending 0x1 from setViewModel is dropped; nothing is
     * lost because executeBindings has no branch for 0x1. Called from the constructor, it also
     * replaces the all-ones initial value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, including right after construction or setViewModel,
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted; any other id returns false without touching state, and a
     * value of the wrong type for id 6 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.home.activity.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model first, then sets flag 0x1, notifies observers of property 6 and
     * requests a rebind. Clicks read mViewModel directly, so the new model takes effect on the
     * next click even before the rebind runs; passing null turns every click into a no-op.
     */
    public void setViewModel(@Nullable com.velrodex.app.module.home.activity.HomeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;
        // Listeners are attached only when 0x2 is set, that is, after invalidateAll. The
        // view-to-source-id pairs here must match the cases in _internalCallbackOnClick; for
        // example, navHome gets source 2, which calls onNavMyProfileClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llSwitch.setOnClickListener(mCallback1);
            this.navAppSettings.setOnClickListener(mCallback3);
            this.navHome.setOnClickListener(mCallback2);
            this.navInviteUser.setOnClickListener(mCallback6);
            this.navLogout.setOnClickListener(mCallback10);
            this.navPrivacyPolicy.setOnClickListener(mCallback8);
            this.navRestorePurchases.setOnClickListener(mCallback9);
            this.navSend.setOnClickListener(mCallback11);
            this.navTermCond.setOnClickListener(mCallback7);
            this.navTools.setOnClickListener(mCallback4);
            this.navUploadCourse.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id: 1 llSwitch, 2 navHome, 3 navAppSettings, 4 navTools, 5
        // navUploadCourse, 6 navInviteUser, 7 navTermCond, 8 navPrivacyPolicy, 9
        // navRestorePurchases, 10 navLogout, 11 navSend. An id outside 1 to 11 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;



                // Each case copies mViewModel into a local once, so the null check and the call
                // use the same reference even if setViewModel runs meanwhile; when no view model
                // is set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 comes from the llSwitch row, not from switchAppIcon, which gets no
                    // listener in this class.
                    viewModel.ocClickSwitchLogo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // navHome is wired to source 2, so a tap on it calls onNavMyProfileClick.
                    viewModel.onNavMyProfileClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavAppSettingsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavToolsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavUploadCourseClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavInviteUserClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavTermConditionClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavPrivacyPolicyClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 9 comes from navRestorePurchases.
                    viewModel.onNavPurchasesClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavLogoutClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.home.activity.HomeActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 11 is wired to navSend.
                    viewModel.onNavSendClick();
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
