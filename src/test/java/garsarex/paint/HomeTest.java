/*
 * Drives Home under Robolectric. Each test clicks one control and reads the next intent the
 * activity tried to start. The tests check where the letters, share, rate and playlearn controls
 * lead, and that the launcher entry opens Home full screen.
 */
package garsarex.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The store web address that the share text must contain and that rating falls back to.
     */
    private static final String WEB = "https://play.google.com/store/apps/details?id=garsarex.paint";
    private Home home;

    @Before
    public void setUp() {
        // Gives every media source default info, so Home's setup doesn't fail on MediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    /**
     * Returns the oldest start still recorded, or null if none, so a control that starts nothing
     * makes the caller's checks throw NullPointerException.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherOpensHomeFullScreen() {
        Intent launch = home.getPackageManager().getLaunchIntentForPackage("garsarex.paint");
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        // A nonzero masked value means the full-screen bit is set on the window.
        assertNotEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void lettersOpensAlphabet() {
        assertEquals(Alphabet.class.getName(), click(R.id.toAlphabet).getComponent().getClassName());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        Intent chooser = click(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(WEB));
    }

    @Test
    public void rateOpensTheStoreApp() {
        assertEquals("market://details?id=garsarex.paint", click(R.id.rate).getDataString());
    }

    @Test
    public void rateWithoutAStoreAppOpensTheWebPage() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        // From here startActivity throws ActivityNotFoundException for anything unresolved. Only
        // the web intent is registered above, so the market intent fails and Home must start the
        // web page instead.
        shadowOf(home.getApplication()).checkActivities(true);
        assertEquals(WEB, click(R.id.rate).getDataString());
    }

    @Test
    public void playlearnOpensPlayLearn() {
        Intent playlearn = click(R.id.playlearn);
        assertEquals(PlayLearn.class.getName(), playlearn.getComponent().getClassName());
        // Building from the recorded intent also checks that PlayLearn creates without error.
        Robolectric.buildActivity(PlayLearn.class, playlearn).setup();
    }
}
