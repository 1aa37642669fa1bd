/*
 * Builds the card's main menu screen: it inflates the view binding, fills two service-card rows
 * from a fixed list depending on whether the user is an owner, and wires each menu row and card to
 * open a web page or start a SubActivity at a navigation destination, logging many taps through
 * AnalyticsUtil. MenusViewModel supplies isOwner and isTemporary, which are read once while the
 * views are built, and karteForMenu, which is observed to show or hide two banner slots. The
 * binding exists only between onCreateView and onDestroyView, and every helper that touches it
 * relies on being called inside that window.
 */
package com.ellerix.card.ui.menus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.data.AupayData
import com.ellerix.card.databinding.FragmentMenusBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.CustomerInfoUtils
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenusFragment : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment stops holding the view tree while it sits on
     * the back stack; all reads go through binding.
     */
    private var _binding: FragmentMenusBinding? = null
    private lateinit var viewModel: MenusViewModel

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding or after
     * onDestroyView clears it, so use it only inside the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * Order matters: createCardContentList picks entries by index 0 to 4, so inserting or moving
     * an entry changes which cards appear in each row. createContent reads the third constructor
     * argument as isTemporaryMembersClickable, and only the first entry passes true, so it alone
     * stays tappable for temporary members.
     */
    private val serviceCardList = listOf(
        ServiceCard(
            R.drawable.menu_credit_limit,
            R.string.menu_credit_limit,
            true
        ) {
            WebViewUtils.openWeb(
                activity,
                "https://login.card-issuer.example/wallet/action/direct/login/RW213A3401"
            )
            // Each card's lambda opens its page first and then records its click event; the lambda
            // receives the tapped view but does not use it.
            AnalyticsUtil.recordClick(requireContext(), karte = ClickEvents.MENU_AVAILABLE_AMOUNT)
        },
        ServiceCard(
            R.drawable.menu_authentication,
            R.string.menu_authentication,
            false
        ) {
            WebViewUtils.openWeb(
                activity,
                "https://login.card-issuer.example/wallet/action/direct/login/RW12DA1101"
            )
            AnalyticsUtil.recordClick(requireContext(), karte = ClickEvents.MENU_CERTIFICATION)
        },
        ServiceCard(
            R.drawable.menu_caching,
            R.string.menu_caching,
            false
        ) {
            WebViewUtils.openWeb(
                activity,
                "https://login.card-issuer.example/wallet/action/direct/login/RW216A7101"
            )
            AnalyticsUtil.recordClick(requireContext(), karte = ClickEvents.MENU_CASHING)
        },
        ServiceCard(
            R.drawable.menu_card_entry,
            R.string.menu_card_apply,
            false
        ) {
            WebViewUtils.openWeb(
                activity,
                "https://login.card-issuer.example/wallet/action/direct/login/RW12EA1101"
            )
            AnalyticsUtil.recordClick(requireContext(), karte = ClickEvents.MENU_CARD)
        },
        ServiceCard(
            R.drawable.menu_utility_bills,
            R.string.menu_utility_bills,
            false
        ) {
            WebViewUtils.openWeb(
                activity,
                "https://login.card-issuer.example/wallet/action/direct/login/RW12EA2101"
            )
            AnalyticsUtil.recordClick(requireContext(), karte = ClickEvents.MENU_PUBLIC_FEE)
        }

    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same MenusViewModel instance is returned if the view is
        // recreated while the fragment lives.
        viewModel = ViewModelProvider(this)[MenusViewModel::class.java]

        // Must be assigned before createCardContentList runs and before the observer fires, since
        // both go through binding; attachToParent is false because the returned root is handed
        // back to the fragment manager rather than added here.
        _binding = FragmentMenusBinding.inflate(inflater, container, false)

        /**
         * カードメニューの項目を生成
         */
        createCardContentList()

        /**
         * カルテ取得
         */
        viewModel.checkKarteForMenu()
        // カルテ値設定（対象制御）
        viewModel.karteForMenu.observe(viewLifecycleOwner) { menu ->
            val karteMenuTop = menu?.karteMenuTop
            // A null menu or a null top entry hides the slot. The observer can fire again with new
            // data, so visibility is set in both branches and can switch back and forth.
            if (karteMenuTop == null) {
                binding.layoutKarteMenuTop.root.visibility = View.GONE
            } else {
                binding.layoutKarteMenuTop.root.visibility = View.VISIBLE
                // image_karte is looked up inside each included layout's root, so the top and
                // bottom slots get their own ImageView even though they share the id.
                val imageView = binding.layoutKarteMenuTop.root.findViewById<ImageView>(R.id.image_karte)
                // The top slot uses setKarteTopMargins while the bottom slot uses
                // setKarteVerticalMargins; the returned params replace the view's current ones.
                val layoutParams = LayoutUtil.setKarteTopMargins(imageView)
                imageView.layoutParams = layoutParams
                val imgValue = karteMenuTop.imgValue
                // Coil loads imgValue asynchronously into the view. Each emission enqueues a fresh
                // request and replaces the click listener, so a tap opens the link from the latest
                // banner data.
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(imgValue).target(imageView).build()
                )
                imageView.setOnClickListener {
                    WebViewUtils.openWeb(activity, karteMenuTop.linkUrlValue)
                }
            }
            // Handled independently of the top slot, so one banner can show while the other is
            // hidden.
            val karteMenuBottom = menu?.karteMenuBottom
            if (karteMenuBottom == null) {
                binding.layoutKarteMenuBottom.root.visibility = View.GONE
            } else {
                binding.layoutKarteMenuBottom.root.visibility = View.VISIBLE
                val imageView = binding.layoutKarteMenuBottom.root.findViewById<ImageView>(R.id.image_karte)
                val layoutParams = LayoutUtil.setKarteVerticalMargins(imageView)
                imageView.layoutParams = layoutParams
                val imgValue = karteMenuBottom.imgValue
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(imgValue).target(imageView).build()
                )
                imageView.setOnClickListener {
                    WebViewUtils.openWeb(activity, karteMenuBottom.linkUrlValue)
                }
            }
        }
        /**
         * 問い合わせ
         */
        binding.layoutContact.setOnSingleClickListener {
            // Contact, FAQ, security and customer info rows only open a page and record no click
            // event, unlike the guide and service rows.
            WebViewUtils.openWeb(activity, "https://www.card-issuer.example/support/")
        }

        /**
         * よくあるご質問
         */
        binding.layoutFaq.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.card-issuer.example/support/contact/")
        }

        /**
         * セキュリティ
         */
        binding.layoutSecurity.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.card-issuer.example/support/security/")
        }

        /**
         * 使い方ガイド
         */
        binding.layoutHowToUse.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.card-issuer.example/r/app004/")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.MENU_HOWTO)
        }

        /**
         * 登録情報
         */
        binding.layoutCustomerInfo.setOnSingleClickListener {
            WebViewUtils.openWeb(
                activity,
                "https://login.card-issuer.example/wallet/action/direct/login/RW121A1102"
            )
        }

        /**
         * 口座設定
         */
        if (viewModel.isOwner) {
            // Account settings are offered only to owners; for others the row is set to GONE, so
            // it takes no space in the layout.
            binding.layoutBankAccount.visibility = View.VISIBLE
            binding.layoutBankAccount.setOnSingleClickListener {
                WebViewUtils.openWeb(
                    activity,
                    "https://login.card-issuer.example/wallet/action/direct/login/RW117A1201"
                )
            }
        } else {
            binding.layoutBankAccount.visibility = View.GONE
        }

        /**
         * メール通知設定
         */
        binding.layoutMailNotificationSettings.setOnSingleClickListener {
            WebViewUtils.openWeb(
                activity,
                "https://login.card-issuer.example/wallet/action/direct/login/RW122A1101"
            )
        }

        /**
         * 通知設定
         */
        binding.layoutNotificationSetting.setOnSingleClickListener {
            // The cast requires the host activity to be MainActivity; under any other host, or
            // when activity is null, it throws.
            SubActivity.create(activity as MainActivity, R.id.navigation_notification_settings)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.MENU_NOTIFY_SETTING)
        }

        /**
         * ログイン方法
         */
        binding.layoutLoginMethod.setOnSingleClickListener {
            SubActivity.create(activity as MainActivity, R.id.navigation_login_setting)
            AnalyticsUtil.recordClick(requireContext(),ClickEvents.MENU_LOGIN_SETTING)
        }
        /**
         * アプリ情報
         */
        binding.layoutAppInfo.setOnSingleClickListener {
            SubActivity.create(activity as MainActivity, R.id.navigation_app_info)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.MENU_APP_INFO)
        }
        /**
         * auPAYアプリへ遷移
         */
        binding.layoutAuPayApp.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://wallet.pay-service.example/contents/sp/app/launch_app.html")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.MENU_AUPAY_APP)
        }
        /**
         * 関連サービス
         */
        binding.layoutAuFinancialServices.setOnSingleClickListener {
            WebViewUtils.openWeb(activity, "https://www.finance-group.example/service_list")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.MENU_RELATED_SERVICES)
        }
        /**
         * バージョン表示
         */
        binding.textVersion.text = context?.getString(R.string.menu_ver, "1.0.8")
        return binding.root
    }

    /**
     * デバッグ用：入力されたaccountIdを設定
     */
    private fun setDebugAccountId(
        accountIdText: EditText,
        rootView: View,
        view: View?,
        rootView2: View
    ) {
        // The typed text is read once and used both for setCustomerInfo and as idToken; the toast
        // then reads AupayData.accountId back rather than echoing the typed text.
        val accountId = accountIdText.text.toString()
        CustomerInfoUtils.setCustomerInfo(accountId, accountId)
        AupayData.idToken = accountId
        Toast.makeText(
            rootView.context,
            "accountId:${AupayData.accountId}を設定しました",
            Toast.LENGTH_LONG
        ).show()
        accountIdText.text.clear()

        // Navigation to the app top happens only when the debug switch found under rootView is
        // checked and a non-null view is supplied; otherwise the new id takes effect without
        // leaving the menu.
        val navigationSwitch = rootView.findViewById<Switch>(R.id.debug_navigation_switch)
        if (navigationSwitch.isChecked && view != null) {
            view.findNavController()?.navigate(
                MenusFragmentDirections.navigationMenuToNavigationAppTop()
            )
        }
    }

    /**
     * onPause also runs when the app goes to the background while this menu is showing. The
     * destination check keeps the scroll position in that case and resets it to the top only when
     * another destination has replaced the menu.
     */
    override fun onPause() {
        super.onPause()

        // MenusFragmentがbackStackにあるのにスクロール位置を記憶させない処理
        if (findNavController().currentDestination?.id != R.id.navigation_menus) {
            binding.menusBaseView.scrollTo(0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later access through binding throws instead of reaching
        // destroyed views.
        _binding = null
    }

    /**
     * Owners get entries 0, 1 and 2 in the first row and entries 3 and 4 plus an invisible filler
     * in the second, so each row receives three views. Other users get entries 1, 3 and 4 in the
     * first row, and the second row and payment method section are hidden. The rows are filled
     * with addView only, so this relies on running once per freshly inflated binding.
     */
    private fun createCardContentList() {
        val root = binding.root.context

        val inflater = LayoutInflater.from(root)
        if (viewModel.isOwner) {
            binding.layoutRowServices2.visibility = View.VISIBLE

            binding.layoutPaymentMethod.visibility = View.VISIBLE
            // 利用可能額
            binding.layoutRowServices1.addView(
                createContent(serviceCardList[0], inflater, binding.layoutRowServices1)
            )
            // 本人認証
            binding.layoutRowServices1.addView(
                createContent(serviceCardList[1], inflater, binding.layoutRowServices1)
            )
            // キャッシング
            binding.layoutRowServices1.addView(
                createContent(serviceCardList[2], inflater, binding.layoutRowServices1)
            )
            // カード申込
            binding.layoutRowServices2.addView(
                createContent(serviceCardList[3], inflater, binding.layoutRowServices2)
            )
            // 公共料金
            binding.layoutRowServices2.addView(
                createContent(serviceCardList[4], inflater, binding.layoutRowServices2)
            )

            // ダミー項目
            binding.layoutRowServices2.addView(
                createContentDummy(
                    inflater,
                    binding.layoutRowServices2,
                )
            )
        } else {
            binding.layoutRowServices2.visibility = View.GONE
            binding.layoutPaymentMethod.visibility = View.GONE

            // 本人認証
            binding.layoutRowServices1.addView(
                createContent(serviceCardList[1], inflater, binding.layoutRowServices1)
            )
            // カード申込
            binding.layoutRowServices1.addView(
                createContent(serviceCardList[3], inflater, binding.layoutRowServices1)
            )
            // 公共料金
            binding.layoutRowServices1.addView(
                createContent(serviceCardList[4], inflater, binding.layoutRowServices1)
            )
        }

        // 各カードにクリックイベントの設定
        if (viewModel.isTemporary) {
            // 仮会員
            binding.viewCardRevoBeforeDisabled.visibility = View.VISIBLE // 見た目だけグレーアウト用
            // With isClickable false the overlay does not consume taps, and no listener is
            // attached to the three cards in this branch, so temporary members see them grayed out
            // and tapping starts nothing.
            binding.viewCardRevoBeforeDisabled.isClickable = false // クリックさせない
            binding.viewCardRevoLaterDisabled.visibility = View.VISIBLE
            binding.viewCardRevoLaterDisabled.isClickable = false
            binding.viewCardInstLaterDisabled.visibility = View.VISIBLE
            binding.viewCardInstLaterDisabled.isClickable = false
        } else {
            // 本会員
            binding.viewCardRevoBeforeDisabled.visibility = View.GONE

            // Full members get listeners on all three cards, and each overlay is set to GONE so it
            // neither shows nor covers its card.
            binding.cardRevoBefore.setOnSingleClickListener {
                SubActivity.create(activity as MainActivity, R.id.navigation_revo_before_select)
                AnalyticsUtil.recordClick(requireContext(), karte = ClickEvents.MENU_BEFORE_REVO)
            }

            binding.viewCardRevoLaterDisabled.visibility = View.GONE
            binding.cardRevoLater.setOnSingleClickListener {
                val args = RevoLaterIndividualSelectArgs()
                SubActivity.create(
                    activity as MainActivity,
                    R.id.navigation_revo_later_individual_select,
                    args
                )
                // Unlike the service cards, these two calls pass the same ClickEvents constant in
                // two argument positions.
                AnalyticsUtil.recordClick(requireContext(),ClickEvents.MENU_AFTER_REVO,ClickEvents.MENU_AFTER_REVO)
            }
            binding.viewCardInstLaterDisabled.visibility = View.GONE
            binding.cardInstLater.setOnSingleClickListener {
                val args = InstLaterSelectArgs()
                SubActivity.create(
                    activity as MainActivity,
                    R.id.navigation_inst_later_select,
                    args
                )
                AnalyticsUtil.recordClick(requireContext(),ClickEvents.MENU_SPLIT,ClickEvents.MENU_SPLIT)
            }
        }
    }

    /**
     * Inflates one service card without attaching it, so the caller's addView decides its
     * position. A card is disabled only when its flag is false and the user is temporary. For a
     * temporary member, entry 1 is grayed out and unclickable while entry 0 stays live. For a full
     * member, every card gets its click handler.
     */
    private fun createContent(
        cardInfo: ServiceCard,
        inflater: LayoutInflater,
        container: ViewGroup,
    ): View {
        val cardContentLayout = inflater.inflate(
            R.layout.fragment_menu_service_card,
            container,
            false
        )
        val image = cardContentLayout.findViewById<ImageView>(R.id.image_card)
        val disabledView = cardContentLayout.findViewById<View>(R.id.view_card_disabled)    // 見た目だけグレーアウト用

        image.setImageResource(cardInfo.imageId)

        if (cardInfo.isTemporaryMembersClickable.not() && viewModel.isTemporary) {
            // 仮会員
            disabledView.visibility = View.VISIBLE
            // setOnClickListener marks a view clickable even when given null, so isClickable is
            // set to false afterwards; swapping these two lines would leave the card consuming
            // taps.
            cardContentLayout.setOnClickListener(null) // クリックに反応させない
            cardContentLayout.isClickable = false
        } else {
            // 本会員
            disabledView.visibility = View.GONE // 見た目だけグレーアウトを出さない

            // The stored onClick receives the tapped card view, which is passed through unchanged.
            cardContentLayout.setOnSingleClickListener {
                cardInfo.onClick(it)
            }
        }
        return cardContentLayout
    }

    /**
     * Uses the same layout as a real card, so the filler takes a card's footprint. INVISIBLE keeps
     * that space, whereas GONE would remove it from layout and leave the owner's second row with
     * two slots.
     */
    private fun createContentDummy(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): View {
        val cardContentLayout = inflater.inflate(
            R.layout.fragment_menu_service_card,
            container,
            false
        )
        cardContentLayout.visibility = View.INVISIBLE // ダミーをINVISIBLE

        return cardContentLayout
    }
}
