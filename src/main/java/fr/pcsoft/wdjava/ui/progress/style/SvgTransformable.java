package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.Matrix;

abstract class SvgTransformable extends SvgElement
	implements SvgTransformHolder
{
	private Matrix matrix;

	@Override
	public void release() {
		super.release();
		matrix = null;
	}

	@Override
	public void setMatrix(Matrix matrix)
	{
		this.matrix = matrix;
	}

	@Override
	public Matrix getMatrix()
	{
		return matrix;
	}
}
