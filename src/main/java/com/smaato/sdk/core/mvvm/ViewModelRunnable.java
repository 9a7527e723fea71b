/*
 * Captures a view model and a value so that running it later, on whatever thread receives it,
 * calls applyValue with that value.
 */
package com.smaato.sdk.core.mvvm;

public final class ViewModelRunnable implements Runnable {
    public final ViewModelObject viewModel;
    public final Object value;

    public ViewModelRunnable(ViewModelObject viewModelObject, Object obj) {
        this.viewModel = viewModelObject;
        this.value = obj;
    }

    @Override
    public final void run() {
        this.viewModel.applyValue(this.value);
    }
}
