/*
 * Shows the income center: a balance, cash and income-description buttons, and a pager of
 * IncomeFragment pages built from the income_tab titles. The static flags
 * Constants.JUMP_CASH_PAGE0 to JUMP_CASH_PAGE2 mark pages that need a reload. Both page selection
 * and onResume check the flag for the current page, clear it and call refreshList, so each raised
 * flag causes one reload. cashBalance binds the balance text and both buttons to one IncomeBean.
 * rebuildPages removes the current page fragments and rebuilds the pager from the tab array.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseCashFragmentPagerAdapter;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityIncomeCenterBinding;
import com.misaza.time.taskcenter.entity.IncomeBean;
import com.misaza.time.taskcenter.ui.fragment.IncomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CashConfirmDialog;

public class IncomeCenterActivity extends BaseActivity<ActivityIncomeCenterBinding, BaseViewModel> {
    /**
     * Tab titles. mFragments holds one entry per title, in the same order.
     */
    private List<String> dataList;
    private List<Fragment> mFragments;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_income_center;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        binding.btnClose.setOnClickListener(v -> finish());

        // dataList is read before pagerFragment because pagerFragment sizes its list from it.
        dataList = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.income_tab));
        mFragments = pagerFragment();
        BaseCashFragmentPagerAdapter adapter = new BaseCashFragmentPagerAdapter(getSupportFragmentManager(), mFragments, dataList);
        binding.viewPager.setAdapter(adapter);
        // Keeps every page alive, so switching tabs does not recreate fragments.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabs.setViewPager(binding.viewPager, dataList.toArray(new String[0]));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                IncomeFragment fragment = (IncomeFragment) mFragments.get(binding.viewPager.getCurrentItem());
                // Each tab checks only its own flag. If JUMP_CASH_PAGE1 is true and the user
                // selects tab 1, the flag is cleared and that list reloads once. Later visits skip
                // the reload until the flag is raised again.
                if (position == 0) {
                    if (Constants.JUMP_CASH_PAGE0) {
                        Constants.JUMP_CASH_PAGE0 = false;
                        if (fragment != null) {
                            fragment.refreshList();
                        }
                    }
                } else if (position == 1) {
                    if (Constants.JUMP_CASH_PAGE1) {
                        Constants.JUMP_CASH_PAGE1 = false;
                        if (fragment != null) {
                            fragment.refreshList();
                        }
                    }
                } else if (position == 2) {
                    if (Constants.JUMP_CASH_PAGE2) {
                        Constants.JUMP_CASH_PAGE2 = false;
                        if (fragment != null) {
                            fragment.refreshList();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Index 0 maps to argument -1, index 1 to 1 and index 2 to 2. Any later index adds a null
     * entry, so the list size always equals the title count. The null checks before refreshList
     * allow for this.
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> mFragments = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                IncomeFragment fragment = null;
                if (i == 0) {
                    fragment = IncomeFragment.newInstance(-1);
                } else if (i == 1) {
                    fragment = IncomeFragment.newInstance(1);
                } else if (i == 2) {
                    fragment = IncomeFragment.newInstance(2);
                }
                mFragments.add(fragment);
            }
        }
        return mFragments;
    }

    /**
     * Shows the balance and binds both buttons to this bean. Calling it again replaces the
     * listeners, so the buttons always use the latest bean.
     */
    public void cashBalance(IncomeBean bean) {
        binding.money.setText(String.valueOf(bean.getBalance()));
        binding.btnCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation dialog shows the bean's rule. The cash screen opens only from
                // its confirm callback.
                CashConfirmDialog dialog = new CashConfirmDialog(IncomeCenterActivity.this, bean.getRule());
                dialog.setListener(new CashConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The cash screen opens only when the ObjectUtils.isNotEmpty check on the balance passes.
                        // The balance is passed as the string extra "money" and the rule as
                        // "rule".
                        if (ObjectUtils.isNotEmpty(bean.getBalance())){
                            Intent cashIntent = new Intent(IncomeCenterActivity.this, CashActivity.class);
                            cashIntent.putExtra("rule",bean.getRule());
                            cashIntent.putExtra("money",bean.getBalance().toString());
                            startActivity(cashIntent);
                        }
                    }
                });
                dialog.showDialog();
            }
        });

        // The income description screen receives the same rule as the cash flow.
        binding.btnIncomeDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收益说明跳转
                Intent intent = new Intent(IncomeCenterActivity.this, CashRuleActivity.class);
                intent.putExtra("rule", bean.getRule());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the flag check from onPageSelected for the current page. A flag raised while
        // another screen was in front is handled on return, without a tab change.
        IncomeFragment fragment = (IncomeFragment) mFragments.get(binding.viewPager.getCurrentItem());
        int position = binding.viewPager.getCurrentItem();
        if (position == 0) {
            if (Constants.JUMP_CASH_PAGE0) {
                Constants.JUMP_CASH_PAGE0 = false;
                if (fragment != null) {
                    fragment.refreshList();
                }
            }
        } else if (position == 1) {
            if (Constants.JUMP_CASH_PAGE1) {
                Constants.JUMP_CASH_PAGE1 = false;
                if (fragment != null) {
                    fragment.refreshList();
                }
            }
        } else if (position == 2) {
            if (Constants.JUMP_CASH_PAGE2) {
                Constants.JUMP_CASH_PAGE2 = false;
                if (fragment != null) {
                    fragment.refreshList();
                }
            }
        }
    }

    /**
     * Removes the existing page fragments, re-reads the tab titles and gives the adapter a new
     * fragment list. A missing tab resource is rethrown unchecked.
     */
    public void rebuildPages() {
        try {
            BaseCashFragmentPagerAdapter adapter = (BaseCashFragmentPagerAdapter) binding.viewPager.getAdapter();
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            // Removal uses the adapter's old fragments, read before the new list replaces them.
            for (int i = 0; i < adapter.getCount(); i++) {
                mTransaction.remove(adapter.getItem(i));
            }
            // commitNow finishes the removals before the adapter receives the new fragments.
            mTransaction.commitNow();
            dataList = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.income_tab));
            mFragments = pagerFragment();
            adapter.setFragment(mFragments, dataList);
            // Notifying the adapter makes the pager ask for the replaced fragments. The tabs are
            // then rebound to the new titles.
            adapter.notifyDataSetChanged();
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            binding.tabs.setViewPager(binding.viewPager, dataList.toArray(new String[0]));
        } catch (Resources.NotFoundException e) {
            throw new RuntimeException(e);
        }
    }


}
