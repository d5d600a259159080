/*
 * Holds one text description for a FactorItemViewModel row, plus a package-private reference to
 * that owning row.
 */
package com.misaza.time.home.ui.viewmodel;

public class ModeratorType3ItemViewModel {
    public String textDesc;
    FactorItemViewModel factorViewModel;

    public ModeratorType3ItemViewModel(FactorItemViewModel factorViewModel, String textDesc) {
        this.factorViewModel = factorViewModel;
        this.textDesc = textDesc;
    }
}
