/*
 * Plain holder of the four values BackgroundBindingAdapter passes on to setShapeBackground; its
 * public fields can change after construction and are read at bind time.
 */
package unnamed;

/**
 * A view's background drawn as a shape: the fill colour, the corners' radius (dp) and a stroke
 * of strokeWidth dp in strokeColor when that is above 0.
 */
public class BackgroundConfig {
    public int color;
    public int radius;
    public int strokeColor;
    public double strokeWidth;

    public BackgroundConfig(int color, int radius, int strokeColor, double strokeWidth) {
        this.color = color;
        this.radius = radius;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }
}
