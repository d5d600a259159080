package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.R;

/**
 * Stateless wrapper around Glide. Every loader returns early when the context is finishing or
 * destroyed, because Glide.with throws on a destroyed Activity.
 */
public class GlideImageLoader {
    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    /**
     * Lazy singleton. The second null check inside the lock stops two threads that both saw null
     * from each creating an instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }


    // 检查 Context 是否有效
    private boolean isContextInvalid(Context context) {
        // A null context counts as invalid, so callers get a silent no-op instead of a crash.
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed only exists from API 17, so older devices are checked with isFinishing
            // alone.
            return activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
        } else if (context instanceof ContextWrapper) {
            // ContextWrapper 的情况，递归检查其内部的 baseContext
            return isContextInvalid(((ContextWrapper) context).getBaseContext());
        }
        return false; // 如果不是 Activity 也不是 ContextWrapper，则认为有效
    }


    // 暂停加载
    public void pauseRequests(Context context) {
        // Glide keys the request manager to this context, so pausing with an Activity only pauses
        // loads that were started with that same Activity.
        Glide.with(context).pauseRequests();
    }

    // 恢复加载
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    // 清除磁盘缓存
    public void clearDiskCache(@NonNull Context context) {
        // Glide requires clearDiskCache to run on a background thread and throws on the main
        // thread.
        Glide.get(context).clearDiskCache();
    }

    // 清除内存缓存
    public void clearMemoryCache(@NonNull Context context) {
        // Glide requires clearMemory to run on the main thread, the opposite of clearDiskCache.
        Glide.get(context).clearMemory();
    }

    /**
     * 根据 URL 从网络或缓存中加载图片到指定的 ImageView 上。
     * 如果图片加载失败或 URL 无效，则显示占位图片。
     *
     * @param context 上下文对象，不能为 null。
     * @param url 图片的 URL 地址，不能为 null。
     * @param imageView 要显示图片的 ImageView，不能为 null。
     * @param isAbnormal 是否异常，true 加载本地 abnormalImgId，false 加载网络图片
     * @param abnormalImgId 读取异常时显示占位图片的资源 ID。
     * @param defaultImgId   读取时显示占位图片的资源 ID
     */
    public void loadImageWithFallback(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, boolean isAbnormal, int abnormalImgId, int defaultImgId) {
        // 检查 Context 是否有效
        if (isContextInvalid(context)) {
            return;
        }

        // When isAbnormal is true, Glide is skipped entirely and the abnormal image is set
        // directly, with no request made.
        if(isAbnormal){
            imageView.setImageResource(abnormalImgId);
        }else{
            // The placeholder shows while loading, fallback shows for a null url, and error shows
            // when the load fails. asBitmap decodes a GIF as a still frame.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(abnormalImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }


    /**
     * 根据 URL 从网络或缓存中加载图片到指定的 ImageView 上。
     * 如果图片加载失败或 URL 无效，则显示占位图片。
     *
     * @param context 上下文对象，不能为 null。
     * @param url 图片的 URL 地址，不能为 null。
     * @param imageView 要显示图片的 ImageView，不能为 null。
     * @param isAbnormal 是否异常，true 加载本地 abnormalImgId，false 加载网络图片
     * @param abnormalImgId 读取异常时显示占位图片的资源 ID。
     * @param defaultImgId   读取时显示占位图片的资源 ID
     * @param radius   图片的圆角半径（以 dp 为单位）
     */
    public void loadRoundedImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, boolean isAbnormal, int abnormalImgId, int defaultImgId, int radius) {
        // 检查 Context 是否有效
        if (isContextInvalid(context)) {
            return;
        }

        if (isAbnormal) {
            imageView.setImageResource(abnormalImgId);
        } else {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap.
            // The radius is converted from dp because RoundedCorners takes pixels and rejects
            // values not above zero.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(abnormalImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius))))
                    .into(imageView);
        }
    }


    /**
     * 根据 URL 从网络或缓存中加载图片到指定的 ImageView 上。
     * 如果图片加载失败或 URL 无效，则显示占位图片。
     *
     * @param context 上下文对象，不能为 null。
     * @param url 图片的 URL 地址，不能为 null。
     * @param imageView 要显示图片的 ImageView，不能为 null。
     * @param isAbnormal 是否异常，true 加载本地 abnormalImgId，false 加载网络图片
     * @param abnormalImgId 读取异常时显示占位图片的资源 ID。
     * @param defaultImgId   读取时显示占位图片的资源 ID
     * @param height   图片的高度（以像素为单位）
     * @param width   图片的宽度（以像素为单位）
     */
    public void loadResizedImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, boolean isAbnormal, int abnormalImgId, int defaultImgId, int height, int width) {
        // 检查 Context 是否有效
        if (isContextInvalid(context)) {
            return;
        }


        if (isAbnormal) {
            imageView.setImageResource(abnormalImgId);
        } else {
            // override takes width first, the reverse of this method's (height, width) parameter
            // order.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(abnormalImgId)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 根据 URL 从网络或缓存中加载图片到指定的 ImageView 上。
     * 如果图片加载失败或 URL 无效，则显示占位图片。
     *
     * @param context 上下文对象，不能为 null。
     * @param url 图片的 URL 地址，不能为 null。
     * @param imageView 要显示图片的 ImageView，不能为 null。
     * @param isAbnormal 是否异常，true 加载本地 abnormalImgId，false 加载网络图片
     * @param abnormalImgId 读取异常时显示占位图片的资源 ID。
     * @param defaultImgId   读取时显示占位图片的资源 ID
     */
    public void loadImageWithPlaceholder(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, boolean isAbnormal, int abnormalImgId, int defaultImgId) {
        // 检查 Context 是否有效
        if (isContextInvalid(context)) {
            return;
        }

        if(isAbnormal){
            imageView.setImageResource(abnormalImgId);
        }else{
            // Without asBitmap, animated images keep animating. Everything else matches
            // loadImageWithFallback.
            Glide.with(context)
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(abnormalImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 根据 URL 从网络或缓存中加载圆形图片到指定的 ImageView 上。
     *
     * @param context 上下文对象，不能为 null。
     * @param url 图片的 URL 地址，不能为 null。
     * @param imageView 要显示图片的 ImageView，不能为 null。
     */
    public void loadCircleImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 检查 Context 是否有效
        if (isContextInvalid(context)) {
            return;
        }


        // No placeholder or error image is set, so the view stays empty while loading and after a
        // failure.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 根据 URL 从网络或缓存中加载图片到指定的 ImageView 上。
     * 如果图片加载失败或 URL 无效，则显示占位图片。
     *
     * @param context 上下文对象，不能为 null。
     * @param url 图片的 URL 地址，不能为 null。
     * @param imageView 要显示图片的 ImageView，不能为 null。
     * @param resId   占位图和错误图的资源 ID，为 0 时不设置
     */
    public void loadCircleImageWithFallback(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int resId) {
        // 检查 Context 是否有效
        if (isContextInvalid(context)) {
            return;
        }


        // A resId of 0 means no fallback images, which gives the bare circle load.
        if(resId == 0){
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }else{
            // One resource serves as the placeholder, the null-url fallback and the error image.
            Glide.with(context)
                    .load(url)
                    .placeholder(resId)
                    .fallback(resId)
                    .error(resId)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }

    /**
     * 加载资源图片到指定的 ImageView 上
     *
     * @param context 上下文对象
     * @param drawable 图片资源的 ID
     * @param imageView 要显示图片的 ImageView，不能为 null
     */
    public void loadResourceImage(@NonNull Context context, int drawable, @NonNull ImageView imageView) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        Glide.with(context)
                .load(drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆角化的图像资源到 ImageView 中
     *
     * @param context 上下文对象
     * @param resId 图像资源的 ID
     * @param imageView 图像显示控件
     * @param radius 圆角半径（以 dp 为单位）
     */
    public void loadResourceRoundedImage(@NonNull Context context, @NonNull int resId, @NonNull ImageView imageView, int radius) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        Glide.with(context)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius))))
                .into(imageView);
    }


    /**
     * 加载图片并对图片大小进行调整和缓存
     *
     * @param context 上下文对象
     * @param url 图片的 URL
     * @param reSize 调整后的图片尺寸（宽和高）
     * @param imageView 图片显示控件
     */
    public void loadImageSized(@NonNull Context context, @NonNull String url, int reSize, @NonNull ImageView imageView) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(reSize, reSize)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片到指定的 ImageView 中
     *
     * @param context 上下文对象
     * @param url 图片的 URL 地址
     * @param imageView 图片显示控件
     */
    public void loadImageNoRounding(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片并将其转换为圆角图片
     *
     * @param context 上下文对象
     * @param url 图片的 URL 地址
     * @param imageView 图片显示控件
     * @param radius 圆角半径（以 dp 为单位）
     */
    public void loadRoundedImageCached(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int radius) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius))))
                .into(imageView);
    }


    /**
     * 加载图片并指定缓存策略
     *
     * @param context 上下文对象
     * @param url 图片的 URL 地址
     * @param imageView 图片显示控件
     * @param diskCacheStrategy 磁盘缓存策略
     */
    public void loadImageWithStrategy(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, DiskCacheStrategy diskCacheStrategy) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        // Only this loader lets the caller choose the disk cache strategy. The others either
        // hardcode ALL or leave Glide's default.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .into(imageView);
    }

    /**
     * 加载图片到指定的 ImageView 中
     *
     * @param context 上下文对象
     * @param url 图片的 URL 地址
     * @param imageView 图片显示控件
     * @param isAbnormal 读取异常 加载本地资源
     * @param abnormalImgId 读取异常时显示的图片ID
     * @param defaultImgId 读取时显示默认图片ID
     */
    public void loadImageWithFallbackStrategy(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,  boolean isAbnormal, int abnormalImgId, int defaultImgId) {

        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        if(isAbnormal){
            imageView.setImageResource(abnormalImgId);
        }else{
            Glide.with(context)
                    .load(url)
                    .placeholder(defaultImgId)
                    .fallback(defaultImgId)
                    .error(abnormalImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 加载图片并在加载过程中显示占位图，如果加载失败则显示占位图
     *
     * @param context 上下文对象
     * @param url 图片的 URL 地址
     * @param imageView 图片显示控件
     * @param defaultImgId 占位图和错误图的资源ID
     */
    public void loadImageWithPlaceholderOnly(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,  int defaultImgId) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        if (context == null) {
            return;
        }

        // No disk cache strategy is set here, so Glide's default AUTOMATIC applies.
        Glide.with(context)
                .load(url)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .into(imageView);
    }


    /**
     * 加载图片到指定的 ImageView 中，按默认顺序显示默认图
     *
     * @param context 上下文对象
     * @param url 图片的 URL 地址
     * @param imageView 图片显示控件
     */
    public void loadDefaultImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }


        // A null url shows error_two rather than the placeholder, because fallback and error share
        // that resource.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.image_default_two)
                .fallback(R.drawable.error_two)
                .error(R.drawable.error_two)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片到指定的 ImageView 中，按默认顺序显示默认图
     *
     * @param context 上下文对象
     * @param drawable 图片的 Drawable
     * @param imageView 图片显示控件
     */
    public void loadDrawableImage(@NonNull Context context, @Nullable Drawable drawable, @NonNull ImageView imageView) {

        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }


        // The drawable may be null, and then error_two is shown through fallback.
        Glide.with(context)
                .load(drawable)
                .placeholder(R.drawable.image_default_two)
                .fallback(R.drawable.error_two)
                .error(R.drawable.error_two)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片到指定的 ImageView 中
     *
     * @param context 上下文对象
     * @param url 图片的 URL 地址
     * @param imageView 图片显示控件
     */
    public void loadUrlImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        // With no placeholder the view is empty while loading. Only a null url or a failed load
        // shows error_two.
        Glide.with(context)
                .load(url)
                .fallback(R.drawable.error_two)
                .error(R.drawable.error_two)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载 Bitmap 格式的图片到 ImageView 中
     *
     * @param context 上下文对象
     * @param bitmap 要加载的 Bitmap 对象
     * @param width 图片的宽度
     * @param height 图片的高度
     * @param imageView 图片显示控件
     * @param radius 圆角半径（以 dp 为单位）
     * @param defaultImgId 图片加载失败或占位图的资源 ID
     */
    public void loadBitmapImage(@NonNull Context context, @NonNull Bitmap bitmap, int width, int height, @NonNull ImageView imageView, int radius, int defaultImgId) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        // WEBP at quality 10 only affects the copy Glide writes to its disk cache, so later cache
        // hits come back at that quality. PREFER_RGB_565 uses 2 bytes per pixel: a 300×300 image
        // takes 180,000 bytes instead of 360,000. AT_LEAST keeps the decode no smaller than the
        // override box before CenterCrop trims it.
        Glide.with(context)
                .load(bitmap)
                .encodeFormat(Bitmap.CompressFormat.WEBP)
                .encodeQuality(10)
                .downsample(DownsampleStrategy.AT_LEAST)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(width, height)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 以 Bitmap 格式加载 URL 图片到 ImageView 中
     *
     * @param context 上下文对象
     * @param url 图片的 URL 地址
     * @param width 图片的宽度
     * @param height 图片的高度
     * @param imageView 图片显示控件
     * @param radius 圆角半径（以 dp 为单位）
     * @param defaultImgId 图片加载失败或占位图的资源 ID
     */
    public void loadBitmapUrlImage(@NonNull Context context, @NonNull String url, int width, int height, @NonNull ImageView imageView, int radius, int defaultImgId) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        // Options set before load(url) take effect the same as options set after it. The builder
        // merges them, and load only sets the source.
        Glide.with(context)
                .asBitmap()
                .encodeFormat(Bitmap.CompressFormat.WEBP)
                .encodeQuality(10)
                .downsample(DownsampleStrategy.AT_LEAST)
                .load(url)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(width, height)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }


    /**
     * 加载圆角图片并使用 Glide 的缓存机制
     *
     * @param context   上下文
     * @param url       图片的 URL 地址
     * @param imageView 显示图片的 ImageView
     * @param radius    圆角的半径（单位：dp）
     * @param defaultImgId     图片加载失败时的占位图
     */
    public void loadImageRoundedCached(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int radius, int defaultImgId) {
        // 检查 Context 是否有效，如果无效则直接返回
        if (isContextInvalid(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 加载图片到 ImageView 中，并将图片裁剪成圆角形状
     *
     * @param activity  上下文对象
     * @param url       图片的 URL 地址
     * @param imageView 图片显示控件
     * @param radius    图片圆角的半径（以 dp 为单位）
     * @param defaultImgId     图片加载失败时显示的占位图 ID
     */
    public void loadActivityImage(@NonNull Activity activity, String url, @NonNull ImageView imageView, int radius, int defaultImgId) {

        // 检查 Activity 是否已经销毁或 isFinishing
        if (isContextInvalid(activity)) {
            return;
        }


        // The override size is fixed at 300×300 px whatever the view's size. url is not marked
        // NonNull, and a null url shows defaultImgId through fallback.
        Glide.with(activity)
                .load(url)
                .override(300, 300)
                .placeholder(defaultImgId)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 加载图片到 ImageView 中，支持占位图和错误图设置。
     *
     * @param context 上下文对象
     * @param uri   图片的 Uri
     * @param imageView 图片显示控件
     * @param defaultImgId 加载失败时显示的图片 ID
     */
    public void loadUriImage(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView,int defaultImgId) {
        // 检查 Activity 是否已经销毁或 isFinishing
        if (isContextInvalid(context)) {
            return;
        }


        // There is no placeholder. fallback covers a null uri, and error covers a failed read.
        Glide.with(context)
                .load(uri)
                .fallback(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
