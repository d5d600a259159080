/*
 * Binds a share-and-manage panel to two inputs. A PostManagerEntity decides which sections show,
 * plus the title, the action label and the action icon. A PostManagerViewModel supplies the item
 * list and item binding for the RecyclerView. The setters and the observed item list record what
 * changed as bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits and updates only the views they cover. Views that have ids but no expressions are
 * still located, so callers can reach them through the parent's fields.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class PostManagerLayoutBindingImpl extends PostManagerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 of the bindings array are views found by id. Slots 0 to 5 are the views
        // whose binding tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wechat, 6);
        sViewsWithIds.put(R.id.tv_wechat_circle, 7);
        sViewsWithIds.put(R.id.tv_qq, 8);
        sViewsWithIds.put(R.id.tv_qq_space, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 10-slot array, which must exceed the largest slot
        // used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches the single registration slot 0
        // used for shareView.items. Each bindings index is cast to the parent parameter in that
        // position, so reordering either list puts views in the wrong fields or fails the cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the binding markers that mapping left in these views' tags.
        this.conShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvShareAction.setTag(null);
        this.tvTitle.setTag(null);
        this.view.setTag(null);
        // Attaches this binding to root as its tag. invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit 0x8 is set, yet every block in executeBindings runs
                // because both masks 0xa and 0xd include it; for example, 0x8 & 0xd = 0x8, which
                // is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, the initial-binding bit included, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false with nothing stored, so the caller learns the variable is not
        // part of this layout.
        if (31 == variableId) {
            setShareView((com.misaza.time.common.postmanager.view.PostManagerViewModel) variable);
        }
        else if (7 == variableId) {
            setEntity((com.misaza.time.common.postmanager.entity.PostManagerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareView(@Nullable com.misaza.time.common.postmanager.view.PostManagerViewModel ViewModel) {
        // The field is written before the bit is set, so executeBindings, which reads mShareView
        // after taking the bits, sees the new model. Bit 0x4 falls in mask 0xd, so the item list
        // is registered again and the adapter is reset.
        this.mShareView = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.misaza.time.common.postmanager.entity.PostManagerEntity Data) {
        // Bit 0x2 reruns every 0xa block, so the title, section visibility, action text, icon and
        // divider are all recomputed from the new entity.
        this.mEntity = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered through updateRegistration(0, ...) in
        // executeBindings. Returning false for other slots reports that nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeShareViewItems((androidx.databinding.ObservableList<com.misaza.time.common.postmanager.entity.PostManagerBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewItems(androidx.databinding.ObservableList<com.misaza.time.common.postmanager.entity.PostManagerBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1, which lies in mask 0xd, so the adapter is set again
            // with the current list.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while views are updating therefore sets fresh bits and is bound on the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass works from the same
        // entity and view model.
        com.misaza.time.common.postmanager.entity.PostManagerEntity entity = mEntity;
        com.misaza.time.common.postmanager.view.PostManagerViewModel shareView = mShareView;
        // These defaults apply when entity or shareBean is null: isOnlyShare and isOnlyManage stay
        // false and shareAction stays 0. That gives both sections visible, the str_share_to title,
        // the download label and icon, and a visible divider.
        boolean isOnlyShare = false;
        android.graphics.drawable.Drawable shareViewIsDownloadboolean3SharePostView256boolean5Sha = null;
        int entityIsOnlyShareViewGONEViewVISIBLE = 0;
        int entityViewVisibility = 0;
        boolean hideDivider = false;
        boolean isOnlyManage = false;
        boolean shareBeanShareAction3 = false;
        java.lang.String tvShareActionAndroidStringStrLinkTvShareActionResourcesGetString = null;
        boolean shareBeanShareAction2 = false;
        boolean showLink = false;
        androidx.databinding.ObservableList<com.misaza.time.common.postmanager.entity.PostManagerBean> shareViewItems = null;
        String tvTitleAndroidStringStrManageEntityIsOnlyManageViewGONEViewVISIBLE = null;
        int shareViewVisibility256tvTitleResourcesGetString = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.common.postmanager.entity.PostManagerBean> shareViewItemBinding = null;
        com.misaza.time.common.postmanager.entity.PostShareBean shareBean = null;
        int shareBeanShareAction = 0;


        // Mask 0xa is entity (0x2) or initial binding (0x8). A change to shareView or its items
        // alone skips all entity-derived work.
        if ((dirtyFlags & 0xaL) != 0) {



                if (entity != null) {
                    // read entity.shareBean
                    shareBean = entity.getShareBean();
                    // read entity.isOnlyShare
                    isOnlyShare = entity.isOnlyShare();
                    // read entity.isOnlyManage
                    isOnlyManage = entity.isOnlyManage();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isOnlyShare) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isOnlyManage) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // Reads shareAction, which is 0 when shareBean is null, then derives the rest. The
                // RecyclerView is hidden when isOnlyShare; conShare is hidden when isOnlyManage.
                // The title is the literal "管理" when isOnlyManage and str_share_to otherwise. Two
                // flags record whether the action equals 1 and whether it equals 3.
                if (shareBean != null) {
                    // read entity.shareBean.shareAction
                    shareBeanShareAction = shareBean.getShareAction();
                }
                // read entity.isOnlyShare() ? View.GONE : View.VISIBLE
                entityIsOnlyShareViewGONEViewVISIBLE = ((isOnlyShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read entity.isOnlyManage() ? "管理" : @string/str_share_to
                tvTitleAndroidStringStrManageEntityIsOnlyManageViewGONEViewVISIBLE = ((isOnlyManage) ? ("管理") : (tvTitle.getResources().getString(R.string.str_share_to)));
                // read entity.isOnlyManage() ? View.GONE : View.VISIBLE
                entityViewVisibility = ((isOnlyManage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (entity.shareBean.shareAction) == (1)
                shareBeanShareAction2 = (shareBeanShareAction) == (1);
                // read (entity.shareBean.shareAction) == (3)
                shareBeanShareAction3 = (shareBeanShareAction) == (3);


                if((dirtyFlags & 0xaL) != 0) {
                    if(shareBeanShareAction2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Folding the result for 3 into shareBeanShareAction2 makes it mean action 1 or 3.
                // Action 3 gives false, then true here, and so the link text; action 2 stays false
                // and gets download.
                if(shareBeanShareAction3) {
                        shareBeanShareAction2 = true;
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(shareBeanShareAction2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // The same flag later becomes showLink, so the label and the drawable always
                // agree.
                if (shareBeanShareAction2) {
                    // read @string/link
                    tvShareActionAndroidStringStrLinkTvShareActionResourcesGetString = tvShareAction.getResources().getString(R.string.link);
                }
                else {
                    // read @string/download
                    tvShareActionAndroidStringStrLinkTvShareActionResourcesGetString = tvShareAction.getResources().getString(R.string.download);
                }

        }

        // Mask 0xd covers items (0x1), shareView (0x4) and initial binding (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null shareView both locals stay null, and the adapter call below receives
                // those nulls.
                if (shareView != null) {
                    // read shareView.itemBinding
                    shareViewItemBinding = shareView.itemBinding;
                    // read shareView.items
                    shareViewItems = shareView.items;
                }


                // Points slot 0 at the list read on this pass, so later changes to that list reach
                // onFieldChange even after the view model or its list is replaced.
                updateRegistration(0, shareViewItems);
        }

        // Uses the same mask as the first entity block and builds on the values computed there.
        if ((dirtyFlags & 0xaL) != 0) {
                if(shareBeanShareAction2) {
                        showLink = true;
                }
            // the divider is hidden when only one of the two sections is shown
            if(isOnlyShare || isOnlyManage) {
                        hideDivider = true;
                }
            if((dirtyFlags & 0xaL) != 0) {
                    if(showLink) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0xaL) != 0) {
                    if(hideDivider) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }


                // read AppCompatResources.getDrawable(tvShareAction.getContext(), showLink ? R.drawable.home_more_share_icon_link : R.drawable.home_more_share_icon_download)
                shareViewIsDownloadboolean3SharePostView256boolean5Sha = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvShareAction.getContext(), showLink ? R.drawable.home_more_share_icon_link : R.drawable.home_more_share_icon_download);
                // read hideDivider ? View.GONE : View.VISIBLE
                shareViewVisibility256tvTitleResourcesGetString = ((hideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Entity-derived results are applied together. The RecyclerView gets its visibility here
        // and its adapter in the 0xd block, so either can change without redoing the other.
        if ((dirtyFlags & 0xaL) != 0) {
            this.conShare.setVisibility(entityViewVisibility);
            this.recyclerView.setVisibility(entityIsOnlyShareViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvShareAction, shareViewIsDownloadboolean3SharePostView256boolean5Sha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareAction, tvShareActionAndroidStringStrLinkTvShareActionResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringStrManageEntityIsOnlyManageViewGONEViewVISIBLE);

            this.view.setVisibility(shareViewVisibility256tvTitleResourcesGetString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when the list, the view model or the initial bit changes. It passes whatever
            // itemBinding and items were read above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, shareViewItemBinding, shareViewItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll, so this style call runs on the first pass and
            // after later invalidateAll calls, never for an ordinary setter change.
            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: shareView.items
        0x2L: entity
        0x4L: shareView
        0x8L: initial binding
        higher bits: branch results
    flag mapping end*/
}
