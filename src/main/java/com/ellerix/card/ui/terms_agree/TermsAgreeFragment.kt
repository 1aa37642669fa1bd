/*
 * Loads the terms into an embedded WebView and sets three handlers through
 * setOnSingleClickListener. The checkbox goes to TermsAgreeViewModel, the privacy text records
 * analytics and opens a page, and agree records analytics, stores the flag and navigates. The
 * agree button's state is left to the binding and the ViewModel.
 */
package com.ellerix.card.ui.terms_agree

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentTermsAgreeBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.tutorial.TutorialArgs
import com.ellerix.card.ui.tutorial.TutorialFragmentArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.PreferenceUtils
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 利用規約同意画面
 * 確認チェックで「同意してログイン」が有効になり、同意するとチュートリアルに戻ってログインを始める。
 */
@AndroidEntryPoint
class TermsAgreeFragment : Fragment() {
    private val viewModel: TermsAgreeViewModel by viewModels()

    private var _binding: FragmentTermsAgreeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermsAgreeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs on every view creation, so the page reloads whenever the view is rebuilt.
        binding.webView.loadUrl(TERMS_URL)

        binding.imgBtnCheckbox.setOnSingleClickListener {
            viewModel.onClickConfirmation()
        }

        binding.textPrivacyPolicy.setOnSingleClickListener {
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.LOGIN_PRIVACY)
            WebViewUtils.openWeb(activity, PRIVACY_URL)
        }

        binding.imgBtnAgree.setOnSingleClickListener {
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.LOGIN_AGREE)
            // Stored before navigating, so the flag is already set when the tutorial opens.
            PreferenceUtils.setAgreementFlag(requireContext(), true)
            // チュートリアルを同意タップ時として開き直し、そこでauIDログインを始める
            findNavController().navigate(
                R.id.tutorial,
                TutorialFragmentArgs(TutorialArgs(isOnClickAgree = "true")).toBundle(),
                NavOptions.Builder().setPopUpTo(R.id.tutorial, true).build()
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both page addresses are private to this screen.
     */
    companion object {
        private const val TERMS_URL = "https://www.card-app.example/r/terms/"
        private const val PRIVACY_URL = "https://www.card-app.example/r/privacy/"
    }
}
