/*
 * Single callback that hands one image record and its page position back to the caller.
 */
package unnamed;

import com.misaza.imagepicker.bean.ImageDataBean;

/**
 * Told by the picker's preview loader which image it read from the media store for a page.
 */
public interface ImageLoadCallback {
    void onImageLoaded(ImageDataBean imageData, int position);
}
