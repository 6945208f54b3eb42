/*
 * Checks under Robolectric that tapping each of the 28 tiles z1 to z28 on Alphabet starts Paint
 * with the tile's zero-based position as "x".
 */
package garsarex.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {

    /** Ad tiles (z2, z5, ...) reach Paint only through the interstitial's close. */
    @Test
    public void eachTileOpensPaintOnceWithItsIndex() {
        // Answers every media source with default info, so MediaPlayer calls made while the
        // activity starts don't fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Alphabet alphabet = Robolectric.buildActivity(Alphabet.class).setup().get();
        for (int n = 1; n <= 28; n++) {
            // Ids are looked up by name, so a missing tile gives id 0, a null view and a
            // NullPointerException.
            alphabet.findViewById(alphabet.getResources().getIdentifier("z" + n, "id", "garsarex.paint")).performClick();
            Intent paint = shadowOf(alphabet).getNextStartedActivity();
            assertEquals(Paint.class.getName(), paint.getComponent().getClassName());
            // Tile zn must pass n - 1, so z1 gives 0 and z28 gives 27.
            assertEquals(n - 1, paint.getIntExtra("x", -1));
            // A null here proves the click started exactly one activity.
            assertNull(shadowOf(alphabet).getNextStartedActivity());
        }
    }
}
