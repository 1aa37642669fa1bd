package com.ellerix.card.data.points

import com.squareup.moshi.Json

// Json構造定義
data class FetchPointResult(
    @Json(name = "result")
    val result: Boolean,
    @Json(name = "point_info")
    val pointInfo: PointInfo,
)
