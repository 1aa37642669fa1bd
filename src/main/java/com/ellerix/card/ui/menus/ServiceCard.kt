package com.ellerix.card.ui.menus

import android.view.View

/**
 * メニュー・ホームのサービスカード
 * isTemporaryMembersClickableがfalseのカードは仮会員には押せない。
 */
class ServiceCard(
    val imageId: Int,
    val labelId: Int,
    val isTemporaryMembersClickable: Boolean,
    val onClick: (View) -> Unit
)
