/*
 * Abstract binding for apply_confirm_type_dialog exposing its list view and close image; the
 * generated subclass finds both and passes them to the constructor, and the static bind and
 * inflate return that subclass cast to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.librarycommon.R;

/**
 * Base binding for apply_confirm_type_dialog, as the data binding compiler generates it.
 */
public abstract class ApplyConfirmTypeDialogBinding extends ViewDataBinding {

    /**
     * Field names follow the view ids, so type_listview becomes typeListview; both fields are
     * final and set once in the constructor.
     */
    @NonNull
    public final ListView typeListview;

    @NonNull
    public final ImageView typeClose;

    protected ApplyConfirmTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView typeListview, ImageView typeClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeListview = typeListview;
        this.typeClose = typeClose;
    }

    public static ApplyConfirmTypeDialogBinding bind(@NonNull View view) {
        return (ApplyConfirmTypeDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.apply_confirm_type_dialog);
    }

    @NonNull
    public static ApplyConfirmTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and doesn't attach, so the caller adds the root to a window or
        // container itself.
        return (ApplyConfirmTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apply_confirm_type_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
