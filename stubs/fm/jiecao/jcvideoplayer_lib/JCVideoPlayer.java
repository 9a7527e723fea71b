// Stand-in for JCVideoPlayer (fm.jiecao.jcvideoplayer_lib): a video view over the framework's VideoView.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one video from a path in a {@link VideoView}. Every player on screen is known, so
 * {@link #releaseAllVideos()} can stop them all (a screen calls it when it pauses).
 */
public class JCVideoPlayer extends FrameLayout {

    private static final List<JCVideoPlayer> PLAYERS = new ArrayList<>();

    protected final VideoView videoView;
    protected String url;
    protected int screen;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    /** The video at path; screen is the player's mode (normal, list, full screen). */
    public void setUp(String path, int screen) {
        this.url = path;
        this.screen = screen;
        videoView.setVideoPath(path);
    }

    /** The path being played, or null before setUp. */
    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    protected void startVideo() {
        if (!PLAYERS.contains(this)) {
            PLAYERS.add(this);
        }
        videoView.start();
    }

    protected void release() {
        videoView.stopPlayback();
        PLAYERS.remove(this);
    }

    /** Stops and lets go of every player that is playing. */
    public static void releaseAllVideos() {
        for (JCVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
    }
}
