/*
 * Keeps the action item views in step with an ActionItemViewModel. Setting the model, or a change
 * in one of its observable content, entity or title fields, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads those bits and pushes only the affected values into the
 * views. Every read or write of mDirtyFlags happens inside synchronized(this), so a bit set while
 * a rebind is running is not lost between the read and the reset.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionItemViewmodelBindingImpl extends ActionItemViewmodelBinding  {

    /**
     * Both stay null because mapBindings needs no included layouts and no id-only views for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Asks mapBindings for an array of four views in tag order, which the private constructor
     * unpacks.
     */
    public ActionItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable field that onFieldChange can report. The array
        // maps index 3 to browseComment, 1 to cardView, 2 to title and 0 to the root
        // RelativeLayout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views, so they are cleared; setRootTag then tags
        // the root with this binding.
        this.browseComment.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views show the model's state before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x10 alone matches every mask in executeBindings
                // (0x19, 0x1a, 0x18, 0x1c), so all four views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the binding id of the "viewModel" variable
        if (26 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ActionItemViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ActionItemViewModel ViewModel) {
        // The model is stored before the flag is raised so the rebind reads the new one. Bit 0x8
        // alone passes every mask in executeBindings, so every field of the new model is reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the viewModel property itself (id 26); this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is content,
        // 1 is entity, 2 is title. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.home.entity.ActiveBannerListEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // fieldId 0 is what ObservableField sends when its value is set, so only a whole-value
        // change marks content dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.home.entity.ActiveBannerListEntity> ViewModelEntity, int fieldId) {
        // Same rule as content, raising bit 0x2 so only cardView's image is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Raises bit 0x4, which reaches only the title view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving after this point sets a fresh
            // bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelTitleGet = null;
        com.misaza.time.home.ui.viewmodel.ActionItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<com.misaza.time.home.entity.ActiveBannerListEntity> viewModelEntity = null;
        java.lang.String viewModelEntityGetUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        unnamed.BackgroundConfig viewModelBackground = null;
        int viewModelEntityActDefault = 0;
        com.misaza.time.home.entity.ActiveBannerListEntity viewModelEntityGet = null;

        // 0x1f covers every bit, so the model's fields are read whenever anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                }
                // Passes for the content bit, the model bit or a full refresh. For example, a
                // content change alone gives 0x1, which passes only this mask and the 0x19 check
                // below, so only browseComment is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                        // Moves slot 0's listener to the current content field, so after a model
                        // swap, changes to the old field no longer trigger rebinds.
                        updateRegistration(0, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        updateRegistration(1, viewModelEntity);

                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // With no entity, setImageUrl receives a null URL and actDefault 0.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().actDefault
                            viewModelEntityActDefault = viewModelEntityGet.actDefault;
                            // read viewModel.entity.get().getUrl()
                            viewModelEntityGetUrl = viewModelEntityGet.getUrl();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        updateRegistration(2, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.browseComment, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            unnamed.BindingAdapters.setImageUrl(this.cardView, viewModelEntityGetUrl, viewModelEntityActDefault);
        }
        // Background is a plain field, not an observable one, so it is reapplied only when the
        // model is replaced (0x8) or everything is invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BackgroundBindingAdapter.setBackground(this.rootLayout, viewModelBackground, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
