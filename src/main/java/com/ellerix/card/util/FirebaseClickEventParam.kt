/*
 * Turns a click key into three display labels read from string resources, and returns null for any
 * key that has no branch. The companion function make is the only entry point, and it keeps no
 * state between calls. It passes the key through one when expression, in which 130 keys each have
 * their own branch. A matched branch reads three strings through the supplied Context and wraps
 * them in a new FirebaseClickEventParam. Every unmatched key falls through to the else branch, so
 * callers must be ready for a null result.
 */
package com.ellerix.card.util

import android.content.Context
import com.ellerix.card.R

/**
 * Holds the three labels for one click as non-null Strings, and none of them has a default, so
 * every construction must supply all three. As a data class it derives equals, hashCode, toString,
 * copy and component1 to component3 from all three properties in declaration order. The properties
 * are var, so a holder may reassign a label after make returns. Equality and hash code then follow
 * the new values, so an instance that is mutated while it sits in a hash-based set or map key can
 * no longer be found there.
 */
data class FirebaseClickEventParam(
    var label1: String,
    var label2: String,
    var label3: String
) {

    /**
     * The companion object holds no fields, so make is called on the class name and each call is
     * independent of every earlier one.
     */
    companion object {
        /**
         * Builds a fresh instance on every matched call and caches nothing, so two calls with the
         * same key give equal but distinct objects. The Context is used only for getString, which
         * resolves each id against that context's current configuration. The same key can
         * therefore yield different text under a different locale or configuration. The return
         * type is nullable only because of the else branch. Every listed key always produces an
         * instance with all three labels filled.
         */
        fun make(context: Context, key: ClickEvents): FirebaseClickEventParam? {
            // Branches are checked top to bottom and the first equal constant wins, and a match
            // compares the whole constant, not a prefix. For example, REVO_ALL_CASHING never lands
            // in REVO_CASHING. Because of the else branch, the compiler does not require every key
            // to be listed. A key added to ClickEvents without a branch here compiles cleanly and
            // silently returns null. Adding a key therefore takes a new branch and its three
            // string resources.
            return when (key) {
                // The resource ids follow the key name in lower case, with a ga_click_event_
                // prefix and a _label1, _label2 or _label3 suffix. For example, APP_INFO_TERMS
                // reads ga_click_event_app_info_terms_label1 through
                // ga_click_event_app_info_terms_label3. This branch opens a group of three
                // APP_INFO keys.
                ClickEvents.APP_INFO_TERMS -> {
                    // Named arguments tie each resource id to its property by name rather than by
                    // position. Reordering the constructor parameters would therefore not shift a
                    // label into the wrong slot. Swapping two ids inside a branch would, however,
                    // still compile and report mismatched labels.
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_app_info_terms_label1),
                        label2 = context.getString(R.string.ga_click_event_app_info_terms_label2),
                        label3 = context.getString(R.string.ga_click_event_app_info_terms_label3)
                    )
                }
                // APP_INFO_PRIVACY has its own resources, separate from LOGIN_PRIVACY further
                // down. The two keys can therefore carry different text even though their names
                // end alike.
                ClickEvents.APP_INFO_PRIVACY -> {
                    // All three getString calls run eagerly while the constructor arguments are
                    // evaluated, so each matched call does three lookups even if the caller reads
                    // only one label.
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_app_info_privacy_label1),
                        label2 = context.getString(R.string.ga_click_event_app_info_privacy_label2),
                        label3 = context.getString(R.string.ga_click_event_app_info_privacy_label3)
                    )
                }
                // APP_INFO_LICENSE is the last of the three APP_INFO keys, and it maps to the
                // ga_click_event_app_info_license_label1 to label3 ids.
                ClickEvents.APP_INFO_LICENSE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_app_info_license_label1),
                        label2 = context.getString(R.string.ga_click_event_app_info_license_label2),
                        label3 = context.getString(R.string.ga_click_event_app_info_license_label3)
                    )
                }
                // Two APP_TOP keys follow: APP_TOP_AUID and APP_TOP_BIOMETRIC. Similar words
                // appear again under LOGIN_SETTING and CHANGE_LOGIN_SETTING, but each of those
                // keys reads its own resource ids.
                ClickEvents.APP_TOP_AUID -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_app_top_auid_label1),
                        label2 = context.getString(R.string.ga_click_event_app_top_auid_label2),
                        label3 = context.getString(R.string.ga_click_event_app_top_auid_label3)
                    )
                }
                // APP_TOP_BIOMETRIC reads ga_click_event_app_top_biometric_label1 to label3, which
                // are distinct ids from LOGIN_SETTING_BIOMETRIC and
                // CHANGE_LOGIN_SETTING_BIOMETRIC.
                ClickEvents.APP_TOP_BIOMETRIC -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_app_top_biometric_label1),
                        label2 = context.getString(R.string.ga_click_event_app_top_biometric_label2),
                        label3 = context.getString(R.string.ga_click_event_app_top_biometric_label3)
                    )
                }
                // Opens a group of seven BREAKDOWN keys, running from BREAKDOWN_CHANGE_PAYMENT to
                // BREAKDOWN_CONFIRM_DETAIL. BREAKDOWN_CHANGE_PAYMENT is a different key from
                // USAGE_DETAIL_CHANGE_PAYMENT and from the CHANGE_PAYMENT group, and each of them
                // reads separate resources.
                ClickEvents.BREAKDOWN_CHANGE_PAYMENT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_breakdown_change_payment_label1),
                        label2 = context.getString(R.string.ga_click_event_breakdown_change_payment_label2),
                        label3 = context.getString(R.string.ga_click_event_breakdown_change_payment_label3)
                    )
                }
                // BREAKDOWN_CASHING_SERVICE and USAGE_DETAIL_CASHING_SERVICE share a suffix, but
                // they are matched as whole constants and read different ids.
                ClickEvents.BREAKDOWN_CASHING_SERVICE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_breakdown_cashing_service_label1),
                        label2 = context.getString(R.string.ga_click_event_breakdown_cashing_service_label2),
                        label3 = context.getString(R.string.ga_click_event_breakdown_cashing_service_label3)
                    )
                }
                // BREAKDOWN_NORMAL reads the ga_click_event_breakdown_normal_ ids, and
                // USAGE_DETAIL_NORMAL has a separate set.
                ClickEvents.BREAKDOWN_NORMAL -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_breakdown_normal_label1),
                        label2 = context.getString(R.string.ga_click_event_breakdown_normal_label2),
                        label3 = context.getString(R.string.ga_click_event_breakdown_normal_label3)
                    )
                }
                // BREAKDOWN_REVO maps to ga_click_event_breakdown_revo_label1 to label3.
                ClickEvents.BREAKDOWN_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_breakdown_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_breakdown_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_breakdown_revo_label3)
                    )
                }
                // Here the key and its resource names differ. BREAKDOWN_INST reads the
                // ga_click_event_breakdown_split_label ids, not ids spelled with inst. A search
                // for the key name in the string resources will therefore not find its labels. A
                // new resource added under a breakdown_inst name would go unused unless this
                // branch is changed to point at it.
                ClickEvents.BREAKDOWN_INST -> {
                    // No branch matches BREAKDOWN_SPLIT, so the breakdown_split resources are
                    // reached only through the BREAKDOWN_INST key.
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_breakdown_split_label1),
                        label2 = context.getString(R.string.ga_click_event_breakdown_split_label2),
                        label3 = context.getString(R.string.ga_click_event_breakdown_split_label3)
                    )
                }
                // BREAKDOWN_SCHEDULE reads the ga_click_event_breakdown_schedule_ ids.
                ClickEvents.BREAKDOWN_SCHEDULE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_breakdown_schedule_label1),
                        label2 = context.getString(R.string.ga_click_event_breakdown_schedule_label2),
                        label3 = context.getString(R.string.ga_click_event_breakdown_schedule_label3)
                    )
                }
                // BREAKDOWN_CONFIRM_DETAIL closes the BREAKDOWN group. Its resource names keep
                // both words, giving ga_click_event_breakdown_confirm_detail_label1 to label3.
                ClickEvents.BREAKDOWN_CONFIRM_DETAIL -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_breakdown_confirm_detail_label1),
                        label2 = context.getString(R.string.ga_click_event_breakdown_confirm_detail_label2),
                        label3 = context.getString(R.string.ga_click_event_breakdown_confirm_detail_label3)
                    )
                }
                // Opens a group of four CAMPAIGN keys: ACTIVE, RECOMMEND, CLOSE and ENTERED.
                // PUSH_CAMPAIGN is a different key and reads its own ids.
                ClickEvents.CAMPAIGN_ACTIVE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_campaign_active_label1),
                        label2 = context.getString(R.string.ga_click_event_campaign_active_label2),
                        label3 = context.getString(R.string.ga_click_event_campaign_active_label3)
                    )
                }
                // CAMPAIGN_RECOMMEND maps to ga_click_event_campaign_recommend_label1 to label3.
                ClickEvents.CAMPAIGN_RECOMMEND -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_campaign_recommend_label1),
                        label2 = context.getString(R.string.ga_click_event_campaign_recommend_label2),
                        label3 = context.getString(R.string.ga_click_event_campaign_recommend_label3)
                    )
                }
                // CAMPAIGN_CLOSE has its own labels, separate from
                // CHANGE_LOGIN_SETTING_AUTO_CLOSE, and both can be matched independently.
                ClickEvents.CAMPAIGN_CLOSE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_campaign_close_label1),
                        label2 = context.getString(R.string.ga_click_event_campaign_close_label2),
                        label3 = context.getString(R.string.ga_click_event_campaign_close_label3)
                    )
                }
                // CAMPAIGN_ENTERED is the last CAMPAIGN key. The group's order here has no effect
                // on the result, because the constants differ.
                ClickEvents.CAMPAIGN_ENTERED -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_campaign_entered_label1),
                        label2 = context.getString(R.string.ga_click_event_campaign_entered_label2),
                        label3 = context.getString(R.string.ga_click_event_campaign_entered_label3)
                    )
                }
                // Opens the REVO keys: four REVO_COMP keys, then REVO_CONF_COMPLETE,
                // REVO_ABOUT_REVO, REVO_REVO_ALL, REVO_CHECK, REVO_CONFIRM, REVO_BEFORE_REVO and
                // REVO_CASHING. For REVO_COMP_REVO, the repeated word appears in the ids as well,
                // giving ga_click_event_revo_comp_revo_label1.
                ClickEvents.REVO_COMP_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_comp_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_comp_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_comp_revo_label3)
                    )
                }
                // REVO_COMP_CONFIRM is distinct from REVO_CONFIRM and REVO_ALL_COMP_CONFIRM. All
                // three are matched as whole constants, so none shadows another.
                ClickEvents.REVO_COMP_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_comp_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_comp_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_comp_confirm_label3)
                    )
                }
                // REVO_COMP_BEFORE_REVO reads ga_click_event_revo_comp_before_revo_label1 to
                // label3. The word before_revo in the middle of the key carries into the ids
                // unchanged.
                ClickEvents.REVO_COMP_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_comp_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_comp_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_comp_before_revo_label3)
                    )
                }
                // REVO_COMP_HOME has the same ending as SPLIT_COMP_HOME, BEFORE_REVO_COMP_HOME and
                // REVO_ALL_COMP_HOME, and each of those reads its own resources.
                ClickEvents.REVO_COMP_HOME -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_comp_home_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_comp_home_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_comp_home_label3)
                    )
                }
                // REVO_CONF_COMPLETE maps to the ga_click_event_revo_conf_complete_ ids. The
                // parallel keys in the SPLIT, REVO_ALL and BEFORE_REVO groups are separate
                // branches.
                ClickEvents.REVO_CONF_COMPLETE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_conf_complete_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_conf_complete_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_conf_complete_label3)
                    )
                }
                // REVO_ABOUT_REVO reads ga_click_event_revo_about_revo_label1 to label3, and
                // CHANGE_PAYMENT_ABOUT_REVO has a separate set.
                ClickEvents.REVO_ABOUT_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_about_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_about_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_about_revo_label3)
                    )
                }
                // REVO_REVO_ALL is a single key in the REVO group, not part of the REVO_ALL group
                // below. Its ids read ga_click_event_revo_revo_all_, with the word revo doubled.
                ClickEvents.REVO_REVO_ALL -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_revo_all_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_revo_all_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_revo_all_label3)
                    )
                }
                // REVO_CHECK maps to ga_click_event_revo_check_label1 to label3.
                ClickEvents.REVO_CHECK -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_check_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_check_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_check_label3)
                    )
                }
                // REVO_CONFIRM is checked after REVO_COMP_CONFIRM, but the order does not matter,
                // because when compares exact constants.
                ClickEvents.REVO_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_confirm_label3)
                    )
                }
                // REVO_BEFORE_REVO reads the ga_click_event_revo_before_revo_ ids. Every group
                // from REVO to HOME has a BEFORE_REVO key with its own set.
                ClickEvents.REVO_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_before_revo_label3)
                    )
                }
                // REVO_CASHING is the last plain REVO key. Its ids are
                // ga_click_event_revo_cashing_label1 to label3.
                ClickEvents.REVO_CASHING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_cashing_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_cashing_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_cashing_label3)
                    )
                }
                // Opens a group of eight REVO_ALL keys: three COMP keys, then CONF_COMPLETE,
                // CONFIRM_AMOUNT, CONFIRM_RESULT, BEFORE_REVO and CASHING. As a worked name,
                // REVO_ALL_COMP_CONFIRM becomes ga_click_event_revo_all_comp_confirm_label2 for
                // its second label.
                ClickEvents.REVO_ALL_COMP_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_all_comp_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_all_comp_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_all_comp_confirm_label3)
                    )
                }
                // REVO_ALL_COMP_BEFORE_REVO yields one of the longest ids in the file,
                // ga_click_event_revo_all_comp_before_revo_label3 for its third label.
                ClickEvents.REVO_ALL_COMP_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_all_comp_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_all_comp_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_all_comp_before_revo_label3)
                    )
                }
                // REVO_ALL_COMP_HOME reads ids separate from REVO_COMP_HOME, even though the two
                // differ only by the word all.
                ClickEvents.REVO_ALL_COMP_HOME -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_all_comp_home_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_all_comp_home_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_all_comp_home_label3)
                    )
                }
                // REVO_ALL_CONF_COMPLETE maps to the ga_click_event_revo_all_conf_complete_ ids.
                ClickEvents.REVO_ALL_CONF_COMPLETE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_all_conf_complete_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_all_conf_complete_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_all_conf_complete_label3)
                    )
                }
                // REVO_ALL_CONFIRM_AMOUNT and REVO_ALL_CONFIRM_RESULT are the only REVO_ALL keys
                // with a two-word CONFIRM suffix. The group has no plain REVO_ALL_CONFIRM key.
                ClickEvents.REVO_ALL_CONFIRM_AMOUNT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_all_confirm_amount_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_all_confirm_amount_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_all_confirm_amount_label3)
                    )
                }
                // REVO_ALL_CONFIRM_RESULT reads ga_click_event_revo_all_confirm_result_label1 to
                // label3.
                ClickEvents.REVO_ALL_CONFIRM_RESULT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_all_confirm_result_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_all_confirm_result_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_all_confirm_result_label3)
                    )
                }
                // REVO_ALL_BEFORE_REVO is a different constant from REVO_BEFORE_REVO, so the two
                // never share labels.
                ClickEvents.REVO_ALL_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_all_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_all_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_all_before_revo_label3)
                    )
                }
                // REVO_ALL_CASHING closes the REVO_ALL group with the
                // ga_click_event_revo_all_cashing_ ids.
                ClickEvents.REVO_ALL_CASHING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_revo_all_cashing_label1),
                        label2 = context.getString(R.string.ga_click_event_revo_all_cashing_label2),
                        label3 = context.getString(R.string.ga_click_event_revo_all_cashing_label3)
                    )
                }
                // Opens a group of ten SPLIT keys: four SPLIT_COMP keys, then CONF_COMPLETE,
                // ABOUT, COUNT, CONFIRM, BEFORE_REVO and CASHING. SPLIT_COMP_SPLIT reads
                // ga_click_event_split_comp_split_label1 to label3.
                ClickEvents.SPLIT_COMP_SPLIT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_comp_split_label1),
                        label2 = context.getString(R.string.ga_click_event_split_comp_split_label2),
                        label3 = context.getString(R.string.ga_click_event_split_comp_split_label3)
                    )
                }
                // SPLIT_COMP_CONFIRM maps to the ga_click_event_split_comp_confirm_ ids.
                ClickEvents.SPLIT_COMP_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_comp_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_split_comp_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_split_comp_confirm_label3)
                    )
                }
                // SPLIT_COMP_BEFORE_REVO keeps before_revo in its ids. The SPLIT group includes
                // such keys alongside its own SPLIT keys.
                ClickEvents.SPLIT_COMP_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_comp_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_split_comp_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_split_comp_before_revo_label3)
                    )
                }
                // SPLIT_COMP_HOME reads ga_click_event_split_comp_home_label1 to label3.
                ClickEvents.SPLIT_COMP_HOME -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_comp_home_label1),
                        label2 = context.getString(R.string.ga_click_event_split_comp_home_label2),
                        label3 = context.getString(R.string.ga_click_event_split_comp_home_label3)
                    )
                }
                // SPLIT_CONF_COMPLETE uses the ga_click_event_split_conf_complete_ ids.
                ClickEvents.SPLIT_CONF_COMPLETE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_conf_complete_label1),
                        label2 = context.getString(R.string.ga_click_event_split_conf_complete_label2),
                        label3 = context.getString(R.string.ga_click_event_split_conf_complete_label3)
                    )
                }
                // SPLIT_ABOUT has no trailing noun, unlike REVO_ABOUT_REVO, so its ids end at
                // split_about, as in ga_click_event_split_about_label1.
                ClickEvents.SPLIT_ABOUT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_about_label1),
                        label2 = context.getString(R.string.ga_click_event_split_about_label2),
                        label3 = context.getString(R.string.ga_click_event_split_about_label3)
                    )
                }
                // SPLIT_COUNT appears only in the SPLIT group and reads
                // ga_click_event_split_count_label1 to label3.
                ClickEvents.SPLIT_COUNT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_count_label1),
                        label2 = context.getString(R.string.ga_click_event_split_count_label2),
                        label3 = context.getString(R.string.ga_click_event_split_count_label3)
                    )
                }
                // SPLIT_CONFIRM is distinct from SPLIT_COMP_CONFIRM and reads its own ids.
                ClickEvents.SPLIT_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_split_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_split_confirm_label3)
                    )
                }
                // SPLIT_BEFORE_REVO maps to the ga_click_event_split_before_revo_ ids.
                ClickEvents.SPLIT_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_split_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_split_before_revo_label3)
                    )
                }
                // SPLIT_CASHING closes the SPLIT group.
                ClickEvents.SPLIT_CASHING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_split_cashing_label1),
                        label2 = context.getString(R.string.ga_click_event_split_cashing_label2),
                        label3 = context.getString(R.string.ga_click_event_split_cashing_label3)
                    )
                }
                // Opens a group of eleven BEFORE_REVO keys, running from BEFORE_REVO_COMP_REVO to
                // BEFORE_REVO_CONFIRM. As a worked name, BEFORE_REVO_COMP_REVO becomes
                // ga_click_event_before_revo_comp_revo_label1.
                ClickEvents.BEFORE_REVO_COMP_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_comp_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_comp_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_comp_revo_label3)
                    )
                }
                // BEFORE_REVO_COMP_HOME reads the ga_click_event_before_revo_comp_home_ ids.
                ClickEvents.BEFORE_REVO_COMP_HOME -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_comp_home_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_comp_home_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_comp_home_label3)
                    )
                }
                // BEFORE_REVO_CONF_EXCESS_CONFIRM and BEFORE_REVO_LIMIT_EXCESS_CONFIRM both end in
                // EXCESS_CONFIRM, but they are separate constants with separate resources.
                ClickEvents.BEFORE_REVO_CONF_EXCESS_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_conf_excess_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_conf_excess_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_conf_excess_confirm_label3)
                    )
                }
                // BEFORE_REVO_CONF_CONFIRM maps to ga_click_event_before_revo_conf_confirm_label1
                // to label3.
                ClickEvents.BEFORE_REVO_CONF_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_conf_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_conf_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_conf_confirm_label3)
                    )
                }
                // BEFORE_REVO_CONF_COMPLETE reads its own ids, separate from the CONF_COMPLETE
                // keys of the REVO, REVO_ALL and SPLIT groups.
                ClickEvents.BEFORE_REVO_CONF_COMPLETE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_conf_complete_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_conf_complete_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_conf_complete_label3)
                    )
                }
                // BEFORE_REVO_LIMIT_EXCESS_CONFIRM uses the
                // ga_click_event_before_revo_limit_excess_confirm_ ids.
                ClickEvents.BEFORE_REVO_LIMIT_EXCESS_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_limit_excess_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_limit_excess_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_limit_excess_confirm_label3)
                    )
                }
                // BEFORE_REVO_LIMIT_EXCESS_COMPLETE pairs with the previous key, and only the
                // final word differs in its ids.
                ClickEvents.BEFORE_REVO_LIMIT_EXCESS_COMPLETE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_limit_excess_complete_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_limit_excess_complete_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_limit_excess_complete_label3)
                    )
                }
                // BEFORE_REVO_ABOUT reads ga_click_event_before_revo_about_label1 to label3, and
                // CHANGE_PAYMENT_ABOUT_BEFORE_REVO has a separate set.
                ClickEvents.BEFORE_REVO_ABOUT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_about_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_about_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_about_label3)
                    )
                }
                // BEFORE_REVO_SELECT appears only in this group and maps to the
                // ga_click_event_before_revo_select_ ids.
                ClickEvents.BEFORE_REVO_SELECT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_select_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_select_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_select_label3)
                    )
                }
                // BEFORE_REVO_ACCEPT reads ga_click_event_before_revo_accept_label1 to label3.
                ClickEvents.BEFORE_REVO_ACCEPT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_accept_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_accept_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_accept_label3)
                    )
                }
                // BEFORE_REVO_CONFIRM closes the BEFORE_REVO group.
                ClickEvents.BEFORE_REVO_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_before_revo_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_before_revo_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_before_revo_confirm_label3)
                    )
                }
                // Opens a group of seven CHANGE_PAYMENT keys, with a target key and an ABOUT key
                // for each of REVO, SPLIT and BEFORE_REVO. CHANGE_PAYMENT_REVO_ALL comes first, as
                // the extra key without an ABOUT partner, and reads
                // ga_click_event_change_payment_revo_all_label1 to label3.
                ClickEvents.CHANGE_PAYMENT_REVO_ALL -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_payment_revo_all_label1),
                        label2 = context.getString(R.string.ga_click_event_change_payment_revo_all_label2),
                        label3 = context.getString(R.string.ga_click_event_change_payment_revo_all_label3)
                    )
                }
                // CHANGE_PAYMENT_REVO is distinct from CHANGE_PAYMENT_REVO_ALL, because matching
                // is by whole constant.
                ClickEvents.CHANGE_PAYMENT_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_payment_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_change_payment_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_change_payment_revo_label3)
                    )
                }
                // CHANGE_PAYMENT_ABOUT_REVO maps to the ga_click_event_change_payment_about_revo_
                // ids.
                ClickEvents.CHANGE_PAYMENT_ABOUT_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_payment_about_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_change_payment_about_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_change_payment_about_revo_label3)
                    )
                }
                // CHANGE_PAYMENT_SPLIT reads ga_click_event_change_payment_split_label1 to label3.
                ClickEvents.CHANGE_PAYMENT_SPLIT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_payment_split_label1),
                        label2 = context.getString(R.string.ga_click_event_change_payment_split_label2),
                        label3 = context.getString(R.string.ga_click_event_change_payment_split_label3)
                    )
                }
                // CHANGE_PAYMENT_ABOUT_SPLIT uses the ga_click_event_change_payment_about_split_
                // ids.
                ClickEvents.CHANGE_PAYMENT_ABOUT_SPLIT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_payment_about_split_label1),
                        label2 = context.getString(R.string.ga_click_event_change_payment_about_split_label2),
                        label3 = context.getString(R.string.ga_click_event_change_payment_about_split_label3)
                    )
                }
                // CHANGE_PAYMENT_BEFORE_REVO maps to
                // ga_click_event_change_payment_before_revo_label1 to label3.
                ClickEvents.CHANGE_PAYMENT_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_payment_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_change_payment_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_change_payment_before_revo_label3)
                    )
                }
                // CHANGE_PAYMENT_ABOUT_BEFORE_REVO closes the group. Its ids keep every word of
                // the key, as in ga_click_event_change_payment_about_before_revo_label3.
                ClickEvents.CHANGE_PAYMENT_ABOUT_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_payment_about_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_change_payment_about_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_change_payment_about_before_revo_label3)
                    )
                }
                // Opens a group of six LOGIN_SETTING keys. LOGIN_SETTING_COMP_NOTIFY_SETTING reads
                // its own ids and is separate from MENU_NOTIFY_SETTING.
                ClickEvents.LOGIN_SETTING_COMP_NOTIFY_SETTING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_setting_comp_notify_setting_label1),
                        label2 = context.getString(R.string.ga_click_event_login_setting_comp_notify_setting_label2),
                        label3 = context.getString(R.string.ga_click_event_login_setting_comp_notify_setting_label3)
                    )
                }
                // LOGIN_SETTING_COMP_APP_TOP maps to the
                // ga_click_event_login_setting_comp_app_top_ ids.
                ClickEvents.LOGIN_SETTING_COMP_APP_TOP -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_setting_comp_app_top_label1),
                        label2 = context.getString(R.string.ga_click_event_login_setting_comp_app_top_label2),
                        label3 = context.getString(R.string.ga_click_event_login_setting_comp_app_top_label3)
                    )
                }
                // LOGIN_SETTING_BIOMETRIC is distinct from CHANGE_LOGIN_SETTING_BIOMETRIC, even
                // though the second name only adds a CHANGE_ prefix.
                ClickEvents.LOGIN_SETTING_BIOMETRIC -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_setting_biometric_label1),
                        label2 = context.getString(R.string.ga_click_event_login_setting_biometric_label2),
                        label3 = context.getString(R.string.ga_click_event_login_setting_biometric_label3)
                    )
                }
                // LOGIN_SETTING_AUTO and LOGIN_SETTING_AUTO_OK are separate keys. Matching by
                // whole constant keeps AUTO from catching AUTO_OK.
                ClickEvents.LOGIN_SETTING_AUTO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_setting_auto_label1),
                        label2 = context.getString(R.string.ga_click_event_login_setting_auto_label2),
                        label3 = context.getString(R.string.ga_click_event_login_setting_auto_label3)
                    )
                }
                // LOGIN_SETTING_AUID reads ga_click_event_login_setting_auid_label1 to label3.
                ClickEvents.LOGIN_SETTING_AUID -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_setting_auid_label1),
                        label2 = context.getString(R.string.ga_click_event_login_setting_auid_label2),
                        label3 = context.getString(R.string.ga_click_event_login_setting_auid_label3)
                    )
                }
                // LOGIN_SETTING_AUTO_OK closes the LOGIN_SETTING group with the
                // ga_click_event_login_setting_auto_ok_ ids.
                ClickEvents.LOGIN_SETTING_AUTO_OK -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_setting_auto_ok_label1),
                        label2 = context.getString(R.string.ga_click_event_login_setting_auto_ok_label2),
                        label3 = context.getString(R.string.ga_click_event_login_setting_auto_ok_label3)
                    )
                }
                // Opens a group of six CHANGE_LOGIN_SETTING keys. Each reads ids prefixed
                // ga_click_event_change_login_setting_, for example
                // ga_click_event_change_login_setting_biometric_label1.
                ClickEvents.CHANGE_LOGIN_SETTING_BIOMETRIC -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_login_setting_biometric_label1),
                        label2 = context.getString(R.string.ga_click_event_change_login_setting_biometric_label2),
                        label3 = context.getString(R.string.ga_click_event_change_login_setting_biometric_label3)
                    )
                }
                // CHANGE_LOGIN_SETTING_AUTO maps to the ga_click_event_change_login_setting_auto_
                // ids.
                ClickEvents.CHANGE_LOGIN_SETTING_AUTO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_login_setting_auto_label1),
                        label2 = context.getString(R.string.ga_click_event_change_login_setting_auto_label2),
                        label3 = context.getString(R.string.ga_click_event_change_login_setting_auto_label3)
                    )
                }
                // CHANGE_LOGIN_SETTING_AUID reads its own labels, separate from APP_TOP_AUID and
                // LOGIN_SETTING_AUID.
                ClickEvents.CHANGE_LOGIN_SETTING_AUID -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_login_setting_auid_label1),
                        label2 = context.getString(R.string.ga_click_event_change_login_setting_auid_label2),
                        label3 = context.getString(R.string.ga_click_event_change_login_setting_auid_label3)
                    )
                }
                // CHANGE_LOGIN_SETTING_DECISION appears only in this group and uses the
                // ga_click_event_change_login_setting_decision_ ids.
                ClickEvents.CHANGE_LOGIN_SETTING_DECISION -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_login_setting_decision_label1),
                        label2 = context.getString(R.string.ga_click_event_change_login_setting_decision_label2),
                        label3 = context.getString(R.string.ga_click_event_change_login_setting_decision_label3)
                    )
                }
                // CHANGE_LOGIN_SETTING_AUTO_OK maps to
                // ga_click_event_change_login_setting_auto_ok_label1 to label3.
                ClickEvents.CHANGE_LOGIN_SETTING_AUTO_OK -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_login_setting_auto_ok_label1),
                        label2 = context.getString(R.string.ga_click_event_change_login_setting_auto_ok_label2),
                        label3 = context.getString(R.string.ga_click_event_change_login_setting_auto_ok_label3)
                    )
                }
                // CHANGE_LOGIN_SETTING_AUTO_CLOSE closes the group. This group has an AUTO_CLOSE
                // key, which the LOGIN_SETTING group lacks.
                ClickEvents.CHANGE_LOGIN_SETTING_AUTO_CLOSE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_change_login_setting_auto_close_label1),
                        label2 = context.getString(R.string.ga_click_event_change_login_setting_auto_close_label2),
                        label3 = context.getString(R.string.ga_click_event_change_login_setting_auto_close_label3)
                    )
                }
                // Opens a group of four LOGIN keys: TERMS, PRIVACY, CONFIRM and AGREE. LOGIN_TERMS
                // reads ids separate from APP_INFO_TERMS.
                ClickEvents.LOGIN_TERMS -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_terms_label1),
                        label2 = context.getString(R.string.ga_click_event_login_terms_label2),
                        label3 = context.getString(R.string.ga_click_event_login_terms_label3)
                    )
                }
                // LOGIN_PRIVACY maps to the ga_click_event_login_privacy_ ids.
                ClickEvents.LOGIN_PRIVACY -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_privacy_label1),
                        label2 = context.getString(R.string.ga_click_event_login_privacy_label2),
                        label3 = context.getString(R.string.ga_click_event_login_privacy_label3)
                    )
                }
                // LOGIN_CONFIRM reads ga_click_event_login_confirm_label1 to label3.
                ClickEvents.LOGIN_CONFIRM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_confirm_label1),
                        label2 = context.getString(R.string.ga_click_event_login_confirm_label2),
                        label3 = context.getString(R.string.ga_click_event_login_confirm_label3)
                    )
                }
                // LOGIN_AGREE closes the LOGIN group.
                ClickEvents.LOGIN_AGREE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_login_agree_label1),
                        label2 = context.getString(R.string.ga_click_event_login_agree_label2),
                        label3 = context.getString(R.string.ga_click_event_login_agree_label3)
                    )
                }
                // Opens a group of eight MENU keys, running from MENU_AFTER_REVO to
                // MENU_RELATED_SERVICES. MENU_AFTER_REVO reads the ga_click_event_menu_after_revo_
                // ids.
                ClickEvents.MENU_AFTER_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_menu_after_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_menu_after_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_menu_after_revo_label3)
                    )
                }
                // MENU_SPLIT maps to ga_click_event_menu_split_label1 to label3.
                ClickEvents.MENU_SPLIT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_menu_split_label1),
                        label2 = context.getString(R.string.ga_click_event_menu_split_label2),
                        label3 = context.getString(R.string.ga_click_event_menu_split_label3)
                    )
                }
                // MENU_HOWTO reads the ga_click_event_menu_howto_ ids.
                ClickEvents.MENU_HOWTO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_menu_howto_label1),
                        label2 = context.getString(R.string.ga_click_event_menu_howto_label2),
                        label3 = context.getString(R.string.ga_click_event_menu_howto_label3)
                    )
                }
                // MENU_NOTIFY_SETTING uses its own ids, separate from PUSH_SETTING and
                // LOGIN_SETTING_COMP_NOTIFY_SETTING.
                ClickEvents.MENU_NOTIFY_SETTING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_menu_notify_setting_label1),
                        label2 = context.getString(R.string.ga_click_event_menu_notify_setting_label2),
                        label3 = context.getString(R.string.ga_click_event_menu_notify_setting_label3)
                    )
                }
                // MENU_LOGIN_SETTING maps to the ga_click_event_menu_login_setting_ ids.
                ClickEvents.MENU_LOGIN_SETTING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_menu_login_setting_label1),
                        label2 = context.getString(R.string.ga_click_event_menu_login_setting_label2),
                        label3 = context.getString(R.string.ga_click_event_menu_login_setting_label3)
                    )
                }
                // MENU_APP_INFO reads ids separate from the three APP_INFO keys at the top of the
                // when.
                ClickEvents.MENU_APP_INFO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_menu_app_info_label1),
                        label2 = context.getString(R.string.ga_click_event_menu_app_info_label2),
                        label3 = context.getString(R.string.ga_click_event_menu_app_info_label3)
                    )
                }
                // MENU_AUPAY_APP maps to the ga_click_event_menu_aupay_app_ ids.
                ClickEvents.MENU_AUPAY_APP -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_menu_aupay_app_label1),
                        label2 = context.getString(R.string.ga_click_event_menu_aupay_app_label2),
                        label3 = context.getString(R.string.ga_click_event_menu_aupay_app_label3)
                    )
                }
                // MENU_RELATED_SERVICES closes the MENU group.
                ClickEvents.MENU_RELATED_SERVICES -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_menu_related_services_label1),
                        label2 = context.getString(R.string.ga_click_event_menu_related_services_label2),
                        label3 = context.getString(R.string.ga_click_event_menu_related_services_label3)
                    )
                }
                // Opens a group of five PUSH keys: NEW_ITEM, BILLING_AMOUNT, BILLING_DATE,
                // CAMPAIGN and SETTING. PUSH_NEW_ITEM reads ga_click_event_push_new_item_label1 to
                // label3.
                ClickEvents.PUSH_NEW_ITEM -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_push_new_item_label1),
                        label2 = context.getString(R.string.ga_click_event_push_new_item_label2),
                        label3 = context.getString(R.string.ga_click_event_push_new_item_label3)
                    )
                }
                // PUSH_BILLING_AMOUNT is distinct from HOME_BILLING_AMOUNT_NOTIFY and
                // HOME_OVERLAY_BILLING_AMOUNT_NOTIFY, and each reads its own ids.
                ClickEvents.PUSH_BILLING_AMOUNT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_push_billing_amount_label1),
                        label2 = context.getString(R.string.ga_click_event_push_billing_amount_label2),
                        label3 = context.getString(R.string.ga_click_event_push_billing_amount_label3)
                    )
                }
                // PUSH_BILLING_DATE maps to the ga_click_event_push_billing_date_ ids. The HOME
                // keys use PAYMENT_DATE in their names instead.
                ClickEvents.PUSH_BILLING_DATE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_push_billing_date_label1),
                        label2 = context.getString(R.string.ga_click_event_push_billing_date_label2),
                        label3 = context.getString(R.string.ga_click_event_push_billing_date_label3)
                    )
                }
                // PUSH_CAMPAIGN reads ga_click_event_push_campaign_label1 to label3.
                ClickEvents.PUSH_CAMPAIGN -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_push_campaign_label1),
                        label2 = context.getString(R.string.ga_click_event_push_campaign_label2),
                        label3 = context.getString(R.string.ga_click_event_push_campaign_label3)
                    )
                }
                // PUSH_SETTING closes the PUSH group.
                ClickEvents.PUSH_SETTING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_push_setting_label1),
                        label2 = context.getString(R.string.ga_click_event_push_setting_label2),
                        label3 = context.getString(R.string.ga_click_event_push_setting_label3)
                    )
                }
                // Opens a group of four TUTORIAL keys, each ending in SKIP. TUTORIAL_BIO_SKIP
                // reads the ga_click_event_tutorial_bio_skip_ ids.
                ClickEvents.TUTORIAL_BIO_SKIP -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_tutorial_bio_skip_label1),
                        label2 = context.getString(R.string.ga_click_event_tutorial_bio_skip_label2),
                        label3 = context.getString(R.string.ga_click_event_tutorial_bio_skip_label3)
                    )
                }
                // TUTORIAL_HOME_SKIP maps to ga_click_event_tutorial_home_skip_label1 to label3.
                ClickEvents.TUTORIAL_HOME_SKIP -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_tutorial_home_skip_label1),
                        label2 = context.getString(R.string.ga_click_event_tutorial_home_skip_label2),
                        label3 = context.getString(R.string.ga_click_event_tutorial_home_skip_label3)
                    )
                }
                // TUTORIAL_DETAIL_SKIP reads the ga_click_event_tutorial_detail_skip_ ids.
                ClickEvents.TUTORIAL_DETAIL_SKIP -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_tutorial_detail_skip_label1),
                        label2 = context.getString(R.string.ga_click_event_tutorial_detail_skip_label2),
                        label3 = context.getString(R.string.ga_click_event_tutorial_detail_skip_label3)
                    )
                }
                // TUTORIAL_REVO_SKIP closes the TUTORIAL group.
                ClickEvents.TUTORIAL_REVO_SKIP -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_tutorial_revo_skip_label1),
                        label2 = context.getString(R.string.ga_click_event_tutorial_revo_skip_label2),
                        label3 = context.getString(R.string.ga_click_event_tutorial_revo_skip_label3)
                    )
                }
                // Opens the largest group, fifteen USAGE_DETAIL keys, running from THIS_MONTH to
                // CASHING_SERVICE_DETAIL. USAGE_DETAIL_THIS_MONTH reads
                // ga_click_event_usage_detail_this_month_label1 to label3.
                ClickEvents.USAGE_DETAIL_THIS_MONTH -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_this_month_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_this_month_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_this_month_label3)
                    )
                }
                // USAGE_DETAIL_PAST_MONTH is distinct from HOME_PAST_MONTH.
                ClickEvents.USAGE_DETAIL_PAST_MONTH -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_past_month_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_past_month_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_past_month_label3)
                    )
                }
                // USAGE_DETAIL_NEXT_MONTH maps to the ga_click_event_usage_detail_next_month_ ids.
                ClickEvents.USAGE_DETAIL_NEXT_MONTH -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_next_month_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_next_month_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_next_month_label3)
                    )
                }
                // USAGE_DETAIL_CHANGE_PAYMENT reads ids separate from BREAKDOWN_CHANGE_PAYMENT.
                ClickEvents.USAGE_DETAIL_CHANGE_PAYMENT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_change_payment_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_change_payment_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_change_payment_label3)
                    )
                }
                // USAGE_DETAIL_BREAKDOWN maps to ga_click_event_usage_detail_breakdown_label1 to
                // label3.
                ClickEvents.USAGE_DETAIL_BREAKDOWN -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_breakdown_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_breakdown_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_breakdown_label3)
                    )
                }
                // USAGE_DETAIL_NORMAL is matched as a whole constant, so it does not catch
                // USAGE_DETAIL_NORMAL_TO_REVO or USAGE_DETAIL_NORMAL_TO_SPLIT.
                ClickEvents.USAGE_DETAIL_NORMAL -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_normal_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_normal_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_normal_label3)
                    )
                }
                // USAGE_DETAIL_NORMAL_TO_REVO reads the
                // ga_click_event_usage_detail_normal_to_revo_ ids.
                ClickEvents.USAGE_DETAIL_NORMAL_TO_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_normal_to_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_normal_to_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_normal_to_revo_label3)
                    )
                }
                // USAGE_DETAIL_NORMAL_TO_SPLIT maps to
                // ga_click_event_usage_detail_normal_to_split_label1 to label3.
                ClickEvents.USAGE_DETAIL_NORMAL_TO_SPLIT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_normal_to_split_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_normal_to_split_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_normal_to_split_label3)
                    )
                }
                // USAGE_DETAIL_REVO reads the ga_click_event_usage_detail_revo_ ids.
                ClickEvents.USAGE_DETAIL_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_revo_label3)
                    )
                }
                // USAGE_DETAIL_SPLIT maps to ga_click_event_usage_detail_split_label1 to label3.
                ClickEvents.USAGE_DETAIL_SPLIT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_split_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_split_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_split_label3)
                    )
                }
                // USAGE_DETAIL_DETAIL_TO_REVO keeps the doubled word detail in its ids, as in
                // ga_click_event_usage_detail_detail_to_revo_label1.
                ClickEvents.USAGE_DETAIL_DETAIL_TO_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_detail_to_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_detail_to_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_detail_to_revo_label3)
                    )
                }
                // USAGE_DETAIL_DETAIL_TO_SPLIT reads the
                // ga_click_event_usage_detail_detail_to_split_ ids.
                ClickEvents.USAGE_DETAIL_DETAIL_TO_SPLIT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_detail_to_split_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_detail_to_split_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_detail_to_split_label3)
                    )
                }
                // USAGE_DETAIL_BEFORE_REVO maps to ga_click_event_usage_detail_before_revo_label1
                // to label3.
                ClickEvents.USAGE_DETAIL_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_before_revo_label3)
                    )
                }
                // USAGE_DETAIL_CASHING_SERVICE is distinct from
                // USAGE_DETAIL_CASHING_SERVICE_DETAIL, because a shorter constant never matches a
                // longer one.
                ClickEvents.USAGE_DETAIL_CASHING_SERVICE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_cashing_service_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_cashing_service_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_cashing_service_label3)
                    )
                }
                // USAGE_DETAIL_CASHING_SERVICE_DETAIL closes the USAGE_DETAIL group.
                ClickEvents.USAGE_DETAIL_CASHING_SERVICE_DETAIL -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_usage_detail_cashing_service_detail_label1),
                        label2 = context.getString(R.string.ga_click_event_usage_detail_cashing_service_detail_label2),
                        label3 = context.getString(R.string.ga_click_event_usage_detail_cashing_service_detail_label3)
                    )
                }
                // Opens a group of thirteen HOME keys, running from SHOW_AMOUNT to
                // PAYMENT_DATE_NOTIFY. HOME_SHOW_AMOUNT reads
                // ga_click_event_home_show_amount_label1 to label3.
                ClickEvents.HOME_SHOW_AMOUNT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_show_amount_label1),
                        label2 = context.getString(R.string.ga_click_event_home_show_amount_label2),
                        label3 = context.getString(R.string.ga_click_event_home_show_amount_label3)
                    )
                }
                // HOME_USAGE maps to the ga_click_event_home_usage_ ids.
                ClickEvents.HOME_USAGE -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_usage_label1),
                        label2 = context.getString(R.string.ga_click_event_home_usage_label2),
                        label3 = context.getString(R.string.ga_click_event_home_usage_label3)
                    )
                }
                // HOME_BANK reads ga_click_event_home_bank_label1 to label3.
                ClickEvents.HOME_BANK -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_bank_label1),
                        label2 = context.getString(R.string.ga_click_event_home_bank_label2),
                        label3 = context.getString(R.string.ga_click_event_home_bank_label3)
                    )
                }
                // HOME_PAST_MONTH and HOME_NEXT_MONTH pair with the USAGE_DETAIL month keys but
                // read separate resources.
                ClickEvents.HOME_PAST_MONTH -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_past_month_label1),
                        label2 = context.getString(R.string.ga_click_event_home_past_month_label2),
                        label3 = context.getString(R.string.ga_click_event_home_past_month_label3)
                    )
                }
                // HOME_NEXT_MONTH maps to the ga_click_event_home_next_month_ ids.
                ClickEvents.HOME_NEXT_MONTH -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_next_month_label1),
                        label2 = context.getString(R.string.ga_click_event_home_next_month_label2),
                        label3 = context.getString(R.string.ga_click_event_home_next_month_label3)
                    )
                }
                // HOME_AVAILABLE_AMOUNT and HOME_AVAILABLE_POINT differ only in the last word, and
                // each has its own three ids.
                ClickEvents.HOME_AVAILABLE_AMOUNT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_available_amount_label1),
                        label2 = context.getString(R.string.ga_click_event_home_available_amount_label2),
                        label3 = context.getString(R.string.ga_click_event_home_available_amount_label3)
                    )
                }
                // HOME_AVAILABLE_POINT reads ga_click_event_home_available_point_label1 to label3.
                ClickEvents.HOME_AVAILABLE_POINT -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_available_point_label1),
                        label2 = context.getString(R.string.ga_click_event_home_available_point_label2),
                        label3 = context.getString(R.string.ga_click_event_home_available_point_label3)
                    )
                }
                // HOME_CERTIFICATION has an overlay counterpart, HOME_OVERLAY_CERTIFICATION,
                // further down, and the two keys read different ids.
                ClickEvents.HOME_CERTIFICATION -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_certification_label1),
                        label2 = context.getString(R.string.ga_click_event_home_certification_label2),
                        label3 = context.getString(R.string.ga_click_event_home_certification_label3)
                    )
                }
                // HOME_BEFORE_REVO maps to the ga_click_event_home_before_revo_ ids.
                ClickEvents.HOME_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_home_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_home_before_revo_label3)
                    )
                }
                // HOME_CASHING reads ga_click_event_home_cashing_label1 to label3, which are
                // separate from HOME_OVERLAY_CASHING.
                ClickEvents.HOME_CASHING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_cashing_label1),
                        label2 = context.getString(R.string.ga_click_event_home_cashing_label2),
                        label3 = context.getString(R.string.ga_click_event_home_cashing_label3)
                    )
                }
                // HOME_NEW_DETAIL_NOTIFY maps to the ga_click_event_home_new_detail_notify_ ids.
                ClickEvents.HOME_NEW_DETAIL_NOTIFY -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_new_detail_notify_label1),
                        label2 = context.getString(R.string.ga_click_event_home_new_detail_notify_label2),
                        label3 = context.getString(R.string.ga_click_event_home_new_detail_notify_label3)
                    )
                }
                // HOME_BILLING_AMOUNT_NOTIFY reads
                // ga_click_event_home_billing_amount_notify_label1 to label3.
                ClickEvents.HOME_BILLING_AMOUNT_NOTIFY -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_billing_amount_notify_label1),
                        label2 = context.getString(R.string.ga_click_event_home_billing_amount_notify_label2),
                        label3 = context.getString(R.string.ga_click_event_home_billing_amount_notify_label3)
                    )
                }
                // HOME_PAYMENT_DATE_NOTIFY closes the thirteen plain HOME keys.
                ClickEvents.HOME_PAYMENT_DATE_NOTIFY -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_payment_date_notify_label1),
                        label2 = context.getString(R.string.ga_click_event_home_payment_date_notify_label2),
                        label3 = context.getString(R.string.ga_click_event_home_payment_date_notify_label3)
                    )
                }
                // Opens a group of six HOME_OVERLAY keys. Each matches one plain HOME key by
                // suffix: CERTIFICATION, BEFORE_REVO, CASHING, NEW_DETAIL_NOTIFY,
                // BILLING_AMOUNT_NOTIFY and PAYMENT_DATE_NOTIFY. Every overlay key reads its own
                // ids, so its labels can differ from those of its plain counterpart.
                ClickEvents.HOME_OVERLAY_CERTIFICATION -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_overlay_certification_label1),
                        label2 = context.getString(R.string.ga_click_event_home_overlay_certification_label2),
                        label3 = context.getString(R.string.ga_click_event_home_overlay_certification_label3)
                    )
                }
                // HOME_OVERLAY_BEFORE_REVO maps to the ga_click_event_home_overlay_before_revo_
                // ids.
                ClickEvents.HOME_OVERLAY_BEFORE_REVO -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_overlay_before_revo_label1),
                        label2 = context.getString(R.string.ga_click_event_home_overlay_before_revo_label2),
                        label3 = context.getString(R.string.ga_click_event_home_overlay_before_revo_label3)
                    )
                }
                // HOME_OVERLAY_CASHING reads ga_click_event_home_overlay_cashing_label1 to label3.
                ClickEvents.HOME_OVERLAY_CASHING -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_overlay_cashing_label1),
                        label2 = context.getString(R.string.ga_click_event_home_overlay_cashing_label2),
                        label3 = context.getString(R.string.ga_click_event_home_overlay_cashing_label3)
                    )
                }
                // HOME_OVERLAY_NEW_DETAIL_NOTIFY maps to the
                // ga_click_event_home_overlay_new_detail_notify_ ids.
                ClickEvents.HOME_OVERLAY_NEW_DETAIL_NOTIFY -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_overlay_new_detail_notify_label1),
                        label2 = context.getString(R.string.ga_click_event_home_overlay_new_detail_notify_label2),
                        label3 = context.getString(R.string.ga_click_event_home_overlay_new_detail_notify_label3)
                    )
                }
                // HOME_OVERLAY_BILLING_AMOUNT_NOTIFY reads
                // ga_click_event_home_overlay_billing_amount_notify_label1 to label3.
                ClickEvents.HOME_OVERLAY_BILLING_AMOUNT_NOTIFY -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_overlay_billing_amount_notify_label1),
                        label2 = context.getString(R.string.ga_click_event_home_overlay_billing_amount_notify_label2),
                        label3 = context.getString(R.string.ga_click_event_home_overlay_billing_amount_notify_label3)
                    )
                }
                // HOME_OVERLAY_PAYMENT_DATE_NOTIFY is the last matched key. Any key that reaches
                // past this branch gets null from the else branch, and no resource is read for it.
                ClickEvents.HOME_OVERLAY_PAYMENT_DATE_NOTIFY -> {
                    FirebaseClickEventParam(
                        label1 = context.getString(R.string.ga_click_event_home_overlay_payment_date_notify_label1),
                        label2 = context.getString(R.string.ga_click_event_home_overlay_payment_date_notify_label2),
                        label3 = context.getString(R.string.ga_click_event_home_overlay_payment_date_notify_label3)
                    )
                }
                // Events without analytics labels
                else -> null
            }
        }
    }
}
