/*
 * Binds a payment-breakdown screen to a PaymentBreakdownViewModel. The inflated layout is mapped
 * into 60 slots, 18 nested bindings are kept, and values from five LiveData sources on the view
 * model are copied into texts, visibilities and child-binding variables. Changes are recorded as
 * bits in mDirtyFlags: one bit per observed LiveData or child binding, bit 27 (0x8000000) for a
 * new view model and bit 28 (0x10000000) for a full invalidate. executeBindings consumes those
 * bits and refreshes only the view groups whose mask matches. Four click listeners lead back
 * through _internalCallbackOnClick to view-model methods.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.R;

/**
 * Implements the callback Listener so the four click listeners built in the constructor can report
 * their source id back to _internalCallbackOnClick, which reads the view model at click time
 * rather than at bind time.
 */
public class FragmentPaymentBreakdownBindingImpl extends FragmentPaymentBreakdownBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots hold included layouts. Its size of 60 must match the slot count passed
     * to mapBindings in the public constructor, or slots 40 to 59 would fall outside the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 60 is the total number of binding slots; the highest slot used anywhere in
        // this class is 59.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        // Parent view in slot 15 (later mboundView15) contains one include of the accordion head
        // layout, and that include's binding is stored in slot 38. The three arrays are parallel:
        // name, target slot, layout id.
        sIncludes.setIncludes(15, 
            new String[] {"fragment_payment_breakdown_accordion_head"},
            new int[] {38},
            new int[] {R.layout.fragment_payment_breakdown_accordion_head});
        sIncludes.setIncludes(19, 
            new String[] {"fragment_payment_breakdown_accordion_head"},
            new int[] {39},
            new int[] {R.layout.fragment_payment_breakdown_accordion_head});
        // Parent view in slot 20 holds eight money-content includes, stored in slots 40 to 47. The
        // bold and plain variants follow the order of the names, so slots 40, 43 and 47 get the
        // bold binding type and the rest the plain one; the casts in the private constructor rely
        // on this.
        sIncludes.setIncludes(20, 
            new String[] {"fragment_payment_breakdown_money_content_bold", "fragment_payment_breakdown_money_content", "fragment_payment_breakdown_money_content", "fragment_payment_breakdown_money_content_bold", "fragment_payment_breakdown_money_content", "fragment_payment_breakdown_money_content", "fragment_payment_breakdown_money_content", "fragment_payment_breakdown_money_content_bold"},
            new int[] {40, 41, 42, 43, 44, 45, 46, 47},
            new int[] {R.layout.fragment_payment_breakdown_money_content_bold, R.layout.fragment_payment_breakdown_money_content, R.layout.fragment_payment_breakdown_money_content, R.layout.fragment_payment_breakdown_money_content_bold, R.layout.fragment_payment_breakdown_money_content, R.layout.fragment_payment_breakdown_money_content, R.layout.fragment_payment_breakdown_money_content, R.layout.fragment_payment_breakdown_money_content_bold});
        // Parent slot 22 (mboundView22) holds a single accordion head whose binding lands in slot
        // 48.
        sIncludes.setIncludes(22, 
            new String[] {"fragment_payment_breakdown_accordion_head"},
            new int[] {48},
            new int[] {R.layout.fragment_payment_breakdown_accordion_head});
        // Parent slot 23 holds five money-content includes in slots 49 to 53; slots 49, 52 and 53
        // are bold and slots 50 and 51 are plain, which matches the casts passed to the
        // superclass.
        sIncludes.setIncludes(23, 
            new String[] {"fragment_payment_breakdown_money_content_bold", "fragment_payment_breakdown_money_content", "fragment_payment_breakdown_money_content", "fragment_payment_breakdown_money_content_bold", "fragment_payment_breakdown_money_content_bold"},
            new int[] {49, 50, 51, 52, 53},
            new int[] {R.layout.fragment_payment_breakdown_money_content_bold, R.layout.fragment_payment_breakdown_money_content, R.layout.fragment_payment_breakdown_money_content, R.layout.fragment_payment_breakdown_money_content_bold, R.layout.fragment_payment_breakdown_money_content_bold});
        // Parent slot 25 (mboundView25) holds one accordion head stored in slot 54.
        sIncludes.setIncludes(25, 
            new String[] {"fragment_payment_breakdown_accordion_head"},
            new int[] {54},
            new int[] {R.layout.fragment_payment_breakdown_accordion_head});
        // Parent slot 26 holds one bold money-content include, stored in slot 55.
        sIncludes.setIncludes(26, 
            new String[] {"fragment_payment_breakdown_money_content_bold"},
            new int[] {55},
            new int[] {R.layout.fragment_payment_breakdown_money_content_bold});
        // Maps view resource ids to slots for views that carry an id but no binding expression.
        // Slots 34, 35 and 37 are later wrapped with a bind call and slots 56 to 59 are passed to
        // the superclass as plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_karte_payment_breakdown_top, 34);
        sViewsWithIds.put(R.id.layout_karte_payment_breakdown_bottom, 35);
        sViewsWithIds.put(R.id.progress_bar, 37);
        // Slot 56 is cast to a ScrollView in the private constructor, so the view with this id
        // must stay a ScrollView.
        sViewsWithIds.put(R.id.layout_payment_breakdown_base_view, 56);
        sViewsWithIds.put(R.id.layout_payment_date, 57);
        sViewsWithIds.put(R.id.layout_accordion_normal_detail, 58);
        // Slot 59 is the first view argument handed to the superclass, cast to LinearLayout.
        sViewsWithIds.put(R.id.caching_service_title, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only so its tag can be cleared in the constructor; executeBindings never writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because the constructor binds it only when slot 36 was found in the view tree.
     */
    @Nullable
    private final com.ellerix.card.databinding.FragmentBottomPaddingBinding mboundView36;
    /**
     * Card whose visibility follows the normal-payment visibility from paymentInfo; it is
     * rewritten whenever bit 7, bit 27 or bit 28 is dirty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    /**
     * Parent of the accordion-head include stored in slot 38, per the slot-15 entry in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Card whose visibility follows the revolving info's visibility; it is refreshed when bit 21,
     * 27 or 28 is dirty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Card shown or hidden by the installment info's visibility; it is refreshed under bits 16, 27
     * and 28.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Card shown or hidden by the bonus info's visibility; it is refreshed under bits 1, 27 and
     * 28.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCheckPaymentScheduleCallback;
    /**
     * Each of these listeners is created once in the constructor with a fixed source id and
     * attached to its view only during a full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mNormalChangePaymentCallback;
    @Nullable
    private final android.view.View.OnClickListener mCachingButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener mCheckCachingDetailCallback;

    /**
     * Walks the inflated root, fills a 60-slot array using sIncludes and sViewsWithIds, and hands
     * that array to the private constructor.
     */
    public FragmentPaymentBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every cast below depends on the slot layout fixed by
     * sIncludes and sViewsWithIds and on the layout file, and a mismatch fails with
     * ClassCastException at construction.
     */
    private FragmentPaymentBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 23 is the number of local field ids this binding observes, which are the ids 0
        // to 22 that onFieldChange switches on. Slots 34, 35 and 37 are wrapped with bind only
        // when present; otherwise null is passed.
        super(bindingComponent, root, 23
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding) bindings[54]
            , (android.widget.LinearLayout) bindings[26]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding) bindings[48]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding) bindings[38]
            , (android.widget.LinearLayout) bindings[58]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) bindings[53]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) bindings[49]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) bindings[50]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) bindings[52]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) bindings[51]
            , bindings[35] != null ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((View) bindings[35]) : null
            , bindings[34] != null ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((View) bindings[34]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ScrollView) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) bindings[47]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) bindings[40]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) bindings[41]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) bindings[43]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) bindings[45]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) bindings[42]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) bindings[46]
            , (com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) bindings[44]
            , bindings[37] != null ? com.ellerix.card.databinding.ProgressBarBinding.bind((View) bindings[37]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each bound view carried in the layout once the view has been mapped into
        // its slot.
        this.cardCashingButton.setTag(null);
        this.imgBtnNormalChangePayment.setTag(null);
        this.imgTonguing.setTag(null);
        // Registers each nested binding as contained by this one; there are 18 of them, the same
        // set that invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings walk.
        setContainedBinding(this.layoutAccordionBonus);
        this.layoutAccordionBonusDetail.setTag(null);
        setContainedBinding(this.layoutAccordionInstallment);
        this.layoutAccordionInstallmentDetail.setTag(null);
        setContainedBinding(this.layoutAccordionNormal);
        setContainedBinding(this.layoutAccordionRevo);
        this.layoutAccordionRevoDetail.setTag(null);
        this.layoutAdvancePayment.setTag(null);
        setContainedBinding(this.layoutBonusBalance);
        this.layoutCaching.setTag(null);
        this.layoutHasDetailInfoExistence.setTag(null);
        this.layoutHasPaymentInfoExistence.setTag(null);
        setContainedBinding(this.layoutInstallmentAfterPaymentBalance);
        setContainedBinding(this.layoutInstallmentBalance);
        setContainedBinding(this.layoutInstallmentBeforeMonthBalance);
        setContainedBinding(this.layoutInstallmentBilledAmount);
        setContainedBinding(this.layoutInstallmentNewUsageAmount);
        this.layoutNoDetailInfoExistence.setTag(null);
        this.layoutNoPaymentInfoExistence.setTag(null);
        setContainedBinding(this.layoutRevoAfterPaymentBalance);
        setContainedBinding(this.layoutRevoBalance);
        setContainedBinding(this.layoutRevoBeforeMonthBalance);
        setContainedBinding(this.layoutRevoBilledAmount);
        setContainedBinding(this.layoutRevoCommission);
        setContainedBinding(this.layoutRevoNewUsageAmount);
        setContainedBinding(this.layoutRevoOverLimit);
        setContainedBinding(this.layoutRevoPrincipal);
        // The root view (slot 0) is kept privately because no expression in executeBindings writes
        // to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 36 may be absent from the mapped tree, so the bind is guarded and the field is left
        // null.
        this.mboundView36 = bindings[36] != null ? com.ellerix.card.databinding.FragmentBottomPaddingBinding.bind((View) bindings[36]) : null;
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.cardview.widget.CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        // The text views from here on all receive values in executeBindings, so their layout tags
        // are cleared as well.
        this.textAdvancePaymentAmount.setTag(null);
        this.textBilledAmount.setTag(null);
        this.textBonusScheduledBillingMonth.setTag(null);
        this.textLinkCheckCachingDetail.setTag(null);
        this.textLinkCheckPaymentSchedule.setTag(null);
        this.textNoPayment.setTag(null);
        this.textPaymentAmount.setTag(null);
        this.textPaymentBreakdownPaymentDate.setTag(null);
        this.textPaymentOver2month.setTag(null);
        this.textPaymentTotal.setTag(null);
        this.textPaymentYearMonth.setTag(null);
        this.textPointInTime.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCheckPaymentScheduleCallback = new com.ellerix.card.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 normal
        // change payment, 2 check payment schedule, 3 caching button, 4 check caching detail. Keep
        // these ids and the switch cases in step.
        mNormalChangePaymentCallback = new com.ellerix.card.generated.callback.OnClickListener(this, 1);
        mCachingButtonCallback = new com.ellerix.card.generated.callback.OnClickListener(this, 3);
        mCheckCachingDetailCallback = new com.ellerix.card.generated.callback.OnClickListener(this, 4);
        // mDirtyFlags starts at -1 (every bit set), and this call replaces it with exactly
        // 0x10000000, so the first pass is a full one that also attaches the click listeners and
        // constant titles.
        invalidateAll();
    }

    /**
     * Resets this binding to a full-refresh state and cascades to all 18 children, then schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped. This is
                // harmless because every mask in executeBindings includes bit 28, so the next pass
                // recomputes every group and also reapplies the constant bindings.
                mDirtyFlags = 0x10000000L;
        }
        // Children must be invalidated separately; the parent's bit 28 only reaches them through
        // the variables set on them and the executeBindingsOn calls at the end of executeBindings.
        layoutAccordionNormal.invalidateAll();
        layoutAccordionRevo.invalidateAll();
        layoutRevoBalance.invalidateAll();
        layoutRevoBeforeMonthBalance.invalidateAll();
        layoutRevoNewUsageAmount.invalidateAll();
        layoutRevoBilledAmount.invalidateAll();
        layoutRevoPrincipal.invalidateAll();
        layoutRevoCommission.invalidateAll();
        layoutRevoOverLimit.invalidateAll();
        layoutRevoAfterPaymentBalance.invalidateAll();
        layoutAccordionInstallment.invalidateAll();
        layoutInstallmentBalance.invalidateAll();
        layoutInstallmentBeforeMonthBalance.invalidateAll();
        layoutInstallmentNewUsageAmount.invalidateAll();
        layoutInstallmentBilledAmount.invalidateAll();
        layoutInstallmentAfterPaymentBalance.invalidateAll();
        layoutAccordionBonus.invalidateAll();
        layoutBonusBalance.invalidateAll();
        // Schedules executeBindings rather than running it at once; hasPendingBindings reports
        // true until then.
        requestRebind();
    }

    /**
     * Reports whether a pass is pending here or in any of the 18 children. The children are
     * checked in the same order as elsewhere, and the first pending one ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked. Child bindings keep their own flags and are
        // queried outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccordionNormal.hasPendingBindings()) {
            return true;
        }
        if (layoutAccordionRevo.hasPendingBindings()) {
            return true;
        }
        if (layoutRevoBalance.hasPendingBindings()) {
            return true;
        }
        if (layoutRevoBeforeMonthBalance.hasPendingBindings()) {
            return true;
        }
        if (layoutRevoNewUsageAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutRevoBilledAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutRevoPrincipal.hasPendingBindings()) {
            return true;
        }
        if (layoutRevoCommission.hasPendingBindings()) {
            return true;
        }
        if (layoutRevoOverLimit.hasPendingBindings()) {
            return true;
        }
        if (layoutRevoAfterPaymentBalance.hasPendingBindings()) {
            return true;
        }
        if (layoutAccordionInstallment.hasPendingBindings()) {
            return true;
        }
        if (layoutInstallmentBalance.hasPendingBindings()) {
            return true;
        }
        if (layoutInstallmentBeforeMonthBalance.hasPendingBindings()) {
            return true;
        }
        if (layoutInstallmentNewUsageAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutInstallmentBilledAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutInstallmentAfterPaymentBalance.hasPendingBindings()) {
            return true;
        }
        if (layoutAccordionBonus.hasPendingBindings()) {
            return true;
        }
        if (layoutBonusBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its id to the matching setter. An id not listed returns false,
     * telling the caller that this layout has no such variable; a value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setPaymentInfoType((com.ellerix.card.ui.payment_breakdown.PaymentInfoType) variable);
        }
        else if (1 == variableId) {
            setAccordionTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setContentValue((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setContentTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            // Id 11 is also the id that setViewModel passes to notifyPropertyChanged.
            setViewModel((com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentInfoType(@Nullable com.ellerix.card.ui.payment_breakdown.PaymentInfoType PaymentInfoType) {
        this.mPaymentInfoType = PaymentInfoType;
    }
    @Override
    public void setAccordionTitle(@Nullable java.lang.String AccordionTitle) {
        this.mAccordionTitle = AccordionTitle;
    }
    @Override
    public void setContentValue(@Nullable java.lang.String ContentValue) {
        this.mContentValue = ContentValue;
    }
    @Override
    public void setContentTitle(@Nullable java.lang.String ContentTitle) {
        this.mContentTitle = ContentTitle;
    }
    /**
     * Stores the new view model and marks bit 27. Every data mask in executeBindings includes that
     * bit, so all five LiveData registrations are rebuilt against the new model. The
     * constant-binding block tests only bit 28, so it is not rerun.
     */
    @Override
    public void setViewModel(@Nullable com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The flag write is locked because executeBindings snapshots and clears mDirtyFlags under
        // the same lock; without it, a bit set during a pass could be lost.
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(11);
        // Scheduled after the property notification so that listeners on property 11 see the new
        // value before the rebind runs.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to this binding and to each of the 18 children. LiveData
     * registered through updateLiveDataRegistration only delivers changes once an owner is set, so
     * the children need it as much as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccordionNormal.setLifecycleOwner(lifecycleOwner);
        layoutAccordionRevo.setLifecycleOwner(lifecycleOwner);
        layoutRevoBalance.setLifecycleOwner(lifecycleOwner);
        layoutRevoBeforeMonthBalance.setLifecycleOwner(lifecycleOwner);
        layoutRevoNewUsageAmount.setLifecycleOwner(lifecycleOwner);
        layoutRevoBilledAmount.setLifecycleOwner(lifecycleOwner);
        layoutRevoPrincipal.setLifecycleOwner(lifecycleOwner);
        layoutRevoCommission.setLifecycleOwner(lifecycleOwner);
        layoutRevoOverLimit.setLifecycleOwner(lifecycleOwner);
        layoutRevoAfterPaymentBalance.setLifecycleOwner(lifecycleOwner);
        layoutAccordionInstallment.setLifecycleOwner(lifecycleOwner);
        layoutInstallmentBalance.setLifecycleOwner(lifecycleOwner);
        layoutInstallmentBeforeMonthBalance.setLifecycleOwner(lifecycleOwner);
        layoutInstallmentNewUsageAmount.setLifecycleOwner(lifecycleOwner);
        layoutInstallmentBilledAmount.setLifecycleOwner(lifecycleOwner);
        layoutInstallmentAfterPaymentBalance.setLifecycleOwner(lifecycleOwner);
        layoutAccordionBonus.setLifecycleOwner(lifecycleOwner);
        layoutBonusBalance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed local field id to its dirty bit, 1 shifted left by the id: id 7 gives 0x80
     * and id 21 gives 0x200000. Returning true makes the base class schedule a rebind; any id
     * outside 0 to 22 returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 7, 10, 16 and 21 are the LiveData sources registered in executeBindings. The
        // other ids belong to child bindings, and each case casts the object to that child's type.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInstallmentBeforeMonthBalance((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBonusPaymentInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.payment.BonusPaymentInfo>) object, fieldId);
            case 2 :
                return onChangeLayoutRevoPrincipal((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) object, fieldId);
            case 3 :
                return onChangeLayoutInstallmentBilledAmount((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) object, fieldId);
            case 4 :
                return onChangeLayoutRevoBilledAmount((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) object, fieldId);
            case 5 :
                return onChangeLayoutInstallmentNewUsageAmount((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) object, fieldId);
            case 6 :
                return onChangeLayoutAccordionNormal((com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.payment.PaymentBreakdownPaymentInfo>) object, fieldId);
            case 8 :
                return onChangeLayoutRevoBalance((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) object, fieldId);
            case 9 :
                return onChangeLayoutRevoNewUsageAmount((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) object, fieldId);
            case 10 :
                return onChangeViewModelDetailInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.payment.PaymentBreakdownDetailInfo>) object, fieldId);
            case 11 :
                return onChangeLayoutAccordionBonus((com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding) object, fieldId);
            case 12 :
                return onChangeLayoutAccordionRevo((com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding) object, fieldId);
            case 13 :
                return onChangeLayoutInstallmentBalance((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) object, fieldId);
            case 14 :
                return onChangeLayoutRevoBeforeMonthBalance((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) object, fieldId);
            case 15 :
                return onChangeLayoutBonusBalance((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) object, fieldId);
            case 16 :
                return onChangeViewModelInstallmentPaymentInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.payment.InstallmentPaymentInfo>) object, fieldId);
            case 17 :
                return onChangeLayoutRevoOverLimit((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) object, fieldId);
            case 18 :
                return onChangeLayoutRevoAfterPaymentBalance((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) object, fieldId);
            case 19 :
                return onChangeLayoutRevoCommission((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding) object, fieldId);
            case 20 :
                return onChangeLayoutInstallmentAfterPaymentBalance((com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding) object, fieldId);
            case 21 :
                return onChangeViewModelRevolvingPaymentInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.payment.RevolvingPaymentInfo>) object, fieldId);
            case 22 :
                return onChangeLayoutAccordionInstallment((com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change of the whole observed object, marks the bit; a change reported
     * for any single field is ignored. The bit 0x1 set here is not part of any mask tested in
     * executeBindings, so it only makes hasPendingBindings true and triggers a pass that reaches
     * the children through executeBindingsOn.
     */
    private boolean onChangeLayoutInstallmentBeforeMonthBalance(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding LayoutInstallmentBeforeMonthBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bonus LiveData uses bit 1 (0x2), which appears in both the outer mask 0x18210482 and the
     * bonus mask 0x18000002.
     */
    private boolean onChangeViewModelBonusPaymentInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.payment.BonusPaymentInfo> ViewModelBonusPaymentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRevoPrincipal(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding LayoutRevoPrincipal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInstallmentBilledAmount(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding LayoutInstallmentBilledAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRevoBilledAmount(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding LayoutRevoBilledAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInstallmentNewUsageAmount(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding LayoutInstallmentNewUsageAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccordionNormal(com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding LayoutAccordionNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Payment-info LiveData uses bit 7 (0x80). Example: an emission sets mDirtyFlags to 0x80, and
     * the next pass enters the payment block but skips the FragmentArgs sub-block, whose mask
     * 0x18000000 lacks bit 7.
     */
    private boolean onChangeViewModelPaymentInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.payment.PaymentBreakdownPaymentInfo> ViewModelPaymentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRevoBalance(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding LayoutRevoBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRevoNewUsageAmount(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding LayoutRevoNewUsageAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Detail-info LiveData uses bit 10 (0x400), which drives the date, amount and
     * existence-visibility writes.
     */
    private boolean onChangeViewModelDetailInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.payment.PaymentBreakdownDetailInfo> ViewModelDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccordionBonus(com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding LayoutAccordionBonus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccordionRevo(com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding LayoutAccordionRevo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInstallmentBalance(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding LayoutInstallmentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRevoBeforeMonthBalance(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding LayoutRevoBeforeMonthBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBonusBalance(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding LayoutBonusBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Installment LiveData uses bit 16 (0x10000), which is 1 shifted left by the case id 16.
     */
    private boolean onChangeViewModelInstallmentPaymentInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.payment.InstallmentPaymentInfo> ViewModelInstallmentPaymentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRevoOverLimit(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding LayoutRevoOverLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRevoAfterPaymentBalance(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding LayoutRevoAfterPaymentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRevoCommission(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBinding LayoutRevoCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInstallmentAfterPaymentBalance(com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBinding LayoutInstallmentAfterPaymentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Revolving LiveData uses bit 21 (0x200000); the revolving masks 0x18200000 and 0x18210482
     * both contain it.
     */
    private boolean onChangeViewModelRevolvingPaymentInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.payment.RevolvingPaymentInfo> ViewModelRevolvingPaymentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccordionInstallment(com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBinding LayoutAccordionInstallment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: takes and clears the dirty bits, reads only the view-model values whose bits
     * are set, writes them to views and children in matching blocks, then lets each child run its
     * own pending pass. Locals stay at null, 0 or false when their source is missing, and 0 equals
     * View.VISIBLE, so views whose source is missing are shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A change arriving during the pass
        // sets fresh bits in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel viewModel = mViewModel;
        com.ellerix.card.ui.payment_breakdown.FragmentArgs viewModelFragmentArgs = null;
        androidx.lifecycle.LiveData<com.ellerix.card.data.payment.PaymentBreakdownPaymentInfo> viewModelPaymentInfo = null;
        com.ellerix.card.data.payment.PaymentBreakdownPaymentInfo viewModelPaymentInfoGet = null;
        int viewModelTonguingImageResource = 0;
        int viewModelInstScheduleVisibility = 0;
        java.lang.String viewModelFragmentArgsFormattedPaymentYearMonth = null;
        int viewModelTonguingVisibility = 0;
        java.lang.String viewModelFragmentArgsFormattedNoPaymentYearMonth = null;
        java.lang.String viewModelNoDisplayInfoExistence = null;
        boolean viewModelFragmentArgsIsChangeableYearMonth = false;
        boolean viewModelPaymentInfoHasRegularBillingAmount = false;
        int viewModelPaymentInfoNormalVisibility = 0;
        java.lang.String viewModelPaymentInfoFormattedRegularBillingAmount = null;
        int viewModelNormalChangePaymentVisibility = 0;
        androidx.lifecycle.LiveData<com.ellerix.card.data.payment.BonusPaymentInfo> viewModelBonusPaymentInfo = null;
        com.ellerix.card.data.payment.BonusPaymentInfo viewModelBonusPaymentInfoGet = null;
        int bonusVisibility = 0;
        java.lang.String viewModelBonusPaymentInfoFormattedBonusBalance = null;
        java.lang.String viewModelBonusBillingScheduleMonth = null;
        androidx.lifecycle.LiveData<com.ellerix.card.data.payment.PaymentBreakdownDetailInfo> viewModelDetailInfo = null;
        com.ellerix.card.data.payment.PaymentBreakdownDetailInfo viewModelDetailInfoGet = null;
        java.lang.String viewModelAdvancedPaymentAmount = null;
        int viewModelDetailInfoNoDetailInfoVisibility = 0;
        int viewModelAdvancePaymentVisibility = 0;
        java.lang.String viewModelPaymentDate = null;
        java.lang.String viewModelIssuedDate = null;
        int viewModelDetailInfoDetailInfoVisibility = 0;
        java.lang.String viewModelBilledAmount = null;
        java.lang.String viewModelDetailInfoTotalPaymentAmount = null;
        java.lang.String advancePaymentAmountAndYen = null;
        java.lang.String pointInTime = null;
        java.lang.String totalPaymentAmountAndYen = null;
        androidx.lifecycle.LiveData<com.ellerix.card.data.payment.InstallmentPaymentInfo> viewModelInstallmentPaymentInfo = null;
        com.ellerix.card.data.payment.InstallmentPaymentInfo viewModelInstallmentPaymentInfoGet = null;
        java.lang.String viewModelInstallmentCurrentMonthBalance = null;
        java.lang.String viewModelInstallmentBalance = null;
        java.lang.String viewModelInstallmentBilledAmount = null;
        int viewModelInstVisibility = 0;
        java.lang.String viewModelInstallmentNewUsageAmount = null;
        java.lang.String viewModelInstallmentLastMonthBalance = null;
        androidx.lifecycle.LiveData<com.ellerix.card.data.payment.RevolvingPaymentInfo> viewModelRevolvingPaymentInfo = null;
        com.ellerix.card.data.payment.RevolvingPaymentInfo viewModelRevolvingPaymentInfoGet = null;
        java.lang.String viewModelRevolvingBalance = null;
        java.lang.String viewModelRevolvingNewUseAmount = null;
        java.lang.String viewModelRevolvingLastMonthBalance = null;
        int viewModelRevoVisibility = 0;
        java.lang.String viewModelRevolvingPrincipal = null;
        java.lang.String viewModelRevolvingBillingAmount = null;
        java.lang.String viewModelRevolvingCurrentMonthBalance = null;
        java.lang.String viewModelRevolvingCommission = null;
        java.lang.String viewModelRevolvingLimitExcessAmount = null;

        // 0x18210482 is bits 28 and 27 plus the five LiveData bits 21, 16, 10, 7 and 1. If none of
        // them is set, nothing is read from the view model and only the child passes at the end
        // run.
        if ((dirtyFlags & 0x18210482L) != 0) {

            // Payment block, mask bits 28, 27 and 7. FragmentArgs is read only inside this block,
            // so the visibility flag for the change-payment button is also computed here.
            if ((dirtyFlags & 0x18000080L) != 0) {

                    // With a null view model both references stay null, and the registration below
                    // then clears any earlier observer for id 7.
                    if (viewModel != null) {
                        // read viewModel.fragmentArgs
                        viewModelFragmentArgs = viewModel.getFragmentArgs();
                        // read viewModel.paymentInfo
                        viewModelPaymentInfo = viewModel.getPaymentInfo();
                    }
                    // Replaces whatever LiveData was observed under local id 7 with the current
                    // one, so a new view model does not leave the old source still feeding this
                    // binding.
                    updateLiveDataRegistration(7, viewModelPaymentInfo);

                // FragmentArgs is not registered as observable here, so its values are refreshed
                // only when a new view model is set or after invalidateAll, never by a LiveData
                // emission.
                if ((dirtyFlags & 0x18000000L) != 0) {

                        if (viewModelFragmentArgs != null) {
                            viewModelTonguingImageResource = viewModelFragmentArgs.getTonguingImageResource();
                            viewModelInstScheduleVisibility = viewModelFragmentArgs.getInstScheduleVisibility();
                            viewModelFragmentArgsFormattedPaymentYearMonth = viewModelFragmentArgs.getFormattedPaymentYearMonth();
                            viewModelTonguingVisibility = viewModelFragmentArgs.getTonguingVisibility();
                            viewModelFragmentArgsFormattedNoPaymentYearMonth = viewModelFragmentArgs.getFormattedNoPaymentYearMonth();
                        }
                        // read context.getString(R.string.payment_breakdown_no_display_info_existence, FragmentArgs.formattedNoPaymentYearMonth)
                        viewModelNoDisplayInfoExistence = getRoot().getContext().getString(R.string.payment_breakdown_no_display_info_existence, viewModelFragmentArgsFormattedNoPaymentYearMonth);
                }
                    // read FragmentArgs.isChangeableYearMonth
                    if (viewModelFragmentArgs != null) {
                        // Left false when fragmentArgs is null, and that value flows into
                        // setNormalChangePaymentVisibility below.
                        viewModelFragmentArgsIsChangeableYearMonth = viewModelFragmentArgs.isChangeableYearMonth();
                    }

                    // read viewModel.paymentInfo.value
                    viewModelPaymentInfoGet = (viewModelPaymentInfo != null) ? viewModelPaymentInfo.getValue() : null;

                    // When paymentInfo has no value yet, hasRegularBillingAmount stays false, the
                    // normal visibility stays 0 (visible) and the billed-amount text stays null.
                    if (viewModelPaymentInfoGet != null) {
                        viewModelPaymentInfoHasRegularBillingAmount = viewModelPaymentInfoGet.getHasRegularBillingAmount();
                        viewModelPaymentInfoNormalVisibility = viewModelPaymentInfoGet.getNormalVisibility();
                        viewModelPaymentInfoFormattedRegularBillingAmount = viewModelPaymentInfoGet.getFormattedRegularBillingAmount();
                    }

                // read viewModel.setNormalChangePaymentVisibility(FragmentArgs.isChangeableYearMonth, PaymentBreakdownPaymentInfo.hasRegularBillingAmount)
                if (viewModel != null) {
                    // The view model turns the two booleans into a visibility int. With a null
                    // view model the result stays 0, so the change-payment button is shown.
                    viewModelNormalChangePaymentVisibility = viewModel.setNormalChangePaymentVisibility(viewModelFragmentArgsIsChangeableYearMonth, viewModelPaymentInfoHasRegularBillingAmount);
                }
            }
            // Bonus block, mask 0x18000002: rebuilt by bit 1, by a new view model or by a full
            // invalidate.
            if ((dirtyFlags & 0x18000002L) != 0) {

                    // read viewModel.bonusPaymentInfo
                    viewModelBonusPaymentInfo = (viewModel != null) ? viewModel.getBonusPaymentInfo() : null;
                    // Registered under local id 1, which onFieldChange maps back to bit 0x2.
                    updateLiveDataRegistration(1, viewModelBonusPaymentInfo);

                    // read viewModel.bonusPaymentInfo.value
                    viewModelBonusPaymentInfoGet = (viewModelBonusPaymentInfo != null) ? viewModelBonusPaymentInfo.getValue() : null;

                    if (viewModelBonusPaymentInfoGet != null) {
                        bonusVisibility = viewModelBonusPaymentInfoGet.getBonusVisibility();
                        viewModelBonusPaymentInfoFormattedBonusBalance = viewModelBonusPaymentInfoGet.getFormattedBonusBalance();
                        viewModelBonusBillingScheduleMonth = viewModelBonusPaymentInfoGet.getFormattedBillingScheduleMonth();
                    }
            }
            // Detail block, mask 0x18000400. Besides reading detailInfo it builds the two
            // yen-suffixed amounts and the point-in-time string, so those three texts change only
            // with detail info, a new view model or a full invalidate.
            if ((dirtyFlags & 0x18000400L) != 0) {

                    // read viewModel.detailInfo
                    viewModelDetailInfo = (viewModel != null) ? viewModel.getDetailInfo() : null;
                    // Registered under local id 10, so an emission sets 0x400 and reruns only this
                    // block and its write block.
                    updateLiveDataRegistration(10, viewModelDetailInfo);

                    // read viewModel.detailInfo.value
                    viewModelDetailInfoGet = (viewModelDetailInfo != null) ? viewModelDetailInfo.getValue() : null;

                    // When detailInfo has no value, both visibilities stay 0, so the has-info and
                    // no-info layouts are all visible at once until a value arrives.
                    if (viewModelDetailInfoGet != null) {
                        viewModelAdvancedPaymentAmount = viewModelDetailInfoGet.getFormattedAdvancedPaymentAmount();
                        viewModelDetailInfoNoDetailInfoVisibility = viewModelDetailInfoGet.getNoDetailInfoVisibility();
                        viewModelAdvancePaymentVisibility = viewModelDetailInfoGet.getAdvancePaymentVisibility();
                        viewModelPaymentDate = viewModelDetailInfoGet.getFormattedPaymentDate();
                        viewModelIssuedDate = viewModelDetailInfoGet.getFormattedIssuedDate();
                        viewModelDetailInfoDetailInfoVisibility = viewModelDetailInfoGet.getDetailInfoVisibility();
                        viewModelBilledAmount = viewModelDetailInfoGet.getFormattedBillingAmount();
                        viewModelDetailInfoTotalPaymentAmount = viewModelDetailInfoGet.getFormattedTotalPaymentAmount();
                    }

                    // read PaymentBreakdownDetailInfo.formattedAdvancedPaymentAmount + @string/yen
                    advancePaymentAmountAndYen = viewModelAdvancedPaymentAmount + textAdvancePaymentAmount.getResources().getString(R.string.yen);
                // read context.getString(R.string.usage_details_point_in_time, PaymentBreakdownDetailInfo.formattedIssuedDate)
                pointInTime = getRoot().getContext().getString(R.string.usage_details_point_in_time, viewModelIssuedDate);
                // read PaymentBreakdownDetailInfo.formattedTotalPaymentAmount + @string/yen
                totalPaymentAmountAndYen = viewModelDetailInfoTotalPaymentAmount + textPaymentTotal.getResources().getString(R.string.yen);
            }
            // Installment block, mask 0x18010000, registered under local id 16.
            if ((dirtyFlags & 0x18010000L) != 0) {

                    // read viewModel.installmentPaymentInfo
                    viewModelInstallmentPaymentInfo = (viewModel != null) ? viewModel.getInstallmentPaymentInfo() : null;
                    updateLiveDataRegistration(16, viewModelInstallmentPaymentInfo);

                    // read viewModel.installmentPaymentInfo.value
                    viewModelInstallmentPaymentInfoGet = (viewModelInstallmentPaymentInfo != null) ? viewModelInstallmentPaymentInfo.getValue() : null;

                    // A null installment value leaves all five content strings null and the card's
                    // visibility at 0.
                    if (viewModelInstallmentPaymentInfoGet != null) {
                        viewModelInstallmentCurrentMonthBalance = viewModelInstallmentPaymentInfoGet.getFormattedInstallmentCurrentMonthBalance();
                        viewModelInstallmentBalance = viewModelInstallmentPaymentInfoGet.getFormattedInstallmentBalance();
                        viewModelInstallmentBilledAmount = viewModelInstallmentPaymentInfoGet.getFormattedInstallmentBillingAmount();
                        viewModelInstVisibility = viewModelInstallmentPaymentInfoGet.getInstVisibility();
                        viewModelInstallmentNewUsageAmount = viewModelInstallmentPaymentInfoGet.getFormattedInstallmentNewUseAmount();
                        viewModelInstallmentLastMonthBalance = viewModelInstallmentPaymentInfoGet.getFormattedInstallmentLastMonthBalance();
                    }
            }
            // Revolving block, mask 0x18200000, registered under local id 21; it reads nine values
            // from the revolving info.
            if ((dirtyFlags & 0x18200000L) != 0) {

                    // read viewModel.revolvingPaymentInfo
                    viewModelRevolvingPaymentInfo = (viewModel != null) ? viewModel.getRevolvingPaymentInfo() : null;
                    updateLiveDataRegistration(21, viewModelRevolvingPaymentInfo);

                    // read viewModel.revolvingPaymentInfo.value
                    viewModelRevolvingPaymentInfoGet = (viewModelRevolvingPaymentInfo != null) ? viewModelRevolvingPaymentInfo.getValue() : null;

                    if (viewModelRevolvingPaymentInfoGet != null) {
                        viewModelRevolvingBalance = viewModelRevolvingPaymentInfoGet.getFormattedRevolvingBalance();
                        viewModelRevolvingNewUseAmount = viewModelRevolvingPaymentInfoGet.getFormattedRevolvingNewUseAmount();
                        viewModelRevolvingLastMonthBalance = viewModelRevolvingPaymentInfoGet.getFormattedRevolvingLastMonthBalance();
                        viewModelRevoVisibility = viewModelRevolvingPaymentInfoGet.getRevoVisibility();
                        viewModelRevolvingPrincipal = viewModelRevolvingPaymentInfoGet.getFormattedRevolvingPrincipal();
                        viewModelRevolvingBillingAmount = viewModelRevolvingPaymentInfoGet.getFormattedRevolvingBillingAmount();
                        viewModelRevolvingCurrentMonthBalance = viewModelRevolvingPaymentInfoGet.getFormattedRevolvingCurrentMonthBalance();
                        viewModelRevolvingCommission = viewModelRevolvingPaymentInfoGet.getFormattedRevolvingCommission();
                        viewModelRevolvingLimitExcessAmount = viewModelRevolvingPaymentInfoGet.getFormattedRevolvingLimitExcessAmount();
                    }
            }
        }
        // constant bindings, applied once after invalidateAll
        if ((dirtyFlags & 0x10000000L) != 0) {

            // The listener objects are the same four built in the constructor; rerunning this
            // block reattaches them rather than creating new ones.
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.cardCashingButton, mCachingButtonCallback);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.imgBtnNormalChangePayment, mNormalChangePaymentCallback);
            // Each accordion head gets its title and the PaymentInfoType constant that marks which
            // section it belongs to; the four heads use Bonus, Inst, Normal and Revo.
            this.layoutAccordionBonus.setAccordionTitle(getRoot().getContext().getString(R.string.payment_breakdown_payment_bonus_title));
            this.layoutAccordionBonus.setPaymentInfoType(com.ellerix.card.ui.payment_breakdown.PaymentInfoType.Bonus);
            this.layoutAccordionInstallment.setAccordionTitle(getRoot().getContext().getString(R.string.payment_breakdown_payment_inst_title));
            this.layoutAccordionInstallment.setPaymentInfoType(com.ellerix.card.ui.payment_breakdown.PaymentInfoType.Inst);
            this.layoutAccordionNormal.setAccordionTitle(getRoot().getContext().getString(R.string.payment_breakdown_payment_normal_title));
            this.layoutAccordionNormal.setPaymentInfoType(com.ellerix.card.ui.payment_breakdown.PaymentInfoType.Normal);
            this.layoutAccordionRevo.setAccordionTitle(getRoot().getContext().getString(R.string.payment_breakdown_payment_revo_title));
            this.layoutAccordionRevo.setPaymentInfoType(com.ellerix.card.ui.payment_breakdown.PaymentInfoType.Revo);
            // Row titles are set on the children as variables; the children show them during their
            // own pass, triggered by executeBindingsOn at the end of this method.
            this.layoutBonusBalance.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_balance));
            this.layoutInstallmentAfterPaymentBalance.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_after_payment_balance));
            this.layoutInstallmentBalance.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_balance));
            this.layoutInstallmentBeforeMonthBalance.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_before_balance));
            this.layoutInstallmentBilledAmount.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_billed_amount_title));
            this.layoutInstallmentNewUsageAmount.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_new_usage_amount));
            this.layoutRevoAfterPaymentBalance.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_after_payment_balance));
            this.layoutRevoBalance.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_balance));
            this.layoutRevoBeforeMonthBalance.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_before_balance));
            this.layoutRevoBilledAmount.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_billed_amount_title));
            this.layoutRevoCommission.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_commission));
            this.layoutRevoNewUsageAmount.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_new_usage_amount));
            this.layoutRevoOverLimit.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_over_limit));
            this.layoutRevoPrincipal.setContentTitle(getRoot().getContext().getString(R.string.payment_breakdown_principal));
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.textLinkCheckCachingDetail, mCheckCachingDetailCallback);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.textLinkCheckPaymentSchedule, mCheckPaymentScheduleCallback);
        }
        // Same mask as the payment read block, so these writes always use values computed in this
        // pass.
        if ((dirtyFlags & 0x18000080L) != 0) {

            this.imgBtnNormalChangePayment.setVisibility(viewModelNormalChangePaymentVisibility);
            this.mboundView14.setVisibility(viewModelPaymentInfoNormalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBilledAmount, viewModelPaymentInfoFormattedRegularBillingAmount);
        }
        // Needs bit 27 or 28. The accordion heads receive the view model here, so a new view model
        // reaches them only through this block.
        if ((dirtyFlags & 0x18000000L) != 0) {

            this.imgTonguing.setVisibility(viewModelTonguingVisibility);
            this.imgTonguing.setImageResource(viewModelTonguingImageResource);
            this.layoutAccordionBonus.setViewModel(viewModel);
            this.layoutAccordionInstallment.setViewModel(viewModel);
            this.layoutAccordionNormal.setViewModel(viewModel);
            this.layoutAccordionRevo.setViewModel(viewModel);
            // One visibility value from FragmentArgs controls both links and the over-2-month
            // text.
            this.textLinkCheckCachingDetail.setVisibility(viewModelInstScheduleVisibility);
            this.textLinkCheckPaymentSchedule.setVisibility(viewModelInstScheduleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoPayment, viewModelNoDisplayInfoExistence);
            this.textPaymentOver2month.setVisibility(viewModelInstScheduleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentYearMonth, viewModelFragmentArgsFormattedPaymentYearMonth);
        }
        // Writes from detail info. The caching, has-detail and has-payment layouts share one
        // visibility and the two no-info layouts share the other.
        if ((dirtyFlags & 0x18000400L) != 0) {

            this.layoutAdvancePayment.setVisibility(viewModelAdvancePaymentVisibility);
            this.layoutCaching.setVisibility(viewModelDetailInfoDetailInfoVisibility);
            this.layoutHasDetailInfoExistence.setVisibility(viewModelDetailInfoDetailInfoVisibility);
            this.layoutHasPaymentInfoExistence.setVisibility(viewModelDetailInfoDetailInfoVisibility);
            this.layoutNoDetailInfoExistence.setVisibility(viewModelDetailInfoNoDetailInfoVisibility);
            this.layoutNoPaymentInfoExistence.setVisibility(viewModelDetailInfoNoDetailInfoVisibility);
            // Java string concatenation turns a null amount into the word null, so before detail
            // info holds a value this text reads null followed by the yen string; the
            // total-payment text works the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdvancePaymentAmount, advancePaymentAmountAndYen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentAmount, viewModelBilledAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentBreakdownPaymentDate, viewModelPaymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentTotal, totalPaymentAmountAndYen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPointInTime, pointInTime);
        }
        // Bonus writes: the balance goes to the child row and the card's visibility to
        // mboundView24.
        if ((dirtyFlags & 0x18000002L) != 0) {

            this.layoutBonusBalance.setContentValue(viewModelBonusPaymentInfoFormattedBonusBalance);
            this.mboundView24.setVisibility(bonusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBonusScheduledBillingMonth, viewModelBonusBillingScheduleMonth);
        }
        // Installment writes: the five rows get their values and mboundView21 gets the section
        // visibility.
        if ((dirtyFlags & 0x18010000L) != 0) {

            // The after-payment row shows the current-month balance and the before-month row shows
            // the last-month balance.
            this.layoutInstallmentAfterPaymentBalance.setContentValue(viewModelInstallmentCurrentMonthBalance);
            this.layoutInstallmentBalance.setContentValue(viewModelInstallmentBalance);
            this.layoutInstallmentBeforeMonthBalance.setContentValue(viewModelInstallmentLastMonthBalance);
            this.layoutInstallmentBilledAmount.setContentValue(viewModelInstallmentBilledAmount);
            this.layoutInstallmentNewUsageAmount.setContentValue(viewModelInstallmentNewUsageAmount);
            this.mboundView21.setVisibility(viewModelInstVisibility);
        }
        // Revolving writes: eight rows get their values and mboundView18 gets the section
        // visibility.
        if ((dirtyFlags & 0x18200000L) != 0) {

            this.layoutRevoAfterPaymentBalance.setContentValue(viewModelRevolvingCurrentMonthBalance);
            this.layoutRevoBalance.setContentValue(viewModelRevolvingBalance);
            this.layoutRevoBeforeMonthBalance.setContentValue(viewModelRevolvingLastMonthBalance);
            this.layoutRevoBilledAmount.setContentValue(viewModelRevolvingBillingAmount);
            this.layoutRevoCommission.setContentValue(viewModelRevolvingCommission);
            this.layoutRevoNewUsageAmount.setContentValue(viewModelRevolvingNewUseAmount);
            this.layoutRevoOverLimit.setContentValue(viewModelRevolvingLimitExcessAmount);
            this.layoutRevoPrincipal.setContentValue(viewModelRevolvingPrincipal);
            this.mboundView18.setVisibility(viewModelRevoVisibility);
        }
        // Runs each child's pending pass after the parent has set the child variables above, so
        // the children see this pass's titles, values and view model. The order is the same fixed
        // order used in invalidateAll and hasPendingBindings.
        executeBindingsOn(layoutAccordionNormal);
        executeBindingsOn(layoutAccordionRevo);
        executeBindingsOn(layoutRevoBalance);
        executeBindingsOn(layoutRevoBeforeMonthBalance);
        executeBindingsOn(layoutRevoNewUsageAmount);
        executeBindingsOn(layoutRevoBilledAmount);
        executeBindingsOn(layoutRevoPrincipal);
        executeBindingsOn(layoutRevoCommission);
        executeBindingsOn(layoutRevoOverLimit);
        executeBindingsOn(layoutRevoAfterPaymentBalance);
        executeBindingsOn(layoutAccordionInstallment);
        executeBindingsOn(layoutInstallmentBalance);
        executeBindingsOn(layoutInstallmentBeforeMonthBalance);
        executeBindingsOn(layoutInstallmentNewUsageAmount);
        executeBindingsOn(layoutInstallmentBilledAmount);
        executeBindingsOn(layoutInstallmentAfterPaymentBalance);
        executeBindingsOn(layoutAccordionBonus);
        executeBindingsOn(layoutBonusBalance);
    }
    /**
     * Receives clicks from the four listeners, identified by the source id fixed in the
     * constructor. The view model is read at click time, so a click before any view model is set
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // An id outside 1 to 4 matches no case and is ignored.
        switch(sourceId)  {
            case 1: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.clickNormalChangePaymentButton();
                }
                break;
            }
            // Needs both the view model and its fragmentArgs; if either is null the click is
            // dropped. The tonguing existence from FragmentArgs is passed as the argument.
            case 2: {
                if(viewModelJavaLangObjectNull) {
                    // read viewModel.fragmentArgs
                    com.ellerix.card.ui.payment_breakdown.FragmentArgs viewModelFragmentArgs = viewModel.getFragmentArgs();
                    if (viewModelFragmentArgs != null) {
                        viewModel.clickCheckPaymentScheduleLink(viewModelFragmentArgs.getTonguingExistence());
                    }
                }
                break;
            }
            // Caching button, source id 3, calls the view model without reading FragmentArgs, so
            // it works even when fragmentArgs is null.
            case 3: {
                if(viewModelJavaLangObjectNull) {
                    viewModel.clickCachingButton();
                }
                break;
            }
            // Mirrors case 2 for the caching-detail link: it needs non-null fragmentArgs and
            // passes the same tonguing existence value.
            case 4: {
                if(viewModelJavaLangObjectNull) {
                    // read viewModel.fragmentArgs
                    com.ellerix.card.ui.payment_breakdown.FragmentArgs viewModelFragmentArgs = viewModel.getFragmentArgs();
                    if (viewModelFragmentArgs != null) {
                        viewModel.clickCheckCachingDetailLink(viewModelFragmentArgs.getTonguingExistence());
                    }
                }
                break;
            }
        }
    }
}
