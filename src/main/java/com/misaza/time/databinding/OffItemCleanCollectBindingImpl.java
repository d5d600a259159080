/*
 * Binds one post-list row layout to a PostListItemViewModel. Each ObservableField or ObservableInt
 * the view model exposes is watched under a local field id from 0 to 6. A change to one of them
 * sets that id's bit in mDirtyFlags; setViewModel sets 0x80 and invalidateAll sets 0x100, and each
 * path asks for a rebind. executeBindings then takes and clears the flags, reads only the
 * view-model values whose bits are set, moves the listeners onto the current observables, and
 * pushes the values into visibilities, texts, images and click or bind commands through
 * BindingAdapters and the data binding adapters. Every read and write of mDirtyFlags happens
 * inside synchronized(this), so a bit set while a bind runs is kept for the next pass instead of
 * being cleared by it.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Holds the seven bound views that have no public field in the superclass, each cast from its slot
 * in the bindings array.
 */
public class OffItemCleanCollectBindingImpl extends OffItemCleanCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout pulls in no included layouts.
        sIncludes = null;

        // Views that have an id but no binding expression: mapBindings puts R.id.rl_home in slot
        // 14 and R.id.round in slot 15, which the constructor passes on as the RelativeLayout and
        // TextView arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 14);
        sViewsWithIds.put(R.id.round, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final org.libpag.PAGImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final org.libpag.PAGImageView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public OffItemCleanCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 16 slots, indices 0 to 15, one
        // per bound view or per id listed in sViewsWithIds; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OffItemCleanCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange. Slots 1, 2, 3, 4, 5, 8, 13, 14 and 15 become the
        // superclass's public view fields.
        super(bindingComponent, root, 7
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag the layout puts on each view with a binding expression, now that
        // mapBindings has used it to find the view.
        this.ivFlag.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivOfficial.setTag(null);
        this.line.setTag(null);
        // The private fields take the remaining slots 0, 6, 7, 9, 10, 11 and 12; their names do
        // not follow the slot numbers, so mboundView1 is slot 10 and mboundView10 is slot 11.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.libpag.PAGImageView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (org.libpag.PAGImageView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.more.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // returns this object.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this replaces it with the
        // full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is inside every mask tested in executeBindings,
                // so this single bit makes every block run.
                mDirtyFlags = 0x100L;
        }
        // Schedules a bind pass rather than updating the views on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one that arrived while the last bind was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 31 return false so the caller knows this layout has no such variable; a
        // value of another type for id 31 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is inside every read mask, so a new view model makes executeBindings re-read
            // every value and move each observable registration onto the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that its own viewModel property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under each local id to its handler; the
        // ids match the first argument of the updateRegistration calls in executeBindings. A true
        // result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean>) object, fieldId);
            case 1 :
                return onChangeModeratorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMineVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeShowTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIdentificationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTopDividerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModeratorIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> EntityObservableField, int fieldId) {
        // ObservableField and ObservableInt report set() with field id 0, so only that id marks
        // the post dirty; any other id returns false and changes nothing. The six handlers below
        // follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeratorVisibility(androidx.databinding.ObservableInt ModeratorVisibilityObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVisibility(androidx.databinding.ObservableInt MineVisibilityObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowTimeText(androidx.databinding.ObservableField<java.lang.String> ShowTimeTextObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdentificationVisibility(androidx.databinding.ObservableInt IdentificationVisibilityObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDividerVisibility(androidx.databinding.ObservableInt TopDividerVisibilityObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeratorIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModeratorIconObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy so the whole pass uses a single view model even if setViewModel runs
        // meanwhile; with null, every value below stays null or 0.
        com.misaza.time.home.ui.viewmodel.PostListItemViewModel viewModel = mViewModel;
        java.lang.String identificationUrl = null;
        java.lang.String showTimeTextGet = null;

        java.lang.String viewModelUserName = null;
        android.graphics.drawable.Drawable viewModelModeratorIconGet = null;
        int viewModelTopDividerVisibilityGet = 0;
        BindingCommand<android.widget.ImageView> viewModelHeadWidgetCommand = null;
        com.misaza.time.home.entity.PostListBean entityGet = null;
        androidx.databinding.ObservableInt viewModelModeratorVisibility = null;
        BindingCommand<android.widget.ImageView> viewModelLoadHeadCommand = null;
        BindingCommand<org.libpag.PAGImageView> viewModelHeadPagWidgetCommand = null;
        int viewModelIdentificationVisibilityGet = 0;
        BindingCommand viewModelReplyCommand = null;
        BindingCommand viewModelOpenUserCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelModeratorIcon = null;
        androidx.databinding.ObservableInt viewModelIdentificationVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowTimeText = null;
        androidx.databinding.ObservableInt viewModelTopDividerVisibility = null;
        int viewModelMineVisibilityGet = 0;
        int viewModelModeratorVisibilityGet = 0;
        BindingCommand<org.libpag.PAGImageView> viewModelHeadPagFrameCommand = null;
        BindingCommand viewModelOpenDetailCommand = null;
        BindingCommand<android.widget.ImageView> viewModelHeadFrameCommand = null;
        androidx.databinding.ObservableField<com.misaza.time.home.entity.PostListBean> viewModelEntity = null;
        androidx.databinding.ObservableInt viewModelMineVisibility = null;
        BindingCommand<android.widget.RelativeLayout> viewModelItemBindCommand = null;

        // 0x1ff covers all nine bits; with none set the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for the post field (0x1), a new view model (0x80) or full invalidation (0x100).
            // For example, post.set() sets 0x1: this block re-reads the URL and ivFlag's image is
            // reapplied below, while 0x1 & 0x180 is 0, so the commands and user name are left
            // alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.post
                        viewModelEntity = viewModel.post;
                    }
                    // Puts the listener for id 0 on the current post field, replacing any earlier
                    // registration, so later set() calls reach onChangeEntity; a null field
                    // removes the registration.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.post.get()
                        entityGet = viewModelEntity.get();
                    }


                    // A null view model, post field or post leaves identificationUrl null, and
                    // that null is still passed to setImageUrl.
                    if (entityGet != null) {
                        // read viewModel.post.get().getIdentificationUrl()
                        identificationUrl = entityGet.getIdentificationUrl();
                    }
            }
            // These are plain fields with no observable wrapper, so they are re-read only when the
            // view model is replaced or everything is invalidated; assigning them on the same view
            // model does not reach the views.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                        // read viewModel.headPagWidgetCommand
                        viewModelHeadPagWidgetCommand = viewModel.headPagWidgetCommand;
                        // read viewModel.replyCommand
                        viewModelReplyCommand = viewModel.replyCommand;
                        // read viewModel.openUserCommand
                        viewModelOpenUserCommand = viewModel.openUserCommand;
                        // read viewModel.headPagFrameCommand
                        viewModelHeadPagFrameCommand = viewModel.headPagFrameCommand;
                        // read viewModel.openDetailCommand
                        viewModelOpenDetailCommand = viewModel.openDetailCommand;
                        // read viewModel.headWidgetCommand
                        viewModelHeadWidgetCommand = viewModel.headWidgetCommand;
                        // read viewModel.loadHeadCommand
                        viewModelLoadHeadCommand = viewModel.loadHeadCommand;
                        // read viewModel.headFrameCommand
                        viewModelHeadFrameCommand = viewModel.headFrameCommand;
                        // read viewModel.itemBindCommand
                        viewModelItemBindCommand = viewModel.itemBindCommand;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.moderatorVisibility
                        viewModelModeratorVisibility = viewModel.moderatorVisibility;
                    }
                    updateRegistration(1, viewModelModeratorVisibility);


                    // With no view model or field the value stays 0, which equals View.VISIBLE, so
                    // ivOfficial is shown; the other visibility blocks below behave the same way.
                    if (viewModelModeratorVisibility != null) {
                        // read viewModel.moderatorVisibility.get()
                        viewModelModeratorVisibilityGet = viewModelModeratorVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mineVisibility
                        viewModelMineVisibility = viewModel.mineVisibility;
                    }
                    updateRegistration(2, viewModelMineVisibility);


                    if (viewModelMineVisibility != null) {
                        // read viewModel.mineVisibility.get()
                        viewModelMineVisibilityGet = viewModelMineVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showTimeText
                        viewModelShowTimeText = viewModel.showTimeText;
                    }
                    updateRegistration(3, viewModelShowTimeText);


                    if (viewModelShowTimeText != null) {
                        // read viewModel.showTimeText.get()
                        showTimeTextGet = viewModelShowTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.identificationVisibility
                        viewModelIdentificationVisibility = viewModel.identificationVisibility;
                    }
                    updateRegistration(4, viewModelIdentificationVisibility);


                    if (viewModelIdentificationVisibility != null) {
                        // read viewModel.identificationVisibility.get()
                        viewModelIdentificationVisibilityGet = viewModelIdentificationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.topDividerVisibility
                        viewModelTopDividerVisibility = viewModel.topDividerVisibility;
                    }
                    updateRegistration(5, viewModelTopDividerVisibility);


                    if (viewModelTopDividerVisibility != null) {
                        // read viewModel.topDividerVisibility.get()
                        viewModelTopDividerVisibilityGet = viewModelTopDividerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.moderatorIcon
                        viewModelModeratorIcon = viewModel.moderatorIcon;
                    }
                    updateRegistration(6, viewModelModeratorIcon);


                    if (viewModelModeratorIcon != null) {
                        // read viewModel.moderatorIcon.get()
                        viewModelModeratorIconGet = viewModelModeratorIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Each visibility int goes straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.ivFlag.setVisibility(viewModelIdentificationVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdapters.setImageUrl(this.ivFlag, identificationUrl, 0);
        }
        // Command wiring runs only for a new view model or full invalidation, since the commands
        // are read in the 0x180 block.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdapters.bindViewCommand(this.ivHeadImg, viewModelLoadHeadCommand);
            BindingAdapters.bindViewCommand(this.mboundView0, viewModelItemBindCommand);
            // The row root and mboundView6 both run replyCommand on click, while mboundView7 runs
            // openUserCommand and more runs openDetailCommand.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelReplyCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView1, viewModelHeadPagFrameCommand);
            BindingAdapters.bindViewCommand(this.mboundView10, viewModelHeadWidgetCommand);
            BindingAdapters.bindViewCommand(this.mboundView11, viewModelHeadPagWidgetCommand);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelReplyCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelOpenUserCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView9, viewModelHeadFrameCommand);
            BindingAdapters.onClickCommand(this.more, viewModelOpenDetailCommand, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The moderator icon becomes the background of ivOfficial; with no icon, null is
            // passed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivOfficial, viewModelModeratorIconGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.ivOfficial.setVisibility(viewModelModeratorVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.line.setVisibility(viewModelTopDividerVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.more.setVisibility(viewModelMineVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null showTimeText field or value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, showTimeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.post
        flag 1 (0x2L): viewModel.moderatorVisibility
        flag 2 (0x4L): viewModel.mineVisibility
        flag 3 (0x8L): viewModel.showTimeText
        flag 4 (0x10L): viewModel.identificationVisibility
        flag 5 (0x20L): viewModel.topDividerVisibility
        flag 6 (0x40L): viewModel.moderatorIcon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
