/*
 * Turns navigation arguments into a confirmation screen and drives its registration flow. The
 * amount code, excess amount and billing date go into the view model and are shown as formatted
 * texts. Three note sections get expand/collapse toggles. Checkbox and register taps go to the
 * view model and also record an analytics click. The register result comes back through the view
 * model's connection state LiveData, which controls navigation: Connecting opens a loading screen,
 * Completion pops it and opens the completion screen, and HasField pops it and routes to
 * session-expiry handling or an error screen, resetting the state each time.
 */
package com.ellerix.card.ui.revo_before_over_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentRevoBeforeOverConfirmBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.SpecifiedAmount
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * REVO事前使用上限超過設定時の確認画面
 */
@AndroidEntryPoint
class RevoBeforeOverConfirmFragment : Fragment() {
    /**
     * Backing field for the view binding, set in onCreateView; the binding getter throws if it is
     * read while this is null.
     */
    private var _binding: FragmentRevoBeforeOverConfirmBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned at the start of onCreateView, scoped to this fragment through
     * ViewModelProvider(this), before any property on it is set.
     */
    private lateinit var viewModel: RevoBeforeOverConfirmViewModel
    private val args: RevoBeforeOverConfirmFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the binding receives the view model and before the argument values are
        // copied in below.
        viewModel = ViewModelProvider(this)[RevoBeforeOverConfirmViewModel::class.java]
        _binding = FragmentRevoBeforeOverConfirmBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties data-bound LiveData updates to the view lifecycle rather than the fragment
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // 引数の値に一致するSpecifiedAmountを見つけてViewModelに設定
        // 一致するものがなければNoneとして扱う
        val specifiedAmount = SpecifiedAmount.values().find {
            // Linear search over all enum constants; if two constants share a value, the first in
            // declaration order wins.
            it.value == args.specifiedAmount
        } ?: SpecifiedAmount.None
        viewModel.specifiedAmount = specifiedAmount
        // Stored unformatted; the display text is built from it further down.
        viewModel.excessAmount = args.excessAmount

        // 料金請求予定日を取得（変換できなければ例外）
        viewModel.billingScheduledDate = DateFormatUtils.toLocalDate(args.billingScheduledDate) ?:
            throw IllegalArgumentException("args.billingScheduledDate:${args.billingScheduledDate}")

        // 変更後金額の表記を整形（100000なら「10万円」、25000なら「2万5千円」）
        val man = viewModel.specifiedAmount.amount / 10000
        // Worked example: 125000 gives man 12 and sen 5, so the text is "12万5千" plus the yen
        // string; any remainder under 1000 is dropped, and an amount under 1000 shows only the yen
        // string.
        val sen = viewModel.specifiedAmount.amount % 10000 / 1000
        binding.textSpecifiedAmount.text = (if (man == 0) "" else "${man}万") + (if (sen == 0) "" else "${sen}千") + getString(R.string.yen)

        // 超過額の表記
        binding.textExcessValue.text = LongFormatUtils.toLongOrUnformatted(viewModel.excessAmount) + getString(R.string.yen)

        // 超過される支払日の表記
        val scheduledDate = viewModel.billingScheduledDate
        // Year, month and day are passed in that order to the string resource's placeholders; if
        // the fragment has no context, the text is set to null.
        binding.textExcessDate.text = context?.getString(R.string.revo_before_over_confirmation_excess_date,
                scheduledDate.year,
                scheduledDate.monthValue,
                scheduledDate.dayOfMonth)

        // 利用に関する注意事項 (開閉)
        binding.imageBtnAboutUse.setOnSingleClickListener {
            // Only GONE counts as collapsed, so VISIBLE or INVISIBLE both collapse the section and
            // reset the icon to plus.
            if (binding.layoutCloseableAboutUse.visibility == View.GONE) {
                binding.layoutCloseableAboutUse.visibility = View.VISIBLE
                binding.imageBtnAboutUse.setImageResource(R.drawable.ic_minas)
            } else {
                binding.layoutCloseableAboutUse.visibility = View.GONE
                binding.imageBtnAboutUse.setImageResource(R.drawable.ic_plus)
            }
        }

        // リンク: 利用可能枠の変更
        binding.layoutToAvailableLimit.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://login.card-service.example/wallet/action/direct/login/RW213A3401")
        }

        // サービス注意事項 (開閉)
        binding.imageBtnAboutService.setOnSingleClickListener {
            // Same toggle rule as the usage-notes section, applied to the service-notes views.
            if (binding.layoutCloseableAboutService.visibility == View.GONE) {
                binding.layoutCloseableAboutService.visibility = View.VISIBLE
                binding.imageBtnAboutService.setImageResource(R.drawable.ic_minas)
            } else {
                binding.layoutCloseableAboutService.visibility = View.GONE
                binding.imageBtnAboutService.setImageResource(R.drawable.ic_plus)
            }
        }

        // 支払方法の注意事項(開閉)
        binding.imageBtnAboutPayment.setOnSingleClickListener {
            // Same toggle rule again, for the payment-notes views.
            if (binding.layoutCloseableAboutPayment.visibility == View.GONE) {
                binding.layoutCloseableAboutPayment.visibility = View.VISIBLE
                binding.imageBtnAboutPayment.setImageResource(R.drawable.ic_minas)
            } else {
                binding.layoutCloseableAboutPayment.visibility = View.GONE
                binding.imageBtnAboutPayment.setImageResource(R.drawable.ic_plus)
            }
        }


        // チェックボタン
        binding.imgBtnRevoBeforeConfirmationCheck.setOnSingleClickListener {
            // The checked state is kept in the view model; the analytics click is recorded after
            // toggling.
            viewModel.onClickCheckbox()
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_LIMIT_EXCESS_CONFIRM)
        }

        // 登録ボタン
        binding.imgBtnRevoBeforeConfirmation.setOnSingleClickListener {
            // 設定を登録し、結果はconnectionStateの監視で処理する
            viewModel.contractRevoRegister()
            // Recorded as soon as the request starts, whatever the request's outcome.
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.BEFORE_REVO_LIMIT_EXCESS_COMPLETE)
        }

        // Registered on the view lifecycle, so a new observer is attached each time the view is
        // recreated.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) {
            when (it) {
                ConnectionState.Connecting -> {
                    // ローディング画面を表示して、APIの結果（ConnectionStateの変更）を待つ
                    val action = RevoBeforeOverConfirmFragmentDirections.actionToNavigationLoading()
                    // If the view is already gone, the null-safe calls skip navigation silently.
                    view?.findNavController()?.navigate(action)
                }

                ConnectionState.Completion -> {
                    // ローディング画面をスタックから外し、完了画面へ遷移する
                    view?.findNavController()?.popBackStack()
                    val action = RevoBeforeOverConfirmFragmentDirections.actionToNavigationRevoBeforeComplete()
                    view?.findNavController()?.navigate(action)

                    // 接続状態をリセット
                    viewModel.connectionStateReset()
                }

                ConnectionState.HasField -> {
                    // エラー内容に応じてセッション切れ通知またはエラー画面へ遷移
                    view?.findNavController()?.popBackStack()
                    // Inside run, errorCode and errorResponse are read from the connection object;
                    // the reset call comes before they are read.
                    val action = viewModel.connection.run {
                        viewModel.connectionStateReset()
                        when (ConnectionStateUtil.errorHandling(errorCode, errorResponse)) {
                            ErrorNavigation.SessionExpire -> {
                                ConnectionStateUtil.alertSessionExpireSubActivity(
                                    context,
                                    activity
                                )
                                // Session expiry only shows the alert and leaves the observer
                                // without navigating; the loading screen has already been popped.
                                return@observe
                            }

                            ErrorNavigation.SystemError -> RevoBeforeOverConfirmFragmentDirections.actionToNavigationError(
                                createSystemErrorArg()
                            )
                            ErrorNavigation.NetworkError -> RevoBeforeOverConfirmFragmentDirections.actionToNavigationError(
                                createNetworkErrorArg()
                            )
                            ErrorNavigation.CommonError -> RevoBeforeOverConfirmFragmentDirections.actionToNavigationError(
                                createCommonErrorArgs() ?: return@observe
                            )
                            else -> return@observe
                        }
                    }
                    // Reached only for the system, network and common error destinations.
                    view?.findNavController()?.navigate(action)
                }
                else -> {}
            }
        }
        return binding.root
    }
}
