/*
 * Binds a PostItemViewModel to a post item whose root is a ConstraintLayout, covering a
 * RoundedImageView, a Lottie animation view, a head image, several ImageViews and a RelativeLayout
 * whose visibility is driven by the model, plus title, content, time, user-name and status texts.
 * Nine observable fields each own a dirty bit from 0x1 to 0x100, with 0x200 for a new view model
 * and 0x400 for a full refresh. Setters and change callbacks OR bits in; executeBindings takes and
 * clears them under the lock, re-reads only the matching fields, moves listeners onto them and
 * applies the values. typeVisibility controls the visibility of title and spaceView as well as the
 * content's line limit and minimum height.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.profile.ui.viewmodel.PostItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class PostshiledTextItemBindingImpl extends PostshiledTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    private static final SparseIntArray sViewsWithIds ;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These five views have no public field in the base class, so they are kept privately:
     * rootLayout takes the item click, and the rest take visibility or text.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivIconPlay;
    @NonNull
    private final RelativeLayout rlCover;
    @NonNull
    private final ImageView ivConvertFail;
    @NonNull
    private final TextView tvConvertText;

    public PostshiledTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PostshiledTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 matches local field ids 0–8 used by updateRegistration and onFieldChange. The bindings
        // indices must follow the base-class parameter order.
        super(bindingComponent, root, 9
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[9]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[10]
            , (Space) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            );
        // The tags were only needed by mapBindings to locate each view, so they are cleared once
        // the views are stored.
        this.animationView.setTag(null);
        this.content.setTag(null);
        this.itemIv.setTag(null);
        this.ivHeadImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIconPlay = (ImageView) bindings[2];
        this.ivIconPlay.setTag(null);
        this.rlCover = (RelativeLayout) bindings[3];
        this.rlCover.setTag(null);
        this.ivConvertFail = (ImageView) bindings[5];
        this.ivConvertFail.setTag(null);
        this.tvConvertText = (TextView) bindings[6];
        this.tvConvertText.setTag(null);
        this.spaceView.setTag(null);
        this.timeGame.setTag(null);
        this.title.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view and applies the title style
        // even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask in executeBindings and is the only bit that reaches
                // the setTextStyle block, so it alone triggers a complete rewrite.
                mDirtyFlags = 0x400L;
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
        // Only variable id 31 is accepted; any other id returns false, and a value of the wrong
        // type makes the cast throw.
        if (31 == variableId) {
            setViewModel((PostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 appears in every mask except the 0x400-only title-style one. A new model
            // therefore refreshes all values, commands and listeners but does not reapply
            // setTextStyle.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map, which must match the updateRegistration calls: 0 imageVisibility, 1
        // lottieVisibility, 2 videoVisibility, 3 content, 4 timeAndGame, 5 title, 6 userName, 7
        // typeVisibility, 8 statusText. Returning true records the change and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconPlayVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelConvertFailVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRlCoverLoadVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeGame((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsActionType((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelConvertText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconPlayVisibility(ObservableInt ViewModelIconPlayVisibility, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableInt.set and ObservableField.set
        // report; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConvertFailVisibility(ObservableInt ViewModelConvertFailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRlCoverLoadVisibility(ObservableInt ViewModelRlCoverLoadVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeGame(ObservableField<String> ViewModelTimeGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionType(ObservableField<Integer> ViewModelIsActionType, int fieldId) {
        // Bit 0x80 feeds four writes at once: the content's minimum height and max lines, and the
        // visibility of spaceView and title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConvertText(ObservableField<String> ViewModelConvertText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // The flags are copied and zeroed under the lock, so a change made while views are
            // being written leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        BindingCommand<ImageView> viewModelHeadImageCommand = null;
        ObservableField<String> viewModelName = null;
        BindingCommand<RoundedImageView> viewModelMediaCommand = null;
        ObservableInt viewModelIconPlayVisibility = null;
        String viewModelName_get = null;
        ObservableInt viewModelConvertFailVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGet = 0;
        Integer viewModelIsActionTypeGet = null;
        String viewModelConvertTextGet = null;
        ObservableInt viewModelRlCoverLoadVisibility = null;
        ObservableField<String> viewModelContent = null;
        String viewModelContent_get = null;
        int viewModelIconPlayVisibilityGet = 0;
        ObservableField<String> viewModelTimeGame = null;
        ObservableField<String> viewModelTitle = null;
        int viewModelConvertFailVisibilityGet = 0;
        BindingCommand viewModelItemClickCommand = null;
        ObservableField<Integer> viewModelIsActionType = null;
        PostItemViewModel viewModel = this.viewModel;
        BindingCommand<LottieAnimationView> viewModelLottieCommand = null;
        ObservableField<String> viewModelConvertText = null;
        String viewModelTimeGameGet = null;
        String viewModelTitle_get = null;
        int viewModelRlCoverLoadVisibilityGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetInt8Viewundefined = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetInt8Viewundefined1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetViewVisibleInt42 = 0;

        // 0x7ff covers the eleven bits from 0x1 to 0x400; with none set, nothing is read or
        // written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        viewModelIconPlayVisibility = viewModel.imageVisibility;
                    }
                    // Moves slot 0's listener to the current model's imageVisibility, or drops it
                    // when the model is null.
                    updateRegistration(0, viewModelIconPlayVisibility);


                    // With no field, the value stays 0, which is View.VISIBLE, so ivIconPlay is
                    // shown when there is no model. The other two visibility reads below behave
                    // the same way.
                    if (viewModelIconPlayVisibility != null) {
                        viewModelIconPlayVisibilityGet = viewModelIconPlayVisibility.get();
                    }
            }
            // The four commands have no listener slot. They are re-read only when the model
            // changes or on a full refresh (0x600).
            if ((dirtyFlags & 0x600L) != 0) {



                    if (viewModel != null) {
                        viewModelMediaCommand = viewModel.mediaCommand;
                        viewModelItemClickCommand = viewModel.itemClick;
                        viewModelLottieCommand = viewModel.lottieCommand;
                        viewModelHeadImageCommand = viewModel.headImageCommand;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        viewModelConvertFailVisibility = viewModel.lottieVisibility;
                    }
                    updateRegistration(1, viewModelConvertFailVisibility);


                    if (viewModelConvertFailVisibility != null) {
                        viewModelConvertFailVisibilityGet = viewModelConvertFailVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        viewModelRlCoverLoadVisibility = viewModel.videoVisibility;
                    }
                    updateRegistration(2, viewModelRlCoverLoadVisibility);


                    if (viewModelRlCoverLoadVisibility != null) {
                        viewModelRlCoverLoadVisibilityGet = viewModelRlCoverLoadVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        viewModelContent_get = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        viewModelTimeGame = viewModel.timeAndGame;
                    }
                    updateRegistration(4, viewModelTimeGame);


                    if (viewModelTimeGame != null) {
                        viewModelTimeGameGet = viewModelTimeGame.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitle_get = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        viewModelName = viewModel.userName;
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        viewModelName_get = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // typeVisibility is an ObservableField<Integer>, so its value can be null
                        // as well as any int.
                        viewModelIsActionType = viewModel.typeVisibility;
                    }
                    updateRegistration(7, viewModelIsActionType);


                    if (viewModelIsActionType != null) {
                        viewModelIsActionTypeGet = viewModelIsActionType.get();
                    }


                    // safeUnbox turns a null Integer, whether from a missing model or an empty
                    // field, into 0, so that case is handled exactly like visibility 0.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGet = ViewDataBinding.safeUnbox(viewModelIsActionTypeGet);

                    // a type visibility of 8 (View.GONE) gives the content two lines and a minimum height
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetInt8Viewundefined = androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGet == 8;
                if((dirtyFlags & 0x680L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetInt8Viewundefined) {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                    }
                }


                    // Any value other than 8, including 0, 4 and null, gives one line and leaves
                    // the minimum height at 0. Example: 8 gives a max of 2 lines, while 0 gives 1.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetInt8Viewundefined1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetInt8Viewundefined) ? (2) : (1));


                    // CommonUtils.dipToPx is called with 42 only when the value is 8; otherwise
                    // the minimum height is 0 without that call.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetViewVisibleInt42 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetInt8Viewundefined) ? (CommonUtils.dipToPx(42.0F)) : (0));
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        viewModelConvertText = viewModel.statusText;
                    }
                    updateRegistration(8, viewModelConvertText);


                    if (viewModelConvertText != null) {
                        viewModelConvertTextGet = viewModelConvertText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // These views are re-bound only together, when the model changes or on a full refresh,
            // since commands are not observed individually.
            BindingAdapters.bindViewCommand(this.animationView, viewModelLottieCommand);
            BindingAdapters.bindViewCommand(this.itemIv, viewModelMediaCommand);
            BindingAdapters.bindViewCommand(this.ivHeadImg, viewModelHeadImageCommand);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClickCommand, false, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.content.setMinHeight(androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetViewVisibleInt42);
            this.content.setMaxLines(androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGetInt8Viewundefined1);
            // The raw typeVisibility value goes straight to both views, so 8 hides spaceView and
            // title while the content switches to two lines.
            this.spaceView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGet);
            this.title.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionTypeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.content, viewModelContent_get);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.ivIconPlay.setVisibility(viewModelIconPlayVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.rlCover.setVisibility(viewModelRlCoverLoadVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.ivConvertFail.setVisibility(viewModelConvertFailVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // statusText is the value written to tvConvertText.
            TextViewBindingAdapter.setText(this.tvConvertText, viewModelConvertTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.timeGame, viewModelTimeGameGet);
        }
        // Only the full-refresh bit reaches this block, so setTextStyle(title, 1) runs in the
        // constructor's first pass and after an explicit invalidateAll, never on model or field
        // changes.
        if ((dirtyFlags & 0x400L) != 0) {

            BindingAdapters.setTextStyle(this.title, 1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The title text is written after the style block, so on a full refresh the styled
            // view then gets its text.
            TextViewBindingAdapter.setText(this.title, viewModelTitle_get);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsername, viewModelName_get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
