/*
 * Forwards three calls to a Retrofit object made for each instance, each with className first: the
 * revo payment update, the available-amount check and the revo registration inquiry.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.amount.CheckAmountAvailableResult
import com.ellerix.card.util.SpecifiedAmount

class RevoBeforeSelectRepository(
        val className: String
) {

    private val retrofit = Retrofit()

    suspend fun updateRevoPayment(): UpdateRevoPaymentResult {
        return retrofit.updateRevoPayment(className)
    }

    suspend fun checkAmountAvailable(): CheckAmountAvailableResult {
        return retrofit.checkAmountAvailable(className)
    }

    /**
     * Unlike contractRevoRegister in RevoBeforeCheckRepository, this passes the whole
     * SpecifiedAmount object rather than its value.
     */
    suspend fun inquireRevoRegister(specifiedAmount: SpecifiedAmount): InquireRevoRegisterResult {
        return retrofit.inquireRevoRegister(className, specifiedAmount)
    }

}
