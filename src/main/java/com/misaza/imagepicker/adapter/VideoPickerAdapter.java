/*
 * Shows device videos from a MediaStore cursor as square cells sized from the screen width, with
 * the item count taken from the shared data manager's video count rather than the cursor size.
 * Binding maps an adapter position to a cursor row, then either binds a cached bean at once or
 * shows a placeholder and hands the row to a two-thread pool. That pool reads the row's file and
 * metadata. Each finished load posts a bind to the UI thread and sends a message to the
 * main-thread handler. The handler either raises the shared count by one to reveal the next row,
 * or removes the row and records it as skipped, so items appear one by one as loads finish.
 */
package com.misaza.imagepicker.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.imagepicker.view.CircleCornerForm;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.GlideImageLoader;
import unnamed.ImageFileUtils;
import unnamed.OnVideoSelectListener;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VideoPickerAdapter extends RecyclerView.Adapter<PickerViewHolder> {
    private final Activity activity;
    private Cursor cursor;
    /**
     * Written from pool threads by LoadVideoTask and read in onBindViewHolder.
     */
    private HashMap<Integer, VideoDataBean> beanCache=new HashMap<>();
    // Cursor rows removed from the list, in ascending order; later positions step over them.
    private final List<Integer> skippedRows=new ArrayList<>();
    private OnVideoSelectListener listener;
    /**
     * Both public fields are refreshed from the data manager on every getItemCount call;
     * videoInitDone is true when the init status is 2.
     */
    public boolean videoInitDone=false;
    /**
     * Cell side in pixels: screen width less 23dp, split four ways; e.g. if 23dp is 69px on a
     * 1080px screen, (1080 - 69) / 4 = 252 by integer division.
     */
    public int videoCount=0, itemSize=(CommonUtils.getScreenWidth() - CommonUtils.dipToPx(23.0F)) / 4;

    /**
     * Two workers, so at most two rows load at once; both read through the same cursor.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Runs on the main looper, so count changes and notify calls happen on the UI thread; arg1
     * always carries a cursor row, not an adapter position.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // 更新UI
                    if(positionOf(msg.arg1) == MediaPickerDataManager.getInstance().getVideoCount() - 1 && msg.arg1 < cursor.getCount() - 1){
                        //说明最后一条数据已经加载出来了，可以加载下一条数据
                        MediaPickerDataManager.getInstance().updateVideoCount(MediaPickerDataManager.getInstance().getVideoCount()+1);
                        // E.g. with a count of 1 and a 50-row cursor, row 0 loading gives position
                        // 0 == 1 - 1 and 0 < 49, so the count becomes 2 and position 1 is
                        // inserted; binding that item starts the next load, so the list grows one
                        // item per finished load.
                        notifyItemInserted(positionOf(msg.arg1) + 1);
                    }
                    break;
                // A row whose file is missing, empty or past the cursor end is removed in place,
                // recorded as skipped, and the shared count is lowered to match.
                case 0:
                    //原地删除item
                    skippedRows.add(msg.arg1 - positionOf(msg.arg1), msg.arg1);
                    // The add above inserts at row less position, the number of skipped rows below
                    // it, which keeps the list ascending: with skipped [3] and row 7 failing,
                    // positionOf gives 6, 7 goes in at index 1, and position 6 is removed;
                    // positionOf(7) is still 6 after the add because only rows strictly below
                    // count.
                    notifyItemRemoved(positionOf(msg.arg1));
                    //重置视频数量
                    MediaPickerDataManager.getInstance().updateVideoCount(MediaPickerDataManager.getInstance().getVideoCount()-1);
                    break;
            }
        }
    };

    public VideoPickerAdapter(Activity context, Cursor cursor, OnVideoSelectListener listener){
        this.activity=context;
        this.cursor=cursor;
        this.listener=listener;
        beanCache.clear();
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_image_picker, parent, false);
        return new PickerViewHolder(view, false, true);
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
        // From here on position is the cursor row, which also keys the cache and the holder's tag.
        position = cursorRow(position);
        // The tag lets LoadVideoTask check whether this holder still shows the row it was loading.
        holder.itemView.setTag(position);
        //设置照片预览尺寸
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.height = layoutParams.width = itemSize;
        holder.image.setLayoutParams(layoutParams);

        //根据position获取数据
        VideoDataBean bean = null;
        if(beanCache.containsKey(position)){
            bean = beanCache.get(position);
        }
        // A cache miss starts a load only while the cursor is open and the activity is alive; with
        // a closed cursor, bindBean below gets null and returns without binding anything.
        if(bean==null && isCursorValid(cursor)){
            if(!activity.isDestroyed()){
                GlideImageLoader.getInstance().loadResourceRoundedImage(activity, R.drawable.image_default, holder.image, 8);
                submitLoad(position, holder);
            }
            return;
        }
        bindBean(holder, bean);
    }

    private void bindBean(PickerViewHolder holder, VideoDataBean bean){
        if(bean==null){
            return;
        }
        holder.image.setOnClickListener(v->onItemClick(bean, v));
        holder.durationText.setText(formatDuration(bean.getVideoDuration()));
        // The thumbnail is fetched from the content URI and center-cropped to 100x100 with corner
        // radius 8; a click hands the whole bean to the listener.
        Picasso.with(activity).load(bean.getVideoUri()).transform(new CircleCornerForm(8)).placeholder(R.drawable.image_default).resize(100,100).centerCrop().into(holder.image);
    }

    private VideoDataBean loadVideoBean(int position){
        VideoDataBean bean = null;
        //根据position获取数据
        long id;
        // Both workers share the cursor, so each moves it and reads the row's id under its lock.
        synchronized (cursor) {
            // A row past the cursor end yields null, which the task turns into a removal message.
            if(!cursor.moveToPosition(position)){
                return bean;
            }
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            id = cursor.getLong(columnIndex);
        }
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        String filePath=ImageFileUtils.getPath(activity, uri);
        File file=new File(filePath);
        // A missing or zero-length file at the resolved path also yields null and leads to
        // removal.
        if(!file.exists() || file.length()<=0){
            return bean;
        }
        // 读取失败时宽高默认为100
        String videoResolution="100", videoHeight="100", videoOrientation="0", videoDuration="0", videoRate="0";
        MediaMetadataRetriever retriever = null;
        FFmpegMediaMetadataRetriever ffmpegMediaMetadataRetriever = null;
        try {
            // Lower-cased .mp4 and .mov paths use the platform retriever and anything else the
            // FFmpeg one; both read the same five values.
            if(file.getAbsolutePath().toLowerCase().endsWith(".mp4") || file.getAbsolutePath().toLowerCase().endsWith(".mov")) {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(file.getAbsolutePath());
                videoResolution = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                videoOrientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                videoDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                videoRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            }else{
                ffmpegMediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
                ffmpegMediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                videoResolution = ffmpegMediaMetadataRetriever.extractMetadata("video_width");
                videoHeight = ffmpegMediaMetadataRetriever.extractMetadata("video_height");
                videoOrientation = ffmpegMediaMetadataRetriever.extractMetadata("rotate");
                videoDuration = ffmpegMediaMetadataRetriever.extractMetadata("duration");
                videoRate = ffmpegMediaMetadataRetriever.extractMetadata("bitrate");
            }
        } catch (Exception e) {
            // A failure keeps any values read before it, and the rest stay at the defaults above.
            e.printStackTrace();
        }finally {
            // Each retriever is released here whether or not reading failed.
            if(retriever!=null){
                try {
                    retriever.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
            if(ffmpegMediaMetadataRetriever!=null){
                ffmpegMediaMetadataRetriever.release();
            }
        }
        bean = new VideoDataBean();
        bean.setVideoName(file.getName());
        // extractMetadata can return null, so each value falls back; orientation falls back to
        // empty rather than to the initial "0", and a null bitrate becomes 0 below.
        videoOrientation=videoOrientation==null?"":videoOrientation;
        videoResolution=videoResolution==null?"100":videoResolution;
        videoHeight=videoHeight==null?"100":videoHeight;
        videoDuration=videoDuration==null?"0":videoDuration;
        // Only exactly "90" swaps; e.g. a 1920x1080 file with rotation 90 is stored as width 1080
        // and height 1920, while any other rotation keeps the order.
        if(videoOrientation.equals("90")){//旋转90度的视频宽高互换
            bean.setVideoWidth(Integer.parseInt(videoHeight));
            bean.setVideoHeight(Integer.parseInt(videoResolution));
        }else{
            bean.setVideoWidth(Integer.parseInt(videoResolution));
            bean.setVideoHeight(Integer.parseInt(videoHeight));
        }
        bean.setOrientation(videoOrientation);
        // Duration is read in milliseconds and truncated to whole seconds, e.g. 65400 becomes 65.
        bean.setVideoDuration(Integer.parseInt(videoDuration)/1000);
        bean.setVideoUri(uri);
        bean.setVideoPath(filePath);
        // The index is the cursor row, the same key the cache uses.
        bean.setIndex(position);
        bean.setVideoSize(file.length());
        bean.setBitrate(videoRate==null?0: Long.parseLong(videoRate));
        return bean;
    }

    /**
     * E.g. 3725 gives 01:02:05 and 65 gives 01:05; under one hour the hour field is left out.
     */
    private String formatDuration(int secondsTotal) {
        int hour = secondsTotal / 3600;
        int minute = (secondsTotal % 3600) / 60;
        int second = secondsTotal % 60;
        if (secondsTotal >= 3600) {
            return java.lang.String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return java.lang.String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    // The cursor row shown at an adapter position: each skipped row at or before it pushes it on
    // by one.
    private int cursorRow(int position) {
        // Needs the skipped rows in ascending order, since position grows during the loop; e.g.
        // with [3, 7], position 5 becomes 6 and position 6 becomes 8, matching visible rows 0, 1,
        // 2, 4, 5, 6, 8.
        for (int row : skippedRows) {
            if (row <= position) {
                position++;
            }
        }
        return position;
    }

    // The adapter position of a cursor row: the row less the skipped rows before it.
    private int positionOf(int row) {
        // E.g. row 8 with skipped [3, 7] gives 6; a skipped row equal to row itself is not
        // counted.
        int position = row;
        for (int skipped : skippedRows) {
            if (skipped < row) {
                position--;
            }
        }
        return position;
    }

    private boolean isCursorValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    private void submitLoad(int position, PickerViewHolder holder) {
        // The holder goes along so the result can be bound to it if it still shows this row.
        executor.submit(new LoadVideoTask(position, holder));
    }

    private void onItemClick(VideoDataBean bean, View view) {
        if(listener!=null){
            listener.onVideoSelected(bean);
        }
    }

    @Override
    public int getItemCount() {
        videoInitDone=MediaPickerDataManager.getInstance().getVideoInitStatus()==2;
        videoCount=MediaPickerDataManager.getInstance().getVideoCount();
        // The list length therefore follows the handler's growth and removals rather than
        // cursor.getCount().
        return videoCount;
    }

    /**
     * Loads one cursor row on a pool thread; position here is a cursor row, not an adapter
     * position.
     */
    private class LoadVideoTask implements Runnable {
        private int position;
        private PickerViewHolder holder;

        public LoadVideoTask(int position, PickerViewHolder holder) {
            this.position=position;
            this.holder=holder;
        }

        @Override
        public void run() {
            // Runs on a pool thread; the bind is handed to the UI thread, and a message is sent
            // for null results too, so failed rows get removed.
            VideoDataBean bean = loadVideoBean(position);
            ThreadUtils.runOnUiThread(() -> bindBean(bean));
            Message message = Message.obtain();
            // Only loaded beans are cached, keyed by cursor row, so rebinding that row skips the
            // metadata read.
            if(bean != null){
                beanCache.put(position, bean);
                message.what=1;
            }else{
                message.what=0;
            }
            message.arg1=position;
            handler.sendMessage(message);
        }

        private void bindBean(VideoDataBean bean) {
            // Skipped only when the holder was bound to another cursor row since. A row removed
            // above it moves the holder without a rebind, and then its result still belongs here.
            if(!Integer.valueOf(position).equals(holder.itemView.getTag())){
                return;
            }
            VideoPickerAdapter.this.bindBean(holder, bean);
        }
    }

}
