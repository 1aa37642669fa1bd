/*
 * Connects the individual-select screen's views to a RevoLaterIndividualSelectViewModel. It
 * observes two LiveData values from the view model and writes what they hold into view
 * visibilities and texts. The methods share one piece of state, the mDirtyFlags bit set: 0x1 means
 * the billing-info LiveData changed, 0x2 the available-amount LiveData, 0x4 a new view model, and
 * 0x8 a full invalidate. Setters and LiveData callbacks only set bits and ask for a rebind;
 * executeBindings later takes and clears the bits and refreshes only the views that depend on
 * them. Clicks on five views come back through numbered OnClickListener instances into
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.R;
import com.ellerix.card.generated.callback.OnClickListener;

public class FragmentRevoLaterIndividualSelectBindingImpl extends FragmentRevoLaterIndividualSelectBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills, for views found by
        // id. The constructor reads those slots by index, so progress_bar at slot 20 becomes the
        // ProgressBarBinding and slots 15 to 18 become the LayoutKarteImageBinding arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_karte_atoderevo_nyuuryoku_no_meisai_top, 15);
        sViewsWithIds.put(R.id.layout_karte_atoderevo_nyuuryoku_no_meisai_bottom, 16);
        sViewsWithIds.put(R.id.layout_karte_atoderevo_nyuuryoku_has_meisai_top, 17);
        sViewsWithIds.put(R.id.layout_karte_atoderevo_nyuuryoku_has_meisai_bottom, 18);
        sViewsWithIds.put(R.id.progress_bar, 20);
        sViewsWithIds.put(R.id.layout_notes, 21);
        sViewsWithIds.put(R.id.layout_statement_list, 22);
        sViewsWithIds.put(R.id.layout_selected, 23);
        sViewsWithIds.put(R.id.text_select_count_num, 24);
        sViewsWithIds.put(R.id.text_select_amount_num, 25);
        sViewsWithIds.put(R.id.text_available_amount, 26);
        sViewsWithIds.put(R.id.layout_value_over_alert, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Nullable because it is built only when slot 19 of the bindings array is non-null.
     */
    @Nullable
    private final com.ellerix.card.databinding.FragmentBottomPaddingBinding mboundView111;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each callback field is an OnClickListener built with this binding and a source id
     * (mCallback9 has 1 and mCallback13 has 5), so a click reaches _internalCallbackOnClick with
     * that id.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree into a 28-slot array, indexes 0 to 27, and the private
     * constructor then picks each view out by its index.
     */
    public FragmentRevoLaterIndividualSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentRevoLaterIndividualSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two LiveData registered under ids 0 and
        // 1. The cast order must match the superclass constructor's parameter order. Included
        // layouts are wrapped with bind only when their slot is present, and passed as null
        // otherwise.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[5]
            , bindings[18] != null ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[18]) : null
            , bindings[17] != null ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[17]) : null
            , bindings[16] != null ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[16]) : null
            , bindings[15] != null ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[15]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , bindings[20] != null ? com.ellerix.card.databinding.ProgressBarBinding.bind((android.view.View) bindings[20]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags left on mapped views are cleared, and setRootTag then links the root
        // view to this binding.
        this.cardCaching.setTag(null);
        this.cardRevoFirst.setTag(null);
        this.imgBtnToConfirmation.setTag(null);
        this.imgBtnToRevoLaterSelectAll.setTag(null);
        this.layoutHasList.setTag(null);
        this.layoutNoneList.setTag(null);
        this.layoutWhatIs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = bindings[19] != null ? com.ellerix.card.databinding.FragmentBottomPaddingBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.revoChangePropriety.setTag(null);
        this.textMaximum.setTag(null);
        this.textRevoMonthlyPayment.setTag(null);
        this.textSelectInstAmountNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, and invalidateAll replaces that with 0x8 alone
        // before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask executeBindings tests (0xd, 0xe, 0xc and
                // 0x8) contains it. A full pass therefore recomputes every value and reattaches
                // the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a bit set on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 (the view model) is accepted; any other id returns false so the
        // caller knows it was not used.
        boolean variableSet = true;
        // 11: viewModel variable id
        if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel ViewModel) {
        // Bit 0x4 makes all three value groups in executeBindings recompute, but it does not
        // reattach listeners. That is fine because the click handlers read mViewModel at click
        // time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 is billing info and 1 is
        // available amount. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsageDetailPaymentBillingInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.usage_detail.UsageDetailPaymentBillingInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableAmountInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.amount.AvailableCheckAmountInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsageDetailPaymentBillingInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.usage_detail.UsageDetailPaymentBillingInfo> ViewModelUsageDetailPaymentBillingInfo, int fieldId) {
        // 0: whole-object change
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the billing bit, so the next pass refreshes the 0xd group (list
                    // visibilities, the revo change visibility and the monthly payment text) and
                    // leaves the amount text alone. Returning true tells the framework a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableAmountInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.amount.AvailableCheckAmountInfo> ViewModelAvailableAmountInfo, int fieldId) {
        // 0: whole-object change
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x2, so the next pass refreshes just the 0xe group, which is
                    // textSelectInstAmountNum.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the rest of this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults kept when the view model or a LiveData value is null: 0 for the
        // month and the visibilities (0 is View.VISIBLE), and null for the texts.
        int viewModelUsageDetailPaymentBillingInfoPaymentDateMonth = 0;
        androidx.lifecycle.LiveData<com.ellerix.card.data.usage_detail.UsageDetailPaymentBillingInfo> viewModelUsageDetailPaymentBillingInfo = null;
        com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel viewModel = mViewModel;
        com.ellerix.card.data.usage_detail.UsageDetailPaymentBillingInfo viewModelUsageDetailPaymentBillingInfoGetValue = null;
        int viewModelUsageDetailPaymentBillingInfoNoListVisibility = 0;
        java.lang.String viewModelAvailableAmountInfoGetValueFormattedAvailableAmount = null;
        androidx.lifecycle.LiveData<com.ellerix.card.data.amount.AvailableCheckAmountInfo> viewModelAvailableAmountInfo = null;
        int viewModelUsageDetailPaymentBillingInfoRevoChangeProprietyVisibility = 0;
        com.ellerix.card.data.amount.AvailableCheckAmountInfo viewModelAvailableAmountInfoGetValue = null;
        java.lang.String viewModelTextMaximumGetStringContextAndroidContent = null;
        com.ellerix.card.util.StringResource textMaximum = null;
        com.ellerix.card.util.StringResource textRevoMonthlyPayment = null;
        java.lang.String java_lang_ObjectViewModelTextRevoMonthlyPaymentGetStringContextAndroidContent = null;
        int viewModelUsageDetailPaymentBillingInfoListVisibility = 0;

        // 0xd is 0x1, 0x4 and 0x8 combined. If only the amount LiveData changed, dirtyFlags is
        // 0x2, so 0x2 & 0xd is 0 and this block is skipped, while 0x2 & 0xe is 0x2 and the next
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getUsageDetailPaymentBillingInfo()
                    viewModelUsageDetailPaymentBillingInfo = viewModel.getUsageDetailPaymentBillingInfo();
                }
                // Registers again on every pass, so a LiveData returned by a different view model
                // replaces the old one as local field 0; a null value drops the observation.
                updateLiveDataRegistration(0, viewModelUsageDetailPaymentBillingInfo);


                if (viewModelUsageDetailPaymentBillingInfo != null) {
                    // read viewModel.getUsageDetailPaymentBillingInfo().getValue()
                    viewModelUsageDetailPaymentBillingInfoGetValue = viewModelUsageDetailPaymentBillingInfo.getValue();
                }


                if (viewModelUsageDetailPaymentBillingInfoGetValue != null) {
                    // read viewModel.getUsageDetailPaymentBillingInfo().getValue().getPaymentDateMonth()
                    viewModelUsageDetailPaymentBillingInfoPaymentDateMonth = viewModelUsageDetailPaymentBillingInfoGetValue.getPaymentDateMonth();
                    // read viewModel.getUsageDetailPaymentBillingInfo().getValue().getNoListVisibility()
                    viewModelUsageDetailPaymentBillingInfoNoListVisibility = viewModelUsageDetailPaymentBillingInfoGetValue.getNoListVisibility();
                    // read viewModel.getUsageDetailPaymentBillingInfo().getValue().getListVisibility()
                    viewModelUsageDetailPaymentBillingInfoListVisibility = viewModelUsageDetailPaymentBillingInfoGetValue.getListVisibility();
                    // read viewModel.getUsageDetailPaymentBillingInfo().getValue().getRevoChangeProprietyVisibility()
                    viewModelUsageDetailPaymentBillingInfoRevoChangeProprietyVisibility = viewModelUsageDetailPaymentBillingInfoGetValue.getRevoChangeProprietyVisibility();
                }

                if (viewModel != null) {
                    // This is called even when billing info or its value is null, in which case
                    // the month passed is the default 0.
                    textRevoMonthlyPayment = viewModel.setTextRevoMonthlyPayment(viewModelUsageDetailPaymentBillingInfoPaymentDateMonth);
                }

                if (textRevoMonthlyPayment != null) {
                    // read viewModel.setTextRevoMonthlyPayment(viewModelUsageDetailPaymentBillingInfoPaymentDateMonth).getString(getRoot().getContext())
                    java_lang_ObjectViewModelTextRevoMonthlyPaymentGetStringContextAndroidContent = textRevoMonthlyPayment.getString(getRoot().getContext());
                }
        }
        // 0xe is 0x2, 0x4 and 0x8 combined: the amount LiveData, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAvailableAmountInfo()
                    viewModelAvailableAmountInfo = viewModel.getAvailableAmountInfo();
                }
                // Registers local field 1 the same way, so emissions from the amount LiveData
                // reach onChangeViewModelAvailableAmountInfo.
                updateLiveDataRegistration(1, viewModelAvailableAmountInfo);


                if (viewModelAvailableAmountInfo != null) {
                    // read viewModel.getAvailableAmountInfo().getValue()
                    viewModelAvailableAmountInfoGetValue = viewModelAvailableAmountInfo.getValue();
                }


                if (viewModelAvailableAmountInfoGetValue != null) {
                    // read viewModel.getAvailableAmountInfo().getValue().getFormattedAvailableAmount()
                    viewModelAvailableAmountInfoGetValueFormattedAvailableAmount = viewModelAvailableAmountInfoGetValue.getFormattedAvailableAmount();
                }
        }
        // 0xc is 0x4 and 0x8 only. This text depends on the view model and on no LiveData, so it
        // is recomputed only for a new view model or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    textMaximum = viewModel.setTextMaximum();
                }

                if (textMaximum != null) {
                    // read viewModel.setTextMaximum().getString(getRoot().getContext())
                    viewModelTextMaximumGetStringContextAndroidContent = textMaximum.getString(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when bit 0x8 is set, which the constructor's
            // invalidateAll sets, and again only if invalidateAll is called later.
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.cardCaching, mCallback10);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.cardRevoFirst, mCallback9);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.imgBtnToConfirmation, mCallback13);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.imgBtnToRevoLaterSelectAll, mCallback12);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.layoutWhatIs, mCallback11);
        }
        // Views are written only after all values are computed, and with the same masks as the
        // compute phase, so a view is touched only when its values were just recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutHasList.setVisibility(viewModelUsageDetailPaymentBillingInfoListVisibility);
            this.layoutNoneList.setVisibility(viewModelUsageDetailPaymentBillingInfoNoListVisibility);
            this.revoChangePropriety.setVisibility(viewModelUsageDetailPaymentBillingInfoRevoChangeProprietyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRevoMonthlyPayment, java_lang_ObjectViewModelTextRevoMonthlyPaymentGetStringContextAndroidContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaximum, viewModelTextMaximumGetStringContextAndroidContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectInstAmountNum, viewModelAvailableAmountInfoGetValueFormattedAvailableAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as attached in executeBindings: 1 is cardRevoFirst, 2
        // cardCaching, 3 layoutWhatIs, 4 imgBtnToRevoLaterSelectAll and 5 imgBtnToConfirmation.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, and a click that arrives while no view
                // model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickRevoBefore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 is cardCaching.
                    viewModel.onClickCaching();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 3 is layoutWhatIs.
                    viewModel.onClickWhatIsRevo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 4 is imgBtnToRevoLaterSelectAll.
                    viewModel.onClickRevoLaterAllSelect();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 5 is imgBtnToConfirmation; the null check above still applies.
                    viewModel.onClickConfirm();
                }
                break;
            }
        }
    }
}
