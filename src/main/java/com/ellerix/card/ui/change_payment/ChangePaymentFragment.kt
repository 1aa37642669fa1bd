/*
 * Shows the payment-change menu, made of buttons to the revolving (whole or individual),
 * installment and pre-revolving selection screens, links that open web pages, and two optional
 * image banners. onCreateView creates the view model, inflates the binding and sets every
 * listener. It then asks the view model to load banner data and observes its LiveData with the
 * view lifecycle, so updates stop once the view is destroyed. Each navigation listener first
 * checks that the current destination is still this screen, so a repeated tap after navigation has
 * started does not run the action again. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.ellerix.card.ui.change_payment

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
import com.ellerix.card.databinding.FragmentChangePaymentBinding
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import com.ellerix.card.ui.revo_later_all_select.RevoLaterAllSelectArgs
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePaymentFragment : Fragment() {

    /**
     * Nullable backing field, cleared in onDestroyView so the fragment does not keep the old view
     * hierarchy while it outlives its view.
     */
    private var _binding: FragmentChangePaymentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and observers must
     * only run during the view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView before anything reads it.
     */
    private lateinit var viewModel: ChangePaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment, so the same instance is returned when the view is recreated
        // while the fragment lives.
        viewModel = ViewModelProvider(this)[ChangePaymentViewModel::class.java]
        _binding = FragmentChangePaymentBinding.inflate(inflater, container, false)

        // Navigation and its click event happen only when the destination check passes, so a tap
        // ignored by the check records nothing.
        binding.layoutRevoLaterBtn1.setOnClickListener {
            // あとからリボ（全体）選択画面へ遷移
            findNavController().currentDestination?.id?.let { id ->
                if (id == R.id.navigation_change_payment) {
                    // Passes a default-constructed args object, so the target screen starts from
                    // its default selection.
                    val direction = ChangePaymentFragmentDirections.actionToNavigationRevoLaterAllSelect(
                        RevoLaterAllSelectArgs()
                    )
                    view?.findNavController()?.navigate(direction)
                    // あとからリボ（全体）ボタン押下のクリックイベント
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.CHANGE_PAYMENT_REVO_ALL, ClickEvents.CHANGE_PAYMENT_REVO_ALL)
                }
            }
        }

        binding.layoutRevoLaterBtn2.setOnClickListener {
            // あとからリボ（個別）選択画面へ遷移
            findNavController().currentDestination?.id?.let { id ->
                if (id == R.id.navigation_change_payment) {
                    val direction = ChangePaymentFragmentDirections.actionToNavigationRevoLaterIndividualSelect(
                        RevoLaterIndividualSelectArgs()
                    )
                    view?.findNavController()?.navigate(direction)
                    // あとからリボ（個別）ボタン押下のクリックイベント
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.CHANGE_PAYMENT_REVO, ClickEvents.CHANGE_PAYMENT_REVO)
                }
            }
        }

        // This link page opens without a destination check and always records its click event.
        binding.layoutRevoLaterWhatIs.setOnClickListener {
            // あとからリボについてのWebサイトへ遷移
            WebViewUtils.openWeb(activity, "https://www.card-company.example/loginsite/atoderibo/")
            // あとからリボについてボタン押下のクリックイベント
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.CHANGE_PAYMENT_ABOUT_REVO)
        }

        // Same guarded pattern as the revolving buttons, leading to the installment selection
        // screen.
        binding.layoutInstLaterBtn.setOnClickListener {
            // 分割払い選択画面へ遷移
            findNavController().currentDestination?.id?.let { id ->
                if (id == R.id.navigation_change_payment) {
                    val direction = ChangePaymentFragmentDirections.actionToNavigationInstLaterSelect(
                        InstLaterSelectArgs()
                    )
                    view?.findNavController()?.navigate(direction)
                    // 分割払い選択ボタン押下のクリックイベント
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.CHANGE_PAYMENT_SPLIT, ClickEvents.CHANGE_PAYMENT_SPLIT)
                }
            }
        }

        binding.layoutInstLaterWhatIs.setOnClickListener {
            // 分割払いについてWebへ遷移
            WebViewUtils.openWeb(activity, "https://www.card-company.example/loginsite/atodebunkatsu/")
            // 変更後の支払い方法 分割払いについてボタン押下のクリックイベント
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.CHANGE_PAYMENT_ABOUT_SPLIT)
        }

        binding.layoutRevoFirstBtn.setOnClickListener {
            // 事前リボ選択画面へ遷移
            findNavController().currentDestination?.id?.let { id ->
                if (id == R.id.navigation_change_payment) {
                    // The pre-revolving action takes no argument object, unlike the other three
                    // selection actions.
                    val direction = ChangePaymentFragmentDirections.actionToNavigationRevoBeforeSelect()
                    view?.findNavController()?.navigate(direction)
                    // 事前リボ選択ボタン押下のクリックイベント
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.CHANGE_PAYMENT_BEFORE_REVO, ClickEvents.CHANGE_PAYMENT_BEFORE_REVO)
                }
            }
        }

        binding.layoutRevoFirstWhatIs.setOnClickListener {
            // 事前リボについてのWebサイトへ遷移
            WebViewUtils.openWeb(activity, "https://www.card-company.example/loginsite/rakupay/")
            // 事前リボについてボタン押下のクリックイベント
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.CHANGE_PAYMENT_ABOUT_BEFORE_REVO)
        }

        // Unlike the about links, this link and the two simulation links below open pages without
        // recording a click event.
        binding.layoutCheckUsageRevo.setOnClickListener {
            // リボ払いの利用状況の確認Webサイトへ遷移
            WebViewUtils.openWeb(activity, "https://login.card-company.example/auwallet/action/direct/login/RW216A5101")
        }

        binding.layoutSimulateRevo.setOnClickListener {
            // リボ払いシミュレーションへ遷移
            WebViewUtils.openWeb(activity, "https://www.card-company.example/function/promotion/select_payment/ribosim/")
        }

        binding.layoutSimulateInst.setOnClickListener {
            // 分割払いシミュレーションへ遷移
            WebViewUtils.openWeb(activity, "https://www.card-company.example/function/promotion/select_payment/bunkatsusim/")
        }

        // Loading is requested before observing; LiveData hands the latest value to the observer
        // once it is active, so a result that arrives first is still shown.
        viewModel.checkKarteForChangePayment()
        // A null emission hides both banners, because each banner reads its field through a safe
        // call.
        viewModel.karteForChangePayment.observe(viewLifecycleOwner) {
            // 支払い変更画面上部のカルテ
            val karteShiharaihenkouTop = it?.karteChangePaymentTop
            // A missing top banner is removed from layout with GONE, so the content below moves
            // up.
            if (karteShiharaihenkouTop == null) {
                binding.layoutKarteShiharaihenkouTop.root.visibility = View.GONE
            } else {
                binding.layoutKarteShiharaihenkouTop.root.visibility = View.VISIBLE
                val imageView = binding.layoutKarteShiharaihenkouTop.root.findViewById<ImageView>(R.id.image_karte)
                // The top banner gets top margins, while the bottom one below gets vertical
                // margins.
                imageView.layoutParams = LayoutUtil.setKarteTopMargins(imageView)

                // カルテの画像
                val imgUrl = karteShiharaihenkouTop.imgValue
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context).data(imgUrl).target(imageView).build()
                imageLoader.enqueue(request)

                // タップ。リンク先を開く
                imageView.setOnClickListener { WebViewUtils.openWeb(activity, karteShiharaihenkouTop.linkUrlValue) }
            }

            // 支払い変更画面下部のカルテ
            val karteShiharaihenkouBottom = it?.karteChangePaymentBottom
            // Handled the same way as the top banner, but its visibility does not depend on the
            // top one.
            if (karteShiharaihenkouBottom == null) {
                binding.layoutKarteShiharaihenkouBottom.root.visibility = View.GONE
            } else {
                binding.layoutKarteShiharaihenkouBottom.root.visibility = View.VISIBLE
                val imageView = binding.layoutKarteShiharaihenkouBottom.root.findViewById<ImageView>(R.id.image_karte)
                imageView.layoutParams = LayoutUtil.setKarteVerticalMargins(imageView)

                // カルテの画像
                val imgUrl = karteShiharaihenkouBottom.imgValue
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context).data(imgUrl).target(imageView).build()
                // Loaded asynchronously into the bottom banner's own image view.
                imageLoader.enqueue(request)

                //タップ。リンク先を開く
                imageView.setOnClickListener { WebViewUtils.openWeb(activity, karteShiharaihenkouBottom.linkUrlValue) }
            }
        }

        // The root is returned after all listeners and the observer are in place.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no later binding access succeeds once the view is gone.
        _binding = null
    }
}
