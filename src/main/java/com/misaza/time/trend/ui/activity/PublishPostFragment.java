/*
 * Runs the post editor screen inside PublishActivity, with PublishPostViewModel doing the uploads
 * and publishing. initData reads the fragment arguments and the activity's intent extras to
 * prefill the block, topics, title and HTML body from an edit, a server draft or a locally
 * autosaved draft. It also wires the toolbar buttons that switch between the soft keyboard and the
 * panels in binding fields s, v, K and t. initViewObservable subscribes to the view model's
 * LiveData fields and to the "postfinish" and "nextSelectBlock" keys on t8.e(). setOnResume,
 * setOnPause, setOnDestroy and setOnKeyUp are plain public methods, not lifecycle overrides, so
 * the 10-second autosave and the back-key draft prompt only run when the host activity calls them.
 * The confirm button is enabled only while topicList is non-empty, isContentEmpty is false and
 * isHaveTitle is true.
 */
package com.misaza.time.trend.ui.activity;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.entity.ContentLink;
import com.misaza.entity.ImageBean;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.d0;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.g;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.PostTipsBean;
import com.misaza.librarycommon.utils.q;
import com.misaza.librarycommon.utils.s;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentPublishPostBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.entity.BlockToBean;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.trend.ui.view.EditorStyleLayout;
import com.misaza.time.trend.ui.view.InsertLinkDialog;
import com.misaza.time.trend.ui.view.SelectLinkTypeDialog;
import com.misaza.time.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.time.webeditor.RichEditor;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ia;
import unnamed.la;
import unnamed.ma;
import unnamed.se;
import unnamed.t8;
import unnamed.te;
import unnamed.ue;
import unnamed.v9;
import com.google.gson.reflect.TypeToken;
import unnamed.z7;

public class PublishPostFragment extends BaseFragment<FragmentPublishPostBinding, PublishPostViewModel> {
    /**
     * The limit checks in openPic, the line listener and the link dialog compare uploadSumImg with
     * the literal 100. This constant is only the number formatted into the limit message, so
     * changing it alone does not move the limit.
     */
    public static final int MAX_CARD_NUM = 100;
    /**
     * Set in initData from getActivity(). Every method except closeFragment dereferences it
     * without a null check, so they all expect initData to have run on a PublishActivity host.
     */
    private PublishActivity activity;
    BasePopupView basePopupView;
    /**
     * Mirrors the focus state of binding field h. While it is true, keyBoardShow returns early, so
     * the emoji panel and toolbar are not reopened under the title input.
     */
    private boolean editTitleEditFocus;
    /**
     * Taken from the "type" argument. The values "draft" and "edit" make initData call
     * requestFocusable; any other value hides s and shows c 300 ms later.
     */
    private String fromType;
    /**
     * Registered in onCreate. It is launched by showSelectTopicDialog, and its result comes back
     * through onTopicSelectResult.
     */
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> matisseLauncher;
    /**
     * A new Timer is created on every setOnResume call and cancelled in setOnPause.
     */
    private Timer timer;
    /**
     * Pending uploads in pick order. handImage appends each batch, and the o.c observer removes
     * one entry from the head for each result it receives.
     */
    private List<UploadImageBean> images = new ArrayList();
    /**
     * When a block is picked through showSelectBlockDialog, index 0 holds "<block
     * name>,getIconWhiteUrl" and the topics follow it. Other paths replace the whole list from
     * JSON. A non-empty list is one of the three conditions for the confirm button.
     */
    public List<String> topicList = new ArrayList();
    /**
     * True when the body has no text and no cards, or when its text exceeds 10000 characters;
     * recomputed on every content callback.
     */
    Boolean isContentEmpty = true;
    /**
     * Set from the o.a observer and, in initData, from a non-empty autosaved title. Together with
     * setDraftNumber it decides whether spDraft asks to save.
     */
    Boolean isHaveTitle = false;
    /**
     * Holds the cardNum reported by the content callback. At 100 or more, picking images,
     * inserting lines and adding card links (link type 1) are refused with a toast.
     */
    int uploadSumImg = 0;
    /**
     * 0 until a block is known. It is set from intent extras, the block dialog, "nextSelectBlock"
     * or the topic result.
     */
    private int gameId = 0;
    /**
     * Compared with the newly chosen block id in the block dialog callback to decide whether the
     * existing topics survive.
     */
    private int gameForumId = 0;
    /**
     * True while the o.h observer has opened panel s. keyBoardHide leaves s visible only while
     * this is true, and opening the style or line panel resets it.
     */
    boolean clickEmoji2 = false;
    /**
     * Parsed from the "topicList1" extra. It is sent to the view model instead of topicList only
     * when activity.currentModeIsLight is true.
     */
    private List<String> topicList1 = null;
    /**
     * The fragment's own copy from the "is_publish_type" argument. mHandler and the keyboard
     * listener read activity.isPublishType instead.
     */
    private String isPublishType;
    /**
     * Read from the activity intent in initData. When true it blocks autosave, the block dialog,
     * the restore-draft offer and every clearing of the local draft keys.
     */
    private boolean fromEditPost = false;
    /**
     * When true, clearSp runs on back (spDraft) and after a successful publish, so the local draft
     * keys are dropped.
     */
    private boolean fromLocalDraftClear = false;
    /**
     * Set when the intent carries a draftId; passed to SelectBlockActivity.
     */
    private boolean fromDraft = false;
    /**
     * True whenever the body has text or at least one card. Unlike isContentEmpty it ignores the
     * 10000 limit, so an over-long body still triggers the save prompt.
     */
    public boolean setDraftNumber = false;
    public GameForumListBean gameEntity = null;
    /**
     * True from opening InsertLinkDialog until its a() callback. It keeps keyBoardShow from
     * rearranging panels while the dialog's input has the keyboard.
     */
    private boolean isClickLink = false;
    /**
     * Toggled by button p. Opening the style panel resets isShowLines and clickEmoji2 along with
     * their icons, and keyBoardShow clears all of them.
     */
    private boolean isShowStyle = false;
    private boolean isShowLines = false;
    /**
     * Set by spDraft and never reset. After the first back press the autosave message stops
     * saving, even if the user cancels the dialog and keeps editing.
     */
    private boolean isClickBack = false;
    // Message 0 is posted by the autosave timer started in setOnResume()
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint({"HandlerLeak"})
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Saving needs all four conditions: no back press yet, a view model present, not
            // editing an existing post, and a host in "publish_type_post" mode. Any other message
            // is ignored.
            if (message.what == 0 && !PublishPostFragment.this.isClickBack && PublishPostFragment.this.viewModel != null && !PublishPostFragment.this.fromEditPost && "publish_type_post".equals(PublishPostFragment.this.activity.isPublishType)) {
                PublishPostFragment.this.saveDraft();
            }
        }
    };

    /**
     * Entry i of list is the picked image's URI and entry i of list2 is its path.
     * receiveSelectedImages passes them in that order, so list2 must be at least as long as list.
     */
    private void handImage(List<Uri> list, List<String> list2) {
        // list and list2 are parallel: entry i of each describes the same picked image. Each call
        // appends its batch to images, which the upload observer consumes from the head. An empty
        // batch is not sent to the view model.
        List<UploadImageBean> batch = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String path = null;
            Uri uri = list.get(i);
            // For non-document URIs, a content URI is resolved through q.h and a file URI uses its
            // path as is. Any other scheme leaves path null, and the bean is still added.
            if (!DocumentsContract.isDocumentUri(this.activity, uri)) {
                if ("content".equalsIgnoreCase(uri.getScheme())) {
                    path = q.h(this.activity, uri);
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                }
            } else {
                // Media document ids have the form type:id, so an id such as image:42 becomes the
                // selection _id=42 on the external images table. Download ids are parsed as a long
                // and appended to public_downloads, and a non-numeric id falls back to q.h. Any
                // other authority leaves path null.
                String documentId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    path = s.i(this.activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=" + documentId.split(":")[1]);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        path = s.i(this.activity, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId).longValue()), null);
                    } catch (NumberFormatException e) {
                        path = q.h(this.activity, uri);
                    }
                }
            }
            // The first constructor argument is the picker's own path string and the second is the
            // path resolved above, which may be null.
            batch.add(new UploadImageBean(list2.get(i), path));
        }
        this.images.addAll(batch);
        if (batch.size() > 0) {
            ((PublishPostViewModel) this.viewModel).z(batch);
        }
    }

    /**
     * Focus gained on r forwards to selectPublishType, and a tap on e opens the block picker
     * without continuing to topic selection.
     */
    private void initListener() {
        ((FragmentPublishPostBinding) this.binding).r.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                PublishPostFragment.this.onEditorFocusChange(view, hasFocus);
            }
        });
        ((FragmentPublishPostBinding) this.binding).e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishPostFragment.this.onBlockClick(view);
            }
        });
    }

    /**
     * Keeps the panels in step with the soft keyboard. Hiding the keyboard restores A and, in post
     * mode, closes b, F, E and (unless the emoji panel was chosen) s, then isShowBottomSpace
     * settles A. Showing it hides A and, in post mode, opens s in place of the keyboard area.
     */
    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(this.activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).A.setVisibility(0);
                // Only post mode collapses the panels here. In other modes only A and the
                // bottom-space check change.
                if (PublishPostFragment.this.activity.isPublishType.equals("publish_type_post")) {
                    if (!PublishPostFragment.this.clickEmoji2) {
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.setVisibility(8);
                    }
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).b.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).F.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).E.setVisibility(8);
                }
                PublishPostFragment.this.isShowBottomSpace();
            }

            @Override
            public void keyBoardShow(int height) {
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).A.setVisibility(8);
                // Nothing more is changed outside post mode, while the link dialog is open, or
                // while the title input has focus. In those cases only A is hidden.
                if (!PublishPostFragment.this.activity.isPublishType.equals("publish_type_post") || PublishPostFragment.this.isClickLink || PublishPostFragment.this.editTitleEditFocus) {
                    return;
                }
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).q.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).m.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).p.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.icon_style, null));
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).o.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.post_line, null));
                // Any open style or line panel is considered closed once the keyboard appears, so
                // the next tap on p or o opens it again instead of toggling it shut.
                PublishPostFragment.this.isShowStyle = false;
                PublishPostFragment.this.isShowLines = false;
                ((PublishPostViewModel) PublishPostFragment.this.viewModel).H = true;
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).v.setVisibility(8);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).K.setVisibility(8);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).t.setVisibility(8);
                // Match the emoji and bottom panels to the keyboard height
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.getLayoutParams();
                layoutParams.height = height;
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.setLayoutParams(layoutParams);
                // b gets the same measured height as s, replacing the stored height set in
                // initData.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ((FragmentPublishPostBinding) PublishPostFragment.this.binding).b.getLayoutParams();
                layoutParams2.height = height;
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).b.setLayoutParams(layoutParams2);
                // m is hidden only while the title has focus. When it is visible, hint E is shown;
                // otherwise hint F is shown.
                if (((FragmentPublishPostBinding) PublishPostFragment.this.binding).m.getVisibility() == 0) {
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).F.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).E.setVisibility(0);
                    return;
                }
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).F.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).E.setVisibility(8);
            }
        });
    }

    /**
     * A is shown only when none of the panels s, v and t is visible. For example, after the emoji
     * panel closes with v and t already gone, A reappears.
     */
    private void isShowBottomSpace() {
        if (((FragmentPublishPostBinding) this.binding).s.getVisibility() == 0 || ((FragmentPublishPostBinding) this.binding).v.getVisibility() == 0 || ((FragmentPublishPostBinding) this.binding).t.getVisibility() == 0) {
            ((FragmentPublishPostBinding) this.binding).A.setVisibility(8);
        } else {
            ((FragmentPublishPostBinding) this.binding).A.setVisibility(0);
        }
    }

    /**
     * The keys written here are the ones initData reads back. A null publish type is stored as is.
     */
    public static PublishPostFragment newInstance(String isPublishType, String fromType) {
        Bundle bundle = new Bundle();
        bundle.putString("is_publish_type", isPublishType);
        bundle.putString("type", fromType);
        PublishPostFragment publishPostFragment = new PublishPostFragment();
        publishPostFragment.setArguments(bundle);
        return publishPostFragment;
    }

    /**
     * Splits the picks into parallel path and URI lists and hands them to handImage 200 ms later.
     * A new Handler on the calling thread's looper runs that step, and an empty selection posts
     * nothing.
     */
    private void receiveSelectedImages(List<ImageDataBean> list) {
        final ArrayList arrayList = new ArrayList();
        final ArrayList arrayList2 = new ArrayList();
        for (ImageDataBean imageDataBean : list) {
            arrayList.add(imageDataBean.getImagePath());
            arrayList2.add(imageDataBean.getImageUri());
        }
        if (arrayList2.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PublishPostFragment.this.handImage(arrayList2, arrayList);
                }
            }, 200L);
        }
    }

    /**
     * All three conditions must hold. For example, a typed title and a 12-character body with no
     * topic or block chosen still leave the button disabled.
     */
    private void refreshConfirmClickableState() {
        PublishActivity publishActivity = this.activity;
        List<String> list = this.topicList;
        publishActivity.refreshConfirmClickableState(list != null && list.size() > 0 && !this.isContentEmpty.booleanValue() && this.isHaveTitle.booleanValue());
    }

    /**
     * First calls selectPublishType with its last flag true only when nothing has focus outside
     * "publish_type_all" mode. While editing an existing post the picker is never shown.
     */
    private void showSelectBlockDialog(final boolean selectTopicAfter) {
        if ("publish_type_all".equals(this.isPublishType)) {
            this.activity.selectPublishType(0, true, true, false);
        } else if (this.activity.getCurrentFocus() == null) {
            this.activity.selectPublishType(0, true, true, true);
        }
        if (!this.fromEditPost) {
            new XPopup.Builder(this.activity).isTouchThrough(false).enableDrag(true).isRequestFocus(false).animationDuration(0).moveUpToKeyboard(false).asCustom(new SelectBlockActivity(this.activity, true, this.fromDraft, this.gameForumId, new se() {
                @Override
                public void a(GameForumListBean gameForumListBean) {
                    PublishPostFragment.this.gameEntity = gameForumListBean;
                    PublishPostFragment.this.gameId = gameForumListBean.getGameId();
                    // The first topic entry is the block itself
                    if (PublishPostFragment.this.gameForumId != gameForumListBean.getId()) {
                        PublishPostFragment.this.topicList.clear();
                    } else {
                        if (PublishPostFragment.this.topicList.size() > 0) {
                            PublishPostFragment.this.topicList.remove(0);
                        }
                    }
                    PublishPostFragment.this.gameForumId = gameForumListBean.getId();
                    String str = gameForumListBean.getName() + ",getIconWhiteUrl";
                    PublishPostFragment.this.topicList.add(0, str);
                    PublishPostViewModel publishPostViewModel = (PublishPostViewModel) PublishPostFragment.this.viewModel;
                    PublishPostFragment publishPostFragment = PublishPostFragment.this;
                    // An empty topic id string is passed because only the block changed here.
                    publishPostViewModel.w(publishPostFragment.topicList, "", publishPostFragment.gameId, gameForumListBean.getId(), PublishPostFragment.this.gameEntity);
                    PublishPostFragment.this.refreshConfirmClickableState();
                    // onSelectBlockRequested passes true so that picking a block continues
                    // straight into topic selection.
                    if (selectTopicAfter) {
                        PublishPostFragment.this.showSelectTopicDialog();
                    }
                }
            }, false)).show();
        }
    }

    /**
     * The cast to ArrayList needs topicList to be an ArrayList at runtime. The field initializer
     * and Gson's default List deserialization both produce one.
     */
    private void showSelectTopicDialog() {
        Intent intent = new Intent(this.activity, SelectTopicActivity.class);
        intent.putExtra("pushFromPost", true);
        intent.putExtra("block_entity", this.gameEntity);
        intent.putExtra("gameId", this.gameId);
        intent.putExtra("fromEditPost", this.fromEditPost);
        intent.putStringArrayListExtra("recomTopicList", (ArrayList) this.topicList);
        this.launcher.launch(intent);
    }

    /**
     * These are the two keys that saveDraft writes and initData reads back. The
     * "publish_draft_type" key is not passed here.
     */
    public void clearSp() {
        v9.k().G("spTitle");
        v9.k().G("spContent");
    }

    /**
     * Does nothing when the host activity is unset. Otherwise it hides the keyboard for the
     * focused view and hands over to spDraft, which either finishes the activity or asks about
     * saving.
     */
    public void closeFragment() {
        PublishActivity publishActivity = this.activity;
        if (publishActivity != null) {
            View currentFocus = publishActivity.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            spDraft();
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 2.75, 10 dp gives
     * 27.5 + 0.5 = 28 px.
     */
    public int dp2px(int dp) {
        return (int) ((dp * this.activity.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * The autosaved title and body are cleared, so the restore offer does not return next time.
     */
    public void draftDialogDoCancel() {
        clearSp();
    }

    /**
     * The title always goes to the view model with false and null arguments. The body is put into
     * r only when it is non-empty.
     */
    public void draftDialogDoConfirm(String spTitle, String spContent) {
        ((PublishPostViewModel) this.viewModel).v(spTitle, false, null);
        if (!TextUtils.isEmpty(spContent)) {
            ((FragmentPublishPostBinding) this.binding).r.setHtml(spContent);
        }
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_publish_post;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast fails if the host is not a PublishActivity. When there is no host, the method
        // returns before any listener is installed and leaves the view model uninitialised.
        this.activity = (PublishActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.isPublishType = arguments.getString("is_publish_type");
            this.fromType = arguments.getString("type");
        }
        if (this.activity == null) {
            return;
        }
        // r.w() runs before setWebCallBack, and the three callbacks below each hop to the UI
        // thread before touching views or fields.
        initListener();
        ((FragmentPublishPostBinding) this.binding).r.w();
        ((FragmentPublishPostBinding) this.binding).r.setWebCallBack(new RichEditor.e() {
            @Override
            public void a(final String str) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onCardLoaded(str);
                    }
                });
            }

            @Override
            public void b(final String str, final String str2, final List<RichEditor.Type> list) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onStyleChanged(str, str2, list);
                    }
                });
            }

            @Override
            public void c(final String str, final int i, final int i2, final int i3) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onContentChanged(str, i, i2, i3);
                    }
                });
            }

            private void onStyleChanged(String str, String str2, List list) {
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).v.s(str, str2, list);
            }

            // The count is the passed string with all whitespace removed, plus one for each emoji.
            // For "a b\nc" with two emojis the counter shows 5.
            private void onContentChanged(String html, int emojiNum, int cardNum, int imgNum) {
                // Text length ignores whitespace; each emoji counts as one character
                int length = emojiNum + html.replaceAll("\\s*", "").length();
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).H.setText(String.valueOf(length));
                // A body with no text but at least one card counts as non-empty. Over 10000 the
                // body counts as empty again, which disables publishing while the counter turns
                // red.
                if ((length <= 0 && cardNum <= 0) || length > 10000) {
                    PublishPostFragment.this.isContentEmpty = true;
                } else {
                    PublishPostFragment.this.isContentEmpty = false;
                }
                if (length <= 0 && cardNum <= 0) {
                    PublishPostFragment.this.setDraftNumber = false;
                } else {
                    PublishPostFragment.this.setDraftNumber = true;
                }
                // The card count feeds the 100 limit checks, and the image count goes to view
                // model field w.
                PublishPostFragment.this.uploadSumImg = cardNum;
                ((PublishPostViewModel) PublishPostFragment.this.viewModel).w = imgNum;
                if (length > 10000) {
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).H.setTextColor(Color.RED);
                } else {
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).H.setTextColor(PublishPostFragment.this.activity.getColor(R.color.gray04));
                }
                PublishPostFragment.this.refreshConfirmClickableState();
            }

            // Every occurrence of ue.m(str) in the current HTML is replaced with ue.j(str), and
            // the whole document is set back into r.
            private void onCardLoaded(String str) {
                String html = ((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.getHtml();
                String replacement = ue.j(str);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.setHtml(html.replace(ue.m(str), replacement));
            }
        });
        ((FragmentPublishPostBinding) this.binding).s.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void send() {
                g.a(this);
            }

            @Override
            public void emojiUpdateText(EmojiJsonBean.DictBean dictBean) {
                // Image names are parsed as numbers after dropping ".webp" or ".png", so
                // "141.webp" gives 141 and the first argument is true. Any exception, including a
                // non-numeric name, skips inserting this emoji.
                try {
                    int parseInt = Integer.parseInt(dictBean.getImage().replace(".webp", "").replace(".png", ""));
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.m(parseInt > 140, dictBean.getImage(), dictBean.getDesc());
                } catch (Exception e) {
                }
            }

            @Override
            public void delete() {
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.u();
            }
        });
        ((FragmentPublishPostBinding) this.binding).v.setOnStyleSelectListener(new EditorStyleLayout.b() {
            @Override
            public void a(String str) {
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.setTextColor(str);
            }

            @Override
            public void b(String str, String str2, String str3, String str4, String str5, String str6) {
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.v(str, str2, str3, str4, str5, str6);
            }
        });
        ((FragmentPublishPostBinding) this.binding).p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PublishPostFragment.this.activity.getCurrentFocus() != null) {
                    PublishPostFragment.this.isShowStyle = !PublishPostFragment.this.isShowStyle;
                    if (PublishPostFragment.this.isShowStyle) {
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).p.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                        PublishPostFragment.this.activity.hideSoftKeyboard(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r);
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).v.setVisibility(0);
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).K.setVisibility(0);
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).t.setVisibility(8);
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.setVisibility(8);
                        if (PublishPostFragment.this.isShowLines) {
                            PublishPostFragment.this.isShowLines = false;
                            ((FragmentPublishPostBinding) PublishPostFragment.this.binding).o.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.post_line, null));
                        }
                        if (PublishPostFragment.this.clickEmoji2) {
                            PublishPostFragment.this.clickEmoji2 = false;
                            ((FragmentPublishPostBinding) PublishPostFragment.this.binding).m.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                            // Both returns end the handler; the emoji branch only also resets its
                            // icon first.
                            return;
                        }
                        return;
                    }
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).p.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.icon_style, null));
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).K.setVisibility(8);
                    PublishPostFragment.this.activity.showSoftKeyboard(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r);
                    return;
                }
                ((PublishPostViewModel) PublishPostFragment.this.viewModel).y.call();
            }
        });
        ((FragmentPublishPostBinding) this.binding).K.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.i("devlog", "onTouch: ");
                PublishPostFragment.this.activity.showSoftKeyboard(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).K.setVisibility(8);
                return true;
            }
        });
        ((FragmentPublishPostBinding) this.binding).o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PublishPostFragment.this.activity.getCurrentFocus() != null) {
                    PublishPostFragment.this.isShowLines = !PublishPostFragment.this.isShowLines;
                    if (PublishPostFragment.this.isShowLines) {
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).v.setVisibility(8);
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).K.setVisibility(8);
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.setVisibility(8);
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).t.setVisibility(0);
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).o.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                        PublishPostFragment.this.activity.hideSoftKeyboard(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r);
                        if (PublishPostFragment.this.isShowStyle) {
                            PublishPostFragment.this.isShowStyle = false;
                            ((FragmentPublishPostBinding) PublishPostFragment.this.binding).p.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.icon_style, null));
                        }
                        if (PublishPostFragment.this.clickEmoji2) {
                            PublishPostFragment.this.clickEmoji2 = false;
                            ((FragmentPublishPostBinding) PublishPostFragment.this.binding).m.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                        }
                    } else {
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).o.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.post_line, null));
                        PublishPostFragment.this.activity.showSoftKeyboard(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r);
                    }
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).t.setVisibility(PublishPostFragment.this.isShowLines ? 0 : 8);
                    return;
                }
                ((PublishPostViewModel) PublishPostFragment.this.viewModel).y.call();
            }
        });
        ((FragmentPublishPostBinding) this.binding).t.setOnLineClickListener(bean -> {
            if (this.uploadSumImg >= 100) {
                ia.c(String.format(getString(R.string.str_inset_line_number), Integer.valueOf(MAX_CARD_NUM)));
            } else {
                ((FragmentPublishPostBinding) this.binding).r.o(bean.getUrl(), String.valueOf(bean.getWidth()), String.valueOf(bean.getHeight()));
            }
        });
        // Reads as (neither "draft" nor "edit") or "publish_type_all". New posts and all-type
        // screens hide s and show c after 300 ms, while draft or edit screens of other types go
        // through requestFocusable. On that second path isPublishType must be non-null.
        if (!"draft".equals(this.fromType) && !"edit".equals(this.fromType) || this.isPublishType.equals("publish_type_all")) {
            ((FragmentPublishPostBinding) this.binding).s.setVisibility(8);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PublishPostFragment.this.showContainerAfterInit();
                }
            }, 300L);
        } else {
            requestFocusable();
        }
        initSetSoftKeyBoardShowAndHidden();
        // Read after the listeners are wired, but before any prefill, and copied into view model
        // field s.
        this.fromEditPost = this.activity.getIntent().getBooleanExtra("fromEditPost", false);
        ((PublishPostViewModel) this.viewModel).s = this.fromEditPost;
        // This block runs only when the intent carries "topicList", and it only catches malformed
        // JSON from Gson.
        try {
            if (this.activity.getIntent().getStringExtra("topicList") != null) {
                String stringExtra = this.activity.getIntent().getStringExtra("topicList");
                String stringExtra2 = this.activity.getIntent().getStringExtra("topicList1");
                String stringExtra3 = this.activity.getIntent().getStringExtra("topics");
                this.gameId = this.activity.getIntent().getIntExtra("gameId", 0);
                this.gameForumId = this.activity.getIntent().getIntExtra("gameForumId", 0);
                // "fromDiscuss" decides which parcelable type the "gameEntity" extra holds. Both
                // branches copy its fields into the library GameForumListBean, but only the
                // discuss branch skips a null forum type.
                boolean booleanExtra = this.activity.getIntent().getBooleanExtra("fromDiscuss", false);
                // Coming from a topic or a discussion marks the local draft for clearing on back
                // and after publishing.
                if (this.activity.getIntent().getBooleanExtra("fromTopic", false) || booleanExtra) {
                    this.fromLocalDraftClear = true;
                }
                if (booleanExtra) {
                    GameAllForumListBean gameAllForumListBean = (GameAllForumListBean) this.activity.getIntent().getParcelableExtra("gameEntity");
                    this.gameEntity = new GameForumListBean();
                    if (gameAllForumListBean.getForumType() != null) {
                        this.gameEntity.setForumType(gameAllForumListBean.getForumType());
                    }
                    this.gameEntity.setForumUiType(gameAllForumListBean.getForumUiType());
                    this.gameEntity.setIconUrl(gameAllForumListBean.getIconUrl());
                    this.gameEntity.setIconWhiteUrl(gameAllForumListBean.getIconWhiteUrl());
                    this.gameEntity.setId(gameAllForumListBean.getId());
                    this.gameEntity.setName(gameAllForumListBean.getName());
                    this.gameEntity.setIsSpecial(gameAllForumListBean.getIsSpecial());
                } else {
                    com.misaza.time.home.entity.GameForumListBean gameForumListBean = (com.misaza.time.home.entity.GameForumListBean) this.activity.getIntent().getParcelableExtra("gameEntity");
                    this.gameEntity = new GameForumListBean();
                    this.gameEntity.setForumType(gameForumListBean.getForumType());
                    this.gameEntity.setForumUiType(gameForumListBean.getForumUiType());
                    this.gameEntity.setIconUrl(gameForumListBean.getIconUrl());
                    this.gameEntity.setIconWhiteUrl(gameForumListBean.getIconWhiteUrl());
                    this.gameEntity.setId(gameForumListBean.getId());
                    this.gameEntity.setName(gameForumListBean.getName());
                    this.gameEntity.setIsSpecial(gameForumListBean.getIsSpecial());
                }
                // The topicList field keeps the parsed "topicList" even in light mode, where
                // topicList1 is what the view model receives, so the confirm state follows
                // topicList.
                this.topicList = (List) new Gson().fromJson(stringExtra, new TypeToken<List<String>>() {
                }.getType());
                this.topicList1 = (List) new Gson().fromJson(stringExtra2, new TypeToken<List<String>>() {
                }.getType());
                if (this.activity.currentModeIsLight) {
                    List<String> list = this.topicList1;
                    if (list != null && list.size() > 0) {
                        ((PublishPostViewModel) this.viewModel).w(this.topicList1, stringExtra3, this.gameId, this.gameForumId, this.gameEntity);
                    }
                } else {
                    List<String> list2 = this.topicList;
                    if (list2 != null && list2.size() > 0) {
                        ((PublishPostViewModel) this.viewModel).w(this.topicList, stringExtra3, this.gameId, this.gameForumId, this.gameEntity);
                    }
                }
                String stringExtra4 = this.activity.getIntent().getStringExtra("postTitle");
                String stringExtra5 = this.activity.getIntent().getStringExtra("publishContent");
                String stringExtra6 = this.activity.getIntent().getStringExtra("postId");
                ((PublishPostViewModel) this.viewModel).x = this.activity.getIntent().getBooleanExtra("isMine", true);
                // The edit prefill needs both a title and a body. It then passes the post id so
                // the view model can target the existing post.
                if (!TextUtils.isEmpty(stringExtra4) && !TextUtils.isEmpty(stringExtra5)) {
                    ((PublishPostViewModel) this.viewModel).v(stringExtra4, this.fromEditPost, stringExtra6);
                    ((FragmentPublishPostBinding) this.binding).s.setVisibility(8);
                    ((FragmentPublishPostBinding) this.binding).b.setVisibility(8);
                    ((FragmentPublishPostBinding) this.binding).r.setHtml(stringExtra5);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // A server draft id takes priority over the local autosave, which is then neither offered
        // nor read here. The title is passed even when null, and the id goes to view model field
        // u.
        if (!TextUtils.isEmpty(this.activity.getIntent().getStringExtra("draftId"))) {
            String stringExtra7 = this.activity.getIntent().getStringExtra("postTitle");
            String stringExtra8 = this.activity.getIntent().getStringExtra("publishContent");
            String stringExtra9 = this.activity.getIntent().getStringExtra("postId");
            String stringExtra10 = this.activity.getIntent().getStringExtra("draftId");
            ((PublishPostViewModel) this.viewModel).v(stringExtra7, this.fromEditPost, stringExtra9);
            ((PublishPostViewModel) this.viewModel).u = stringExtra10;
            this.fromDraft = true;
            ((FragmentPublishPostBinding) this.binding).s.setVisibility(8);
            ((FragmentPublishPostBinding) this.binding).b.setVisibility(8);
            if (!TextUtils.isEmpty(stringExtra8)) {
                ((FragmentPublishPostBinding) this.binding).r.setHtml(stringExtra8);
            }
        } else {
            // Offer to restore a locally autosaved draft
            String spTitle = v9.k().r("spTitle");
            String spContent = v9.k().r("spContent");
            String draftType = v9.k().r("publish_draft_type");
            // A saved title marks the title as present before the user answers the restore offer.
            if (!TextUtils.isEmpty(spTitle)) {
                this.isHaveTitle = true;
            }
            // The restore offer appears only for new posts with a saved title or body. Accepting
            // or refusing it later reaches draftDialogDoConfirm or draftDialogDoCancel.
            if (!this.fromEditPost && (!TextUtils.isEmpty(spTitle) || !TextUtils.isEmpty(spContent))) {
                ((FragmentPublishPostBinding) this.binding).s.setVisibility(8);
                ((FragmentPublishPostBinding) this.binding).b.setVisibility(8);
                this.fromLocalDraftClear = true;
                this.activity.showDraftDialog(this.fromEditPost, draftType, "publish_type_post");
            }
        }
        // When nothing is saved locally and no topics came in, clearing is harmless and is
        // enabled. For example, a server draft opened while local keys exist leaves
        // fromLocalDraftClear false, so back keeps the local draft.
        String savedTitle = v9.k().r("spTitle");
        String savedContent = v9.k().r("spContent");
        String stringExtra11 = this.activity.getIntent().getStringExtra("topicList");
        if (TextUtils.isEmpty(savedTitle) && TextUtils.isEmpty(savedContent) && TextUtils.isEmpty(stringExtra11)) {
            this.fromLocalDraftClear = true;
        }
        // Until the keyboard is first measured, b and s take a stored "soft_keyboard_height" value
        // through s.c, with 328 passed as the fallback.
        ViewGroup.LayoutParams layoutParams = ((FragmentPublishPostBinding) this.binding).b.getLayoutParams();
        layoutParams.height = s.c(v9.k().n("soft_keyboard_height", 328));
        ((FragmentPublishPostBinding) this.binding).b.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = ((FragmentPublishPostBinding) this.binding).s.getLayoutParams();
        layoutParams2.height = s.c(v9.k().n("soft_keyboard_height", 328));
        ((FragmentPublishPostBinding) this.binding).s.setLayoutParams(layoutParams2);
        ((FragmentPublishPostBinding) this.binding).h.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                PublishPostFragment.this.editTitleEditFocus = hasFocus;
                if (hasFocus) {
                    PublishPostFragment.this.activity.selectPublishType(0, true, false, false);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).v.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).K.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).t.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).m.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).J.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).n.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).p.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).o.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).H.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).D.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).E.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).b.setVisibility(0);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).F.setVisibility(0);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).q.setVisibility(8);
                    return;
                }
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).F.setVisibility(8);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).b.setVisibility(8);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).m.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).J.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).n.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).p.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).o.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).H.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).D.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).E.setVisibility(0);
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).q.setVisibility(0);
            }
        });
        ((FragmentPublishPostBinding) this.binding).n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PublishPostFragment.this.activity.getCurrentFocus() != null) {
                    new XPopup.Builder(PublishPostFragment.this.activity).atView(((FragmentPublishPostBinding) PublishPostFragment.this.binding).y).isRequestFocus(false).isCenterHorizontal(true).popupPosition(PopupPosition.Top).asCustom(new SelectLinkTypeDialog(PublishPostFragment.this.activity, linkType -> {
                        // Card links (type 1) are refused at 100 cards; other link types are never
                        // limited.
                        if (linkType == 1 && PublishPostFragment.this.uploadSumImg >= 100) {
                            ia.c(String.format(PublishPostFragment.this.getString(R.string.str_inset_line_number), Integer.valueOf(MAX_CARD_NUM)));
                            return;
                        }
                        PublishPostFragment.this.isClickLink = true;
                        (PublishPostFragment.this.basePopupView = new XPopup.Builder(PublishPostFragment.this.activity).autoOpenSoftInput(true).isTouchThrough(false).enableDrag(false).animationDuration(0).asCustom(new InsertLinkDialog(PublishPostFragment.this.activity, new InsertLinkDialog.c() {
                            @Override
                            public void b(String str, String str2) {
                                ((PublishPostViewModel) PublishPostFragment.this.viewModel).B(str, str2, linkType);
                            }

                            @Override
                            public void a() {
                                PublishPostFragment.this.isClickLink = false;
                            }
                        }))).show();
                    })).show();
                    return;
                }
                ((PublishPostViewModel) PublishPostFragment.this.viewModel).y.call();
            }
        });
        ((PublishPostViewModel) this.viewModel).f();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only true finishes the host; false is ignored.
        t8.e().j(this, "postfinish", Boolean.class, new z7<Boolean>() {
            @Override
            public void call(Boolean bool) {
                if (bool.booleanValue()) {
                    PublishPostFragment.this.activity.finish();
                }
            }
        });
        t8.e().j(this, "nextSelectBlock", BlockToBean.class, new z7<BlockToBean>() {
            @Override
            public void call(BlockToBean blockToBean) {
                String topicId = blockToBean.getTopicId();
                PublishPostFragment.this.gameId = blockToBean.getGameId();
                PublishPostFragment.this.gameForumId = blockToBean.getGameForumId();
                PublishPostFragment.this.gameEntity = blockToBean.getEntity();
                // Replaces the topics wholesale from the event's JSON. The view model is updated
                // only for a non-empty list, but the confirm state is refreshed either way, and a
                // null list disables it.
                PublishPostFragment.this.topicList = (ArrayList) new Gson().fromJson(blockToBean.getTopicList(), new TypeToken<List<String>>() {
                }.getType());
                if (PublishPostFragment.this.topicList != null && PublishPostFragment.this.topicList.size() > 0) {
                    ((PublishPostViewModel) PublishPostFragment.this.viewModel).w(PublishPostFragment.this.topicList, topicId, PublishPostFragment.this.gameId, PublishPostFragment.this.gameForumId, PublishPostFragment.this.gameEntity);
                }
                PublishPostFragment.this.refreshConfirmClickableState();
            }
        });
        ((PublishPostViewModel) this.viewModel).o.a.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                PublishPostFragment.this.isHaveTitle = bool;
                PublishPostFragment.this.refreshConfirmClickableState();
            }
        });
        ((PublishPostViewModel) this.viewModel).o.g.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (bool.booleanValue()) {
                    InputFilter inputFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
                            return null;
                        }
                    };
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).h.setFilters(new InputFilter[]{inputFilter});
                    return;
                }
                // Truncate the title to 30 characters and keep it limited
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).h.setText(((FragmentPublishPostBinding) PublishPostFragment.this.binding).h.getText().toString().substring(0, 30));
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).h.setSelection(((FragmentPublishPostBinding) PublishPostFragment.this.binding).h.getText().toString().length());
                ((FragmentPublishPostBinding) PublishPostFragment.this.binding).h.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
        ((PublishPostViewModel) this.viewModel).y.observe(this, unused -> onEditorFocusRequested(unused));
        ((PublishPostViewModel) this.viewModel).o.b.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                PublishPostFragment.this.openPic();
            }
        });
        ((PublishPostViewModel) this.viewModel).o.c.observe(this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> list) {
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.n(list.get(i).getUrl(), String.valueOf(list.get(i).getWidth()), String.valueOf(list.get(i).getHeight()));
                    }
                }
                PublishPostFragment.this.images.remove(0);
            }
        });
        ((PublishPostViewModel) this.viewModel).o.d.observe(this, link -> onLinkInserted(link));
        ((PublishPostViewModel) this.viewModel).o.e.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (!TextUtils.isEmpty(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.getHtml())) {
                    String content = ue.k(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r.getHtml());
                    String json = GsonUtils.toJson(te.c(content, PublishPostFragment.this.gameEntity != null && PublishPostFragment.this.gameEntity.getForumType() != null ? PublishPostFragment.this.gameEntity.getForumType() : null));
                    ((PublishPostViewModel) PublishPostFragment.this.viewModel).y(json, content);
                }
            }
        });
        ((PublishPostViewModel) this.viewModel).o.f.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String postId) {
                PublishPostFragment.this.activity.publishSucceed();
                Intent intent = new Intent(PublishPostFragment.this.activity, PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", Long.valueOf(postId).longValue());
                intent.putExtras(bundle);
                if (!TextUtils.isEmpty(PublishPostFragment.this.activity.getIntent().getStringExtra("draftId"))) {
                    PublishPostFragment.this.activity.setResult(11, intent);
                } else {
                    PublishPostFragment.this.activity.setResult(24, intent);
                }
                PublishPostFragment.this.startActivity(intent);
                PublishPostFragment.this.activity.finish();
                if (!PublishPostFragment.this.fromEditPost && PublishPostFragment.this.fromLocalDraftClear) {
                    PublishPostFragment.this.clearSp();
                }
                q.a(PublishPostFragment.this.activity);
            }
        });
        ((PublishPostViewModel) this.viewModel).o.m.observe(this, aBoolean -> onSelectBlockRequested(aBoolean));
        ((PublishPostViewModel) this.viewModel).o.j.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (bool.booleanValue()) {
                    PublishPostFragment.this.activity.refreshConfirmClickableState(false);
                } else {
                    PublishPostFragment.this.activity.refreshConfirmClickableState(true);
                }
            }
        });
        ((PublishPostViewModel) this.viewModel).o.k.observe(this, new Observer<List<PostTipsBean>>() {
            @Override
            public void onChanged(List<PostTipsBean> list) {
                // An empty list keeps both hints, as nextInt needs a positive bound.
                if (list.size() > 0) {
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).E.setText(list.get(new Random().nextInt(list.size())).getContent());
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).F.setText(list.get(new Random().nextInt(list.size())).getContent());
                }
            }
        });
        ((PublishPostViewModel) this.viewModel).o.l.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Intent intent = new Intent();
                PublishPostFragment.this.activity.setResult(11, intent);
                PublishPostFragment.this.activity.finish();
            }
        });
        ((PublishPostViewModel) this.viewModel).o.h.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (bool.booleanValue()) {
                    PublishPostFragment.this.clickEmoji2 = true;
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).s.setVisibility(0);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).m.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                    if (PublishPostFragment.this.activity.getCurrentFocus() != null) {
                        PublishPostFragment.this.activity.hideSoftKeyboard(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r);
                    }
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).v.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).K.setVisibility(8);
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).t.setVisibility(8);
                    if (PublishPostFragment.this.isShowLines) {
                        PublishPostFragment.this.isShowLines = false;
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).o.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.post_line, null));
                    }
                    if (PublishPostFragment.this.isShowStyle) {
                        PublishPostFragment.this.isShowStyle = false;
                        ((FragmentPublishPostBinding) PublishPostFragment.this.binding).p.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.icon_style, null));
                    }
                } else {
                    PublishPostFragment.this.clickEmoji2 = false;
                    ((FragmentPublishPostBinding) PublishPostFragment.this.binding).m.setBackground(ResourcesCompat.getDrawable(PublishPostFragment.this.activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                    PublishPostFragment.this.activity.showSoftKeyboard(((FragmentPublishPostBinding) PublishPostFragment.this.binding).r);
                }
                PublishPostFragment.this.isShowBottomSpace();
            }
        });
    }

    /**
     * Only gaining focus calls into the activity; losing focus changes nothing.
     */
    private void onEditorFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.selectPublishType(0, true, true, false);
        }
    }

    /**
     * Opens the block picker without moving on to topic selection.
     */
    private void onBlockClick(View view) {
        showSelectBlockDialog(false);
    }

    /**
     * Reached 300 ms after initData on the new-post path.
     */
    private void showContainerAfterInit() {
        ((FragmentPublishPostBinding) this.binding).c.setVisibility(0);
    }

    /**
     * Uses the same selectPublishType choice as the start of showSelectBlockDialog.
     */
    private void onEditorFocusRequested(Void unused) {
        if ("publish_type_all".equals(this.isPublishType)) {
            this.activity.selectPublishType(0, true, true, false);
        } else if (this.activity.getCurrentFocus() == null) {
            this.activity.selectPublishType(0, true, true, true);
        }
    }

    /**
     * Dismisses the InsertLinkDialog first, so basePopupView must already be set. Card links go to
     * r.r, r.s or r.p depending on whether the link is a post, a topic or neither. Inline links go
     * to r.q with kind 1 for a post, 2 for a topic and 3 otherwise, plus the whole link as JSON. A
     * plain link with an empty title shows its URL as the text.
     */
    private void onLinkInserted(ContentLink link) {
        this.basePopupView.dismiss();
        if (link.isCardLink()) {
            if (link.isPost()) {
                ((FragmentPublishPostBinding) this.binding).r.r(link.getPostId(), link.getTitle(), link.getIconUrl(), link.isCustomTitle(), link.getHeadUrl(), link.getNickName());
            } else if (link.isTopic()) {
                ((FragmentPublishPostBinding) this.binding).r.s(link.getTopicId(), link.getTitle(), link.getSubTitle(), link.getIconUrl());
            } else {
                ((FragmentPublishPostBinding) this.binding).r.p(link.getUrl(), link.getTitle(), link.getIconUrl(), link.isCustomTitle());
            }
        } else if (link.isPost()) {
            ((FragmentPublishPostBinding) this.binding).r.q(1, link.getPostId(), link.getTitle(), GsonUtils.toJson(link));
        } else if (link.isTopic()) {
            ((FragmentPublishPostBinding) this.binding).r.q(2, String.valueOf(link.getTopicId()), link.getTitle(), GsonUtils.toJson(link));
        } else {
            ((FragmentPublishPostBinding) this.binding).r.q(3, link.getUrl(), TextUtils.isEmpty(link.getTitle()) ? link.getUrl() : link.getTitle(), GsonUtils.toJson(link));
        }
    }

    /**
     * With topics already chosen, it goes straight to topic selection. Otherwise the block picker
     * opens and chains into topic selection once a block is picked.
     */
    private void onSelectBlockRequested(Boolean aBoolean) {
        this.activity.selectPublishType(0, true, true, false);
        if (this.topicList.size() > 0) {
            showSelectTopicDialog();
        } else {
            showSelectBlockDialog(true);
        }
    }

    /**
     * Result codes 2 and 3 are accepted, and nothing changes unless a "topicList" extra is
     * present. Here gameEntity is read as a Serializable, while initData reads the same key as a
     * Parcelable.
     */
    private void onTopicSelectResult(ActivityResult activityResult) {
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() == 2 || (activityResult.getResultCode() == 3 && data != null)) {
            if (data.getStringExtra("topicList") != null) {
                String stringExtra = data.getStringExtra("topicList");
                String stringExtra2 = data.getStringExtra("topics");
                this.gameId = data.getIntExtra("gameId", 0);
                this.gameForumId = data.getIntExtra("gameForumId", 0);
                this.gameEntity = (GameForumListBean) data.getSerializableExtra("gameEntity");
                this.topicList = (List) new Gson().fromJson(stringExtra, new TypeToken<List<String>>() {
                }.getType());
                List<String> list = this.topicList;
                if (list != null && list.size() > 0) {
                    ((PublishPostViewModel) this.viewModel).w(this.topicList, stringExtra2, this.gameId, this.gameForumId, this.gameEntity);
                }
                refreshConfirmClickableState();
            }
        }
    }

    @Override
    public PublishPostViewModel initViewModel() {
        return (PublishPostViewModel) ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getActivity().getApplication())).get(PublishPostViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 26;
    }

    /**
     * registerForActivityResult must be called before the fragment is started, so it happens here
     * rather than when the topic screen is opened.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onTopicSelectResult(result));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Masking with 48 (UI_MODE_NIGHT_MASK) and comparing with 32 (UI_MODE_NIGHT_YES)
            // detects system night mode. Force dark 2 is FORCE_DARK_ON, and nothing here switches
            // it back off. Any exception is swallowed, leaving the WebView settings as they were.
            int nightMode = this.activity.getResources().getConfiguration().uiMode & 48;
            String uiModeSetting = v9.k().s(Constants.UI_MODE, "system");
            // Force the editor WebView dark when the app or the system is in dark mode
            if (uiModeSetting.equals("dark")) {
                if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                    WebSettingsCompat.setForceDark(((FragmentPublishPostBinding) this.binding).r.getSettings(), 2);
                }
            } else if (uiModeSetting.equals("system") && nightMode == 32 && WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(((FragmentPublishPostBinding) this.binding).r.getSettings(), 2);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * At 100 cards or more, only the limit toast is shown. Three of the picker callbacks (c, d and
     * f) route the picked images into receiveSelectedImages.
     */
    public void openPic() {
        int count = this.uploadSumImg;
        if (count < 100) {
            // Up to 9 images per pick, fewer when close to the limit
            int maxSelect = 9;
            // From 92 cards on, the pick size shrinks to what is left. For example, 95 cards allow
            // 5 images, while 91 cards still allow the full 9.
            if (count >= 92) {
                maxSelect = 100 - count;
            }
            com.misaza.imagepicker.e.c().l(this.activity, maxSelect, new ma() {
                @Override
                public void b(List<ImageDataBean> list) {
                }

                @Override
                public void c(List<ImageDataBean> list) {
                    PublishPostFragment.this.receiveSelectedImages(list);
                }

                @Override
                public void d(List<ImageDataBean> list, boolean requestFocus) {
                    PublishPostFragment.this.receiveSelectedImages(list);
                }

                @Override
                public void e() {
                    la.c(this);
                }

                @Override
                public void f(List<ImageDataBean> list, boolean isAdd) {
                    PublishPostFragment.this.receiveSelectedImages(list);
                }

                @Override
                public void g(int i) {
                    la.e(this, i);
                }

                @Override
                public void a() {
                    la.b(this);
                }
            });
        } else {
            ia.c(String.format(getString(R.string.str_inset_line_number), Integer.valueOf(MAX_CARD_NUM)));
        }
    }

    /**
     * Does nothing until the view model exists.
     */
    public void publishOnCommand() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            ((PublishPostViewModel) baseViewModel).u();
        }
    }

    /**
     * Does nothing while the binding is null.
     */
    public void requestFocusable() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // The editor is focused and the keyboard requested only when ObjectUtils.isNotEmpty is true for it. The
            // container is shown 300 ms later either way.
            if (ObjectUtils.isNotEmpty(((FragmentPublishPostBinding) viewDataBinding).r)) {
                ((FragmentPublishPostBinding) this.binding).r.l();
                this.activity.showSoftKeyboardDelay(((FragmentPublishPostBinding) this.binding).r);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PublishPostFragment.this.showContainerAfterFocus();
                }
            }, 300L);
        }
    }

    /**
     * Stores the view model's title field p, the current HTML of r and the "publish_type_post"
     * marker under the keys initData reads back.
     */
    public void saveDraft() {
        v9.k().z("spTitle", ((PublishPostViewModel) this.viewModel).p);
        v9.k().z("spContent", ((FragmentPublishPostBinding) this.binding).r.getHtml());
        v9.k().z("publish_draft_type", "publish_type_post");
    }

    /**
     * Drops every pending message and callback on mHandler. The Timer is stopped only by
     * setOnPause.
     */
    public void setOnDestroy() {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Key code 4 is KEYCODE_BACK. Other keys are ignored.
     */
    public void setOnKeyUp(int keyCode) {
        if (keyCode == 4) {
            spDraft();
        }
    }

    /**
     * Cancels the timer and also removes an already queued message 0, so no save runs after the
     * pause.
     */
    public void setOnPause() {
        Timer timer = this.timer;
        if (timer != null && this.mHandler != null) {
            timer.cancel();
            this.mHandler.removeMessages(0);
        }
    }

    /**
     * The first tick comes 10 s after the call, then one every 10 s. The TimerTask runs on the
     * Timer's own thread, so it only posts message 0 and leaves the saving to mHandler.
     */
    public void setOnResume() {
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                PublishPostFragment.this.mHandler.sendMessage(message);
            }
        }, 10000L, 10000L);
    }

    /**
     * The local keys are cleared before the prompt, so a marked draft is gone even if the user
     * cancels. With no body and no title, or while editing, the activity finishes at once. In the
     * dialog, callback a finishes the host, d calls view model method e, and b and c only dismiss.
     */
    public void spDraft() {
        this.isClickBack = true;
        if (!this.fromEditPost && this.fromLocalDraftClear) {
            clearSp();
        }
        if (!this.fromEditPost && (this.setDraftNumber || this.isHaveTitle.booleanValue())) {
            final d0 dialog = new d0(this.activity, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", this.activity.getResources().getString(R.string.cancel), false);
            dialog.show();
            dialog.e(new d0.b() {
                @Override
                public void a() {
                    dialog.dismiss();
                    PublishPostFragment.this.activity.finish();
                }

                @Override
                public void b() {
                    dialog.dismiss();
                }

                @Override
                public void c() {
                    dialog.dismiss();
                }

                @Override
                public void d() {
                    ((PublishPostViewModel) PublishPostFragment.this.viewModel).e();
                    dialog.dismiss();
                }
            });
            return;
        }
        this.activity.finish();
    }

    /**
     * Reached 300 ms after requestFocusable; it shows the same view as showContainerAfterInit.
     */
    private void showContainerAfterFocus() {
        ((FragmentPublishPostBinding) this.binding).c.setVisibility(0);
    }
}
