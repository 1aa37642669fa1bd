/*
 * Holds typed references to every view of the fragment_menus layout that callers need, so code
 * reads fields instead of searching the view tree. Views reach an instance only through bind. bind
 * works either on an existing tree or by way of inflate, which builds the tree first, and it hands
 * everything to the private constructor. Every lookup in bind must succeed, so a layout that lacks
 * any listed ID fails at bind time with a NullPointerException that names that ID, never later
 * through a null field. Two sections are exposed as nested LayoutKarteImageBinding objects rather
 * than raw views, and getRoot returns the top ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once, so an instance never changes which views it points at.
 */
public final class FragmentMenusBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once bind has returned, because bind stops before
   * construction if any lookup fails, so callers can read them without null checks.
   */
  @NonNull
  public final CardView cardInstLater;

  @NonNull
  public final CardView cardRevoBefore;

  @NonNull
  public final CardView cardRevoLater;

  @NonNull
  public final ImageView imageAppInfo;

  @NonNull
  public final ImageView imageAuFinancialServices;

  @NonNull
  public final ImageView imageAuFinancialServicesBullet;

  @NonNull
  public final ImageView imageAuPayApp;

  @NonNull
  public final ImageView imageBankAccount;

  @NonNull
  public final ImageView imageContact;

  @NonNull
  public final ImageView imageCustomerInfo;

  @NonNull
  public final ImageView imageFaq;

  @NonNull
  public final ImageView imageHowToUse;

  @NonNull
  public final ImageView imageLoginMethod;

  @NonNull
  public final ImageView imageMailNotificationSettings;

  @NonNull
  public final ImageView imageNotificationSetting;

  @NonNull
  public final ImageView imageSecurity;

  @NonNull
  public final ConstraintLayout layoutAppInfo;

  @NonNull
  public final ConstraintLayout layoutAuFinancialServices;

  @NonNull
  public final ConstraintLayout layoutAuPayApp;

  @NonNull
  public final ConstraintLayout layoutBankAccount;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutCustomerInfo;

  @NonNull
  public final ConstraintLayout layoutFaq;

  @NonNull
  public final ConstraintLayout layoutHowToUse;

  /**
   * Both of these sections are held as LayoutKarteImageBinding wrappers, so anything inside them
   * is reached through that binding rather than through a field of this class.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteMenuBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteMenuTop;

  @NonNull
  public final ConstraintLayout layoutLoginMethod;

  @NonNull
  public final ConstraintLayout layoutMailNotificationSettings;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutNotificationSetting;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final LinearLayout layoutRowServices1;

  @NonNull
  public final LinearLayout layoutRowServices2;

  @NonNull
  public final ConstraintLayout layoutSecurity;

  @NonNull
  public final LinearLayout layoutSelfContents;

  @NonNull
  public final ScrollView menusBaseView;

  @NonNull
  public final TextView textVersion;

  /**
   * These three fields are typed as plain View because bind looks them up as View; code that needs
   * a more specific type must cast.
   */
  @NonNull
  public final View viewCardInstLaterDisabled;

  @NonNull
  public final View viewCardRevoBeforeDisabled;

  @NonNull
  public final View viewCardRevoLaterDisabled;

  private FragmentMenusBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardInstLater,
      @NonNull CardView cardRevoBefore, @NonNull CardView cardRevoLater,
      @NonNull ImageView imageAppInfo, @NonNull ImageView imageAuFinancialServices,
      @NonNull ImageView imageAuFinancialServicesBullet, @NonNull ImageView imageAuPayApp,
      @NonNull ImageView imageBankAccount, @NonNull ImageView imageContact,
      @NonNull ImageView imageCustomerInfo, @NonNull ImageView imageFaq,
      @NonNull ImageView imageHowToUse, @NonNull ImageView imageLoginMethod,
      @NonNull ImageView imageMailNotificationSettings,
      @NonNull ImageView imageNotificationSetting, @NonNull ImageView imageSecurity,
      @NonNull ConstraintLayout layoutAppInfo, @NonNull ConstraintLayout layoutAuFinancialServices,
      @NonNull ConstraintLayout layoutAuPayApp, @NonNull ConstraintLayout layoutBankAccount,
      @NonNull ConstraintLayout layoutContact, @NonNull ConstraintLayout layoutCustomerInfo,
      @NonNull ConstraintLayout layoutFaq, @NonNull ConstraintLayout layoutHowToUse,
      @NonNull LayoutKarteImageBinding layoutKarteMenuBottom,
      @NonNull LayoutKarteImageBinding layoutKarteMenuTop,
      @NonNull ConstraintLayout layoutLoginMethod,
      @NonNull ConstraintLayout layoutMailNotificationSettings, @NonNull LinearLayout layoutMenu,
      @NonNull ConstraintLayout layoutNotificationSetting,
      @NonNull LinearLayout layoutPaymentMethod, @NonNull LinearLayout layoutRowServices1,
      @NonNull LinearLayout layoutRowServices2, @NonNull ConstraintLayout layoutSecurity,
      @NonNull LinearLayout layoutSelfContents, @NonNull ScrollView menusBaseView,
      @NonNull TextView textVersion, @NonNull View viewCardInstLaterDisabled,
      @NonNull View viewCardRevoBeforeDisabled, @NonNull View viewCardRevoLaterDisabled) {
    this.rootView = rootView;
    this.cardInstLater = cardInstLater;
    this.cardRevoBefore = cardRevoBefore;
    this.cardRevoLater = cardRevoLater;
    this.imageAppInfo = imageAppInfo;
    this.imageAuFinancialServices = imageAuFinancialServices;
    this.imageAuFinancialServicesBullet = imageAuFinancialServicesBullet;
    this.imageAuPayApp = imageAuPayApp;
    this.imageBankAccount = imageBankAccount;
    this.imageContact = imageContact;
    this.imageCustomerInfo = imageCustomerInfo;
    this.imageFaq = imageFaq;
    this.imageHowToUse = imageHowToUse;
    this.imageLoginMethod = imageLoginMethod;
    this.imageMailNotificationSettings = imageMailNotificationSettings;
    this.imageNotificationSetting = imageNotificationSetting;
    this.imageSecurity = imageSecurity;
    this.layoutAppInfo = layoutAppInfo;
    this.layoutAuFinancialServices = layoutAuFinancialServices;
    this.layoutAuPayApp = layoutAuPayApp;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutContact = layoutContact;
    this.layoutCustomerInfo = layoutCustomerInfo;
    this.layoutFaq = layoutFaq;
    this.layoutHowToUse = layoutHowToUse;
    this.layoutKarteMenuBottom = layoutKarteMenuBottom;
    this.layoutKarteMenuTop = layoutKarteMenuTop;
    this.layoutLoginMethod = layoutLoginMethod;
    this.layoutMailNotificationSettings = layoutMailNotificationSettings;
    this.layoutMenu = layoutMenu;
    this.layoutNotificationSetting = layoutNotificationSetting;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutRowServices1 = layoutRowServices1;
    this.layoutRowServices2 = layoutRowServices2;
    this.layoutSecurity = layoutSecurity;
    this.layoutSelfContents = layoutSelfContents;
    this.menusBaseView = menusBaseView;
    this.textVersion = textVersion;
    this.viewCardInstLaterDisabled = viewCardInstLaterDisabled;
    this.viewCardRevoBeforeDisabled = viewCardRevoBeforeDisabled;
    this.viewCardRevoLaterDisabled = viewCardRevoLaterDisabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_* attributes only take effect once the view is added to a container.
   */
  @NonNull
  public static FragmentMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on parent
   * directly, so a null parent would throw.
   */
  @NonNull
  public static FragmentMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params. Attaching by
    // hand on the next lines keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup then fails and throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first ID it
   * cannot find. rootView must be a ConstraintLayout, since the final step casts it; any other
   * type throws ClassCastException, and that happens only after every lookup has passed.
   */
  @NonNull
  public static FragmentMenusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // Any break leaves this block with id still holding the ID that failed. On success the block
    // ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.card_inst_later;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID. Assigning the result to a CardView variable casts it, so an ID
      // that sits on a view of another type throws ClassCastException instead of breaking.
      CardView cardInstLater = ViewBindings.findChildViewById(rootView, id);
      if (cardInstLater == null) {
        break missingId;
      }

      id = R.id.card_revo_before;
      CardView cardRevoBefore = ViewBindings.findChildViewById(rootView, id);
      if (cardRevoBefore == null) {
        break missingId;
      }

      id = R.id.card_revo_later;
      CardView cardRevoLater = ViewBindings.findChildViewById(rootView, id);
      if (cardRevoLater == null) {
        break missingId;
      }

      id = R.id.image_app_info;
      ImageView imageAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageAppInfo == null) {
        break missingId;
      }

      id = R.id.image_au_financial_services;
      ImageView imageAuFinancialServices = ViewBindings.findChildViewById(rootView, id);
      if (imageAuFinancialServices == null) {
        break missingId;
      }

      id = R.id.image_au_financial_services_bullet;
      ImageView imageAuFinancialServicesBullet = ViewBindings.findChildViewById(rootView, id);
      if (imageAuFinancialServicesBullet == null) {
        break missingId;
      }

      id = R.id.image_au_pay_app;
      ImageView imageAuPayApp = ViewBindings.findChildViewById(rootView, id);
      if (imageAuPayApp == null) {
        break missingId;
      }

      id = R.id.image_bank_account;
      ImageView imageBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageBankAccount == null) {
        break missingId;
      }

      id = R.id.image_contact;
      ImageView imageContact = ViewBindings.findChildViewById(rootView, id);
      if (imageContact == null) {
        break missingId;
      }

      id = R.id.image_customer_info;
      ImageView imageCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomerInfo == null) {
        break missingId;
      }

      id = R.id.image_faq;
      ImageView imageFaq = ViewBindings.findChildViewById(rootView, id);
      if (imageFaq == null) {
        break missingId;
      }

      id = R.id.image_how_to_use;
      ImageView imageHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (imageHowToUse == null) {
        break missingId;
      }

      id = R.id.image_login_method;
      ImageView imageLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginMethod == null) {
        break missingId;
      }

      id = R.id.image_mail_notification_settings;
      ImageView imageMailNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageMailNotificationSettings == null) {
        break missingId;
      }

      id = R.id.image_notification_setting;
      ImageView imageNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationSetting == null) {
        break missingId;
      }

      id = R.id.image_security;
      ImageView imageSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imageSecurity == null) {
        break missingId;
      }

      id = R.id.layout_app_info;
      ConstraintLayout layoutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppInfo == null) {
        break missingId;
      }

      id = R.id.layout_au_financial_services;
      ConstraintLayout layoutAuFinancialServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuFinancialServices == null) {
        break missingId;
      }

      id = R.id.layout_au_pay_app;
      ConstraintLayout layoutAuPayApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuPayApp == null) {
        break missingId;
      }

      id = R.id.layout_bank_account;
      ConstraintLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccount == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_customer_info;
      ConstraintLayout layoutCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerInfo == null) {
        break missingId;
      }

      id = R.id.layout_faq;
      ConstraintLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layout_how_to_use;
      ConstraintLayout layoutHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToUse == null) {
        break missingId;
      }

      id = R.id.layout_karte_menu_bottom;
      // Found as a plain View because it is wrapped in its own binding next rather than used
      // directly.
      View layoutKarteMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteMenuBottom == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. Any exception
      // it throws passes straight out of this method, because it does not go through the labeled
      // break.
      LayoutKarteImageBinding binding_layoutKarteMenuBottom = LayoutKarteImageBinding.bind(layoutKarteMenuBottom);

      id = R.id.layout_karte_menu_top;
      View layoutKarteMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteMenuTop == null) {
        break missingId;
      }
      // Same wrapping as the bottom section, applied after the null check on the top section's
      // view.
      LayoutKarteImageBinding binding_layoutKarteMenuTop = LayoutKarteImageBinding.bind(layoutKarteMenuTop);

      id = R.id.layout_login_method;
      ConstraintLayout layoutLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginMethod == null) {
        break missingId;
      }

      id = R.id.layout_mail_notification_settings;
      ConstraintLayout layoutMailNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailNotificationSettings == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_notification_setting;
      ConstraintLayout layoutNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationSetting == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      LinearLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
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

      id = R.id.layout_security;
      ConstraintLayout layoutSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurity == null) {
        break missingId;
      }

      id = R.id.layout_self_contents;
      LinearLayout layoutSelfContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfContents == null) {
        break missingId;
      }

      // Only this view's ID is checked; as the other lookups show, every view is searched under
      // rootView, not under this ScrollView.
      id = R.id.menus_base_view;
      ScrollView menusBaseView = ViewBindings.findChildViewById(rootView, id);
      if (menusBaseView == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The three final lookups are untyped Views, so any view class carrying these IDs satisfies
      // them.
      id = R.id.view_card_inst_later_disabled;
      View viewCardInstLaterDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewCardInstLaterDisabled == null) {
        break missingId;
      }

      id = R.id.view_card_revo_before_disabled;
      View viewCardRevoBeforeDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewCardRevoBeforeDisabled == null) {
        break missingId;
      }

      id = R.id.view_card_revo_later_disabled;
      View viewCardRevoLaterDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewCardRevoLaterDisabled == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. Adding or removing a view means changing the
      // lookup, this argument list and the constructor together, in the same order.
      return new FragmentMenusBinding((ConstraintLayout) rootView, cardInstLater, cardRevoBefore,
          cardRevoLater, imageAppInfo, imageAuFinancialServices, imageAuFinancialServicesBullet,
          imageAuPayApp, imageBankAccount, imageContact, imageCustomerInfo, imageFaq, imageHowToUse,
          imageLoginMethod, imageMailNotificationSettings, imageNotificationSetting, imageSecurity,
          layoutAppInfo, layoutAuFinancialServices, layoutAuPayApp, layoutBankAccount, layoutContact,
          layoutCustomerInfo, layoutFaq, layoutHowToUse, binding_layoutKarteMenuBottom,
          binding_layoutKarteMenuTop, layoutLoginMethod, layoutMailNotificationSettings, layoutMenu,
          layoutNotificationSetting, layoutPaymentMethod, layoutRowServices1, layoutRowServices2,
          layoutSecurity, layoutSelfContents, menusBaseView, textVersion,
          viewCardInstLaterDisabled, viewCardRevoBeforeDisabled, viewCardRevoLaterDisabled);
    }
    // For example, if image_faq is absent, the chain breaks right after its lookup with id =
    // R.id.image_faq. getResourceName then gives a string of the form package:id/image_faq, so the
    // message names the exact entry. Views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Because it is thrown as a NullPointerException with the resource name in the message, a
    // caller that catches it can log which ID was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
