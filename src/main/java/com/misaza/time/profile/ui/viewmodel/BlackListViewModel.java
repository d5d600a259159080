/*
 * Lists the stored shield entries. onCreate calls loadShieldList, which asks
 * ShieldDao.getAllShields for every ShieldEntity and appends one BlackListItemViewModel per entry
 * to items, rendered through ItemBinding with item_black_list. allSelected starts false and is not
 * changed here, and back only finishes the screen.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.DataCallback;
import unnamed.ShieldDao;

public class BlackListViewModel extends BaseViewModel<ProfileRepository> {
    public ObservableField<Boolean> allSelected = new ObservableField<>(false);
    public ObservableList<BlackListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BlackListItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_black_list);
    public BindingCommand backCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BlackListViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    private void loadShieldList() {
        ShieldDao.getAllShields(new DataCallback<List<ShieldEntity>>() {
            @Override
            public void onSuccess(List<ShieldEntity> result) {
                // Rows follow the order of the returned list; BlackListViewModel.this is needed
                // because a bare this here refers to the callback.
                for (ShieldEntity entity: result) {
                    BlackListItemViewModel itemViewModel = new BlackListItemViewModel(
                            BlackListViewModel.this, entity);
                    items.add(itemViewModel);
                }
            }
        });
    }

    /**
     * Position of a row by equals, or -1 if absent.
     */
    public int indexOfItem(BlackListItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on each onCreate and appends to items without clearing it.
        loadShieldList();
    }
}
