/*
 * Sets up a full-screen tracing screen. It finds the letter by the launching intent's "x" index
 * and shows it above the CanvasView. It then sends each colour or clear tap straight to that view,
 * and the view keeps the drawing itself.
 */
package garsarex.paint;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Screen where the letter with index extra "x" is traced on a CanvasView, with six colour controls
 * and a clear control.
 */
public class Paint extends AppCompatActivity {
    private CanvasView canvas;
    private TextView letter;
    /**
     * These are view ids, not colour values; position i stands for colour number i + 1.
     */
    private final int[] colors = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.paint);

        canvas = findViewById(R.id.canvas);
        letter = findViewById(R.id.letter);
        // A missing extra falls back to 0, the first letter; an index past the array's end throws
        // ArrayIndexOutOfBoundsException.
        letter.setText(getResources().getStringArray(R.array.letters)[getIntent().getIntExtra("x", 0)]);

        // Control c1..c6 changes the colour to 1..6.
        for (int i = 0; i < colors.length; i++) {
            // A final copy per pass is what the listener captures, so tapping c4 (i = 3) always
            // sends 4.
            final int color = i + 1;
            findViewById(colors[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    canvas.changeColor(color);
                }
            });
        }

        findViewById(R.id.clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                canvas.clearCanvas();
            }
        });
    }
}
