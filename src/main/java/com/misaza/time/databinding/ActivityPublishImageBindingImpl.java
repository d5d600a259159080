/*
 * Maps the inflated publish-image layout's views into the fields that ActivityPublishImageBinding
 * declares and keeps them in step with a PublishImageViewModel. Setting the view model, or a
 * change in one of the five observables it exposes, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose bits
 * are set. Observables are re-registered on each pass, so a replaced view model's fields take over
 * the listeners. Click commands, the close listener and the text watchers are attached only when
 * the whole binding or the view model is dirty.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityPublishImageBindingImpl extends ActivityPublishImageBinding {

    /**
     * No included layouts, so the mapping step resolves none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 19 of the bindings array; slots 0 to 9 are found by the
        // runtime through the binding tags on the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_post_to, 10);
        sViewsWithIds.put(R.id.select_topic, 11);
        sViewsWithIds.put(R.id.rl_post_title, 12);
        sViewsWithIds.put(R.id.tv_max_index, 13);
        sViewsWithIds.put(R.id.view_phone_number_divider, 14);
        sViewsWithIds.put(R.id.rl_post_content, 15);
        sViewsWithIds.put(R.id.tv_max_index2, 16);
        sViewsWithIds.put(R.id.image_editor, 17);
        sViewsWithIds.put(R.id.rl_hint, 18);
        sViewsWithIds.put(R.id.tv_hint, 19);
    }
    /**
     * The view in slot 5 has no field in the base class, so it is kept privately here;
     * executeBindings gives it the topic command.
     */
    @NonNull
    private final android.widget.ImageView imageView;

    /**
     * Collects the layout's views into a 20-slot array in one pass; the size has to cover the
     * highest slot, 19.
     */
    public ActivityPublishImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPublishImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, used by updateRegistration; each cast
        // takes a view from its slot, so the order must follow the base constructor's parameter
        // list.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.misaza.imageeditor.ImageEditor) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags that the mapping step used to find these views.
        this.btnClose.setTag(null);
        this.btnPost.setTag(null);
        this.clLoginContent.setTag(null);
        this.editContent.setTag(null);
        this.editTitle.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.rlPostTo.setTag(null);
        this.rvList.setTag(null);
        this.tvIndex.setTag(null);
        this.tvIndex2.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules a first full pass, so every binding runs once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means fully dirty; every mask in executeBindings includes it, so all
                // blocks run on the next pass, and overwriting the other bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that has not been bound yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.PublishImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.PublishImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask of executeBindings, so the next pass re-reads every
            // field of the new view model and moves each observable registration to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onTitleCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescriptionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDescriptionCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, which the runtime sends when the whole list or field
     * changes; any other id returns false and causes no rebind. The four handlers below repeat
     * this with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelItems = null;
        // Read once, so the whole pass works from the same view model even if setViewModel runs
        // meanwhile.
        com.misaza.time.trend.ui.viewmodel.PublishImageViewModel viewModel = mViewModel;
        BindingCommand responseCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.basiclib.base.MultiItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelTitleCountInt0 = null;
        java.lang.String viewModelDescriptionCountGet = null;
        java.lang.String viewModelDescriptionTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        android.text.TextWatcher viewModelTitleWatcher = null;
        android.text.TextWatcher viewModelDescriptionWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionCount = null;
        BindingCommand topicCommand = null;

        // 0xdf is bits 0x1 to 0x10 plus 0x40 and 0x80. Each group below runs for its own
        // observable bit, for 0x40 or for 0x80; for example, a titleText change sets only 0x4, so
        // 0x4 & 0xc4 is non-zero and only the title block and its setText run.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers the list in slot 0 so list changes reach onItemsChanged; when
                    // viewModel is null the list is null and the previous registration is dropped.
                    updateRegistration(0, viewModelItems);



            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleCount
                        viewModelTitleCount = viewModel.titleCount;
                    }
                    updateRegistration(1, viewModelTitleCount);


                    // A null field leaves the string null, and the later setText then shows empty
                    // text in tvIndex.
                    if (viewModelTitleCount != null) {
                        // read viewModel.titleCount.get()
                        viewModelTitleCountInt0 = viewModelTitleCount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(2, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.descriptionText;
                    }
                    updateRegistration(3, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.descriptionCount
                        viewModelDescriptionCount = viewModel.descriptionCount;
                    }
                    updateRegistration(4, viewModelDescriptionCount);


                    if (viewModelDescriptionCount != null) {
                        // read viewModel.descriptionCount.get()
                        viewModelDescriptionCountGet = viewModelDescriptionCount.get();
                    }
            }
        }
        // Runs only on a full pass or for a new view model, so a change to one observable leaves
        // the listeners below alone; with a null view model every value here is null.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.publishCommand
                    responseCommand = viewModel.publishCommand;
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                    // read viewModel.titleWatcher
                    viewModelTitleWatcher = viewModel.titleWatcher;
                    // read viewModel.descriptionWatcher
                    viewModelDescriptionWatcher = viewModel.descriptionWatcher;
                    // read viewModel.topicCommand
                    topicCommand = viewModel.topicCommand;
                }
            BindingAdapters.onClickCommand(btnPost, responseCommand, false,
                null);
            this.btnClose.setOnClickListener(viewModelClickListener);
            this.editContent.addTextChangedListener(viewModelDescriptionWatcher);
            this.editTitle.addTextChangedListener(viewModelTitleWatcher);
            // imageView and rlPostTo both receive the same topicCommand, so a click on either runs
            // it.
            BindingAdapters.onClickCommand(this.imageView, topicCommand, false,
                null);
            BindingAdapters.onClickCommand(this.rlPostTo, topicCommand, false,
                null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged; because the
            // watchers were attached above, any real change made here also reaches them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the item binding and the items list to the RecyclerView helper; the trailing
            // nulls supply no further options.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Despite its name, viewModelTitleCountInt0 holds the String returned by
            // titleCount.get().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, viewModelTitleCountInt0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex2, viewModelDescriptionCountGet);
        }
    }
    // bit flags of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
