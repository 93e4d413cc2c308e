/*
 * Maps this module's layout resources to their data-binding classes: a layout id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked
 * against the expected "layout/<name>_0" string before the matching binding class is built.
 * getLayoutId goes the other way, from such a tag back to the resource id, and convertBrIdToString
 * turns binding-variable ids into their names. Layouts outside the tables give null or 0 rather
 * than an error, and collectDependencies returns the mappers of the modules this one builds on.
 * Every table is static, filled once in a static initializer and only read afterwards.
 */
package com.galtalio.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityPhoneLoginBindingImpl;
import com.galtalio.module_user.databinding.ActivityVipBindingImpl;
import com.galtalio.module_user.databinding.ItemGoodsBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityBindBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityCancelBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityForgetBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityLoginBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityRegisterBindingImpl;
import com.galtalio.module_user.databinding.LayoutNewVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the nine layouts start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 is kept free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYPHONELOGIN = 1;

  private static final int LAYOUT_ACTIVITYVIP = 2;

  private static final int LAYOUT_ITEMGOODS = 3;

  private static final int LAYOUT_LAYOUTACTIVITYBIND = 4;

  private static final int LAYOUT_LAYOUTACTIVITYCANCEL = 5;

  private static final int LAYOUT_LAYOUTACTIVITYFORGET = 6;

  private static final int LAYOUT_LAYOUTACTIVITYLOGIN = 7;

  private static final int LAYOUT_LAYOUTACTIVITYREGISTER = 8;

  private static final int LAYOUT_LAYOUTNEWVIP = 9;

  /**
   * Keys are R.layout ids and values the local numbers above; the 9 is only an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_bind, LAYOUT_LAYOUTACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_cancel, LAYOUT_LAYOUTACTIVITYCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_forget, LAYOUT_LAYOUTACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_login, LAYOUT_LAYOUTACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_register, LAYOUT_LAYOUTACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_vip, LAYOUT_LAYOUTNEWVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id belonging to another module finds no entry and yields 0, so the block is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout on an untagged view fails with
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          // Example: an item_goods view (local number 3) must carry the tag "layout/item_goods_0";
          // any other tag reaches the throw below. Every case follows this pattern with its own
          // layout name and binding class.
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYBIND: {
          if ("layout/layout_activity_bind_0".equals(tag)) {
            return new LayoutActivityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYCANCEL: {
          if ("layout/layout_activity_cancel_0".equals(tag)) {
            return new LayoutActivityCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYFORGET: {
          if ("layout/layout_activity_forget_0".equals(tag)) {
            return new LayoutActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYLOGIN: {
          if ("layout/layout_activity_login_0".equals(tag)) {
            return new LayoutActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYREGISTER: {
          if ("layout/layout_activity_register_0".equals(tag)) {
            return new LayoutActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWVIP: {
          if ("layout/layout_new_vip_0".equals(tag)) {
            return new LayoutNewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array gives null; for a known
   * layout only the first view's tag is checked, throwing when it is missing, and the result is
   * still null, so none of the nine layouts here yields a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0; for example
    // "layout/item_goods_0" gives R.layout.item_goods while "layout/item_goods_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.customcontrollibs.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table is filled when sKeys is first used; index 0 is "_all" and indexes 1
   * to 8 are the variable names in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "status");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is exactly the tag string expected there
   * for the same layout, so a change to one side must be mirrored on the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/layout_activity_bind_0", R.layout.layout_activity_bind);
      sKeys.put("layout/layout_activity_cancel_0", R.layout.layout_activity_cancel);
      sKeys.put("layout/layout_activity_forget_0", R.layout.layout_activity_forget);
      sKeys.put("layout/layout_activity_login_0", R.layout.layout_activity_login);
      sKeys.put("layout/layout_activity_register_0", R.layout.layout_activity_register);
      sKeys.put("layout/layout_new_vip_0", R.layout.layout_new_vip);
    }
  }
}
