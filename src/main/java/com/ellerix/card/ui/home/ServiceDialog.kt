package com.ellerix.card.ui.home

import android.view.View

/**
 * サービスダイアログ
 */
data class ServiceDialog(
    val iconImageId: Int,
    val titleStringId: Int,
    val explanationStringId: Int,
    val btnImageId: Int,
    val onClick: (view: View) -> Unit
)
