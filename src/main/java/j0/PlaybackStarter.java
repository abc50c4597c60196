/*
 * Each run first releases whatever MusicFragment is playing. Kind 0 then builds a MediaPlayer on
 * the song's file, prepares it synchronously, starts it and marks its row as playing; kind 1 stops
 * after the release, which puts the row back to idle.
 */
package j0;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.fonebayinc.youmate.models.SongInfo;

/**
 * Kind 0 plays a song and shows its stop button; kind 1 (the song ended) shows play again.
 */
public final class PlaybackStarter implements Runnable
{
    public final MusicFragment owner;
    public final SongInfo song;
    public final ImageView playBtn;
    public final ImageView stopBtn;
    public final int kind;

    public PlaybackStarter(MusicFragment owner, SongInfo song, ImageView playBtn,
    ImageView stopBtn, int kind)
    {
        this.owner = owner;
        this.song = song;
        this.playBtn = playBtn;
        this.stopBtn = stopBtn;
        this.kind = kind;
    }

    @Override
    public final void run()
    {
        owner.release();
        if (kind == 1)
        {
            return;
        }
        try
        {
            owner.mediaPlayer = new MediaPlayer();
            owner.mediaPlayer.setDataSource(song.path);
            // On completion a kind 1 starter runs, and its release resets this row's buttons.
            owner.mediaPlayer.setOnCompletionListener(player -> new PlaybackStarter(owner,
            song, playBtn, stopBtn, 1).run());
            // prepare blocks until the file is ready; a missing or unreadable file throws here and
            // falls to the catch.
            owner.mediaPlayer.prepare();
            owner.mediaPlayer.start();
            // Set only after start succeeds, so release never restores buttons for a song that
            // never began.
            owner.playingRow = new ImageView[] {playBtn, stopBtn};
            playBtn.setVisibility(View.GONE);
            stopBtn.setVisibility(View.VISIBLE);
        }
        catch (Exception exception)
        {
            // Frees the partly built player before the error toast.
            owner.release();
            new ErrorUiTask(owner, 1).run();
        }
    }
}
