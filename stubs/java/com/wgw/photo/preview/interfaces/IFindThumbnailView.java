// Stand-in for PhotoPreview (com.wgw.photo.preview), which no registry serves: names the
// thumbnail a preview page was opened from.
package com.wgw.photo.preview.interfaces;

import android.view.View;

public interface IFindThumbnailView {
    View findView(int position);
}
