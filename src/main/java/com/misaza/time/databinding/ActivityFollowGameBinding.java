/*
 * Declares the typed binding for the activity_follow_game layout. It has public final fields for
 * the container, recycler list, bottom text, spacer and title image, plus two bindable variables:
 * a recycler adapter and a FollowGameViewModel. The setters are abstract, so a subclass decides
 * how each variable triggers rebinding, while the getters return the stored fields. The short
 * inflate and bind overloads fill in the default binding component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.FollowGameViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityFollowGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loginContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final ImageView titleImage;

  /**
   * Stored by setAdapter and returned by getAdapter; null until set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Stored by setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected FollowGameViewModel mViewModel;

  /**
   * Views are assigned once here; the fields are final, so they stay fixed for the binding's life.
   */
  protected ActivityFollowGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loginContentLayout, RecyclerView recyclerView, TextView bottomText,
      Space spaceView, ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContentLayout = loginContentLayout;
    this.recyclerView = recyclerView;
    this.bottomText = bottomText;
    this.spaceView = spaceView;
    this.titleImage = titleImage;
  }

  /**
   * Implementations must store the value in mAdapter for getAdapter to return it.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FollowGameViewModel viewModel);

  @Nullable
  public FollowGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFollowGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies
    // layout params.
    return ViewDataBinding.<ActivityFollowGameBinding>inflateInternal(inflater, R.layout.activity_follow_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowGameBinding>inflateInternal(inflater, R.layout.activity_follow_game, null, false, component);
  }

  public static ActivityFollowGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_follow_game.
    return (ActivityFollowGameBinding)bind(component, view, R.layout.activity_follow_game);
  }
}
