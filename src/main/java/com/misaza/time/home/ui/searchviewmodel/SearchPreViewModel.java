/*
 * Keeps the recent-search history for the pre-search screen in HistorySearchStore and mirrors it
 * into historyItems for a data-bound list. loadHistory fills the list from queryAll. addHistory
 * either re-saves an entry that already exists or inserts a new one, first deleting an entry when
 * the store already holds MAX_HISTORY. saveHistory gives the saved entity a search count one above
 * the current maximum. Each store call reports back through a DbCallback, so every later step runs
 * inside the previous step's callback rather than in sequence.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.DbCallback;
import unnamed.HistorySearchStore;

public class SearchPreViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Read only in loadHistory. Unless it is true before the query returns, loading records leaves
     * emptyVisibility at GONE.
     */
    public boolean historyVisible;
    public ObservableList<SearchHistoryItemViewModel> historyItems = new ObservableArrayList<>();
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

    public ItemBinding<SearchHistoryItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_search_history);

    //搜索关键词相关
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();

    public SearchPreViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        loadHistory();
    }

    public static final int MAX_HISTORY = 5;

    /**
     * 加载数据库中的历史记录
     */
    public void loadHistory() {
        // Cleared before the query so that a reload replaces the rows instead of appending to
        // them. Rows appear only when the callback delivers the result.
        historyItems.clear();
        HistorySearchStore.queryAll(new DbCallback<List<HistorySearchEntity>>() {
            @Override
            public void onResult(List<HistorySearchEntity> result) {

                for (HistorySearchEntity data : result) {
                    // Checked once per record, so an empty result never sets VISIBLE.
                    if (historyVisible) {
                        emptyVisibility.set(View.VISIBLE);

                    }
                    historyItems.add(new SearchHistoryItemViewModel(SearchPreViewModel.this, data));
                }
            }
        });
    }

    /**
     * 根据ViewModel获取所在列表的下标
     */
    public int indexOfHistory(SearchHistoryItemViewModel historyItemViewModel) {
        // Returns -1 when the item is not in the list, as List.indexOf does.
        return historyItems.indexOf(historyItemViewModel);
    }

    /**
     * 删除数据库中对应的历史记录
     */
    public void deleteHistory(final int index, String content) {
        // index is captured now but used only when the delete callback fires, so it must still
        // point at the same row. Any exception from remove is caught and ignored, which leaves the
        // list as it was.
        HistorySearchStore.deleteByContent(content, new DbCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                try {
                    historyItems.remove(index);
                    // Hides the history block once the last row is removed.
                    if (ObjectUtils.isEmpty(historyItems)) {
                        emptyVisibility.set(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * 添加历史记录
     */
    public void addHistory(String content) {
        HistorySearchStore.queryAll(new DbCallback<List<HistorySearchEntity>>() {
            @Override
            public void onResult(List<HistorySearchEntity> result) {

                final List<HistorySearchEntity> entities = result;
                for (HistorySearchEntity data : entities) {
                    // A matching entry is saved with flag 1 (update), which raises its search
                    // count; no new row is added.
                    if (content.equals(data.getContent())) {
                        saveHistory(1, data);
                        return;
                    }
                }
                final HistorySearchEntity entity = new HistorySearchEntity();
                entity.setContent(content);
                // Below the cap the new entry is inserted directly. With 5 stored entries, the
                // else branch deletes entities.get(4), the fifth in queryAll order. The new entry
                // is inserted only if that delete reports a nonzero count.
                if (entities.size() < MAX_HISTORY) {
                    saveHistory(2, entity);
                } else {
                    HistorySearchStore.deleteByContent(entities.get(MAX_HISTORY - 1).getContent(), new DbCallback<Integer>() {
                        @Override
                        public void onResult(Integer result) {
                            if (result != 0) {
                                saveHistory(2, entity);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * @param flag: 1：更新
     *              2：插入
     */
    public void saveHistory(int flag, HistorySearchEntity entity) {
        // Filled inside the callback from a fresh queryAll, so it reflects the store at that
        // moment, not the caller's earlier snapshot.
        final List<Integer> counts = new ArrayList<>();
        HistorySearchStore.queryAll(new DbCallback<List<HistorySearchEntity>>() {
            @Override
            public void onResult(List<HistorySearchEntity> result) {

                for (HistorySearchEntity data : result) {
                    counts.add(data.getSearchCount());//获取所有历史的搜索次数
                }
                // With an empty store, the entity keeps whatever search count it already had.
                // Otherwise, counts of 3, 7 and 1 give a max of 7 and a new count of 8.
                if (!counts.isEmpty()) {
                    Integer max = Collections.max(counts);//取出历史搜索次数的最大值
                    entity.setSearchCount(max + 1);//最新搜索次数=最大值+1
                }
                // Any flag other than 1 inserts.
                if (flag == 1) {
                    HistorySearchStore.update(entity);
                } else {
                    HistorySearchStore.insert(entity);
                }
            }
        });
    }
}
