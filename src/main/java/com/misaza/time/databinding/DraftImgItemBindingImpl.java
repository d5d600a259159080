/*
 * Keeps a draft image list item in sync with a DraftImgViewModel. Each observable field of the
 * view model has its own dirty bit. setViewModel and invalidateAll also set bits that touch every
 * view. Change callbacks arrive through onFieldChange and only set bits and report whether the
 * change mattered. executeBindings later reads the bits under the lock, clears them, fetches only
 * the values whose bits are set, and pushes them into the text views, the image and the
 * display-info adapters. It also re-registers listeners on the fields it read, so later changes
 * come back as the same local field ids.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class DraftImgItemBindingImpl extends DraftImgItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, stored at array slots 7 to 9 so the
        // superclass constructor can pick them up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public DraftImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 to 6 for views with bound expressions and 7 to 9 for the
        // id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DraftImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here matches the five observable fields handled in onFieldChange (local ids
        // 0 to 4).
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views have their layout tags cleared once they are captured, and setRootTag then
        // tags the root with this binding.
        this.tvContent.setTag(null);
        this.tvEdit.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first executeBindings fills
        // every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64, 0x60,
                // 0x68, 0x70), so this one bit forces every branch to run. The assignment also
                // drops any bits already pending, which is harmless because everything is redone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit set by a field change, setViewModel or invalidateAll
            // has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (23 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.DraftImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.DraftImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is included in every mask in executeBindings, so a new view model, null
            // included, refreshes all views and re-registers all five field listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case 0 is
        // whatever field was registered as time. Unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelDefaultDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onViewModelDrawableImgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks the
        // time bit. Returning true lets the base class schedule a rebind, and any other field id
        // is ignored.
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelDefaultDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDefaultDrawable, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelDrawableImgChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDrawableImg, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change arriving while the views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        android.graphics.drawable.Drawable viewModelDefaultDrawableGet = null;
        java.lang.String viewModelDrawableImgGet = null;
        unnamed.ImageDisplayInfo viewModelEditDisplayInfo = null;
        com.misaza.time.profile.ui.viewmodel.DraftImgViewModel viewModel = mViewModel;
        unnamed.ImageDisplayInfo viewModelItemDisplayInfo = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDefaultDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrawableImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;


        // 0x7f covers all seven bits. For example, if only the title changed (0x10), just the 0x70
        // block below passes, because 0x61, 0x62, 0x64, 0x60 and 0x68 each AND with 0x10 to zero.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.time;
                        }
                        // Called even when the view model or its field is null, so the listener
                        // for local id 0 always follows the field currently read, and changes come
                        // back as onFieldChange case 0.
                        updateRegistration(0, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultDrawable
                            viewModelDefaultDrawable = viewModel.defaultDrawable;
                        }
                        updateRegistration(1, viewModelDefaultDrawable);


                        if (viewModelDefaultDrawable != null) {
                            // read viewModel.defaultDrawable.get()
                            viewModelDefaultDrawableGet = viewModelDefaultDrawable.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.drawableImg
                            viewModelDrawableImg = viewModel.drawableImg;
                        }
                        updateRegistration(2, viewModelDrawableImg);


                        if (viewModelDrawableImg != null) {
                            // read viewModel.drawableImg.get()
                            viewModelDrawableImgGet = viewModelDrawableImg.get();
                        }
            }
            // editDisplayInfo and itemDisplayInfo are plain fields with no observer. They are
            // reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editDisplayInfo
                            viewModelEditDisplayInfo = viewModel.editDisplayInfo;
                            // read viewModel.itemDisplayInfo
                            viewModelItemDisplayInfo = viewModel.itemDisplayInfo;
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        updateRegistration(3, viewModelContent);


                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(4, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
        }
        // Each view is written under the same mask that read its value, so a view is updated
        // exactly when its source was refetched. When the view model is null, the value passed is
        // null.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The edit text and the image at slot 6 share editDisplayInfo, while the root layout
            // uses itemDisplayInfo.
            BindingAdapters.bindDisplayInfo(this.tvEdit, viewModelEditDisplayInfo, false, null);
            BindingAdapters.bindDisplayInfo(this.mboundView0, viewModelItemDisplayInfo, false, null);
            BindingAdapters.bindDisplayInfo(this.mboundView6, viewModelEditDisplayInfo, false, null);
        }
        // ivImage is driven by two separate fields: defaultDrawable sets its background, and
        // drawableImg is handed to loadImage. Either can update without the other.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivImage, viewModelDefaultDrawableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.loadImage(this.ivImage, viewModelDrawableImgGet, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.defaultDrawable
        flag 2 (0x4L): viewModel.drawableImg
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
