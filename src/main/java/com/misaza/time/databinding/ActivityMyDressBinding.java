/*
 * Declares the typed view handles and two bindable variables, a RecyclerView adapter and a
 * MyDressViewModel, for the activity_my_dress layout. Static inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind with that layout id. The setters are abstract, so a
 * subclass stores the values in mAdapter and mViewModel, which the getters return. Every view
 * field is final and set once in the constructor, so an instance always refers to the same views.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.view.CustomTabLayout;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.libpag.PAGImageView;

public abstract class ActivityMyDressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cardviewComment;

  @NonNull
  public final CardView cardviewPost;

  @NonNull
  public final TextView commentDesc;

  @NonNull
  public final ImageView commentFrame;

  @NonNull
  public final ImageView commentHead;

  @NonNull
  public final TextView commentName;

  /**
   * The comment card has both a plain ImageView and a PAGImageView for its frame and for its
   * pendant; the head and post areas repeat the same pairs.
   */
  @NonNull
  public final PAGImageView commentPagFrame;

  @NonNull
  public final PAGImageView commentPagPendant;

  @NonNull
  public final ImageView commentPendant;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView commentbg;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView headFrame;

  @NonNull
  public final PAGImageView headPagFrame;

  @NonNull
  public final PAGImageView headPagPendant;

  @NonNull
  public final ImageView headPendant;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageView headbg;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Binding of the included layout, held as its own binding object rather than as separate views.
   */
  @NonNull
  public final DialogBottomWearBinding include;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView myDress;

  @NonNull
  public final TextView postDesc;

  @NonNull
  public final ImageView postFrame;

  @NonNull
  public final ImageView postHead;

  @NonNull
  public final TextView postName;

  @NonNull
  public final PAGImageView postPagFrame;

  @NonNull
  public final PAGImageView postPagPendant;

  @NonNull
  public final ImageView postPendant;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView postbg;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWidget;

  /**
   * The outermost RelativeLayout, taken from slot 0 by the subclass; it is separate from the
   * constructor's _root argument, which goes to the base class.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topComment;

  @NonNull
  public final RelativeLayout topHead;

  @NonNull
  public final RelativeLayout topPost;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Same pattern as mAdapter: set through setViewModel and read back through getViewModel.
   */
  @Bindable
  protected MyDressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses; each view
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityMyDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CardView cardviewComment, CardView cardviewPost, TextView commentDesc,
      ImageView commentFrame, ImageView commentHead, TextView commentName,
      PAGImageView commentPagFrame, PAGImageView commentPagPendant, ImageView commentPendant,
      TextView commentText, ImageView commentbg, ImageView gradient, ImageView headFrame,
      PAGImageView headPagFrame, PAGImageView headPagPendant, ImageView headPendant,
      TextView headText, ImageView headbg, DialogBottomWearBinding include, ImageView ivHeadImg,
      ImageView myDress, TextView postDesc, ImageView postFrame, ImageView postHead,
      TextView postName, PAGImageView postPagFrame, PAGImageView postPagPendant,
      ImageView postPendant, TextView postText, TextView postTime, TextView postTitle,
      ImageView postbg, RelativeLayout rlComment, RelativeLayout rlContent, RelativeLayout rlHead,
      RelativeLayout rlPost, RelativeLayout rlTitle, RelativeLayout rlWidget,
      RelativeLayout root, CustomTabLayout tabs, TextView title, RelativeLayout topComment,
      RelativeLayout topHead, RelativeLayout topPost, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cardviewComment = cardviewComment;
    this.cardviewPost = cardviewPost;
    this.commentDesc = commentDesc;
    this.commentFrame = commentFrame;
    this.commentHead = commentHead;
    this.commentName = commentName;
    this.commentPagFrame = commentPagFrame;
    this.commentPagPendant = commentPagPendant;
    this.commentPendant = commentPendant;
    this.commentText = commentText;
    this.commentbg = commentbg;
    this.gradient = gradient;
    this.headFrame = headFrame;
    this.headPagFrame = headPagFrame;
    this.headPagPendant = headPagPendant;
    this.headPendant = headPendant;
    this.headText = headText;
    this.headbg = headbg;
    this.include = include;
    this.ivHeadImg = ivHeadImg;
    this.myDress = myDress;
    this.postDesc = postDesc;
    this.postFrame = postFrame;
    this.postHead = postHead;
    this.postName = postName;
    this.postPagFrame = postPagFrame;
    this.postPagPendant = postPagPendant;
    this.postPendant = postPendant;
    this.postText = postText;
    this.postTime = postTime;
    this.postTitle = postTitle;
    this.postbg = postbg;
    this.rlComment = rlComment;
    this.rlContent = rlContent;
    this.rlHead = rlHead;
    this.rlPost = rlPost;
    this.rlTitle = rlTitle;
    this.rlWidget = rlWidget;
    this.root = root;
    this.tabs = tabs;
    this.title = title;
    this.topComment = topComment;
    this.topHead = topHead;
    this.topPost = topPost;
    this.viewPager = viewPager;
  }

  /**
   * Implementations decide whether setting the model marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyDressViewModel viewModel);

  @Nullable
  public MyDressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component and no parent, so the returned view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the layout params come from root, and attachToRoot true adds the view to it at
   * once.
   */
  @NonNull
  public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is passed unchanged to inflateInternal together with the
   * activity_my_dress layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDressBinding>inflateInternal(inflater, R.layout.activity_my_dress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDressBinding>inflateInternal(inflater, R.layout.activity_my_dress, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_my_dress, using the default component.
   */
  public static ActivityMyDressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects which binding class is built, which is what makes the
    // cast hold.
    return (ActivityMyDressBinding)bind(component, view, R.layout.activity_my_dress);
  }
}
