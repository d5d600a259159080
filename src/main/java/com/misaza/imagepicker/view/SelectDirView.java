/*
 * Shows a directory-picking overlay and builds its list adapter lazily on the first viewShow call,
 * then keeps it. Visibility is the only state it changes: viewShow makes it VISIBLE, and a tap on
 * the dialog area or a call to viewHide sets it GONE.
 */
package com.misaza.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.adapter.SelectDirAdapter;
import com.misaza.imagepicker.databinding.LayoutSelectDirBinding;

import unnamed.DirSelectListener;

public class SelectDirView extends ConstraintLayout {

    private Context mContext;
    private LayoutSelectDirBinding mBinding;
    private boolean excludedGif = false;
    private String currentDirName;
    private DirSelectListener mDirSelectListener;
    /**
     * Created once, on the first viewShow, from excludedGif, currentDirName and mDirSelectListener
     * as they are at that moment. Later setter calls or a different dirName do not reach it, so
     * setExcludedGif and setDirSelectListener must be called before the first show.
     */
    private SelectDirAdapter mAdapter = null;

    public SelectDirView(@NonNull Context context) {
        this(context, null);
    }

    public SelectDirView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectDirView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_select_dir, this, true);
        findViewById(R.id.cl_dialog).setOnClickListener(v -> {
            viewHide();
        });
        RecyclerView recyclerView = findViewById(R.id.rv_dirs);
        // Item animations are turned off, so adapter updates redraw at once.
        recyclerView.setItemAnimator(null);
    }

    public boolean SelectDirViewIsShow() {
        return getVisibility() == VISIBLE;
    }

    public SelectDirAdapter getAdapter() {
        // Reads the adapter back from the RecyclerView and casts it; it is null until viewShow has
        // attached one.
        return ((RecyclerView) findViewById(R.id.rv_dirs)).getAdapter() != null ? (SelectDirAdapter) ((RecyclerView) findViewById(R.id.rv_dirs)).getAdapter() : null;
    }


    public void setDirSelectListener(DirSelectListener dirSelectListener) {
        this.mDirSelectListener = dirSelectListener;
    }

    public void setExcludedGif(boolean excludedGif) {
        this.excludedGif = excludedGif;
    }

    public void viewHide() {
        // Already hidden, so repeated calls have no effect.
        if(getVisibility() != VISIBLE) {
            return;
        }
        setVisibility(GONE);
    }

    public void viewShow(String dirName) {
        this.currentDirName = dirName;
        // A null or empty name falls back to the localized label for all directories.
        if (dirName == null || dirName.isEmpty()) {
            this.currentDirName = mContext.getString(R.string.str_dir_all);
        }

        // When the overlay is already shown, only currentDirName changes; the adapter keeps the
        // name it was built with.
        if (getVisibility() == VISIBLE) {
            return;
        }
        if (mAdapter == null) {
            mAdapter = new SelectDirAdapter(mContext, excludedGif, currentDirName, mDirSelectListener);
            ((RecyclerView) findViewById(R.id.rv_dirs)).setAdapter(mAdapter);
        }
        setVisibility(VISIBLE);
    }

}
