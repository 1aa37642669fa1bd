/*
 * Maps each switch state to its stored string, "0" for off and "1" for on.
 */
package com.ellerix.card.ui.notification_settings

/**
 * Push通知設定のON/OFF値
 */
enum class SwitchCheck(val value: String) {
    Unchecked("0"),
    Checked("1")
}
