/*
 * Robolectric checks that the generated binding classes of several modules inflate their layouts.
 * The first test reaches each view binding's static inflate through reflection and requires a root
 * view. The second inflates layout ids through DataBindingUtil and requires exactly the generated
 * Impl class paired with each id by array index. Both tests share one inflater themed with
 * AppTheme.
 */
package com.example.customcontrollibs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.databinding.ContainerLayoutBinding;
import com.example.customcontrollibs.databinding.CustomChannelViewBinding;
import com.example.customcontrollibs.databinding.ImageTopViewBinding;
import com.example.customcontrollibs.databinding.IntPutNumViewBinding;
import com.example.customcontrollibs.databinding.ItemMenuLayoutBinding;
import com.example.customcontrollibs.databinding.ItemShowCommentBinding;
import com.example.customcontrollibs.databinding.ItmeSildeActionBinding;
import com.example.customcontrollibs.databinding.LayoutItemTabBinding;
import com.example.customcontrollibs.databinding.NavigationTabLayoutBinding;
import com.example.customcontrollibs.databinding.SelectorBinding;
import com.jalvivan.charginganimation.databinding.AnimationFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.DancingFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.MakeFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.McoolFragmentBindingImpl;
import com.wellemex.libpagemanager.databinding.PagerEmptyBindingImpl;
import com.wellemex.libpagemanager.databinding.PagerErrorBindingImpl;
import com.wellemex.libpagemanager.databinding.PagerLoadingBindingImpl;
import com.wellemex.librecyclerview.databinding.FootRefreshRecyclerviewBindingImpl;
import com.wellemex.librecyclerview.databinding.ItemEmptyBindingImpl;
import com.wellemex.librecyclerview.databinding.ViewRecyclerviewRefreshLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControlBindingsTest {

    /**
     * Wrapping the application in AppTheme gives the layouts' theme attribute references a theme
     * to resolve against.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.jalvivan.charginganimation.R.style.AppTheme));

    /** Each view binding finds every view it names (bind throws on a missing one). */
    @Test
    public void controlBindingsInflateTheirLayouts() throws Exception {
        // Each class listed here must have a static inflate(LayoutInflater), or getMethod throws
        // NoSuchMethodException and the test fails.
        Class<?>[] bindings = {ContainerLayoutBinding.class, CustomChannelViewBinding.class, ImageTopViewBinding.class,
                IntPutNumViewBinding.class, ItemMenuLayoutBinding.class, ItemShowCommentBinding.class,
                ItmeSildeActionBinding.class, LayoutItemTabBinding.class, NavigationTabLayoutBinding.class,
                SelectorBinding.class};
        for (Class<?> type : bindings) {
            // invoke gets null as its target because inflate is static; the cast holds because
            // generated view bindings implement ViewBinding.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The class name is the failure message, so the report names the layout that failed.
            assertNotNull(type.getSimpleName(), binding.getRoot());
        }
    }

    /** Data-binding layouts resolve through DataBindingUtil's mappers to their Impl classes. */
    @Test
    public void dataBindingLayoutsInflateThroughTheMappers() {
        // Parallel to impls below: entry i of both arrays must describe the same layout, so the
        // two lists must change together.
        int[] layouts = {com.wellemex.libpagemanager.R.layout.pager_loading,
                com.wellemex.libpagemanager.R.layout.pager_empty,
                com.wellemex.libpagemanager.R.layout.pager_error,
                com.wellemex.librecyclerview.R.layout.foot_refresh_recyclerview,
                com.wellemex.librecyclerview.R.layout.item_empty,
                com.wellemex.librecyclerview.R.layout.view_recyclerview_refresh_layout,
                com.jalvivan.charginganimation.R.layout.animation_fragment,
                com.jalvivan.charginganimation.R.layout.dancing_fragment,
                com.jalvivan.charginganimation.R.layout.make_fragment,
                com.jalvivan.charginganimation.R.layout.mcool_fragment};
        Class<?>[] impls = {PagerLoadingBindingImpl.class, PagerEmptyBindingImpl.class, PagerErrorBindingImpl.class,
                FootRefreshRecyclerviewBindingImpl.class, ItemEmptyBindingImpl.class,
                ViewRecyclerviewRefreshLayoutBindingImpl.class, AnimationFragmentBindingImpl.class,
                DancingFragmentBindingImpl.class, MakeFragmentBindingImpl.class, McoolFragmentBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            // With no parent and attachToRoot false, only inflation and mapper lookup are
            // exercised; the result is null when no mapper knows the layout, and the next assert
            // then reports the expected Impl's name.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertNotNull(impls[i].getSimpleName(), binding);
            // Comparing classes checks that the mapper chose this exact Impl, not just some
            // binding for the layout.
            assertSame(impls[i], binding.getClass());
        }
    }
}
