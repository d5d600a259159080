/*
 * Keeps the views of one browse history row in sync with a BrowseHistoryItemViewModel.
 * setViewModel and the observable-change handlers only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, then rereads and
 * re-registers only the viewModel fields whose bits are set. It pushes those values into the views
 * through text, background, image and command adapters. Six observable fields are registered under
 * local ids 0 to 5, matching the count given to the base constructor, while headImageCommand and
 * itemClick are read as plain fields only when the whole model changes.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class BrowseImgItemBindingImpl extends BrowseImgItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the two views listed here at the fixed slots 7 and 8 of the bindings
        // array; the other bound views fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.iv_default, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 9 is the size of the bindings array, one slot for each index 0 to 8 cast in the private
     * constructor.
     */
    public BrowseImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BrowseImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to find each bound view, so those views carry no stale
        // lookup tag after mapping.
        this.content.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeGame.setTag(null);
        this.title.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so a later lookup of the same view can return this
        // object.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x80 alone; every mask tested in
        // executeBindings includes 0x80, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other bits, which loses nothing because
                // 0x80 alone already passes every test in executeBindings.
                mDirtyFlags = 0x80L;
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
            setViewModel((com.misaza.time.profile.ui.viewmodel.BrowseHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BrowseHistoryItemViewModel ViewModel) {
        // Bit 0x40 is part of every read mask (0xc0 = 0x80 | 0x40), so a new model rereads every
        // field and moves every registration to the new model's observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding hear of the change before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawableImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeGame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 sets this handler's bit and returns true; any other id
     * returns false so no rebind follows, and each handler below repeats this with its own bit.
     */
    private boolean onChangeViewModelDefaultDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDefaultDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableImg(androidx.databinding.ObservableField<java.lang.String> ViewModelDrawableImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeGame(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change raised while the views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null: when viewModel is null each observable stays null, its registration
        // is dropped, and the matching view receives null text, background, image or command.
        android.graphics.drawable.Drawable viewModelDefaultDrawableGet = null;
        java.lang.String viewModelContentGet = null;
        com.misaza.time.profile.ui.viewmodel.BrowseHistoryItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDefaultDrawable = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelHeadImageCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelDrawableImgGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrawableImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeGame = null;
        java.lang.String viewModelTimeGameGet = null;
        unnamed.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xff spans bits 0 to 7, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // Example: 0xc1 = 0x80 | 0x40 | 0x1, so errorIcon is reread after invalidateAll,
                // after a new viewModel, or when errorIcon itself fires; with only 0x4 set
                // (content changed) this block is skipped.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorIcon
                            viewModelDefaultDrawable = viewModel.errorIcon;
                        }
                        // Moves the listener for local id 0 onto the current errorIcon, leaving
                        // any previous model's field, or unregisters it when the field is null.
                        updateRegistration(0, viewModelDefaultDrawable);


                        if ((dirtyFlags & 0xc1L) != 0) {
                            if (viewModelDefaultDrawable != null) {
                                // read viewModel.errorIcon.get()
                                viewModelDefaultDrawableGet = viewModelDefaultDrawable.get();
                            }
                        }
                }
                // headImageCommand and itemClick have no listener, so they are reread only under
                // 0xc0, that is after invalidateAll or a new viewModel.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headImageCommand
                            viewModelHeadImageCommand = viewModel.headImageCommand;
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        updateRegistration(2, viewModelContent);


                        if ((dirtyFlags & 0xc4L) != 0) {
                            if (viewModelContent != null) {
                                // read viewModel.content.get()
                                viewModelContentGet = viewModelContent.get();
                            }
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coverUrl
                            viewModelDrawableImg = viewModel.coverUrl;
                        }
                        // coverUrl sits under local id 1 and bit 0x2, although its block follows
                        // content's.
                        updateRegistration(1, viewModelDrawableImg);


                        if ((dirtyFlags & 0xc2L) != 0) {
                            if (viewModelDrawableImg != null) {
                                // read viewModel.coverUrl.get()
                                viewModelDrawableImgGet = viewModelDrawableImg.get();
                            }
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.timeAndGame
                            viewModelTimeGame = viewModel.timeAndGame;
                        }
                        updateRegistration(3, viewModelTimeGame);


                        if ((dirtyFlags & 0xc8L) != 0) {
                            if (viewModelTimeGame != null) {
                                // read viewModel.timeAndGame.get()
                                viewModelTimeGameGet = viewModelTimeGame.get();
                            }
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(4, viewModelTitle);


                        if ((dirtyFlags & 0xd0L) != 0) {
                            if (viewModelTitle != null) {
                                // read viewModel.title.get()
                                viewModelTitleGet = viewModelTitle.get();
                            }
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelName = viewModel.userName;
                        }
                        updateRegistration(5, viewModelName);


                        if ((dirtyFlags & 0xe0L) != 0) {
                            if (viewModelName != null) {
                                // read viewModel.userName.get()
                                viewModelNameGet = viewModelName.get();
                            }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The head image receives its command, and the root RelativeLayout, not the card,
            // receives itemClick through onClickCommand with the arguments false and null.
            unnamed.BindingAdapters.bindViewCommand(this.ivHeadImg, viewModelHeadImageCommand);
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null model, a null content field or a null value all reach setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // ivImg takes errorIcon as its background and coverUrl through setImageUrl below; the
            // two use different masks, so either can update without the other.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivImg, viewModelDefaultDrawableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs only when coverUrl or the whole model changes, so a background change alone
            // does not reload the image.
            unnamed.BindingAdapters.setImageUrl(this.ivImg, viewModelDrawableImgGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeGame, viewModelTimeGameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // userName is written under 0xe0 = 0x80 | 0x40 | 0x20, matching the bit its change
            // handler sets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorIcon
        flag 1 (0x2L): viewModel.coverUrl
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel.timeAndGame
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.userName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
