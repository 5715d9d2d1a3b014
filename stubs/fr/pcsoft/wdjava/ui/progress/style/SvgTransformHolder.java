// Stand-in for the runtime's SVG transform holder (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.Matrix;

interface SvgTransformHolder {
	void setMatrix(Matrix matrix);

	Matrix getMatrix();
}
