/*
 * Keeps the post header views in step with a PostDetailHeadViewModel through a bit set of dirty
 * flags. Three things OR a bit into mDirtyFlags and request a rebind: setting the model, a change
 * in one of its two observed fields (addAttention, postTitle), or invalidateAll. executeBindings
 * later swaps the flags out under the lock and rewrites only the views whose mask matches. Plain
 * model fields are read only when the model is set or everything is invalidated. The two
 * observable fields are registered again on each matching pass, so their later changes come back
 * through onFieldChange.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;
import com.misaza.time.R;

public class PostDetailHeadBindingImpl extends PostDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps rl_title to slot 7, so mapBindings places that view at bindings[7] even
     * though no expression is bound to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout rlAttention;
    @NonNull
    private final android.widget.TextView tvAttention;

    /**
     * mapBindings collects 8 views (slots 0 to 7) into the array that the private constructor
     * unpacks.
     */
    public PostDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed slots: slot 0 is addAttention and slot 1 is postTitle, as in
        // onFieldChange. The bindings indices must match the layout: 1 title, 2 head image, 3 user
        // name, 4 time, 5 and 6 the attention row and its text, 7 rl_title.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of each view that carries an expression. rlTitle, looked up through
        // sViewsWithIds, is left alone.
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlAttention = (android.widget.RelativeLayout) bindings[5];
        this.rlAttention.setTag(null);
        this.tvAttention = (android.widget.TextView) bindings[6];
        this.tvAttention.setTag(null);
        this.tvPostTime.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Must come last. The field initializer has already set mDirtyFlags to all ones by this
        // point, and invalidateAll narrows it to 0x8 and schedules the first full pass only after
        // every view field is assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it. Every mask in executeBindings (0xc, 0xd, 0xe) includes
     * 0x8, so one pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is routed to setViewModel. Any other id returns false, telling the caller
     * this layout has no such variable. An object of the wrong type under id 3 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostDetailHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which is in all three masks, so a new model, or null, refreshes every view and
     * re-registers both observed fields. With null, every local in executeBindings stays null.
     */
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostDetailHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for addAttention, 1 for postTitle.
     * Returning true asks ViewDataBinding for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddAttention((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField sends when its value is set, marks 0x1. Any other
     * id returns false and causes no rebind.
     */
    private boolean onChangeViewModelAddAttention(androidx.databinding.ObservableField<java.lang.String> ViewModelAddAttention, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as addAttention, but it marks 0x2 for postTitle.
     */
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after addAttention changes, dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so tvAttention
     * is rewritten. 0x1 & 0xc and 0x1 & 0xe are zero, so the image, name, time, title and click
     * commands are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A change arriving during the pass then sets fresh
            // bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddAttention = null;
        java.lang.String viewModelUserName = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelReplyCurrentView = null;
        java.lang.String viewModelHeadCodeUrl = null;
        java.lang.String viewModelPostTime = null;
        unnamed.BindingCommand viewModelOnHeadClickCommand = null;
        unnamed.BindingCommand viewModelOnRLAttenClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddAttention1 = null;
        com.misaza.time.home.ui.viewmodel.PostDetailHeadViewModel viewModel = mViewModel;
        android.text.SpannableStringBuilder viewModelPostTitle = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle1 = null;

        // 0xf covers all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model was set or everything was invalidated. These fields are not
            // observable, so changing them alone on the same model leaves the views as they are.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                        // read viewModel.title
                        viewModelReplyCurrentView = viewModel.title;
                        // read viewModel.headCodeUrl
                        viewModelHeadCodeUrl = viewModel.headCodeUrl;
                        // read viewModel.postTime
                        viewModelPostTime = viewModel.postTime;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.onRLAttenClickCommand
                        viewModelOnRLAttenClickCommand = viewModel.onRLAttenClickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.addAttention
                        viewModelAddAttention1 = viewModel.addAttention;
                    }
                    // Registers the current addAttention object in slot 0 on every matching pass
                    // so its next change arrives through onFieldChange. A null is passed when the
                    // model is null.
                    updateRegistration(0, viewModelAddAttention1);


                    if (viewModelAddAttention1 != null) {
                        // read viewModel.addAttention.get()
                        viewModelAddAttention = viewModelAddAttention1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle1 = viewModel.postTitle;
                    }
                    // Same registration as slot 0, here for postTitle in slot 1.
                    updateRegistration(1, viewModelPostTitle1);


                    if (viewModelPostTitle1 != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitle = viewModelPostTitle1.get();
                    }
            }
        }
        // ivHead and tvUserName both receive onHeadClickCommand, so either view triggers the same
        // command.
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.BindingAdapters.setImageUri(this.ivHead, viewModelHeadCodeUrl, (RequestOptions) null);
            unnamed.BindingAdapters.onClickCommand(this.ivHead, viewModelOnHeadClickCommand, false);
            unnamed.BindingAdapters.onClickCommand(this.rlAttention, viewModelOnRLAttenClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTime, viewModelPostTime);
            // tvPostTitle receives the title command here and its text in the 0xe block below.
            // When both blocks run, the command is applied first.
            unnamed.BindingAdapters.bindViewCommand(this.tvPostTitle, viewModelReplyCurrentView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserName);
            unnamed.BindingAdapters.onClickCommand(this.tvUserName, viewModelOnHeadClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, viewModelAddAttention);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTitle, viewModelPostTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addAttention
        flag 1 (0x2L): viewModel.postTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
