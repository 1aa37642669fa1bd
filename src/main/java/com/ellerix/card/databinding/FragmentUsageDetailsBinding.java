/*
 * Binds the views of the fragment_usage_details layout into one object of typed, non-null
 * references. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root to bind directly. bind looks up each required view
 * by id in a fixed sequence and wraps the four included-layout views in their own binding classes.
 * Only then does it call the private constructor, so an instance exists only when every lookup
 * succeeded. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * naming its resource; the final fields are never reassigned after construction.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * 利用明細Fragmentのレイアウトを表すクラス.
 */
@SuppressWarnings("ConstantConditions")
public final class FragmentUsageDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
     * view it receives to ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout beforeRevoDetailListTitle;

    @NonNull
    public final CardView billingCardView;

    @NonNull
    public final LinearLayout existingSplitDetailListTitle;

    /**
     * Not a raw view but a nested binding, built in bind from the view found under
     * R.id.fragment_bottom_padding; reach the included layout's children through this object.
     */
    @NonNull
    public final FragmentBottomPaddingBinding fragmentBottomPadding;

    @NonNull
    public final ImageView imgBtnCaching;

    @NonNull
    public final ImageView imgBtnChangeInst;

    @NonNull
    public final ImageView imgBtnChangeRevoLater;

    @NonNull
    public final ImageView imgBtnRevoBefore;

    @NonNull
    public final ImageView imgDisplayCard;

    @NonNull
    public final ImageView imgTonguing;

    @NonNull
    public final ImageView imgTonguingSticky;

    @NonNull
    public final LinearLayout layoutBeforeRevoDetailList;

    @NonNull
    public final ConstraintLayout layoutChangePayment;

    @NonNull
    public final LinearLayout layoutCreditCard;

    @NonNull
    public final LinearLayout layoutDetailInfoExistence;

    @NonNull
    public final LinearLayout layoutExistingSplitDetailList;

    /**
     * Both this field and layoutKarteRiyoumeisaiTop use LayoutKarteImageBinding, but each is a
     * separate instance bound to a different id, so changes through one do not touch the other.
     */
    @NonNull
    public final LayoutKarteImageBinding layoutKarteRiyoumeisaiBottom;

    @NonNull
    public final LayoutKarteImageBinding layoutKarteRiyoumeisaiTop;

    @NonNull
    public final LinearLayout layoutNewSplitDetailList;

    @NonNull
    public final LinearLayout layoutNormalDetailList;

    @NonNull
    public final LinearLayout layoutPaymentAmount;

    @NonNull
    public final LinearLayout layoutPaymentAmountSticky;

    @NonNull
    public final ConstraintLayout layoutPaymentBreakdown;

    @NonNull
    public final LinearLayout layoutRevoDetailList;

    /**
     * Typed as ScrollView, so the view found under R.id.layout_usage_details_base_view must be a
     * ScrollView or bind fails with a ClassCastException.
     */
    @NonNull
    public final ScrollView layoutUsageDetailsBaseView;

    @NonNull
    public final LinearLayout newSplitDetailListTitle;

    @NonNull
    public final LinearLayout normalDetailListTitle;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View paymentBtnBorder;

    /**
     * Nested binding for the included layout under R.id.progress_bar, created in bind only after
     * that view is known to be non-null.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final LinearLayout revoDetailListTitle;

    /**
     * spinner and spinnerSticky are bound from two different ids and the binding keeps no link
     * between them; keeping their contents in step is left to the code that uses them.
     */
    @NonNull
    public final Spinner spinner;

    @NonNull
    public final Spinner spinnerSticky;

    @NonNull
    public final RelativeLayout stickyHeader;

    @NonNull
    public final LinearLayout stickyHeaderContent;

    @NonNull
    public final TextView textCardName;

    @NonNull
    public final TextView textCardNumber;

    @NonNull
    public final TextView textDetailNoDisplayInfoExistence;

    @NonNull
    public final TextView textDetailsOver;

    @NonNull
    public final TextView textLastMonth;

    /**
     * Each "Sticky" field has a same-named partner without the suffix; both are looked up
     * separately, so a layout must define both ids or bind throws.
     */
    @NonNull
    public final TextView textLastMonthSticky;

    @NonNull
    public final TextView textLinkCheckCachingDetail;

    @NonNull
    public final TextView textNextMonth;

    @NonNull
    public final TextView textNextMonthSticky;

    @NonNull
    public final TextView textNoPayment;

    @NonNull
    public final TextView textPaymentAmount;

    @NonNull
    public final TextView textPaymentAmountSticky;

    @NonNull
    public final TextView textPaymentDate;

    @NonNull
    public final TextView textPaymentDateSticky;

    @NonNull
    public final TextView textPointInTime;

    /**
     * Private so that only bind can build an instance, and bind calls it only after every lookup
     * returned non-null; the parameters are positional and must stay in the same order as the
     * arguments in bind.
     */
    private FragmentUsageDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout beforeRevoDetailListTitle, @NonNull CardView billingCardView,
            @NonNull LinearLayout existingSplitDetailListTitle,
            @NonNull FragmentBottomPaddingBinding fragmentBottomPadding,
            @NonNull ImageView imgBtnCaching, @NonNull ImageView imgBtnChangeInst,
            @NonNull ImageView imgBtnChangeRevoLater, @NonNull ImageView imgBtnRevoBefore,
            @NonNull ImageView imgDisplayCard, @NonNull ImageView imgTonguing,
            @NonNull ImageView imgTonguingSticky, @NonNull LinearLayout layoutBeforeRevoDetailList,
            @NonNull ConstraintLayout layoutChangePayment, @NonNull LinearLayout layoutCreditCard,
            @NonNull LinearLayout layoutDetailInfoExistence,
            @NonNull LinearLayout layoutExistingSplitDetailList,
            @NonNull LayoutKarteImageBinding layoutKarteRiyoumeisaiBottom,
            @NonNull LayoutKarteImageBinding layoutKarteRiyoumeisaiTop,
            @NonNull LinearLayout layoutNewSplitDetailList,
            @NonNull LinearLayout layoutNormalDetailList, @NonNull LinearLayout layoutPaymentAmount,
            @NonNull LinearLayout layoutPaymentAmountSticky,
            @NonNull ConstraintLayout layoutPaymentBreakdown,
            @NonNull LinearLayout layoutRevoDetailList,
            @NonNull ScrollView layoutUsageDetailsBaseView,
            @NonNull LinearLayout newSplitDetailListTitle,
            @NonNull LinearLayout normalDetailListTitle, @NonNull View paymentBtnBorder,
            @NonNull ProgressBarBinding progressBar, @NonNull LinearLayout revoDetailListTitle,
            @NonNull Spinner spinner, @NonNull Spinner spinnerSticky,
            @NonNull RelativeLayout stickyHeader, @NonNull LinearLayout stickyHeaderContent,
            @NonNull TextView textCardName, @NonNull TextView textCardNumber,
            @NonNull TextView textDetailNoDisplayInfoExistence, @NonNull TextView textDetailsOver,
            @NonNull TextView textLastMonth, @NonNull TextView textLastMonthSticky,
            @NonNull TextView textLinkCheckCachingDetail, @NonNull TextView textNextMonth,
            @NonNull TextView textNextMonthSticky, @NonNull TextView textNoPayment,
            @NonNull TextView textPaymentAmount, @NonNull TextView textPaymentAmountSticky,
            @NonNull TextView textPaymentDate, @NonNull TextView textPaymentDateSticky,
            @NonNull TextView textPointInTime) {
        // Stores each reference as given; there is no validation here because bind has already
        // checked every view for null.
        this.rootView = rootView;
        this.beforeRevoDetailListTitle = beforeRevoDetailListTitle;
        this.billingCardView = billingCardView;
        this.existingSplitDetailListTitle = existingSplitDetailListTitle;
        this.fragmentBottomPadding = fragmentBottomPadding;
        this.imgBtnCaching = imgBtnCaching;
        this.imgBtnChangeInst = imgBtnChangeInst;
        this.imgBtnChangeRevoLater = imgBtnChangeRevoLater;
        this.imgBtnRevoBefore = imgBtnRevoBefore;
        this.imgDisplayCard = imgDisplayCard;
        this.imgTonguing = imgTonguing;
        this.imgTonguingSticky = imgTonguingSticky;
        this.layoutBeforeRevoDetailList = layoutBeforeRevoDetailList;
        this.layoutChangePayment = layoutChangePayment;
        this.layoutCreditCard = layoutCreditCard;
        this.layoutDetailInfoExistence = layoutDetailInfoExistence;
        this.layoutExistingSplitDetailList = layoutExistingSplitDetailList;
        this.layoutKarteRiyoumeisaiBottom = layoutKarteRiyoumeisaiBottom;
        this.layoutKarteRiyoumeisaiTop = layoutKarteRiyoumeisaiTop;
        this.layoutNewSplitDetailList = layoutNewSplitDetailList;
        this.layoutNormalDetailList = layoutNormalDetailList;
        this.layoutPaymentAmount = layoutPaymentAmount;
        this.layoutPaymentAmountSticky = layoutPaymentAmountSticky;
        this.layoutPaymentBreakdown = layoutPaymentBreakdown;
        this.layoutRevoDetailList = layoutRevoDetailList;
        this.layoutUsageDetailsBaseView = layoutUsageDetailsBaseView;
        this.newSplitDetailListTitle = newSplitDetailListTitle;
        this.normalDetailListTitle = normalDetailListTitle;
        this.paymentBtnBorder = paymentBtnBorder;
        this.progressBar = progressBar;
        this.revoDetailListTitle = revoDetailListTitle;
        this.spinner = spinner;
        this.spinnerSticky = spinnerSticky;
        this.stickyHeader = stickyHeader;
        this.stickyHeaderContent = stickyHeaderContent;
        this.textCardName = textCardName;
        this.textCardNumber = textCardNumber;
        this.textDetailNoDisplayInfoExistence = textDetailNoDisplayInfoExistence;
        this.textDetailsOver = textDetailsOver;
        this.textLastMonth = textLastMonth;
        this.textLastMonthSticky = textLastMonthSticky;
        this.textLinkCheckCachingDetail = textLinkCheckCachingDetail;
        this.textNextMonth = textNextMonth;
        this.textNextMonthSticky = textNextMonthSticky;
        this.textNoPayment = textNoPayment;
        this.textPaymentAmount = textPaymentAmount;
        this.textPaymentAmountSticky = textPaymentAmountSticky;
        this.textPaymentDate = textPaymentDate;
        this.textPaymentDateSticky = textPaymentDateSticky;
        this.textPointInTime = textPointInTime;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the object a caller attaches
     * to a window or returns from a fragment's view creation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated detached, and since LayoutInflater
     * has no parent to generate layout parameters from, the root element's layout attributes are
     * not applied.
     */
    @NonNull
    public static FragmentUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is never attached to anything.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds it; when attachToParent is true
     * the caller must pass a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static FragmentUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching: with true, LayoutInflater would return
        // parent rather than the layout's own root, and bind needs that root. Passing parent still
        // lets its layout parameters be applied to the root.
        View root = inflater.inflate(R.layout.fragment_usage_details, parent, false);
        // Attaching is done by hand after inflation so the value handed to bind is always the
        // layout root, whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any NullPointerException from a missing view comes out of this call, after the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Builds the binding from a root view that is already inflated; rootView must be a
     * ConstraintLayout, or the cast at the constructor call throws a ClassCastException after all
     * lookups pass.
     */
    @NonNull
    public static FragmentUsageDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported below.
        int id;
        // Labeled block: each failing check breaks out of it, skipping the return and landing on
        // the error path with id still holding the id that was not found.
        missingId: {
            // id is assigned before every lookup so that, at any break, it names the view that
            // failed; if a lookup is added without first updating id, the error message would
            // report the previous view instead.
            id = R.id.before_revo_detail_list_title;
            // findChildViewById returns a view of whatever type the variable declares; a view with
            // this id but of a different class fails with a ClassCastException at this assignment,
            // not with the missing-view error.
            LinearLayout beforeRevoDetailListTitle = ViewBindings.findChildViewById(rootView, id);
            if (beforeRevoDetailListTitle == null) {
                break missingId;
            }

            // Worked case: if R.id.billing_card_view is absent, id holds that value at the break,
            // and the thrown message ends with the entry name billing_card_view.
            id = R.id.billing_card_view;
            CardView billingCardView = ViewBindings.findChildViewById(rootView, id);
            if (billingCardView == null) {
                break missingId;
            }

            id = R.id.existing_split_detail_list_title;
            LinearLayout existingSplitDetailListTitle = ViewBindings.findChildViewById(rootView, id);
            if (existingSplitDetailListTitle == null) {
                break missingId;
            }

            // Included layouts are looked up as plain View first, since their type is fixed by the
            // included file rather than by this layout.
            id = R.id.fragment_bottom_padding;
            View fragmentBottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBottomPadding == null) {
                break missingId;
            }
            // The nested binding is created only after the null check above, so
            // FragmentBottomPaddingBinding.bind never receives null from this method.
            FragmentBottomPaddingBinding binding_fragmentBottomPadding = FragmentBottomPaddingBinding.bind(fragmentBottomPadding);

            id = R.id.img_btn_caching;
            ImageView imgBtnCaching = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnCaching == null) {
                break missingId;
            }

            id = R.id.img_btn_change_inst;
            ImageView imgBtnChangeInst = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnChangeInst == null) {
                break missingId;
            }

            id = R.id.img_btn_change_revo_later;
            ImageView imgBtnChangeRevoLater = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnChangeRevoLater == null) {
                break missingId;
            }

            id = R.id.img_btn_revo_before;
            ImageView imgBtnRevoBefore = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnRevoBefore == null) {
                break missingId;
            }

            id = R.id.img_display_card;
            ImageView imgDisplayCard = ViewBindings.findChildViewById(rootView, id);
            if (imgDisplayCard == null) {
                break missingId;
            }

            id = R.id.img_tonguing;
            ImageView imgTonguing = ViewBindings.findChildViewById(rootView, id);
            if (imgTonguing == null) {
                break missingId;
            }

            id = R.id.img_tonguing_sticky;
            ImageView imgTonguingSticky = ViewBindings.findChildViewById(rootView, id);
            if (imgTonguingSticky == null) {
                break missingId;
            }

            // Lookups continue one after another; no view is bound to its field until the
            // constructor call at the end, so a failure here leaves no partial object behind.
            id = R.id.layout_before_revo_detail_list;
            LinearLayout layoutBeforeRevoDetailList = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeforeRevoDetailList == null) {
                break missingId;
            }

            id = R.id.layout_change_payment;
            ConstraintLayout layoutChangePayment = ViewBindings.findChildViewById(rootView, id);
            if (layoutChangePayment == null) {
                break missingId;
            }

            id = R.id.layout_credit_card;
            LinearLayout layoutCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCreditCard == null) {
                break missingId;
            }

            id = R.id.layout_detail_info_existence;
            LinearLayout layoutDetailInfoExistence = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetailInfoExistence == null) {
                break missingId;
            }

            id = R.id.layout_existing_split_detail_list;
            LinearLayout layoutExistingSplitDetailList = ViewBindings.findChildViewById(rootView, id);
            if (layoutExistingSplitDetailList == null) {
                break missingId;
            }

            // First of two views that share LayoutKarteImageBinding; ids differ, so each needs its
            // own lookup and its own null check.
            id = R.id.layout_karte_riyoumeisai_bottom;
            View layoutKarteRiyoumeisaiBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteRiyoumeisaiBottom == null) {
                break missingId;
            }
            // Wraps the bottom view; it is wrapped before the top view is even searched, so a
            // missing top view still raises the error through the normal break path.
            LayoutKarteImageBinding binding_layoutKarteRiyoumeisaiBottom = LayoutKarteImageBinding.bind(layoutKarteRiyoumeisaiBottom);

            // Second LayoutKarteImageBinding target, looked up by its own id independently of the
            // bottom one.
            id = R.id.layout_karte_riyoumeisai_top;
            View layoutKarteRiyoumeisaiTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteRiyoumeisaiTop == null) {
                break missingId;
            }
            // Builds a second, independent LayoutKarteImageBinding for the top view.
            LayoutKarteImageBinding binding_layoutKarteRiyoumeisaiTop = LayoutKarteImageBinding.bind(layoutKarteRiyoumeisaiTop);

            id = R.id.layout_new_split_detail_list;
            LinearLayout layoutNewSplitDetailList = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewSplitDetailList == null) {
                break missingId;
            }

            id = R.id.layout_normal_detail_list;
            LinearLayout layoutNormalDetailList = ViewBindings.findChildViewById(rootView, id);
            if (layoutNormalDetailList == null) {
                break missingId;
            }

            id = R.id.layout_payment_amount;
            LinearLayout layoutPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentAmount == null) {
                break missingId;
            }

            id = R.id.layout_payment_amount_sticky;
            LinearLayout layoutPaymentAmountSticky = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentAmountSticky == null) {
                break missingId;
            }

            id = R.id.layout_payment_breakdown;
            ConstraintLayout layoutPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentBreakdown == null) {
                break missingId;
            }

            id = R.id.layout_revo_detail_list;
            LinearLayout layoutRevoDetailList = ViewBindings.findChildViewById(rootView, id);
            if (layoutRevoDetailList == null) {
                break missingId;
            }

            // Declared as ScrollView here, so changing that view's class in the layout also
            // requires changing this declaration and the matching field type.
            id = R.id.layout_usage_details_base_view;
            ScrollView layoutUsageDetailsBaseView = ViewBindings.findChildViewById(rootView, id);
            if (layoutUsageDetailsBaseView == null) {
                break missingId;
            }

            id = R.id.new_split_detail_list_title;
            LinearLayout newSplitDetailListTitle = ViewBindings.findChildViewById(rootView, id);
            if (newSplitDetailListTitle == null) {
                break missingId;
            }

            id = R.id.normal_detail_list_title;
            LinearLayout normalDetailListTitle = ViewBindings.findChildViewById(rootView, id);
            if (normalDetailListTitle == null) {
                break missingId;
            }

            // Looked up as a plain View to match the field type; any view class with this id
            // satisfies it.
            id = R.id.payment_btn_border;
            View paymentBtnBorder = ViewBindings.findChildViewById(rootView, id);
            if (paymentBtnBorder == null) {
                break missingId;
            }

            // Found as a plain View and then wrapped below, like the other included layouts.
            id = R.id.progress_bar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // ProgressBarBinding.bind receives the non-null view from the check above; this is the
            // last nested binding built before the remaining direct lookups.
            ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

            id = R.id.revo_detail_list_title;
            LinearLayout revoDetailListTitle = ViewBindings.findChildViewById(rootView, id);
            if (revoDetailListTitle == null) {
                break missingId;
            }

            // Both spinners are required; a layout that defines only one of R.id.spinner and
            // R.id.spinner_sticky makes bind throw at whichever is missing.
            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner_sticky;
            Spinner spinnerSticky = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSticky == null) {
                break missingId;
            }

            // The sticky header and its content are separate lookups with separate ids, so the
            // binding does not assume either one sits inside the other.
            id = R.id.sticky_header;
            RelativeLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
            if (stickyHeader == null) {
                break missingId;
            }

            id = R.id.sticky_header_content;
            LinearLayout stickyHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderContent == null) {
                break missingId;
            }

            id = R.id.text_card_name;
            TextView textCardName = ViewBindings.findChildViewById(rootView, id);
            if (textCardName == null) {
                break missingId;
            }

            id = R.id.text_card_number;
            TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textCardNumber == null) {
                break missingId;
            }

            id = R.id.text_detail_no_display_info_existence;
            TextView textDetailNoDisplayInfoExistence = ViewBindings.findChildViewById(rootView, id);
            if (textDetailNoDisplayInfoExistence == null) {
                break missingId;
            }

            id = R.id.text_details_over;
            TextView textDetailsOver = ViewBindings.findChildViewById(rootView, id);
            if (textDetailsOver == null) {
                break missingId;
            }

            id = R.id.text_last_month;
            TextView textLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (textLastMonth == null) {
                break missingId;
            }

            // Sticky and non-sticky text views are checked one after the other, but a missing
            // sticky view fails only after its partner has been found.
            id = R.id.text_last_month_sticky;
            TextView textLastMonthSticky = ViewBindings.findChildViewById(rootView, id);
            if (textLastMonthSticky == null) {
                break missingId;
            }

            id = R.id.text_link_check_caching_detail;
            TextView textLinkCheckCachingDetail = ViewBindings.findChildViewById(rootView, id);
            if (textLinkCheckCachingDetail == null) {
                break missingId;
            }

            id = R.id.text_next_month;
            TextView textNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (textNextMonth == null) {
                break missingId;
            }

            id = R.id.text_next_month_sticky;
            TextView textNextMonthSticky = ViewBindings.findChildViewById(rootView, id);
            if (textNextMonthSticky == null) {
                break missingId;
            }

            id = R.id.text_no_payment;
            TextView textNoPayment = ViewBindings.findChildViewById(rootView, id);
            if (textNoPayment == null) {
                break missingId;
            }

            id = R.id.text_payment_amount;
            TextView textPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentAmount == null) {
                break missingId;
            }

            id = R.id.text_payment_amount_sticky;
            TextView textPaymentAmountSticky = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentAmountSticky == null) {
                break missingId;
            }

            id = R.id.text_payment_date;
            TextView textPaymentDate = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentDate == null) {
                break missingId;
            }

            id = R.id.text_payment_date_sticky;
            TextView textPaymentDateSticky = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentDateSticky == null) {
                break missingId;
            }

            // Final lookup; after this check every local used in the constructor call is known to
            // be non-null.
            id = R.id.text_point_in_time;
            TextView textPointInTime = ViewBindings.findChildViewById(rootView, id);
            if (textPointInTime == null) {
                break missingId;
            }

            // Reached only when no break happened. Arguments are passed by position, so adding a
            // view means updating the field, the constructor parameter and assignment, the lookup
            // above, and this call in matching order.
            return new FragmentUsageDetailsBinding((ConstraintLayout) rootView, beforeRevoDetailListTitle,
                    billingCardView, existingSplitDetailListTitle, binding_fragmentBottomPadding,
                    imgBtnCaching, imgBtnChangeInst, imgBtnChangeRevoLater, imgBtnRevoBefore,
                    imgDisplayCard, imgTonguing, imgTonguingSticky, layoutBeforeRevoDetailList,
                    layoutChangePayment, layoutCreditCard, layoutDetailInfoExistence,
                    layoutExistingSplitDetailList, binding_layoutKarteRiyoumeisaiBottom,
                    binding_layoutKarteRiyoumeisaiTop, layoutNewSplitDetailList,
                    layoutNormalDetailList, layoutPaymentAmount, layoutPaymentAmountSticky,
                    layoutPaymentBreakdown, layoutRevoDetailList, layoutUsageDetailsBaseView,
                    newSplitDetailListTitle, normalDetailListTitle, paymentBtnBorder, binding_progressBar,
                    revoDetailListTitle, spinner, spinnerSticky, stickyHeader, stickyHeaderContent,
                    textCardName, textCardNumber, textDetailNoDisplayInfoExistence, textDetailsOver,
                    textLastMonth, textLastMonthSticky, textLinkCheckCachingDetail, textNextMonth,
                    textNextMonthSticky, textNoPayment, textPaymentAmount, textPaymentAmountSticky,
                    textPaymentDate, textPaymentDateSticky, textPointInTime);
        }
        // Runs only after a break; getResourceName turns the numeric id into a package:type/entry
        // string, so a failed spinner lookup yields a name ending in id/spinner.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, so the
        // error names the exact id the layout lacks instead of failing later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
