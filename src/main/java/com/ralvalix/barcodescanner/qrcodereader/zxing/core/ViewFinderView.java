/*
 * Draws a camera scanning overlay: a dimmed mask around a square framing rectangle, corner
 * brackets, a resize arrow at the bottom-right corner, a sweeping laser shadow and a rotating
 * guide text below the frame. onSizeChanged sizes the frame to three quarters of the view width,
 * centered, and computes the limits that touch resizing is clamped to. framingRect is only
 * replaced through setFramingRect, which also refreshes the view-relative ratios, the arrow's hit
 * square and the published StateFlow. onDraw reads the frame, laser and guide fields that the two
 * ValueAnimators and onTouchEvent update. A drag that starts on the arrow stops both animations,
 * resizes the frame, and on release restarts them with a fresh laser animator built for the new
 * bounds, while pinch gestures zoom the attached CameraX camera.
 */
package com.ralvalix.barcodescanner.qrcodereader.zxing.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;

import app.analytics.AppPreferences;
import app.util.ViewExtensionsKt;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ViewFinderView extends View {

    /**
     * Frame edges as fractions of view width (left, right) or height (top, bottom), refreshed by
     * setFramingRect; e.g. left 135 in a 1080 px wide view gives 0.125.
     */
    private float ratioBottom;
    private float ratioLeft;
    private float ratioRight;
    private float ratioTop;

    protected int borderLineLength;
    protected Paint borderPaint;
    protected Paint laserPaint;
    protected Paint maskPaint;
    protected Paint redPaint;
    protected TextPaint guideTextPaint;

    private Drawable laserShadow;
    /**
     * Resize limits set in onSizeChanged: minLeft and minTop are the smallest allowed frameRight
     * and frameBottom, maxRight and maxBottom the largest.
     */
    private int minLeft, minTop, maxRight, maxBottom;
    private Rect framingRect;
    private Camera camera;
    private ScaleGestureDetector scaleGestureDetector;

    /**
     * Side of the square touch target inside the frame's bottom-right corner, also used as the
     * arrow drawable's bounds.
     */
    public final float cornerTouchSize;
    private final int laserColor;
    private final int redColor;
    private final int maskColor;
    private final int borderColor;
    private final float borderStrokeWidth;
    private final float cornerLength;
    private final float smallThreshold;
    private final float largeThreshold;
    private final float borderOffset;

    private boolean laserEnabled = true;
    /**
     * The guide animator's value runs over 0..length of this array, and its listener indexes the
     * array only for values below 4.
     */
    private int[] guideStrings =
            {R.string.guide_info_1, R.string.guide_info_2,
                    R.string.guide_info_2, R.string.guide_info_3};
    private boolean laserVisible = false;
    private boolean guideVisible = false;
    private int arrowTop = 0, arrowLeft = 0, arrowRight = 0, arrowBottom = 0;
    private boolean laserReversed = false;
    /**
     * Current laser shadow bounds, written by startLaser and the laser animator, cleared to zero
     * by stopLaser.
     */
    private int laserTop = 0, laserLeft = 0, laserRight = 0, laserBottom = 0;
    private int guideResId = R.string.guide_info_0;
    /**
     * Set only when ACTION_DOWN lands in the arrow's hit area; touchX and touchY hold the last
     * pointer position used to grow or shrink the frame.
     */
    private boolean dragging = false;
    private int touchX = 0, touchY = 0;
    /**
     * Working frame edges that onTouchEvent mutates; framingRect is rebuilt from them through
     * setFramingRect.
     */
    private int frameLeft = 0, frameRight = 0, frameTop = 0, frameBottom = 0;

    private ValueAnimator laserAnimator;
    private ValueAnimator guideAnimator;
    /**
     * Holds null until the first onSizeChanged, then a copy of each new framing rectangle.
     */
    private final MutableStateFlow<Rect> viewFinderState = StateFlowKt.MutableStateFlow(null);

    public ViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.cornerTouchSize = getResources().getDimension(R.dimen.dimen_35);
        this.laserColor = getResources().getColor(R.color.viewfinder_laser);
        this.redColor = getResources().getColor(R.color.color_red);
        this.maskColor = getResources().getColor(R.color.viewfinder_mask);
        this.borderColor = getResources().getColor(R.color.viewfinder_border);
        this.borderStrokeWidth = getResources().getDimension(R.dimen.dimen_5);
        this.cornerLength = getResources().getDimension(R.dimen.dimen_29);
        this.smallThreshold = getResources().getDimension(R.dimen.dimen_60);
        this.largeThreshold = getResources().getDimension(R.dimen.dimen_90);
        this.borderOffset = getResources().getDimension(R.dimen.dimen_3);

        initViewFinderView();
    }

    /**
     * Shows the laser and stretches it across the frame's current width. The animator captures
     * frameTop and frameBottom once when it is built, so a resized frame only takes effect after
     * laserAnimator is set to null, as ACTION_DOWN does.
     */
    public void startLaser() {
        laserShadow = getResources().getDrawable(R.drawable.laser_shadow_up, null);
        laserVisible = true;
        laserLeft = frameLeft;
        laserRight = frameRight + 2;

        if (laserAnimator == null) {
            final int startY = frameTop;
            // The extra 60 px is the band height: the band sits 60 px above y, so letting y run to
            // frameBottom + 60 lets the band reach the frame's bottom edge.
            final int endY = frameBottom + 60;
            laserAnimator = ValueAnimator.ofInt(startY, endY);
            laserAnimator.setRepeatCount(ValueAnimator.INFINITE);
            laserAnimator.setRepeatMode(ValueAnimator.REVERSE);
            laserAnimator.setInterpolator(new LinearInterpolator());
            laserAnimator.setDuration(1500);
            laserAnimator.setStartDelay(1300);

            // Moves a 60px laser shadow band up and down, clipped at both ends of the sweep
            laserAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int y = (Integer) animation.getAnimatedValue();
                    // Tracing startY 555 and endY 1425 on the downward sweep: y 585 gives a band
                    // 555..585 growing from the top; y 1400 gives 1340..1365, because laserBottom
                    // works out to endY - 60, which is frameBottom, whenever the end clip applies,
                    // so the band never passes the frame.
                    if (laserReversed) {
                        // On the upward sweep the same clips hold: near startY the band is pinned
                        // to begin at startY, and near endY its bottom stays at frameBottom.
                        if ((y - startY) < 60) {
                            laserTop = startY;
                            laserBottom = y;
                        }else if ((endY - y) < 60) {
                            laserTop = y - 60;
                            laserBottom = laserTop + (endY - y);
                        } else {
                            laserTop = y - 60;
                            laserBottom = laserTop + 60;
                        }
                    } else {
                        if ((endY - y) < 60) {
                            laserTop = y - 60;
                            laserBottom = laserTop + (endY - y);
                        } else if ((y - startY) < 60) {
                            laserBottom = y;
                            laserTop = laserBottom - (y - startY);
                        } else {
                            laserTop = y - 60;
                            laserBottom = laserTop + 60;
                        }
                    }
                    invalidate();
                }
            });

            laserAnimator.addListener(new Animator.AnimatorListener() {

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                }


                // REVERSE mode flips the sweep direction on each repeat, so the flag and the
                // shadow drawable are toggled to follow it.
                public void onAnimationRepeat(Animator animation) {
                    laserReversed = !laserReversed;
                    if (laserReversed) {
                        laserShadow = getResources().getDrawable(R.drawable.laser_shadow_down, null);
                    } else {
                        laserShadow = getResources().getDrawable(R.drawable.laser_shadow_up, null);
                    }
                }


                public void onAnimationStart(Animator animation) {
                }
            });
            laserAnimator.start();
        } else if (laserAnimator != null) {
            // An existing animator keeps the top and bottom it captured when it was built.
            laserAnimator.start();
        }
    }

    /**
     * Shows the guide text and cycles guideResId through guideStrings; as with startLaser, an
     * existing animator is started again rather than rebuilt.
     */
    public void startGuide() {
        guideVisible = true;
        if (guideAnimator == null) {
            // Counts from 0 to 4 over each 9 s cycle; the final value 4 is only reached at the
            // cycle's end and is skipped by the index < 4 check, so guideStrings is never indexed
            // past its last entry.
            guideAnimator = ValueAnimator.ofInt(0, guideStrings.length);
            guideAnimator.setRepeatCount(ValueAnimator.INFINITE);
            guideAnimator.setRepeatMode(ValueAnimator.RESTART);
            guideAnimator.setDuration(9000);
            guideAnimator.setStartDelay(3000);
            guideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    int index = (Integer) animation.getAnimatedValue();
                    if (index < 4) {
                        guideResId = guideStrings[index];
                        invalidate();
                    }
                }
            });
            guideAnimator.start();
        } else if (guideAnimator != null) {
            guideAnimator.start();
        }
    }

    /**
     * Hides the laser and resets its state so the next startLaser begins with the upward shadow
     * and a forward sweep; the animator is paused, not discarded.
     */
    public void stopLaser() {
        laserVisible = false;
        if (laserAnimator != null) {
            laserAnimator.pause();

        }
        laserShadow = getResources().getDrawable(R.drawable.laser_shadow_up, null);
        laserReversed = false;
        laserTop = 0;
        laserLeft = 0;
        laserRight = 0;
        laserBottom = 0;
    }

    public void stopGuide() {
        guideVisible = false;
        if (guideAnimator != null) {
            guideAnimator.pause();
        }
        // Restores the default message, which stays until the guide animator's next update
        // replaces it.
        guideResId = R.string.guide_info_0;
    }

    private void initViewFinderView() {
        this.laserPaint = new Paint();
        laserPaint.setColor(laserColor);
        laserPaint.setStyle(Paint.Style.FILL);

        this.redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.redPaint.setColor(redColor);
        this.redPaint.setStyle(Paint.Style.FILL);

        this.maskPaint = new Paint();
        this.maskPaint.setColor(maskColor);

        this.borderPaint = new Paint();
        this.borderPaint.setColor(borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderStrokeWidth);
        this.borderPaint.setAntiAlias(true);

        this.guideTextPaint = new TextPaint();
        this.guideTextPaint.setAntiAlias(true);
        // 15 dp text, converted to pixels for the current display density.
        this.guideTextPaint.setTextSize(ViewExtensionsKt.dpToPx(this, 15));
        this.guideTextPaint.setColor(-1);

        // Bracket arm length starts as cornerLength truncated to whole pixels; setBorderLineLength
        // can override it.
        this.borderLineLength = (int) this.cornerLength;
        this.scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    // Pinch gesture zooms the camera by the gesture's scale factor
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        /**
         * Multiplies the current zoom ratio by the factor since the last handled event; returning
         * true marks each event handled, so the detector measures the next factor from here and
         * the zoom compounds step by step. Nothing happens until setCamera supplies a camera.
         */
        public boolean onScale(ScaleGestureDetector detector) {
            if (!(camera == null || camera == null)) {
                camera.getCameraControl().setZoomRatio(((ZoomState) camera.getCameraInfo().getZoomState().getValue()).getZoomRatio() * detector.getScaleFactor());
            }
            return true;
        }
    }

    /**
     * Null until onSizeChanged first runs; every draw method dereferences it, so onDraw checks it
     * first.
     */
    public Rect getFramingRect() {
        return this.framingRect;
    }

    public float getRatioBottom() {
        return this.ratioBottom;
    }

    /**
     * Truncates three quarters of value; a 1080 px width gives 810, the initial frame side.
     */
    private int scaleThreeQuarters(int value) {
        return (int) (((float) value) * 0.75f);
    }

    private int scaleFull(int value) {
        return (int) (((float) value) * 1.0f);
    }

    public float getRatioLeft() {
        return this.ratioLeft;
    }

    public float getRatioRight() {
        return this.ratioRight;
    }

    public float getRatioTop() {
        return this.ratioTop;
    }

    /**
     * Truncates 5/16 of value; a 1080 px width gives 337, the smallest frame side.
     */
    private int scaleFiveSixteenths(int value) {
        return (int) (((float) value) * 0.31250f);
    }

    /**
     * laserShadow is assigned in startLaser, which also sets laserVisible, the flag onDraw checks
     * before calling this.
     */
    public void drawLaser(Canvas canvas) {
        laserShadow.setBounds(laserLeft, laserTop, laserRight, laserBottom);
        laserShadow.draw(canvas);
    }

    public void drawGuideText(Canvas canvas) {
        Rect frame = getFramingRect();
        // Text is laid out at the frame's width, centered, with its top 35 dp below the frame's
        // bottom edge (frame.top plus height equals frame.bottom).
        int baseMargin = ViewExtensionsKt.dpToPx(this, 35);
        int delta = frame.top + frame.height() + baseMargin;
        StaticLayout titleText = new StaticLayout(getResources().getString(guideResId), guideTextPaint, frame.right - frame.left, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        // The translation is not undone; onDraw calls this last, so no later drawing in the pass
        // is offset by it.
        canvas.translate((float) frame.left, (float) delta);
        titleText.draw(canvas);
    }

    public void drawCornersAndArrow(Canvas canvas) {
        Rect frame = getFramingRect();
        // One path collects all four L-shaped brackets without being reset, so each drawPath
        // strokes every bracket added so far and the last call covers all four.
        Path path = new Path();
        path.moveTo((float) frame.left, (float) (frame.top + borderLineLength));
        path.lineTo((float) frame.left, (float) frame.top);
        path.lineTo((float) (frame.left + borderLineLength), (float) frame.top);
        canvas.drawPath(path, borderPaint);
        path.moveTo((float) frame.right, (float) (frame.top + borderLineLength));
        path.lineTo((float) frame.right, (float) frame.top);
        path.lineTo((float) (frame.right - borderLineLength), (float) frame.top);
        canvas.drawPath(path, borderPaint);
        path.moveTo((float) frame.right, (float) (frame.bottom - borderLineLength));
        path.lineTo((float) frame.right, (float) frame.bottom);
        path.lineTo((float) (frame.right - borderLineLength), (float) frame.bottom);
        canvas.drawPath(path, borderPaint);
        path.moveTo((float) frame.left, (float) (frame.bottom - borderLineLength));
        path.lineTo((float) frame.left, (float) frame.bottom);
        path.lineTo((float) (frame.left + borderLineLength), (float) frame.bottom);
        canvas.drawPath(path, borderPaint);

        // The arrow fills the cornerTouchSize square that setFramingRect places inside the frame's
        // bottom-right corner.
        Drawable arrow = getResources().getDrawable(R.drawable.ic_double_arrow, null);
        arrow.setBounds(arrowLeft, arrowTop, arrowRight, arrowBottom);
        arrow.draw(canvas);
    }

    /**
     * Covers the strips above, left of, right of and below the frame. The +1 offsets leave the
     * column at frame.right and the row at frame.bottom unmasked, so the clear area spans
     * left..right and top..bottom inclusive.
     */
    public void drawMask(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect frame = getFramingRect();
        canvas.drawRect(0.0f, 0.0f, (float) width, (float) frame.top, this.maskPaint);
        canvas.drawRect(0.0f, (float) frame.top, (float) frame.left, (float) (frame.bottom + 1), this.maskPaint);
        canvas.drawRect((float) (frame.right + 1), (float) frame.top, (float) width, (float) (frame.bottom + 1), this.maskPaint);
        canvas.drawRect(0.0f, (float) (frame.bottom + 1), (float) width, (float) height, this.maskPaint);
    }

    public void onDraw(Canvas canvas) {
        if (getFramingRect() != null) {
            // laserEnabled is the caller's switch and laserVisible follows startLaser and
            // stopLaser; both must hold. The laser is drawn before the mask.
            if (laserEnabled && laserVisible) {
                drawLaser(canvas);
            }
            drawMask(canvas);
            drawCornersAndArrow(canvas);
            // The guide text is only drawn when there is enough room below the frame
            if ((frameRight - frameLeft) <= minLeft + borderOffset) {
                if ((maxBottom - frameBottom) >= largeThreshold && guideVisible) {
                    drawGuideText(canvas);
                    return;
                }
                return;
            }
            if ((maxBottom - frameBottom) >= smallThreshold && guideVisible) {
                drawGuideText(canvas);
            }
        }
    }

    /**
     * With w 1080 and h 1920: the frame is 810 px square at 135..945 by 555..1365; minLeft 708 and
     * minTop 1128 cap the smallest frame at a 337 px side, and maxRight 1080 and maxBottom 1920
     * let it grow to the view's edges.
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        minLeft = (w + scaleFiveSixteenths(w)) / 2;
        minTop = (h + scaleFiveSixteenths(w)) / 2;
        maxRight = (w + scaleFull(w)) / 2;
        maxBottom = (h + scaleFull(h)) / 2;
        int half_width = scaleThreeQuarters(w);
        // Both offsets use the width-based side, so the frame is square and centered on both axes.
        frameLeft = (w - half_width) / 2;
        frameTop = (h - half_width) / 2;
        frameRight = frameLeft + half_width;
        frameBottom = frameTop + half_width;
        setFramingRect(frameLeft, frameTop, frameRight, frameBottom);
    }

    // Dragging the arrow at the bottom-right corner resizes the frame symmetrically around its center
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the pinch detector first, so pinch zoom works whether or not the
        // touch starts on the arrow.
        this.scaleGestureDetector.onTouchEvent(event);
        int x, y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) event.getX();
                y = (int) event.getY();
                // The hit area runs from the arrow square's top-left corner to borderLineLength
                // past its right and bottom edges, both ends inclusive; a touch outside it is
                // consumed without starting a drag.
                IntRange eqX = new IntRange(arrowLeft, arrowRight + borderLineLength);
                IntRange eqY = new IntRange(arrowTop, arrowBottom + borderLineLength);
                if(!eqX.contains(x)||!eqY.contains(y)){
                    return true;
                }
                dragging = true;
                touchX = x;
                touchY = y;
                stopLaser();
                stopGuide();
                // Dropping the animator makes the next startLaser build one with the resized
                // frame's top and bottom.
                laserAnimator = null;
                break;
            case MotionEvent.ACTION_MOVE:
                x = (int) event.getX();
                y = (int) event.getY();
                if (dragging) {
                    // A move along only one axis changes nothing, since an unchanged coordinate on
                    // either axis returns early.
                    if (x == touchX) {
                        return true;
                    }
                    if (y == touchY) {
                        return true;
                    }
                    // Each edge moves by the pointer delta, so the frame grows or shrinks by twice
                    // the delta and stays centered; e.g. touchX 945 to x 965 moves left 135 to 115
                    // and right 945 to 965.
                    if (x > touchX) {
                        frameLeft -= x - touchX;
                        frameRight += x - touchX;
                    } else {
                        frameLeft += touchX - x;
                        frameRight -= touchX - x;
                    }
                    if (y > touchY) {
                        frameTop -= y - touchY;
                        frameBottom += y - touchY;
                    } else {
                        frameTop += touchY - y;
                        frameBottom -= touchY - y;
                    }
                    // Hitting a limit snaps to the full width (left 0, right maxRight) or to the
                    // smallest centered width of 5/16 of the view; touchX keeps its old value
                    // then, so later moves are measured from the last unclamped point.
                    if (frameRight >= maxRight) {
                        frameLeft = 0;
                        frameRight = maxRight;
                    } else if (frameRight <= minLeft) {
                        frameLeft = minLeft - scaleFiveSixteenths(getWidth());
                        frameRight = minLeft;
                    } else {
                        touchX = x;
                    }
                    // Vertical limits work the same way: full height at maxBottom, or a side of
                    // 5/16 of the width ending at minTop, e.g. 791..1128 in a 1920 px tall view.
                    if (frameBottom >= maxBottom) {
                        frameTop = 0;
                        frameBottom = maxBottom;
                    } else if (frameBottom <= minTop) {
                        frameTop = minTop - scaleFiveSixteenths(getWidth());
                        frameBottom = minTop;
                    } else {
                        touchY = y;
                    }
                    setFramingRect(frameLeft, frameTop, frameRight, frameBottom);
                    break;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a drag that began on the arrow restarts the animations; the guide stays off
                // when AppPreferences.isBatchScan2 returns true.
                if (dragging) {
                    startLaser();
                    if(!new AppPreferences(getContext()).isBatchScan2())
                        startGuide();
                    dragging = false;
                }
                touchX = 0;
                touchY = 0;
                return true;
            default:
                return true;
        }
        // Reached only after a drag starts or a drag move, the cases that change what is drawn.
        invalidate();
        return true;
    }

    /**
     * The ratios divide by the view's size, so this is called from onSizeChanged and during drags.
     * The arrow square of cornerTouchSize is pinned inside the bottom-right corner, and the flow
     * receives its own Rect copy rather than the framingRect instance.
     */
    public synchronized void setFramingRect(int left, int top, int right, int bottom) {
        this.framingRect = new Rect(left, top, right, bottom);
        this.ratioLeft = ((float) this.framingRect.left) / ((float) getWidth());
        this.ratioTop = ((float) this.framingRect.top) / ((float) getHeight());
        this.ratioRight = ((float) this.framingRect.right) / ((float) getWidth());
        this.ratioBottom = ((float) this.framingRect.bottom) / ((float) getHeight());
        int bottom1 = this.framingRect.bottom;
        this.arrowTop = ((int) (((float) bottom1) - cornerTouchSize));
        int right1 = this.framingRect.right;
        this.arrowLeft = ((int) (((float) right1) - cornerTouchSize));
        this.arrowRight = right1;
        this.arrowBottom = bottom1;
        viewFinderState.setValue(new Rect(this.framingRect));
    }

    /** The framing rectangle, each time it is set (null before the first layout). */
    public StateFlow<Rect> getViewFinderState() {
        return viewFinderState;
    }

    public void setBorderCapRounded(boolean isBorderCapRounded) {
        this.borderPaint.setStrokeCap(isBorderCapRounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    public void clearBorderCornerRounded() {
        setBorderCornerRounded(false);
    }

    public void clearBorderCapRounded() {
        setBorderCapRounded(false);
    }

    /**
     * Maps a 0..1 opacity to the paint's 0..255 alpha, truncated; 0.5 gives 127.
     */
    public void setBorderAlpha(float alpha) {
        this.borderPaint.setAlpha((int) (255.0f * alpha));
    }

    public void setBorderColor(int color) {
        this.borderPaint.setColor(color);
    }

    /**
     * Rounds the joint where each bracket's two arms meet, using the given radius.
     */
    public void setBorderCornerRadius(int borderCornersRadius) {
        this.borderPaint.setPathEffect(new CornerPathEffect((float) borderCornersRadius));
    }

    /**
     * ROUND rounds the outer edge of each bracket's corner; BEVEL cuts it flat.
     */
    public void setBorderCornerRounded(boolean isBorderCornersRounded) {
        if (isBorderCornersRounded) {
            this.borderPaint.setStrokeJoin(Paint.Join.ROUND);
        } else {
            this.borderPaint.setStrokeJoin(Paint.Join.BEVEL);
        }
    }

    /**
     * Changes both the bracket arm length and how far the drag hit area extends past the arrow.
     */
    public void setBorderLineLength(int borderLineLength) {
        this.borderLineLength = borderLineLength;
    }

    public void setBorderStrokeWidth(int borderStrokeWidth) {
        this.borderPaint.setStrokeWidth((float) borderStrokeWidth);
    }

    /**
     * Pinch zoom is ignored until a camera is set.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setLaserColor(int laserColor) {
        this.laserPaint.setColor(laserColor);
    }

    /**
     * Only gates drawing; the laser animator keeps running.
     */
    public void setLaserEnabled(boolean isLaserEnabled) {
        this.laserEnabled = isLaserEnabled;
    }

    public void setMaskColor(int maskColor) {
        this.maskPaint.setColor(maskColor);
    }

    public void setSquareViewFinder(boolean isSquareViewFinder) {
    }

    public void setViewFinderOffset(int offset) {
    }
}
