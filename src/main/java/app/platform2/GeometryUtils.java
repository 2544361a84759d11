package app.platform2;

import android.graphics.PointF;

import content.NamedElement;

import keypath.ElementPath;

import math.MathUtils;

import java.util.ArrayList;

public abstract class GeometryUtils {

    /**
     * Shared scratch point; concurrent or nested use overwrites its values.
     */
    public static final PointF tempPoint = new PointF();

    /**
     * Adds two points.
     */
    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    /**
     * Clamps a value between two bounds.
     */
    public static float clamp(float x, float min_, float max_) {
        return Math.max(min_, Math.min(max_, x));
    }

    /**
     * The Java/Kotlin % operator is rem, which preserves the sign of the dividend.
     * Modulo ensures that 1 % 2 is 1 and -1 % 2 is 1.
     */
    public static int floorMod(float a, float b) {
        // Both operands are truncated toward zero first, so 5.7 and 2.9 act as 5 and 2; a b below
        // 1 in magnitude becomes 0 and throws ArithmeticException.
        int intA = (int) a;
        int intB = (int) b;
        int div = intA / intB;
        // The modulo operator has the sign of the dividend
        boolean isResultPositive = (intA ^ intB) >= 0;
        int mod = intA % intB;

        // Example: a = -1, b = 2 gives div 0 and mod -1 with differing signs, so -1 - (-1 * 2) =
        // 1.
        return intA - (!isResultPositive && (mod != 0) ? div - 1 : div) * intB;
    }

    /**
     * Interpolates between min and max by t.
     */
    public static float lerp(float min_, float max_, float t) {
        return MathUtils.interpolate(max_, min_, t, min_);
    }

    /**
     * Adds the path to element to newMatches when keys match the element's name at keysLen.
     */
    public static void appendMatchingNode(ElementPath keys, int keysLen, ArrayList newMatches, ElementPath node, NamedElement element) {
        // Only a name match at keysLen adds an entry: node's keys plus the element name, with
        // resolvedElement set.
        if (keys.matches(keysLen, element.getName())) {
            String str = element.getName();
            ElementPath keyPath = new ElementPath(node);
            keyPath.keys.add(str);
            ElementPath keyPath2 = new ElementPath(keyPath);
            keyPath2.resolvedElement = element;
            newMatches.add(keyPath2);
        }
    }

}
