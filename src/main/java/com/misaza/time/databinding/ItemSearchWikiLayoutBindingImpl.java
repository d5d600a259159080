/*
 * Fills the search wiki item from a SearchCardItemViewModel. The picture and description come from
 * the card held in viewModel.searchCard, the name comes from viewModel.title, and a click command
 * goes on the root layout. setViewModel and the two field-change callbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings swaps the flags out under the lock and updates
 * only the views whose inputs were marked. It also re-registers on the current searchCard and
 * title fields, so later set calls on them come back through onFieldChange.
 */
package com.misaza.time.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.entity.SearchCardBean;
import com.misaza.time.home.ui.searchviewmodel.SearchCardItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemSearchWikiLayoutBindingImpl extends ItemSearchWikiLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the arrow is looked up by id, into slot 4; the other four views are found through their
    // binding tags.
    sViewsWithIds.put(R.id.iv_arrow, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSearchWikiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are used: root 0, picture 1, name 2, description 3, arrow 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSearchWikiLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      final Object[] bindings) {
    // Two local fields: index 0 watches searchCard and index 1 watches title, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.ivPicture.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvName.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-refresh bit. Every mask tested in executeBindings includes it, so all
      // views are rebound, and the name style is applied only through this bit.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
    // false, telling the caller the variable does not belong to this layout.
    if (31 == variableId) {
      setViewModel((SearchCardItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable SearchCardItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x4 marks a replaced view model. It falls inside the 0xd, 0xe and 0xc masks, so the image,
      // description, name and click command are all recomputed from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings; returning true
    // tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0: {
        return onEntityChanged((ObservableField<SearchCardBean>) object, fieldId);
      }
      case 1: {
        return onTitleChanged((ObservableField<Spanned>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onEntityChanged(ObservableField<SearchCardBean> entity, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
      // ignored and triggers no rebind.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onTitleChanged(ObservableField<Spanned> title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits and
    // causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String entityGetModuleDesc = null;
    String entityGetPicUrl = null;
    SearchCardBean entity = null;
    ObservableField<SearchCardBean> entityExt = null;
    SearchCardItemViewModel viewModel = this.viewModel;
    Spanned titleGet = null;
    BindingCommand viewModelClickCommand = null;
    ObservableField<Spanned> titleExt = null;

    // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {

      // Example: if only the title changed, the flags are 0x2. Then 0x2 & 0xd is 0, so the card
      // block is skipped, while 0x2 & 0xe is 2, so the title block runs.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.searchCard
          entityExt = viewModel.searchCard;
        }
        // This runs even when entityExt is null, so the listener on a replaced model's field is
        // dropped and no stale field keeps triggering rebinds.
        updateRegistration(0, entityExt);

        if (entityExt != null) {
          // read viewModel.searchCard.get()
          entity = entityExt.get();
        }

        // A null view model, null field or empty field leaves both strings null, and those nulls
        // are what the image and text adapters receive.
        if (entity != null) {
          // read viewModel.searchCard.get().moduleDesc
          entityGetModuleDesc = entity.getModuleDesc();
          // read viewModel.searchCard.get().picUrl
          entityGetPicUrl = entity.getPicUrl();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          titleExt = viewModel.title;
        }
        updateRegistration(1, titleExt);

        if (titleExt != null) {
          // read viewModel.title.get()
          titleGet = titleExt.get();
        }
      }
      // clickCommand is a plain reference, not observable, so it is reread only when the view
      // model is replaced or everything is invalidated.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

        // read viewModel.clickCommand
        viewModelClickCommand = viewModel.clickCommand;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      BindingAdapters.setImageUrl(this.ivPicture, entityGetPicUrl, 0);
      TextViewBindingAdapter.setText(this.tvDesc, entityGetModuleDesc);
    }
    // The click command is rebound on its own mask, so a title or card change does not reattach
    // the listener.
    if ((dirtyFlags & 0xcL) != 0) {

      BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.tvName, titleGet);
    }
    // Only a full invalidation reaches this call; setting a new view model alone does not reapply
    // the text style.
    if ((dirtyFlags & 0x8L) != 0) {

      BindingAdapters.setTextStyle(this.tvName, 1);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
