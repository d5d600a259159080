/*
 * Binds one post content item to a PostDetailRecyclerViewModel: its text, the card around the
 * image, and the image itself. Three observable fields are watched (contentBuild, entity,
 * contentVisibility), each with its own dirty bit. Further bits mark a model change (0x8) and a
 * full invalidate (0x10). executeBindings takes the bits under the lock and updates only the views
 * whose mask matches. The card's visibility is derived from the entity's content type, while the
 * text's visibility comes straight from contentVisibility.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PostDetailRecyclerviewBindingImpl extends PostDetailRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or includes, so all four views are found through mapBindings alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.ImageView ivImage;

    private final androidx.cardview.widget.CardView cardView;

    public PostDetailRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects 4 views: 0 root, 1 text, 2 card, 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostDetailRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 contentBuild, 1 entity, 2 contentVisibility, matching onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);

        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[3];
        this.ivImage.setTag(null);
        setRootTag(root);
        // Runs after every view field is set. It replaces the all-ones initial flags with 0x10 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * 0x10 is in every mask (0x19, 0x1a, 0x1c, 0x18), so a full invalidate rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 3 is the one routed to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostDetailRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, also in every mask. onImgClickCommand and drawableImg are plain fields, so they
     * are read again only here or on invalidateAll.
     */
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostDetailRecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches by slot; a slot outside 0 to 2 returns false and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentBuild((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostContentBean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentBuild(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelContentBuild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostContentBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt also reports a set value with fieldId 0, which marks 0x4.
     */
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a dirtyFlags of 0x4 (contentVisibility changed) matches only the 0x1c mask, so only
     * tvContent's visibility is reapplied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentType = 0;
        boolean contentTypeViewModelContentVisibilityVisibleVisibleGoneJavaLangObjectNull = false;
        int viewModelContentVisibilityVisibleVisibleGone = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelContentBuild = null;
        android.text.SpannableStringBuilder viewModelContentBuild1 = null;
        com.misaza.time.home.ui.viewmodel.PostDetailRecyclerViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelOnImgClickCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        androidx.databinding.ObservableField<com.misaza.time.home.entity.PostContentBean> viewModelEntity = null;
        com.misaza.time.home.entity.PostContentBean viewModelEntityGet = null;
        int viewModelContentVisibility1 = 0;
        unnamed.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means contentBuild changed, the model was set, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentBuild
                        viewModelContentBuild = viewModel.contentBuild;
                    }
                    updateRegistration(0, viewModelContentBuild);


                    if (viewModelContentBuild != null) {
                        // read viewModel.contentBuild.get()
                        viewModelContentBuild1 = viewModelContentBuild.get();
                    }
            }
            // 0x1a covers entity, model or invalidate. contentType stays 0 when entity or its
            // value is null, so the card goes GONE. A bean with contentType 2 makes it VISIBLE,
            // and any other value, such as 1, hides it.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getContentType()
                        contentType = viewModelEntityGet.getContentType();
                    }


                    // read viewModel.entity.get().getContentType() == 2
                    contentTypeViewModelContentVisibilityVisibleVisibleGoneJavaLangObjectNull = (contentType) == (2);
                // Records in the local copy which branch of the content-type test was taken (0x40
                // for 2, 0x20 otherwise); mDirtyFlags is not touched.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(contentTypeViewModelContentVisibilityVisibleVisibleGoneJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.entity.get().getContentType() == 2 ? View.VISIBLE : View.GONE
                    viewModelContentVisibilityVisibleVisibleGone = ((contentTypeViewModelContentVisibilityVisibleVisibleGoneJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Plain fields, read only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onImgClickCommand
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
            }
            // When the model or its field is null, the value stays 0, which equals View.VISIBLE,
            // so tvContent is shown.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(2, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibility1 = viewModelContentVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentBuild1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvContent.setVisibility(viewModelContentVisibility1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The card and the text have separate visibility sources, so one can be shown while
            // the other is hidden.
            this.cardView.setVisibility(viewModelContentVisibilityVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.bindViewCommand(this.ivImage, viewModelDrawableImg);
            unnamed.BindingAdapters.onClickCommand(this.ivImage, viewModelOnImgClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentBuild
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.contentVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.entity.get().getContentType() == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.entity.get().getContentType() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
