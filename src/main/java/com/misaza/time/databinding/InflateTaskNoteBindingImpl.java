/*
 * Fills the task card of inflate_task_note from a TaskAndInfoBean. The constructor resolves
 * sixteen views into fixed slots, hands them to the parent constructor, and marks everything
 * dirty. Setters and invalidateAll record pending work as bits in mDirtyFlags under the object
 * lock, then request a rebind. executeBindings later takes and clears those bits, reads the bean
 * once, and writes progress text and visibility. Bit 0x1 marks changed task data and bit 0x2 a
 * full refresh, which also applies the fixed text style.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class InflateTaskNoteBindingImpl extends InflateTaskNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 15 for views found by id; slots 0 to 5 are found through their
     * binding tags, giving the 16 slots requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_note_title, 6);
        sViewsWithIds.put(R.id.more_btn, 7);
        sViewsWithIds.put(R.id.game_power_bg, 8);
        sViewsWithIds.put(R.id.game_power_icon, 9);
        sViewsWithIds.put(R.id.game_task_bg, 10);
        sViewsWithIds.put(R.id.game_task_icon_1, 11);
        sViewsWithIds.put(R.id.game_task_title_1, 12);
        sViewsWithIds.put(R.id.game_task_line, 13);
        sViewsWithIds.put(R.id.game_task_icon_2, 14);
        sViewsWithIds.put(R.id.game_task_title_2, 15);
    }

    /**
     * mapBindings walks the root's view tree and returns a 16-entry array indexed by slot.
     */
    public InflateTaskNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InflateTaskNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 4 becomes
        // gameTaskPlan1 and slot 0, the root, becomes parentLayout. A local field count of 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // The tagged views needed their tags only to be found during mapping, so the tags are
        // cleared afterwards.
        this.gameTaskPlan1.setTag(null);
        this.gameTaskPlan2.setTag(null);
        this.parentLayout.setTag(null);
        this.powerNum.setTag(null);
        this.rePowerTime.setTag(null);
        this.strRePower.setTag(null);
        // setRootTag stores this binding on the root view so a later bind of the same view can
        // return it; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings treats it
                // as dirty for both the data block (mask 0x3) and the style block (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a rebind that was requested but
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setTaskData also notifies with is handled; any other id returns false.
        // A value of the wrong type throws ClassCastException in the cast.
        if (28 == variableId) {
            setTaskData((com.misaza.time.home.entity.TaskAndInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskData(@Nullable com.misaza.time.home.entity.TaskAndInfoBean TaskData) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new bean.
        // requestRebind schedules executeBindings instead of running it immediately.
        this.mTaskData = TaskData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskDataTimeDes = null;
        int taskDataBusiness = 0;
        int taskDataPhysicalNum = 0;
        int taskDataMaxPhysical = 0;
        java.lang.String taskDataBusinessTaskTemplate = null;
        java.lang.String taskDataPhysicalNumTaskDataMaxPhysical = null;
        // Read once into a local so every view in this pass reflects the same bean, even if the
        // setter runs meanwhile.
        com.misaza.time.home.entity.TaskAndInfoBean taskData = mTaskData;
        java.lang.String taskDataPatrolNumTaskTemplate = null;
        int taskDataPatrolNum = 0;
        int taskDataVisibilityViewGONEViewVISIBLE = 0;
        boolean taskDataIsShowTime = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: the two task texts become "0/5", power
                // becomes "0/0", the time text is null and both time views are GONE.
                if (taskData != null) {
                    // read taskData.timeDes
                    taskDataTimeDes = taskData.getTimeDes();
                    // read taskData.business
                    taskDataBusiness = taskData.getBusiness();
                    // read taskData.physicalNum
                    taskDataPhysicalNum = taskData.getPhysicalNum();
                    // read taskData.maxPhysical
                    taskDataMaxPhysical = taskData.getMaxPhysical();
                    // read taskData.patrolNum
                    taskDataPatrolNum = taskData.getPatrolNum();
                    // read taskData.isShowTime
                    taskDataIsShowTime = taskData.isShowTime();
                }


                // Example: business 3, physicalNum 40 and maxPhysical 100 give "3/5" and "40/100";
                // the /5 denominator is fixed text, not read from the bean.
                taskDataBusinessTaskTemplate = taskDataBusiness + "/5";
                taskDataPhysicalNumTaskDataMaxPhysical = taskDataPhysicalNum + "/" + taskDataMaxPhysical;
                taskDataPatrolNumTaskTemplate = taskDataPatrolNum + "/5";
            if((dirtyFlags & 0x3L) != 0) {
                if(taskDataIsShowTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read taskData.isShowTime ? View.VISIBLE : View.GONE
                taskDataVisibilityViewGONEViewVISIBLE = ((taskDataIsShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTaskPlan1, taskDataPatrolNumTaskTemplate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTaskPlan2, taskDataBusinessTaskTemplate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerNum, taskDataPhysicalNumTaskDataMaxPhysical);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rePowerTime, taskDataTimeDes);
            // rePowerTime and its label strRePower share one visibility value, so both show only
            // when isShowTime is true.
            this.rePowerTime.setVisibility(taskDataVisibilityViewGONEViewVISIBLE);
            this.strRePower.setVisibility(taskDataVisibilityViewGONEViewVISIBLE);
        }
        // The style arguments are constants that no variable change can alter, so this block runs
        // only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setTextStyle(this.gameTaskPlan1, 1);
            BindingAdapters.setTextStyle(this.gameTaskPlan2, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskData
        flag 1 (0x2L): null
        flag 2 (0x4L): taskData.isShowTime ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): taskData.isShowTime ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
