/*
 * Builds the screen where a user picks card statements to split into installments and sets a
 * division count for each one. onCreateView reads the navigation arguments, checks service
 * availability and starts the view model's billing and available-amount fetches. It then observes
 * the connection state to show progress, route errors and render the statement rows and karte
 * images. Selection changes from each row's spinner flow into the view model. Observers on the
 * selection and connection state then recompute the selected count and total, the over-limit
 * alert, the confirm button and which row spinners stay enabled.
 */
package com.ellerix.card.ui.inst_later_select

import android.content.ContentValues.TAG
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellerix.card.R
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.databinding.FragmentInstLaterSelectBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.DivisionTimes
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.InstallmentChangeAllDetail
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.WebViewUtils
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstLaterSelectFragment : Fragment() {

    /**
     * Backing field for the view binding; it is assigned in onCreateView before any observer or
     * listener reads binding.
     */
    private var _binding: FragmentInstLaterSelectBinding? = null
    /**
     * Non-null accessor over _binding, so it throws if read before onCreateView has inflated the
     * layout.
     */
    val binding get() = _binding!!

    /**
     * Assigned at the start of onCreateView; every observer, row closure and click listener below
     * reads selections and fetched data through it.
     */
    lateinit var viewModel: InstLaterSelectViewModel

    /**
     * Navigation arguments; args carries the optional billing month and optional payment statement
     * that drive the target-month check and the maximum-count text.
     */
    private val fragmentArgs: InstLaterSelectFragmentArgs by navArgs()

    /**
     * Holds navigation that cannot run during onCreateView because Fragment.getView() is still
     * null there; onViewCreated invokes it once the view exists.
     */
    private var onViewCreatedCallback: (() -> Unit)? = null

    /**
     * One enable/disable check per rendered row, each capturing that row's spinner; they run on
     * every selection or connection-state change so row locking tracks the current total.
     */
    private val rowLockChecks = mutableListOf<() -> Unit>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Scoped to this fragment, so the view model and its selections live as long as the
        // fragment does.
        viewModel = ViewModelProvider(this).get(InstLaterSelectViewModel::class.java)

        _binding = FragmentInstLaterSelectBinding.inflate(inflater, container, false)


        // 遷移元画面からのパラメータ
        val billingYearMonth = fragmentArgs.args.billingYearMonth
        val paymentStatement = fragmentArgs.args.paymentStatement

        // A statement is copied into the view model only when one was passed; without it the view
        // model keeps whatever value it already holds.
        paymentStatement?.let {
            viewModel.paymentStatement = it
        }

        // When the returned code is empty the fetches start at once; any other code is kept for
        // the error screen and navigation waits until onViewCreated.
        val checkServiceAvailabilityErrorCode = viewModel.checkServiceAvailability()

        if (checkServiceAvailabilityErrorCode.isEmpty()) {
            viewModel.fetchAmountBilling(billingYearMonth)
            viewModel.checkAmountAvailable()
        } else {
            // Deferred because view is null until onCreateView returns; onViewCreated runs this
            // closure.
            onViewCreatedCallback = {
                val action = InstLaterSelectFragmentDirections.actionToNavigationError(
                    ErrorArgs(checkServiceAvailabilityErrorCode)
                )
                view?.findNavController()?.navigate(action)
            }
        }

        // Runs on every connection state change, and the three when branches feed the shared
        // checks below. Connecting shows the spinner and hides both layouts, and Completion hides
        // the spinner. HasField maps the error code and response to one of four error
        // destinations, and any other mapping is ignored. Rendering further down only happens once
        // the state is Completion and the billing, available-amount and usage-detail data are all
        // present.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { connectionState ->
            when (connectionState) {
                ConnectionState.Connecting -> {
                    binding.progressBar.root.visibility = View.VISIBLE
                    binding.layoutHasList.visibility = View.GONE
                    binding.layoutNoneList.visibility = View.GONE
                }
                ConnectionState.Completion -> {
                    binding.progressBar.root.visibility = View.GONE

                }
                ConnectionState.HasField -> {
                    val connection = viewModel.connection
                    val errorNavigation = ConnectionStateUtil.errorHandling(
                            connection.errorCode,
                            connection.errorResponse
                    )
                    when (errorNavigation) {
                        ErrorNavigation.SessionExpire -> {
                            ConnectionStateUtil.alertSessionExpireSubActivity(context, activity)
                        }
                        ErrorNavigation.NetworkError -> {
                            val action = InstLaterSelectFragmentDirections.actionToNavigationError(
                                    connection.createNetworkErrorArg()
                            )
                            view?.findNavController()?.navigate(action)
                        }
                        ErrorNavigation.SystemError -> {
                            val action = InstLaterSelectFragmentDirections.actionToNavigationError(
                                    connection.createSystemErrorArg()
                            )
                            view?.findNavController()?.navigate(action)
                        }
                        ErrorNavigation.CommonError -> {
                            // When no common-error args can be built, the observer stops here and
                            // skips the month check and rendering.
                            val errorArg = connection.createCommonErrorArgs() ?: return@observe
                            val action = InstLaterSelectFragmentDirections
                                    .actionToNavigationError(errorArg)

                            view?.findNavController()?.navigate(action)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }

            // Until the billing info has arrived nothing below can be checked, so each state
            // change before that ends here.
            val amountBillingInfo = viewModel.amountBillingInfo ?: return@observe
            // With a billing month passed in, it must equal the month the server reports as
            // changeable; for example, an argument of 202405 against a changeable 202406 leads to
            // the NonTargetForInstLater error.
            if (billingYearMonth != null) {
                if (billingYearMonth != amountBillingInfo.paymentChangeableBillingYearMonth) {
                    val action = InstLaterSelectFragmentDirections.actionToNavigationError(
                        ErrorArgs(ErrorType.NonTargetForInstLater.code)
                    )
                    view?.findNavController()?.navigate(action)
                }
            } else {
                // With no billing month passed in, a blank changeable month from the server leads
                // to the same NonTargetForInstLater error, and rendering stops.
                if (amountBillingInfo.paymentChangeableBillingYearMonth == "") {
                    val action = InstLaterSelectFragmentDirections.actionToNavigationError(
                        ErrorArgs(ErrorType.NonTargetForInstLater.code)
                    )
                    view?.findNavController()?.navigate(action)
                    return@observe
                }
            }

            // Both values are needed to render the list, so rendering waits until each of them is
            // non-null.
            val availableAmountInfo = viewModel.availableAmountInfo ?: return@observe
            val usageDetailPaymentInfo =
                    viewModel.usageDetailPaymentInfo ?: return@observe

            // HasField and Connecting states still pass through the checks above, but only
            // Completion builds the visible content.
            if (connectionState == ConnectionState.Completion
            ) {

                // リスト有無
                if (usageDetailPaymentInfo.billingInfo.hasDetailInfo) {
                    // hasDetailInfo chooses between the list layout and the empty layout, and each
                    // branch wires its own pair of karte slots.
                    binding.layoutHasList.visibility = View.VISIBLE
                    binding.layoutNoneList.visibility = View.GONE

                    // 変更可否
                    if (usageDetailPaymentInfo.billingInfo.installmentChangeable == InstallmentChangeAllDetail.Enable) {
                        binding.instChangePropriety.visibility = View.GONE
                        binding.instProprietyLine.visibility = View.GONE
                        binding.layoutContentList.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = 15
                        }
                    } else {
                        binding.instChangePropriety.visibility = View.VISIBLE
                        binding.instProprietyLine.visibility = View.VISIBLE
                        binding.layoutContentList.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = 5
                        }
                    }

                    // リスト
                    rowLockChecks.clear()
                    binding.layoutContentList.removeAllViews()
                    if (usageDetailPaymentInfo.detailList.isEmpty()) {
                        binding.layoutContentList.visibility = View.GONE
                    } else {
                        binding.layoutContentList.visibility = View.VISIBLE
                    }
                    // Each detail becomes one row view, and createContent also registers that
                    // row's lock check in rowLockChecks.
                    usageDetailPaymentInfo.detailList.forEach {
                        binding.layoutContentList.addView(createContent(it, inflater, container))
                    }

                    val monthOfYearMonth: Int
                    // The month number of the payment date goes into the monthly-payment label; a
                    // null formatted date gives 0.
                    usageDetailPaymentInfo.billingInfo.paymentDateFormatted.let {
                        monthOfYearMonth = it?.monthValue ?: 0
                        binding.textMonthlyPayment.text = context?.getString(
                            R.string.inst_later_select_monthly_payment,
                            monthOfYearMonth
                        )
                    }

                    // Raw long used for the over-limit comparison below, while the formatted
                    // string is what gets displayed.
                    val availableAmount = availableAmountInfo.longAvailableAmount
                    // カゴ
                    binding.textSelectInstAmountNum.text = availableAmountInfo.formattedAvailableAmount
                    // 分割最大可能金額
                    binding.textAvailableAmount.text = SpannableStringBuilder().apply {
                        // Wraps the whole string in an AbsoluteSizeSpan with dip set to true, so
                        // the sizes are in dp rather than pixels.
                        fun textSizeOf(text: String, size: Int): SpannableString {
                            return SpannableString(text).apply {
                                setSpan(AbsoluteSizeSpan(size, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        // The label and suffix are 13 and the amount is 16, so the amount stands
                        // out inside one line of text.
                        append(textSizeOf(
                                requireContext().getString(R.string.inst_later_select_available_amount_of_money),
                                13
                        ))
                        append(textSizeOf(availableAmountInfo.formattedAvailableAmount, 16))
                        append(textSizeOf(
                                requireContext().getString(R.string.inst_later_select_available_amount_en),
                                13
                        ))
                    }
                    // アラートの表示判定
                    viewModel.selectedStatementValues.value?.let {
                        // Applies the alert right after rendering from the current selection; for
                        // example, selected amounts totalling 8000 against 7000 available show it.
                        binding.layoutValueOverAlert.visibility = if (it.total() > availableAmount) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    // カルテ
                    // リスト有り
                    binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop.root.visibility = View.GONE
                    binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom.root.visibility = View.GONE
                    // Karte data comes from checkKarteForInstLaterSelect, called at the end of
                    // onCreateView. A null top or bottom entry hides that slot; a present entry
                    // shows the slot, loads its image and opens its link when tapped.
                    viewModel.karteForInstLaterSelect.observe(viewLifecycleOwner) { karteForInstLaterSelect ->

                        if (karteForInstLaterSelect?.karteInstLaterSelectTop == null) {
                            binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop.root.visibility = View.GONE
                        } else {
                            // 有効
                            binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop.root.visibility = View.VISIBLE

                            // 余白
                            binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop.root.findViewById<ImageView>(
                                R.id.image_karte
                            ).run {
                                // The top slot gets top margins, while the bottom slot below gets
                                // vertical margins from a different LayoutUtil call.
                                val size = LayoutUtil.setKarteTopMargins(this)
                                this.layoutParams = size
                            }
                            // 遷移先設定
                            val keyOrderTop = karteForInstLaterSelect.karteInstLaterSelectTop.linkUrlValue
                            binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop.root.findViewById<ImageView>(
                                R.id.image_karte
                            ).run {
                                // 画像
                                val imgValue = karteForInstLaterSelect.karteInstLaterSelectTop.imgValue
                                // Coil loads imgValue asynchronously straight into this ImageView.
                                val imageLoader = Coil.imageLoader(this.context)
                                val request = ImageRequest.Builder(this.context)
                                    .data(imgValue)
                                    .target(this)
                                    .build()
                                imageLoader.enqueue(request)
                                setOnClickListener {
                                    // The link value is captured before the listener is created,
                                    // so a tap opens the URL from this emission.
                                    WebViewUtils.openWeb(activity, keyOrderTop)
                                }
                            }
                        }

                        if (karteForInstLaterSelect?.karteInstLaterSelectBottom == null) {
                            binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom.root.visibility = View.GONE
                        } else {
                            // 有効
                            binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom.root.visibility = View.VISIBLE

                            // 余白
                            binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom.root.findViewById<ImageView>(
                                R.id.image_karte
                            ).run {
                                val size = LayoutUtil.setKarteVerticalMargins(this)
                                this.layoutParams = size
                            }
                            // 遷移先設定
                            val linkUrlValueBottom = karteForInstLaterSelect.karteInstLaterSelectBottom.linkUrlValue
                            binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom.root.findViewById<ImageView>(
                                R.id.image_karte
                            ).run {
                                // 画像
                                val imgValue = karteForInstLaterSelect.karteInstLaterSelectBottom.imgValue
                                val imageLoader = Coil.imageLoader(this.context)
                                val request = ImageRequest.Builder(this.context)
                                    .data(imgValue)
                                    .target(this)
                                    .build()
                                imageLoader.enqueue(request)
                                setOnClickListener {
                                    WebViewUtils.openWeb(activity, linkUrlValueBottom)
                                }
                            }
                        }
                    }
                } else {
                    // The no-list case mirrors the list case: it hides the list-layout karte slots
                    // and drives the empty-layout pair from the same karte data.
                    binding.layoutHasList.visibility = View.GONE
                    binding.layoutNoneList.visibility = View.VISIBLE

                    // リスト無し
                    binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop.root.visibility = View.GONE
                    binding.layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom.root.visibility = View.GONE
                    viewModel.karteForInstLaterSelect.observe(viewLifecycleOwner) { karteForInstLaterSelect ->
                        if (karteForInstLaterSelect?.karteInstLaterSelectTop == null) {
                            binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop.root.visibility = View.GONE
                        } else {
                            // 有効
                            binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop.root.visibility = View.VISIBLE

                            // 余白
                            binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop.root.findViewById<ImageView>(
                                R.id.image_karte
                            ).run {
                                // Same margin split as the list case, with top margins for the top
                                // slot and vertical margins for the bottom.
                                val size = LayoutUtil.setKarteTopMargins(this)
                                this.layoutParams = size
                            }

                            // 遷移先設定
                            val keyOrderTop = karteForInstLaterSelect.karteInstLaterSelectTop.linkUrlValue
                            binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop.root.findViewById<ImageView>(
                                R.id.image_karte
                            ).run {
                                // 画像
                                val imgValue = karteForInstLaterSelect.karteInstLaterSelectTop.imgValue
                                // Loads the top karte image into the empty-layout slot and links
                                // it to the top entry's URL.
                                val imageLoader = Coil.imageLoader(this.context)
                                val request = ImageRequest.Builder(this.context)
                                    .data(imgValue)
                                    .target(this)
                                    .build()
                                imageLoader.enqueue(request)
                                setOnClickListener {
                                    WebViewUtils.openWeb(activity, keyOrderTop)
                                }
                            }
                        }
                        // A missing bottom entry hides the empty-layout bottom slot; a present one
                        // shows it with its own image and link.
                        if (karteForInstLaterSelect?.karteInstLaterSelectBottom == null) {
                            binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom.root.visibility = View.GONE
                        } else {
                            // 有効
                            binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom.root.visibility = View.VISIBLE

                            // 余白
                            binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom.root.findViewById<ImageView>(
                                R.id.image_karte
                            ).run {
                                val size = LayoutUtil.setKarteVerticalMargins(this)
                                this.layoutParams = size
                            }
                            // 遷移先設定
                            val linkUrlValueBottom =
                                karteForInstLaterSelect.karteInstLaterSelectBottom.linkUrlValue
                            binding.layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom.root.findViewById<ImageView>(
                                R.id.image_karte
                            ).run {
                                // 画像
                                val imgValue = karteForInstLaterSelect.karteInstLaterSelectBottom.imgValue
                                // Loads the bottom karte image into the empty-layout slot and
                                // links it to the bottom entry's URL.
                                val imageLoader = Coil.imageLoader(this.context)
                                val request = ImageRequest.Builder(this.context)
                                    .data(imgValue)
                                    .target(this)
                                    .build()
                                imageLoader.enqueue(request)
                                setOnClickListener {
                                    WebViewUtils.openWeb(activity, linkUrlValueBottom)
                                }
                            }
                        }
                    }
                }
            }

        }

        // 選択済み情報
        var overLimitCheck: (() -> Unit)? = null
        // availableAmountInfo may still be null when selections first change, and both checks
        // return early in that case. Running them again on each connection state change applies
        // them once the data has arrived.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) {
            overLimitCheck?.invoke()
            rowLockChecks.forEach { it() }
        }
        // On each selection change the row lock checks run first, then the count, total, confirm
        // button and alert are updated.
        viewModel.selectedStatementValues.observe(viewLifecycleOwner) { values ->
            rowLockChecks.forEach { it() }
            // With nothing selected, the selected bar is hidden, the button shows the disabled
            // image, gets an empty listener and stops taking clicks, and no over-limit check is
            // kept.
            if (values.isEmpty()) {
                overLimitCheck = null
                binding.layoutSelected.visibility = View.GONE
                binding.imgBtnToCheck.setImageResource(R.drawable.btn_installments_later_confirm_notes_disabled)
                binding.imgBtnToCheck.setOnSingleClickListener {
                }
                binding.imgBtnToCheck.isClickable = false
            } else {
                binding.layoutSelected.visibility = View.VISIBLE
                binding.layoutSelected.isClickable = true
                // Sum of the selected statements' use amounts from total(); for example, three
                // selections of 1000, 2000 and 3000 show a count of 3 and a total of 6000.
                val total = values.total()
                binding.textSelectCountNum.text = values.size.toString()
                binding.textSelectAmountNum.text = LongFormatUtils.toLongOrUnformatted(total.toString())
                // 金額超判定

                overLimitCheck = observe@{
                    val availableAmountInfo = viewModel
                            .availableAmountInfo ?: return@observe
                    val availableAmount = availableAmountInfo.longAvailableAmount
                    // Strictly greater than: a total of 7000 against 7000 available keeps the
                    // button enabled, while 7001 disables it and shows the alert.
                    val overFlag = total > availableAmount
                    if (overFlag) {
                        binding.imgBtnToCheck.setImageResource(R.drawable.btn_installments_later_confirm_notes_disabled)
                        binding.imgBtnToCheck.setOnSingleClickListener {
                        }
                        binding.imgBtnToCheck.isClickable = false
                    } else {
                        binding.imgBtnToCheck.setImageResource(R.drawable.btn_installments_later_confirm_notes_enabled)
                        binding.imgBtnToCheck.setOnSingleClickListener {
                            // The confirm action is defined from this destination, so the check
                            // keeps a repeated tap during a transition from navigating from a
                            // different destination.
                            val curDest = findNavController().currentDestination
                            if (curDest != null && curDest.id == R.id.navigation_inst_later_select) {
                                val action =
                                        InstLaterSelectFragmentDirections
                                                .actionToNavigationInstLater(viewModel.instPaymentDetailArray)
                                view?.findNavController()?.navigate(action)
                                AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_CONFIRM)
                            }
                        }
                    }
                    binding.layoutValueOverAlert.visibility = if (overFlag) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                // Runs once right away so the button and alert match this selection without
                // waiting for a state change.
                overLimitCheck?.invoke()
            }
        }
        //カルテ通信
        viewModel.checkKarteForInstLaterSelect()

        // Which maximum text appears depends only on whether a payment statement argument was
        // passed.
        if (paymentStatement != null) {
            binding.textSelectMaximum.text = getText(R.string.inst_later_select_maximum_1)
        } else {
            binding.textSelectMaximum.text = getText(R.string.inst_later_select_maximum_2)
        }

        // Opens the explanation page in the web helper and records the SPLIT_ABOUT click.
        binding.textWhatIs.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.card-service.example/loginsite/atodebunkatsu/")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_ABOUT)

        }

        // Initial confirm listener; the selection observer sets this button's image, clickability
        // and listener again whenever selections change.
        binding.imgBtnToCheck.setOnSingleClickListener {
            val curDest = findNavController().currentDestination
            if (curDest != null && curDest.id == R.id.navigation_inst_later_select) {
                val action =
                        InstLaterSelectFragmentDirections
                                .actionToNavigationInstLater(viewModel.instPaymentDetailArray)
                view?.findNavController()?.navigate(action)
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_CONFIRM)
            }
        }


        // Navigates to the revolving-before selection screen, guarded by the same
        // current-destination check as confirm.
        binding.imgBtnRevoBefore.setOnSingleClickListener {
            val curDest = findNavController().currentDestination
            if (curDest != null && curDest.id == R.id.navigation_inst_later_select) {
                val action = InstLaterSelectFragmentDirections
                        .actionToNavigationRevoBeforeSelect()
                view?.findNavController()?.navigate(action)
                AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_BEFORE_REVO)
            }
        }

        // Opens the cashing login page in the web helper and records the SPLIT_CASHING click.
        binding.imgBtnCaching.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://login.card-service.example/auwallet/action/direct/login/RW216A7101")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_CASHING)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the deferred error navigation set when the service availability check returned a
        // code; otherwise nothing happens.
        onViewCreatedCallback?.invoke()
    }

    /**
     * Builds one statement row with store, date, user and amount texts plus a division spinner. It
     * registers a lock check for that spinner in rowLockChecks. container only supplies layout
     * params, and the caller adds the row to the list.
     */
    private fun createContent(usageDetailPaymentDetailInfo: UsageDetailPaymentDetailInfo, inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_inst_later_select_content, container, false)
        view.findViewById<TextView>(R.id.text_store).text = usageDetailPaymentDetailInfo.useStore
        view.findViewById<TextView>(R.id.text_date).text = usageDetailPaymentDetailInfo.formattedUseDate
        view.findViewById<TextView>(R.id.text_type).text = usageDetailPaymentDetailInfo.user
        view.findViewById<TextView>(R.id.text_value).text = usageDetailPaymentDetailInfo.formattedUseAmount

        // Spinner
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        // Starts non-focusable so the listener can tell its first callback, raised by the initial
        // selection, apart from a user's choice.
        spinner.isFocusable = false

        val adapter = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.inst_later_division,
                R.layout.spinner_division_item
        )

        spinner.adapter = adapter
        // Restores a previous choice by finding the selection whose target isSame as this detail
        // and moving the spinner to its division's position.
        viewModel.selectedStatementValues.value?.find {
            it.target.isSame(usageDetailPaymentDetailInfo)
        }?.let {
            spinner.setSelection(it.divisionTimes.spinnerPosition)
        }


        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // The item text is only logged; the division is resolved from the position.
                val selectedItem = (parent as Spinner).selectedItem as String
                Log.d(TAG, "onItemSelected: $position, $selectedItem")

                // Maps the spinner position to the DivisionTimes entry with that spinnerPosition;
                // an unmatched position falls back to InstNone.
                val divisionTimes = DivisionTimes.values().find { it.spinnerPosition == position }
                        ?: DivisionTimes.InstNone

                // Every callback, including the first, writes the row's division to the view
                // model, and that fires the selection observer.
                viewModel.setSelectedStatement(usageDetailPaymentDetailInfo, divisionTimes)
                // The first callback only flips focusable to true, and later callbacks record the
                // SPLIT_COUNT click, so only user changes are counted.
                if (!spinner.isFocusable) {
                    spinner.isFocusable = true
                } else {
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_COUNT)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Precedence makes this (total within limit and fewer than 10 selections and a positive
        // available amount) or a non-zero position. A row already set away from position 0 always
        // stays enabled so it can be reset. For example, 8000 selected against 7000 available
        // disables only the rows still at position 0.
        rowLockChecks.add(observe@{
            val statements = viewModel.selectedStatementValues.value ?: return@observe
                val availableAmountInfo = viewModel
                        .availableAmountInfo ?: return@observe
                // アイテム選択ロック
                val decisionMadeSize = statements.size
                val availableAmount = availableAmountInfo.longAvailableAmount
                if (statements.total() <= availableAmount &&
                        decisionMadeSize < 10 &&
                        0L < availableAmount ||
                        spinner.selectedItemPosition != 0
                ) {
                    // 選択可
                    spinner.isEnabled = true
                    spinner.isClickable = true
                    spinner.alpha = 1.0f
                } else {
                    // 選択不可
                    spinner.isEnabled = false
                    spinner.isClickable = false
                    spinner.alpha = 0.3f
                }
        })

        return view
    }

    /**
     * Adds up each selection's target longUseAmount; an empty list gives 0, and amounts of 1500
     * and 2500 give 4000.
     */
    fun List<SelectedStatement>.total(): Long {
        var total = 0L
        this.forEach {
            total += it.target.longUseAmount
        }
        return total
    }
}
