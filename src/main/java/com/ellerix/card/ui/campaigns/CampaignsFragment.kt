/*
 * Hosts the campaign tabs in a ViewPager2. The adapter builds the progress page at position 0 and
 * the entered page at any other position. TabLayoutMediator names each tab from tabTitles. The
 * page count also comes from tabTitles, so a new tab needs both a new title and a new branch in
 * createFragment.
 */
package com.ellerix.card.ui.campaigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ellerix.card.R
import com.ellerix.card.databinding.FragmentCampaignsBinding

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

/**
 * Campaigns tab: hosts the in-progress and the entered campaign lists as pages of one pager.
 */
@AndroidEntryPoint
class CampaignsFragment : Fragment() {

    private var _binding: FragmentCampaignsBinding? = null
    private val binding get() = _binding!!

    private val tabTitles = listOf(R.string.campaigns_tab_progress, R.string.campaigns_tab_entered)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCampaignsBinding.inflate(inflater, container, false)

        // The adapter is bound to this fragment, so the pages are child fragments that follow its
        // lifecycle.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            // Any position other than 0 gives the entered page; with two titles, only position 1
            // reaches it.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) CampaignsProgressFragment() else CampaignsEnteredFragment()
        }
        // attach() must run after the pager has its adapter; the mediator then creates one tab per
        // page and labels it by index into tabTitles.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the pager and tabs alive after
        // the view is gone.
        _binding = null
    }
}
