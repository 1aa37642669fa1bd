/*
 * Binds one selectable row of a statement list: a payment detail fills four text views, and the
 * view model's selected-statement map decides whether the row's checkbox is checked. Each setter
 * stores a value, sets its dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits and touches only the views whose inputs changed. The selected-values LiveData is
 * observed as local field 0, so a new map value marks bit 0x1 and the check is re-evaluated.
 * Clicking either the row or the checkbox reports the row's index, its current selection and its
 * amount to the view model.
 */
package com.ellerix.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo;
import com.ellerix.card.extension.ExtensionKt;
import com.ellerix.card.generated.callback.OnClickListener;
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel;

import java.util.Map;

/**
 * Dirty bits: 0x1 is the selected-values LiveData, 0x2 the payment detail, 0x4 the index, 0x8 the
 * view model and 0x10 a full invalidation. mDirtyFlags holds them and is only touched while
 * synchronized on this binding.
 */
public class FragmentRevoLaterIndividualSelectContentBindingImpl extends FragmentRevoLaterIndividualSelectContentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no ID-only views, so all six mapped views come from the
     * layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click listeners for the whole row (1) and the checkbox (2)
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;

    public FragmentRevoLaterIndividualSelectContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, one slot per bound view, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRevoLaterIndividualSelectContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the selected-values
        // LiveData. Slot order is 0 root layout, 1 store text, 2 date text, 3 type text, 4 value
        // text and 5 checkbox.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags used to find the views during mapping are cleared here, so they do not stay on
        // the views.
        this.checkbox.setTag(null);
        this.layoutContentRoot.setTag(null);
        this.textDate.setTag(null);
        this.textStore.setTag(null);
        this.textType.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 passed here come back as sourceId in _internalCallbackOnClick, which is
        // how the two listeners are told apart.
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Sets only bit 0x10, replacing the all-ones initial value, so the first pass binds the
        // texts, the checked state and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Routes a variable by its binding id: 10 is the payment detail, 6 the index and 11 the
        // view model. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (10 == variableId) {
            setUsageDetailPaymentDetailInfo((UsageDetailPaymentDetailInfo) variable);
        }
        else if (6 == variableId) {
            // The Integer is unboxed into setIndex's int parameter, so a null value for id 6
            // throws NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setViewModel((RevoLaterIndividualSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify the
     * property id, then schedule a rebind. setIndex uses 0x4 and setViewModel uses 0x8.
     */
    @Override
    public void setUsageDetailPaymentDetailInfo(@Nullable UsageDetailPaymentDetailInfo UsageDetailPaymentDetailInfo) {
        this.mUsageDetailPaymentDetailInfo = UsageDetailPaymentDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RevoLaterIndividualSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selected-values LiveData, is observed, so other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedStatementValues((LiveData<Map<Integer, Long>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStatementValues(LiveData<Map<Integer, Long>> ViewModelSelectedStatementValues, int fieldId) {
        // fieldId 0 means the whole value changed. Only that case marks bit 0x1 and returns true,
        // which leads to a rebind.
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
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String usageDetailPaymentDetailInfoFormattedUseDate = null;
        UsageDetailPaymentDetailInfo usageDetailPaymentDetailInfo = mUsageDetailPaymentDetailInfo;
        int index = mIndex;
        boolean viewModelSelectedStatementValuesGetValueContainsKeyIndex = false;
        Map<Integer, Long> viewModelSelectedStatementValuesGetValue = null;
        String usageDetailPaymentDetailInfoFormattedUseAmount = null;
        RevoLaterIndividualSelectViewModel viewModel = mViewModel;
        LiveData<Map<Integer, Long>> viewModelSelectedStatementValues = null;
        String usageDetailPaymentDetailInfoUser = null;
        String usageDetailPaymentDetailInfoUseStore = null;

        // Mask 0x12 matches a payment-detail change or a full invalidation. A null payment detail
        // leaves all four strings null, which clears the texts.
        if ((dirtyFlags & 0x12L) != 0) {
                if (usageDetailPaymentDetailInfo != null) {
                    usageDetailPaymentDetailInfoFormattedUseDate = usageDetailPaymentDetailInfo.getFormattedUseDate();
                    usageDetailPaymentDetailInfoUser = usageDetailPaymentDetailInfo.getUser();
                    usageDetailPaymentDetailInfoUseStore = usageDetailPaymentDetailInfo.getUseStore();
                    usageDetailPaymentDetailInfoFormattedUseAmount = usageDetailPaymentDetailInfo.getFormattedUseAmount();
                }
        }
        // Mask 0x1d covers the LiveData value, the index, the view model and full invalidation,
        // which is everything the checked state depends on. Example: setIndex sets 0x4; 0x4 & 0x1d
        // is non-zero, so the check is recomputed, while 0x4 & 0x12 is zero, so the texts are left
        // alone.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    viewModelSelectedStatementValues = viewModel.getSelectedStatementValues();
                }
            // The registration is renewed on each pass, so the observer follows the current view
            // model's LiveData. A null view model passes null here.
            updateLiveDataRegistration(0, viewModelSelectedStatementValues);

            // If the LiveData or its map is null, the flag stays false and the checkbox is set
            // unchecked.
            if (viewModelSelectedStatementValues != null) {
                viewModelSelectedStatementValuesGetValue = viewModelSelectedStatementValues.getValue();
            }
            if (viewModelSelectedStatementValuesGetValue != null) {
                // the row is checked when its index is among the selected statements
                viewModelSelectedStatementValuesGetValueContainsKeyIndex = viewModelSelectedStatementValuesGetValue.containsKey(index);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelSelectedStatementValuesGetValueContainsKeyIndex);
        }
        // The callback objects never change after construction, so the listeners are attached only
        // on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.setOnSingleClickListener(this.checkbox, mCallback26);
            ExtensionKt.setOnSingleClickListener(this.layoutContentRoot, mCallback25);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textDate, usageDetailPaymentDetailInfoFormattedUseDate);
            TextViewBindingAdapter.setText(this.textStore, usageDetailPaymentDetailInfoUseStore);
            // The type text shows the payment detail's user value.
            TextViewBindingAdapter.setText(this.textType, usageDetailPaymentDetailInfoUser);
            TextViewBindingAdapter.setText(this.textValue, usageDetailPaymentDetailInfoFormattedUseAmount);
        }
    }

    /**
     * Both sources run the same steps: read whether this row's index is in the selected map, then
     * pass that, the index and the payment detail's long amount to onClickCheckBox. If the view
     * model, its LiveData, the map or the payment detail is null, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The fields are read at click time, so values set since the last executeBindings
                // are already used.
                UsageDetailPaymentDetailInfo usageDetailPaymentDetailInfo = mUsageDetailPaymentDetailInfo;
                int index = mIndex;
                RevoLaterIndividualSelectViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    LiveData<Map<Integer, Long>> viewModelSelectedStatementValues = viewModel.getSelectedStatementValues();
                    if (viewModelSelectedStatementValues != null) {
                        Map<Integer, Long> viewModelSelectedStatementValuesGetValue = viewModelSelectedStatementValues.getValue();
                        if (viewModelSelectedStatementValuesGetValue != null) {
                            // The value passed is whether the index was selected at the moment of
                            // the click, not the new state.
                            boolean viewModelSelectedStatementValuesGetValueContainsKeyIndex = viewModelSelectedStatementValuesGetValue.containsKey(index);
                            if (usageDetailPaymentDetailInfo != null) {
                                viewModel.onClickCheckBox(index, viewModelSelectedStatementValuesGetValueContainsKeyIndex, usageDetailPaymentDetailInfo.getLongUseAmount());
                            }
                        }
                    }
                }
                break;
            }
            // Checkbox clicks take the same path as row clicks, so both report identical
            // arguments.
            case 2: {
                UsageDetailPaymentDetailInfo usageDetailPaymentDetailInfo = mUsageDetailPaymentDetailInfo;
                int index = mIndex;
                RevoLaterIndividualSelectViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    LiveData<Map<Integer, Long>> viewModelSelectedStatementValues = viewModel.getSelectedStatementValues();
                    if (viewModelSelectedStatementValues != null) {
                        Map<Integer, Long> viewModelSelectedStatementValuesGetValue = viewModelSelectedStatementValues.getValue();
                        if (viewModelSelectedStatementValuesGetValue != null) {
                            boolean viewModelSelectedStatementValuesGetValueContainsKeyIndex = viewModelSelectedStatementValuesGetValue.containsKey(index);
                            if (usageDetailPaymentDetailInfo != null) {
                                viewModel.onClickCheckBox(index, viewModelSelectedStatementValuesGetValueContainsKeyIndex, usageDetailPaymentDetailInfo.getLongUseAmount());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
