/*
 * Shows a confirmation screen for a revo registration, using the specified amount and billing date
 * passed in as navigation arguments, and lets the user tick a confirmation box and submit.
 * Submitting asks the view model to register, and the view model's connectionState LiveData then
 * drives all navigation: a loading destination while Connecting, a completion screen on
 * Completion, or an error route on HasField. Separately, the view model's karte LiveData fills
 * optional top and bottom image banners that open a web page when tapped. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.ellerix.card.ui.revo_before_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentRevoBeforeConfirmBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.SpecifiedAmount
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RevoBeforeConfirmFragment : Fragment() {

    /**
     * Assigned in onCreateView and scoped to this fragment through ViewModelProvider(this), so it
     * outlives view recreation and keeps its state across it.
     */
    private lateinit var viewModel: RevoBeforeConfirmViewModel
    private var _binding: FragmentRevoBeforeConfirmBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so it may only be read while the view exists;
     * the observers below use viewLifecycleOwner for that reason.
     */
    private val binding get() = _binding!!
    private val args: RevoBeforeConfirmFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel = ViewModelProvider(this)[RevoBeforeConfirmViewModel::class.java]
        _binding = FragmentRevoBeforeConfirmBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Lets data-binding expressions in the layout observe the view model's LiveData, and stops
        // them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // 引数の指定額に一致する値、なければ None
        viewModel.specifiedAmount = SpecifiedAmount.values().find {
            // The first enum constant in declaration order whose value matches wins, so duplicate
            // values resolve to the earlier constant.
            it.value == args.specifiedAmount
        } ?: SpecifiedAmount.None

        (DateFormatUtils.toLocalDate(args.billingScheduledDate))?.let {
            // When the date string cannot be converted, toLocalDate yields null and
            // billingScheduledDate keeps its previous value.
            viewModel.billingScheduledDate = it
        }
        // The amount is turned into a string first, and the label shows whatever LongFormatUtils
        // returns for that string.
        binding.textRevoBeforeConfirmationSpecifiedAmount.text =
            LongFormatUtils.toLongOrUnformatted(viewModel.specifiedAmount.amount.toString())

        binding.layoutRevoBeforeConfirmationCheckAvailableAmount.setOnClickListener {
            // 利用可能額確認ページを開く
            WebViewUtils.openWeb(
                activity,
                "https://login.card-issuer.example/wallet/action/direct/login/RW213A3401"
            )
        }

        // 確認チェックボックス
        binding.imgBtnRevoBeforeConfirmationCheck.setOnClickListener {
            viewModel.onClickCheckbox()
            // クリックイベント記録
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_CONF_CONFIRM)
        }

        binding.imgBtnRevoBeforeConfirmation.setOnSingleClickListener {
            // The outcome of the request is not returned here; it reaches the screen only through
            // connectionState, observed below.
            viewModel.contractRevoRegister()
            // クリックイベント記録
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_CONF_COMPLETE)
        }

        // Because view is read with safe calls, every navigation step here does nothing once the
        // view is gone.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ConnectionState.Connecting -> {
                    val action = RevoBeforeConfirmFragmentDirections.actionToNavigationLoading()
                    view?.findNavController()?.navigate(action)
                }

                ConnectionState.Completion -> {
                    // Pops the loading destination pushed on Connecting before navigating, so the
                    // completion screen is not stacked above it.
                    view?.findNavController()?.popBackStack(/*通信中ダイアログ*/)
                    val action = RevoBeforeConfirmFragmentDirections
                        .actionToNavigationRevoBeforeComplete()
                    view?.findNavController()?.navigate(action)
                    // Resetting after navigating stops a redelivered Completion value from
                    // navigating a second time when the view is recreated and the LiveData
                    // re-emits.
                    viewModel.connectionStateReset()
                }

                ConnectionState.HasField -> {
                    view?.findNavController()?.popBackStack(/*通信中ダイアログ*/)
                    // The reset comes before error routing for the same reason: a re-emitted
                    // HasField would otherwise pop and route again.
                    viewModel.connectionStateReset()

                    // The error code and response are classified here; any result not listed falls
                    // to else and leaves the user on this screen.
                    when (ConnectionStateUtil.errorHandling(
                        viewModel.connection.errorCode,
                        viewModel.connection.errorResponse
                    )) {
                        ErrorNavigation.SessionExpire -> {
                            ConnectionStateUtil.alertSessionExpireSubActivity(
                                context,
                                activity
                            )
                        }
                        ErrorNavigation.SystemError -> {
                            val action = RevoBeforeConfirmFragmentDirections
                                .actionToNavigationError(
                                    viewModel.connection.createSystemErrorArg()
                                )
                            view?.findNavController()?.navigate(action)
                        }
                        ErrorNavigation.NetworkError -> {
                            val action = RevoBeforeConfirmFragmentDirections
                                .actionToNavigationError(
                                    viewModel.connection.createNetworkErrorArg()
                                )
                            view?.findNavController()?.navigate(action)
                        }
                        ErrorNavigation.CommonError -> {
                            // When no common-error arguments can be built, nothing navigates, and
                            // because the state is already reset the screen simply stays.
                            viewModel.connection.createCommonErrorArgs()?.let {
                                val action = RevoBeforeConfirmFragmentDirections
                                    .actionToNavigationError(it)
                                view?.findNavController()?.navigate(action)
                            }
                        }
                        else -> {}
                    }
                }

                else -> {}
            }
        }

        // Starts the banner lookup; its result is delivered asynchronously to the observer
        // registered just after this call.
        viewModel.checkKarteForArakajimerevoKakunin()
        viewModel.karteForRevoBeforeConfirm.observe(viewLifecycleOwner) {
            binding.run {
                // A null payload hides both the top and bottom banners.
                val topKarte = it?.karteRevoBeforeConfirmTop
               if (topKarte == null) {
                    (layoutKarteArakajimerevoKakuninTop.root as View).visibility = View.GONE
                } else {
                    (layoutKarteArakajimerevoKakuninTop.root as View).visibility = View.VISIBLE
                    // The banner's ImageView is found by id inside the included layout, so this
                    // relies on that layout containing image_karte.
                    with(layoutKarteArakajimerevoKakuninTop.root.findViewById<ImageView>(R.id.image_karte)) {
                        // The top banner takes top margins, while the bottom banner takes vertical
                        // margins.
                        layoutParams = LayoutUtil.setKarteTopMargins(this)
                        // Coil loads the image asynchronously into this view; the click listener
                        // captures topKarte, so the link always matches the data that set the
                        // image.
                        Coil.imageLoader(this.context).enqueue(
                            ImageRequest.Builder(this.context)
                                .data(topKarte.imgValue)
                                .target(this)
                                .build()
                        )
                        setOnClickListener {
                            WebViewUtils.openWeb(
                                activity, topKarte.linkUrlValue
                            )
                        }
                    }
                }

                // Handled independently of the top banner, so either one can be shown while the
                // other is hidden.
                val btmKarte = it?.karteRevoBeforeConfirmBottom
                if (btmKarte == null) {
                    (layoutKarteArakajimerevoKakuninBottom.root as View).visibility = View.GONE
                } else {
                    (layoutKarteArakajimerevoKakuninBottom.root as View).visibility = View.VISIBLE
                    with(layoutKarteArakajimerevoKakuninBottom.root.findViewById<ImageView>(R.id.image_karte)) {
                        layoutParams = LayoutUtil.setKarteVerticalMargins(this)
                        Coil.imageLoader(this.context).enqueue(
                            ImageRequest.Builder(this.context)
                                .data(btmKarte.imgValue)
                                .target(this)
                                .build()
                        )
                        setOnClickListener {
                            WebViewUtils.openWeb(
                                activity, btmKarte.linkUrlValue
                            )
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        _binding = null
    }
}
