/*
 * Opens a full-screen image preview over the current foreground activity and lets the user save
 * the image being viewed. Each show overload turns its input into a list of ImageBean. It then
 * builds a PhotoPreview with a Glide-based loader and a download listener that calls save. It
 * passes a callback that maps each preview position back to an on-screen view, which the preview
 * opens from or returns to. save either opens a dialog on a long click or calls downImg. downImg
 * copies the image file into DCIM/Camera on a background thread and then asks the media scanner to
 * index the copy.
 */
package com.misaza.time.utils;

import com.misaza.time.home.entity.CommentContentBean;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostContentBean;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misaza.basiclib.annotation.AndroidPermission;
import com.misaza.basiclib.base.AppManager;
import unnamed.ToastHelper;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.CommentListResponse;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.entity.ShowImageBean;
import com.misaza.time.view.dialog.SavePicDialog;
import com.lxj.xpopup.XPopup;
import com.wgw.photo.preview.ImageBean;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnDownImgClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShowBigImageUtil {

    public static void show(ImageBean imgBean, ImageView iv) {
        List<ImageBean> imgList = new ArrayList<>();
        imgList.add(imgBean);
        // The cast throws ClassCastException if the foreground activity is not a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        PhotoPreview.with(activity)
                .imageLoader(new GlideImageLoader(imgBean.getType()))
                .onDownImgListener(new OnDownImgClickListener() {
                    @Override
                    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    public void onDownClick(String url, boolean isLongClick) {
                        save(isLongClick, url, activity);
                    }
                })
                .sources(imgList)
                .defaultShowPosition(0)
                .build()
                .show(iv);
    }


    /**
     * 图片点击查看大图
     *
     * @param imgBeans         图片集合
     * @param defaultShowImgPo 默认显示的图片位置
     * @param type             图片加载类型
     * @param sharedElement    共享元素View
     */
    public static void show(List<ImageBean> imgBeans, int defaultShowImgPo, int type, View sharedElement) {
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        PhotoPreview.with(activity)
                .onDownImgListener(new OnDownImgClickListener() {
                    @Override
                    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    public void onDownClick(String url, boolean isLongClick) {
                        save(isLongClick, url, activity);
                    }
                })
                .sources(imgBeans)
                .imageLoader(new GlideImageLoader(type))
                .defaultShowPosition(defaultShowImgPo)
                .build()
                .show(sharedElement);
    }


    /**
     * Only the first two images have source views, ivl and ivr; any later position gets null from
     * the callback.
     */
    public static void show(List<ImgContentEntity> imgList, int defaultShowImgPo, ImageView ivl, ImageView ivr, int type) {
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        List<ImageBean> allList = new ArrayList<>();
        for (ImgContentEntity imgContentBean : imgList) {
            // Every bean takes its entity's URL and abnormal flag, and all share the caller's
            // type, which is also passed to the loader.
            allList.add(new ImageBean(imgContentBean.getUrl(), imgContentBean.getAbnormal(), type));
        }
        PhotoPreview.with(activity)
                .onDownImgListener(new OnDownImgClickListener() {
                    @Override
                    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    public void onDownClick(String url, boolean isLongClick) {
                        save(isLongClick, url, activity);
                    }
                })
                .sources(allList)
                .imageLoader(new GlideImageLoader(type))
                .defaultShowPosition(defaultShowImgPo)
                .build()
                .show(position -> {
                    if (position == 0) {
                        return ivl;
                    } else if (position == 1) {
                        return ivr;
                    }
                    return null;
                });
    }

    public static void show(List<PostContentBean> contentAllImgBean,
                            List<ShowImageBean> showImgList, int defaultShowImgPo, LinearLayoutManager mLayoutManager) {
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();

        List<ImageBean> list = new ArrayList<>();
        for (ShowImageBean imageBean : showImgList) {
            // Beans here are built with type 1 while the loader below is given type 2; both values
            // are fixed, not taken from the caller.
            list.add(new ImageBean(imageBean.getUrl(), imageBean.isAbnomal(), 1));
        }

        PhotoPreview.with(activity)
                .onDownImgListener(new OnDownImgClickListener() {
                    @Override
                    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    public void onDownClick(String url, boolean isLongClick) {
                        save(isLongClick, url, activity);
                    }
                })
                .shapeTransformType(1)
                .shapeCornerRadius(BusinessUtils.dp2px(10.0F))
                .sources(list)
                .imageLoader(new GlideImageLoader(2))
                .defaultShowPosition(defaultShowImgPo)
                .build()
                .show(position -> {
                    // The shown URL is looked up in the full content list. If nothing matches, pos
                    // stays 0 and the first content item's row is used.
                    int pos = 0;
                    for (int i = 0; i < contentAllImgBean.size(); i++) {
                        if (showImgList.get(position).getUrl().equals(contentAllImgBean.get(i).getUrl())) {
                            pos = i;
                            break;
                        }
                    }
                    // The list row sits one position after the content index. For example, if the
                    // shown image matches content index 2, row 3 is queried.
                    View viewByPosition = mLayoutManager.findViewByPosition(pos + 1);
                    // findViewByPosition gives null for rows that are not currently laid out, so a
                    // scrolled-off item has no source view.
                    if (viewByPosition == null) {
                        return null;
                    }
                    // The view returned is the row's post_item child, not the whole row.
                    return viewByPosition.findViewById(R.id.post_item);
                });
    }

    /**
     * Works like the post overload, but takes comment content beans, allows a null layout manager,
     * and uses the matched index as the row position with no offset.
     */
    public static void showComment(List<CommentContentBean> contentAllImgBean, List<ShowImageBean> showImgList, int defaultShowImgPo, LinearLayoutManager mLayoutManager) {
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().currentActivity();
        List<ImageBean> list = new ArrayList<>();
        for (ShowImageBean imageBean : showImgList) {
            list.add(new ImageBean(imageBean.getUrl(), imageBean.isAbnomal(), 1));
        }
        PhotoPreview.with(activity)
                .onDownImgListener(new OnDownImgClickListener() {
                    @Override
                    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    public void onDownClick(String url, boolean isLongClick) {
                        save(isLongClick, url, activity);
                    }
                })
                .shapeTransformType(1)
                .shapeCornerRadius(BusinessUtils.dp2px(10.0F))
                .sources(list)
                .imageLoader(new GlideImageLoader(2))
                .defaultShowPosition(defaultShowImgPo)
                .build()
                .show(position -> {
                    // Same URL-matching lookup as for posts; pos falls back to 0 when no comment
                    // URL matches.
                    int pos = 0;
                    for (int i = 0; i < contentAllImgBean.size(); i++) {
                        if (showImgList.get(position).getUrl().equals(contentAllImgBean.get(i).getUrl())) {
                            pos = i;
                            break;
                        }
                    }
                    if (mLayoutManager == null) {
                        return null;
                    }
                    // Comment rows are queried at the content index itself. For example, a match
                    // at index 2 queries row 2.
                    View viewByPosition = mLayoutManager.findViewByPosition(pos);
                    if (viewByPosition == null) {
                        return null;
                    }
                    return viewByPosition.findViewById(R.id.post_item);
                });

    }


    /**
     * 保存图片
     */
    static void save(boolean isLongClick, String url, FragmentActivity activity) {
        // A long click goes through SavePicDialog, which receives the url. A plain click saves at
        // once through downImg.
        if (isLongClick) {
            // The popup closes on the back button or on a touch outside it.
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new SavePicDialog(activity, url))
                    .show();
        } else {
            downImg(url);
        }
    }

    public static void downImg(String url) {
        ToastHelper.showShort("保存完成");
        // The file copy and the broadcast run on a new thread, so the caller returns at once.
        new Thread(() -> {
            // FileUtil supplies the local file path for this url, and that file is the copy
            // source.
            String myImagePath = FileUtil.getImagePath(url);
            String fileName;
            // The check ignores case and matches ".gif" anywhere in the URL. For example,
            // "a.GIF?x=1" is saved as .gif, and any other URL is saved as .jpg.
            if (url.toLowerCase().contains(".gif")) {
                // The name is a year-to-second timestamp plus the extension, so two saves in the
                // same second produce the same target name.
                fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".gif";
            } else {
                fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            }
            // The target is the shared DCIM/Camera folder under the primary external storage root.
            String myCameraPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            File parentFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
            // mkdirs also creates any missing parent directories before the copy.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            //复制文件
            FileUtil.copyFile(myImagePath, myCameraPath);
            // A File is built for the copied path so its file Uri can go in the scan broadcast.
            File file = new File(myCameraPath);
            //发送广播通知系统图库扫描新文件
            AppApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }).start();
    }


}
