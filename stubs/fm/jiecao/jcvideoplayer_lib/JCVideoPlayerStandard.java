// Stand-in for JCVideoPlayer's JCVideoPlayerStandard: the player with a start button and a cover over the VideoView.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The standard player: a cover (thumb) over the video until it plays, and a start button in the
 * middle. A tap on the video shows or hides the controls; the screen hears of it through the
 * listener set with {@link #setHideOrShowToolbarListener}, with View.VISIBLE or View.GONE.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    /** Hears whether the controls (and so the screen's toolbar) show: View.VISIBLE or View.GONE. */
    public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int visibility);
    }

    /** The cover shown over the video until it plays. */
    public final ImageView Wwwwwwwwwwwwwwwwwwwwwwwwww_10;
    /** The start button. */
    public final TextView Wwwwwwwwwwwwwwwwwwwwwwwww_3;

    private Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww toolbarListener;
    private boolean controlsShown = true;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Wwwwwwwwwwwwwwwwwwwwwwwwww_10 = new ImageView(context);
        Wwwwwwwwwwwwwwwwwwwwwwwwww_10.setBackgroundColor(Color.BLACK);
        addView(Wwwwwwwwwwwwwwwwwwwwwwwwww_10, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        Wwwwwwwwwwwwwwwwwwwwwwwww_3 = new TextView(context);
        Wwwwwwwwwwwwwwwwwwwwwwwww_3.setText("Play");
        Wwwwwwwwwwwwwwwwwwwwwwwww_3.setTextColor(Color.WHITE);
        Wwwwwwwwwwwwwwwwwwwwwwwww_3.setGravity(Gravity.CENTER);
        addView(Wwwwwwwwwwwwwwwwwwwwwwwww_3, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Wwwwwwwwwwwwwwwwwwwwwwwww_3.setOnClickListener(v -> Wwwwwwwwwwwwv());
        videoView.setOnClickListener(v -> toggleControls());
        videoView.setOnCompletionListener(mp -> showControls(true));
    }

    public void setHideOrShowToolbarListener(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww listener) {
        this.toolbarListener = listener;
    }

    /** Starts playing: the cover and the start button go, and so do the controls. */
    public void Wwwwwwwwwwwwv() {
        if (url == null) {
            return;
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwww_10.setVisibility(View.GONE);
        Wwwwwwwwwwwwwwwwwwwwwwwww_3.setVisibility(View.GONE);
        startVideo();
        showControls(false);
    }

    private void toggleControls() {
        showControls(!controlsShown);
    }

    private void showControls(boolean shown) {
        controlsShown = shown;
        if (shown && !isPlaying()) {
            Wwwwwwwwwwwwwwwwwwwwwwwww_3.setVisibility(View.VISIBLE);
        }
        if (toolbarListener != null) {
            toolbarListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(shown ? View.VISIBLE : View.GONE);
        }
    }
}
