/*
 * Lists the screens that can follow the payment breakdown; ChangePayment is the only one.
 */
package com.ellerix.card.ui.payment_breakdown

// 支払内訳画面からの遷移先
enum class PaymentBreakdownNextView {
    ChangePayment,
}
