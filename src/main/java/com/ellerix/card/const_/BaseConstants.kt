/*
 * Shared string constants: build-type names, a custom user-agent value, and hyphen and zero
 * strings.
 */
package com.ellerix.card.const_

class BaseConstants {
    companion object {
        const val BUILD_TYPE_DEBUG = "debug"
        const val BUILD_TYPE_STAGING = "staging"
        const val BUILD_TYPE_RELEASE = "release"
        const val CUSTOM_USER_AGENT = "auWALLET auSmartphoneApp"

        const val HYPHEN = "-"
        const val STRING_ZERO  = "0"
    }
}
