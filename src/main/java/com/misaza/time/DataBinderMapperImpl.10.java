package com.misaza.time;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.time.databinding.ViewSquareVersionInfoLayoutBindingImpl;
import com.misaza.time.databinding.WeChatItemViewmodelBindingImpl;
import com.misaza.time.databinding.WelfareDailyItemViewmodelBBindingImpl;
import com.misaza.time.databinding.WelfareDailyItemViewmodelBindingImpl;
import com.misaza.time.databinding.WelfareDailyListBBindingImpl;
import com.misaza.time.databinding.WelfareDailyListBindingImpl;
import com.misaza.time.databinding.WelfareGrowthItemViewmodelBBindingImpl;
import com.misaza.time.databinding.WelfareGrowthItemViewmodelBindingImpl;
import com.misaza.time.databinding.WelfareItemSpaceBottomBindingImpl;
import com.misaza.time.databinding.WelfareLevelAndBannerBBindingImpl;
import com.misaza.time.databinding.WelfareLevelAndBannerBindingImpl;
import com.misaza.time.databinding.WelfareScrollTitleBBindingImpl;
import com.misaza.time.databinding.WelfareScrollTitleBindingImpl;
import com.misaza.time.databinding.WelfareShopListBBindingImpl;
import com.misaza.time.databinding.WelfareShopListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns layout ids into their generated ViewDataBinding classes. Each layout id maps to a 1-based
 * internal id, and getDataBinder dispatches on that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_3 = 3;
  private static final int LAYOUT_8 = 8;
  private static final int LAYOUT_4 = 4;
  private static final int LAYOUT_7 = 7;
  private static final int LAYOUT_6 = 6;
  private static final int BINDING_REVISION = 5;

  /**
   * The initial capacity of 365 matches the highest internal id handled here, so the table needn't
   * grow as it fills.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(365);

  // Builds the bindings for internal layout ids 351 to 400.
  private final ViewDataBinding buildBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case 351: {
        // The literal is the receiver of equals, so a null tag would fail the match instead of
        // throwing NullPointerException; a wrong tag throws IllegalArgumentException.
        if ("layout/view_square_version_info_layout_0".equals(tag)) {
          return new ViewSquareVersionInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_square_version_info_layout is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/we_chat_item_viewmodel_0".equals(tag)) {
          return new WeChatItemViewmodelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for we_chat_item_viewmodel is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/welfare_daily_item_viewmodel_0".equals(tag)) {
          return new WelfareDailyItemViewmodelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_daily_item_viewmodel is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/welfare_daily_item_viewmodel_b_0".equals(tag)) {
          return new WelfareDailyItemViewmodelBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_daily_item_viewmodel_b is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/welfare_daily_list_0".equals(tag)) {
          return new WelfareDailyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_daily_list is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/welfare_daily_list_b_0".equals(tag)) {
          return new WelfareDailyListBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_daily_list_b is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/welfare_growth_item_viewmodel_0".equals(tag)) {
          return new WelfareGrowthItemViewmodelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_growth_item_viewmodel is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/welfare_growth_item_viewmodel_b_0".equals(tag)) {
          return new WelfareGrowthItemViewmodelBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_growth_item_viewmodel_b is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/welfare_item_space_bottom_0".equals(tag)) {
          return new WelfareItemSpaceBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_item_space_bottom is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/welfare_level_and_banner_0".equals(tag)) {
          return new WelfareLevelAndBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_level_and_banner is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/welfare_level_and_banner_b_0".equals(tag)) {
          return new WelfareLevelAndBannerBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_level_and_banner_b is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/welfare_scroll_title_0".equals(tag)) {
          return new WelfareScrollTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_scroll_title is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/welfare_scroll_title_b_0".equals(tag)) {
          return new WelfareScrollTitleBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_scroll_title_b is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/welfare_shop_list_0".equals(tag)) {
          return new WelfareShopListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_shop_list is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/welfare_shop_list_b_0".equals(tag)) {
          return new WelfareShopListBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_shop_list_b is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 365.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below. The list holds mappers for
    // layouts compiled outside this package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.editor.DataBinderMapperImpl());
    result.add(new com.misaza.imagepicker.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
    result.add(new com.misaza.libraryim.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    result.add(new com.misaza.time.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.time.webeditor.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = BindingNameMap.namesById.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // SparseIntArray.get returns 0 for a key it doesn't hold, so only layouts registered in
    // layoutIdMap are bound; any other layoutId returns null.
    if(localizedLayoutId > 0) {
      // The tag carries the layout's name with a "_0" suffix, and each builder compares it with
      // that string before building.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of fifty.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return getLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLayoutBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return buildBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, but a null tag is answered with 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the "unknown layout" value, the same value layoutIdMap reports for a missing key;
    // checking for null first avoids unboxing a missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This method returns null on every path, and throws
      // only when the layout is registered and that tag is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {

    /**
     * Sized for the same 365 layouts as layoutIdMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(365);
  }
}
