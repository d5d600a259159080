/*
 * Glue between layouts and view models: each public static method receives a view and bound
 * values, then either applies them to the view at once or installs a listener that later routes an
 * event into a BindingCommand. All click kinds go through run, which calls both command overloads
 * so either kind of BindingCommand works. Image methods load through Glide, and shape backgrounds
 * are GradientDrawables sized by screen density.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The data-binding adapters of the layouts, which the generated bindings call.
 * <ul>
 * <li>click commands {@code (view, command, throttle, value)}: a click runs the command, with the
 * value (or else the view) for a command that takes one; with {@code throttle} a second click
 * within a second is dropped;</li>
 * <li>view commands {@code (view, command)}: the view is handed to the command at once, so the
 * view model can set it up;</li>
 * <li>images: load a url (with a placeholder) or a resource;</li>
 * <li>text style {@code (text view, style)}: style 1 is bold.</li>
 * </ul>
 */
public class BindingAdapters {

    /**
     * Minimum gap, in elapsedRealtime milliseconds, between two clicks that both reach the command
     * when throttling is on.
     */
    private static final long THROTTLE_MILLIS = 1000;

    // ---- click commands

    @SuppressWarnings("unchecked")
    private static void run(BindingCommand command, View view, Object value) {
        // With a null command every click is a no-op; the raw BindingCommand type is why the calls
        // need the unchecked suppression.
        if (command != null) {
            // A command built with an Action runs it here and ignores the next call; one built
            // with a consumer does the reverse, so exactly one of them fires.
            command.execute();
            // Consumers get the bound value when there is one, otherwise the clicked view; e.g. a
            // row bound with its item gets the item, a plain button gets itself.
            command.execute(value != null ? value : view);
        }
    }

    public static void onClickCommand(View view, final BindingCommand command, final boolean throttle,
                                      final Object value) {
        // Each binding pass installs a new listener, replacing the old one and resetting the
        // throttle clock for this view.
        view.setOnClickListener(new View.OnClickListener() {
            // Time of the last click that was let through; 0 means none yet, so the first click
            // always passes.
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Example: clicks at 5000 and 5600 ms are 600 apart, under 1000, so the second is
                // dropped without updating last; a third at 6100 is 1100 after 5000 and runs.
                // Without throttle every click runs.
                if (throttle && last != 0 && now - last < THROTTLE_MILLIS) {
                    return;
                }
                last = now;
                run(command, v, value);
            }
        });
    }

    public static void onClickCommand(View view, BindingCommand command, boolean throttle) {
        onClickCommand(view, command, throttle, null);
    }

    public static void onClickCommand(View view, BindingCommand command) {
        onClickCommand(view, command, false, null);
    }

    // ---- long clicks

    public static void onLongClickCommand(View view, final BindingCommand command, final Object value) {
        // Returning true consumes the long press, so no ordinary click follows it.
        view.setOnLongClickListener(v -> {
            run(command, v, value);
            return true;
        });
    }

    // ---- view commands: the view is handed to the command when bound

    @SuppressWarnings("unchecked")
    public static void bindViewCommand(View view, BindingCommand command) {
        // Runs once per binding pass, not on an event; an Action-only command gets nothing, since
        // only the consumer overload is called.
        if (command != null) {
            command.execute(view);
        }
    }

    // ---- images

    public static void setImageUrl(ImageView view, String url, int placeholder) {
        // For an empty or null url, any pending Glide load is cancelled so a recycled view does
        // not later receive the previous row's image; then the placeholder, if any, is shown.
        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).clear(view);
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            return;
        }
        // Placeholder 0 means none; otherwise the same image stands in while loading and when the
        // load fails.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        setImageUrl(view, url, 0);
    }

    public static void setImageUri(ImageView view, String url, RequestOptions options) {
        if (!TextUtils.isEmpty(url)) {
            // Null options fall back to Glide defaults; an empty url clears the view and shows no
            // placeholder.
            Glide.with(view.getContext()).load(url).apply(options != null ? options : new RequestOptions()).into(view);
        } else {
            Glide.with(view.getContext()).clear(view);
        }
    }

    public static void loadImage(ImageView view, String url, Integer placeholder) {
        // A null placeholder becomes 0, which means no placeholder.
        setImageUrl(view, url, placeholder != null ? placeholder : 0);
    }

    public static void setImageResource(ImageView view, int resId) {
        // 0 is not a resource id, so the view keeps whatever image it had.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    // ---- text

    /** Style 1 is bold, anything else normal. */
    public static void setTextStyle(TextView view, int style) {
        // Creating from the current typeface keeps its family and changes only the weight; any
        // style other than 1, e.g. 2, gives normal.
        view.setTypeface(Typeface.create(view.getTypeface(), style == 1 ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** The user-level label: bold from level 1 on. */
    public static void setLevelStyle(TextView view, int level) {
        // Level 0 or below gives normal weight, 1 and above bold.
        setTextStyle(view, level > 0 ? 1 : 0);
    }

    /** Flag 1 strikes the text through (an original price). */
    public static void setTextFlags(TextView view, int flag) {
        int flags = view.getPaintFlags();
        // Only the strike-through bit is toggled, so underline and other paint flags set elsewhere
        // are kept.
        view.setPaintFlags(flag == 1 ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setMinLines(TextView view, int lines) {
        view.setMinLines(lines);
    }

    public static void setMaxLines(TextView view, int lines) {
        view.setMaxLines(lines);
    }

    public static void setTextSingleLine(TextView view, int single) {
        // Only 1 turns single-line on; every other value turns it off.
        view.setSingleLine(single == 1);
    }

    /** Ends the text with an ellipsis after that many lines. */
    public static void onTextViewEllipsize(TextView view, int lines) {
        view.setMaxLines(lines);
        view.setEllipsize(TextUtils.TruncateAt.END);
    }

    public static void bindAutoTextSize(TextView view, int maxSp) {
        // Only the sign of maxSp is read: above 0 turns on uniform auto-sizing with the library's
        // default bounds, 0 or less turns auto-sizing off.
        androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(view,
                maxSp > 0 ? androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                        : androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
    }

    /** 1 hides the view. */
    public static void setGone(View view, int gone) {
        // Only 1 hides the view, as GONE so it takes no space; 0 or any other value shows it.
        view.setVisibility(gone == 1 ? View.GONE : View.VISIBLE);
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        // Sets only the start drawable and clears the other three; a null drawable removes it.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    // ---- backgrounds

    /**
     * A background of one color with rounded corners (dp): {@code radius} for all four, else each
     * corner its own; a stroke of {@code strokeWidth} dp when that is above 0. The last flag is
     * not read.
     */
    public static void setShapeBackground(View view, int color, int radius, int strokeColor, double strokeWidth,
                                          int topLeft, int topRight, int bottomLeft, int bottomRight,
                                          boolean flag) {
        // Sizes arrive in dp and are multiplied by density; e.g. radius 8 at density 2.75 gives 22
        // px.
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // A positive radius overrides the four corner values; when radius and all corners are 0
        // the corners are square.
        if (radius > 0) {
            drawable.setCornerRadius(radius * density);
        } else {
            // GradientDrawable takes x,y pairs going clockwise from top-left, which is why
            // bottom-right comes before bottom-left.
            drawable.setCornerRadii(new float[]{topLeft * density, topLeft * density, topRight * density,
                    topRight * density, bottomRight * density, bottomRight * density,
                    bottomLeft * density, bottomLeft * density});
        }
        if (strokeWidth > 0) {
            // Rounded up so a thin stroke is not lost: 0.5 dp at density 3 is 1.5, drawn as 2 px.
            drawable.setStroke((int) Math.ceil(strokeWidth * density), strokeColor);
        }
        view.setBackground(drawable);
    }
}
