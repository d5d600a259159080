// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves: show() puts the
// skeleton layout where the view sits in its parent, with the view's layout params, and hide()
// puts the view back. A view without a parent is left as it is.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View target;
    private final int layoutRes;
    private View skeleton;

    private ViewSkeletonScreen(Builder builder) {
        this.target = builder.target;
        this.layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null || layoutRes == 0 || skeleton != null) {
            return;
        }
        skeleton = LayoutInflater.from(target.getContext()).inflate(layoutRes, parent, false);
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        parent.addView(skeleton, index, lp);
    }

    @Override
    public void hide() {
        if (skeleton == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeleton);
            ViewGroup.LayoutParams lp = skeleton.getLayoutParams();
            parent.removeView(skeleton);
            parent.addView(target, index, lp);
        }
        skeleton = null;
    }

    public static class Builder {
        private final View target;
        private int layoutRes;

        Builder(View target) {
            this.target = target;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** The stand-in draws no shimmer, so the flag has no effect. */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
