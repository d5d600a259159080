package unnamed;

/**
 * The layouts' binding adapters under the name some generated bindings call them by; they are
 * those of {@link ImageBindingAdapter}.
 */
public class BackgroundBindingAdapter extends ImageBindingAdapter {

    /**
     * The view's background as the config draws it; with no config the view keeps its own (the
     * flag and the last argument are not read).
     */
    public static void setBackground(android.view.View view, BackgroundConfig config, boolean flag, Object unused) {
        if (config != null) {
            setShapeBackground(view, config.color, config.radius, config.strokeColor, config.strokeWidth,
                    0, 0, 0, 0, flag);
        }
    }
}
