/*
 * Binds one profile menu row to a ProfileMenuItemViewModel. The item bean supplies icon, title,
 * lottery icon URL and a new-game flag; redDotVisibility drives the dress tag; clickCommand
 * handles taps on the row. Two observables use listener slots 0 and 1 with dirty bits 0x1 and 0x2,
 * the view model has bit 0x4, and a full refresh has bit 0x8. Changes set bits under the lock and
 * request a rebind; executeBindings takes and clears them and updates only the views whose masks
 * match. The title's text style is applied only on a full refresh.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class MineItemViewmodelBindingImpl extends MineItemViewmodelBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // space_view is located by its id rather than by a tag and is placed at index 6, after the
      // six tagged views at 0 to 5. That is why mapBindings is sized 7.
      sIncludes = null;
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.space_view, 6);
  }
  // views
  @NonNull
  private final android.widget.ImageView ivNewGameTag;
  @NonNull
  private final android.widget.ImageView ivDressTag;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
  @NonNull
  private final android.widget.TextView tvTitle;

  public MineItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MineItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two listener slots: 0 for redDotVisibility and 1 for item. Only itemIv, ivLottery and
      // spaceView are public superclass fields; the other views are private here.
      super(bindingComponent, root, 2
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[2]
          , (androidx.legacy.widget.Space) bindings[6]
          );
      // Tags are cleared on the tagged views only; spaceView, found by id, is left as it is.
      this.itemIv.setTag(null);
      this.ivLottery.setTag(null);
      this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.constraintRoot.setTag(null);
      this.ivNewGameTag = (android.widget.ImageView) bindings[3];
      this.ivNewGameTag.setTag(null);
      this.ivDressTag = (android.widget.ImageView) bindings[4];
      this.ivDressTag.setTag(null);
      this.tvTitle = (android.widget.TextView) bindings[5];
      this.tvTitle.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x8L;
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
      if (31 == variableId) {
          setViewModel((com.misaza.time.profile.ui.viewmodel.ProfileMenuItemViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.ProfileMenuItemViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(31);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeViewModelIsShowDressVibilty((androidx.databinding.ObservableInt) object, fieldId);
          case 1 :
              return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.profile.entity.BottomItemBean>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeViewModelIsShowDressVibilty(androidx.databinding.ObservableInt ViewModelIsShowDressVibilty, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.profile.entity.BottomItemBean> ViewModelEntity, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      // Copying and clearing under the lock means a change that arrives during binding schedules
      // another pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String viewModelEntityTitle = null;
      androidx.databinding.ObservableInt viewModelIsShowDressVibilty = null;
      int ivLotteryVisibility = 0;
      androidx.databinding.ObservableField<com.misaza.time.profile.entity.BottomItemBean> viewModelEntity = null;
      int viewModelIsShowDressVibiltyGet = 0;
      java.lang.String viewModelEntityLotteryIconUrl = null;
      BindingCommand viewModelClickCommand = null;
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEntityIsShowNewGet = false;
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEntityIsShowNew = false;
      com.misaza.time.profile.ui.viewmodel.ProfileMenuItemViewModel viewModel = this.viewModel;
      int ivNewGameTagVisibility = 0;
      android.graphics.drawable.Drawable viewModelEntityDrawable = null;
      com.misaza.time.profile.entity.BottomItemBean viewModelEntityGetValue = null;
      boolean showLotteryIcon = false;

      // 0xf covers bits 0 to 3; bits 4 to 7 are set only on the local copy below. Example:
      // replacing the item leaves 0x2; 0x2 & 0xe is nonzero while 0x2 & 0xd is zero, so only the
      // item-driven views update.
      if ((dirtyFlags & 0xfL) != 0) {


          if ((dirtyFlags & 0xdL) != 0) {

                  if (viewModel != null) {
                      // read viewModel.redDotVisibility
                      viewModelIsShowDressVibilty = viewModel.redDotVisibility;
                  }
                  // Moves slot 0's listener to the current redDotVisibility, or drops it when the
                  // view model is null.
                  updateRegistration(0, viewModelIsShowDressVibilty);


                  if (viewModelIsShowDressVibilty != null) {
                      // read viewModel.redDotVisibility.get()
                      viewModelIsShowDressVibiltyGet = viewModelIsShowDressVibilty.get();
                  }
          }
          if ((dirtyFlags & 0xeL) != 0) {

                  if (viewModel != null) {
                      // read viewModel.item
                      viewModelEntity = viewModel.item;
                  }
                  updateRegistration(1, viewModelEntity);


                  if (viewModelEntity != null) {
                      // read viewModel.item.get()
                      viewModelEntityGetValue = viewModelEntity.get();
                  }


                  // With a null bean, all four values keep their defaults: null title, URL and
                  // drawable, and false for showNewGame. This later hides ivNewGameTag and
                  // ivLottery.
                  if (viewModelEntityGetValue != null) {
                      // read viewModel.item.get().title
                      viewModelEntityTitle = viewModelEntityGetValue.getTitle();
                      // read viewModel.item.get().lotteryIconUrl
                      viewModelEntityLotteryIconUrl = viewModelEntityGetValue.getLotteryIconUrl();
                      // read viewModel.item.get().drawable
                      viewModelEntityDrawable = viewModelEntityGetValue.getDrawable();
                      // read viewModel.item.get().showNewGame
                      androidxDatabindingViewDataBindingSafeUnboxViewModelEntityIsShowNewGet = viewModelEntityGetValue.isShowNewGame();
                  }

              // Bits 7 and 6 record which branch of showNewGame was taken, and bits 5 and 4 below
              // do the same for showLotteryIcon. They change only the local dirtyFlags, never
              // mDirtyFlags.
              if((dirtyFlags & 0xeL) != 0) {
                  if(androidxDatabindingViewDataBindingSafeUnboxViewModelEntityIsShowNewGet) {
                          dirtyFlags |= 0x80L;
                      androidxDatabindingViewDataBindingSafeUnboxViewModelEntityIsShowNew = true;
                  } else {
                          dirtyFlags |= 0x40L;
                      androidxDatabindingViewDataBindingSafeUnboxViewModelEntityIsShowNew = false;
                  }
              }


              // showLotteryIcon is ObjectUtils.isNotEmpty applied to lotteryIconUrl, which may be null here. true
              // gives VISIBLE and false gives GONE for ivLottery.
              showLotteryIcon = ObjectUtils.isNotEmpty(viewModelEntityLotteryIconUrl);

              if((dirtyFlags & 0xeL) != 0) {
                  if(showLotteryIcon) {
                          dirtyFlags |= 0x20L;
                  } else {
                          dirtyFlags |= 0x10L;
                  }
              }
                  // read viewModel.item.get().showNewGame ? View.VISIBLE : View.GONE
                  ivNewGameTagVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEntityIsShowNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                  // read ObjectUtils.isNotEmpty(viewModel.item.get().lotteryIconUrl) ? View.VISIBLE : View.GONE
                  ivLotteryVisibility = ((showLotteryIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
          }
          // clickCommand is a plain field, not observed, so it is read only on a new view model or
          // a full refresh (0xc).
          if ((dirtyFlags & 0xcL) != 0) {

                  if (viewModel != null) {
                      // read viewModel.clickCommand
                      viewModelClickCommand = viewModel.clickCommand;
                  }
          }
      }
      // batch finished
      if ((dirtyFlags & 0xeL) != 0) {

          // All five writes share mask 0xe because they all derive from the item bean. ivLottery's
          // visibility is set before its image is requested, and setImageUrl is still called with
          // a null URL when the icon is hidden.
          ImageViewBindingAdapter.setImageDrawable(this.itemIv, viewModelEntityDrawable);
          this.ivLottery.setVisibility(ivLotteryVisibility);
          BindingAdapters.setImageUrl(this.ivLottery, viewModelEntityLotteryIconUrl, 0);
          this.ivNewGameTag.setVisibility(ivNewGameTagVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
      }
      if ((dirtyFlags & 0xcL) != 0) {

          // The whole ConstraintLayout root is the click target for clickCommand.
          BindingAdapters.onClickCommand(this.constraintRoot, viewModelClickCommand, false, null);
      }
      if ((dirtyFlags & 0xdL) != 0) {

          // redDotVisibility is applied unchanged to ivDressTag; when the view model or field is
          // null the value is 0, which is View.VISIBLE.
          this.ivDressTag.setVisibility(viewModelIsShowDressVibiltyGet);
      }
      if ((dirtyFlags & 0x8L) != 0) {

          // Runs only when bit 0x8 is set, that is, after invalidateAll, including the call in the
          // constructor. setViewModel and field changes never reach it.
          BindingAdapters.setTextStyle(this.tvTitle, 1);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.redDotVisibility
      flag 1 (0x2L): viewModel.item
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): ObjectUtils.isNotEmpty(viewModel.item.get().lotteryIconUrl) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): ObjectUtils.isNotEmpty(viewModel.item.get().lotteryIconUrl) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.item.get().showNewGame ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.item.get().showNewGame ? View.VISIBLE : View.GONE
  flag mapping end*/
}
