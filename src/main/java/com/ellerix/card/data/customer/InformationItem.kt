/*
 * Three notice slots laid out as numbered id and subject fields rather than a list.
 */
package com.ellerix.card.data.customer

import com.squareup.moshi.Json

/**
 * お知らせ(最大3件). An absent item leaves its id and subject null.
 */
data class InformationItem(
    @Json(name = "information_id1") val informationId1: String?,
    @Json(name = "subject1") val subject1: String?,
    @Json(name = "information_id2") val informationId2: String?,
    @Json(name = "subject2") val subject2: String?,
    @Json(name = "information_id3") val informationId3: String?,
    @Json(name = "subject3") val subject3: String?
) {
    companion object {
        /**
         * All six fields null, the same as a response with no notices.
         */
        fun empty(): InformationItem = InformationItem(null, null, null, null, null, null)
    }
}
