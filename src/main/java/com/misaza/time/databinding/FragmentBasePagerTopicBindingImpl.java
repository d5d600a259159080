/*
 * Concrete binding for the topic pager layout. It collects the root and the 18 id'd views in a
 * single mapping pass, hands them to the parent constructor and tracks pending work in mDirtyFlags
 * under the instance lock. Because no view takes a value from the view model, setViewModel only
 * stores it and a binding pass has nothing to apply.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;

public class FragmentBasePagerTopicBindingImpl extends FragmentBasePagerTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so ids
   * take slots 1 to 18 and the array needs 19 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_icon, 1);
    sViewsWithIds.put(R.id.background_top_color_view_top, 2);
    sViewsWithIds.put(R.id.background_top_color_view_bottom, 3);
    sViewsWithIds.put(R.id.top_iv_back, 4);
    sViewsWithIds.put(R.id.app_bar_layout, 5);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
    sViewsWithIds.put(R.id.head_layout, 7);
    sViewsWithIds.put(R.id.icon_url, 8);
    sViewsWithIds.put(R.id.topicName, 9);
    sViewsWithIds.put(R.id.topicDesc, 10);
    sViewsWithIds.put(R.id.bottom_space, 11);
    sViewsWithIds.put(R.id.tool_bar, 12);
    sViewsWithIds.put(R.id.iv_back, 13);
    sViewsWithIds.put(R.id.toolbar_topic_icon, 14);
    sViewsWithIds.put(R.id.toolbar_topic_name, 15);
    sViewsWithIds.put(R.id.tabs, 16);
    sViewsWithIds.put(R.id.viewPager, 17);
    sViewsWithIds.put(R.id.onIconPublishClick, 18);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings has to build the array inside the this(...) call, since that call must come first;
   * e.g. R.id.app_bar_layout is slot 5, so bindings[5] becomes appBarLayout.
   */
  public FragmentBasePagerTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentBasePagerTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no listeners are registered, so onFieldChange has nothing to react to and
    // returns false.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (ImageView) bindings[1]
        , (View) bindings[3]
        , (View) bindings[2]
        , (Space) bindings[11]
        , (CollapsingToolbarLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[13]
        , (ImageView) bindings[18]
        , (SlidingTabLayout) bindings[16]
        , (Toolbar) bindings[12]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (ImageView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (ViewPager) bindings[17]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done, then setRootTag attaches this binding to
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules a first, empty, binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the only variable id accepted; any other id returns false so callers can tell the
    // variable does not belong to this layout.
    if (31 == variableId) {
      setViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseViewModel ViewModel) {
    // Only stores the value: it sets no dirty bit and does not call requestRebind, since no view
    // reads it.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; only the pending state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
