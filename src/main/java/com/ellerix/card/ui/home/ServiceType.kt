package com.ellerix.card.ui.home

/**
 * サービス種別
 *
 * @property value 値
 */
enum class ServiceType(val value: String) {
    // 認証タイプ
    AUTHENTICATION("0"),

    // Revo事前準備タイプ
    REVO_BEFORE("1"),

    // キャッシング
    CACHING("2"),

    // 最新のお知らせ
    NOTIFICATION_LATEST("3"),

    // お知らせ(請求)
    NOTIFICATION_BILLING("4"),

    // お知らせ(お支払い予定日)
    NOTIFICATION_PAYMENT_DATE("5")
}
