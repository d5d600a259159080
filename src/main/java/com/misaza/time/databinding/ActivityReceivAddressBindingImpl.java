/*
 * Keeps the receiving-address form's views and a ReceivAddressViewModel in step in both
 * directions. Five ObservableField slots (nameLength, phone, address, name and addressLength) are
 * registered during executeBindings. When one reports a change, onFieldChange sets its bit in
 * mDirtyFlags, and the next executeBindings pass copies only that value into its view. In the
 * other direction, three inverse listeners copy what the user types in the name, phone and address
 * inputs back into the matching view model fields. setViewModel and invalidateAll set the high
 * bits that force every view to refresh, and every flag change happens under the instance lock.
 */
package com.misaza.time.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ReceivAddressViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityReceivAddressBindingImpl extends ActivityReceivAddressBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 10 to 16 follow the tagged views in slots 0 to 9, which gives the 17 entries that
     * mapBindings is told to fill.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 10);
        sViewsWithIds.put(R.id.tv_register, 11);
        sViewsWithIds.put(R.id.rl_name, 12);
        sViewsWithIds.put(R.id.tv_max_index, 13);
        sViewsWithIds.put(R.id.rl_phone, 14);
        sViewsWithIds.put(R.id.rl_address, 15);
        sViewsWithIds.put(R.id.tv_max_index2, 16);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    /**
     * mboundView8 shows the addressLength text. mboundView1, 4 and 6 are touched only on a full
     * refresh, where they get a text style.
     */
    @NonNull
    private final TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener editAddressTextListener = new InverseBindingListener() {
        // Runs on each edit of editAddress and pushes the new text into viewModel.address. It does
        // nothing when the view model or that field is null, so text typed before setViewModel is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address.set((java.lang.String) callbackArg_0)
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            ReceivAddressViewModel viewModel = ActivityReceivAddressBindingImpl.this.viewModel;
            // viewModel.address
            ObservableField<java.lang.String> viewModelAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    // Setting the field notifies this binding through registration slot 2, so
                    // onAddressChanged marks flag 0x4 and the next pass writes the same text back
                    // into editAddress. The library setText adapter leaves the view alone when the
                    // text is equal, which ends the round trip.
                    viewModelAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for editName into viewModel.name. That write comes back through slot 3 and flag
     * 0x8.
     */
    private InverseBindingListener editNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name.set((java.lang.String) callbackArg_0)
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            ReceivAddressViewModel viewModel = ActivityReceivAddressBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for editPhone into viewModel.phone, echoed back through slot 1 and flag 0x2.
     * The phone text is stored as typed, as a String, with no parsing.
     */
    private InverseBindingListener editPhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            ReceivAddressViewModel viewModel = ActivityReceivAddressBindingImpl.this.viewModel;
            // viewModel.phone.set((java.lang.String) callbackArg_0)
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityReceivAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array. Views 0 to 9 are found by
        // their binding tags and views 10 to 16 through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReceivAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that updateRegistration uses (0 to 4), which
        // match the cases in onFieldChange. The casts must follow the superclass constructor's
        // parameter order; a wrong slot puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 5
            , (ImageView) bindings[10]
            , (Button) bindings[9]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            );
        // Each captured view has its binding tag cleared. setRootTag then marks the root with this
        // binding.
        this.btnPost.setTag(null);
        this.clLoginContent.setTag(null);
        this.editAddress.setTag(null);
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only the values from the
        // layout.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40 rather than all bits. Every mask tested in executeBindings includes
     * 0x40, so this single bit refreshes all views and also installs the inverse listeners and
     * text styles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, meaning a change or a full rebind is waiting for
     * executeBindings.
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
     * Any id other than 31 returns false, telling a caller that sets variables generically that
     * this layout does not declare it. A value that is not a ReceivAddressViewModel fails the cast
     * for id 31.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the binding id of the view model variable
        if (31 == variableId) {
            setViewModel((ReceivAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting flag 0x20. Every read mask includes 0x20, so the next pass
     * re-reads each field of the new model, moves the five registrations onto its fields (or
     * clears them when the model is null) and rebinds the command and watchers.
     */
    @Override
    public void setViewModel(@Nullable ReceivAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 nameLength, 1 phone, 2 address, 3
     * name, 4 addressLength. So onNameIndexChanged serves nameLength and onAddressIndexChanged
     * serves addressLength. Returning true requests a rebind; an unknown slot returns false and
     * leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameIndexChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAddressChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAddressIndexChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value notification that ObservableField.set sends. It
     * marks flag 0x1 so the next pass rewrites tvIndex; any other fieldId returns false and causes
     * no rebind.
     */
    private boolean onNameIndexChanged(ObservableField<java.lang.String> ViewModelNameIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1; flag 0x2 makes the next pass rewrite editPhone.
     */
    private boolean onPhoneChanged(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2; flag 0x4 makes the next pass rewrite editAddress.
     */
    private boolean onAddressChanged(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3; flag 0x8 makes the next pass rewrite editName.
     */
    private boolean onNameChanged(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4; flag 0x10 makes the next pass rewrite mboundView8.
     */
    private boolean onAddressIndexChanged(ObservableField<java.lang.String> ViewModelAddressIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a change that arrives while views are
     * being written sets fresh flags for a later pass instead of being lost. Each block runs when
     * its own bit, 0x20 (new model) or 0x40 (full refresh) is set. For example, if only phone
     * changed, dirtyFlags is 0x2, so only the 0x62 blocks run and only editPhone is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelNameIndexGet = null;
        BindingCommand viewModelSubmitCommand = null;
        TextWatcher viewModelNameWatcher = null;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelAddressIndexGet = null;
        TextWatcher viewModelAddressWatcher = null;
        TextWatcher viewModelPhoneWatcher = null;
        ObservableField<java.lang.String> viewModelNameIndex = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelAddressGet = null;
        ReceivAddressViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelAddressIndex = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        ObservableField<java.lang.String> viewModelAddress = null;

        // 0x7f covers bits 0 to 6, which is every flag in the mapping; with none set, no field is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameIndex
                        viewModelNameIndex = viewModel.nameLength;
                    }
                    // Registering null clears slot 0, so a field from a previous model stops
                    // triggering rebinds. A null field leaves viewModelNameIndexGet null, and
                    // tvIndex then gets null text.
                    updateRegistration(0, viewModelNameIndex);

                    if (viewModelNameIndex != null) {
                        // read viewModel.nameIndex.get()
                        viewModelNameIndexGet = viewModelNameIndex.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(2, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressIndex
                        viewModelAddressIndex = viewModel.addressLength;
                    }
                    updateRegistration(4, viewModelAddressIndex);

                    if (viewModelAddressIndex != null) {
                        // read viewModel.addressIndex.get()
                        viewModelAddressIndexGet = viewModelAddressIndex.get();
                    }
            }
            // The command and watchers are plain references that are not observed, so they are
            // re-read only when the model changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.nameWatcher
                        viewModelNameWatcher = viewModel.nameWatcher;
                        // read viewModel.addressWatcher
                        viewModelAddressWatcher = viewModel.addressWatcher;
                        // read viewModel.phoneWatcher
                        viewModelPhoneWatcher = viewModel.phoneWatcher;
                    }
            }
        }
        // Wires the submit command to btnPost through the onClickCommand adapter and adds the
        // model's TextWatchers to the three inputs. This runs on every model change and on every
        // full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.onClickCommand(this.btnPost, viewModelSubmitCommand, false, null);
            this.editAddress.addTextChangedListener(viewModelAddressWatcher);
            this.editName.addTextChangedListener(viewModelNameWatcher);
            this.editPhone.addTextChangedListener(viewModelPhoneWatcher);
        }
        // On the first pass this write happens before the inverse listener for editAddress is
        // installed below, so the initial text is not pushed back into the model.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.editAddress, viewModelAddressGet);
        }
        // Runs only under 0x40, that is, after invalidateAll.
        // TextViewBindingAdapter.setTextWatcher calls each inverse listener on every text change
        // of its input. The three label views get text style 1 here and nowhere else.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editAddress
                , null
                , null
                , null
                , editAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editName
                , null
                , null
                , null
                , editNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editPhone
                , null
                , null
                , null
                , editPhoneTextListener);
            BindingAdapters.setTextStyle(this.mboundView1, 1);
            BindingAdapters.setTextStyle(this.mboundView4, 1);
            BindingAdapters.setTextStyle(this.mboundView6, 1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.editName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        // The length fields are written as strings into label views: addressLength into
        // mboundView8 here, and nameLength into tvIndex below.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelAddressIndexGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvIndex, viewModelNameIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameLength
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.addressLength
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
