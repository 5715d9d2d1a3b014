// Stand-in for the runtime's SVG renderer (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/** Draws the document's rectangles, ellipses and paths, filled in black (SVG's default fill). */
final class SvgRenderer {
	static Bitmap render(SvgDocument doc, int width, int height) {
		float density = density();
		RectF box = doc.getBoundsOrDefault(density);
		Bitmap b = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		if (box.width() > 0 && box.height() > 0) c.scale(width / box.width(), height / box.height());
		c.translate(-box.left, -box.top);
		draw(c, doc.getRootElement(), density);
		return b;
	}

	static Picture createPicture(SvgDocument doc) {
		float density = density();
		RectF box = doc.getBoundsOrDefault(density);
		Picture p = new Picture();
		Canvas c = p.beginRecording(Math.max(1, (int) box.width()), Math.max(1, (int) box.height()));
		c.translate(-box.left, -box.top);
		draw(c, doc.getRootElement(), density);
		p.endRecording();
		return p;
	}

	private static float density() {
		return WDAppManager.getResources().getDisplayMetrics().density;
	}

	private static float px(SvgLength l, float density) {
		return l == null ? 0 : l.toPixels(density);
	}

	private static void draw(Canvas c, SvgGroup group, float d) {
		if (group == null) return;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		for (SvgNode n : group.getChildren()) {
			Matrix m = n instanceof SvgTransformHolder ? ((SvgTransformHolder) n).getMatrix() : null;
			c.save();
			if (m != null) c.concat(m);
			if (n instanceof SvgRectAttributes) {
				SvgRectAttributes r = (SvgRectAttributes) n;
				float x = px(r.xValue, d), y = px(r.yValue, d);
				c.drawRect(x, y, x + px(r.widthValue, d), y + px(r.heightValue, d), paint);
			} else if (n instanceof SvgEllipseAttributes) {
				SvgEllipseAttributes e = (SvgEllipseAttributes) n;
				float x = px(e.cxValue, d), y = px(e.cyValue, d), rx = px(e.rxValue, d), ry = px(e.ryValue, d);
				c.drawOval(x - rx, y - ry, x + rx, y + ry, paint);
			} else if (n instanceof SvgPathElement) {
				Path path = ((SvgPathElement) n).getPath();
				if (path != null) c.drawPath(path, paint);
			} else if (n instanceof SvgGroup) {
				draw(c, (SvgGroup) n, d);
			}
			c.restore();
		}
	}
}
