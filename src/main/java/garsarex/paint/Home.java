/*
 * Full-screen start menu with four image buttons, each of which plays the shared click animation
 * and sound before it acts. Two buttons open in-app screens, Alphabet and PlayLearn. The share
 * button sends a plain-text message through a system chooser, and the rate button opens the app's
 * store listing. The single MediaPlayer created in onCreate is released in onDestroy.
 */
package garsarex.paint;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Home extends AppCompatActivity {
    private ImageView toAlphabet,rate,share,playlearn;
    private Animation click;
    private MediaPlayer onClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.home);

        click = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.click);
        // One player serves all four buttons.
        onClick = MediaPlayer.create(this,R.raw.click);

        toAlphabet = findViewById(R.id.toAlphabet);
        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        playlearn = findViewById(R.id.playlearn);

        toAlphabet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toAlphabet.startAnimation(click);
                onClick.start();
                // Alphabet is started with no extras; the tile index is only added later, inside
                // Alphabet.
                startActivity(new Intent(Home.this,Alphabet.class));
            }
        });

        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                share.startAnimation(click);
                onClick.start();
                try {
                    Intent sendIntent = new Intent();
                    // ACTION_SEND with type text/plain lets any app that accepts shared text take
                    // the subject and body set below.
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "\u062a\u0637\u0628\u064a\u0642 \u062a\u0639\u0644\u064e\u0651\u0645 \u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u062d\u0631\u0648\u0641 \u0627\u0644\u0639\u0631\u0628\u064a\u0629");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            "\u062a\u0639\u0644\u064e\u0651\u0645 \u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u062d\u0631\u0648\u0641 \u0627\u0644\u0639\u0631\u0628\u064a\u0629\u060c \u062a\u0637\u0628\u064a\u0642 \u064a\u0642\u062f\u0645 \u0637\u0631\u064a\u0642\u0629 \u062c\u062f\u064a\u062f\u0629 \u0648 \u0641\u0639\u0627\u0644\u0629 \u0645\u0646 \u0623\u062c\u0644 \u062a\u0639\u0644\u064a\u0645 \u0627\u0644\u0623\u0637\u0641\u0627\u0644 \u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u062d\u0631\u0648\u0641 \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0628\u0627\u0644\u0635\u0648\u062a \u0648 \u0627\u0644\u0635\u0648\u0631\u0629.\n"+"\n"+" \u0631\u0627\u0628\u0637 \u0627\u0644\u062a\u062d\u0645\u064a\u0644:"+"\n"+"\n"+" https://play.google.com/store/apps/details?id=garsarex.paint"+"\n");

                    // createChooser asks the user to pick the target app instead of using a
                    // default handler.
                    Intent shareIntent = Intent.createChooser(sendIntent, "\u0645\u0634\u0627\u0631\u0643\u0629 \u0639\u0646 \u0637\u0631\u064a\u0642");
                    // If this launch or anything above it in the try throws, the empty catch
                    // swallows the exception, and the tap ends with only the sound and the
                    // animation.
                    startActivity(shareIntent);
                } catch (Exception e) {

                }
            }
        });

        rate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rate.startAnimation(click);
                onClick.start();
                try {
                    // The store app's own URI scheme is tried first; when no activity can handle
                    // it, ActivityNotFoundException switches to the web address of the same
                    // listing.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=garsarex.paint")));
                } catch (ActivityNotFoundException anfe) {
                    // Opens the same listing in a browser, using the package name as the id
                    // parameter.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=garsarex.paint")));
                }
            }
        });

        playlearn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                playlearn.startAnimation(click);
                onClick.start();
                // PlayLearn is opened the same way as Alphabet, with no extras.
                startActivity(new Intent(Home.this,PlayLearn.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Each Home instance creates its own player in onCreate, so each one releases its own
        // player here.
        onClick.release();
        super.onDestroy();
    }
}
