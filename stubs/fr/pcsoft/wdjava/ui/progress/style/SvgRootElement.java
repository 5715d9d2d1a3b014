// Stand-in for the runtime's SVG root element (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.RectF;

/** The <svg> element: its size and its view box. */
final class SvgRootElement extends DrawingBase {
	SvgLength width;
	SvgLength height;
	private RectF viewBox;

	RectF getViewBox() {
		return viewBox;
	}

	void setViewBox(RectF viewBox) {
		this.viewBox = viewBox;
	}

	@Override
	void setAttribute(SvgAttribute name, SvgLength value) throws SvgException {
		if (name == SvgAttribute.width) width = value;
		else if (name == SvgAttribute.height) height = value;
		else super.setAttribute(name, value);
	}
}
