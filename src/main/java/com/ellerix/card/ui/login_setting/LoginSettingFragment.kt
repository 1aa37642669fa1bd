/*
 * Runs the screen where the user picks a login method and confirms it. onCreateView wires the
 * binding to LoginSettingViewModel, collects the view model's message flow into onMessage, starts
 * a biometric check, and listens on childFragmentManager for the "OK" result from AutoLoginDialog
 * to select AUTO. It also inspects the previous back-stack entry to change the screen's
 * background, and observes banner data to show or hide a top and a bottom image. On ClickDecision,
 * startDestination records analytics, saves the chosen method to preferences, and then either
 * navigates onward or finishes the activity.
 */
package com.ellerix.card.ui.login_setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.get
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.biometric.AuthBiometric
import com.ellerix.card.databinding.FragmentLoginSettingBinding
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.LoginInfo
import com.ellerix.card.util.LoginMethod
import com.ellerix.card.util.PreferenceUtils
import com.ellerix.card.util.WebViewUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginSettingFragment : Fragment() {

    private val viewModel: LoginSettingViewModel by viewModels()
    private lateinit var authBiometric: AuthBiometric
    private val sharedPreferences = PreferenceUtils

    private var _binding: FragmentLoginSettingBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginSettingBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Collection is tied to the view lifecycle rather than to the fragment's lifecycleScope.
        viewModel.message.onEach(::onMessage).launchIn(viewLifecycleOwner.lifecycleScope)
        // 生体認証
        authBiometric = AuthBiometric(this, requireContext(), {
            // The callback's Boolean selects the branch: true selects BIOMETRIC as the login
            // method, false hides the biometric option through the view model.
            if (it) {
                viewModel.setAuthenticationType(LoginMethod.BIOMETRIC)
            } else {
                viewModel.biometricToInvisible()
            }
        })
        // The check runs with false here at view creation, while onMessage calls it with true when
        // the view model emits AuthBiometric.
        authBiometric.checkState(false)
        // 自動ログイン
        childFragmentManager.setFragmentResultListener(
            "OK",
            viewLifecycleOwner
        )
        { _, _ ->
            viewModel.setAuthenticationType(LoginMethod.AUTO)
        }

        /* 直前の画面を取得 */

        val backstack = findNavController().currentBackStack.value
        // lastIndex is this screen's own entry, so the entry one below it is the previous
        // destination. For example, with entries [graph, tutorial, loginSetting], lastIndex is 2
        // and index 1 gives tutorial.
        val bckStackSize = backstack.lastIndex - 1
        val previousDestination = backstack[bckStackSize].destination.displayName

        // Destinations are matched by displayName, which is taken from the same nav graph as the
        // back-stack entry.
        val alertDestinationList = arrayOf(
            findNavController().graph[R.id.tutorial].displayName,
            findNavController().graph[R.id.navigation_app_top].displayName
        )

        if (previousDestination in alertDestinationList) {
            // postValue sets the flag asynchronously on the main thread, and the background is
            // swapped in the same branch.
            viewModel.isTransitionTutorial.postValue(true)

            binding.backgraund.background = context?.getDrawable(R.color.background_content)
        }

        /* KarteのLoginSettingのバナーを表示 */
        viewModel.checkKarteForLoginSetting()
        val vl = viewModel.karteForLoginSetting
        // Every emission re-applies both banners, so a banner that becomes null is hidden again
        // and is not left showing stale content.
        vl.observe(viewLifecycleOwner) { karteForLoginSetting ->
            binding.apply {
                /* forLoginSettingTop */
                val top = karteForLoginSetting?.karteLoginSettingTop
                if (top == null) {
                    layoutKarteLoginSettingTop.root.visibility = View.GONE
                } else {
                    layoutKarteLoginSettingTop.root.visibility = View.VISIBLE
                    // The lookup is scoped to each include's root, so the top and bottom banners
                    // each find their own image_karte despite sharing the id.
                    val imageKarteTop = layoutKarteLoginSettingTop.root.findViewById<ImageView>(
                        R.id.image_karte
                    )

                    // top画面にレイアウト表示の場合はマージンで表示位置調整
                    imageKarteTop.layoutParams =
                        LayoutUtil.setKarteTopMargins(imageKarteTop) as ViewGroup.LayoutParams?

                    top.imgValue.let { imageUrl ->
                        val imageLoader = Coil.imageLoader(imageKarteTop.context)
                        val request = ImageRequest.Builder(imageKarteTop.context)
                            .data(imageUrl)
                            .target(imageKarteTop)
                            .build()
                        // enqueue loads the image asynchronously into the target ImageView, using
                        // the app-wide Coil loader.
                        imageLoader.enqueue(request)
                    }

                    // The click handler captures this emission's top banner, so a later emission
                    // replaces both the link and the listener.
                    imageKarteTop.setOnClickListener {
                        WebViewUtils.openWeb(
                            activity, top.linkUrlValue
                        )
                    }
                }

                /* forLoginSetting */
                val bottom = karteForLoginSetting?.karteLoginSettingBottom
                if (bottom == null) {
                    layoutKarteLoginSettingBottom.root.visibility = View.GONE
                } else {
                    layoutKarteLoginSettingBottom.root.visibility = View.VISIBLE

                    val imageKarteBottom = layoutKarteLoginSettingBottom.root.findViewById<ImageView>(
                        R.id.image_karte
                    )

                    // The bottom banner takes its margins from setKarteBottomMargins, while the
                    // top banner uses setKarteTopMargins.
                    imageKarteBottom.layoutParams =
                        LayoutUtil.setKarteBottomMargins(imageKarteBottom) as ViewGroup.LayoutParams?

                    bottom.imgValue.let { imageUrl ->
                        val imageLoader = Coil.imageLoader(imageKarteBottom.context)
                        val request = ImageRequest.Builder(imageKarteBottom.context)
                            .data(imageUrl)
                            .target(imageKarteBottom)
                            .build()
                        imageLoader.enqueue(request)
                    }

                    imageKarteBottom.setOnClickListener {
                        WebViewUtils.openWeb(
                            activity,
                            bottom.linkUrlValue
                        )
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * The when is used as an expression, so every Message case must be handled here.
     */
    private fun onMessage(message: LoginSettingViewModel.Message) = when (message) {
        LoginSettingViewModel.Message.AuthBiometric -> {
            authBiometric.checkState(true)
        }

        LoginSettingViewModel.Message.ClickAutoLogin -> showAutoLoginDialog()

        LoginSettingViewModel.Message.ClickDecision -> startDestination()
    }
    private fun startDestination() {
        // 画面遷移の前に現在の選択状態を記録
        val currentAuthType = viewModel.authenticationType.value
        // If no method has been selected, the analytics call is skipped, but navigation below
        // still happens.
        if (currentAuthType != null) {
            requireContext().let { ctx ->
                AnalyticsUtil.recordClickOnLoginSetting(ctx, currentAuthType)
            }
        }

        // LiveData delivers its current value to a new observer right away, so the selected method
        // is written to preferences immediately. It is written again on each later change while
        // the view is alive.
        viewModel.authenticationType.observe(viewLifecycleOwner) { data: LoginMethod? ->
            val loginMethod = viewModel.authenticationType.value
            if (loginMethod != null) {
                requireContext().let { context ->
                    sharedPreferences.setAuthenticationType(context, loginMethod)
                }
            }
        }

        // Inside MainActivity, the first-login flag is cleared and the app navigates to the
        // login-complete screen. In any other host activity, the screen closes by finishing that
        // activity.
        if (activity is MainActivity) {
            LoginInfo.firstLoginFlag = false
            val action = LoginSettingFragmentDirections.actionNavigationLoginSettingToNavigationLoginComplete()
            view?.findNavController()?.navigate(action)
        } else {
            activity?.finish()
        }
        // The decision click is recorded after navigation or finish has been requested.
        requireContext().let { context ->
            AnalyticsUtil.recordClick(context, karte = ClickEvents.LOGIN_SETTING_DECISION)
        }
    }

    private fun showAutoLoginDialog() {
        // The dialog is shown through childFragmentManager so that its "OK" result reaches the
        // listener registered in onCreateView.
        AutoLoginDialog().show(childFragmentManager, "auto")
    }

}
