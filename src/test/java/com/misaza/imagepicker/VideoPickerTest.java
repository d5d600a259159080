/*
 * Drives the video branch of the image picker under Robolectric over a fake media store. Videos
 * are added with a folder, a file name and two numbers; the picker is opened as the publish screen
 * opens it; and cells are tapped to read the preview intents they start. The metadata the
 * retriever returns is supplied through its shadow, or left out to check that a video still lists.
 * openPicker and tap reuse ImagePickerTest.waitFor, so each wait drains the main looper and fails
 * after its time limit.
 */
package com.misaza.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.activity.VideoPreviewActivity;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import unnamed.OnVideoSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoPickerTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * The publish screen's video button: the media store's videos, newest first, a tap previews
     * one, and the preview's confirm hands it (read through the platform's metadata retriever) to
     * the caller's listener. The preview's player is the library's stand-in.
     */
    @Test
    public void listsVideosAndHandsThePreviewedOneBack() throws Exception {
        // Registers MediaStoreProvider under the media store authority, so the picker's queries
        // read the rows that addVideo writes.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MediaStoreProvider.addVideo(storage.getRoot(), "Camera", "v1.mp4", 300, 1);
        String newest = MediaStoreProvider.addVideo(storage.getRoot(), "Camera", "v2.mp4", 200, 2);
        // Only v2 gets metadata. With a rotation of 90, the width expected below is 1080, the
        // height given here, not 1920.
        ShadowMediaMetadataRetriever.addMetadata(newest, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(newest, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        ShadowMediaMetadataRetriever.addMetadata(newest, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        // A duration of 125400 is expected back as 125, so the 400 left over is dropped.
        ShadowMediaMetadataRetriever.addMetadata(newest, MediaMetadataRetriever.METADATA_KEY_DURATION, "125400");
        List<VideoDataBean> handedBack = new ArrayList<>();

        // handedBack::add stands in as the OnVideoSelectListener, collecting each video that is
        // handed back.
        ImagePickerActivity picker = openPicker(handedBack::add);
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        // Two videos give two cells; unlike the image test's grid, no camera cell is counted.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Cell 0 is expected to be v2, the newest.
        ShadowActivity.IntentForResult preview = tap(picker, 0);
        assertEquals(VideoPreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(newest, preview.intent.getStringExtra("videoUrl"));
        VideoPreviewActivity previewActivity = Robolectric.buildActivity(VideoPreviewActivity.class, preview.intent).setup().get();
        previewActivity.findViewById(R.id.tv_next).performClick();
        // The preview's result is passed to the picker by hand, because the two activities are
        // built separately here.
        shadowOf(picker).receiveResult(preview.intent, shadowOf(previewActivity).getResultCode(), shadowOf(previewActivity).getResultIntent());
        assertEquals(1, handedBack.size());
        assertEquals(newest, handedBack.get(0).getVideoPath());
        assertEquals(1080, handedBack.get(0).getVideoWidth());
        assertEquals(125, handedBack.get(0).getVideoDuration());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void listsAVideoWhoseSizeAndLengthCannotBeRead() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MediaStoreProvider.addVideo(storage.getRoot(), "Camera", "v1.mp4", 300, 1);
        String newest = MediaStoreProvider.addVideo(storage.getRoot(), "Camera", "v2.mp4", 200, 2);

        // v2 has no metadata in this test, yet it is still listed first and still opens its
        // preview.
        assertEquals(newest, tap(openPicker(bean -> { }), 0).intent.getStringExtra("videoUrl"));
    }

    /**
     * A video whose file is gone is dropped from the grid, and scrolling on lists every other one
     * once, newest first, down to the oldest.
     */
    @Test
    public void dropsAMissingVideoAndListsEveryOtherOnceInOrder() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        List<String> expected = new ArrayList<>();
        // Counts down from 60 to 1, so expected begins with v60, the video the grid should list
        // first.
        for (int i = 60; i >= 1; i--) {
            expected.add(MediaStoreProvider.addVideo(storage.getRoot(), "Camera", "v" + i + ".mp4", 100, i));
        }
        // Drops v59 from expected and deletes its file, leaving 59 paths that should all be shown.
        new File(expected.remove(1)).delete();

        ImagePickerActivity picker = openPicker(bean -> { });
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < expected.size(); i++) {
            // Scrolls the cell into layout first, because tap polls until the view holder for that
            // position exists.
            grid.scrollToPosition(i);
            shown.add(tap(picker, i).intent.getStringExtra("videoUrl"));
        }
        assertEquals(expected, shown);
        // A count of 59 shows that the missing video leaves no cell behind.
        assertEquals(expected.size(), grid.getAdapter().getItemCount());
    }

    /** The video picker as the publish screen opens it, with storage granted, once its videos are read. */
    private static ImagePickerActivity openPicker(OnVideoSelectListener listener) throws Exception {
        // Grants both storage permissions before the picker starts reading media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity publish = Robolectric.buildActivity(Activity.class).setup().get();
        // Records publish as the current activity; the picker's start intent is then read from
        // publish's shadow.
        AppManager.getAppManager().setCurrentActivity(publish);
        ImagePicker.getInstance().showVideoPicker(publish, 1, listener);
        // Polls until the video status reads 2, and only then takes the started intent.
        ImagePickerTest.waitFor(() -> MediaPickerDataManager.getInstance().getVideoInitStatus() == 2);
        Intent intent = shadowOf(publish).getNextStartedActivity();
        return Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
    }

    /** Taps the grid's cell at the position once it is loaded; the screen it starts. */
    private static ShadowActivity.IntentForResult tap(ImagePickerActivity picker, int position) throws Exception {
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        ImagePickerTest.waitFor(() -> {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
            // A cell counts as ready only once its image has a click listener, so an earlier tap
            // would do nothing.
            return holder != null && holder.itemView.findViewById(R.id.iv_image).hasOnClickListeners();
        });
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_image).performClick();
        // Returns the shadow's next intent started for a result, or null if the click started
        // none.
        return shadowOf(picker).getNextStartedActivityForResult();
    }
}
