/*
 * Callbacks for image picking. Only onImagesSelected and onImagesRemoved must be implemented;
 * every other event defaults to a no-op.
 */
package unnamed;

import com.misaza.imagepicker.bean.ImageDataBean;

import java.util.List;

public interface ImageSelectListener {

    default void onLoadStart() {}//开始预览扫描媒体

    void onImagesSelected(List<ImageDataBean> selectPath);//点击确定

    default void onClear() {}//清除选中的

    default void onImagesAdded(List<ImageDataBean> beans, boolean isAdd) {}//已经选中的图片

    void onImagesRemoved(List<ImageDataBean> list);//已经取消选中的图片

    default void onImagesFocused(List<ImageDataBean> list, boolean requestFocus) {}//已经选中的图片焦点

    default void onCountChanged(int count) {}//选中的图片数量改变
}
