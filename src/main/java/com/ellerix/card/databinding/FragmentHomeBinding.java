/*
 * Holds typed references to the views of the R.layout.fragment_home layout so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and wraps each included sub-layout in
 * its own binding object. Only then does it call the private constructor, so an instance exists
 * only when every view was found. The first absent view stops the lookup and raises a
 * NullPointerException naming that id, and the root itself is exposed through getRoot.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * Instances are fixed snapshots of one inflated view tree. All fields are final and set once by
 * the constructor, so a newly inflated tree needs a new bind call rather than reuse of an old
 * instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts the view it receives
   * to ConstraintLayout to fill this field, so the layout's top-level element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned from a lookup in bind that has already been
   * checked for null, so callers can use the fields without null checks once a binding exists.
   * Each field pairs with an id in R.id, with underscores turned into camel case; for example
   * card_available_amount fills cardAvailableAmount.
   */
  @NonNull
  public final CardView cardAvailableAmount;

  @NonNull
  public final CardView cardAvailablePoint;

  @NonNull
  public final CardView cardCampaignList;

  @NonNull
  public final CardView cardRecommended;

  /**
   * Found by id like the other children rather than being the root, so this scrolling container
   * sits somewhere below the ConstraintLayout root.
   */
  @NonNull
  public final ScrollView homeBaseView;

  @NonNull
  public final ImageView imageGoldCardBenefits;

  @NonNull
  public final ImageView imageGoldCardRecommended;

  @NonNull
  public final ImageView imagePaymentLabel;

  @NonNull
  public final ImageView imagePonta;

  @NonNull
  public final ImageView imageRing;

  /**
   * The three about-delivery-card containers are separate required ids, so bind fails if the
   * layout drops any one of them, even one that is usually hidden.
   */
  @NonNull
  public final LinearLayout layoutAboutDeliveryCard;

  @NonNull
  public final LinearLayout layoutAboutDeliveryCardCloseable;

  @NonNull
  public final LinearLayout layoutAboutDeliveryCardDetails;

  @NonNull
  public final LinearLayout layoutAlertList;

  @NonNull
  public final LinearLayout layoutAvailableAmountLimit;

  @NonNull
  public final LinearLayout layoutCampaignsContentList;

  @NonNull
  public final LinearLayout layoutCardShippingStatus;

  @NonNull
  public final LinearLayout layoutCardShippingStatusCloseable;

  @NonNull
  public final LinearLayout layoutChangeCard;

  /**
   * Holds the binding of an included sub-layout rather than its root View; the sub-layout's own
   * views are reached through this object. The new-card and old-card slots share the same two
   * binding types, selected and unselected, so one pair of types serves both cards.
   */
  @NonNull
  public final FragmentHomeChangeCardSelectedBinding layoutChangeNewCardSelected;

  @NonNull
  public final FragmentHomeChangeCardUnselectedBinding layoutChangeNewCardUnselected;

  @NonNull
  public final FragmentHomeChangeCardSelectedBinding layoutChangeOldCardSelected;

  @NonNull
  public final FragmentHomeChangeCardUnselectedBinding layoutChangeOldCardUnselected;

  @NonNull
  public final LinearLayout layoutChangePaymentMethod;

  /**
   * Despite its layout-style name this field is an ImageView, as the lookup in bind declares it,
   * so only ImageView or View methods apply to it.
   */
  @NonNull
  public final ImageView layoutCheckDetails;

  /**
   * layoutFromMonth and layoutToMonth are ConstraintLayouts while most other containers here are
   * LinearLayouts. Their text views, textFromMonth and textToMonth, are looked up separately from
   * the root rather than through these containers.
   */
  @NonNull
  public final ConstraintLayout layoutFromMonth;

  /**
   * All four Karte fields use LayoutKarteImageBinding, so the same included layout appears at four
   * places on the screen, each under its own id.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteHomeBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteHomeOshiharai;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteHomePoint;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteHomeTop;

  @NonNull
  public final LinearLayout layoutPaymentFinancialInstitution;

  @NonNull
  public final LinearLayout layoutRequestRenewalCard;

  @NonNull
  public final LinearLayout layoutRowServices1;

  @NonNull
  public final LinearLayout layoutRowServices2;

  @NonNull
  public final LinearLayout layoutSelfContents1;

  @NonNull
  public final LinearLayout layoutSelfContents2;

  @NonNull
  public final ConstraintLayout layoutToMonth;

  /**
   * Plain View with no narrower type, so only generic View operations such as visibility changes
   * work on it without a cast.
   */
  @NonNull
  public final View lineSelfContents1;

  /**
   * A ProgressBarBinding, not a ProgressBar: the id progress_bar marks an included layout, and the
   * widget inside it is reached through this binding.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout must use that widget class at this id. A
   * view of another class there would fail the typed assignment in bind with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final SwitchCompat switchPaymentAmountShown;

  @NonNull
  public final TextView textAvailableAmount;

  /**
   * textAvailableAmountClosed and textPaymentAmountClosed each have an open counterpart declared
   * beside them. Both members of each pair are required by bind, so a layout that drops either one
   * fails to bind.
   */
  @NonNull
  public final TextView textAvailableAmountClosed;

  @NonNull
  public final TextView textAvailableAmountLimit;

  @NonNull
  public final TextView textCardCouldNotDelivered;

  @NonNull
  public final TextView textCardShippingStatus;

  @NonNull
  public final TextView textContactNumber;

  @NonNull
  public final TextView textCurrentMonth;

  @NonNull
  public final TextView textFinancialInstitutionName;

  @NonNull
  public final TextView textFromMonth;

  @NonNull
  public final TextView textImmediateUseService;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPaymentAmountClosed;

  @NonNull
  public final TextView textPaymentDate;

  @NonNull
  public final TextView textPontaPoint;

  @NonNull
  public final TextView textToMonth;

  @NonNull
  public final TextView textUsageAmountOver;

  @NonNull
  public final TextView textUsageAmountTotal;

  /**
   * The two disabled-view fields are plain Views. The field viewPontaPointDisbled keeps the
   * spelling of the id view_ponta_point_disbled that bind reads, so renaming one without the other
   * breaks the lookup or the field reference.
   */
  @NonNull
  public final View viewChangePaymentMethodDisabled;

  @NonNull
  public final View viewPontaPointDisbled;

  /**
   * Private so that bind is the only way to get an instance. It stores each argument as given
   * without checking it and relies on bind having rejected nulls already. The argument order must
   * match the call in bind exactly: many neighbouring parameters share a type, so a swap would
   * still compile and silently wire one view into another's field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAvailableAmount,
      @NonNull CardView cardAvailablePoint, @NonNull CardView cardCampaignList,
      @NonNull CardView cardRecommended, @NonNull ScrollView homeBaseView,
      @NonNull ImageView imageGoldCardBenefits, @NonNull ImageView imageGoldCardRecommended,
      @NonNull ImageView imagePaymentLabel, @NonNull ImageView imagePonta,
      @NonNull ImageView imageRing, @NonNull LinearLayout layoutAboutDeliveryCard,
      @NonNull LinearLayout layoutAboutDeliveryCardCloseable,
      @NonNull LinearLayout layoutAboutDeliveryCardDetails,
      @NonNull LinearLayout layoutAlertList, @NonNull LinearLayout layoutAvailableAmountLimit,
      @NonNull LinearLayout layoutCampaignsContentList,
      @NonNull LinearLayout layoutCardShippingStatus,
      @NonNull LinearLayout layoutCardShippingStatusCloseable,
      @NonNull LinearLayout layoutChangeCard,
      @NonNull FragmentHomeChangeCardSelectedBinding layoutChangeNewCardSelected,
      @NonNull FragmentHomeChangeCardUnselectedBinding layoutChangeNewCardUnselected,
      @NonNull FragmentHomeChangeCardSelectedBinding layoutChangeOldCardSelected,
      @NonNull FragmentHomeChangeCardUnselectedBinding layoutChangeOldCardUnselected,
      @NonNull LinearLayout layoutChangePaymentMethod, @NonNull ImageView layoutCheckDetails,
      @NonNull ConstraintLayout layoutFromMonth,
      @NonNull LayoutKarteImageBinding layoutKarteHomeBottom,
      @NonNull LayoutKarteImageBinding layoutKarteHomeOshiharai,
      @NonNull LayoutKarteImageBinding layoutKarteHomePoint,
      @NonNull LayoutKarteImageBinding layoutKarteHomeTop,
      @NonNull LinearLayout layoutPaymentFinancialInstitution,
      @NonNull LinearLayout layoutRequestRenewalCard, @NonNull LinearLayout layoutRowServices1,
      @NonNull LinearLayout layoutRowServices2, @NonNull LinearLayout layoutSelfContents1,
      @NonNull LinearLayout layoutSelfContents2, @NonNull ConstraintLayout layoutToMonth,
      @NonNull View lineSelfContents1, @NonNull ProgressBarBinding progressBar,
      @NonNull SwitchCompat switchPaymentAmountShown, @NonNull TextView textAvailableAmount,
      @NonNull TextView textAvailableAmountClosed, @NonNull TextView textAvailableAmountLimit,
      @NonNull TextView textCardCouldNotDelivered, @NonNull TextView textCardShippingStatus,
      @NonNull TextView textContactNumber, @NonNull TextView textCurrentMonth,
      @NonNull TextView textFinancialInstitutionName, @NonNull TextView textFromMonth,
      @NonNull TextView textImmediateUseService, @NonNull TextView textPayment,
      @NonNull TextView textPaymentAmount, @NonNull TextView textPaymentAmountClosed,
      @NonNull TextView textPaymentDate, @NonNull TextView textPontaPoint,
      @NonNull TextView textToMonth, @NonNull TextView textUsageAmountOver,
      @NonNull TextView textUsageAmountTotal, @NonNull View viewChangePaymentMethodDisabled,
      @NonNull View viewPontaPointDisbled) {
    this.rootView = rootView;
    this.cardAvailableAmount = cardAvailableAmount;
    this.cardAvailablePoint = cardAvailablePoint;
    this.cardCampaignList = cardCampaignList;
    this.cardRecommended = cardRecommended;
    this.homeBaseView = homeBaseView;
    this.imageGoldCardBenefits = imageGoldCardBenefits;
    this.imageGoldCardRecommended = imageGoldCardRecommended;
    this.imagePaymentLabel = imagePaymentLabel;
    this.imagePonta = imagePonta;
    this.imageRing = imageRing;
    this.layoutAboutDeliveryCard = layoutAboutDeliveryCard;
    this.layoutAboutDeliveryCardCloseable = layoutAboutDeliveryCardCloseable;
    this.layoutAboutDeliveryCardDetails = layoutAboutDeliveryCardDetails;
    this.layoutAlertList = layoutAlertList;
    this.layoutAvailableAmountLimit = layoutAvailableAmountLimit;
    this.layoutCampaignsContentList = layoutCampaignsContentList;
    this.layoutCardShippingStatus = layoutCardShippingStatus;
    this.layoutCardShippingStatusCloseable = layoutCardShippingStatusCloseable;
    this.layoutChangeCard = layoutChangeCard;
    this.layoutChangeNewCardSelected = layoutChangeNewCardSelected;
    this.layoutChangeNewCardUnselected = layoutChangeNewCardUnselected;
    this.layoutChangeOldCardSelected = layoutChangeOldCardSelected;
    this.layoutChangeOldCardUnselected = layoutChangeOldCardUnselected;
    this.layoutChangePaymentMethod = layoutChangePaymentMethod;
    this.layoutCheckDetails = layoutCheckDetails;
    this.layoutFromMonth = layoutFromMonth;
    this.layoutKarteHomeBottom = layoutKarteHomeBottom;
    this.layoutKarteHomeOshiharai = layoutKarteHomeOshiharai;
    this.layoutKarteHomePoint = layoutKarteHomePoint;
    this.layoutKarteHomeTop = layoutKarteHomeTop;
    this.layoutPaymentFinancialInstitution = layoutPaymentFinancialInstitution;
    this.layoutRequestRenewalCard = layoutRequestRenewalCard;
    this.layoutRowServices1 = layoutRowServices1;
    this.layoutRowServices2 = layoutRowServices2;
    this.layoutSelfContents1 = layoutSelfContents1;
    this.layoutSelfContents2 = layoutSelfContents2;
    this.layoutToMonth = layoutToMonth;
    this.lineSelfContents1 = lineSelfContents1;
    this.progressBar = progressBar;
    this.switchPaymentAmountShown = switchPaymentAmountShown;
    this.textAvailableAmount = textAvailableAmount;
    this.textAvailableAmountClosed = textAvailableAmountClosed;
    this.textAvailableAmountLimit = textAvailableAmountLimit;
    this.textCardCouldNotDelivered = textCardCouldNotDelivered;
    this.textCardShippingStatus = textCardShippingStatus;
    this.textContactNumber = textContactNumber;
    this.textCurrentMonth = textCurrentMonth;
    this.textFinancialInstitutionName = textFinancialInstitutionName;
    this.textFromMonth = textFromMonth;
    this.textImmediateUseService = textImmediateUseService;
    this.textPayment = textPayment;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentAmountClosed = textPaymentAmountClosed;
    this.textPaymentDate = textPaymentDate;
    this.textPontaPoint = textPontaPoint;
    this.textToMonth = textToMonth;
    this.textUsageAmountOver = textUsageAmountOver;
    this.textUsageAmountTotal = textUsageAmountTotal;
    this.viewChangePaymentMethodDisabled = viewChangePaymentMethodDisabled;
    this.viewPontaPointDisbled = viewPontaPointDisbled;
  }

  /**
   * Implements ViewBinding.getRoot and returns the very object bind received, so it is the view to
   * add to a hierarchy or hand back to the framework as this screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. It delegates with parent null and attachToParent false, so the root gets
   * no layout params from a container and is not attached anywhere; the caller must place
   * getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when a parent is given, this still passes false to LayoutInflater.inflate, so inflate
   * returns the new root rather than the parent, and the parent only supplies matching layout
   * params. If attachToParent is true the root is then added by hand, which requires a non-null
   * parent. Binding happens after any attaching, so bind sees the same tree either way.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws for a missing view, the root is already
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root. It requires rootView to be a ConstraintLayout and to
   * contain every id listed below, checked in the order written. For each view it assigns the id
   * variable first and then looks the view up, so whenever a lookup returns null, id still names
   * the view that failed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A labelled block replaces a chain of nested ifs. Any break jumps straight past the return at
    // the block's end to the error code, and the success path leaves only through that return.
    missingId: {
      id = R.id.card_available_amount;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null
      // instead of throwing when the id is absent, which is why each null check below is the
      // failure signal. The result goes straight into a CardView variable, so a view of another
      // class under this id would end in a ClassCastException instead.
      CardView cardAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailableAmount == null) {
        break missingId;
      }

      id = R.id.card_available_point;
      CardView cardAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailablePoint == null) {
        break missingId;
      }

      id = R.id.card_campaign_list;
      CardView cardCampaignList = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignList == null) {
        break missingId;
      }

      id = R.id.card_recommended;
      CardView cardRecommended = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommended == null) {
        break missingId;
      }

      id = R.id.home_base_view;
      ScrollView homeBaseView = ViewBindings.findChildViewById(rootView, id);
      if (homeBaseView == null) {
        break missingId;
      }

      id = R.id.image_gold_card_benefits;
      ImageView imageGoldCardBenefits = ViewBindings.findChildViewById(rootView, id);
      if (imageGoldCardBenefits == null) {
        break missingId;
      }

      id = R.id.image_gold_card_recommended;
      ImageView imageGoldCardRecommended = ViewBindings.findChildViewById(rootView, id);
      if (imageGoldCardRecommended == null) {
        break missingId;
      }

      id = R.id.image_payment_label;
      ImageView imagePaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentLabel == null) {
        break missingId;
      }

      id = R.id.image_ponta;
      ImageView imagePonta = ViewBindings.findChildViewById(rootView, id);
      if (imagePonta == null) {
        break missingId;
      }

      id = R.id.image_ring;
      ImageView imageRing = ViewBindings.findChildViewById(rootView, id);
      if (imageRing == null) {
        break missingId;
      }

      id = R.id.layout_about_delivery_card;
      LinearLayout layoutAboutDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutDeliveryCard == null) {
        break missingId;
      }

      id = R.id.layout_about_delivery_card_closeable;
      LinearLayout layoutAboutDeliveryCardCloseable = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutDeliveryCardCloseable == null) {
        break missingId;
      }

      id = R.id.layout_about_delivery_card_details;
      LinearLayout layoutAboutDeliveryCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutDeliveryCardDetails == null) {
        break missingId;
      }

      id = R.id.layout_alert_list;
      LinearLayout layoutAlertList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertList == null) {
        break missingId;
      }

      id = R.id.layout_available_amount_limit;
      LinearLayout layoutAvailableAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableAmountLimit == null) {
        break missingId;
      }

      id = R.id.layout_campaigns_content_list;
      LinearLayout layoutCampaignsContentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignsContentList == null) {
        break missingId;
      }

      id = R.id.layout_card_shipping_status;
      LinearLayout layoutCardShippingStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardShippingStatus == null) {
        break missingId;
      }

      id = R.id.layout_card_shipping_status_closeable;
      LinearLayout layoutCardShippingStatusCloseable = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardShippingStatusCloseable == null) {
        break missingId;
      }

      id = R.id.layout_change_card;
      LinearLayout layoutChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCard == null) {
        break missingId;
      }

      id = R.id.layout_change_new_card_selected;
      // Included layouts are looked up as plain View, because the type of the included root
      // belongs to that layout. The found view is then passed to the sub-layout's own bind, and
      // only the resulting binding object goes to the constructor.
      View layoutChangeNewCardSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeNewCardSelected == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view. The
      // new-card and old-card slots each get their own binding instance even though the types
      // repeat.
      FragmentHomeChangeCardSelectedBinding binding_layoutChangeNewCardSelected = FragmentHomeChangeCardSelectedBinding.bind(layoutChangeNewCardSelected);

      id = R.id.layout_change_new_card_unselected;
      View layoutChangeNewCardUnselected = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeNewCardUnselected == null) {
        break missingId;
      }
      FragmentHomeChangeCardUnselectedBinding binding_layoutChangeNewCardUnselected = FragmentHomeChangeCardUnselectedBinding.bind(layoutChangeNewCardUnselected);

      id = R.id.layout_change_old_card_selected;
      View layoutChangeOldCardSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeOldCardSelected == null) {
        break missingId;
      }
      FragmentHomeChangeCardSelectedBinding binding_layoutChangeOldCardSelected = FragmentHomeChangeCardSelectedBinding.bind(layoutChangeOldCardSelected);

      id = R.id.layout_change_old_card_unselected;
      View layoutChangeOldCardUnselected = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeOldCardUnselected == null) {
        break missingId;
      }
      FragmentHomeChangeCardUnselectedBinding binding_layoutChangeOldCardUnselected = FragmentHomeChangeCardUnselectedBinding.bind(layoutChangeOldCardUnselected);

      id = R.id.layout_change_payment_method;
      LinearLayout layoutChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_check_details;
      ImageView layoutCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckDetails == null) {
        break missingId;
      }

      id = R.id.layout_from_month;
      ConstraintLayout layoutFromMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromMonth == null) {
        break missingId;
      }

      id = R.id.layout_karte_home_bottom;
      View layoutKarteHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteHomeBottom == null) {
        break missingId;
      }
      // Four separate LayoutKarteImageBinding instances are built, one per id, so each Karte slot
      // can be changed on its own without touching the others.
      LayoutKarteImageBinding binding_layoutKarteHomeBottom = LayoutKarteImageBinding.bind(layoutKarteHomeBottom);

      id = R.id.layout_karte_home_oshiharai;
      View layoutKarteHomeOshiharai = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteHomeOshiharai == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteHomeOshiharai = LayoutKarteImageBinding.bind(layoutKarteHomeOshiharai);

      id = R.id.layout_karte_home_point;
      View layoutKarteHomePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteHomePoint == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteHomePoint = LayoutKarteImageBinding.bind(layoutKarteHomePoint);

      id = R.id.layout_karte_home_top;
      View layoutKarteHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteHomeTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteHomeTop = LayoutKarteImageBinding.bind(layoutKarteHomeTop);

      id = R.id.layout_payment_financial_institution;
      LinearLayout layoutPaymentFinancialInstitution = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentFinancialInstitution == null) {
        break missingId;
      }

      id = R.id.layout_request_renewal_card;
      LinearLayout layoutRequestRenewalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestRenewalCard == null) {
        break missingId;
      }

      id = R.id.layout_row_services_1;
      LinearLayout layoutRowServices1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowServices1 == null) {
        break missingId;
      }

      id = R.id.layout_row_services_2;
      LinearLayout layoutRowServices2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowServices2 == null) {
        break missingId;
      }

      id = R.id.layout_self_contents_1;
      LinearLayout layoutSelfContents1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfContents1 == null) {
        break missingId;
      }

      id = R.id.layout_self_contents_2;
      LinearLayout layoutSelfContents2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfContents2 == null) {
        break missingId;
      }

      id = R.id.layout_to_month;
      ConstraintLayout layoutToMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutToMonth == null) {
        break missingId;
      }

      id = R.id.line_self_contents_1;
      View lineSelfContents1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSelfContents1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // progress_bar is handled like the other includes: the found View is wrapped by
      // ProgressBarBinding.bind, and that wrapper is what gets stored.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.switch_payment_amount_shown;
      SwitchCompat switchPaymentAmountShown = ViewBindings.findChildViewById(rootView, id);
      if (switchPaymentAmountShown == null) {
        break missingId;
      }

      id = R.id.text_available_amount;
      TextView textAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAmount == null) {
        break missingId;
      }

      id = R.id.text_available_amount_closed;
      TextView textAvailableAmountClosed = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAmountClosed == null) {
        break missingId;
      }

      id = R.id.text_available_amount_limit;
      TextView textAvailableAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAmountLimit == null) {
        break missingId;
      }

      id = R.id.text_card_could_not_delivered;
      TextView textCardCouldNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (textCardCouldNotDelivered == null) {
        break missingId;
      }

      id = R.id.text_card_shipping_status;
      TextView textCardShippingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCardShippingStatus == null) {
        break missingId;
      }

      id = R.id.text_contact_number;
      TextView textContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (textContactNumber == null) {
        break missingId;
      }

      id = R.id.text_current_month;
      TextView textCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentMonth == null) {
        break missingId;
      }

      id = R.id.text_financial_institution_name;
      TextView textFinancialInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (textFinancialInstitutionName == null) {
        break missingId;
      }

      id = R.id.text_from_month;
      TextView textFromMonth = ViewBindings.findChildViewById(rootView, id);
      if (textFromMonth == null) {
        break missingId;
      }

      id = R.id.text_immediate_use_service;
      TextView textImmediateUseService = ViewBindings.findChildViewById(rootView, id);
      if (textImmediateUseService == null) {
        break missingId;
      }

      id = R.id.text_payment;
      TextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      TextView textPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_payment_amount_closed;
      TextView textPaymentAmountClosed = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentAmountClosed == null) {
        break missingId;
      }

      id = R.id.text_payment_date;
      TextView textPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDate == null) {
        break missingId;
      }

      id = R.id.text_ponta_point;
      TextView textPontaPoint = ViewBindings.findChildViewById(rootView, id);
      if (textPontaPoint == null) {
        break missingId;
      }

      id = R.id.text_to_month;
      TextView textToMonth = ViewBindings.findChildViewById(rootView, id);
      if (textToMonth == null) {
        break missingId;
      }

      id = R.id.text_usage_amount_over;
      TextView textUsageAmountOver = ViewBindings.findChildViewById(rootView, id);
      if (textUsageAmountOver == null) {
        break missingId;
      }

      id = R.id.text_usage_amount_total;
      TextView textUsageAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (textUsageAmountTotal == null) {
        break missingId;
      }

      id = R.id.view_change_payment_method_disabled;
      View viewChangePaymentMethodDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePaymentMethodDisabled == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required view has been found and control falls through
      // to the constructor call.
      id = R.id.view_ponta_point_disbled;
      View viewPontaPointDisbled = ViewBindings.findChildViewById(rootView, id);
      if (viewPontaPointDisbled == null) {
        break missingId;
      }

      // Reaching this return means no break fired, so every argument is non-null. The cast of
      // rootView is only attempted here, after all lookups have passed, and the argument order has
      // to match the constructor's parameter list one for one.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardAvailableAmount,
          cardAvailablePoint, cardCampaignList, cardRecommended, homeBaseView,
          imageGoldCardBenefits, imageGoldCardRecommended, imagePaymentLabel, imagePonta, imageRing,
          layoutAboutDeliveryCard, layoutAboutDeliveryCardCloseable,
          layoutAboutDeliveryCardDetails, layoutAlertList, layoutAvailableAmountLimit,
          layoutCampaignsContentList, layoutCardShippingStatus,
          layoutCardShippingStatusCloseable, layoutChangeCard,
          binding_layoutChangeNewCardSelected, binding_layoutChangeNewCardUnselected,
          binding_layoutChangeOldCardSelected, binding_layoutChangeOldCardUnselected,
          layoutChangePaymentMethod, layoutCheckDetails, layoutFromMonth,
          binding_layoutKarteHomeBottom, binding_layoutKarteHomeOshiharai,
          binding_layoutKarteHomePoint, binding_layoutKarteHomeTop,
          layoutPaymentFinancialInstitution, layoutRequestRenewalCard, layoutRowServices1,
          layoutRowServices2, layoutSelfContents1, layoutSelfContents2, layoutToMonth,
          lineSelfContents1, binding_progressBar, switchPaymentAmountShown, textAvailableAmount,
          textAvailableAmountClosed, textAvailableAmountLimit, textCardCouldNotDelivered,
          textCardShippingStatus, textContactNumber, textCurrentMonth,
          textFinancialInstitutionName, textFromMonth, textImmediateUseService, textPayment,
          textPaymentAmount, textPaymentAmountClosed, textPaymentDate, textPontaPoint,
          textToMonth, textUsageAmountOver, textUsageAmountTotal, viewChangePaymentMethodDisabled,
          viewPontaPointDisbled);
    }
    // Reached only through a break. getResourceName turns the integer id back into its full name
    // in package:type/entry form; for example, a missing card_available_point gives a name ending
    // in :id/card_available_point, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true: callers of bind and
    // of both inflate methods either get a complete binding or this exception, never a partial
    // one. If several views are absent, only the first one in lookup order is reported, because
    // the search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
