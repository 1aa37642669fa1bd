/*
 * Binds a points screen layout to a PointsViewModel and keeps its views in step with two LiveData
 * values, the campaign list and the point info. The constructor resolves every view from a 27-slot
 * array, then calls invalidateAll, which schedules the first executeBindings pass. That pass
 * installs the click listeners and reads the view model. After that, LiveData changes arrive
 * through onFieldChange, and a new view model arrives through setViewModel. Each path sets a bit
 * in mDirtyFlags, and the next executeBindings pass uses those bits to choose which group of views
 * to refresh. Clicks go through numbered callbacks to _internalCallbackOnClick, which calls the
 * matching view-model handler.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.R;
import com.ellerix.card.extension.ExtensionKt;

public class FragmentPointsBindingImpl extends FragmentPointsBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no included-layout table; the nested karte image, progress bar and
     * padding layouts are instead bound in the constructor by calling their own bind on the raw
     * view found in a slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array that mapBindings fills. These views are
     * found by id, and they fill slots 18 to 22 and 24 to 26; the lower slots and slot 23 are
     * filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_karte_point_top, 18);
        sViewsWithIds.put(R.id.layout_karte_point_campaign_top, 19);
        sViewsWithIds.put(R.id.layout_karte_point_campaign_bottom, 20);
        sViewsWithIds.put(R.id.layout_karte_point_point_riyou_top, 21);
        sViewsWithIds.put(R.id.layout_karte_point_bottom, 22);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.points_base_view, 25);
        sViewsWithIds.put(R.id.layout_campaigns_content_list, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ellerix.card.databinding.FragmentBottomPaddingBinding mboundView11;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 11. The id is the field's
     * number minus 13, so mCallback15 carries id 2. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and returns an array of 27 slots, indexes 0 to 26, which
     * the private constructor unpacks by index.
     */
    public FragmentPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 and 1, which matches the two cases
        // in onFieldChange. A nested binding is bound only when its slot is non-null; otherwise
        // null is passed in its place.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (bindings[22] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[22]) : null
            , (bindings[20] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[20]) : null
            , (bindings[19] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[19]) : null
            , (bindings[21] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[21]) : null
            , (bindings[18] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[18]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[25]
            , (bindings[24] != null) ? com.ellerix.card.databinding.ProgressBarBinding.bind((android.view.View) bindings[24]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The views' tags are cleared once the views have been pulled out of the bindings array,
        // so the views keep no leftover tag value.
        this.btnPointsAuPayMarket.setTag(null);
        this.btnPointsChargeShowMore.setTag(null);
        this.btnPointsChargeToBalance.setTag(null);
        this.btnPointsEtcCard.setTag(null);
        this.btnPointsInvestment.setTag(null);
        this.btnPointsOperation.setTag(null);
        this.btnPointsUsePayment.setTag(null);
        this.btnPointsUseShowMore.setTag(null);
        this.btnPointsUtilityBills.setTag(null);
        this.layoutPointCampaigns.setTag(null);
        this.layoutPointHistory.setTag(null);
        this.layoutWhatIsPonta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 23 holds the bottom padding layout; the field stays null when the layout has no
        // such view.
        this.mboundView11 = (bindings[23] != null) ? com.ellerix.card.databinding.FragmentBottomPaddingBinding.bind((android.view.View) bindings[23]) : null;
        this.textDate.setTag(null);
        this.textUsablePoint.setTag(null);
        this.viewPointsChargeToBalanceDisable.setTag(null);
        this.viewPointsUsePaymentDisable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.ellerix.card.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.ellerix.card.generated.callback.OnClickListener(this, 10);
        mCallback19 = new com.ellerix.card.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.ellerix.card.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.ellerix.card.generated.callback.OnClickListener(this, 11);
        mCallback17 = new com.ellerix.card.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.ellerix.card.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.ellerix.card.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.ellerix.card.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.ellerix.card.generated.callback.OnClickListener(this, 9);
        mCallback18 = new com.ellerix.card.generated.callback.OnClickListener(this, 5);
        // Sets only bit 0x8, which schedules a first pass that installs the listeners and computes
        // both the campaign group and the point-info group.
        invalidateAll();
    }

    /**
     * The dirty flags are assigned here rather than OR-ed, so bits already pending are dropped.
     * Bit 0x8 alone still matches both group masks, 0xd and 0xe, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning that executeBindings has not yet consumed
     * the latest changes.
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
     * Variable id 11 is the view model; the method returns false for any other id, and no state
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.points.PointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is matched by both masks, 0xd and 0xe, so both groups are recomputed against the new
     * model. It is not matched by 0x8, so the listeners are not reinstalled; they read mViewModel
     * at click time.
     */
    @Override
    public void setViewModel(@Nullable com.ellerix.card.ui.points.PointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passes to updateLiveDataRegistration: 0 for the
     * campaigns LiveData and 1 for the point-info LiveData. Any other id returns false, which
     * schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCampaigns((androidx.lifecycle.LiveData<java.util.List<com.ellerix.card.data.campaigns.CampaignBannerInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelPointInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.points.PointInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value itself changed. That sets bit 0x1, which only the
     * campaigns mask 0xd matches, so the point-info views are not touched.
     */
    private boolean onChangeViewModelCampaigns(androidx.lifecycle.LiveData<java.util.List<com.ellerix.card.data.campaigns.CampaignBannerInfo>> ViewModelCampaigns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the point-info mask 0xe matches; for example, a new PointInfo value
     * refreshes the text, clickability and visibility views but not the campaign layout.
     */
    private boolean onChangeViewModelPointInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.points.PointInfo> ViewModelPointInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 for campaigns changed, 0x2 for point info changed, 0x4 for view model replaced
     * and 0x8 for full refresh. The mask 0xd (0x1, 0x4 or 0x8) selects the campaign group, and 0xe
     * (0x2, 0x4 or 0x8) selects the point-info group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCampaignsEmptyViewExistsViewModelCampaigns0 = false;
        androidx.lifecycle.LiveData<java.util.List<com.ellerix.card.data.campaigns.CampaignBannerInfo>> viewModelCampaigns = null;
        java.util.List<com.ellerix.card.data.campaigns.CampaignBannerInfo> viewModelCampaignsEmptyView = null;
        java.lang.String viewModelPointInfoPointInfoFormattedUsablePoint = null;
        java.lang.String textDateString = null;
        com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
        com.ellerix.card.data.points.PointInfo viewModelPointInfoGetValue = null;
        androidx.lifecycle.LiveData<com.ellerix.card.data.points.PointInfo> viewModelPointInfo = null;
        int textDateVisibility = 0;
        int viewModelPointInfoPointChargeDisableVisibility = 0;
        boolean viewModelPointInfoPointUsePaymentClickable = false;
        boolean viewModelPointInfoHasUsablePointValue = false;
        java.time.MonthDay viewModelPointInfoAvailableMonthDayFormed = null;
        int viewModelCampaignsEmptyViewViewGONEViewVISIBLE = 0;
        int viewModelPointInfoPointUsePaymentDisableVisibility = 0;
        boolean viewModelPointInfoIsAppropriated = false;
        java.lang.String viewModelSetTextDateTextDateString = null;
        com.ellerix.card.util.StringResource viewModelSetTextDate = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // A null view model leaves viewModelCampaigns null, and the registration call below is
            // still made with null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.campaigns
                        viewModelCampaigns = viewModel.getCampaigns();
                    }
                    // The LiveData is registered on every pass of this group, so after a
                    // view-model swap the new model's campaigns LiveData is the one that calls
                    // back into onFieldChange.
                    updateLiveDataRegistration(0, viewModelCampaigns);


                    // When either the LiveData or its value is null, isEmpty yields null and
                    // safeUnbox turns it into false, so the layout is VISIBLE. An empty list gives
                    // true, which makes it GONE, and a list of two banners gives false, which
                    // makes it VISIBLE.
                    if (viewModelCampaigns != null) {
                        // read viewModel.campaigns.getValue()
                        viewModelCampaignsEmptyView = viewModelCampaigns.getValue();
                    }


                    // read viewModel.campaigns.getValue().isEmpty()
                    viewModelCampaignsEmptyViewExistsViewModelCampaigns0 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCampaignsEmptyView != null) ? viewModelCampaignsEmptyView.isEmpty() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCampaignsEmptyViewExistsViewModelCampaigns0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.campaigns.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelCampaignsEmptyViewViewGONEViewVISIBLE = ((viewModelCampaignsEmptyViewExistsViewModelCampaigns0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads the view model on each pass that has bit 0x2, 0x4 or 0x8 set.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pointInfo
                        viewModelPointInfo = viewModel.getPointInfo();
                    }
                    // The point-info LiveData is registered as local field 1 so that its changes
                    // come back as bit 0x2.
                    updateLiveDataRegistration(1, viewModelPointInfo);


                    if (viewModelPointInfo != null) {
                        // read viewModel.pointInfo.getValue()
                        viewModelPointInfoGetValue = viewModelPointInfo.getValue();
                    }


                    // With a null PointInfo every derived value keeps its default: text null, both
                    // clickable flags false, and every visibility 0, which equals View.VISIBLE.
                    if (viewModelPointInfoGetValue != null) {
                        // read viewModel.pointInfo.getValue().getFormattedUsablePoint()
                        viewModelPointInfoPointInfoFormattedUsablePoint = viewModelPointInfoGetValue.getFormattedUsablePoint();
                        // read viewModel.pointInfo.getValue().getPointUsePaymentClickable()
                        viewModelPointInfoPointUsePaymentClickable = viewModelPointInfoGetValue.getPointUsePaymentClickable();
                        // read viewModel.pointInfo.getValue().getAvailableMonthDayFormed()
                        viewModelPointInfoAvailableMonthDayFormed = viewModelPointInfoGetValue.getAvailableMonthDayFormed();
                        // read viewModel.pointInfo.getValue().getTextDateVisibility()
                        textDateVisibility = viewModelPointInfoGetValue.getTextDateVisibility();
                        // read viewModel.pointInfo.getValue().getHasUsablePointValue()
                        viewModelPointInfoHasUsablePointValue = viewModelPointInfoGetValue.getHasUsablePointValue();
                        // read viewModel.pointInfo.getValue().isAppropriated()
                        viewModelPointInfoIsAppropriated = viewModelPointInfoGetValue.isAppropriated();
                        // read viewModel.pointInfo.getValue().getPointChargeDisableVisibility()
                        viewModelPointInfoPointChargeDisableVisibility = viewModelPointInfoGetValue.getPointChargeDisableVisibility();
                        // read viewModel.pointInfo.getValue().getPointUsePaymentDisableVisibility()
                        viewModelPointInfoPointUsePaymentDisableVisibility = viewModelPointInfoGetValue.getPointUsePaymentDisableVisibility();
                    }


                    // setTextDate is still called when PointInfo is null; it then receives a null
                    // MonthDay and false.
                    if (viewModel != null) {
                        // read viewModel.setTextDate(viewModelPointInfoAvailableMonthDayFormed, viewModelPointInfoIsAppropriated)
                        viewModelSetTextDate = viewModel.setTextDate(viewModelPointInfoAvailableMonthDayFormed, viewModelPointInfoIsAppropriated);
                    }


                    // The StringResource is resolved with the root view's context; if setTextDate
                    // returns null, the date text is set to null.
                    if (viewModelSetTextDate != null) {
                        // read viewModel.setTextDate(viewModelPointInfoAvailableMonthDayFormed, viewModelPointInfoIsAppropriated).getString(getRoot().getContext())
                        viewModelSetTextDateTextDateString = viewModelSetTextDate.getString(getRoot().getContext());
                    }

                    textDateString = viewModelSetTextDateTextDateString;
            }
        }
        // Runs only on a full refresh, and the constructor's invalidateAll triggers one. Setting a
        // new view model does not rerun it, because each callback looks up mViewModel when it
        // fires.
        if ((dirtyFlags & 0x8L) != 0) {

            ExtensionKt.setOnSingleClickListener(this.btnPointsAuPayMarket, mCallback21);
            ExtensionKt.setOnSingleClickListener(this.btnPointsChargeShowMore, mCallback20);
            ExtensionKt.setOnSingleClickListener(this.btnPointsChargeToBalance, mCallback17);
            ExtensionKt.setOnSingleClickListener(this.btnPointsEtcCard, mCallback19);
            ExtensionKt.setOnSingleClickListener(this.btnPointsInvestment, mCallback23);
            ExtensionKt.setOnSingleClickListener(this.btnPointsOperation, mCallback22);
            ExtensionKt.setOnSingleClickListener(this.btnPointsUsePayment, mCallback16);
            ExtensionKt.setOnSingleClickListener(this.btnPointsUseShowMore, mCallback24);
            ExtensionKt.setOnSingleClickListener(this.btnPointsUtilityBills, mCallback18);
            ExtensionKt.setOnSingleClickListener(this.layoutPointHistory, mCallback14);
            ExtensionKt.setOnSingleClickListener(this.layoutWhatIsPonta, mCallback15);
        }
        // The charge-to-balance button's clickability follows hasUsablePointValue, while the
        // use-payment button's follows its own clickable flag. The two disable overlays take their
        // visibility values from PointInfo.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnPointsChargeToBalance.setClickable(viewModelPointInfoHasUsablePointValue);
            this.btnPointsUsePayment.setClickable(viewModelPointInfoPointUsePaymentClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, textDateString);
            this.textDate.setVisibility(textDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsablePoint, viewModelPointInfoPointInfoFormattedUsablePoint);
            this.viewPointsChargeToBalanceDisable.setVisibility(viewModelPointInfoPointChargeDisableVisibility);
            this.viewPointsUsePaymentDisable.setVisibility(viewModelPointInfoPointUsePaymentDisableVisibility);
        }
        // Hides the campaign layout when the list is empty and shows it otherwise, using the value
        // worked out in the campaign group.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutPointCampaigns.setVisibility(viewModelCampaignsEmptyViewViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mViewModel into a local once and calls its handler only when that copy
        // is non-null, so a click before a view model is set does nothing. An id outside 1 to 11
        // is ignored.
        switch(sourceId) {
            // Id 1 comes from layoutPointHistory.
            case 1: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPointHistory();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickWhatIsPonta();
                }
                break;
            }
            // Id 3 comes from btnPointsUsePayment, which executeBindings makes clickable only when
            // PointInfo allows it.
            case 3: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPointUsePayment();
                }
                break;
            }
            // Id 4 comes from btnPointsChargeToBalance, which is clickable only when
            // hasUsablePointValue is true.
            case 4: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPointCharge();
                }
                break;
            }
            // Id 5 comes from btnPointsUtilityBills.
            case 5: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickUtilityBills();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEtcCard();
                }
                break;
            }
            // Id 7 comes from btnPointsChargeShowMore.
            case 7: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPointChargeMore();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAuPayMarket();
                }
                break;
            }
            // Id 9 comes from btnPointsOperation.
            case 9: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPointOperation();
                }
                break;
            }
            // Id 10 comes from btnPointsInvestment.
            case 10: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPointInvestment();
                }
                break;
            }
            // Id 11 comes from btnPointsUseShowMore.
            case 11: {
                // localize variables for thread safety
                com.ellerix.card.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPointShowMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
