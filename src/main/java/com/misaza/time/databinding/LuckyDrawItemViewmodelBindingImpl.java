/*
 * Binds one lucky-draw list item to a LuckyListItemViewModel by copying the view model's
 * observable fields into text, visibility, image and click bindings on the item's views. Each of
 * the fourteen observable fields has a slot numbered 0 to 13 and a dirty bit with the same number.
 * Bit 14 marks a new view model and bit 15 marks a full invalidate. Change callbacks and setters
 * only set bits under the instance lock and ask for a rebind. executeBindings later takes and
 * clears the bits, re-reads only the affected fields, moves their listeners, and updates only the
 * views that depend on them.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The superclass receives ten of the fifteen mapped views and exposes them as fields such as
 * btnAtten and clock; this class keeps the other five privately.
 */
public class LuckyDrawItemViewmodelBindingImpl extends LuckyDrawItemViewmodelBinding   {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives array indices to views that have an id but no binding expression: view_line goes
        // to 13 and cardview to 14, the two slots after the tagged views 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.cardview, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mLayoutRoot;
    /**
     * These views have bindings but no public field. mLayoutTop gets the detail click command,
     * mLayoutLucky the award-button visibility, mTextName the end text and timer visibility, and
     * mImageDrawable the list picture.
     */
    @NonNull
    private final android.widget.RelativeLayout mLayoutTop;
    @NonNull
    private final android.widget.RelativeLayout mLayoutLucky;
    @NonNull
    private final android.widget.TextView mTextName;
    @NonNull
    private final android.widget.ImageView mImageDrawable;

    /**
     * mapBindings walks the root's view tree into a 15-entry array, filling indices 0 to 12 from
     * layout tags and 13 to 14 from sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public LuckyDrawItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LuckyDrawItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the observable-slot count, matching slot ids 0 to 13 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        // After mapping, the tag of each bound view is reset to null; the two id-mapped views at
        // indices 13 and 14 are left untouched.
        this.btnAtten.setTag(null);
        this.clock.setTag(null);
        this.endTime.setTag(null);
        this.lackyName.setTag(null);
        this.lackyNumAndEndTime.setTag(null);
        this.listWin.setTag(null);
        this.mLayoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mLayoutTop = (android.widget.RelativeLayout) bindings[1];
        this.mLayoutTop.setTag(null);
        this.mLayoutLucky = (android.widget.RelativeLayout) bindings[11];
        this.mLayoutLucky.setTag(null);
        this.mTextName = (android.widget.TextView) bindings[4];
        this.mTextName.setTag(null);
        this.mImageDrawable = (android.widget.ImageView) bindings[5];
        this.mImageDrawable.setTag(null);
        this.openLackyTime.setTag(null);
        this.tagNameView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with bit 15 alone. Every
                // read mask in executeBindings includes 0x8000, so this still refreshes every
                // view. Bit 15 is also the only bit that triggers the setTextStyle call on
                // lackyName.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made before
        // that pass are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date, including the full-invalidate bit set at
            // construction.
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
            // The cast throws ClassCastException if id 31 arrives with a non-null object of
            // another type.
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; nothing is stored and false is
            // returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel ViewModel) {
        // The reference is stored before bit 14 is raised, so the next pass reads the new model.
        // Bit 14 is in every read mask, so all fourteen observables are re-read and re-registered.
        // A null model is accepted: every slot is then registered with null and the views get null
        // text and visibility 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies this binding's own listeners that property 31 changed, then asks for a rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 0 is countdownVisible, slot 1 totalNumText, and so on up to slot 13 drawWinVisible. The
        // casts below rely on that pairing: slots 1, 3, 4, 5, 7, 10 and 11 hold String fields,
        // slot 8 holds a SpannableStringBuilder field, and the rest hold ObservableInt. An unknown
        // slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onClockVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onLackyNumAndEndTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onWinListVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onBtnTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDrawableImgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onOpenLackyTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onIsOpenLackyVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onLackyNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onEndTimeChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 9 :
                return onCanLackyVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onHaveLackyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onGameNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onEndTimeVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onOpenLackyTimeVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule. A fieldId of 0, meaning the whole observable changed,
     * sets that slot's bit under the lock and returns true; any other property id is ignored and
     * returns false. Here slot 0 sets 0x1.
     */
    private boolean onClockVisibilityChanged(androidx.databinding.ObservableInt ViewModelClockVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds totalNumText, which becomes the text of lackyNumAndEndTime.
     */
    private boolean onLackyNumAndEndTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLackyNumAndEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWinListVisibilityChanged(androidx.databinding.ObservableInt ViewModelWinListVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBtntext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds listPicUrl, which is loaded into mImageDrawable.
     */
    private boolean onDrawableImgChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDrawableImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOpenLackyTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenLackyTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds timerVisible, which sets mTextName's visibility.
     */
    private boolean onIsOpenLackyVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsOpenLackyVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLackyNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLackyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the SpannableStringBuilder timeText, which becomes endTime's text.
     */
    private boolean onEndTimeChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds awardButtonVisible, which sets mLayoutLucky's visibility.
     */
    private boolean onCanLackyVisibilityChanged(androidx.databinding.ObservableInt ViewModelIsCanLackyVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds endText, which becomes mTextName's text.
     */
    private boolean onHaveLackyChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHaveLacky, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGameNameString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings registers viewModel.statusVisible in slot 12, so bit 0x1000 drives endTime's
     * visibility.
     */
    private boolean onEndTimeVisibilityChanged(androidx.databinding.ObservableInt ViewModelEndTimeVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds viewModel.drawWinVisible, so bit 0x2000 drives openLackyTime's visibility.
     */
    private boolean onOpenLackyTimeVisibilityChanged(androidx.databinding.ObservableInt ViewModelOpenLackyTimeVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A callback that fires while views
        // are being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. If the view model or one of its fields is null they stay that
        // way, so text is set to null and visibility becomes 0, which is View.VISIBLE.
        androidx.databinding.ObservableInt viewModelClockVibilty = null;
        int viewModelClockVibiltyGet = 0;
        androidx.databinding.ObservableInt viewModelWinListVibilty = null;
        int viewModelWinListVibiltyGet = 0;
        androidx.databinding.ObservableInt viewModelIsOpenLackyVibilty = null;
        int viewModelIsOpenLackyVibiltyGet = 0;
        androidx.databinding.ObservableInt viewModelBtnVisibility = null;
        int viewModelBtnVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelStatusVibilty = null;
        int viewModelStatusVibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtntext = null;
        java.lang.String viewModelBtntextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrawableImg = null;
        java.lang.String viewModelDrawableImgGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelEndTime = null;
        android.text.SpannableStringBuilder viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLackyNumAndEndTime = null;
        java.lang.String viewModelLackyNumAndEndTimeGet = null;
        androidx.databinding.ObservableInt viewModelIsCanLackyVibilty = null;
        int viewModelIsCanLackyVibiltyGet = 0;
        // Read once into a local so the whole pass works with a single view model even if
        // setViewModel runs again meanwhile.
        com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel viewModel = mViewModel;;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameNameString = null;
        java.lang.String viewModelGameNameStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOpenLackyTime = null;
        java.lang.String viewModelOpenLackyTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHaveLacky = null;
        java.lang.String viewModelHaveLackyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLackyName = null;
        java.lang.String viewModelLackyNameGet = null;
        BindingCommand<RoundTextView> viewModelTipsCommandGet = null;
        BindingCommand viewModelDetailCommandGet = null;

        // 0xffff covers bits 0 to 15; when none is set nothing is read, and every update check
        // below fails as well.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is 0xc000 plus the field's own bit. A new view model (bit 14) or a full
            // invalidate (bit 15) re-reads every field, while a change to one observable re-reads
            // only that field. Example: dirtyFlags 0x1 passes only this block and the clock
            // visibility update; 0x4000 passes every block.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownVisible
                        viewModelClockVibilty = viewModel.countdownVisible;
                    }
                    // Moves slot 0's listener to the observable just read. With null the slot is
                    // left unregistered, so a replaced view model's old field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelClockVibilty);


                    if (viewModelClockVibilty != null) {
                        // read viewModel.countdownVisible.get()
                        viewModelClockVibiltyGet = viewModelClockVibilty.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lackyNumAndEndTime
                        viewModelLackyNumAndEndTime = viewModel.totalNumText;
                    }
                    updateRegistration(1, viewModelLackyNumAndEndTime);


                    if (viewModelLackyNumAndEndTime != null) {
                        // read viewModel.lackyNumAndEndTime.get()
                        viewModelLackyNumAndEndTimeGet = viewModelLackyNumAndEndTime.get();
                    }
            }
            // The two commands are plain fields, not observables. They get no slot and are re-read
            // only on a new view model or a full invalidate.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.tipsCommand
                        viewModelTipsCommandGet = viewModel.tagStyleCommand;
                        // read viewModel.detailCommand
                        viewModelDetailCommandGet = viewModel.detailCommand;
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awardVisible
                        viewModelWinListVibilty = viewModel.awardVisible;
                    }
                    updateRegistration(2, viewModelWinListVibilty);


                    if (viewModelWinListVibilty != null) {
                        // read viewModel.awardVisible.get()
                        viewModelWinListVibiltyGet = viewModelWinListVibilty.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelBtntext = viewModel.actionText;
                    }
                    updateRegistration(3, viewModelBtntext);


                    if (viewModelBtntext != null) {
                        // read viewModel.actionText.get()
                        viewModelBtntextGet = viewModelBtntext.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listPicUrl
                        viewModelDrawableImg = viewModel.listPicUrl;
                    }
                    updateRegistration(4, viewModelDrawableImg);


                    if (viewModelDrawableImg != null) {
                        // read viewModel.listPicUrl.get()
                        viewModelDrawableImgGet = viewModelDrawableImg.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawWinTimeText
                        viewModelOpenLackyTime = viewModel.drawWinTimeText;
                    }
                    updateRegistration(5, viewModelOpenLackyTime);


                    if (viewModelOpenLackyTime != null) {
                        // read viewModel.drawWinTimeText.get()
                        viewModelOpenLackyTimeGet = viewModelOpenLackyTime.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisible
                        viewModelIsOpenLackyVibilty = viewModel.timerVisible;
                    }
                    updateRegistration(6, viewModelIsOpenLackyVibilty);


                    if (viewModelIsOpenLackyVibilty != null) {
                        // read viewModel.timerVisible.get()
                        viewModelIsOpenLackyVibiltyGet = viewModelIsOpenLackyVibilty.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemName
                        viewModelLackyName = viewModel.itemName;
                    }
                    updateRegistration(7, viewModelLackyName);


                    if (viewModelLackyName != null) {
                        // read viewModel.itemName.get()
                        viewModelLackyNameGet = viewModelLackyName.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelEndTime = viewModel.timeText;
                    }
                    updateRegistration(8, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.timeText.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awardButtonVisible
                        viewModelIsCanLackyVibilty = viewModel.awardButtonVisible;
                    }
                    updateRegistration(9, viewModelIsCanLackyVibilty);


                    if (viewModelIsCanLackyVibilty != null) {
                        // read viewModel.awardButtonVisible.get()
                        viewModelIsCanLackyVibiltyGet = viewModelIsCanLackyVibilty.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endText
                        viewModelHaveLacky = viewModel.endText;
                    }
                    updateRegistration(10, viewModelHaveLacky);


                    if (viewModelHaveLacky != null) {
                        // read viewModel.endText.get()
                        viewModelHaveLackyGet = viewModelHaveLacky.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameNameString = viewModel.gameName;
                    }
                    updateRegistration(11, viewModelGameNameString);


                    if (viewModelGameNameString != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameStringGet = viewModelGameNameString.get();
                    }
            }
            // Mask 0xd000 is 0xc000 plus bit 12 (0x1000), the slot holding statusVisible.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusVisible
                        viewModelStatusVibilty = viewModel.statusVisible;
                    }
                    updateRegistration(12, viewModelStatusVibilty);


                    if (viewModelStatusVibilty != null) {
                        // read viewModel.statusVisible.get()
                        viewModelStatusVibiltyGet = viewModelStatusVibilty.get();
                    }
            }
            // Mask 0xe000 is 0xc000 plus bit 13 (0x2000), the slot holding drawWinVisible.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawWinVisible
                        viewModelBtnVisibility = viewModel.drawWinVisible;
                    }
                    updateRegistration(13, viewModelBtnVisibility);


                    if (viewModelBtnVisibility != null) {
                        // read viewModel.drawWinVisible.get()
                        viewModelBtnVisibilityGet = viewModelBtnVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc008L) != 0) {

            // Each view update uses the same mask as the read that produced its value, so a view
            // is touched only when its source was re-read in this pass.
            TextViewBindingAdapter.setText(this.btnAtten, viewModelBtntextGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.clock.setVisibility(viewModelClockVibiltyGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.endTime, viewModelEndTimeGet);
        }
        // endTime takes its text from timeText (bit 8) and its visibility from statusVisible (bit
        // 12), and the two update independently.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.endTime.setVisibility(viewModelStatusVibiltyGet);
        }
        // Only bit 15 passes this check, so the style is applied at construction and after each
        // invalidateAll, never on a view model change alone.
        if ((dirtyFlags & 0x8000L) != 0) {

            BindingAdapters.setTextStyle(this.lackyName, 1);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.lackyName, viewModelLackyNameGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.lackyNumAndEndTime, viewModelLackyNumAndEndTimeGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.listWin.setVisibility(viewModelWinListVibiltyGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Both commands are rebound together; with a null view model both receive null.
            BindingAdapters.onClickCommand(this.mLayoutTop, viewModelDetailCommandGet, false, null);
            BindingAdapters.bindViewCommand(this.tagNameView, viewModelTipsCommandGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.mLayoutLucky.setVisibility(viewModelIsCanLackyVibiltyGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.mTextName, viewModelHaveLackyGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // mTextName's text comes from endText and its visibility from timerVisible.
            this.mTextName.setVisibility(viewModelIsOpenLackyVibiltyGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            BindingAdapters.loadImage(this.mImageDrawable, viewModelDrawableImgGet, 0);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.openLackyTime, viewModelOpenLackyTimeGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // openLackyTime's visibility follows drawWinVisible, and its text follows
            // drawWinTimeText.
            this.openLackyTime.setVisibility(viewModelBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.tagNameView, viewModelGameNameStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownVisible
        flag 1 (0x2L): viewModel.totalNumText
        flag 2 (0x4L): viewModel.awardVisible
        flag 3 (0x8L): viewModel.actionText
        flag 4 (0x10L): viewModel.listPicUrl
        flag 5 (0x20L): viewModel.drawWinTimeText
        flag 6 (0x40L): viewModel.timerVisible
        flag 7 (0x80L): viewModel.itemName
        flag 8 (0x100L): viewModel.timeText
        flag 9 (0x200L): viewModel.awardButtonVisible
        flag 10 (0x400L): viewModel.endText
        flag 11 (0x800L): viewModel.gameName
        flag 12 (0x1000L): viewModel.statusVisible
        flag 13 (0x2000L): viewModel.drawWinVisible
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
