/*
 * Handles player actions for a MusicFragment: sharing a selected file and toggling playback for a
 * song row. onFileSelected posts an ErrorUiTask with code 2 for a null argument and otherwise
 * passes the string to FileShareHelper.share. togglePlayback compares the play button's tag with
 * the stop_btn string and either releases the owner's shared mediaPlayer or replaces it by
 * scheduling a PlaybackStarter on the owner's handler.
 */
package j0;

import android.view.View;
import android.widget.ImageView;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.models.SongInfo;

import common.FileShareHelper;
import listener.PlayerActionListener;

public final class PlayToggleListener implements PlayerActionListener
{
    /**
     * The owner's mediaPlayer, handler and playbackTask fields are read and reassigned directly by
     * togglePlayback.
     */
    public final MusicFragment owner;
    public PlayToggleListener(MusicFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onFileSelected(String memoryPermission)
    {
        if (memoryPermission == null)
        {
            owner.requireActivity().runOnUiThread(
            new ErrorUiTask(owner,
            2));
        }
        else
        {
            FileShareHelper.share(owner.requireActivity(), memoryPermission,
            "a");
        }
    }

    public final void togglePlayback(
    ImageView playBtn, ImageView stopBtn, SongInfo song)
    {
        try
        {
            // A null tag throws here and lands in the catch block below.
            String myselectedtag = playBtn.getTag().toString();
            System.out.println("myselectedtagis = " + myselectedtag);

            if (myselectedtag.equals(owner.getString(
            R.string.stop_btn)))
            {
                //stop the sound
                owner.mediaPlayer.stop();
                // The player is stopped, reset and released, then set to null so later calls see
                // no player; this branch has no null check, so a null player also falls into the
                // catch.
                owner.mediaPlayer.reset();
                owner.mediaPlayer.release();
                owner.mediaPlayer = null;

                playBtn.setVisibility(View.GONE);
                stopBtn.setVisibility(View.VISIBLE);
            }
            else
            {
                // Any existing player is released first, so the owner holds at most one player
                // when the new start is scheduled.
                if (owner.mediaPlayer != null)
                {
                    owner.mediaPlayer.stop();
                    owner.mediaPlayer.reset();
                    owner.mediaPlayer.release();
                    owner.mediaPlayer = null;
                }

                owner.playbackTask = new PlaybackStarter(owner,
                song, playBtn, stopBtn, 0);
                // The task is kept in owner.playbackTask and runs on the owner's handler after 100
                // ms.
                owner.handler.postDelayed(owner.playbackTask,
                100L);
            }
        }
        catch (Exception exception)
        {
            // Any failure leaves the row in the same state as a stop: play hidden, stop shown.
            playBtn.setVisibility(View.GONE);
            stopBtn.setVisibility(View.VISIBLE);
        }
    }
}
