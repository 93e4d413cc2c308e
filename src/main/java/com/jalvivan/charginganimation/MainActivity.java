/*
 * Inflates the main layout through data binding, feeds the pager inside the included layout from
 * TabAdapter, and ties the pager to the tab bar. Tab labels come from the main_tab_titles string
 * array, indexed by page position.
 */
package com.jalvivan.charginganimation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvivan.charginganimation.Adapter.TabAdapter;
import com.jalvivan.charginganimation.databinding.ActivityMainBinding;

/**
 * 主页面：首页、动画、铃声、我的 四个页面，底部标签切换
 */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ViewPager2 viewPager = mBinding.viewpagerHome.viewPager;
        // 页面内有横向滑动的控件，只用底部标签切换
        viewPager.setUserInputEnabled(false);
        // The adapter gets the activity's fragment manager and lifecycle, so its page fragments
        // follow the activity.
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), getLifecycle()));
        String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        // autoRefresh true relabels the tabs when the adapter's data changes, and smoothScroll
        // false makes a tap jump straight to its page. titles[position] throws
        // ArrayIndexOutOfBoundsException if the array has fewer titles than the adapter has pages.
        new TabLayoutMediator(mBinding.tabLayout, viewPager, true, false,
                (tab, position) -> tab.setText(titles[position])).attach();
    }
}
