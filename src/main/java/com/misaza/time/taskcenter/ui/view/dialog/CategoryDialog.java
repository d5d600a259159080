/*
 * A bottom popup that shows category names as selectable tags and returns the chosen ones as a
 * single comma-joined string. onCreate looks up the views and sets the title and icon by platform.
 * It then wires the tag adapter and the selection listener, which rebuild selectedCategories and
 * enable or disable the sure button on each change. Pressing sure passes that string to the
 * listener and dismisses the popup, and every dismissal resets ClickThrottle.
 */
package com.misaza.time.taskcenter.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressLint("ViewConstructor")
public class CategoryDialog extends BottomPopupView {
    private Context context;
    private final int platformType;
    private final CategoryListener categoryListener;
    private TagFlowLayout flowLayout;
    /**
     * The empty list from the initializer is replaced by the constructor argument, so the tags
     * show the caller's list.
     */
    ArrayList<String> categories = new ArrayList<>();
    /**
     * Stays null until the flow layout first reports a selection, so the listener receives null if
     * sure is pressed before any selection is made.
     */
    private String selectedCategories;

    public CategoryDialog(Context context, int platformType, CategoryListener categoryListener, ArrayList<String> categories) {
        super(context);
        this.context = context;
        this.platformType = platformType;
        this.categoryListener = categoryListener;
        this.categories = categories;
    }

    private void setupFlowLayout(Button btnSure) {
        // The adapter only recolors the tag text on select and unselect: orange when selected,
        // gray02 when not.
        flowLayout.setAdapter(new TagAdapter<String>(categories) {
            @Override
            public void onSelected(int position, View tagView) {
                super.onSelected(position, tagView);
                TextView category = tagView.findViewById(R.id.text_category);
                category.setTextColor(context.getColor(R.color.multicolor_orange));
            }

            @Override
            public void unSelected(int position, View tagView) {
                super.unSelected(position, tagView);
                TextView category = tagView.findViewById(R.id.text_category);
                category.setTextColor(context.getColor(R.color.gray02));
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated fresh with no parent, and the text comes from the matching
                // list entry.
                View flowLayoutView = View.inflate(parent.getContext(), R.layout.category_flow_layout, null);
                TextView textView = flowLayoutView.findViewById(R.id.text_category);
                textView.setText(s);
                return flowLayoutView;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Positions are turned back into names in the set's iteration order, and that
                // order decides the order of the joined string.
                List<String> list = new ArrayList<>();
                for (Integer i : selectPosSet) {
                    list.add(categories.get(i));
                }
                // The loop puts a comma between names only, with none at the end; for example,
                // positions 0 and 2 of [A, B, C] give "A,C".
                StringBuilder str = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if (i != list.size() - 1) {
                        str.append(list.get(i)).append(",");
                    } else {
                        str.append(list.get(i));
                    }
                }
                selectedCategories = str.toString();
                // An empty string, meaning no tag is selected, disables the sure button and grays
                // it out; any selection enables it.
                if (ObjectUtils.isNotEmpty(selectedCategories)) {
                    btnSure.setBackground(context.getDrawable(R.drawable.shape_rectangle_btn_h_bg_40));
                    btnSure.setEnabled(true);
                    btnSure.setTextColor(context.getColor(R.color.card_bg));
                } else {
                    btnSure.setBackground(context.getDrawable(R.drawable.shape_rectangle_dfdfe5_363638_40));
                    btnSure.setEnabled(false);
                    btnSure.setTextColor(context.getColor(R.color.gray04));
                }
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        flowLayout = findViewById(R.id.rv_flow_layout);
        Button btnSure = findViewById(R.id.btn_sure);
        ImageView imgClose = findViewById(R.id.close);
        ImageView icon = findViewById(R.id.icon);
        TextView title = findViewById(R.id.title);
        // A platformType of 1 shows the str_dy title and the icon_task_dy icon; any other value
        // shows the str_ks title and icon.
        if (platformType == 1) {
            title.setText(context.getString(R.string.str_dy));
            icon.setBackground(context.getDrawable(R.drawable.icon_task_dy));
        } else {
            title.setText(context.getString(R.string.str_ks));
            icon.setBackground(context.getDrawable(R.drawable.icon_task_ks));
        }
        // This runs after flowLayout has been looked up, because setupFlowLayout uses that field
        // directly.
        setupFlowLayout(btnSure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryListener.onCategorySelected(selectedCategories);
                dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal, whether it came from sure, the close icon or the popup
        // framework.
        ClickThrottle.reset();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_category;
    }


    public interface CategoryListener{
        public void onCategorySelected(String category);
    }
}
