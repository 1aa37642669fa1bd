/*
 * Shows an error screen inside a SubActivity. The error code from the navigation args selects an
 * ErrorType, and its messageId and nextPage decide the message text and which of the home and top
 * buttons appear. A member-site button appears only for one code. Leaving the screen never
 * navigates inside this fragment; it sets an activity result carrying a back_nav_id destination
 * and finishes, leaving the next step to the caller. The companion factories build ErrorArgs from
 * a response's Errors or from a fallback code and start SubActivity at navigation_error, where
 * onCreateView reads those args back.
 */
package com.ellerix.card.ui.error

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.kddi.android.lola.auIdLoginLOLa
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.const_.WebViewUrlsConstants
import com.ellerix.card.data.error.Errors
import com.ellerix.card.databinding.FragmentErrorBinding
import com.ellerix.card.lola.Command
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.NextPage
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorFragment : Fragment() {

    private var _binding: FragmentErrorBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    private val args: ErrorFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentErrorBinding.inflate(inflater, container, false)

        val code = args.args.errorCode
        val message = args.args.errorMessage

        // An unknown code leaves errorType null: the message view keeps its layout state, the home
        // button shows and the top button hides.
        val errorType = ErrorType.values().find { it.code == code }
        Log.d(TAG, "code=$code, ${errorType?.code}")
        errorType?.let {
            val context = requireContext()

            // A messageId of 0 hides the text view rather than looking up a resource.
            if (it.messageId == 0) {
                binding.textErrorMessage.visibility = View.GONE
            } else {
                binding.textErrorMessage.visibility = View.VISIBLE
                val displayedMessage = if (message.isNullOrEmpty()) {
                    context.getString(it.messageId)

                } else {
                    // With a non-empty message, LolaError formats it into its string resource,
                    // while every other type shows the message itself after turning each literal
                    // backslash-n pair into a line break, so A\nB becomes two lines.
                    when (it) {

                        ErrorType.LolaError -> {
                            // LOLA用
                            context.getString(it.messageId, message)
                        }

                        else -> {
                            // APIサーバーから送られてきたエラーコード用
                            message.replace("\\n", "\n")
                        }
                    }
                }
                binding.textErrorMessage.text = displayedMessage
            }
        }

        val isHomeBtnShown = errorType?.nextPage?.isHomeBtnShown ?: true
        binding.imgBtnHome.visibility = if (isHomeBtnShown) View.VISIBLE else View.GONE
        if (isHomeBtnShown) {
            binding.imgBtnHome.setOnClickListener {
                directionsToHome()
            }
            // The callback is tied to viewLifecycleOwner and is removed when the view is
            // destroyed, so a recreated view registers fresh callbacks without stacking old ones.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                true
            ) {
                directionsToHome()
            }
        }
        val isTopBtnShown = errorType?.nextPage?.isTopBtnShown ?: false
        binding.layoutBtnTop.visibility = if (isTopBtnShown) View.VISIBLE else View.GONE
        if (isTopBtnShown) {
            val nextPage = errorType?.nextPage ?: NextPage.ToAppTop
            // deleteData runs here while the view is built, not when the button is tapped, and
            // only for a nextPage with needDeleteData set; that case reports SystemError, and any
            // other case reports SessionExpire.
            val errorNavigation = if (nextPage.needDeleteData) {
                val user = auIdLoginLOLa()
                val command = Command(requireActivity(), user, null)
                command.deleteData()
                ErrorNavigation.SystemError
            } else {
                ErrorNavigation.SessionExpire
            }
            binding.layoutBtnTop.setOnClickListener {
                directionsToTop(errorNavigation)
            }
            // If both buttons show, two back callbacks exist; the dispatcher calls the most
            // recently added enabled one, so this one decides the back press.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                true
            ) {
                directionsToTop(errorNavigation)
            }
        }
//        ログインエラー時にメンバーサイトボタンを表示する
        val isLoginErrorRequired = errorType?.code == "48001"
        // A GONE view takes no clicks, so the listener below only fires for code "48001".
        binding.layoutBtnMemberSite.visibility = if (isLoginErrorRequired) View.VISIBLE else View.GONE
        binding.layoutBtnMemberSite.setOnClickListener {
            WebViewUtils.openWeb(activity, WebViewUrlsConstants.LOGIN_ERROR_MEMBER_SITE)
        }

        return binding.root
    }

    /**
     * Returns RESULT_OK with back_nav_id set to navigation_home and closes the activity; nothing
     * happens if the fragment is no longer attached.
     */
    private fun directionsToHome() {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "back_nav_id",
            R.id.navigation_home
        )
        activity?.apply {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Unlike directionsToHome, this reports RESULT_CANCELED and adds the ERROR extra with the
     * chosen ErrorNavigation value next to back_nav_id navigation_app_top.
     */
    private fun directionsToTop(errorNavigation: ErrorNavigation) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "back_nav_id",
            R.id.navigation_app_top
        )
        resultIntent.putExtra("ERROR", errorNavigation.value)
        activity?.apply {
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    companion object {
        /**
         * Without Errors, this falls back to SystemErrorNonResponse's code; otherwise the
         * response's own code and message are passed on, and onCreateView later matches that code
         * against ErrorType.
         */
        fun createSystemError(
            mainActivity: MainActivity,
            errors: Errors?
        ) {
            val args = if (errors == null) {
                //　特定し切れなかったレスポンスのエラー
                ErrorArgs(ErrorType.SystemErrorNonResponse.code)
            } else {
                //　レスポンスのエラーコードとエラーメッセージ
                ErrorArgs(
                    errorCode = errors.errorCode,
                    errorMessage = errors.message
                )
            }
            SubActivity.create(
                mainActivity,
                R.id.navigation_error,
                args
            )
        }

        fun createNetworkError(
            mainActivity: MainActivity,
            errors: Errors?,
            isNotLoggedIn: Boolean = false
        ) {
            // Without Errors, isNotLoggedIn picks NetworkErrorFrontToAppTop when true and
            // NetworkErrorFrontToHome otherwise; with Errors, the flag is ignored.
            val args = if (errors == null) {
                // 特定し切れなかった通信異常
                if (isNotLoggedIn) {
                    ErrorArgs(ErrorType.NetworkErrorFrontToAppTop.code)
                } else {
                    ErrorArgs(ErrorType.NetworkErrorFrontToHome.code)
                }
            } else {
                // レスポンスのエラーコードとエラーメッセージ
                ErrorArgs(
                    errorCode = errors.errorCode,
                    errorMessage = errors.message
                )
            }

            SubActivity.create(
                mainActivity,
                R.id.navigation_error,
                args
            )
        }

        fun createCommonError(
            mainActivity: MainActivity,
            errors: Errors?
        ) {
            // Same shape as createSystemError, but the fallback code is SystemErrorFront.
            val args = if (errors == null) {
                // 特定し切れなかったフロントのエラー
                ErrorArgs(ErrorType.SystemErrorFront.code)
            } else {
                // エラーコードとエラーメッセージ
                ErrorArgs(
                    errorCode = errors.errorCode,
                    errorMessage = errors.message
                )
            }
            SubActivity.create(
                mainActivity,
                R.id.navigation_error,
                args
            )
        }

        fun createLolaError(
            mainActivity: MainActivity,
            lolaErrorCode: String
        ) {
            // The LOLA code travels as errorMessage, so when it is non-empty onCreateView formats
            // it into the LolaError string instead of showing it raw.
            SubActivity.create(
                mainActivity,
                R.id.navigation_error,
                ErrorArgs(
                    errorCode = ErrorType.LolaError.code,
                    errorMessage = lolaErrorCode
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held past its lifecycle.
        _binding = null
    }
}
