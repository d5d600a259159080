/*
 * Provides the shared base for data-binding screens: it inflates the layout, binds and
 * lifecycle-links the view model, and carries out the view model's UI events. onCreate runs
 * initParam, then the binding setup, then event registration, then initData and
 * initViewObservable. That order matters because viewModel exists only after the binding setup.
 * createViewModel is shared with BaseFragment, and the activity registers itself with AppManager
 * for the app-wide activity list.
 */
package com.misaza.basiclib.base;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.misaza.basiclib.utils.EasyPermissionUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens: inflates the layout of {@link #initContentView}, binds the view model to it
 * under {@link #initVariableId}, lets the view model follow this activity's lifecycle and carries
 * out its UI events (loading dialog, start activity, finish, back). The activity is kept in the
 * {@link AppManager} stack unless its intent has "is_not_add_activity_list" set to true.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    /**
     * This holds the BR id that viewModel was bound under in the layout.
     */
    private int viewModelId;
    /**
     * The dialog is created on first use and reused afterwards, so repeated show requests update
     * one dialog rather than stacking several.
     */
    private ProgressDialog dialog;
    /** While true, a touch outside the focused text field hides the soft keyboard. */
    private boolean keyboardControl = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false, so an activity is listed unless its intent explicitly opts
        // out.
        if (!getIntent().getBooleanExtra("is_not_add_activity_list", false)) {
            AppManager.getAppManager().addActivity(this);
        }
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // setContentView inflates the layout and installs it as the window content in a single
        // step.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Index 1 selects VM in BaseActivity<V, VM>; index 0 would be the binding class.
            viewModel = (VM) createViewModel(this, getApplication(), getClass(), BaseActivity.class, 1);
        }
        binding.setVariable(viewModelId, viewModel);
        // With this activity as lifecycle owner, LiveData used in binding expressions updates the
        // views only while the activity is active.
        binding.setLifecycleOwner(this);
        // Adding the observer forwards the activity's lifecycle events to
        // BaseViewModel.onStateChanged.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The view model of the class given as type argument {@code index} of {@code base}, made with
     * the (Application) constructor.
     */
    static BaseViewModel createViewModel(ViewModelStoreOwner owner, Application application,
                                         Class<?> cls, Class<?> base, int index) {
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        // The loop climbs from the concrete class to the one that directly extends base. For
        // example, a subclass of LoginActivity extends BaseActivity<B, LoginViewModel> reaches
        // LoginActivity. If base is never reached, cls ends up null.
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls == null ? null : cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // If the argument is a plain type variable rather than a class, neither branch matches
            // and the plain BaseViewModel class is used instead.
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
            if (arg instanceof Class) {
                modelClass = (Class<? extends BaseViewModel>) arg;
            } else if (arg instanceof ParameterizedType) {
                modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) arg).getRawType();
            }
        }
        // ViewModelProvider returns the instance already stored for this owner when one exists, so
        // the view model survives configuration changes. The factory requires a constructor that
        // takes just an Application.
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory
                .getInstance(application)).get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // The array is {title, cancelable}, as BaseViewModel builds it.
        uc.showDialogEvent.observe(this, args -> showDialog((String) args[0], (Boolean) args[1]));
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.startActivityEvent.observe(this, params -> startActivity(
                (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.finishEvent.observe(this, v -> finish());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
    }

    /** Reads the intent extras; runs before the layout is inflated. */
    public void initParam() {
    }

    /** The layout of this screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id the view model is bound to in the layout. */
    public abstract int initVariableId();

    /** The view model; null lets the base make it from the class's type argument. */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void showDialog(String title) {
        showDialog(title, false);
    }

    public void showDialog(boolean cancelable) {
        showDialog("", cancelable);
    }

    private void showDialog(String title, boolean cancelable) {
        // A dialog shown on a finishing activity could outlive its window, so nothing is shown in
        // that case.
        if (isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        // An empty title clears the message instead of showing a blank line.
        dialog.setMessage(TextUtils.isEmpty(title) ? null : title);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        // The isShowing check means repeated calls only update the message and cancelability of a
        // dialog already on screen.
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
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Shows the keyboard once the view has been laid out. */
    public void showSoftKeyboardDelay(final View view) {
        // The 200 ms delay gives the view time to be attached and laid out, since the keyboard may
        // ignore a view that is not yet ready.
        view.postDelayed(() -> showSoftKeyboard(view), 200);
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Stops hiding the keyboard on touches outside the text field; the screen handles it. */
    public void disableKeyboardControl() {
        keyboardControl = false;
    }

    /** Dark status bar text on a light theme, light text in night mode. */
    public void setStatusBarFontMode() {
        // The night check masks uiMode down to its night bits, so other mode flags do not affect
        // the comparison.
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(!night);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (keyboardControl && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                // Raw coordinates are screen-relative, matching the global visible rect. A tap
                // inside the focused field therefore leaves the keyboard open.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideSoftKeyboard(focus);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded so that EasyPermissionUtils can finish the permission request this
        // activity started.
        EasyPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppManager.getAppManager().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is cleared only if this activity is still the current one, so a newer activity
        // that has already resumed keeps its place.
        if (AppManager.getAppManager().currentActivity() == this) {
            AppManager.getAppManager().setCurrentActivity(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the window goes away, so it does not outlive the
        // activity.
        dismissDialog();
        AppManager.getAppManager().removeActivity(this);
        if (binding != null) {
            // unbind detaches the binding from its views and observers.
            binding.unbind();
        }
    }
}
