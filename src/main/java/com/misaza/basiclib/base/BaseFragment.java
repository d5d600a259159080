/*
 * Provides the fragment version of BaseActivity. The binding is inflated in onCreateView; the view
 * model, event observers, initData and initViewObservable follow in onViewCreated. Both run again
 * whenever the view is recreated. baseClass tells createViewModel which generic superclass names
 * the view model, and subclasses override it.
 */
package com.misaza.basiclib.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * The fragment form of {@link BaseActivity}: inflates {@link #initContentView}, binds the view
 * model under {@link #initVariableId}, lets it follow this fragment's lifecycle and carries out its
 * UI events.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * TAG is the simple name of the concrete subclass, not of BaseFragment.
     */
    protected final String TAG = getClass().getSimpleName();
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs once per fragment instance, before any view exists.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false for attachToParent is required here because the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // baseClass() names the class whose second type argument is the view model.
            // BaseLazyFragment overrides it, because the climb would otherwise stop at
            // BaseLazyFragment, whose argument is only a type variable.
            viewModel = (VM) BaseActivity.createViewModel(this, requireActivity().getApplication(),
                    getClass(), baseClass(), 1);
        }
        binding.setVariable(viewModelId, viewModel);
        // Bound expressions stop updating when the view is destroyed, even though the fragment
        // itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model follows the fragment's own lifecycle, not the view's, and is removed
        // again in onDestroy.
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    /** The base class whose type arguments name the binding and the view model. */
    Class<?> baseClass() {
        return BaseFragment.class;
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Observers tied to the view lifecycle are removed when the view is destroyed. A recreated
        // view therefore registers fresh observers without doubling the old ones.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), args -> showDialog((String) args[0], (Boolean) args[1]));
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), params -> startActivity(
                (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        // Finish and back requests act on the host activity, because a fragment cannot finish
        // itself.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    /** Reads the arguments; runs in onCreate. */
    public void initParam() {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    /** The view model; null lets the base make it from the class's type argument. */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    private void showDialog(String title, boolean cancelable) {
        // A detached fragment has no context for a dialog, so the request is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
        }
        dialog.setMessage(TextUtils.isEmpty(title) ? null : title);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // getContext() is null while the fragment is detached.
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
