/*
 * Data-binding setters that show a daily or grow task as its remark followed by its completion
 * count.
 */
package unnamed;

import android.widget.TextView;

import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.entity.GrowTaskBean;

/**
 * The title of a welfare task row: the task's name with how many of its times are done, as
 * "name (done/times)".
 */
public class GrowTaskBindingAdapter {

    public static void setDailyTaskTitle(TextView view, DailyTaskBean task) {
        // A null task leaves the view's current text unchanged.
        if (task != null) {
            setTitle(view, task.getRemark(), task.getCompleteTimes(), task.getTimes());
        }
    }

    public static void setGrowTaskTitle(TextView view, GrowTaskBean task) {
        if (task != null) {
            setTitle(view, task.getRemark(), task.getCompleteTimes(), task.getTimes());
        }
    }

    private static void setTitle(TextView view, String name, int done, int times) {
        // For example, "Sign in" with 1 of 3 done shows "Sign in (1/3)". A null name shows "
        // (1/3)".
        view.setText((name == null ? "" : name) + " (" + done + "/" + times + ")");
    }
}
