/*
 * Shows the gallery pages as swipeable tabs. The activity inflates animation_fragment, gives its
 * ViewPager2 a FragmentStateAdapter with one fragment per entry in TITLES, and links the TabLayout
 * to the pager with TabLayoutMediator. Tab text and page content match by position.
 */
package com.jalvivan.charginganimation.ui.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvivan.charginganimation.Base.Baseactivty;
import com.jalvivan.charginganimation.databinding.AnimationFragmentBinding;

/**
 * The wallpaper galleries as the tabs of animation_fragment (TabLayout over ViewPager2).
 */
public class GalleryActivity extends Baseactivty {
    /**
     * The order must match the switch in createFragment, because position i uses TITLES[i] as its
     * tab label.
     */
    private static final String[] TITLES = {"酷炫", "情侣", "摇滚", "文字", "动漫", "星空", "收藏"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationFragmentBinding binding = AnimationFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FragmentStateAdapter tied to this activity, so pages follow its lifecycle and may be
        // recreated on demand.
        binding.vp2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each call returns a new instance; positions 0 to 5 map to the first six pages.
                switch (position) {
                    case 0: return new McoolGallery();
                    case 1: return new LoversPageGallery();
                    case 2: return new RockPageGallery();
                    case 3: return new TextFragmentGallery();
                    case 4: return new AnimePageGallery();
                    case 5: return new StarPageGallery();
                    // Position 6, the last title, falls through to the favorites page.
                    default: return new FavoritesListGallery();
                }
            }

            @Override
            public int getItemCount() {
                // The page count comes from TITLES, so adding a title also needs a matching case.
                return TITLES.length;
            }
        });
        // Seven tabs may not fit the screen width, so the tab row scrolls.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // attach() runs after setAdapter, because the mediator reads the adapter's count to build
        // the tabs.
        new TabLayoutMediator(binding.tabLayout, binding.vp2, (tab, position) -> tab.setText(TITLES[position])).attach();
    }
}
