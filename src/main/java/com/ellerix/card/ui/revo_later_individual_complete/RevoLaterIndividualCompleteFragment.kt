/*
 * Runs the completion screen of the per-statement revolving change. It starts the banner fetch,
 * shows a progress bar while the state is Connecting, and routes HasField either to the error
 * screen or to a session-expiry alert. Banners come from the view model's campaigns LiveData, not
 * from a Completion state. Buttons reopen the statement selection, open RevoBeforeSelect, or
 * finish the sub activity naming the main-screen tab to show. Four Karte slots are redrawn from
 * one LiveData, and a fifth slot is always hidden.
 */
package com.ellerix.card.ui.revo_later_individual_complete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.FragmentRevoLaterIndividualCompleteBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.KarteVariablesValues
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * あとからリボ(明細選択)完了画面
 */
@AndroidEntryPoint
class RevoLaterIndividualCompleteFragment : Fragment() {
    private lateinit var viewModel: RevoLaterIndividualCompleteViewModel
    private var _binding: FragmentRevoLaterIndividualCompleteBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so a configuration change keeps the same view model and its
        // fetched data.
        viewModel = ViewModelProvider(this)[RevoLaterIndividualCompleteViewModel::class.java]
        _binding = FragmentRevoLaterIndividualCompleteBinding.inflate(inflater, container, false)

        // Runs on every onCreateView, so coming back to this screen fetches the banners again.
        viewModel.fetchCampaignBanner()

        // Every state updates the progress bar before the error check, so the bar also hides on
        // success and failure.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.root.visibility =
                if (state == ConnectionState.Connecting) View.VISIBLE else View.GONE
            // Only HasField goes on to the error handling below.
            if (state != ConnectionState.HasField) return@observe
            val connection = viewModel.connection
            // Same mapping as on the whole-month screen: SessionExpire shows an alert and, like
            // any unlisted kind, gives null, which stops here without navigating.
            val errorArgs = when (ConnectionStateUtil.errorHandling(connection.errorCode, connection.errorResponse)) {
                ErrorNavigation.SystemError -> connection.createSystemErrorArg()
                ErrorNavigation.NetworkError -> connection.createNetworkErrorArg()
                ErrorNavigation.CommonError -> connection.createCommonErrorArgs()
                ErrorNavigation.SessionExpire -> {
                    ConnectionStateUtil.alertSessionExpireSubActivity(context, activity)
                    null
                }
                else -> null
            } ?: return@observe
            // The safe calls make this a no-op when no view or nav controller is found.
            view?.findNavController()
                ?.navigate(RevoLaterIndividualCompleteFragmentDirections.actionToNavigationError(errorArgs))
        }

        // Rebuilt from scratch on each emission: old rows are removed first, and the leading
        // spacer is added only when at least one banner exists.
        viewModel.campaigns.observe(viewLifecycleOwner) { campaigns ->
            binding.layoutCampaigns.visibility = if (campaigns.isEmpty()) View.GONE else View.VISIBLE
            val contentList = binding.layoutCampaignsContentList
            contentList.removeAllViews()
            // Example: an empty list hides the section and leaves no children; three banners give
            // four children, the spacer plus three rows.
            if (campaigns.isNotEmpty()) contentList.addView(LayoutUtil.createSpace(context, 20))
            campaigns.forEach { campaign ->
                val content = inflater.inflate(R.layout.fragment_points_campaign_content, container, false)
                val imageView = content.findViewById<ImageView>(R.id.image_content)
                // Each image is loaded asynchronously into its view by Coil's shared loader.
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(campaign.imageUrl).target(imageView).build()
                )
                imageView.setOnSingleClickListener {
                    WebViewUtils.openWeb(activity, campaign.websiteUrl)
                }
                contentList.addView(content)
            }
        }

        // Other statements of the month can be changed too.
        binding.imgBtnRevoLater.setOnSingleClickListener {
            // Passes a newly built args object with its default values.
            navigate(
                RevoLaterIndividualCompleteFragmentDirections
                    .actionToNavigationRevoLaterIndividualSelect(RevoLaterIndividualSelectArgs()),
                ClickEvents.REVO_COMP_REVO
            )
        }

        // The activity is told to finish before the click is recorded; both run in the same tap.
        binding.imgBtnCheck.setOnSingleClickListener {
            finishTo(R.id.navigation_usage_details)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_COMP_CONFIRM)
        }

        binding.imgBtnHome.setOnSingleClickListener {
            finishTo(R.id.navigation_home)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_COMP_HOME)
        }

        // Decided once per view creation from the view model, with no observer.
        binding.layoutRevoBefore.visibility =
            if (viewModel.isRevoLaterConfiguredOrCannotRegister()) View.GONE else View.VISIBLE
        binding.imgBtnRevoBefore.setOnSingleClickListener {
            navigate(
                RevoLaterIndividualCompleteFragmentDirections.actionToNavigationRevoBeforeSelect(),
                ClickEvents.REVO_COMP_BEFORE_REVO
            )
        }

        // The layout's slot for another revolving change has no Karte variable.
        binding.layoutKarteAtoderevoKanryouAtoderevo.root.visibility = View.GONE
        // Requested before observe; LiveData delivers the latest value once the observer is
        // registered.
        viewModel.checkKarteForRevoLaterIndividualComplete()
        // The four fields fill the top, bottom and two inline slots in that order; only the top
        // and bottom slots get margins from LayoutUtil.
        viewModel.karteForRevoLaterIndividualComplete.observe(viewLifecycleOwner) { karte ->
            showKarte(binding.layoutKarteAtoderevoKanryouTop.root, karte?.karteRevoLaterAllCompleteTop, LayoutUtil::setKarteTopMargins)
            showKarte(binding.layoutKarteAtoderevoKanryouBottom.root, karte?.karteRevoLaterAllCompleteBottom, LayoutUtil::setKarteBottomMargins)
            showKarte(binding.layoutKarteAtoderevoKanryouHenkoukakunin.root, karte?.karteRevoLaterAllCompleteHenkouKakunin, null)
            showKarte(binding.layoutKarteAtoderevoKanryouArakajimerevo.root, karte?.karteRevoLaterAllCompleteArakajimeRevo, null)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Navigates only while this screen is current, so a second quick tap does nothing.
     */
    private fun navigate(direction: NavDirections, clickEvent: ClickEvents) {
        if (findNavController().currentDestination?.id == R.id.revo_later_individual_complete) {
            // The click is recorded only when navigation actually happens.
            findNavController().navigate(direction)
            AnalyticsUtil.recordClick(requireContext(), clickEvent)
        }
    }

    /**
     * Closes the sub screens; the main screen then shows [backNavId].
     */
    private fun finishTo(backNavId: Int) {
        // BACK_NAV_ID carries the destination id in the result; with no activity attached, both
        // calls are skipped.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(SubActivity.BACK_NAV_ID, backNavId))
        activity?.finish()
    }

    /**
     * Shows the banner of one Karte slot, or hides the slot when it has no values. Slots given no
     * margins keep those of the layout.
     */
    private fun showKarte(layout: View, values: KarteVariablesValues?, margins: ((ImageView) -> ViewGroup.MarginLayoutParams)?) {
        // A null slot is hidden and keeps any earlier listener, which cannot be tapped while
        // hidden.
        if (values == null) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        val imageView = layout.findViewById<ImageView>(R.id.image_karte)
        // The given function builds the params from the image view, and they replace the view's
        // current params.
        margins?.let { imageView.layoutParams = it(imageView) }
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(values.imgValue).target(imageView).build()
        )
        // Setting the listener on each redraw replaces the earlier one, so a slot opens only its
        // latest link.
        imageView.setOnClickListener {
            WebViewUtils.openWeb(activity, values.linkUrlValue)
        }
    }
}
