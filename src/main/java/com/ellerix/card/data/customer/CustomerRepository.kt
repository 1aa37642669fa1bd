/*
 * Thin suspend wrappers over the customer API calls, each passing className to its wrapper. The
 * debug variant goes through RetrofitToDebug and takes an au ID and a LOLa certification flag
 * instead.
 */
package com.ellerix.card.data.customer

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.RetrofitToDebug

/**
 * Each instance builds its own Retrofit wrappers and passes className on every call.
 */
class CustomerRepository(val className: String) {

    private val retrofit = Retrofit()

    /**
     * Created with every instance, even when only the non-debug calls are used.
     */
    private val retrofitToDebug = RetrofitToDebug()

    suspend fun fetchCustomer(): FetchCustomerResult {
        return retrofit.fetchCustomer(className)
    }

    suspend fun fetchCustomerFirst(): FetchCustomerFirstResult {
        return retrofit.fetchCustomerFirst(className)
    }

    suspend fun fetchCustomerFirstDebug(systemAuId: String, isLolaCertificated: Boolean): FetchCustomerFirstResult {
        return retrofitToDebug.fetchCustomerFirstDebug(systemAuId, isLolaCertificated, className)
    }
}
