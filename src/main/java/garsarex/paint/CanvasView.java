/*
 * A touch-drawing view that records finger strokes into a single Path and redraws it with a thick,
 * round, anti-aliased stroke. onTouchEvent routes down, move and up events to StartTouch,
 * moveTouch and upTouch, which extend the path, and then invalidates so that onDraw repaints it.
 * Strokes accumulate until clearCanvas resets the path, and changeColor clears before switching
 * among six resource colors.
 */
package garsarex.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CanvasView extends View {
    Context context;
    private Path mPath;
    private Paint mPaint;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * Last accepted point; moveTouch uses it for the distance check and as the curve's control
     * point.
     */
    private float mX, mY;
    /**
     * Movement in pixels needed on either axis before a segment is added, which filters out
     * jitter.
     */
    private static final float TOLERANCE = 5;
    public int height,width;
    public CanvasView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.color1));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(45f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int wold, int hold) {
        super.onSizeChanged(w, h, wold, hold);
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);

    }
    private void StartTouch(float x, float y) {
        mPath.moveTo(x, y);
        // The tiny curve to (x+1, y+1) gives the path length, so a tap without movement still
        // paints a round dot.
        mPath.quadTo(x, y, x + 1, y + 1);
        mX = x;
        mY = y;
    }
    private void moveTouch(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        // Example: from (100,100), a move to (104,103) is ignored because both deltas are under 5.
        // A move to (106,100) adds a curve controlled by (100,100) and ending at the midpoint
        // (103,100), which smooths the line.
        if (dx >= TOLERANCE || dy >= TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }
    public void clearCanvas() {
        mPath.reset();
        invalidate();
    }
    /**
     * The drawing is cleared first, so every color change starts from a blank path; 1 to 6 select
     * a color, and any other value keeps the current one.
     */
    public void changeColor(int i) {
        clearCanvas();
        if (i==1) {
            mPaint.setColor(getResources().getColor(R.color.color1));
        } else if (i==2)  {
            mPaint.setColor(getResources().getColor(R.color.color2));
        } else if (i==3) {
            mPaint.setColor(getResources().getColor(R.color.color3));
        } else if (i==4) {
            mPaint.setColor(getResources().getColor(R.color.color4));
        } else if (i==5) {
            mPaint.setColor(getResources().getColor(R.color.color5));
        } else if (i==6) {
            mPaint.setColor(getResources().getColor(R.color.color6));
        }
    }
    private void upTouch() {
        // moveTouch only ever ends segments at midpoints, so this line finishes the stroke at the
        // last accepted point.
        mPath.lineTo(mX, mY);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                StartTouch(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                moveTouch(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                upTouch();
                invalidate();
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps the view receiving the move
        // and up events that follow.
        return true;
    }
}
