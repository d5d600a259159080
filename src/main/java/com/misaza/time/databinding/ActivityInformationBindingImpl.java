/*
 * Binds InformationViewModel to the activity_information views. It wires click commands, a close
 * listener, a nickname text watcher, and two-way text on the nickname field. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * flags under the lock, then runs only the blocks whose masks match. User edits flow back through
 * nicknameInverseListener into viewModel.nickname, whose change callback sets a dirty bit and so
 * leads to the text being applied again.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ids for slots 6 to 20 appear here. Slots 0 to 5 are filled by mapBindings without this
     * map, and they are the six views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_register, 6);
        sViewsWithIds.put(R.id.tv_nick, 7);
        sViewsWithIds.put(R.id.name_cl, 8);
        sViewsWithIds.put(R.id.nick_name_length, 9);
        sViewsWithIds.put(R.id.nick_name_sum, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.sex_boy_cl, 12);
        sViewsWithIds.put(R.id.icon_sex_boy, 13);
        sViewsWithIds.put(R.id.sex_boy_tv, 14);
        sViewsWithIds.put(R.id.sex_girl_cl, 15);
        sViewsWithIds.put(R.id.icon_sex_girl, 16);
        sViewsWithIds.put(R.id.sex_girl_tv, 17);
        sViewsWithIds.put(R.id.sex_secret_cl, 18);
        sViewsWithIds.put(R.id.icon_sex_secret, 19);
        sViewsWithIds.put(R.id.sex_secret_tv, 20);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nicknameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes. It reads the current text and stores it into
        // viewModel.nickname, doing nothing when either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String nicknameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.misaza.time.userlogin.ui.viewmodel.InformationViewModel viewModel = ActivityInformationBindingImpl.this.viewModel;

            // Reads the binding's field once into a local, so the null check and the later use see
            // the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.nickname != null
                boolean viewModelNicknameJavaLangObjectNull = false;
                // viewModel.nickname
                androidx.databinding.ObservableField<java.lang.String> viewModelNickname = viewModel.nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {


                    // Setting the field notifies its observers, which reach
                    // onChangeViewModelNickname and set bit 0x1, so the text is re-applied on the
                    // next rebind.
                    viewModelNickname.set(nicknameGet);
                }
            }
        }
    };

    public ActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: six tagged views at 0 to 5, plus the fifteen ids in sViewsWithIds at 6 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for viewModel.nickname, the one observable
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the six views taken from slots 0 to 5 after mapping has found them.
        this.bLoginCommit.setTag(null);
        this.btnClose.setTag(null);
        this.clLoginContent.setTag(null);
        this.clickHeadTv.setTag(null);
        this.etNickname.setTag(null);
        this.inforImg.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4 and requests the first rebind, so every block in executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping finer bits. 0x4 alone matches the 0x4, 0x6 and
                // 0x7 masks, so nothing is missed.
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
        // Variable id 31 is the only one accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.userlogin.ui.viewmodel.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.userlogin.ui.viewmodel.InformationViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read the listeners, commands and nickname registration.
        // The method then notifies observers of id 31 and requests a rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewModel.nickname registration made by updateRegistration(0, ...). No
        // other slot exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports when set, marks bit
        // 0x1. Returning true reports that the change concerns this binding.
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
        // Copying and then zeroing under the lock means a change arriving during the rest of this
        // method sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.userlogin.ui.viewmodel.InformationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        android.text.TextWatcher viewModelNicknameWatcher = null;
        unnamed.BindingCommand viewModelAvatarCommand = null;
        java.lang.String viewModelNicknameGet = null;
        unnamed.BindingCommand viewModelSubmitCommand = null;
        android.view.View.OnClickListener viewModelCloseClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;

        // 0x7 matches any change. For example, an edit alone leaves 0x1: this block and the text
        // block run, while the 0x6 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Listeners and commands are read from the view model only when it changed or
                // everything was invalidated, not on nickname edits.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.nicknameWatcher
                        viewModelNicknameWatcher = viewModel.nicknameWatcher;
                        // read viewModel.avatarCommand
                        viewModelAvatarCommand = viewModel.avatarCommand;
                        // read viewModel.closeClickListener
                        viewModelCloseClickListener = viewModel.closeClickListener;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
                }


                // read viewModel.nickname
                viewModelNickname = viewModel.nickname;
            }

            // Runs even when viewModelNickname is null, so swapping view models moves the observer
            // to the new field or removes it.
            updateRegistration(0, viewModelNickname);


            if (viewModelNickname != null) {
                // read viewModel.nickname.get()
                viewModelNicknameGet = viewModelNickname.get();
            }
        }
        // Runs only on full invalidation. It installs the inverse text watcher once and applies
        // setTextStyle to bLoginCommit with argument 1.
        if ((dirtyFlags & 0x4L) != 0) {
            unnamed.BindingAdapters.setTextStyle(this.bLoginCommit, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etNickname, null, null, null, nicknameInverseListener);
        }
        // Each pass that matches 0x6 calls addTextChangedListener with the current
        // nicknameWatcher. avatarCommand is shared by clickHeadTv and inforImg.
        if ((dirtyFlags & 0x6L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.bLoginCommit, viewModelSubmitCommand, false, null);
            this.btnClose.setOnClickListener(viewModelCloseClickListener);
            unnamed.BindingAdapters.onClickCommand(this.clickHeadTv, viewModelAvatarCommand, false, null);
            this.etNickname.addTextChangedListener(viewModelNicknameWatcher);
            unnamed.BindingAdapters.onClickCommand(this.inforImg, viewModelAvatarCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, which
            // keeps the inverse listener from looping after a user edit. A null view model or
            // value passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelNicknameGet);
        }
    }
    // 0x1L: viewModel.nickname, 0x2L: viewModel, 0x4L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
