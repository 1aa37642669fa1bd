/*
 * Holds device and app version strings and renders them as a hand-built JSON object.
 */
package com.ellerix.card.data

data class DeviceInfo(val systemVersion: String,
                      val buildVersion: String,
                      val className: String,
                      val deviceModel: String,
                      val appVersion: String) {

    /**
     * Example: systemVersion 14 gives {"systemVersion":"14",...}, with the keys always in this
     * fixed order.
     */
    override fun toString(): String {
        return "{\"systemVersion\":\"" + systemVersion + "\",\"buildVersion\":\"" + buildVersion + "\"" +
                ",\"className\":\"" + className + "\",\"deviceModel\":\"" + deviceModel + "\"," +
                "\"appVersion\":\"" + appVersion + "\"}"
    }
}
