/*
 * Data-binding implementation for the tutorial fragment. A static table maps five view ids to
 * slots 1 to 5, and the public constructor resolves them with mapBindings into a six-slot array.
 * The private constructor passes slots 1 to 5 to the superclass fields. The only variable is
 * viewModel: setting it stores the TutorialViewModel, but executeBindings binds nothing and only
 * clears mDirtyFlags. mDirtyFlags is guarded by synchronized(this) and tells hasPendingBindings
 * whether a rebind is still owed.
 */
package com.ellerix.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellerix.card.R;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay below the size 6 passed to mapBindings and match the casts in the
    // private constructor. For example, to_next_button is put in slot 4 and read back from
    // bindings[4] as a Button.
    sViewsWithIds.put(R.id.constraint_layout, 1);
    sViewsWithIds.put(R.id.custom_view_pager, 2);
    sViewsWithIds.put(R.id.text_skip_authentication, 3);
    sViewsWithIds.put(R.id.to_next_button, 4);
    sViewsWithIds.put(R.id.to_skip_button, 5);
  }

  public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null, so mapBindings fills only the slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        );
    // The flags are set and a rebind is requested in the constructor, before any caller can reach
    // setVariable.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are replaced rather than combined, so any earlier pending value is overwritten
        // by this single nonzero value.
        mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell that the
    // variable was not set.
    if (com.ellerix.card.BR.viewModel == variableId) {
      setViewModel((com.ellerix.card.ui.tutorial.TutorialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; it neither changes mDirtyFlags nor requests a rebind.
   */
  public void setViewModel(@Nullable com.ellerix.card.ui.tutorial.TutorialViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock, after which hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the flags are nonzero even before the constructor's
   * invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
