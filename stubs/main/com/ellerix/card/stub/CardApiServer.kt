// Stands in for the card API server (every endpoint of data/AupayService.kt, including the debug
// customer/first/get of data/RetrofitToDebug.kt) and for the app-settings JSON that
// force_update/ForceUpdate.kt reads. It loads stubs/data/card-api.json, computes each answer from
// that data and the request, and keeps sessions and changes in memory.
package com.ellerix.card.stub

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.Executors

class CardApiServer(dataFile: File = File(System.getProperty(DATA_FILE) ?: "stubs/data/card-api.json")) {
    class Db(val settings: Settings, val campaigns: List<Campaign>, val banners: List<Map<String, Any?>>, val customers: List<Customer>)
    class Settings(val version: String, val exactMatch: List<String>, val backwardMatch: List<String>)
    class Campaign(val name: String, val external: String, val websiteUrl: String, val imageUrl: String, val start: String,
                   val end: String, val entryRequired: Boolean, val lolaOnly: Boolean = false)
    class Customer(
        val idToken: String, val auId: String, val customerInfo: Map<String, Any?>, val cardInfo: Map<String, Any?>,
        val informationItem: Map<String, Any?>, val homeCampaigns: List<Map<String, Any?>>, val enteredCampaigns: List<String>,
        val creditLimit: Long, val installmentLimit: Long, val revolvingLimit: Long, val cachingSetting: String,
        var revolvingContract: String, val underAge: String, var revolvingCourse: Long, val points: Map<String, Any?>,
        val notification: MutableMap<String, Any?>, val cards: Map<String, List<Month>>,
    ) {
        val accountId get() = customerInfo["account_id"] as String
    }
    /** One billing month of one card; statements hold the kinds named in the constants below. */
    class Month(val billingYearMonth: String, val tonguing: String, val paymentDate: String, val issuedDate: String,
                val advancePayment: Long = 0, val bonusAmount: Long = 0, val statements: MutableList<Statement>)
    class Statement(var kind: String, val useDate: String, val useStore: String, val useAmount: Long, val user: String,
                    val family: Boolean = false, val runDay: String, val batchNumber: String, var divisionTimes: String = "",
                    val paidTimes: Int = 0, val summary: String = "")

    /** Amounts of one month, derived from its statements and the customer's revolving course. */
    private class Figures(private val m: Month, course: Long) {
        private fun sum(kind: String) = m.statements.filter { it.kind == kind }.sumOf { it.useAmount }
        val normal = sum(NORMAL)
        val revoLast = sum(PRIOR_REVOLVING)
        val revoNew = sum(REVOLVING)
        val revoBalance = revoLast + revoNew
        val revoPrincipal = minOf(revoBalance, course)
        val revoCommission = revoBalance * REVOLVING_RATE_PERCENT / 1200
        val instNew = sum(INSTALLMENT_NEW)
        val instLast = m.statements.filter { it.kind == INSTALLMENT_EXISTING }.sumOf { it.useAmount - portion(it) * it.paidTimes }
        val instBilling = m.statements.filter { it.kind == INSTALLMENT_NEW || it.kind == INSTALLMENT_EXISTING }
            .sumOf { if (it.paidTimes + 1 >= times(it)) it.useAmount - portion(it) * it.paidTimes else portion(it) }
        val billing = normal + revoPrincipal + revoCommission + instBilling + m.bonusAmount
        val total = billing - m.advancePayment
    }

    private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val json = moshi.adapter(Any::class.java)
    private val db = moshi.adapter(Db::class.java).fromJson(dataFile.readText())!!
    private val sessions = mutableMapOf<String, Customer>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The app version served in the settings JSON; a test sets a newer one to force an update. */
    @Volatile var appVersion: String = db.settings.version
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start(): CardApiServer = apply {
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool()
        http.start()
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/').removePrefix("v1/")
        val (status, body) = try {
            if (path.endsWith(SETTINGS_FILE)) 200 to settings()
            else {
                @Suppress("UNCHECKED_CAST")
                val request = json.fromJson(exchange.requestBody.reader().readText()) as Map<String, Any?>
                synchronized(this) { 200 to answer(path, request, exchange.requestHeaders.getFirst(AUTH_HEADER)) }
            }
        } catch (e: Exception) {
            val error = e as? ApiError ?: ApiError(500, SYSTEM_ERROR, "$e")
            error.status to mapOf("errors" to mapOf("error_code" to error.code, "message" to error.message))
        }
        val bytes = json.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun settings() = mapOf(
        "version_up" to mapOf("ver" to appVersion),
        "white_list" to mapOf("exact_match" to db.settings.exactMatch, "backward_match" to db.settings.backwardMatch),
    )

    private fun answer(path: String, req: Map<String, Any?>, authorization: String?): Map<String, Any?> {
        if (path == "customer/first/get") {
            val c = req["id_token"]?.let { token -> db.customers.find { it.idToken == token } }
                ?: req["system_au_id"]?.let { auId -> db.customers.find { it.auId == auId } }
                ?: throw ApiError(403, NON_MEMBER, "not a card member")
            val sessionId = UUID.randomUUID().toString()
            sessions[sessionId] = c
            return mapOf("result" to true, "customer_info" to c.customerInfo, "session_id" to sessionId)
        }
        val c = sessions[authorization]?.takeIf { it.accountId == req["account_id"] }
            ?: throw ApiError(403, SESSION_EXPIRED, "session expired")
        return mapOf("result" to true) + when (path) {
            "customer/get" -> customer(c)
            "amount/available/get" -> mapOf("available_amount_info" to mapOf("available_amount" to "${available(c)}",
                "max_available" to "${c.creditLimit}", "caching_setting" to c.cachingSetting))
            "amount/available/check" -> mapOf("available_amount_info" to mapOf("available_amount" to "${available(c)}",
                "installment_available_quota" to "${c.installmentLimit - installmentOwed(c)}",
                "revolving_register_provisional_decision" to
                    if (c.underAge == ADULT && c.revolvingContract == REVO_UNREGISTERED) REGISTRABLE else NOT_REGISTRABLE))
            "amount/billing/get" -> amountBilling(c, req)
            "usage/detail/get" -> usageDetail(c, req)
            "usage/detail/latest/get" -> usageDetailLatest(c, req)
            "usage/detail/payment/get" -> usageDetailPayment(c, req)
            "payment/detail/get" -> paymentDetail(c, req)
            "payment/detail/update" -> updatePaymentDetail(c, req)
            "payment/month/inquire" -> inquirePaymentMonth(c, req)
            "payment/month/update" -> updatePaymentMonth(c, req)
            "revo/register/inquire" -> inquireRevoRegister(c, req)
            "revo/register/contract" -> contractRevoRegister(c, req)
            "revo/payment/update" -> mapOf("contract_info" to mapOf("revolving_contract" to c.revolvingContract, "under_age" to c.underAge))
            "point/get" -> mapOf("point_info" to c.points)
            "campaign/get" -> mapOf("campaign_info" to campaigns(c, req["lola_flg"]))
            "campaign/banner/get" -> mapOf("campaign_info" to db.banners)
            "notification/setting/get" -> mapOf("push_notification_info" to c.notification)
            "notification/setting/update" -> {
                c.notification.keys.forEach { key -> req[key]?.let { c.notification[key] = it } }
                emptyMap()
            }
            else -> throw ApiError(404, SYSTEM_ERROR, "no such endpoint: $path")
        }
    }

    private fun customer(c: Customer) = mapOf(
        "customer_info" to c.customerInfo,
        "setting_info" to mapOf("registered_flg" to c.notification.values.any { it == NOTIFY_ON }) +
            listOf("new_detail", "billing_amount", "payment_date").associate { "${it}_notification_flg" to (c.notification["${it}_notification"] == NOTIFY_ON) },
        "card_info" to c.cardInfo,
        "campaign_info" to c.homeCampaigns,
        "information_item" to c.informationItem,
    )

    // --- months and statements ---

    private fun months(c: Customer, newness: Any?) = c.cards[newness] ?: throw ApiError(400, SYSTEM_ERROR, "no card for $newness")

    /** The month whose statements can still be changed: the unsettled month of the new card, else its latest. */
    private fun changeableMonth(c: Customer) = months(c, NEW).let { ms -> ms.find { it.tonguing == UNSETTLED } ?: ms.first() }

    private fun month(c: Customer, req: Map<String, Any?>): Month {
        val ms = months(c, req["newness_determining"])
        val ym = req["billing_year_month"] as String?
        if (ym.isNullOrEmpty()) return ms.find { it.tonguing == UNSETTLED } ?: ms.first()
        return ms.find { it.billingYearMonth == ym } ?: throw ApiError(400, SYSTEM_ERROR, "no statements for $ym")
    }

    /** The asked month, or, when the data holds no bill for it, an empty one without dates (later months unsettled). */
    private fun monthOrEmpty(c: Customer, req: Map<String, Any?>): Month {
        val ms = months(c, req["newness_determining"])
        val ym = req["billing_year_month"] as String?
        if (ym.isNullOrEmpty() || ms.any { it.billingYearMonth == ym }) return month(c, req)
        return Month(ym, if (ym > ms.maxOf { it.billingYearMonth }) UNSETTLED else CONFIRMED_LAST_TIME, "", "", statements = mutableListOf())
    }

    /** An amount of [m], empty when the month has no bill. */
    private fun amount(m: Month, value: Long) = if (m.paymentDate.isEmpty()) "" else "$value"

    private fun figures(c: Customer, m: Month) = Figures(m, c.revolvingCourse)

    private fun available(c: Customer) = c.creditLimit - c.cards.values.flatten().filter { it.tonguing != CONFIRMED_LAST_TIME }
        .sumOf { m -> m.statements.sumOf { s -> if (s.kind == INSTALLMENT_EXISTING) s.useAmount - portion(s) * s.paidTimes else s.useAmount } }

    private fun installmentOwed(c: Customer) = c.cards.values.flatten().filter { it.tonguing != CONFIRMED_LAST_TIME }
        .sumOf { m -> figures(c, m).let { it.instNew + it.instLast } }

    private fun amountBilling(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val m = monthOrEmpty(c, req)
        val ms = months(c, req["newness_determining"])
        return mapOf("billing_info" to mapOf(
            "payment_changeble_billing_year_month" to changeableMonth(c).billingYearMonth,
            "fixed_payment_date" to (ms.find { it.tonguing != UNSETTLED } ?: ms.last()).billingYearMonth,
            "tonguing_existence" to m.tonguing,
            "billing_year_month" to m.billingYearMonth,
            "payment_date" to m.paymentDate,
            "billing_amount" to amount(m, figures(c, m).billing),
        ))
    }

    private fun isChangeable(c: Customer, m: Month, s: Statement) = s.kind == NORMAL && m === changeableMonth(c) &&
        c.revolvingContract != REVO_CANNOT_REGISTER && c.customerInfo["person_family"] == OWNER

    private fun statement(c: Customer, m: Month, s: Statement) = mapOf(
        "use_date" to s.useDate, "use_store" to s.useStore, "use_amount" to "${s.useAmount}", "user" to s.user,
        "person_family" to if (s.family) FAMILY else OWNER, "summary" to s.summary,
        "run_day" to s.runDay, "batch_number" to s.batchNumber,
        "revolving_changeable" to isChangeable(c, m, s), "installment_changeable" to isChangeable(c, m, s),
    )

    private fun usageDetail(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val m = monthOrEmpty(c, req)
        fun list(kind: String) = m.statements.filter { it.kind == kind }.map { statement(c, m, it) }
        return mapOf(
            "billing_info" to mapOf("total_payment_amount" to amount(m, figures(c, m).total), "payment_date" to m.paymentDate,
                "issued_date" to m.issuedDate, "detail_info_existence" to flag(m.statements.isNotEmpty()), "remaining_page_flg" to "0"),
            "detail_info" to mapOf(
                "payment_info" to list(NORMAL),
                "revolving_payment_info" to list(REVOLVING),
                "prior_revolving_payment_info" to list(PRIOR_REVOLVING),
                "installment_payment_new_info" to list(INSTALLMENT_NEW),
                "installment_payment_info" to list(INSTALLMENT_EXISTING),
            ),
        )
    }

    private fun usageDetailLatest(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val f = figures(c, month(c, req))
        return mapOf("billing_info" to mapOf("total_payment_amount" to "${f.total}", "remaining_page_flg" to "0",
            "revolving_changeable_amount" to "${f.revoNew}"))
    }

    private fun usageDetailPayment(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val m = month(c, req)
        val list = m.statements.filter { isChangeable(c, m, it) }
        val room = c.revolvingLimit - figures(c, m).revoBalance
        return mapOf(
            "billing_info" to mapOf("payment_date" to m.paymentDate, "detail_info_existence" to flag(list.isNotEmpty()),
                "installment_change_all_detail" to flag(list.isNotEmpty() && c.installmentLimit - installmentOwed(c) > 0),
                "revolving_change_all_detail" to flag(list.isNotEmpty() && room > 0),
                "revolving_change_available_amount" to "${maxOf(0, room)}"),
            "detail_info" to list.map { statement(c, m, it) },
        )
    }

    private fun paymentDetail(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val m = month(c, req)
        val f = figures(c, m)
        return mapOf(
            "detail_info" to mapOf("payment_date" to m.paymentDate, "billing_amount" to "${f.billing}",
                "advance_payment_amount" to "${m.advancePayment}", "total_payment_amount" to "${f.total}",
                "issued_date" to m.issuedDate, "detail_info_existence" to flag(m.statements.isNotEmpty())),
            "payment_info" to mapOf("regular_billing_amount" to "${f.normal}"),
            "revolving_payment_info" to if (f.revoBalance == 0L) emptyMap() else mapOf(
                "revolving_last_month_balance" to "${f.revoLast}", "revolving_new_use_amount" to "${f.revoNew}",
                "revolving_balance" to "${f.revoBalance}", "revolving_billing_amount" to "${f.revoPrincipal + f.revoCommission}",
                "revolving_principal" to "${f.revoPrincipal}", "revolving_commission" to "${f.revoCommission}",
                "revolving_limit_excess_amount" to "${maxOf(0, f.revoBalance - c.revolvingLimit)}",
                "revolving_current_month_balance" to "${f.revoBalance - f.revoPrincipal}"),
            "installment_payment_info" to if (f.instNew + f.instLast == 0L) emptyMap() else mapOf(
                "installment_last_month_balance" to "${f.instLast}", "installment_new_use_amount" to "${f.instNew}",
                "installment_balance" to "${f.instLast + f.instNew}", "installment_billing_amount" to "${f.instBilling}",
                "installment_current_month_balance" to "${f.instLast + f.instNew - f.instBilling}"),
            "bonus_payment_info" to if (m.bonusAmount == 0L) emptyMap() else
                mapOf("bonus_balance" to "${m.bonusAmount}", "billing_schedule_month" to m.billingYearMonth),
        )
    }

    private fun updatePaymentDetail(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val m = changeableMonth(c)
        val s = m.statements.find {
            isChangeable(c, m, it) && it.useDate == req["use_date"] && "${it.useAmount}" == req["use_amount"] &&
                it.runDay == req["run_day"] && it.batchNumber == req["batch_number"]
        } ?: throw ApiError(400, SYSTEM_ERROR, "no changeable statement matches")
        when (req["change_determining"]) {
            CHANGE_REVOLVING -> s.kind = REVOLVING
            CHANGE_INSTALLMENT -> {
                s.kind = INSTALLMENT_NEW
                s.divisionTimes = req["division_times"] as String
            }
            else -> throw ApiError(400, SYSTEM_ERROR, "unknown change ${req["change_determining"]}")
        }
        return emptyMap()
    }

    private fun monthToChange(c: Customer, req: Map<String, Any?>) = changeableMonth(c).takeIf { it.billingYearMonth == req["billing_year_month"] }
        ?: throw ApiError(400, SYSTEM_ERROR, "month ${req["billing_year_month"]} cannot be changed")

    private fun inquirePaymentMonth(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val m = monthToChange(c, req)
        val amount = m.statements.filter { isChangeable(c, m, it) }.sumOf { it.useAmount }
        val room = c.revolvingLimit - figures(c, m).revoBalance
        return mapOf("billing_amount" to "$amount", "excess_amount" to "${maxOf(0, amount - room)}",
            "response_received_time" to LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(RECEIVED_TIME))
    }

    private fun updatePaymentMonth(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val m = monthToChange(c, req)
        m.statements.filter { isChangeable(c, m, it) }.forEach { it.kind = REVOLVING }
        return emptyMap()
    }

    private fun course(req: Map<String, Any?>) = (req["specified_amount"] as String).toLongOrNull()?.times(1000)
        ?: throw ApiError(400, SYSTEM_ERROR, "bad specified_amount")

    private fun inquireRevoRegister(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        val m = changeableMonth(c)
        return mapOf("contract_info" to mapOf("excess_amount" to "${maxOf(0, figures(c, m).normal - course(req))}",
            "billing_year_month_date" to m.paymentDate))
    }

    /** Registers revolving in advance: the course is kept and the changeable month's normal statements turn revolving. */
    private fun contractRevoRegister(c: Customer, req: Map<String, Any?>): Map<String, Any?> {
        if (c.revolvingContract != REVO_UNREGISTERED || c.underAge != ADULT) throw ApiError(400, SYSTEM_ERROR, "cannot register")
        val m = changeableMonth(c)
        if (req["billing_scheduled_date"] != m.paymentDate) throw ApiError(400, SYSTEM_ERROR, "billing date is not ${m.paymentDate}")
        c.revolvingCourse = course(req)
        c.revolvingContract = REVO_REGISTERED
        m.statements.filter { it.kind == NORMAL }.forEach { it.kind = REVOLVING }
        return emptyMap()
    }

    private fun campaigns(c: Customer, lolaFlag: Any?): List<Map<String, Any?>> {
        val today = LocalDate.now()
        return db.campaigns.filter { !it.lolaOnly || lolaFlag == LOLA_CERTIFIED }.map {
            val start = LocalDate.parse(it.start, DAY)
            val end = LocalDate.parse(it.end, DAY)
            mapOf("campaign_name" to it.name, "external_internal_website" to it.external, "website_url" to it.websiteUrl,
                "entry_situation" to when {
                    !it.entryRequired -> UNNECESSARY_ENTER
                    it.name in c.enteredCampaigns -> ENTERED
                    else -> NECESSARY_ENTER
                },
                "campaign_start_date" to it.start, "campaign_end_date" to it.end,
                "end_flg" to flag(end < today), "new_icon_flg" to flag(!start.isBefore(today.minusDays(7)) && !start.isAfter(today)),
                "end_icon_flg" to flag(end >= today && end <= today.plusDays(7)), "s3_url" to it.imageUrl)
        }
    }

    companion object {
        /** System properties: the data file, and the base URLs the app reads (set by [startForApp]). */
        const val DATA_FILE = "card.stub.data"
        const val ACCOUNT = "card.stub.account"
        const val API_URL = "card.api.baseUrl"
        const val DEBUG_API_URL = "card.api.debugBaseUrl"
        const val SETTINGS_URL = "card.forceUpdate.url"

        private const val AUTH_HEADER = "authorizationtoken"
        private const val SETTINGS_FILE = "app-settings-android.json"
        private val DAY = DateTimeFormatter.ofPattern("yyyyMMdd")
        private val RECEIVED_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.nnnnnn")
        private const val REVOLVING_RATE_PERCENT = 15L

        // Statement kinds in the data file.
        private const val NORMAL = "normal"
        private const val REVOLVING = "revolving"
        private const val PRIOR_REVOLVING = "prior_revolving"
        private const val INSTALLMENT_NEW = "installment_new"
        private const val INSTALLMENT_EXISTING = "installment_existing"

        // Wire codes (the app's util enums).
        private const val NEW = "1"
        private const val UNSETTLED = "1"
        private const val CONFIRMED_LAST_TIME = "3"
        private const val OWNER = "1"
        private const val FAMILY = "2"
        private const val ADULT = "0"
        private const val REVO_UNREGISTERED = "0"
        private const val REVO_REGISTERED = "1"
        private const val REVO_CANNOT_REGISTER = "2"
        private const val REGISTRABLE = "1"
        private const val NOT_REGISTRABLE = "0"
        private const val CHANGE_REVOLVING = "1"
        private const val CHANGE_INSTALLMENT = "2"
        private const val LOLA_CERTIFIED = "1"
        private const val NOTIFY_ON = "1"
        private const val NECESSARY_ENTER = "0"
        private const val ENTERED = "1"
        private const val UNNECESSARY_ENTER = "2"

        // Error codes (the app's ErrorType; any other code on a 403 reads as an expired session).
        private const val NON_MEMBER = "40301"
        private const val SESSION_EXPIRED = "40300"
        private const val SYSTEM_ERROR = "50001"

        private fun flag(b: Boolean) = if (b) "1" else "0"
        private fun times(s: Statement) = s.divisionTimes.toLongOrNull()?.takeIf { it > 0 } ?: 1
        private fun portion(s: Statement) = s.useAmount / times(s)

        /** Starts a server and points the app's base URLs at it. */
        fun startForApp(): CardApiServer = CardApiServer().start().also {
            System.setProperty(API_URL, it.url)
            System.setProperty(DEBUG_API_URL, it.url + "v1/")
            System.setProperty(SETTINGS_URL, it.url + "app-settings/" + SETTINGS_FILE)
        }

        /** The ID token of the account named by -Dcard.stub.account (an au ID), else of the data file's first customer. */
        fun idToken(auId: String? = System.getProperty(ACCOUNT)): String {
            val db = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Db::class.java)
                .fromJson(File(System.getProperty(DATA_FILE) ?: "stubs/data/card-api.json").readText())!!
            return (db.customers.find { it.auId == auId } ?: db.customers.first()).idToken
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = startForApp()
            println("Card API stand-in at ${server.url} (settings: ${System.getProperty(SETTINGS_URL)})")
        }
    }
}
