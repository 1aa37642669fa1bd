/*
 * Wraps the revolving contract and age strings read from JSON and turns them into checks.
 * isRegister goes through revolvingContractEnum, which maps the raw string to an enum on every
 * access.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.util.ContractInfounderAge
import com.ellerix.card.util.RevolvingContractEnum
import com.squareup.moshi.Json

// Json構造定義
data class ContractInfo(
    @Json(name = "revolving_contract")
    val revolvingContract: String,
    @Json(name = "under_age")
    val underAge: String,
) {

    val revolvingContractEnum: RevolvingContractEnum
        get() {
            // Each raw string is compared with an enum entry's value; an unrecognised string,
            // including an empty one, becomes None rather than failing.
            return when (revolvingContract) {
                RevolvingContractEnum.Unregister.value -> {
                    RevolvingContractEnum.Unregister
                }
                RevolvingContractEnum.Register.value -> {
                    RevolvingContractEnum.Register
                }
                RevolvingContractEnum.CannotRegister.value -> {
                    RevolvingContractEnum.CannotRegister
                }
                else -> {
                    RevolvingContractEnum.None
                }
            }
        }

    fun isRegister(): Boolean {
        return revolvingContractEnum == RevolvingContractEnum.Register
    }

    fun isAdult(): Boolean {
        // Adult only when the string equals ContractInfounderAge.Adult.value; any other value is
        // treated as not adult.
        return underAge == ContractInfounderAge.Adult.value
    }

}
