/*
 * Maps each error code to a message resource and to the NextPage the error screen leads to. Codes
 * returned by the server and codes decided in the app are grouped apart. Several codes share one
 * message but lead to different places. For example, NetworkErrorFrontToHome and
 * NetworkErrorFrontToAppTop both use the network message, but the first goes home and the second
 * to the app top. Only LolaError leads to ToAppTopAndDeleteData.
 */
package com.ellerix.card.util

import com.ellerix.card.R

/**
 * エラー種別: the code sent by the API (or set by the app), the message shown for it and where the
 * error screen leads.
 */
enum class ErrorType(val code: String, val messageId: Int, val nextPage: NextPage) {
    // APIサーバーから返るエラー
    ToWebNonMember("40301", R.string.error_message_to_web_non_member, NextPage.ToAppTop),
    /**
     * SystemError and MagiError share both message and destination and differ only in code.
     */
    SystemError("50001", R.string.error_message_system_error, NextPage.ToHome),
    MagiError("50002", R.string.error_message_system_error, NextPage.ToHome),
    MagiOutOfTokens("50003", R.string.error_message_magi_out_of_tokens, NextPage.ToHome),
    /**
     * The Alss entries show the network message and lead to the app top, except CA43005, which
     * shows the system error message and goes home.
     */
    AlssCongestionError("50301", R.string.error_message_network_error, NextPage.ToAppTop),
    AlssWhiteListCheckError("50302", R.string.error_message_network_error, NextPage.ToAppTop),
    AlssCA43003("CA43003", R.string.error_message_network_error, NextPage.ToAppTop),
    AlssCA43004("CA43004", R.string.error_message_network_error, NextPage.ToAppTop),
    AlssCA43005("CA43005", R.string.error_message_system_error, NextPage.ToHome),
    AlssCA43008("CA43008", R.string.error_message_network_error, NextPage.ToAppTop),

    // アプリ内で判定するエラー
    LolaError("48001", R.string.error_message_lola_error, NextPage.ToAppTopAndDeleteData),
    SystemErrorFront("90001", R.string.error_message_system_error, NextPage.ToHome),
    SystemErrorNonResponse("90002", R.string.error_message_system_error, NextPage.ToHome),
    NetworkErrorFrontToHome("90003", R.string.error_message_network_error, NextPage.ToHome),
    NetworkErrorFrontToAppTop("90004", R.string.error_message_network_error, NextPage.ToAppTop),
    /**
     * TimeOut is the only app-decided error with its own time-out message.
     */
    TimeOut("90005", R.string.error_message_time_out, NextPage.ToHome),
    NotAvailable("91001", R.string.error_message_not_available, NextPage.ToHome),
    NonTargetForInstLater("91002", R.string.error_message_non_target_for_inst_later, NextPage.ToHome),
    /**
     * Both revo-later entries share one message and both go home.
     */
    NonTargetForRevoLaterUsageDetails("91003", R.string.error_message_non_target_for_revo_later, NextPage.ToHome),
    NonTargetForRevoLaterAll("91004", R.string.error_message_non_target_for_revo_later, NextPage.ToHome),
    UnusableCardUnderAge("91005", R.string.error_message_unusable_card_under_age, NextPage.ToHome),
    UnusableCardRevolvingContract("91006", R.string.error_message_unusable_card_revolving_contract, NextPage.ToHome),
}
