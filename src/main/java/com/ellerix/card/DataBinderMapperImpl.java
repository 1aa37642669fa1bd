/*
 * Turns a layout resource id plus a root view into the matching binding object for nineteen
 * layouts, and translates binding property ids into their names. A layout id is first mapped to a
 * small local number, which selects a switch branch. That branch checks the root view's tag
 * against one expected string before it builds the binding class. getLayoutId runs the other way,
 * from a tag string back to a resource id, and convertBrIdToString turns a numeric property id
 * into a name. The local constants, both lookup tables and the switch must all list the same
 * layouts, or a layout will resolve on one path and fail on another.
 */
package com.ellerix.card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.databinding.FragmentLoginBindingImpl;
import com.ellerix.card.databinding.FragmentLoginCompleteBindingImpl;
import com.ellerix.card.databinding.FragmentLoginSettingBindingImpl;
import com.ellerix.card.databinding.FragmentNotificationSettingContentBindingImpl;
import com.ellerix.card.databinding.FragmentNotificationSettingsBindingImpl;
import com.ellerix.card.databinding.FragmentPaymentBreakdownAccordionHeadBindingImpl;
import com.ellerix.card.databinding.FragmentPaymentBreakdownBindingImpl;
import com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBindingImpl;
import com.ellerix.card.databinding.FragmentPaymentBreakdownMoneyContentBoldBindingImpl;
import com.ellerix.card.databinding.FragmentPointsBindingImpl;
import com.ellerix.card.databinding.FragmentRevoBeforeConfirmBindingImpl;
import com.ellerix.card.databinding.FragmentRevoBeforeOverConfirmBindingImpl;
import com.ellerix.card.databinding.FragmentRevoLaterIndividualConfirmBindingImpl;
import com.ellerix.card.databinding.FragmentRevoLaterIndividualConfirmContentBindingImpl;
import com.ellerix.card.databinding.FragmentRevoLaterIndividualSelectBindingImpl;
import com.ellerix.card.databinding.FragmentRevoLaterIndividualSelectContentBindingImpl;
import com.ellerix.card.databinding.FragmentTermsAgreeBindingImpl;
import com.ellerix.card.databinding.FragmentTutorialBindingImpl;
import com.ellerix.card.databinding.LayoutSkipAuthenticationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers only for the layouts and property ids listed in this class. Any other
 * id yields null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as an unknown layout. Each constant must therefore stay positive and unique.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 1;

  private static final int LAYOUT_FRAGMENTLOGINCOMPLETE = 2;

  private static final int LAYOUT_FRAGMENTLOGINSETTING = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGCONTENT = 4;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTPAYMENTBREAKDOWN = 6;

  private static final int LAYOUT_FRAGMENTPAYMENTBREAKDOWNACCORDIONHEAD = 7;

  private static final int LAYOUT_FRAGMENTPAYMENTBREAKDOWNMONEYCONTENT = 8;

  private static final int LAYOUT_FRAGMENTPAYMENTBREAKDOWNMONEYCONTENTBOLD = 9;

  private static final int LAYOUT_FRAGMENTPOINTS = 10;

  private static final int LAYOUT_FRAGMENTREVOBEFORECONFIRM = 11;

  private static final int LAYOUT_FRAGMENTREVOBEFOREOVERCONFIRM = 12;

  private static final int LAYOUT_FRAGMENTREVOLATERINDIVIDUALCONFIRM = 13;

  private static final int LAYOUT_FRAGMENTREVOLATERINDIVIDUALCONFIRMCONTENT = 14;

  private static final int LAYOUT_FRAGMENTREVOLATERINDIVIDUALSELECT = 15;

  private static final int LAYOUT_FRAGMENTREVOLATERINDIVIDUALSELECTCONTENT = 16;

  private static final int LAYOUT_FRAGMENTTERMSAGREE = 17;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 18;

  /**
   * The highest local id equals the layout count, 19, which is also the capacity given to the
   * lookup below.
   */
  private static final int LAYOUT_LAYOUTSKIPAUTHENTICATION = 19;

  /**
   * Keyed by R.layout resource id, with the local constants above as values. 19 is only an initial
   * capacity, so adding a layout still works, though the number then no longer matches the count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // put links one layout resource to its switch branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_complete, LAYOUT_FRAGMENTLOGINCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_setting, LAYOUT_FRAGMENTLOGINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting_content, LAYOUT_FRAGMENTNOTIFICATIONSETTINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_breakdown, LAYOUT_FRAGMENTPAYMENTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_breakdown_accordion_head, LAYOUT_FRAGMENTPAYMENTBREAKDOWNACCORDIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_breakdown_money_content, LAYOUT_FRAGMENTPAYMENTBREAKDOWNMONEYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_breakdown_money_content_bold, LAYOUT_FRAGMENTPAYMENTBREAKDOWNMONEYCONTENTBOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revo_before_confirm, LAYOUT_FRAGMENTREVOBEFORECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revo_before_over_confirm, LAYOUT_FRAGMENTREVOBEFOREOVERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revo_later_individual_confirm, LAYOUT_FRAGMENTREVOLATERINDIVIDUALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revo_later_individual_confirm_content, LAYOUT_FRAGMENTREVOLATERINDIVIDUALCONFIRMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revo_later_individual_select, LAYOUT_FRAGMENTREVOLATERINDIVIDUALSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revo_later_individual_select_content, LAYOUT_FRAGMENTREVOLATERINDIVIDUALSELECTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_agree, LAYOUT_FRAGMENTTERMSAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skip_authentication, LAYOUT_LAYOUTSKIPAUTHENTICATION);
  }

  /**
   * Example: R.layout.fragment_points maps to local id 10, so the view's tag must equal
   * "layout/fragment_points_0" and a FragmentPointsBindingImpl is returned. A layout id missing
   * from the table maps to 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts never reach the tag
      // check.
      final Object tag = view.getTag();
      // For a known layout, a root view with no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch compares using equals on a string literal, so a tag that is not an equal
      // String also ends in IllegalArgumentException. The "_0" suffix is part of the required
      // text.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCOMPLETE: {
          if ("layout/fragment_login_complete_0".equals(tag)) {
            return new FragmentLoginCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSETTING: {
          if ("layout/fragment_login_setting_0".equals(tag)) {
            return new FragmentLoginSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGCONTENT: {
          if ("layout/fragment_notification_setting_content_0".equals(tag)) {
            return new FragmentNotificationSettingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBREAKDOWN: {
          if ("layout/fragment_payment_breakdown_0".equals(tag)) {
            return new FragmentPaymentBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBREAKDOWNACCORDIONHEAD: {
          if ("layout/fragment_payment_breakdown_accordion_head_0".equals(tag)) {
            return new FragmentPaymentBreakdownAccordionHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_breakdown_accordion_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBREAKDOWNMONEYCONTENT: {
          if ("layout/fragment_payment_breakdown_money_content_0".equals(tag)) {
            return new FragmentPaymentBreakdownMoneyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_breakdown_money_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBREAKDOWNMONEYCONTENTBOLD: {
          if ("layout/fragment_payment_breakdown_money_content_bold_0".equals(tag)) {
            return new FragmentPaymentBreakdownMoneyContentBoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_breakdown_money_content_bold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTS: {
          if ("layout/fragment_points_0".equals(tag)) {
            return new FragmentPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVOBEFORECONFIRM: {
          if ("layout/fragment_revo_before_confirm_0".equals(tag)) {
            return new FragmentRevoBeforeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revo_before_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVOBEFOREOVERCONFIRM: {
          if ("layout/fragment_revo_before_over_confirm_0".equals(tag)) {
            return new FragmentRevoBeforeOverConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revo_before_over_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVOLATERINDIVIDUALCONFIRM: {
          if ("layout/fragment_revo_later_individual_confirm_0".equals(tag)) {
            return new FragmentRevoLaterIndividualConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revo_later_individual_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVOLATERINDIVIDUALCONFIRMCONTENT: {
          if ("layout/fragment_revo_later_individual_confirm_content_0".equals(tag)) {
            return new FragmentRevoLaterIndividualConfirmContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revo_later_individual_confirm_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVOLATERINDIVIDUALSELECT: {
          if ("layout/fragment_revo_later_individual_select_0".equals(tag)) {
            return new FragmentRevoLaterIndividualSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revo_later_individual_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVOLATERINDIVIDUALSELECTCONTENT: {
          if ("layout/fragment_revo_later_individual_select_content_0".equals(tag)) {
            return new FragmentRevoLaterIndividualSelectContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revo_later_individual_select_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSAGREE: {
          if ("layout/fragment_terms_agree_0".equals(tag)) {
            return new FragmentTermsAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        // This is the last case. A local id that is in the table but has no case here falls out of
        // the switch and returns null.
        case  LAYOUT_LAYOUTSKIPAUTHENTICATION: {
          if ("layout/layout_skip_authentication_0".equals(tag)) {
            return new LayoutSkipAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skip_authentication is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from the table and for table entries that have no case in the
    // switch.
    return null;
  }

  /**
   * Every path returns null or throws. Null or empty input and unknown layouts give null at once,
   * and for a known layout only the first view's tag is checked before null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected, and the rest of the array is ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/fragment_tutorial_0" yields
   * R.layout.fragment_tutorial, while null or any unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first initializes its map, since a Java nested class
    // initializes on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key cannot raise a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 11 return the names in InnerBrLookup; for example, 11 returns "viewModel". Any other
   * id returns null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists a new androidx data binding base-adapters mapper as this mapper's only dependency. A
   * fresh list and a fresh instance are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-id names are kept in their own holder class, so the array is filled only when
   * convertBrIdToString first runs. Id 0 is "_all", and ids 1 to 11 hold the other names in
   * alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 12 matches the ids 0 through 11 stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accordionTitle");
      sKeys.put(2, "contentDescription");
      sKeys.put(3, "contentName");
      sKeys.put(4, "contentTitle");
      sKeys.put(5, "contentValue");
      sKeys.put(6, "index");
      sKeys.put(7, "isChecked");
      sKeys.put(8, "notificationType");
      sKeys.put(9, "paymentInfoType");
      sKeys.put(10, "usageDetailPaymentDetailInfo");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Filled on first use by getLayoutId. Each key is "layout/" plus the layout name plus "_0", the
   * same literal that the matching getDataBinder branch expects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must equal the tag checked in getDataBinder's branch for the same layout, or
      // getLayoutId and getDataBinder will disagree about that view.
      sKeys.put("layout/fragment_login_0", com.ellerix.card.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_complete_0", com.ellerix.card.R.layout.fragment_login_complete);
      sKeys.put("layout/fragment_login_setting_0", com.ellerix.card.R.layout.fragment_login_setting);
      sKeys.put("layout/fragment_notification_setting_content_0", com.ellerix.card.R.layout.fragment_notification_setting_content);
      sKeys.put("layout/fragment_notification_settings_0", com.ellerix.card.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_payment_breakdown_0", com.ellerix.card.R.layout.fragment_payment_breakdown);
      sKeys.put("layout/fragment_payment_breakdown_accordion_head_0", com.ellerix.card.R.layout.fragment_payment_breakdown_accordion_head);
      sKeys.put("layout/fragment_payment_breakdown_money_content_0", com.ellerix.card.R.layout.fragment_payment_breakdown_money_content);
      sKeys.put("layout/fragment_payment_breakdown_money_content_bold_0", com.ellerix.card.R.layout.fragment_payment_breakdown_money_content_bold);
      sKeys.put("layout/fragment_points_0", com.ellerix.card.R.layout.fragment_points);
      sKeys.put("layout/fragment_revo_before_confirm_0", com.ellerix.card.R.layout.fragment_revo_before_confirm);
      sKeys.put("layout/fragment_revo_before_over_confirm_0", com.ellerix.card.R.layout.fragment_revo_before_over_confirm);
      sKeys.put("layout/fragment_revo_later_individual_confirm_0", com.ellerix.card.R.layout.fragment_revo_later_individual_confirm);
      sKeys.put("layout/fragment_revo_later_individual_confirm_content_0", com.ellerix.card.R.layout.fragment_revo_later_individual_confirm_content);
      sKeys.put("layout/fragment_revo_later_individual_select_0", com.ellerix.card.R.layout.fragment_revo_later_individual_select);
      sKeys.put("layout/fragment_revo_later_individual_select_content_0", com.ellerix.card.R.layout.fragment_revo_later_individual_select_content);
      sKeys.put("layout/fragment_terms_agree_0", com.ellerix.card.R.layout.fragment_terms_agree);
      sKeys.put("layout/fragment_tutorial_0", com.ellerix.card.R.layout.fragment_tutorial);
      sKeys.put("layout/layout_skip_authentication_0", com.ellerix.card.R.layout.layout_skip_authentication);
    }
  }
}
