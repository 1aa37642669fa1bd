/*
 * Four constants with no values; values() and ordinal follow this declaration order.
 */
package com.ellerix.card.ui.payment_breakdown

/**
 * 支払区分（アコーディオンの種類）
 */
enum class PaymentInfoType {
    Normal,
    Revo,
    Inst,
    Bonus
}
