/*
 * Frame view that inflates a medal layout, loads the given URL into its image, and resizes that
 * image between full size and a smaller unselected size.
 */
package com.misaza.time.usergrowing.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class MedalView extends FrameLayout {
    private int itemSize;
    private String medalUrl;
    private Context context;

    /**
     * This constructor leaves context and medalUrl null and inflates nothing, so setMedalSelect
     * would find no image view.
     */
    public MedalView(@NonNull Context context) {
        super(context);
    }


    public MedalView(@NonNull Context context, String medalUrl) {
        super(context);
        this.context = context;
        this.medalUrl = medalUrl;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(AppContextHolder.getContext(), R.layout.item_medal_view, this);
        GlideImageLoader.getInstance().loadImageNoRounding(context, medalUrl, (ImageView) view.findViewById(R.id.iv_medal));
        // Full size is a quarter of the screen width.
        itemSize = CommonUtils.getScreenWidth() / 4;
    }

    public void setMedalSelect(boolean select) {
        ImageView iv_medal = findViewById(R.id.iv_medal);
        ViewGroup.LayoutParams layoutParams = iv_medal.getLayoutParams();
        // Unselected size is 62% of full size: on a 1080-pixel screen, itemSize is 270 and the
        // unselected size is (int) 167.4 = 167.
        int itemsize = itemSize;
        if (!select)
            itemsize = (int) (itemSize * 0.62);
        layoutParams.width = itemsize;
        layoutParams.height = itemsize;
        iv_medal.setLayoutParams(layoutParams);
    }
}
