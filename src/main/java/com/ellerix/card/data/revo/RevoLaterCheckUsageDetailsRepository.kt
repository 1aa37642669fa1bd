/*
 * Sends a payment-detail update for one usage to a Retrofit object made for each instance, with
 * className as the first argument.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.payment.UpdatePaymentDetailResult
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.DivisionTimes

class RevoLaterCheckUsageDetailsRepository(
        val className: String
) {

    private val retrofit = Retrofit()

    /**
     * Only changeDetermining and divisionTimes are unwrapped to their value properties. The four
     * strings go through untouched, in the same order as the parameters.
     */
    suspend fun updatePaymentDetail(
            changeDetermining: ChangeDetermining,
            divisionTimes: DivisionTimes,
            useDate: String,
            useAmount: String,
            runDay: String,
            batchNumber: String
    ): UpdatePaymentDetailResult {
        return retrofit.updatePaymentDetail(className, changeDetermining.value, divisionTimes.value,
                useDate, useAmount, runDay, batchNumber)
    }

}
