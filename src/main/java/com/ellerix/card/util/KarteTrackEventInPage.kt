/*
 * Turns a click event key into three strings (a param, a page and an event) read from the app's
 * string resources and bundled in one value object. The companion factory make is the entry point.
 * It matches the key in a when expression, reads the three resources for that key through the
 * supplied Context, and wraps them in a new instance. Keys without a branch give null, so callers
 * must check the result before use. No state is kept between calls: each call reads the resources
 * again and allocates a new object.
 */
package com.ellerix.card.util

import android.content.Context
import com.ellerix.card.R

/**
 * Holds the three strings produced by make, in constructor order param, page, event. As a data
 * class, its equals, hashCode, toString and copy cover all three properties, so two instances
 * built from the same key and locale compare equal. The properties are var, so a caller may change
 * them after make returns. Doing so also changes hashCode, so an instance should not be changed
 * while it is a HashMap key or a HashSet element.
 */
data class KarteTrackEventInPage(var param: String, var page: String, var event: String) {
    /**
     * Puts make on the class itself, so callers write KarteTrackEventInPage.make(context, key)
     * without needing an instance first.
     */
    companion object {
        // Reads the param/page/event strings for the given click event; null when the event has none.
        fun make(context: Context, key: ClickEvents): KarteTrackEventInPage? {
            // Each branch matches exactly one ClickEvents constant, so branch order does not
            // affect the result. Any constant that has no branch falls through to the else at the
            // bottom and yields null. In every branch the resource names follow one pattern: a
            // prefix, then the constant's name in lower case, then _param, _page or _event. For
            // example, HOME_USAGE reads karte_track_event_home_usage_param, _page and _event. The
            // R ids are compile-time ints, so this pattern cannot be assembled from the enum name.
            // A new key needs its own explicit branch and three matching string resources.
            return when (key) {
                // The three getString calls appear in the same order as the constructor
                // parameters: param first, page second, event third. All three are String, so
                // swapping two lines would still compile but would silently put, for example, the
                // page text into the param field. Every branch below keeps this order.
                ClickEvents.APP_TOP_LOGIN ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_app_top_login_param),
                        context.getString(R.string.karte_track_event_app_top_login_page),
                        context.getString(R.string.karte_track_event_app_top_login_event)
                    )
                // Breakdown keys: BREAKDOWN_CHANGE_PAYMENT here and BREAKDOWN_CASHING_SERVICE
                // next. Each reads its own three resources, so the two keys can carry different
                // texts even though they share a prefix.
                ClickEvents.BREAKDOWN_CHANGE_PAYMENT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_breakdown_change_payment_param),
                        context.getString(R.string.karte_track_event_breakdown_change_payment_page),
                        context.getString(R.string.karte_track_event_breakdown_change_payment_event)
                    )
                // Same shape as the branch above, with resources named from cashing_service. The
                // R.string ids are generated at build time, so a resource name missing from the
                // string files fails compilation here rather than throwing at run time.
                ClickEvents.BREAKDOWN_CASHING_SERVICE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_breakdown_cashing_service_param),
                        context.getString(R.string.karte_track_event_breakdown_cashing_service_page),
                        context.getString(R.string.karte_track_event_breakdown_cashing_service_event)
                    )
                // Campaign keys: CAMPAIGN_RECOMMEND and CAMPAIGN_TAP. They are separate from
                // HOME_CAMPAIGN and HOME_FOOTER_CAMPAIGN further down, which read their own
                // home_-prefixed resources.
                ClickEvents.CAMPAIGN_RECOMMEND ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_campaign_recommend_param),
                        context.getString(R.string.karte_track_event_campaign_recommend_page),
                        context.getString(R.string.karte_track_event_campaign_recommend_event)
                    )
                // CAMPAIGN_TAP reads the campaign_tap resources. Like every other branch, it
                // returns a fresh non-null instance whenever this key is passed.
                ClickEvents.CAMPAIGN_TAP ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_campaign_tap_param),
                        context.getString(R.string.karte_track_event_campaign_tap_page),
                        context.getString(R.string.karte_track_event_campaign_tap_event)
                    )
                // A run of four change-payment keys starts here: REVO_ALL, REVO, SPLIT and
                // BEFORE_REVO. REVO_ALL is matched as its own constant, not as a variant of REVO.
                // A when over enum constants compares whole values, never prefixes, so each key
                // reaches only its own branch.
                ClickEvents.CHANGE_PAYMENT_REVO_ALL ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_change_payment_revo_all_param),
                        context.getString(R.string.karte_track_event_change_payment_revo_all_page),
                        context.getString(R.string.karte_track_event_change_payment_revo_all_event)
                    )
                // CHANGE_PAYMENT_REVO reads change_payment_revo resources, which are different
                // from the change_payment_revo_all ones used just above.
                ClickEvents.CHANGE_PAYMENT_REVO ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_change_payment_revo_param),
                        context.getString(R.string.karte_track_event_change_payment_revo_page),
                        context.getString(R.string.karte_track_event_change_payment_revo_event)
                    )
                // CHANGE_PAYMENT_SPLIT reads change_payment_split resources. The constructor order
                // param, page, event is the same as in every branch.
                ClickEvents.CHANGE_PAYMENT_SPLIT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_change_payment_split_param),
                        context.getString(R.string.karte_track_event_change_payment_split_page),
                        context.getString(R.string.karte_track_event_change_payment_split_event)
                    )
                // Last of the change-payment run. It uses change_payment_before_revo resources,
                // which are separate from home_before_revo, menu_before_revo and
                // usage_detail_before_revo further down.
                ClickEvents.CHANGE_PAYMENT_BEFORE_REVO ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_change_payment_before_revo_param),
                        context.getString(R.string.karte_track_event_change_payment_before_revo_page),
                        context.getString(R.string.karte_track_event_change_payment_before_revo_event)
                    )
                // The largest group of keys starts here: the HOME_ constants down to
                // HOME_FOOTER_MENU. Each has its own branch and its own three resources, and no
                // two branches share a resource id.
                ClickEvents.HOME_USAGE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_usage_param),
                        context.getString(R.string.karte_track_event_home_usage_page),
                        context.getString(R.string.karte_track_event_home_usage_event)
                    )
                // HOME_BANK reads home_bank resources. It has the same structure as its
                // neighbours, so changing one home key's text means editing only its three
                // resources.
                ClickEvents.HOME_BANK ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_bank_param),
                        context.getString(R.string.karte_track_event_home_bank_page),
                        context.getString(R.string.karte_track_event_home_bank_event)
                    )
                // HOME_AVAILABLE_AMOUNT, with a matching MENU_AVAILABLE_AMOUNT further down. The
                // two keys read separate resources, so they may return different page strings.
                ClickEvents.HOME_AVAILABLE_AMOUNT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_available_amount_param),
                        context.getString(R.string.karte_track_event_home_available_amount_page),
                        context.getString(R.string.karte_track_event_home_available_amount_event)
                    )
                // HOME_AVAILABLE_POINT reads home_available_point resources. None of these
                // branches has any condition beyond the key itself.
                ClickEvents.HOME_AVAILABLE_POINT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_available_point_param),
                        context.getString(R.string.karte_track_event_home_available_point_page),
                        context.getString(R.string.karte_track_event_home_available_point_event)
                    )
                // HOME_CERTIFICATION, which has a separate MENU_CERTIFICATION counterpart below.
                // Each reads only its own resources.
                ClickEvents.HOME_CERTIFICATION ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_certification_param),
                        context.getString(R.string.karte_track_event_home_certification_page),
                        context.getString(R.string.karte_track_event_home_certification_event)
                    )
                // HOME_BEFORE_REVO follows the shared name pattern: home_before_revo plus the
                // _param, _page and _event suffixes.
                ClickEvents.HOME_BEFORE_REVO ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_before_revo_param),
                        context.getString(R.string.karte_track_event_home_before_revo_page),
                        context.getString(R.string.karte_track_event_home_before_revo_event)
                    )
                // HOME_CASHING is matched separately from MENU_CASHING, BREAKDOWN_CASHING_SERVICE
                // and USAGE_DETAIL_CASHING_SERVICE. Each of these four keys reads its own three
                // resources.
                ClickEvents.HOME_CASHING ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_cashing_param),
                        context.getString(R.string.karte_track_event_home_cashing_page),
                        context.getString(R.string.karte_track_event_home_cashing_event)
                    )
                // Three notify keys follow in a row: NEW_DETAIL, BILLING_AMOUNT and PAYMENT_DATE.
                // Each is a distinct enum constant with its own resources.
                ClickEvents.HOME_NEW_DETAIL_NOTIFY ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_new_detail_notify_param),
                        context.getString(R.string.karte_track_event_home_new_detail_notify_page),
                        context.getString(R.string.karte_track_event_home_new_detail_notify_event)
                    )
                // HOME_BILLING_AMOUNT_NOTIFY reads home_billing_amount_notify resources in the
                // usual param, page, event order.
                ClickEvents.HOME_BILLING_AMOUNT_NOTIFY ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_billing_amount_notify_param),
                        context.getString(R.string.karte_track_event_home_billing_amount_notify_page),
                        context.getString(R.string.karte_track_event_home_billing_amount_notify_event)
                    )
                // HOME_PAYMENT_DATE_NOTIFY is the last of the notify keys. Its _page resource
                // decides the page value this key reports.
                ClickEvents.HOME_PAYMENT_DATE_NOTIFY ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_payment_date_notify_param),
                        context.getString(R.string.karte_track_event_home_payment_date_notify_page),
                        context.getString(R.string.karte_track_event_home_payment_date_notify_event)
                    )
                // HOME_RECOMMEND reads home_recommend resources, which are separate from the
                // campaign_recommend ones used for CAMPAIGN_RECOMMEND above.
                ClickEvents.HOME_RECOMMEND ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_recommend_param),
                        context.getString(R.string.karte_track_event_home_recommend_page),
                        context.getString(R.string.karte_track_event_home_recommend_event)
                    )
                // HOME_CAMPAIGN reads home_campaign resources. HOME_FOOTER_CAMPAIGN below reads
                // home_footer_campaign ones, so the two keys stay independent.
                ClickEvents.HOME_CAMPAIGN ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_campaign_param),
                        context.getString(R.string.karte_track_event_home_campaign_page),
                        context.getString(R.string.karte_track_event_home_campaign_event)
                    )
                // HOME_GOLD_CARD reads home_gold_card resources and returns a new instance built
                // from them.
                ClickEvents.HOME_GOLD_CARD ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_gold_card_param),
                        context.getString(R.string.karte_track_event_home_gold_card_page),
                        context.getString(R.string.karte_track_event_home_gold_card_event)
                    )
                // Two header keys, NOTICE and SUPPORT, come next. Their resource names include
                // header_, following the lowercase-constant rule.
                ClickEvents.HOME_HEADER_NOTICE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_header_notice_param),
                        context.getString(R.string.karte_track_event_home_header_notice_page),
                        context.getString(R.string.karte_track_event_home_header_notice_event)
                    )
                // HOME_HEADER_SUPPORT closes the header pair with home_header_support resources.
                ClickEvents.HOME_HEADER_SUPPORT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_header_support_param),
                        context.getString(R.string.karte_track_event_home_header_support_page),
                        context.getString(R.string.karte_track_event_home_header_support_event)
                    )
                // Five footer keys start here: HOME, USAGE_DETAIL, CAMPAIGN, POINT and MENU. Each
                // is resolved on its own, so a footer click and the matching section's other keys
                // report their own strings.
                ClickEvents.HOME_FOOTER_HOME ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_footer_home_param),
                        context.getString(R.string.karte_track_event_home_footer_home_page),
                        context.getString(R.string.karte_track_event_home_footer_home_event)
                    )
                // HOME_FOOTER_USAGE_DETAIL reads home_footer_usage_detail resources, which are
                // separate from the USAGE_DETAIL_ keys at the bottom.
                ClickEvents.HOME_FOOTER_USAGE_DETAIL ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_footer_usage_detail_param),
                        context.getString(R.string.karte_track_event_home_footer_usage_detail_page),
                        context.getString(R.string.karte_track_event_home_footer_usage_detail_event)
                    )
                // HOME_FOOTER_CAMPAIGN reads home_footer_campaign resources, following the same
                // pattern as the other footer keys.
                ClickEvents.HOME_FOOTER_CAMPAIGN ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_footer_campaign_param),
                        context.getString(R.string.karte_track_event_home_footer_campaign_page),
                        context.getString(R.string.karte_track_event_home_footer_campaign_event)
                    )
                // HOME_FOOTER_POINT reads its own resources and is independent of the POINT_ keys
                // further down.
                ClickEvents.HOME_FOOTER_POINT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_footer_point_param),
                        context.getString(R.string.karte_track_event_home_footer_point_page),
                        context.getString(R.string.karte_track_event_home_footer_point_event)
                    )
                // HOME_FOOTER_MENU is the last footer key and reads home_footer_menu resources.
                ClickEvents.HOME_FOOTER_MENU ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_home_footer_menu_param),
                        context.getString(R.string.karte_track_event_home_footer_menu_page),
                        context.getString(R.string.karte_track_event_home_footer_menu_event)
                    )
                // Login keys: LOGIN_LOGIN_FIRST and LOGIN_SETTING_DECISION. The repeated word in
                // the first constant carries over unchanged into its resource names
                // (login_login_first).
                ClickEvents.LOGIN_LOGIN_FIRST ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_login_login_first_param),
                        context.getString(R.string.karte_track_event_login_login_first_page),
                        context.getString(R.string.karte_track_event_login_login_first_event)
                    )
                // LOGIN_SETTING_DECISION reads login_setting_decision resources.
                ClickEvents.LOGIN_SETTING_DECISION ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_login_setting_decision_param),
                        context.getString(R.string.karte_track_event_login_setting_decision_page),
                        context.getString(R.string.karte_track_event_login_setting_decision_event)
                    )
                // Eight MENU_ keys start here and run down to MENU_BEFORE_REVO. Each has its own
                // three resources.
                ClickEvents.MENU_AFTER_REVO ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_menu_after_revo_param),
                        context.getString(R.string.karte_track_event_menu_after_revo_page),
                        context.getString(R.string.karte_track_event_menu_after_revo_event)
                    )
                // MENU_SPLIT reads menu_split resources, which are separate from the
                // change_payment_split and usage_detail_normal_to_split ones.
                ClickEvents.MENU_SPLIT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_menu_split_param),
                        context.getString(R.string.karte_track_event_menu_split_page),
                        context.getString(R.string.karte_track_event_menu_split_event)
                    )
                // MENU_AVAILABLE_AMOUNT mirrors HOME_AVAILABLE_AMOUNT but reads menu_-prefixed
                // resources.
                ClickEvents.MENU_AVAILABLE_AMOUNT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_menu_available_amount_param),
                        context.getString(R.string.karte_track_event_menu_available_amount_page),
                        context.getString(R.string.karte_track_event_menu_available_amount_event)
                    )
                // MENU_CERTIFICATION reads menu_certification resources in the usual constructor
                // order.
                ClickEvents.MENU_CERTIFICATION ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_menu_certification_param),
                        context.getString(R.string.karte_track_event_menu_certification_page),
                        context.getString(R.string.karte_track_event_menu_certification_event)
                    )
                // MENU_CASHING reads menu_cashing resources.
                ClickEvents.MENU_CASHING ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_menu_cashing_param),
                        context.getString(R.string.karte_track_event_menu_cashing_page),
                        context.getString(R.string.karte_track_event_menu_cashing_event)
                    )
                // MENU_CARD reads menu_card resources and builds a fresh instance from them.
                ClickEvents.MENU_CARD ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_menu_card_param),
                        context.getString(R.string.karte_track_event_menu_card_page),
                        context.getString(R.string.karte_track_event_menu_card_event)
                    )
                // MENU_PUBLIC_FEE, with a POINT_PUBLIC_FEE counterpart below. The two keys read
                // separate resources.
                ClickEvents.MENU_PUBLIC_FEE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_menu_public_fee_param),
                        context.getString(R.string.karte_track_event_menu_public_fee_page),
                        context.getString(R.string.karte_track_event_menu_public_fee_event)
                    )
                // MENU_BEFORE_REVO ends the menu group and reads menu_before_revo resources.
                ClickEvents.MENU_BEFORE_REVO ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_menu_before_revo_param),
                        context.getString(R.string.karte_track_event_menu_before_revo_page),
                        context.getString(R.string.karte_track_event_menu_before_revo_event)
                    )
                // Ten POINT_ keys start here: RECORD, USE, CHARGE, PUBLIC_FEE, ETC, MORE, MARKET,
                // OPERATION, INVEST and MORE_USE. Each is matched exactly.
                ClickEvents.POINT_RECORD ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_record_param),
                        context.getString(R.string.karte_track_event_point_record_page),
                        context.getString(R.string.karte_track_event_point_record_event)
                    )
                // POINT_USE is distinct from POINT_MORE_USE below. Whole-constant matching keeps
                // the two keys apart.
                ClickEvents.POINT_USE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_use_param),
                        context.getString(R.string.karte_track_event_point_use_page),
                        context.getString(R.string.karte_track_event_point_use_event)
                    )
                // POINT_CHARGE reads point_charge resources.
                ClickEvents.POINT_CHARGE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_charge_param),
                        context.getString(R.string.karte_track_event_point_charge_page),
                        context.getString(R.string.karte_track_event_point_charge_event)
                    )
                // POINT_PUBLIC_FEE reads point_public_fee resources, which are independent of
                // MENU_PUBLIC_FEE.
                ClickEvents.POINT_PUBLIC_FEE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_public_fee_param),
                        context.getString(R.string.karte_track_event_point_public_fee_page),
                        context.getString(R.string.karte_track_event_point_public_fee_event)
                    )
                // POINT_ETC reads point_etc resources following the shared pattern.
                ClickEvents.POINT_ETC ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_etc_param),
                        context.getString(R.string.karte_track_event_point_etc_page),
                        context.getString(R.string.karte_track_event_point_etc_event)
                    )
                // POINT_MORE is separate from POINT_MORE_USE. Each reads its own set of three
                // strings.
                ClickEvents.POINT_MORE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_more_param),
                        context.getString(R.string.karte_track_event_point_more_page),
                        context.getString(R.string.karte_track_event_point_more_event)
                    )
                // POINT_MARKET reads point_market resources.
                ClickEvents.POINT_MARKET ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_market_param),
                        context.getString(R.string.karte_track_event_point_market_page),
                        context.getString(R.string.karte_track_event_point_market_event)
                    )
                // POINT_OPERATION reads point_operation resources.
                ClickEvents.POINT_OPERATION ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_operation_param),
                        context.getString(R.string.karte_track_event_point_operation_page),
                        context.getString(R.string.karte_track_event_point_operation_event)
                    )
                // POINT_INVEST reads point_invest resources.
                ClickEvents.POINT_INVEST ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_invest_param),
                        context.getString(R.string.karte_track_event_point_invest_page),
                        context.getString(R.string.karte_track_event_point_invest_event)
                    )
                // POINT_MORE_USE ends the point group and reads point_more_use resources.
                ClickEvents.POINT_MORE_USE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_point_more_use_param),
                        context.getString(R.string.karte_track_event_point_more_use_page),
                        context.getString(R.string.karte_track_event_point_more_use_event)
                    )
                // PUSH_ON is the only key with the push_ prefix and reads push_on resources.
                ClickEvents.PUSH_ON ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_push_on_param),
                        context.getString(R.string.karte_track_event_push_on_page),
                        context.getString(R.string.karte_track_event_push_on_event)
                    )
                // Six USAGE_DETAIL_ keys finish the when, running through CASHING_SERVICE. Each
                // reads resources named from its full lowercase constant.
                ClickEvents.USAGE_DETAIL_CHANGE_PAYMENT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_usage_detail_change_payment_param),
                        context.getString(R.string.karte_track_event_usage_detail_change_payment_page),
                        context.getString(R.string.karte_track_event_usage_detail_change_payment_event)
                    )
                // USAGE_DETAIL_BREAKDOWN reads usage_detail_breakdown resources, which are
                // separate from the BREAKDOWN_ keys above.
                ClickEvents.USAGE_DETAIL_BREAKDOWN ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_usage_detail_breakdown_param),
                        context.getString(R.string.karte_track_event_usage_detail_breakdown_page),
                        context.getString(R.string.karte_track_event_usage_detail_breakdown_event)
                    )
                // USAGE_DETAIL_NORMAL_TO_REVO and NORMAL_TO_SPLIT are two distinct keys with their
                // own resources.
                ClickEvents.USAGE_DETAIL_NORMAL_TO_REVO ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_usage_detail_normal_to_revo_param),
                        context.getString(R.string.karte_track_event_usage_detail_normal_to_revo_page),
                        context.getString(R.string.karte_track_event_usage_detail_normal_to_revo_event)
                    )
                // USAGE_DETAIL_NORMAL_TO_SPLIT reads usage_detail_normal_to_split resources.
                ClickEvents.USAGE_DETAIL_NORMAL_TO_SPLIT ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_usage_detail_normal_to_split_param),
                        context.getString(R.string.karte_track_event_usage_detail_normal_to_split_page),
                        context.getString(R.string.karte_track_event_usage_detail_normal_to_split_event)
                    )
                // USAGE_DETAIL_BEFORE_REVO reads usage_detail_before_revo resources.
                ClickEvents.USAGE_DETAIL_BEFORE_REVO ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_usage_detail_before_revo_param),
                        context.getString(R.string.karte_track_event_usage_detail_before_revo_page),
                        context.getString(R.string.karte_track_event_usage_detail_before_revo_event)
                    )
                // This is the last of the 56 keys that produce a non-null result. Any other
                // ClickEvents value, including a constant added later without a branch here,
                // reaches the else below and returns null instead of failing to compile.
                ClickEvents.USAGE_DETAIL_CASHING_SERVICE ->
                    KarteTrackEventInPage(
                        context.getString(R.string.karte_track_event_usage_detail_cashing_service_param),
                        context.getString(R.string.karte_track_event_usage_detail_cashing_service_page),
                        context.getString(R.string.karte_track_event_usage_detail_cashing_service_event)
                    )
                else -> null
            }
        }
    }
}
