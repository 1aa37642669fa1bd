/*
 * Shows the login-complete screen and moves the user on once a customer fetch finishes. Each
 * button first passes the container to Command.checkCredential and, only if that returns true,
 * asks the view model to fetch customer data. The view model's connection state LiveData then
 * drives the result: Completion navigates onward and HasField routes to an error screen or web
 * page. A local flag, captured by the observer and the click listeners, chooses between plain home
 * navigation and the notification-settings path. In debugLum builds an extra panel sends a typed
 * login ID through a debug fetch instead.
 */
package com.ellerix.card.ui.login_complete

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.kddi.android.lola.auIdLoginLOLa
import com.ellerix.card.BuildConfig
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.data.AupayData
import com.ellerix.card.databinding.FragmentLoginCompleteBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.lola.Command
import com.ellerix.card.ui.error.ErrorFragment
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.WebViewUtils

class LoginCompleteFragment : Fragment() {
    /**
     * Non-null view of _binding; reading it throws until the inflate in onCreateView has assigned
     * _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: LoginCompleteViewModel
    private lateinit var lola: auIdLoginLOLa
    private lateinit var command: Command
    private var _binding: FragmentLoginCompleteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this)[LoginCompleteViewModel::class.java]
        val activity = requireActivity()
        lola = auIdLoginLOLa()
        command = Command(activity, lola, null)

        // Local to this onCreateView call and shared by the closures below. False sends Completion
        // down the notification branches, true sends it straight home. Nothing here sets it back
        // to false, so after one home or debug send, every later Completion goes home.
        var btnHomeFlag = false
        viewModel.connection.connectionState.observe(viewLifecycleOwner) { connectionState ->
            when (connectionState) {
                ConnectionState.Completion -> {
                    // Runs on every Completion, before the destination check, so identification
                    // happens even when no navigation follows.
                    AnalyticsUtil.identify(AupayData.accountId)
                    val dest = findNavController().currentDestination?.id
                    // Navigates only while this screen is the current destination. A later
                    // Completion arriving after the user has left does not fire these actions,
                    // because an action unknown to the current destination makes navigate throw.
                    if (dest == R.id.navigation_login_complete) {
                        if (btnHomeFlag) {
                            val action =
                                LoginCompleteFragmentDirections.actionNavigationLoginCompleteToNavigationHome()
                            view?.findNavController()?.navigate(action)
                        } else {
                            // Below API 33 there is no runtime notification permission. So it goes
                            // home with isNotificationDialogShown false and also opens
                            // notification settings in a SubActivity.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                //Android13未満
                                val action =
                                    LoginCompleteFragmentDirections.actionNavigationLoginCompleteToNavigationHome(
                                        isNotificationDialogShown = false
                                    )
                                view?.findNavController()?.navigate(action)
                                SubActivity.create(
                                    activity as MainActivity,
                                    R.id.navigation_notification_settings
                                )
                            } else if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                //許可していない場合
                                val action =
                                    LoginCompleteFragmentDirections.actionNavigationLoginCompleteToNavigationHome(
                                        isNotificationDialogShown = true
                                    )
                                // On API 33+ without the POST_NOTIFICATIONS grant, it goes home
                                // and asks the home screen to show the notification dialog.
                                view?.findNavController()?.navigate(action)
                            } else {
                                // Permission already granted, so it skips the dialog and navigates
                                // directly to the notification-settings destination.
                                Log.d("ContentValues", "not show dialog")
                                val action =
                                    LoginCompleteFragmentDirections.actionNavigationLoginCompleteToNavigationNotificationSettings()
                                view?.findNavController()?.navigate(action)
                            }
                        }
                    }
                }

                ConnectionState.HasField -> {
                    // Maps the stored error code and error response to a navigation category.
                    // Categories not listed here fall to the empty else and leave the user on this
                    // screen.
                    when (ConnectionStateUtil.errorHandling(
                        viewModel.connection.errorCode, viewModel.connection.errorResponse
                    )) {
                        ErrorNavigation.ToWebNonMember -> {
                            WebViewUtils.openWeb(
                                activity,
                                "https://www.cardissuer.example/r/app013/"
                            )
                        }

                        ErrorNavigation.SessionExpire -> {
                            // Shows the session-expired alert, handing it the action back to app
                            // top and the current view to navigate from.
                            ConnectionStateUtil.alertSessionExpire(
                                context,
                                LoginCompleteFragmentDirections.actionNavigationLoginCompleteToAppTop(),
                                view
                            )
                        }

                        ErrorNavigation.NetworkError -> {
                            ErrorFragment.createNetworkError(
                                activity as MainActivity,
                                viewModel.connection.errorResponse?.errors
                            )
                        }

                        ErrorNavigation.SystemError -> {
                            ErrorFragment.createSystemError(
                                activity as MainActivity,
                                viewModel.connection.errorResponse?.errors
                            )
                        }

                        // Both categories share the common error screen and pass along the same
                        // error list.
                        ErrorNavigation.CommonError, ErrorNavigation.MagiTokenError -> {
                            ErrorFragment.createCommonError(
                                activity as MainActivity,
                                viewModel.connection.errorResponse?.errors
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
            // Runs after every emission, including states the when ignores, so a progress
            // indicator shown elsewhere is dismissed on any state change.
            command.dismissProgress()
        }

        _binding = FragmentLoginCompleteBinding.inflate(inflater, container, false)

        // While a fetch is Connecting, taps are dropped so a second request cannot start on top of
        // the first.
        binding.btnContinueToNotificationSettings.setOnSingleClickListener { _ ->
            if (viewModel.connection.connectionState.value == ConnectionState.Connecting) return@setOnSingleClickListener
            // Leaves btnHomeFlag as it is, so this leads to the notification path unless home or
            // debug send was used earlier in this view.
            authLolaSuccessful(container)
            // Both analytics events are recorded even when checkCredential returns false and no
            // fetch starts. The second event uses the overload taking a null middle argument.
            AnalyticsUtil.recordClick(
                requireContext(),
                ClickEvents.LOGIN_SETTING_COMP_NOTIFY_SETTING
            )
            AnalyticsUtil.recordClick(
                requireContext(), null,
                ClickEvents.LOGIN_LOGIN_FIRST
            )
        }

        binding.btnToApplicationTop.setOnSingleClickListener { _ ->
            if (viewModel.connection.connectionState.value == ConnectionState.Connecting) return@setOnSingleClickListener
            // Set before the request starts so the observer already sees true when Completion
            // arrives.
            btnHomeFlag = true
            authLolaSuccessful(container)
            AnalyticsUtil.recordClick(
                requireContext(),
                ClickEvents.LOGIN_SETTING_COMP_APP_TOP
            )
            AnalyticsUtil.recordClick(
                requireContext(), null,
                ClickEvents.LOGIN_LOGIN_FIRST
            )
        }

        // デバッグ用の認証スキップ設定
        if (BuildConfig.BUILD_TYPE == "debugLum") {
            // スキップ設定編集ボタン押下時の処理
            binding.textSkipAuthentication.setOnClickListener {
                viewModel.onSkipAuthentication()
            }
            // スキップ設定画面の表示・非表示
            viewModel.isSkipLayoutShown.observe(viewLifecycleOwner) {
                // Panel visibility follows isSkipLayoutShown, which is toggled by
                // onSkipAuthentication and onSkipLayoutClose.
                binding.skipAuthenticationLayout.linearLayout.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            binding.skipAuthenticationLayout.let { skipBinding ->
                // 閉じるボタン押下時の処理
                skipBinding.imageClose.setOnClickListener {
                    viewModel.onSkipLayoutClose()
                }
                // 送信ボタン押下時の処理
                skipBinding.textSend.setOnClickListener {
                    // 入力されたログインID取得
                    val loginId = skipBinding.editTextLoginId.text.toString()
                    // An empty login ID does nothing and keeps the send button active.
                    if (loginId.isEmpty()) return@setOnClickListener
                    // The button is disabled after the first accepted send and is not re-enabled
                    // in this fragment. The flag set just below makes the resulting Completion go
                    // home.
                    skipBinding.textSend.isClickable = false
                    // スイッチ状態取得
                    val lolaWebHomeFlag = skipBinding.lolaFlagSwitch.isChecked
                    // 送信フラグON
                    btnHomeFlag = true
                    // デバッグ用調査結果取得APIをリクエスト
                    viewModel.fetchCustomerFirstDebug(loginId, lolaWebHomeFlag)
                }
            }
        }

        return binding.root
    }

    /**
     * lolaのオーソリ連携成功処理
     * @param container ViewGroup?
     */
    private fun authLolaSuccessful(container: ViewGroup?) {
        // Fetches only when checkCredential returns true. Otherwise this tap starts no fetch, so
        // the observer gets no new state from it.
        if (command.checkCredential(container)) viewModel.fetchCustomerFirst()
    }
}
