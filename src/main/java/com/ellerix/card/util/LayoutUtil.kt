package com.ellerix.card.util

import android.content.res.Resources
import android.util.TypedValue

// dp単位のFloatをdpに変換
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

// sp単位のFloatをspに変換
val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

// dp単位のIntをdpに変換
val Int.dp: Int
    get() = toFloat().dp.toInt()

// sp単位のIntをspに変換
val Int.sp: Int
    get() = toFloat().sp.toInt()
