/*
 * Keeps one draw-product cell in step with a DrawProductItemViewModel: six observable fields on
 * the view model supply two texts, an image URL, a countdown and a status number, and a plain
 * field supplies the click command. Field changes, a new view model and invalidateAll each OR a
 * bit into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the object lock and refreshes only the views whose mask matches. The masks 0xc1, 0xc2 and
 * so on pair a field's own bit with the 0x40 view-model bit and the 0x80 invalidate bit, so a new
 * view model or a full invalidation rebinds every field.
 */
package com.misaza.time.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemDrawProductSquareBindingImpl extends ItemDrawProductSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_icon and iv_list_icon are located by id, at slots 14 and 15 of the 16-entry
        // bindings array that the constructors index; the other views are reached through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 14);
        sViewsWithIds.put(R.id.iv_list_icon, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ImageView ivProductImage;
    @NonNull
    private final ConstraintLayout layoutContent;
    @NonNull
    private final ImageView ivStatusOne;
    @NonNull
    private final ImageView ivStatusTwo;
    @NonNull
    private final View viewDivider;

    // updated value
    private long mDirtyFlags = -1L;
    public ItemDrawProductSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-slot array, and the private constructor
        // below casts each slot to its view type, so slot numbers here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDrawProductSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, matching cases 0 to 5 of
        // onFieldChange; the casts must follow the parent constructor's parameter order or views
        // land in the wrong fields.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Each captured view has its tag cleared, and setRootTag then ties the root view to this
        // binding.
        this.clList.setTag(null);
        this.clPrice.setTag(null);
        this.ivGood.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.ivProductImage = (ImageView) bindings[10];
        this.ivProductImage.setTag(null);
        this.layoutContent = (ConstraintLayout) bindings[4];
        this.layoutContent.setTag(null);
        this.ivStatusOne = (ImageView) bindings[5];
        this.ivStatusOne.setTag(null);
        this.ivStatusTwo = (ImageView) bindings[6];
        this.ivStatusTwo.setTag(null);
        this.viewDivider = (View) bindings[9];
        this.viewDivider.setTag(null);
        this.textDrawReceive.setTag(null);
        this.tvDes.setTag(null);
        this.tvDrawTime.setTag(null);
        this.tvGoodDes.setTag(null);
        this.tvListDes.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll overwrites it with 0x80 alone; every
        // mask in executeBindings includes 0x80, so the first pass still runs every section,
        // including the one-time text-size setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits, because 0x80 by itself
                // already satisfies every section's check.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a field change, view model swap or invalidation has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewModel announces; any other id returns false so the caller
        // learns the variable does not belong to this layout.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel ViewModel) {
        // The field is stored before bit 0x40 is raised so the rebind reads the new view model;
        // notifyPropertyChanged(31) informs listeners of the viewModel property, and requestRebind
        // schedules executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 priceText, 1
        // name, 2 picUrl, 3 state, 4 countdownText, 5 isCountingDown. Returning true marks the
        // binding dirty; unknown slots return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onPriceOrListTextChange((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onProductDesChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onImgUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStatusChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onTimeTextChange((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onShowDrawTimeChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPriceOrListTextChange(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> PriceOrListText, int fieldId) {
        // ObservableField reports a new value with fieldId 0, so only that id sets bit 0x1, which
        // refreshes tvDes and tvListDes; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductDesChange(androidx.databinding.ObservableField<java.lang.String> ProductDes, int fieldId) {
        // Bit 0x2 drives the tvGoodDes text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgUrlChange(androidx.databinding.ObservableField<java.lang.String> ImgUrl, int fieldId) {
        // Bit 0x4 reloads the image shown in ivGood.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChange(androidx.databinding.ObservableField<java.lang.Integer> Status, int fieldId) {
        // Bit 0x8 recomputes all status-driven visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTextChange(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> TimeText, int fieldId) {
        // Bit 0x10 refreshes the tvDrawTime text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDrawTimeChange(androidx.databinding.ObservableField<java.lang.Boolean> ShowDrawTime, int fieldId) {
        // Bit 0x20 refreshes tvDrawTime's visibility only; its text follows bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a field change arriving mid-pass sets fresh
        // bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; when it is null every field read below stays null, so the
        // texts and image get null, the click command is null, and the status and countdown flag
        // unbox to 0 and false.
        DrawProductItemViewModel viewModel = this.viewModel;
        ObservableField<SpannableStringBuilder> viewModelPriceOrListText = null;
        SpannableStringBuilder viewModelPriceOrListTextGet = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<String> viewModelProductDes = null;
        String viewModelProductDesGet = null;
        ObservableField<String> viewModelImgUrl = null;
        String viewModelImgUrlGet = null;
        ObservableField<Integer> viewModelStatus = null;
        Integer viewModelStatusGet = null;
        int viewModelStatusValue = 0;
        boolean viewModelStatus4 = false;
        boolean viewModelStatus3 = false;
        boolean viewModelStatus2 = false;
        boolean viewModelStatus1 = false;
        int viewModelStatus4Visibility = 0;
        int viewModelStatus3Visibility = 0;
        int viewModelStatus2Visibility = 0;
        ObservableField<SpannableStringBuilder> viewModelTimeText = null;
        SpannableStringBuilder viewModelTimeTextGet = null;
        ObservableField<Boolean> viewModelShowDrawTime = null;
        Boolean viewModelShowDrawTimeGet = null;
        boolean viewModelShowDrawTimeValue = false;
        int viewModelShowDrawTimeVisibility = 0;
        boolean viewModelStatus4OrStatus3 = false;
        boolean viewModelStatus2OrStatus1 = false;
        int viewModelStatus4OrStatus3Visibility = 0;
        boolean viewModelStatus2OrStatus1OrStatus0 = false;
        int viewModelStatus2OrStatus1OrStatus0Visibility = 0;

        // 0xff covers the eight bits kept in mDirtyFlags; with none set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceOrListText
                        viewModelPriceOrListText = viewModel.priceText;
                    }
                    // Moves the slot-0 listener to whichever field the current view model holds,
                    // or to none when it is null, so a later set on that field reaches
                    // onPriceOrListTextChange.
                    updateRegistration(0, viewModelPriceOrListText);


                    if (viewModelPriceOrListText != null) {
                        // read viewModel.priceOrListText.get()
                        viewModelPriceOrListTextGet = viewModelPriceOrListText.get();
                    }
            }
            // clickCommand is a plain field with no listener, so it is re-read only when the view
            // model changes or on invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productDes
                        viewModelProductDes = viewModel.name;
                    }
                    updateRegistration(1, viewModelProductDes);


                    if (viewModelProductDes != null) {
                        // read viewModel.productDes.get()
                        viewModelProductDesGet = viewModelProductDes.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.picUrl;
                    }
                    updateRegistration(2, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.state;
                    }
                    // Registering the state field on slot 3 makes any later status change trigger
                    // this whole visibility block again.
                    updateRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                    // safeUnbox turns a null state into 0, so a missing status is treated as
                    // status 0.
                    viewModelStatusValue = ViewDataBinding.safeUnbox(viewModelStatusGet);

                    // Only the values 1 to 4 are tested here; any other value, such as 5, leaves
                    // all four flags false and so hides every status view and leaves clPrice
                    // invisible.
                    viewModelStatus4 = viewModelStatusValue == 4;
                    viewModelStatus3 = viewModelStatusValue == 3;
                    viewModelStatus2 = viewModelStatusValue == 2;
                    viewModelStatus1 = viewModelStatusValue == 1;
                // The extra bits set from here on record which way each test went in the local
                // copy only; they never reach mDirtyFlags.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStatus4){
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStatus3){
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStatus2){
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStatus1){
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // GONE takes a view out of the layout entirely when its status does not match.
                    viewModelStatus4Visibility = viewModelStatus4 ? View.VISIBLE : View.GONE;
                    viewModelStatus3Visibility = viewModelStatus3 ? View.VISIBLE : View.GONE;
                    viewModelStatus2Visibility = viewModelStatus2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.countdownText;
                    }
                    updateRegistration(4, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showDrawTime
                        viewModelShowDrawTime = viewModel.isCountingDown;
                    }
                    updateRegistration(5, viewModelShowDrawTime);


                    if (viewModelShowDrawTime != null) {
                        // read viewModel.showDrawTime.get()
                        viewModelShowDrawTimeGet = viewModelShowDrawTime.get();
                    }
                    viewModelShowDrawTimeValue = ViewDataBinding.safeUnbox(viewModelShowDrawTimeGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelShowDrawTimeValue){
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    viewModelShowDrawTimeVisibility = viewModelShowDrawTimeValue ? View.VISIBLE : View.GONE;
            }
        }

        // Runs after the main block because the combined flags need the single-status results
        // computed there.
        if ((dirtyFlags & 0xc8L) != 0) {
                viewModelStatus4OrStatus3 = viewModelStatus4 || viewModelStatus3;
                viewModelStatus2OrStatus1 = viewModelStatus2 || viewModelStatus1;
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelStatus4OrStatus3){
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelStatus2OrStatus1){
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // layoutContent shows for status 3 or 4.
                viewModelStatus4OrStatus3Visibility = viewModelStatus4OrStatus3 ? View.VISIBLE : View.GONE;
        }
        // 0x10000 is only set while the status is neither 1 nor 2
        if ((dirtyFlags & 0x10000L) != 0) {
                viewModelStatus2OrStatus1OrStatus0 = viewModelStatusValue == 0;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // clPrice's flag is true for status 0, 1 or 2: 1 or 2 come from the combined flag,
                // and 0 comes from the value test above, which runs only when neither 1 nor 2
                // held.
                viewModelStatus2OrStatus1OrStatus0 = viewModelStatus2OrStatus1 || viewModelStatus2OrStatus1OrStatus0;
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelStatus2OrStatus1OrStatus0){
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // INVISIBLE rather than GONE keeps clPrice's space in the layout. For example,
                // status 3 gives clList, ivStatusTwo and layoutContent VISIBLE, clPrice INVISIBLE,
                // and the rest GONE.
                viewModelStatus2OrStatus1OrStatus0Visibility = viewModelStatus2OrStatus1OrStatus0 ? View.VISIBLE : View.INVISIBLE;
        }

        if((dirtyFlags & 0xc8L) != 0) {

            this.clList.setVisibility(viewModelStatus3Visibility);
            this.clPrice.setVisibility(viewModelStatus2OrStatus1OrStatus0Visibility);
            this.ivProductImage.setVisibility(viewModelStatus2Visibility);
            this.layoutContent.setVisibility(viewModelStatus4OrStatus3Visibility);
            this.ivStatusOne.setVisibility(viewModelStatus4Visibility);
            this.ivStatusTwo.setVisibility(viewModelStatus3Visibility);
            this.viewDivider.setVisibility(viewModelStatus2Visibility);
            this.textDrawReceive.setVisibility(viewModelStatus4Visibility);
        }
        if((dirtyFlags & 0xc4L) != 0) {

            // ivGood shows the image at picUrl; the final 0 is passed through to the adapter
            // unchanged.
            BindingAdapters.setImageUrl(this.ivGood, viewModelImgUrlGet, 0);
        }
        if((dirtyFlags & 0xc0L) != 0) {

                // The FrameLayout in slot 0 and textDrawReceive share one command, so both send
                // the same click; textDrawReceive is visible only at status 4.
                BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand, false, null);
                BindingAdapters.onClickCommand(this.textDrawReceive, viewModelClickCommand, false, null);
        }
        if((dirtyFlags & 0xc1L) != 0) {

            // The same priceText value is written into both tvDes and tvListDes; which one is seen
            // depends on the status visibilities above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelPriceOrListTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDes, viewModelPriceOrListTextGet);
        }
        if((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrawTime, viewModelTimeTextGet);
        }
        if((dirtyFlags & 0xe0L) != 0) {

            // A null isCountingDown unboxes to false, which hides tvDrawTime.
            this.tvDrawTime.setVisibility(viewModelShowDrawTimeVisibility);
        }
        if((dirtyFlags & 0x80L) != 0) {

                // Checks only 0x80, so the text-size setup runs on invalidateAll, not on field or
                // view model changes.
                BindingAdapters.bindAutoTextSize(this.tvGoodDes, 1);
        }
        if((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodDes, viewModelProductDesGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.priceOrListText
        flag 1 (0x2L): viewModel.productDes
        flag 2 (0x4L): viewModel.imgUrl
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel.timeText
        flag 5 (0x20L): viewModel.showDrawTime
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
