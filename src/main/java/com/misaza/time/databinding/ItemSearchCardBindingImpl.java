/*
 * Pushes a SearchPostItemViewModel's card entity and title onto the item_search_card views.
 * viewModel.card is observed as local field 0 and viewModel.title as field 1. Changes to them, a
 * new view model and invalidateAll each set a bit in mDirtyFlags; executeBindings takes and clears
 * those bits, then rewrites only the views whose inputs changed. A card whose entity is flagged
 * lookMore shows the look-more text and line and hides the inner card, while the entity's last
 * flag picks the root background and shows the divider.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.home.entity.SearchCardBean;
import com.misaza.time.home.ui.searchviewmodel.SearchPostItemViewModel;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ItemSearchCardBindingImpl extends ItemSearchCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // iv_arrow is found by id rather than by a binding tag, and lands in slot 8, the last of the
    // nine.
    sViewsWithIds.put(R.id.iv_arrow, 8);
  }

  /**
   * Slot 7; kept here because the base class does not expose it.
   */
  @NonNull
  private final TextView lookMoreText;

  public ItemSearchCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemSearchCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, matching the registrations for card (0) and title (1) in executeBindings.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.cardRoot.setTag(null);
    this.cardInner.setTag(null);
    this.coverImage.setTag(null);
    this.lookMoreText = (android.widget.TextView) bindings[7];
    this.lookMoreText.setTag(null);
    this.descText.setTag(null);
    this.nameText.setTag(null);
    this.dividerView.setTag(null);
    this.lineView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask executeBindings tests (0xf, 0xd, 0xe, 0xc, 0x8), so a full
        // rebind refreshes every view, including the name text style.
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
        setViewModel((SearchPostItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchPostItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in masks 0xd, 0xe and 0xc, so a new view model refreshes card, title and click
      // commands. It does not reach the text style, which only 0x8 triggers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the updateRegistration calls: 0 is viewModel.card, 1 is viewModel.title.
    switch (localFieldId) {
      case 0 :
        return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.home.entity.SearchCardBean>) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
    }
    return false;
  }

  private boolean onEntityChanged(ObservableField<SearchCardBean> entity, int fieldId) {
    // Field id 0 is what ObservableField.set reports; returning true makes the base class schedule
    // a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              // 0x1 is only in mask 0xd, so a new card entity rewrites the card views but not the
              // title or the commands.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(ObservableField<Spanned> title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // 0x2 is only in mask 0xe, so a new title touches just nameText.
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a change that arrives during this pass sets
      // fresh bits and is picked up by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String moduleDesc = null;
    String entityPicUrl = null;
    Spanned titleGet = null;
    boolean isLookMore = false;
    ObservableField<Spanned> title = null;
    boolean isLast = false;
    SearchCardBean entity = null;
    int lookMoreVisibility = 0;
    int cardInnerVisibility = 0;
    int dividerVisibility = 0;
    BindingCommand viewModelItemClickCommand = null;
    BindingCommand<TextView> viewModelLookMoreCommand = null;
    SearchPostItemViewModel viewModel = this.viewModel;
    Drawable cardBackground = null;
    ObservableField<SearchCardBean> card = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.card
                card = viewModel.card;
            }
            // Watches card as field 0 so that a later card.set reaches onEntityChanged; a null
            // card drops the earlier observation.
            updateRegistration(0, card);

            if (card != null) {
                // read viewModel.card.get()
                entity = card.get();
            }

            // With a null entity every read keeps its default: null text and URL, and lookMore and
            // last both false. That yields a visible inner card, hidden look-more text, line and
            // divider, and the shape_rectangle_ffffff_1a1a1a background.
            if (entity != null) {
                // read entity.moduleDesc
                moduleDesc = entity.getModuleDesc();
                // read entity.picUrl
                entityPicUrl = entity.getPicUrl();
                // read entity.lookMore
                isLookMore = entity.isLookMore();
                // read entity.last
                isLast = entity.isLast();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isLookMore) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read entity.lookMore ? View.VISIBLE : View.GONE
            lookMoreVisibility = ((isLookMore) ? (View.VISIBLE) : (View.GONE));
            // read entity.lookMore ? View.GONE : View.VISIBLE
            cardInnerVisibility = ((isLookMore) ? (View.GONE) : (View.VISIBLE));
            // the last card gets rounded bottom corners
            cardBackground = AppCompatResources.getDrawable(this.cardRoot.getContext(), ((isLast) ? (R.drawable.shape_rectangle_cardbg_bottom_12) : (R.drawable.shape_rectangle_ffffff_1a1a1a)));
            // read entity.last ? View.VISIBLE : View.GONE
            dividerVisibility = ((isLast) ? (View.VISIBLE) : (View.GONE));
        }

        // The commands depend only on the view model reference, not on an observed field, so only
        // bits 0x4 and 0x8 re-read them.
        if((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.itemClickCommand
                viewModelItemClickCommand = viewModel.itemClickCommand;
                // read viewModel.lookMoreCommand
                viewModelLookMoreCommand = viewModel.lookMoreCommand;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                // Watches title as field 1 so that title.set reaches onTitleChanged.
                updateRegistration(1, title);

                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.cardInner.setVisibility(cardInnerVisibility);
        BindingAdapters.setImageUrl(this.coverImage, entityPicUrl, 0);
        this.lookMoreText.setVisibility(lookMoreVisibility);
        TextViewBindingAdapter.setText(this.descText, moduleDesc);
        this.dividerView.setVisibility(dividerVisibility);
        // lineView follows the look-more text's visibility.
        this.lineView.setVisibility(lookMoreVisibility);
        ViewBindingAdapter.setBackground(this.cardRoot, cardBackground);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindingAdapter.setText(this.nameText, titleGet);
    }
    // With a null view model both commands are null and are passed to the adapter as such.
    if ((dirtyFlags & 0xcL) != 0) {

        BindingAdapters.onClickCommand(this.cardInner, viewModelItemClickCommand, false, null);
        BindingAdapters.onClickCommand(this.lookMoreText, viewModelLookMoreCommand, false, null);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The style argument is constant, so it is applied only on a full rebind.
        BindingAdapters.setTextStyle(this.nameText, 1);
    }
  }
  // Pending rebind bits: 0x1 card, 0x2 title, 0x4 viewModel, 0x8 full rebind.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
