/*
 * Declares the dress draw record screen's binding: final references to its refresh footer, the
 * included status-view binding, the recycler list and the refresh layout, plus the view model that
 * a subclass stores through setViewModel. The inflate and bind factories resolve to
 * R.layout.fragment_dress_draw_record, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordDetailViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDressDrawRecordBinding extends ViewDataBinding {

  @NonNull
  public final ClassicsFooter refreshFooter;

  /**
   * The binding of an included layout, so the included layout's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final MultipleStatusViewBinding commonEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected DressDrawRecordDetailViewModel mViewModel;

  /**
   * Stores each view once; _localFieldCount sizes the observable slots the subclass will register.
   */
  protected FragmentDressDrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter refreshFooter, MultipleStatusViewBinding commonEmpty,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshFooter = refreshFooter;
    this.commonEmpty = commonEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable DressDrawRecordDetailViewModel viewModel);

  @Nullable
  public DressDrawRecordDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDressDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDressDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDressDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout params, and attachToParent also adds the root
    // to that parent.
    return ViewDataBinding.<FragmentDressDrawRecordBinding>inflateInternal(inflater, R.layout.fragment_dress_draw_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDressDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDressDrawRecordBinding>inflateInternal(inflater, R.layout.fragment_dress_draw_record, null, false, component);
  }

  public static FragmentDressDrawRecordBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which holds because the layout id is fixed to
    // fragment_dress_draw_record.
    return (FragmentDressDrawRecordBinding)bind(component, view, R.layout.fragment_dress_draw_record);
  }
}
