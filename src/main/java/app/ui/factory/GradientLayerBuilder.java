/*
 * Builds, entirely in the constructor, a LayerDrawable of pCount * 14 shapes that share one colour
 * and one set of corner radii. Each shape's alpha byte rises slowly from 0 as layers are added,
 * and the finished stack in layers gets an overall alpha.
 */
package app.ui.factory;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;


public final class GradientLayerBuilder {
    public final float[] cornerRadii;
    public final String hexColor;
    public final int shape;
    public LayerDrawable layers;
    public int gradientCount;
    public final int alpha;

    public GradientLayerBuilder(int pCount, int pAlpha, String hexCode, int pShape, float[] pArr, int backgroundType) {
        this.cornerRadii = pArr;
        this.gradientCount = pCount;
        this.alpha = pAlpha;
        // Color.parseColor later receives # plus two alpha digits plus this string, so it must be
        // six hex digits; an eight-digit ARGB code would give ten digits and parseColor would
        // throw.
        this.hexColor = hexCode.replace("#", "");
        this.shape = pShape;
        this.gradientCount = gradientCount * 14;
        InsetDrawable[] gradientLayers = new InsetDrawable[this.gradientCount];
        // Type 1 draws a flat colour. Types 2, 3 and 5 pick a gradient direction, and any other
        // value, 4 included, keeps TOP_BOTTOM; every gradient fades to fully transparent white.
        boolean isSolid = backgroundType == 1;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

        switch (backgroundType) {
            case 1:
            default:
                break;
            case 2:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
        }
        int alphaStep = 0;
        int layerIndex = 0;
        for (int i = 0; i < gradientCount; ++i) {
            GradientDrawable gradientLayer = new GradientDrawable();
            gradientLayer.setShape(shape);
            gradientLayer.setGradientType(shape);

            String alphaStr = Integer.toHexString(alphaStep);
            if (alphaStep < 16) {
                alphaStr = "0".concat(alphaStr);
            }
            int pColor1 = Color.parseColor("#" + new StringBuilder(alphaStr).append(hexColor).toString());
            if (isSolid) {
                gradientLayer.setColor(pColor1);
            } else {
                gradientLayer.setOrientation(orientation);
                gradientLayer.setColors(new int[]{pColor1, Color.parseColor("#00ffffff")});
            }
            gradientLayer.setCornerRadii(cornerRadii);
            gradientLayers[i] = new InsetDrawable(gradientLayer, 1, 1, 1, 1);
            // Alpha rises by one every pCount layers, but the first step comes only after pCount +
            // 1. With pCount 2, the 28 layers get alpha 0 three times, 1 to 12 twice each and 13
            // once, so alphaStep stays below 16 and the zero-padding always yields two hex digits.
            if (layerIndex == gradientCount / 14) {
                layerIndex = 0;
                ++alphaStep;
            }
            layerIndex++;
        }
        this.layers = new LayerDrawable(gradientLayers);
        this.layers.setAlpha(this.alpha);
    }
}
