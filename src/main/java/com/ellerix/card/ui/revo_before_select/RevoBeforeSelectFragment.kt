/*
 * Shows the screen where a user picks a revolving payment amount, agrees to the terms and submits
 * a registration inquiry, and routes to error or other screens when that is not possible.
 * onCreateView does all the wiring: a WebView load feeds start and finish events into the view
 * model's shared connection tracker, and two observers on that tracker's state toggle the loading
 * UI, route errors, and navigate once an inquiry result arrives. A service check either starts the
 * payment update or queues an error navigation that onViewCreated runs. Contract info decides
 * between the amount check, an external web page or an error screen. The spinner and the agreement
 * toggle together gate the confirm button through setToCheckButtonEnable.
 */
package com.ellerix.card.ui.revo_before_select

import android.content.ContentValues.TAG
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import coil.Coil
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.FragmentRevoBeforeSelectBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.RevolvingContractEnum
import com.ellerix.card.util.SpecifiedAmount
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RevoBeforeSelectFragment : Fragment() {

    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it, so it
     * is only usable while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: RevoBeforeSelectViewModel
    private var _binding: FragmentRevoBeforeSelectBinding? = null

    /**
     * Holds a navigation queued during onCreateView; view is still null there, so a navigate call
     * made directly would do nothing because of the safe calls.
     */
    private var onViewCreatedCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the state survives configuration changes but not removal of
        // the fragment.
        viewModel = ViewModelProvider(this)[RevoBeforeSelectViewModel::class.java]
        _binding = FragmentRevoBeforeSelectBinding.inflate(inflater, container, false)
        // WebViewの読み込み
        val myWebView: WebView = this.binding.webView
        // The client reports page start and finish to viewModel.connection, so this page load
        // drives the connection state observed below.
        myWebView.webViewClient = setWebViewClient()
        // ローディング解除URLのセット
        myWebView.loadUrl("https://www.card-service.example/rules/app_ararevo.html")
        /**
         * 通信状態の監視
         */
        viewModel.connection.connectionState.observe(viewLifecycleOwner) {
            // Connecting hides the content behind the progress bar, Completion shows it again, and
            // HasField routes the stored error code and response to an error screen or a session
            // alert.
            when(it) {
                ConnectionState.Connecting -> {
                    binding.progressBar.root.visibility = View.VISIBLE
                    binding.revoBeforeSelectBaseView.visibility = View.GONE
                    (activity as SubActivity).setToolbarVisibility(false)
                }
                ConnectionState.Completion -> {
                    binding.progressBar.root.visibility = View.GONE
                    binding.revoBeforeSelectBaseView.visibility = View.VISIBLE
                    (activity as SubActivity).setToolbarVisibility(true)

                }
                ConnectionState.HasField -> {
                    (activity as SubActivity).setToolbarVisibility(true)
                    when(ConnectionStateUtil.errorHandling(viewModel.connection.errorCode, viewModel.connection.errorResponse)) {
                        ErrorNavigation.SystemError -> {
                            view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationError(viewModel.connection.createSystemErrorArg()))
                        }
                        ErrorNavigation.NetworkError -> {
                            view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationError(viewModel.connection.createNetworkErrorArg()))
                        }
                        ErrorNavigation.CommonError -> {
                            // A null result returns from the whole observer, so the available
                            // amount check below is also skipped for this emission.
                            val commonErr = viewModel.connection.createCommonErrorArgs() ?: return@observe
                            view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationError(commonErr))
                        }
                        ErrorNavigation.SessionExpire -> ConnectionStateUtil.alertSessionExpireSubActivity(context, activity)
                        else -> {}
                    }
                }
                else -> {}
            }

            // Runs after every state emission, whichever branch ran, and navigates to the
            // NotAvailable error when info exists and either the quota flag is false or
            // isRegistrable returns false.
            viewModel.getAvailableAmountInfo()?.let {
                if (!it.hasInstallmentAvailableQuota || !it.isRegistrable()) {
                    (activity as SubActivity).setToolbarVisibility(true)
                    view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationError(ErrorArgs(ErrorType.NotAvailable.code)))
                }
            }
        }

        /**
         * サービス対応チェック
         */
        val errorCode = viewModel.checkServiceAvailability()
        // An empty code means the service is usable, so the payment update starts at once; any
        // other code is used as the error screen argument.
        if (errorCode.isEmpty()) {
            viewModel.updateRevoPayment()
        } else {
            // Deferred to onViewCreated, where view is attached and findNavController can resolve.
            onViewCreatedCallback = {
                (activity as SubActivity).setToolbarVisibility(true)
                view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationError(ErrorArgs(errorCode)))
            }
        }

        /**
         * 契約情報チェック結果
         */
        viewModel.contractInfo.observe(viewLifecycleOwner) {
            if (it == null) return@observe // nullの場合はなにもしない
            if (!it.isAdult()) { // 未成年のときのエラー画面への遷移処理
                (activity as SubActivity).setToolbarVisibility(true)
                view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationError(ErrorArgs(ErrorType.UnusableCardUnderAge.code)))
                return@observe
            }
            // Unregister moves on to the amount check, Register leaves this screen for an external
            // settings page, and every other contract value shows the revolving contract error.
            when (it.revolvingContractEnum) {
                // 【リボ化選択】未登録
                RevolvingContractEnum.Unregister -> viewModel.checkAmountAvailable()
                // 【リボ化選択】登録済みのとき
                RevolvingContractEnum.Register -> {
                    // 画面を閉じてから設定用URLを開く
                    if ((activity as SubActivity).hasBackStack()) {
                        // The screen is closed first by popping the back stack or, when there is
                        // none, by finishing the activity; the web page is opened after that.
                        view?.findNavController()?.popBackStack()
                    } else {
                        activity?.finish()
                    }
                    WebViewUtils.openWeb(activity, "https://login.card-service.example/auwallet/action/direct/login/RW216A3102")
                    (activity as SubActivity).setToolbarVisibility(true)
                }
                // それ以外のときはエラー画面
                else -> {
                    (activity as SubActivity).setToolbarVisibility(true)
                    view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationError(ErrorArgs(ErrorType.UnusableCardRevolvingContract.code)))
                }
            }
        }

        // 【リボ化】リボ払いとはのリンク
        binding.textWhatIs.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.card-service.example/loginsite/rakupay/")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_ABOUT)
        }
        // 【リボ化】リボ払いお支払いスピナー
        val spinner: Spinner = binding.spinner
        // The spinner items come from a string array resource; the selected position is mapped to
        // a SpecifiedAmount below.
        val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.payments_array, R.layout.spinner_item)

        spinner.adapter = adapter
        // Starts false and serves as a flag that the first selection event still has to arrive.
        spinner.isFocusable = false
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = (parent as Spinner).selectedItem as String
                Log.d(TAG, "onItemSelected: $position, $item")
                // The first entry whose position matches wins; a position with no matching entry
                // falls back to SpecifiedAmount.None. For example, selecting index 2 stores the
                // entry whose position is 2.
                viewModel.setSpecifiedAmount(SpecifiedAmount.entries.firstOrNull { it.position == position } ?: SpecifiedAmount.None)
                setToCheckButtonEnable()
                if (!spinner.isFocusable) {
                    spinner.isFocusable = true // 初期化時にItemSelectedが呼ばれるのでActionと判断するフラグ
                } else { // ユーザ操作時
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_SELECT)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // 【リボ化】同意事項
        binding.imgBtnAgree.setOnSingleClickListener {
            // The button state is recomputed right after the view model records the agreement
            // click, so both images reflect it.
            viewModel.onClickAgreement()
            setToCheckButtonEnable()
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_ACCEPT)
        }

        // リボ登録照会以降の処理
        // リボ登録照会APIの結果監視
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { _ ->
            val resultContractInfo = viewModel.getRevoRegisterContractInfo() ?: return@observe
            val excessAmount = resultContractInfo.excessAmount
            // Compares the numeric excess value but passes the excessAmount field on; a value of 0
            // or less goes to the confirm screen instead of the over screen.
            if (0 < resultContractInfo.excessAmountValue) {
                // 超過額ありの場合
                view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationRevoBeforeOver(excessAmount, viewModel.getSpecifiedAmount().value, resultContractInfo.billingYearMonthDate))
                viewModel.clear()
            } else {
                // 超過額なしの場合
                view?.findNavController()?.navigate(RevoBeforeSelectFragmentDirections.actionToNavigationRevoBeforeConfirm(viewModel.getSpecifiedAmount().value, resultContractInfo.billingYearMonthDate))
                viewModel.clear()
            }
        }

        /**
         * リボ化選択画面のカルテ
         */
        viewModel.checkKarteForRevoBeforeSelect()
        // Handles the top and bottom banners on their own, so either can be shown while the other
        // is hidden, and a null payload hides both.
        viewModel.karteForRevoBeforeSelect.observe(viewLifecycleOwner) {
            // カルテ_上部
            val karteTop = it?.karteRevoBeforeSelectTop
            if (karteTop == null) {
                binding.layoutKarteArakajimerevoNyuuryokuTop.root.visibility = View.GONE
            } else {
                binding.layoutKarteArakajimerevoNyuuryokuTop.root.visibility = View.VISIBLE
                val imgKarteRevoTop = binding.layoutKarteArakajimerevoNyuuryokuTop.root.findViewById<ImageView>(R.id.image_karte)
                // Top banners use LayoutUtil's top margins, while the bottom banner uses vertical
                // margins.
                imgKarteRevoTop.layoutParams = LayoutUtil.setKarteTopMargins(imgKarteRevoTop)
                val imageUrl: String? = karteTop.imgValue
                // Coil loads the image asynchronously into the ImageView; the click handler below
                // opens the banner's link.
                Coil.imageLoader(imgKarteRevoTop.context).enqueue(
                    coil.request.ImageRequest.Builder(imgKarteRevoTop.context)
                        .data(imageUrl)
                        .target(imgKarteRevoTop)
                        .build()
                )
                imgKarteRevoTop.setOnClickListener {
                    // The link captured is the one from this emission's karteTop; a later emission
                    // installs a new listener.
                    WebViewUtils.openWeb(activity, karteTop.linkUrlValue)
                }
            }
            // カルテ_下部
            val karteBottom = it?.karteRevoBeforeSelectBottom
            if (karteBottom == null) {
                binding.layoutKarteArakajimerevoNyuuryokuBottom.root.visibility = View.GONE
            } else {
                binding.layoutKarteArakajimerevoNyuuryokuBottom.root.visibility = View.VISIBLE
                val imgKarteRevoBottom = binding.layoutKarteArakajimerevoNyuuryokuBottom.root.findViewById<ImageView>(R.id.image_karte)
                // Same steps as the top banner, applied to the bottom layout with vertical
                // margins.
                imgKarteRevoBottom.layoutParams = LayoutUtil.setKarteVerticalMargins(imgKarteRevoBottom)
                val imageUrl: String? = karteBottom.imgValue
                Coil.imageLoader(imgKarteRevoBottom.context).enqueue(
                    coil.request.ImageRequest.Builder(imgKarteRevoBottom.context)
                        .data(imageUrl)
                        .target(imgKarteRevoBottom)
                        .build()
                )
                imgKarteRevoBottom.setOnClickListener {
                    WebViewUtils.openWeb(activity, karteBottom.linkUrlValue)
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not held beyond the view
        // lifecycle.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the error navigation queued in onCreateView, if the service check failed.
        onViewCreatedCallback?.invoke()
    }

    /**
     * チェックボタン押下可制御
     */
    private fun setToCheckButtonEnable() {
        // Position 0 counts as no amount chosen; any other position counts as a selection.
        val isSelect = viewModel.getSpecifiedAmount().position != 0
        val isClickAgreement = viewModel.isAgreementChecked()

        val rIdSubmit: Int
        val rIdAgree: Int
        // The button is only enabled when an amount is chosen and the agreement is checked; either
        // one missing keeps it disabled.
        if ( isSelect && isClickAgreement ) {
            rIdSubmit = R.drawable.revolving_in_advance_confirm_button
            rIdAgree = R.drawable.revolving_in_advance_agreement_checkbox_checked
            // Installs a fresh listener on every call, so the click handler always follows the
            // latest state.
            binding.imgBtnCheck.setOnSingleClickListener {
                 viewModel.inquireRevoRegister()
                 AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_CONFIRM)
            }
        } else {
            rIdSubmit = R.drawable.revolving_in_advance_confirm_button_disabled
            // The checkbox image tracks agreement alone, so it can show checked while the button
            // stays disabled because no amount is chosen.
            rIdAgree = if ( isClickAgreement ) {
                R.drawable.revolving_in_advance_agreement_checkbox_checked
            } else {
                R.drawable.revolving_in_advance_agreement_checkbox
            }
            binding.imgBtnCheck.setOnSingleClickListener {
                // 無効時は何もしないリスナーに置き換える
            }
            // Besides the no-op listener, the view is also marked not clickable.
            binding.imgBtnCheck.isClickable = false
        }
        binding.imgBtnCheck.setImageResource(rIdSubmit)
        // チェック有無アイコンのセット
        binding.imgBtnAgree.setImageResource(rIdAgree)
    }

    private fun setWebViewClient() = object : WebViewClient() {
        /**
         * ロード開始時
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The "WebView" label identifies this load to the shared connection tracker, whose
            // state the observers in onCreateView react to.
            viewModel.connection.startConnection("WebView")
        }
        /**
         * ロード完了時
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Reporting success here is what moves the screen out of the loading view in the
            // connection observer.
            viewModel.connection.endConnectionSuccess("WebView")
        }
        /**
         * エラー発生時
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only delegates to the superclass and reports nothing to the connection tracker.
            super.onReceivedError(view, request, error)
        }
    }
}
