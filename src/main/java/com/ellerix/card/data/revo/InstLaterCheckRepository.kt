/*
 * Sends a payment detail update through its own Retrofit instance. The ChangeDetermining and
 * DivisionTimes enums are reduced to their value strings, and the other arguments are passed as
 * given with className first.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.payment.UpdatePaymentDetailResult
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.DivisionTimes

class InstLaterCheckRepository(val className: String) {

    private val retrofit: Retrofit = Retrofit()

    suspend fun updatePaymentDetail(
        changeDetermining: ChangeDetermining,
        divisionTimes: DivisionTimes,
        useDate: String,
        useAmount: String,
        runDay: String,
        batchNumber: String
    ): UpdatePaymentDetailResult {
        // The date, amount, run day and batch number are all strings passed by position, so
        // swapping two of them would still compile.
        return retrofit.updatePaymentDetail(
            className,
            changeDetermining.value,
            divisionTimes.value,
            useDate,
            useAmount,
            runDay,
            batchNumber
        )
    }

}
