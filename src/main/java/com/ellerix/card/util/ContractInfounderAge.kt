/*
 * Adult is the only entry, so only that code is named.
 */
package com.ellerix.card.util

/**
 * 未成年区分: "0" means not under age.
 */
enum class ContractInfounderAge(val value: String) {
    Adult("0")
}
