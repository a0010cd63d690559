// Stand-in for com.telvirix.percentagechartview.PercentageChartView (telvirix PercentageChartView
// library), the View that percentagechartview.Wrapper wraps: a ring (mode 0), pie (1) or fill (2)
// chart of a progress from 0 to 100, with its colours and centred "N%" text. setProgress may
// animate; every drawn value goes through onProgressUpdated to the OnProgressChangeListener.
package com.telvirix.percentagechartview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.view.View;

import com.telvirix.percentagechartview.callback.OnProgressChangeListener;

public class PercentageChartView extends View implements IPercentageChartView {

    private static final int MODE_RING = 0;
    private static final int MODE_PIE = 1;
    private static final int MODE_FILL = 2;

    private static final int GRADIENT_LINEAR = 0;
    private static final int GRADIENT_RADIAL = 1;
    private static final int GRADIENT_SWEEP = 2;

    private int mode = MODE_PIE;
    private int orientation = 0;
    private float startAngle = 0f;
    private float progress = 0f;
    private float drawnProgress = 0f;
    private int animationDuration = 400;
    private ValueAnimator animator;

    private boolean drawBackground = true;
    private int backgroundColor = 0xFF000000;
    private float backgroundOffset = 0f;
    private boolean drawBackgroundBar = true;
    private int backgroundBarColor = 0xFF000000;
    private float backgroundBarThickness;
    private float progressBarThickness;
    private int progressColor = 0xFF2196F3;

    private int gradientType = -1;
    private int[] gradientColors;
    private float[] gradientPositions;
    private float gradientAngle;

    private int textColor = 0xFFFFFFFF;
    private float textSize;
    private Typeface typeface = Typeface.DEFAULT;
    private int textShadowColor = 0;
    private float textShadowRadius, textShadowDistX, textShadowDistY;

    private OnProgressChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PercentageChartView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        backgroundBarThickness = 16 * density;
        progressBarThickness = 16 * density;
        textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    // ---- IPercentageChartView ----

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onProgressUpdated(float currentProgress) {
        drawnProgress = currentProgress;
        if (listener != null) {
            listener.onProgressChanged(currentProgress);
        }
        postInvalidate();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float size = Math.min(w, h);
        float cx = w / 2f, cy = h / 2f;
        float radius = size / 2f;
        float sweep = drawnProgress / 100f * 360f * (orientation == 1 ? -1 : 1);

        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        if (drawBackground) {
            paint.setColor(backgroundColor);
            float r = mode == MODE_RING ? radius - Math.max(backgroundBarThickness, progressBarThickness) - backgroundOffset : radius;
            if (r > 0) {
                canvas.drawCircle(cx, cy, r, paint);
            }
        }

        if (mode == MODE_RING) {
            float inset = Math.max(backgroundBarThickness, progressBarThickness) / 2f;
            oval.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
            paint.setStyle(Paint.Style.STROKE);
            if (drawBackgroundBar) {
                paint.setStrokeWidth(backgroundBarThickness);
                paint.setColor(backgroundBarColor);
                canvas.drawArc(oval, 0, 360, false, paint);
            }
            paint.setStrokeWidth(progressBarThickness);
            applyProgressPaint(cx, cy, radius);
            canvas.drawArc(oval, startAngle, sweep, false, paint);
        } else if (mode == MODE_PIE) {
            float r = radius - (drawBackground ? backgroundOffset : 0);
            oval.set(cx - r, cy - r, cx + r, cy + r);
            applyProgressPaint(cx, cy, radius);
            canvas.drawArc(oval, startAngle, sweep, true, paint);
        } else {
            float r = radius - (drawBackground ? backgroundOffset : 0);
            Path clip = new Path();
            clip.addCircle(cx, cy, r, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            applyProgressPaint(cx, cy, radius);
            float top = cy + r - 2 * r * drawnProgress / 100f;
            canvas.drawRect(cx - r, top, cx + r, cy + r, paint);
            canvas.restore();
        }
        paint.setShader(null);

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        if (textShadowColor != 0) {
            textPaint.setShadowLayer(textShadowRadius, textShadowDistX, textShadowDistY, textShadowColor);
        } else {
            textPaint.clearShadowLayer();
        }
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(Math.round(drawnProgress) + "%", cx, baseline, textPaint);
    }

    private void applyProgressPaint(float cx, float cy, float radius) {
        paint.setColor(progressColor);
        if (gradientColors == null || gradientColors.length < 2) {
            paint.setShader(null);
            return;
        }
        Shader shader;
        if (gradientType == GRADIENT_RADIAL) {
            shader = new RadialGradient(cx, cy, Math.max(radius, 1f), gradientColors, gradientPositions, Shader.TileMode.CLAMP);
        } else if (gradientType == GRADIENT_SWEEP) {
            shader = new SweepGradient(cx, cy, gradientColors, gradientPositions);
        } else {
            double a = Math.toRadians(gradientAngle);
            float dx = (float) Math.cos(a) * radius, dy = (float) Math.sin(a) * radius;
            shader = new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
        }
        paint.setShader(shader);
    }

    // ---- properties ----

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float angle) {
        startAngle = angle;
        invalidate();
    }

    /** The progress last set (the chart may still be animating towards it). */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float value, boolean animate) {
        progress = Math.max(0f, Math.min(100f, value));
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate && animationDuration > 0) {
            animator = ValueAnimator.ofFloat(drawnProgress, progress);
            animator.setDuration(animationDuration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator a) {
                    onProgressUpdated((Float) a.getAnimatedValue());
                }
            });
            animator.start();
        } else {
            onProgressUpdated(progress);
        }
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public boolean isDrawBackgroundEnabled() {
        return drawBackground;
    }

    public void setDrawBackgroundEnabled(boolean enabled) {
        drawBackground = enabled;
        invalidate();
    }

    /** The colour of the chart's background disc (not the View's background). */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public float getBackgroundOffset() {
        return backgroundOffset;
    }

    public void setBackgroundOffset(int offset) {
        backgroundOffset = offset;
        invalidate();
    }

    public boolean isDrawBackgroundBarEnabled() {
        return drawBackgroundBar;
    }

    public void setDrawBackgroundBarEnabled(boolean enabled) {
        drawBackgroundBar = enabled;
        invalidate();
    }

    public int getBackgroundBarColor() {
        return backgroundBarColor;
    }

    public void setBackgroundBarColor(int color) {
        backgroundBarColor = color;
        invalidate();
    }

    public float getBackgroundBarThickness() {
        return backgroundBarThickness;
    }

    public void setBackgroundBarThickness(float thickness) {
        backgroundBarThickness = thickness;
        invalidate();
    }

    public float getProgressBarThickness() {
        return progressBarThickness;
    }

    public void setProgressBarThickness(float thickness) {
        progressBarThickness = thickness;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    /** A gradient set by setGradientColors is drawn in place of this colour. */
    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public int getGradientType() {
        return gradientType;
    }

    public void setGradientColors(int type, int[] colors, float[] positions, float angle) {
        gradientType = type;
        gradientColors = colors;
        gradientPositions = positions;
        gradientAngle = angle;
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    /** In pixels. */
    public void setTextSize(float size) {
        textSize = size;
        invalidate();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    public int getTextShadowColor() {
        return textShadowColor;
    }

    public float getTextShadowRadius() {
        return textShadowRadius;
    }

    public float getTextShadowDistX() {
        return textShadowDistX;
    }

    public float getTextShadowDistY() {
        return textShadowDistY;
    }

    public void setTextShadow(int color, float radius, float dx, float dy) {
        textShadowColor = color;
        textShadowRadius = radius;
        textShadowDistX = dx;
        textShadowDistY = dy;
        invalidate();
    }
}
