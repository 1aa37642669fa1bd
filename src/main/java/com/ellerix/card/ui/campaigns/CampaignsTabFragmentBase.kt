/*
 * Builds the views that the campaign tab screens stack up: a title block with an optional message,
 * one card per campaign, and a bottom spacer. Each method inflates its layout without attaching it
 * to the container, so the caller must add the returned view itself. The card method starts an
 * asynchronous image load and fills in the period and name. It shows only the tag images whose
 * matching check on the campaign is true, and sets a single-click handler that opens the campaign
 * site and records analytics based on two flags.
 */
package com.ellerix.card.ui.campaigns

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest

import com.ellerix.card.R
import com.ellerix.card.data.campaigns.CampaignInfo
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Abstract base whose helpers are called by concrete tab fragments; click handlers call
 * requireContext, so a card can only be tapped safely while the fragment is attached.
 */
@AndroidEntryPoint
abstract class CampaignsTabFragmentBase : Fragment() {

    /**
     * The message gravity defaults to centering on both axes and is applied only when a message is
     * shown.
     */
    fun createContentsTitle(
        title : String,
        message : String,
        inflater: LayoutInflater,
        container: ViewGroup?,
        messageGravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    ): View {
        val view = inflater.inflate(R.layout.fragment_campaign_title, container, false)
        view.findViewById<TextView>(R.id.text_campaign_title).text = title

        val messageTextView = view.findViewById<TextView>(R.id.text_message)
        // An empty message uses GONE rather than INVISIBLE, so the title block collapses and takes
        // no space for it.
        if (message.isEmpty()) {
            messageTextView.visibility = View.GONE
        } else {
            messageTextView.visibility = View.VISIBLE
            messageTextView.text = message
            messageTextView.gravity = messageGravity
        }

        return view
    }

    fun createContent(
        campaign: CampaignInfo,
        inflater: LayoutInflater,
        container: ViewGroup?,
        isRecommend: Boolean = false,
        isEntered: Boolean = false
    ): View {
        // With attachToRoot false, the container only supplies layout params, and the caller adds
        // the card.
        val view = inflater.inflate(R.layout.fragment_campaign_card, container, false)

        // 画像読み込み
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val imagePath = campaign.imageUrl
        // The request is enqueued asynchronously, so the card is returned at once and the image
        // appears in the view when loading finishes.
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imagePath)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)

        // The two formatted dates are joined by a tilde, for example start "A" and end "B" give
        // "A~B".
        view.findViewById<TextView>(R.id.text_campaign_period).text =
            "${campaign.formattedStartDate}~${campaign.formattedEndDate}"
        view.findViewById<TextView>(R.id.text_campaign_title).text = campaign.campaignName

        // タグ表示
        view.findViewById<ImageView>(R.id.image_tag_not_entered).visibility =
            if (campaign.isNotEntered()) View.VISIBLE else View.GONE
        // Each tag is set independently, so several tags can be visible at once and any tag whose
        // check is false is removed from layout.
        view.findViewById<ImageView>(R.id.image_tag_entered).visibility =
            if (campaign.isEntered()) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.image_tag_no_entry_required).visibility =
            if (campaign.isNoEntryRequired()) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.image_tag_new).visibility =
            if (campaign.isNew()) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.image_tag_nearing_the_end).visibility =
            if (campaign.isNearingTheEnd()) View.VISIBLE else View.GONE

        // クリックリスナー設定
        view.setOnSingleClickListener {
            // The site opens before any analytics call, so analytics run after the web view has
            // been requested.
            WebViewUtils.openWeb(activity, campaign.websiteUrl)
            if (isRecommend) {
                // おすすめのクリックイベント
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.CAMPAIGN_RECOMMEND, ClickEvents.CAMPAIGN_RECOMMEND)
            }
            // isEntered picks exactly one of the entered and tap events, and the recommend event
            // is added on top; isRecommend true with isEntered false records recommend and tap.
            if (isEntered) {
                // 参加済みのクリックイベント
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.CAMPAIGN_ENTERED)
            }
            if (!isEntered) {
                // キャンペーンタップのクリックイベント
                AnalyticsUtil.recordClick(requireContext(), karte = ClickEvents.CAMPAIGN_TAP)
            }
        }

        return view
    }

    /**
     * Inflated unattached like the other helpers, to be added last as the bottom spacer.
     */
    fun createPadding(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_bottom_padding, container, false)
    }
}
