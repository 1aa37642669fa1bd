/*
 * Confirm screen for moving chosen statements to later revolving payment. It hands the payment
 * list from the navigation arguments to the ViewModel and inflates one content row per entry. It
 * then reacts to the ViewModel's Message flow: on connecting it opens the loading destination. On
 * success it pops the loading destination and opens the complete screen, and on error it pops it
 * and routes to the error screen. On agree it only records analytics. Two banner slots follow a
 * LiveData, and the binding is dropped in onDestroyView.
 */
package com.ellerix.card.ui.revo_later_individual_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentRevoLaterIndividualConfirmBinding
import com.ellerix.card.databinding.FragmentRevoLaterIndividualConfirmContentBinding
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.KarteVariablesValues
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RevoLaterIndividualConfirmFragment : Fragment() {
    /**
     * The list arrives from navigation and is copied with toList before the ViewModel gets it.
     */
    private val args: RevoLaterIndividualConfirmFragmentArgs by navArgs()
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives view recreation but
     * not the fragment itself.
     */
    private lateinit var viewModel: RevoLaterIndividualConfirmViewModel
    private var _binding: FragmentRevoLaterIndividualConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[RevoLaterIndividualConfirmViewModel::class.java]
        _binding = FragmentRevoLaterIndividualConfirmBinding.inflate(inflater, container, false)

        // Set before the binding reads the count and the total from it.
        viewModel.paymentDetailList = args.paymentDetailInfoList.toList()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Rows are inflated without being attached and are then added to layoutContents in list
        // order. Every row shares the same ViewModel.
        viewModel.paymentDetailList.forEach {
            val content = FragmentRevoLaterIndividualConfirmContentBinding.inflate(inflater, container, false)
            content.viewModel = viewModel
            content.usageDetailPaymentDetailInfo = it
            binding.layoutContents.addView(content.root)
        }

        // Collection runs in the view lifecycle scope, so it stops with the view and starts again
        // with each new view.
        viewModel.message.onEach(this::onMessage).launchIn(viewLifecycleOwner.lifecycleScope)

        // The request comes before observe. LiveData then hands the newest value to the observer,
        // whether that is the initial one or the one just posted.
        viewModel.checkKarteForRevoLaterIndividualConfirm()
        // A null value hides both slots through showKarte.
        viewModel.karteForRevoLaterIndividualConfirm.observe(viewLifecycleOwner) { karte ->
            showKarte(binding.layoutKarteAtoderevoKakuninTop.root, karte?.karteRevoLaterIndividualConfirmTop, true)
            showKarte(binding.layoutKarteAtoderevoKakuninBottom.root, karte?.karteRevoLaterIndividualConfirmBottom, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onMessage(message: RevoLaterIndividualConfirmViewModel.Message) {
        when (message) {
            RevoLaterIndividualConfirmViewModel.Message.ConnectionConnecting -> {
                view?.findNavController()
                    ?.navigate(RevoLaterIndividualConfirmFragmentDirections.actionToNavigationLoading())
            }
            RevoLaterIndividualConfirmViewModel.Message.ConnectionSuccess -> {
                // The loading dialog is closed before the complete screen opens.
                view?.findNavController()?.popBackStack()
                view?.findNavController()
                    ?.navigate(RevoLaterIndividualConfirmFragmentDirections.actionToRevoLaterIndividualComplete())
                // The connection state is cleared only after the navigation that used it has been
                // issued.
                viewModel.connection.clearState()
            }
            RevoLaterIndividualConfirmViewModel.Message.ConnectionError -> {
                // The loading destination is popped first here too, so the error screen does not
                // open on top of it.
                view?.findNavController()?.popBackStack()
                viewModel.connection.clearState()
                connectionError()
            }
            // Only analytics are recorded here; the request itself is started by the ViewModel.
            RevoLaterIndividualConfirmViewModel.Message.RevoLaterIndividualAgree -> {
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_CONF_COMPLETE)
            }
        }
    }

    /**
     * Maps the connection's errorCode and errorResponse to an ErrorNavigation. SessionExpire shows
     * an alert and yields no arguments. The three error kinds build arguments from the connection,
     * and any other result navigates nowhere. Example: a SystemError result leads to
     * createSystemErrorArg, then to the error destination with those arguments.
     */
    private fun connectionError() {
        val connection = viewModel.connection
        val errorArgs: ErrorArgs? = when (
            ConnectionStateUtil.errorHandling(connection.errorCode, connection.errorResponse)
        ) {
            ErrorNavigation.SessionExpire -> {
                ConnectionStateUtil.alertSessionExpireSubActivity(context, activity)
                null
            }
            ErrorNavigation.SystemError -> connection.createSystemErrorArg()
            ErrorNavigation.NetworkError -> connection.createNetworkErrorArg()
            ErrorNavigation.CommonError -> connection.createCommonErrorArgs()
            else -> null
        }
        errorArgs?.let {
            view?.findNavController()
                ?.navigate(RevoLaterIndividualConfirmFragmentDirections.actionToNavigationError(it))
        }
    }

    /**
     * Shows the banner of one Karte slot, or hides the slot when it has no values.
     */
    private fun showKarte(layout: View, values: KarteVariablesValues?, isTop: Boolean) {
        if (values == null) {
            layout.visibility = View.GONE
            return
        }
        // Set on every call, because an earlier null value may have hidden this slot.
        layout.visibility = View.VISIBLE
        val imageView = layout.findViewById<ImageView>(R.id.image_karte)
        // The top slot gets top margins and the bottom slot gets vertical margins. The params
        // LayoutUtil returns replace the view's own.
        imageView.layoutParams = if (isTop) {
            LayoutUtil.setKarteTopMargins(imageView)
        } else {
            LayoutUtil.setKarteVerticalMargins(imageView)
        }
        // Coil loads the image in the background and sets it on the view later; this method does
        // not wait for it.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(values.imgValue)
                .target(imageView)
                .build()
        )
        // Each call replaces the listener, so a click opens the link of the values last shown.
        imageView.setOnClickListener {
            WebViewUtils.openWeb(activity, values.linkUrlValue)
        }
    }
}
