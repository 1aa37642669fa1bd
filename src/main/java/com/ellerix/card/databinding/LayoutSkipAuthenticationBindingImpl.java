/*
 * Binds layout_skip_authentication to an ISkipAuthenticationViewModel and shows the LinearLayout
 * only while the model's isSkipLayoutShown LiveData holds true. Three things each set a bit in
 * mDirtyFlags and request a rebind: setting the model, a change in the LiveData, and
 * invalidateAll. executeBindings later takes and clears those bits under the lock, re-registers
 * the LiveData observer and applies the visibility.
 */
package com.ellerix.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;

public class LayoutSkipAuthenticationBindingImpl extends LayoutSkipAuthenticationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to slots in the bindings array. Slots 0 and 1, the root and the LinearLayout,
    // are not listed, so mapBindings finds them through their view tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_close, 2);
    sViewsWithIds.put(R.id.edit_text_login_id, 3);
    sViewsWithIds.put(R.id.lola_flag_switch, 4);
    sViewsWithIds.put(R.id.text_send, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutSkipAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array, one slot for each index 0 to 5 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutSkipAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields, matching the single LiveData registered as local
    // field 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.linearLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag ties this binding to the root view, and invalidateAll schedules the first bind
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind and lies inside the 0x7 mask that executeBindings checks.
        mDirtyFlags = 0x4L;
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
    // Any other ID returns false, telling the caller that this binding has no such variable.
    if (11 == variableId) {
      setViewModel((com.ellerix.card.ui.skip_authentication.ISkipAuthenticationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ellerix.card.ui.skip_authentication.ISkipAuthenticationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 makes the next pass re-read isSkipLayoutShown from the new model and move the observer
      // to its LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSkipLayoutShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the LiveData's value, marks bit 0x1; returning true lets the base
   * class request a rebind.
   */
  private boolean onChangeViewModelIsSkipLayoutShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSkipLayoutShown, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsSkipLayoutShownGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSkipLayoutShown = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSkipLayoutShownGetValue = false;
    int viewModelIsSkipLayoutShownVisibility = 0;
    com.ellerix.card.ui.skip_authentication.ISkipAuthenticationViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSkipLayoutShown
          viewModelIsSkipLayoutShown = viewModel.isSkipLayoutShown();
        }
        // When the model is null this passes null, which drops any observer left on a previous
        // model's LiveData.
        updateLiveDataRegistration(0, viewModelIsSkipLayoutShown);

        // A null model, a null LiveData or a null value all unbox to false, which gives GONE; a
        // value of true gives VISIBLE.
        if (viewModelIsSkipLayoutShown != null) {
          // read viewModel.isSkipLayoutShown.getValue()
          viewModelIsSkipLayoutShownGetValue = viewModelIsSkipLayoutShown.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSkipLayoutShown.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSkipLayoutShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSkipLayoutShownGetValue);
        if ((dirtyFlags & 0x7L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSkipLayoutShownGetValue) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x8L;
          }
        }

        // hide the skip layout unless it is to be shown
        viewModelIsSkipLayoutShownVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsSkipLayoutShownGetValue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.linearLayout.setVisibility(viewModelIsSkipLayoutShownVisibility);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
