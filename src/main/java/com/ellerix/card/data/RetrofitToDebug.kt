/*
 * Calls the customer-first debug endpoint on its own base URL, using a caller-supplied systemAuId
 * and certification choice instead of a stored ID token.
 */
package com.ellerix.card.data

import android.content.ContentValues.TAG
import android.os.Build
import android.util.Log

import com.ellerix.card.data.customer.FetchCustomerFirstDebugRequest
import com.ellerix.card.data.customer.FetchCustomerFirstResult
import com.ellerix.card.util.LolaFlag

class RetrofitToDebug {
    /**
     * Reads card.api.debugBaseUrl once, at construction, and falls back to the default when it is
     * not set.
     */
    private val retrofit: retrofit2.Retrofit = BaseRetrofit.createRetrofit(System.getProperty("card.api.debugBaseUrl", "https://debug-api.cardapp.example/v1/"))
    private val service : AupayService = retrofit.create(AupayService::class.java)

    private fun createDeviceInfo(className: String) : String {
        var deviceInfo = DeviceInfo(
            "Android ${Build.VERSION.RELEASE}",
            "Ver.21",
            className,
            Build.MODEL,
            "Ver.1.0.8"
        )
        return deviceInfo.toString()
    }

    /**
     * Maps the Boolean to one of two LolaFlag values; for example, true sends
     * LolaFlag.LolaCertificated.value. deviceId still comes from AupayData, and no authorization
     * value is sent.
     */
    suspend fun fetchCustomerFirstDebug(systemAuId: String ,isLolaCertificated: Boolean, className: String): FetchCustomerFirstResult {
        var lolaFlag = if (isLolaCertificated) {
            LolaFlag.LolaCertificated.value
        } else {
            LolaFlag.LolaUncertificated.value
        }
        var request = FetchCustomerFirstDebugRequest(systemAuId,AupayData.deviceId,lolaFlag)
        Log.d(TAG, "fetchCustomerFirst:$request")
        return service.fetchCustomerFirstDebug(createDeviceInfo(className), request)
    }

}
