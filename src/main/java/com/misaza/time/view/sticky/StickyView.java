/*
 * Lets an item say whether a view is sticky and give its type.
 */
package com.misaza.time.view.sticky;

import android.view.View;

/**
 * 粘性的item需要实现这个类
 */
public interface StickyView {
    boolean isStickyView(View view);

    int getStickViewType();


}
