/*
 * Concrete binding for recomond_topic_item. It fills the card image, description and highlighted
 * name from a TopicItemViewModel, binds click commands on the checkbox and on the root, and picks
 * the checkbox background from the model's observable selected flag. Only selected is observed:
 * its callback sets bit 0, setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings
 * reads the mask once, refreshes the plain fields on bit 1 or 2, the checkbox background on any of
 * the three bits, and the name style only on bit 2.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TopicItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class RecomondTopicItemBindingImpl extends RecomondTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecomondTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped: index 0 is the root, 1 the card, 2 the name, 3 the description and 4
        // the checkbox, as the constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecomondTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the selected flag, in slot 0.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.cardView.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicDescription.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both 0x6 and 0x7, so every view is refreshed, and only this bit
            // triggers the setTextStyle call.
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
        // 31 is the id of this layout's viewModel variable; any other id returns false.
        if (31 == variableId) {
            setViewModel((TopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 rereads the plain fields and the selected observable, but not the name style,
            // which depends only on bit 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected observable registered in executeBindings; any other slot
                // returns false.
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports.
        if (fieldId == 0) {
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
        // The mask is swapped out under the lock, so changes made during binding set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTopicIconUrl = null;
        String viewModelTopicDesc = null;
        BindingCommand viewModelToggleSelectCommand = null;
        BindingCommand viewModelToggleByIndexCommand = null;
        TopicItemViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelSelected = null;
        Boolean viewModelSelectedGet = null;
        boolean viewModelSelectedBoolean = false;
        Drawable checkBoxAndroidDrawableProfileIconCheckDCheckBoxAndroidDrawableProfileIconCheckS = null;
        SpannableStringBuilder viewModelHighlightedName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // These are plain fields, read only on bit 1 or 2. A change to selected alone (mask
            // 0x1) leaves them null, and the 0x6 block below is skipped as well, so the views keep
            // their old values.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topicIconUrl
                    viewModelTopicIconUrl = viewModel.topicIconUrl;
                    // read viewModel.topicDesc
                    viewModelTopicDesc = viewModel.topicDesc;
                    // read viewModel.toggleSelectCommand
                    viewModelToggleSelectCommand = viewModel.toggleSelectCommand;
                    // read viewModel.toggleByIndexCommand
                    viewModelToggleByIndexCommand = viewModel.toggleByIndexCommand;
                    // read viewModel.highlightedName
                    viewModelHighlightedName = viewModel.highlightedName;
                }
            }


                // Runs on any of bits 0 to 2; registering a null observable removes a listener
                // left on a previous model.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(0, viewModelSelected);
                // With a null model or field the Boolean stays null, and safeUnbox below turns it
                // into false.
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }


                // read safeUnbox(viewModel.selected.get())
                viewModelSelectedBoolean = ViewDataBinding.safeUnbox(viewModelSelectedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.selected.get() ? @drawable/profile_icon_check_s : @drawable/profile_icon_check_d
                checkBoxAndroidDrawableProfileIconCheckDCheckBoxAndroidDrawableProfileIconCheckS = viewModelSelectedBoolean ? AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.profile_icon_check_s) : AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.profile_icon_check_d);
        }
        // With a null model, the url, both commands and both texts are all passed as null.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImageUrl(this.cardView, viewModelTopicIconUrl);
            BindingAdapters.onClickCommand(this.checkBox, viewModelToggleByIndexCommand, false, null);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelToggleSelectCommand, false, null);
            TextViewBindingAdapter.setText(this.topicDescription, viewModelTopicDesc);
            TextViewBindingAdapter.setText(this.topicName, viewModelHighlightedName);
        }
        // For example, selected true gives profile_icon_check_s as the checkbox background, while
        // false or null gives profile_icon_check_d; both drawables load through AppCompatResources
        // with the checkbox's context.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.checkBox, checkBoxAndroidDrawableProfileIconCheckDCheckBoxAndroidDrawableProfileIconCheckS);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, never on a model or selection change, and always
            // passes the style argument 1.
            BindingAdapters.setTextStyle(this.topicName, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selected.get() ? @drawable/profile_icon_check_s : @drawable/profile_icon_check_d
        flag 4 (0x10L): viewModel.selected.get() ? @drawable/profile_icon_check_s : @drawable/profile_icon_check_d
    flag mapping end*/
}
