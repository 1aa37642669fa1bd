/*
 * Builds the points screen and keeps it in step with PointsViewModel. onCreateView inflates the
 * binding and starts collecting the view model's one-shot messages. It then asks for points,
 * campaign banners and karteForPoint data, and observes the LiveData that rebuild the views. Each
 * campaign becomes one inflated row under a leading spacer. Each of five karte slots is either
 * hidden or shown with a Coil-loaded image that opens its link when tapped. onMessage sends each
 * message to the progress bar, to connectionError (which picks an error path from
 * ConnectionStateUtil), or to goWebView (which records an optional click event and then opens a
 * fixed page).
 */
package com.ellerix.card.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.ellerix.card.databinding.FragmentPointsBinding
import com.ellerix.card.ui.error.ErrorFragment
import com.ellerix.card.ui.revo_later_individual_select.GoWebViewParams
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Marks the fragment as a Hilt entry point so Hilt can inject into it.
 */
@AndroidEntryPoint
class PointsFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, because the fragment can
     * outlive its view.
     */
    private var _binding: FragmentPointsBinding? = null
    /**
     * Non-null accessor for the binding; it throws NullPointerException if read before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: PointsViewModel by viewModels()

    /**
     * Size handed to LayoutUtil.createSpace for the spacer above the campaign rows; the unit is
     * whatever that helper applies.
     */
    private val spaceSize = 20

    /**
     * X and y given to scrollTo in onPause; with its value of 0 the scroll view returns to the
     * top-left.
     */
    private var startScroll: Int = 0
    /**
     * Set when the first connection error is routed. Later ConnectionError messages for the same
     * view return early, so one error screen or dialog is shown, not a stack of them.
     */
    private var isConnectionErrorHandling = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPointsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Reset on every view creation because the fragment instance and its fields survive
        // onDestroyView; without it a recreated view would ignore every connection error.
        isConnectionErrorHandling = false
        // Collection is started before the fetches below are triggered. Messages are collected in
        // the view's lifecycleScope, not the fragment's.
        viewModel.message.onEach(::onMessage).launchIn(viewLifecycleOwner.lifecycleScope)

        // Both fetches run on each onCreateView, so coming back to this screen requests fresh
        // points and banners.
        viewModel.fetchPoint()
        viewModel.fetchCampaignBanner()
        // Bound to viewLifecycleOwner so it stops with the view. Each emission clears the list
        // first, so repeated emissions replace rows rather than appending duplicates. For example,
        // three campaigns give four children (spacer plus three rows), and an empty list gives
        // none.
        viewModel.campaigns.observe(viewLifecycleOwner) { campaigns ->
            binding.layoutCampaignsContentList.removeAllViews()
            if (campaigns.isNotEmpty()) {
                val space = LayoutUtil.createSpace(context, spaceSize)
                binding.layoutCampaignsContentList.addView(space)

                campaigns.forEach {
                    // Reuses the inflater and container captured from onCreateView; the container
                    // only supplies layout params because createContent does not attach.
                    val content = createContent(it, inflater, container)
                    binding.layoutCampaignsContentList.addView(content)
                }
            }
        }
        // Starts the karte check whose result arrives through the karteForPoint observer below.
        viewModel.checkKarteForPoint()

        // Every slot uses its own safe call on karteForPoint, so a null value hides all five
        // included layouts.
        viewModel.karteForPoint.observe(viewLifecycleOwner) { karteForPoint ->
            // Point Top
            val kartePointTop = karteForPoint?.kartePointTop
            // Visibility is set on both branches because the same views are reused across
            // emissions, so a slot shown earlier must be hidden again when a later emission drops
            // it.
            if (kartePointTop == null) binding.layoutKartePointTop.root.visibility =
                View.GONE
            else {
                binding.layoutKartePointTop.root.visibility = View.VISIBLE
                binding.layoutKartePointTop.root.findViewById<ImageView>(R.id.image_karte)
                    .apply {
                        // Only the top and bottom slots get margins from LayoutUtil; the three
                        // campaign and riyou slots keep the margins from their layouts.
                        layoutParams = LayoutUtil.setKarteTopMargins(this)
                        val imageUrl = kartePointTop.imgValue
                        val itemImage = this
                        val imageLoader = Coil.imageLoader(context)
                        val imageRequest = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(itemImage)
                            .build()
                        // The load is asynchronous and targets the ImageView directly, so the
                        // image appears only once Coil finishes; the slot is already visible
                        // before that.
                        imageLoader.enqueue(imageRequest)
                        // The listener captures this emission's kartePointTop; a later emission
                        // replaces it with a listener for the new link.
                        setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                kartePointTop.linkUrlValue
                            )
                        }
                    }
            }
            // Point Bottom
            val kartePointBottom = karteForPoint?.kartePointBottom
            if (kartePointBottom == null) binding.layoutKartePointBottom.root.visibility =
                View.GONE
            else {
                // Same show, load and click pattern as the top slot, with bottom margins instead.
                binding.layoutKartePointBottom.root.visibility = View.VISIBLE
                binding.layoutKartePointBottom.root.findViewById<ImageView>(R.id.image_karte)
                    .apply {
                        layoutParams = LayoutUtil.setKarteBottomMargins(this)
                        val imageUrl = kartePointBottom.imgValue
                        val itemImage = this
                        val imageLoader = Coil.imageLoader(context)
                        val imageRequest = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(itemImage)
                            .build()
                        imageLoader.enqueue(imageRequest)
                        setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                kartePointBottom.linkUrlValue
                            )
                        }
                    }
            }

            // Point Campaign Top
            val kartePointCampaignTop = karteForPoint?.kartePointCampaignTop
            if (kartePointCampaignTop == null) binding.layoutKartePointCampaignTop.root.visibility =
                View.GONE
            else {
                // Campaign-top slot: no margin adjustment, otherwise the same load and click
                // handling.
                binding.layoutKartePointCampaignTop.root.visibility = View.VISIBLE
                binding.layoutKartePointCampaignTop.root.findViewById<ImageView>(R.id.image_karte)
                    .apply {
                        val imageUrl = kartePointCampaignTop.imgValue
                        val itemImage = this
                        val imageLoader = Coil.imageLoader(context)
                        val imageRequest = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(itemImage)
                            .build()
                        imageLoader.enqueue(imageRequest)
                        setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                kartePointCampaignTop.linkUrlValue
                            )
                        }
                    }
            }

            // Point Campaign Bottom
            val kartePointCampaignBottom = karteForPoint?.kartePointCampaignBottom
            if (kartePointCampaignBottom == null) binding.layoutKartePointCampaignBottom.root.visibility =
                View.GONE
            else {
                // Campaign-bottom slot, handled like campaign-top.
                binding.layoutKartePointCampaignBottom.root.visibility = View.VISIBLE
                binding.layoutKartePointCampaignBottom.root.findViewById<ImageView>(R.id.image_karte)
                    .apply {
                        val imageUrl = kartePointCampaignBottom.imgValue
                        val itemImage = this
                        val imageLoader = Coil.imageLoader(context)
                        val imageRequest = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(itemImage)
                            .build()
                        imageLoader.enqueue(imageRequest)
                        setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                kartePointCampaignBottom.linkUrlValue
                            )
                        }
                    }
            }

            // Point PointRiyouTop
            val kartePointPointRiyouTop =
                karteForPoint?.kartePointPointRiyouTop
            if (kartePointPointRiyouTop == null) binding.layoutKartePointPointRiyouTop.root.visibility =
                View.GONE
            else {
                // Last of the five slots, handled like the campaign slots.
                binding.layoutKartePointPointRiyouTop.root.visibility = View.VISIBLE
                binding.layoutKartePointPointRiyouTop.root.findViewById<ImageView>(R.id.image_karte)
                    .apply {
                        val imageUrl = kartePointPointRiyouTop.imgValue
                        val itemImage = this
                        val imageLoader = Coil.imageLoader(context)
                        val imageRequest = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(itemImage)
                            .build()
                        imageLoader.enqueue(imageRequest)
                        setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                kartePointPointRiyouTop.linkUrlValue
                            )
                        }
                    }
            }
        }

        // Returns the root of the binding set up above; every observer and collector registered
        // here is tied to this view's lifecycle.
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // A null current destination counts as leaving the points tab, so the scroll is reset in
        // that case too.
        val currentDestination =
            findNavController().currentDestination
        val isBottomNavigation =
            currentDestination != null && currentDestination.id == R.id.navigation_points
        // 他の画面へ移る場合はスクロール位置を戻す
        if (!isBottomNavigation) {
            // Uses the binding, so this relies on onPause running while the view still exists.
            binding.pointsBaseView.scrollTo(startScroll, startScroll)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive; the
        // binding accessor must not be used after this.
        _binding = null
    }

    /**
     * Inflates one campaign row unattached (the caller adds it), loads campaign.imageUrl into its
     * image_content view with Coil, and opens campaign.websiteUrl when tapped.
     */
    fun createContent(
        campaign: CampaignBannerInfo,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_points_campaign_content, container, false)
        view.findViewById<ImageView>(R.id.image_content).apply {
            val imageUrl = campaign.imageUrl
            val itemImage = this
            val imageLoader = Coil.imageLoader(context)
            val imageRequest = ImageRequest.Builder(context)
                .data(imageUrl)
                .target(itemImage)
                .build()
            imageLoader.enqueue(imageRequest)
            setOnClickListener { WebViewUtils.openWeb(activity, campaign.websiteUrl) }
        }
        return view
    }

    /**
     * Collected on the view's lifecycleScope, so messages are handled only while the view exists.
     * Web messages pass a fixed URL and usually a click event to goWebView. WebWhatIsPonta passes
     * no click event, so no click is recorded for it.
     */
    private fun onMessage(message: PointsViewModel.Message) {
        when (message) {
            // 接続中
            PointsViewModel.Message.ConnectionConnecting -> connectionConnecting()
            // 接続成功
            PointsViewModel.Message.ConnectionSuccess -> connectionSuccess()
            // 接続失敗
            PointsViewModel.Message.ConnectionError -> connectionError()

            // 「au Walletでポイントを使う」
            PointsViewModel.Message.WebUsePointPayment -> goWebView(
                GoWebViewParams(
                    "https://login.card-issuer.example/auwallet/action/direct/login/RW223A1101",
                    ClickEvents.POINT_USE
                )
            )

            // 「au Walletでポイントをたす」
            PointsViewModel.Message.WebUsePointCharge -> goWebView(
                GoWebViewParams(
                    "https://www.card-issuer.example/merit/prepaid/",
                    ClickEvents.POINT_CHARGE
                )
            )

            // 「au Walletの履歴を見る」
            PointsViewModel.Message.WebPointHistory -> goWebView(
                GoWebViewParams(
                    "https://www.point-portal.auone.jp/point/history",
                    ClickEvents.POINT_RECORD
                )
            )

            // 「ポンタポイントガイド」
            PointsViewModel.Message.WebWhatIsPonta -> goWebView(
                GoWebViewParams("https://www.card-issuer.example/merit/pointguide/")
            )

            // 「auWalletで公共料金など支払う」
            PointsViewModel.Message.WebUtilityBills -> goWebView(
                GoWebViewParams(
                    "https://login.card-issuer.example/auwallet/action/direct/login/RW12EA2101",
                    ClickEvents.POINT_PUBLIC_FEE
                )
            )

            // 「auWalletでETCカード」
            PointsViewModel.Message.WebEtcCard -> goWebView(
                GoWebViewParams(
                    "https://login.card-issuer.example/auwallet/action/direct/login/RW12EA1101",
                    ClickEvents.POINT_ETC
                )
            )

            // 「ポイント補充（追加チャージ）」
            PointsViewModel.Message.WebPointChargeMore -> goWebView(
                (GoWebViewParams(
                    "https://www.card-issuer.example/merit/point/",
                    ClickEvents.POINT_MORE
                ))
            )

            // 「au Payマーケット」
            PointsViewModel.Message.WebAuPayMarket -> goWebView(
                GoWebViewParams(
                    "https://www.card-issuer.example/merit/aupaymarket/",
                    ClickEvents.POINT_MARKET
                )
            )

            // 「ポイント運用」
            PointsViewModel.Message.WebPointOperation -> goWebView(
                GoWebViewParams(
                    "https://wallet-inv.auone.jp/",
                    ClickEvents.POINT_OPERATION
                )
            )

            // 「ポイント投資」
            PointsViewModel.Message.WebPointInvestment -> goWebView(
                GoWebViewParams(
                    "https://kabu.com/sp/item/point_fd/default.html",
                    ClickEvents.POINT_INVEST
                )
            )

            // 「ポイントおトクに使う」
            PointsViewModel.Message.WebPointShowMore -> goWebView(
                GoWebViewParams(
                    "https://www.card-issuer.example/merit/privilege/",
                    ClickEvents.POINT_MORE_USE
                )
            )
        }
    }

    /**
     * Shows the shared progress overlay while a request is in flight.
     */
    private fun connectionConnecting() {
        binding.progressBar.root.visibility = View.VISIBLE
    }

    /**
     * Hides the overlay once a request succeeds.
     */
    private fun connectionSuccess() {
        binding.progressBar.root.visibility = View.GONE
    }

    private fun connectionError() {
        if (isConnectionErrorHandling) return
        // Reads errorCode and errorResponse from the view model's connection at the moment the
        // message is handled; errorResponse may be null, which makes the errors passed on below
        // null.
        val connection = viewModel.connection
        // Set before routing, so a second ConnectionError arriving while this one is handled
        // returns at the guard above.
        isConnectionErrorHandling = true
        val errorNavigation = ConnectionStateUtil.errorHandling(
            connection.errorCode,
            connection.errorResponse
        )
        // ToWebNonMember opens a web page, SessionExpire shows an alert that leads to the app top,
        // SystemError and NetworkError open their own error screens, and any other value gets the
        // common error screen.
        when (errorNavigation) {
            ErrorNavigation.ToWebNonMember -> WebViewUtils.openWeb(
                activity,
                "https://www.card-issuer.example/r/app013/"
            )

            ErrorNavigation.SessionExpire -> {
                val directions =
                    PointsFragmentDirections.navigationPointsToNavigationAppTop()
                // Passes the fragment's view, which may be null, together with the directions to
                // the app top destination.
                ConnectionStateUtil.alertSessionExpire(context, directions, view)
            }

            ErrorNavigation.SystemError -> {
                // Requires the host activity to be MainActivity; the cast fails otherwise, and the
                // same holds for the two branches below.
                ErrorFragment.createSystemError(
                    activity as MainActivity,
                    connection.errorResponse?.errors
                )
            }

            ErrorNavigation.NetworkError -> {
                ErrorFragment.createNetworkError(
                    activity as MainActivity,
                    connection.errorResponse?.errors
                )
            }

            else -> {
                ErrorFragment.createCommonError(
                    activity as MainActivity,
                    connection.errorResponse?.errors
                )
            }
        }
    }

    private fun goWebView(goWebViewParams: GoWebViewParams) {
        // A click is recorded only when the params carry a click event; requireContext throws if
        // the fragment is no longer attached.
        goWebViewParams.firebaseClickEvents?.also { clickEvent ->
            AnalyticsUtil.recordClick(requireContext(), karte = clickEvent)
        }
        // Opens the page after any recording, so the click is logged even if opening the page
        // fails.
        WebViewUtils.openWeb(activity, goWebViewParams.webUrl)
    }
}
