/*
 * Shows one billing month of a card statement. onCreateView fetches
 * ParamsUsageDetails.paramBillingYearMonth through UsageDetailsViewModel. One connectionState
 * observer then drives the progress bar and error routing, and on Completion it redraws the whole
 * screen from amountBillingInfo and usageDetailBillingInfo. The previous/next labels and the two
 * spinners each set selectedYearMonth, refetch and scroll to the top, so the next Completion
 * repaints everything for the new month. Buttons that open SubActivity store reload in
 * reloadAction, and onResume runs it once on return. The public create...Content methods each
 * build one statement row with a collapsible summary, and membership read once from AupayData
 * decides which amounts and change buttons appear.
 */
package com.ellerix.card.ui.usage_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.usage_detail.PaymentInfo
import com.ellerix.card.databinding.FragmentUsageDetailsBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.error.ErrorFragment
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import com.ellerix.card.ui.payment_breakdown.PaymentBreakdownArgs
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.PersonFamily
import com.ellerix.card.util.TemporaryRegular
import com.ellerix.card.util.TonguingExistence
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

import java.time.YearMonth
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class UsageDetailsFragment : Fragment() {
    /**
     * Backing field for the view binding. It is non-null only from the inflate in onCreateView
     * until onDestroyView sets it back to null.
     */
    private var _binding: FragmentUsageDetailsBinding? = null
    /**
     * Throws NullPointerException when read while _binding is null, so every listener and observer
     * that touches views must only run while the view hierarchy exists. It is internal, so code
     * elsewhere in the module can reach the views as well.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes but not the fragment itself. It is assigned as the first step of onCreateView,
     * before any fetch or observe reads it.
     */
    internal lateinit var viewModel: UsageDetailsViewModel

    // 家族情報
    private val personFamily = AupayData.personFamily

    // 一時会員・正会員情報
    private val temporaryRegular = AupayData.temporaryRegular
    /**
     * Captured once when the fragment object is built. Every fetch and the Old/New card choice use
     * this snapshot, while the payment-change checks further down read
     * AupayData.newnessDetermining again at render time.
     */
    internal val newnessDetermining = AupayData.newnessDetermining

    // 当月・先月・来月ページ切り替え時のAPIコール制御のために現在選択されている請求年月情報を保持する変数
    internal var selectedYearMonth = ParamsUsageDetails.paramBillingYearMonth

    //「利用/支払い内訳」どのページへの遷移があるか確認して処理を行う変数
    private var reloadAction: (() -> Unit)? = null
    /**
     * Inflates the binding, starts the first fetch and registers two observers. Nothing on screen
     * is drawn directly here: all billing content is painted later inside the connectionState
     * observer, and the promotional image slots inside the karteForUsageDetail observer.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Has to run before the fetch and the observers below, because all of them go through
        // viewModel.
        viewModel = ViewModelProvider(this)[UsageDetailsViewModel::class.java]

        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentUsageDetailsBinding.inflate(inflater, container, false)

        // Requests the month handed over through ParamsUsageDetails. This is also the starting
        // value of selectedYearMonth, so reload keeps asking for this month until the user picks
        // another one.
        viewModel.fetchAmountBilling(ParamsUsageDetails.paramBillingYearMonth, newnessDetermining)

        // Every state passes through two when blocks. The first toggles loading and routes errors
        // for any state. The second redraws the content, but only on Completion and only when both
        // billing objects are present.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { state ->

            when (state) {
                // While loading, the whole content view leaves the layout and only the progress
                // overlay remains.
                ConnectionState.Connecting -> {
                    // The progress bar's visibility is also what reload checks to decide whether a
                    // fetch is already running.
                    binding.progressBar.root.visibility = View.VISIBLE
                    binding.layoutUsageDetailsBaseView.visibility = View.GONE
                }

                // On success the overlay goes away and the content comes back. What it shows is
                // refreshed by the second when further down.
                ConnectionState.Completion -> {
                    binding.progressBar.root.visibility = View.GONE
                    binding.layoutUsageDetailsBaseView.visibility = View.VISIBLE
                }

                // On failure the content stays hidden as Connecting left it. errorHandling maps
                // the error code and response to one navigation target, and any target not listed
                // here does nothing.
                ConnectionState.HasField -> {
                    // Both values are read from the shared connection helper when HasField
                    // arrives. errorResponse may be null, in which case null errors are passed on
                    // to ErrorFragment.
                    val errorCode = viewModel.connection.errorCode
                    val errorResponse = viewModel.connection.errorResponse
                    when (ConnectionStateUtil.errorHandling(errorCode, errorResponse)) {
                        //セッション切れの場合の遷移処理
                        ErrorNavigation.SessionExpire -> {
                            // Shows the session-expired alert with a navigation action back to the
                            // app top. context and view are the fragment's nullable properties,
                            // passed through as they are.
                            ConnectionStateUtil.alertSessionExpire(
                                context,
                                UsageDetailsFragmentDirections.actionNavigationUsageDetailsToNavigationAppTop(),
                                view
                            )
                        }
                        //システムエラーの場合の遷移処理
                        ErrorNavigation.SystemError -> {
                            // The activity is cast to MainActivity, so hosting this fragment in
                            // any other activity throws ClassCastException here. The same holds
                            // for every MainActivity cast further down.
                            ErrorFragment.createSystemError(
                                mainActivity = this.activity as MainActivity,
                                errors = errorResponse?.errors
                            )
                        }
                        //ネットワークエラーの場合の遷移処理
                        ErrorNavigation.NetworkError -> {
                            // Same routing as the system error case, with the network-error
                            // variant.
                            ErrorFragment.createNetworkError(
                                mainActivity = activity as MainActivity,
                                errors = errorResponse?.errors
                            )
                        }
                        //共通エラーの場合の遷移処理
                        ErrorNavigation.CommonError -> {
                            // Same routing again, with the common-error variant.
                            ErrorFragment.createCommonError(
                                mainActivity = this.activity as MainActivity,
                                errors = errorResponse?.errors
                            )
                        }
                        else -> {}
                    }
                }

                else -> {}
            }

            // A missing amountBillingInfo ends this emission after the loading and error handling.
            // On a Completion without data, the content is shown again but keeps whatever the
            // previous month drew.
            val amountBillingInfo = viewModel.amountBillingInfo ?: return@observe
            // usageDetailBillingInfo is required as well, because the sticky header, payment and
            // detail sections all read from it.
            val usageDetailBillingInfo = viewModel.usageDetailBillingInfo ?: return@observe

            // 取得完了時に画面表示を更新する
            when (state) {
                // Each Completion repaints the screen from scratch. Texts, visibilities and click
                // listeners set below replace those from the previous month, because every month
                // change ends in a fetch that returns here.
                ConnectionState.Completion -> {

                    // 怠納アイコン
                    val listTonguingImgView =
                        listOf(binding.imgTonguing, binding.imgTonguingSticky)

                    // 前月ボタン
                    val listTextLastMonth =
                        listOf(binding.textLastMonth, binding.textLastMonthSticky)

                    // 翌月ボタン
                    val listTextNextMonth =
                        listOf(binding.textNextMonth, binding.textNextMonthSticky)

                    /**
                     *  スクロールに合わせてstickyHeaderの表示を切り替える
                     */
                    if (usageDetailBillingInfo.hasDetailInfo) {
                        // Measured at render time. If layout has not run yet the height is 0 and
                        // the threshold is only the top margin.
                        val creditCardHeight = binding.layoutCreditCard.height
                        // A card view whose layout params are not MarginLayoutParams counts as
                        // having no top margin.
                        val cardMargin = binding.billingCardView.layoutParams as? ViewGroup.MarginLayoutParams
                        // Example: a credit-card block 600 px tall with a 32 px top margin gives
                        // 632. The sticky header shows once the scroll offset reaches 632 and
                        // hides again at 631 or below.
                        val thresholdScrollY = creditCardHeight + (cardMargin?.topMargin ?: 0)

                        // Replaces the scroll listener left by an earlier month. When the new
                        // month has no detail info this block is skipped, and the listener set
                        // earlier stays attached.
                        binding.layoutUsageDetailsBaseView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                            if (scrollY < thresholdScrollY) {
                                // Below the threshold the normal header is still on screen, so the
                                // sticky copy is hidden.
                                binding.stickyHeader.visibility = View.GONE
                                // Clickability follows visibility so the hidden sticky content
                                // cannot receive taps.
                                binding.stickyHeaderContent.isClickable = false
                            } else {
                                // Past the threshold the sticky copy replaces the header that has
                                // scrolled away.
                                binding.stickyHeader.visibility = View.VISIBLE
                                // The sticky copy becomes clickable again as it becomes visible.
                                binding.stickyHeaderContent.isClickable = true
                            }
                        }
                    }

                    // 保持中の情報から未確定状態か、確定済状態か確認
                    when (amountBillingInfo.tonguingState) {
                        // Unsettled and ConfirmedThisTime allow stepping one month back. Any other
                        // state turns both previous-month labels into shortcuts that open the
                        // spinner.
                        TonguingExistence.Unsettled, TonguingExistence.ConfirmedThisTime -> {
                            // 先月情報の表示
                            listTextLastMonth.forEach { tmpTextLastMonth ->
                                tmpTextLastMonth.visibility = View.VISIBLE
                                // Example: a January billing month gives minusMonths(1) = December
                                // of the year before, and only that Month is formatted. If
                                // billingYearMonth cannot be parsed the label stays empty, but the
                                // click handler still works.
                                tmpTextLastMonth.text =
                                    // 現在指定されている請求年月の"一か月前"の請求年月情報を取得
                                    DateFormatUtils.toYearMonth(amountBillingInfo.billingYearMonth)
                                        ?.minusMonths(1)
                                        ?.month?.let {
                                            // 「◯月」の形式に変換
                                            DateFormatUtils.toFormattedText(it)
                                        }
                                        // 変換に失敗した場合は空文字列
                                        ?: ""

                                // 前月ボタンをクリックした際の処理
                                tmpTextLastMonth.setOnSingleClickListener {
                                    // 選択されている請求年月を取得
                                    selectedYearMonth = DateFormatUtils.toStringForm(
                                        amountBillingInfo.billingYearMonthFormed.minusMonths(1)
                                    )

                                    // The fetch leads to a new Completion that redraws everything
                                    // above. selectedYearMonth is set first so that reload, after
                                    // returning from another screen, asks for this month too.
                                    viewModel.fetchAmountBilling(
                                        selectedYearMonth,
                                        newnessDetermining
                                    )

                                    // 分析タグの記録
                                    AnalyticsUtil.recordClick(
                                        requireContext(),
                                        ClickEvents.USAGE_DETAIL_PAST_MONTH
                                    )

                                    // Starts the newly requested month at the top of the scroll
                                    // view.
                                    binding.layoutUsageDetailsBaseView.scrollTo(0, 0)
                                }
                            }
                        }

                        else -> {
                            // プルダウン
                            listTextLastMonth.forEach { tmpTextLastMonth ->
                                tmpTextLastMonth.text =
                                    getString(R.string.usage_details_other_month)
                                // Both the normal and the sticky label open the main spinner,
                                // never the sticky one.
                                tmpTextLastMonth.setOnSingleClickListener {
                                    // performClick on the spinner opens its item list, so the user
                                    // picks a month there instead of stepping.
                                    binding.spinner.performClick()

                                }
                            }
                        }
                    }

                    //年月プルダウン
                    val itemList = createSpinnerItemList(amountBillingInfo.fixedPaymentDate)

                    // A single adapter is shared by both spinners, so the normal and sticky lists
                    // always hold the same items.
                    val adapter = ArrayAdapter<String>(
                        requireContext(),
                        R.layout.layout_year_month_spinner,
                        itemList
                    )

                    // The closed spinner uses the app's own row layout, while the open list uses
                    // the platform's standard drop-down item.
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                    // Both spinners get the same adapter, initial selection and listeners, so
                    // whichever one the user touches behaves the same.
                    val spinnerList = listOf(binding.spinner, binding.spinnerSticky)

                    // The adapter is reassigned on every Completion, so the item list follows the
                    // current fixedPaymentDate.
                    spinnerList.forEach { spinner ->
                        spinner.adapter = adapter

                        // 表示中の請求年月と一致するアイテムを初期選択にする
                        for (i in itemList) {
                            // Each item is parsed with the pattern yyyy年M月, so the texts from
                            // createSpinnerItemList must have that shape. The first item equal to
                            // the shown month becomes the selection; if none matches, the spinner
                            // keeps the default position 0.
                            if (DateFormatUtils.toStringForm(
                                    java.time.YearMonth.parse(
                                        i, DateTimeFormatter.ofPattern("yyyy年M月")
                                    )
                                ) == amountBillingInfo.billingYearMonth
                            ) {
                                // Runs before the selection listener below is attached on this
                                // pass. The listener also compares with the shown month, so
                                // restoring the selection never triggers a fetch.
                                spinner.setSelection(itemList.indexOf(i))
                                break
                            }
                        }

                        // Returning false lets the spinner handle the touch as usual. On release
                        // the listener only adds performClick, which accessibility tooling expects
                        // from custom touch handling, and an analytics record.
                        spinner.setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                // Called for every finger lift on the spinner, not only for the
                                // ones that change the month.
                                v.performClick()
                                AnalyticsUtil.recordClick(
                                    requireContext(),
                                    ClickEvents.USAGE_DETAIL_THIS_MONTH
                                )
                            }
                            // false lets the spinner's own handling open the list; true would
                            // swallow the touch.
                            false
                            // すべてのイベントを処理する場合は true を返す
                        }
                        // 年月プルダウンアイテム選択時の遷移処理
                        spinner.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                // Turns the picked label back into the string form used by
                                // billingYearMonth and refetches only when it differs. A callback
                                // that reports the month already shown does nothing. Example:
                                // index 1 is always fixedPaymentDate's own month, index 0 the
                                // month after it.
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // Uses the same yyyy年M月 pattern as the initial-selection loop,
                                    // so both conversions agree.
                                    val yearMonth = DateFormatUtils.toStringForm(
                                        YearMonth.parse(
                                            itemList[position], DateTimeFormatter.ofPattern("yyyy年M月")
                                        )
                                    )
                                    // 表示中の請求年月と異なる場合のみ再取得する
                                    if (yearMonth != amountBillingInfo.billingYearMonth) {
                                        // Stored before the fetch so that reload and the month
                                        // buttons start from the newly chosen month.
                                        selectedYearMonth = yearMonth
                                        viewModel.fetchAmountBilling(
                                            selectedYearMonth,
                                            newnessDetermining
                                        )
                                        // Jumps to the top so the new month is read from its
                                        // header.
                                        binding.layoutUsageDetailsBaseView.scrollTo(0, 0)
                                    }
                                }

                                // Required by the listener interface; there is nothing to do when
                                // the selection is cleared.
                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                    }

                    // Same pattern as the previous-month block, this time for the forward
                    // direction.
                    when (amountBillingInfo.tonguingState) {
                        // Combined with the block above: Unsettled can only go back,
                        // ConfirmedThisTime both ways, ConfirmedLastTime only forward, and any
                        // other state neither. The missing direction is sent to the spinner.
                        TonguingExistence.ConfirmedThisTime, TonguingExistence.ConfirmedLastTime -> {
                            // 翌月情報の表示
                            listTextNextMonth.forEach { tmpTextNextMonth ->
                                tmpTextNextMonth.visibility = View.VISIBLE
                                // Example: a December billing month gives January of the next year
                                // through plusMonths(1). A billingYearMonth that cannot be parsed
                                // leaves the label empty.
                                tmpTextNextMonth.text =
                                    // 現在指定されている請求年月の"一か月後"の請求年月情報を取得
                                    DateFormatUtils.toYearMonth(amountBillingInfo.billingYearMonth)
                                        ?.plusMonths(1)
                                        ?.month?.let { DateFormatUtils.toFormattedText(it) }
                                        // 変換に失敗した場合は空文字列
                                        ?: ""

                                // 翌月ボタンをクリックした際の処理
                                tmpTextNextMonth.setOnSingleClickListener {
                                    // The month arithmetic here uses billingYearMonthFormed, while
                                    // the label text above parses billingYearMonth.
                                    selectedYearMonth =
                                        DateFormatUtils.toStringForm(
                                            amountBillingInfo.billingYearMonthFormed.plusMonths(1)
                                        )

                                    // As with the previous-month button, the redraw happens when
                                    // this fetch completes.
                                    viewModel.fetchAmountBilling(
                                        selectedYearMonth,
                                        newnessDetermining
                                    )

                                    // 分析タグの記録
                                    AnalyticsUtil.recordClick(
                                        requireContext(),
                                        ClickEvents.USAGE_DETAIL_NEXT_MONTH
                                    )

                                    // Resets the scroll position the same way as the other month
                                    // changes.
                                    binding.layoutUsageDetailsBaseView.scrollTo(0, 0)
                                }
                            }
                        }

                        else -> {
                            //  プルダウンを押下していただくように誘導する
                            listTextNextMonth.forEach { tmpTextNextMonth ->
                                tmpTextNextMonth.text =
                                    getString(R.string.usage_details_other_month)

                                // Opens the main spinner, as the previous-month shortcut does.
                                tmpTextNextMonth.setOnSingleClickListener {
                                    // The month is then chosen in the spinner's list rather than
                                    // stepped.
                                    binding.spinner.performClick()
                                }
                            }
                        }
                    }

                    /**
                     * カード表示情報を設定
                     */
                    if (AupayData.cardInfo.beforeChangingCardInfo != null && !AupayData.cardInfo.beforeChangingCardInfo!!.isNullOrEmpty()) {
                        // The card block appears only when beforeChangingCardInfo exists and is
                        // not empty by its own isNullOrEmpty. Otherwise it is hidden and no card
                        // data is read.
                        binding.layoutCreditCard.visibility = View.VISIBLE

                        // Both flags come from whichever card info the Old/New switch selects.
                        // They are then mapped to a brand label and one of four card images.
                        var isVisa: Boolean
                        var isGold: Boolean

                        // 新旧プログラム判定
                        if (newnessDetermining == NewnessDetermining.Old) {
                            // 利用明細画面　カード表示部分
                            binding.textCardNumber.text =
                                getString(
                                    R.string.card_number_asterisk,
                                    AupayData.cardInfo.beforeChangingCardInfo!!.beforeChangeCardNumber
                                )

                            // カード種別判定対象選択
                            isVisa = AupayData.cardInfo.beforeChangingCardInfo!!.isVisa
                            // Under Old, the card number and both flags come from the card as it
                            // was before the change.
                            isGold = AupayData.cardInfo.beforeChangingCardInfo!!.isGoldCard
                        } else {
                            // 利用明細画面　カード表示部分
                            binding.textCardNumber.text =
                                getString(
                                    R.string.card_number_asterisk,
                                    AupayData.cardInfo.afterChangeCardInfo.cardNumber
                                )

                            // カード種別判定対象選択
                            isVisa = AupayData.cardInfo.afterChangeCardInfo.isVisa
                            // Under New, the card number and both flags come from
                            // afterChangeCardInfo.
                            isGold = AupayData.cardInfo.afterChangeCardInfo.isGoldCard
                        }

                        // visaまたはmasterを利用する
                        if (isVisa) {
                            // isVisa true selects the visa label; false covers every other card
                            // with the master label and images.
                            binding.textCardName.text =
                                getString(R.string.usage_details_card_brand_visa)
                            // isGold chooses between the gold and regular image of the same brand,
                            // giving four image combinations in total.
                            if (isGold) {
                                binding.imgDisplayCard.setImageResource(R.drawable.card_gold_visa)
                            } else {
                                // A visa card that is not gold uses the regular visa image.
                                binding.imgDisplayCard.setImageResource(R.drawable.card_regular_visa)
                            }
                        } else {
                            binding.textCardName.text =
                                getString(R.string.usage_details_card_brand_master)
                            if (isGold) {
                                // A non-visa gold card uses the gold master image.
                                binding.imgDisplayCard.setImageResource(R.drawable.card_gold_master)
                            } else {
                                // A card that is neither visa nor gold uses the regular master
                                // image.
                                binding.imgDisplayCard.setImageResource(R.drawable.card_regular_master)
                            }
                        }
                    } else {
                        // Without before-change card info the whole card area is removed from the
                        // layout.
                        binding.layoutCreditCard.visibility = View.GONE
                    }

                    /**
                     * お支払い情報の表示
                     */
                    // 合計支払金額がない場合
                    if (!usageDetailBillingInfo.hasTotalPaymentAmount) {
                        // お支払い情報が存在しない場合は表示不可の文言を表示
                        binding.textNoPayment.visibility = View.VISIBLE
                        // The message names the shown month. If billingYearMonth cannot be parsed,
                        // that part of the message is empty.
                        binding.textNoPayment.text =
                            getString(
                                R.string.usage_details_no_display_info_existence,
                                DateFormatUtils.toYearMonth(amountBillingInfo.billingYearMonth)?.let {
                                    DateFormatUtils.toFormattedText(
                                        it
                                    )
                                }
                                    ?: "" // 変換に失敗した場合は空文字列
                            )
                        // Without a total there is nothing to show in either the base or the
                        // sticky amount block.
                        binding.layoutPaymentAmount.visibility = View.GONE
                        // The sticky amount block is hidden together with the base one.
                        binding.layoutPaymentAmountSticky.visibility = View.GONE
                    } else {
                        // それ以外の場合お支払い情報を表示
                        binding.textNoPayment.visibility = View.GONE
                        // Made visible for everyone here, but hidden again further down unless the
                        // member is an owner and Regular.
                        binding.layoutPaymentAmount.visibility = View.VISIBLE
                        // The sticky amount block follows the base one.
                        binding.layoutPaymentAmountSticky.visibility = View.VISIBLE

                        // 本会員かつ正会員か
                        if (personFamily == PersonFamily.Owner && temporaryRegular == TemporaryRegular.Regular) {
                            //お支払い情報(上・スクロール後)
                            when (amountBillingInfo.tonguingState) {
                                // Only Unsettled and ConfirmedThisTime get a status icon, shown on
                                // both headers; every other state hides the icon.
                                TonguingExistence.Unsettled -> {

                                    // The same icon is set on the base and sticky header so they
                                    // always match.
                                    listTonguingImgView.forEach { imgTonguing ->
                                        imgTonguing.visibility = View.VISIBLE
                                        // Unsettled months use the unsettled icon.
                                        imgTonguing.setImageResource(R.drawable.ic_unsettled)
                                    }

                                }

                                TonguingExistence.ConfirmedThisTime -> {
                                    listTonguingImgView.forEach { imgTonguing ->
                                        imgTonguing.visibility = View.VISIBLE
                                        // ConfirmedThisTime months use the confirm icon.
                                        imgTonguing.setImageResource(R.drawable.ic_confirm)
                                    }
                                }

                                else -> listTonguingImgView.forEach { imgTonguing ->
                                    imgTonguing.visibility = View.GONE
                                }
                            }

                            // The amount arrives already formatted from usageDetailBillingInfo and
                            // is copied to both headers.
                            listOf(binding.textPaymentAmount, binding.textPaymentAmountSticky).forEach { tmpTextPaymentAmount ->
                                tmpTextPaymentAmount.text = usageDetailBillingInfo.formattedTotalPaymentAmount
                            }

                            // A paymentDate that cannot be parsed leaves the date blank instead of
                            // failing.
                            listOf(binding.textPaymentDate, binding.textPaymentDateSticky).forEach { tmpTextPaymentDate ->
                                tmpTextPaymentDate.text =
                                    DateFormatUtils.toLocalDate(usageDetailBillingInfo.paymentDate)
                                        ?.let { DateFormatUtils.toFormattedText(it) }
                                        ?: ""
                            }

                            //お支払い情報(下・ベース)
                            // 支払い変更可能期間かつ支払い変更に関する選択が出来る
                            if (amountBillingInfo.billingYearMonth == amountBillingInfo.paymentChangeableBillingYearMonth && AupayData.newnessDetermining == NewnessDetermining.New) {
                                //「支払い変更する」エリアの表示
                                binding.layoutChangePayment.visibility = View.VISIBLE
                                //点線の表示
                                binding.paymentBtnBorder.visibility = View.VISIBLE

                                // The change-payment area appears only when the shown month equals
                                // paymentChangeableBillingYearMonth and the live AupayData flag is
                                // New. Tapping it sets reloadAction, so onResume refetches once on
                                // return.
                                binding.layoutChangePayment.setOnSingleClickListener {
                                    // 支払い変更画面へ
                                    SubActivity.create(
                                        this.activity as MainActivity,
                                        R.id.navigation_change_payment
                                    )

                                    // 戻った際の再読み込み処理をセット
                                    reloadAction = ::reload

                                    // 分析タグの記録
                                    AnalyticsUtil.recordClick(
                                        requireContext(),
                                        ClickEvents.USAGE_DETAIL_CHANGE_PAYMENT,
                                        ClickEvents.USAGE_DETAIL_CHANGE_PAYMENT
                                    )
                                }
                            } else {
                                // Outside the changeable month, or for Old, the area and its
                                // dotted border are removed.
                                binding.layoutChangePayment.visibility = View.GONE
                                //点線の表示
                                binding.paymentBtnBorder.visibility = View.GONE
                            }

                            // 支払い内訳画面へ遷移する処理
                            binding.layoutPaymentBreakdown.setOnSingleClickListener {
                                // Passes the shown month's state along so the breakdown screen
                                // matches what is on screen. newnessDetermining is sent through
                                // its value property, from the snapshot field rather than the live
                                // AupayData flag.
                                SubActivity.create(
                                    this.activity as MainActivity,
                                    R.id.navigation_payment_breakdown,
                                    PaymentBreakdownArgs(
                                        // パラメータのセット
                                        // 怠納状態は本画面の怠納状態をそのまま保持し引き続き渡す
                                        tonguingExistence = amountBillingInfo.tonguingExistence,
                                        // 表示対象の請求年月の新旧どうかの判定
                                        newnessDetermining = newnessDetermining.value,
                                        // 本画面の表示中の請求年月
                                        billingYearMonth = amountBillingInfo.billingYearMonth,
                                        // 本画面の請求年月のお支払い変更情報
                                        changeableBillingYearMonth = amountBillingInfo.paymentChangeableBillingYearMonth
                                    )
                                )

                                // 戻った際の再読み込み処理をセット
                                reloadAction = ::reload

                                // 分析タグの記録
                                AnalyticsUtil.recordClick(
                                    requireContext(),
                                    ClickEvents.USAGE_DETAIL_BREAKDOWN,
                                    ClickEvents.USAGE_DETAIL_BREAKDOWN
                                )
                            }
                            // 一時会員・準会員・家族は支払い情報それ自体を表示しない
                        } else {
                            // お支払い情報表示しない。
                            binding.layoutPaymentAmount.visibility = View.GONE
                            // Reached for members who are not an owner or not Regular. It undoes
                            // the VISIBLE set just above, so these members never see an amount.
                            binding.layoutPaymentAmountSticky.visibility = View.GONE
                        }
                    }

                    /**
                     * 利用/支払い内訳の表示
                     */
                    // 利用/支払い内訳情報がない場合
                    if (!usageDetailBillingInfo.hasDetailInfo) {
                        // 利用/支払い内訳情報表示可能エリア非表示、代わりに利用/支払い内訳情報表示不可表示
                        binding.layoutDetailInfoExistence.visibility = View.GONE
                        // Replaces the detail list with a message saying there is nothing to show.
                        binding.textDetailNoDisplayInfoExistence.visibility = View.VISIBLE

                        // The bottom padding only belongs under a detail list, so it is hidden
                        // along with it.
                        binding.fragmentBottomPadding.root.visibility = View.GONE
                    } else {
                        // それ以外の場合利用/支払い内訳情報を表示
                        binding.layoutDetailInfoExistence.visibility = View.VISIBLE
                        // With details present, the list area is shown. Below it, detailInfo is
                        // observed by a DetailInfoObserver that receives this fragment along with
                        // onCreateView's inflater and container, the same pair the
                        // create...Content builders take.
                        binding.textDetailNoDisplayInfoExistence.visibility = View.GONE

                        // 残りのページがあるか判定
                        if (usageDetailBillingInfo.hasRemainingPage) {
                            // The over-limit note appears when hasRemainingPage reports that more
                            // statements exist than are listed.
                            binding.textDetailsOver.visibility = View.VISIBLE
                        } else {
                            // When every statement fits, the over-limit note is hidden.
                            binding.textDetailsOver.visibility = View.GONE
                        }

                        // 利用/支払い内訳を取得
                        viewModel.detailInfo.observe(
                            viewLifecycleOwner,
                            DetailInfoObserver(
                                fragment = this,
                                inflater,
                                container
                            )
                        )

                        /**
                         * 利用/支払い内訳情報以外
                         */
                        // 発行日（基準日）
                        binding.textPointInTime.text = context?.getString(
                            R.string.usage_details_point_in_time,
                            DateFormatUtils.toLocalDate(usageDetailBillingInfo.issuedDate)
                                ?.let { DateFormatUtils.toFormattedText(it) }
                                ?: ""
                        )

                        // 本会員かつ正会員か
                        if (personFamily == PersonFamily.Owner && temporaryRegular == TemporaryRegular.Regular) {

                            // 出金キャッシング表示・遷移処理
                            binding.imgBtnCaching.visibility = View.VISIBLE
                            // The cashing link is shown together with its image button for owner
                            // Regular members only.
                            binding.textLinkCheckCachingDetail.visibility = View.VISIBLE

                            // Opens a fixed login page in a web view. The address does not depend
                            // on the billing data.
                            binding.imgBtnCaching.setOnSingleClickListener {
                                // activity is the nullable fragment property, passed as it is.
                                WebViewUtils.openWeb(activity,
                                    "https://login.card-service.example/wallet/action/direct/login/RW216A7101")

                                // The same event is passed for both parameters of recordClick.
                                AnalyticsUtil.recordClick(
                                    requireContext(),
                                    ClickEvents.USAGE_DETAIL_CASHING_SERVICE,
                                    ClickEvents.USAGE_DETAIL_CASHING_SERVICE
                                )
                            }

                            // The link target depends only on whether the shown month is
                            // Unsettled: one address for Unsettled and another for every other
                            // state.
                            binding.textLinkCheckCachingDetail.setOnSingleClickListener {

                                // The state is read from the amountBillingInfo captured by this
                                // render.
                                if (amountBillingInfo.tonguingState == TonguingExistence.Unsettled) {
                                    // 出金キャッシング関連のリンク先変更
                                    // 未確定状態の場合
                                    WebViewUtils.openWeb(activity,
                                        "https://login.card-service.example/wallet/action/direct/login/RW213A4102")
                                } else {
                                    // 出金キャッシング関連のリンク先変更
                                    WebViewUtils.openWeb(activity,
                                        "https://login.card-service.example/wallet/action/direct/login/RW213A4101")
                                }

                                // 分析タグの記録
                                AnalyticsUtil.recordClick(
                                    requireContext(),
                                    ClickEvents.USAGE_DETAIL_CASHING_SERVICE_DETAIL
                                )
                            }

                            // アイコン表示・遷移処理
                            // 変更可能期間かどうかと支払い変更に関する選択が出来るかの確認。
                            // 変更可能期間以外は変更できるボタンは全て消す
                            if (amountBillingInfo.billingYearMonth == amountBillingInfo.paymentChangeableBillingYearMonth && AupayData.newnessDetermining == NewnessDetermining.New) {
                                // The three change buttons share the condition of the
                                // change-payment area: the shown month is the changeable month and
                                // the live flag is New. Otherwise all three are hidden.
                                binding.imgBtnChangeRevoLater.visibility = View.VISIBLE
                                // Installment change follows the same rule as the revolving
                                // button.
                                binding.imgBtnChangeInst.visibility = View.VISIBLE
                                // The before-revolving choice follows the same rule.
                                binding.imgBtnRevoBefore.visibility = View.VISIBLE
                                //リボ後払い
                                binding.imgBtnChangeRevoLater.setOnSingleClickListener {
                                    // Uses RevoLaterIndividualSelectArgs with its defaults and no
                                    // statement. The per-row button in createNormalContent passes
                                    // the month and the statement instead.
                                    SubActivity.create(
                                        this.activity as MainActivity,
                                        R.id.navigation_revo_later_individual_select,
                                        RevoLaterIndividualSelectArgs()
                                    )

                                    // 戻った際の再読み込み処理をセット
                                    reloadAction = ::reload

                                    // 分析タグの記録
                                    AnalyticsUtil.recordClick(
                                        requireContext(),
                                        ClickEvents.USAGE_DETAIL_DETAIL_TO_REVO,
                                        ClickEvents.USAGE_DETAIL_NORMAL_TO_REVO
                                    )
                                }
                                //分割後払い
                                binding.imgBtnChangeInst.setOnSingleClickListener {
                                    // InstLaterSelectArgs with defaults as well, unlike the
                                    // per-row installment button.
                                    SubActivity.create(
                                        this.activity as MainActivity,
                                        R.id.navigation_inst_later_select,
                                        InstLaterSelectArgs()
                                    )

                                    // 戻った際の再読み込み処理をセット
                                    reloadAction = ::reload

                                    // 分析タグの記録
                                    AnalyticsUtil.recordClick(
                                        requireContext(),
                                        ClickEvents.USAGE_DETAIL_DETAIL_TO_SPLIT,
                                        ClickEvents.USAGE_DETAIL_NORMAL_TO_SPLIT
                                    )
                                }
                                //リボ以前の支払い方法選択
                                binding.imgBtnRevoBefore.setOnSingleClickListener {
                                    // Opened with no argument object at all.
                                    SubActivity.create(
                                        this.activity as MainActivity,
                                        R.id.navigation_revo_before_select
                                    )

                                    // 戻った際の再読み込み処理をセット
                                    reloadAction = ::reload

                                    // 分析タグの記録
                                    AnalyticsUtil.recordClick(
                                        requireContext(),
                                        ClickEvents.USAGE_DETAIL_BEFORE_REVO,
                                        ClickEvents.USAGE_DETAIL_BEFORE_REVO
                                    )
                                }
                            } else {
                                // Outside the changeable month, or for Old, no change button
                                // remains.
                                binding.imgBtnChangeRevoLater.visibility = View.GONE
                                binding.imgBtnChangeInst.visibility = View.GONE
                                binding.imgBtnRevoBefore.visibility = View.GONE
                            }

                        } else {
                            // 準会員・家族・一時会員のトランザクションを表示しないから全て消す
                            binding.imgBtnCaching.visibility = View.GONE
                            // Members who are not owners and Regular get no cashing entry points.
                            binding.textLinkCheckCachingDetail.visibility = View.GONE

                            // They get no change buttons either, whatever the month.
                            binding.imgBtnChangeRevoLater.visibility = View.GONE
                            binding.imgBtnChangeInst.visibility = View.GONE
                            binding.imgBtnRevoBefore.visibility = View.GONE
                        }
                    }
                }

                else -> {}
            }
        }

        // 利用明細のKARTE画像の取得・表示
        viewModel.checkKarteForUsageDetail()
        // Runs separately from the billing fetch. The top and bottom slots are filled or hidden
        // independently, and a null value hides both.
        viewModel.karteForUsageDetail.observe(viewLifecycleOwner) { karteForUsageDetail ->

            if (karteForUsageDetail?.karteUsageDetailTop == null) {
                // 表示する情報がない場合は非表示にする
                binding.layoutKarteRiyoumeisaiTop.root.visibility = View.GONE
            } else {
                //表示
                binding.layoutKarteRiyoumeisaiTop.root.visibility = View.VISIBLE
                //画像取得
                val imageKarte = binding.layoutKarteRiyoumeisaiTop.root.findViewById<ImageView>(R.id.image_karte)

                //マージンの設定
                val karteLayoutParams = LayoutUtil.setKarteVerticalMargins(karteImageView = imageKarte)
                // LayoutUtil returns layout params with the margins applied, which only take
                // effect once assigned back to the image. Coil's shared image loader then loads
                // the image URL asynchronously straight into this view.
                imageKarte.layoutParams = karteLayoutParams

                //urlを取得してCoilで画像の読み込み
                val imageUrl = karteForUsageDetail.karteUsageDetailTop!!.imgValue
                // ImageLoaderを使用して画像を読み込む
                Coil.imageLoader(imageKarte.context).enqueue(
                    ImageRequest.Builder(imageKarte.context)
                        .data(imageUrl)
                        .target(imageKarte)
                        .build()
                )

                // タップ処理
                imageKarte.setOnClickListener {
                    // Tapping the image opens the link of the same slot, taken from the value
                    // captured when it was drawn.
                    WebViewUtils.openWeb(
                        this.activity,
                        karteForUsageDetail.karteUsageDetailTop!!.linkUrlValue
                    )
                }
            }

            // Handled separately from the top slot, so either one can be present without the
            // other.
            if (karteForUsageDetail?.karteUsageDetailBottom == null) {
                // 表示する情報がない場合は非表示にする
                binding.layoutKarteRiyoumeisaiBottom.root.visibility = View.GONE
            } else {
                // The bottom slot follows the same steps as the top one, with bottom margins
                // instead.
                binding.layoutKarteRiyoumeisaiBottom.root.visibility = View.VISIBLE
                //画像取得
                val imageKarte =
                    binding.layoutKarteRiyoumeisaiBottom.root.findViewById<ImageView>(R.id.image_karte)

                //マージンの設定
                val karteLayoutParams =
                    LayoutUtil.setKarteBottomMargins(karteImageView = imageKarte)

                // The bottom-margin params only take effect once assigned back to the image.
                imageKarte.layoutParams = karteLayoutParams

                //urlを取得してCoilで画像の読み込み
                val imageUrl = karteForUsageDetail.karteUsageDetailBottom!!.imgValue
                // ImageLoaderを使用して画像を読み込む
                Coil.imageLoader(imageKarte.context).enqueue(
                    ImageRequest.Builder(imageKarte.context)
                        .data(imageUrl)
                        .target(imageKarte)
                        .build()
                )

                // タップ処理
                imageKarte.setOnClickListener {
                    // Opens the bottom slot's own link.
                    WebViewUtils.openWeb(
                        this.activity,
                        karteForUsageDetail.karteUsageDetailBottom!!.linkUrlValue
                    )
                }
            }
        }
        // Returns the freshly inflated root. The observers above fill it when their values arrive.
        return binding.root
    }

    // 他の画面に遷移する時画面を最初までスクロールさせる
    override fun onPause() {
        // Calls the superclass first, as the fragment lifecycle requires.
        super.onPause()

        // The scroll is reset only when navigation has moved to another destination. A pause with
        // no destination change, such as another activity covering this one, keeps the scroll
        // position.
        if (findNavController().currentDestination?.id != R.id.navigation_usage_details) {
            // Brings the list back to its top for when the user returns to this screen.
            binding.layoutUsageDetailsBaseView.scrollTo(0, 0)
        }
    }

    /**
     * Runs every time the fragment becomes active again, including its first start.
     */
    override fun onResume() {
        // Calls the superclass before doing any work, as the lifecycle requires.
        super.onResume()
        // reloadAction is non-null only when a button set it before leaving the screen, so an
        // ordinary resume does nothing.
        reloadAction?.invoke()
    }

    /**
     * Refetches selectedYearMonth unless a fetch is already running, judged by whether the
     * progress bar is shown. It is public so it can be stored as a function reference.
     */
    fun reload() {

        // A visible progress bar means the Connecting state is still in effect, so starting
        // another fetch is skipped.
        if (binding.progressBar.root.visibility == View.GONE) {
            // Uses the snapshot newnessDetermining, like every other fetch in this fragment.
            viewModel.fetchAmountBilling(selectedYearMonth, newnessDetermining)
        }
        // Cleared whether or not a fetch started, so each return from another screen triggers at
        // most one reload.
        reloadAction = null
    }

    /**
     * 通常払いの明細ビューを作成する
     */
    fun createNormalContent(
        normalStatement: PaymentInfo,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated with attachToParent false, so the caller adds the row to its parent itself.
        val normalView =
            inflater.inflate(R.layout.fragment_usage_details_normal, container, false)

        // 各データをビューに設定
        normalView.findViewById<TextView>(R.id.text_usage_details_accordion_store).apply {
            // The store name is copied to the row as it comes.
            text = normalStatement.useStore
        }

        normalView.findViewById<TextView>(R.id.text_usage_details_accordion_date).apply {
            // The date arrives already formatted from the PaymentInfo.
            text = normalStatement.formattedUsaDate
        }

        normalView.findViewById<TextView>(R.id.text_usage_details_accordion_amount).apply {
            // The amount also arrives already formatted.
            text = normalStatement.formattedUsageAmount
        }

        normalView.findViewById<TextView>(R.id.text_usage_details_accordion_type).apply {
            // The user name is shown only on Family statements. Other rows use INVISIBLE, so the
            // view keeps its space in the layout.
            if (normalStatement.personFamilyEnum == PersonFamily.Family) {
                visibility = View.VISIBLE
                text = normalStatement.user
            } else {
                visibility = View.INVISIBLE
            }
        }

        // This toggle is shown, hidden and wired inside the observer below.
        val openButton = normalView.findViewById<ImageView>(R.id.img_btn_accordion)

        // Holds the part of the row that expands. Below, each row observes connectionState on its
        // own, so every state change closes this row again and rechecks who may change payments.
        val definieDetailInfoView = normalView.findViewById<LinearLayout>(R.id.layout_usage_detail_normal_accordion_hide)

        // ConnectionStateの変化を監視
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { _ ->

            // 請求情報が存在する場合のみ
            val amountBillingInfo = viewModel.amountBillingInfo ?: return@observe

            // 親カードの一時会員・正会員か どうかの判定
            val isOwnerRegular =
                (personFamily == PersonFamily.Owner && temporaryRegular == TemporaryRegular.Regular)
            // 変更可能請求年月か
            val isChangeableMonth =
                (amountBillingInfo.billingYearMonth == amountBillingInfo.paymentChangeableBillingYearMonth)

            // 初期は詳細画面が閉じる
            definieDetailInfoView.visibility = View.GONE

            // 開・閉ボタンの表示を制御
            when {
                // Owner Regular members in the changeable month always get the toggle, even with a
                // blank summary, because the expanding part also holds the change buttons.
                isOwnerRegular && isChangeableMonth -> {
                    // 支払い変更対象
                    openButton.visibility = View.VISIBLE
                    // The closed-state icon is set because the row starts collapsed.
                    openButton.setImageResource(R.drawable.ic_accordion_open)
                }

                // Otherwise the toggle appears only when there is summary text to show.
                normalStatement.summary.isNotBlank() -> {
                    // 支払い変更非対象だが、サマリーが存在する場合
                    openButton.visibility = View.VISIBLE
                    // The toggle shows the closed-state icon.
                    openButton.setImageResource(R.drawable.ic_accordion_open)
                }

                else -> {
                    // 支払い変更非対象かつサマリーが存在しない
                    openButton.visibility = View.INVISIBLE
                }
            }

            // Looks up the same toggle again. Its listener is replaced on every state change and
            // captures that change's isOwnerRegular and isChangeableMonth.
            normalView.findViewById<ImageView>(R.id.img_btn_accordion).apply {
                // Single-click wrapper used everywhere in this fragment for tap handling.
                setOnSingleClickListener {
                    // 詳細分析タグ
                    AnalyticsUtil.recordClick(
                        requireContext(),
                        ClickEvents.USAGE_DETAIL_NORMAL
                    )

                    // Open or closed is read from the expanding view's visibility, with no
                    // separate flag: GONE means closed.
                    val detailView = definieDetailInfoView

                    // 詳細情報が非表示の場合
                    if (detailView.visibility == View.GONE) {
                        // 詳細を表示
                        detailView.visibility = View.VISIBLE
                        // While open, the toggle shows the close icon.
                        openButton.setImageResource(R.drawable.ic_accordion_close)

                        // サマリーの際の処理
                        val summaryLayout = detailView.findViewById<LinearLayout>(
                            R.id.layout_usage_details_summary
                        )

                        // サマリーがブランクの場合、表示自体をしない
                        if (normalStatement.summary.isBlank()) {
                            // A blank summary hides its area, while the change buttons may still
                            // appear.
                            summaryLayout.visibility = View.GONE
                        } else {
                            // サマリー情報をセット
                            summaryLayout.removeAllViews()

                            // Splits on \n and makes each line a summary_text view; removeAllViews
                            // just before means reopening never duplicates lines. Example: "A\nB"
                            // gives two views, and "A\n" gives "A" plus one empty view.
                            normalStatement.summary.split("\n").forEach { line ->
                                val textView = inflater.inflate(
                                    R.layout.summary_text,
                                    container,
                                    false
                                ) as TextView

                                // Each line of the summary becomes its own view.
                                textView.text = line
                                // The lines are added in their original order.
                                summaryLayout.addView(textView)
                            }
                        }

                        // ご利用額の変更ボタンの設定
                        val revoChangeButton =
                            detailView.findViewById<ImageView>(R.id.img_btn_change_revo)
                        // Looked up inside the expanding view, next to the revolving button.
                        val instChangeButton =
                            detailView.findViewById<ImageView>(R.id.img_btn_change_inst)

                        // The change buttons appear only for owner Regular members in the
                        // changeable month. Whether each one is enabled follows the statement's
                        // own flags.
                        if (isOwnerRegular && isChangeableMonth) {
                            // ボタンの表示
                            revoChangeButton.visibility = View.VISIBLE
                            // isEnabled follows isRevolvingChangeable for this statement.
                            revoChangeButton.isEnabled = normalStatement.isRevolvingChangeable
                            instChangeButton.visibility = View.VISIBLE
                            // isEnabled follows isInstallmentChangeable for this statement.
                            instChangeButton.isEnabled = normalStatement.isInstallmentChangeable

                            // リボ側の処理
                            if (normalStatement.isRevolvingChangeable) {
                                // Wires the revolving change tap for this statement.
                                revoChangeButton.apply {
                                    setOnSingleClickListener {
                                        // The month is read from the view model at tap time and is
                                        // null if no billing info is held at that moment.
                                        val args = RevoLaterIndividualSelectArgs(
                                            billingYearMonth = viewModel.amountBillingInfo?.billingYearMonth,
                                            paymentStatement = normalStatement.statement
                                        )

                                        // Uses the fragment's activity explicitly, because inside
                                        // apply this refers to the button.
                                        SubActivity.create(
                                            this@UsageDetailsFragment.activity as MainActivity,
                                            R.id.navigation_revo_later_individual_select,
                                            args
                                        )

                                        // Ensures the fragment refetches the shown month the next
                                        // time it resumes.
                                        reloadAction =
                                            this@UsageDetailsFragment::reload

                                        // 分析タグ記録
                                        AnalyticsUtil.recordClick(
                                            requireContext(),
                                            ClickEvents.USAGE_DETAIL_NORMAL_TO_REVO,
                                            ClickEvents.USAGE_DETAIL_NORMAL_TO_REVO
                                        )
                                    }
                                }
                            } else {
                                // リボボタンがfalseの場合押下不可の画像へ切り替え
                                revoChangeButton.apply {
                                    // A statement that cannot be changed gets the disabled image,
                                    // an empty click handler that replaces any earlier one, and no
                                    // clickability.
                                    setImageResource(R.drawable.usage_details_change_revolving_button_disabled)
                                    // The empty handler replaces whatever listener an earlier
                                    // state change attached.
                                    setOnSingleClickListener {}
                                    isClickable = false  // ボタンを押下不可にする
                                }
                            }

                            // 分割側の処理
                            if (normalStatement.isInstallmentChangeable) {
                                // The installment side mirrors the revolving side with its own
                                // flag, destination and arguments.
                                instChangeButton.apply {
                                    setOnSingleClickListener {
                                        // Same month lookup at tap time as the revolving button,
                                        // so it may also be null.
                                        val args = InstLaterSelectArgs(
                                            billingYearMonth = viewModel.amountBillingInfo?.billingYearMonth,
                                            paymentStatement = normalStatement.statement
                                        )

                                        // Again refers to the fragment's activity, not the button.
                                        SubActivity.create(
                                            this@UsageDetailsFragment.activity as MainActivity,
                                            R.id.navigation_inst_later_select,
                                            args
                                        )

                                        // Same single-use reload request as the revolving path.
                                        reloadAction =
                                            this@UsageDetailsFragment::reload

                                        // 分析タグ記録
                                        AnalyticsUtil.recordClick(
                                            requireContext(),
                                            ClickEvents.USAGE_DETAIL_NORMAL_TO_SPLIT,
                                            ClickEvents.USAGE_DETAIL_NORMAL_TO_SPLIT
                                        )
                                    }
                                }
                            } else {
                                instChangeButton.apply {
                                    // The disabled installment image, together with an empty
                                    // handler and no clickability.
                                    setImageResource(R.drawable.usage_details_change_installments_button_disabled)
                                    // As on the revolving side, this replaces any earlier
                                    // listener.
                                    setOnSingleClickListener {}
                                    isClickable = false // ボタンを押下不可にする
                                }
                            }
                        } else {
                            // ご利用額変更ボタンを非表示
                            revoChangeButton.visibility = View.GONE
                            // Both change buttons leave the layout for everyone else, or in other
                            // months.
                            instChangeButton.visibility = View.GONE
                        }
                    } else {
                        // 詳細を非表示
                        detailView.visibility = View.GONE
                        // Closing restores the open icon. The summary views stay until the next
                        // opening clears them.
                        openButton.setImageResource(R.drawable.ic_accordion_open)
                    }
                }
            }
        }
        return normalView
    }

    /**
     * リボ払いの明細ビューを作成する
     */
    fun createRevoContent(
        revoStatement: PaymentInfo,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Uses the revolving row layout, shared with createBeforeRevoContent. Unlike the normal
        // row, the user name is always shown here.
        val revoView =
            inflater.inflate(R.layout.fragment_usage_details_revo, container, false)

        // リボ払い情報の埋め込み
        revoView.findViewById<TextView>(R.id.text_usage_details_accordion_store).apply {
            // Store name copied as it comes.
            text = revoStatement.useStore
        }

        revoView.findViewById<TextView>(R.id.text_usage_details_accordion_date).apply {
            text = revoStatement.formattedUsaDate
        }

        revoView.findViewById<TextView>(R.id.text_usage_details_accordion_type).apply {
            // The user field is set with no Family check.
            text = revoStatement.user
        }

        revoView.findViewById<TextView>(R.id.text_usage_details_accordion_amount).apply {
            // The amount arrives already formatted.
            text = revoStatement.formattedUsageAmount
        }

        val detailView =
            revoView.findViewById<LinearLayout>(R.id.layout_usage_detail_revo_accordion_hide)

        // 開・閉ボタンの準備
        val openButton = revoView.findViewById<ImageView>(R.id.img_btn_accordion)

        // サマリーの際の処理
        if (revoStatement.summary.isBlank()) {
            // サマリーの内容がない場合、表示自体をしない
            openButton.visibility = View.INVISIBLE

            // With a blank summary the toggle is INVISIBLE and gets no listener, so this row can
            // never expand.
            detailView.visibility = View.GONE
        } else {
            openButton.visibility = View.VISIBLE
            // With a summary, the row starts collapsed with the open icon.
            openButton.setImageResource(R.drawable.ic_accordion_open)

            // 最初は詳細を閉じておく
            detailView.visibility = View.GONE

            // 開・閉ボタンにイベント追加
            openButton.setOnSingleClickListener {
                // 分析タグ記録
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.USAGE_DETAIL_REVO)

                // 詳細情報が非表示の場合
                if (detailView.visibility != View.VISIBLE) {
                    // 詳細を表示
                    detailView.visibility = View.VISIBLE
                    // In this builder any state other than VISIBLE, INVISIBLE included, counts as
                    // closed, while the other builders check for GONE. Since only GONE and VISIBLE
                    // are ever set here, both checks act the same.
                    openButton.setImageResource(R.drawable.ic_accordion_close)

                    // サマリー情報をセット
                    detailView.findViewById<LinearLayout>(R.id.layout_usage_details_revo_summary)
                        .apply {
                            // Cleared before refilling, so each opening shows the summary exactly
                            // once.
                            removeAllViews()
                            // Same line splitting as the normal row: each \n starts a new view.
                            revoStatement.summary.split("\n").forEach { line ->
                                val textView = inflater.inflate(
                                    R.layout.summary_text,
                                    container,
                                    false
                                ) as TextView

                                textView.text = line
                                // Added inside apply, so this attaches to the summary container.
                                addView(textView)
                            }
                        }
                } else {
                    // 詳細を非表示
                    detailView.visibility = View.GONE
                    // Collapsing only hides the part and restores the icon.
                    openButton.setImageResource(R.drawable.ic_accordion_open)
                }
            }
        }

        return revoView
    }

    /**
     * リボ以前の明細ビューを作成する
     */
    fun createBeforeRevoContent(
        beforeRevoStatement: PaymentInfo,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Reuses the revolving row layout and summary container id. It differs from
        // createRevoContent only in its data and its GONE check.
        val beforeRevoView =
            inflater.inflate(R.layout.fragment_usage_details_revo, container, false)

        // リボ以前の情報の埋め込み
        beforeRevoView.findViewById<TextView>(R.id.text_usage_details_accordion_store).apply {
            // Store name copied as it comes.
            text = beforeRevoStatement.useStore
        }

        beforeRevoView.findViewById<TextView>(R.id.text_usage_details_accordion_date).apply {
            text = beforeRevoStatement.formattedUsaDate
        }

        beforeRevoView.findViewById<TextView>(R.id.text_usage_details_accordion_type).apply {
            // The user name is always shown, as on revolving rows.
            text = beforeRevoStatement.user
        }

        beforeRevoView.findViewById<TextView>(R.id.text_usage_details_accordion_amount).apply {
            // The amount arrives already formatted.
            text = beforeRevoStatement.formattedUsageAmount
        }

        val detailView =
            beforeRevoView.findViewById<LinearLayout>(R.id.layout_usage_detail_revo_accordion_hide)

        val openButton = beforeRevoView.findViewById<ImageView>(R.id.img_btn_accordion)

        // サマリーの際の処理
        if (beforeRevoStatement.summary.isBlank()) {
            // サマリーの内容がない場合、表示自体をしない
            openButton.visibility = View.INVISIBLE

            // A blank summary leaves the toggle with no listener.
            detailView.visibility = View.GONE
        } else {
            openButton.visibility = View.VISIBLE
            // Starts collapsed with the open icon.
            openButton.setImageResource(R.drawable.ic_accordion_open)

            // 最初は詳細を閉じておく
            detailView.visibility = View.GONE

            // 開・閉ボタンにイベント追加
            openButton.setOnSingleClickListener {
                // 分析タグ記録
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.USAGE_DETAIL_REVO)

                // 詳細情報が非表示の場合
                if (detailView.visibility == View.GONE) {
                    // 詳細を表示
                    detailView.visibility = View.VISIBLE
                    // The close icon marks the open state.
                    openButton.setImageResource(R.drawable.ic_accordion_close)

                    // サマリー情報をセット
                    detailView.findViewById<LinearLayout>(R.id.layout_usage_details_revo_summary)
                        .apply {
                            // Cleared before refilling so reopening does not stack lines.
                            removeAllViews()
                            // Records the same USAGE_DETAIL_REVO event as revolving rows, one line
                            // view per \n-separated part.
                            beforeRevoStatement.summary.split("\n").forEach { line ->
                                val textView = inflater.inflate(
                                    R.layout.summary_text,
                                    container,
                                    false
                                ) as TextView

                                textView.text = line
                                // Lines keep their order.
                                addView(textView)
                            }
                        }
                } else {
                    // 詳細を非表示
                    detailView.visibility = View.GONE
                    // Closing leaves the built lines in place until the next opening.
                    openButton.setImageResource(R.drawable.ic_accordion_open)
                }
            }
        }

        return beforeRevoView
    }

    /**
     * 新規の分割払いの明細ビューを作成する
     */
    fun createNewSplitContent(
        newSplitStatement: PaymentInfo,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Installment row. createExistingSplitContent builds the same layout and behaviour from a
        // different statement.
        val splitView =
            inflater.inflate(R.layout.fragment_usage_details_split, container, false)

        splitView.findViewById<TextView>(R.id.text_usage_details_accordion_store).apply {
            // Store name copied as it comes.
            text = newSplitStatement.useStore
        }

        splitView.findViewById<TextView>(R.id.text_usage_details_accordion_date).apply {
            text = newSplitStatement.formattedUsaDate
        }

        splitView.findViewById<TextView>(R.id.text_usage_details_accordion_type).apply {
            // The user name is always shown.
            text = newSplitStatement.user
        }

        splitView.findViewById<TextView>(R.id.text_usage_details_accordion_amount).apply {
            // The amount arrives already formatted.
            text = newSplitStatement.formattedUsageAmount
        }

        val detailView =
            splitView.findViewById<LinearLayout>(R.id.layout_usage_detail_split_accordion_hide)

        val openButton = splitView.findViewById<ImageView>(R.id.img_btn_accordion)

        // サマリーの際の処理
        if (newSplitStatement.summary.isBlank()) {
            // サマリーの内容がない場合、表示自体をしない
            openButton.visibility = View.INVISIBLE

            // A blank summary means no listener, so the row stays collapsed.
            detailView.visibility = View.GONE
        } else {
            openButton.visibility = View.VISIBLE
            // Starts collapsed with the open icon.
            openButton.setImageResource(R.drawable.ic_accordion_open)

            // 最初は詳細を閉じておく
            detailView.visibility = View.GONE

            // Records USAGE_DETAIL_SPLIT on every tap, whether the tap opens or closes the row.
            openButton.setOnSingleClickListener {
                // 分析タグ記録
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.USAGE_DETAIL_SPLIT)

                // 詳細情報が非表示の場合
                if (detailView.visibility == View.GONE) {
                    // 詳細を表示
                    detailView.visibility = View.VISIBLE
                    // The close icon marks the open state.
                    openButton.setImageResource(R.drawable.ic_accordion_close)

                    // サマリー情報をセット
                    detailView.findViewById<LinearLayout>(R.id.layout_usage_details_split_summary)
                        .apply {
                            // Clears the split summary container before adding the current lines.
                            removeAllViews()
                            // One summary_text view per \n-separated line.
                            newSplitStatement.summary.split("\n").forEach { line ->
                                val textView = inflater.inflate(
                                    R.layout.summary_text,
                                    container,
                                    false
                                ) as TextView

                                textView.text = line
                                // Appended in order to the split summary container.
                                addView(textView)
                            }
                        }
                } else {
                    // 詳細を非表示
                    detailView.visibility = View.GONE
                    // Collapsing restores the open icon.
                    openButton.setImageResource(R.drawable.ic_accordion_open)
                }
            }
        }

        return splitView
    }

    /**
     * 既存の分割払いの明細ビューを作成する
     */
    fun createExistingSplitContent(
        existingSplitStatement: PaymentInfo,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Same split layout and ids as createNewSplitContent.
        val splitView =
            inflater.inflate(R.layout.fragment_usage_details_split, container, false)

        splitView.findViewById<TextView>(R.id.text_usage_details_accordion_store).apply {
            // Store name copied as it comes.
            text = existingSplitStatement.useStore
        }

        splitView.findViewById<TextView>(R.id.text_usage_details_accordion_date).apply {
            text = existingSplitStatement.formattedUsaDate
        }

        splitView.findViewById<TextView>(R.id.text_usage_details_accordion_type).apply {
            // The user name is always shown.
            text = existingSplitStatement.user
        }

        splitView.findViewById<TextView>(R.id.text_usage_details_accordion_amount).apply {
            // The amount arrives already formatted.
            text = existingSplitStatement.formattedUsageAmount
        }

        val detailView =
            splitView.findViewById<LinearLayout>(R.id.layout_usage_detail_split_accordion_hide)

        val openButton = splitView.findViewById<ImageView>(R.id.img_btn_accordion)

        // サマリーの際の処理
        if (existingSplitStatement.summary.isBlank()) {
            // サマリーの内容がない場合、表示自体をしない
            openButton.visibility = View.INVISIBLE
            // A blank summary leaves the row with no toggle listener.
            detailView.visibility = View.GONE
        } else {
            openButton.visibility = View.VISIBLE
            // Starts collapsed with the open icon.
            openButton.setImageResource(R.drawable.ic_accordion_open)

            // 最初は詳細を閉じておく
            detailView.visibility = View.GONE

            // Also records USAGE_DETAIL_SPLIT, so new and existing installment rows share one
            // event.
            openButton.setOnSingleClickListener {
                // 分析タグ記録
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.USAGE_DETAIL_SPLIT)

                // 詳細情報が非表示の場合
                if (detailView.visibility == View.GONE) {
                    // 詳細を表示
                    detailView.visibility = View.VISIBLE
                    // The close icon marks the open state.
                    openButton.setImageResource(R.drawable.ic_accordion_close)

                    // サマリー情報をセット
                    detailView.findViewById<LinearLayout>(R.id.layout_usage_details_split_summary)
                        .apply {
                            // Cleared before refilling on each opening.
                            removeAllViews()
                            // Splits the summary the same way as every other row type.
                            existingSplitStatement.summary.split("\n").forEach { line ->
                                val textView = inflater.inflate(
                                    R.layout.summary_text,
                                    container,
                                    false
                                ) as TextView

                                textView.text = line
                                // Lines are appended in order.
                                addView(textView)
                            }
                        }
                } else {
                    // 詳細を非表示
                    detailView.visibility = View.GONE
                    // Closing hides the part and restores the open icon.
                    openButton.setImageResource(R.drawable.ic_accordion_open)
                }
            }
        }

        // The caller attaches the row itself.
        return splitView
    }

    /**
     *  年月プルダウン用のリストを作成するメソッド
     *  返り値：文字列が入ったリスト型
     *  翌月、当月、1か月前～14か月前までを作成
     */
    private fun createSpinnerItemList(inputYearMonth: String): List<String> {
        // Builds 16 labels, newest first: the month after the input, the input month, then 1 to 14
        // months before it. Example: for month M the list is M+1, M, M-1 down to M-14, so index 1
        // is always the input month. An input that cannot be parsed yields 16 empty strings.
        val resultList = ArrayList<String>()
        // Index 0 is the month after inputYearMonth.
        resultList.add(
            // 年月情報をフォーマット文字列に変換（翌月分）
            DateFormatUtils.toYearMonth(inputYearMonth)?.plusMonths(1)
                ?.let { DateFormatUtils.toFormattedText(it) }
                ?: "" // 変換に失敗した場合は空文字列を格納
        )
        // Index 1 is the input month itself.
        resultList.add(
            DateFormatUtils.toYearMonth(inputYearMonth)?.let { DateFormatUtils.toFormattedText(it) }
                ?: "" // 変換に失敗した場合は空文字列を格納
        )

        //　1か月前から14か月前まで足す
        for (i in 1L..14L) {
            // Each entry is computed again from the input, so i = 14 lands exactly fourteen months
            // back, and YearMonth handles crossing a year boundary.
            resultList.add(
                DateFormatUtils.toYearMonth(inputYearMonth)?.minusMonths(i)
                    ?.let { DateFormatUtils.toFormattedText(it) }
                    ?: "" // 変換に失敗した場合は空文字列を格納
            )
        }
        // The order of this list is the order shown in both spinners.
        return resultList
    }

    /**
     * Runs when the view hierarchy is torn down while the fragment object may live on.
     */
    override fun onDestroyView() {
        // Calls the superclass before releasing the binding.
        super.onDestroyView()
        // Releases the destroyed views. binding must not be read again until the next onCreateView
        // inflates a new one.
        _binding = null
    }
}
