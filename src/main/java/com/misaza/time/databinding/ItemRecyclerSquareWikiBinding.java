/*
 * Declares the views and the bindable item and click variables of the square wiki list item, plus
 * static entry points that inflate its layout or bind an existing view. Setting the two variables
 * is left to a subclass, and the getters only return the stored fields. The short inflate and bind
 * forms pass the default binding component to the deprecated forms, which do the work against the
 * item_recycler_square_wiki layout.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.userlogin.entity.WikiBean;

import unnamed.BindingCommand;

public abstract class ItemRecyclerSquareWikiBinding extends ViewDataBinding {
  @Bindable
  protected WikiBean itemData;

  @Bindable
  protected BindingCommand itemClick;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View topBgView;

  /**
   * The three views arrive already found from the inflated layout and stay fixed for the binding's
   * lifetime; _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ItemRecyclerSquareWikiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, TextView tvTitle, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivCover;
    this.titleView = tvTitle;
    this.topBgView = viewTopBg;
  }

  public abstract void setItemData(@Nullable WikiBean itemData);

  @Nullable
  public WikiBean getItemData() {
    return itemData;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return itemClick;
  }

  @NonNull
  public static ItemRecyclerSquareWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerSquareWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerSquareWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerSquareWikiBinding>inflateInternal(inflater, R.layout.item_recycler_square_wiki, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerSquareWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view is not added to any
    // group.
    return ViewDataBinding.<ItemRecyclerSquareWikiBinding>inflateInternal(inflater, R.layout.item_recycler_square_wiki, null, false, component);
  }

  public static ItemRecyclerSquareWikiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerSquareWikiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this view against the item_recycler_square_wiki layout id, and
    // the result is cast to this type.
    return (ItemRecyclerSquareWikiBinding)bind(component, view, R.layout.item_recycler_square_wiki);
  }
}
