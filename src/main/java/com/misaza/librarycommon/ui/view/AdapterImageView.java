/*
 * Adds nothing to AppCompatImageView. Both constructors pass straight to the parent, so it behaves
 * as a plain image view whose size comes from its layout.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a feed item, sized by its layout.
 */
public class AdapterImageView extends AppCompatImageView {

    public AdapterImageView(Context context) {
        super(context);
    }

    public AdapterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
