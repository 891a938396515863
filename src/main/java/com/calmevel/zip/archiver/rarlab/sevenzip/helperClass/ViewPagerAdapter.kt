/*
 * Supplies a ViewPager with fragments and tab titles registered in pairs by addFragment. The two
 * lists stay index-aligned, so position n gives the nth fragment and its title. Only the visible
 * fragment is resumed, because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.helperClass

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val fragmentTitleList: MutableList<String> = java.util.ArrayList()


    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]

    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Adds to both lists together to keep them aligned. Adding after the pager is showing needs
     * notifyDataSetChanged for it to appear.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }
}
