/*
 * Builds rows by hand inside a ListBinding's list container, one per file in the audio download
 * folder, newest first. At most one song plays: mediaPlayer, playbackTask, playingRow and the
 * main-thread handler hold that playback state, and release clears it. Each refresh releases
 * first, then rebuilds every row; play and stop clicks go to PlayToggleListener's toggle, and
 * share clicks pass the file's path or null.
 */
package j0;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.models.SongInfo;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import common.ListBinding;
import downloader.DownloadHelper;

/**
 * Lists the downloaded audio files, newest first, each with play, stop and share buttons.
 */
public class MusicFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Null whenever nothing plays; release frees and clears it.
     */
    public MediaPlayer mediaPlayer;
    public Runnable playbackTask;
    /**
     * Bound to the main looper; release removes everything posted to it, so nothing posted for one
     * song runs after that song stops.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlayToggleListener listener = new PlayToggleListener(this);
    // Play and stop buttons of the song now playing.
    public ImageView[] playingRow;
    public ListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = ListBinding.inflate(inflater, container);
        ((SwipeRefreshLayout)binding.refreshLayout).setOnRefreshListener(this);
        // Called once here, so the list fills as soon as the view exists, without a pull.
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh()
    {
        // Stops playback first, because the rows about to be removed may hold the playing song's
        // buttons.
        release();
        ViewGroup list = (ViewGroup)binding.recyclerView;
        // Rows are added straight to this container, so removing its children clears the old list.
        list.removeAllViews();
        File[] files = DownloadHelper.folder("audios").listFiles();
        // listFiles gives null when the folder is missing or unreadable; an empty folder gives an
        // empty array, which leaves an empty list and no message.
        if (files == null)
        {
            binding.showMessage(R.string.gallery_folder_missing);
            return;
        }
        Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        for (File file : files)
        {
            SongInfo song = new SongInfo(file);
            View row = inflater.inflate(R.layout.gallery_song, list, false);
            ((TextView)row.findViewById(R.id.gallery_name)).setText(song.name);
            ImageView play = row.findViewById(R.id.gallery_play);
            ImageView stop = row.findViewById(R.id.gallery_stop);
            // Both buttons call the same toggle with their roles swapped, the clicked button
            // first.
            play.setOnClickListener(v -> listener.togglePlayback(play, stop, song));
            stop.setOnClickListener(v -> listener.togglePlayback(stop, play, song));
            // A file deleted since the list was built sends null instead of a stale path.
            row.findViewById(R.id.gallery_share).setOnClickListener(v -> listener.onFileSelected(
            new File(song.path).exists() ? song.path : null));
            list.addView(row);
        }
        binding.showMessage(0);
    }

    /**
     * Stops the song that plays, if any.
     */
    public void release()
    {
        // A null token removes every callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Puts the playing row back to its idle look, play shown and stop hidden, so no row stays
        // marked as playing after its song stops.
        if (playingRow != null)
        {
            playingRow[0].setVisibility(View.VISIBLE);
            playingRow[1].setVisibility(View.GONE);
            playingRow = null;
        }
    }
}
