/*
 * Holds the rich-text style toolbar state: H1/H2 headings, bold, italic, underline, three
 * alignments, blockquote and ten font colours. Each option pairs an ImageView used as the button
 * with a FrameLayout whose visibility marks it as selected, and parallel Boolean lists track
 * heading, alignment and colour choice. A user tap first updates local state, then reports one
 * command string to StyleChangeListener. updateSelection runs the other way: it clears everything
 * and replays the editor's current styles through the same toggle methods, without calling the
 * listener. onFinishInflate builds the lists and bindings, so taps and updateSelection rely on it
 * having run.
 */
package com.misaza.time.trend.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.misaza.time.R;
import com.misaza.time.webeditor.RichEditor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class EditorStyleLayout extends ConstraintLayout {
    /**
     * Images act as the tap targets; their icon swaps to a "_selected" drawable when the option is
     * on.
     */
    private ImageView h1Image,h2Image, boldImage, italicImage,
            underscoreImage, alignLeftImage, alignCenterImage, alignRightImage,marksImage;

    /**
     * Each container is VISIBLE only while its option is selected and GONE otherwise.
     */
    private FrameLayout h1Container,h2Container,boldContainer, italicContainer,
            underscoreContainer, alignLeftContainer, alignCenterContainer, alignRightContainer,marksContainer;

    /**
     * One flag per colour, index-aligned with colorLayouts and colors; it must hold ten entries,
     * which resetState and initColors each restore.
     */
    private final List<Boolean> colorSelected = new ArrayList<>();
    private final List<RelativeLayout> colorLayouts = new ArrayList<>();
    /**
     * updateSelection matches fontColor against these strings with exact equals, so "#ff1a2d"
     * would not match "#FF1A2D"; entry 0 is replaced in initColors.
     */
    private final String[] colors = {"#19172C", "#FF1A2D", "#FF7629", "#FFBF00", "#4DCF3C", "#24E3D0", "#25ABFF",
            "#3F48FF", "#9E5DFF", "#FF87F7"};
    /**
     * Index 0 is H1 and index 1 is H2; turning one on turns the other off, so at most one is true.
     */
    private final List<Boolean> headingSelected = new ArrayList<>();
    /**
     * Index 0 is left, 1 center and 2 right; after any setAlign call exactly one is true, while
     * right after reset all three are false.
     */
    private final List<Boolean> alignSelected = new ArrayList<>();
    private StyleChangeListener styleListener;
    private boolean boldActive, italicActive, underscoreActive, marksActive;
    private Context context;

    public EditorStyleLayout(@NonNull @NotNull Context context) {
        super(context);
        initView(context);
    }

    private void onH1Click(View v) {
        if (styleListener != null) {
            toggleH1();
            // toggleH1 runs before the flag is read, so this reports the new state: "5" when H1
            // just turned on, "5no" when it turned off; with no listener nothing changes at all.
            styleListener.onStyleChanged(!headingSelected.get(0).booleanValue() ? "5no" : "5",
                    null, null, null, null, null);
        }
    }

    private void onH2Click(View v) {
        if (styleListener != null) {
            toggleH2();
            // Same pattern as H1 with code "4"/"4no"; turning H2 on also clears H1 locally, but
            // only "4" is reported.
            styleListener.onStyleChanged(!headingSelected.get(1).booleanValue() ? "4no" : "4",
                    null, null, null, null, null);
        }
    }

    private void onBoldClick(View v) {
        if (styleListener != null) {
            toggleBold();
            // Unlike headings, bold sends the same "bold" string whether it turned on or off, so
            // the receiver must toggle on its side.
            styleListener.onStyleChanged(null, "bold", null, null, null, null);
        }
    }

    private void onItalicClick(View v) {
        if (styleListener != null) {
            toggleItalic();
            styleListener.onStyleChanged(null, null, "italic", null, null, null);
        }
    }

    private void onUnderlineClick(View v) {
        if (styleListener != null) {
            toggleUnderline();
            styleListener.onStyleChanged(null, null, null, "underscore", null, null);
        }
    }

    private void onAlignLeftClick(View v) {
        if (styleListener != null) {
            setAlignLeft();
            // Alignment is set, not toggled: tapping the already selected alignment keeps it on
            // and still reports "align_left".
            styleListener.onStyleChanged(null, null, null, null, "align_left", null);
        }
    }

    private void onAlignCenterClick(View v) {
        if (styleListener != null) {
            setAlignCenter();
            styleListener.onStyleChanged(null, null, null, null, "align_center", null);
        }
    }

    private void onAlignRightClick(View v) {
        if (styleListener != null) {
            setAlignRight();
            styleListener.onStyleChanged(null, null, null, null, "align_right", null);
        }
    }

    private void onMarksClick(View v) {
        if (styleListener != null) {
            toggleMarks();
            // Reports the new state after toggleMarks: "blockquote" when now on, "blockquoteno"
            // when now off.
            styleListener.onStyleChanged(null, null, null, null, null, !marksActive?"blockquoteno":"blockquote");
        }
    }

    /**
     * Flips blockquote and syncs icon and highlight; the listener is not involved, so
     * updateSelection can reuse it.
     */
    private void toggleMarks() {
        marksActive = !marksActive;
        marksImage.setImageResource(marksActive ? R.drawable.marks_selected : R.drawable.marks);
        marksContainer.setVisibility(marksActive ? VISIBLE : GONE);
    }

    private void toggleUnderline() {
        underscoreActive = !underscoreActive;
        underscoreImage.setImageResource(underscoreActive ? R.drawable.underscore_selected : R.drawable.underscore);
        underscoreContainer.setVisibility(underscoreActive ? VISIBLE : GONE);
    }

    /**
     * Mode 0 marks a user tap, which also reports the colour; updateSelection uses mode 1 to
     * highlight silently.
     */
    private void onColorClick(int index, View view) {
        selectColor(0, index);
    }

    private void selectColor(int mode, int index) {
        // Does nothing without a listener, even in mode 1, so updateSelection before
        // setOnStyleSelectListener leaves no colour highlighted.
        if (styleListener != null) {
            // The flag only ever turns on here; tapping an already chosen colour keeps it selected
            // rather than clearing it.
            if (!colorSelected.get(index)) {
                colorSelected.set(index, !colorSelected.get(index));
            }
            // One pass sets the chosen layout and clears every other flag, so at most one colour
            // stays selected.
            for (int i = 0; i < colorLayouts.size(); i++) {
                RelativeLayout rl = colorLayouts.get(i);
                if (i == index) {
                    rl.setBackground(colorSelected.get(index) ?
                            ContextCompat.getDrawable(context, R.drawable.shape_round_white) : null);
                    // The chosen layout shows child 1 and sets child 0 to SizeUtils.dp2px(40f). All others
                    // hide child 1, set child 0 to SizeUtils.dp2px(32f) and clear their flags.
                    rl.getChildAt(1).setVisibility(VISIBLE);
                    ViewGroup.LayoutParams layoutParams = rl.getChildAt(0).getLayoutParams();
                    layoutParams.width = SizeUtils.dp2px(40f);
                    layoutParams.height = SizeUtils.dp2px(40f);
                } else {
                    rl.setBackground(null);
                    colorSelected.set(i, false);
                    rl.getChildAt(1).setVisibility(GONE);
                    ViewGroup.LayoutParams layoutParams = rl.getChildAt(0).getLayoutParams();
                    layoutParams.width = SizeUtils.dp2px(32f);
                    layoutParams.height = SizeUtils.dp2px(32f);
                }
            }
            if (mode == 0) {
                // Reports the string from colors, so index 0 sends the resource-based value from
                // initColors, not the literal in the array.
                styleListener.onColorSelected(colors[index]);
            }
        }
    }

    private void setAlignCenter() {
        // The flag is forced true, so the conditional branches below always take their selected
        // path and clear left and right.
        alignSelected.set(1, true);
        alignCenterImage.setImageResource(alignSelected.get(1) ? R.drawable.align_center_selected : R.drawable.align_center);
        alignCenterContainer.setVisibility(alignSelected.get(1) ? VISIBLE : GONE);
        if (alignSelected.get(1)) {
            alignLeftImage.setImageResource(R.drawable.align_left);
            alignLeftContainer.setVisibility(GONE);
            alignSelected.set(0, false);
            alignRightImage.setImageResource(R.drawable.align_right);
            alignRightContainer.setVisibility(GONE);
            alignSelected.set(2, false);
        }
    }

    private void setAlignLeft() {
        alignSelected.set(0, true);
        // Same as setAlignCenter with left as the chosen slot; center and right are cleared.
        alignLeftImage.setImageResource(alignSelected.get(0) ? R.drawable.align_left_selected : R.drawable.align_left);
        alignLeftContainer.setVisibility(alignSelected.get(0) ? VISIBLE : GONE);
        if (alignSelected.get(0)) {
            alignCenterImage.setImageResource(R.drawable.align_center);
            alignCenterContainer.setVisibility(GONE);
            alignSelected.set(1, false);
            alignRightImage.setImageResource(R.drawable.align_right);
            alignRightContainer.setVisibility(GONE);
            alignSelected.set(2, false);
        }
    }

    private void setAlignRight() {
        alignSelected.set(2, true);
        // Same again with right chosen; left and center are reset to their plain icons and hidden
        // highlights.
        alignRightImage.setImageResource(alignSelected.get(2) ? R.drawable.align_right_selected : R.drawable.align_right);
        alignRightContainer.setVisibility(alignSelected.get(2) ? VISIBLE : GONE);
        if (alignSelected.get(2)) {
            alignCenterImage.setImageResource(R.drawable.align_center);
            alignCenterContainer.setVisibility(GONE);
            alignSelected.set(1, false);
            alignLeftImage.setImageResource(R.drawable.align_left);
            alignLeftContainer.setVisibility(GONE);
            alignSelected.set(0, false);
        }
    }

    private void toggleBold() {
        // Logs the value before it flips.
        Log.i("janedoe", "boldStyle: " + boldActive);
        boldActive = !boldActive;
        boldImage.setImageResource(boldActive ? R.drawable.bold_selected : R.drawable.bold);
        boldContainer.setVisibility(boldActive ? VISIBLE : GONE);
    }

    private void resetState() {
        // Emptying colorSelected and refilling ten false flags at the end keeps index-based access
        // in selectColor valid; colour layout visuals are not touched here.
        colorSelected.clear();
        headingSelected.clear();
        // Re-adds the two heading and three alignment slots that set(index) later relies on.
        headingSelected.add(false);
        headingSelected.add(false);
        alignSelected.clear();
        alignSelected.add(false);
        alignSelected.add(false);
        alignSelected.add(false);
        // Only local state is cleared; the listener hears nothing, so the editor's content is
        // unchanged.
        boldActive = false;
        italicActive = false;
        underscoreActive = false;
        marksActive=false;
        h1Image.setImageResource(R.drawable.h1);
        h2Image.setImageResource(R.drawable.h2);
        boldImage.setImageResource(R.drawable.bold);
        underscoreImage.setImageResource(R.drawable.underscore);
        italicImage.setImageResource(R.drawable.icon_talic);
        alignLeftImage.setImageResource(R.drawable.align_left);
        alignCenterImage.setImageResource(R.drawable.align_center);
        alignRightImage.setImageResource(R.drawable.align_right);
        marksImage.setImageResource(R.drawable.marks);
        h1Container.setVisibility(GONE);
        h2Container.setVisibility(GONE);
        boldContainer.setVisibility(GONE);
        italicContainer.setVisibility(GONE);
        underscoreContainer.setVisibility(GONE);
        alignLeftContainer.setVisibility(GONE);
        alignCenterContainer.setVisibility(GONE);
        alignRightContainer.setVisibility(GONE);
        marksContainer.setVisibility(GONE);
        for (int i = 0; i < 10; i++) {
            colorSelected.add(false);
        }
    }

    private void toggleH1() {
        // Turning H1 on forces H2 off; turning it off leaves H2 as it was.
        headingSelected.set(0, !headingSelected.get(0));
        h1Image.setImageResource(headingSelected.get(0) ? R.drawable.h1_selected : R.drawable.h1);
        h1Container.setVisibility(headingSelected.get(0) ? VISIBLE : GONE);
        if (headingSelected.get(0)) {
            h2Image.setImageResource(R.drawable.h2);
            h2Container.setVisibility(GONE);
            headingSelected.set(1, false);
        }
    }

    private void toggleH2() {
        // Mirror of toggleH1: H2 on clears H1, H2 off leaves H1 alone.
        headingSelected.set(1, !headingSelected.get(1));
        h2Image.setImageResource(headingSelected.get(1) ? R.drawable.h2_selected : R.drawable.h2);
        h2Container.setVisibility(headingSelected.get(1) ? VISIBLE : GONE);
        if (headingSelected.get(1)) {
            h1Image.setImageResource(R.drawable.h1);
            h1Container.setVisibility(GONE);
            headingSelected.set(0, false);
        }
    }

    @SuppressLint("ResourceType")
    private void initColors() {
        // Order here sets each colour's index and must match the order of the colors array, e.g.
        // the view at index 1 reports colors[1].
        colorLayouts.add(findViewById(R.id.black));
        colorLayouts.add(findViewById(R.id.red));
        colorLayouts.add(findViewById(R.id.orange));
        colorLayouts.add(findViewById(R.id.yellow));
        colorLayouts.add(findViewById(R.id.green));
        colorLayouts.add(findViewById(R.id.blue1));
        colorLayouts.add(findViewById(R.id.blue2));
        colorLayouts.add(findViewById(R.id.blue3));
        colorLayouts.add(findViewById(R.id.pink));
        colorLayouts.add(findViewById(R.id.blue4));
        int color = ContextCompat.getColor(context, R.color.color_ed_black);
        // Masking with 0xffffff drops the alpha byte and %06X pads to six uppercase digits, e.g.
        // ARGB 0xFF123456 becomes "#123456", matching the format of the other entries.
        colors[0] = String.format(Locale.US, "#%06X", color & 0xffffff);

        // Ten is the count of colour views and colors entries; colorLayouts.get(i) needs that many
        // views.
        for (int i = 0; i < 10; i++) {
            colorSelected.add(false);
            // Copied into an effectively final local so each lambda keeps its own index.
            int finalI = i;
            colorLayouts.get(i).setOnClickListener(v -> onColorClick(finalI, v));
        }
    }

    /**
     * Assumes the lists were cleared just before, as onFinishInflate does; otherwise extra heading
     * and alignment slots would pile up.
     */
    private void bindView() {
        h1Image = findViewById(R.id.h1);
        h2Image= findViewById(R.id.h2);
        boldImage = findViewById(R.id.bold);
        italicImage = findViewById(R.id.italic);
        underscoreImage = findViewById(R.id.underscore);
        alignLeftImage = findViewById(R.id.align_left);
        alignCenterImage = findViewById(R.id.align_center);
        alignRightImage = findViewById(R.id.align_right);
        marksImage=findViewById(R.id.marks);
        h1Container=findViewById(R.id.rfH1);
        h2Container=findViewById(R.id.rfH2);
        boldContainer = findViewById(R.id.rfBold);
        italicContainer = findViewById(R.id.rfItalic);
        underscoreContainer = findViewById(R.id.rfUnderscore);
        alignLeftContainer = findViewById(R.id.rfAlignLeft);
        alignCenterContainer = findViewById(R.id.rfAlignCenter);
        alignRightContainer = findViewById(R.id.rfAlignRight);
        marksContainer=findViewById(R.id.rfMarks);
        headingSelected.add(false);
        headingSelected.add(false);
        alignSelected.add(false);
        alignSelected.add(false);
        alignSelected.add(false);
        h1Image.setOnClickListener(this::onH1Click);
        h2Image.setOnClickListener(this::onH2Click);
        boldImage.setOnClickListener(this::onBoldClick);
        italicImage.setOnClickListener(this::onItalicClick);
        underscoreImage.setOnClickListener(this::onUnderlineClick);
        alignLeftImage.setOnClickListener(this::onAlignLeftClick);
        alignCenterImage.setOnClickListener(this::onAlignCenterClick);
        alignRightImage.setOnClickListener(this::onAlignRightClick);
        marksImage.setOnClickListener(this::onMarksClick);
    }

    /**
     * The stored context is used later by ContextCompat in initColors and selectColor.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.editor_style_layout, this, true);
    }

    private void toggleItalic() {
        italicActive = !italicActive;
        italicImage.setImageResource(italicActive ? R.drawable.icon_talic_selected : R.drawable.icon_talic);
        italicContainer.setVisibility(italicActive ? VISIBLE : GONE);
    }

    /**
     * Precondition: paraFormat and typeContent must not be null, since equals and the for-each use
     * them directly.
     */
    public void updateSelection(String fontColor, String paraFormat, List<RichEditor.Type> typeContent) {
        Log.i("janedoe", "onStateChangeListener: " + fontColor);
        Log.i("janedoe", "onStateChangeListener: " + GsonUtils.toJson(typeContent));
        // Starts from a clean slate so each toggle below turns its style on; a type listed twice,
        // such as BOLD twice, would switch back off.
        resetState();
        for (int i = 0; i < colors.length; i++) {
            boolean b = colors[i].equals(fontColor);
            if (b) {
                // Mode 1 highlights the matching colour without echoing it back through
                // onColorSelected; with no match no colour is flagged.
                selectColor(1, i);
            }
        }
        // Codes match those sent by the heading taps: "4" selects H2, "5" selects H1, anything
        // else leaves both off.
        if (paraFormat.equals("4")) {
            toggleH2();
        } else if (paraFormat.equals("5")) {
            toggleH1();
        }
        for (RichEditor.Type type : typeContent) {
            // Comparing ordinals equals comparing the constants; types not listed here are
            // ignored.
            int ordinal = type.ordinal();
            if (ordinal == RichEditor.Type.BOLD.ordinal()) {
                toggleBold();
            } else if (ordinal == RichEditor.Type.UNDERLINE.ordinal()) {
                toggleUnderline();
            } else if (ordinal == RichEditor.Type.ITALIC.ordinal()) {
                toggleItalic();
            } else if (ordinal == RichEditor.Type.JUSTIFYLEFT.ordinal()) {
                setAlignLeft();
            } else if (ordinal == RichEditor.Type.JUSTIFYCENTER.ordinal()) {
                setAlignCenter();
            }else if(ordinal==RichEditor.Type.JUSTIFYRIGHT.ordinal()){
                setAlignRight();
            } else if (ordinal == RichEditor.Type.BLOCKQUOTE.ordinal()) {
                toggleMarks();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Clearing first keeps the lists at their fixed sizes if this callback ever runs again.
        colorLayouts.clear();
        colorSelected.clear();
        headingSelected.clear();
        alignSelected.clear();
        // initColors reads context, so it depends on a constructor having called initView first.
        initColors();
        bindView();
    }

    /**
     * Besides receiving events, the listener gates them: every tap handler and selectColor do
     * nothing while it is null.
     */
    public void setOnStyleSelectListener(StyleChangeListener onStyleChangeListener) {
        this.styleListener = onStyleChangeListener;
    }

    public interface StyleChangeListener {
        /**
         * Each call fills exactly one of the six arguments and passes null for the other five.
         */
        void onStyleChanged(String headingChange, String boldChange, String italicChange,
                            String underlineChange, String alignChange, String marksChange);

        /**
         * Receives a "#RRGGBB" string taken from colors.
         */
        void onColorSelected(String color);
    }

    /**
     * Constructor used for XML inflation; like the others it only inflates, and lookups wait for
     * onFinishInflate.
     */
    public EditorStyleLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorStyleLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
