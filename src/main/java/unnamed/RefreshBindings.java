/*
 * Data binding adapter that lets layout XML attach commands to a SmartRefreshLayout's
 * pull-to-refresh and load-more gestures.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshBindings {
    /**
     * With requireAll false, either attribute may be set alone and the other arrives as null. Both
     * listeners are still installed, replacing any set earlier.
     */
    @BindingAdapter(value ={"onRefreshCommand","onLoadMoreCommand"}, requireAll = false)
    public static void bindRefreshCommands(SmartRefreshLayout layout,final BindingCommand onRefreshCommand,final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A null command makes the gesture do nothing.
                if (onRefreshCommand!=null)
                onRefreshCommand.execute();
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (onLoadMoreCommand!=null)
                onLoadMoreCommand.execute();
            }
        });
    }
}
