/*
 * Keeps a fragment's views in step with a SquareViewModel: the constructor takes the views out of
 * the inflated layout, and executeBindings copies view-model values into them. Each observable the
 * view model exposes is registered under a local field id from 0 to 8. When one of them fires,
 * onFieldChange sets that id's bit in mDirtyFlags and a rebind is requested. setViewModel sets bit
 * 0x200 and invalidateAll sets bit 0x400, and the masks that guard model reads include both, so
 * either one refreshes every model-driven view. executeBindings takes and clears the flags under
 * the object lock, reads only the values whose bits are set, then writes only the views that
 * depend on them.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.profile.entity.SeasonInfoBean;
import com.misaza.time.trend.entity.SquareDetailBean;
import com.misaza.time.trend.entity.SquareGameRoleEntity;
import com.misaza.time.trend.ui.viewmodel.SquareViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.RefreshBindings;
import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class FragmentSquareBindingImpl extends FragmentSquareBinding {

    /**
     * Null means the layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views with no bound expression to array slots 42 to 51, so mapBindings
     * still finds them and the super constructor receives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelectGame, 42);
        sViewsWithIds.put(R.id.app_bar_layout, 43);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 44);
        sViewsWithIds.put(R.id.topCons, 45);
        sViewsWithIds.put(R.id.view_line_1, 46);
        sViewsWithIds.put(R.id.view_line_2, 47);
        sViewsWithIds.put(R.id.view_line_3, 48);
        sViewsWithIds.put(R.id.iv1, 49);
        sViewsWithIds.put(R.id.ivWp, 50);
        sViewsWithIds.put(R.id.viewLine, 51);
    }
    /**
     * Bits 0x1 to 0x100 stand for the nine observed fields by local id, 0x200 for a new view model
     * and 0x400 for a full invalidate. Higher bits are set only on executeBindings' local copy, to
     * record which branch a condition took. The field starts with every bit set and is only
     * touched under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * These views carry bound expressions but have no field in the base class. The number in each
     * name is the view's slot in the bindings array, so mboundView29 is taken from slot 29.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    @NonNull
    private final com.misaza.librarycommon.ui.view.GradientStrokeTextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView32;

    /**
     * mapBindings walks the root's hierarchy into a 52-slot array, with slots 0 to 41 for tagged
     * bound views and 42 to 51 from sViewsWithIds, and the private constructor takes it from
     * there.
     */
    public FragmentSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields and matches the nine cases in
        // onFieldChange. The remaining arguments cast array slots into the base class's view
        // fields in the order it declares them, so each slot number must match the layout.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (net.center.blurview.ShapeBlurView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            );
        // Clearing each bound view's tag removes the marker the layout used for mapping, so the
        // view's tag is free once binding is set up.
        this.bgImage.setTag(null);
        this.blurView.setTag(null);
        this.roleInfoLayout.setTag(null);
        this.bindHeadLayout.setTag(null);
        this.noLoginLayout.setTag(null);
        this.noRoleLayout.setTag(null);
        this.roleLayout.setTag(null);
        this.noLoginIcon.setTag(null);
        // Each private bound view is cast from its slot and has its mapping tag cleared the same
        // way as the inherited ones.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.extraText.setTag(null);
        this.bindText1.setTag(null);
        this.bindText2.setTag(null);
        this.roleInfo1Text.setTag(null);
        this.roleInfo2Text.setTag(null);
        this.roleInfo3Text.setTag(null);
        this.roleInfo4Text.setTag(null);
        this.roleInfoDes1Text.setTag(null);
        this.roleInfoDes2Text.setTag(null);
        this.roleInfoDes3Text.setTag(null);
        this.roleInfoDes4Text.setTag(null);
        this.nameText.setTag(null);
        this.roleIdText.setTag(null);
        this.info1Text.setTag(null);
        this.info2Text.setTag(null);
        this.info3Text.setTag(null);
        this.info4Text.setTag(null);
        this.info1DescText.setTag(null);
        this.info2DescText.setTag(null);
        this.info3DescText.setTag(null);
        this.info4DescText.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then schedules the first
        // full pass, which is why every view is populated before any observable has changed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because every model-reading
                // block in executeBindings tests a mask that includes 0x400. For example, the
                // noLoginIcon block tests 0x601, and 0x400 & 0x601 is nonzero.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // made close together are written in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means an observable, the view model or a full invalidate is still
            // waiting. Branch bits never reach this field, so it reads false right after
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, the same id setViewModel notifies. Any other id returns
        // false so the caller knows the variable is not part of this layout, and a value of the
        // wrong type fails at the cast.
        if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.SquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.SquareViewModel ViewModel) {
        // Null is allowed. The next pass then writes nulls and zeros, hides views bound to
        // booleans, and drops every observable registration.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 alone makes every model-reading block run, because each of those masks
            // contains it.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that variable 31 changed, then schedules the pass that
        // applies the new model.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot executeBindings passed to updateRegistration, so case n must
        // cast to the type registered under n. For example, slot 5 is seasonInfo and slot 8 is the
        // item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoLoginIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRoleIdColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowNoBindView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelParamCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelRoleIdBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelWpRolePw((androidx.databinding.ObservableField<com.misaza.time.profile.entity.SeasonInfoBean>) object, fieldId);
            case 6 :
                return onChangeViewModelRoleEntity((androidx.databinding.ObservableField<com.misaza.time.trend.entity.SquareGameRoleEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowBindView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelGameRoleList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel<com.misaza.time.trend.ui.viewmodel.SquareViewModel>>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-value change id. It returns true so a rebind
     * is requested, while any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelNoLoginIcon(androidx.databinding.ObservableInt ViewModelNoLoginIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is local field 0, bgIconRes, and is read by the block that tests
                    // 0x601.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleIdColor(androidx.databinding.ObservableInt ViewModelRoleIdColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives only the text color of roleIdText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNoBindView(androidx.databinding.ObservableBoolean ViewModelIsShowNoBindView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives only noRoleLayout's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParamCount(androidx.databinding.ObservableInt ViewModelParamCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds both the role rows (mask 0x608) and the detail rows (mask
                    // 0x648).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleIdBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRoleIdBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives only roleIdText's background.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWpRolePw(androidx.databinding.ObservableField<com.misaza.time.profile.entity.SeasonInfoBean> ViewModelWpRolePw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives the season name, rank rate, score text and progress bar.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleEntity(androidx.databinding.ObservableField<com.misaza.time.trend.entity.SquareGameRoleEntity> ViewModelRoleEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 drives most role texts, images and visibilities, and because of the
                    // detail rows it also re-runs the param-count block.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBindView(androidx.databinding.ObservableBoolean ViewModelIsShowBindView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 drives only roleLayout's visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameRoleList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel<com.misaza.time.trend.ui.viewmodel.SquareViewModel>> ViewModelGameRoleList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 makes the recycler view's adapter be set again with the current
                    // list.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits in mDirtyFlags and gets its own pass, instead of
        // being wiped by a clear at the end.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap models
        // partway through the pass.
        SquareViewModel viewModel = this.viewModel;
        boolean paramCountGt3;
        SquareGameRoleEntity entity;
        boolean wpzz;
        boolean xingJi52;
        boolean notWpzz;
        SquareDetailBean detail;
        BindingCommand<ConstraintLayout> iconClickCommand;
        BindingCommand<ConstraintLayout> loginClickCommand;
        String ladderSummitRankRate;
        String ladderSummitName;
        int ladderSummitLvScoreInt;
        int ladderSummitLvMaxScore;
        String ladderSummitLvScore;
        String roleName;
        String roleIdDes;
        int loginVisibility;
        String roleNotBindDes;
        String toolBackgroundUrl;
        int notXqVisibility;
        BindingCommand<SmartRefreshLayout> refreshCommand;
        int noBindViewVisibility;
        ItemBinding itemBinding;
        String gameName;
        int wpzzVisibility;
        boolean paramCountGt2;
        boolean paramCountGt0;
        Drawable roleIdBg;
        int bindViewVisibility;
        ObservableList list;
        boolean paramCountGt1;
        String gameIcon;
        int noLoginIcon;
        int roleIdColor;
        int notWpzzVisibility;
        int gameDefault;
        BindingCommand<ConstraintLayout> textClickCommand;
        int gamebg;
        ObservableField<SquareGameRoleEntity> entityField;
        String noRoleHint1;
        String roleInfo1;
        String roleInfo2;
        String roleInfo3;
        String roleInfo4;
        String roleDes1;
        String roleDes2;
        String roleDes3;
        String roleDes4;
        int roleInfo1Visibility;
        int roleInfo2Visibility;
        int roleInfo3Visibility;
        int roleInfo4Visibility;
        // 0x7ff covers bits 0 to 10, which are the observed fields, the new model and the full
        // invalidate. If none is set, the else branch only fills defaults and no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Every block follows the same pattern. If its mask, made of its field bit plus 0x200
            // and 0x400, is set, it reads the observable from the current model and re-registers
            // it under its local id, so later changes reach onFieldChange.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableInt noLoginIconField;
                if (viewModel != null) {
                    noLoginIconField = viewModel.bgIconRes;
                } else {
                    noLoginIconField = null;
                }
                // Registering null drops any listener held for slot 0, so a cleared model leaves
                // nothing observed there.
                updateRegistration(0, noLoginIconField);
                if (noLoginIconField != null) {
                    noLoginIcon = noLoginIconField.get();
                } else {
                    // A null model or field gives 0, which is still passed to setImageResource
                    // below.
                    noLoginIcon = 0;
                }
            } else {
                // Defaults taken in an else branch are never written to a view, because the
                // matching write block tests the same mask.
                noLoginIcon = 0;
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                textClickCommand = viewModel.roleDetailCommand;
                refreshCommand = viewModel.refreshCommand;
                // The command read from loadMoreCommand is the one wired to clicks on
                // noLoginLayout further down.
                loginClickCommand = viewModel.loadMoreCommand;
                iconClickCommand = viewModel.roleManageCommand;
            } else {
                textClickCommand = null;
                refreshCommand = null;
                iconClickCommand = null;
                loginClickCommand = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableInt roleIdColorField;
                if (viewModel != null) {
                    roleIdColorField = viewModel.textColor;
                } else {
                    roleIdColorField = null;
                }
                updateRegistration(1, roleIdColorField);
                if (roleIdColorField != null) {
                    roleIdColor = roleIdColorField.get();
                } else {
                    roleIdColor = 0;
                }
            } else {
                roleIdColor = 0;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    list = viewModel.items;
                } else {
                    itemBinding = null;
                    list = null;
                }
                // The list is registered under slot 8 even when it is null, which clears the
                // previous list's listener.
                updateRegistration(8, list);
            } else {
                itemBinding = null;
                list = null;
            }
            // The mask is kept in a local so the branch bit below is set under the same condition
            // that read the field.
            long dirtyNoBind = dirtyFlags & 0x604L;
            if (dirtyNoBind != 0) {
                ObservableBoolean isShowNoBindViewField;
                if (viewModel != null) {
                    isShowNoBindViewField = viewModel.bindVisible;
                } else {
                    isShowNoBindViewField = null;
                }
                updateRegistration(2, isShowNoBindViewField);
                boolean showNoBindView;
                if (isShowNoBindViewField != null) {
                    showNoBindView = isShowNoBindViewField.get();
                } else {
                    showNoBindView = false;
                }
                if (dirtyNoBind != 0) {
                    // The chosen branch is recorded in a high bit of the local flag copy only.
                    // These branch bits never reach mDirtyFlags.
                    dirtyFlags |= showNoBindView ? 4398046511104L : 2199023255552L;
                }
                // A boolean maps only to VISIBLE or GONE, never INVISIBLE, so a hidden layout also
                // gives up its space.
                if (!showNoBindView) {
                    noBindViewVisibility = View.GONE;
                } else {
                    noBindViewVisibility = View.VISIBLE;
                }
            } else {
                noBindViewVisibility = 0;
            }
            // The mask includes 0x40 (roleData) as well as 0x8, because the detail rows below
            // combine the param count with the role's wpzz flag. The role rows themselves need
            // only 0x608.
            if ((dirtyFlags & 0x648L) != 0) {
                ObservableInt paramCountField;
                if (viewModel != null) {
                    paramCountField = viewModel.paramCount;
                } else {
                    paramCountField = null;
                }
                updateRegistration(3, paramCountField);
                int paramCount;
                if (paramCountField != null) {
                    paramCount = paramCountField.get();
                } else {
                    paramCount = 0;
                }
                // Example: a paramCount of 2 makes gt0 and gt1 true and gt2 and gt3 false. Role
                // rows 1 and 2 become VISIBLE and rows 3 and 4 GONE, and a count of 0 or less
                // hides all four.
                paramCountGt3 = paramCount > 3;
                paramCountGt0 = paramCount > 0;
                paramCountGt2 = paramCount > 2;
                paramCountGt1 = paramCount > 1;
                if ((dirtyFlags & 0x608L) != 0) {
                    // These branch bits tell the second-pass block further down which values a
                    // condition actually needs. For example, the gt1-true bit 1048576L is part of
                    // the mask that leads to re-reading wpzz.
                    dirtyFlags |= paramCountGt3 ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x648L) != 0) {
                    dirtyFlags |= paramCountGt3 ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= paramCountGt0 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x648L) != 0) {
                    dirtyFlags |= paramCountGt0 ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x648L) != 0) {
                    dirtyFlags |= paramCountGt2 ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= paramCountGt2 ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x648L) != 0) {
                    dirtyFlags |= paramCountGt1 ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= paramCountGt1 ? 68719476736L : 34359738368L;
                }
                // Role-row visibility is computed only under 0x608. When only roleData changed, it
                // keeps its defaults, and the role rows are not rewritten.
                if ((dirtyFlags & 0x608L) != 0) {
                    roleInfo4Visibility = paramCountGt3 ? View.VISIBLE : View.GONE;
                    roleInfo1Visibility = paramCountGt0 ? View.VISIBLE : View.GONE;
                    roleInfo3Visibility = paramCountGt2 ? View.VISIBLE : View.GONE;
                    roleInfo2Visibility = paramCountGt1 ? View.VISIBLE : View.GONE;
                } else {
                    roleInfo4Visibility = 0;
                    roleInfo1Visibility = 0;
                    roleInfo3Visibility = 0;
                    roleInfo2Visibility = 0;
                }
            } else {
                paramCountGt1 = false;
                paramCountGt3 = false;
                roleInfo4Visibility = 0;
                paramCountGt2 = false;
                paramCountGt0 = false;
                roleInfo1Visibility = 0;
                roleInfo3Visibility = 0;
                roleInfo2Visibility = 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Drawable> roleIdBgField;
                if (viewModel != null) {
                    roleIdBgField = viewModel.background;
                } else {
                    roleIdBgField = null;
                }
                updateRegistration(4, roleIdBgField);
                // A null drawable is passed on unchanged to setBackground at the end.
                if (roleIdBgField != null) {
                    roleIdBg = roleIdBgField.get();
                } else {
                    roleIdBg = null;
                }
            } else {
                roleIdBg = null;
            }
            // This labeled block lets a non-null season break out after its five values are read,
            // skipping the defaults. Every other path falls through to zeros and nulls: the bit
            // not set, a null model, a null field or a null value.
            readSeason: {
                if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<SeasonInfoBean> wpRolePwField;
                    if (viewModel != null) {
                        wpRolePwField = viewModel.seasonInfo;
                    } else {
                        wpRolePwField = null;
                    }
                    updateRegistration(5, wpRolePwField);
                    SeasonInfoBean season;
                    if (wpRolePwField != null) {
                        season = wpRolePwField.get();
                    } else {
                        season = null;
                    }
                    // Example: a season with max score 100 and integer score 40 later gives the
                    // progress bar max 100 and progress 40.
                    if (season != null) {
                        ladderSummitLvScore = season.getLaddderSummitLvScore();
                        ladderSummitRankRate = season.getLaddderSummitRankRate();
                        ladderSummitName = season.getLaddderSummitName();
                        ladderSummitLvScoreInt = season.getLaddderSummitLvScoreInt();
                        ladderSummitLvMaxScore = season.getLaddderSummitLvMaxScore();
                        break readSeason;
                    }
                }
                ladderSummitLvMaxScore = 0;
                ladderSummitLvScore = null;
                ladderSummitRankRate = null;
                ladderSummitName = null;
                ladderSummitLvScoreInt = 0;
            }
            // A null entity yields null texts, showLogin false and a null detail, which in turn
            // sets every game flag to false.
            long dirtyEntity = dirtyFlags & 0x640L;
            if (dirtyEntity != 0) {
                if (viewModel != null) {
                    entityField = viewModel.roleData;
                } else {
                    entityField = null;
                }
                updateRegistration(6, entityField);
                if (entityField != null) {
                    entity = entityField.get();
                } else {
                    entity = null;
                }
                boolean showLogin;
                if (entity != null) {
                    roleName = entity.getRoleName();
                    roleDes4 = entity.getRoleDes4();
                    noRoleHint1 = entity.getNoRoleHint1();
                    roleInfo1 = entity.getRoleInfo1();
                    roleDes1 = entity.getRoleDes1();
                    detail = entity.getDetail();
                    roleInfo2 = entity.getRoleInfo2();
                    roleIdDes = entity.getRoleIdDes();
                    roleDes2 = entity.getRoleDes2();
                    showLogin = entity.isShowLogin();
                    roleInfo3 = entity.getRoleInfo3();
                    roleDes3 = entity.getRoleDes3();
                    roleNotBindDes = entity.getRoleNotBindDes();
                    roleInfo4 = entity.getRoleInfo4();
                } else {
                    detail = null;
                    roleName = null;
                    roleDes4 = null;
                    noRoleHint1 = null;
                    roleInfo1 = null;
                    roleDes1 = null;
                    roleInfo2 = null;
                    roleIdDes = null;
                    roleDes2 = null;
                    showLogin = false;
                    roleInfo3 = null;
                    roleDes3 = null;
                    roleNotBindDes = null;
                    roleInfo4 = null;
                }
                if (dirtyEntity != 0) {
                    dirtyFlags |= showLogin ? 1099511627776L : 549755813888L;
                }
                boolean isXq;
                // detail sits inside the entity. When it is null, gamebg and gameDefault become 0
                // and the URLs become null before they reach setImageUrl.
                if (detail != null) {
                    xingJi52 = detail.isXingJi52();
                    wpzz = detail.isWPZZ();
                    isXq = detail.isXQ();
                    gameDefault = detail.gameDefault;
                    toolBackgroundUrl = detail.getToolBackgroundUrl();
                    gameName = detail.getGameName();
                    gameIcon = detail.getGameIcon();
                    gamebg = detail.gamebg;
                } else {
                    gameDefault = 0;
                    gamebg = 0;
                    xingJi52 = false;
                    wpzz = false;
                    toolBackgroundUrl = null;
                    gameName = null;
                    gameIcon = null;
                    isXq = false;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    // The false bit, 0x8000000L, is what later allows isXQ to be read for the
                    // label. A true xingJi52 needs nothing more.
                    if (xingJi52) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (wpzz) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= isXq ? 1125899906842624L : 562949953421312L;
                }
                // Example: wpzz true makes blurView and mboundView28 VISIBLE and roleInfoLayout
                // GONE, and false gives the reverse.
                loginVisibility = showLogin ? View.VISIBLE : View.GONE;
                notWpzz = !wpzz;
                wpzzVisibility = wpzz ? View.VISIBLE : View.GONE;
                // This mapping is inverted: isXq true hides bindHeadLayout and bindText2.
                notXqVisibility = isXq ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= notWpzz ? 70368744177664L : 35184372088832L;
                }
                notWpzzVisibility = notWpzz ? View.VISIBLE : View.GONE;
            } else {
                detail = null;
                gameDefault = 0;
                gamebg = 0;
                entityField = null;
                roleName = null;
                roleDes4 = null;
                noRoleHint1 = null;
                roleInfo1 = null;
                roleDes1 = null;
                roleInfo2 = null;
                roleIdDes = null;
                roleDes2 = null;
                loginVisibility = 0;
                roleInfo3 = null;
                roleDes3 = null;
                roleNotBindDes = null;
                roleInfo4 = null;
                xingJi52 = false;
                wpzz = false;
                entity = null;
                toolBackgroundUrl = null;
                gameName = null;
                gameIcon = null;
                notXqVisibility = 0;
                notWpzz = false;
                wpzzVisibility = 0;
                notWpzzVisibility = 0;
            }
            long dirtyBind = dirtyFlags & 0x680L;
            if (dirtyBind != 0) {
                ObservableBoolean isShowBindViewField;
                if (viewModel != null) {
                    isShowBindViewField = viewModel.roleVisible;
                } else {
                    isShowBindViewField = null;
                }
                updateRegistration(7, isShowBindViewField);
                boolean showBindView;
                if (isShowBindViewField != null) {
                    showBindView = isShowBindViewField.get();
                } else {
                    showBindView = false;
                }
                if (dirtyBind != 0) {
                    dirtyFlags |= showBindView ? 1073741824L : 536870912L;
                }
                bindViewVisibility = showBindView ? View.VISIBLE : View.GONE;
            } else {
                bindViewVisibility = 0;
            }
        } else {
            paramCountGt1 = false;
            toolBackgroundUrl = null;
            gameName = null;
            gamebg = 0;
            wpzzVisibility = 0;
            gameDefault = 0;
            noRoleHint1 = null;
            notXqVisibility = 0;
            notWpzzVisibility = 0;
            paramCountGt2 = false;
            gameIcon = null;
            loginVisibility = 0;
            roleIdBg = null;
            roleIdColor = 0;
            roleInfo4Visibility = 0;
            ladderSummitLvScore = null;
            ladderSummitLvMaxScore = 0;
            noLoginIcon = 0;
            paramCountGt3 = false;
            bindViewVisibility = 0;
            itemBinding = null;
            noBindViewVisibility = 0;
            refreshCommand = null;
            textClickCommand = null;
            roleIdDes = null;
            roleName = null;
            entityField = null;
            roleDes4 = null;
            roleDes2 = null;
            roleDes1 = null;
            paramCountGt0 = false;
            list = null;
            roleInfo4 = null;
            roleInfo3 = null;
            roleInfo2 = null;
            roleInfo1 = null;
            roleNotBindDes = null;
            xingJi52 = false;
            wpzz = false;
            entity = null;
            notWpzz = false;
            detail = null;
            loginClickCommand = null;
            iconClickCommand = null;
            roleDes3 = null;
            roleInfo1Visibility = 0;
            roleInfo3Visibility = 0;
            roleInfo2Visibility = 0;
            ladderSummitRankRate = null;
            ladderSummitName = null;
            ladderSummitLvScoreInt = 0;
        }
        boolean xq;
        // A second pass reads values that are used only inside the taken branch of a condition.
        // The mask holds the true bits of the four paramCount comparisons and the false bit of
        // xingJi52. roleData and detail are re-read because the first pass skips them when only
        // paramCount changed. Example: paramCount changes from 1 to 3 while roleData stays the
        // same, so the entity is fetched here to get wpzz.
        if ((dirtyFlags & 0x100400c100000L) != 0) {
            if (viewModel != null) {
                entityField = viewModel.roleData;
            }
            updateRegistration(6, entityField);
            if (entityField != null) {
                entity = entityField.get();
            }
            if (entity != null) {
                detail = entity.getDetail();
            }
            // wpzz matters only when some paramCount comparison came out true. Otherwise every
            // detail row ends up GONE whatever wpzz is.
            if ((dirtyFlags & 0x1004004100000L) != 0) {
                if (detail != null) {
                    wpzz = detail.isWPZZ();
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (wpzz) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                notWpzz = !wpzz;
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= notWpzz ? 70368744177664L : 35184372088832L;
                }
            }
            // isXQ is read only when xingJi52 was false, because a true xingJi52 already hides the
            // label.
            if ((dirtyFlags & 0x8000000L) != 0 && detail != null) {
                xq = detail.isXQ();
            } else {
                xq = false;
            }
        } else {
            xq = false;
        }
        long dirtyParamCount = dirtyFlags & 0x648L;
        int detailInfo2Visibility;
        int detailInfo1Visibility;
        int detailInfo3Visibility;
        int detailInfo4Visibility;
        if (dirtyParamCount != 0) {
            // Example: a paramCount of 3 with wpzz false makes detail rows 2 and 3 VISIBLE and row
            // 4 GONE. With wpzz true, rows 2 to 4 are all GONE.
            boolean showDetailInfo2 = paramCountGt1 ? notWpzz : false;
            boolean showDetailInfo3 = paramCountGt2 ? notWpzz : false;
            boolean showDetailInfo4 = paramCountGt3 ? notWpzz : false;
            // from here on notWpzz also requires at least one param
            if (!paramCountGt0) {
                notWpzz = false;
            }
            if (dirtyParamCount != 0) {
                dirtyFlags |= showDetailInfo2 ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x648L) != 0) {
                dirtyFlags |= showDetailInfo3 ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x648L) != 0) {
                dirtyFlags |= showDetailInfo4 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x648L) != 0) {
                dirtyFlags |= notWpzz ? 4194304L : 2097152L;
            }
            detailInfo2Visibility = showDetailInfo2 ? View.VISIBLE : View.GONE;
            detailInfo3Visibility = showDetailInfo3 ? View.VISIBLE : View.GONE;
            detailInfo4Visibility = showDetailInfo4 ? View.VISIBLE : View.GONE;
            // Row 1 uses notWpzz after it has been cleared for a zero count, so a paramCount of 0
            // hides row 1 even when wpzz is false.
            detailInfo1Visibility = notWpzz ? View.VISIBLE : View.GONE;
        } else {
            detailInfo1Visibility = 0;
            detailInfo2Visibility = 0;
            detailInfo3Visibility = 0;
            detailInfo4Visibility = 0;
        }
        // The label is hidden when xingJi52 is true, or failing that when isXQ is true. Example:
        // xingJi52 false and isXQ true gives GONE, and both false gives VISIBLE.
        long dirtyLabel = dirtyFlags & 0x640L;
        int labelVisibility;
        if (dirtyLabel != 0) {
            if (xingJi52) {
                xq = true;
            }
            if (dirtyLabel != 0) {
                dirtyFlags |= xq ? 4096L : 2048L;
            }
            labelVisibility = xq ? View.GONE : View.VISIBLE;
        } else {
            labelVisibility = 0;
        }
        // The same roleInfo and roleDes strings fill both the roleInfo rows and the info rows.
        // Only their visibility rules differ: param count for the role rows, param count plus wpzz
        // for the info rows.
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdapters.setImageUrl(this.bgImage, toolBackgroundUrl, gamebg);
            this.blurView.setVisibility(wpzzVisibility);
            this.roleInfoLayout.setVisibility(notWpzzVisibility);
            this.bindHeadLayout.setVisibility(notXqVisibility);
            this.noLoginLayout.setVisibility(loginVisibility);
            // mboundView17 is the label whose clicks go to the role detail command set below.
            this.mboundView17.setVisibility(labelVisibility);
            BindingAdapters.setImageUrl(this.mboundView2, gameIcon, gameDefault);
            this.mboundView28.setVisibility(wpzzVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, gameName);
            TextViewBindingAdapter.setText(this.bindText1, noRoleHint1);
            TextViewBindingAdapter.setText(this.bindText2, roleNotBindDes);
            this.bindText2.setVisibility(notXqVisibility);
            TextViewBindingAdapter.setText(this.roleInfo1Text, roleInfo1);
            TextViewBindingAdapter.setText(this.roleInfo2Text, roleInfo2);
            TextViewBindingAdapter.setText(this.roleInfo3Text, roleInfo3);
            TextViewBindingAdapter.setText(this.roleInfo4Text, roleInfo4);
            TextViewBindingAdapter.setText(this.roleInfoDes1Text, roleDes1);
            TextViewBindingAdapter.setText(this.roleInfoDes2Text, roleDes2);
            TextViewBindingAdapter.setText(this.roleInfoDes3Text, roleDes3);
            TextViewBindingAdapter.setText(this.roleInfoDes4Text, roleDes4);
            TextViewBindingAdapter.setText(this.nameText, roleName);
            TextViewBindingAdapter.setText(this.roleIdText, roleIdDes);
            TextViewBindingAdapter.setText(this.info1Text, roleInfo1);
            TextViewBindingAdapter.setText(this.info2Text, roleInfo2);
            TextViewBindingAdapter.setText(this.info3Text, roleInfo3);
            TextViewBindingAdapter.setText(this.info4Text, roleInfo4);
            TextViewBindingAdapter.setText(this.info1DescText, roleDes1);
            TextViewBindingAdapter.setText(this.info2DescText, roleDes2);
            TextViewBindingAdapter.setText(this.info3DescText, roleDes3);
            TextViewBindingAdapter.setText(this.info4DescText, roleDes4);
        }
        // Clicks and pull-to-refresh are wired again on every model change. When the model is
        // null, null commands are passed.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapters.onClickCommand(this.noLoginLayout, loginClickCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView16, iconClickCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView17, textClickCommand, false, null);
            RefreshBindings.bindRefreshCommands(this.refreshLayout, refreshCommand, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.noRoleLayout.setVisibility(noBindViewVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.roleLayout.setVisibility(bindViewVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A resource id of 0 is passed through when no model or field is present.
            BindingAdapters.setImageResource(this.noLoginIcon, noLoginIcon);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, ladderSummitName);
            TextViewBindingAdapter.setText(this.mboundView32, ladderSummitRankRate);
            // The max is set before the progress because ProgressBar clamps progress to its
            // current max. In the other order, a score above an earlier smaller max would be cut
            // down.
            this.progressBar.setMax(ladderSummitLvMaxScore);
            this.progressBar.setProgress(ladderSummitLvScoreInt);
            TextViewBindingAdapter.setText(this.titleText, ladderSummitLvScore);
        }
        // Runs only on a full invalidate, because these calls take constant arguments (no line
        // manager, text style 1). Once after construction is enough.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewAdapter.setLineManager(this.recyclerView, null);
            BindingAdapters.setTextStyle(this.subtitleText, 1);
            BindingAdapters.setTextStyle(this.extraText, 1);
            BindingAdapters.setTextStyle(this.bindText1, 1);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The adapter is set again with the current item binding and list, both null when
            // there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, list, null, null, null, null);
        }
        // Each role row and its description share one visibility, computed from paramCount alone.
        if ((dirtyFlags & 0x608L) != 0) {
            this.roleInfo1Text.setVisibility(roleInfo1Visibility);
            this.roleInfo2Text.setVisibility(roleInfo2Visibility);
            this.roleInfo3Text.setVisibility(roleInfo3Visibility);
            this.roleInfo4Text.setVisibility(roleInfo4Visibility);
            this.roleInfoDes1Text.setVisibility(roleInfo1Visibility);
            this.roleInfoDes2Text.setVisibility(roleInfo2Visibility);
            this.roleInfoDes3Text.setVisibility(roleInfo3Visibility);
            this.roleInfoDes4Text.setVisibility(roleInfo4Visibility);
        }
        // The color int from textColor is applied as is, and 0 when there is no model.
        if ((dirtyFlags & 0x602L) != 0) {
            this.roleIdText.setTextColor(roleIdColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapter.setBackground(this.roleIdText, roleIdBg);
        }
        // Each detail row and its description share one visibility, which combines paramCount with
        // wpzz.
        if ((dirtyFlags & 0x648L) != 0) {
            this.info1Text.setVisibility(detailInfo1Visibility);
            this.info2Text.setVisibility(detailInfo2Visibility);
            this.info3Text.setVisibility(detailInfo3Visibility);
            this.info4Text.setVisibility(detailInfo4Visibility);
            this.info1DescText.setVisibility(detailInfo1Visibility);
            this.info2DescText.setVisibility(detailInfo2Visibility);
            this.info3DescText.setVisibility(detailInfo3Visibility);
            this.info4DescText.setVisibility(detailInfo4Visibility);
        }
    }

}
