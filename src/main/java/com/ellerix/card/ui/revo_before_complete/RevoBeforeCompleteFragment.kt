/*
 * Shows the screen that follows a revolving-payment change: it displays the changeable amount and
 * its billing month, campaign banners and up to three optional image banners, and offers two
 * buttons. onCreateView gets the ViewModel, starts the amount, campaign and karte loads, and
 * observes two LiveData sources. Each connection-state change toggles the progress bar, routes
 * errors to a web page, a session alert or the error screen, and then redraws the amount, month
 * and banner list from the ViewModel. The karte observer shows or hides each image slot on its
 * own. The buttons either go to individual selection or finish the activity with a result.
 */
package com.ellerix.card.ui.revo_before_complete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.ellerix.card.databinding.FragmentRevoBeforeCompleteBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils

/**
 * リボ払い変更前完了画面
 */
class RevoBeforeCompleteFragment : Fragment() {
    private var _binding: FragmentRevoBeforeCompleteBinding? = null
    /**
     * Only valid once onCreateView has set _binding; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned at the start of onCreateView, before any observer or listener can read it.
     */
    lateinit var viewModel: RevoBeforeCompleteViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProvider(this).get(RevoBeforeCompleteViewModel::class.java)

        _binding = FragmentRevoBeforeCompleteBinding.inflate(inflater, container, false)

        // Loads start before the observer is registered; LiveData hands the latest state to a new
        // observer, so an early state is not missed.
        viewModel.fetchAmountBilling()
        viewModel.fetchCampaignBanner()

        // The view refresh after the when block runs on every state change, not only on
        // Completion, so fields fill in as soon as the data is present.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { state ->
            when(state){
                ConnectionState.Connecting -> {
                    binding.progressBar.root.visibility = View.VISIBLE
                }
                ConnectionState.HasField -> {
                    val err = viewModel.connection.errorCode
                    when (ConnectionStateUtil.errorHandling(err, viewModel.connection.errorResponse)){
                        ErrorNavigation.ToWebNonMember -> {
                            WebViewUtils.openWeb(activity, "https://www.card-service.example/r/app013/")
                        }
                        ErrorNavigation.SessionExpire -> {
                            ConnectionStateUtil.alertSessionExpireSubActivity(context,activity)
                        }
                        ErrorNavigation.SystemError -> {
                            // 画面遷移
                            view?.findNavController()?.navigate(
                                RevoBeforeCompleteFragmentDirections.actionToNavigationError(viewModel.connection.createSystemErrorArg())
                            )
                        }

                        ErrorNavigation.NetworkError -> {
                            // 画面遷移
                            view?.findNavController()?.navigate(
                                RevoBeforeCompleteFragmentDirections.actionToNavigationError(viewModel.connection.createNetworkErrorArg())
                            )
                        }

                        ErrorNavigation.CommonError -> {
                            // When no common-error arguments exist, return@observe leaves the
                            // lambda, so this emission also skips the view refresh below.
                            val args = viewModel.connection.createCommonErrorArgs() ?: return@observe
                            // 画面遷移
                            view?.findNavController()?.navigate(
                                RevoBeforeCompleteFragmentDirections.actionToNavigationError(args)
                            )
                        }
                        else -> {}
                    }
                }
                ConnectionState.Completion -> {
                    binding.progressBar.root.visibility = View.GONE
                }
                else -> {}
            }

            // Null info leaves the previous text in place instead of clearing it.
            viewModel.latestBillingInfo?.let {
                binding.textRevoBeforeEndedPaymentAmount.text = it.formattedRevolvingChangeableAmount
            }

            viewModel.amountBillingInfo?.let {
                // The month number becomes the format argument of the title string resource.
                val month = it.paymentChangeableBillingYearMonthFormatted.monthValue.toString()

                binding.textRevoBeforeEndedPaymentAmountMonth.text = context?.getString(R.string.revo_before_ended_payment_amount_title, month)
            }

            // バナー設定
            val campaigns = viewModel.campaigns
            // An empty list hides the whole campaign section.
            if (campaigns.isEmpty()){
                binding.layoutCampaigns.visibility = View.GONE
            } else {
                binding.layoutCampaigns.visibility = View.VISIBLE
                // The observer runs again on every state change, so old banners are cleared first
                // to avoid duplicates piling up.
                binding.layoutCampaignsContentList.removeAllViews()
                // A 20-unit spacer from LayoutUtil goes ahead of the first banner.
                binding.layoutCampaignsContentList.addView(
                    LayoutUtil.createSpace(context, 20)
                )

                // Banners are added in list order, one inflated view per campaign.
                campaigns.forEach {
                    binding.layoutCampaignsContentList.addView(
                        createContent(it, inflater, container)
                    )
                }
            }
        }

        // リボ払いに変更ボタン
        binding.imgBtnChangeRevoLater.setOnSingleClickListener {
            val action =
                RevoBeforeCompleteFragmentDirections.actionToNavigationRevoLaterIndividualSelect(RevoLaterIndividualSelectArgs())
            // view?. makes navigation a no-op when the fragment has no view; the click is recorded
            // either way.
            view?.findNavController()?.navigate(action)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_COMP_REVO)
        }

        // ホームに戻るボタン
        binding.imgBtnHome.setOnSingleClickListener {
            // homeにResultを返す
            val intent = Intent()
            // RESULT_OK is set with R.id.navigation_home under the key back_nav_id before the
            // activity finishes.
            intent.putExtra("back_nav_id", R.id.navigation_home)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_COMP_HOME)
        }

        // Starts the karte lookup whose result arrives through the LiveData observed below.
        viewModel.checkKarteForRevoBeforeComplete()
        // Each of the three slots follows the same rule: a null entry, or a null value, hides the
        // slot; otherwise the slot is shown, its image loads and a tap opens its link.
        viewModel.karteForRevoBeforeComplete.observe(viewLifecycleOwner){liveDataValue->
            val top = liveDataValue?.karteRevoBeforeCompleteTop

            if (top == null){
                binding.layoutKarteArakajimerevoKanryouTop.root.visibility = View.GONE
            } else {
                binding.layoutKarteArakajimerevoKanryouTop.root.visibility = View.VISIBLE
                // Each included layout has its own image_karte view, so the lookup is scoped to
                // that slot's root.
                binding.layoutKarteArakajimerevoKanryouTop.root.findViewById<ImageView>(R.id.image_karte).apply {
                    layoutParams = LayoutUtil.setKarteTopMargins(this)
                    // Coil loads the image asynchronously into this ImageView; the slot is visible
                    // before the image arrives.
                    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                        .data(top.imgValue).target(this).build())
                    // A plain click listener, unlike the single-click guard used on the buttons
                    // and campaign banners.
                    setOnClickListener {
                        WebViewUtils.openWeb(activity, top.linkUrlValue)
                    }
                }
            }

            val bottom = liveDataValue?.karteRevoBeforeCompleteBottom

            if (bottom == null){
                binding.layoutKarteArakajimerevoKanryouBottom.root.visibility = View.GONE
            } else {
                binding.layoutKarteArakajimerevoKanryouBottom.root.visibility = View.VISIBLE
                binding.layoutKarteArakajimerevoKanryouBottom.root.findViewById<ImageView>(R.id.image_karte).apply {
                    layoutParams = LayoutUtil.setKarteBottomMargins(this)
                    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                        .data(bottom.imgValue).target(this).build())
                    setOnClickListener {
                        WebViewUtils.openWeb(activity, bottom.linkUrlValue)
                    }
                }
            }
            val kanryou = liveDataValue?.karteRevoBeforeCompleteKanryou

            if (kanryou == null){
                binding.layoutKarteArakajimerevoKanryouKanryou.root.visibility = View.GONE
            } else {
                binding.layoutKarteArakajimerevoKanryouKanryou.root.visibility = View.VISIBLE
                binding.layoutKarteArakajimerevoKanryouKanryou.root.findViewById<ImageView>(R.id.image_karte).apply {
                    // This slot reuses the top margins, not the bottom ones.
                    layoutParams = LayoutUtil.setKarteTopMargins(this)
                    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                        .data(kanryou.imgValue).target(this).build())
                    setOnClickListener {
                        WebViewUtils.openWeb(activity, kanryou.linkUrlValue)
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * コンテンツ生成
     */
    fun createContent(campaign: CampaignBannerInfo, inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing the container with attachToRoot false gives the view layout parameters without
        // attaching it; the caller adds it to the list.
        val view = inflater.inflate(
            R.layout.fragment_points_campaign_content,
            container,
            false
        )
        view.findViewById<ImageView>(R.id.image_content).apply {
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                .data(campaign.imageUrl).target(this).build())
            // Tapping a banner opens its website through WebViewUtils.
            setOnSingleClickListener {
                WebViewUtils.openWeb(activity, campaign.websiteUrl)
            }
        }

        return view
    }
}
