/*
 * Runs a one-to-one chat screen bound to ChatViewModel. initData reads the other user's id and
 * profile from the intent extras. It then wires the text input, emoji keyboard, resend dialog and
 * refresh layout, clears this conversation's unread count and shows the cached mute banner.
 * initViewObservable turns view-model events into scrolling, navigation, input locking, image
 * picking and copy popups. The emoji panel and the soft keyboard share one slot, and the
 * view-model flags isTogglingEmojiPanel and isKeyboardShown are read and written by the keyboard
 * callbacks, the toggle observer and dispatchTouchEvent. The close event, the back key and an
 * unrecognised ui_mode all leave through finishPage.
 */
package com.misaza.libraryim.chat.ui.activity;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.MuteUserResponse;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.entity.UploadImageBean;
import com.misaza.libraryim.chat.http.chat.ChatViewModelFactory;
import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;
import com.misaza.libraryim.databinding.ActivityChatBinding;
import com.misaza.libraryim.BR;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastHelper;
import unnamed.MessageInboxUpdater;
import unnamed.ImageSelectListener;
import unnamed.ResendDialog;
import unnamed.EventBus;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import unnamed.MessageInboxQuery;
import unnamed.DatabaseManager;

public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {

    /**
     * Created once in initData and reused; its resend callback passes the failed message's local
     * id to the view model.
     */
    private ResendDialog imResendDialog;
    /**
     * Read from the extras; when true and the peer is not blocked at exit, finishPage posts
     * removeUserShiled on the event bus.
     */
    private boolean fromSettingMsgShiled;
    /**
     * Limit measured with EmojiUtils.measureEmoji rather than by raw char count; both the text
     * watcher and the emoji insert path enforce it.
     */
    private static final int contentMaxLen = 200;
    /**
     * Taken from the "userId" extra and left null when the intent has no extras, yet
     * updateUnReadMsg and the chat settings intent still use it.
     */
    private String mOtherUserId;

    /**
     * Both callbacks run their work on the main thread 100 ms later. isTogglingEmojiPanel acts as a
     * one-shot flag: when it is set, the next show or hide only clears it and leaves the panel and
     * isKeyboardShown untouched.
     */
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardHide(int height) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The toggle gets the keyboard icon before the flag check, so the icon changes
                    // even when the hide came from opening the emoji panel.
                    binding.emojiToggle.setBackground(ContextCompat.getDrawable(ChatActivity.this, R.drawable.home_post_comment_icon_keyboard));
                    if (viewModel.isTogglingEmojiPanel) {
                        viewModel.isTogglingEmojiPanel = false;
                    } else {
                        viewModel.isKeyboardShown = false;
                        // A plain keyboard dismissal also collapses the shared slot, so no empty
                        // gap stays under the input.
                        binding.emojiPanel.setVisibility(View.GONE);
                    }
                }
            }, 100);
        }

        @Override
        public void keyBoardShow(int height) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.emojiToggle.setBackground(ContextCompat.getDrawable(ChatActivity.this, R.drawable.home_post_comment_icon_emoji));
                    ViewGroup.LayoutParams params = binding.emojiPanel.getLayoutParams();
                    // The panel takes the keyboard's reported height, so switching between panel
                    // and keyboard keeps the input bar in the same place; for example, a 900 px
                    // keyboard makes the panel 900 px tall.
                    if (height != params.height) {
                        params.height = height;
                    }
                    binding.emojiPanel.setLayoutParams(params);
                    if (viewModel.isTogglingEmojiPanel) {
                        viewModel.isTogglingEmojiPanel = false;
                    } else {
                        viewModel.isKeyboardShown = true;
                        binding.emojiPanel.setVisibility(View.VISIBLE);
                        // Keeps the newest message in view above the raised keyboard.
                        binding.messageList.scrollToPosition(viewModel.messages.size() - 1);
                    }
                }
            }, 100);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }

    @Override
    public ChatViewModel initViewModel() {
        ChatViewModelFactory factory = ChatViewModelFactory.getInstance(getApplication());
        // Built through the shared factory and scoped to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this, factory).get(ChatViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        disableKeyboardControl();

        ViewGroup.LayoutParams params = binding.emojiPanel.getLayoutParams();
        // The cached height is in dp and is converted to px, with 328 dp as the fallback; at
        // density 3, 328 dp becomes 984 px.
        int tempint = CommonUtils.dipToPx(
                CacheStore.getInstance().getInt(
                        "soft_keyboard_height",
                        328
                )
        );
        params.height = tempint;
        binding.emojiPanel.setLayoutParams(params);

        imResendDialog = new ResendDialog(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras, no conversation is initialised.
        if (bundle != null) {
            mOtherUserId = bundle.getString("userId");
            fromSettingMsgShiled = bundle.getBoolean("fromSettingMsgShiled", false);
            viewModel.initConversation(
                    mOtherUserId,
                    bundle.getString("head"),
                    bundle.getString("nick"),
                    bundle.getString("headFrame"),
                    bundle.getString("headWidget")
            );
        }

        // With no item animator, inserted or changed messages are redrawn without animation.
        binding.messageList.setItemAnimator(null);

        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 处理文字

                int currentIndex = EmojiUtils.measureEmoji(ChatActivity.this, 1, s.toString());

                try {

                    //如果超过最大值
                    if (currentIndex > contentMaxLen) {

                        // Cuts as many chars from the end as the measure exceeds the limit. With
                        // s.length() 210 and a measure of 205, it keeps the first 210 - 205 + 200
                        // = 205 chars and puts the cursor there. setText re-enters this watcher
                        // with the shorter text.
                        binding.inputEditText.setText(s.subSequence(0, s.length() - currentIndex + contentMaxLen));
                        binding.inputEditText.setSelection(s.length() - currentIndex + contentMaxLen);

                    } else {// 不足时

                        //光标前的内容已达上限时截断到光标处
                        int oldIndex = EmojiUtils.measureEmoji(ChatActivity.this, 1, s.toString().substring(0, start));

                        if (oldIndex >= contentMaxLen) {
                            binding.inputEditText.setText(s.subSequence(0, start));
                            binding.inputEditText.setSelection(start);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The more and send buttons swap places, and send is shown only while the field
                // has text.
                binding.moreButton.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                binding.sendButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        binding.inputEditText.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A taller input, such as one that wrapped to a new line, moves its bottom edge down;
            // the list then scrolls back to the newest message.
            if (bottom > oldBottom)
            {
                binding.messageList.scrollToPosition(viewModel.messages.size() - 1);
            }
        });

        // cancel does nothing, so dismissing the dialog leaves the failed message as it is.
        imResendDialog.setListener(new ResendDialog.ResendListener() {
            @Override
            public void onResend(String localMsgId) {
                viewModel.onResendMessage(localMsgId);
            }

            @Override
            public void cancel() {

            }
        });

        initEmojiTab();
        initSetSoftKeyBoardShowAndHidden();

        // Clears any click listener on the voice button, so tapping it does nothing.
        binding.voiceButton.setOnClickListener(null);
        // Pull-to-refresh is on and load-more is off; the hasMoreEvent observer stops the spinner.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);

        // Must run after mOtherUserId has been set from the extras, since it looks the inbox up by
        // that id.
        updateUnReadMsg();

        setMuteState();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        String uiExtra = CacheStore.getInstance().getString("ui_mode");
        // Any configuration change closes the page unless the cached ui_mode is exactly "light" or
        // "dark".
        if (!(uiExtra.equals("light") || uiExtra.equals("dark"))) {
            finishPage();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each new batch of unread messages is handed back to the view model to render.
        viewModel.unreadMessages.observe(this, list -> viewModel.showMessages(list));

        viewModel.scrollToPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer it) {
                // -1 is treated apart from real positions: the list is nudged 250 px upward
                // instead of jumping to an item.
                if (it == -1) {
                    binding.messageList.scrollBy(0, -250);
                } else {
                    binding.messageList.scrollToPosition(it);
                }
            }
        });



        viewModel.openChatSetEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void noMsg) {
                // Passes the peer id, the top server message id and the profile fields on to the
                // settings page.
                Intent intent = new Intent(ChatActivity.this, ChatSetActivity.class);
                intent.putExtra("otherUserId", mOtherUserId);
                intent.putExtra("serverMid", viewModel.topServerMsgId);
                intent.putExtra("headUrl", viewModel.headUrl.get());
                intent.putExtra("nickName", viewModel.nickName.get());
                intent.putExtra("headFrame", viewModel.headFrame);
                intent.putExtra("headWidget", viewModel.headWidget);

                startActivity(intent);
            }
        });

        viewModel.blockStatusEvent.observe(this, new Observer<Pair<Integer, Boolean>>() {
            @Override
            public void onChanged(Pair<Integer, Boolean> pair) {
                Log.i("quill", "onChanged: " + GsonUtils.toJson(pair));
                // pair.second alone decides whether input is allowed; pair.first only chooses the
                // hint text when it is not.
                boolean isClickEnable = pair.second;

                if (isClickEnable) {
                    //可以输入
                    binding.muteHintText.setVisibility(View.GONE);
                    binding.inputContainer.setBackground(ResourcesCompat.getDrawable(
                            ChatActivity.this.getResources(),
                            R.drawable.shape_rectangle_gray07_line_12, null)
                    );
                    binding.inputEditText.setEnabled(true);
                    binding.moreButton.setEnabled(true);
                    binding.inputEditText.setHint(getString(R.string.str_post_content_hint));
                    binding.emojiToggle.setEnabled(true);

                } else {

                    //禁言或屏蔽
                    binding.muteHintText.setVisibility(View.VISIBLE);
                    binding.inputContainer.setBackground(ResourcesCompat.getDrawable(
                            ChatActivity.this.getResources(),
                            R.drawable.shape_rectangle_gray06_12, null)
                    );
                    binding.inputEditText.setEnabled(false);
                    // Clearing the text fires afterTextChanged, which hides send and shows the
                    // more button, now disabled.
                    binding.inputEditText.setText(null);
                    // pair.first == 1 selects the blocked hint; any other value selects the mute
                    // hint.
                    binding.muteHintText.setText(ChatActivity.this.getResources().getString(pair.first == 1 ? R.string.shiled_hint_text : R.string.str_mute_hint));
                    binding.moreButton.setEnabled(false);
                    binding.emojiToggle.setEnabled(false);
                }

            }
        });

        viewModel.closePageEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finishPage();
            }
        });

        viewModel.pickImagesEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Opens the picker with a cap of 9 images.
                selectImgNum(9);
            }
        });

        viewModel.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasNext) {
                // Both loaders are stopped whatever hasNext says, and load-more stays disabled.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

            }
        });

        viewModel.showResendDialogEvent.observe(this, id-> imResendDialog.show(id));
        // Each event installs a fresh long-click listener on the given text view, replacing any
        // earlier one on that view.
        viewModel.longClickTextEvent.observe(this, new Observer<TextView>() {
            @Override
            public void onChanged(TextView textView) {
                XPopup.Builder builder = new XPopup.Builder(ChatActivity.this)
                        .watchView(textView);

                textView.setOnLongClickListener(v-> {
                     XPopup.fixLongClick(v);
                     builder
                             .asAttachList(new String[]{AppContextHolder.getContext().getString(R.string.str_copy)}, null,
                                     (position, text) -> {
                                         ClipboardManager clip = (ClipboardManager) AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                         // Reads the view's text when Copy is chosen, not when the
                                         // listener was set; a failure only skips the success
                                         // toast.
                                         String mCopy = textView.getText().toString();
                                         try {
                                             clip.setText(mCopy);
                                             ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.copy_success));
                                         } catch (Exception e) {

                                         }
                                     }).show();
                            return true;
                         });
            }
        });
    }

    private void receiveSelectedImages(List<ImageDataBean> imagePaths) {
        // Builds parallel path and uri lists with matching indices, because handImage pairs them
        // by index.
        List<String>  newList = new ArrayList<>();
        List<Uri>  uriList = new ArrayList<>();

        for (ImageDataBean s : imagePaths) {
            newList.add(s.getImagePath());
            uriList.add(s.getImageUri());
        }

        //处理获取的图片
        if (uriList.size() > 0) {
            // The upload starts 200 ms later on a handler for the current thread's looper; an
            // empty selection starts nothing.
            new Handler().postDelayed(() -> {
                handImage(uriList, newList);
            }, 200);
        }
    }

    /**
     * Skips the block check on the first resume, so it runs only when the user comes back to this
     * screen.
     */
    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();

        if(isFirst){
        }else {
            viewModel.checkBlockStatus();
        }

        isFirst = false;
    }

    private void selectImgNum(int maxNum) {
        // Every picker callback except onImagesSelected forwards its list, so adding, removing or
        // focusing images each passes the list it carries on to upload.
        ImagePicker.getInstance().showWholeImagePicker(ChatActivity.this, maxNum, new ImageSelectListener() {
            @Override
            public void onImagesAdded(List<ImageDataBean> imagePaths, boolean isAdd) {
                receiveSelectedImages(imagePaths);
            }

            @Override
            public void onImagesRemoved(List<ImageDataBean> imagePaths) {
                receiveSelectedImages(imagePaths);
            }

            @Override
            public void onImagesFocused(List<ImageDataBean> imagePaths, boolean isFocused) {
                receiveSelectedImages(imagePaths);
            }

            @Override
            public void onImagesSelected(List<ImageDataBean> imagePaths) {

            }
        });
    }


    /**
     *  解析图片的本地路径并上传
     */
    private void handImage(List<Uri> uriList, List<String>  newList){
        List<UploadImageBean>  list = new ArrayList<>();

        // Produces one UploadImageBean per uri, holding the picker path from the same index beside
        // the resolved path. The path stays null when no branch matches, for example for a
        // document uri from another provider.
        for (int i = 0; i < uriList.size(); i++) {
            String path = null;
            Uri uri = uriList.get(i);

            if (DocumentsContract.isDocumentUri(this, uri)) {
                //如果是document类型的Uri,则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids take the form "image:1234"; the part after the colon is
                    // the row id used in the _ID selection.
                    String id = docId.split(":")[1];//解析出数字格式化的id

                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    path = FileUtil.getDataColumnPath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Only a numeric download document id is parsed as a long; a prefixed id
                    // ("raw:", "msf:") is resolved from the uri itself.
                    if (docId.matches("\\d+")) {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        path = FileUtil.getDataColumnPath(this, contentUri, null);
                    } else {
                        path = FileUtil.getFilePathFromUri(this, uri);
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的Uri
                path = FileUtil.getFilePathFromUri(this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //如果是file类型的Uri,直接获取图片对应的路径
                path = uri.getPath();
            }

            // newList.get(i) relies on newList having the same length and order as uriList.
            list.add(new UploadImageBean(newList.get(i), path));
        }
        viewModel.uploadImages(list);
    }




    private void initEmojiTab() {
        // Inserts picked emoji at the cursor, turns delete into a backspace key press, and sends
        // through the view model's block check.
        binding.emojiKeyboard.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiBean emojiBean) {
                String emojiCodeStr = emojiBean.getEmojiBean().getEmojiName();
                // Names that containsEmoji rejects are ignored.
                if (EmojiUtils.containsEmoji(emojiCodeStr)) {
                    String text = binding.inputEditText.getText().toString();
                    // getSelectionStart returns -1 when the field has no selection, so it is
                    // clamped to 0 and the emoji goes at the start.
                    int start = Math.max(binding.inputEditText.getSelectionStart(), 0);
                    StringBuilder sb = new StringBuilder(text);

                    int currentIndex = EmojiUtils.measureEmoji(ChatActivity.this, 1, sb.toString());
                    // Insertion stops once the current text already reaches the limit. A text that
                    // measures 199 still takes one more emoji, which the text watcher may then
                    // trim.
                    if (currentIndex >= contentMaxLen) return;

                    sb.insert(start, emojiCodeStr);
                    // The whole text is rebuilt as an emoji spannable and replaces the field's
                    // content, which also runs the text watcher.
                    SpannableStringBuilder stringBuilder = EmojiUtils.buildEmojiSpannable(DatabaseManager.getInstance().getContext(), sb.toString(), true);
                    binding.inputEditText.setText(stringBuilder);
                    // The cursor moves past the inserted name, clamped to the final length in case
                    // the watcher shortened the text.
                    binding.inputEditText.setSelection(Math.min(start + emojiCodeStr.length(), binding.inputEditText.getText().length()));
                }
            }

            @Override
            public void delete() {
                // A DEL down and up pair reuses the EditText's own backspace handling instead of
                // editing the text here.
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                binding.inputEditText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                binding.inputEditText.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
            }

            @Override
            public void send() {
                // Sending from the emoji keyboard goes through the view model's block check with
                // code 2.
                viewModel.checkBlockThenRun(2);
            }
        });
    }

    private void initSetSoftKeyBoardShowAndHidden() {
        // Registers the keyboard callbacks first; the observer below drives the switch between the
        // panel and the keyboard.
        SoftKeyBoardListener.setListener(this, mSoftKeyBoardListener);


        viewModel.toggleEmojiPanelEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpenTab) {

                // The shared slot is made visible in both cases, so the input stays above
                // whichever of panel or keyboard comes next.
                binding.emojiPanel.setVisibility(View.VISIBLE);

                if( isOpenTab){
                    //隐藏键盘并打开 Tab
                    binding.toolbarLayout.setVisibility(View.GONE);
                    binding.emojiKeyboard.setVisibility(View.VISIBLE);

                    binding.emojiToggle.setBackground(ContextCompat.getDrawable(ChatActivity.this, R.drawable.home_post_comment_icon_keyboard));

                    // Focus moves to the input first, so getCurrentFocus returns a view whose
                    // window token can hide the keyboard. That hide later fires keyBoardHide,
                    // which keeps the panel only if isTogglingEmojiPanel is set by then.
                    binding.inputEditText.requestFocus();
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }else{
                    //页面切换到键盘
                    binding.emojiToggle.setBackground(ContextCompat.getDrawable(ChatActivity.this, R.drawable.home_post_comment_icon_emoji));

                    View view = getCurrentFocus();
                    if (view!=null){
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                        // The toolbar is shown again only when there is a focused view to show the
                        // keyboard for.
                        binding.toolbarLayout.setVisibility(View.VISIBLE);
                    }
                }

                binding.messageList.scrollToPosition(viewModel.messages.size() - 1);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Only the down event of each gesture is checked; the event is still dispatched
            // normally afterwards.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                // A touch at or above the top of the focused input closes the panel and hides the
                // keyboard. Both flags are reset, so the delayed keyBoardHide callback treats this
                // as a plain dismissal.
                if (isShouldHideEmoji(view, event)) {
                    viewModel.isTogglingEmojiPanel = false;
                    viewModel.isKeyboardShown = false;
                    binding.emojiPanel.setVisibility(View.GONE);

                    if (view.getWindowToken() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean isShouldHideEmoji(View v, MotionEvent event) {
        // Compares window coordinates. If the input's top is at y 1500, a touch at y 800 returns
        // true and a touch at y 1600 returns false. A null focus or a focus that is not an
        // EditText returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            return !(event.getY() > top);
        }
        return false;
    }


    //退出页面
    private void finishPage() {
        // removeUserShiled is posted only when the page was opened with the settings flag and the
        // peer is not blocked at exit.
        if (fromSettingMsgShiled && !viewModel.isBlocked) {
            EventBus.getDefault().send(true, "removeUserShiled");
        }
        // Result code 3000 is set on every close that goes through this method.
        setResult(3000);
        finish();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the back key closes through finishPage, and the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 设置个人禁言状态
     */
    private void setMuteState() {
        try {
            // The cached mute JSON is parsed on each call; a missing or malformed value throws and
            // is ignored, leaving the banner as laid out.
            String cacheMute = CacheStore.getInstance().getString(Constants.USER_MUTE_STATE);
            MuteUserResponse _user = GsonUtils.fromJson(cacheMute, MuteUserResponse.class);

            if (_user.getIsBanPrivateLetter() == 1)
                binding.muteBanner.setVisibility(View.VISIBLE);

        } catch (Exception ignored) {
        }
        // The click listener is attached even when the banner stays hidden.
        binding.muteBanner.setOnClickListener(new MuteCheckClickListener(this));
    }

    /**
     * 更新本地缓存未读消息
     */
    private void updateUnReadMsg() {
        // Looks up the inbox row for the current user and this peer; when there is no row, nothing
        // changes.
        MessageInboxEntity inboxEntity = MessageInboxQuery.findInbox(
                DatabaseManager.getInstance().getCurrentUserId(),
                mOtherUserId);
        if (inboxEntity != null) {
            int unReadCount = inboxEntity.getUnReadCount();
            // The count is zeroed before saving, while the old value is passed along; 5 unread
            // gives an entity with 0 and a value of 5 for the updater.
            inboxEntity.setUnReadCount(0);
            MessageInboxUpdater.update(inboxEntity, true, unReadCount, true);
        }
    }

}
