/*
 * Binds one wiki row to a WiKiItemViewModel. The model's entity observable field supplies an icon
 * URL for ivIcon and a name for the text view, and the model's onclick command is attached to the
 * root ConstraintLayout. Setting the model, a change to the entity field, and a full invalidation
 * set bits 0x2, 0x1 and 0x4 of mDirtyFlags. executeBindings takes and clears these bits under the
 * lock, rereads the entity data when any bit is set, and rereads onclick only for 0x2 or 0x4.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToobarWikiItemBindingImpl extends ToobarWikiItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills all three slots from
        // view tags: 0 for the root, 1 for ivIcon and 2 for the text view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToobarWikiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToobarWikiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, the entity observable watched through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find the views leaves none of them carrying a
        // binding tag.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies in both masks, 0x7 and 0x6, so the
                // next pass writes the icon, the name and the click command.
                mDirtyFlags = 0x4L;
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
        // Id 20 selects viewModel. Other ids return false, and a value of the wrong type fails at
        // the cast.
        if (20 == variableId) {
            setViewModel((com.misaza.time.home.ui.discussviewmodel.WiKiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.discussviewmodel.WiKiItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model rereads entity and onclick and moves the
            // entity listener to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.userlogin.entity.WikiVoEntity.GameWikiVoMap.WikiBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField reports on set, marks bit 0x1. Any other property id
     * returns false.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.userlogin.entity.WikiVoEntity.GameWikiVoMap.WikiBean> ViewModelEntity, int fieldId) {
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.home.ui.discussviewmodel.WiKiItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityIconUrl = null;
        androidx.databinding.ObservableField<com.misaza.time.userlogin.entity.WikiVoEntity.GameWikiVoMap.WikiBean> viewModelEntity = null;
        java.lang.String viewModelEntityWikiName = null;
        com.misaza.time.userlogin.entity.WikiVoEntity.GameWikiVoMap.WikiBean viewModelEntityGet = null;
        unnamed.BindingCommand viewModelOnclick = null;

        // Mask 0x7 matches any of the three bits, so the entity chain is reread on every pass that
        // has work to do.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // The listener is re-registered on the current field. With a null model, slot
                    // 0 is left unregistered.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null model, field or value leaves both URL and name null. These nulls are
                    // still passed to the writers below, so the name text is cleared.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().iconUrl
                        viewModelEntityIconUrl = viewModelEntityGet.getIconUrl();
                        // read viewModel.entity.get().wikiName
                        viewModelEntityWikiName = viewModelEntityGet.getWikiName();
                    }
        }
        // Mask 0x6 leaves out 0x1, so setting a new entity only writes the icon and name. onclick
        // is picked up only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onclick
                    viewModelOnclick = viewModel.onclick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon URL goes to setImageUri with null Glide RequestOptions.
            unnamed.BindingAdapters.setImageUri(this.ivIcon, viewModelEntityIconUrl, (com.bumptech.glide.request.RequestOptions) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityWikiName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // viewModelOnclick is null when no model is set, and that null is still passed to
            // onClickCommand.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelOnclick, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
