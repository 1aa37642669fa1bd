/*
 * Shows a confirmation screen for the installment payment items passed in through navigation
 * arguments, with one inflated row per item, an item count and a total. Tapping the agree button
 * asks the view model to update the payment details. The view model's connection state then drives
 * navigation to the loading, complete or error destinations. A second observer shows or hides a
 * top and a bottom banner image from the view model's karte data. `paymentDetailList` is assigned
 * before the count, rows and total are read from the view model.
 */
package com.ellerix.card.ui.inst_later_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import coil.Coil
import coil.request.ImageRequest

import com.ellerix.card.R
import com.ellerix.card.data.usage_detail.InstPaymentDetailInfo
import com.ellerix.card.databinding.FragmentInstLaterConfirmBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.inst_later_select.InstLaterSelectFragmentDirections
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.DivisionTimes
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstLaterConfirmFragment : Fragment() {
    private val args: InstLaterConfirmFragmentArgs by navArgs()
    private lateinit var viewModel: InstLaterConfirmViewModel
    private var _binding: FragmentInstLaterConfirmBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window throws
     * a NullPointerException because `_binding` is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing `this` scopes the view model to this fragment instead of the activity.
        viewModel = ViewModelProvider(this)[InstLaterConfirmViewModel::class.java]
        // Inflate the layout for this fragment
        _binding = FragmentInstLaterConfirmBinding.inflate(
            inflater, container, false
        )

        // Must run first, because the count text, the rows and the total below are all read after
        // this assignment.
        viewModel.paymentDetailList = args.instDetailInfoList.toList()

        // If the fragment has no context, the safe call yields null and the count text is set to
        // null.
        binding.textStatementCount.text =
            context?.getString(R.string.inst_later_count, viewModel.paymentDetailList.size)

        // Rows are appended to `layoutContents` in list order. An empty list adds no rows.
        viewModel.paymentDetailList.forEach {
            binding.layoutContents.addView(createContent(it, inflater, container))
        }

        binding.textTotalValue.text =
            LongFormatUtils.toLongOrUnformatted(viewModel.paymentDetailTotal.toString())

        binding.imgBtnAgree.setOnSingleClickListener {
            // The update request is made before the click is recorded in analytics.
            viewModel.updatePaymentDetail()
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.SPLIT_CONF_COMPLETE)
        }

        // Observing with `viewLifecycleOwner` ties the observer to this view, so it is removed
        // when the view is destroyed.
        viewModel.connection.connectionState.observe(viewLifecycleOwner) {
            when (it) {
                ConnectionState.Connecting -> { //通信中
                    view?.findNavController()
                        ?.navigate(InstLaterConfirmFragmentDirections.actionToNavigationLoading())
                }

                // After `Connecting` has navigated to the loading destination, `popBackStack`
                // removes the destination on top of the stack before the complete screen is
                // pushed. The state is reset afterwards, so a newly attached observer does not
                // handle `Completion` again.
                ConnectionState.Completion -> { //処理完了した場合
                    //現在の画面をスタックから削除
                    view?.findNavController()?.popBackStack()
                    //完了処理
                    view?.findNavController()
                        ?.navigate(InstLaterConfirmFragmentDirections.actionToNavigationInstLaterComplete())
                    //通信状態をOffに戻す
                    viewModel.connectionStateReset()
                }

                ConnectionState.HasField -> {
                    //現在の画面をスタックから削除
                    view?.findNavController()?.popBackStack()
                    // Reset happens before the error is classified, so every error branch below
                    // starts from a cleared state.
                    viewModel.connectionStateReset()
                    // Maps the stored error code and response to one navigation category.
                    // Categories not matched below fall through and do nothing.
                    when (ConnectionStateUtil.errorHandling(
                        viewModel.connection.errorCode,
                        viewModel.connection.errorResponse
                    )) {
                        ErrorNavigation.SessionExpire -> {
                            ConnectionStateUtil.alertSessionExpireSubActivity(
                                context, activity
                            )
                        }

                        // Network and system errors both use the action from
                        // `InstLaterSelectFragmentDirections`. Only the argument built from the
                        // connection differs.
                        ErrorNavigation.NetworkError -> {
                            view?.findNavController()?.navigate(
                                InstLaterSelectFragmentDirections.actionToNavigationError(
                                    viewModel.connection.createNetworkErrorArg()
                                )
                            )
                        }

                        ErrorNavigation.SystemError -> {
                            view?.findNavController()?.navigate(
                                InstLaterSelectFragmentDirections.actionToNavigationError(
                                    viewModel.connection.createSystemErrorArg()
                                )
                            )
                        }

                        ErrorNavigation.CommonError -> {
                            // Navigation happens only when `createCommonErrorArgs` returns
                            // non-null; otherwise the screen stays as it is after the pop.
                            viewModel.connection.createCommonErrorArgs()?.let { errorArgs ->
                                view?.findNavController()
                                    ?.navigate(
                                        InstLaterSelectFragmentDirections.actionToNavigationError(
                                            errorArgs
                                        )
                                    )
                            }
                        }

                        else -> {
                        }
                    }
                }

                else -> {
                    //何もしない
                }
            }
        }
        // Requests the banner data before the observer is registered. LiveData still delivers the
        // latest value once observation starts.
        viewModel.checkKarteInstLaterConfirm()

        // Each emission sets the top and bottom banners independently. A null value hides both,
        // and a null part hides only its own banner.
        viewModel.karteForInstLaterConfirm.observe(viewLifecycleOwner) { variables ->

            variables?.karteInstLaterConfirmTop?.let { values ->
                binding.layoutKarteAtodebunkatuKakuninTop.root.visibility = View.VISIBLE
                // `image_karte` is looked up inside the included top layout, not the fragment
                // root.
                val imageView: ImageView =
                    binding.layoutKarteAtodebunkatuKakuninTop.root.findViewById(R.id.image_karte)

                // ImageView対応するlayoutParamsを作成
                imageView.layoutParams = LayoutUtil.setKarteTopMargins(imageView)

                //画像変更
                val url: String? = values.imgValue //URLの設定

                // ImageLoader を使用して ImageView にロード
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
                val imageLoader = Coil.imageLoader(imageView.context)
                // Loading is asynchronous; `enqueue` returns at once and Coil sets the image on
                // the target when the request finishes.
                imageLoader.enqueue(request)

                //クリックリスナー
                imageView.setOnClickListener {
                    // The link is read from the captured `values` when the image is tapped.
                    WebViewUtils.openWeb(activity, values.linkUrlValue)
                }
            } ?: run {
                binding.layoutKarteAtodebunkatuKakuninTop.root.visibility = View.GONE
            }

            variables?.karteInstLaterConfirmBottom?.let { values ->
                binding.layoutKarteAtodebunkatuKakuninBottom.root.visibility = View.VISIBLE
                // Same steps as the top banner, except that `setKarteVerticalMargins` is used for
                // the layout params.
                val imageView: ImageView =
                    binding.layoutKarteAtodebunkatuKakuninBottom.root.findViewById(R.id.image_karte)

                // ImageView対応するlayoutParamsを作成
                imageView.layoutParams = LayoutUtil.setKarteVerticalMargins(imageView)

                //画像変更
                val url: String? = values.imgValue //URLの設定

                // ImageLoader を使用して ImageView にロード
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
                val imageLoader = Coil.imageLoader(imageView.context)
                imageLoader.enqueue(request)

                //クリックリスナー
                imageView.setOnClickListener {
                    WebViewUtils.openWeb(activity, values.linkUrlValue)
                }

            } ?: run {
                binding.layoutKarteAtodebunkatuKakuninBottom.root.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

    private fun createContent(
        statement: InstPaymentDetailInfo,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // `container` is the fragment's own parent, passed only for layout parameters. With
        // `attachToRoot` false the row is not attached here, and the caller adds it to
        // `layoutContents`.
        val view = inflater.inflate(
            R.layout.fragment_inst_later_confirm_content, container, false
        )

        view.findViewById<TextView>(R.id.text_store).text = statement.useStore
        view.findViewById<TextView>(R.id.text_date).text = statement.formattedUseDate
        view.findViewById<TextView>(R.id.text_user).text = statement.user
        view.findViewById<TextView>(R.id.text_value).text = statement.formattedUseAmount
        // Picks the label drawable for the item's installment count. For example, `Inst12` gives
        // `installments_12`.
        val installmentsImg = when (statement.divisionTimes) {
            DivisionTimes.Inst3 -> R.drawable.installments_3
            DivisionTimes.Inst5 -> R.drawable.installments_5
            DivisionTimes.Inst6 -> R.drawable.installments_6
            DivisionTimes.Inst10 -> R.drawable.installments_10
            DivisionTimes.Inst12 -> R.drawable.installments_12
            DivisionTimes.Inst15 -> R.drawable.installments_15
            DivisionTimes.Inst18 -> R.drawable.installments_18
            DivisionTimes.Inst20 -> R.drawable.installments_20
            DivisionTimes.Inst24 -> R.drawable.installments_24
            else -> 0
        }
        // For any value not listed above the resource is 0, and `setImageResource(0)` leaves the
        // label without an image.
        view.findViewById<ImageView>(R.id.img_installments_label).setImageResource(installmentsImg)

        return view
    }
}
