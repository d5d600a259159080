/*
 * Builds rounded diagonal gradient backgrounds and applies per-game colors and tab backgrounds
 * from the cached game config list. Both setters search the list for the first entry whose game id
 * equals the given number and stop there. When nothing matches they change nothing. When anything
 * throws they fall back to a white background or an empty drawable string.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.tabLayout.HomeSlidingTabLayout;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.CommonUtils;

import java.util.List;

import unnamed.CacheStore;
import unnamed.AppContextHolder;

public class GradientShapeUtil {

    public static GradientDrawable getGradientShape(int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                colors);
        // The colors run from top-left to bottom-right, and the 14 dp corner radius is converted
        // to px.
        gradientDrawable.setCornerRadius(CommonUtils.dipToPx(14.0F));//设置圆角半径
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);//设置为线性渐变
        return gradientDrawable;
    }

    public static void setHomeTab(ConstraintLayout clstroke, int tmp) {
        try {
            List<GameConfigResponse> subscribe = CacheStore.getList(AppContextHolder.getContext(),
                    Constants.GAME_CONFIG, GameConfigResponse.class);
            for (GameConfigResponse bean : subscribe) {
                if (bean.getGameId() == tmp) {
                    // iconEdgeColor is read as two comma-separated colors, for example
                    // "#FF0000,#00FF00" for red to green. Fewer than two parts or a color that
                    // cannot be parsed throws, which leads to the white fallback.
                    String[] split = bean.getIconEdgeColor().split(",");
                    clstroke.setBackground(getGradientShape(
                            new int[]{Color.parseColor(split[0]), Color.parseColor(split[1])}));

                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The same color at both ends gives a flat white rounded background.
            clstroke.setBackground(getGradientShape(
                    new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")}));
        }

    }

    public static void setTabDrawable(int tmp, HomeSlidingTabLayout tabLayout) {
        try {
            List<GameConfigResponse> subscribe = CacheStore.getList(AppContextHolder.getContext(),
                    Constants.GAME_CONFIG, GameConfigResponse.class);
            for (GameConfigResponse bean : subscribe) {
                if (bean.getGameId() == tmp) {
                    // feedTabBg is passed through as it is.
                    tabLayout.setDrawable(bean.getFeedTabBg());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The empty string is the fallback when reading the config or applying it throws.
            tabLayout.setDrawable("");
        }
    }
}
