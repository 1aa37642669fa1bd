/*
 * Runs the notification settings screen: it binds the layout to its view model and reacts to the
 * view model's messages. Those messages show or hide the progress bar, route connection errors,
 * open the system notification settings, and record analytics for switch taps. Each resume asks
 * the view model whether notifications are enabled, and a true result triggers a data fetch. Top
 * and bottom image banners appear or hide depending on the karte data. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.ellerix.card.ui.notification_settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.ellerix.card.R
import com.ellerix.card.data.notification_setting.PushNotificationInfo
import com.ellerix.card.databinding.FragmentNotificationSettingsBinding
import com.ellerix.card.extension.safeNavigate
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel.Message
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LayoutUtil
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NotificationSettingsFragment : Fragment() {

    /**
     * Holds the binding only while the view exists; it is nulled in onDestroyView so the fragment
     * does not keep a destroyed view hierarchy.
     */
    private var _binding: FragmentNotificationSettingsBinding? = null

    /**
     * Throws if read outside the view's lifetime, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner lets LiveData expressions in the layout update while this
        // fragment is active.
        _binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false).apply {
            viewModel = this@NotificationSettingsFragment.viewModel
            lifecycleOwner = this@NotificationSettingsFragment
        }

        // The flow is collected in the view lifecycle scope, so collection is cancelled when the
        // view is destroyed and onMessage stops touching the binding.
        viewModel.message
            .onEach(::onMessage)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A fetch happens only on a true value; a false value leaves the screen without loading
        // data.
        viewModel.areNotificationsEnabled.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.fetchNotificationData()
            }
        }
        // Starts the karte request first; the observer below receives the value whenever it is
        // posted.
        viewModel.checkKarteForNotificationSetting()
        viewModel.karteForNotificationSetting.observe(viewLifecycleOwner) {
            // A null karte object and a null top entry both hide the top banner.
            val top = it?.karteNotificationSettingTop
            if (top == null) {
                binding.layoutKarteNotificationSettingTop.root.visibility = View.GONE
            } else {
                binding.layoutKarteNotificationSettingTop.root.visibility = View.VISIBLE
                val imageView = binding.layoutKarteNotificationSettingTop.root.findViewById<ImageView>(R.id.image_karte)
                // The top banner takes top margins, while the bottom banner below takes vertical
                // margins.
                imageView.layoutParams  = LayoutUtil.setKarteTopMargins(imageView)
                val imgValue = top.imgValue
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(imgValue).target(imageView).build()
                )
                // The listener captures this top entry, so a later banner value registers a new
                // listener with its own link.
                imageView.setOnClickListener {
                    val linkUrlValue = top.linkUrlValue
                    WebViewUtils.openWeb(activity, linkUrlValue)
                }
            }

            // The bottom banner is handled independently of the top one, so either can show alone.
            val bottom = it?.karteNotificationSettingBottom
            if (bottom == null) {
                binding.layoutKarteNotificationSettingBottom.root.visibility = View.GONE
            } else {
                binding.layoutKarteNotificationSettingBottom.root.visibility = View.VISIBLE
                val imageView = binding.layoutKarteNotificationSettingBottom.root.findViewById<ImageView>(R.id.image_karte)
                imageView.layoutParams  = LayoutUtil.setKarteVerticalMargins(imageView)
                val imgValue = bottom.imgValue
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(imgValue).target(imageView).build()
                )
                imageView.setOnClickListener {
                    val linkUrlValue = bottom.linkUrlValue
                    WebViewUtils.openWeb(activity, linkUrlValue)
                }
            }

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the system screen opened by
        // goAndroidNotification, so a change made there is checked again.
        viewModel.checkNotificationsEnabled(requireActivity().applicationContext)
    }
    
    private fun onMessage(message: Message) {
        when (message) {
            Message.ConnectionConnecting -> connectionConnecting()
            Message.ConnectionSuccess -> connectionSuccess()
            Message.ConnectionError -> connectionError()
            Message.AndroidNotification -> goAndroidNotification()
            is Message.ClickEvent ->
                clickEvent(message.checkedValue,message.notificationType)
        }
    }

    private fun connectionConnecting() {
        binding.progressBar.root.visibility = View.VISIBLE
    }

    private fun connectionSuccess() {
        binding.progressBar.root.visibility = View.GONE
    }

    /**
     * Maps the connection's error code and response to a category. Session expiry shows an alert,
     * and network and system errors open the error screen. A common error navigates only when its
     * args are non-null, and any other category does nothing.
     */
    private fun connectionError() {
        val cmtManager = viewModel.connection
        when (ConnectionStateUtil.errorHandling(cmtManager.errorCode, cmtManager.errorResponse)) {
            ErrorNavigation.SessionExpire ->
                ConnectionStateUtil.alertSessionExpireSubActivity(context, activity)
            ErrorNavigation.NetworkError ->
                goErrorView(cmtManager.createNetworkErrorArg())
            ErrorNavigation.SystemError ->
                goErrorView(cmtManager.createSystemErrorArg())
            ErrorNavigation.CommonError ->
                cmtManager.createCommonErrorArgs()?.let { goErrorView(it) }
            else -> {}
        }
    }

    private fun goAndroidNotification() {
        AnalyticsUtil.recordClick(requireContext(), ClickEvents.PUSH_SETTING)
        val intent = Intent()
        // NEW_TASK is set on the intent that leaves the app for the system settings.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // This string is the action of Settings.ACTION_APP_NOTIFICATION_SETTINGS; the package
        // extra picks which app's page opens.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext()?.packageName)
        startActivity(intent)
    }

    /**
     * Records PUSH_ON only when the switch was turned on, then one event for each known type, with
     * nothing for other types.
     */
    private fun clickEvent(checkedValue: Boolean, notificationType: NotificationType) {

        if (checkedValue) {
            AnalyticsUtil.recordClick(requireContext(), null, ClickEvents.PUSH_ON)
        }

        val context = requireContext()
        when (notificationType) {
            NotificationType.NewDetail ->
                AnalyticsUtil.recordClick(
                    context,
                    ClickEvents.PUSH_NEW_ITEM
                )
            NotificationType.BillingAmount ->
                AnalyticsUtil.recordClick(
                    context,
                    ClickEvents.PUSH_BILLING_AMOUNT
                )
            NotificationType.PaymentDate ->
                AnalyticsUtil.recordClick(
                    context,
                    ClickEvents.PUSH_BILLING_DATE
                )
            NotificationType.Campaign ->
                AnalyticsUtil.recordClick(
                    context,
                    ClickEvents.PUSH_CAMPAIGN
                )
            else -> { }
        }

        // The campaign record is skipped while pushNotificationInfo is still null, for example
        // before fetchNotificationData has filled it.
        val info: PushNotificationInfo? = viewModel.pushNotificationInfo.value
        info?.let {
            AnalyticsUtil.recordClickOnCampaignNotification(
                context,
                it,
                notificationType
            )
        }
    }

    private fun goErrorView(errorArgs: ErrorArgs) {
        // Passes the error args to the error destination through the generated directions.
        findNavController().safeNavigate(
            NotificationSettingsFragmentDirections.actionToNavigationError(
                errorArgs
            )
        )
    }
}
