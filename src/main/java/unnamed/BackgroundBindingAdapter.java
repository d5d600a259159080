/*
 * Turns a BackgroundConfig into a call to BindingAdapters.setShapeBackground, passing 0 for all
 * four corner radii.
 */
package unnamed;

/**
 * The background binding adapter: a shape background drawn as a {@link BackgroundConfig} says
 * (the others are those of {@link BindingAdapters}).
 */
public class BackgroundBindingAdapter {

    /**
     * The view's background as the config draws it; with no config the view keeps its own (the
     * flag and the last argument are not read).
     */
    public static void setBackground(android.view.View view, BackgroundConfig config, boolean flag, Object unused) {
        if (config != null) {
            // When config.radius is 0 or less, the zero corner radii give square corners.
            BindingAdapters.setShapeBackground(view, config.color, config.radius, config.strokeColor, config.strokeWidth,
                    0, 0, 0, 0, flag);
        }
    }
}
