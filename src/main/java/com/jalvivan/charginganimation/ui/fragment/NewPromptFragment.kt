/*
 * Shows three swipeable pages under a tab strip, with each tab's title and page type taken from
 * the same index of fragmentTitleList and typeList. For type 102, createFragment returns a
 * PromptFragment. For any other type, it builds a NewPromptSubFragment and passes the code as its
 * "Type" argument. TabLayoutMediator ties the tabs to the ViewPager2 and gives each tab a custom
 * view. A tab listener recolors the tab text when selection changes, and a page callback selects
 * the tab that matches the current page.
 */
package com.jalvivan.charginganimation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.charginganimation.R
import com.jalvivan.charginganimation.databinding.LayoutFragmentPromptBinding
import com.jalvivan.charginganimation.databinding.LayoutItemTabsBinding

/**
 * 提示
 */
class NewPromptFragment:Fragment() {

    /**
     * Inflated once on first access, so the views wired in initTab are the same ones returned from
     * onCreateView.
     */
    private val binding by lazy {
        LayoutFragmentPromptBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must run before the root is returned, since it attaches the adapter, mediator and
        // listeners to the binding's views.
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        // Gives a transparent status bar and lets content extend under it instead of being padded
        // below it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .init()
        initTab()
    }

    private fun initData() {

    }

    private fun initTab() {
        binding.apply {
            viewpage.adapter = object : FragmentStateAdapter(childFragmentManager,lifecycle) {
                // Each page index is also used to read typeList, so typeList needs at least as
                // many entries as there are titles.
                override fun getItemCount(): Int = fragmentTitleList.size

                override fun createFragment(position: Int): Fragment {
                    // PromptFragment is the type-102 list with the banner slot
                    if (typeList[position] == 102) return PromptFragment.newInstance()
                    //根据 position 动态创建 fragment
                    val fragment = NewPromptSubFragment()
                    // NewPromptSubFragment reads this in fetchList; position 0 sends 2987 and
                    // position 1 sends 2988.
                    fragment.arguments = Bundle().apply {
                        putInt("Type", typeList[position])
                    }
                    return fragment
                }
            }

            //联动 , 将TabLayout 和 ViewPager2 关联上
            TabLayoutMediator(tab, viewpage) { tab, position ->
                tab.customView = getTabView(position)
            }.attach() //必须要调用  .attach() 不然 不会显示数据项

            // Runs after attach() so the tab and its custom view exist; the listener only reacts
            // to later changes, so the first tab is colored here.
            updateTabTextView(tab.getTabAt(0),true)
            tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, false)
                }

                // Tapping the current tab changes nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // 添加一个页面选中切换的监听器
            binding.viewpage.registerOnPageChangeCallback(changeCallback)
        }
    }

    /**
     * A property initializer, so it exists from construction and is ready when initTab registers
     * it.
     */
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            //执行 TabLayout 的选中
            val tab = binding.tab.getTabAt(position)
            // Selecting the tab fires the listener above, which recolors the old and new tab
            // texts.
            tab?.select()
        }
    }

    /**
     * 新建item
     */
    private fun getTabView(currentPosition: Int): View {
        //1.拿到视图对象
        val tabBinding =
            LayoutItemTabsBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_item_tabs, null));
        //2.从集合中取出数据 设置TextView数据
        tabBinding.tvTabName.text = fragmentTitleList[currentPosition];

        // Inflated with a null parent; the tab supplies the layout parameters when it adopts the
        // view.
        return tabBinding.root
    }

    /**
     * The getter builds a new list on every access; its order sets the tab order.
     */
    private val fragmentTitleList: List<String>
        get() = mutableListOf("充电","断开","充满")

    private val typeList: List<Int>
        get() = mutableListOf(2987,2988,102)

    //更新 Tab  Text View 数据
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // A null tab, such as getTabAt beyond the last index, is ignored.
        tab?.let {
            val customView = it.customView
            customView?.apply {
                // Selected tabs use green_1 and all others white, so every change needs one call
                // with each flag.
                if (isSelect) {
                    // 获取 TextView 对象
                    val tabName = findViewById<TextView>(R.id.tv_tab_name)
                    tabName?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green_1
                        )
                    )
                } else {
                    // 获取 TextView 对象
                    val tabName = findViewById<TextView>(R.id.tv_tab_name)
                    tabName?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }

        }
    }
}
