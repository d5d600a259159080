/*
 * Turns the sort order and the only-publisher flag into icons, text, alpha and colors on the
 * post_manager views, and attaches click commands. sortOrderType, onlyPublisher, sortClickCommand
 * and onlyPublisherClick each own a bit in mDirtyFlags, and invalidateAll owns 0x40. Those four
 * setters and the observable callbacks set their bits under synchronized(this), followed by a
 * rebind request. executeBindings takes and clears the bits, then updates only the view groups
 * whose mask (the owner's bit ORed with 0x40) meets a set bit.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class PostManagerBindingImpl extends PostManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // all_comment is found by id into slot 5. Slots 0 to 4 hold the root, the checkbox image,
        // rb3, ivSort and tvSort, so mapBindings gets a size of 6.
        sViewsWithIds.put(R.id.all_comment, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the checked or unchecked drawable for onlyPublisher and shares onlyPublisherClick with
     * rb3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public PostManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for sortOrderType and 1 for onlyPublisher, matching
        // the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivSort.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rb3.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x41, 0x42, 0x44 and 0x60), so
                // one full invalidation refreshes every bound group.
                mDirtyFlags = 0x40L;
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
        // Ids map to variables as follows: 27 is sortClickCommand, 2 is allCommentClick, 28 is
        // sortOrderType, 23 is onlyPublisher, 31 is viewModel and 24 is onlyPublisherClick. Any
        // other id returns false, and a value of the wrong type fails its cast.
        if (27 == variableId) {
            setSortClickCommand((unnamed.BindingCommand) variable);
        }
        else if (2 == variableId) {
            setAllCommentClick((unnamed.BindingCommand) variable);
        }
        else if (28 == variableId) {
            setSortOrderType((androidx.databinding.ObservableInt) variable);
        }
        else if (23 == variableId) {
            setOnlyPublisher((androidx.databinding.ObservableBoolean) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostManagerViewModel) variable);
        }
        else if (24 == variableId) {
            setOnlyPublisherClick((unnamed.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllCommentClick(@Nullable unnamed.BindingCommand AllCommentClick) {
        // Only stores the command. No dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.allCommentClick = AllCommentClick;
    }

    @Override
    public void setOnlyPublisher(@Nullable androidx.databinding.ObservableBoolean OnlyPublisher) {
        // Moves listener slot 1 onto the new observable before storing it, so later changes to
        // that object reach onChangeOnlyPublisher.
        updateRegistration(1, OnlyPublisher);
        this.onlyPublisher = OnlyPublisher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnlyPublisherClick(@Nullable unnamed.BindingCommand OnlyPublisherClick) {
        this.onlyPublisherClick = OnlyPublisherClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSortClickCommand(@Nullable unnamed.BindingCommand SortClickCommand) {
        this.sortClickCommand = SortClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSortOrderType(@Nullable androidx.databinding.ObservableInt SortOrderType) {
        // Slot 0 now listens to the new ObservableInt, so later changes to its value mark bit 0x1
        // through onChangeSortOrderType.
        updateRegistration(0, SortOrderType);
        this.sortOrderType = SortOrderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostManagerViewModel ViewModel) {
        // Stores the model only; executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that the binding needs a rebind, and false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeSortOrderType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeOnlyPublisher((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortOrderType(androidx.databinding.ObservableInt SortOrderType, int fieldId) {
        // Only a whole-value change, reported as field id 0, marks the bit. For example, set(2) on
        // the registered ObservableInt, when the value actually changes, sets 0x1 and returns
        // true, and the next pass shows the positive icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlyPublisher(androidx.databinding.ObservableBoolean OnlyPublisher, int fieldId) {
        // The same rule applies to onlyPublisher: a change reported with field id 0 sets 0x2 and
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set by a change that arrives
            // mid-pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable sortOrderDrawable = null;
        String sortOrderText = null;
        Drawable onlyPublisherDrawable = null;
        int onlyPublisherTextColor = 0;
        boolean positiveOrder = false;
        boolean onlyPublisherChecked = false;
        float sortAlpha = 0;
        // Each field is read once into a local, so the whole pass works with one set of
        // references.
        BindingCommand mSortClickCommand = sortClickCommand;
        ObservableInt mSortOrderType = sortOrderType;
        ObservableBoolean mOnlyPublisher = onlyPublisher;
        BindingCommand mOnlyPublisherClick = onlyPublisherClick;

        // 0x41 is the sortOrderType bit plus the invalidate bit. positiveOrder is true only when
        // the value is 2. A null ObservableInt, or a value such as 0 or 1, leaves it false and
        // selects icon_sort_reverse with R.string.tv_back.
        if ((dirtyFlags & 0x41L) != 0) {
                if (mSortOrderType != null) {
                    positiveOrder = mSortOrderType.get()==2;
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(positiveOrder) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if(positiveOrder) {
                        sortOrderDrawable = AppCompatResources.getDrawable(ivSort.getContext(), R.drawable.icon_sort_positive);
                }
                else {
                        sortOrderDrawable = AppCompatResources.getDrawable(ivSort.getContext(), R.drawable.icon_sort_reverse);
                }
                if (positiveOrder) {
                    sortOrderText = tvSort.getResources().getString(R.string.positive);
                }
                else {
                    sortOrderText = tvSort.getResources().getString(R.string.tv_back);
                }
        }
        // 0x42 pairs the onlyPublisher bit with the invalidate bit. A null ObservableBoolean
        // counts as unchecked, which gives an alpha of 1.0 and the agreement_un_checkbox image.
        if ((dirtyFlags & 0x42L) != 0) {
                if (mOnlyPublisher != null) {
                    onlyPublisherChecked = mOnlyPublisher.get();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(onlyPublisherChecked) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // the sort controls are dimmed while onlyPublisher is checked
                if(onlyPublisherChecked) {
                    sortAlpha = 0.5f;
                }
                else {
                    sortAlpha = 1.0f;
                }
                if(onlyPublisherChecked) {
                        onlyPublisherDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.agreement_selected_checkbox);
                }
                else {
                        onlyPublisherDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.agreement_un_checkbox);
                }
                // The rb3 text color is gray02 whether or not the box is checked.
                onlyPublisherTextColor = ViewDataBinding.getColorFromResource(rb3, R.color.gray02);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // View.setAlpha exists from API 11, so older builds keep the default opacity.
            if (getBuildSdkInt() >= 11) {
                    ivSort.setAlpha(sortAlpha);
                    tvSort.setAlpha(sortAlpha);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, onlyPublisherDrawable);
                this.rb3.setTextColor(onlyPublisherTextColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSort, sortOrderDrawable);
            TextViewBindingAdapter.setText(this.tvSort, sortOrderText);
        }
        // 0x44 is the sortClickCommand bit plus the invalidate bit. ivSort and tvSort are both
        // given the same command.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.onClickCommand(this.ivSort, mSortClickCommand, false, null);
            BindingAdapters.onClickCommand(this.tvSort, mSortClickCommand, false, null);
        }
        // 0x60 is the onlyPublisherClick bit plus the invalidate bit. The checkbox image and rb3
        // share that command.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView1, mOnlyPublisherClick, false, null);
            BindingAdapters.onClickCommand(this.rb3, mOnlyPublisherClick, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortOrderType
        flag 1 (0x2L): onlyPublisher
        flag 2 (0x4L): sortClickCommand
        flag 5 (0x20L): onlyPublisherClick
        flag 6 (0x40L): null
    flag mapping end*/
}
