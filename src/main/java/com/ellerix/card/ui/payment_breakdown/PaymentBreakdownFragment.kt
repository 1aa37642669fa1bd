/*
 * Shows one month's payment breakdown screen, with four collapsible sections and optional
 * promotional images at the top and bottom. onCreateView binds the layout to
 * PaymentBreakdownViewModel, passes it the navigation arguments and starts the fetch, then
 * observes the view model's LiveData to toggle sections and images. One-off messages from the view
 * model's message flow go through onMessage. That method swaps the progress bar and the content,
 * routes errors to the error screen or the session-expiry alert, opens the fixed web pages, or
 * navigates to the change-payment screen.
 */
package com.ellerix.card.ui.payment_breakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentPaymentBreakdownBinding
import com.ellerix.card.extension.safeNavigate
import com.ellerix.card.extension.subSafeNavigate
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.ui.revo_later_individual_select.GoWebViewParams
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds no screen state of its own; the accordion states and image data are read from the view
 * model, so they stay in PaymentBreakdownViewModel.
 */
class PaymentBreakdownFragment : Fragment() {

    private var _binding: FragmentPaymentBreakdownBinding? = null
    /**
     * Throws if used while _binding is null, so it is only valid after the inflate in onCreateView
     * has run.
     */
    private val binding get() = _binding!!
    private val viewModel: PaymentBreakdownViewModel by viewModels()
    private val fragmentArgs: PaymentBreakdownFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and this fragment as lifecycle owner, so the layout's
        // data-binding expressions update when the view model's observable fields change.
        _binding = FragmentPaymentBreakdownBinding.inflate(
                    inflater,
                    container,
                    false
                ).apply {
                    viewModel = this@PaymentBreakdownFragment.viewModel
                    // viewがviewModelの変化を監視できるようにする
                    lifecycleOwner = this@PaymentBreakdownFragment
                    // The collector is tied to the view lifecycle and is launched before
                    // fetchPaymentDetail, so messages sent during the fetch reach onMessage.
                    this@PaymentBreakdownFragment.viewModel.message.onEach { message ->
                        onMessage(message)
                    }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The view model gets the three values from the navigation arguments before
        // fetchPaymentDetail is called.
        viewModel.fragmentArgs =
            FragmentArgs(
                fragmentArgs.args.tonguingExistence,
                fragmentArgs.args.billingYearMonth,
                fragmentArgs.args.changeableBillingYearMonth
            )
        viewModel.fetchPaymentDetail()
        // Each value from this LiveData records the normal-section analytics event, then shows or
        // hides the detail layout and switches the icon: close when open, open when collapsed. The
        // revo and installment observers below follow the same pattern.
        viewModel.isAccordionNormalOpen.observe(viewLifecycleOwner) {
            AnalyticsUtil.recordClick(
                requireContext(),
                ClickEvents.BREAKDOWN_NORMAL
            )
            if (it) {
                binding.layoutAccordionNormalDetail.visibility = View.VISIBLE
                binding.layoutAccordionNormal.imgBtnAccordion.setImageResource(R.drawable.ic_accordion_close)
            } else {
                binding.layoutAccordionNormalDetail.visibility = View.GONE
                binding.layoutAccordionNormal.imgBtnAccordion.setImageResource(R.drawable.ic_accordion_open)
            }
        }
        viewModel.isAccordionRevoOpen.observe(viewLifecycleOwner) {
            AnalyticsUtil.recordClick(
                requireContext(),
                ClickEvents.BREAKDOWN_REVO
            )
            if (it) {
                binding.layoutAccordionRevoDetail.visibility = View.VISIBLE
                binding.layoutAccordionRevo.imgBtnAccordion.setImageResource(R.drawable.ic_accordion_close)
            } else {
                binding.layoutAccordionRevoDetail.visibility = View.GONE
                binding.layoutAccordionRevo.imgBtnAccordion.setImageResource(R.drawable.ic_accordion_open)
            }
        }
        viewModel.isAccordionInstOpen.observe(viewLifecycleOwner) {
            AnalyticsUtil.recordClick(
                requireContext(),
                ClickEvents.BREAKDOWN_INST
            )
            if (it) {
                binding.layoutAccordionInstallmentDetail.visibility = View.VISIBLE
                binding.layoutAccordionInstallment.imgBtnAccordion.setImageResource(R.drawable.ic_accordion_close)
            } else {
                binding.layoutAccordionInstallmentDetail.visibility = View.GONE
                binding.layoutAccordionInstallment.imgBtnAccordion.setImageResource(R.drawable.ic_accordion_open)
            }
        }
        // Unlike the three sections above, the bonus section toggles without recording any
        // analytics event.
        viewModel.isAccordionBonusOpen.observe(viewLifecycleOwner) {
            if (it) {
                binding.layoutAccordionBonusDetail.visibility = View.VISIBLE
                binding.layoutAccordionBonus.imgBtnAccordion.setImageResource(R.drawable.ic_accordion_close)
            } else {
                binding.layoutAccordionBonusDetail.visibility = View.GONE
                binding.layoutAccordionBonus.imgBtnAccordion.setImageResource(R.drawable.ic_accordion_open)
            }
        }

        // Starts the check whose result arrives through karteForPaymentBreakdown below.
        viewModel.checkKarteForPaymentBreakdown()
        // A null result or a null top or bottom part hides the matching layout, so each image slot
        // is handled on its own.
        viewModel.karteForPaymentBreakdown.observe(viewLifecycleOwner) { kartePaymentBreakdown ->
            val kartePaymentBreakdownTop = kartePaymentBreakdown?.kartePaymentBreakdownTop
            if (kartePaymentBreakdownTop == null) {
                binding.layoutKartePaymentBreakdownTop.root.visibility = View.GONE
            } else {
                binding.layoutKartePaymentBreakdownTop.root.visibility = View.VISIBLE
                val imageView = binding.layoutKartePaymentBreakdownTop.root.findViewById<ImageView>(R.id.image_karte)
                // The top and bottom slots share the image_karte id inside their own layouts, but
                // each gets margins from its own LayoutUtil helper.
                imageView.layoutParams = LayoutUtil.setKarteTopMargins(imageView)
                val url = kartePaymentBreakdownTop.imgValue
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
                // Coil loads the image into the view without blocking. The click listener captures
                // this emission's link, so a later emission replaces both the image and the
                // target.
                imageLoader.enqueue(request)
                // 画像タップで各リンク先に飛ぶようにする。
                imageView.setOnClickListener {
                    WebViewUtils.openWeb(activity, kartePaymentBreakdownTop.linkUrlValue)
                }
            }
            val kartePaymentBreakdownBottom = kartePaymentBreakdown?.kartePaymentBreakdownBottom
            if (kartePaymentBreakdownBottom == null) {
                binding.layoutKartePaymentBreakdownBottom.root.visibility = View.GONE
            } else {
                binding.layoutKartePaymentBreakdownBottom.root.visibility = View.VISIBLE
                val imageView = binding.layoutKartePaymentBreakdownBottom.root.findViewById<ImageView>(R.id.image_karte)
                imageView.layoutParams = LayoutUtil.setKarteBottomMargins(imageView)
                val url = kartePaymentBreakdownBottom.imgValue
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)
                // 画像タップで各リンク先に飛ぶようにする。
                imageView.setOnClickListener {
                    WebViewUtils.openWeb(activity, kartePaymentBreakdownBottom.linkUrlValue)
                }
            }
        }

        return binding.root
    }

    /**
     * Every message is handled on the main thread through the view lifecycle scope. The web
     * messages open fixed login URLs, and each one is paired with the click event that is recorded
     * before opening.
     */
    private fun onMessage(message: PaymentBreakdownViewModel.Message) {
        when (message) {
            PaymentBreakdownViewModel.Message.ConnectionConnecting -> {
                connectionConnecting()
            }
            PaymentBreakdownViewModel.Message.ConnectionSuccess -> {
                connectionSuccess()
            }
            PaymentBreakdownViewModel.Message.ConnectionError -> {
                connectionError()
            }
            // The same event is passed as both click events in goNextView.
            PaymentBreakdownViewModel.Message.ChangePayment -> {
                goNextView(PaymentBreakdownNextView.ChangePayment, ClickEvents.BREAKDOWN_CHANGE_PAYMENT)
            }
            // The unsettled and confirmed variants of each schedule or details page differ only in
            // URL and share one karte click event.
            PaymentBreakdownViewModel.Message.WebUnsettledInstallmentYearlySchedule -> {
                goWebView(
                    GoWebViewParams(
                        "https://login.card-service.example/wallet/action/direct/login/RW213A5102",
                        karteClickEvents = ClickEvents.BREAKDOWN_SCHEDULE
                    )
                )
            }
            PaymentBreakdownViewModel.Message.WebConfirmedInstallmentYearlySchedule -> {
                goWebView(
                    GoWebViewParams(
                        "https://login.card-service.example/wallet/action/direct/login/RW213A5101",
                        karteClickEvents = ClickEvents.BREAKDOWN_SCHEDULE
                    )
                )
            }
            PaymentBreakdownViewModel.Message.WebUnsettledCachingUsageDetails -> {
                goWebView(
                    GoWebViewParams(
                        "https://login.card-service.example/wallet/action/direct/login/RW213A4102",
                        karteClickEvents = ClickEvents.BREAKDOWN_CONFIRM_DETAIL
                    )
                )
            }
            PaymentBreakdownViewModel.Message.WebConfirmedCachingUsageDetails -> {
                goWebView(
                    GoWebViewParams(
                        "https://login.card-service.example/wallet/action/direct/login/RW213A4101",
                        karteClickEvents = ClickEvents.BREAKDOWN_CONFIRM_DETAIL
                    )
                )
            }
            // Here both click events are given by position, so goWebView always records this one.
            PaymentBreakdownViewModel.Message.WebCachingTop -> {
                goWebView(
                    GoWebViewParams(
                        "https://login.card-service.example/wallet/action/direct/login/RW216A7101",
                        ClickEvents.BREAKDOWN_CASHING_SERVICE,
                        ClickEvents.BREAKDOWN_CASHING_SERVICE
                    )
                )
            }
        }
    }

    /**
     * The progress bar and the content view are always switched together, so only one of them
     * shows.
     */
    private fun connectionConnecting() {
        // 処理状況を表示する
        binding.progressBar.root.visibility = View.VISIBLE
        binding.layoutPaymentBreakdownBaseView.visibility = View.GONE
    }

    private fun connectionSuccess() {
        // 処理状況を非表示にする
        binding.progressBar.root.visibility = View.GONE
        binding.layoutPaymentBreakdownBaseView.visibility = View.VISIBLE
    }

    /**
     * Reads errorCode and errorResponse from viewModel.connection and maps them to a navigation
     * choice. Session expiry shows an alert, and the system, network and common cases open the
     * error screen.
     */
    private fun connectionError() {
        viewModel.connection.run {
            when (ConnectionStateUtil.errorHandling(errorCode, this.errorResponse)) {
                ErrorNavigation.SessionExpire -> {
                    ConnectionStateUtil.alertSessionExpireSubActivity(context, activity)
                }
                ErrorNavigation.SystemError -> {
                    goErrorView(createSystemErrorArg())
                }
                ErrorNavigation.NetworkError -> {
                    goErrorView(createNetworkErrorArg())
                }
                ErrorNavigation.CommonError -> {
                    // If no common error arguments can be built, the method returns without
                    // navigating and the screen stays as it is.
                    val errorArgs = createCommonErrorArgs()?: return
                    goErrorView(errorArgs)
                }
                else -> {}
            }
        }
    }

    /**
     * Records the click before navigating, so the event is logged even if navigation does not
     * happen.
     */
    private fun goNextView(next: PaymentBreakdownNextView, clickEvents: ClickEvents) {
        AnalyticsUtil.recordClick(requireContext(), clickEvents, clickEvents)
        when (next) {
            PaymentBreakdownNextView.ChangePayment -> {
                val navDirections = PaymentBreakdownFragmentDirections.actionNavigationPaymentBreakdownToNavigationChangePayment()
                // Passes this fragment's destination id along with the change-payment directions.
                findNavController().subSafeNavigate(
                    navDirections,
                    currentDestinationId = R.id.navigation_payment_breakdown
                )
            }
        }
    }

    /**
     * The page opens whether or not analytics are recorded. The click is recorded only when both
     * the firebase and karte events are non-null, so a params object with only one event opens
     * silently.
     */
    private fun goWebView(goWebViewParams: GoWebViewParams) {
        // クリックイベントが両方指定されていれば記録する
        if (goWebViewParams.firebaseClickEvents != null
            && goWebViewParams.karteClickEvents != null) {
            AnalyticsUtil.recordClick(
                requireContext(),
                goWebViewParams.firebaseClickEvents,
                goWebViewParams.karteClickEvents
            )
        }
        WebViewUtils.openWeb(activity, goWebViewParams.webUrl)
    }

    /**
     * Every error path in connectionError that navigates ends here, going through safeNavigate
     * with the error screen's arguments.
     */
    private fun goErrorView(errorArgs: ErrorArgs) {
        findNavController().safeNavigate(
            PaymentBreakdownFragmentDirections.actionToNavigationError(errorArgs)
        )
    }
}
