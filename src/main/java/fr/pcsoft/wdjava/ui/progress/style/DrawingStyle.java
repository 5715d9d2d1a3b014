package fr.pcsoft.wdjava.ui.progress.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.dessin.stroke.LineCap;
import fr.pcsoft.wdjava.ui.dessin.stroke.LineJoin;

import java.util.LinkedList;
import java.util.List;

/**
 * Classe modélisant un style de dessin.
 */
final class DrawingStyle implements Cloneable {
    private static final String TAG = decode(splitChars(""));
    public static final String LABEL = decode(splitChars(""));

    public static final int DEFAULT_LIMIT = 700;
    public static final int DEFAULT_COUNT = 400;
    public static final int STYLE_SOLID = 1;
    public static final int UNSET = -1;

    private static DrawingStyle defaults = null;

    // Bits of changeFlags, one per property that was set
    static final long FLAG_RADIUS = 0x10;
    static final long FLAG_LINE_WIDTH = 0x400;
    static final long FLAG_LINE_JOIN = 0x40;
    static final long FLAG_ALPHA = 0x80;
    static final long FLAG_FILL = 0x1;
    static final long FLAG_SCALE = 0x2;
    static final long FLAG_STROKE = 0x4;
    static final long FLAG_GRADIENT_STOPS = 0x100;
    static final long FLAG_REPEAT_COUNT = 0x10000;
    static final long FLAG_SHADOW = 0x80000;
    static final long FLAG_ANTI_ALIAS = 0x20000;
    static final long FLAG_START_INDEX = 0x8000;
    static final long FLAG_OPACITY = 0x100000;
    static final long FLAG_DASHES = 0x1000;
    static final long FLAG_PATH_COUNT = 0x4000;
    static final long FLAG_BACKGROUND = 0x800;
    static final long FLAG_LINE_CAP = 0x20;
    static final long FLAG_ENABLED = 0x40000;
    static final long FLAG_DASH_SPACING = 0x2000;
    static final long FLAG_STROKE_WIDTH = 0x200;
    static final long FLAG_LIMIT = 0x8;

    private static String decode(char[] arr) {
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            char c = arr[i];
            switch (i % 5) {
                case 0:
                    c ^= 0x45;
                    break;
                case 3:
                    c ^= 0x8;
                    break;
                default:
                    c ^= 0x33;
                    break;
                case 1:
                    c ^= 0x6e;
                    break;
                case 2:
                    c ^= 0x49;
                    break;
            }
            arr[i] = c;
        }
        return new String(arr).intern();
    }

    private static char[] splitChars(String str) {
        char[] result = str.toCharArray();
        if (result.length == 1) {
            result[0] = (char) (result[0] ^ 0x33);
        }
        return result;
    }

    SvgLength radius;
    SvgLength dashSpacing;
    SvgLength[] gradientStops;
    SvgLength strokeWidth;
    int startIndex;
    int repeatCount;
    boolean enabled;
    boolean antiAlias;
    LineJoin lineJoin;
    float lineWidth;
    int pathCount;
    List<String> dashes;
    float opacity;
    Brush fill;
    LineCap lineCap;
    Brush background;
    float scale;
    long changeFlags = 0x0;
    float alpha;
    Brush shadow;
    Brush stroke;
    float miterLimit;

    final static DrawingStyle getDefault() {
        if (defaults == null) {
            defaults = new DrawingStyle();
            defaults.changeFlags = 0xffffffff;
            defaults.gradientStops = null;
            defaults.background = BrushDefaults.NONE;
            defaults.strokeWidth = new SvgLength(0.0f);
            defaults.lineWidth = 1.0f;
            defaults.enabled = true;
            defaults.shadow = BrushDefaults.NONE;
            defaults.lineJoin = LineJoin.MITER;
            defaults.miterLimit = 1.0f;
            defaults.lineCap = LineCap.BUTT;
            defaults.opacity = 1.0f;
            defaults.antiAlias = true;
            defaults.scale = 1.0f;
            defaults.repeatCount = 0;
            defaults.dashes = null;
            defaults.fill = BrushDefaults.NONE;
            defaults.pathCount = DEFAULT_COUNT;
            defaults.dashSpacing = new SvgLength(12.0f, SvgUnit.pt);
            defaults.startIndex = 0;
            defaults.radius = new SvgLength(1.0f);
            defaults.alpha = 4.0f;
            defaults.stroke = null;
        }
        return defaults;
    }

    public DrawingStyle() {
    }

    public final void setMiterLimit(float miterLimit) {
        this.miterLimit = miterLimit;
        changeFlags = changeFlags | FLAG_LIMIT;
    }

    public final void setDashSpacing(SvgLength dashSpacing) {
        this.dashSpacing = dashSpacing;
        changeFlags = changeFlags | FLAG_DASH_SPACING;
    }

    public final void setLineJoin(LineJoin lineJoin) {
        this.lineJoin = lineJoin;
        changeFlags = changeFlags | FLAG_LINE_JOIN;
    }

    public final void setFill(Brush fill) {
        this.fill = fill;
        changeFlags = changeFlags | FLAG_FILL;
    }

    public final void setGradientStops(SvgLength[] gradientStops) {
        this.gradientStops = gradientStops;
        changeFlags = changeFlags | FLAG_GRADIENT_STOPS;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        changeFlags = changeFlags | FLAG_ALPHA;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        changeFlags = changeFlags | FLAG_ENABLED;
    }

    public final void setLineCap(LineCap lineCap) {
        this.lineCap = lineCap;
        changeFlags = changeFlags | FLAG_LINE_CAP;
    }

    public final void reset() {
        shadow = BrushDefaults.NONE;
        opacity = 1.0f;
        antiAlias = true;
        lineWidth = 1.0f;
    }

    public final void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        changeFlags = changeFlags | FLAG_LINE_WIDTH;
    }

    public final boolean hasFlag(long flag) {
        return (changeFlags & flag) != 0;
    }

    public final void setScale(float scale) {
        this.scale = scale;
        changeFlags = changeFlags | FLAG_SCALE;
    }

    public final void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
        changeFlags = changeFlags | FLAG_ANTI_ALIAS;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        DrawingStyle result;
        try {
            result = (DrawingStyle) super.clone();
            if (gradientStops != null) {
                result.gradientStops = gradientStops.clone();
            }
            if (dashes != null) {
                result.dashes = new LinkedList<>(dashes);
            }
        } catch (CloneNotSupportedException e) {
            DebugLog.log(TAG, e);
            result = new DrawingStyle();
        }
        return result;
    }

    public final void setShadow(Brush shadow) {
        this.shadow = shadow;
        changeFlags = changeFlags | FLAG_SHADOW;
    }

    public void release() {
        if (!isDefault()) {
            if (fill != null) {
                fill.release();
                fill = null;
            }
            if (stroke != null) {
                stroke.release();
                stroke = null;
            }
            if (radius != null) {
                radius.release();
                radius = null;
            }
            lineCap = null;
            lineJoin = null;
            gradientStops = null;
            strokeWidth = null;
            if (dashes != null) {
                dashes.clear();
                dashes = null;
            }
            if (dashSpacing != null) {
                dashSpacing.release();
                dashSpacing = null;
            }
            if (shadow != null) {
                shadow.release();
                shadow = null;
            }
        }
    }

    public final void setRadius(SvgLength radius) {
        this.radius = radius;
        changeFlags = changeFlags | FLAG_RADIUS;
    }

    public final void setStroke(Brush stroke) {
        this.stroke = stroke;
        changeFlags = changeFlags | FLAG_STROKE;
    }

    public final void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        changeFlags = changeFlags | FLAG_REPEAT_COUNT;
    }

    public final void setDashing(List<String> dashes, int startIndex, SvgLength dashSpacing, int pathCount) {
        this.dashes = dashes;
        this.startIndex = startIndex;
        this.pathCount = pathCount;
        this.dashSpacing = dashSpacing;
        changeFlags = changeFlags | FLAG_START_INDEX | FLAG_PATH_COUNT | FLAG_DASH_SPACING | FLAG_DASHES;
    }

    public final void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        changeFlags = changeFlags | FLAG_START_INDEX;
    }

    public final boolean isDefault() {
        return this == defaults;
    }

    public final void setBackground(Brush background) {
        this.background = background;
        changeFlags = changeFlags | FLAG_BACKGROUND;
    }

    public final void setDashes(List<String> dashes) {
        this.dashes = dashes;
        changeFlags = changeFlags | FLAG_DASHES;
    }

    public final void setStrokeWidth(SvgLength strokeWidth) {
        this.strokeWidth = strokeWidth;
        changeFlags = changeFlags | FLAG_STROKE_WIDTH;
    }

    public final void setPathCount(int pathCount) {
        this.pathCount = pathCount;
        changeFlags = changeFlags | FLAG_PATH_COUNT;
    }

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
        changeFlags = changeFlags | FLAG_OPACITY;
    }
}
