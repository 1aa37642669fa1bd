/*
 * Shows by how much a revolving payment exceeds its specified amount, along with the scheduled
 * debit date, and then leads either to a confirmation screen or back to the amount selection
 * screen. onCreateView reads the navigation arguments, copies them into the view model, writes the
 * amount and date into the bound views, and wires the two buttons. onDestroyView releases the
 * binding. Each button navigates only while this fragment is still the current destination, so a
 * second tap after navigation has started does nothing.
 */
package com.ellerix.card.ui.revo_before_over

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentRevoBeforeOverBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.SpecifiedAmount
import dagger.hilt.android.AndroidEntryPoint

/**
 * リボ払い指定額の超過額表示画面
 */
@AndroidEntryPoint
class RevoBeforeOverFragment : Fragment() {

    // 引数
    private val args: RevoBeforeOverFragmentArgs by navArgs()

    /**
     * Assigned at the start of onCreateView; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RevoBeforeOverViewModel

    /**
     * Non-null only from inflation in onCreateView until onDestroyView; the binding getter below
     * throws NullPointerException through !! outside that window.
     */
    private var _binding: FragmentRevoBeforeOverBinding? = null
    private val binding get() = _binding!!

    /**
     * If the specifiedAmount argument matches no SpecifiedAmount value, it falls back to
     * SpecifiedAmount.None, and that value's string is what gets forwarded on confirm.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModel
        viewModel = ViewModelProvider(this).get(RevoBeforeOverViewModel::class.java)
        // バインディング
        _binding = FragmentRevoBeforeOverBinding.inflate(inflater, container, false)

        // 受け取った引数を設定する
        viewModel.specifiedAmount = SpecifiedAmount.values().firstOrNull { it.value == args.specifiedAmount } ?: SpecifiedAmount.None
        // The amount stays a string in the view model and is forwarded unchanged to the confirm
        // screen. It is parsed with toInt only for display, where "%,d" inserts grouping
        // separators, e.g. "12345" shows as 12,345 in a comma-grouping locale.
        viewModel.excessAmount = args.excessAmount
        // The raw date string is forwarded to the next screen as is; the view model supplies the
        // parsed form read just below.
        viewModel.billingScheduledDate = args.billingScheduledDate

        // 超過金額表示
        binding.textOverValue.text = String.format("%,d", viewModel.excessAmount.toInt())

        // 引落日
        viewModel.billingScheduledDateFormatted?.let {
            // This runs only when the view model yields a parsed date, otherwise the label keeps
            // its layout text. If the fragment has no context, getString is skipped and the label
            // text is set to null.
            binding.textPaymentDate.text = this@RevoBeforeOverFragment.context?.getString(
                R.string.revo_before_over_date,
                it.year,
                it.monthValue,
                it.dayOfMonth
            )
        }

        // 「確認」ボタン押下
        binding.imgBtnToConfirmation.setOnSingleClickListener {
            // ナビゲーションの遷移元が自身かを判断
            findNavController().currentDestination?.id?.let { it ->
                if (it == R.id.navigation_revo_before_over) {
                    // 次の画面へ引数を指定して遷移
                    view?.findNavController()
                        ?.navigate(
                            RevoBeforeOverFragmentDirections.actionToNavigationRevoBeforeOverConfirm(
                                viewModel.excessAmount,
                                viewModel.specifiedAmount.value,
                                viewModel.billingScheduledDate
                            )
                        )
                    // アナリティクス
                    AnalyticsUtil.recordClick(
                        requireContext(),
                        ClickEvents.BEFORE_REVO_CONF_EXCESS_CONFIRM
                    )
                }
            }
        }

        // 「キャンセル」ボタン押下
        binding.imgBtnCancel.setOnClickListener {
            // ナビゲーションの遷移元が自身かを判断
            findNavController().currentDestination?.id?.let { it ->
                if (it == R.id.navigation_revo_before_over) {
                    // 指定額選択画面へ遷移
                    view?.findNavController()
                        ?.navigate(RevoBeforeOverFragmentDirections.actionToNavigationRevoBeforeSelect())
                }
            }
        }

        // rootを返す
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself may live on, for example on the back stack.
        _binding = null
    }

}
