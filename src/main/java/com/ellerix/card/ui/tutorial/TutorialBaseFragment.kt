/*
 * Shows one tutorial page. onCreateView inflates the layout, then onViewCreated reads the page
 * index from the arguments and fills the image, dot indicator and text from the matching
 * TutorialFragment.pageResources entry.
 */
package com.ellerix.card.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellerix.card.databinding.FragmentTutorialBaseBinding

/**
 * Viewpagerとコンテント表示領域を持ったFragment
 *
 * @constructor Create empty Tutorial base fragment
 */
open class TutorialBaseFragment : Fragment() {

    private var _binding: FragmentTutorialBaseBinding? = null
    /**
     * Non-null accessor, valid only once onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTutorialBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to page 0 when arguments are absent or lack the key; an index outside
        // pageResources makes setTutorialPage throw.
        val position = arguments?.getInt(TutorialAdapter.positionKey) ?: 0
        setTutorialPage(position)
    }

    private fun setTutorialPage(position: Int) {
        val pageResources = TutorialFragment.pageResources
        binding.tuImg.setImageResource(pageResources[position].imageId)
        binding.tuDot.setImageResource(pageResources[position].dotsImageId)
        binding.tuText.text = requireContext().getString(pageResources[position].textStringId)
    }
}
