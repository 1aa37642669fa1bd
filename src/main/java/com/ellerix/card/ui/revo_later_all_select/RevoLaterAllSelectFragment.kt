/*
 * Shows a screen that fetches the billing amount, picks a billing month and lists its usage
 * details, then sends the user on to a confirm screen after they confirm. The chain runs in order:
 * a service-availability check, then fetchAmountBilling, then a month check against the navigation
 * argument, then fetchUsageDetailPayment, and finally inquirePaymentMonth on the confirm tap.
 * Three observers share viewModel.connection.connectionState. One shows progress and routes
 * errors, one lays out the detail or no-detail view, and one navigates once the view model holds
 * both a month and a response time. The billing month chosen from the amount response is stored in
 * the view model, and the confirm tap and the final navigation both read it.
 */
package com.ellerix.card.ui.revo_later_all_select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.databinding.FragmentRevoLaterAllSelectBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.RevolvingChangeAllDetail
import com.ellerix.card.util.WebViewUtils

class RevoLaterAllSelectFragment : Fragment() {
    /**
     * Holds the inflated views; it is assigned in onCreateView before any observer can touch it.
     */
    private var _binding: FragmentRevoLaterAllSelectBinding? = null

    /**
     * Throws NullPointerException if read while _binding is null, so it is only meaningful from
     * onCreateView onward.
     */
    val binding: FragmentRevoLaterAllSelectBinding get() = _binding!!

    /**
     * Its nested billingYearMonth may be null, which lets the response pick the month instead of
     * the caller.
     */
    private val args: RevoLaterAllSelectFragmentArgs by navArgs()

    /**
     * Holds work that needs the fragment's root view, which `view` does not return until
     * onCreateView has returned.
     */
    private var onViewCreatedCallback: (() -> Unit)? = null

    /**
     * Assigned at the start of onCreateView and scoped to this fragment through
     * ViewModelProvider(this), so every observer below must be registered after it.
     */
    lateinit var viewModel: RevoLaterSelectAllViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs a deferred navigation, if one was queued, now that `view` is no longer null.
        onViewCreatedCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must come first, because every later line reads viewModel.
        viewModel = ViewModelProvider(this)[RevoLaterSelectAllViewModel::class.java]
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentRevoLaterAllSelectBinding.inflate(inflater, container, false)

        // 通信中はプログレスを表示し、エラー時はエラー内容に応じて遷移する
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Hides both content layouts while a request is running, so stale content never
                // shows under the progress bar.
                ConnectionState.Connecting -> {
                    binding.progressBar.root.visibility = View.VISIBLE
                    binding.layoutRevoLaterSelectAll.visibility = View.GONE
                    binding.layoutRevoLaterSelectAllNoDetail.visibility = View.GONE
                }
                // Maps the stored error code and response to one navigation kind; kinds not listed
                // below are ignored.
                ConnectionState.HasField -> {
                    val errorNav =
                        ConnectionStateUtil.errorHandling(
                            viewModel.connection.errorCode,
                            viewModel.connection.errorResponse
                        )
                    when (errorNav) {
                        // Uses the fragment's context and activity for the alert, and either may
                        // be null if the fragment is detached.
                        ErrorNavigation.SessionExpire -> ConnectionStateUtil.alertSessionExpireSubActivity(
                            this@RevoLaterAllSelectFragment.context,
                            this@RevoLaterAllSelectFragment.activity
                        )
                        ErrorNavigation.SystemError -> {
                            val errorArg = viewModel.connection.createSystemErrorArg()
                            view?.findNavController()?.navigate(
                                RevoLaterAllSelectFragmentDirections.actionToNavigationError(
                                    errorArg
                                )
                            )
                        }
                        ErrorNavigation.NetworkError -> {
                            val errorArg = viewModel.connection.createNetworkErrorArg()
                            view?.findNavController()?.navigate(
                                RevoLaterAllSelectFragmentDirections.actionToNavigationError(
                                    errorArg
                                )
                            )
                        }
                        ErrorNavigation.CommonError -> {
                            // If no common error arguments can be built, the observer returns
                            // without navigating.
                            val errorArg =
                                viewModel.connection.createCommonErrorArgs() ?: return@observe
                            view?.findNavController()?.navigate(
                                RevoLaterAllSelectFragmentDirections.actionToNavigationError(
                                    errorArg
                                )
                            )
                        }
                        else -> Unit
                    }
                }
                else -> {}
            }
        }

        // Read once here, so the observer below compares each response against the same argument.
        val billingYearMonthArg = args.args.billingYearMonth
        val error = viewModel.checkServiceAvailability()

        // An empty result means the service is available and the billing amount is requested. Any
        // other value is passed as the ErrorArgs code once the view exists. The observers below
        // are registered in both cases.
        if (error.isEmpty()) {
            viewModel.fetchAmountBilling()
        } else {
            // Navigation can't run here because `view` is still null inside onCreateView, so it is
            // queued for onViewCreated.
            onViewCreatedCallback = {
                val action =
                    RevoLaterAllSelectFragmentDirections.actionToNavigationError(
                        ErrorArgs(
                            error
                        )
                    )
                view?.findNavController()?.navigate(action)
            }
        }

        viewModel.amountBillingInfo.observe(viewLifecycleOwner) {
            // Ignores the null value before any response has arrived.
            if (it == null) return@observe
            val paymentChangeableBillingYearMonth = it.paymentChangeableBillingYearMonth
            val tonguingState = it.tonguingState
            // With a null argument, the response's month is used. With an argument, it must equal
            // that month. For example, argument A against response month A fetches details for A,
            // while argument B against response month A goes to the error screen.
            when (billingYearMonthArg) {
                null -> {
                    // An empty changeable month with no argument is treated as not eligible, so
                    // the code navigates to the error screen and stops.
                    if (paymentChangeableBillingYearMonth == "") {
                        val action =
                            RevoLaterAllSelectFragmentDirections.actionToNavigationError(
                                ErrorArgs(ErrorType.NonTargetForRevoLaterAll.code)
                            )
                        view?.findNavController()?.navigate(action)
                        return@observe
                    }
                    // The month is stored before fetching, because the confirm tap and the
                    // navigation observer both read viewModel.billingYearMonth later.
                    viewModel.billingYearMonth = paymentChangeableBillingYearMonth
                    viewModel.fetchUsageDetailPayment(
                        paymentChangeableBillingYearMonth,
                        tonguingState
                    )
                }
                paymentChangeableBillingYearMonth -> {
                    viewModel.billingYearMonth = paymentChangeableBillingYearMonth
                    viewModel.fetchUsageDetailPayment(
                        paymentChangeableBillingYearMonth,
                        tonguingState
                    )
                }
                else -> {
                    val action =
                        RevoLaterAllSelectFragmentDirections.actionToNavigationError(
                            ErrorArgs(
                                ErrorType.NonTargetForRevoLaterAll.code
                            )
                        )
                    view?.findNavController()?.navigate(action)
                    return@observe
                }
            }
        }

        // Runs whichever branch is taken. Its results arrive through karteForRevoLaterAllSelect,
        // which list() or noList() observe.
        viewModel.checkKarteForRevoLaterAllSelect()

        // 通信完了時に明細の有無に応じて表示を切り替える
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { state ->
            val usageDetailPaymentInfo = viewModel.usageDetailPaymentBillingInfo.value ?: return@observe
            if (state != ConnectionState.Completion) return@observe
            binding.progressBar.root.visibility = View.GONE
            // Shows the detail view only when the info has details and revolvingChangeable is not
            // Disable. Every other case shows the no-detail view.
            if (usageDetailPaymentInfo.hasDetailInfo &&
                usageDetailPaymentInfo.revolvingChangeable != RevolvingChangeAllDetail.Disable
            ) {
                binding.layoutRevoLaterSelectAll.visibility = View.VISIBLE
                binding.layoutRevoLaterSelectAllNoDetail.visibility = View.GONE

                val paymentDate = usageDetailPaymentInfo.paymentDateFormatted
                // If the payment date is null, both the year and the month placeholders are filled
                // with 0.
                binding.revoLaterSelectAllChangeDate.text = context?.getString(
                    R.string.revo_later_select_all_change_date,
                    paymentDate?.year ?: 0,
                    paymentDate?.monthValue ?: 0
                )
                binding.revoLaterSelectAllChangeAmount.text =
                    usageDetailPaymentInfo.formattedRevolvingChangeAvailableAmount

                // This is registered inside the Completion branch. Clearing the container before
                // adding rows means each new list replaces the old rows instead of appending to
                // them.
                viewModel.usageDetailPaymentDetailList.observe(viewLifecycleOwner) {
                    // 利用明細一覧表示
                    binding.layoutContentList.removeAllViews()
                    it.forEach { item ->
                        binding.layoutContentList.addView(createContent(item, inflater, container))
                    }
                }

                binding.imgBtnConfirmRevoAvailableAmount.setOnSingleClickListener {
                    WebViewUtils.openWeb(
                        activity,
                        "https://login.cardservice.example/wallet/action/direct/login/RW213A3401"
                    )
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_ALL_CONFIRM_AMOUNT)
                }

                binding.imgBtnConfirm.setOnSingleClickListener {
                    // Starts the month inquiry only when a month is stored. Without one, the tap
                    // only records analytics.
                    viewModel.billingYearMonth?.let { it1 -> viewModel.inquirePaymentMonth(it1) }
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_ALL_CONFIRM_RESULT)
                }

                // Hides the no-detail banners here, while list() decides on the has-detail
                // banners.
                binding.layoutKarteAtoderevoNyuuryokuNoMeisaiTop.root.visibility = View.GONE
                binding.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom.root.visibility = View.GONE
                list()

            } else {
                // This branch covers both missing details and a Disable change state.
                binding.layoutRevoLaterSelectAll.visibility = View.GONE
                binding.layoutRevoLaterSelectAllNoDetail.visibility = View.VISIBLE

                binding.cardRevoBefore.setOnSingleClickListener {
                    val action =
                        RevoLaterAllSelectFragmentDirections.actionToNavigationRevoBeforeSelect()
                    view?.findNavController()?.navigate(action)
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_ALL_BEFORE_REVO)
                }

                binding.cardCaching.setOnSingleClickListener {
                    WebViewUtils.openWeb(
                        activity,
                        "https://login.cardservice.example/wallet/action/direct/login/RW216A7101"
                    )
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_ALL_CASHING)
                }
                // This is the reverse of the detail branch: the has-detail banners are hidden and
                // noList() handles the no-detail ones.
                binding.layoutKarteAtoderevoNyuuryokuHasMeisaiTop.root.visibility = View.GONE
                binding.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom.root.visibility = View.GONE
                noList()
            }
        }

        viewModel.connection.connectionState.observe(viewLifecycleOwner) { state ->
            val billingYearMonth = viewModel.billingYearMonth ?: return@observe
            val responseReceivedTime = viewModel.responseReceivedTime ?: return@observe
            if (state == ConnectionState.Completion) {
                // The billing and excess amounts are read at this Completion and passed as
                // navigation arguments together with the month and time.
                val billingAmount = viewModel.billingAmount

                val action =
                    RevoLaterAllSelectFragmentDirections.actionToNavigationRevoLaterAllConfirm(
                        billingYearMonth,
                        billingAmount,
                        viewModel.excessAmount,
                        responseReceivedTime
                    )
                view?.findNavController()?.navigate(action)
                // Called only after the action was built, so the values passed to the confirm
                // screen are read before clear runs.
                viewModel.clear()
            }
        }

        return binding.root
    }

    /**
     * Builds one usage row. It inflates against container only for layout params and leaves
     * attachment to the caller's addView.
     */
    fun createContent(
        statement: UsageDetailPaymentDetailInfo,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false, so the view is returned detached and layoutContentList adds it.
        val view = inflater.inflate(
            R.layout.fragment_revo_later_all_select_content,
            container,
            false
        )
        view.findViewById<TextView>(R.id.text_store).text = statement.useStore
        view.findViewById<TextView>(R.id.text_date).text = statement.formattedUseDate
        view.findViewById<TextView>(R.id.text_type).text = statement.user
        view.findViewById<TextView>(R.id.text_value).text = statement.formattedUseAmount
        // Each of the four text fields is copied as given, with no formatting here.
        return view
    }

    // 明細が一件以上あるときの表示
    private fun list() {
        // A null info object hides both the top banner and the bottom banner of the has-detail
        // layout.
        viewModel.karteForRevoLaterAllSelect.observe(viewLifecycleOwner) { karteRevoLaterAllSelectInfo ->
            when (val top = karteRevoLaterAllSelectInfo?.karteRevoLaterAllSelectTop) {
                null -> {
                    binding.layoutKarteAtoderevoNyuuryokuHasMeisaiTop.root.visibility = View.GONE
                }
                else -> {
                    // Made visible before the image loads, so the slot exists while Coil fills it
                    // asynchronously.
                    binding.layoutKarteAtoderevoNyuuryokuHasMeisaiTop.root.visibility = View.VISIBLE
                    val imgTop = binding.layoutKarteAtoderevoNyuuryokuHasMeisaiTop.root
                        .findViewById<ImageView>(R.id.image_karte)
                    // The top banner gets top margins, while the bottom banner below gets vertical
                    // margins.
                    imgTop.layoutParams =
                        LayoutUtil.setKarteTopMargins(
                            imgTop
                        )
                    // Loading goes through Coil's shared loader for the view's context, with the
                    // ImageView as the target.
                    Coil.imageLoader(imgTop.context).enqueue(
                        ImageRequest.Builder(imgTop.context)
                            .data(top.imgValue)
                            .target(imgTop)
                            .build()
                    )
                    // Captures this emission's link, so a tap opens the URL from the latest info
                    // that was shown.
                    imgTop.setOnClickListener {
                        WebViewUtils.openWeb(
                            activity,
                            top.linkUrlValue
                        )
                    }
                }
            }

            // The bottom banner follows the same rule as the top one. Null hides it, and otherwise
            // it is shown, loaded and linked on its own.
            when (val bottom = karteRevoLaterAllSelectInfo?.karteRevoLaterAllSelectBottom) {
                null -> {
                    binding.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom.root.visibility = View.GONE
                }
                else -> {
                    binding.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom.root.visibility =
                        View.VISIBLE
                    val imgBottom = binding.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom.root
                        .findViewById<ImageView>(R.id.image_karte)
                    imgBottom.layoutParams =
                        LayoutUtil.setKarteVerticalMargins(
                            imgBottom
                        )
                    Coil.imageLoader(imgBottom.context).enqueue(
                        ImageRequest.Builder(imgBottom.context)
                            .data(bottom.imgValue)
                            .target(imgBottom)
                            .build()
                    )
                    imgBottom.setOnClickListener {
                        WebViewUtils.openWeb(
                            activity,
                            bottom.linkUrlValue
                        )
                    }
                }
            }
        }
    }

    // 明細が無いときの表示
    private fun noList() {
        // Mirrors list() but drives the no-detail layouts; a null info object hides both banners.
        viewModel.karteForRevoLaterAllSelect.observe(viewLifecycleOwner) { karteRevoLaterAllSelectInfo ->
            when (val top = karteRevoLaterAllSelectInfo?.karteRevoLaterAllSelectTop) {
                null -> {
                    binding.layoutKarteAtoderevoNyuuryokuNoMeisaiTop.root.visibility = View.GONE
                }
                else -> {
                    binding.layoutKarteAtoderevoNyuuryokuNoMeisaiTop.root.visibility = View.VISIBLE
                    val imgTop = binding.layoutKarteAtoderevoNyuuryokuNoMeisaiTop.root
                        .findViewById<ImageView>(R.id.image_karte)
                    // Uses the same top-margin helper as the has-detail top banner, so both
                    // variants line up the same way.
                    imgTop.layoutParams =
                        LayoutUtil.setKarteTopMargins(
                            imgTop
                        )
                    Coil.imageLoader(imgTop.context).enqueue(
                        ImageRequest.Builder(imgTop.context)
                            .data(top.imgValue)
                            .target(imgTop)
                            .build()
                    )
                    imgTop.setOnClickListener {
                        WebViewUtils.openWeb(
                            activity,
                            top.linkUrlValue
                        )
                    }
                }
            }

            // The bottom banner is handled independently, so a top-only info shows just the top
            // slot.
            when (val bottom = karteRevoLaterAllSelectInfo?.karteRevoLaterAllSelectBottom) {
                null -> {
                    binding.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom.root.visibility = View.GONE
                }
                else -> {
                    binding.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom.root.visibility =
                        View.VISIBLE
                    val imgBottom = binding.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom.root
                        .findViewById<ImageView>(R.id.image_karte)
                    // Gets the vertical-margin helper, matching the bottom banner of the
                    // has-detail layout.
                    imgBottom.layoutParams =
                        LayoutUtil.setKarteVerticalMargins(
                            imgBottom
                        )
                    Coil.imageLoader(imgBottom.context).enqueue(
                        ImageRequest.Builder(imgBottom.context)
                            .data(bottom.imgValue)
                            .target(imgBottom)
                            .build()
                    )
                    // Opens the bottom banner's own link, not the top one's.
                    imgBottom.setOnClickListener {
                        WebViewUtils.openWeb(
                            activity,
                            bottom.linkUrlValue
                        )
                    }
                }
            }
        }
    }
}
