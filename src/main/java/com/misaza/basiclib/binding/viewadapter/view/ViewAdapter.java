package com.misaza.basiclib.binding.viewadapter.view;

/**
 * The layouts' binding adapters under the name some generated bindings call them by; they are
 * those of {@link unnamed.ImageBindingAdapter}.
 */
public class ViewAdapter extends unnamed.ImageBindingAdapter {
}
