/*
 * Pairs each mask with a path animation and an opacity animation, both created from its model at
 * construction. The three lists share indices, so entry i of each belongs to mask i.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimatables {
    private final List<Mask> masks;
    private final List<BaseKeyframeAnimation<com.airbnb.lottie.model.content.ShapeData, Path>> maskPaths;
    private final List<BaseKeyframeAnimation<Integer, Integer>> maskOpacities;

    /**
     * Animations are created only here, so later changes to the masks list are not reflected in
     * the two animation lists.
     */
    public MaskAnimatables(List<Mask> masks) {
        this.masks = masks;
        this.maskPaths = new ArrayList<>(masks.size());
        this.maskOpacities = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            maskPaths.add(masks.get(i).getMaskPath().createAnimation());
            maskOpacities.add(masks.get(i).getOpacity().createAnimation());
        }
    }

    public List<BaseKeyframeAnimation<com.airbnb.lottie.model.content.ShapeData, Path>> getMaskPaths() {
        return maskPaths;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getMaskOpacities() {
        return maskOpacities;
    }
}
