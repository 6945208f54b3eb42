/*
 * Runs Paint with native graphics so that drawn pixels can be read back. Touches reach the
 * CanvasView as down, move and up events. The view is then drawn into an off-screen bitmap, and
 * single pixels are compared with the colour resources. The tests cover the letter label, strokes
 * and taps, clearing, and how a colour change clears the canvas and sets the next stroke's colour.
 */
package garsarex.paint;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native mode makes canvas.draw write real pixels; without it pixel() would have nothing to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintTest {
    private static final int[] CONTROLS = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6};
    private static final int[] COLORS = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6};
    private Paint paint;
    private CanvasView canvas;

    @Before
    public void setUp() {
        // x = 5 picks the sixth entry of the letters array, the one showsTheLetterAtX expects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Paint.class).putExtra("x", 5);
        paint = Robolectric.buildActivity(Paint.class, intent).setup().get();
        canvas = paint.findViewById(R.id.canvas);
    }

    private void touch(int action, float x, float y) {
        // Down and event times and meta state are all 0, and the event goes through the view's
        // normal touch dispatch.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void stroke() {
        // A horizontal line at y = 50 from x = 20 to 100, so pixel (60, 50) lies on it midway.
        touch(MotionEvent.ACTION_DOWN, 20, 50);
        touch(MotionEvent.ACTION_MOVE, 60, 50);
        touch(MotionEvent.ACTION_MOVE, 100, 50);
        touch(MotionEvent.ACTION_UP, 100, 50);
    }

    private int pixel(int x, int y) {
        // A fresh ARGB_8888 bitmap starts fully transparent, so any spot nothing drew reads 0, the
        // value the cleared checks expect.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    private int color(int id) {
        // Gives the resource colour as a packed ARGB int, the same form getPixel returns.
        return paint.getResources().getColor(id);
    }

    @Test
    public void showsTheLetterAtX() {
        TextView letter = paint.findViewById(R.id.letter);
        assertEquals(paint.getResources().getStringArray(R.array.letters)[5], letter.getText().toString());
    }

    @Test
    public void strokeAndTapDrawInColor1AndClearRemovesThem() {
        stroke();
        // A down and up at one point with no move must still leave a mark.
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_UP, 200, 200);
        assertEquals(color(R.color.color1), pixel(60, 50));
        assertEquals(color(R.color.color1), pixel(200, 200));
        paint.findViewById(R.id.clear).performClick();
        assertEquals(0, pixel(60, 50));
        assertEquals(0, pixel(200, 200));
    }

    @Test
    public void colorControlClearsAndColorsTheNextStroke() {
        for (int i = 0; i < CONTROLS.length; i++) {
            stroke();
            paint.findViewById(CONTROLS[i]).performClick();
            // Choosing any colour wipes the strokes already drawn.
            assertEquals(0, pixel(60, 50));
            stroke();
            assertEquals(color(COLORS[i]), pixel(60, 50));
        }
    }

    @Test
    public void changeColorOutsideOneToSixClearsAndKeepsTheColor() {
        canvas.changeColor(3);
        stroke();
        // 7 is outside 1 to 6, so the canvas still clears but colour 3 stays for the next stroke.
        canvas.changeColor(7);
        assertEquals(0, pixel(60, 50));
        stroke();
        assertEquals(color(R.color.color3), pixel(60, 50));
    }
}
