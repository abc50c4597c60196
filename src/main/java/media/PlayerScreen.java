/*
 * Plays a local video in a VideoView and keeps a seek bar in step with it. The activity is its own
 * Runnable: run updates the bar through DispatchRunnable and reposts itself on the seek bar, and
 * onDestroy removes it before stopping playback. RESULT_OK is set at creation, so returning
 * reports success to the caller.
 */
package media;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.activity.DispatchRunnable;
import androidx.activity.ScreenHolder;

import com.fonebayinc.youmate.R;

/**
 * Plays the video file named by the "path" extra; the seek bar follows the player and seeks it.
 */
public class PlayerScreen extends Activity implements Runnable, SeekBar.OnSeekBarChangeListener
{
    public static final String EXTRA_PATH = "path";
    public Binding binding;
    public VideoView player;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_player);
        binding = new Binding(this);
        player = binding.video;
        // The bar's range is the duration in milliseconds, known only once the player is prepared;
        // a 90-second video gives a max of 90000.
        player.setOnPreparedListener(media -> binding.seekBar.setMax(media.getDuration()));
        player.setVideoPath(getIntent().getStringExtra(EXTRA_PATH));
        binding.seekBar.setOnSeekBarChangeListener(this);
        player.start();
        // Set at creation, so every way of leaving the screen after this point returns OK.
        setResult(RESULT_OK);
        run();
    }

    /**
     * Moves the seek bar to the player's position (DispatchRunnable task 23), twice a second.
     */
    @Override
    public void run()
    {
        new DispatchRunnable(new ScreenHolder(this), 23).run();
        // Reposts itself every 500 ms on the seek bar's queue; the loop ends only through
        // removeCallbacks in onDestroy.
        binding.seekBar.postDelayed(this, 500L);
    }

    @Override
    protected void onDestroy()
    {
        // Without this the repost loop would keep running and keep a reference to the destroyed
        // activity.
        binding.seekBar.removeCallbacks(this);
        player.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Only the user's drags seek; progress set by the periodic update arrives with fromUser
        // false and is ignored, so the bar never seeks the player back on itself.
        if (fromUser)
        {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    public static final class Binding
    {
        public final SeekBar seekBar;
        public final VideoView video;

        public Binding(Activity screen)
        {
            seekBar = screen.findViewById(R.id.gallery_seek);
            video = screen.findViewById(R.id.gallery_video);
        }
    }
}
