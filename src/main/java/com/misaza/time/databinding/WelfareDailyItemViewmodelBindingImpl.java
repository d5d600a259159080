/*
 * Binds one daily-task row layout to a DailyTaskViewModel. The row shows a title, an icon and a
 * subtitle, plus a button with text, colour, background and a click command. It also has three
 * RecyclerViews whose items and visibility come from the view model. Each observable the row reads
 * owns one bit of mDirtyFlags: local field id n owns bit 1<<n for ids 0–11, setViewModel owns
 * 0x1000 and invalidateAll owns 0x2000. The change handlers and setViewModel only set bits and ask
 * for a rebind. executeBindings later takes and clears the bits, re-reads and re-registers only
 * the observables whose masks hit, and then writes only the matching views.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.ui.viewmodel.DailyTaskViewModel;
import com.misaza.time.welfare.ui.viewmodel.FishSignDayItemViewModelB;
import com.misaza.time.welfare.ui.viewmodel.ShopTaskItemViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareTaskItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.GrowTaskBindingAdapter;
import unnamed.BindingAdapters;

public class WelfareDailyItemViewmodelBindingImpl extends WelfareDailyItemViewmodelBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings finds them by id and stores
        // them at slots 9 and 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_dialy, 9);
        sViewsWithIds.put(R.id.cl_recyclerview, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // 资源变更保存标识
    private long mDirtyFlags = -1L;

    public WelfareDailyItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is the number of view slots: 0 is the root, 1–8 are the bound views located by tag,
        // and 9–10 are the id-only views from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private WelfareDailyItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 12 is the number of observable local fields, ids 0–11, shared by updateRegistration and
        // onFieldChange. Each cast must match the view type at that slot of the layout.
        super(bindingComponent, view, 12
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[9]
        );

        // Clearing each bound view's tag removes the marker mapBindings used to find it; slots 9
        // and 10 were found by id and keep their tags.
        this.browsePostRecyclerview.setTag(null);
        this.dailyBtnText.setTag(null);
        this.dailyDesc.setTag(null);
        this.dailyIcon.setTag(null);
        this.dailyTitle.setTag(null);
        this.fishSignRecyclerview.setTag(null);
        this.likeRecyclerview.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlDailyBtn.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll must come last because the
        // first executeBindings touches every field assigned above.
        setRootTag(view);
        // invalidate所有资源
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DailyTaskViewModel viewModel) {
        // The field is assigned before the bit so the scheduled pass sees the new model. 0x1000 is
        // part of every mask in executeBindings, so a new model re-reads all observables and moves
        // every listener onto the new instances.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that variable 31 changed, then schedules
        // executeBindings rather than binding synchronously.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x2000 alone hits every mask in executeBindings, so any
            // earlier bits add nothing.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 31 为 viewModel 变量的 id
        if (31 == variableId) {
            // A null variable is accepted and unbinds the row; an object of another type fails the
            // cast.
            setViewModel((DailyTaskViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered with in executeBindings, so case n
        // must handle exactly that observable and set bit 1<<n. For example, likeVisible is
        // registered as 4 and marks 0x10. Returning false for an unknown id reports that nothing
        // changed.
        switch (localFieldId) {
            case 0:
                return onChangeFishSignRvVisibility(((ObservableField<Integer>) object), fieldId);
            case 1:
                return onChangeEntity(((ObservableField<DailyTaskBean>) object), fieldId);
            case 2:
                return onChangeDailyIcon(((ObservableField<Drawable>) object), fieldId);
            case 3:
                return onChangeFishRvList(((ObservableList<FishSignDayItemViewModelB>) object), fieldId);
            case 4:
                return onChangeLikeRvVisibility(((ObservableField<Integer>) object), fieldId);
            case 5:
                return onChangeBrowsePostList(((ObservableList<WelfareTaskItemViewModel>) object), fieldId);
            case 6:
                return onChangeBtnBg(((ObservableField<Drawable>) object), fieldId);
            case 7:
                return onChangeMBtnText(((ObservableField<CharSequence>) object), fieldId);
            case 8:
                return onChangeBrowseRvVisibility(((ObservableField<Integer>) object), fieldId);
            case 9:
                return onChangeTaskSubtitle(((ObservableField<String>) object), fieldId);
            case 10:
                return onChangeEverylikeList(((ObservableList<ShopTaskItemViewModel>) object), fieldId);
            case 11:
                return onChangeMBtnTextColor(((ObservableField<Integer>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeFishSignRvVisibility(ObservableField<Integer> fishSignRvVisibility, int fieldId) {
        // Only a BR._all notification counts as a change of the held value; any other field id
        // returns false. Setting 0x1 and returning true leads to a pass that refreshes only
        // fishSignRecyclerview's visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeEntity(ObservableField<DailyTaskBean> entity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeDailyIcon(ObservableField<Drawable> dailyIcon, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeFishRvList(ObservableList<FishSignDayItemViewModelB> fishRvList, int fieldId) {
        // Bit 0x8 makes the next pass re-read fishSignItems and fishItemBinding and call
        // setAdapter on fishSignRecyclerview again.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeLikeRvVisibility(ObservableField<Integer> likeRvVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeBrowsePostList(ObservableList<WelfareTaskItemViewModel> browsePostList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeBtnBg(ObservableField<Drawable> btnBg, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeMBtnText(ObservableField<CharSequence> btnText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeBrowseRvVisibility(ObservableField<Integer> browseRvVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeTaskSubtitle(ObservableField<String> taskSubtitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeEverylikeList(ObservableList<ShopTaskItemViewModel> everylikeList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeMBtnTextColor(ObservableField<Integer> btnTextColor, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults are what the views receive when viewModel or an observable is null:
        // visibility 0 (View.VISIBLE), and null for text, drawables, lists, item bindings and the
        // command.
        int fishSignRvVisibilityGet = 0;
        DailyTaskViewModel viewModel = this.viewModel;
        DailyTaskBean entityGet = null;
        int mBtnTextColorGet = 0;
        ObservableField<CharSequence> mBtnTextObserve = null;
        ObservableField<Integer> likeRvVisibilityObserve = null;
        ObservableField<DailyTaskBean> entityObserve = null;
        ObservableField<Drawable> dailyIconObserve = null;
        ObservableField<Integer> fishSignRvVisibilityObserve = null;
        ObservableField<Integer> mBtnTextColorObserve = null;
        String taskSubtitleGet = null;
        Drawable dailyIconGet = null;
        CharSequence mBtnTextGet = null;
        int browseRvVisibilityGet = 0;
        BindingCommand eventClick = null;
        ItemBinding<FishSignDayItemViewModelB> fishRvListItemBindingMFishItemBinding = null;
        int likeRvVisibilityGet = 0;
        ObservableField<Integer> browseRvVisibilityObserve = null;
        ItemBinding<ShopTaskItemViewModel> everyLikeListItemBindingMgElvm = null;
        ItemBinding<WelfareTaskItemViewModel> browsePostListItemBindingMbElvm = null;
        ObservableList<FishSignDayItemViewModelB> fishRvListGetMSignList = null;
        ObservableList<ShopTaskItemViewModel> everyLikeListGetMElist = null;
        ObservableField<String> taskSubtitleObserve1 = null;
        ObservableField<Drawable> btnBgObserve1 = null;
        Drawable btnBgObserve2 = null;
        ObservableList<WelfareTaskItemViewModel> browsePostListGetMElist = null;
        // 0x3fff covers all fourteen bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each block's mask is its own bit plus 0x3000 (new view model or invalidateAll). For
            // example, dirty 0x10 matches only 0x3010, so just likeVisible is re-read, while dirty
            // 0x1000 matches every block.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.fishSignVisible
                    fishSignRvVisibilityObserve = viewModel.fishSignVisible;
                }
                // Registering under id 0 routes later changes of this field to
                // onChangeFishSignRvVisibility. Passing null, when there is no view model, drops
                // the listener from the previous field.
                updateRegistration(0, fishSignRvVisibilityObserve);

                // safeUnbox turns a null Integer into 0, which setVisibility treats as VISIBLE.
                if (fishSignRvVisibilityObserve != null) {
                    // 读取viewModel.fishSignVisible.get()
                    fishSignRvVisibilityGet = safeUnbox(fishSignRvVisibilityObserve.get());
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.browseItems
                    browsePostListGetMElist = viewModel.browseItems;
                    // 读取viewModel.browseItemBinding
                    browsePostListItemBindingMbElvm = viewModel.browseItemBinding;
                }
                // Only the list is observed; browseItemBinding is read alongside it and so is
                // refreshed only when bit 0x20 or 0x3000 is set.
                updateRegistration(5, browsePostListGetMElist);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.task
                    entityObserve = viewModel.task;
                }
                // The whole DailyTaskBean is observed as one value under id 1, so replacing the
                // bean in task, not editing its contents, is what triggers a rebind.
                updateRegistration(1, entityObserve);

                if (entityObserve != null) {
                    // 读取viewModel.task.get()
                    entityGet = entityObserve.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.buttonBackground
                    btnBgObserve1 = viewModel.buttonBackground;
                }
                updateRegistration(6, btnBgObserve1);

                if (btnBgObserve1 != null) {
                    // 读取viewModel.buttonBackground.get()
                    btnBgObserve2 = btnBgObserve1.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.buttonText
                    mBtnTextObserve = viewModel.buttonText;
                }
                updateRegistration(7, mBtnTextObserve);

                if (mBtnTextObserve != null) {
                    // 读取viewModel.buttonText.get()
                    mBtnTextGet = mBtnTextObserve.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.browseVisible
                    browseRvVisibilityObserve = viewModel.browseVisible;
                }
                updateRegistration(8, browseRvVisibilityObserve);

                if (browseRvVisibilityObserve != null) {
                    // 读取viewModel.browseVisible.get()
                    browseRvVisibilityGet = safeUnbox(browseRvVisibilityObserve.get());
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.subtitle
                    taskSubtitleObserve1 = viewModel.subtitle;
                }
                updateRegistration(9, taskSubtitleObserve1);

                if (taskSubtitleObserve1 != null) {
                    // 读取viewModel.subtitle.get()
                    taskSubtitleGet = taskSubtitleObserve1.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.icon
                    dailyIconObserve = viewModel.icon;
                }
                updateRegistration(2, dailyIconObserve);

                if (dailyIconObserve != null) {
                    // 读取viewModel.icon.get()
                    dailyIconGet = dailyIconObserve.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.fishSignItems
                    fishRvListGetMSignList = viewModel.fishSignItems;
                    // 读取viewModel.fishItemBinding
                    fishRvListItemBindingMFishItemBinding = viewModel.fishItemBinding;
                }
                updateRegistration(3, fishRvListGetMSignList);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.likeItems
                    everyLikeListGetMElist = viewModel.likeItems;
                    // 读取viewModel.likeItemBinding
                    everyLikeListItemBindingMgElvm = viewModel.likeItemBinding;
                }
                updateRegistration(10, everyLikeListGetMElist);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.likeVisible
                    likeRvVisibilityObserve = viewModel.likeVisible;
                }
                updateRegistration(4, likeRvVisibilityObserve);

                if (likeRvVisibilityObserve != null) {
                    // 读取viewModel.likeVisible.get()
                    likeRvVisibilityGet = safeUnbox(likeRvVisibilityObserve.get());
                }
            }
            // The click command is a plain field with no observable behind it, so only a new view
            // model or invalidateAll re-reads it.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // 读取viewModel.buttonClickCommand
                eventClick = viewModel.clickCommand;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    // 读取viewModel.buttonTextColor
                    mBtnTextColorObserve = viewModel.buttonTextColor;
                }
                updateRegistration(11, mBtnTextColorObserve);

                if (mBtnTextColorObserve != null) {
                    // 读取viewModel.buttonTextColor.get()
                    mBtnTextColorGet = safeUnbox(mBtnTextColorObserve.get());
                }
            }
        }
        // Write phase: each view update uses the same mask as the read that produced its value, so
        // a stale default is never written over a live value. Changing a mask in one phase needs
        // the same change in the other.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.browsePostRecyclerview.setVisibility(browseRvVisibilityGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Hands the list and its item binding to the bindingcollectionadapter library; the
            // remaining arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.browsePostRecyclerview, browsePostListItemBindingMbElvm, browsePostListGetMElist, null, null, null, null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.dailyBtnText, mBtnTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // setTextColor takes the int as a colour, so a null buttonTextColor field or value
            // gives 0, a fully transparent colour.
            this.dailyBtnText.setTextColor(mBtnTextColorGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.dailyDesc, taskSubtitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The icon is applied as the ImageView's background, not as its image source.
            ViewBindingAdapter.setBackground(this.dailyIcon, dailyIconGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The title is derived from the whole DailyTaskBean by GrowTaskBindingAdapter, not set
            // from a single string.
            GrowTaskBindingAdapter.setDailyTaskTitle(this.dailyTitle, entityGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.fishSignRecyclerview.setVisibility(fishSignRvVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.fishSignRecyclerview, fishRvListItemBindingMFishItemBinding, fishRvListGetMSignList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.likeRecyclerview.setVisibility(likeRvVisibilityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.likeRecyclerview, everyLikeListItemBindingMgElvm, everyLikeListGetMElist, null, null, null, null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Both the button background and the click command target the rlDailyBtn container,
            // not the text view inside it.
            ViewBindingAdapter.setBackground(this.rlDailyBtn, btnBgObserve2);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // With no view model, eventClick stays null and that null command is passed on.
            BindingAdapters.onClickCommand(this.rlDailyBtn, eventClick, false, null);
        }
    }
}
