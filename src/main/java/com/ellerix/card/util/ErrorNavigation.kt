package com.ellerix.card.util

/**
 * The enum class representing Navigation Action on Occurrence the Error.
 *
 * @property value The value.
 */
enum class ErrorNavigation(val value: String) {
    /**
     * Each value equals its constant name, so value and name are interchangeable.
     */
    ToWebNonMember("ToWebNonMember"),
    SessionExpire("SessionExpire"),
    SystemError("SystemError"),
    NetworkError("NetworkError"),
    CommonError("CommonError"),
    MagiTokenError("MagiTokenError")
}
