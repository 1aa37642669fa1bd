/*
 * Turns a screen identifier into a display label taken from string resources. One function keys on
 * a fragment class name and the other on a full web address. Both are single when expressions over
 * string literals with no shared state, so they can be called in any order. Each label is read
 * through Context.getString, so the text follows the resources chosen for that Context's
 * configuration. When nothing matches, both return an empty string rather than throwing or
 * returning null, so callers must treat "" as "no label known".
 */
package com.ellerix.card.util

import android.content.Context
import com.ellerix.card.R

/**
 * Declared as a Kotlin object with functions and no fields, so every result depends only on the
 * arguments and the resources reached through the given Context.
 */
object TrackingScreenNameUtils {

    /**
     * Looks up a fragment's label by comparing its class name as an exact, case-sensitive string.
     * Callers must pass the simple name: "HomeFragment" yields the text of screen_name_02_010,
     * while "com.ellerix.card.HomeFragment" or "homeFragment" falls through to the empty string.
     * Renaming a fragment class without updating its literal here silently drops its label.
     */
    fun getTrackingScreenName(context: Context, className: String): String {
        // Kotlin tests the branches from top to bottom and returns the result of the first literal
        // equal to className, so each call reads at most one resource; the else branch covers
        // every name not listed.
        return when (className) {
            "LoginFragment" -> context.getString(R.string.screen_name_01_001)
            "TutorialFragment" -> context.getString(R.string.screen_name_01_021)
            "LoginCompleteFragment" -> context.getString(R.string.screen_name_01_026)
            "TermsAgreeFragment" -> context.getString(R.string.screen_name_01_010)
            "LoginSettingFragment" -> context.getString(R.string.screen_name_01_002)
            "HomeFragment" -> context.getString(R.string.screen_name_02_010)
            "UsageDetailsFragment" -> context.getString(R.string.screen_name_03_010)
            "PaymentBreakdownFragment" -> context.getString(R.string.screen_name_03_020)
            "ChangePaymentFragment" -> context.getString(R.string.screen_name_04_010)
            "RevoLaterIndividualSelectFragment" -> context.getString(R.string.screen_name_04_020)
            "RevoLaterIndividualConfirmFragment" -> context.getString(R.string.screen_name_04_030)
            "RevoLaterAllSelectFragment" -> context.getString(R.string.screen_name_04_031)
            "RevoLaterAllConfirmFragment" -> context.getString(R.string.screen_name_04_032)
            "RevoLaterIndividualCompleteFragment" -> context.getString(R.string.screen_name_04_040)
            "RevoLaterAllCompleteFragment" -> context.getString(R.string.screen_name_04_041)
            "InstLaterSelectFragment" -> context.getString(R.string.screen_name_04_190)
            "InstLaterConfirmFragment" -> context.getString(R.string.screen_name_04_200)
            "InstLaterCompleteFragment" -> context.getString(R.string.screen_name_04_210)
            "PointsFragment" -> context.getString(R.string.screen_name_05_010)
            "CampaignsFragment" -> context.getString(R.string.screen_name_06_010)
            "MenusFragment" -> context.getString(R.string.screen_name_07_010)
            "NotificationSettingsFragment" -> context.getString(R.string.screen_name_07_040)
            "LoginSettingFragment" -> context.getString(R.string.screen_name_08_010)
            "AppInfoFragment" -> context.getString(R.string.screen_name_10_010)
            else -> ""
        }
    }

    /**
     * Looks up the label for a page shown in a web view by matching the whole address string
     * exactly, with no parsing or normalisation. Scheme, host, path, trailing slash and any query
     * must all agree character for character. An address that differs only by a missing final "/"
     * or an added "?x=1" returns "". Callers therefore have to pass the address in the same form
     * as the literals below.
     */
    fun getTrackingWebViewScreenName(context: Context, webUrl: String): String {
        // Two entries end with a parameter name followed by "=", so they match only when that
        // parameter's value is empty; an address with a value after the "=" falls to else. Several
        // distinct addresses share one resource. For example, two neighbouring paths both map to
        // webview_screen_name_03_020_caching and two others map to
        // webview_screen_name_03_020_inst, so those pages report the same label.
        return when (webUrl) {
            "https://www.kddi-fs.com/function/promotion/select_payment/bunkatsusim/" -> context.getString(
                R.string.webview_screen_name_04_080
            )

            "https://www.kddi-fs.com/support/contact/" -> context.getString(R.string.webview_screen_name_13_040)
            "https://www.kddi-fs.com/support/" -> context.getString(R.string.webview_screen_name_07_200)
            "https://www.kddi-fs.com/loginsite/atodebunkatsu/" -> context.getString(R.string.webview_screen_name_04_220)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW117A1201" -> context.getString(
                R.string.webview_screen_name_07_090
            )

            "https://www.au-financial.com/aufg_list" -> context.getString(R.string.webview_screen_name_07_190)
            "https://www.kddi-fs.com/loginsite/atoderibo/" -> context.getString(R.string.webview_screen_name_04_050)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW121A1102" -> context.getString(
                R.string.webview_screen_name_07_110
            )

            "https://login.kddi-fs.com/auwallet/action/direct/login/RW122A1101" -> context.getString(
                R.string.webview_screen_name_13_050
            )

            "https://www.kddi-fs.com/function/expirationdate/" -> context.getString(R.string.webview_screen_name_02_011)
            "https://www.kddi-fs.com/loginsite/rakupay/" -> context.getString(R.string.webview_screen_name_04_260)
            "https://www.kddi-fs.com/merit/privilege/" -> context.getString(R.string.webview_screen_name_05_111)
            "https://kabu.com/sp/item/point_fd/default.html" -> context.getString(R.string.webview_screen_name_05_110)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW12DA1101" -> context.getString(R.string.webview_screen_name_13_060)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW12EA1101" -> context.getString(
                R.string.webview_screen_name_07_130
            )

            "https://login.kddi-fs.com/auwallet/action/direct/login/RW12EA2101" -> context.getString(
                R.string.webview_screen_name_05_080
            )

            "https://login.kddi-fs.com/auwallet/action/direct/login/RW12EA5101" -> context.getString(
                R.string.webview_screen_name_05_070
            )

            "https://www.point-portal.auone.jp/point/history" -> context.getString(R.string.webview_screen_name_05_021)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW213A3401" -> context.getString(R.string.webview_screen_name_13_010)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW213A4101" -> context.getString(R.string.webview_screen_name_03_020_caching)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW213A4102" -> context.getString(R.string.webview_screen_name_03_020_caching)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW213A5101" -> context.getString(R.string.webview_screen_name_03_020_inst)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW213A5102" -> context.getString(R.string.webview_screen_name_03_020_inst)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW216A3102" -> context.getString(R.string.webview_screen_name_04_310)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW216A5101" -> context.getString(R.string.webview_screen_name_04_060)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW216A7101" -> context.getString(R.string.webview_screen_name_07_070)
            "https://www.kddi-fs.com/function/promotion/select_payment/ribosim/" -> context.getString(R.string.webview_screen_name_04_070)
            "https://www.kddi-fs.com/merit/aupaymarket/" -> context.getString(R.string.webview_screen_name_05_090)
            "https://www.kddi-fs.com/merit/point/" -> context.getString(R.string.webview_screen_name_05_082)
            "https://www.kddi-fs.com/support/security/" -> context.getString(R.string.webview_screen_name_13_070_lost)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW223A1101" -> context.getString(R.string.webview_screen_name_05_022)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW224A2101" -> context.getString(R.string.webview_screen_name_02_013)
            "https://www.kddi-fs.com/r/app001/" -> context.getString(R.string.webview_screen_name_01_050)
            "https://www.kddi-fs.com/r/app002/" -> context.getString(R.string.webview_screen_name_01_060)
            "https://www.kddi-fs.com/r/app003/" -> context.getString(R.string.webview_screen_name_01_063)
            "https://www.kddi-fs.com/r/app008/" -> context.getString(R.string.webview_screen_name_13_070_support)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW9B2A2106?INFID=" -> context.getString(R.string.webview_screen_name_11_030)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW9B2A2101" -> context.getString(R.string.webview_screen_name_11_020)
            "https://www.kddi-fs.com/merit/pointguide/" -> context.getString(R.string.webview_screen_name_05_020)
            "https://login.kddi-fs.com/auwallet/action/direct/login/RW9B2A2209?CPNID=" -> context.getString(R.string.webview_screen_name_06_020)
            "https://wallet-inv.auone.jp/" -> context.getString(R.string.webview_screen_name_05_100)

            else -> ""
        }
    }
}
