// Stand-in for PhotoPreview (com.wgw.photo.preview), which no registry serves: draws one preview
// page's source into its image view.
package com.wgw.photo.preview.interfaces;

import android.widget.ImageView;

public interface IImageLoader {
    void onLoadImage(int position, Object source, ImageView imageView);
}
