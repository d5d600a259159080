/*
 * Binds a RolesDetailViewModel to the role detail screen. Twelve ObservableField<String> values on
 * the model feed the text views and the role icon, and the model's backCommand becomes the click
 * handler of the share view. Changes are tracked in one long of dirty bits: setViewModel,
 * invalidateAll and the twelve field-change handlers set bits under the object lock and request a
 * rebind. executeBindings then takes and clears those bits and re-reads only the dirty model
 * fields. It re-registers listeners on them through updateRegistration slots 0 to 11 and pushes
 * the new values into the matching views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityRolesDetailBindingImpl extends ActivityRolesDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, which covers slots 14 to 31; the
        // constructor casts each slot to the view type its field expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.source, 14);
        sViewsWithIds.put(R.id.profile_role_share_logo_sm, 15);
        sViewsWithIds.put(R.id.btn_close, 16);
        sViewsWithIds.put(R.id.tv_register, 17);
        sViewsWithIds.put(R.id.msg_sum, 18);
        sViewsWithIds.put(R.id.rl_login_time, 19);
        sViewsWithIds.put(R.id.ll1, 20);
        sViewsWithIds.put(R.id.ll2, 21);
        sViewsWithIds.put(R.id.ll3, 22);
        sViewsWithIds.put(R.id.ll4, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.splicing, 25);
        sViewsWithIds.put(R.id.CardView, 26);
        sViewsWithIds.put(R.id.source_mid, 27);
        sViewsWithIds.put(R.id.rl_logo, 28);
        sViewsWithIds.put(R.id.logo, 29);
        sViewsWithIds.put(R.id.gameName, 30);
        sViewsWithIds.put(R.id.gameDesc, 31);
    }
    /**
     * The layout root taken from slot 0, held only by this class and not passed to the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree into an array of 32 slots: 0 for the root, 1 to 13 for
     * the remaining views, and 14 to 31 for the ids above. It then hands the array to the private
     * constructor.
     */
    public ActivityRolesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityRolesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can register, matching slots 0 to 11
        // in onFieldChange and executeBindings. If the slot numbers and the layout's views ever
        // disagree, one of these casts throws ClassCastException.
        super(bindingComponent, root, 12
            , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[24]
            );
        // Clears the tags that mapBindings read to find the bound views, the root included.
        this.gameNickname.setTag(null);
        this.gameTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleIcon.setTag(null);
        this.share.setTag(null);
        this.text0.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even before
        // setViewModel; with no model yet, that pass writes null into every bound view.
        invalidateAll();
    }

    /**
     * Assigns bit 13 (0x2000) rather than ORing it, because that bit alone passes every
     * 0x3000-based mask in executeBindings and so forces every field to be re-read. requestRebind
     * schedules that pass rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change being recorded and executeBindings
     * clearing the flags.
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
     * 31 is the generated id of the viewModel variable; any other id is ignored and reported by
     * returning false. The cast is unchecked, so a value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.RolesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 12 (0x1000) so the next pass re-reads every field and moves all twelve listener
     * registrations onto the new model's observables. notifyPropertyChanged(31) tells listeners on
     * this binding that viewModel changed. A null model leaves every read value null and drops the
     * old registrations.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.RolesDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called when the observable registered in slot localFieldId reports a change. It dispatches
     * by slot to the handler that sets that slot's dirty bit and returns whether a rebind is
     * needed; a slot outside 0 to 11 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAchieveNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onGuideNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFashionNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLightsNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPetsNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFriendNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onGameNickChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onClothesNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTimeNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onGameIconChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onMountsNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onServerLevelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds ViewModel.achievementCount, shown in text1. Only fieldId 0, the whole-value
     * change an ObservableField reports on set, marks bit 0x1; any other field id returns false.
     * The handlers below follow the same rule.
     */
    private boolean onAchieveNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAchieveNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds ViewModel.totalManualCount, shown in text7; marks bit 0x2.
     */
    private boolean onGuideNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGuideNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds ViewModel.fashionCount, shown in text2; marks bit 0x4.
     */
    private boolean onFashionNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFashionNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds ViewModel.unlockedBeacon, which is shown in text8.
     */
    private boolean onLightsNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLightsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is matched by the 0x3008 mask in executeBindings.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds ViewModel.petManualCount, shown in text5; marks bit 0x10.
     */
    private boolean onPetsNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPetsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds ViewModel.friendCount, shown in text6; marks bit 0x20.
     */
    private boolean onFriendNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFriendNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds ViewModel.roleName, shown in gameNickname; marks bit 0x40.
     */
    private boolean onGameNickChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGameNick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds ViewModel.wardrobeCount, shown in text3; marks bit 0x80.
     */
    private boolean onClothesNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelClothesNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds ViewModel.loginDays, shown in text0; marks bit 0x100.
     */
    private boolean onTimeNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds ViewModel.gameIcon, the string passed to setImageUrl for roleIcon; marks bit
     * 0x200.
     */
    private boolean onGameIconChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds ViewModel.ridePetCount, shown in text4; marks bit 0x400.
     */
    private boolean onMountsNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMountsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds ViewModel.serverAndLevel, shown in gameTitle; marks bit 0x800.
     */
    private boolean onServerLevelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelServerLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block re-reads one model field when its own bit, bit 12 or bit 13 is set, and a
     * later check with the same mask writes that value to its view. For example, after
     * petManualCount.set(...) only 0x10 is set: 0x10 & 0x3010 is nonzero, so text5 is updated,
     * while 0x10 & 0x3001 is zero, so text1 is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change recorded during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelAchieveNumGet = null;
        java.lang.String ViewModelGuideNumGet = null;
        java.lang.String ViewModelGameNickGet = null;
        // Read once into a local, so every block in this pass works from the same model reference.
        com.misaza.time.profile.ui.viewmodel.RolesDetailViewModel ViewModel = this.viewModel;
        java.lang.String ViewModelFashionNumGet = null;
        java.lang.String ViewModelTimeNumGet = null;
        java.lang.String ViewModelPetsNumGet = null;
        java.lang.String ViewModelFriendNumGet = null;
        java.lang.String ViewModelClothesNumGet = null;
        java.lang.String ViewModelGameIconGet = null;
        java.lang.String ViewModelMountsNumGet = null;
        BindingCommand ViewModelBackCommand = null;
        java.lang.String ViewModelLightsNumGet = null;
        java.lang.String ViewModelServerLevelGet = null;

        // 0x3fff covers bits 0 to 13; when no bit is set, nothing is read, and every write check
        // below also fails.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {
                    // read ViewModel.achievementCount
                    androidx.databinding.ObservableField<java.lang.String> ViewModelAchieveNum = null;
                if (ViewModel != null) {
                    ViewModelAchieveNum = ViewModel.achievementCount;
                }
                // Moves slot 0's listener onto the current observable, replacing any listener on a
                // previous model's field; passing null when there is no model drops it.
                updateRegistration(0, ViewModelAchieveNum);
                if (ViewModelAchieveNum != null) {
                    // read ViewModel.achievementCount.get()
                    ViewModelAchieveNumGet = ViewModelAchieveNum.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    // read ViewModel.totalManualCount
                    androidx.databinding.ObservableField<java.lang.String> ViewModelGuideNum = null;
                if (ViewModel != null) {
                    ViewModelGuideNum = ViewModel.totalManualCount;
                }
                updateRegistration(1, ViewModelGuideNum);
                if (ViewModelGuideNum != null) {
                    // read ViewModel.totalManualCount.get()
                    ViewModelGuideNumGet = ViewModelGuideNum.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    // read ViewModel.fashionCount
                    androidx.databinding.ObservableField<java.lang.String> ViewModelFashionNum = null;
                if (ViewModel != null) {
                    ViewModelFashionNum = ViewModel.fashionCount;
                }
                updateRegistration(2, ViewModelFashionNum);
                if (ViewModelFashionNum != null) {
                    // read ViewModel.fashionCount.get()
                    ViewModelFashionNumGet = ViewModelFashionNum.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    // read ViewModel.unlockedBeacon
                    androidx.databinding.ObservableField<java.lang.String> ViewModelTimeNum = null;
                if (ViewModel != null) {
                    ViewModelTimeNum = ViewModel.unlockedBeacon;
                }
                // The value read in this block is the one written to text8 at the end of the pass.
                updateRegistration(3, ViewModelTimeNum);
                if (ViewModelTimeNum != null) {
                    // read ViewModel.unlockedBeacon.get()
                    ViewModelLightsNumGet = ViewModelTimeNum.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    // read ViewModel.petManualCount
                    androidx.databinding.ObservableField<java.lang.String> ViewModelPetsNum = null;
                if (ViewModel != null) {
                    ViewModelPetsNum = ViewModel.petManualCount;
                }
                updateRegistration(4, ViewModelPetsNum);
                if (ViewModelPetsNum != null) {
                    // read ViewModel.petManualCount.get()
                    ViewModelPetsNumGet = ViewModelPetsNum.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    // read ViewModel.friendCount
                    androidx.databinding.ObservableField<java.lang.String> ViewModelFriendNum = null;
                if (ViewModel != null) {
                    ViewModelFriendNum = ViewModel.friendCount;
                }
                updateRegistration(5, ViewModelFriendNum);
                if (ViewModelFriendNum != null) {
                    // read ViewModel.friendCount.get()
                    ViewModelFriendNumGet = ViewModelFriendNum.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    // read ViewModel.roleName
                    androidx.databinding.ObservableField<java.lang.String> ViewModelGameNick = null;
                if (ViewModel != null) {
                    ViewModelGameNick = ViewModel.roleName;
                }
                updateRegistration(6, ViewModelGameNick);
                if (ViewModelGameNick != null) {
                    // read ViewModel.roleName.get()
                    ViewModelGameNickGet = ViewModelGameNick.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    // read ViewModel.wardrobeCount
                    androidx.databinding.ObservableField<java.lang.String> ViewModelClothesNum = null;
                if (ViewModel != null) {
                    ViewModelClothesNum = ViewModel.wardrobeCount;
                }
                updateRegistration(7, ViewModelClothesNum);
                if (ViewModelClothesNum != null) {
                    // read ViewModel.wardrobeCount.get()
                    ViewModelClothesNumGet = ViewModelClothesNum.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    // read ViewModel.loginDays
                    androidx.databinding.ObservableField<java.lang.String> ViewModelLoginDays = null;
                if (ViewModel != null) {
                    ViewModelLoginDays = ViewModel.loginDays;
                }
                // loginDays is registered in slot 8, and the value read here ends up in text0.
                updateRegistration(8, ViewModelLoginDays);
                if (ViewModelLoginDays != null) {
                    // read ViewModel.loginDays.get()
                    ViewModelTimeNumGet = ViewModelLoginDays.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    // read ViewModel.gameIcon
                    androidx.databinding.ObservableField<java.lang.String> ViewModelGameIcon = null;
                if (ViewModel != null) {
                    ViewModelGameIcon = ViewModel.gameIcon;
                }
                updateRegistration(9, ViewModelGameIcon);
                if (ViewModelGameIcon != null) {
                    // read ViewModel.gameIcon.get()
                    ViewModelGameIconGet = ViewModelGameIcon.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    // read ViewModel.ridePetCount
                    androidx.databinding.ObservableField<java.lang.String> ViewModelRidePetCount = null;
                if (ViewModel != null) {
                    ViewModelRidePetCount = ViewModel.ridePetCount;
                }
                updateRegistration(10, ViewModelRidePetCount);
                if (ViewModelRidePetCount != null) {
                    // read ViewModel.ridePetCount.get()
                    ViewModelMountsNumGet = ViewModelRidePetCount.get();
                }
            }
            // backCommand is a plain field, not an observable, so it has no slot and is re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.backCommand
                    ViewModelBackCommand = ViewModel.backCommand;
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    // read ViewModel.serverAndLevel
                    androidx.databinding.ObservableField<java.lang.String> ViewModelServerAndLevel = null;
                if (ViewModel != null) {
                    ViewModelServerAndLevel = ViewModel.serverAndLevel;
                }
                updateRegistration(11, ViewModelServerAndLevel);
                if (ViewModelServerAndLevel != null) {
                    // read ViewModel.serverAndLevel.get()
                    ViewModelServerLevelGet = ViewModelServerAndLevel.get();
                }
            }
        }
        // Writes run after all reads, each guarded by the same mask as its read, so a view is
        // touched only when its source may have changed; a null value is passed straight to the
        // adapter.
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.gameNickname, ViewModelGameNickGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.gameTitle, ViewModelServerLevelGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Runs when gameIcon changes or the model is replaced; with no model the adapter
            // receives a null string.
            BindingAdapters.setImageUrl(this.roleIcon, ViewModelGameIconGet, 0);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The share view's click handler comes from backCommand, so it changes only on bits 12
            // and 13, never on an observable change.
            BindingAdapters.onClickCommand(this.share, ViewModelBackCommand, false, null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.text0, ViewModelTimeNumGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.text1, ViewModelAchieveNumGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.text2, ViewModelFashionNumGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.text3, ViewModelClothesNumGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.text4, ViewModelMountsNumGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.text5, ViewModelPetsNumGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.text6, ViewModelFriendNumGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.text7, ViewModelGuideNumGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // text8 is refreshed from unlockedBeacon, whose slot 3 handler sets bit 0x8.
            TextViewBindingAdapter.setText(this.text8, ViewModelLightsNumGet);
        }
    }
    // dirty flag: bits 0-11 observed view model fields, bit 12 view model, bit 13 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
