/*
 * Shows the campaigns that have not ended, together with optional top and bottom banner images. On
 * view creation it asks the activity-scoped CampaignsViewModel to check for banner data and to
 * fetch campaigns, then renders the results from LiveData. One observer fills or hides the two
 * banner slots from karteForCampaign. Two observers on the same connection state split the work:
 * the first drives the progress bar and error routing, and the second rebuilds the campaign list
 * on every state change. The list is drawn into layoutContents with the createContentsTitle,
 * createContent and createPadding helpers.
 */
package com.ellerix.card.ui.campaigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentCampaignsProgressBinding
import com.ellerix.card.ui.error.ErrorFragment
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignsProgressFragment :
    CampaignsTabFragmentBase() {

    private var _binding: FragmentCampaignsProgressBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance and its fetched data outlive this fragment's
     * view and are shared with any other fragment of the activity that asks for it.
     */
    private val viewModel: CampaignsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignsProgressBinding.inflate(inflater, container, false)

        // Both requests start on every view creation, including a return from the back stack.
        viewModel.checkKarteForCampaign()
        // Observed with viewLifecycleOwner so the callback stops once the view is destroyed,
        // before binding becomes null.
        viewModel.karteForCampaign.observe(viewLifecycleOwner) { karteForCampaign ->
            with(binding) {

                // A null karte hides both slots; otherwise each slot is shown only when its own
                // entry is non-null, so top and bottom are decided independently.
                karteForCampaign?.let { karte ->
                    karte.karteCampaignTop?.let { karteCampaignTop ->
                        layoutKarteCampaignTop.root.visibility = View.VISIBLE
                        val karteImage =
                            layoutKarteCampaignTop.root.findViewById<ImageView>(R.id.image_karte)
                        karteImage.layoutParams = LayoutUtil.setKarteVerticalMargins(karteImage)
                        // Loading is asynchronous; Coil sets the image on the ImageView once the
                        // request completes.
                        Coil.imageLoader(karteImage.context).enqueue(
                            ImageRequest.Builder(karteImage.context)
                                .data(karteCampaignTop.imgValue)
                                .target(karteImage)
                                .build()
                        )
                        karteImage.setOnClickListener {
                            WebViewUtils.openWeb(activity, karteCampaignTop.linkUrlValue)
                        }
                    } ?: run {
                        layoutKarteCampaignTop.root.visibility = View.GONE
                    }
                    karte.karteCampaignBottom?.let { karteCampaignBottom ->
                        layoutKarteCampaignBottom.root.visibility = View.VISIBLE
                        val karteImage =
                            layoutKarteCampaignBottom.root.findViewById<ImageView>(R.id.image_karte)
                        karteImage.layoutParams = LayoutUtil.setKarteVerticalMargins(karteImage)
                        Coil.imageLoader(karteImage.context).enqueue(
                            ImageRequest.Builder(karteImage.context)
                                .data(karteCampaignBottom.imgValue)
                                .target(karteImage)
                                .build()
                        )
                        karteImage.setOnClickListener {
                            WebViewUtils.openWeb(activity, karteCampaignBottom.linkUrlValue)
                        }
                    } ?: run {
                        layoutKarteCampaignBottom.root.visibility = View.GONE
                    }
                } ?: run {
                    layoutKarteCampaignTop.root.visibility = View.GONE
                    layoutKarteCampaignBottom.root.visibility = View.GONE
                }
            }
        }

        // The fetch starts before the observers attach; LiveData still delivers the latest state
        // to each new observer once the view lifecycle is started.
        viewModel.fetchCampaigns()
        viewModel.connection.run {

            // Connecting shows the spinner and Completion hides it; any other state leaves the
            // spinner as it is.
            connectionState.observe(viewLifecycleOwner) {
                when (it) {
                    ConnectionState.Connecting -> {
                        binding.progressBar.root.visibility = View.VISIBLE
                    }
                    // On failure, the error code and response are mapped to a navigation kind, and
                    // each kind leads to a different screen or dialog.
                    ConnectionState.HasField -> {
                        when (
                            ConnectionStateUtil.errorHandling(
                                viewModel.connection.errorCode,
                                viewModel.connection.errorResponse
                            )
                        ) {
                            ErrorNavigation.ToWebNonMember -> {
                                // Non-member errors open a fixed web page instead of an in-app
                                // error screen.
                                WebViewUtils.openWeb(activity, "https://www.card-service.example/r/app013/")
                            }
                            ErrorNavigation.SessionExpire -> {
                                // Passes directions to the app top, with both flags left false, to
                                // the session-expiry handler.
                                ConnectionStateUtil.alertSessionExpire(
                                    context,
                                    CampaignsFragmentDirections
                                        .navigationCampaignsToNavigationAppTop(),
                                    view,
                                )
                            }
                            ErrorNavigation.NetworkError -> {
                                ErrorFragment.createNetworkError(
                                    activity as MainActivity,
                                    viewModel.connection.errors
                                )
                            }
                            ErrorNavigation.SystemError -> {
                                ErrorFragment.createSystemError(
                                    activity as MainActivity,
                                    viewModel.connection.errors
                                )
                            }
                            else -> {
                                // errorResponse resolves on viewModel.connection through the run
                                // receiver, so this branch passes that response's errors, which
                                // may be null.
                                ErrorFragment.createCommonError(
                                    activity as MainActivity,
                                    errorResponse?.errors
                                )
                            }
                        }
                    }
                    ConnectionState.Completion -> {
                        binding.progressBar.root.visibility = View.GONE
                    }
                    else -> {}
                }
            }

            // This second observer redraws the whole list on every emission, including Connecting,
            // so the list shows whatever campaigns the view model holds at that moment.
            connectionState.observe(viewLifecycleOwner) {

                // Ended campaigns are dropped, and the mutable copy lets the first entry be
                // removed below without touching the view model's list.
                val campaigns = viewModel.campaigns.filter { !it.isEnded() }.toMutableList()
                // With two or more campaigns, the first is featured under the recommended heading.
                // For example, three open campaigns give one recommended entry and two regular
                // ones, while a single campaign goes only to the regular section.
                val showTitleRecommended = campaigns.size >= 2

                // Cleared first because this runs on every state change; without it the same views
                // would be appended again each time.
                binding.layoutContents.removeAllViews()

                if (showTitleRecommended) {
                    val contentsTitle1 = createContentsTitle(
                        requireContext().getString(R.string.campaigns_recommend),
                        "",
                        inflater,
                        container
                    )
                    binding.layoutContents.addView(contentsTitle1)
                    // The true flag is passed only for the featured entry.
                    val contentText1 = createContent(campaigns[0], inflater, container, true)
                    binding.layoutContents.addView(contentText1)
                    campaigns.removeAt(0)
                }

                // Featuring needs at least two campaigns, so at least one remains after the
                // removal; the subtitle for no campaigns in progress therefore appears only when
                // no campaign was open to begin with.
                val contentsSubTitle = if (campaigns.isNotEmpty()) {
                    ""
                } else {
                    requireContext().getString(R.string.campaigns_none_progress)
                }
                val contentsTitle2 = createContentsTitle(
                    requireContext().getString(R.string.campaigns),
                    contentsSubTitle,
                    inflater,
                    container
                )
                binding.layoutContents.addView(contentsTitle2)
                if (campaigns.isNotEmpty()) {
                    for (item in campaigns) {
                        val contentText2 = createContent(item, inflater, container)
                        binding.layoutContents.addView(contentText2)
                    }
                }
                // The padding view always closes the list, even when the list is empty.
                binding.layoutContents.addView(createPadding(inflater, container))
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // The scroll position is reset only when navigation has left the campaigns destination, so
        // pausing while still on it keeps the position.
        if (findNavController().currentDestination?.id != R.id.navigation_campaigns) {
            binding.campaignProgressBaseView.scrollTo(0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Views are removed while the binding is still set; once _binding is null, any access
        // through binding throws.
        binding.layoutContents.removeAllViews()

        _binding = null
    }
}
