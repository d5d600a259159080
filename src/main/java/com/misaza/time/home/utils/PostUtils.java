/*
 * Keeps a rolling cache of pages of posts, removing from a newly fetched page any post whose id
 * already appears in a cached page, then appending that page.
 */
package com.misaza.time.home.utils;

import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.HomeOffWaterResponse;

import java.util.ArrayList;
import java.util.List;

public class PostUtils {

    /**
     * @param mListCache   post 存储器
     * @param mList  当前get 下来的数据
     */
    public static List<List<PostListBean>> removeDuplicates(List<List<PostListBean>> mListCache,
                                                                                  List<PostListBean> mList) {
        List<PostListBean> massList = new ArrayList<>();
        try {
            for (List<PostListBean> list : mListCache) {
                massList.addAll(list);
            }
            // mList is trimmed in place; after a removal j steps back so the element that moved
            // into slot j is not skipped.
            for (int i = 0; i < massList.size(); i++) {
                for (int j = 0; j < mList.size(); j++) {
                    if (massList.get(i).getPostId() == mList.get(j).getPostId()) {
                        // Remove duplicate element and adjust the index
                        mList.remove(j);
                        j--;
                    }
                }
            }
            // A cache of three pages drops its oldest before the new page is added, so it stays at
            // three.
            if (mListCache.size() >= 3) {
                mListCache.remove(0);  //拿掉 之前最早的一页
            }
            mListCache.add(mList);
        } catch (Exception e) {

        }
        return  mListCache;
    }

}
