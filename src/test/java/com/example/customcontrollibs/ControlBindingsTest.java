package com.example.customcontrollibs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.example.customcontrollibs.databinding.SelectorBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControlBindingsTest {

    @Test
    public void bindingsInflateTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        SelectorBinding selector = SelectorBinding.inflate(inflater);
        assertNotNull(selector.ivIcon);
        assertSame(selector.getRoot(), selector.ivSelector.getParent());
    }
}
