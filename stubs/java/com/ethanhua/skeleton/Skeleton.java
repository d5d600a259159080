// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves: starts a skeleton for
// a view.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
