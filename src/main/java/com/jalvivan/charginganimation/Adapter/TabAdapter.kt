/*
 * ViewPager2 adapter with four pages, each built from one fragment class. The order of the list
 * sets the tab order. createFragment instantiates the class at that position by reflection, so
 * every call creates a new fragment.
 */
package com.jalvivan.charginganimation.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvivan.charginganimation.ui.fragment.AnimationFragment
import com.jalvivan.charginganimation.ui.fragment.HomePageFragment
import com.jalvivan.charginganimation.ui.fragment.MinePageFragment
import com.jalvivan.charginganimation.ui.fragment.NewPromptFragment

class TabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private var fragments: MutableList<Class<out Fragment>> = mutableListOf()

    init {
        fragments.add(HomePageFragment::class.java)
        fragments.add(AnimationFragment::class.java)
        fragments.add(NewPromptFragment::class.java)
        fragments.add(MinePageFragment::class.java)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // newInstance needs a public no-argument constructor on each fragment class, and a
        // position outside 0..3 throws IndexOutOfBoundsException.
        return fragments[position].newInstance()
    }
}
