/*
 * Shows one service-introduction dialog on the home screen, picked by the navigation arguments.
 * The init block builds a fixed table that maps each ServiceType to a ServiceDialog holding an
 * icon, title, explanation, button image and click action. onCreateView finds the entry for the
 * serviceType argument and binds it into the layout. Each click action either opens a web page or
 * starts SubActivity at a destination, then records an analytics click and pops this dialog off
 * the navigation back stack. The view binding exists only between onCreateView and onDestroyView.
 */
package com.ellerix.card.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.SubActivity
import com.ellerix.card.databinding.DialogFragmentHomeBinding
import com.ellerix.card.extension.setOnSingleClickListener
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeDialogFragment : DialogFragment() {

    /**
     * Read lazily from the fragment's arguments on first access, so it is first used inside
     * onCreateView, not during construction.
     */
    private val args by navArgs<HomeDialogFragmentArgs>()

    private var _binding: DialogFragmentHomeBinding? = null
    /**
     * Throws NullPointerException if touched before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Assigned once per instance in init and never changed; every fragment instance gets its own
     * lambdas bound to itself.
     */
    private val serviceDialogMap: Map<ServiceType, ServiceDialog>

    /**
     * The lambdas are only stored here, not run; calling requireContext or findNavController
     * directly in init would throw, since a new fragment has no context yet.
     */
    init {
        val authenticationDialog = ServiceDialog(
            R.drawable.ic_authentication,
            R.string.home_dialog_personal_authentication,
            R.string.home_dialog_personal_authentication_text,
            R.drawable.btn_register,
        ) {
            // The login page opens through WebViewUtils with the hosting activity, and the
            // analytics event is recorded afterwards.
            WebViewUtils.openWeb(activity, "https://login.cardservice.example/wallet/action/direct/login/RW12DA1101")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_OVERLAY_CERTIFICATION)
            // Removes this dialog from the back stack once the chosen action has been started.
            findNavController().popBackStack()
        }
        val revoBeforeDialog = ServiceDialog(
            R.drawable.ic_change_payment_revo_first,
            R.string.home_dialog_revo_before,
            R.string.home_dialog_revo_before_text,
            R.drawable.btn_configure,
        ) {
            // Starts SubActivity at the given navigation destination, passing the host activity
            // cast to MainActivity.
            SubActivity.create(activity as MainActivity, R.id.navigation_revo_before_select)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_OVERLAY_BEFORE_REVO)
            findNavController().popBackStack()
        }
        val cashingDialog = ServiceDialog(
            R.drawable.ic_caching,
            R.string.home_dialog_caching,
            R.string.home_dialog_caching_text,
            R.drawable.btn_use,
        ) {
            WebViewUtils.openWeb(activity, "https://login.cardservice.example/wallet/action/direct/login/RW216A7101")
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_OVERLAY_CASHING)
            findNavController().popBackStack()
        }
        val notificationLatestDialog = ServiceDialog(
            R.drawable.ic_notification_latest,
            R.string.home_notification_latest,
            R.string.home_notification_latest_text,
            R.drawable.btn_configure,
        ) {
            // All three notification entries open the same settings destination; they differ only
            // in their texts, icon and analytics event.
            SubActivity.create(activity as MainActivity, R.id.navigation_notification_settings)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_OVERLAY_NEW_DETAIL_NOTIFY)
            findNavController().popBackStack()
        }
        val notificationBillingDialog = ServiceDialog(
            R.drawable.ic_notification_billing,
            R.string.home_notification_billing,
            R.string.home_notification_billing_text,
            R.drawable.btn_configure,
        ) {
            SubActivity.create(activity as MainActivity, R.id.navigation_notification_settings)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_OVERLAY_BILLING_AMOUNT_NOTIFY)
            findNavController().popBackStack()
        }
        val notificationPaymentDateDialog = ServiceDialog(
            R.drawable.ic_notification_paymentdate,
            R.string.home_notification_payment_date,
            R.string.home_notification_payment_date_text,
            R.drawable.btn_configure,
        ) {
            SubActivity.create(activity as MainActivity, R.id.navigation_notification_settings)
            AnalyticsUtil.recordClick(requireContext(), ClickEvents.HOME_OVERLAY_PAYMENT_DATE_NOTIFY)
            findNavController().popBackStack()
        }

        // Lookup table used by onCreateView; the CACHING key maps to cashingDialog.
        serviceDialogMap = mapOf(
            ServiceType.AUTHENTICATION to authenticationDialog,
            ServiceType.REVO_BEFORE to revoBeforeDialog,
            ServiceType.CACHING to cashingDialog,
            ServiceType.NOTIFICATION_LATEST to notificationLatestDialog,
            ServiceType.NOTIFICATION_BILLING to notificationBillingDialog,
            ServiceType.NOTIFICATION_PAYMENT_DATE to notificationPaymentDateDialog,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentHomeBinding.inflate(inflater, container, false)

        // Closing only pops the dialog and records no analytics event.
        binding.imageClose.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        // The tag image shows one of two states, taken from args.isConfigured.
        binding.imageSettingStateTag.setImageResource(if (args.isConfigured) R.drawable.ic_tag_setted else R.drawable.ic_tag_not_set)

        // Unknown service types fall back to the authentication dialog
        val serviceType = ServiceType.values().firstOrNull { it.value == args.serviceType } ?: ServiceType.AUTHENTICATION
        // The lookup is nullable; if the chosen type has no entry, the let block below is skipped
        // and the layout keeps the content it was inflated with.
        val serviceDialog = serviceDialogMap[serviceType]
        val context = requireContext()
        serviceDialog?.let {
            binding.imageIcon.setImageResource(it.iconImageId)
            binding.textTitle.text = context.getString(it.titleStringId)
            binding.textExplanation.text = context.getString(it.explanationStringId)
            binding.layoutBtn.setImageResource(it.btnImageId)
            // The action gets the clicked view; unlike the close image, this uses a plain click
            // listener.
            binding.layoutBtn.setOnClickListener { view -> it.onClick(view) }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _binding = null
    }
}
