/*
 * Pushes values from a FishSignDayCellViewModel onto one item layout: three observable strings
 * become text, four observable integers become view visibilities, an observable drawable becomes a
 * background, and two commands are attached to the root layout. Each observable owns one bit in
 * mDirtyFlags: bits 0–7 are set by the onChange handlers, bit 8 by setViewModel and bit 9 by
 * invalidateAll. executeBindings takes and clears the bits, then rereads, re-registers and writes
 * only the groups whose mask meets a set bit. Every access to the flags is synchronized on the
 * binding, because observables can report changes on any thread.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class FishSignItemBindingImpl extends FishSignItemBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; each value is the view's slot in the bindings
     * array, after the tagged slots 0–8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_coin, 9);
        sViewsWithIds.put(R.id.iv_experience, 10);
        sViewsWithIds.put(R.id.rl_fish_bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows or hides by viewModel.signedVisibility (bit 1).
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows or hides by viewModel.makeUpVisibility (bit 5).
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows or hides by viewModel.todayVisibility (bit 7).
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Displays viewModel.dateText (bit 3).
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    // Notifies when a property on a bean has changed.
    private boolean onChangeViewModelExperienceNum(ObservableField<String> ViewModelExperienceNum, int fieldId) {
        // ObservableField reports a new value with field id 0, which sets bit 0 so the next pass
        // redoes only the experienceNum text; any other id returns false, so no rebind is
        // scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSignSuccessVibilty(ObservableField<Integer> ViewModelSignSuccessVibilty, int fieldId) {
        // Bit 1: the next pass redoes only mboundView2's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGoldNum(ObservableField<String> ViewModelGoldNum, int fieldId) {
        // Bit 2: only the goldNum text is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBottomTime(ObservableField<String> ViewModelBottomTime, int fieldId) {
        // Bit 3: only the mboundView7 text is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGoldExperienceVibilty(ObservableField<Integer> ViewModelGoldExperienceVibilty, int fieldId) {
        // Bit 4: only goldExperience's visibility is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRetroacSignVibilty(ObservableField<Integer> ViewModelRetroacSignVibilty, int fieldId) {
        // Bit 5: only mboundView3's visibility is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFishTopBg(ObservableField<android.graphics.drawable.Drawable> ViewModelFishTopBg, int fieldId) {
        // Bit 6: only the rlFishTop background is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSignFailVibilty(ObservableField<Integer> ViewModelSignFailVibilty, int fieldId) {
        // Bit 7: only mboundView8's visibility is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public FishSignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array: slots 0–8 come from binding tags, 9–11
        // from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FishSignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed fields, matching cases 0–7 in onFieldChange and the
        // registration slots used in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Tags are cleared only on tag-found views; the id-found views in slots 9–11 keep theirs.
        this.experienceNum.setTag(null);
        this.goldExperience.setTag(null);
        this.goldNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlFishTop.setTag(null);
        // invalidateAll comes last, after every view field is assigned, so the first pass has all
        // its targets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Only id 31, the same id setViewModel notifies with, is accepted; another value type
        // fails at the cast, and other ids return false so the caller knows the variable is not
        // handled here.
        boolean variableSet = true;
            if (31 == variableId) {
                setViewModel((com.misaza.time.welfare.ui.viewmodel.FishSignDayCellViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.FishSignDayCellViewModel ViewModel) {
        // The model is stored before bit 8 is set, so the pass reads the new model; bit 8 is in
        // every read mask, so all groups are redone. A null model leaves every value null or 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n goes
        // to the handler that sets bit n, and each cast matches the field type registered in that
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExperienceNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignSuccessVibilty((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGoldNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoldExperienceVibilty((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRetroacSignVibilty((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFishTopBg((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelSignFailVibilty((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change arriving during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.welfare.ui.viewmodel.FishSignDayCellViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExperienceNum = null;
        java.lang.String viewModelExperienceNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSignSuccessVibilty = null;
        int viewModelSignSuccessVibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldNum = null;
        java.lang.String viewModelGoldNumGet = null;
        unnamed.BindingCommand<android.widget.RelativeLayout> viewModelLayoutCommand = null;
        unnamed.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomTime = null;
        java.lang.String viewModelBottomTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGoldExperienceVibilty = null;
        int viewModelGoldExperienceVibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRetroacSignVibilty = null;
        int viewModelRetroacSignVibiltyGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFishTopBg = null;
        android.graphics.drawable.Drawable viewModelFishTopBgGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSignFailVibilty = null;
        int viewModelSignFailVibiltyGet = 0;

        // 0x3ff covers bits 0–9, so the reading phase runs whenever anything is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Bits 0, 8 and 9. Example: a new expText value gives dirtyFlags 0x1; 0x1 & 0x301 is
            // nonzero while every other mask misses it, so only this read and the experienceNum
            // write run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expText
                        viewModelExperienceNum = viewModel.expText;
                    }
                    // Registers slot 0 on the current field so later changes reach onFieldChange;
                    // when the model is null the field stays null and the old registration is
                    // dropped.
                    updateRegistration(0, viewModelExperienceNum);


                    if (viewModelExperienceNum != null) {
                        // read viewModel.expText.get()
                        viewModelExperienceNumGet = viewModelExperienceNum.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signedVisibility
                        viewModelSignSuccessVibilty = viewModel.signedVisibility;
                    }
                    updateRegistration(1, viewModelSignSuccessVibilty);


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset
                    // visibility shows the view.
                    if (viewModelSignSuccessVibilty != null) {
                        // read viewModel.signedVisibility.get()
                        viewModelSignSuccessVibiltyGet = ViewDataBinding.safeUnbox(viewModelSignSuccessVibilty.get());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goldText
                        viewModelGoldNum = viewModel.goldText;
                    }
                    updateRegistration(2, viewModelGoldNum);


                    if (viewModelGoldNum != null) {
                        // read viewModel.goldText.get()
                        viewModelGoldNumGet = viewModelGoldNum.get();
                    }
            }
            // The commands are plain fields and are not observed, so only a new model or a full
            // refresh rereads them.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.layoutCommand
                        viewModelLayoutCommand = viewModel.layoutCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelBottomTime = viewModel.dateText;
                    }
                    updateRegistration(3, viewModelBottomTime);


                    if (viewModelBottomTime != null) {
                        // read viewModel.dateText.get()
                        viewModelBottomTimeGet = viewModelBottomTime.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.futureVisibility
                        viewModelGoldExperienceVibilty = viewModel.futureVisibility;
                    }
                    updateRegistration(4, viewModelGoldExperienceVibilty);


                    if (viewModelGoldExperienceVibilty != null) {
                        // read viewModel.futureVisibility.get()
                        viewModelGoldExperienceVibiltyGet = ViewDataBinding.safeUnbox(viewModelGoldExperienceVibilty.get());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.makeUpVisibility
                        viewModelRetroacSignVibilty = viewModel.makeUpVisibility;
                    }
                    updateRegistration(5, viewModelRetroacSignVibilty);


                    if (viewModelRetroacSignVibilty != null) {
                        // read viewModel.makeUpVisibility.get()
                        viewModelRetroacSignVibiltyGet = ViewDataBinding.safeUnbox(viewModelRetroacSignVibilty.get());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelFishTopBg = viewModel.background;
                    }
                    updateRegistration(6, viewModelFishTopBg);


                    if (viewModelFishTopBg != null) {
                        // read viewModel.background.get()
                        viewModelFishTopBgGet = viewModelFishTopBg.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayVisibility
                        viewModelSignFailVibilty = viewModel.todayVisibility;
                    }
                    updateRegistration(7, viewModelSignFailVibilty);


                    if (viewModelSignFailVibilty != null) {
                        // read viewModel.todayVisibility.get()
                        viewModelSignFailVibiltyGet = ViewDataBinding.safeUnbox(viewModelSignFailVibilty.get());
                    }
            }
        }
        // Writing phase: each update uses the same mask as its read, so a view is touched only
        // when its value was just reread.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceNum, viewModelExperienceNumGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.goldExperience.setVisibility(viewModelGoldExperienceVibiltyGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNum, viewModelGoldNumGet);
        }
        // Both commands go to the root layout; with a null model both are passed as null.
        if ((dirtyFlags & 0x300L) != 0) {

            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLayoutCommand);
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView2.setVisibility(viewModelSignSuccessVibiltyGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView3.setVisibility(viewModelRetroacSignVibiltyGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBottomTimeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView8.setVisibility(viewModelSignFailVibiltyGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null drawable from an absent model or field is passed through to the background as
            // is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlFishTop, viewModelFishTopBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expText
        flag 1 (0x2L): viewModel.signedVisibility
        flag 2 (0x4L): viewModel.goldText
        flag 3 (0x8L): viewModel.dateText
        flag 4 (0x10L): viewModel.futureVisibility
        flag 5 (0x20L): viewModel.makeUpVisibility
        flag 6 (0x40L): viewModel.background
        flag 7 (0x80L): viewModel.todayVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
