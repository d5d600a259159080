/*
 * Connects post_view_layout's views to a PostDetailViewModel through a dirty-bit cycle.
 * setViewModel and changes to the observed like-count field set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits and updates only what they cover. The
 * constructor fills a 31-slot array from the view tree and passes it, in the parent's parameter
 * order, to the abstract base that holds the view fields. Observable slot 0 follows the current
 * model's likeCountText, so setting that field refreshes the text without another setViewModel
 * call.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

/**
 * Binds only two things: the like count text from viewModel.likeCountText, and a one-time style on the
 * user name. Every other view is held for direct use by callers.
 */
public class PostViewLayoutBindingImpl extends PostViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 30 are views found by id. Slots 0 to 2 are root, tvUserName and tvLikeCount,
        // whose binding tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.widgetPag, 5);
        sViewsWithIds.put(R.id.widgetIv, 6);
        sViewsWithIds.put(R.id.cons_title, 7);
        sViewsWithIds.put(R.id.bgIv, 8);
        sViewsWithIds.put(R.id.bgPag, 9);
        sViewsWithIds.put(R.id.gradientView, 10);
        sViewsWithIds.put(R.id.commonAvatar, 11);
        sViewsWithIds.put(R.id.rl_level, 12);
        sViewsWithIds.put(R.id.iv_level, 13);
        sViewsWithIds.put(R.id.tv_level, 14);
        sViewsWithIds.put(R.id.iv_flag, 15);
        sViewsWithIds.put(R.id.ivFollow, 16);
        sViewsWithIds.put(R.id.videoWidgetPag, 17);
        sViewsWithIds.put(R.id.videoWidgetIv, 18);
        sViewsWithIds.put(R.id.tv_postTitle, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.dotRv, 21);
        sViewsWithIds.put(R.id.tvIndex, 22);
        sViewsWithIds.put(R.id.tv_postTime, 23);
        sViewsWithIds.put(R.id.tvUnderReview, 24);
        sViewsWithIds.put(R.id.rich_editor, 25);
        sViewsWithIds.put(R.id.tv_lastEditorTime, 26);
        sViewsWithIds.put(R.id.hot_search_flow_layout, 27);
        sViewsWithIds.put(R.id.llLike, 28);
        sViewsWithIds.put(R.id.flowlike, 29);
        sViewsWithIds.put(R.id.space, 30);
    }

    public PostViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 31 must exceed the largest index used, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PostViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot. Each bindings index is cast to the parent
        // parameter in that position, so reordering either list puts views in the wrong fields or
        // fails the cast.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (org.libpag.PAGImageView) bindings[9]
            , (com.misaza.librarycommon.ui.view.CommonAvatarView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[27]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (com.misaza.time.webeditor.RichEditor) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (org.libpag.PAGImageView) bindings[17]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (org.libpag.PAGImageView) bindings[5]
            );
        // Clears the binding markers that mapping left in these three views' tags.
        this.root.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvUserName.setTag(null);
        // Attaches this binding to root as its tag before invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x4 is set. It lies in mask 0x7 and alone satisfies the 0x4
                // check, so the first pass sets both the like text and the user-name style.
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
        // Only id 31 is accepted. Any other id returns false with nothing stored.
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostDetailViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next executeBindings reads it and
        // registers its likeCountText.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewModel.likeCountText; any other slot is ignored.
                return onChangeViewModelTextLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextLike(androidx.databinding.ObservableField<java.lang.String> ViewModelTextLike, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks 0x1. That bit lies in mask 0x7, so the text is read again from
            // the field.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a like-count change that arrives during the
        // update sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.home.ui.viewmodel.PostDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextLike = null;
        java.lang.String textLikeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null viewModel leaves viewModelTextLike null. Slot 0 then receives null, and
                // tvLikeCount is given null text.
                if (viewModel != null) {
                    // read viewModel.likeCountText
                    viewModelTextLike = viewModel.likeCountText;
                }
                // Runs on every pass covered by 0x7, so slot 0 points at the current model's field
                // before its value is read.
                updateRegistration(0, viewModelTextLike);


                if (viewModelTextLike != null) {
                    // read viewModel.likeCountText.get()
                    textLikeGet = viewModelTextLike.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits leads here: a field change, a new model or the initial pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, textLikeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so this call with argument 1 runs on the first
            // pass and after later invalidateAll calls, not on model or like-count changes.
            BindingAdapters.setTextStyle(this.tvUserName, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.likeCountText
        0x2L: viewModel
        0x4L: initial binding
    flag mapping end*/
}
