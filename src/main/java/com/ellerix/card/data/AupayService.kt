package com.ellerix.card.data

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
import com.ellerix.card.data.customer.FetchCustomerFirstDebugRequest
import com.ellerix.card.data.customer.FetchCustomerFirstRequest
import com.ellerix.card.data.customer.FetchCustomerFirstResult
import com.ellerix.card.data.customer.FetchCustomerRequest
import com.ellerix.card.data.customer.FetchCustomerResult
import com.ellerix.card.data.notification_setting.FetchNotificationSettingRequest
import com.ellerix.card.data.notification_setting.FetchNotificationSettingResult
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
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit用interface
 */
interface AupayService {
    /**
     * 上限金額取得
     */
    @POST("amount/available/get")
    suspend fun fetchAmountAvailable(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchAmountAvailableRequest
    ): FetchAmountAvailableResult

    /**
     * 上限金額チェック
     */
    @POST("amount/available/check")
    suspend fun checkAmountAvailable(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: CheckAmountAvailableRequest
    ): CheckAmountAvailableResult

    /**
     * カスタマ情報の取得
     */
    @POST("customer/get")
    suspend fun fetchCustomer(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchCustomerRequest
    ): FetchCustomerResult

    /**
     * カスタマ情報の取得(初回登録時用)
     */
    @POST("customer/first/get")
    suspend fun fetchCustomerFirst(
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchCustomerFirstRequest
    ): FetchCustomerFirstResult

    /**
     * カスタマ情報の取得(初回登録時用 / debug)
     */
    @POST("customer/first/get")
    suspend fun fetchCustomerFirstDebug(
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchCustomerFirstDebugRequest
    ): FetchCustomerFirstResult

    /**
     * キャンペーン取得
     */
    @POST("campaign/get")
    suspend fun fetchCampaigns(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchCampaignsRequest
    ): FetchCampaignsResult

    /**
     * アプリバナー取得
     */
    @POST("campaign/banner/get")
    suspend fun fetchCampaignBanner(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchCampaignBannerRequest
    ): FetchCampaignBannerResult

    /**
     * 請求情報取得
     */
    @POST("amount/billing/get")
    suspend fun fetchAmountBilling(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchAmountBillingRequest
    ): FetchAmountBillingResult

    /**
     * ポイント情報取得
     */
    @POST("point/get")
    suspend fun fetchPoint(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchPointRequest
    ): FetchPointResult

    /**
     * REVO登録有無確認
     */
    @POST("revo/register/inquire")
    suspend fun inquireRevoRegister(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: InquireRevoRegisterRequest
    ): InquireRevoRegisterResult

    /**
     * REVO登録契約
     */
    @POST("revo/register/contract")
    suspend fun contractRevoRegister(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: ContractRevoRegisterRequest
    ): ContractRevoRegisterResult

    /**
     * 決済月別利用額詳細取得
     */
    @POST("usage/detail/get")
    suspend fun fetchUsageDetail(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchUsageDetailRequest
    ): FetchUsageDetailResult

    /**
     * 直近利用額詳細取得
     */
    @POST("usage/detail/latest/get")
    suspend fun fetchUsageDetailLatest(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchUsageDetailLatestRequest
    ): FetchUsageDetailLatestResult

    /**
     * 決済別月額利用情報取得
     */
    @POST("usage/detail/payment/get")
    suspend fun fetchUsageDetailPayment(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchUsageDetailPaymentRequest
    ): FetchUsageDetailPaymentResult

    /**
     * 決済月情報取得
     */
    @POST("payment/month/inquire")
    suspend fun inquirePaymentMonth(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: InquirePaymentMonthRequest
    ): InquirePaymentMonthResult

    /**
     * 決済月情報変更登録
     */
    @POST("payment/month/update")
    suspend fun updatePaymentMonth(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: UpdatePaymentMonthRequest
    ): UpdatePaymentMonthResult

    /**
     * 決済情報詳細取得
     */
    @POST("payment/detail/get")
    suspend fun fetchPaymentDetail(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchPaymentDetailRequest
    ): FetchPaymentDetailResult

    /**
     * 決済情報詳細変更登録
     */
    @POST("payment/detail/update")
    suspend fun updatePaymentDetail(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: UpdatePaymentDetailRequest
    ): UpdatePaymentDetailResult

    /**
     * REVO決済情報変更登録
     */
    @POST("revo/payment/update")
    suspend fun updateRevoPayment(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: UpdateRevoPaymentRequest
    ): UpdateRevoPaymentResult

    /**
     * Push通知設定取得
     */
    @POST("notification/setting/get")
    suspend fun fetchNotificationSetting(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: FetchNotificationSettingRequest
    ): FetchNotificationSettingResult

    /**
     * Push通知設定更新
     */
    @POST("notification/setting/update")
    suspend fun updateNotificationSetting(
        @Header("authorizationtoken") authorization: String,
        @Header("X-Device-Info") deviceInfo: String,
        @Body request: UpdateNotificationSettingRequest
    ): UpdateNotificationSettingResult
}
