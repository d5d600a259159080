/*
 * Rich note editor view that keeps a note as an ordered list of EditItem rows, where type 1 is
 * text, type 2 is an image and type 3 is a link, and shows them through NoteEditorAdapter in a
 * vertical RecyclerView. Insert calls add image or link rows to the list. They usually split the
 * focused text row at its cursor and keep a text row after each inserted item, then hand the whole
 * list back to the adapter. The adapter reports the bound EditText, content edits and delete
 * requests through an ItemActionListener. Each change runs refreshState, which recounts length and
 * images and updates the ContentChangeListener and the counter label. getEditorContent writes the
 * rows out as a JSON array, and setEditContent rebuilds rows from JSON.
 */
package com.misaza.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.entity.ContentLink;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.usercenter.entity.CommentTipsBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DensityUtils;
import com.google.gson.reflect.TypeToken;

public class NoteEditor extends RelativeLayout {
    /**
     * Stored by initView; used for the input method service and for every EmojiUtils measurement.
     */
    public Context              context;
    /**
     * Index in items of the text row whose EditText was last bound; insertItems splits this row
     * and insertItemsWithText writes text into it.
     */
    public int currentPosition  = 0;
    public RecyclerView recyclerView;
    private NoteEditorAdapter adapter;
    /**
     * The one list shared with the adapter through setItems; after any change here, setItems or a
     * notify call is needed for the view to match.
     */
    private List<EditItem>    items;
    /**
     * EditText most recently bound by the adapter; null before the first bind and after
     * clearContent, so most users check it before use.
     */
    private EditText          editText;
    protected RelativeLayout  editorLayout;
    /**
     * Last emptiness sent to the listener, so onValidityChanged fires for emptiness only when it
     * flips.
     */
    private boolean           empty = true;
    private ContentChangeListener  listener;
    /**
     * Replaced by the maxTextLength attribute in the constructor; refreshState compares the
     * measured count against it.
     */
    private int maxContentLength = 10000; // 最大有效内容字符长度
    /**
     * Whether the counted length already exceeds maxContentLength, so the over-limit callback
     * fires once per crossing rather than on every refresh.
     */
    private boolean  overLimit           = false;
    /**
     * Image row count last sent through onImageCountChanged.
     */
    private int imageCount            = 0;

    /**
     * 是否刚删除字符串
     */
    public boolean justDeleted = false;
    /**
     * Set true when the list starts being dragged; while true, a touch-up on the list does not
     * force the keyboard open.
     */
    public boolean keyboardHidden = false;
    /**
     * Set by clearContent; tells the next insertItems to append rows instead of splitting the
     * bound text row.
     */
    public boolean resetPending = false;
    /**
     * onEditTextBind clears this after the first bind, so only the first bound text row is focused
     * and gets the keyboard.
     */
    public boolean autoFocus = true; // 初始化第一个输入框默认获取焦点

    /**
     * Emoji count seeded through setEmojiNum, lowered by the backspace checks, recounted by
     * truncation and reported through onEmojiCountChanged.
     */
    int emojiNum;
    private TextView lengthTextView;
    /**
     * Cursor offset restored after a text insert; insertAtCursor sets it just past the inserted
     * text, and onRestoreSelection treats 0 as the end of the text.
     */
    private int cursorPosition;
    private String hint = "";  //自定义hint
    private boolean needFocus = true;
    private float textSize;//文字大小

    /**
     * Limit used by truncateToMaxLength; refreshState uses maxContentLength instead.
     */
    public static final int MAX_TEXT_LENGTH = 500;//默认最大字符长度
    public static final int MAX_SHORT_TEXT_LENGTH = 100;//短内容最大字符长度

    private boolean showLengthText;


    public NoteEditor(@NonNull Context context) {
        this(context,null);
    }

    public NoteEditor(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initView runs, because initView passes hint, needFocus and
     * textSize to the adapter and uses showLengthText and maxContentLength for the counter.
     */
    public NoteEditor(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AttrDeclareView);
        boolean haveText = ta.getBoolean(R.styleable.AttrDeclareView_haveText, true);
        showLengthText = ta.getBoolean(R.styleable.AttrDeclareView_haveContentLengthText, true);
        hint = ta.getString(R.styleable.AttrDeclareView_textHint);
        needFocus = ta.getBoolean(R.styleable.AttrDeclareView_needFocus, true);
        maxContentLength = ta.getInt(R.styleable.AttrDeclareView_maxTextLength, 10000);
        // The default text size is 14sp converted to pixels.
        textSize = ta.getDimension(R.styleable.AttrDeclareView_editTextSize, DensityUtils.spToPx(14.0F));
        // A missing or empty textHint attribute falls back to the str_please_input string.
        if (hint == null || hint.isEmpty()) {
            hint = context.getString(R.string.str_please_input);
        }
        initView(context, haveText);

    }

    /**
     * Adds rows to items. After clearContent, or when the bound text row is empty and last, each
     * new row is appended with an empty text row after it. Otherwise the bound row is split at the
     * cursor: the text before the cursor stays at currentPosition, and the new rows follow, each
     * with a text row after it. Example: [text abcd] with cursor 2 and one image gives [text ab,
     * image, text cd].
     */
    private void insertItems(List<EditItem> info) {
        if (resetPending) {//如果是清空内容后，第一次插入
            for (int i = 0; i < info.size(); i++) {
                items.add(info.get(i));
                EditItem editItem = new EditItem();
                editItem.setType(1);
                editItem.setContent("");
                items.add(editItem);
                resetPending = false;
            }
        } else if (currentPosition >= 0 && editText != null && (!TextUtils.isEmpty(editText.getText().toString()) || currentPosition != items.size() - 1)) {
            String content = editText.getText().toString();

            int cursor = editText.getSelectionStart();

            String editStart = content.substring(0, cursor);
            String editEnd = content.substring(cursor);
            int cP = currentPosition;
            // The bound row is removed only if it still exists in the list.
            if (items.size() > cP) {
                items.remove(cP);
            }

            EditItem editItem = new EditItem();
            editItem.setType(1);
            editItem.setContent(editStart);
            items.add(cP, editItem);
            cP++;
            for (int i = 0; i < info.size(); i++) {
                items.add(cP, info.get(i));
                cP++;
                // Only the row after the last inserted item carries the text after the cursor;
                // earlier ones get empty text, so two images give [before, image, empty, image,
                // after].
                if (i == info.size() - 1 && !TextUtils.isEmpty(editEnd)) {
                    EditItem editItem1 = new EditItem();
                    editItem1.setType(1);
                    editItem1.setContent(editEnd);
                    items.add(cP, editItem1);
                    cP++;
                } else {
                    EditItem editItem1 = new EditItem();
                    editItem1.setType(1);
                    editItem1.setContent("");
                    items.add(cP, editItem1);
                    cP++;
                }
            }

        } else {
            for (int i = 0; i < info.size(); i++) {
                items.add(info.get(i));
                EditItem editItem = new EditItem();
                editItem.setType(1);
                editItem.setContent("");
                items.add(editItem);
            }
        }

        // The adapter gets the whole list to rebind, and then the counts are recomputed.
        adapter.setItems(items);
        refreshState();
    }
    
    /*
    * 刷新事件
    * */
    private void refreshState() {


        // Recount pass: each non-empty text row adds its EmojiUtils.measureEmoji count (mode 1),
        // and each image row adds one image. Any non-empty text, image or link row makes the note
        // non-empty.
        int validNum = 0;
        int emojiAndTextNum = 0;
        boolean currentEmpty = true;
        for (int i = 0; i < items.size(); i++) {
            EditItem item = items.get(i);
            if (item.getType() == 1) {
                if (item.getContent() != null && !item.getContent().equals("")) {
                    currentEmpty = false;
                    emojiAndTextNum += EmojiUtils.measureEmoji(context, 1, item.getContent());
                }
            } else if (item.getType() == 2) {
                validNum++;
                currentEmpty = false;
            } else if (item.getType() == 3) {
                currentEmpty = false;
            }
        }
        // The image count is reported only when it differs from the last value sent.
        if (validNum != imageCount) {
            imageCount = validNum;
            if (listener != null) {
                listener.onImageCountChanged(validNum);
            }
        }

        // When the bound EditText trims to blank, 0 is reported even if other rows have text;
        // otherwise the total count over all text rows is reported.
        if (listener != null) {
            if (editText != null && editText.getText() != null) {
                String trim = editText.getText().toString().trim();
                String s = trim.toString();
                if (s.length() == 0) {
                    listener.onLengthChanged(s.length());
                } else {
                    listener.onLengthChanged(emojiAndTextNum);
                }
            } else {
                listener.onLengthChanged(emojiAndTextNum);
            }
        }

        // onValidityChanged takes true for invalid input, and emptiness is passed straight in, so
        // an empty note reports invalid.
        if (empty != currentEmpty) {
            empty = currentEmpty;
            if (listener != null) {
                listener.onValidityChanged(empty);
            }
        }


        // 超出限制
        if (!overLimit && emojiAndTextNum > maxContentLength) {
            overLimit = true;
            if (listener != null) {
                listener.onValidityChanged(true);
            }
        } else if (overLimit && emojiAndTextNum <= maxContentLength) { // 超出限制恢复之后取消超过
            overLimit = false;
            if (listener != null) {
                listener.onValidityChanged(empty);
            }

        }


        // The label reads count/limit, such as 501/500; when over the limit, only the count digits
        // are coloured red, which is 3 characters for 501.
        String lengthText = emojiAndTextNum + "/" + maxContentLength;

        if (emojiAndTextNum > maxContentLength) {
            SpannableString spannableString = new SpannableString(lengthText);
            ForegroundColorSpan  colorSpan      = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(colorSpan, 0, String.valueOf(emojiAndTextNum).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lengthTextView.setText(spannableString);
        } else {
            lengthTextView.setText(lengthText);
        }


    }


    /**
     * Inflates layout_note_editor into this view and wires up the RecyclerView, the adapter and
     * its callbacks. It then seeds items with one empty text row so there is always a row to type
     * into. Runs once, from the constructor.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void initView(Context context, boolean isHaveText) {
        this.context = context;
        View inflate = View.inflate(context, R.layout.layout_note_editor, this);
        editorLayout = inflate.findViewById(R.id.rl_editor);
        recyclerView = inflate.findViewById(R.id.id_edit_component);
        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch-up, the keyboard is forced open for the bound EditText unless a drag
                // hid it, and the hidden flag is reported; returning false lets the list still
                // handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (editText != null) {
                        if (!keyboardHidden) {
                            InputMethodManager imm =
                                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                        }
                        if (listener != null) {
                            listener.onKeyboardHiddenChanged(keyboardHidden);
                        }
                    }

                }
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the keyboard and records it, so the next touch-up does not
                // reopen it.
                if (newState ==  RecyclerView.SCROLL_STATE_DRAGGING){
                    keyboardHidden = true;
                    InputMethodManager imm =
                            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(recyclerView.getWindowToken(),0);

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // Adds 10dp of spacing between rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(CommonUtils.dipToPx(10.0F)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built with the attribute values read in the constructor.
        adapter = new NoteEditorAdapter(context, isHaveText, hint, needFocus, textSize);
        adapter.setItemActionListener(new NoteEditorAdapter.ItemActionListener() {
            @Override
            public void onDeleteItem(int position) {
                if (position == adapter.getItemCount() - 1) {
                    items.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    if (position > 0) {
                        String content = "";
                        if (items.get(position - 1).getType() == 1) {
                            content = items.get(position - 1).getContent() + "\n";
                        }
                        if (position < items.size() - 1) {
                            if (items.get(position + 1).getType() == 1) {
                                content = content + items.get(position + 1).getContent();
                            }
                        }
                        // Removal runs from the highest index down so the lower indices stay
                        // valid.
                        items.remove(position + 1);
                        items.remove(position);
                        items.remove(position - 1);
                        EditItem editItem = new EditItem();
                        editItem.setType(1);
                        editItem.setContent(content);
                        items.add(position - 1, editItem);
                        adapter.notifyDataSetChanged();
                    }
                }
                refreshState();
            }

            @Override
            public void onEditTextBind(int position, EditText editText1) {

                // Each newly bound text row becomes the target for insertions, backspace checks
                // and cursor restore, and its position becomes currentPosition.
                editText = editText1;
                editText.getText().toString();
                if (!editText.getText().toString().isEmpty()) {
                    refreshState();
                }
                currentPosition = position;

                // Each newly bound EditText gets the DEL key listener.
                bindKeyListener();

                if( autoFocus) {
                    editText.requestFocus();
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    // Focus is taken at once, but the keyboard is forced open 500 ms later through
                    // a Handler on the current thread's looper.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm =
                                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                        }
                    }, 500);
                }

                autoFocus = false;
            }

            @Override
            public void onRestoreSelection() {
                // The cursor is placed at cursorPosition only if it fits within the text, and 0
                // means the end. Example: inserting xy at offset 3 left cursorPosition at 5.
                if (editText != null && cursorPosition <= (editText.getText().toString().length())) {
                    if (cursorPosition == 0) {
                        editText.setSelection(editText.getText().toString().length());
                    }else {
                        editText.setSelection(cursorPosition);
                    }
                }
            }

            @Override
            public void onContentChanged() {
                refreshState();
            }
        });
        recyclerView.setAdapter(adapter);
        // items is created only if not already set, then gets the initial empty text row.
        if (items == null) {
            items = new ArrayList<>();
        }
        EditItem editItem = new EditItem();
        editItem.setType(1);
        editItem.setContent("");
        items.add(editItem);
        adapter.setItems(items);
        empty = true;
        overLimit = false;
        lengthTextView = findViewById(R.id.tv_content_len);
        // Initial label is 0 over the limit, followed by padding spaces.
        lengthTextView.setText( "0/" + maxContentLength + "          ");
        // When the counter is shown, the list is given an 80-pixel bottom margin through new
        // layout params.
        if (showLengthText){
            lengthTextView.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(recyclerView.getLayoutParams());
            layoutParams.setMargins( 0, 0,0, 80);
            recyclerView.setLayoutParams(layoutParams);
        }else {
            lengthTextView.setVisibility(GONE);
        }

    }

    /**
     * Returns the bound text with the string inserted at the selection start, using 0 when the
     * start is negative. It stores the offset just past the insert in cursorPosition, and the
     * EditText itself is left unchanged. Example: hello with cursor 2 and XY gives heXYllo, with
     * cursorPosition 4.
     */
    private String insertAtCursor(String emotionStr) {
        String oldStr = editText.getText().toString();
        int index = editText.getSelectionStart();
        int editEnd = (index < 0) ? 0 : index;
        StringBuilder stringBuilder = new StringBuilder(oldStr);
        stringBuilder.insert(editEnd, emotionStr);
        cursorPosition = editEnd + emotionStr.length();
        return stringBuilder.toString();
    }

    /**
     * Text of the bound EditText, or an empty string when none is bound.
     */
    public String getCurrentEditText() {
        String str = "";
        if (editText != null && editText.getText() != null) {
            str = editText.getText().toString();
        }
        return str;
    }

    /**
     * Returns the live list itself; changes made through it reach the screen only after the next
     * setItems or notify call.
     */
    public List<EditItem> getEditItem() {
        return items;
    }

    /**
     * Builds a JSON array from items. Non-empty text rows become contentType 1 with content;
     * images become 2 with height, width and url; links become 3 with a nested contentLink object.
     * Empty text rows are skipped, and an empty array yields an empty string rather than [].
     */
    public String getEditorContent() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            EditItem item = items.get(i);
            if (item.getType() == 1) {
                String text = item.getContent();
                Log.d("NoteEditor",  "text is " + text);
                if (text != null && text.length() > 0) {
                    // A failed put is logged and that row is left out of the array.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("contentType", "1");
                        object.put("content", text);
                        jsonArray.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else if (item.getType() == 2) {
                JSONObject object = new JSONObject();
                try {
                    object.put("contentType", "2");
                    object.put("imgHeight", item.getHeight());
                    object.put("imgWidth", item.getWidth());
                    // The image url comes from the row content when set, else from its url field;
                    // insertImages stores ImageBean.getUrl() in content.
                    if (TextUtils.isEmpty(item.getContent())) {
                        object.put("url", item.getUrl());
                    } else {
                        object.put("url", item.getContent());
                    }
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (item.getType() == 3) {
                JSONObject object = new JSONObject();
                try {
                    object.put("contentType", "3");
                    JSONObject jsonObject = new JSONObject();
                    ContentLink contentLink = item.getContentLink();
                    jsonObject.put("title", contentLink.getTitle());
                    jsonObject.put("url", contentLink.getUrl());
                    jsonObject.put("iconUrl", contentLink.getIconUrl());
                    jsonObject.put("headUrl", contentLink.getHeadUrl());
                    jsonObject.put("nickName", contentLink.getNickName());
                    jsonObject.put("postId", contentLink.getPostId());
                    jsonObject.put("isCustomTitle", contentLink.isCustomTitle());
                    object.put("contentLink", jsonObject);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        Log.d("NoteEditor",  "editor content is " + jsonArray.toString());
        if (jsonArray.length() > 0) {
            return jsonArray.toString();
        }
        return "";
    }


    /**
     * Puts the text into the current text row, at the cursor if an EditText is bound or appended
     * to the end otherwise. Each given row is then appended at the end of the list, not at the
     * cursor, with an empty text row after it.
     */
    public void insertItemsWithText(List<EditItem> info, String text) {

        // Reset first, so a row with no bound EditText leaves 0, which onRestoreSelection reads as
        // the end of the text.
        cursorPosition = 0;


        // Only the model row is written here; the EditText shows the new text when the adapter
        // rebinds that row.
        if (items.size() > 0) {
            if (editText != null) {
                String s = insertAtCursor(text);
                items.get(currentPosition).setContent(s);
            } else {
                items.get(currentPosition).setContent(items.get(currentPosition).getContent() + text);
            }

        }

        if (info != null && info.size() > 0) {
            for (int i = 0; i < info.size(); i++) {
                items.add(info.get(i));
                EditItem editItem = new EditItem();
                editItem.setType(1);
                editItem.setContent("");
                items.add(editItem);
            }
        }


        // When only text was inserted, only the current row is rebound; otherwise the whole list is
        // reset.
        if (ObjectUtils.isNotEmpty(text) && (info == null || info.isEmpty())) {
            adapter.notifyItemChanged(currentPosition);
        } else {
            adapter.setItems(items);
        }
        refreshState();

    }

    /**
     * Wraps a single image in a list for insertImages.
     */
    public void insertImage(ImageBean imageBean, String text) {
        List<ImageBean> imageBeans = new ArrayList<>();
        imageBeans.add(imageBean);
        insertImages(imageBeans, text);
    }

    /**
     * Builds one image row per ImageBean, with a file Uri from its path, its url as content, and
     * its width and height. With no text, the rows are split in at the cursor by insertItems; with
     * text, insertItemsWithText appends them at the end.
     */
    public void insertImages(List<ImageBean> imageBeans, String text) {
        List<EditItem> editItems = new ArrayList<>();
        for (int i = 0; i < imageBeans.size(); i++) {
            EditItem editItem = new EditItem();
            editItem.setUri(Uri.fromFile(new File(imageBeans.get(i).getPath())));
            editItem.setType(2);
            editItem.setContent(imageBeans.get(i).getUrl());


            editItem.setWidth(imageBeans.get(i).getWidth());
            editItem.setHeight(imageBeans.get(i).getHeight());

            editItems.add(editItem);
        }

        if (TextUtils.isEmpty(text)) {
            insertItems(editItems);
        } else {
            insertItemsWithText(editItems, text);
        }

    }


    /**
     * Wraps the link in a type 3 row and inserts it at the cursor the same way as an image.
     */
    public void insertLink(ContentLink contentLink) {
        List<EditItem> editItems = new ArrayList<>();
        EditItem editItem = new EditItem();
        editItem.setType(3);
        editItem.setContentLink(contentLink);
        editItems.add(editItem);
        insertItems(editItems);
    }

    /**
     * 删除
     */
    public void handleBackspace() {
        // Deletes by sending a DEL key down and up to the bound EditText. Before that, it runs a
        // check when the cursor is past 0: the character before it must be ], the text up to it
        // must contain _[, and EmojiUtils must find an emoji in the text. If so, emojiNum drops by
        // one and is reported. justDeleted is set for any cursor past 0, and exceptions are logged
        // and swallowed.
        try {
            if (null != editText) {
                int cursor = editText.getSelectionStart();
                if (cursor > 0) {
                    String content = editText.getText().toString();
                    if (content != null) {
                        String editStart = content.substring(0, cursor);
                        String editEnd = content.substring(cursor - 1, cursor);
                        if ((editEnd.equals("]"))) {
                            if (editStart.lastIndexOf("_[") != -1) {
                                if (EmojiUtils.containsEmoji(content)) {
                                    emojiNum = emojiNum - 1;
                                    if (listener != null) {
                                        listener.onEmojiCountChanged(emojiNum);
                                    }
                                }
                            }
                        }

                        justDeleted = true;
                    }
                }
            }
            KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
            editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
            editText.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 键盘删除键监听
     */
    public void bindKeyListener() {
        // Applies the same emoji count check on each DEL key down; returning false lets the
        // EditText still delete the character.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int cursor = editText.getSelectionStart();
                        if (cursor > 0) {
                            String content = editText.getText().toString();
                            if (content != null) {
                                String editStart = content.substring(0, cursor);
                                String editEnd = content.substring(cursor - 1, cursor);
                                if ((editEnd.equals("]"))) {
                                    if (editStart.lastIndexOf("_[") != -1) {
                                        if (EmojiUtils.containsEmoji(content)) {
                                            emojiNum = emojiNum - 1;
                                            if (listener != null) {
                                                listener.onEmojiCountChanged(emojiNum);
                                            }
                                        }


                                    }
                                }


                            }
                        }


                    }

                }
                return false;
            }
        });
    }

    /**
     * Reports the flag handleBackspace sets.
     */
    public boolean isJustDeleted() { return justDeleted; }

    /**
     * 重置动态
     */
    public void clearContent() {
        // Resets to a single empty text row and drops the bound EditText; resetPending makes the
        // next insertItems append rather than split.
        items.clear();
        editText = null;
        currentPosition = 0;
        EditItem editItem = new EditItem();
        editItem.setType(1);
        editItem.setContent("");
        items.add(editItem);
        adapter.setItems(items);
        resetPending = true;
    }

    /**
     * 编辑发生变化时触发
     */
    public interface ContentChangeListener {
        /**
         * 是否合法的动态输入
         */
        void onValidityChanged(boolean isInvalid);

        /**
         * 图片的数量
         */
        void onImageCountChanged(int imgCount);

        /**
         * Gets the running emoji count when a backspace check or truncation changes it, and on
         * registration.
         */
        void onEmojiCountChanged(int emojiCount);

        /**
         * Gets keyboardHidden on a touch-up over the list when an EditText is bound, and false on
         * registration.
         */
        void onKeyboardHiddenChanged(boolean keyboardHidden);


        /**
         * Gets the count from refreshState, or 0 when the bound text is blank.
         */
        void onLengthChanged(int length);
    }

    /**
     * Stores the listener and sends starting values at once: invalid, zero images, the current
     * emoji count and keyboard not hidden. The listener must not be null.
     */
    public void setContentChangeListener(ContentChangeListener listener) {
        this.listener = listener;
        this.listener.onValidityChanged(true);
        this.listener.onImageCountChanged(0);
        this.listener.onEmojiCountChanged(emojiNum);
        this.listener.onKeyboardHiddenChanged(false);
    }


    /**
     * Parses a JSON array of EditItem with Gson and adds the rows to items. An empty text row goes
     * between any two adjacent image or link rows and after a trailing one. Example: [image, link]
     * becomes [image, empty, link, empty]. Null or empty input returns with nothing changed.
     */
    public void setEditContent(String textContent) {

        Gson gson = new Gson();
        ArrayList<EditItem> editItems = gson.fromJson(textContent, new TypeToken<List<EditItem>>() {
        }.getType());
        if (editItems == null || editItems.isEmpty()) {
            return;
        }
        // Current rows are cleared only when the parsed content starts with text; otherwise the
        // parsed rows go after the existing ones, such as the initial empty row.
        if (editItems.get(0).getType() == 1) {
            items.clear();
        }

        // The size is read on each pass, so the loop also walks over rows it has just inserted.
        for (int i = 0; i < editItems.size(); i++) {
            if (i != editItems.size() - 1) {
                if ((editItems.get(i).getType() == 2 || editItems.get(i).getType() == 3) && (editItems.get(i + 1).getType() == 2 || editItems.get(i + 1).getType() == 3)) {
                    EditItem editItem = new EditItem();
                    editItem.setType(1);
                    editItem.setContent("");
                    editItems.add(i + 1, editItem);
                }
            }
        }
        items.addAll(editItems);
        if (editItems.get(editItems.size() - 1).getType() == 2 || editItems.get(editItems.size() - 1).getType() == 3) {
            EditItem editItem = new EditItem();
            editItem.setType(1);
            editItem.setContent("");
            items.add(items.size(), editItem);
        }
        adapter.setItems(items);
    }

    /**
     * Seeds the count that the backspace checks lower and truncation replaces.
     */
    public void setEmojiNum(int emojiNum) { this.emojiNum = emojiNum; }


    /**
     * 设置内容最大字数
     *
     * @param maxContentLength 最大数目
     */
    public void setMaxContentLen(int maxContentLength) { this.maxContentLength = maxContentLength; }

    /**
     * 设置字词数量界面显示
     */
    public void setNumVibilty(boolean isShow) {

        // Only the label visibility changes; the list margin set in initView stays as it is.
        if (isShow) {
            lengthTextView.setVisibility(VISIBLE);
        } else {
            lengthTextView.setVisibility(GONE);
        }


    }

    /**
     * 更新随机话题
     */
    public void setRandomList(List<CommentTipsBean> mList) {
        // Topic tips are passed to the adapter only when the list has entries; an empty list is
        // ignored.
        if (null != adapter) {
            if (mList.size() > 0) {
                adapter.setRandomList(mList);
            }
        }
    }

    /**
     * 界面滑动至最后
     */
    public void scrollToLastItem() {
        // Scrolls to the last row only when the bound row is not the first and sits three from the
        // end, such as currentPosition 2 in a list of 5.
        if (recyclerView != null) {
            if (currentPosition != 0 && currentPosition == items.size() - 3) {

                recyclerView.smoothScrollToPosition(Math.max(items.size() - 1, 0));
            }
        }
    }

    /**
     * Shows the cursor, focuses the bound EditText and forces the soft keyboard open; nothing
     * happens when none is bound.
     */
    public void requestEditFocus() {
        if (null != editText) {
            editText.setCursorVisible(true);
            editText.setFocusable(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 文字（不计表情）超过MAX_TEXT_LENGTH时截断
     */
    public void truncateToMaxLength() {
        // Text length excludes emoji: the character count minus EmojiUtils.measureEmoji in mode 2.
        // If the result passes 500, EmojiUtils.truncateWithEmoji cuts the text, the cursor moves
        // to the end, and emojiNum is recounted with mode 3 and reported. Example: 520 characters
        // with a measure of 10 leaves 510, which is over 500, so the text is cut.
        if (editText == null) {
            return;
        }
        String text = editText.getText().toString();
        final int realEmojNum = EmojiUtils.measureEmoji(context, 2, text);


        final int realTextNum = text.length() - realEmojNum;


        if (realTextNum <= MAX_TEXT_LENGTH) {
            return;
        }


        editText.setText(EmojiUtils.truncateWithEmoji(context, text, MAX_TEXT_LENGTH));
        editText.setSelection(editText.getText().toString().length());
        emojiNum = EmojiUtils.measureEmoji(context, 3, editText.getText().toString());
        if (listener != null) {
            listener.onEmojiCountChanged(emojiNum);
        }


    }

    /**
     * 文字（不计表情）超过MAX_SHORT_TEXT_LENGTH时截断
     */
    public void truncateToShortLength() {
        // The same emoji-excluding count and cut as truncateToMaxLength, but against 100. Example:
        // 105 characters with a measure of 0 is over 100, so the text is cut and emojiNum
        // recounted.
        if (editText == null) {
            return;
        }


        String text = editText.getText().toString();
        final int realEmojNum = EmojiUtils.measureEmoji(context, 2, text);


        final int realTextNum = text.length() - realEmojNum;


        if (realTextNum <= MAX_SHORT_TEXT_LENGTH) {
            return;
        }


        editText.setText(EmojiUtils.truncateWithEmoji(context, text, MAX_SHORT_TEXT_LENGTH));
        editText.setSelection(editText.getText().toString().length());
        emojiNum = EmojiUtils.measureEmoji(context, 3, editText.getText().toString());
        if (listener != null) {
            listener.onEmojiCountChanged(emojiNum);
        }



    }


}
