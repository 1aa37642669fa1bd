/*
 * Holds one campaign as decoded by Moshi, with every field kept as a raw string. Display code
 * reads derived members instead. Two computed dates reformat the raw start and end dates through
 * DateFormatUtils. Each predicate compares one raw flag with the value of a constant from
 * EntrySituation, EndFlg, NewIconFlg or EndIconFlg. The getters recompute on every read, so no
 * result is cached.
 */
package com.ellerix.card.data.campaigns

import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.EndFlg
import com.ellerix.card.util.EndIconFlg
import com.ellerix.card.util.EntrySituation
import com.ellerix.card.util.NewIconFlg
import com.squareup.moshi.Json

/**
 * The three entry checks all compare entrySituation by string equality, so a value matching none
 * of the three EntrySituation constants makes all of them false.
 */
data class CampaignInfo(
    /**
     * キャンペーン名
     */
    @Json(name = "campaign_name") val campaignName: String,

    /**
     * 外部/内部遷移フラグ
     */
    @Json(name = "external_internal_website") val externalInternalWebsite: String,

    /**
     * 遷移先URL
     */
    @Json(name = "website_url") val websiteUrl: String,

    /**
     * エントリー状況
     */
    @Json(name = "entry_situation") val entrySituation: String,

    /**
     * 開始日
     */
    @Json(name = "campaign_start_date") val campaignStartDate: String,

    /**
     * 終了日
     */
    @Json(name = "campaign_end_date") val campaignEndDate: String,

    /**
     * 終了フラグ
     */
    @Json(name = "end_flg") val endFlag: String,

    /**
     * 新着アイコンフラグ
     */
    @Json(name = "new_icon_flg") val newIconFlag: String,

    /**
     * 終了間近アイコンフラグ
     */
    @Json(name = "end_icon_flg") val endIconFlag: String,

    /**
     * S3データ取得先URL
     */
    @Json(name = "s3_url") val imageUrl: String,
) {
    /**
     * キャンペーン開始日をスラッシュありの文字列に変換して返す
     */
    val formattedStartDate: String
        get() = DateFormatUtils.toLocalDate(campaignStartDate)?.let {
            // When toLocalDate returns null for the raw start date, the elvis operator yields an
            // empty string, so callers never receive null.
            DateFormatUtils.toSlashSeparatedText(it)
        } ?: ""

    /**
     * キャンペーン終了日をスラッシュありの文字列に変換して返す
     */
    val formattedEndDate: String
        get() = DateFormatUtils.toLocalDate(campaignEndDate)?.let {
            // The end date uses the same null-to-empty-string fallback as the start date.
            DateFormatUtils.toSlashSeparatedText(it)
        } ?: ""

    /**
     * 未エントリーかどうか
     */
    fun isNotEntered() = entrySituation == EntrySituation.NecessaryEnter.value

    /**
     * エントリー済みかどうか
     */
    fun isEntered() = entrySituation == EntrySituation.Entered.value

    /**
     * エントリー不要かどうか
     */
    fun isNoEntryRequired() = entrySituation == EntrySituation.UnnecessaryEnter.value

    /**
     * 終了済みかどうか
     */
    fun isEnded() = endFlag == EndFlg.Ended.value

    /**
     * 新着アイコン表示が必要かどうか
     */
    fun isNew() = newIconFlag == NewIconFlg.NewIcon.value

    /**
     * 終了間近アイコン表示が必要かどうか
     */
    fun isNearingTheEnd() = endIconFlag == EndIconFlg.EndIcon.value
}
