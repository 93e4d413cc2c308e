/*
 * Resolves the three data-bound layouts of this module: foot_refresh_recyclerview, item_empty and
 * view_recyclerview_refresh_layout. A view's layout id is first turned into a small local
 * constant, and its tag is then checked before the matching binding implementation is built.
 * getLayoutId runs the other way, from a tag string back to a layout resource id.
 * convertBrIdToString turns binding variable ids into names. collectDependencies lists the mappers
 * of the libraries this module uses, so that layouts from those libraries can be resolved as well.
 */
package com.wellemex.librecyclerview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellemex.librecyclerview.databinding.FootRefreshRecyclerviewBindingImpl;
import com.wellemex.librecyclerview.databinding.ItemEmptyBindingImpl;
import com.wellemex.librecyclerview.databinding.ViewRecyclerviewRefreshLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an unknown key, so the local constants start at 1 and 0 means
   * not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  private static final int LAYOUT_FOOTREFRESHRECYCLERVIEW = 1;

  private static final int LAYOUT_ITEMEMPTY = 2;

  private static final int LAYOUT_VIEWRECYCLERVIEWREFRESHLAYOUT = 3;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_refresh_recyclerview, LAYOUT_FOOTREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recyclerview_refresh_layout, LAYOUT_VIEWRECYCLERVIEWREFRESHLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // For example, R.layout.item_empty gives 2, and the view's tag must then be exactly
    // "layout/item_empty_0" or an IllegalArgumentException is thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts is expected to carry its layout tag, so a missing tag
      // fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOOTREFRESHRECYCLERVIEW: {
          if ("layout/foot_refresh_recyclerview_0".equals(tag)) {
            return new FootRefreshRecyclerviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for foot_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLERVIEWREFRESHLAYOUT: {
          if ("layout/view_recyclerview_refresh_layout_0".equals(tag)) {
            return new ViewRecyclerviewRefreshLayoutBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recyclerview_refresh_layout is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not found in the lookup fall through to null, which leaves them to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even after the tag check, this overload returns null for every layout id, because no case
    // here builds a binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libloading.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0, "_all", stands for every variable; ids 1 to 6 are the variable names used by the
      // bindings these mappers cover.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemData");
      sKeys.put(2, "itemPosition");
      sKeys.put(3, "loadingText");
      sKeys.put(4, "presenter");
      sKeys.put(5, "status");
      sKeys.put(6, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys must match the tag strings compared in getDataBinder, or getLayoutId and
      // getDataBinder would disagree about a view.
      sKeys.put("layout/foot_refresh_recyclerview_0", com.wellemex.librecyclerview.R.layout.foot_refresh_recyclerview);
      sKeys.put("layout/item_empty_0", com.wellemex.librecyclerview.R.layout.item_empty);
      sKeys.put("layout/view_recyclerview_refresh_layout_0", com.wellemex.librecyclerview.R.layout.view_recyclerview_refresh_layout);
    }
  }
}
