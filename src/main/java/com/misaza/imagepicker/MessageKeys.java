package com.misaza.imagepicker;

/**
 * 图片选择器通信事件消息key
 */
public class MessageKeys {

    /**
     * 更新图片选择器相册
     */
    public static final String UPDATE_IMAGE_PICKER_DIR = "update_image_picker_dir";

    /**
     * 初始化视频成功
     */
    public static final String MSG_INIT_VIDEO_SUCCESS = "msg_init_video_success";

    /**
     * 初始化图片目录成功
     */
    public static final String MSG_INIT_IMAGE_DIR_SUCCESS = "msg_init_image_dir_success";

}
