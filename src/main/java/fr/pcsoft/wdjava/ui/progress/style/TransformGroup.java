package fr.pcsoft.wdjava.ui.progress.style;

import android.graphics.Matrix;

/**
 * Group of items carrying a transformation matrix.
 */
final class TransformGroup extends AbstractDrawingGroup implements SvgTransformHolder {

    private Matrix matrix;

    @Override
    public void release() {
        super.release();
        matrix = null;
    }

    @Override
    public void setMatrix(Matrix m) {
        matrix = m;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }
}
