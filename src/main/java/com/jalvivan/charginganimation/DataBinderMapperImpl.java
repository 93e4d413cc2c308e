/*
 * Maps this module's 18 layout resource ids to their binding classes, and back. getDataBinder
 * turns a layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns BR field ids into their names, and collectDependencies lists the
 * mappers of the library modules to consult alongside this one. The lookup table, the switch and
 * the tag table all describe the same set of layouts and must be changed together.
 */
package com.jalvivan.charginganimation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.databinding.ActivityLauncherBindingImpl;
import com.jalvivan.charginganimation.databinding.ActivityMainBindingImpl;
import com.jalvivan.charginganimation.databinding.AnimationFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.DancingFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.FragemntChoicePageBindingImpl;
import com.jalvivan.charginganimation.databinding.FragmentHomePageBindingImpl;
import com.jalvivan.charginganimation.databinding.FragmentMinePageBindingImpl;
import com.jalvivan.charginganimation.databinding.LayoutActivityAnimationBindingImpl;
import com.jalvivan.charginganimation.databinding.LayoutFragmentNewAnimationBindingImpl;
import com.jalvivan.charginganimation.databinding.LayoutFragmentPersonalBindingImpl;
import com.jalvivan.charginganimation.databinding.LayoutFragmentPromptBindingImpl;
import com.jalvivan.charginganimation.databinding.LayoutFragmentPromptSubBindingImpl;
import com.jalvivan.charginganimation.databinding.LayoutItemTabsBindingImpl;
import com.jalvivan.charginganimation.databinding.MakeFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.McoolFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.PersonalCenterFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.PromptFragmentBindingImpl;
import com.jalvivan.charginganimation.databinding.ViewpagerHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ANIMATIONFRAGMENT = 3;

  private static final int LAYOUT_DANCINGFRAGMENT = 4;

  private static final int LAYOUT_FRAGEMNTCHOICEPAGE = 5;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 6;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 7;

  private static final int LAYOUT_LAYOUTACTIVITYANIMATION = 8;

  private static final int LAYOUT_LAYOUTFRAGMENTNEWANIMATION = 9;

  private static final int LAYOUT_LAYOUTFRAGMENTPERSONAL = 10;

  private static final int LAYOUT_LAYOUTFRAGMENTPROMPT = 11;

  private static final int LAYOUT_LAYOUTFRAGMENTPROMPTSUB = 12;

  private static final int LAYOUT_LAYOUTITEMTABS = 13;

  private static final int LAYOUT_MAKEFRAGMENT = 14;

  private static final int LAYOUT_MCOOLFRAGMENT = 15;

  private static final int LAYOUT_PERSONALCENTERFRAGMENT = 16;

  private static final int LAYOUT_PROMPTFRAGMENT = 17;

  private static final int LAYOUT_VIEWPAGERHOME = 18;

  /**
   * Keyed by R.layout id with the local constants above as values; the capacity 18 is the number
   * of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once when the class is initialized; after that both getDataBinder overloads only read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animation_fragment, LAYOUT_ANIMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dancing_fragment, LAYOUT_DANCINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_choice_page, LAYOUT_FRAGEMNTCHOICEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_animation, LAYOUT_LAYOUTACTIVITYANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_new_animation, LAYOUT_LAYOUTFRAGMENTNEWANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_personal, LAYOUT_LAYOUTFRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_prompt, LAYOUT_LAYOUTFRAGMENTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_prompt_sub, LAYOUT_LAYOUTFRAGMENTPROMPTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_tabs, LAYOUT_LAYOUTITEMTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_fragment, LAYOUT_MAKEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mcool_fragment, LAYOUT_MCOOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_center_fragment, LAYOUT_PERSONALCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_fragment, LAYOUT_PROMPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_home, LAYOUT_VIEWPAGERHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole block so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before a case is chosen, so a listed layout whose root view has no tag
      // fails with RuntimeException whichever case it would take.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string. For example, layoutId R.layout.make_fragment
      // gives local id 14, the tag must equal "layout/make_fragment_0", and a
      // MakeFragmentBindingImpl is returned. Any other tag, even one belonging to another listed
      // layout, throws IllegalArgumentException naming make_fragment.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // Calling equals on the literal accepts a tag of any type; a tag that is not a String
          // simply fails the match and leads to the exception.
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ANIMATIONFRAGMENT: {
          if("layout/animation_fragment_0".equals(tag)) {
            return new AnimationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for animation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DANCINGFRAGMENT: {
          if("layout/dancing_fragment_0".equals(tag)) {
            return new DancingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dancing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMNTCHOICEPAGE: {
          if("layout/fragemnt_choice_page_0".equals(tag)) {
            return new FragemntChoicePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_choice_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYANIMATION: {
          if("layout/layout_activity_animation_0".equals(tag)) {
            return new LayoutActivityAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTNEWANIMATION: {
          if("layout/layout_fragment_new_animation_0".equals(tag)) {
            return new LayoutFragmentNewAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_new_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTPERSONAL: {
          if("layout/layout_fragment_personal_0".equals(tag)) {
            return new LayoutFragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTPROMPT: {
          if("layout/layout_fragment_prompt_0".equals(tag)) {
            return new LayoutFragmentPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTPROMPTSUB: {
          if("layout/layout_fragment_prompt_sub_0".equals(tag)) {
            return new LayoutFragmentPromptSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_prompt_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTABS: {
          if("layout/layout_item_tabs_0".equals(tag)) {
            return new LayoutItemTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEFRAGMENT: {
          if("layout/make_fragment_0".equals(tag)) {
            return new MakeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOOLFRAGMENT: {
          if("layout/mcool_fragment_0".equals(tag)) {
            return new McoolFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mcool_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCENTERFRAGMENT: {
          if("layout/personal_center_fragment_0".equals(tag)) {
            return new PersonalCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_center_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMPTFRAGMENT: {
          if("layout/prompt_fragment_0".equals(tag)) {
            return new PromptFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prompt_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERHOME: {
          if("layout/viewpager_home_0".equals(tag)) {
            return new ViewpagerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every listed id
    // either returns a binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only when the layout is listed in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No listed layout is built from several root views here, so this overload returns null
    // whenever it does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string. For example, "layout/viewpager_home_0" gives
    // R.layout.viewpager_home, while a tag not in the table gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8, so an unknown BR id yields null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 10 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each call creates fresh mapper instances; the list keeps them in the order they are added
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.customcontrollibs.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.galtalio.module_user.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first reads it;
   * keys 0 to 8 repeat the BR constants and must stay in step with them.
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
   * The reverse of the switch's tag checks: every tag accepted in getDataBinder maps to its
   * R.layout id. Like InnerBrLookup, it is built on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/animation_fragment_0", R.layout.animation_fragment);
      sKeys.put("layout/dancing_fragment_0", R.layout.dancing_fragment);
      sKeys.put("layout/fragemnt_choice_page_0", R.layout.fragemnt_choice_page);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_page_0", R.layout.fragment_mine_page);
      sKeys.put("layout/layout_activity_animation_0", R.layout.layout_activity_animation);
      sKeys.put("layout/layout_fragment_new_animation_0", R.layout.layout_fragment_new_animation);
      sKeys.put("layout/layout_fragment_personal_0", R.layout.layout_fragment_personal);
      sKeys.put("layout/layout_fragment_prompt_0", R.layout.layout_fragment_prompt);
      sKeys.put("layout/layout_fragment_prompt_sub_0", R.layout.layout_fragment_prompt_sub);
      sKeys.put("layout/layout_item_tabs_0", R.layout.layout_item_tabs);
      sKeys.put("layout/make_fragment_0", R.layout.make_fragment);
      sKeys.put("layout/mcool_fragment_0", R.layout.mcool_fragment);
      sKeys.put("layout/personal_center_fragment_0", R.layout.personal_center_fragment);
      sKeys.put("layout/prompt_fragment_0", R.layout.prompt_fragment);
      sKeys.put("layout/viewpager_home_0", R.layout.viewpager_home);
    }
  }
}
