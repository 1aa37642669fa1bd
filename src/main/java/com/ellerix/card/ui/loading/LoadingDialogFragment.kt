/*
 * Shows a loading dialog that can't be cancelled and whose indicator image steps through three
 * drawables once a second. A Timer thread fires each tick and posts the image change to the view's
 * UI thread, but only while a binding exists. onStop cancels the timer, and onDestroyView clears
 * the binding.
 */
package com.ellerix.card.ui.loading

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ellerix.card.R
import com.ellerix.card.databinding.DialogFragmentLoadingBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class LoadingDialogFragment : DialogFragment() {

    private var _binding: DialogFragmentLoadingBinding? = null
    private val binding
        get() = _binding!!

    private val timer = Timer()
    /**
     * Tracks the current step: 1 shows indicator2, 2 shows indicator3, and 3 shows indicator1 and
     * wraps back to 1.
     */
    private var currentIndicator = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogFragmentLoadingBinding.inflate(inflater, container, false)

        // Back presses and taps outside the dialog can't dismiss it, so only code can close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Cycles the loading indicator image once per second
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the timer's background thread, so it stops if the view is gone and hands
                // the work to the UI thread.
                val root = _binding?.root ?: return
                root.post {
                // Checks again here because the view can be destroyed between posting and running.
                val binding = _binding ?: return@post
                when (currentIndicator) {
                    1 -> {
                        binding.imgIndicator.setImageResource(R.drawable.indicator2)
                        currentIndicator++
                    }

                    2 -> {
                        binding.imgIndicator.setImageResource(R.drawable.indicator3)
                        currentIndicator++
                    }

                    3 -> {
                        binding.imgIndicator.setImageResource(R.drawable.indicator1)
                        currentIndicator = 1
                    }
                }
                }
            }
        }, 1000L, 1000L)

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
