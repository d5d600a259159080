/*
 * Binds a PostBlockItemViewModel to an item layout with two image views (ivImg, ivHeadImg) and
 * four text views (content, timeGame, title, tvUsername). Setting the view model, or a change in
 * one of its six observed fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock, re-reads only the
 * fields whose bit, the view-model bit or the full-refresh bit is set, moves its listeners onto
 * those fields, and writes the values into the views. Bits 0x1 to 0x20 track errorIcon, coverUrl,
 * content, timeAndGame, title and userName in that order; 0x40 marks a new view model and 0x80 a
 * full refresh.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.PostBlockItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class PostshiledImgItemBindingImpl extends PostshiledImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 7 (cardview) and 8 (iv_default) are located by id rather than by binding tag. They
        // are handed to the base class but never receive data in this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.iv_default, 8);
    }
    /**
     * Held here because the base class has no field for the root; it is the view that receives the
     * item click command.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public PostshiledImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 9-slot bindings array, with slots 0–6 found through the layout's binding tags
        // and slots 7–8 through sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostshiledImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can listen to, matching local field ids
        // 0–5 in onFieldChange. The array casts must follow the base-class constructor's parameter
        // order, or views end up in the wrong fields.
        super(bindingComponent, root, 6
            , (CardView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are stored.
        this.content.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivImg.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeGame.setTag(null);
        this.title.setTag(null);
        this.tvUsername.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds this
        // instance rather than making a new one.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before a
        // view model is set; with no model, each value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 on its own already matches every mask
                // used in executeBindings (0xc1, 0xc2, 0xc0, 0xc4, 0xc8, 0xd0, 0xe0).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any change is recorded until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and any other id returns false so the caller knows it
        // was ignored. A value of the wrong type makes the cast throw.
        if (31 == variableId) {
            setViewModel((PostBlockItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostBlockItemViewModel ViewModel) {
        // The 0x40 bit matches every mask in executeBindings, so a new model causes every field
        // and command to be re-read and every listener to move to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding that its bindable view model (id 31) changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // errorIcon, 1 coverUrl, 2 content, 3 timeAndGame, 4 title and 5 userName. Returning true
        // records the change and leads the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultDrawable((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawableImg((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeGame((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefaultDrawable(ObservableField<Drawable> ViewModelDefaultDrawable, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableImg(ObservableField<String> ViewModelDrawableImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeGame(ObservableField<String> ViewModelTimeGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Drawable> viewModelDefaultDrawable = null;
        ObservableField<String> viewModelDrawableImg = null;
        ObservableField<String> viewModelContent = null;
        ObservableField<String> viewModelName = null;
        String viewModelName_get = null;
        ObservableField<String> viewModelTimeGame = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelContent_get = null;
        PostBlockItemViewModel viewModel = this.mViewModel;
        Drawable viewModelDefaultDrawableGet = null;
        String viewModelTitle_get = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand<ImageView> viewModelHeadImageCommand = null;
        String viewModelDrawableImgGet = null;
        String viewModelTimeGameGet = null;

        // 0xff covers all eight bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: coverUrl.set sets only 0x2, so 0x2 & 0xc1 is 0 and this block is skipped,
            // while the 0xc2 block below runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        viewModelDefaultDrawable = viewModel.errorIcon;
                    }
                    // Registers slot 0 on the current errorIcon field, or on null when there is no
                    // model, so that only the current model's field reports into onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelDefaultDrawable);


                    // A missing field leaves the drawable null, which removes ivImg's background
                    // below.
                    if (viewModelDefaultDrawable != null) {
                        viewModelDefaultDrawableGet = viewModelDefaultDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        viewModelDrawableImg = viewModel.coverUrl;
                    }
                    updateRegistration(1, viewModelDrawableImg);


                    if (viewModelDrawableImg != null) {
                        viewModelDrawableImgGet = viewModelDrawableImg.get();
                    }
            }
            // The two commands have no listener slot. They are re-read only when the model changes
            // or on a full refresh, which is what 0xc0 tests.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        viewModelItemClickCommand = viewModel.itemClick;
                        viewModelHeadImageCommand = viewModel.headImageCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(2, viewModelContent);


                    if (viewModelContent != null) {
                        viewModelContent_get = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        viewModelTimeGame = viewModel.timeAndGame;
                    }
                    updateRegistration(3, viewModelTimeGame);


                    if (viewModelTimeGame != null) {
                        viewModelTimeGameGet = viewModelTimeGame.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitle_get = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        viewModelName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        viewModelName_get = viewModelName.get();
                    }
            }
        }
        // Each view write uses the same mask as its read block, so a view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.content, viewModelContent_get);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.bindViewCommand(this.ivHeadImg, viewModelHeadImageCommand);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClickCommand, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // ivImg gets the errorIcon drawable as its background here. When both bits are set,
            // this happens before the coverUrl string and 0 go to BindingAdapters.loadImage for
            // the same view.
            ViewBindingAdapter.setBackground(this.ivImg, viewModelDefaultDrawableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdapters.loadImage(this.ivImg, viewModelDrawableImgGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.timeGame, viewModelTimeGameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitle_get);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsername, viewModelName_get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
