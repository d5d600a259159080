/*
 * Checks that RichEditor and its editor.html asset agree in both directions. An anonymous subclass
 * records every script passed to evaluateJavascript instead of running it; after a hand-fired
 * page-finished event, each editor call runs, and every RE.name( in the recorded text must have a
 * matching "RE.name = function" in the page. The page is then scanned for heroweb.name( calls,
 * each of which must be a public JsBridge method carrying @JavascriptInterface. Last, a bridge
 * instance feeds txtContent, and the test checks getHtml and the callback's hasCard flag.
 */
package com.misaza.time.webeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The post editor loads its page, every script it runs calls a function the page defines, the
 * page calls only bridge methods that exist, and the bridge hands the page's content to the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RichEditorTest {
    /**
     * Robolectric's application, used both to read the asset and as the editor's context.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void pageAndBridgeFitTogether() throws Exception {
        String page;
        // The whole asset is read as UTF-8 text so it can be searched for function definitions.
        try (InputStream in = context.getAssets().open("editor.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> scripts = new ArrayList<>();
        // Overriding evaluateJavascript records each script in order instead of handing it to the
        // WebView.
        RichEditor editor = new RichEditor(context) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
                scripts.add(script);
            }
        };
        // Building the editor must already have asked the WebView to load the asset page.
        assertEquals("file:///android_asset/editor.html", shadowOf(editor).getLastLoadedUrl());
        // Calls the client's onPageFinished directly, because nothing else in the test finishes
        // the load; any scripts the editor sends on page load are recorded from here on.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");

        // Each Runnable is one script-producing editor call with sample arguments, run one at a
        // time below.
        List<Runnable> calls = new ArrayList<>();
        calls.add(() -> editor.insertImg("file:///x.jpg", "", "", "moyCompress1.jpg"));
        calls.add(() -> editor.changeImgSuccessState("http://s/files/1", "10", "20", "moyCompress1.jpg"));
        calls.add(() -> editor.changeImgErrorState("moyCompress1.jpg", "/x.jpg"));
        calls.add(() -> editor.insertLine("http://s/line.png", "300", "2"));
        calls.add(() -> editor.insertLinkOptional("https://a.example", "", "icon", false));
        calls.add(() -> editor.insertLinkOptional("https://a.example", "Title", "icon", true));
        calls.add(() -> editor.insertLinkTopic("3", "Topic", "About", "icon"));
        calls.add(() -> editor.insertLinkPost("10001", "Post", "icon", false, "head", "Nick"));
        calls.add(() -> editor.insertLinkTyped(3, "https://a.example", "a", "{}"));
        calls.add(() -> editor.insertEmoji(false, "file:///e.png", 0, 0, "smile"));
        calls.add(() -> editor.insertVoteCreate("Vote", "single", "1 day", "[\"a\",\"b\"]", 1));
        calls.add(() -> editor.insertVoteDetail("{}", false));
        calls.add(() -> editor.toVoteSuccess("{}"));
        calls.add(editor::removeVote);
        calls.add(editor::clearVoteHighLight);
        calls.add(editor::getVoteToTopHeight);
        calls.add(() -> editor.applyStyle("5", "b", "i", "u", "align_center", "quote"));
        calls.add(() -> editor.setTextColor("#FF1A2D"));
        calls.add(editor::removeTxt);
        calls.add(editor::showBackTxt);
        calls.add(() -> editor.setIsEditState(true));
        calls.add(() -> editor.setInputEnabled(false));
        calls.add(() -> editor.setPlaceholder("Say something"));
        calls.add(editor::focusEditor);
        calls.add(() -> editor.setHtml("<p>a</p>"));
        for (Runnable c : calls) {
            c.run();
            // Idling after each call runs any script the editor posted to the main thread, so that
            // script reaches the list before the next call.
            ShadowLooper.idleMainLooper();
        }
        // There must be strictly more scripts than calls: with 25 calls at least 26 scripts, so
        // the page-load step or some calls must send extra ones.
        assertTrue(scripts.size() > calls.size());
        // Joins all scripts and takes the word after "RE." up to "("; for example "RE.setHtml("
        // gives setHtml, which must appear as "RE.setHtml = function" in the page.
        Matcher m = Pattern.compile("RE\\.(\\w+)\\(").matcher(String.join("\n", scripts));
        while (m.find()) {
            // The function name is the failure message, so a failing run names the missing page
            // function.
            assertTrue(m.group(1), page.contains("RE." + m.group(1) + " = function"));
        }

        Matcher bridgeCall = Pattern.compile("heroweb\\.(\\w+)\\(").matcher(page);
        while (bridgeCall.find()) {
            boolean found = false;
            // getMethods also lists inherited public methods, so a name match alone is not enough;
            // WebView only exposes methods annotated with @JavascriptInterface to page script.
            for (Method method : RichEditor.JsBridge.class.getMethods()) {
                found |= method.getName().equals(bridgeCall.group(1)) && method.isAnnotationPresent(JavascriptInterface.class);
            }
            assertTrue(bridgeCall.group(1), found);
        }

        boolean[] hasVote = new boolean[1];
        editor.setWebCallBack(new RichEditor.EditorCallback() {
            @Override
            public void onContentChanged(String content, int operateNum, int cardNum, int imgNum, boolean hasCard) {
                hasVote[0] = hasCard;
            }

            @Override
            public void onImageRetry(String path, String imgName) {
            }

            @Override
            public void onBlockSelected(String content) {
            }

            @Override
            public void onVoteHighlighted(boolean isHighLight) {
            }

            @Override
            public void onStateChanged(String header, String style, List<RichEditor.Type> types) {
            }
        });
        // An html string with a w-e-vote block, which the callback below is expected to report as
        // hasCard.
        String html = "<div class=\"w-e-vote\"><li class=\"vote-choice-item\">a</li></div>";
        // JsBridge is an inner class, so `editor.new` binds it to this editor, and txtContent
        // updates this editor's content and callback.
        editor.new JsBridge(context).txtContent(html, "a", 0, 1, 0);
        // getHtml returns exactly the html that was handed to txtContent.
        assertEquals(html, editor.getHtml());
        assertTrue(hasVote[0]);
    }
}
