/*
 * Saves an image by its URL, either through a confirmation sheet or directly, depending on how the
 * viewer triggered it.
 */
package unnamed;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.ui.dialog.SavePicDialog;
import com.misaza.librarycommon.utils.FileUtil;

/**
 * The image viewer's save action: a long press asks first with the save sheet, the download
 * button saves at once.
 */
public class PreviewTracker {

    public static void track(boolean isLongClick, String url) {
        if (isLongClick) {
            // The sheet is built on the activity AppManager reports as current at call time, so it
            // appears over that screen.
            Activity activity = AppManager.getAppManager().currentActivity();
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new SavePicDialog(activity, url))
                    .show();
        } else {
            FileUtil.saveImage(url);
        }
    }
}
