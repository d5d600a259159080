package com.misaza.time.webeditor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RichEditor extends WebView implements NestedScrollingChild {
    /**
     * Every script targets this page; pageLoaded becomes true only when a load of exactly this
     * URL, ignoring case, finishes.
     */
    private static final String EDITOR_URL = "file:///android_asset/editor.html";
    /**
     * Requests whose URL starts with either prefix are always let through by isAllowedUri.
     */
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final String RES_PREFIX = "file:///android_res/";

    /**
     * The page navigates to these schemes to report back; shouldOverrideUrlLoading matches them
     * only at the very start of the raw URL and cancels the navigation.
     */
    private static final String STATE_SCHEME = "re-state://";
    private static final String CHANGE_SCHEME = "re-change://";

    private WebClickListener clickListener;
    private EditorCallback callback;
    private Context context;

    private String html;
    /**
     * Gate for runScript; it is reset to false whenever the view finishes loading any other URL.
     */
    private boolean pageLoaded = false;

    /**
     * Scratch arrays reused on every touch move; index 1 holds the vertical value the
     * nested-scroll helper writes back.
     */
    private final int[] offsetInWindow = new int[2];
    private final int[] consumedOffset = new int[2];
    /**
     * Canonical paths of local files passed to insertEmoji or insertImg; the set is synchronized
     * because shouldInterceptRequest reads it off the UI thread while inserts add to it.
     */
    private final Set<String> allowedPaths = Collections.synchronizedSet(new HashSet<>());
    /**
     * Y of the previous touch event in view coordinates, corrected by how far the view itself
     * moved in the window.
     */
    private int lastTouchY;
    /**
     * Sum of window shifts caused by the nested-scroll parent during the current gesture; it is
     * reset on each ACTION_DOWN and added to every incoming event's location.
     */
    private int touchOffsetY;
    private final NestedScrollingChildHelper nestedScrollHelper;


    /**
     * Chains through the two-argument constructor, so all setup happens in the three-argument one
     * with the default webViewStyle.
     */
    public RichEditor(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Called from the constructor, so an override runs before any field of a subclass is
     * initialized; if the returned client does not extend EditorWebViewClient, pageLoaded stays
     * false and runScript keeps waiting.
     */
    protected EditorWebViewClient createWebViewClient() {
        return new EditorWebViewClient();
    }

    /**
     * The order matters: the heroweb bridge and the client are installed before loadUrl, so the
     * page can call back and onPageFinished can open the runScript gate. Gravity scripts issued
     * before the load simply wait in runScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        // File URLs are allowed so the asset page and inserted local images can load, while pages
        // loaded from file URLs are kept from reading other files or origins; which local files
        // may load is decided in shouldInterceptRequest.
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        addJavascriptInterface(new JsBridge(context), "heroweb");

        setWebViewClient(createWebViewClient());

        applyGravity(context, attrs);
        loadUrl(EDITOR_URL);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
        this.context = context;
    }

    // Local files are only allowed from app storage or when explicitly inserted
    private boolean isAllowedUri(Uri uri) {
        if (uri == null || !"file".equalsIgnoreCase(uri.getScheme())) {
            return true;
        }

        String uriString = uri.toString();
        if (uriString.startsWith(ASSET_PREFIX) || uriString.startsWith(RES_PREFIX)) {
            return true;
        }

        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        try {
            String canonicalPath = new File(path).getCanonicalPath();
            if (allowedPaths.contains(canonicalPath)) {
                return true;
            }
            return isUnderDirectory(canonicalPath, getContext().getFilesDir())
                    || isUnderDirectory(canonicalPath, getContext().getCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Appending the separator keeps sibling directories that share a prefix out: with directory
     * /x/files, /x/files/a.png passes but /x/files2/a.png does not. A null directory matches
     * nothing.
     */
    private boolean isUnderDirectory(String canonicalPath, File directory) throws IOException {
        if (directory == null) {
            return false;
        }
        String directoryPath = directory.getCanonicalPath();
        return canonicalPath.equals(directoryPath)
                || canonicalPath.startsWith(directoryPath + File.separator);
    }

    private void clearBackTxt(){
        runScript("RE.clearBackTxt();");
    }

    /**
     * The input is form URL-encoded, which turns quotes into percent escapes so it fits inside the
     * single-quoted literal, and turns spaces into plus signs. After the content is set,
     * clearBackTxt is posted for a later loop pass, then the choice is cleared and the counts are
     * refreshed. UTF-8 is always supported, so the catch does not fire in practice.
     */
    private void loadHtml(String input){
        try {
            runScript("RE.setHtml('" + URLEncoder.encode(input, "UTF-8") + "');");
            scheduleClearBackTxt();
            clearChoice();
            runScript("RE.handleNum();");
        } catch (UnsupportedEncodingException ignore) {
        }
    }

    private void evaluateScript(String trigger){
        this.evaluateJavascript(trigger, null);
    }
    private void ignoreText(String s) {

    }

    /**
     * Strips the scheme, uppercases the rest and then tests every Type name as a substring, so the
     * list follows enum order, not the order in the string: a state reading italic,bold yields
     * [BOLD, ITALIC]. EditorUtils parses the header and style from the same string. With no
     * callback set, the result is dropped.
     */
    private void handleStateUrl(String url){
        String state = url.replaceFirst(STATE_SCHEME, "").toUpperCase(Locale.ENGLISH);
        Log.i("editor_log","stateCheck: "+state);
        List<Type> types = new ArrayList<>();
        for (Type type : Type.values()) {
            if (TextUtils.indexOf(state, type.name()) != -1) {
                types.add(type);
            }
        }

        if (callback != null) {
            callback.onStateChanged(EditorUtils.parseHeader(state),EditorUtils.parseStyle(state), types);
        }
    }

    /**
     * Only file URIs with a non-empty path are recorded, and by canonical path, so the lookup in
     * isAllowedUri compares like with like; other schemes need no entry because isAllowedUri lets
     * them through.
     */
    private void recordLocalFile(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        Uri uri = Uri.parse(imgUrl);
        if (!"file".equalsIgnoreCase(uri.getScheme())) {
            return;
        }

        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }

        try {
            allowedPaths.add(new File(path).getCanonicalPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads android:gravity from the layout attributes. Only the exact values listed are handled;
     * any other value, including the -1 returned when the attribute is absent, runs no script.
     * CENTER sets both vertical and horizontal alignment.
     */
    private void applyGravity(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
        int index = array.getInt(0, -1);
        switch (index) {
            case Gravity.CENTER:
                runScript("RE.setVerticalAlign(\"middle\")");
                runScript("RE.setTextAlign(\"center\")");
                break;
            case Gravity.TOP:
                runScript("RE.setVerticalAlign(\"top\")");
                break;
            case Gravity.BOTTOM:
                runScript("RE.setVerticalAlign(\"bottom\")");
                break;
            case Gravity.CENTER_VERTICAL:
                runScript("RE.setVerticalAlign(\"middle\")");
                break;
            case Gravity.LEFT:
                runScript("RE.setTextAlign(\"left\")");
                break;
            case Gravity.RIGHT:
                runScript("RE.setTextAlign(\"right\")");
                break;
            case Gravity.CENTER_HORIZONTAL:
                runScript("RE.setTextAlign(\"center\")");
                break;
        }
        // Returns the TypedArray to the pool once it has been read; it must not be used after
        // this.
        array.recycle();
    }

    /**
     * Escapes text for a JavaScript string literal in either quote style, covering backslashes,
     * both quotes, CR, LF and U+2028/U+2029, which also end a line in JavaScript source. A null
     * value becomes the text null through String.valueOf. For example, O'Brien becomes O\'Brien.
     */
    private static String escapeJs(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case (char) 0x2028: sb.append("\\u2028"); break;
                case (char) 0x2029: sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Drops the alpha byte and pads to six hex digits: 0xFF00FF80 gives #00FF80, and 0x80 gives
     * #000080.
     */
    private String toHexColor(int color){
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * Served in place of a refused request, so the page receives an empty body instead of the
     * file.
     */
    private WebResourceResponse emptyResponse() {
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }

    /**
     * String.replace removes every .jpg in the path, so a/b.jpg becomes a/b; this reverses the
     * suffix that retryUploadImg adds.
     */
    public void changeImgErrorState(String path, String id) {
        path = path.replace(".jpg", "");
        runScript("RE.changeImgErrorState('" + escapeJs(path) + "','" + escapeJs(id) + "');");
    }

    /**
     * The id loses .jpg the same way, matching the name insertImg gave the element.
     */
    public void changeImgSuccessState(String url, String w, String h, String id) {
        id = id.replace(".jpg", "");
        runScript("RE.changeImgSuccessState('" + escapeJs(url) + "','" + escapeJs(w) + "','" + escapeJs(h) + "','" + escapeJs(id) + "');");
    }

    public void clearChoice(){
        runScript("RE.clearChoice();");
    }

    public void clearVoteHighLight(){
        runScript("RE.clearVoteHighLight();");
    }

    /**
     * Returns the cached field as it is, keeping the empty-paragraph markup that getHtml maps to
     * "".
     */
    public String getBrHtml(){
        return html;
    }

    /**
     * An editor holding only one empty paragraph counts as empty, and the field itself is
     * overwritten with "", so getBrHtml also returns "" afterwards.
     */
    public String getHtml(){
        if (html != null && html.equals("<p><br></p>")){
            html = "";
        }
        return html;
    }
    public void getVoteToTopHeight(){
        runScript("RE.getVoteToTopHeight();");
    }

    /**
     * The file path is recorded before the insert script runs, so the page's later request for it
     * passes shouldInterceptRequest. row and col reach the page as quoted strings and isBig as a
     * bare boolean.
     */
    public void insertEmoji(boolean isBig, String imgUrl, int row, int col, String imgName){
        recordLocalFile(imgUrl);
        runScript("RE.prepareInsert();");
        runScript("RE.insertEmoji("+isBig+",'"+escapeJs(imgUrl)+"','"+row+"', '"+col+"', '"+escapeJs(imgName)+"');");
    }

    /**
     * The .jpg removed here is added back by JsBridge.retryUploadImg: a name of 17.jpg reaches the
     * page as 17, and a retry for id 17 hands the host 17.jpg.
     */
    public void insertImg(String imgUrl, String w, String h, String imgName) {
        recordLocalFile(imgUrl);
        imgName = imgName.replace(".jpg", "");
        runScript("RE.prepareInsert();");
        runScript("RE.insertImg('" + escapeJs(imgUrl) + "','" + escapeJs(w) + "','" + escapeJs(h) + "','" + escapeJs(imgName) + "');");
    }

    /**
     * Unlike insertImg, this does not record the URL, so a file URL outside app storage is refused
     * when the page requests it.
     */
    public void insertLine(String imgUrl,String w,String h) {
        runScript("RE.prepareInsert();");
        runScript("RE.insertLine('" + escapeJs(imgUrl) + "','" + escapeJs(w) + "','" + escapeJs(h) + "');");
    }

    /**
     * An empty or null linkUrl selects the variant without a title; isFromClipboard reaches the
     * page as the quoted string 'true' or 'false'.
     */
    public void insertLinkOptional(String imgUrl, String linkUrl, String linkName,boolean isFromClipboard) {
        runScript("RE.prepareInsert();");
        if (TextUtils.isEmpty(linkUrl)){
            runScript("RE.insertLinkNoTitle('" + escapeJs(imgUrl) + "','" + escapeJs(linkName) + "','"+ isFromClipboard+"');");
        }else {
            runScript("RE.insertLinkHasTitle('" + escapeJs(imgUrl) + "','" + escapeJs(linkUrl) + "','" + escapeJs(linkName) + "','"+ isFromClipboard+"');");
        }
    }

    /*跳转链接分享*/
    public void insertLinkTopic(String alltopic,String binTitle,String lightTitle,String entity) {
        // Six zero characters are put in front of alltopic before it is sent.
        String temp = "000000"+alltopic;
        runScript("RE.prepareInsert();");
        runScript("RE.insertLinkTopic('" + temp + "','" + escapeJs(binTitle) + "','" + escapeJs(lightTitle) + "','" + escapeJs(entity) + "');");
    }

    public void insertLinkTyped(int t, String alltopic,String topic,String img) {
        runScript("RE.prepareInsert();");
        runScript("RE.insertLink('" + t + "','" + escapeJs(alltopic) + "', '" + escapeJs(topic) + "', '" + escapeJs(img) + "');");
    }

    public void insertLinkPost(String head,String url,String entity,boolean isVip,String topic,String nickName) {
        runScript("RE.prepareInsert();");
        runScript("RE.insertLinkPost('" + escapeJs(head) + "','" + escapeJs(url) + "','" + escapeJs(entity) + "','" + isVip + "','" + escapeJs(topic) + "','" + escapeJs(nickName)+ "');");
    }

    /**
     * binTitle and voteList go through EditorUtils.escape while the other strings use escapeJs;
     * code is sent as a quoted number.
     */
    public void insertVoteCreate(String binTitle,String lightTitle, String deadTime, String voteList,int code) {
        runScript("RE.prepareInsert();");
        runScript("RE.insertVoteCreate('" + EditorUtils.escape(binTitle) + "','" + escapeJs(lightTitle) + "','" + escapeJs(deadTime) + "', '" + EditorUtils.escape(voteList) + "', '"+code+"');");
    }

    public void insertVoteDetail(String voteList, boolean isMaxExpire) {
        runScript("RE.prepareInsert();");
        runScript("RE.insertVoteDetail('" + escapeJs(voteList) + "','" + isMaxExpire + "');");
    }

    public void removeTxt(){
        runScript("RE.removeTxt();");
    }

    public void removeVote(){
        runScript("RE.removeVote();");
    }
    /**
     * Each argument acts as a switch: any non-empty string, even "false", triggers its script, and
     * an empty or null one skips it. A size containing "no" resets the font size to 3. font
     * accepts only the three align values and ignores any other. A color containing "no" runs
     * execnoblock; any other non-empty color sets a blockquote.
     */
    public void applyStyle(String size, String bold, String italic, String underline, String font, String color) {
        runScript("RE.prepareInsert();");
        if (!TextUtils.isEmpty(size)){
            if (size.contains("no")){
                runScript("RE.setFontSize('3');");
            }else {
                runScript("RE.setFontSize('" + escapeJs(size) + "');");
            }
        }
        if (!TextUtils.isEmpty(bold)){
            runScript("RE.setBold();");
        }
        if (!TextUtils.isEmpty(italic)){
            runScript("RE.setItalic();");
        }
        if (!TextUtils.isEmpty(underline)){
            runScript("RE.setUnderline();");
        }
        if (!TextUtils.isEmpty(font)){
            switch (font){
                case "align_left":
                    runScript("RE.setJustifyLeft();");
                    break;
                case "align_center":
                    runScript("RE.setJustifyCenter();");
                    break;
                case "align_right":
                    runScript("RE.setJustifyRight();");
                    break;
            }

        }
        if (!TextUtils.isEmpty(color)){
            if (color.contains("no")){
                runScript("RE.execnoblock()");
            }else {
                runScript("RE.setBlockquote();");
            }
        }
    }
    public void showBackTxt(){
        runScript("RE.showBackTxt();");
    }

    /**
     * As with the inserts, prepareInsert runs first, then the page receives the escaped JSON.
     */
    public void toVoteSuccess(String json){
        runScript("RE.prepareInsert();");
        runScript("RE.toVoteSuccess('" + escapeJs(json) + "');");
    }

    /**
     * Each nested-scrolling method delegates to the helper, which tracks the parent found by
     * startNestedScroll.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    /**
     * Posting with zero delay defers clearBackTxt to a later pass of the current thread's looper,
     * after the current call chain returns.
     */
    public void scheduleClearBackTxt(){
        new Handler().postDelayed(this::clearBackTxt, 0);
    }

    /**
     * The page calls these methods under the name heroweb on a WebView background thread, not the
     * UI thread. Most of them forward to whichever listener is set and do nothing when it is null.
     */
    public class JsBridge {
        private Context context;
        public JsBridge(Context context) {
            this.context=context;
        }

        /**
         * The page's HTML is stored even when no callback is set. hasCard is true only when the
         * content contains both w-e-vote and vote-choice-item.
         */
        @JavascriptInterface
        public void txtContent(String content,String txt,int operateNum,int cardNum,int imgNum){
            html = content;
            if (callback != null){
                callback.onContentChanged(txt,operateNum,cardNum,imgNum,content.contains("w-e-vote")&&content.contains("vote-choice-item"));
            }
        }
        @JavascriptInterface
        public void loadFinish(){
            if (clickListener != null){
                clickListener.onLoadFinished();
            }
        }
        /**
         * Unless the id ends in .gif, compared in lower case, .jpg is appended: 17 becomes 17.jpg
         * while a.GIF stays as it is. Nothing is appended when no callback is set.
         */
        @JavascriptInterface
        public void retryUploadImg(String path,String id){
            Log.i("editor_log","retryUploadImg: "+path);
            Log.i("editor_log","retryUploadImgccc: "+id);
            if (callback != null){
                if (!id.toLowerCase().endsWith(".gif")){
                    id = id+".jpg";
                }
                callback.onImageRetry(path,id);
            }
        }
        @JavascriptInterface
        public void imgClick(String url){
            if (clickListener != null) {
                clickListener.onImageClick(url);
            }
        }
        @JavascriptInterface
        public void toVote(String url){
            if (clickListener != null) {
                clickListener.onVoteClick(url);
            }
        }
        @JavascriptInterface
        public void getVoteToTopHeight(int voteHeight){
            if (clickListener != null) {
                clickListener.onVoteHeightChanged(voteHeight);
            }
        }

        @JavascriptInterface
        public void voteCardHighlighted(boolean isHighLight){
            Log.i("editor_log","voteCardHighlighted: "+isHighLight);
            if (callback != null) {
                callback.onVoteHighlighted(isHighLight);
            }
        }

        /**
         * Each card click fills exactly one of the three onCardClick arguments: the post id here,
         * the URL in cardNetClick and the topic id in cardTopicClick.
         */
        @JavascriptInterface
        public void cardPostClick(String postId){
            if (clickListener != null) {
                clickListener.onCardClick(postId, null, null);
            }
        }
        @JavascriptInterface
        public void cardTopicClick(String topicId){
            if (clickListener != null) {
                clickListener.onCardClick(null, null, topicId);
            }
        }
        @JavascriptInterface
        public void cardNetClick(String url){
            if (clickListener != null) {
                clickListener.onCardClick(null, url, null);
            }
        }
        @JavascriptInterface
        public void handLoginState(){
            if (clickListener != null) {
                clickListener.onLoginRequired();
            }
        }
        @JavascriptInterface
        public void voteChoiceOverLimit(String toast){
            if (clickListener != null) {
                clickListener.onVoteOverLimit(toast);
            }
        }
        @JavascriptInterface
        public void selectBlock(String block){
            if (callback != null) {
                callback.onBlockSelected(block);
            }
        }
    }

    public void setWebCallBack(EditorCallback onCallBack) {
        callback = onCallBack;
    }

    public void setWebClickListener(WebClickListener onWebClickListener){
        clickListener = onWebClickListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollTo(0, t);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        try {
            return super.onCheckIsTextEditor();
        } catch (Throwable throwable) {
            Log.i("editor_log", "onCheckIsTextEditor: "+throwable.getMessage());
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(event);
        boolean eventHandled = false;
        if (action == MotionEvent.ACTION_DOWN) {
            touchOffsetY = 0;
        }
        // y is read before the offset is applied, so it is in the view's own current coordinates.
        final int y = (int) event.getY();
        event.offsetLocation(0, touchOffsetY);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                eventHandled = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // deltaY is positive when the finger moves up. For example, lastTouchY 500 and y
                // 470 give 30; if the parent pre-consumes 10, 20 remain.
                int deltaY = lastTouchY - y;
                if (dispatchNestedPreScroll(0, deltaY, consumedOffset, offsetInWindow)) {
                    deltaY -= consumedOffset[1];
                    trackedEvent.offsetLocation(0, offsetInWindow[1]);
                    touchOffsetY += offsetInWindow[1];
                }
                int oldY = getScrollY();
                lastTouchY = y - offsetInWindow[1];
                // Scrolling is clamped at the top: with scrollY 5 and deltaY -20, newScrollY is 0,
                // dyConsumed is -5 and the remaining -15 is offered to the parent as unconsumed.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, newScrollY - dyUnconsumed, 0, dyUnconsumed, offsetInWindow)) {
                    lastTouchY -= offsetInWindow[1];
                    trackedEvent.offsetLocation(0, offsetInWindow[1]);
                    touchOffsetY += offsetInWindow[1];
                }
                // When the parent consumed any distance or moved this view, the WebView does not
                // see the move; otherwise it receives the copy.
                if (consumedOffset[1] != 0 || offsetInWindow[1] != 0) {
                } else {
                    eventHandled  = super.onTouchEvent(trackedEvent);
                    trackedEvent.recycle();
                }
                break;
            // A second pointer, a cancel or a lift ends the nested scroll and passes the original
            // event to the WebView.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                stopNestedScroll();
                eventHandled = super.onTouchEvent(event);
                break;

        }
        return eventHandled;
    }
    // Scripts are retried until the editor page has finished loading
    protected void runScript(final String js) {
        if (pageLoaded) {
            evaluateScript(js);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    runScript(js);
                }
            }, 100);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * The field is set at once, so getHtml returns the new contents before the page reports back;
     * the script itself is posted and then waits in runScript for the page. null is treated as "".
     */
    public void setHtml(final String contents) {
        new Handler().postDelayed(()->loadHtml(contents == null ? "" : contents),0);
        this.html = contents == null ? "" : contents;
    }

    public void setInputEnabled(Boolean inputEnabled) {
        runScript("RE.setInputEnabled(" + inputEnabled + ")");
    }

    public void setIsEditState(boolean isEdit) {
        runScript("RE.setIsEditState('" + (isEdit ? "true" : "false") + "');");
    }

    @Override
    public void setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
        if (nestedScrollHelper != null) {
            nestedScrollHelper.setNestedScrollingEnabled(nestedScrollingEnabled);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        runScript("RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        setPadding(start, top, end, bottom);
    }

    public void setPlaceholder(String placeholder) {
        runScript("RE.setPlaceholder('" + escapeJs(placeholder) + "');");
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        setNestedScrollingEnabled(scrollingEnabled);
    }

    /**
     * The color string is sent as given after escaping; toHexColor is not applied here.
     */
    public void setTextColor(String color) {
        runScript("RE.prepareInsert();");
        runScript("RE.setTextColor('" + escapeJs(color) + "');");
    }
     @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        if (nestedScrollHelper != null) {
            nestedScrollHelper.stopNestedScroll();
        }
    }

    /**
     * The view is focused natively first, then the page is asked to focus its editor; that call
     * waits for the load like any other script.
     */
    public void focusEditor() {
        requestFocus();
        runScript("RE.focus();");
    }

    /**
     * Receives clicks and page events from JsBridge; onLoadFinished comes from the page's own
     * loadFinish call, separate from the pageLoaded gate.
     */
    public interface WebClickListener {
        void onImageClick(String urls);
        void onLoadFinished();
        void onVoteClick(String json);
        void onCardClick(String postId, String url, String topicId);
        void onLoginRequired();
        void onVoteOverLimit(String toast);
        void onVoteHeightChanged(int height);
    }

    public interface EditorCallback {
        void onContentChanged(String content, int operateNum, int cardNum, int imgNum, boolean hasCard);
        void onImageRetry(String path, String imgName);
        void onBlockSelected(String content);
        void onVoteHighlighted(boolean isHighLight);
        void onStateChanged(String header, String style, List<Type> types);
    }

    public interface EnabledCallback {
        void onEnabledChanged(boolean enabled);
    }

    /**
     * Installed through createWebViewClient; it opens the runScript gate, filters resource loads
     * and turns the two report schemes into Java calls.
     */
    protected class EditorWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // A finished load of any other URL closes the gate again, so later scripts wait until
            // the editor page has loaded anew.
            pageLoaded = url.equalsIgnoreCase(EDITOR_URL);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error cancels the load.
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // A null request falls through to the default handling.
            if (request != null && !isAllowedUri(request.getUrl())) {
                return emptyResponse();
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The scheme test runs on the raw URL, but the handlers receive the decoded one, so
            // percent-escaped state text arrives readable. This string overload serves older
            // platforms; the WebResourceRequest overload below does the same on Lollipop and
            // later.
            String decode = Uri.decode(url);
            if (TextUtils.indexOf(url, STATE_SCHEME) == 0) {
                handleStateUrl(decode);
                return true;
            } else if (TextUtils.indexOf(url, CHANGE_SCHEME) == 0) {
                // The decoded text after the scheme replaces the cached html, then the page
                // refreshes its counts.
                html = decode.replaceFirst(CHANGE_SCHEME, "");
                runScript("RE.handleNum();");
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            String decode = Uri.decode(url);
            if (TextUtils.indexOf(url, STATE_SCHEME) == 0) {
                handleStateUrl(decode);
                return true;
            } else if (TextUtils.indexOf(url, CHANGE_SCHEME) == 0) {
                html = decode.replaceFirst(CHANGE_SCHEME, "");
                runScript("RE.handleNum();");
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * In handleStateUrl these names are matched as substrings of the uppercased state string, so a
     * constant is reported only when its exact name appears there.
     */
    public  enum Type {
        BOLD,
        ITALIC,
        SUBSCRIPT,
        SUPERSCRIPT,
        STRIKETHROUGH,
        UNDERLINE,
        H1,
        H2,
        H3,
        H4,
        H5,
        H6,
        ORDEREDLIST,
        UNORDEREDLIST,
        JUSTIFYCENTER,
        JUSTIFYFULL,
        JUSTIFYLEFT,
        JUSTIFYRIGHT,
        BLOCKQUOTE,
    }
}
