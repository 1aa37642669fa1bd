/*
 * Runs the app's repositories end to end against a CardApiServer, with the shared AupayData and
 * CustomerInfoUtils state carrying the id token, device id, account and session from one call to
 * the next. Every test starts from signIn, which has to run before any repository call, because an
 * unknown token or session is refused with 403. Calls that change data are followed by calls that
 * read it back, to confirm the server kept the change. Refused calls are caught as retrofit
 * HttpException so their status and error body can be routed through
 * ConnectionStateUtil.errorHandling.
 */
package com.ellerix.card.data

import com.ellerix.card.data.campaigns.CampaignsRepository
import com.ellerix.card.data.customer.CustomerRepository
import com.ellerix.card.data.error.ErrorResult
import com.ellerix.card.data.home.HomeRepository
import com.ellerix.card.data.notification_setting.NotificationRepository
import com.ellerix.card.data.payment.PaymentRepository
import com.ellerix.card.data.points.PointsRepository
import com.ellerix.card.data.revo.InstLaterCheckRepository
import com.ellerix.card.data.revo.RevoBeforeCheckRepository
import com.ellerix.card.data.revo.RevoBeforeSelectRepository
import com.ellerix.card.data.revo.RevoLaterCheckAllRepository
import com.ellerix.card.data.revo.RevoLaterCheckUsageDetailsRepository
import com.ellerix.card.data.revo.RevoLaterSelectAllRepository
import com.ellerix.card.data.revo.RevoLaterSelectUsageDetailsRepository
import com.ellerix.card.data.usage_detail.UsageDetailsRepository
import com.ellerix.card.stub.CardApiServer
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.CustomerInfoUtils
import com.ellerix.card.util.DivisionTimes
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.RevolvingContractEnum
import com.ellerix.card.util.SpecifiedAmount
import com.ellerix.card.util.TonguingExistence
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.time.LocalDate

/**
 * The repositories against the card API stand-in, signed in as the data file's first customer (an
 * owner and regular member with a new and an old card).
 */
@RunWith(RobolectricTestRunner::class)
class CardApiRepositoriesTest {
    /**
     * Started in signIn and stopped in stop, so each test talks to a server of its own.
     */
    private lateinit var server: CardApiServer

    @Before
    fun signIn() = runBlocking {
        server = CardApiServer.startForApp()
        // The token has to be in place before fetchCustomerFirst, which opens the session for the
        // token's customer.
        AupayData.idToken = CardApiServer.idToken()
        AupayData.setDeviceId("device-1")
        val first = CustomerRepository("test").fetchCustomerFirst()
        // Records the account id and the session that was just opened, so the repository calls
        // below go out as this customer.
        CustomerInfoUtils.setCustomerInfo(first.customerInfo.accountId, first.sessionId)
    }

    @After
    fun stop() = server.stop()

    /**
     * Runs a suspending call that is expected to fail and hands back its failure. If the call
     * succeeds, the null result fails the cast, and so does any failure other than HttpException,
     * so the test stops there.
     */
    private fun httpError(block: suspend () -> Unit): HttpException =
        runCatching { runBlocking { block() } }.exceptionOrNull() as HttpException

    @Test
    fun signInOpensASessionForTheTokensCustomerAndUnknownTokensAreNonMembers() = runBlocking {
        val customer = CustomerRepository("test").fetchCustomer()
        assertEquals("A0000001", customer.customerInfo.accountId)
        assertTrue(customer.customerInfo.isOwner)
        // beforeChangingCardInfo holds the older of the customer's two cards.
        assertEquals("9876", customer.cardInfo.beforeChangingCardInfo?.beforeChangeCardNumber)

        // Signs in as the customer named by the first argument instead of the token's customer,
        // here a family member.
        val family = CustomerRepository("test").fetchCustomerFirstDebug("family0002", false)
        assertTrue(family.customerInfo.isFamily)

        // errorHandling takes the status as a string together with the parsed error body. For this
        // refusal it chooses ToWebNonMember.
        AupayData.idToken = "unknown-token"
        val error = httpError { CustomerRepository("test").fetchCustomerFirst() }
        assertEquals(403, error.code())
        assertEquals(ErrorNavigation.ToWebNonMember,
            ConnectionStateUtil.errorHandling("403", ErrorResult.toErrorResult(error.response()!!.errorBody()!!)))
    }

    @Test
    fun anUnknownSessionIsRefusedAndRoutedToSessionExpiry() {
        // No sign-in ever produced this session id, so the points call is refused.
        AupayData.sessionId = "expired"
        val error = httpError { PointsRepository("test").fetchPoint() }
        assertEquals(403, error.code())
        val navigation = ConnectionStateUtil.errorHandling(
            error.code().toString(), ErrorResult.toErrorResult(error.response()!!.errorBody()!!))
        // Routing to session expiry also clears the signed-in account, which the empty accountId
        // shows.
        assertEquals(ErrorNavigation.SessionExpire, navigation)
        assertEquals("", AupayData.accountId)
    }

    @Test
    fun billingAndUsageDetailsFollowTheMonthAndTheCard() = runBlocking {
        // With no month given, home's billing for the new card resolves to 202406, whose
        // statements are still Unsettled.
        val billing = HomeRepository("test").fetchAmountBilling("test", null, NewnessDetermining.New).billingInfo
        assertEquals("202406", billing.billingYearMonth)
        assertEquals(TonguingExistence.Unsettled, billing.tonguingState)
        assertEquals("74337", billing.billingAmount)

        // 202406 holds three normal statements and one each of revolving, prior revolving, new
        // installment and installment, so the sizes read 3, 1, 1, 1, 1.
        val usage = UsageDetailsRepository("test").fetchUsageDetail(billing.tonguingExistence, "202406", NewnessDetermining.New)
        with(usage.detailInfo) {
            assertEquals(listOf(3, 1, 1, 1, 1), listOf(paymentInfo, revolvingPaymentInfo, priorRevolvingPaymentInfo,
                installmentPaymentNewInfo, installmentPaymentInfo).map { it.size })
        }
        assertEquals("72337", usage.billingInfo.totalPaymentAmount)

        val older = UsageDetailsRepository("test").fetchAmountBilling("202405", NewnessDetermining.New).billingInfo
        assertEquals(TonguingExistence.ConfirmedThisTime, older.tonguingState)
        // A null month together with Old reads the old card's latest billing.
        val oldCard = UsageDetailsRepository("test").fetchAmountBilling(null, NewnessDetermining.Old).billingInfo
        assertEquals("3100", oldCard.billingAmount)
    }

    @Test
    fun statementsChangedToRevolvingOrInstallmentsReadBackChanged() = runBlocking {
        val select = RevoLaterSelectUsageDetailsRepository("test")
        // Lists the statements that can still be changed to revolving. All three normal statements
        // of 202406 qualify.
        val changeable = select.fetchUsageDetailPayment(TonguingExistence.Unsettled, "202406", NewnessDetermining.New,
            ChangeDetermining.Revolving).detailInfo
        assertEquals(3, changeable.size)
        // A change names the statement by its own use date, amount, run day and batch number, so
        // each change is made from a row of the list just fetched.
        changeable[0].run {
            RevoLaterCheckUsageDetailsRepository("test").updatePaymentDetail(ChangeDetermining.Revolving, DivisionTimes.Revo,
                useDate, useAmount, runDay, batchNumber)
        }
        changeable[1].run {
            InstLaterCheckRepository("test").updatePaymentDetail(ChangeDetermining.Installment, DivisionTimes.Inst6,
                useDate, useAmount, runDay, batchNumber)
        }
        // After one statement goes to revolving and another to Inst6, one normal statement is
        // left.
        val usage = UsageDetailsRepository("test").fetchUsageDetail("1", "202406", NewnessDetermining.New).detailInfo
        assertTrue(usage.revolvingPaymentInfo.any { it.useStore == changeable[0].useStore })
        assertTrue(usage.installmentPaymentNewInfo.any { it.useStore == changeable[1].useStore })
        assertEquals(1, usage.paymentInfo.size)
        // A statement already changed can't be changed again.
        val error = httpError {
            changeable[0].run {
                InstLaterCheckRepository("test").updatePaymentDetail(ChangeDetermining.Installment, DivisionTimes.Inst3,
                    useDate, useAmount, runDay, batchNumber)
            }
        }
        // The server refuses the second change with 400.
        assertEquals(400, error.code())

        // The whole month to revolving: what's left of the normal statements moves.
        val month = RevoLaterSelectAllRepository("test").inquirePaymentMonth("202406")
        // The month inquiry reports its billing amount as a Long.
        assertEquals(2600L, month.longBillingAmount)
        // Moving the whole month leaves no regular billing amount, and the revolving balance comes
        // back formatted with a thousands separator.
        RevoLaterCheckAllRepository("test").updatePaymentMonth("202406")
        val breakdown = PaymentRepository("test").fetchPaymentDetail("1", "202406", NewnessDetermining.New)
        assertFalse(breakdown.paymentInfo.hasRegularBillingAmount)
        assertEquals("82,400", breakdown.revolvingPaymentInfo.formattedRevolvingBalance)
    }

    @Test
    fun registeringRevolvingInAdvanceIsReportedByTheContract() = runBlocking {
        val select = RevoBeforeSelectRepository("test")
        // Before registering, the contract reads Unregister and the available amount allows
        // registration.
        assertEquals(RevolvingContractEnum.Unregister, select.updateRevoPayment().contractInfo.revolvingContractEnum)
        assertTrue(select.checkAmountAvailable().availableAmountInfo.isRegistrable())
        // An inquiry with SpecifiedAmount.Yen010000 reports an excess amount of 33400.
        val inquiry = select.inquireRevoRegister(SpecifiedAmount.Yen010000).contractInfo
        assertEquals(33400L, inquiry.excessAmountValue)

        // After the contract is made with the amount and a date, the home repository sees a
        // registered contract and registration is no longer offered.
        RevoBeforeCheckRepository("test").contractRevoRegister(SpecifiedAmount.Yen010000, LocalDate.of(2024, 6, 27))
        assertTrue(HomeRepository("test").updateRevoPayment().contractInfo.isRegister())
        assertFalse(select.checkAmountAvailable().availableAmountInfo.isRegistrable())
    }

    @Test
    fun pointsAndAvailableAmountOfTheOwner() = runBlocking {
        val points = PointsRepository("test").fetchPoint().pointInfo
        // Points come back already formatted, and using them for payment is enabled. The available
        // amount is read as a Long.
        assertEquals("1,520", points.formattedUsablePoint)
        assertTrue(points.pointUsePaymentClickable)
        assertEquals(222000L, HomeRepository("test").fetchAmountAvailable().availableAmountInfo.longAvailableAmount)
    }

    @Test
    fun campaignsDependOnCertificationEntriesAndDates() = runBlocking {
        // With "0" the customer gets three campaigns, and with "1" one more.
        val plain = CampaignsRepository("test").fetchCampaigns("0").campaignInfo
        assertEquals(3, plain.size)
        val welcome = plain.single { it.campaignName == "Welcome bonus" }
        // Welcome bonus has ended and was entered, while Spring point-up is still open for entry.
        assertTrue(welcome.isEnded() && welcome.isEntered())
        assertTrue(plain.single { it.campaignName == "Spring point-up" }.isNotEntered())
        assertEquals(4, CampaignsRepository("test").fetchCampaigns("1").campaignInfo.size)
        assertEquals(2, PointsRepository("test").fetchCampaignBanner().campaignInfo.size)
    }

    @Test
    fun notificationSettingsUpdateIsReadBack() = runBlocking {
        val repository = NotificationRepository("test")
        val info = repository.fetchNotificationSetting().pushNotificationInfo
        assertEquals("0", info.paymentDateNotification)
        // Only the two flags change in the copy. The rest of the fetched settings are sent back as
        // they were.
        repository.updateNotificationSetting(info.copy(paymentDateNotification = "1", campaignDateNotification = "0"))
        val after = repository.fetchNotificationSetting().pushNotificationInfo
        assertEquals(listOf("1", "0"), listOf(after.paymentDateNotification, after.campaignDateNotification))
        // The customer's setting info reflects the payment-date flag that was set through the
        // notification repository.
        assertTrue(CustomerRepository("test").fetchCustomer().settingInfo.paymentDataNotificationFlag)
    }
}
