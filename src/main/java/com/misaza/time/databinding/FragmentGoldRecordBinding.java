/*
 * Abstract binding for the fragment_gold_record layout. It holds the refresh footer, the included
 * status view binding, the RecyclerView and the SmartRefreshLayout as final fields, plus the bound
 * GoldRecordDetailViewModel. A concrete subclass supplies the field values through the protected
 * constructor and implements setViewModel. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_gold_record.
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
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGoldRecordBinding extends ViewDataBinding {

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  protected GoldRecordDetailViewModel mViewModel;
    @NonNull
    public final ClassicsFooter classicsFooter;
    /**
     * A nested binding for an included layout rather than a view, so its view is reached through
     * getRoot().
     */
    @NonNull
    public final MultipleStatusViewBinding commonEmpty;
    @NonNull
    public final RecyclerView postRecyclerview;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already found by the subclass.
     */
    protected FragmentGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClassicsFooter classicsFooter, MultipleStatusViewBinding commonEmpty
        , RecyclerView postRecyclerview, SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.commonEmpty = commonEmpty;
        this.postRecyclerview = postRecyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

  public abstract void setViewModel(@Nullable GoldRecordDetailViewModel viewModel);

  @Nullable
  public GoldRecordDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent.
   */
  @NonNull
  public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * view.
   */
  @NonNull
  public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldRecordBinding>inflateInternal(inflater, R.layout.fragment_gold_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldRecordBinding>inflateInternal(inflater, R.layout.fragment_gold_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_gold_record instead of inflating a new one.
   */
  public static FragmentGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoldRecordBinding)bind(component, view, R.layout.fragment_gold_record);
  }
}
