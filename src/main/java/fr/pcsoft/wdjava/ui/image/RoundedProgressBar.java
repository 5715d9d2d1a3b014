package fr.pcsoft.wdjava.ui.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.misc.UiConstants;

class RoundedProgressBar extends ProgressBar {
    private Paint paint = new Paint();
    private RectF bounds;

    RoundedProgressBar(DrawableLoadTask drawableLoadTask, Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.GRAY);
        paint.setAlpha(80);
        paint.setStyle(Paint.Style.FILL);
        bounds = new RectF();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, UiConstants.DP_5, UiConstants.DP_5, paint);
        super.onDraw(canvas);
    }
}
