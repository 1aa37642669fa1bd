/*
 * Lists the two screens reachable next from individual selection.
 */
package com.ellerix.card.ui.revo_later_individual_select

// 個別選択遷移先
enum class RevoLaterIndividualSelectNextView {
    RevoLaterAllSelect,
    RevoBeforeSelect,
}
