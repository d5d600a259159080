/*
 * Called by ExposureLayout each time its view comes back into sight, during the draw pass.
 */
package com.misaza.librarycommon.ui.view.exposure;

/**
 * Hears that a view has come into sight.
 */
public interface IExposureCallback {
    void show();
}
