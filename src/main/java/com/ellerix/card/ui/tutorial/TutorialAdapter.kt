/*
 * Supplies ViewPager2 with one TutorialBaseFragment per entry in TutorialFragment.pageResources,
 * passing only the page index in the arguments so each page looks up its own resources.
 */
package com.ellerix.card.ui.tutorial

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPage2 Adapter
 *
 * @param parentFragment Fragment
 */

class TutorialAdapter(
    parentFragment: Fragment
) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int = TutorialFragment.pageResources.size

    override fun createFragment(position: Int): Fragment {
        return TutorialBaseFragment().apply {
            arguments = Bundle().apply {
                // Read back under the same key in TutorialBaseFragment.onViewCreated.
                putInt(positionKey, position)
            }
        }
    }

    companion object {
        // Argument中で引渡しに使用するキー文言
        const val positionKey = "PositionKey"
    }

}
