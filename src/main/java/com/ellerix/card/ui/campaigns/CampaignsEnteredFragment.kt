/*
 * Shows the campaigns the user has entered, with optional top and bottom Karte banners above and
 * below the list. onCreateView starts the Karte check and then observes two LiveData sources from
 * the activity-scoped CampaignsViewModel. The Karte observer shows, hides and fills the two banner
 * slots. The connection-state observer rebuilds layoutContents from viewModel.campaigns on every
 * change. onPause resets the scroll position when the user leaves the campaigns destination, and
 * onDestroyView clears the content and releases the binding.
 */
package com.ellerix.card.ui.campaigns

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentCampaignsEnteredBinding
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint

/***********************************
 *     エントリー済みのキャンペーン説明画面   *
 **********************************/

@AndroidEntryPoint
class CampaignsEnteredFragment : CampaignsTabFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws through the !! assertion.
     */
    private var _binding: FragmentCampaignsEnteredBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels gives the fragment the ViewModel instance held by the activity, so it
     * reads the same campaign list and Karte state as the activity's other fragments.
     */
    private val viewModel: CampaignsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignsEnteredBinding.inflate(inflater, container, false)

        // Both observers are bound to viewLifecycleOwner, so they stop receiving values after
        // onDestroyView and never touch binding once _binding is null.
        viewModel.checkKarteForCampaign()
        viewModel.karteForCampaign.observe(viewLifecycleOwner){
            val karteTop = it?.karteCampaignTop
            // A null value, or a value with no top entry, sets the slot to GONE so it takes no
            // space in the layout.
            if (karteTop == null) {
                binding.layoutKarteCampaignTop.root.visibility = View.GONE
            } else {
                binding.layoutKarteCampaignTop.root.visibility = View.VISIBLE
                val imageKarte = binding.layoutKarteCampaignTop.root.findViewById<ImageView>(R.id.image_karte)
                imageKarte.layoutParams = LayoutUtil.setKarteVerticalMargins(imageKarte)
                //画像反映
                val image = karteTop.imgValue
                val imageLoader = Coil.imageLoader(imageKarte.context)
                val request = ImageRequest.Builder(imageKarte.context)
                    .data(image)
                    .target(imageKarte)
                    .build()
                // The image loads asynchronously into imageKarte. The click listener captures
                // karteTop from this emission, so each new emission rebinds both the image and the
                // link.
                imageLoader.enqueue(request)
                //遷移設定
                imageKarte.setOnClickListener { _ ->
                    WebViewUtils.openWeb(activity, karteTop.linkUrlValue)
                }
            }

            // The bottom slot is handled on its own, so either banner can show without the other.
            val karteBottom = it?.karteCampaignBottom
            if (karteBottom == null) {
                binding.layoutKarteCampaignBottom.root.visibility = View.GONE
            } else {
                binding.layoutKarteCampaignBottom.root.visibility = View.VISIBLE
                val imageKarte = binding.layoutKarteCampaignBottom.root.findViewById<ImageView>(R.id.image_karte)
                imageKarte.layoutParams = LayoutUtil.setKarteVerticalMargins(imageKarte)
                //画像反映
                val image = karteBottom.imgValue
                val imageLoader = Coil.imageLoader(imageKarte.context)
                val request = ImageRequest.Builder(imageKarte.context)
                    .data(image)
                    .target(imageKarte)
                    .build()
                imageLoader.enqueue(request)
                //遷移設定
                imageKarte.setOnClickListener { _ ->
                    WebViewUtils.openWeb(activity, karteBottom.linkUrlValue)
                }
            }
        }

        //コンテンツを作成
        val context = requireContext()
        // The emitted connection state itself is ignored. Each change only triggers a full rebuild
        // from viewModel.campaigns.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) {
            // A campaign is listed only when both isEnded() and isEntered() return true.
            val entered = viewModel.campaigns.filter { campaign -> campaign.isEnded() && campaign.isEntered() }
            // Clearing first keeps repeated emissions from stacking duplicate title, content and
            // padding views.
            binding.layoutContents.removeAllViews()

            //画面要素
            val title = requireContext().getString(R.string.campaigns_entered)
            val explain = when (entered.isNotEmpty()) {
                true -> context.getString(R.string.campaigns_entered_explanation)
                else -> context.getString(R.string.campaigns_none_entered)
            }
            // With no matching campaigns, the none-entered text is centered. With two matches, the
            // explanation is start-aligned and layoutContents ends with four children: title, two
            // contents and padding.
            val alignment = when (entered.isNotEmpty()) {
                true -> Gravity.START
                else -> Gravity.CENTER
            }
            val contentsTitleView = createContentsTitle(title, explain, inflater, container, alignment)
            // The title is inserted at index 0 so it stays first, ahead of the content views
            // appended after it.
            binding.layoutContents.addView(contentsTitleView, 0)

            //参加確定済みのコンテンツを作成
            for (campaign in entered) {
                val contentView = createContent(campaign, inflater, container, isEntered = true)
                binding.layoutContents.addView(contentView)
            }

            //余白を表示
            val padding = createPadding(inflater, container)
            binding.layoutContents.addView(padding)
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        val currentBackStackEntry = findNavController().currentDestination?.id
        // If the destination is still navigation_campaigns, the scroll position is kept. Any other
        // destination resets it to the top.
        if (currentBackStackEntry != R.id.navigation_campaigns) {
            //キャンペーン画面以外へ遷移した際に、一番上までスクロールさせる
            binding.campaignEnteredBaseView.scrollTo(0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Views are removed while binding is still valid, before _binding is cleared on the next
        // line.
        binding.layoutContents.removeAllViews()
        _binding = null
    }
}
