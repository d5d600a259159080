/*
 * Maps layout resource ids to their data binding classes for the four image picker layouts, and
 * converts between layout tags, ids and binding variable names. A layout id is first turned into a
 * small local id, then the view's tag picks which binding class to build; layouts it does not know
 * return null. collectDependencies lists the mappers of other modules, to which such layouts are
 * left.
 */
package com.misaza.imagepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.imagepicker.databinding.ActivityImagePickerBindingImpl;
import com.misaza.imagepicker.databinding.ActivityVideoPreviewBindingImpl;
import com.misaza.imagepicker.databinding.ItemSelectDirBindingImpl;
import com.misaza.imagepicker.databinding.LayoutSelectDirBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
     * one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYIMAGEPICKER = 1;

    private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 2;

    private static final int LAYOUT_ITEMSELECTDIR = 3;

    private static final int LAYOUT_LAYOUTSELECTDIR = 4;

    /**
     * Keyed by this package's R layout ids; filled once in the static block below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
        layoutIds.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
        layoutIds.put(R.layout.item_select_dir, LAYOUT_ITEMSELECTDIR);
        layoutIds.put(R.layout.layout_select_dir, LAYOUT_LAYOUTSELECTDIR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layouts skip the switch and return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // Each layout handled here needs a root tag; a missing tag fails at once instead
                // of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYIMAGEPICKER: {
                    // The tag must read "layout/<layout name>_0"; any other tag for a known layout
                    // raises IllegalArgumentException naming the tag received.
                    if ("layout/activity_image_picker_0".equals(tag)) {
                        return new ActivityImagePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new ActivityVideoPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTDIR: {
                    if ("layout/item_select_dir_0".equals(tag)) {
                        return new ItemSelectDirBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_dir is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSELECTDIR: {
                    if ("layout/layout_select_dir_0".equals(tag)) {
                        return new LayoutSelectDirBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_select_dir is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Null or empty view arrays return null. Otherwise only the first view's tag is checked,
        // and null is returned for every layout, since none here is built from several root views.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of the tags above: a known tag gives its layout id, while null or unknown tags
        // give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 3.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.misaza.basiclib.DataBinderMapperImpl());
        result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
        result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
        result.add(new com.misaza.time.umpush.DataBinderMapperImpl());
        result.add(new com.misaza.time.webeditor.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Index 0 is "_all"; indices 1 to 3 are the binding variable names for this package.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "toolbarViewModel");
            sKeys.put(3, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            // These ids come from com.misaza.editor.R while layoutIds uses this package's R. Both
            // must hold equal values for getLayoutId results to resolve in getDataBinder.
            sKeys.put("layout/activity_image_picker_0", com.misaza.editor.R.layout.activity_image_picker);
            sKeys.put("layout/activity_video_preview_0", com.misaza.editor.R.layout.activity_video_preview);
            sKeys.put("layout/item_select_dir_0", com.misaza.editor.R.layout.item_select_dir);
            sKeys.put("layout/layout_select_dir_0", com.misaza.editor.R.layout.layout_select_dir);
        }
    }
}
