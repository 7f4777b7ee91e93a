/*
 * Two matrices drive the drawing: baseMatrix holds the fit that fitBaseMatrix computes from the
 * drawable and view sizes, zoomMatrix holds the user's zoom and pan, and applyMatrix composes base
 * then zoom into the image matrix. onTouchEvent passes each event to ScaleListener (when zoomable)
 * and TapListener, and moves zoomMatrix itself on drags. setZoom changes scale and zoomMatrix
 * together, and animateTo steps through it frame by frame. On lift or cancel, resetIfNeeded either
 * goes back to scale 1 or lets keepInBounds shift the picture using boundShift.
 */
package com.miterio.printer.utils.zoomableimageview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.miterio.printer.R;

/**
 * The preview's image view: the picture starts fitted and centred, a pinch zooms it between
 * minScale and maxScale (multiples of the fitted size), a drag moves it while zoomed and a double
 * tap zooms in by doubleTapToZoomScaleFactor or back out. When the fingers lift, autoResetMode
 * decides whether the fitted picture comes back. Every option comes from the ZoomageView
 * attributes, so a layout can turn zooming or dragging off.
 */
public class ZoomageView extends AppCompatImageView {

    /**
     * Enables pinch and double-tap zoom; when this and translatable are both false, touches go to
     * the superclass unchanged.
     */
    private boolean zoomable;
    /**
     * Dragging also needs currentScale above 1 and no pinch in progress.
     */
    private boolean translatable;
    /**
     * Adds clamping during drags; keepInBounds otherwise runs only after a lift or a double-tap
     * zoom.
     */
    private boolean restrictBounds;
    private boolean animateOnReset;
    private boolean autoCenter;
    private boolean doubleTapToZoom;
    private float doubleTapToZoomScaleFactor;
    /**
     * Scales are relative to the fitted picture, where 1 is the fit: the default 0.6 lets a pinch
     * shrink it below the fit, and 8 allows eight times the fit.
     */
    private float minScale;
    private float maxScale;
    @AutoResetMode
    private int autoResetMode;

    /**
     * Called from setZoom only when the scale changes, which includes every frame of a reset
     * animation.
     */
    private OnZoomChangedListener onZoomChangedListener;

    /** The fitted matrix that FIT_CENTER gives; the user's zoom and drag are applied on top. */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Applied after baseMatrix, so its translations are in view pixels, and the identity means the
     * fitted picture.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Kept beside zoomMatrix rather than read back from it; setZoom updates both together.
     */
    private float currentScale = 1f;
    /**
     * Focus of the previous event, the mean of the fingers still down; a move translates by the
     * difference.
     */
    private float lastX;
    private float lastY;
    /**
     * Only one animation runs at a time, because animateTo cancels the previous one first.
     */
    private ValueAnimator resetAnimator;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomageView(Context context) {
        this(context, null);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null from the one-argument constructor, and every read below then returns its
        // default.
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.ZoomageView);
        zoomable = values.getBoolean(R.styleable.ZoomageView_zoomage_zoomable, true);
        translatable = values.getBoolean(R.styleable.ZoomageView_zoomage_translatable, true);
        restrictBounds = values.getBoolean(R.styleable.ZoomageView_zoomage_restrictBounds, false);
        animateOnReset = values.getBoolean(R.styleable.ZoomageView_zoomage_animateOnReset, true);
        autoCenter = values.getBoolean(R.styleable.ZoomageView_zoomage_autoCenter, true);
        doubleTapToZoom = values.getBoolean(R.styleable.ZoomageView_zoomage_doubleTapToZoom, true);
        doubleTapToZoomScaleFactor = values.getFloat(R.styleable.ZoomageView_zoomage_doubleTapToZoomScaleFactor, 3f);
        minScale = values.getFloat(R.styleable.ZoomageView_zoomage_minScale, 0.6f);
        maxScale = values.getFloat(R.styleable.ZoomageView_zoomage_maxScale, 8f);
        autoResetMode = AutoResetMode.Parser.fromInt(
                values.getInt(R.styleable.ZoomageView_zoomage_autoResetMode, AutoResetMode.UNDER));
        values.recycle();

        // The view draws through its own matrix from here on.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new TapListener());
    }

    public void setOnZoomChangedListener(OnZoomChangedListener listener) {
        onZoomChangedListener = listener;
    }

    public void reset() {
        reset(animateOnReset);
    }

    public void reset(boolean animate) {
        // At scale 1 the else branch still swaps in the identity, so any leftover shift is dropped
        // at once.
        if (animate && currentScale != 1f) {
            animateTo(1f);
        } else {
            setZoom(1f, new Matrix());
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before the fields are set.
        if (baseMatrix == null || zoomMatrix == null) {
            return;
        }
        // A new picture starts fitted.
        fitBaseMatrix();
        setZoom(1f, new Matrix());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size; zoomMatrix is kept, so zoom and pan survive a resize
        // in view pixels.
        fitBaseMatrix();
        applyMatrix();
    }

    private void fitBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        // With no drawable, an unmeasured view or a drawable without an intrinsic size (a colour
        // drawable reports -1), baseMatrix stays identity.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 2000x1000 image in a 1000x1000 view is scaled by min(0.5, 1) = 0.5 to
        // 1000x500 and moved down (1000-500)/2 = 250.
        baseMatrix.setRectToRect(
                new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()),
                Matrix.ScaleToFit.CENTER);
    }

    private void setZoom(float scale, Matrix matrix) {
        boolean changed = scale != currentScale;
        currentScale = scale;
        zoomMatrix.set(matrix);
        applyMatrix();
        if (changed && onZoomChangedListener != null) {
            onZoomChangedListener.onZoomChanged(this);
        }
    }

    private void applyMatrix() {
        // A new matrix each time leaves baseMatrix unchanged by the zoom.
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }

    /** Where the picture lies on the view with the current zoom. */
    private RectF displayedRect() {
        Drawable drawable = getDrawable();
        // Without a drawable the rect is empty, so boundShift sees length zero.
        RectF rect = new RectF(0, 0,
                drawable == null ? 0 : drawable.getIntrinsicWidth(),
                drawable == null ? 0 : drawable.getIntrinsicHeight());
        // Reads the matrix last set, so callers must run applyMatrix after changing zoomMatrix.
        getImageMatrix().mapRect(rect);
        return rect;
    }

    /**
     * Keeps the picture from leaving the view: with restrictBounds its edges may not move inside
     * the view's edges, and with autoCenter a picture smaller than the view is centred.
     */
    private void keepInBounds() {
        RectF rect = displayedRect();
        float dx = boundShift(rect.left, rect.right, getWidth());
        float dy = boundShift(rect.top, rect.bottom, getHeight());
        if (dx != 0 || dy != 0) {
            // The shift is measured on screen, so it is post-applied in view pixels.
            zoomMatrix.postTranslate(dx, dy);
            applyMatrix();
        }
    }

    /**
     * Returns the shift along one axis. Example with autoCenter: length 600 starting at 100 in a
     * 1000 view gives (1000-600)/2-100 = 100, moving it to 200..800.
     */
    private float boundShift(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            if (autoCenter) {
                return (size - length) / 2f - start;
            }
            // Without autoCenter, a smaller picture need only stay fully inside the view.
            if (restrictBounds) {
                if (start < 0) return -start;
                if (end > size) return size - end;
            }
            return 0;
        }
        // A larger picture may not show a gap: length 1500 starting at 50 in a 1000 view gives
        // -50, pulling its left edge to 0.
        if (restrictBounds || autoCenter) {
            if (start > 0) return -start;
            if (end < size) return size - end;
        }
        return 0;
    }

    private void animateTo(final float targetScale) {
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }
        // Every frame interpolates from this snapshot, not from the matrix the previous frame set.
        final Matrix start = new Matrix(zoomMatrix);
        final float startScale = currentScale;
        final float[] from = new float[9];
        start.getValues(from);
        final float[] to = new float[9];
        // The target is the identity, the fitted picture, which matches the scale 1 that reset
        // passes.
        new Matrix().getValues(to);
        resetAnimator = ValueAnimator.ofFloat(0f, 1f);
        resetAnimator.setDuration(200);
        resetAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            float[] values = new float[9];
            for (int i = 0; i < 9; i++) {
                // Each of the nine entries is interpolated linearly; a scale entry going from 3 to
                // 1 is 2 halfway.
                values[i] = from[i] + (to[i] - from[i]) * fraction;
            }
            Matrix step = new Matrix();
            step.setValues(values);
            setZoom(startScale + (targetScale - startScale) * fraction, step);
        });
        resetAnimator.start();
    }

    /** Puts the fitted picture back when the fingers lift, as autoResetMode asks. */
    private void resetIfNeeded() {
        // An unrecognised mode takes the default branch and acts like NEVER. With UNDER, a pinch
        // released at 0.8 resets, while one released at 2 only has its bounds corrected.
        switch (autoResetMode) {
            case AutoResetMode.UNDER:
                if (currentScale < 1f) reset();
                else keepInBounds();
                break;
            case AutoResetMode.OVER:
                if (currentScale > 1f) reset();
                else keepInBounds();
                break;
            case AutoResetMode.ALWAYS:
                reset();
                break;
            case AutoResetMode.NEVER:
            default:
                keepInBounds();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Going through super leaves click handling to the image view.
        if (!zoomable && !translatable) {
            return super.onTouchEvent(event);
        }
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // The drag continues from wherever the remaining fingers are.
                lastX = focusX(event);
                lastY = focusY(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = focusX(event);
                float y = focusY(event);
                // A fitted or shrunk picture stays still, and no drag is applied during a pinch
                // because onScale already pivots around the focus.
                if (translatable && currentScale > 1f && !scaleDetector.isInProgress()) {
                    zoomMatrix.postTranslate(x - lastX, y - lastY);
                    applyMatrix();
                    // keepInBounds measures through the image matrix, so applyMatrix has to run
                    // first.
                    if (restrictBounds) keepInBounds();
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Every event is consumed here, so a click has to be reported explicitly.
                performClick();
                resetIfNeeded();
                break;
            case MotionEvent.ACTION_CANCEL:
                resetIfNeeded();
                break;
            default:
                break;
        }
        return true;
    }

    private static float focusX(MotionEvent event) {
        float sum = 0;
        // On ACTION_POINTER_UP the lifting finger is still in the event, so it is skipped: with
        // fingers at x=100 and 300 and the second lifting, the result is 100, not 200.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) continue;
            sum += event.getX(i);
            count++;
        }
        // count is zero only when the single pointer is the one skipped; its own x is then used.
        return count == 0 ? event.getX() : sum / count;
    }

    private static float focusY(MotionEvent event) {
        float sum = 0;
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) continue;
            sum += event.getY(i);
            count++;
        }
        return count == 0 ? event.getY() : sum / count;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The target scale is clamped, not the factor: at 7.5 a pinch factor of 1.2 gives 9,
            // which is cut to 8, so the applied factor is 8/7.5.
            float target = Math.max(minScale, Math.min(maxScale, currentScale * detector.getScaleFactor()));
            float factor = target / currentScale;
            Matrix matrix = new Matrix(zoomMatrix);
            // Scaling around the focus keeps the point under the fingers fixed on screen.
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            setZoom(target, matrix);
            return true;
        }
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!doubleTapToZoom || !zoomable) {
                return false;
            }
            // Any zoom other than the fit, smaller or larger, is undone by a double tap rather
            // than zoomed further.
            if (currentScale != 1f) {
                reset();
            } else {
                // Example: a factor of 3 with maxScale 8 stays 3, and maxScale 2 caps it at 2.
                float factor = Math.min(doubleTapToZoomScaleFactor, maxScale);
                Matrix matrix = new Matrix();
                matrix.postScale(factor, factor, e.getX(), e.getY());
                setZoom(factor, matrix);
                // Zooming around the tap point can leave a gap at an edge, so bounds are corrected
                // now rather than on the next lift.
                keepInBounds();
            }
            return true;
        }
    }
}
