/*
 * Sends a revo contract registration through a Retrofit object made for each repository instance,
 * passing className first, then the specified amount's value and the billing date as text.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.util.SpecifiedAmount
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class RevoBeforeCheckRepository(
        val className: String
) {

    private val retrofit = Retrofit()

    suspend fun contractRevoRegister(
            specifiedAmount: SpecifiedAmount,
            billingScheduledDate: LocalDate
    ): ContractRevoRegisterResult {
        // The date is formatted as an eight-digit yyyyMMdd string with zero-padded month and day,
        // so day 5 becomes "05".
        val paymentDateStr = billingScheduledDate.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
        return retrofit.contractRevoRegister(className, specifiedAmount.value, paymentDateStr)
    }

}
