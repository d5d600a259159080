/*
 * Immutable model of a layer transform that holds nine optional keyframe models: anchor point,
 * position, rotation, scale, skew, skew angle and three opacity tracks, each null when absent.
 * createAnimation builds a new TransformAnimation from this model on each call. toContent returns
 * null, so the transform yields no drawable content of its own.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/** Contains the anchor point, position, scale, skew, skew angle, rotation and opacity of a layer. */
public class AnimatableTransform implements ContentCreator, com.airbnb.lottie.model.content.ContentModel {
    @Nullable
    private final AnchorPointKeyframes anchorPoint;
    @Nullable
    private final KeyframeAnimation<PointF, PointF> position;
    @Nullable
    private final RotationKeyframes rotation;
    @Nullable
    private final FloatKeyframes scale;
    @Nullable
    private final SkewKeyframes skew;
    @Nullable
    private final FloatKeyframes skewAngle;
    @Nullable
    private final FloatKeyframes endOpacity;
    @Nullable private final FloatKeyframes opacity;
    @Nullable
    private final FloatKeyframes startOpacity;

    /**
     * Builds a transform with every component null, so each getter returns null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public TransformAnimation createAnimation() {
        return new TransformAnimation(this);
    }

    @Nullable
    public AnchorPointKeyframes getAnchorPoint2() {
        return anchorPoint;
    }

    @Nullable
    public FloatKeyframes getEndOpacity() {
        return endOpacity;
    }

    @Nullable
    public SkewKeyframes getSkew() {
        return skew;
    }

    @Nullable
    public KeyframeAnimation<PointF, PointF> getPosition() {
        return position;
    }

    @Nullable
    public FloatKeyframes getScale() {
        return scale;
    }

    @Nullable
    public RotationKeyframes getRotation() {
        return rotation;
    }

    @Nullable
    public FloatKeyframes getOpacity() {
        return opacity;
    }

    @Nullable
    public FloatKeyframes getStartOpacity() {
        return startOpacity;
    }

    @Nullable
    public FloatKeyframes getSkewAngle() {
        return skewAngle;
    }

    /**
     * Always returns null, so callers going through the ContentModel interface get no Content from
     * a transform and must handle the null result.
     */
    @Nullable
    @Override
    public Content toContent(LottieDrawable drawable, com.airbnb.lottie.LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return null;
    }

    /**
     * Stores all nine components as given, with no null checks and no copying, so the keyframe
     * objects stay shared with the caller.
     */
    public AnimatableTransform(@Nullable AnchorPointKeyframes anchorPoint, @Nullable KeyframeAnimation<PointF, PointF> position,
            @Nullable RotationKeyframes rotation, @Nullable FloatKeyframes scale, @Nullable SkewKeyframes skew,
            @Nullable FloatKeyframes skewAngle, @Nullable FloatKeyframes endOpacity, @Nullable FloatKeyframes opacity, @Nullable FloatKeyframes startOpacity) {

        this.anchorPoint = anchorPoint;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.endOpacity = endOpacity;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
    }
}
