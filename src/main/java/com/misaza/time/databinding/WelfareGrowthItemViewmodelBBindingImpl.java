/*
 * Keeps one growth task row in step with a GrowTaskViewModel. The title is set from a task bean
 * through a title adapter, the description from subtitle, and the icon and button backgrounds from
 * drawables. The button label and colour come from their own observables, and the button container
 * carries the model's click command. Each observable change ORs one bit into dirtyFlags and
 * requests a rebind; executeBindings snapshots the bits, rereads and re-registers only the flagged
 * observables, then updates the matching views. Replacing the model or invalidating everything
 * sets bits found in every mask, so the whole row is refreshed.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;

public class WelfareGrowthItemViewmodelBBindingImpl extends WelfareGrowthItemViewmodelBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_dialy is the only view located by id. It lands in slot 6 of the 7-slot bindings
        // array, and the constructor hands it to the base class as rlItem.
        sViewsWithIds.put(R.id.rl_dialy, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Field states.
    private long dirtyFlags = -1;

    public WelfareGrowthItemViewmodelBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 6, and slot 0 is the ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WelfareGrowthItemViewmodelBBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // 6 matches the local field ids 0 to 5 handled in onFieldChange, one for each observable
        // read in executeBindings.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
        );
        // Only the views in slots 0 to 5 have their tags cleared; rlItem, found by id in slot 6,
        // is left as is.
        this.btnText.setTag(null);
        this.desc.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlBtn.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so every view is filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of the 0xff read mask and of each per-view mask: 0xc1, 0xc2, 0xc4,
            // 0xc8, 0xd0, 0xe0 and 0xc0. A full invalidation therefore rereads every model field.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 31 is the only one accepted and is routed to setViewModel; other ids return
        // false and leave the binding unchanged.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.GrowTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.GrowTaskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every per-view mask. A new or null model therefore makes the next
            // pass reread all six observables and the click command, moving each listener to the
            // new model's fields.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Each local field id is the slot passed to updateRegistration and sets one bit: 0 task 0x1, 1
     * icon 0x2, 2 subtitle 0x4, 3 buttonBackground 0x8, 4 buttonTextColor 0x10, 5 buttonText 0x20.
     * A true return asks the base class for a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTask((androidx.databinding.ObservableField<com.misaza.time.welfare.entity.GrowTaskBean>) object, fieldId);
            case 1:
                return onChangeDailyIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeTaskSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeBtnBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4:
                return onChangeBtnTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeBtnText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTask(androidx.databinding.ObservableField<com.misaza.time.welfare.entity.GrowTaskBean> Task, int fieldId) {
        // Only field id 0, reported when an observable's value is replaced as a whole, marks the
        // bit; any other id returns false. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DailyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskSubtitle(androidx.databinding.ObservableField<java.lang.String> TaskSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> BtnBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnTextColor(androidx.databinding.ObservableField<java.lang.Integer> BtnTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnText(androidx.databinding.ObservableField<java.lang.CharSequence> BtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the handlers' lock means a change made during this pass sets
        // a new bit and triggers another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values left at null or 0 because the model or an observable is missing are still passed
        // to the views below.
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDailyIcon = null;
        java.lang.String viewModelTaskSubtitleGet = null;
        java.lang.CharSequence viewModelBtnTextGet = null;
        com.misaza.time.welfare.ui.viewmodel.GrowTaskViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelDailyIconGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelBtnText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnTextColor = null;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<com.misaza.time.welfare.entity.GrowTaskBean> viewModelTask = null;
        int viewModelBtnTextColorGetValue = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBtnBackground = null;
        android.graphics.drawable.Drawable viewModelBtnBackgroundGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskSubtitle = null;
        com.misaza.time.welfare.entity.GrowTaskBean viewModelTaskGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a new buttonText value gives dirtyFlags 0x20, and only the mask 0xe0 shares
            // that bit. Only buttonText is reread and only btnText's text is set; the colour,
            // backgrounds, icon, title and click command are untouched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.task
                        viewModelTask = viewModel.task;
                    }
                    // Passing the observable just read, or null, moves or drops the listener for
                    // slot 0, so later changes reach onChangeTask.
                    updateRegistration(0, viewModelTask);


                if (viewModelTask != null) {
                    // read viewModel.task.get()
                    viewModelTaskGet = viewModelTask.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelDailyIcon = viewModel.icon;
                    }
                    updateRegistration(1, viewModelDailyIcon);


                if (viewModelDailyIcon != null) {
                    // read viewModel.icon.get()
                    viewModelDailyIconGet = viewModelDailyIcon.get();
                }
            }
            // clickCommand is a plain field with no bit of its own. It is reread only on a model
            // change or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelTaskSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(2, viewModelTaskSubtitle);


                if (viewModelTaskSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelTaskSubtitleGet = viewModelTaskSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonBackground
                        viewModelBtnBackground = viewModel.buttonBackground;
                    }
                    updateRegistration(3, viewModelBtnBackground);


                if (viewModelBtnBackground != null) {
                    // read viewModel.buttonBackground.get()
                    viewModelBtnBackgroundGet = viewModelBtnBackground.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextColor
                        viewModelBtnTextColor = viewModel.buttonTextColor;
                    }
                    updateRegistration(4, viewModelBtnTextColor);


                if (viewModelBtnTextColor != null) {
                    // read viewModel.buttonTextColor.get()
                    viewModelBtnTextColorGetValue = ViewDataBinding.safeUnbox(viewModelBtnTextColor.get());
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelBtnText = viewModel.buttonText;
                    }
                    updateRegistration(5, viewModelBtnText);


                if (viewModelBtnText != null) {
                    // read viewModel.buttonText.get()
                    viewModelBtnTextGet = viewModelBtnText.get();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The CharSequence is passed as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnText, viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnText.setTextColor(viewModelBtnTextColorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelTaskSubtitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, viewModelDailyIconGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The GrowTaskBean, possibly null, goes to the unnamed.GrowTaskBindingAdapter title
            // adapter with title as its target. Only replacing the value held by task sets bit
            // 0x1.
            unnamed.GrowTaskBindingAdapter.setGrowTaskTitle(this.title, viewModelTaskGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The button container rlBtn, not btnText, receives the buttonBackground drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlBtn, viewModelBtnBackgroundGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click command is also attached to rlBtn; a null command from a null model is
            // passed on as is.
            unnamed.BindingAdapters.onClickCommand(this.rlBtn, viewModelClickCommand, false, null);
        }
    }

}
