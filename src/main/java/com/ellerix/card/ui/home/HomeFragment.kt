/*
 * Renders the home screen of a card account from data held by HomeViewModel. onCreateView starts a
 * customer fetch when AupayData.accountId is non-empty, then one observer on the connection state
 * toggles the spinner, routes failures to web, session-expiry or error screens, and on Completion
 * fills each section from the view model's customer, billing, available-amount, point and contract
 * fields. A second observer on karteForHome shows up to four image banners. The binding lives only
 * between onCreateView and onDestroyView, onPaused makes onResume refetch, and the payment-amount
 * switch is persisted through PreferenceUtils and mirrored into the view model, where
 * displayAmount and the ring drawing read it back. The global AupayData.newnessDetermining selects
 * the new or old card for several sections, and the card tabs write it.
 */
package com.ellerix.card.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.ellerix.card.data.customer.CustomerData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.const_.WebViewUrlsConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.customer.AfterChangeCardInfo
import com.ellerix.card.data.customer.BeforeChangingCardInfo
import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.ellerix.card.data.customer.CustomerInfo
import com.ellerix.card.databinding.FragmentHomeBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.error.ErrorFragment
import com.ellerix.card.ui.menus.ServiceCard
import com.ellerix.card.ui.usage_details.ParamsUsageDetails
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.CardBrandType
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.PersonFamily
import com.ellerix.card.util.PreferenceUtils
import com.ellerix.card.util.RegularGold
import com.ellerix.card.util.TemporaryRegular
import com.ellerix.card.util.TonguingExistence
import com.ellerix.card.util.WebViewUtils
import com.ellerix.card.util.getDp
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point for this fragment. The view model is created per fragment instance in
 * onCreateView, not at construction, so no member that touches viewModel may run before
 * onCreateView.
 */
@AndroidEntryPoint
class HomeFragment : Fragment() {

    /**
     * Backing field for the view binding. It is non-null only from onCreateView until
     * onDestroyView clears it, so the view is not held after it is destroyed.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Unwraps the backing field with !!, so reading binding before onCreateView or after
     * onDestroyView throws a NullPointerException. Observers bound to viewLifecycleOwner stop
     * before that point, but code run later from elsewhere would still need the view to exist.
     */
    private val binding get() = _binding!!

    /**
     * Set by onPause and cleared by onResume. The first onResume after creation sees false, so it
     * does not repeat the fetch that onCreateView already started.
     */
    private var onPaused = false

    /**
     * Navigation arguments for this destination; only isNotificationDialogShown is read, to decide
     * whether to ask for the notification permission.
     */
    private val args: HomeFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView. onResume, displayAmount and createAvailableAmountRing all read it,
     * and any of them would throw UninitializedPropertyAccessException if called before that
     * assignment.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * Refers to the PreferenceUtils object, which stores the payment-amount switch flag that
     * survives across launches.
     */
    private val sharedPreferences : PreferenceUtils = PreferenceUtils
    /**
     * Launcher for the runtime notification permission request. It is created in onCreate and
     * launched from onCreateView.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because registerForActivityResult has to be called before the
        // fragment reaches STARTED; launching it later from onCreateView is allowed only because
        // registration already happened here.
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    // Opens the notification settings screen in SubActivity only when the
                    // permission was granted; a denial does nothing. The host must be a
                    // MainActivity, since the cast throws ClassCastException for any other
                    // activity.
                    SubActivity.create(
                        activity as MainActivity,
                        R.id.navigation_notification_settings
                    )
                }
            }
    }

    /**
     * 画面離脱時に復帰判定用のフラグを立てる。
     * ホーム以外の画面へ遷移した場合はスクロール位置を先頭に戻す。
     */
    override fun onPause() {
        // onPause records that the screen was left, so the next onResume refetches, and resets the
        // scroll position when navigation has already moved away from home.
        super.onPause()
        // The flag is set on every pause, including the app going to the background, so any return
        // to this screen refetches.
        onPaused = true

        val navController = findNavController()
        // Checks the destination after the pause. If the controller still points at home, for
        // example when the app is only backgrounded, the scroll position is kept; if another
        // destination is current, the next return starts at the top.
        if (navController.currentDestination?.id != R.id.navigation_home) {
            binding.homeBaseView.scrollTo(0, 0)
        }
    }

    /**
     * onResume refetches customer data after any earlier pause, as long as an account id is
     * present.
     */
    override fun onResume() {
        super.onResume()

        // Consumes the flag so one pause causes exactly one refetch. Without resetting it, every
        // later resume would fetch again.
        if (onPaused) {
            onPaused = false
            if (AupayData.accountId.isNotEmpty()){
                // Passes getAllData = false, unlike the default call in onCreateView. The refetch
                // drives the connection state again, and the observer registered in onCreateView
                // redraws the sections on its Completion.
                viewModel.fetchCustomer(getAllData = false)
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same instance survives when only the view is recreated;
        // it must exist before the fetch and the observers below use it.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // No fetch is started here when the account id is empty, so this observer gets no state
        // change from onCreateView in that case.
        if(AupayData.accountId.isNotEmpty()) {
            viewModel.fetchCustomer()
        }
        // Runs on each connection-state emission while the view lifecycle is at least STARTED.
        // Connecting swaps the content for the spinner, Completion swaps back and rebuilds every
        // section, and HasField sends the user to an error route. The inflater and container
        // captured here are reused later for campaign and alert rows.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { connectionState ->
            when(connectionState){
                ConnectionState.Connecting ->{
                    binding.progressBar.root.visibility = View.VISIBLE
                    binding.homeBaseView.visibility = View.GONE
                }
                ConnectionState.Completion ->{
                    binding.progressBar.root.visibility = View.GONE
                    binding.homeBaseView.visibility = View.VISIBLE
                }
                ConnectionState.HasField ->{
                    // Error details are read from the connection object at the moment HasField is
                    // emitted, not passed along with the state.
                    val error = viewModel.connection.errorCode
                    val errorResponse = viewModel.connection.errorResponse
                    // ConnectionStateUtil maps the code and response to a navigation choice; any
                    // value not listed falls through to the common error screen.
                    when(ConnectionStateUtil.errorHandling(error, errorResponse)){
                        ErrorNavigation.ToWebNonMember -> {
                            // The non-member case leaves the app for a fixed web page instead of
                            // showing an in-app error.
                            WebViewUtils.openWeb(activity, "https://www.card-service.example/r/app013/")
                        }
                        ErrorNavigation.SessionExpire -> {
                            // The alert receives the action back to the app top and the current
                            // view, so it can navigate after the user dismisses it.
                            ConnectionStateUtil.alertSessionExpire(context, HomeFragmentDirections.actionNavigationHomeToAppTop(), view)
                        }
                        ErrorNavigation.NetworkError ->{
                            // errors is null when there is no error response, so the error screens
                            // must accept a null list.
                            ErrorFragment.createNetworkError(activity as MainActivity,errorResponse?.errors)
                        }
                        ErrorNavigation.SystemError ->{
                            ErrorFragment.createSystemError(activity as MainActivity,errorResponse?.errors)
                        }
                        else ->{
                            ErrorFragment.createCommonError(activity as MainActivity , errorResponse?.errors)
                        }
                    }
                }
                else->{
                }
            }


            // Every step below runs only on Completion. On HasField or any other state it stops
            // here, and the previously bound content stays as it was.
            if (connectionState != ConnectionState.Completion) return@observe

            // A null customerData ends the render here, leaving each section with whatever an
            // earlier Completion set.
            val customerData = viewModel.customerData ?: return@observe
            // customerInfo drives the role branches that follow. The bottom points button is shown
            // only when the customer is both the owner and a regular member, and the immediate-use
            // label appears only for temporary members.
            val customerInfo = customerData.customerInfo

            // ポイントボタンの制御
            val isVisiblePoints = customerInfo.isOwner && customerInfo.isRegular
            (activity as MainActivity).isPointNavigationShown(isVisiblePoints)

            // 即利用OKラベル表示判定
            binding.textImmediateUseService.isVisible = customerInfo.isTemporary

            // カード発送状況/番地なしカード判定
            if (customerInfo.referenceNumber != "" && !customerInfo.isCardNonDelivered) {
                // The shipping block appears only when a non-empty reference number exists and the
                // card is not marked non-delivered.
                binding.layoutCardShippingStatus.isVisible = true
                binding.textContactNumber.text = customerInfo.referenceNumber
                // setOnClickListener keeps one listener, so each Completion replaces the previous
                // handler instead of stacking handlers.
                binding.textContactNumber.setOnClickListener {
                    // The tracking address is built by appending the reference number as the
                    // reqCodeNo query value as it stands.
                    val url = "http://tracking.post.japanpost.jp/services/sp/srv/search/direct?reqCodeNo=${customerInfo.referenceNumber}"
                    WebViewUtils.openWeb(activity, url)
                }
            } else {
                // Hidden when there is no reference number or when the card is flagged
                // non-delivered.
                binding.layoutCardShippingStatus.isVisible = false
            }
            // Shown exactly when the shipping block above is hidden because of non-delivery, so
            // the label and the shipping block are never both visible.
            binding.textCardCouldNotDelivered.isVisible = customerInfo.isCardNonDelivered

            // バーチャルカードの有効期限設定
            if (customerInfo.isOwner && customerInfo.isVirtualCard) {
                // The notice about the delivered card and its two web links is shown only to
                // owners of a virtual card; family members and physical cards get it hidden.
                binding.layoutAboutDeliveryCard.isVisible = true
                binding.layoutRequestRenewalCard.setOnClickListener{
                    WebViewUtils.openWeb(activity,WebViewUrlsConstants.REQUEST_CARD_SENDING)
                }
                binding.layoutAboutDeliveryCardDetails.setOnClickListener {
                    WebViewUtils.openWeb(activity, "https://www.card-service.example/function/expirationdate/")
                }
            } else {
                // Hidden for all other combinations, so a family member with a virtual card does
                // not see it.
                binding.layoutAboutDeliveryCard.isVisible = false
            }

            // 金額表示設定
            val amountBillingInfo = viewModel.amountBillingInfo ?: return@observe

            // A null amountBillingInfo has already ended the render above. The value read here
            // drives the three month labels and both month links.
            val billingYearMonthFormed = amountBillingInfo.billingYearMonthFormed

            //当月
            binding.textCurrentMonth.text = DateFormatUtils.toFormattedText(billingYearMonthFormed)
            // 利用月
            binding.textFromMonth.text = DateFormatUtils.toFormattedText(billingYearMonthFormed.month.minus(1))
            //翌月の利用確認への遷移設定
            if (amountBillingInfo.tonguingState == TonguingExistence.Unsettled) {
                // 未清算の場合非表示
                binding.layoutToMonth.visibility = View.INVISIBLE
            } else {
                // Any state other than Unsettled shows the next-month link. The other branch uses
                // INVISIBLE rather than GONE, so the row keeps its space and the current and
                // previous labels do not move.
                binding.layoutToMonth.visibility = View.VISIBLE

                // The label shifts only the month part, while the click handler below shifts the
                // whole value with plusMonths(1), so the stored parameter carries the year forward
                // as well.
                binding.textToMonth.text  = DateFormatUtils.toFormattedText(billingYearMonthFormed.month.plus(1))
                // The target month is stored in ParamsUsageDetails before the usage tab is
                // selected, so it is already in place when the selection switches screens. The
                // value is the month's text with its dashes removed.
                binding.layoutToMonth.setOnClickListener {
                    ParamsUsageDetails.set(
                        billingYearMonthFormed.plusMonths(1).toString().replace("-", "")
                    )
                    // Navigation goes through the bottom navigation selection, not the
                    // NavController, so the tab highlight follows. If nav_view is not found, no
                    // screen change happens, but the parameter is still stored and the click is
                    // still recorded.
                    val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
                    navView?.selectedItemId = R.id.navigation_usage_details
                    AnalyticsUtil.recordClick(
                        requireContext(), ClickEvents.HOME_NEXT_MONTH
                    )
                }
            }

            // The previous-month link is always set, whatever the settlement state, and uses
            // minusMonths(1) in the same digits-only form.
            binding.layoutFromMonth.setOnClickListener {
                ParamsUsageDetails.set(
                    billingYearMonthFormed.minusMonths(1).toString().replace("-", "")
                )
                val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
                navView?.selectedItemId = R.id.navigation_usage_details
                AnalyticsUtil.recordClick(
                    requireContext(), ClickEvents.HOME_PAST_MONTH
                )
            }

            // 支払日/支払金額
            if (customerInfo.isOwner) {
                // toLocalDate can return null; the date text then becomes empty instead of showing
                // an unparsed value.
                val date = DateFormatUtils.toLocalDate(amountBillingInfo.paymentDate)
                binding.textPaymentDate.text = date?.let { DateFormatUtils.toFormattedText(date) } ?: ""
                // Owners see the payment label; a detached fragment with a null context would get
                // null text here.
                binding.textPayment.text = context?.getString(R.string.home_payment)
                binding.layoutSelfContents1.isVisible = true
                binding.layoutSelfContents2.isVisible = true
                // Owners see the formatted billing amount; for family members the text is later
                // replaced by the latest billing total.
                binding.textPaymentAmount.text = amountBillingInfo.formattedBillingAmount
                when (amountBillingInfo.tonguingState) {
                    // Unsettled and ConfirmedThisTime each pick a badge image; any other state
                    // hides the badge with INVISIBLE, keeping its space.
                    TonguingExistence.Unsettled -> binding.imagePaymentLabel.setImageResource(R.drawable.ic_unsettled)
                    TonguingExistence.ConfirmedThisTime -> binding.imagePaymentLabel.setImageResource(R.drawable.ic_confirm)
                    else -> binding.imagePaymentLabel.isInvisible = true
                }
            } else {
                // Non-owners see the usage-amount label instead, and both owner-only content
                // blocks and the badge are hidden.
                binding.textPayment.text = context?.getString(R.string.home_usage_amount)
                binding.layoutSelfContents1.isVisible = false
                binding.layoutSelfContents2.isVisible = false
                binding.imagePaymentLabel.isInvisible = true
            }

            // 支払い金額表示・非表示スイッチの状態を復格、スイッチの状態に応じた金額表示の設定
            val typedValue = requireContext()
            // The stored flag is read on every Completion and pushed into the view model, so the
            // persisted choice overrides whatever the view model held before.
            val openCheck = sharedPreferences.getPaymentAmountSwitchFlag(typedValue)

            // Setting isChecked from code does not call the click listener below, so restoring the
            // state neither writes the preference nor records a click.
            binding.switchPaymentAmountShown.isChecked = openCheck
            viewModel.setPaymentAmountShown(openCheck)

            // スイッチをタップした時にスイッチの状態に応じて金額の表示を制御
            binding.switchPaymentAmountShown.setOnClickListener {
                // When the click listener runs, CompoundButton has already toggled, so isChecked
                // holds the new value. The new value is saved, then pushed to the view model,
                // whose observer updates the amounts.
                val switchOn = binding.switchPaymentAmountShown.isChecked
                sharedPreferences.setPaymentAmountSwitchFlag(requireContext(),switchOn)
                // Updating the view model makes the isPaymentAmountShown observer call the
                // callback, which is how the visible amounts follow the switch.
                viewModel.setPaymentAmountShown(switchOn)
                AnalyticsUtil.recordClick(
                    requireContext(), ClickEvents.HOME_SHOW_AMOUNT
                )
            }

            // The observer is built from this render's customerInfo. Each emission is handed to
            // HomeFragmentPaymentAmountCallback, which receives this fragment.
            viewModel.isPaymentAmountShown.observe(viewLifecycleOwner, paymentAmountShownObserver(customerInfo, this))


            // 支払い方法変更
            if (AupayData.newnessDetermining == NewnessDetermining.Old) {
                // 旧ユーザーの場合非表示
                binding.lineSelfContents1.isVisible = false
                // With the old card selected the whole payment-method row and its separator are
                // hidden, whatever the membership type.
                binding.layoutChangePaymentMethod.isVisible = false
                binding.viewChangePaymentMethodDisabled.isVisible = false
            } else if (customerInfo.isTemporary) {
                // Temporary members see the row with the disabled overlay on top.
                binding.viewChangePaymentMethodDisabled.isVisible = true
                binding.layoutChangePaymentMethod.isVisible = true
                // An empty listener replaces any handler left from an earlier render, so a tap
                // cannot open the payment-change screen.
                binding.layoutChangePaymentMethod.setOnClickListener { }
                // Must come after setOnClickListener, because attaching a listener makes a View
                // clickable; setting false afterwards is what turns the row off.
                binding.layoutChangePaymentMethod.isClickable = false
            } else {
                // 一時会員以外の場合は表示
                binding.viewChangePaymentMethodDisabled.isInvisible = true
                // For everyone else the overlay is INVISIBLE, not GONE, so the row keeps its
                // layout, and the separator and row are shown.
                binding.lineSelfContents1.isVisible = true
                binding.layoutChangePaymentMethod.isVisible = true

                binding.layoutChangePaymentMethod.setOnClickListener {
                    // Opens the payment-method change screen in SubActivity; the host must be a
                    // MainActivity for this cast.
                    SubActivity.create(activity as MainActivity,R.id.navigation_change_payment)
                }
            }

            // 口座振替設定 （本人の場合表示、家族の場合非表示）
            if (customerInfo.isOwner) {
                // The debit account row and bank name are shown only to owners.
                binding.layoutPaymentFinancialInstitution.isVisible = true
                binding.textFinancialInstitutionName.text = customerInfo.financialInstitutionName

                // Opens the bank setting page in the web view and records the tap.
                binding.layoutPaymentFinancialInstitution.setOnClickListener {
                    val url = "https://login.card-service.example/auwallet/action/direct/login/RW117A1201"
                    WebViewUtils.openWeb(activity, url)
                    AnalyticsUtil.recordClick(
                            requireContext(), ClickEvents.HOME_BANK, ClickEvents.HOME_BANK
                    )
                }
            } else {
                // Family members never see the bank row.
                binding.layoutPaymentFinancialInstitution.isVisible = false
            }

            // ご利用状況設定
            if (customerInfo.personFamilyEnum == PersonFamily.Family) {
                //家族会員の場合
                val latestBillingInfo = viewModel.latestBillingInfo ?: return@observe

                // 最新の請求金額の表示
                binding.textPaymentAmount.text = latestBillingInfo.formattedTotalPaymentAmount

                // 最新の請求金額2（ご利用総額または、ご利用がある）表示切替
                if (!latestBillingInfo.remainingPageFlag) {
                    // remainingPageFlagがfalseの場合(ご利用総額)
                    binding.textUsageAmountTotal.isVisible = true
                    // Family branch. A null latestBillingInfo already ended the whole render
                    // above, so for family members every section from here on, including service
                    // cards, tabs, campaigns and alerts, is refreshed only when that value exists.
                    // When remainingPageFlag is false, the total label and the details link are
                    // shown.
                    binding.textUsageAmountOver.isVisible = false
                    binding.layoutCheckDetails.isVisible = true
                    binding.layoutCheckDetails.setOnClickListener {
                        // This link passes billingYearMonth as it comes from the billing info, not
                        // the digits-only form that the month links build.
                        ParamsUsageDetails.set(
                                amountBillingInfo.billingYearMonth
                        )
                        // ナビゲーションバーのご利用状況を選択状態
                        val navView: BottomNavigationView? =
                            activity?.findViewById(R.id.nav_view)

                        // ご利用状況の画面へ遷移
                        navView?.selectedItemId = R.id.navigation_usage_details
                        // Records the usage-details tap under HOME_USAGE.
                        AnalyticsUtil.recordClick(
                            requireContext(), ClickEvents.HOME_USAGE, ClickEvents.HOME_USAGE
                        )
                    }
                } else {
                    // remainingPageFlagがtrueの場合(ご利用がある)
                    binding.textUsageAmountTotal.isVisible = false
                    // When remainingPageFlag is true, the "has usage" text replaces the total and
                    // the details link is hidden, so there is nothing to tap.
                    binding.textUsageAmountOver.isVisible = true
                    binding.layoutCheckDetails.isVisible = false
                }
            } else {
                // Every personFamilyEnum other than Family, the owner included, hides both usage
                // texts and always shows the details link.
                binding.textUsageAmountTotal.isVisible = false
                binding.textUsageAmountOver.isVisible = false
                // The link is shown for every non-family member, so its listener is attached on
                // every such render.
                binding.layoutCheckDetails.isVisible = true
                binding.layoutCheckDetails.setOnClickListener {
                    ParamsUsageDetails.set(
                            amountBillingInfo.billingYearMonth
                    )
                    // ナビゲーションバーのご利用状況を選択状態
                    val navView: BottomNavigationView? =
                        activity?.findViewById(R.id.nav_view)

                    // ご利用状況の画面へ遷移
                    navView?.selectedItemId = R.id.navigation_usage_details
                    // Same navigation and event as the family branch above.
                    AnalyticsUtil.recordClick(
                        requireContext(), ClickEvents.HOME_USAGE, ClickEvents.HOME_USAGE
                    )
                }
            }

            // カード利用可能枠設定（本人の場合表示、家族の場合は非表示）
            viewModel.availableAmountInfo?.let { availableAmountInfo ->
                if (customerInfo.personFamilyEnum == PersonFamily.Owner) {
                    // This check uses personFamilyEnum == Owner, while most other sections use
                    // isOwner.
                    binding.cardAvailableAmount.isVisible = true
                    binding.textAvailableAmount.text = availableAmountInfo.formattedAvailableAmount
                    // After the texts, the ring image is chosen from the raw long amounts and
                    // honours the current show or hide state of the amounts.
                    binding.textAvailableAmountLimit.text = availableAmountInfo.formattedMaxAvailable

                    // 金額からリングの絵を選択し、リング表示
                    createAvailableAmountRing(availableAmountInfo.longAvailableAmount, availableAmountInfo.longMaxAvailable)

                    // 遷移先設定
                    binding.cardAvailableAmount.setOnClickListener {
                        // Tapping the card opens the available-amount page in the web view and
                        // records the tap.
                        WebViewUtils.openWeb(
                                activity, "https://login.card-service.example/auwallet/action/direct/login/RW213A3401"
                        )
                        AnalyticsUtil.recordClick(
                                requireContext(), ClickEvents.HOME_AVAILABLE_AMOUNT,  ClickEvents.HOME_AVAILABLE_AMOUNT
                        )
                    }
                } else {
                    // Family members get the available-amount card hidden.
                    binding.cardAvailableAmount.isVisible = false
                }
            }

            // ポイント残高（本人の場合表示、家族の場合は非表示）
            viewModel.pointInfo?.let { pointInfo ->
                if (customerInfo.isOwner) {
                    // Owners who are regular members get the point card live, with the overlay
                    // removed and a tap that switches to the points tab. Non-regular owners still
                    // see the balance, but under the disabled overlay.
                    if (customerInfo.isRegular) {
                        //本会員の場合
                        binding.viewPontaPointDisbled.isVisible = false
                        // （本人・本会員場合のみ）ポイント残高表示
                        binding.textPontaPoint.text = pointInfo.formattedUsablePoint

                        // Shown again, since a previous render for a non-owner may have hidden it.
                        binding.cardAvailablePoint.isVisible = true
                        binding.cardAvailablePoint.setOnClickListener {
                            // ナビゲーションバーのポイントを選択
                            val navView: BottomNavigationView? =
                                activity?.findViewById(R.id.nav_view)

                            // ポイントの画面へ遷移
                            navView?.selectedItemId = R.id.navigation_points
                            // Records the tap on the point card.
                            AnalyticsUtil.recordClick(
                                    requireContext(), ClickEvents.HOME_AVAILABLE_POINT, ClickEvents.HOME_AVAILABLE_POINT
                            )
                        }
                    } else {
                        //一時会員・在籍確認中の場合
                        // ポイント残高表示
                        binding.textPontaPoint.text = pointInfo.formattedUsablePoint

                        // The disabled overlay covers the balance for temporary or
                        // still-unconfirmed owners.
                        binding.viewPontaPointDisbled.isVisible = true
                        // Only clickability is turned off; the card's listener is not replaced
                        // here.
                        binding.cardAvailablePoint.isClickable = false
                    }
                } else {
                    // Non-owners get both the overlay and the point card hidden. When pointInfo is
                    // null, nothing in this section changes.
                    binding.viewPontaPointDisbled.isVisible = false
                    binding.cardAvailablePoint.isVisible = false
                }
            }

            // マイカード一覧設定
            createCardServicesContentList(customerData)

            // マイカード切替設定
            val cardInfo = customerData.cardInfo
            // Holds the card data used by the tab section and by the gold check further down.
            val beforeChangingCardInfo = cardInfo.beforeChangingCardInfo
            // The switch tabs appear only when a previous card exists; otherwise the whole block
            // is hidden and no tab listeners are set.
            if (beforeChangingCardInfo == null || beforeChangingCardInfo.isNullOrEmpty()) {
                // 切替対象カードがない場合非表示
                binding.layoutChangeCard.isVisible = false
            } else {
                // 切替対象カードがある場合
                binding.layoutChangeCard.isVisible = true
                // タブの表示・非表示設定
                selectChangeableCardTab(AupayData.newnessDetermining,
                        cardInfo.afterChangeCardInfo, beforeChangingCardInfo)
                // 新カードのタブをクリックしたときのリスナー
                binding.layoutChangeNewCardUnselected.layoutChangeCardTab.setOnClickListener {
                    // 請求金額再設定
                    viewModel.fetchAmountBilling(
                            NewnessDetermining.New,
                            customerInfo.personFamilyEnum,
                            customerInfo.temporaryRegularEnum,
                            isNewOldCardTabChanged = true
                    )
                    // The chosen card is passed to fetchAmountBilling directly, so the refetch
                    // does not depend on the global being updated first. The tabs are repainted at
                    // once, then the global is written.
                    selectChangeableCardTab(NewnessDetermining.New,
                            cardInfo.afterChangeCardInfo, beforeChangingCardInfo)
                    // Later renders read this global to decide the payment-method row and which
                    // card's gold flag counts.
                    AupayData.newnessDetermining = NewnessDetermining.New
                }
                // 旧カードのタブをクリックしたときのリスナー
                binding.layoutChangeOldCardUnselected.layoutChangeCardTab.setOnClickListener {
                    // 請求金額再設定
                    viewModel.fetchAmountBilling(
                            NewnessDetermining.Old,
                            customerInfo.personFamilyEnum,
                            customerInfo.temporaryRegularEnum,
                            isNewOldCardTabChanged = true
                    )
                    // Mirror of the new-card tab: refetch the billing for the old card, repaint
                    // the tabs, then store Old globally.
                    selectChangeableCardTab(NewnessDetermining.Old,
                            cardInfo.afterChangeCardInfo, beforeChangingCardInfo)
                    // Stored after the refetch call, in the same order as the new-card tab.
                    AupayData.newnessDetermining = NewnessDetermining.Old
                }
            }

            // 選択している切替カードの画像に応じてGoldカードかRegularカードの画像を表示する
            if (customerInfo.isRegular) {
                // 選択されているタブがゴールドか判定
                val isGoldCardSelected: Boolean =
                        if (AupayData.newnessDetermining == NewnessDetermining.New) {
                            // タブが新カードの場合
                            cardInfo.afterChangeCardInfo.isGoldCard
                        } else {
                            // タブが旧カードの場合
                            cardInfo.beforeChangingCardInfo?.isGoldCard == true
                        }
                // The gold flag comes from the card whose tab is selected. With Old selected and
                // no previous card, the safe-call and == true make it false, so the recommendation
                // path is taken.
                if (isGoldCardSelected) {
                    // 選択したカードがGoldの場合
                    binding.cardRecommended.isVisible = false
                    // A gold card shows the benefits image in place of the recommendation card.
                    binding.imageGoldCardBenefits.isVisible = true

                    // 選択したカードがGoldの場合のカード画像をタップした時のリスナー
                    binding.imageGoldCardBenefits.setOnClickListener {
                        // Opens the gold benefits page and records HOME_GOLD_CARD with null in the
                        // first event slot.
                        WebViewUtils.openWeb(
                                activity,
                                "https://login.card-service.example/auwallet/action/direct/login/RW224A2101"
                        )
                        AnalyticsUtil.recordClick(
                                requireContext(),
                                null,
                                ClickEvents.HOME_GOLD_CARD
                        )
                    }
                } else {
                    // 選択したカードがRegularの場合
                    binding.cardRecommended.isVisible = true
                    // For a non-gold card the benefits image is hidden and the recommendation card
                    // is shown; its tap target is the image inside it.
                    binding.imageGoldCardBenefits.isVisible = false
                    // 選択したカードがRegularの場合のカード画像をタップした時のリスナー
                    binding.imageGoldCardRecommended.setOnClickListener {
                        // Opens the gold recommendation page and records HOME_RECOMMEND.
                        WebViewUtils.openWeb(
                                activity,
                                "https://login.card-service.example/auwallet/action/direct/login/RW12EA5101"
                        )
                        AnalyticsUtil.recordClick(
                                requireContext(),
                                null,
                                ClickEvents.HOME_RECOMMEND
                        )
                    }
                }
            } else {
                // 本会員ではない場合
                // Goldオススメ枠、Gold特典の枠を非表示
                binding.cardRecommended.isVisible = false
                // Members who are not regular see neither gold block.
                binding.imageGoldCardBenefits.isVisible = false
            }

            //　シェルコンテンツ（キャンペーン）
            val campaignList = customerData.campaignList
            // The container is emptied before rebuilding, so repeated Completion emissions do not
            // stack duplicate banners.
            binding.layoutCampaignsContentList.removeAllViews()
            if (campaignList.isEmpty()) {
                // キャンペーンがない場合非表示
                binding.cardCampaignList.isVisible = false
            } else {
                // The list card is shown only when at least one campaign exists; an empty list
                // hides it.
                binding.cardCampaignList.isVisible = true
                // A 20dp square spacer is added as the first child, ahead of the banners.
                val spacer = Space(context)
                // getDp turns 20 into pixels for the current screen density, and the result is
                // used for both width and height.
                val dp20 = getDp(20)
                spacer.layoutParams = LinearLayout.LayoutParams(dp20, dp20)
                binding.layoutCampaignsContentList.addView(spacer)
                // Banners are added in list order, each inflated with the inflater and container
                // captured from onCreateView.
                campaignList.forEach { campaignInfo ->
                    binding.layoutCampaignsContentList.addView(
                        createCampaignContent(campaignInfo, inflater, container)
                    )
                }
            }

            // アラートのお知らせ
            val informationItem = customerData.informationItem
            // The alert list is cleared and then refilled with up to three rows in slot order 1,
            // 2, 3. A slot is added only when both its id and its subject are non-null and
            // non-empty, so with slot 2 missing and slots 1 and 3 present, exactly two rows
            // appear.
            binding.layoutAlertList.removeAllViews()
            // 1件目
            informationItem.informationId1?.let { informationId1 ->
                if (informationId1.isNotEmpty()) {
                    informationItem.subject1?.let { field1 ->
                        if (field1.isNotEmpty()) {
                            binding.layoutAlertList.addView(
                                createAlertContent(informationId1, field1, inflater, container)
                            )
                        }
                    }
                }
            }
            // 2件目
            informationItem.informationId2?.let { informationId2 ->
                if (informationId2.isNotEmpty()) {
                    informationItem.subject2?.let { field2 ->
                        if (field2.isNotEmpty()) {
                            binding.layoutAlertList.addView(
                                createAlertContent(informationId2, field2, inflater, container)
                            )
                        }
                    }
                }
            }
            // 3件目
            informationItem.informationId3?.let { informationId3 ->
                if (informationId3.isNotEmpty()) {
                    informationItem.subject3?.let { field3 ->
                        if (field3.isNotEmpty()) {
                            binding.layoutAlertList.addView(
                                createAlertContent(informationId3, field3, inflater, container)
                            )
                        }
                    }
                }
            }
        }

        // 支払い金額表示・非表示スイッチの状態を復格、スイッチの状態に応じた金額表示の設定
        viewModel.setPaymentAmountShown(sharedPreferences.getPaymentAmountSwitchFlag(requireContext()))
        // 通知チャンネルを登録
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(
                NotificationChannel(
                    getString(R.string.notification_setting_channel_id),
                    getString(R.string.notification_setting_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )

        // 通知許可を要求
        if (args.isNotificationDialogShown && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks for the notification permission only when the navigation argument requests it
            // and the device runs API 33 or later, where POST_NOTIFICATIONS is a runtime
            // permission. The notification channel is registered just before, on every
            // onCreateView; registering an existing id again keeps one channel. The payment-amount
            // flag is also restored there, before any Completion.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Starts the banner lookup, whose result arrives through karteForHome below.
        viewModel.checkKarteForHome ()
        // Each emission redraws all four banner slots independently; a null value hides every
        // slot.
        viewModel.karteForHome.observe(viewLifecycleOwner){
            val customerInfoKarte = it
            // The top slot is visible exactly when its item is non-null.
            val exists1 = customerInfoKarte?.karteHomeTop != null
            binding.layoutKarteHomeTop.root.isVisible = exists1

            if (customerInfoKarte?.karteHomeTop != null) {
                val imageViewKarte = binding.layoutKarteHomeTop.root.findViewById<ImageView>(R.id.image_karte)
                // The top slot gets its margins from LayoutUtil, and the returned params are
                // assigned back to the image.
                val param = LayoutUtil.setKarteTopMargins(imageViewKarte)
                imageViewKarte.layoutParams = param
                val imgUrl = customerInfoKarte.karteHomeTop?.imgValue
                imgUrl.let{
                    // Coil loads the image address asynchronously into the view.
                    imageViewKarte.load(it)
                }

                imageViewKarte.setOnClickListener () {
                    // The link is read at tap time from the value captured for this emission, so a
                    // later emission's listener replaces this one.
                    WebViewUtils.openWeb(activity, customerInfoKarte.karteHomeTop!!.linkUrlValue)
                }
            }

            val exists2 = customerInfoKarte?.karteHomeBottom != null
            // The bottom slot follows the same rule, using the bottom margin helper.
            binding.layoutKarteHomeBottom.root.isVisible = exists2

            if (customerInfoKarte?.karteHomeBottom != null) {
                val imageViewKarte = binding.layoutKarteHomeBottom.root.findViewById<ImageView>(R.id.image_karte)
                // The bottom slot uses the bottom margin variant; the other slots use the top
                // variant or none.
                val params = LayoutUtil.setKarteBottomMargins(imageViewKarte)
                imageViewKarte.layoutParams = params
                val imgUrl = customerInfoKarte.karteHomeBottom?.imgValue
                imgUrl.let{
                    imageViewKarte.load(it)
                }

                imageViewKarte.setOnClickListener () {
                    // Opens the bottom banner's link in the web view.
                    WebViewUtils.openWeb(activity, customerInfoKarte.karteHomeBottom!!.linkUrlValue)
                }
            }

            val exists3 = customerInfoKarte?.karteHomeOshiharai != null
            // The payment slot follows the same rule.
            binding.layoutKarteHomeOshiharai.root.isVisible = exists3

            if (customerInfoKarte?.karteHomeOshiharai != null) {
                // Unlike the other three slots, the payment slot keeps the layout params from its
                // XML, because no margin helper is applied.
                val imageViewKarte = binding.layoutKarteHomeOshiharai.root.findViewById<ImageView>(R.id.image_karte)
                val imgUrl = customerInfoKarte.karteHomeOshiharai?.imgValue
                imgUrl.let{
                    imageViewKarte.load(it)
                }

                imageViewKarte.setOnClickListener () {
                    // Opens the payment banner's link in the web view.
                    WebViewUtils.openWeb(activity, customerInfoKarte.karteHomeOshiharai!!.linkUrlValue)
                }
            }

            val exists4 = customerInfoKarte?.karteHomePoint != null
            // The point slot follows the same rule.
            binding.layoutKarteHomePoint.root.isVisible = exists4

            if (customerInfoKarte?.karteHomePoint != null) {
                // トップレイアウトの余白を設定
                val imageViewKarte = binding.layoutKarteHomePoint.root.findViewById<ImageView>(R.id.image_karte)
                // The point slot reuses the top-margin helper, so it is spaced like the top
                // banner.
                val margins = LayoutUtil.setKarteTopMargins(imageViewKarte)
                imageViewKarte.layoutParams = margins
                val imgUrl = customerInfoKarte.karteHomePoint?.imgValue
                imgUrl.let{
                    imageViewKarte.load(it)
                }
                imageViewKarte.setOnClickListener () {
                    // Opens the point banner's link in the web view.
                    WebViewUtils.openWeb(activity, customerInfoKarte.karteHomePoint!!.linkUrlValue)
                }

            }
        }

        // The root is returned while the observers above are still waiting; content appears only
        // once their data arrives.
        return binding.root
    }


    /**
     * Adapts the nullable LiveData value to the callback: null counts as false through it == true,
     * and each emission builds a fresh callback with the captured customer info.
     */
    private fun paymentAmountShownObserver(customerInfo: CustomerInfo, homeFragment: HomeFragment): (Boolean?) -> Unit = {
        HomeFragmentPaymentAmountCallback(customerInfo, homeFragment)(it == true)
    }

    /**
     * Clears the binding after the view is destroyed; the fragment instance and view model can
     * outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this line binding throws until the next onCreateView, so nothing may touch it from
        // a lingering callback.
        _binding = null
    }

    /*
        支払い金額の表示スイッチの状態に応じた金額の表示を制御処理
     */
    fun displayAmount(isDisplay: Boolean) {
        // Each amount and its "closed" placeholder take opposite visibility, so exactly one of
        // each pair is shown. The limit row appears only with the amounts.
        binding.textPaymentAmount.isVisible = isDisplay
        binding.textPaymentAmountClosed.isVisible = !isDisplay
        binding.textAvailableAmount.isVisible = isDisplay
        binding.textAvailableAmountClosed.isVisible = !isDisplay
        binding.layoutAvailableAmountLimit.isVisible = isDisplay

        // リングの表示制御
        if (isDisplay) {
            // When shown, the ring is redrawn from the current available-amount info; with no info
            // the ring image is left as it was.
            viewModel.availableAmountInfo?.let { availableAmountInfo ->
                createAvailableAmountRing(
                    availableAmountInfo.longAvailableAmount,
                    availableAmountInfo.longMaxAvailable
                )
            }
        } else {
            // When hidden, the empty ring is forced so that the fill level does not reveal the
            // amount.
            binding.imageRing.setImageResource(R.drawable.ring_indicator_00)
        }
    }

    /**
     * Picks one of thirteen ring images from the ratio of available to maximum amount and sets it
     * on imageRing.
     */
    private fun createAvailableAmountRing(availableAmount: Long, maxAvailable: Long) {
        // 金額非表示の場合、または最大額・利用可能額が0の場合はring_indicator_00を表示する
        val imageId = if (viewModel.isPaymentAmountShown.value != false && availableAmount != 0L && maxAvailable != 0L) {
            // The division is done in Float and widened to Double. For example 30000 of 100000
            // gives 0.3, which falls at or under 0.33 and selects ring 04; 1 of 12 is about 0.083,
            // just over 0.08, so it selects ring 02.
            val ratio = (availableAmount.toFloat() / maxAvailable).toDouble()
            // The thresholds step by about one twelfth and are checked from the top down, so the
            // first bound at or above the ratio wins. A ratio over 0.91, including an available
            // amount above the maximum, gives ring 12; a negative ratio gives ring 01.
            when {
                ratio <= 0.08 -> R.drawable.ring_indicator_01
                ratio <= 0.16 -> R.drawable.ring_indicator_02
                ratio <= 0.25 -> R.drawable.ring_indicator_03
                ratio <= 0.33 -> R.drawable.ring_indicator_04
                ratio <= 0.41 -> R.drawable.ring_indicator_05
                ratio <= 0.5 -> R.drawable.ring_indicator_06
                ratio <= 0.58 -> R.drawable.ring_indicator_07
                ratio <= 0.66 -> R.drawable.ring_indicator_08
                ratio <= 0.75 -> R.drawable.ring_indicator_09
                ratio <= 0.83 -> R.drawable.ring_indicator_10
                ratio <= 0.91 -> R.drawable.ring_indicator_11
                else -> R.drawable.ring_indicator_12
            }
        } else {
            R.drawable.ring_indicator_00
        }

        // Applied in each case, so the image always reflects the latest call.
        binding.imageRing.setImageResource(imageId)
    }

    /**
     * Opens the in-home dialog for a service card, passing the service type's value and whether it
     * is configured.
     */
    private fun openDialog(serviceType: ServiceType, isConfigured: Boolean) {
        val navController = findNavController()
        // Returns when home is no longer the current destination, for example on a second tap
        // during a transition. Without this check, navigate would throw IllegalArgumentException,
        // because the action is defined only from home.
        if (navController.currentDestination?.id != R.id.navigation_home) return
        val action = HomeFragmentDirections.actionNavigationHomeToDialogInHome(serviceType.value, isConfigured)
        // A null view skips the navigation silently.
        view?.findNavController()?.navigate(action)
    }

    /**
     * Rebuilds the service-card rows for three cases. Temporary owners and other owners get three
     * cards in each of two rows; non-owners get one row with two cards between spacers.
     */
    private fun createCardServicesContentList(customerData: CustomerData) {
        val customerInfo = customerData.customerInfo
        val inflater = LayoutInflater.from(binding.root.context)
        val settingInfo = customerData.settingInfo
        // Both rows are emptied first, so each call builds them from scratch.
        binding.layoutRowServices1.removeAllViews()
        binding.layoutRowServices2.removeAllViews()
        // Owners are split by temporary status; non-owners take the single-row layout in the final
        // branch.
        if (customerInfo.isOwner) {
            // Temporary owners need availableAmountInfo. Without it, the rows stay empty after the
            // clear above.
            if (customerInfo.isTemporary) {
                //一時会員の場合
                viewModel.availableAmountInfo?.let { availableAmountInfo ->
                    // 表示が済みであれば2度表示しない
                    if (binding.layoutRowServices1.children.toList().isNotEmpty()) { return }
                    if (binding.layoutRowServices2.children.toList().isNotEmpty()) { return }
                    // カード一覧設定
                    val map: Map<ServiceType, ServiceCard> = mapOf(
                        ServiceType.AUTHENTICATION to ServiceCard(
                            imageId = R.drawable.home_card_authentication,
                            labelId = R.string.menu_authentication,
                            isTemporaryMembersClickable = false
                        ) {
                            // Every card's click opens its dialog with the same configured flag
                            // that the card is drawn with, then records the tap.
                            openDialog(
                                ServiceType.AUTHENTICATION,
                                settingInfo.registeredFlag
                            )
                            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_CERTIFICATION)
                        },
                        ServiceType.REVO_BEFORE to ServiceCard(

                            imageId = R.drawable.home_card_revo_before,
                            labelId = R.string.menu_revo_before,
                            isTemporaryMembersClickable = false
                        ) {
                            // For temporary owners the REVO_BEFORE card always counts as not
                            // configured, both here and where it is drawn.
                            openDialog(
                                ServiceType.REVO_BEFORE,
                                false
                            )
                            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_BEFORE_REVO,ClickEvents.HOME_BEFORE_REVO)
                        },
                        ServiceType.CACHING to ServiceCard(
                            imageId = R.drawable.home_card_caching,
                            labelId = R.string.menu_caching,
                            isTemporaryMembersClickable = false
                        ) {
                            // The caching card's state comes from the available-amount info, not
                            // from settingInfo.
                            openDialog(
                                ServiceType.CACHING,
                                availableAmountInfo.cachingSettingFlag
                            )
                            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_CASHING,ClickEvents.HOME_CASHING)
                        },

                        ServiceType.NOTIFICATION_LATEST to ServiceCard(
                            imageId = R.drawable.home_card_notification_latest,
                            labelId = R.string.home_notification_latest,
                            isTemporaryMembersClickable = true
                        ) {
                            openDialog(
                                ServiceType.NOTIFICATION_LATEST,
                                settingInfo.newDetailNotificationFlag
                            )
                            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_NEW_DETAIL_NOTIFY,ClickEvents.HOME_NEW_DETAIL_NOTIFY)
                        },
                        ServiceType.NOTIFICATION_BILLING to ServiceCard(
                            imageId = R.drawable.home_card_notification_billing,
                            labelId = R.string.home_notification_billing,
                            isTemporaryMembersClickable = true
                        ) {
                            openDialog(
                                ServiceType.NOTIFICATION_BILLING,
                                settingInfo.billingAmountNotificationFlag
                            )
                            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_BILLING_AMOUNT_NOTIFY,ClickEvents.HOME_BILLING_AMOUNT_NOTIFY)
                        },
                        ServiceType.NOTIFICATION_PAYMENT_DATE to ServiceCard(
                            imageId = R.drawable.home_card_notification_payment_date,
                            labelId = R.string.home_notification_payment_date,
                            isTemporaryMembersClickable = true
                        ) {
                            openDialog(
                                ServiceType.NOTIFICATION_PAYMENT_DATE,
                                settingInfo.paymentDataNotificationFlag
                            )
                            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_PAYMENT_DATE_NOTIFY,ClickEvents.HOME_PAYMENT_DATE_NOTIFY)
                        }
                    )
                    // カード一覧表示
                    binding.layoutRowServices1.isVisible = true
                    // Row 1 holds authentication, REVO_BEFORE and caching; row 2 holds the three
                    // notification cards. Each map lookup uses getValue, which throws if a key is
                    // missing, so every key used must be in the map.
                    binding.layoutRowServices2.isVisible = true
                    // Each card is inflated against its own row for layout params, then added to
                    // that row.
                    binding.layoutRowServices1.addView(
                        createServicesContent(
                            cardInfo = map.getValue(ServiceType.AUTHENTICATION),
                            isConfigured = settingInfo.registeredFlag,
                            inflater,
                            binding.layoutRowServices1,
                            customerInfo.temporaryRegularEnum
                        )
                    )
                    binding.layoutRowServices1.addView(
                        createServicesContent(
                            cardInfo = map.getValue(ServiceType.REVO_BEFORE),
                            isConfigured = false,
                            inflater,
                            binding.layoutRowServices1,
                            customerInfo.temporaryRegularEnum
                        )
                    )
                    binding.layoutRowServices1.addView(
                        createServicesContent(
                            cardInfo = map.getValue(ServiceType.CACHING),
                            isConfigured = availableAmountInfo.cachingSettingFlag,
                            inflater,
                            binding.layoutRowServices1,
                            customerInfo.temporaryRegularEnum
                        )
                    )
                    binding.layoutRowServices2.addView(
                        createServicesContent(
                            cardInfo = map.getValue(ServiceType.NOTIFICATION_LATEST),
                            isConfigured = settingInfo.newDetailNotificationFlag,
                            inflater,
                            binding.layoutRowServices2,
                            customerInfo.temporaryRegularEnum
                        )
                    )

                    // The billing notification card goes second in row 2.
                    binding.layoutRowServices2.addView(
                        createServicesContent(
                            cardInfo = map.getValue(ServiceType.NOTIFICATION_BILLING),
                            isConfigured = settingInfo.billingAmountNotificationFlag,
                            inflater,
                            binding.layoutRowServices2,
                            customerInfo.temporaryRegularEnum
                        )
                    )

                    // The payment-date notification card goes last in row 2.
                    binding.layoutRowServices2.addView(
                        createServicesContent(
                            cardInfo = map.getValue(ServiceType.NOTIFICATION_PAYMENT_DATE),
                            isConfigured = settingInfo.paymentDataNotificationFlag,
                            inflater,
                            binding.layoutRowServices2,
                            customerInfo.temporaryRegularEnum
                        )
                    )
                }
            } else {
                //一時会員以外の場合
                viewModel.contractInfo?.let { contractInfo ->
                    // 表示が済みであれば2度表示しない
                    if (binding.layoutRowServices1.children.toList().isNotEmpty()) { return }
                    // Non-temporary owners need both contractInfo and availableAmountInfo; if
                    // either is null, nothing is drawn.
                    if (binding.layoutRowServices2.children.toList().isNotEmpty()) { return }
                    // REVO_BEFORE's configured state comes from contractInfo.isRegister() here,
                    // while the temporary branch always passes false.
                    viewModel.availableAmountInfo?.let { availableAmountInfo ->
                        val isRegister = contractInfo.isRegister()
                        // カード一覧設定
                        val map: Map<ServiceType, ServiceCard> = mapOf(
                            ServiceType.AUTHENTICATION to ServiceCard(
                                imageId = R.drawable.home_card_authentication,
                                labelId = R.string.menu_authentication,
                                isTemporaryMembersClickable = false
                            ) {
                                openDialog(
                                    ServiceType.AUTHENTICATION,
                                    settingInfo.registeredFlag
                                )
                                AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_CERTIFICATION,ClickEvents.HOME_CERTIFICATION)
                            },
                            ServiceType.REVO_BEFORE to ServiceCard(

                                imageId = R.drawable.home_card_revo_before,
                                labelId = R.string.menu_revo_before,
                                isTemporaryMembersClickable = false
                            ) {
                                // The dialog gets the same isRegister value that draws the card.
                                openDialog(
                                    ServiceType.REVO_BEFORE,
                                    isRegister
                                )
                                AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_BEFORE_REVO,ClickEvents.HOME_BEFORE_REVO)
                            },
                            ServiceType.CACHING to ServiceCard(
                                imageId = R.drawable.home_card_caching,
                                labelId = R.string.menu_caching,
                                isTemporaryMembersClickable = false
                            ) {
                                openDialog(
                                    ServiceType.CACHING,
                                    availableAmountInfo.cachingSettingFlag
                                )
                                // The tap on the caching card is recorded under HOME_CASHING.
                                AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_CASHING,ClickEvents.HOME_CASHING)
                            },

                            ServiceType.NOTIFICATION_LATEST to ServiceCard(
                                imageId = R.drawable.home_card_notification_latest,
                                labelId = R.string.home_notification_latest,
                                isTemporaryMembersClickable = true
                            ) {
                                openDialog(
                                    ServiceType.NOTIFICATION_LATEST,
                                    settingInfo.newDetailNotificationFlag
                                )
                                AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_NEW_DETAIL_NOTIFY,ClickEvents.HOME_NEW_DETAIL_NOTIFY)
                            },
                            ServiceType.NOTIFICATION_BILLING to ServiceCard(
                                imageId = R.drawable.home_card_notification_billing,
                                labelId = R.string.home_notification_billing,
                                isTemporaryMembersClickable = true
                            ) {
                                openDialog(
                                    ServiceType.NOTIFICATION_BILLING,
                                    settingInfo.billingAmountNotificationFlag
                                )
                                AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_BILLING_AMOUNT_NOTIFY,ClickEvents.HOME_BILLING_AMOUNT_NOTIFY)
                            },
                            ServiceType.NOTIFICATION_PAYMENT_DATE to ServiceCard(
                                imageId = R.drawable.home_card_notification_payment_date,
                                labelId = R.string.home_notification_payment_date,
                                isTemporaryMembersClickable = true
                            ) {
                                openDialog(
                                    ServiceType.NOTIFICATION_PAYMENT_DATE,
                                    settingInfo.paymentDataNotificationFlag
                                )
                                AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_PAYMENT_DATE_NOTIFY,ClickEvents.HOME_PAYMENT_DATE_NOTIFY)
                            }
                        )

                        // カード一覧を表示
                        binding.layoutRowServices1.isVisible = true
                        // The layout is the same as in the temporary branch; only the REVO_BEFORE
                        // flag differs.
                        binding.layoutRowServices2.isVisible = true
                        binding.layoutRowServices1.addView(
                            createServicesContent(
                                cardInfo = map.getValue(ServiceType.AUTHENTICATION),
                                isConfigured = settingInfo.registeredFlag,
                                inflater,
                                binding.layoutRowServices1,
                                customerInfo.temporaryRegularEnum
                            )
                        )
                        // The REVO_BEFORE card is drawn as configured when isRegister is true.
                        binding.layoutRowServices1.addView(
                            createServicesContent(
                                cardInfo = map.getValue(ServiceType.REVO_BEFORE),
                                isConfigured = isRegister,
                                inflater,
                                binding.layoutRowServices1,
                                customerInfo.temporaryRegularEnum
                            )
                        )
                        binding.layoutRowServices1.addView(
                            createServicesContent(
                                cardInfo = map.getValue(ServiceType.CACHING),
                                isConfigured = availableAmountInfo.cachingSettingFlag,
                                inflater,
                                binding.layoutRowServices1,
                                customerInfo.temporaryRegularEnum
                            )
                        )
                        binding.layoutRowServices2.addView(
                            createServicesContent(
                                cardInfo = map.getValue(ServiceType.NOTIFICATION_LATEST),
                                isConfigured = settingInfo.newDetailNotificationFlag,
                                inflater,
                                binding.layoutRowServices2,
                                customerInfo.temporaryRegularEnum
                            )
                        )
                        binding.layoutRowServices2.addView(
                            createServicesContent(
                                cardInfo = map.getValue(ServiceType.NOTIFICATION_BILLING),
                                isConfigured = settingInfo.billingAmountNotificationFlag,
                                inflater,
                                binding.layoutRowServices2,
                                customerInfo.temporaryRegularEnum
                            )
                        )
                        binding.layoutRowServices2.addView(
                            createServicesContent(
                                cardInfo = map.getValue(ServiceType.NOTIFICATION_PAYMENT_DATE),
                                isConfigured = settingInfo.paymentDataNotificationFlag,
                                inflater,
                                binding.layoutRowServices2,
                                customerInfo.temporaryRegularEnum
                            )
                        )
                    }
                }
            }
        } else {
            //本人以外の場合

            binding.layoutRowServices1.isVisible = true
            // 1行目しか使わないので2行目は非表示
            binding.layoutRowServices2.isVisible = false

            // カード一覧設定
            val map: Map<ServiceType, ServiceCard> = mapOf(
                ServiceType.AUTHENTICATION to ServiceCard(
                    imageId = R.drawable.home_card_authentication,
                    labelId = R.string.menu_authentication,
                    isTemporaryMembersClickable = false
                ) {
                    // Authentication is one of the two cards added for non-owners.
                    openDialog(
                        ServiceType.AUTHENTICATION,
                        settingInfo.registeredFlag
                    )
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_CERTIFICATION,ClickEvents.HOME_CERTIFICATION)
                },
                ServiceType.NOTIFICATION_LATEST to ServiceCard(
                    imageId = R.drawable.home_card_notification_latest,
                    labelId = R.string.home_notification_latest,
                    isTemporaryMembersClickable = true
                ) {
                    openDialog(
                        ServiceType.NOTIFICATION_LATEST,
                        settingInfo.newDetailNotificationFlag
                    )
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_NEW_DETAIL_NOTIFY,ClickEvents.HOME_NEW_DETAIL_NOTIFY)
                },
                ServiceType.NOTIFICATION_PAYMENT_DATE to ServiceCard(
                    imageId = R.drawable.home_card_notification_payment_date,
                    labelId = R.string.home_notification_payment_date,
                    isTemporaryMembersClickable = true
                ) {
                    openDialog(
                        ServiceType.NOTIFICATION_PAYMENT_DATE,
                        settingInfo.paymentDataNotificationFlag
                    )
                    AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_PAYMENT_DATE_NOTIFY,ClickEvents.HOME_PAYMENT_DATE_NOTIFY)
                }
            )
            // カード一覧表示
            addSpacer(this , inflater = inflater)
            // The non-owner row is laid out as spacer, authentication, spacer, latest
            // notification, spacer, so the two cards sit between evenly placed spacers.
            binding.layoutRowServices1.addView(
                createServicesContent(
                    cardInfo = map.getValue(ServiceType.AUTHENTICATION),
                    isConfigured = settingInfo.registeredFlag,
                    inflater,
                    binding.layoutRowServices1,
                    customerInfo.temporaryRegularEnum
                )
            )
            // The middle spacer separates the two cards.
            addSpacer(this , inflater)

            binding.layoutRowServices1.addView(
                createServicesContent(
                    cardInfo = map.getValue(ServiceType.NOTIFICATION_LATEST),
                    isConfigured = settingInfo.newDetailNotificationFlag,
                    inflater,
                    binding.layoutRowServices1,
                    customerInfo.temporaryRegularEnum
                )
            )

            // The trailing spacer closes the row.
            addSpacer(this , inflater)

        }
    }

    /**
     * Inflates the spacer layout and appends it to the first service row of the given fragment's
     * binding.
     */
    private fun addSpacer(homeFragment: HomeFragment, inflater: LayoutInflater) {
        // Inflated with the row as parent so it gets the row's layout params, and not attached,
        // because addView attaches it on the next line.
        val spacer = inflater.inflate(R.layout.fragment_home_service_card_spacer, homeFragment.binding.layoutRowServices1, false)
        homeFragment.binding.layoutRowServices1.addView(spacer)
    }

    /**
     * Shows, for both the new and the old card, either the selected or the unselected tab variant,
     * and fills the visible variants with image, brand and card number.
     */
    private fun selectChangeableCardTab(
            newnessDetermining: NewnessDetermining,
            afterChangeCardInfo: AfterChangeCardInfo,
            beforeChangingCardInfo: BeforeChangingCardInfo
    ) {
        val selectedNewCardTab = binding.layoutChangeNewCardSelected
        val unselectedNewCardTab = binding.layoutChangeNewCardUnselected
        val selectedOldCardTab = binding.layoutChangeOldCardSelected
        val unselectedOldCardTab = binding.layoutChangeOldCardUnselected

        // New selects the new card; every other value is treated as the old card.
        when (newnessDetermining) {
            NewnessDetermining.New -> {
                // New: the new card shows its selected variant and the old card its unselected
                // one, so each card has exactly one visible variant.
                selectedNewCardTab.layoutChangeCardTab.isVisible = true
                unselectedNewCardTab.layoutChangeCardTab.isVisible = false

                selectedOldCardTab.layoutChangeCardTab.isVisible = false
                unselectedOldCardTab.layoutChangeCardTab.isVisible = true

                // 選択中の新カードを設定
                // 画像設定
                selectedNewCardTab.imgChangeCard.setImageResource(
                        checkCardImage(
                                afterChangeCardInfo.visaMastercard,
                                afterChangeCardInfo.regularGold
                        )
                )
                // カードブランド設定
                binding.layoutChangeNewCardSelected.textChangeCardName.text =
                    checkCardBrand(afterChangeCardInfo.visaMastercard)

                // カード番号設定
                binding.layoutChangeNewCardSelected.textChangeCardNumber.text =
                        getString(R.string.card_number_asterisk, afterChangeCardInfo.cardNumber)

                // 未選択の旧カードを設定
                // 画像設定
                unselectedOldCardTab.imgChangeCard.setImageResource(
                        checkCardImage(
                                beforeChangingCardInfo.beforeChangeVisaMastercard,
                                beforeChangingCardInfo.beforeChangeRegularGold
                        )
                )

                // カードブランド設定
                binding.layoutChangeOldCardUnselected.textChangeCardName.text =
                    checkCardBrand(beforeChangingCardInfo.beforeChangeVisaMastercard)

                // カード番号設定
                binding.layoutChangeOldCardUnselected.textChangeCardNumber.text =
                        getString(R.string.card_number_asterisk, beforeChangingCardInfo.beforeChangeCardNumber)
            }

            else -> {
                // Old, or any other value: the mirror case, with the old card selected and the new
                // card unselected.
                selectedNewCardTab.layoutChangeCardTab.isVisible = false
                unselectedNewCardTab.layoutChangeCardTab.isVisible = true

                selectedOldCardTab.layoutChangeCardTab.isVisible = true
                unselectedOldCardTab.layoutChangeCardTab.isVisible = false

                // 未選択の新カードを設定
                // 画像設定
                unselectedNewCardTab.imgChangeCard.setImageResource(
                        checkCardImage(
                                afterChangeCardInfo.visaMastercard,
                                afterChangeCardInfo.regularGold
                        )
                )
                // カードブランド設定
                binding.layoutChangeNewCardUnselected.textChangeCardName.text =
                    checkCardBrand(afterChangeCardInfo.visaMastercard)

                // カード番号設定
                binding.layoutChangeNewCardUnselected.textChangeCardNumber.text =
                        getString(R.string.card_number_asterisk, afterChangeCardInfo.cardNumber)

                // 選択中の旧カードを設定
                // 画像設定
                selectedOldCardTab.imgChangeCard.setImageResource(
                        checkCardImage(
                                beforeChangingCardInfo.beforeChangeVisaMastercard,
                                beforeChangingCardInfo.beforeChangeRegularGold
                        )
                )

                // カードブランド設定
                binding.layoutChangeOldCardSelected.textChangeCardName.text =
                    checkCardBrand(beforeChangingCardInfo.beforeChangeVisaMastercard)

                // カード番号設定
                binding.layoutChangeOldCardSelected.textChangeCardNumber.text =
                        getString(R.string.card_number_asterisk, beforeChangingCardInfo.beforeChangeCardNumber)
            }
        }
    }

    /**
     * Returns the Visa label only for an exact match with the Visa value; any other value, null
     * included, gives the Mastercard label. A detached fragment returns null.
     */
    private fun checkCardBrand(
            visaMastercard: String?
    ): String? {
        // カードブランドの種類による名称設定
        return if (visaMastercard == CardBrandType.Visa.value) {
            context?.getString(R.string.card_brand_visa)
        } else {
            context?.getString(R.string.card_brand_master)
        }
    }

    /**
     * Maps brand and grade to one of four card images. A non-Visa brand counts as Mastercard, and
     * a non-Gold grade, null included, counts as regular.
     */
    private fun checkCardImage(
            visaMastercard: String?,
            regularGold: String?
    ): Int {
        // カードブランドと一般とゴールドで対象画像を判定する
        return if (visaMastercard == CardBrandType.Visa.value) {
            if (regularGold == RegularGold.Gold.value) {
                R.drawable.ic_card_visa_gold
            } else {
                R.drawable.ic_card_visa_regular
            }
        } else {
            if (regularGold == RegularGold.Gold.value) {
                R.drawable.ic_card_master_gold
            } else {
                R.drawable.ic_card_master_regular
            }
        }
    }

    private fun createServicesContent(
            cardInfo: ServiceCard,
            isConfigured: Boolean?,
            inflater: LayoutInflater,
            container: ViewGroup?,
            temporaryRegular: TemporaryRegular?
    ): View {
        // Inflates one service card with container only for layout params; the caller adds it to
        // the row.
        return inflater.inflate(
                R.layout.fragment_home_service_card,
                container,
                false
        ).apply {
            // Looks up the card image and the gray-out overlay inside the inflated card.
            val imageCardDesign = findViewById<ImageView>(R.id.image_card_design)
            val viewCardGrayOut = findViewById<View>(R.id.view_card_gray_out)
            // The card is active when it allows temporary members or the member is not Temporary;
            // a null member type counts as not temporary.
            val isDisplay = cardInfo.isTemporaryMembersClickable || temporaryRegular != TemporaryRegular.Temporary
            imageCardDesign.setImageResource(cardInfo.imageId)
            // The image is enabled only when isConfigured is exactly true, so null draws like
            // false.
            imageCardDesign.isEnabled = isConfigured == true
            if (isDisplay) {
                // The whole card view forwards taps to the card's onClick with the tapped view.
                setOnSingleClickListener {
                    cardInfo.onClick(it)
                }
            } else {
                // setOnClickListener makes a View clickable even when given null, so isClickable
                // must be set false after it; the overlay then shows the card as unavailable.
                setOnClickListener(null)
                isClickable = false
                viewCardGrayOut.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Suppresses the lint warning about the ignored result of Coil's load call.
     */
    @SuppressLint("CheckResult")
    fun createCampaignContent(
            campaignInfo: CampaignBannerInfo,
            inflater: LayoutInflater,
            container: ViewGroup?
    ): View {
        // Inflated without attaching; the caller adds it to the campaign list.
        val view: View = inflater.inflate(
                R.layout.fragment_points_campaign_content,
                container,
                false
        )

        val imageContent = view.findViewById<ImageView>(R.id.image_content)
        val url = campaignInfo.imageUrl

        imageContent.let{
            url.let{
                // Coil loads the banner image address asynchronously into the view.
                imageContent.load(it)
            }
        }


        imageContent.setOnClickListener {
            // The banner opens its own website address in the web view and records HOME_CAMPAIGN.
            WebViewUtils.openWeb(activity, campaignInfo.websiteUrl)
            AnalyticsUtil.recordClick(
                    requireContext(), null, ClickEvents.HOME_CAMPAIGN
            )
        }

        return view
    }

    /**
     * Builds one alert row that shows the subject and opens the matching information page in the
     * web view when tapped.
     */
    fun createAlertContent(
            id: String,
            subject: String,
            inflater: LayoutInflater,
            container: ViewGroup?
    ): View {
        val view: View = inflater.inflate(
                R.layout.fragment_home_alert,
                container,
                false
        )

        // Looks up the alert's text view inside the inflated row.
        val textAlert = view.findViewById<TextView>(R.id.text_alert)

        textAlert.text = subject

        view.setOnClickListener {
            // The information id is appended as the INFID query value as it stands.
            val url = "https://login.card-service.example/auwallet/action/direct/login/RW9B2A2106?INFID=${id}"
            WebViewUtils.openWeb(activity, url)
        }

        return view
    }
}
