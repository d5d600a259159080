/*
 * Shows the replies under one post comment and a compose panel for answering them, with a rich
 * editor, an emoji keyboard and an image picker. initData reads ids and counts from the intent
 * extras, picks the start page, asks the view model for the reply list and wires the editor, emoji
 * and keyboard listeners. The rest is driven by view model events observed in initViewObservable,
 * each toggling panels, editor size or paging fields on the view model. Picked images go from the
 * picker to receiveSelectedImages, then handImage, then viewModel.uploadImages, and come back
 * through uploadedImagesEvent to be inserted into the editor. The fields selectEmoji,
 * emojiStillDisplay, isBigEditor, uploadSumImg and emojiNum are shared by click handlers, the
 * keyboard listener and the observers, so a change in one place alters the others.
 */
package com.misaza.time.home.ui.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.editor.NoteEditor;
import com.misaza.entity.ImageBean;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.entity.CommentTipsBean;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.view.PostManagerDialog;
import com.misaza.time.databinding.ActivityReplyListBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.viewmodel.ReplyListViewModel;
import com.misaza.time.trend.entity.UploadImageBean;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import unnamed.ToastHelper;
import unnamed.ImageSelectListener;
import unnamed.EventBus;
import unnamed.PostManagerCallback;
import unnamed.CacheStore;
import unnamed.AppContextHolder;

public class ReplyListActivity extends BaseActivity<ActivityReplyListBinding, ReplyListViewModel> {

    private Long postId;
    /**
     * Count of images in the editor, kept in step by onImageCountChanged and reset to 0 after a
     * send; openPic uses it to work out how many more may be picked.
     */
    int uploadSumImg = 0;
    /**
     * Reply mode from replyModeEvent; while it is -1 the replyToEvent observer does nothing, so
     * the compose panel cannot open before a mode arrives.
     */
    int isBottomClick = -1;
    /**
     * Number of emoji in the editor, capped at 10 by the emojiEvent observer and mirrored into the
     * editor with setEmojiNum.
     */
    public int emojiNum = 0;
    /**
     * Set once this screen has opened PostDetailActivity after a successful dismiss; onResume then
     * checks it before sending the showLookAllReply event.
     */
    private boolean fromMsgLikeAndReply;
    private int numCount;
    /**
     * True while the editor is expanded to 300 dp; the keyboard and emoji handlers then resize
     * postContent instead of the emoji panel.
     */
    private boolean isBigEditor = false;


    /**
     * Which way the emoji button toggles next: true shows the emoji panel and hides the system
     * keyboard, false brings the system keyboard back. The click handler flips it, and the
     * keyboard listener forces it to true on show and false on hide.
     */
    public boolean selectEmoji = true;
    /**
     * Set by the emoji button so the keyboard show or hide callback that follows the tap clears it
     * once and skips its own panel handling.
     */
    public boolean emojiStillDisplay = false;//emoji软键盘是否为显示状态
    /**
     * Last position that triggered a load-more, so repeated scroll callbacks on the same position
     * do not request the same page twice.
     */
    int saveScrollPosition = -1;
    /**
     * Most images one reply may carry; openPic passes the remainder to the picker.
     */
    private static final int replyImageMaxCount = 5;
    private PostManagerDialog mPostManagerDialog;

    /**
     * Enables or disables the send button and sets matching text and background colours, so the
     * look always agrees with the enabled state.
     */
    private void bigSendButtonState(boolean launch) {
        binding.dialogCommentButton.setEnabled(launch);
        binding.dialogCommentButton.setTextColor(ResourcesCompat.getColor(getResources(), launch ? R.color.pop_bg : R.color.gray04, null));
        binding.dialogCommentButton.getDelegate().setBackgroundColor(ResourcesCompat.getColor(getResources(), launch ? R.color.btn_h_bg : R.color.gray06, null));
    }

    @Override
    public void initData() {
        // The emoji panel starts at the cached keyboard height (328 dp if none was stored), so
        // switching between it and the system keyboard keeps the layout height steady.
        super.initData();
        ViewGroup.LayoutParams layoutParams = binding.clEmojiKeyboard.getLayoutParams();
        layoutParams.height = CommonUtils.dipToPx(CacheStore.getInstance().getInt("soft_keyboard_height", 328));
        binding.clEmojiKeyboard.setLayoutParams(layoutParams);
        mActivity = this;
        binding.smartRefreshLayout.setEnableRefresh(false);
        // Bundle.getLong returns 0 for a missing key, so a missing reply id reads as 0 and the
        // paging setup below is skipped.
        Bundle b = getIntent().getExtras();
        postId = b.getLong("postId");
        Long postCommentId = b.getLong("postCommentId");
        Long postCommentIdReplyId = b.getLong("postCommentReplyId");
        boolean isLocked = b.getBoolean("isLocked");
        numCount = b.getInt("numCount");
        // When opened for a given reply, paging starts at the last page of 20 so the target reply
        // is loaded first and earlier pages are fetched upward with topLoadEnabled.
        if (postCommentIdReplyId != null && postCommentIdReplyId != 0) {
            if (numCount > 20) {
                viewModel.topLoadEnabled = true;
                // start at the last page, 20 replies per page
                int i = numCount / 20;
                // Math.round(i + 0.5) rounds the .5 up, so count is always i + 1. For numCount 45:
                // i = 2, count = 3, 45 % 20 = 5, so pageIndex = 3. For numCount 40: count = 3, but
                // 40 % 20 == 0, so pageIndex = 2.
                int count = (int) Math.round(i + 0.5);
                if (numCount % 20 == 0) {
                    viewModel.pageIndex = count - 1;
                } else {
                    viewModel.pageIndex = count;
                }
            } else {
                viewModel.topLoadEnabled = false;
                viewModel.pageIndex = 1;
            }
        }
        // The context must be set before loadReplyList so the request uses these ids and the page
        // chosen above.
        viewModel.setReplyContext(postCommentId, postId, postCommentIdReplyId, numCount, isLocked);
        viewModel.loadReplyList();


        WindowManager wm = getWindow().getWindowManager();
        Display display = wm.getDefaultDisplay();
        // Stretches the window to the full display width.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        getWindow().setAttributes(p);
        binding.postContent.setContentChangeListener(new NoteEditor.ContentChangeListener() {
            @Override
            public void onLengthChanged(int length) {
                // Over 100 characters the button is disabled, the text is cut back and a toast is
                // shown. At 0 characters the button stays enabled only while an image is attached,
                // so an image-only reply can still be sent.
                if (length > 0) {
                    if (length > 100) {
                        bigSendButtonState(false);
                        binding.postContent.truncateToShortLength();
                        ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.comment_max_text_100));
                    } else {
                        bigSendButtonState(true);
                    }
                } else {
                    bigSendButtonState(uploadSumImg > 0);

                }
            }

            @Override
            public void onEmojiCountChanged(int count) {
                emojiNum = count;
                // Only counts from 1 to 9 clear the over-limit flag and pass the current text on;
                // 0 and 10 or more leave the view model's flag as it was.
                if (count > 0 && count < 10) {
                    viewModel.setOverEmoji(false);
                    String content = binding.postContent.getCurrentEditText();
                    viewModel.onEmojiSelected("", content, true);
                }
            }

            @Override
            public void onKeyboardHiddenChanged(boolean isHidden) {

            }

            @Override
            public void onImageCountChanged(int count) {
                uploadSumImg = count;
            }


            @Override
            public void onValidityChanged(boolean isValid) {

            }
        });


        initEmojiTab();
        initSetSoftKeyBoardShowAndHidden();
        binding.llEditPage.setOnClickListener(null);
        viewModel.loadTips();
        // One dialog is built here and reused by the moreActionEvent observer. On delete, the
        // user's own content uses deleteComment and anyone else's uses deleteCommentWithReason
        // with the chosen reason.
        mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(ReplyListActivity.this).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(new PostManagerDialog(ReplyListActivity.this, new PostManagerCallback() {
            @Override
            public void onDelete(boolean isMy, String deleteReason, Integer deleteReasonInt) {
                if (isMy) {
                    viewModel.deleteComment();
                } else {
                    viewModel.deleteCommentWithReason(deleteReason, deleteReasonInt);
                }
            }
        }));
        binding.ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the panel switch because hiding or showing the system keyboard fires
                // mSoftKeyBoardListener, which would otherwise undo this toggle.
                emojiStillDisplay = true;
                binding.clEmojiKeyboard.setVisibility(View.VISIBLE);

                if (selectEmoji) {
                    binding.alphaEmojiView.setVisibility(View.GONE);
                    binding.rlEmoji.setVisibility(View.VISIBLE);
                    binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_keyboard);
                    View view = getCurrentFocus();
                    if (view != null) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    }

                } else {
                    binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_emoji);
                    // In the big editor the text box is set back to 300 dp before the keyboard
                    // returns, because keyBoardHide grew it by the keyboard height.
                    if (isBigEditor) {
                        ViewGroup.LayoutParams layoutParams = binding.postContent.getLayoutParams();
                        layoutParams.height = CommonUtils.dipToPx(300);
                        binding.postContent.setLayoutParams(layoutParams);
                    }
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Focus must already be on a view; with no focused view the keyboard is
                        // not requested and the alpha overlay stays as it was.
                        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                        binding.alphaEmojiView.setVisibility(View.VISIBLE);
                    }
                }
                selectEmoji = !selectEmoji;
            }
        });


        binding.postRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (viewModel == null) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.postRecyclerview.getLayoutManager();
                if (linearLayoutManager != null) {
                    // Loads the next page when the last fully visible row is 10 from the end or
                    // the very last row, and only while the server reported hasNext == 1. With 30
                    // items this fires at position 20 or 29; saveScrollPosition stops a second
                    // load for the same position.
                    int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (viewModel.replyListResponse != null && viewModel.replyListResponse.hasNext != null && viewModel.replyListResponse.hasNext == 1) {
                        if (lastVisibleItemPosition != saveScrollPosition && (lastVisibleItemPosition == viewModel.items.size() - 10 || lastVisibleItemPosition == viewModel.items.size() - 1)) {
                            // Marks the request as an append so the view model adds the new page
                            // rather than replacing the list.
                            viewModel.loadType = "load";
                            viewModel.pageIndex = viewModel.pageIndex + 1;
                            saveScrollPosition = lastVisibleItemPosition;
                            viewModel.loadReplyList();
                        }
                    }
                }
            }
        });
    }

    private void initEmojiTab() {
        //emoji键盘
        binding.rlEmoji.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void delete() {
                binding.postContent.handleBackspace();
                String content = binding.postContent.getCurrentEditText();
                viewModel.onEmojiSelected("", content, true);
            }

            @Override
            public void emojiUpdateText(EmojiBean emojiBean) {
                viewModel.onEmojiSelected(emojiBean.getEmojiBean().getEmojiName(), "", false);
            }
        });

    }


    @SuppressLint("ClickableViewAccessibility")
    private void initSetSoftKeyBoardShowAndHidden() {
        // The listener reports system keyboard show and hide with its height, which
        // mSoftKeyBoardListener uses to size the emoji panel or the big editor.
        SoftKeyBoardListener.setListener(ReplyListActivity.this, mSoftKeyBoardListener);

        SoftKeyBoardListener.isSaveSoftKeyboardHeight = false;
        // Does the same panel switch as the emoji button but is driven by the view model. Unlike
        // the click handler it does not flip selectEmoji or set emojiStillDisplay, and it uses
        // SHOW_IMPLICIT.
        viewModel.events.hideEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.clEmojiKeyboard.setVisibility(View.VISIBLE);
                if (aBoolean) {
                    binding.alphaEmojiView.setVisibility(View.GONE);
                    binding.rlEmoji.setVisibility(View.VISIBLE);
                    binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_keyboard);
                    binding.postContent.requestFocus();
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_emoji);
                    if (isBigEditor) {
                        ViewGroup.LayoutParams layoutParams = binding.postContent.getLayoutParams();
                        layoutParams.height = CommonUtils.dipToPx(300);
                        binding.postContent.setLayoutParams(layoutParams);
                    }
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                        binding.alphaEmojiView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Throws NullPointerException with the given message until initData has stored this instance
     * in mActivity.
     */
    public static Activity getActivity() {
        Objects.requireNonNull(mActivity, "should be initialized in PostDetailActivity");
        return mActivity;
    }

    /**
     * Static reference to the latest instance, set in initData and returned by getActivity.
     */
    private static ReplyListActivity mActivity;

    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(final int height) {
            // Runs 100 ms later so the layout has settled after the keyboard change. If the emoji
            // button started this change, the flag is only cleared; otherwise the emoji icon is
            // restored, selectEmoji becomes true, and either the big editor is kept at 300 dp or
            // the emoji panel takes the reported keyboard height.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (emojiStillDisplay) {
                        emojiStillDisplay = false;
                    } else {
                        binding.ivEmoji.setImageResource(R.drawable.home_post_comment_icon_emoji);
                        selectEmoji = true;
                        if (isBigEditor) {
                            ViewGroup.LayoutParams layoutParams = binding.postContent.getLayoutParams();
                            layoutParams.height = CommonUtils.dipToPx(300);
                            binding.postContent.setLayoutParams(layoutParams);
                            binding.postContent.setVisibility(View.VISIBLE);
                        } else {
                            ViewGroup.LayoutParams layoutParams = binding.clEmojiKeyboard.getLayoutParams();
                            layoutParams.height = height;
                            binding.clEmojiKeyboard.setLayoutParams(layoutParams);
                        }
                        binding.clEmojiKeyboard.setVisibility(View.VISIBLE);

                    }

                }
            }, 100);
        }

        @Override
        public void keyBoardHide(int height) {
            // On a hide not started by the emoji button, the emoji panel is removed and
            // selectEmoji becomes false. The big editor grows by the keyboard height to fill the
            // freed space, which the 300 dp reset elsewhere undoes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (emojiStillDisplay) {
                        emojiStillDisplay = false;
                    } else {
                        selectEmoji = false;
                        if (isBigEditor) {
                            ViewGroup.LayoutParams layoutParams = binding.postContent.getLayoutParams();
                            layoutParams.height += height;
                            binding.postContent.setLayoutParams(layoutParams);
                        }
                        binding.clEmojiKeyboard.setVisibility(View.GONE);

                    }
                }
            }, 100);
        }
    };

    private void openPic() {
        // The picker may add only the remaining slots: with 2 images attached it allows 3 more. At
        // the limit the image icon is dimmed and a toast names the maximum.
        if (uploadSumImg < replyImageMaxCount) {
            ImagePicker.getInstance().showWholeImagePicker(ReplyListActivity.this, replyImageMaxCount - uploadSumImg, new ImageSelectListener() {
                @Override
                public void onImagesSelected(List<ImageDataBean> list) {

                }

                @Override
                public void onImagesAdded(List<ImageDataBean> list, boolean success) {
                    receiveSelectedImages(list);
                }

                @Override
                public void onImagesRemoved(List<ImageDataBean> selectedResources) {
                    receiveSelectedImages(selectedResources);
                }

                @Override
                public void onImagesFocused(List<ImageDataBean> list, boolean isFocus) {
                    receiveSelectedImages(list);
                }
            });

        } else {
            binding.ivImg.setAlpha(0.5f);
            ToastHelper.showShort(String.format(getString(R.string.reply_max_picture_num), replyImageMaxCount));
        }
    }

    /**
     * Builds parallel path and Uri lists in picker order so handImage can pair them by index. An
     * empty selection does nothing; otherwise handling starts after 200 ms.
     */
    private void receiveSelectedImages(List<ImageDataBean> list) {
        List<String> path = new ArrayList<>();
        List<Uri> uri = new ArrayList<>();
        for (ImageDataBean imageDataBean : list) {
            path.add(imageDataBean.getImagePath());
            uri.add(imageDataBean.getImageUri());
        }
        if (uri.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handImage(uri, path);
                }
            }, 200);
        }
    }

    /**
     * Images of the current upload batch, shared with the uploadedImagesEvent observer, which
     * matches uploaded results to these entries by index.
     */
    private List<UploadImageBean> images = new ArrayList<>();

    /**
     * Clears the previous batch and resolves a file path for each Uri. Media-document ids look
     * like "type:id", and the part after the colon selects the MediaStore row. Download ids are
     * appended to the public downloads Uri and, when the id is not numeric, the path is read from
     * the Uri itself.
     */
    private void handImage(List<Uri> uriList, List<String> pathList) {
        images.clear();
        for (int i = 0; i < uriList.size(); i++) {
            String realPath = null;
            Uri info = uriList.get(i);
            if (DocumentsContract.isDocumentUri(this, info)) {
                String wholeID = DocumentsContract.getDocumentId(info);
                if ("com.android.providers.media.documents".equals(info.getAuthority())) {
                    // Parse ID of an image
                    String id = wholeID.split(":")[1];
                    // Out the condition according to the data selection
                    String sel = MediaStore.Images.Media._ID + "=" + id;
                    realPath = CommonUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel);
                } else if ("com.android.providers.downloads.documents".equals(info.getAuthority())) {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads")
                                , Long.valueOf(wholeID));
                        realPath = CommonUtils.getFilePathFromUri(this, contentUri, null);
                    } catch (NumberFormatException e) {
                        realPath = FileUtil.getFilePathFromUri(this, info);
                    }
                }

            } else if ("content".equalsIgnoreCase(info.getScheme())) {
                realPath = FileUtil.getFilePathFromUri(this, info);
            } else if ("file".equalsIgnoreCase(info.getScheme())) {
                realPath = info.getPath();
            }
            // realPath stays null when no branch matched, for example a document Uri from another
            // authority; the entry is still added with its picker path.
            images.add(new UploadImageBean(pathList.get(i), realPath));
        }
        if (images.size() > 0) {
            viewModel.uploadImages(images);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.dismissEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A missing postCommentIdFlag reads as 0. On success with no flag, this screen
                // opens the post detail and stays in the back stack, and fromMsgLikeAndReply lets
                // onResume react on return. Any other case closes the screen with the bottom-close
                // animation.
                Bundle b = getIntent().getExtras();
                Long postCommentIdFlag = b.getLong("postCommentIdFlag");
                boolean isSuccess = aBoolean;
                if (isSuccess && (postCommentIdFlag == null || postCommentIdFlag == 0)) {
                    fromMsgLikeAndReply = true;
                    Intent intent = new Intent(ReplyListActivity.this, PostDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("postId", postId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    finish();
                    overridePendingTransition(0, R.anim.activity_bottom_close);
                }
            }
        });

        viewModel.events.loadMoreFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true means the server has no more pages, so load-more is switched off; false
                // re-arms it and ends the running load animation.
                if (aBoolean) {
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.resetNoMoreData();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
        viewModel.events.replyModeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                isBottomClick = integer;
            }
        });
        viewModel.events.replyToEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (isBottomClick != -1) {
                    // Swaps the bottom bar for the edit page, shows who is being answered, and
                    // focuses the editor. The keyboard is requested 100 ms later so the focus
                    // change has taken effect first.
                    binding.alphaEmojiView.setVisibility(View.VISIBLE);
                    binding.bottomDialog.setVisibility(View.GONE);
                    binding.replayToUsername.setText(getString(R.string.reply) + " " + s);
                    // isBottomClick is -1 until replyModeEvent fires, and then this event is
                    // ignored. A value of 1 starts a top-level comment; any other value replies to
                    // a user.
                    if (isBottomClick == 1) {
                        viewModel.setCommentType("createComment");
                    } else {
                        //回复
                        viewModel.setCommentType("replayComment");
                    }
                    binding.viewAlpha.setVisibility(View.VISIBLE);
                    binding.postContent.requestFocus();
                    final View view = ReplyListActivity.this.getCurrentFocus();

                    if (view != null) {
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                            }
                        }, 100);


                    }
                    binding.llEditPage.setVisibility(View.VISIBLE);
                }

            }
        });


        viewModel.events.styleJsonEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Resets the editor and both counters, then clears the emoji limit flag, so the
                // next reply starts empty.
                binding.postContent.clearContent();
                emojiNum = 0;
                uploadSumImg = 0;
                viewModel.setOverEmoji(false);
                binding.postContent.setEmojiNum(emojiNum);
                // The full-screen animation view is added only when ObjectUtils.isNotEmpty(url) holds. It removes
                // itself at animation end but not on cancel.
                if (ObjectUtils.isNotEmpty(url)) {
                    LottieAnimationView lottieAnimationView = new LottieAnimationView(ReplyListActivity.this);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    lottieAnimationView.setLayoutParams(layoutParams);
                    lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.rlRoot.removeView(lottieAnimationView);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    binding.rlRoot.addView(lottieAnimationView);
                    lottieAnimationView.setAnimationFromUrl(url);
                    lottieAnimationView.playAnimation();
                }
            }
        });
        viewModel.events.emojiEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Text without an emoji is ignored. Up to 10 emoji are inserted; the tenth sets
                // the over-limit flag, and an eleventh only shows a toast.
                if (EmojiUtils.containsEmoji(url)) {
                    if (emojiNum < 10) {
                        binding.postContent.insertImages(new ArrayList<>(), url);
                        emojiNum++;
                        viewModel.setOverEmoji(emojiNum == 10);
                        binding.postContent.setEmojiNum(emojiNum);
                    } else {
                        ToastHelper.showShort(String.format(getString(R.string.emoji_max_num), 10));
                    }

                }

            }
        });
        viewModel.events.emojiToggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Opening the picker first expands the editor through inputTextEvent unless it is
                // already big.
                if (!isBigEditor) {
                    viewModel.events.inputTextEvent.call();
                }
                openPic();
            }
        });
        viewModel.events.uploadedImagesEvent.observe(this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> imageBeans) {
                // Each uploaded bean takes the picker path of the batch entry at the same index,
                // then all are inserted with the view model's current text.
                if (imageBeans != null) {
                    for (int i = 0; i < imageBeans.size(); i++) {
                        imageBeans.get(i).setPath(images.get(i).getUriPath());
                    }
                    binding.postContent.insertImages(imageBeans, viewModel.inputText);
                }
                images.remove(0);
            }
        });
        viewModel.events.keyboardEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Hands the editor's current HTML to the view model as the pending content.
                String currentHtmlString = binding.postContent.getEditorContent();
                viewModel.setPendingContent(currentHtmlString);
            }
        });

        viewModel.events.inputTextEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String Content) {
                // Expands the editor to 300 dp and swaps the expand icon for the close icon;
                // isBigEditor makes the keyboard handlers resize the editor from now on.
                isBigEditor = true;
                ViewGroup.LayoutParams layoutParams = binding.postContent.getLayoutParams();
                layoutParams.height = CommonUtils.dipToPx(300);
                binding.postContent.setLayoutParams(layoutParams);
                binding.ivBigEditor.setVisibility(View.GONE);
                binding.ivEditorClose.setVisibility(View.VISIBLE);
            }
        });

        viewModel.events.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Collapses the compose panel: the keyboard is hidden, the bottom bar returns and
                // the editor shrinks back to 70 dp.
                isBigEditor = false;
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                binding.viewAlpha.setVisibility(View.GONE);
                binding.alphaEmojiView.setVisibility(View.VISIBLE);
                binding.llEditPage.setVisibility(View.GONE);
                binding.bottomDialog.setVisibility(View.VISIBLE);
                binding.ivBigEditor.setVisibility(View.VISIBLE);
                binding.ivEditorClose.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = binding.postContent.getLayoutParams();
                layoutParams.height = CommonUtils.dipToPx(70);
                binding.postContent.setLayoutParams(layoutParams);
            }
        });
        viewModel.events.moreActionEvent.observe(this, pair -> {
            // The manage dialog is shown only when ObjectUtils.isNotEmpty(pair) holds. A first value of 1 marks the
            // content as the user's own.
            if (ObjectUtils.isNotEmpty(pair)) {
                PostManagerEntity postManagerEntity = new PostManagerEntity();
                postManagerEntity.setPostDetailType(viewModel.deleteType);
                postManagerEntity.setOnlyManage(true);
                // Copy text and the game and forum ids are taken from the pair and the view model.
                // The dialog is built in initData, so it is null only after onDestroy.
                postManagerEntity.setMine(pair.getFirst() == 1);
                postManagerEntity.setCopyStr(pair.getSecond());
                postManagerEntity.setGameId(viewModel.gameId);
                postManagerEntity.setFromPage("fromReplyList");
                postManagerEntity.setGameForumId(viewModel.gameForumId);
                if (mPostManagerDialog != null) {
                    mPostManagerDialog.setData(postManagerEntity);
                    mPostManagerDialog.show();
                }
            }
        });

        viewModel.events.scrollToIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Waits 200 ms so the list can lay out new rows, then scrolls one row past the
                // reported index.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.postRecyclerview.smoothScrollToPosition(position + 1);
                    }
                }, 200);
            }
        });
        viewModel.events.loadPreviousPageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pageIndex) {
                // Loads the requested earlier page and turns off top loading; topLoadEnabled is
                // set only after loadReplyList is called.
                viewModel.pageIndex = pageIndex;
                viewModel.loadReplyList();
                viewModel.topLoadEnabled = false;
            }
        });
        viewModel.events.refreshListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Starts over from page 1 with an empty list; replyCommentId is cleared after the
                // reload has been requested.
                viewModel.pageIndex = 1;
                viewModel.items.clear();
                viewModel.loadReplyList();
                viewModel.replyCommentId = null;
            }
        });
        viewModel.events.likeStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reports the like state to the caller with result code 25 and a clickLike extra,
                // replaced by each later event until the screen finishes.
                boolean isItemClick = aBoolean;
                Intent intent = new Intent();
                if (isItemClick) {
                    intent.putExtra("clickLike", true);
                } else {
                    intent.putExtra("clickLike", false);
                }
                ReplyListActivity.this.setResult(25, intent);
            }
        });
        //列表底部
        viewModel.events.insertedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Jumps to the newest row after an insert; with 0 items the target is -1.
                binding.postRecyclerview.scrollToPosition(viewModel.items.size() - 1);
            }
        });
        viewModel.events.tipsEvent.observe(this, new Observer<List<CommentTipsBean>>() {
            @Override
            public void onChanged(List<CommentTipsBean> commentTipsBeanList) {
                binding.postContent.setRandomList(commentTipsBeanList);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the reused manage dialog so it does not outlive the screen.
        if (mPostManagerDialog != null) {
            mPostManagerDialog.dismiss();
            mPostManagerDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes this screen with the bottom-close animation after hiding the
        // keyboard, and the event is consumed so the base handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            finish();
            overridePendingTransition(0, R.anim.activity_bottom_close);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only after the post-detail hop, when there are more than 20 replies and the view model
        // is not busy, is the showLookAllReply event sent.
        if (fromMsgLikeAndReply && numCount > 20 && !viewModel.isBusy) {
            EventBus.getDefault().send(true, "showLookAllReply");
        }
    }

    @Override
    public ReplyListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        // The shared HomeViewModelFactory supplies the ReplyListViewModel, and ViewModelProviders
        // keeps one instance for this activity.
        return ViewModelProviders.of(this, factory).get(ReplyListViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reply_list;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

}
