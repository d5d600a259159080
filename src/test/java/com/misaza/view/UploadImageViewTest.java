/*
 * Tests UploadImageView's states with a real PNG written to a temporary folder and a plain
 * Activity as context. Compression finishes outside the test's direct control, so each test polls:
 * sleep 25 ms and idle the main looper, at most 200 times (about 5 seconds), until the listener's
 * onImageReady fires. The first test walks compressing, uploaded, failed and retried; the second
 * checks that a retry hands on the failed item itself even after the view was bound to another
 * item.
 */
package com.misaza.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.editor.R;
import com.misaza.imageeditor.ImageItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UploadImageViewTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void showsCompressingUploadedAndFailedStates() throws Exception {
        File photo = storage.newFile("photo.png");
        // A 120 by 80 image; these same sizes are expected on the item after the upload result.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", photo);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UploadImageView view = new UploadImageView(activity);
        // A one-element array lets the anonymous listener store the path it receives.
        String[] compressed = new String[1];
        view.setUploadImageViewListener(new UploadImageView.UploadImageViewListener() {
            @Override
            public void onRetry() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onImageReady(UploadImageView imageView, String path, ImageItem item) {
                compressed[0] = path;
            }
        });
        ImageItem item = new ImageItem();
        item.setImgPath(photo.getAbsolutePath());

        view.bindImage(item);
        // Binding an item that only has a local path shows the loading label at once.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_loading).getVisibility());
        // Up to 200 rounds of 25 ms; idling runs callbacks posted to the main thread, and the loop
        // stops as soon as the path is set.
        for (int i = 0; i < 200 && compressed[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the compressed copy is handed on for upload", compressed[0]);

        // The upload result hides the loading label and stores the URL along with the image's own
        // width and height.
        view.applyUploadResult(item, "https://img/photo.jpg");
        assertEquals(View.GONE, view.findViewById(R.id.tv_loading).getVisibility());
        assertEquals("https://img/photo.jpg", item.getImgUrl());
        assertEquals(120, item.getWidth());
        assertEquals(80, item.getHeight());

        // Status 2 shows the error label; a tap on cl_parent then moves the item to status 1 and
        // shows the loading label again.
        view.updateStatus(item, 2);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_load_error).getVisibility());
        view.findViewById(R.id.cl_parent).performClick();
        assertEquals("a tap on a failed image compresses it again", 1, item.getStatus());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_loading).getVisibility());
    }

    @Test
    public void aRetriedImageIsHandedOnWithItsOwnItemAfterTheViewShowsAnother() throws Exception {
        File photo = storage.newFile("photo.png");
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", photo);
        UploadImageView view = new UploadImageView(Robolectric.buildActivity(Activity.class).setup().get());
        List<ImageItem> handedOn = new ArrayList<>();
        view.setUploadImageViewListener(new UploadImageView.UploadImageViewListener() {
            @Override
            public void onRetry() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onImageReady(UploadImageView imageView, String path, ImageItem item) {
                handedOn.add(item);
            }
        });
        ImageItem failed = new ImageItem();
        failed.setImgPath(photo.getAbsolutePath());
        failed.setHashCode(7);
        view.updateStatus(failed, 2);
        // The tap on the failed item starts compressing it again.
        view.findViewById(R.id.cl_parent).performClick();
        // the list recycles the view for an uploaded image while the retry compresses
        ImageItem uploaded = new ImageItem();
        uploaded.setImgUrl("https://img/other.jpg");
        // Rebinding before compression finishes; assertSame below needs the listener to receive
        // the failed item object, not the newly bound one.
        view.bindImage(uploaded);
        for (int i = 0; i < 200 && handedOn.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(failed, handedOn.get(0));
    }
}
