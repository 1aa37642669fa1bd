/*
 * Builds the app-info screen. Three rows each open a fixed web page through WebViewUtils and then
 * record their own click event. A text shows the version name, which AppInfoViewModel reads once.
 * The binding exists only from onCreateView to onDestroyView, so the listeners and the version
 * text are all set up during inflation.
 */
package com.ellerix.card.ui.app_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentAppInfoBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

/**
 * App info (in SubActivity): terms, privacy policy and license pages, and the app's version.
 */
@AndroidEntryPoint
class AppInfoFragment : Fragment() {

    private var _binding: FragmentAppInfoBinding? = null
    /**
     * Non-null accessor for use only while the view exists; reading it after onDestroyView throws,
     * because _binding is then null.
     */
    private val binding get() = _binding!!
    private val viewModel: AppInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppInfoBinding.inflate(inflater, container, false)

        /**
         * 利用規約
         */
        binding.layoutTerms.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.card-issuer.example/r/app001/")
            // The click is recorded only after the page has been asked to open, inside the same
            // listener.
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.APP_INFO_TERMS)
        }

        /**
         * 個人情報の取り扱い
         */
        binding.layoutPrivacyPolicy.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.card-issuer.example/r/app002/")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.APP_INFO_PRIVACY)
        }

        /**
         * ライセンス情報
         */
        binding.layoutLicense.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.card-issuer.example/r/app003/")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.APP_INFO_LICENSE)
        }

        /**
         * バージョン表示
         */
        binding.textVersion.text = getString(R.string.menu_ver, viewModel.versionName)

        // The root is returned with all listeners already attached, so no setup is left for
        // onViewCreated.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, no longer holds the destroyed view
        // hierarchy.
        _binding = null
    }
}
