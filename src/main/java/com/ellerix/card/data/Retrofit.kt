/*
 * Wraps a Retrofit-generated AupayService so that callers only pass a few arguments, and each
 * suspend method turns them into a typed request and returns the service's result. Each method
 * builds its request from values held in AupayData at call time (accountId, deviceId, lolaFlag,
 * idToken) together with its own arguments. It sends that request with AupayData.authorization and
 * a device-info string labelled by the caller's className. AupayData must therefore be filled in
 * before these methods are called. The client and service are created once per instance, when the
 * instance is constructed.
 */
package com.ellerix.card.data

import android.content.ContentValues.TAG
import android.os.Build
import android.util.Log

import com.ellerix.card.data.amount.CheckAmountAvailableRequest
import com.ellerix.card.data.amount.CheckAmountAvailableResult
import com.ellerix.card.data.amount.FetchAmountAvailableRequest
import com.ellerix.card.data.amount.FetchAmountAvailableResult
import com.ellerix.card.data.amount.FetchAmountBillingRequest
import com.ellerix.card.data.amount.FetchAmountBillingResult
import com.ellerix.card.data.campaigns.FetchCampaignBannerRequest
import com.ellerix.card.data.campaigns.FetchCampaignBannerResult
import com.ellerix.card.data.campaigns.FetchCampaignsRequest
import com.ellerix.card.data.campaigns.FetchCampaignsResult
import com.ellerix.card.data.customer.FetchCustomerFirstRequest
import com.ellerix.card.data.customer.FetchCustomerFirstResult
import com.ellerix.card.data.customer.FetchCustomerRequest
import com.ellerix.card.data.customer.FetchCustomerResult
import com.ellerix.card.data.notification_setting.FetchNotificationSettingRequest
import com.ellerix.card.data.notification_setting.FetchNotificationSettingResult
import com.ellerix.card.data.notification_setting.PushNotificationInfo
import com.ellerix.card.data.notification_setting.UpdateNotificationSettingRequest
import com.ellerix.card.data.notification_setting.UpdateNotificationSettingResult
import com.ellerix.card.data.payment.FetchPaymentDetailRequest
import com.ellerix.card.data.payment.FetchPaymentDetailResult
import com.ellerix.card.data.payment.InquirePaymentMonthRequest
import com.ellerix.card.data.payment.InquirePaymentMonthResult
import com.ellerix.card.data.payment.UpdatePaymentDetailRequest
import com.ellerix.card.data.payment.UpdatePaymentDetailResult
import com.ellerix.card.data.payment.UpdatePaymentMonthRequest
import com.ellerix.card.data.payment.UpdatePaymentMonthResult
import com.ellerix.card.data.points.FetchPointRequest
import com.ellerix.card.data.points.FetchPointResult
import com.ellerix.card.data.revo.ContractRevoRegisterRequest
import com.ellerix.card.data.revo.ContractRevoRegisterResult
import com.ellerix.card.data.revo.InquireRevoRegisterRequest
import com.ellerix.card.data.revo.InquireRevoRegisterResult
import com.ellerix.card.data.revo.UpdateRevoPaymentRequest
import com.ellerix.card.data.revo.UpdateRevoPaymentResult
import com.ellerix.card.data.usage_detail.FetchUsageDetailLatestRequest
import com.ellerix.card.data.usage_detail.FetchUsageDetailLatestResult
import com.ellerix.card.data.usage_detail.FetchUsageDetailPaymentRequest
import com.ellerix.card.data.usage_detail.FetchUsageDetailPaymentResult
import com.ellerix.card.data.usage_detail.FetchUsageDetailRequest
import com.ellerix.card.data.usage_detail.FetchUsageDetailResult
import com.ellerix.card.util.SpecifiedAmount

/**
 * Every instance builds its own retrofit client and service at construction, so creating a new
 * instance per call repeats that setup.
 */
class Retrofit {
    /**
     * The base URL comes from the card.api.baseUrl system property when it is set, and otherwise
     * from the built-in default. It is read only once, so changing the property later does not
     * affect an existing instance.
     */
    private val retrofit: retrofit2.Retrofit = BaseRetrofit.createRetrofit(System.getProperty("card.api.baseUrl", "https://api.cardapp.example/"))
    /**
     * Retrofit generates the implementation from the AupayService interface, and every public
     * method below goes through this single instance.
     */
    private val service : AupayService = retrofit.create(AupayService::class.java)

    /**
     * Builds the device-info string sent with every call from the platform release, two fixed
     * version labels, the caller's className and the device model, serialised by
     * DeviceInfo.toString(). For example, on Android 14 the first field is "Android 14".
     * RetrofitToDebug has its own copy of this method with the same literals.
     */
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
     * The account id is read from AupayData when the method runs, so the request carries whatever
     * that object holds at that moment.
     */
    suspend fun fetchPoint(className: String): FetchPointResult {
        var request = FetchPointRequest(AupayData.accountId)
        Log.d(TAG, "fetchPoint:$request")
        return service.fetchPoint(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * Here lolaFlag comes from the caller, whereas fetchCustomer and fetchCampaignBanner read it
     * from AupayData.lolaFlag.
     */
    suspend fun fetchCampaigns(className: String, lolaFlag: String): FetchCampaignsResult {
        var request = FetchCampaignsRequest(
            AupayData.accountId,
            AupayData.deviceId,
            lolaFlag
        )
        Log.d(TAG, "fetchCampaigns:$request")
        return service.fetchCampaigns(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * billingYearMonth is the only nullable argument in this class, and it is put into the request
     * unchanged, null included.
     */
    suspend fun fetchAmountBilling(className: String, billingYearMonth: String?, newnessDetermining: String): FetchAmountBillingResult {
        var request = FetchAmountBillingRequest(AupayData.accountId,billingYearMonth,newnessDetermining)
        Log.d(TAG, "fetchAmountBilling:$request")
        return service.fetchAmountBilling(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * The arguments arrive with tonguingExistence before billingYearMonth. This is the same order
     * the request uses, but fetchUsageDetailLatest takes its arguments in a different order.
     */
    suspend fun fetchUsageDetail(className: String, tonguingExistence: String, billingYearMonth: String, newnessDetermining: String): FetchUsageDetailResult {
        var request = FetchUsageDetailRequest(AupayData.accountId,tonguingExistence,billingYearMonth,newnessDetermining)
        Log.d(TAG, "fetchUsageDetail:$request")
        return service.fetchUsageDetail(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * Unlike the methods above it, this one writes no debug log of its request.
     */
    suspend fun fetchNotificationSetting(className: String): FetchNotificationSettingResult {
        var request = FetchNotificationSettingRequest(AupayData.accountId)
        return service.fetchNotificationSetting(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * Flattens the four notification flags from PushNotificationInfo into the request after the
     * account id. No flag is checked or changed here.
     */
    suspend fun updateNotificationSetting(className: String,pushNotificationInfo: PushNotificationInfo): UpdateNotificationSettingResult {
        var request = UpdateNotificationSettingRequest(
            AupayData.accountId,
            pushNotificationInfo.newDetailNotification,
            pushNotificationInfo.billingAmountNotification,
            pushNotificationInfo.paymentDateNotification,
            pushNotificationInfo.campaignDateNotification,
        )
        Log.d(TAG, "updateNotificationSetting:$request")
        return service.updateNotificationSetting(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * This is the only call here that sends AupayData.idToken instead of accountId, and it passes
     * no authorization value to the service.
     */
    suspend fun fetchCustomerFirst(className: String): FetchCustomerFirstResult {
        var request = FetchCustomerFirstRequest(AupayData.idToken,AupayData.deviceId,AupayData.lolaFlag)
        // The request carries the ID token, so it is not written to the log
        Log.d(TAG, "fetchCustomerFirst")
        return service.fetchCustomerFirst(createDeviceInfo(className), request)
    }

    suspend fun fetchCustomer(className: String): FetchCustomerResult {
        var request = FetchCustomerRequest(
            AupayData.accountId,
            AupayData.deviceId,
            AupayData.lolaFlag
        )
        Log.d(TAG, "fetchCustomer:$request")
        return service.fetchCustomer(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * The parameters come as billingYearMonth, then tonguingExistence, but the request takes
     * tonguingExistence first. Callers must follow this method's own parameter order, not the one
     * used by fetchUsageDetail.
     */
    suspend fun fetchUsageDetailLatest(className: String, billingYearMonth: String, tonguingExistence: String, newnessDetermining: String): FetchUsageDetailLatestResult {
        var request = FetchUsageDetailLatestRequest(AupayData.accountId,tonguingExistence,billingYearMonth,newnessDetermining)
        Log.d(TAG, "fetchUsageDetailLatest:$request")
        return service.fetchUsageDetailLatest(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * The request holds only the account id, so className is the only caller value that reaches
     * the server.
     */
    suspend fun updateRevoPayment(className: String): UpdateRevoPaymentResult {
        var request = UpdateRevoPaymentRequest(AupayData.accountId)
        Log.d(TAG, "updateRevoPayment:$request")
        return service.updateRevoPayment(AupayData.authorization,createDeviceInfo(className), request)
    }

    suspend fun fetchAmountAvailable(className: String): FetchAmountAvailableResult {
        var request = FetchAmountAvailableRequest(AupayData.accountId)
        Log.d(TAG, "fetchAmountAvailable:$request")
        return service.fetchAmountAvailable(AupayData.authorization,createDeviceInfo(className), request)
    }

    suspend fun fetchPaymentDetail(className: String,tonguingExistence: String, billingYearMonth: String, newnessDetermining: String): FetchPaymentDetailResult {
        var request = FetchPaymentDetailRequest(AupayData.accountId, tonguingExistence,billingYearMonth, newnessDetermining)
        Log.d(TAG, "fetchPaymentDetail:$request")
        return service.fetchPaymentDetail(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * Compared with fetchPaymentDetail, the request has one extra field, changeDetermining.
     */
    suspend fun fetchUsageDetailPayment(className: String, tonguingExistence: String, billingYearMonth: String, newnessDetermining: String, changeDetermining: String): FetchUsageDetailPaymentResult {
        var request = FetchUsageDetailPaymentRequest(
            AupayData.accountId,
            tonguingExistence,
            billingYearMonth,
            newnessDetermining,
            changeDetermining
        )
        return service.fetchUsageDetailPayment(AupayData.authorization,createDeviceInfo(className), request)
    }
    /**
     * Uses the same account-id-only request shape as fetchAmountAvailable but calls a different
     * service method, and it writes no log.
     */
    suspend fun checkAmountAvailable(className: String): CheckAmountAvailableResult {
        var request = CheckAmountAvailableRequest(AupayData.accountId)
        return service.checkAmountAvailable(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * All six caller values are strings and are forwarded after the account id in this order,
     * unparsed and unchecked, so formatting them is up to the caller.
     */
    suspend fun updatePaymentDetail(className: String, changeDetermining: String, divisionTimes: String, useDate: String, useAmount: String, runDay: String, batchNumber: String): UpdatePaymentDetailResult {
        var request = UpdatePaymentDetailRequest(
            AupayData.accountId,
            changeDetermining,
            divisionTimes,
            useDate,
            useAmount,
            runDay,
            batchNumber)
        return service.updatePaymentDetail(AupayData.authorization,createDeviceInfo(className), request)
    }

    suspend fun inquirePaymentMonth(className: String, billingYearMonth: String): InquirePaymentMonthResult {
        var request = InquirePaymentMonthRequest(AupayData.accountId,billingYearMonth)
        return service.inquirePaymentMonth(AupayData.authorization,createDeviceInfo(className), request)
    }

    suspend fun updatePaymentMonth(className: String, billingYearMonth: String): UpdatePaymentMonthResult {
        var request = UpdatePaymentMonthRequest(AupayData.accountId,billingYearMonth)
        return service.updatePaymentMonth(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * Takes a SpecifiedAmount and sends its value, whereas contractRevoRegister below takes the
     * amount as a plain String.
     */
    suspend fun inquireRevoRegister(className: String, specifiedAmount: SpecifiedAmount): InquireRevoRegisterResult {
        var request = InquireRevoRegisterRequest(AupayData.accountId,specifiedAmount.value)
        return service.inquireRevoRegister(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * specifiedAmount and billingScheduledDate are forwarded exactly as given.
     */
    suspend fun contractRevoRegister(className: String, specifiedAmount: String, billingScheduledDate: String): ContractRevoRegisterResult {
        var request = ContractRevoRegisterRequest(AupayData.accountId,specifiedAmount, billingScheduledDate)
        return service.contractRevoRegister(AupayData.authorization,createDeviceInfo(className), request)
    }

    /**
     * Builds the same three-field request as fetchCustomer (accountId, deviceId,
     * AupayData.lolaFlag) and sends it to the banner endpoint without logging.
     */
    suspend fun fetchCampaignBanner(className: String): FetchCampaignBannerResult {
        var request = FetchCampaignBannerRequest(
            AupayData.accountId,
            AupayData.deviceId,
            AupayData.lolaFlag
        )
        return service.fetchCampaignBanner(AupayData.authorization,createDeviceInfo(className), request)
    }

}
