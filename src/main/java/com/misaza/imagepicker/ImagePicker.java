/*
 * Opens and tracks the image and video picker screens and relays picker results back to the
 * caller's listener. One shared instance keeps the caller's Activity, the listeners and the
 * small/whole mode set by the last show call, and the picker screen reports back through the
 * dispatch and notify methods. Each public show method builds an AspectJ join point and closure
 * and hands them with its AndroidPermission annotation to SysPermissionAspect. The matching static
 * do method, which starts ImagePickerActivity, is reached only through the closure's run, so the
 * aspect decides whether the picker opens. getInstance clears the GIF exclusion on each call.
 */
package com.misaza.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.misaza.basiclib.base.AppManager;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.activity.VideoPreviewActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.annotation.Annotation;
import java.util.List;

import unnamed.EventBus;
import unnamed.ImageSelectListener;
import org.aspectj.runtime.reflect.Factory;
import unnamed.OnVideoSelectListener;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图片选择器 入口
 *
 */
public class ImagePicker {

    /**
     * Set by each show call; finishPicker clears it only in small mode.
     */
    private Activity activity;
    private ImageSelectListener imageListener;
    /**
     * True after showSmallImagePicker, false after the whole or video picker; finishPicker acts
     * only when it is true.
     */
    private boolean isSmallPicker = true;
    private static ImagePicker instance;
    private boolean excludeGif = false;
    private OnVideoSelectListener videoListener;
    static {
        // Runs at class init so the static parts exist before the show methods build join points.
        ajc$preClinit();
    }

    /**
     * Double-checked creation under the class lock. excludeGif is reset to false on every call, so
     * getInstanceExcludingGif must be the last lookup before a show call for its flag to reach the
     * Intent.
     */
    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        instance.setExcludeGif(false);
        return instance;
    }

    public static ImagePicker getInstanceExcludingGif() {
        ImagePicker.getInstance().setExcludeGif(true);
        return instance;
    }

    private void setExcludeGif(boolean excludeGifImages) {
        this.excludeGif = excludeGifImages;
    }

    private ImagePicker() {

    }

    /**
     * Closes ImagePickerActivity through AppManager only in small mode.
     */
    public void finishPicker() {
        if (isSmallPicker) {
            AppManager.getAppManager().killActivity(ImagePickerActivity.class);
            this.activity = null;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void notifyImageDeleted(String imgPath) {
        // Does nothing when no ImagePickerActivity is open.
        Activity activity = AppManager.getAppManager().findActivity(ImagePickerActivity.class);
        if (activity != null) {
            ImagePickerActivity imagePickerActivity = (ImagePickerActivity) activity;
            imagePickerActivity.imageDeleted(imgPath);
        }
    }

    public void notifyImageMoved(List<String> copyOfImages) {
        Activity activity = AppManager.getAppManager().findActivity(ImagePickerActivity.class);
        if (activity != null) {
            ImagePickerActivity imagePickerActivity = (ImagePickerActivity) activity;
            imagePickerActivity.imageMoved(copyOfImages);
        }
    }

    public void notifyImagesSelected(List<ImageDataBean> images) {
        if (imageListener != null) {
            // Forwards to onImagesRemoved, not onImagesSelected; the callback name is kept as the
            // code has it.
            imageListener.onImagesRemoved(images);
        }
    }

    public void dispatchImagesChanged(List<ImageDataBean> images, boolean hasFocus) {
        if (imageListener != null) {
            // Routed to onImagesAdded together with the focus flag.
            imageListener.onImagesAdded(images, hasFocus);
        }
    }

    public void dispatchImagesPicked(List<ImageDataBean> images) {
        if (imageListener != null) {
            // Forwards to onImagesSelected; nothing happens without a listener.
            imageListener.onImagesSelected(images);
        }
    }

    public void setImageListener(ImageSelectListener listener) {
        imageListener = listener;
    }

    private static void ajc$preClinit() {
        // Built once. Each static part describes one picker entry for the join points made in the
        // show methods.
        Factory factory = new Factory("ImagePicker.java", ImagePicker.class);
        // The type and name strings must match the real method signatures, since they describe the
        // join points built in the show methods.
        showSmallPickerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showSmallImagePicker", "com.misaza.imagepicker.ImagePicker", "android.app.Activity:int:int:com.misaza.imagepicker.callback.ImagePickerSelectListener", "activity:height:maxSelectNum:imagePickerSelectListener", "", "void"), 61);
        showWholePickerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showWholeImagePicker", "com.misaza.imagepicker.ImagePicker", "android.app.Activity:int:com.misaza.imagepicker.callback.ImagePickerSelectListener", "activity:maxSelectNum:imagePickerSelectListener", "", "void"), 79);
        showVideoPickerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showVideoPicker", "com.misaza.imagepicker.ImagePicker", "android.app.Activity:int:com.misaza.imagepicker.callback.VideoPickerSelectListener", "activity:maxSelectNum:videoPickerSelectListener", "", "void"), 94);
    }

    static final void doShowSmallImagePicker(ImagePicker imagePicker, Activity activity, int height, int maxSelectNum, ImageSelectListener imageSelectListener, JoinPoint joinPoint) {
        // Posts FALSE under "publish_action_emoji_is_visible" before opening the small picker.
        EventBus.getDefault().send(Boolean.FALSE, "publish_action_emoji_is_visible");
        // Shared state is written before the Intent is built, so later dispatch calls go to this
        // listener.
        imagePicker.isSmallPicker = true;
        imagePicker.activity = activity;
        imagePicker.imageListener = imageSelectListener;
        Intent intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
        // Only the small picker passes "height"; all three modes pass "maxSelectNum".
        intent.putExtra("height", height);
        intent.putExtra("maxSelectNum", maxSelectNum);
        intent.putExtra("excludedGif", imagePicker.excludeGif);
        imagePicker.activity.startActivity(intent);
    }

    static final void doShowVideoPicker(ImagePicker imagePicker, Activity activity, int maxSelectNum, OnVideoSelectListener onVideoSelectListener, JoinPoint joinPoint) {
        // Sets only videoListener; imageListener keeps the value from any earlier image show call.
        imagePicker.isSmallPicker = false;
        imagePicker.activity = activity;
        imagePicker.videoListener = onVideoSelectListener;
        Intent intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
        intent.putExtra("maxSelectNum", maxSelectNum);
        // "isVideo" marks video mode; no "excludedGif" extra is sent here.
        intent.putExtra("isVideo", true);
        imagePicker.activity.startActivity(intent);
    }

    static final void doShowWholeImagePicker(ImagePicker imagePicker, Activity activity, int maxSelectNum, ImageSelectListener imageSelectListener, JoinPoint joinPoint) {
        // Same as the small picker, but with no height extra and no event post, and finishPicker
        // will not close it.
        imagePicker.isSmallPicker = false;
        imagePicker.activity = activity;
        imagePicker.imageListener = imageSelectListener;
        Intent intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
        intent.putExtra("maxSelectNum", maxSelectNum);
        intent.putExtra("excludedGif", imagePicker.excludeGif);
        imagePicker.activity.startActivity(intent);
    }

    // 方法名通过反射读取注解，不可更改
    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showSmallImagePicker(Activity activity, int height, int maxSelectNum, ImageSelectListener imagePickerSelectListener) {
        try {
            // The join point carries the call arguments, with ints boxed through Conversions.
            JoinPoint joinPoint = Factory.makeJP(showSmallPickerStaticPart, this, this,
                    new Object[]{activity, Conversions.intObject(height), Conversions.intObject(maxSelectNum), imagePickerSelectListener});
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // The state array is the instance, the arguments and the join point, in the order
            // ShowSmallPickerJoinPoint.run reads them.
            ShowSmallPickerJoinPoint showSmallPickerJoinPoint = new ShowSmallPickerJoinPoint(new Object[]{this, activity, Conversions.intObject(height), Conversions.intObject(maxSelectNum), imagePickerSelectListener, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = showSmallPickerJoinPoint.linkClosureAndJoinPoint(69648);
            Annotation annotation = showSmallPickerAnnotation;
            if (annotation == null) {
                // Looked up reflectively once and cached. The parameter types must match exactly
                // or getDeclaredMethod throws, and that exception is rethrown unchanged.
                annotation = ImagePicker.class.getDeclaredMethod("showSmallImagePicker", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, ImageSelectListener.class}).getAnnotation(AndroidPermission.class);
                showSmallPickerAnnotation = annotation;
            }
            // The aspect receives the permissions listed on the annotation and may or may not
            // proceed into doShowSmallImagePicker.
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Any failure, including from the reflective lookup, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showVideoPicker(Activity activity, int maxSelectNum, OnVideoSelectListener videoPickerSelectListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showVideoPickerStaticPart, this, this,
                    new Object[]{activity, Conversions.intObject(maxSelectNum), videoPickerSelectListener});
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // State order must match ShowVideoPickerJoinPoint.run: instance, activity, boxed
            // count, listener, join point.
            ShowVideoPickerJoinPoint showVideoPickerJoinPoint = new ShowVideoPickerJoinPoint(new Object[]{this, activity, Conversions.intObject(maxSelectNum), videoPickerSelectListener, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = showVideoPickerJoinPoint.linkClosureAndJoinPoint(69648);
            Annotation annotation = showVideoPickerAnnotation;
            if (annotation == null) {
                // Cached as in showSmallImagePicker; the types must match this method's signature.
                annotation = ImagePicker.class.getDeclaredMethod("showVideoPicker", new Class[]{Activity.class, Integer.TYPE, OnVideoSelectListener.class}).getAnnotation(AndroidPermission.class);
                showVideoPickerAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showWholeImagePicker(Activity activity, int maxSelectNum, ImageSelectListener imagePickerSelectListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showWholePickerStaticPart, this, this,
                    new Object[]{activity, Conversions.intObject(maxSelectNum), imagePickerSelectListener});
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            // State order must match ShowWholePickerJoinPoint.run: instance, activity, boxed
            // count, listener, join point.
            ShowWholePickerJoinPoint showWholePickerJoinPoint = new ShowWholePickerJoinPoint(new Object[]{this, activity, Conversions.intObject(maxSelectNum), imagePickerSelectListener, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = showWholePickerJoinPoint.linkClosureAndJoinPoint(69648);
            Annotation annotation = showWholePickerAnnotation;
            if (annotation == null) {
                // Cached as in showSmallImagePicker; the types must match this method's signature.
                annotation = ImagePicker.class.getDeclaredMethod("showWholeImagePicker", new Class[]{Activity.class, Integer.TYPE, ImageSelectListener.class}).getAnnotation(AndroidPermission.class);
                showWholePickerAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void dispatchImagesWithFocus(List<ImageDataBean> images, boolean hasFocus) {
        if (imageListener != null) {
            // Routed to onImagesFocused, unlike dispatchImagesChanged, which uses onImagesAdded.
            imageListener.onImagesFocused(images, hasFocus);
        }
    }

    /**
     * Opens VideoPreviewActivity in preview mode ("selectVideo" false), with the URL as "videoUrl"
     * and the path as "videoThumb"; a null activity does nothing.
     */
    public void showVideoPreview(Activity activity, String imgUrl, String imgPath) {
        if (activity != null) {
            Intent intent = new Intent(activity, VideoPreviewActivity.class);
            intent.putExtra("videoUrl", imgUrl);
            intent.putExtra("videoThumb", imgPath);
            intent.putExtra("selectVideo", false);
            activity.startActivity(intent);
        }
    }

    /**
     * Reaches a listener only after showVideoPicker has opened the video picker.
     */
    public void dispatchVideoPicked(VideoDataBean bean) {
        if (videoListener != null) {
            videoListener.onVideoSelected(bean);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once in ajc$preClinit during class initialization.
     */
    private static JoinPoint.StaticPart showSmallPickerStaticPart;
    private static JoinPoint.StaticPart showWholePickerStaticPart;
    private static JoinPoint.StaticPart showVideoPickerStaticPart;
    /**
     * Filled lazily on the first call of each show method and reused afterwards.
     */
    private static Annotation showSmallPickerAnnotation;
    private static Annotation showWholePickerAnnotation;
    private static Annotation showVideoPickerAnnotation;
}
