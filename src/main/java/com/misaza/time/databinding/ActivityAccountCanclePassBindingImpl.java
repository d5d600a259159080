/*
 * Concrete binding for the cancel-pass screen. It locates every view once and keeps a bitmask of
 * what has gone stale, so each executeBindings pass pushes only the matching view model values
 * into the views. Three bits are used: 0x1 when the observed wordCount text changes, 0x2 when a
 * new view model is set, and 0x4 after invalidateAll. Setting the model or invalidating marks bits
 * and requests a rebind. executeBindings then takes and clears the mask under the lock and updates
 * the views outside it.
 */
package com.misaza.time.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityAccountCanclePassBindingImpl extends ActivityAccountCanclePassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression go to slots 5 through 17 of the bindings array.
        // Slots 0 to 4 hold the tagged views that do carry expressions: root, back image, edit
        // field, index text and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.rl_pass_login, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.arrow_one, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.rl_pass_noLogin, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.arrow_two, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.rl_desc, 14);
        sViewsWithIds.put(R.id.desc, 15);
        sViewsWithIds.put(R.id.rl_sign, 16);
        sViewsWithIds.put(R.id.tv_max_index, 17);
    }

    @NonNull
    private final RelativeLayout rootRelativeLayout;
    // bindding 更新标志
    private long dirtyFlags = -1;
    /**
     * The watcher last added to editTitle, kept so the next pass can remove it before adding the
     * current one. Without it, replacing the view model would leave the old watcher attached.
     */
    @Nullable
    private TextWatcher mOldTextWatcher;

    public ActivityAccountCanclePassBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 18 is the total slot count, one per mapped view, indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[n] is the view that mapBindings placed in slot n. The 1 given to super reserves one
     * observable local field, which executeBindings uses for wordCount as field 0.
     */
    private ActivityAccountCanclePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        );
        // Clearing these tags removes the markers that mapBindings read, leaving the views' tags
        // free for other use.
        this.btnRequestCancle.setTag(null);
        this.editTitle.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.leadingImage = (android.widget.ImageView) bindings[1];
        this.leadingImage.setTag(null);
        this.tvIndex.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything stale so the first pass applies the button style, the click commands,
        // the watcher and the index text.
        invalidateAll();
    }

    /**
     * The back image from slot 1. It has no field in the base class and is only used here for its
     * click command.
     */
    @NonNull
    private final ImageView leadingImage;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than ORing into it. 0x4 alone still passes the 0x6 and 0x7
            // checks in executeBindings, so every view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.AccountCanclePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.AccountCanclePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass re-read wordCount, both commands and the watcher from the
        // new model. With a null model all of them read as null, so the old watcher is removed and
        // none is added.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextIndexChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextIndexChanged(ObservableField<String> ViewModelTextIndex, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks bit 0x1. Any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views
        // update therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.misaza.time.profile.ui.viewmodel.AccountCanclePassViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelTextIndex = null;
        java.lang.String textIndexViewModelGet = null;
        TextWatcher viewModelTextWatcher = null;
        BindingCommand viewModelBackViewModel = null;
        BindingCommand viewModelRequestCancleCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.textIndex : null
                    viewModelTextIndex = (viewModel != null) ? viewModel.wordCount : null;
                    // Registers wordCount as local field 0 so its changes reach onFieldChange.
                    // Registering a different or null field drops the earlier observer. This runs
                    // for any set bit so that a new model swaps the observed field.
                    updateRegistration(0, viewModelTextIndex);
                    if (viewModelTextIndex != null) {
                        // read viewModel.textIndex.get()
                        textIndexViewModelGet = viewModelTextIndex.get();
                    }
                // Commands and the watcher are re-read only when the model was replaced or
                // everything was invalidated. A wordCount change alone (0x1) leaves them
                // untouched.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModel != null) {
                        viewModelRequestCancleCommand = viewModel.submitCommand;
                        viewModelTextWatcher = viewModel.textWatcher;
                        viewModelBackViewModel = viewModel.backCommand;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Style 1 is applied only on a full invalidation, never on a plain model change.
            BindingAdapters.setTextStyle(this.btnRequestCancle, 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.btnRequestCancle, viewModelRequestCancleCommand, false, null);
            // Each pass with bit 0x2 or 0x4 removes the earlier watcher and adds the current one,
            // if any.
            if (mOldTextWatcher != null) {
                this.editTitle.removeTextChangedListener(mOldTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.editTitle.addTextChangedListener(viewModelTextWatcher);
            }
            mOldTextWatcher = viewModelTextWatcher;
            // The back image is wired to backCommand on the same passes as the button, so both
            // follow model replacement together.
            BindingAdapters.onClickCommand(this.leadingImage, viewModelBackViewModel, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass. For example, a wordCount change sets 0x1: 0x1 & 0x7 is nonzero,
            // so tvIndex is rewritten, while 0x1 & 0x6 is 0, so the listeners stay as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, textIndexViewModelGet);
        }
    }
}
