/*
 * Runs the image picker end to end under Robolectric against a fake media store. Three images in
 * two folders are listed, the folder is switched through the folder list, images are checked up to
 * a limit of two, and the next button hands the chosen ones to the caller's listener. A second
 * test drives the media scan helper's completion count directly. Loading happens off the main
 * thread, so the helpers poll with waitFor, which drains the main looper between checks.
 */
package com.misaza.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.imagepicker.manager.MediaScanHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ImageSelectListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void listsImagesByFolderTakesUpToTheLimitAndHandsThemBack() throws Exception {
        // Registers MediaStoreProvider under the media store authority, so the picker's queries
        // are answered from the rows that addImage writes.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File root = storage.getRoot();
        // c1 and c2 go in Camera and s1 in Screenshots; the final argument differs for each image,
        // and the assertions below expect c1 to be handed back before c2.
        String newest = MediaStoreProvider.addImage(root, "Camera", "c1.png", 40, 30, 3);
        String older = MediaStoreProvider.addImage(root, "Camera", "c2.png", 30, 40, 2);
        MediaStoreProvider.addImage(root, "Screenshots", "s1.png", 20, 20, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity publish = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().setCurrentActivity(publish);
        List<ImageDataBean> handedBack = new ArrayList<>();

        // The limit of 2 is the one that the refusal toast below is formatted with.
        ImagePicker.getInstance().showWholeImagePicker(publish, 2, new ImageSelectListener() {
            @Override
            public void onImagesSelected(List<ImageDataBean> selectPath) {
            }

            @Override
            public void onImagesRemoved(List<ImageDataBean> list) {
            }

            @Override
            public void onImagesAdded(List<ImageDataBean> beans, boolean isAdd) {
                handedBack.addAll(beans);
            }
        });
        // Polls until the folder status reads 2, and only then reads the intent that the picker
        // call started.
        waitFor(() -> MediaPickerDataManager.getInstance().getImageDirInitStatus() == 2);
        Intent intent = shadowOf(publish).getNextStartedActivity();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        assertEquals("the camera cell and all three images", 4, grid.getAdapter().getItemCount());

        pickFolder(picker, "Camera");
        // The Camera folder gives its two images plus the camera cell, 3 in all; Screenshots gives
        // 1 plus the cell, 2.
        assertEquals(3, grid.getAdapter().getItemCount());
        TextView next = picker.findViewById(R.id.next_text);
        String nextLabel = picker.getString(R.string.str_next);
        // Position 0 is the camera cell, so positions 1 and 2 are the two Camera images; the next
        // label shows the running count, first " 1" then " 2".
        tapCheck(grid, 1, () -> next.getText().toString().equals(nextLabel + " 1"));
        tapCheck(grid, 2, () -> next.getText().toString().equals(nextLabel + " 2"));

        pickFolder(picker, "Screenshots");
        assertEquals(2, grid.getAdapter().getItemCount());
        String refusal = picker.getString(R.string.str_max_select_number, 2);
        // With two already checked, tapping s1 only shows the max-select toast, and the count
        // stays at 2.
        tapCheck(grid, 1, () -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(nextLabel + " 2", next.getText().toString());

        picker.findViewById(R.id.next_text).performClick();
        List<String> paths = new ArrayList<>();
        for (ImageDataBean bean : handedBack) {
            paths.add(bean.getImagePath());
        }
        // The images come back in the order they were checked, across folder switches.
        assertEquals(Arrays.asList(newest, older), paths);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void mediaScanOfSeveralFilesReportsCompletionOnceAllAreScanned() throws Exception {
        String first = storage.newFile("p1.jpg").getPath();
        String second = storage.newFile("p2.jpg").getPath();
        List<String> completions = new ArrayList<>();
        MediaScanHelper scan = new MediaScanHelper(RuntimeEnvironment.getApplication());
        // The files only need to exist as paths; completion is driven below by calling
        // onScanCompleted by hand, not by a real scan.
        scan.scanFiles(new String[]{first, second}, new String[]{"image/jpeg", "image/jpeg"}, () -> completions.add("done"));

        // The first of two completions leaves the callback unfired; the second fires it exactly
        // once.
        scan.onScanCompleted(first, null);
        assertEquals(0, completions.size());
        scan.onScanCompleted(second, null);
        assertEquals(1, completions.size());
    }

    /**
     * Opens the folder list, waits for its rows, and clicks every row whose name matches. It then
     * idles the main looper so the grid rebinds to that folder.
     */
    private static void pickFolder(ImagePickerActivity picker, String name) throws InterruptedException {
        picker.findViewById(R.id.select_dir_text).performClick();
        RecyclerView dirs = picker.findViewById(R.id.rv_dirs);
        waitFor(() -> dirs.getChildCount() > 0);
        for (int i = 0; i < dirs.getChildCount(); i++) {
            View row = dirs.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_dir_name)).getText().toString())) {
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the check box of the image at position until the tap shows its effect: a tap before the
     * row's image is read from the media store does nothing.
     */
    private static void tapCheck(RecyclerView grid, int position, BooleanSupplier effect) throws InterruptedException {
        // The tap is repeated on each poll until the effect shows, and the loop stops at the first
        // poll where it holds.
        waitFor(() -> {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.itemView.findViewById(R.id.rl_check).performClick();
            }
            return effect.getAsBoolean();
        });
    }

    /**
     * Checks once without sleeping, then up to 200 rounds of a 25 ms sleep plus a main-looper
     * idle, about 5 s in all, before asserting the condition.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 200 && !met; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
