/*
 * Keeps the shipping address views in step with five MutableLiveData fields of a NewCrmViewModel.
 * Setting a view model through setIncludeViewModel, or a change reported by an observed LiveData
 * through onFieldChange, raises a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * clears the flags, refreshes only the views whose bits were set, and re-registers observers on
 * the LiveData it reads. Address, city and zip also flow the other way: their text watchers push
 * typed text back into the matching LiveData. After construction the dirty flags are read and
 * changed under a lock on the instance.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velrodex.app.R;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

public class NewCrmLayoutShippngAdressBindingImpl extends NewCrmLayoutShippngAdressBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the two guideline ids to binding slots 6 and 7 so mapBindings can place views that carry
    * no binding expression.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Reverse-direction listeners, one for each two-way field; executeBindings attaches them as
    * text watchers on a full rebind.
    */
   private InverseBindingListener etShippingAddressandroidTextAttrChanged;
   private InverseBindingListener etShippingAddressCityandroidTextAttrChanged;
   private InverseBindingListener etShippingAddressZipandroidTextAttrChanged;
   // bits 0-4: live data fields, bit 5: view model, bit 6: full rebind
   private long mDirtyFlags;
   /**
    * Root layout taken from binding slot 0.
    */
   @NonNull
   private final ConstraintLayout mboundView0;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.gl_v_02, 6);
      sViewsWithIds.put(R.id.gl_v_98, 7);
   }

   public NewCrmLayoutShippngAdressBindingImpl(DataBindingComponent component, View root) {
      // Asks mapBindings for eight slots: 0 is the root, 1 to 5 the five text views, and 6 and 7
      // the guidelines.
      this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
   }

   private NewCrmLayoutShippngAdressBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // The 5 reserves one observer slot per LiveData field. View slots and observer slots are
      // numbered independently: view slot 3 is state and 4 is zip, while observer slot 2 is zip
      // and 3 is state.
      super(component, root, 5, (EditText)bindings[1], (EditText)bindings[2], (TextView)bindings[5], (EditText)bindings[3], (EditText)bindings[4], (Guideline)bindings[6], (Guideline)bindings[7]);
      // Reads the current text and stores it in the view model's address LiveData; if either the
      // view model or that LiveData is null, the edit is dropped.
      this.etShippingAddressandroidTextAttrChanged = new InverseBindingListener() {
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(NewCrmLayoutShippngAdressBindingImpl.this.etShippingAddress);
            NewCrmViewModel viewModel = NewCrmLayoutShippngAdressBindingImpl.this.mIncludeViewModel;
            boolean notNull = false;
            boolean hasTarget = false;
            if (viewModel != null) {
               hasTarget = true;
            }

            if (hasTarget) {
               MutableLiveData<String> shippingAddress = viewModel.getShippingAddress();
               hasTarget = notNull;
               if (shippingAddress != null) {
                  hasTarget = true;
               }

               if (hasTarget) {
                  // setValue notifies the observer registered in slot 0, which marks bit 1 and
                  // schedules a rebind of the address field.
                  shippingAddress.setValue(text);
               }
            }

         }
      };
      // Same steps as the address listener, writing to the city LiveData.
      this.etShippingAddressCityandroidTextAttrChanged = new InverseBindingListener() {
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(NewCrmLayoutShippngAdressBindingImpl.this.etShippingAddressCity);
            NewCrmViewModel viewModel = NewCrmLayoutShippngAdressBindingImpl.this.mIncludeViewModel;
            boolean notNull = false;
            boolean hasTarget = false;
            if (viewModel != null) {
               hasTarget = true;
            }

            if (hasTarget) {
               MutableLiveData<String> shippingCity = viewModel.getShippingCity();
               hasTarget = notNull;
               if (shippingCity != null) {
                  hasTarget = true;
               }

               if (hasTarget) {
                  shippingCity.setValue(text);
               }
            }

         }
      };
      this.etShippingAddressZipandroidTextAttrChanged = new InverseBindingListener() {
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(NewCrmLayoutShippngAdressBindingImpl.this.etShippingAddressZip);
            NewCrmViewModel viewModel = NewCrmLayoutShippngAdressBindingImpl.this.mIncludeViewModel;
            boolean notNull = false;
            boolean hasTarget = false;
            if (viewModel != null) {
               hasTarget = true;
            }

            if (hasTarget) {
               MutableLiveData<String> shippingZip = viewModel.getShippingZip();
               hasTarget = notNull;
               if (shippingZip != null) {
                  hasTarget = true;
               }

               if (hasTarget) {
                  shippingZip.setValue(text);
               }
            }

         }
      };
      // invalidateAll below overwrites this, leaving only the full-rebind bit set.
      this.mDirtyFlags = -1L;
      // Clears the tags that were used to locate these views during mapBindings.
      this.etShippingAddress.setTag((Object)null);
      this.etShippingAddressCity.setTag((Object)null);
      this.etShippingAddressCountry.setTag((Object)null);
      this.etShippingAddressState.setTag((Object)null);
      this.etShippingAddressZip.setTag((Object)null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      // Stores this binding on the root view so it can be looked up from the view later.
      this.setRootTag(root);
      // Sets bit 64 and requests the first pass, which installs the text watchers and reads all
      // five fields.
      this.invalidateAll();
   }

   /**
    * Called for observer slot 0. Only field id 0 counts as a change; it marks bit 1 so the next
    * pass refreshes just the address field, and returning true tells the caller a rebind is
    * needed.
    */
   private boolean onChangeIncludeViewModelShippingAddress(MutableLiveData<String> data, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeIncludeViewModelShippingCity(MutableLiveData<String> data, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Country and state use bits 16 and 8 because they sit in observer slots 4 and 3; each helper's
    * bit is 1 shifted left by its slot number.
    */
   private boolean onChangeIncludeViewModelShippingCountry(MutableLiveData<String> data, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeIncludeViewModelShippingState(MutableLiveData<String> data, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeIncludeViewModelShippingZip(MutableLiveData<String> data, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   protected void executeBindings() {
      long dirtyFlags;
      // Takes and clears the flags in one locked step, so a change reported while the views are
      // being updated sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      NewCrmViewModel viewModel = this.mIncludeViewModel;
      String addressValue;
      String cityValue;
      String zipValue;
      String stateValue;
      String countryValue;
      // 127 covers all seven bits. Each field's mask combines its own bit with 32 and 64; for
      // city, 98 is 64 + 32 + 2. So a new view model or a full rebind re-reads every field, while
      // a city change alone re-reads only the city.
      if ((dirtyFlags & 127L) != 0L) {
         if ((dirtyFlags & 97L) != 0L) {
            MutableLiveData<String> shippingAddress = viewModel != null ? viewModel.getShippingAddress() : null;
            // Moves the slot 0 observer onto the LiveData held by the current view model, or
            // removes it when that is null, so a replaced view model stops driving this field.
            this.updateLiveDataRegistration(0, shippingAddress);
            addressValue = shippingAddress != null ? shippingAddress.getValue() : null;
         } else {
            addressValue = null;
         }

         if ((dirtyFlags & 98L) != 0L) {
            MutableLiveData<String> shippingCity = viewModel != null ? viewModel.getShippingCity() : null;
            this.updateLiveDataRegistration(1, shippingCity);
            cityValue = shippingCity != null ? shippingCity.getValue() : null;
         } else {
            cityValue = null;
         }

         if ((dirtyFlags & 100L) != 0L) {
            MutableLiveData<String> shippingZip = viewModel != null ? viewModel.getShippingZip() : null;
            this.updateLiveDataRegistration(2, shippingZip);
            zipValue = shippingZip != null ? shippingZip.getValue() : null;
         } else {
            zipValue = null;
         }

         if ((dirtyFlags & 104L) != 0L) {
            MutableLiveData<String> shippingState = viewModel != null ? viewModel.getShippingState() : null;
            this.updateLiveDataRegistration(3, shippingState);
            stateValue = shippingState != null ? shippingState.getValue() : null;
         } else {
            stateValue = null;
         }

         if ((dirtyFlags & 112L) != 0L) {
            MutableLiveData<String> shippingCountry = viewModel != null ? viewModel.getShippingCountry() : null;
            this.updateLiveDataRegistration(4, shippingCountry);
            countryValue = shippingCountry != null ? shippingCountry.getValue() : null;
         } else {
            countryValue = null;
         }
      } else {
         countryValue = null;
         addressValue = null;
         stateValue = null;
         cityValue = null;
         zipValue = null;
      }

      // Each setText below uses the same mask as the block that computed its value, so a value
      // left null because its bit was clear is never written. Example: with flags equal to 2, only
      // the city block runs and only the city view changes.
      if ((dirtyFlags & 97L) != 0L) {
         TextViewBindingAdapter.setText(this.etShippingAddress, addressValue);
      }

      // Watchers are attached only on a full rebind (bit 64). State and country get none, so edits
      // to the state field are not written back.
      if ((dirtyFlags & 64L) != 0L) {
         TextViewBindingAdapter.BeforeTextChanged before = (TextViewBindingAdapter.BeforeTextChanged)null;
         TextViewBindingAdapter.OnTextChanged on = (TextViewBindingAdapter.OnTextChanged)null;
         TextViewBindingAdapter.AfterTextChanged after = (TextViewBindingAdapter.AfterTextChanged)null;
         TextViewBindingAdapter.setTextWatcher(this.etShippingAddress, before, on, after, this.etShippingAddressandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.etShippingAddressCity, before, on, after, this.etShippingAddressCityandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.etShippingAddressZip, before, on, after, this.etShippingAddressZipandroidTextAttrChanged);
      }

      if ((dirtyFlags & 98L) != 0L) {
         TextViewBindingAdapter.setText(this.etShippingAddressCity, cityValue);
      }

      if ((dirtyFlags & 112L) != 0L) {
         TextViewBindingAdapter.setText(this.etShippingAddressCountry, countryValue);
      }

      if ((dirtyFlags & 104L) != 0L) {
         TextViewBindingAdapter.setText(this.etShippingAddressState, stateValue);
      }

      if ((dirtyFlags & 100L) != 0L) {
         TextViewBindingAdapter.setText(this.etShippingAddressZip, zipValue);
      }

   }

   /**
    * Replaces any pending bits with 64 alone; because every field mask includes 64, the next pass
    * still refreshes all fields and reattaches the watchers.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Routes a LiveData change by observer slot: 0 address, 1 city, 2 zip, 3 state, 4 country. Any
    * other slot returns false and triggers no rebind.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeIncludeViewModelShippingAddress((MutableLiveData<String>)object, fieldId);
      case 1:
         return this.onChangeIncludeViewModelShippingCity((MutableLiveData<String>)object, fieldId);
      case 2:
         return this.onChangeIncludeViewModelShippingZip((MutableLiveData<String>)object, fieldId);
      case 3:
         return this.onChangeIncludeViewModelShippingState((MutableLiveData<String>)object, fieldId);
      case 4:
         return this.onChangeIncludeViewModelShippingCountry((MutableLiveData<String>)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Bit 32 forces all five fields to be re-read and their observers moved to the new view model's
    * LiveData; with a null view model every field's text is set to null and every observer is
    * dropped.
    */
   public void setIncludeViewModel(@Nullable NewCrmViewModel viewModel) {
      this.mIncludeViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      // Id 3 is the same variable id that setVariable accepts for this view model.
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   /**
    * Returns false for any id other than 3 and leaves the variable unset, so the caller can tell
    * that the layout has no such variable.
    */
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      if (3 != variableId) {
         handled = false;
      } else {
         this.setIncludeViewModel((NewCrmViewModel)variable);
      }

      return handled;
   }
}
