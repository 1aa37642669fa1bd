/*
 * Shows a list of payment statements for one billing month, lets the user select some of them
 * within a count and amount limit, and navigates on to confirmation, other selection screens, an
 * error screen or web pages. onCreateView hands the navigation arguments to the view model, starts
 * its requests and registers observers. The billing result picks the month whose details are
 * fetched, the detail list is rebuilt into rows, and each row re-checks its own enabled state from
 * the shared selection map and available amount. Results and user actions reach onMessage as
 * one-shot messages, which update the summary area or navigate.
 */
package com.ellerix.card.ui.revo_later_individual_select

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.data.amount.AmountBillingInfo
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.databinding.FragmentRevoLaterIndividualSelectBinding
import com.ellerix.card.databinding.FragmentRevoLaterIndividualSelectContentBinding
import com.ellerix.card.extension.subSafeNavigate
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.ui.revo_later_all_select.RevoLaterAllSelectArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RevoLaterIndividualSelectFragment : Fragment() {

    /**
     * Backing field for binding; set in onCreateView and read through binding by every
     * view-touching method below.
     */
    private var _binding: FragmentRevoLaterIndividualSelectBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    private val viewModel: RevoLaterIndividualSelectViewModel by viewModels()
    private val args by navArgs<RevoLaterIndividualSelectFragmentArgs>()
    /**
     * Text sizes in dp for the available-amount line built in selectedStatement: 12 for the label
     * and unit, 16 for the amount itself.
     */
    private val availableTextSize = 12
    private val availableAmountTextSize = 16
    /**
     * Start offset for every span set in textSizeOf; it stays 0, so each span covers its whole
     * piece of text.
     */
    private var availableTextStart = 0
    /**
     * A row stays enabled only while fewer than this many statements are selected, unless the row
     * is already selected.
     */
    val statementMaxCount = 10
    /**
     * Compared against the available amount in each row's enable check; the shown code never
     * changes it from 0.
     */
    var statementNoCount = 0
    /**
     * Navigation that onCreateView wants but defers until onViewCreated runs; set only when the
     * service availability check returns an error code.
     */
    private var onViewCreatedCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Data binding gets the view model and this fragment as lifecycle owner, so the layout's
        // bound expressions update from LiveData.
        _binding = FragmentRevoLaterIndividualSelectBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Messages are collected only while the view lifecycle is active, so UI updates and
        // navigation never run against a destroyed view.
        viewModel.message.onEach(this::onMessage).launchIn(viewLifecycleOwner.lifecycleScope)

        //Navigation引数
        val argsYearMonth = args.args.billingYearMonth
        // The requested month is stored in the view model and is also captured by the billing
        // observer below, which checks it against the server's changeable month.
        viewModel.argsYearMonth = argsYearMonth
        //明細選択済みの場合はpaymentStatementを設定
        val argsStatement = args.args.paymentStatement
        // A statement passed in from an earlier selection is kept, so the matching row is
        // preselected when the list arrives.
        if (argsStatement != null) {
            viewModel.paymentStatement = argsStatement
        }

        //サービスの利用状況チェック
        val errorCode = viewModel.checkServiceAvailability()
        //エラー判定
        if (errorCode.isEmpty()) {
            //カード請求外金額受注チェックの通信
            viewModel.fetchAmountBilling()

            //ATODERevo明細選択画面露出API
            viewModel.checkAmountAvailable()

        } else {
            //onViewCreated後に画面遷移
            onViewCreatedCallback = {
                goErrorView(ErrorArgs(errorCode))
            }
        }

        //勘定系・カード請求外金額受注チェックの結果受け取って使う
        viewModel.amountBillingInfo.observe(viewLifecycleOwner) {
            // Null billing info is ignored. With no requested month, an empty changeable month
            // leads to the error screen and any other value is fetched. With a requested month, it
            // must equal the changeable month or the user is sent to the error screen.
            it ?: return@observe

            val currentYearMonth = it.paymentChangeableBillingYearMonth
            val tonguingState = it.tonguingState

            if (argsYearMonth == null) {
                if (currentYearMonth == "") {
                    goErrorView(ErrorArgs(ErrorType.NonTargetForRevoLaterUsageDetails.code))
                } else {
                    viewModel.fetchUsageDetailPayment(currentYearMonth, tonguingState)
                }
            } else if (argsYearMonth != currentYearMonth) {
                goErrorView(ErrorArgs(ErrorType.NonTargetForRevoLaterUsageDetails.code))
            } else {
                viewModel.fetchUsageDetailPayment(currentYearMonth, tonguingState)
            }
        }

        //viewModel側で選択した選択金額計算
        viewModel.selectedStatementValues.observe(viewLifecycleOwner) {
            //選択金額取得
            viewModel.selectStatementResult()
        }
        //カード別利用明細の通信結果
        viewModel.usageDetailPaymentDetailList.observe(viewLifecycleOwner) { detailList ->
            //明細リスト一旦削除
            binding.layoutStatementList.removeAllViews()

            //再描画
            val space = Space(context)
            // Converts 20dp to pixels with the system display metrics, e.g. 60 px at density 3.0,
            // for the spacer at the top of the list.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                Resources.getSystem().displayMetrics
            ).toInt()
            space.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                padding
            )
            // The spacer goes in first, so it sits above the first statement row on every rebuild.
            binding.layoutStatementList.addView(space)

            // Rows are rebuilt from scratch on each emission. removeAllViews detaches the old
            // rows, and their attach listeners then drop their observers.
            for ((index, detail) in detailList.withIndex()) {
                //引数明細が渡ってきたらViewModel側で事前選択する
                if (argsStatement != null) {
                    // Only rows whose values match the passed-in statement are preselected, keyed
                    // by list index with the row's long use amount. A later rebuild runs this
                    // again for the same index.
                    if (argsStatement.isSameValues(detail)) viewModel.addSelectedStatement(
                        index,
                        false,
                        detail.longUseAmount
                    )
                }
                //明細コンテンツ作成
                val contentView = createContent(detail, index, inflater, container)
                binding.layoutStatementList.addView(contentView)
            }
        }
        //安心メッセージ表示API
        viewModel.checkKarteForRevoLaterIndividualSelect()

        //ATODERevo明細選択画面露出API
        viewModel.usageDetailPaymentBillingInfo.observe(viewLifecycleOwner) { usageDetailPaymentBillingInfo ->
            usageDetailPaymentBillingInfo ?: return@observe

            // When hasDetailInfo is true, both HasMeisai layouts are hidden and the karte content
            // goes into the NoMeisai layouts. Otherwise the NoMeisai layouts are hidden and the
            // HasMeisai ones are filled. In both branches a top or bottom layout is shown only
            // when its karte key is non-null.
            if (usageDetailPaymentBillingInfo.hasDetailInfo) {
                //明細あり 非表示

                binding.layoutKarteAtoderevoNyuuryokuHasMeisaiTop.root.visibility =
                    View.GONE
                binding.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom.root.visibility =
                    View.GONE

                //カルテ
                viewModel.karteForRevoLaterIndividualSelect.observe(viewLifecycleOwner) { karteForRevoLaterIndividualSelect ->
                    //ATODERevo明細選択画面（入力画面）上部　非定型枠　キーが存在しない場合非表示とする
                    if (karteForRevoLaterIndividualSelect?.karteRevoLaterIndividualSelectTop == null) {
                        binding.layoutKarteAtoderevoNyuuryokuNoMeisaiTop.root.visibility =
                            View.GONE
                    } else {
                        binding.layoutKarteAtoderevoNyuuryokuNoMeisaiTop.root.visibility =
                            View.VISIBLE

                        val karteNoMeisaiTop =
                            karteForRevoLaterIndividualSelect.karteRevoLaterIndividualSelectTop

                        val imageVerticalPaddingKarteNoMeisaiTop =
                            binding.layoutKarteAtoderevoNyuuryokuNoMeisaiTop.root
                                .findViewById<ImageView>(R.id.image_karte)
                        // Margins are set before the image request is queued. Each filled layout
                        // looks up its own image_karte view, because all four layouts share that
                        // id.
                        imageVerticalPaddingKarteNoMeisaiTop.layoutParams =
                            LayoutUtil.setKarteTopMargins(imageVerticalPaddingKarteNoMeisaiTop)

                        val imgUrl = karteNoMeisaiTop.imgValue
                        val imageLoader = Coil.imageLoader(imageVerticalPaddingKarteNoMeisaiTop.context)
                        val request = ImageRequest.Builder(imageVerticalPaddingKarteNoMeisaiTop.context)
                            .data(imgUrl)
                            .target(imageVerticalPaddingKarteNoMeisaiTop)
                            .build()
                        // Coil loads the image from imgValue into the view asynchronously; tapping
                        // the image opens linkUrlValue.
                        imageLoader.enqueue(request)

                        imageVerticalPaddingKarteNoMeisaiTop.setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                karteNoMeisaiTop.linkUrlValue
                            )
                        }
                    }

                    //ATODERevo明細選択画面（入力画面）下部　非定型枠　キーが存在しない場合非表示とする
                    if (karteForRevoLaterIndividualSelect?.karteRevoLaterIndividualSelectBottom == null) {
                        binding.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom.root.visibility =
                            View.GONE
                    } else {
                        binding.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom.root.visibility =
                            View.VISIBLE

                        val karteNoMeisaiBottom =
                            karteForRevoLaterIndividualSelect.karteRevoLaterIndividualSelectBottom

                        val imageVerticalPaddingKarteNoMeisaiBottom =
                            binding.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom.root
                                .findViewById<ImageView>(R.id.image_karte)
                        imageVerticalPaddingKarteNoMeisaiBottom.layoutParams =
                            LayoutUtil.setKarteBottomMargins(imageVerticalPaddingKarteNoMeisaiBottom)

                        val imgUrl = karteNoMeisaiBottom.imgValue
                        val imageLoader =
                            Coil.imageLoader(imageVerticalPaddingKarteNoMeisaiBottom.context)
                        val request =
                            ImageRequest.Builder(imageVerticalPaddingKarteNoMeisaiBottom.context)
                                .data(imgUrl)
                                .target(imageVerticalPaddingKarteNoMeisaiBottom)
                                .build()
                        imageLoader.enqueue(request)

                        imageVerticalPaddingKarteNoMeisaiBottom.setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                karteNoMeisaiBottom.linkUrlValue
                            )
                        }
                    }
                }
            } else {
                // This branch mirrors the one above with the layout pairs swapped, except the
                // bottom image gets vertical margins instead of bottom margins.
                binding.layoutKarteAtoderevoNyuuryokuNoMeisaiTop.root.visibility =
                    View.GONE
                binding.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom.root.visibility =
                    View.GONE

                //カルテ
                viewModel.karteForRevoLaterIndividualSelect.observe(viewLifecycleOwner) { karteForRevoLaterIndividualSelect ->
                    //ATODERevo明細選択画面（入力画面）上部　非定型枠　キーが存在しない場合非表示とする
                    if (karteForRevoLaterIndividualSelect?.karteRevoLaterIndividualSelectTop == null) {
                        binding.layoutKarteAtoderevoNyuuryokuHasMeisaiTop.root.visibility =
                            View.GONE
                    } else {
                        binding.layoutKarteAtoderevoNyuuryokuHasMeisaiTop.root.visibility =
                            View.VISIBLE

                        val karteNoMeisaiTop =
                            karteForRevoLaterIndividualSelect.karteRevoLaterIndividualSelectTop

                        val imageVerticalPaddingKarteHasMeisaiTop =
                            binding.layoutKarteAtoderevoNyuuryokuHasMeisaiTop.root
                                .findViewById<ImageView>(R.id.image_karte)
                        imageVerticalPaddingKarteHasMeisaiTop.layoutParams =
                            LayoutUtil.setKarteTopMargins(imageVerticalPaddingKarteHasMeisaiTop)

                        val imgUrl = karteNoMeisaiTop.imgValue
                        val imageLoader = Coil.imageLoader(imageVerticalPaddingKarteHasMeisaiTop.context)
                        val request = ImageRequest.Builder(imageVerticalPaddingKarteHasMeisaiTop.context)
                            .data(imgUrl)
                            .target(imageVerticalPaddingKarteHasMeisaiTop)
                            .build()
                        imageLoader.enqueue(request)

                        imageVerticalPaddingKarteHasMeisaiTop.setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                karteNoMeisaiTop.linkUrlValue
                            )
                        }
                    }

                    //ATODERevo明細選択画面（入力画面）下部　定型枠　キーが存在しない場合非表示とする
                    if (karteForRevoLaterIndividualSelect?.karteRevoLaterIndividualSelectBottom == null) {
                        binding.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom.root.visibility =
                            View.GONE
                    } else {
                        binding.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom.root.visibility =
                            View.VISIBLE

                        val karteHasMeisaiBottom =
                            karteForRevoLaterIndividualSelect.karteRevoLaterIndividualSelectBottom

                        val imageVerticalPaddingKarteHasMeisaiBottom =
                            binding.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom.root
                                .findViewById<ImageView>(R.id.image_karte)
                        // Unlike the other three karte images, this one uses
                        // setKarteVerticalMargins.
                        imageVerticalPaddingKarteHasMeisaiBottom.layoutParams =
                            LayoutUtil.setKarteVerticalMargins(imageVerticalPaddingKarteHasMeisaiBottom)

                        val imgUrl = karteHasMeisaiBottom.imgValue
                        val imageLoader =
                            Coil.imageLoader(imageVerticalPaddingKarteHasMeisaiBottom.context)
                        val request =
                            ImageRequest.Builder(imageVerticalPaddingKarteHasMeisaiBottom.context)
                                .data(imgUrl)
                                .target(imageVerticalPaddingKarteHasMeisaiBottom)
                                .build()
                        imageLoader.enqueue(request)

                        imageVerticalPaddingKarteHasMeisaiBottom.setOnClickListener {
                            WebViewUtils.openWeb(
                                activity,
                                karteHasMeisaiBottom.linkUrlValue
                            )
                        }
                    }
                }
            }
        }

        // Returned root view; onViewCreated then runs any deferred error navigation.
        return binding.root
    }

    /**
     * Builds one statement row bound to the view model, its statement and its list index. The
     * index is the key the row looks for in selectedStatementValues.
     */
    fun createContent(
        statement: UsageDetailPaymentDetailInfo,
        index: Int,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val binding = FragmentRevoLaterIndividualSelectContentBinding
            .inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.usageDetailPaymentDetailInfo = statement
        binding.index = index
        binding.lifecycleOwner = this

        // One observer instance serves both LiveData sources, hence its Any? type; it does nothing
        // until both the selection map and the available amount info are non-null.
        val rowObserver = Observer<Any?> {
            val selected = viewModel.selectedStatementValues.value ?: return@Observer
            val availableAmountInfo = viewModel.availableAmountInfo.value ?: return@Observer
            run {

                val selectCount = selected.size
                val selectAmount = selected.values.sum()
                val availableAmount = availableAmountInfo.longAvailableAmount

                // Because && binds tighter than ||, the row is enabled when all three limits hold,
                // or when the row itself is selected. Example: with 10 statements selected, an
                // unselected row is disabled, while a selected row stays enabled so it can be
                // unchecked. With 3 selected totalling 30000 against 50000 available, every row is
                // enabled.
                if (selectCount < statementMaxCount
                    && selectAmount < availableAmount
                    && statementNoCount < availableAmount
                    || selected.containsKey(index)
                ) {
                    binding.layoutContentRoot.isEnabled = true
                    binding.layoutContentRoot.isClickable = true
                    binding.checkbox.isClickable = true
                } else {
                    binding.layoutContentRoot.isEnabled = false
                    binding.layoutContentRoot.isClickable = false
                    binding.checkbox.isClickable = false
                }
            }
        }
        // Observers are tied to the window attachment, so a row that is not attached does not
        // react to selection changes.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewModel.selectedStatementValues.observe(viewLifecycleOwner, rowObserver)
                viewModel.availableAmountInfo.observe(viewLifecycleOwner, rowObserver)
            }

            // Removing the observer here matters because observers added with viewLifecycleOwner
            // would otherwise live as long as the view, even for rows discarded by a list rebuild.
            override fun onViewDetachedFromWindow(v: View) {
                viewModel.selectedStatementValues.removeObserver(rowObserver)
                viewModel.availableAmountInfo.removeObserver(rowObserver)
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the error navigation that onCreateView deferred, once the view exists.
        onViewCreatedCallback?.invoke()
    }

    /**
     * Maps each view model message to a UI update, an analytics record or a navigation. Two of the
     * branches carry data: the selection summary and the list sent to confirmation.
     */
    private fun onMessage(message: RevoLaterIndividualSelectViewModel.Message) {
        when (message) {
            RevoLaterIndividualSelectViewModel.Message.ConnectionConnecting -> {
                connectionConnecting()
            }
            RevoLaterIndividualSelectViewModel.Message.ConnectionSuccess -> {
                connectionSuccess()
            }
            RevoLaterIndividualSelectViewModel.Message.ConnectionError -> {
                connectionError()
            }
            RevoLaterIndividualSelectViewModel.Message.RevoLaterAllSelect -> {
                goNextView(
                    RevoLaterIndividualSelectNextView.RevoLaterAllSelect,
                    ClickEvents.REVO_REVO_ALL
                )
            }
            RevoLaterIndividualSelectViewModel.Message.RevoBeforeSelect -> {
                goNextView(
                    RevoLaterIndividualSelectNextView.RevoBeforeSelect,
                    ClickEvents.REVO_BEFORE_REVO
                )
            }
            // Both web messages open a fixed address through goWebView, each with its own click
            // event.
            RevoLaterIndividualSelectViewModel.Message.WebWhatIsRevo -> {
                goWebView(
                    GoWebViewParams(
                        "https://www.card-issuer.example/loginsite/atoderibo/",
                        ClickEvents.REVO_ABOUT_REVO
                    )
                )
            }
            RevoLaterIndividualSelectViewModel.Message.WebCaching -> {
                goWebView(
                    GoWebViewParams(
                        "https://login.card-issuer.example/wallet/action/direct/login/RW216A7101",
                        ClickEvents.REVO_CASHING
                    )
                )
            }
            RevoLaterIndividualSelectViewModel.Message.NoSelectedStatement -> {
                noSelectedStatement()
            }
            RevoLaterIndividualSelectViewModel.Message.ClickCheckBox -> {
                clickCheckBox()
            }
            is RevoLaterIndividualSelectViewModel.Message.SelectedStatement -> {
                selectedStatement(
                    message.selectCount,
                    message.selectAmount,
                    message.isOverLimit,
                    message.availableAmount
                )
            }
            is RevoLaterIndividualSelectViewModel.Message.RevoLaterIndividualConfirm -> {
                // The selected statements are handed on as an array navigation argument.
                goRevoLaterIndividualConfirm(message.paymentDetailInfoList)
            }
        }
    }

    /**
     * While a request runs, only the progress bar shows. Both the list layout and the empty layout
     * are hidden, and connectionSuccess hides only the progress bar.
     */
    private fun connectionConnecting() {
        with(binding) {
            progressBar.root.visibility = View.VISIBLE
            layoutHasList.visibility = View.GONE
            layoutNoneList.visibility = View.GONE
        }
    }

    private fun connectionSuccess() {
        binding.progressBar.root.visibility = View.GONE
    }

    /**
     * Reads the error state the view model keeps in connection and maps it to a session-expire
     * dialog or an error screen. Any other result does nothing.
     */
    private fun connectionError() {
        val response = viewModel.connection
        when (
            ConnectionStateUtil.errorHandling(
                response.errorCode,
                response.errorResponse
            )
        ) {
            ErrorNavigation.SessionExpire -> {
                // セッション切れダイアログ表示
                ConnectionStateUtil.alertSessionExpireSubActivity(context, activity)
            }
            ErrorNavigation.SystemError -> {
                // システムエラーの場合
                val errorArgs = response.createSystemErrorArg()
                goErrorView(errorArgs)
            }
            ErrorNavigation.NetworkError -> {
                // ネットワークエラーの場合
                val errorArgs = response.createNetworkErrorArg()
                goErrorView(errorArgs)
            }
            // When createCommonErrorArgs returns null, the user stays on this screen.
            ErrorNavigation.CommonError -> {
                // 共通エラーの場合
                response.createCommonErrorArgs()?.let {
                    goErrorView(it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * With nothing selected, the summary is hidden and the confirm button shows its disabled image
     * and ignores taps.
     */
    private fun noSelectedStatement() {
        with(binding) {
            layoutSelected.visibility = View.GONE
            imgBtnToConfirmation.setImageResource(R.drawable.revolving_later_submit_button_disabled)
            imgBtnToConfirmation.isClickable = false
        }
    }

    /**
     * Fills the summary with the count, the total and the available amount, all already formatted
     * as strings. isOverLimit decides whether the over-limit alert shows and whether confirmation
     * is allowed.
     */
    private fun selectedStatement(
        selectedCount: String,
        selectedAmount: String,
        isOverLimit: Boolean,
        availableAmount: String
    ) {
        with(binding) {
            layoutSelected.visibility = View.VISIBLE
            layoutSelected.isClickable
            textSelectCountNum.text = selectedCount
            textSelectAmountNum.text = selectedAmount
            // Three spans joined into one text: the label at 12dp, the amount at 16dp, then the
            // unit text at 12dp.
            textAvailableAmount.text = SpannableStringBuilder()
                .append(
                    textSizeOf(
                        this@RevoLaterIndividualSelectFragment,
                        requireContext().getString(R.string.inst_later_select_available_amount_of_money),
                        availableTextSize
                    )
                )
                .append(
                    textSizeOf(
                        this@RevoLaterIndividualSelectFragment,
                        availableAmount,
                        availableAmountTextSize
                    )
                )
                .append(
                    textSizeOf(
                        this@RevoLaterIndividualSelectFragment,
                        requireContext().getString(R.string.inst_later_select_available_amount_en),
                        availableTextSize
                    )
                )
            // Over the limit, the alert shows and the confirm button is disabled in both image and
            // clickability. Otherwise both are restored.
            if (isOverLimit) {
                layoutValueOverAlert.visibility = View.VISIBLE
                imgBtnToConfirmation.setImageResource(R.drawable.revolving_later_submit_button_disabled)
                imgBtnToConfirmation.isClickable = false
            } else {
                layoutValueOverAlert.visibility = View.GONE
                imgBtnToConfirmation.setImageResource(R.drawable.revolving_later_submit_button)
                imgBtnToConfirmation.isClickable = true
            }
        }
    }

    /**
     * Wraps the text in a SpannableString with one absolute size span, read as dp because of the
     * true flag. The span runs from the fragment's availableTextStart to the end of the text.
     */
    private fun textSizeOf(
        fragment: RevoLaterIndividualSelectFragment,
        text: String,
        size: Int
    ): SpannableString {
        val spannableString = SpannableString(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges;
        // each piece carries its own span into the builder.
        spannableString.setSpan(
            AbsoluteSizeSpan(size, true),
            fragment.availableTextStart,
            spannableString.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun goNextView(
        requestKey: RevoLaterIndividualSelectNextView,
        firebaseClickEvent: ClickEvents?
    ) {
        // For the all-select screen, the current changeable billing month is passed on; it is null
        // if billing info has not arrived. The before-select screen takes no arguments.
        val direction = when (requestKey) {
            RevoLaterIndividualSelectNextView.RevoLaterAllSelect ->
                RevoLaterIndividualSelectFragmentDirections
                    .actionToNavigationRevoLaterAllSelect(
                        RevoLaterAllSelectArgs(
                            (viewModel.amountBillingInfo.value as AmountBillingInfo?)
                                ?.paymentChangeableBillingYearMonth
                        )
                    )
            RevoLaterIndividualSelectNextView.RevoBeforeSelect -> RevoLaterIndividualSelectFragmentDirections
                .actionToNavigationRevoBeforeSelect()
        }
        // Navigation happens first and the click is recorded only when an event was given.
        findNavController().subSafeNavigate(direction, currentDestinationId)
        firebaseClickEvent?.run {
            AnalyticsUtil.recordClick(requireContext(), this)
        }
    }

    private fun goRevoLaterIndividualConfirm(
        paymentDetailInfoList: ArrayList<UsageDetailPaymentDetailInfo>
    ) {
        // Navigates to the confirmation screen and then records the confirm click.
        val direction = RevoLaterIndividualSelectFragmentDirections
            .actionToNavigationRevoLaterIndividualConfirm(paymentDetailInfoList.toTypedArray())
        findNavController().subSafeNavigate(direction, currentDestinationId)
        AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_CONFIRM)
    }

    private fun goWebView(goWebViewParams: GoWebViewParams) {
        goWebViewParams.run {
            // The click is recorded only when both event values are present; the page opens either
            // way.
            if (firebaseClickEvents != null && karteClickEvents != null) {
                AnalyticsUtil.recordClick(
                    requireContext(),
                    firebaseClickEvents,
                    karteClickEvents
                )
            }
            WebViewUtils.openWeb(activity, webUrl)
        }
    }

    /**
     * Every error path in this screen goes through this method to the error destination with the
     * given arguments.
     */
    private fun goErrorView(errorArgs: ErrorArgs) {
        findNavController()
            .subSafeNavigate(
                RevoLaterIndividualSelectFragmentDirections
                    .actionToNavigationError(errorArgs),
                currentDestinationId
            )
    }

    private fun clickCheckBox() {
        AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_CHECK)
    }

    /**
     * This screen's own destination id, passed to each subSafeNavigate call.
     */
    private val currentDestinationId = R.id.navigation_revo_later_individual_select
}
