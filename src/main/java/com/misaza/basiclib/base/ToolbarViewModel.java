/*
 * Serves as the view model bound to the shared toolbar layout. Observable title and right-side
 * text, visibility flags, and click commands are bound in that layout. Back sends finish to the
 * bound screen, while the right-side handlers do nothing until a subclass overrides them.
 */
package com.misaza.basiclib.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import unnamed.BindingCommand;

/**
 * The view model of layout_toolbar: title, an optional right text and right icon, and a back icon
 * that closes the screen.
 */
public class ToolbarViewModel<M> extends BaseViewModel<M> {

    /**
     * The texts start as empty strings, not null, so bound text views show nothing until set.
     */
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Both right-side views start GONE; a subclass sets these to View.VISIBLE to show them.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    /**
     * Method references dispatch to overrides, so a subclass changes behaviour by overriding the
     * protected handlers.
     */
    public BindingCommand backOnClick = new BindingCommand(this::backClicked);
    public BindingCommand rightTextOnClick = new BindingCommand(this::rightTextOnClick);
    public BindingCommand rightIconOnClick = new BindingCommand(this::rightIconOnClick);

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    /** Closes the screen. */
    protected void backClicked() {
        // finish() sends finishEvent, and the bound screen closes the activity.
        finish();
    }

    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }
}
