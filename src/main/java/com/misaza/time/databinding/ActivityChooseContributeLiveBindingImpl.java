/*
 * Binds ChooseContributeLiveViewModel to the live contribution screen. Three dirty bits record a
 * change to liveList, a new view model, or a full invalidation. executeBindings takes and clears
 * these bits under a lock. It then re-reads itemBinding and liveList and rebinds the date list's
 * adapter, applying the fixed text styles only on a full pass. There is no included layout, so
 * pending state and invalidation concern this binding alone. The one observable slot follows
 * whichever liveList the current view model holds.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;

public class ActivityChooseContributeLiveBindingImpl extends ActivityChooseContributeLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings has no child bindings to create.
        sIncludes = null;
        // Puts the id-only views in slots 5 through 22. Slots 0 through 4 are the tagged views:
        // the root, gameText, the date list, and the search and contribute buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.iv_title_icon, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.cl_scroll_parent, 10);
        sViewsWithIds.put(R.id.tv_live_session, 11);
        sViewsWithIds.put(R.id.tv_live_session_hint, 12);
        sViewsWithIds.put(R.id.cl_choose_time, 13);
        sViewsWithIds.put(R.id.tv_live_start_time, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tv_live_end_time, 16);
        sViewsWithIds.put(R.id.cl_choose_detail, 17);
        sViewsWithIds.put(R.id.tv_live_screen, 18);
        sViewsWithIds.put(R.id.tv_live_screen_hint, 19);
        sViewsWithIds.put(R.id.image_editor, 20);
        sViewsWithIds.put(R.id.tv_live_contribute_rule_hint, 21);
        sViewsWithIds.put(R.id.loading_fl, 22);
    }

    public ActivityChooseContributeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 23 slots in one walk over the hierarchy. The slot numbers in the
        // tables above must match the indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityChooseContributeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves a single observable slot, id 0, which is used for liveList.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.misaza.imageeditor.ImageEditor) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Only the tagged views need their lookup tags cleared; the views found by id carry no
        // binding tag.
        this.contributeButton.setTag(null);
        this.searchButton.setTag(null);
        this.parentLayout.setTag(null);
        this.liveDateList.setTag(null);
        this.gameText.setTag(null);
        setRootTag(root);
        // The initial invalidateAll sets bit 0x4, so the first binding pass applies the styles and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the all bit. It lies inside both the 0x4 and 0x7 masks, so a full
                // invalidation reaches every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads only this binding's flags, because the layout has no child bindings.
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
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeLiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7. For example, setViewModel gives flags 0x2: the reads
            // at 721 and the adapter call at 739 run, and the style block at 732 is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveList((androidx.databinding.ObservableList<com.misaza.time.taskcenter.entity.AuthLiveDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveList(androidx.databinding.ObservableList<com.misaza.time.taskcenter.entity.AuthLiveDetailBean> ViewModelLiveList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and changes nothing.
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
        // Copying and clearing the flags under the same lock as the setters keeps a change made
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeLiveViewModel viewModel = this.viewModel;
        ItemBinding<com.misaza.time.taskcenter.entity.AuthLiveDetailBean> viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelLiveList = null;

        // 0x7 covers the liveList, viewModel and all bits, so any of the three causes itemBinding
        // and liveList to be read again. With a null view model both stay null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.liveList
                    viewModelLiveList = viewModel.liveList;
            }
            // Keeps slot 0 pointed at the list currently being shown. A null list drops the
            // earlier listener, so changes to a replaced list no longer trigger rebinding.
            updateRegistration(0, viewModelLiveList);
        }
        // These setters take constant arguments, so they run only on a full invalidation and not
        // on list or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setTextStyle(this.contributeButton, 1);
            BindingAdapters.setTextStyle(this.searchButton, 1);
            ViewAdapter.setLineManager(this.liveDateList, null);
            BindingAdapters.setTextStyle(this.gameText, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Re-applied with both current values whenever the list content or the view model
            // changes; the remaining adapter options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.liveDateList, viewModelItemBinding, viewModelLiveList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
