/*
 * Maps basiclib's two tagged layouts to their binding classes. For a layout id and a root view,
 * getDataBinder checks the view's tag against "layout/<name>_0" and builds the matching binding,
 * and getLayoutId runs the same match from tag to id. Variable ids are named through a sparse
 * array that is filled when the nested holder is first used. The base adapters' mapper is listed
 * as the one dependency.
 */
package com.misaza.basiclib;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.basiclib.databinding.ActivityWebBindingImpl;
import com.misaza.basiclib.databinding.LayoutToolbarBindingImpl;
import java.util.Collections;
import java.util.List;

/** The data binding compiler's mapper for basiclib's data-bound layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id matching neither layout falls through to null, meaning this mapper has no
    // binding for it.
    if (layoutId == R.layout.activity_web) {
      Object tag = view.getTag();
      // An untagged root throws instead of returning null, because without a tag the variant can't
      // be checked.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the "_0" variant is accepted, so a tag such as "layout/activity_web_1" reaches the
      // IllegalArgumentException below.
      if ("layout/activity_web_0".equals(tag)) {
        return new ActivityWebBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_toolbar) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/layout_toolbar_0".equals(tag)) {
        return new LayoutToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view overload answers null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_web_0".equals(tag)) {
      return R.layout.activity_web;
    }
    // Any other tag gives 0; a null tag does too, without throwing, since equals is called on the
    // literal.
    return "layout/layout_toolbar_0".equals(tag) ? R.layout.layout_toolbar : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not one of the three stored.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new dependency instance is built on each call.
    return Collections.<DataBinderMapper>singletonList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.toolbarViewModel, "toolbarViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
