/*
 * Drives the login screen by turning each message from the view model into a LOLa login, a
 * biometric check, a web page, an error screen or a navigation. The LOLa and biometric callbacks
 * set up in onCreateView feed results back into the view model, which answers with more messages
 * on the same flow. onViewCreated starts the whole sequence by starting the delay and checking for
 * a saved token. Command and AuthBiometric are created in onCreateView, which runs before
 * onViewCreated.
 */
package com.ellerix.card.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kddi.android.lola.auIdLoginLOLa
import com.ellerix.card.MainActivity
import com.ellerix.card.biometric.AuthBiometric
import com.ellerix.card.databinding.FragmentLoginBinding
import com.ellerix.card.databinding.LayoutSkipAuthenticationBinding
import com.ellerix.card.extension.safeNavigate
import com.ellerix.card.lola.Command
import com.ellerix.card.ui.error.ErrorFragment
import com.ellerix.card.ui.login.LoginViewModel.Message
import com.ellerix.card.ui.tutorial.TutorialArgs
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.WebViewUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginFragment : Fragment() {
    private val viewModel: LoginViewModel by viewModels()

    private var _binding: FragmentLoginBinding? = null

    /**
     * Non-null access to the binding, valid only after onCreateView has assigned _binding; earlier
     * access throws through the !!.
     */
    private val binding get() = _binding!!

    private lateinit var lola: auIdLoginLOLa
    private lateinit var command: Command
    private lateinit var authBiometric: AuthBiometric

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The local binding shadows the property so it can be configured fully before being stored
        // in _binding.
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Collected in the view lifecycle's scope, so handling stops when this view is destroyed.
        // The container is passed on as the root for the LOLa calls.
        viewModel.message.onEach { onMessage(container, it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        /**
         * auIDログインLOLa初期化
         */
        val loginStart: (Boolean) -> Unit = {
            if (it) {
                // Only a true result from LOLa initialization moves on to choosing a login method;
                // false is ignored.
                viewModel.selectLoginMethod()
            }
        }
        lola = auIdLoginLOLa()
        command = Command(requireActivity(), lola, loginStart)
        // Starts LOLa initialization, which reports back through loginStart.
        command.initLOLa()

        /**
         * 生体認証初期化
         */
        val authResponse: (Boolean) -> Unit = {
            if (it) {
                // A successful biometric result takes the same credential check and customer fetch
                // as auto-login.
                authLolaSuccessful(container)
            }
        }
        authBiometric = AuthBiometric(this, requireContext(), authResponse)

        _binding = binding
        return this.binding.root
    }

    /**
     * 認証スキップ用レイアウトを非表示
     */
    private fun onSkipLayoutCloseClick(view: View) {
        viewModel.onSkipLayoutClose()
    }

    /**
     * デバッグ用
     * 認証スキップ用のログインIDを送信
     */
    private fun onSendClick(binding: LayoutSkipAuthenticationBinding, view: View) {
        val loginId = binding.editTextLoginId.text.toString()
        // An empty ID returns early and leaves the send button clickable.
        if (loginId.isEmpty()) return
        // Disables the button so repeated taps send only once; nothing here enables it again.
        binding.textSend.isClickable = false
        // The switch state is passed as whether the LOLa login should count as successful.
        val isLoginSuccess = binding.lolaFlagSwitch.isChecked
        viewModel.fetchCustomerFirstDebug(loginId, isLoginSuccess)
    }

    /**
     * 各イベントがあった際のViewの処理
     */
    private fun onMessage(root: ViewGroup?, message: Message) {
        // Messages not listed reach the else branch and are ignored.
        when (message) {
            Message.NonSavedToken -> goNextView(AppTopNextView.Tutorial)
            Message.Login -> command.login(root)
            Message.AuthBiometric -> authBiometric.checkState(true)
            Message.AutoLogin -> authLolaSuccessful(root)
            Message.LoginHelp -> WebViewUtils.openWeb(
                activity,
                "https://www.card-app.example/r/app014/"
            )
            Message.SelectedLoginMethod -> authLolaSuccessful(root)
            Message.NonSelectedLoginMethod -> goNextView(AppTopNextView.LoginSetting)
            Message.ConnectionSuccess -> goNextView(AppTopNextView.Home)
            is Message.ConnectionError -> connectionError()
            else -> {}
        }
    }

    /**
     * Error時の画面遷移
     */
    private fun connectionError() {
        // The isInitialized check keeps this from throwing if an error arrives before command has
        // been assigned.
        if (::command.isInitialized) command.dismissProgress()
        with(viewModel.connection) {
            // errorHandling maps the stored error code and response to a navigation target. For
            // example, ToWebNonMember and SessionExpire both open the same web page.
            when (ConnectionStateUtil.errorHandling(errorCode, errorResponse)) {
                ErrorNavigation.ToWebNonMember -> WebViewUtils.openWeb(
                    activity,
                    "https://www.card-app.example/r/app013/"
                )
                ErrorNavigation.SessionExpire -> WebViewUtils.openWeb(
                    activity,
                    "https://www.card-app.example/r/app013/"
                )
                // Only the network error screen is created with isNotLoggedIn set to true.
                ErrorNavigation.NetworkError -> ErrorFragment.createNetworkError(
                    mainActivity = activity as MainActivity,
                    errors = errorResponse?.errors,
                    isNotLoggedIn = true
                )
                ErrorNavigation.SystemError -> {
                    ErrorFragment.createSystemError(
                        mainActivity = activity as MainActivity,
                        errors = errorResponse?.errors
                    )
                }
                ErrorNavigation.CommonError -> {
                    ErrorFragment.createCommonError(
                        mainActivity = activity as MainActivity,
                        errors = errorResponse?.errors
                    )
                }
                ErrorNavigation.MagiTokenError -> {
                    // A token error is handled by refreshing the auth token instead of showing an
                    // error screen.
                    command.refreshAuthToken()
                }
                else -> {}
            }
        }
    }

    /**
     * 遷移先を指定して画面遷移
     */
    private fun goNextView(view: AppTopNextView) {
        // The when covers all three targets, so it is used as an expression with no else.
        val directions = when (view) {
            AppTopNextView.Home -> LoginFragmentDirections.actionNavigationAppTopToNavigationHome()
            AppTopNextView.LoginSetting -> LoginFragmentDirections.actionNavigationAppTopToNavigationLoginSetting()
            AppTopNextView.Tutorial -> LoginFragmentDirections.actionNavigationAppTopToNavigationTutorial(TutorialArgs())
        }
        // The progress dialog is dismissed only after navigation has been requested.
        findNavController().safeNavigate(directions)
        // プログレスダイアログを閉じる
        if (::command.isInitialized) command.dismissProgress()
    }

    /**
     * LOLa認証後の処理
     */
    private fun authLolaSuccessful(root: ViewGroup?) {
        // The customer fetch runs only when checkCredential returns true; otherwise nothing
        // further happens here.
        if (command.checkCredential(root)) {
            viewModel.fetchCustomerFirst()
        }
    }

    /**
     * 遅延処理の開始と保存済みトークンの確認
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delay is started before the saved-token check, whose result comes back as a message
        // such as NonSavedToken.
        viewModel.startDelay()
        viewModel.isSavedToken()
    }
}
