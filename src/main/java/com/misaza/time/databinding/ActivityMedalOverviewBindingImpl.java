/*
 * Keeps the medal overview screen's views in step with a MedalOverviewViewModel. setViewModel and
 * the seven observable listeners only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads just the view-model members whose own
 * bit, the view-model bit 0x80 or the full-refresh bit 0x100 is set, re-registers listeners on the
 * observables it read, and writes the matching views. Observables are registered under local ids 0
 * to 6, which onFieldChange maps back to flag bits 0x1 to 0x40. Flag reads and writes take the
 * lock on this, while views are written only in executeBindings.
 */
package com.misaza.time.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewItemViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityMedalOverviewBindingImpl extends ActivityMedalOverviewBinding  {

    /**
     * Null because the layout maps no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 9 to 11 of the bindings
     * array, after the bound views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout from slot 0, kept here because the base class takes no parameter for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending work, one bit per input: 0x1 to 0x40 for the seven observables, 0x80 for the view
     * model and 0x100 for a full refresh. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.cl_page_header, 11);
    }

    public ActivityMedalOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of slots mapBindings fills: the tagged bound views plus the three
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMedalOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching ids 0 to 6 in onFieldChange; each
        // cast relies on the slot order fixed by the layout tags and sViewsWithIds.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageButton) bindings[1]
            , (RoundedImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views; the views found by id through
        // sViewsWithIds had no such tag and are left alone.
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivHead.setTag(null);
        this.rvMedal.setTag(null);
        this.tvDes.setTag(null);
        this.tvManage.setTag(null);
        this.tvMedalCount.setTag(null);
        this.tvMedalDetail.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is in every mask in executeBindings
                // and so forces every block to run.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one for a single observable.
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
            setViewModel((MedalOverviewViewModel) variable);
        }
        else {
            // Any other variable id is not handled by this binding; false tells the caller the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedalOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so a new view model rereads every member
            // and re-registers all seven observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the viewModel property, id 31, changed; the next
        // call schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; a true return
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onDisplaySignatureChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onCanManageChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onUserMedalCountChanged((ObservableField<SpannableString>) object, fieldId);
            case 3 :
                return onMedalTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onMedalListChanged((ObservableList<MedalOverviewItemViewModel>) object, fieldId);
            case 5 :
                return onUserNameChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onUserSignatureChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onDisplaySignatureChanged(ObservableBoolean ViewModelDisplaySignature, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the view dirty; any other property
        // id returns false, so no rebind follows. The six handlers below keep the same rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanManageChanged(ObservableBoolean ViewModelCanManage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserMedalCountChanged(ObservableField<SpannableString> ViewModelUserMedalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMedalTextChanged(ObservableField<String> ViewModelMedalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMedalListChanged(ObservableList<MedalOverviewItemViewModel> ViewModelMedalList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChanged(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserSignatureChanged(ObservableField<String> ViewModelUserSignature, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: false hides tvDes and
        // tvManage, and null strings clear the texts.
        boolean ViewModelDisplaySignatureGet = false;
        String ViewModelUserSignatureGet = null;
        int viewModelDisplaySignatureViewGone = 0;
        int ViewModelCanManageViewGone = 0;
        String ViewModelUserNameGet = null;
        BindingCommand<RoundedImageView> ViewModelChangeIconCommand = null;
        String ViewModelMedalTextGet = null;
        boolean ViewModelCanManageGet = false;
        ObservableBoolean ViewModelDisplaySignature = null;
        ObservableField<String> ViewModelUserSignature = null;
        BindingCommand ViewModelBackPressedCommand = null;
        SpannableString ViewModelUserMedalCountGet = null;
        ObservableList ViewModelMedalList = null;
        ObservableBoolean ViewModelCanManage = null;
        ItemBinding ViewModelItemView = null;
        ObservableField<SpannableString> ViewModelUserMedalCount = null;
        // Read once, so the whole pass works with a single view-model reference.
        MedalOverviewViewModel ViewModel = mViewModel;
        ObservableField<String> ViewModelMedalText = null;
        ObservableField<String> ViewModelUserName = null;
        BindingCommand ViewModelManageCommand = null;

        // 0x1ff is the union of all nine input bits, and each inner block adds 0x180 to its own
        // bit so it runs on its field change, a new view model or a full refresh. Example: a
        // change to userName alone sets 0x20, so only the 0x1a0 block reads, and tvName is the
        // only view rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.displaySignature
                            ViewModelDisplaySignature = ViewModel.hasSignature;
                        }
                        // Registers a listener on the hasSignature observable under id 0,
                        // replacing any held from an earlier view model; with a null view model
                        // the old listener is dropped, so stale observables stop causing rebinds.
                        updateRegistration(0, ViewModelDisplaySignature);

                        if (ViewModelDisplaySignature != null) {
                            // read ViewModel.displaySignature.get()
                            ViewModelDisplaySignatureGet = ViewModelDisplaySignature.get();
                        }
                    // Records the branch taken in the local copy only; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(ViewModelDisplaySignatureGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read ViewModel.displaySignature.get() ? View.VISIBLE : View.GONE
                        viewModelDisplaySignatureViewGone = ((ViewModelDisplaySignatureGet) ? (View.VISIBLE) : (View.GONE));
                }


                // Same pattern for the manage link, driven by the view model's hasMedals flag
                // under id 1: tvManage is visible only while that flag is true.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.canManage
                            ViewModelCanManage = ViewModel.hasMedals;
                        }
                        updateRegistration(1, ViewModelCanManage);

                        if (ViewModelCanManage != null) {
                            // read ViewModel.canManage.get()
                            ViewModelCanManageGet = ViewModelCanManage.get();
                        }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(ViewModelCanManageGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read ViewModel.canManage.get() ? View.VISIBLE : View.GONE
                        ViewModelCanManageViewGone = ((ViewModelCanManageGet) ? (View.VISIBLE) : (View.GONE));
                }


                // itemBinding is a plain field, so only the list is observed, under id 4; a list
                // change reruns setAdapter with the same item binding.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.itemView
                            ViewModelItemView = ViewModel.itemBinding;
                            // read ViewModel.medalList
                            ViewModelMedalList = ViewModel.items;
                        }
                        updateRegistration(4, ViewModelMedalList);
                }


                // ownCountText holds a SpannableString, so tvMedalCount receives styled text
                // rather than a plain string.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.userMedalCount
                            ViewModelUserMedalCount = ViewModel.ownCountText;
                        }
                        updateRegistration(2, ViewModelUserMedalCount);

                        if (ViewModelUserMedalCount != null) {
                            // read ViewModel.userMedalCount.get()
                            ViewModelUserMedalCountGet = ViewModelUserMedalCount.get();
                        }
                }


                if ((dirtyFlags & 0x188L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.medalText
                            ViewModelMedalText = ViewModel.title;
                        }
                        updateRegistration(3, ViewModelMedalText);

                        if (ViewModelMedalText != null) {
                            // read ViewModel.medalText.get()
                            ViewModelMedalTextGet = ViewModelMedalText.get();
                        }
                }


                // The three commands are plain fields with no listener, so they are picked up only
                // when the view model changes or on a full refresh.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.manageCommand
                            ViewModelManageCommand = ViewModel.manageCommand;
                            // read ViewModel.changeIconCommand
                            ViewModelChangeIconCommand = ViewModel.avatarCommand;
                            // read ViewModel.backPressedCommand
                            ViewModelBackPressedCommand = ViewModel.closeCommand;
                        }
                }


                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.userName
                            ViewModelUserName = ViewModel.userName;
                        }
                        updateRegistration(5, ViewModelUserName);

                        if (ViewModelUserName != null) {
                            // read ViewModel.userName.get()
                            ViewModelUserNameGet = ViewModelUserName.get();
                        }
                }


                // The signature text is observed under id 6, separately from hasSignature, so text
                // and visibility of tvDes update independently.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.userSignature
                            ViewModelUserSignature = ViewModel.signature;
                        }
                        updateRegistration(6, ViewModelUserSignature);

                        if (ViewModelUserSignature != null) {
                            // read ViewModel.userSignature.get()
                            ViewModelUserSignatureGet = ViewModelUserSignature.get();
                        }
                }
        }
        // View writes use the same masks as the reads, so each view is touched only when an input
        // it depends on changed.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdapters.onClickCommand(this.ivBack, ViewModelBackPressedCommand, false, null);
            BindingAdapters.bindViewCommand(this.rivHead, ViewModelChangeIconCommand);
            BindingAdapters.onClickCommand(this.tvManage, ViewModelManageCommand, false, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // With a null view model both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvMedal, ViewModelItemView, ViewModelMedalList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvDes, ViewModelUserSignatureGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Uses the visibility worked out from hasSignature above, or GONE when it was null.
            this.tvDes.setVisibility(viewModelDisplaySignatureViewGone);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.tvManage.setVisibility(ViewModelCanManageViewGone);
        }
        // Needs bit 0x4, set by onUserMedalCountChanged, or a new view model or full refresh.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.tvMedalCount, ViewModelUserMedalCountGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvMedalDetail, ViewModelMedalTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, ViewModelUserNameGet);
        }
    }
}
