/*
 * Drives NoteEditor as a user would: types into the first text row, pastes HTML from the
 * clipboard, then inserts an image. The test checks that getEditorContent() serialises this as a
 * JSON array with one text entry and one image entry. The main looper is idled after each change
 * so that the RecyclerView lays out and binds the rows before they are read.
 */
package com.misaza.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.PasteEditText;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.entity.ImageBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoteEditorTest {

    @Test
    public void typedPastedAndInsertedContentComesOutAsTheCommentContent() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoteEditor editor = new NoteEditor(activity);
        activity.setContentView(editor);
        // Without this idle the RecyclerView has no view holders yet, and the lookup on the next
        // lines would return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = editor.findViewById(R.id.id_edit_component);
        PasteEditText field = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_content);

        field.setText("Nice post ");
        // The cursor is moved to the end so the paste appends after "Nice post ".
        field.setSelection(field.length());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds markup; the expected text "Nice post see this" shows the tags are dropped
        // on paste.
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "<b>see</b> <i>this</i>"));
        // Calls the paste path of the context menu directly, as a long-press menu would.
        field.onTextContextMenuItem(android.R.id.paste);

        ImageBean image = new ImageBean("https://img/shot.png", 640, 480);
        image.setPath("/sdcard/shot.png");
        editor.insertImage(image, "");
        // Lets the editor bind the row it added for the image.
        shadowOf(Looper.getMainLooper()).idle();

        JSONArray content = new JSONArray(editor.getEditorContent());
        assertEquals(2, content.length());
        JSONObject text = content.getJSONObject(0);
        // contentType is read as a string: "1" for text and "2" for an image.
        assertEquals("1", text.getString("contentType"));
        assertEquals("Nice post see this", text.getString("content"));
        JSONObject picture = content.getJSONObject(1);
        assertEquals("2", picture.getString("contentType"));
        // The output uses the image's url, not its local path.
        assertEquals("https://img/shot.png", picture.getString("url"));
        assertEquals(640, picture.getInt("imgWidth"));
        assertEquals(480, picture.getInt("imgHeight"));
    }
}
