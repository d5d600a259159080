/*
 * Serves as the repository base: BaseViewModel calls onCleared on its model when it is itself
 * cleared.
 */
package com.misaza.basiclib.base;

/**
 * Base of the repositories a view model holds as its {@code model}.
 */
public class BaseModel {

    public BaseModel() {
    }

    /**
     * Called when the owning view model is cleared.
     */
    public void onCleared() {
    }
}
