/*
 * Data-binding mapper for the page-state module, which maps its three page-state layouts to their
 * binding classes. A layout resource id is first turned into a small local index, then the root
 * view's tag is checked before the matching binding is built. getLayoutId runs the other way, from
 * tag text to resource id. Layouts this module does not own give null or 0, so the runtime can try
 * the mappers listed in collectDependencies.
 */
package com.wellemex.libpagemanager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libpagemanager.databinding.PagerEmptyBindingImpl;
import com.wellemex.libpagemanager.databinding.PagerErrorBindingImpl;
import com.wellemex.libpagemanager.databinding.PagerLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the page-state layouts (loading, empty, error) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * not from this module.
   */
  private static final int LAYOUT_PAGEREMPTY = 1;

  private static final int LAYOUT_PAGERERROR = 2;

  private static final int LAYOUT_PAGERLOADING = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_empty, LAYOUT_PAGEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_error, LAYOUT_PAGERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_loading, LAYOUT_PAGERLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is what the check uses, so a view inflated without it is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAGEREMPTY: {
          // The tag must match exactly; a pager_empty view whose tag has any other text throws
          // instead of getting a binding.
          if ("layout/pager_empty_0".equals(tag)) {
            return new PagerEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERERROR: {
          if ("layout/pager_error_0".equals(tag)) {
            return new PagerErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_error is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERLOADING: {
          if ("layout/pager_loading_0".equals(tag)) {
            return new PagerLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a multi-root form, so the view-array lookup always misses.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/pager_error_0" gives R.layout.pager_error, and any unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adding the loading module's mapper lets bindings from that module be resolved through this
    // chain too.
    result.add(new com.wellemex.libloading.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, this map is built only on the first getLayoutId call that reaches it,
   * not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/pager_empty_0", R.layout.pager_empty);
      sKeys.put("layout/pager_error_0", R.layout.pager_error);
      sKeys.put("layout/pager_loading_0", R.layout.pager_loading);
    }
  }
}
