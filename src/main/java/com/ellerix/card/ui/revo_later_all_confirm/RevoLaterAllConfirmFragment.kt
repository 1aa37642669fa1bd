/*
 * Shows a confirmation screen for one billing month's payment, built from navigation arguments
 * that are copied into the view model before any of its display values are read. Tapping the agree
 * button calls the view model's update. Its progress comes back through the connection-state
 * LiveData, which moves the user to a loading screen, then to the completion screen or an error
 * screen. A separate timeout LiveData also routes to the error screen. Top and bottom karte blocks
 * come from the view model; each is hidden when its data is null, or else gets a Coil-loaded image
 * that opens a link on tap.
 */
package com.ellerix.card.ui.revo_later_all_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentRevoLaterAllConfirmBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class RevoLaterAllConfirmFragment : Fragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and nulled in onDestroyView,
     * so the fragment holds no views once they are destroyed.
     */
    private var _binding: FragmentRevoLaterAllConfirmBinding? = null
    private lateinit var viewModel: RevoLaterAllConfirmViewModel
    private val args: RevoLaterAllConfirmFragmentArgs by navArgs()

    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment.
        viewModel = ViewModelProvider(this)[RevoLaterAllConfirmViewModel::class.java]
        _binding = FragmentRevoLaterAllConfirmBinding.inflate(inflater, container, false)

        // The arguments are assigned here, before any view model member is read below for display.
        viewModel.billingYearMonth = args.billingYearMonth
        viewModel.billingAmount = args.billingAmount
        viewModel.excessAmount = args.excessAmount

        // レスポンス受信時刻の日時文字列からLocalDateTimeへ変換してViewModelに保持
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.nnnnnn")
        // The pattern needs exactly six fraction digits, read as nano-of-second. For example, a
        // fraction of 123456 becomes 123456 nanoseconds, not 0.123456 seconds. A string that does
        // not match throws DateTimeParseException, which is not caught here.
        val dateTime = LocalDateTime.parse(args.responseReceivedTime, formatter)
        viewModel.responseReceivedTime = dateTime

        // 請求年月
        binding.textDate.text = viewModel.billingYearMonthFormatted

        // 今回支払い予定金額
        binding.textValue.text =
            LongFormatUtils.toLongOrUnformatted(viewModel.billingAmount.toString()) +
                getString(R.string.yen)

        // 今回で支払いできなかった額と注視事項
        if (viewModel.hasExcessAmount) {
            // The notes and the excess amount are shown or hidden together. GONE in the else
            // branch means they take no space.
            binding.layoutNotes.visibility = View.VISIBLE
            binding.layoutExcessAmount.visibility = View.VISIBLE
            binding.textExcessAmount.text =
                LongFormatUtils.toLongOrUnformatted((viewModel.excessAmount).toString()) +
                    getString(R.string.yen)
        } else {
            binding.layoutNotes.visibility = View.GONE
            binding.layoutExcessAmount.visibility = View.GONE
        }

        // 完了ボタン
        binding.imgBtnAgree.setOnSingleClickListener {
            // The call only starts the update; its result arrives through connectionState below.
            // The analytics click is recorded right after, whatever the outcome.
            viewModel.updatePaymentMonth()
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.REVO_ALL_CONF_COMPLETE)
        }

        // タイムアウト時はエラー画面へ遷移
        viewModel.isTimeOverError().observe(viewLifecycleOwner) { isTimeOverError ->
            if (isTimeOverError) {
                // A timeout sends only the TimeOut error code to the error screen.
                val action = RevoLaterAllConfirmFragmentDirections
                    .actionToNavigationError(ErrorArgs(ErrorType.TimeOut.code))
                // The safe calls skip navigation if the fragment's view is already gone.
                view?.findNavController()?.navigate(action)
            }
        }

        // 通信状態の監視
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Connecting pushes the loading destination. Completion and HasField pop it first,
                // before navigating on.
                ConnectionState.Connecting -> {
                    // 通信開始
                    val action = RevoLaterAllConfirmFragmentDirections.actionToNavigationLoading()
                    view?.findNavController()?.navigate(action)
                }

                ConnectionState.Completion -> {
                    // 通信完了
                    view?.findNavController()?.popBackStack()

                    // Navigation to the completion screen happens after the loading screen is
                    // popped, and the connection state is cleared only after that navigation.
                    val completeAction =
                        RevoLaterAllConfirmFragmentDirections.actionToNavigationRevoLaterAllComplete()
                    view?.findNavController()?.navigate(completeAction)
                    viewModel.connection.clearState()
                }

                // The loading screen is popped and the state cleared before errorCode and
                // errorResponse are read and mapped to an ErrorNavigation.
                ConnectionState.HasField -> {
                    // 通信エラー処理
                    view?.findNavController()?.popBackStack()
                    viewModel.connection.clearState()

                    when (
                        ConnectionStateUtil.errorHandling(
                            viewModel.connection.errorCode,
                            viewModel.connection.errorResponse
                        )
                    ) {
                        ErrorNavigation.SessionExpire -> {
                            // A session expiry shows an alert through the activity instead of
                            // navigating.
                            ConnectionStateUtil.alertSessionExpireSubActivity(context, activity)
                        }

                        ErrorNavigation.SystemError -> {
                            // System and network errors each build their own ErrorArgs from the
                            // connection.
                            val systemErrorArgs = viewModel.connection.createSystemErrorArg()
                            val action = RevoLaterAllConfirmFragmentDirections
                                .actionToNavigationError(systemErrorArgs)
                            view?.findNavController()?.navigate(action)
                        }

                        ErrorNavigation.NetworkError -> {
                            val networkErrorArgs = viewModel.connection.createNetworkErrorArg()
                            val action = RevoLaterAllConfirmFragmentDirections
                                .actionToNavigationError(networkErrorArgs)
                            view?.findNavController()?.navigate(action)
                        }

                        ErrorNavigation.CommonError -> {
                            // If no common-error arguments are produced, the observer returns
                            // without navigating. The loading screen is already popped, so the
                            // user stays on this screen.
                            val commonErrorArgs =
                                viewModel.connection.createCommonErrorArgs() ?: return@observe
                            val action = RevoLaterAllConfirmFragmentDirections
                                .actionToNavigationError(commonErrorArgs)
                            view?.findNavController()?.navigate(action)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }

        // karteの確認と監視
        viewModel.checkKarteForRevoLaterAllConfirm()
        // A null karteData hides both the top and the bottom blocks.
        viewModel.karteForRevoLaterAllConfirm.observe(viewLifecycleOwner) { karteData ->
            // トップのkarte生成
            val karteTop = karteData?.karteRevoLaterAllConfirmTop
            if (karteTop == null) {
                binding.layoutKarteAtoderevoKakuninTop.root.visibility = View.GONE
            } else {
                binding.layoutKarteAtoderevoKakuninTop.root.visibility = View.VISIBLE
                // The ImageView is looked up by id inside the included layout's root.
                val karteImageView = binding.layoutKarteAtoderevoKakuninTop.root
                    .findViewById<ImageView>(R.id.image_karte)
                // The top banner gets top margins; the bottom one gets vertical margins.
                karteImageView.layoutParams =
                    LayoutUtil.setKarteTopMargins(karteImageView)

                val imageUrl = karteTop.imgValue

                // Coil loads asynchronously and sets the image on the view when the load finishes.
                Coil.imageLoader(karteImageView.context).enqueue(
                    ImageRequest.Builder(karteImageView.context)
                        .data(imageUrl)
                        .target(karteImageView)
                        .build()
                )
                // The listener captures this emission's karteTop; a later emission replaces it
                // with one for the new link.
                karteImageView.setOnClickListener {
                    WebViewUtils.openWeb(
                        activity, karteTop.linkUrlValue
                    )
                }
            }
            // ボトムのkarte生成
            val karteBottom = karteData?.karteRevoLaterAllConfirmBottom
            if (karteBottom == null) {
                binding.layoutKarteAtoderevoKakuninBottom.root.visibility = View.GONE
            } else {
                binding.layoutKarteAtoderevoKakuninBottom.root.visibility = View.VISIBLE
                // The bottom block follows the same steps as the top one.
                val karteImageView = binding.layoutKarteAtoderevoKakuninBottom.root
                    .findViewById<ImageView>(R.id.image_karte)
                karteImageView.layoutParams =
                    LayoutUtil.setKarteVerticalMargins(karteImageView)

                val imageUrl = karteBottom.imgValue

                Coil.imageLoader(karteImageView.context).enqueue(
                    ImageRequest.Builder(karteImageView.context)
                        .data(imageUrl)
                        .target(karteImageView)
                        .build()
                )
                karteImageView.setOnClickListener {
                    WebViewUtils.openWeb(
                        activity, karteBottom.linkUrlValue
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means any later use of binding throws instead of touching
        // destroyed views.
        _binding = null
    }
}
