/*
 * Builds the completion screen of the inst-later flow and wires its buttons, banners and error
 * handling. onCreateView does all the work: it gets the view model, inflates the binding, and
 * starts the campaign-banner and karte loads. It then observes three streams against the view
 * lifecycle: connection errors, the campaign list and the karte slots. Buttons either navigate
 * within the graph or finish the host activity with RESULT_OK and a "back_nav_id" extra naming a
 * destination. createContent builds one tappable banner view per campaign for the campaign list
 * observer.
 */
package com.ellerix.card.ui.inst_later_complete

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
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import com.ellerix.card.R
import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.ellerix.card.databinding.FragmentInstLaterCompleteBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstLaterCompleteFragment : Fragment() {

    private lateinit var viewModel: InstLaterCompleteViewModel
    private var _binding: FragmentInstLaterCompleteBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before the inflate in onCreateView has
     * set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated while the fragment lives.
        viewModel =
            ViewModelProvider(this)[InstLaterCompleteViewModel::class.java]

        _binding = FragmentInstLaterCompleteBinding.inflate(inflater, container, false)

        // Loading starts before the observers below are attached; because they observe with
        // viewLifecycleOwner, they receive the current value once that owner is active.
        viewModel.fetchCampaignBanner()

        // コネクション関連のエラーをハンドリング。
        viewModel.connection.connectionState.observe(viewLifecycleOwner) {
            // Only the HasField state is handled; every other connection state leaves the screen
            // unchanged.
            if (it == ConnectionState.HasField) {
                // Maps the stored error code and response to one ErrorNavigation case; the case
                // then picks which error argument is sent to the shared error destination.
                val navigation = ConnectionStateUtil.errorHandling(
                    viewModel.connection.errorCode,
                    viewModel.connection.errorResponse
                )
                // SystemError, NetworkError and CommonError all use the same navigation action and
                // differ only in the argument built by the connection helper; cases outside the
                // listed ones fall to the empty else branch.
                when (navigation) {
                    ErrorNavigation.SystemError -> {
                        // システムエラー
                        view?.findNavController()
                            ?.navigate(
                                InstLaterCompleteFragmentDirections.actionToNavigationError(
                                    viewModel.connection.createSystemErrorArg()
                                )
                            )
                    }
                    ErrorNavigation.NetworkError -> {
                        // 通信エラー
                        view?.findNavController()
                            ?.navigate(
                                InstLaterCompleteFragmentDirections.actionToNavigationError(
                                    viewModel.connection.createNetworkErrorArg()
                                )
                            )
                    }
                    // When createCommonErrorArgs returns null, the observer returns early and no
                    // navigation happens.
                    ErrorNavigation.CommonError -> {
                        // 共通エラー
                        val customBottomSheet =
                            viewModel.connection.createCommonErrorArgs() ?: return@observe
                        val screenNavigation =
                            InstLaterCompleteFragmentDirections.actionToNavigationError(
                                customBottomSheet
                            )
                        view?.findNavController()?.navigate(screenNavigation)
                    }
                    // Opens a fixed web page in place of navigating within the app.
                    ErrorNavigation.ToWebNonMember -> {
                        // 非会員：Webビューを開く
                        WebViewUtils.openWeb(activity, "https://www.card-issuer.example/r/app013/")
                    }
                    else -> {
                        // 該当なし
                    }
                }
            }
        }

        // The destination check means a second tap arriving after navigation has already left this
        // screen does nothing, instead of firing an action from the wrong destination.
        binding.changeInstLaterImg.setOnSingleClickListener {
            // 後払い分割変更レイアウトへ移動。
            if (findNavController().currentDestination?.id == R.id.navigation_inst_later_complete) {
                // Passes default-constructed InstLaterSelectArgs; the click is recorded only when
                // the navigation branch actually runs.
                view?.findNavController()?.navigate(
                    InstLaterCompleteFragmentDirections.actionToNavigationInstLaterSelect(
                        InstLaterSelectArgs()
                    )
                )
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_COMP_SPLIT)
            }
        }

        // Closes the whole activity and hands R.id.navigation_usage_details back to the caller as
        // the result extra; imgBtnHome below does the same with R.id.navigation_home.
        binding.imgBtnCheck.setOnSingleClickListener {
            val resultIntent = Intent().apply {
                putExtra("back_nav_id", R.id.navigation_usage_details)
            }
            activity?.setResult(Activity.RESULT_OK, resultIntent)
            activity?.finish()
            // Recorded after finish(); requireContext still works here because finish only
            // schedules the activity's teardown.
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_COMP_CONFIRM)
        }

        // Evaluated once when the view is created, not observed, so a later change in the view
        // model does not update this section's visibility.
        binding.layoutRevoBefore.visibility = if (viewModel.isRevoLaterConfiguredOrCannotRegister()) View.GONE else View.VISIBLE
        binding.imgBtnRevoBefore.setOnSingleClickListener {
            // Same guard as the change button: navigate and record the click only while this
            // fragment is the current destination.
            if (findNavController().currentDestination?.id == R.id.navigation_inst_later_complete) {
                view?.findNavController()?.navigate(
                    InstLaterCompleteFragmentDirections.actionToNavigationRevoBeforeSelect()
                )
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_COMP_BEFORE_REVO)
            }
        }

        val contentList = binding.layoutCampaignsContentList

        // An empty list hides the whole campaigns section. Otherwise the container is rebuilt from
        // scratch: for example, three campaigns produce four children, a 20-unit spacer followed
        // by three banners.
        viewModel.campaigns.observe(viewLifecycleOwner) { campaigns ->
            if (campaigns.isEmpty()) {
                binding.layoutCampaigns.visibility = View.GONE
            } else {
                binding.layoutCampaigns.visibility = View.VISIBLE

                // Clearing first stops a repeated emission from appending duplicate banners below
                // the previous ones.
                contentList.removeAllViews()
                contentList.addView(LayoutUtil.createSpace(context, 20))

                campaigns.forEach {
                    contentList.addView(createContent(it, inflater, container))
                }
            }
        }

        binding.imgBtnHome.setOnSingleClickListener {
            val resultIntent = Intent().apply {
                putExtra("back_nav_id", R.id.navigation_home)
            }
            activity?.setResult(Activity.RESULT_OK, resultIntent)
            activity?.finish()
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_COMP_HOME)
        }

        // Triggers the karte load whose result the observer below renders.
        viewModel.checkKarteForInstLaterComplete()

        // Four independent slots are handled the same way: a null entry, or a null kartes object,
        // hides that slot. A present entry shows the slot, loads imgValue into its image_karte
        // view and opens linkUrlValue on tap.
        viewModel.karteForInstLaterComplete.observe(viewLifecycleOwner) { kartes ->
            // Top
            val layoutKarteAtodebunkatuKanryouTop = kartes?.karteInstLaterCompleteTop
            if (layoutKarteAtodebunkatuKanryouTop == null) {
                binding.layoutKarteAtodebunkatuKanryouTop.root.visibility = View.GONE
            } else {
                binding.layoutKarteAtodebunkatuKanryouTop.root.visibility = View.VISIBLE
                val image = binding.layoutKarteAtodebunkatuKanryouTop.root.findViewById<ImageView>(R.id.image_karte)
                // Only the Top and Bottom slots adjust the image margins through LayoutUtil; the
                // HenkouKakunin and ArakajimeRevo slots keep their layout's margins.
                val layoutParams = LayoutUtil.setKarteTopMargins(image)
                image.layoutParams = layoutParams

                // Coil loads the image asynchronously into the target view; the slot is already
                // visible while the image is still loading.
                Coil.imageLoader(image.context).enqueue(
                    ImageRequest.Builder(image.context)
                        .data(layoutKarteAtodebunkatuKanryouTop.imgValue)
                        .target(image)
                        .build()
                )
                // Uses a plain click listener rather than setOnSingleClickListener, as do all four
                // karte images.
                image.setOnClickListener {
                    WebViewUtils.openWeb(activity, layoutKarteAtodebunkatuKanryouTop.linkUrlValue)
                }
            }

            // Bottom
            val layoutKarteAtodebunkatuKanryouBottom = kartes?.karteInstLaterCompleteBottom
            if (layoutKarteAtodebunkatuKanryouBottom == null) {
                binding.layoutKarteAtodebunkatuKanryouBottom.root.visibility = View.GONE
            } else {
                binding.layoutKarteAtodebunkatuKanryouBottom.root.visibility = View.VISIBLE
                val image = binding.layoutKarteAtodebunkatuKanryouBottom.root.findViewById<ImageView>(R.id.image_karte)
                val layoutParams = LayoutUtil.setKarteBottomMargins(image)
                image.layoutParams = layoutParams

                Coil.imageLoader(image.context).enqueue(
                    ImageRequest.Builder(image.context)
                        .data(layoutKarteAtodebunkatuKanryouBottom.imgValue)
                        .target(image)
                        .build()
                )
                image.setOnClickListener {
                    WebViewUtils.openWeb(activity, layoutKarteAtodebunkatuKanryouBottom.linkUrlValue)
                }
            }

            // Third slot, shown or hidden independently of Top and Bottom.
            val layoutKarteAtodebunkatuKanryouHenkoukakunin = kartes?.karteInstLaterCompleteHenkouKakunin
            if (layoutKarteAtodebunkatuKanryouHenkoukakunin == null) {
                binding.layoutKarteAtodebunkatuKanryouHenkoukakunin.root.visibility = View.GONE
            } else {
                binding.layoutKarteAtodebunkatuKanryouHenkoukakunin.root.visibility =
                    View.VISIBLE
                val image = binding.layoutKarteAtodebunkatuKanryouHenkoukakunin.root.findViewById<ImageView>(R.id.image_karte)

                Coil.imageLoader(image.context).enqueue(
                    ImageRequest.Builder(image.context)
                        .data(layoutKarteAtodebunkatuKanryouHenkoukakunin.imgValue)
                        .target(image)
                        .build()
                )
                image.setOnClickListener {
                    WebViewUtils.openWeb(
                        activity,
                        layoutKarteAtodebunkatuKanryouHenkoukakunin.linkUrlValue
                    )
                }
            }

            // アラカジメRevo
            val layoutKarteAtodebunkatuKanryouArakajimeRevo = kartes?.karteInstLaterCompleteArakajimeRevo
            if (layoutKarteAtodebunkatuKanryouArakajimeRevo == null) {
                binding.layoutKarteAtodebunkatuKanryouArakajimerevo.root.visibility =
                    View.GONE
            }else{
                binding.layoutKarteAtodebunkatuKanryouArakajimerevo.root.visibility =
                    View.VISIBLE
                val image = binding.layoutKarteAtodebunkatuKanryouArakajimerevo.root.findViewById<ImageView>(R.id.image_karte)

                Coil.imageLoader(image.context).enqueue(
                    ImageRequest.Builder(image.context)
                        .data(layoutKarteAtodebunkatuKanryouArakajimeRevo.imgValue)
                        .target(image)
                        .build()
                )
                image.setOnClickListener {
                    WebViewUtils.openWeb(activity,
                        layoutKarteAtodebunkatuKanryouArakajimeRevo.linkUrlValue)
                }
            }
        }

        // The binding root is returned after all listeners and observers are set up.
        return binding.root
    }

    /**
     * Inflates one banner without attaching it; the campaign observer adds it to the campaign
     * content list itself. The container is passed only so the inflated root gets layout params.
     */
    fun createContent(
        campaign: CampaignBannerInfo,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val layoutContent = inflater.inflate(
            R.layout.fragment_points_campaign_content, container,
            false
        )

        // The inflated layout must contain an ImageView with id image_content, or findViewById
        // returns null and this line throws.
        val imageView = layoutContent.findViewById<ImageView>(R.id.image_content)
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(campaign.imageUrl)
                .target(imageView)
                .build()
        )

        // Each banner opens its own campaign.websiteUrl; the single-click listener guards against
        // repeated taps on the banner.
        imageView.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, campaign.websiteUrl)
        }

        return layoutContent
    }
}
