/*
 * Runs a five-page swipe tutorial in a ViewPager2, then hands off to either LOLa login or the
 * terms screen. onCreateView builds the pager and a Command around a new auIdLoginLOLa, and starts
 * login at once when the navigation argument isOnClickAgree is the string "true". Each page change
 * records a screen view and rewires the Next and Skip buttons, so that on the last page Next goes
 * through onAgree. onAgree logs in when the stored agreement flag is set and otherwise navigates
 * to TermsAgree. A successful login stores the saved-token flag and navigates to LoginSetting.
 */
package com.ellerix.card.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kddi.android.lola.auIdLoginLOLa
import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentTutorialBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.lola.Command
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.PreferenceUtils

class TutorialFragment : Fragment() {
    private var _binding: FragmentTutorialBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView; after
     * _binding is cleared, any access throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewPager: ViewPager2

    /**
     * Created on first access, when onViewCreated attaches it to the pager's inner RecyclerView.
     */
    private val swipeControlTouchListener by lazy { SwipeControlTouchListener() }

    private val sharedPreferences = PreferenceUtils

    private val args:TutorialFragmentArgs by navArgs()

    /** LOLa認証利用クラス */
    private lateinit var lola: auIdLoginLOLa

    /** LOLA コマンドクラス */
    private lateinit var command: Command

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTutorialBinding.inflate(inflater, container, false)

        viewPager = binding.customViewPager
        viewPager.adapter = TutorialAdapter(this)

        // Command reports a Boolean result, and only true is forwarded, so a failed login leaves
        // the user on the tutorial.
        val onLolaLoginSuccessful: (Boolean) -> Unit =
            { if (it) { onLolaLoginSuccessful() } }
        // LOLa認証開始
        lola = auIdLoginLOLa()
        command = Command(requireActivity(), lola, onLolaLoginSuccessful)

        // This is an exact string comparison, so any other value, including null or "True", skips
        // the automatic login.
        if(args.args.isOnClickAgree == "true"){
            command.login(binding.constraintLayout)
        }

        return binding.root
    }

    private fun onCreateViewClick(tappedView:View) {
        sharedPreferences.setAgreementFlag(requireContext(), true)
        sharedPreferences.setSavedTokenFlag(requireContext(), true)
        goNextView(TutorialNextView.LoginSetting)
    }

    // LOLaログイン成功時にresult=trueの場合に処理を実行
    private fun onLolaLoginSuccessful() {
        // The token flag is written before navigating, so it is already stored when LoginSetting
        // opens.
        sharedPreferences.setSavedTokenFlag(requireContext(), true)
        goNextView(TutorialNextView.LoginSetting)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

//      次へボタン
        binding.toNextButton.setOnSingleClickListener {
            // Advances one page. Once position 4 is selected, this listener is replaced by one
            // that calls onAgree.
            viewPager.currentItem += 1
        }

        ((binding.customViewPager)[0] as (RecyclerView))
            .addOnItemTouchListener(swipeControlTouchListener)

        // Positions 0 to 4 match the five pageResources entries, and any other position matches no
        // branch.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position) {
                    0 -> AnalyticsUtil.recordFirebaseScreenView(getString(R.string.screen_name_01_021))
                    1 -> AnalyticsUtil.recordFirebaseScreenView(getString(R.string.screen_name_01_022))
                    2 -> AnalyticsUtil.recordFirebaseScreenView(getString(R.string.screen_name_01_023))
                    // Setting the advance listener again here undoes the onAgree listener that
                    // position 4 installs, for when the user swipes back from the last page.
                    3 -> {
                        AnalyticsUtil.recordFirebaseScreenView(getString(R.string.screen_name_01_024))
                        binding.toSkipButton.visibility = View.VISIBLE
                        binding.toNextButton.setOnSingleClickListener {
                            viewPager.currentItem += 1
                        }
                    }
                    4 -> {
                        AnalyticsUtil.recordFirebaseScreenView(getString(R.string.screen_name_01_025))
                        // Skip is hidden on the last page because Next now does the same job
                        // through onAgree.
                        binding.toSkipButton.visibility = View.INVISIBLE
                        binding.toNextButton.setOnSingleClickListener {
                            onAgree(binding.constraintLayout)
                        }
                    }
                }
            }
        })

        // スキップボタン
        binding.toSkipButton.setOnSingleClickListener {
            onAgree(binding.constraintLayout)
            // currentItem is read after onAgree has run. Position 4 has no click event, which
            // matches the skip button being hidden there.
            when(viewPager.currentItem) {
                0 -> AnalyticsUtil.recordClick(requireContext(), ClickEvents.TUTORIAL_BIO_SKIP)
                1 -> AnalyticsUtil.recordClick(requireContext(), ClickEvents.TUTORIAL_HOME_SKIP)
                2 -> AnalyticsUtil.recordClick(requireContext(), ClickEvents.TUTORIAL_DETAIL_SKIP)
                3 -> AnalyticsUtil.recordClick(requireContext(), ClickEvents.TUTORIAL_REVO_SKIP)
            }
        }
    }

    /**
     * 次のViewに遷移する
     * @param destination 遷移先画面
     */
    private fun goNextView(destination: TutorialNextView) {
        val directions = when (destination) {
            TutorialNextView.LoginSetting ->
                TutorialFragmentDirections.actionNavigationTutorialToNavigationLoginSetting()
            TutorialNextView.TermsAgree ->
                TutorialFragmentDirections.actionNavigationTutorialToNavigationTermsAgree()
        }
        // view is null once the view is destroyed; then no navigation happens, but the progress is
        // still dismissed.
        view?.findNavController()?.navigate(directions)
        command.dismissProgress()
    }

    private fun onAgree(container: ViewGroup) {
        // The stored agreement flag decides the path: login for users who already agreed, the
        // terms screen for everyone else.
        if (sharedPreferences.getAgreementFlag(requireContext())) {
            // 同意済みの場合
            command.login(container)
            return
        }
        goNextView(TutorialNextView.TermsAgree)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TutorialFragment().apply {}

        /**
         * The getter builds a new five-entry list on each access. Each entry holds the page image,
         * the dot indicator and the description string, and list order is page order.
         */
        val pageResources: List<Tutorial>
            get() = listOf(
                Tutorial(R.drawable.tutorial1, R.drawable.tutorial_dots1, R.string.tutorial_description1),
                Tutorial(R.drawable.tutorial2, R.drawable.tutorial_dots2, R.string.tutorial_description2),
                Tutorial(R.drawable.tutorial3, R.drawable.tutorial_dots3, R.string.tutorial_description3),
                Tutorial(R.drawable.tutorial4, R.drawable.tutorial_dots4, R.string.tutorial_description4),
                Tutorial(R.drawable.tutorial5, R.drawable.tutorial_dots5, R.string.tutorial_description5)
            )
    }
}
