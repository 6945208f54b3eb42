/*
 * Shows a full-screen grid of 28 image tiles under a banner ad and opens the Paint activity for
 * whichever tile is tapped. onCreate loads the banner and an interstitial, prepares one shared
 * click animation and sound, and wires each tile zN to call Go with N-1. Go plays the sound and
 * stores an Intent carrying that index under the extra "x" in nextIntent. It then either starts
 * that Intent at once or, for certain indices, shows a loaded interstitial first. The ad listener
 * starts the stored Intent later, so nextIntent must be set before show() is called.
 */
package garsarex.paint;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Alphabet extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Written by Go before any interstitial is shown and read by the ad listener when the ad
     * closes; it only ever holds the most recent tap's target.
     */
    private Intent nextIntent;
    /**
     * One animation and one MediaPlayer serve every tile, so all taps play through the same
     * player, which onDestroy releases.
     */
    private Animation click;
    private MediaPlayer onClick;
    /**
     * Tile zN is wired in onCreate to pass N-1 to Go, giving indices 0 to 27.
     */
    private ImageView z1,z2,z3,z4,z5,z6,z7,z8,z9,z10,z11,z12,z13,z14,z15,z16,z17,z18,z19,z20,z21,z22,z23,z24,z25,z26,z27,z28;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or the framework rejects it;
        // together with FLAG_FULLSCREEN it removes the title bar and the status bar.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.alphabet);

        // The ads library is initialized with the app ID before the banner and interstitial
        // requests below are built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested up front so that one may already be ready the first time
        // Go reaches an ad index; Go checks isLoaded before showing it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new request is made before leaving the screen, so the next ad-index tap can
                // find a loaded interstitial instead of falling through to a direct start.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                startActivity(nextIntent);
            }
        });

        // Loaded once through the application context and reused by every tile.
        click = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.click);
        onClick = MediaPlayer.create(this,R.raw.click);

        // Every id must exist in the alphabet layout, because findViewById returns null for a
        // missing one and the setOnClickListener calls below would then fail.
        z1 = findViewById(R.id.z1);
        z2 = findViewById(R.id.z2);
        z3 = findViewById(R.id.z3);
        z4 = findViewById(R.id.z4);
        z5 = findViewById(R.id.z5);
        z6 = findViewById(R.id.z6);
        z7 = findViewById(R.id.z7);
        z8 = findViewById(R.id.z8);
        z9 = findViewById(R.id.z9);
        z10 = findViewById(R.id.z10);
        z11 = findViewById(R.id.z11);
        z12 = findViewById(R.id.z12);
        z13 = findViewById(R.id.z13);
        z14 = findViewById(R.id.z14);
        z15 = findViewById(R.id.z15);
        z16 = findViewById(R.id.z16);
        z17 = findViewById(R.id.z17);
        z18 = findViewById(R.id.z18);
        z19 = findViewById(R.id.z19);
        z20 = findViewById(R.id.z20);
        z21 = findViewById(R.id.z21);
        z22 = findViewById(R.id.z22);
        z23 = findViewById(R.id.z23);
        z24 = findViewById(R.id.z24);
        z25 = findViewById(R.id.z25);
        z26 = findViewById(R.id.z26);
        z27 = findViewById(R.id.z27);
        z28 = findViewById(R.id.z28);

        // All 28 listeners follow the same pattern: animate their own tile, then call Go with the
        // tile number minus one, so z1 passes 0 and z28 passes 27. Changing one index changes both
        // which letter opens and whether an ad comes before it.
        z1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z1.startAnimation(click);
                Go(0);
            }
        });
        z2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z2.startAnimation(click);
                Go(1);
            }
        });
        z3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z3.startAnimation(click);
                Go(2);
            }
        });
        z4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z4.startAnimation(click);
                Go(3);
            }
        });
        z5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z5.startAnimation(click);
                Go(4);
            }
        });
        z6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z6.startAnimation(click);
                Go(5);
            }
        });
        z7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z7.startAnimation(click);
                Go(6);
            }
        });
        z8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z8.startAnimation(click);
                Go(7);
            }
        });
        z9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z9.startAnimation(click);
                Go(8);
            }
        });
        z10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z10.startAnimation(click);
                Go(9);
            }
        });
        z11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z11.startAnimation(click);
                Go(10);
            }
        });
        z12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z12.startAnimation(click);
                Go(11);
            }
        });
        z13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z13.startAnimation(click);
                Go(12);
            }
        });
        z14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z14.startAnimation(click);
                Go(13);
            }
        });
        z15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z15.startAnimation(click);
                Go(14);
            }
        });
        z16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z16.startAnimation(click);
                Go(15);
            }
        });
        z17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z17.startAnimation(click);
                Go(16);
            }
        });
        z18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z18.startAnimation(click);
                Go(17);
            }
        });
        z19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z19.startAnimation(click);
                Go(18);
            }
        });
        z20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z20.startAnimation(click);
                Go(19);
            }
        });
        z21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z21.startAnimation(click);
                Go(20);
            }
        });
        z22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z22.startAnimation(click);
                Go(21);
            }
        });
        z23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z23.startAnimation(click);
                Go(22);
            }
        });
        z24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z24.startAnimation(click);
                Go(23);
            }
        });
        z25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z25.startAnimation(click);
                Go(24);
            }
        });
        z26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z26.startAnimation(click);
                Go(25);
            }
        });
        z27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z27.startAnimation(click);
                Go(26);
            }
        });
        z28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                z28.startAnimation(click);
                // z28 is the last tile, so 27 is the highest index Go receives from this screen.
                Go(27);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the shared click player's resources; onClick must not be started after this point.
        onClick.release();
        super.onDestroy();
    }

    /**
     * Plays the click, builds the target Intent with the tile index as extra "x", then chooses
     * between opening it immediately and showing an interstitial first.
     */
    private void Go(int i) {
        onClick.start();
        nextIntent = new Intent(Alphabet.this,Paint.class);
        nextIntent.putExtra("x",i);

        // Some letters show a loaded interstitial first; the ad listener opens the letter when it closes
        if ( (i==1) | (i==4) | (i==7) | (i==10) | (i==13) | (i==16) | (i==19) | (i==22) | (i==25) | (i==28) ) {
            // Example: tile z5 passes 4, which is in the list, so a ready interstitial is shown
            // and the start is deferred. Tile z4 passes 3, which is not listed, so it goes
            // straight to the else branch below.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                // If no ad has finished loading, the letter opens at once, so the tap is never
                // left without a result.
                startActivity(nextIntent);
            }
        } else {
            startActivity(nextIntent);
        }
    }

}
