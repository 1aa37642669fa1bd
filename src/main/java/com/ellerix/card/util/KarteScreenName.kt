/*
 * Looks up a pair of string resources, param and title, for a screen given by its class-name
 * string, and returns them in a small mutable data holder. The caller passes the name and a
 * Context. Each matched branch reads both strings through that Context and builds a new instance.
 * Names that are not listed give null. Several names share one pair. NotificationSettingsFragment
 * is the only name whose pair also depends on the optional personFamily argument.
 */
package com.ellerix.card.util

import android.content.Context
import com.ellerix.card.R

/**
 * Both properties are var, so a returned instance can be changed after lookup. Equality, hashCode
 * and copy come from the data class over param and title.
 */
data class KarteScreenName(var param: String, var title: String) {
    companion object {
        /**
         * className is matched exactly and case-sensitively against literal names. "homeFragment"
         * or a package-qualified name returns null. personFamily defaults to null and is read only
         * in the NotificationSettingsFragment branch. The Context must be able to resolve the
         * app's R.string entries, because every matched branch calls getString twice.
         */
        fun get(context: Context, className: String, personFamily: PersonFamily? = null): KarteScreenName? {
            // Each branch builds a fresh instance, so callers never share one. The Individual and
            // All variants of the RevoLater complete, confirm and select screens map to the same
            // resource pair, so they cannot be told apart by the result. Adding a screen means
            // adding a literal here and a param/title string pair in resources.
            return when (className) {
                "PaymentBreakdownFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_breakdown_param),
                        title = context.getString(R.string.karte_screen_name_breakdown_title)
                    )
                "CampaignsFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_campaign_param),
                        title = context.getString(R.string.karte_screen_name_campaign_title)
                    )
                "RevoLaterIndividualCompleteFragment",
                "RevoLaterAllCompleteFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_after_revo_comp_param),
                        title = context.getString(R.string.karte_screen_name_after_revo_comp_title)
                    )
                "RevoLaterIndividualConfirmFragment",
                "RevoLaterAllConfirmFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_after_revo_conf_param),
                        title = context.getString(R.string.karte_screen_name_after_revo_conf_title)
                    )
                "RevoLaterIndividualSelectFragment",
                "RevoLaterAllSelectFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_after_revo_param),
                        title = context.getString(R.string.karte_screen_name_after_revo_title)
                    )
                "InstLaterCompleteFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_split_comp_param),
                        title = context.getString(R.string.karte_screen_name_split_comp_title)
                    )
                "InstLaterConfirmFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_split_conf_param),
                        title = context.getString(R.string.karte_screen_name_split_conf_title)
                    )
                "InstLaterSelectFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_split_param),
                        title = context.getString(R.string.karte_screen_name_split_title)
                    )
                "RevoBeforeCompleteFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_before_revo_comp_param),
                        title = context.getString(R.string.karte_screen_name_before_revo_comp_title)
                    )
                "RevoBeforeConfirmFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_before_revo_conf_param),
                        title = context.getString(R.string.karte_screen_name_before_revo_conf_title)
                    )
                "RevoBeforeSelectFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_before_revo_param),
                        title = context.getString(R.string.karte_screen_name_before_revo_title)
                    )
                "ChangePaymentFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_change_payment_param),
                        title = context.getString(R.string.karte_screen_name_change_payment_title)
                    )
                "HomeFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_home_param),
                        title = context.getString(R.string.karte_screen_name_home_title)
                    )
                "MenusFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_menu_param),
                        title = context.getString(R.string.karte_screen_name_menu_title)
                    )
                "PointsFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_point_param),
                        title = context.getString(R.string.karte_screen_name_point_title)
                    )
                "TermsAgreeFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_terms_agree_param),
                        title = context.getString(R.string.karte_screen_name_terms_agree_title)
                    )
                "UsageDetailsFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_usage_detail_param),
                        title = context.getString(R.string.karte_screen_name_usage_detail_title)
                    )
                "LoginSettingFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_login_setting_param),
                        title = context.getString(R.string.karte_screen_name_login_setting_title)
                    )
                "NotificationSettingsFragment" -> {
                    // Chooses between two resource pairs for the same screen, based on
                    // personFamily.
                    when (personFamily) {
                        // Only PersonFamily.Family selects the family-specific param and title.
                        PersonFamily.Family -> {
                            KarteScreenName(
                                param = context.getString(R.string.karte_screen_name_notification_setting_family_param),
                                title = context.getString(R.string.karte_screen_name_notification_setting_family_title))
                        }
                        else -> {
                            // Also covers the default null, so a caller that omits personFamily
                            // gets the general notification-setting pair.
                            KarteScreenName(
                                param = context.getString(R.string.karte_screen_name_notification_setting_param),
                                title = context.getString(R.string.karte_screen_name_notification_setting_title)
                            )
                        }
                    }
                }
                "AppInfoFragment" ->
                    KarteScreenName(
                        param = context.getString(R.string.karte_screen_name_app_info_param),
                        title = context.getString(R.string.karte_screen_name_app_info_title)
                    )
                else -> null
            }
        }
    }
}
