package unnamed;

/**
 * The layouts' binding adapters under the name some generated bindings call them by; they are
 * those of {@link ImageBindingAdapter}.
 */
public class ImageUrlBindingAdapter extends ImageBindingAdapter {
}
