/*
 * Gallery tests write real files into the download folders, set their modification times to fix
 * the order, then open tabs whose click puts a list fragment into gallery_container and read the
 * fragment's lists, rows, messages and player. One activity per test is created lazily by tab, and
 * the Before step wipes the folders so no files carry over between tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.newUi.GalleryActivityNewUi;
import com.fonebayinc.youmate.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import common.ListBinding;
import downloader.DownloadHelper;
import j0.ImageListFragment;
import j0.MusicFragment;
import j0.VideoListFragment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest
{
    private GalleryActivityNewUi screen;

    @Before
    public void clean() throws Exception
    {
        // Deleting the videos folder's parent empties every kind folder, which the empty-message
        // test relies on for images and music too.
        FileUtils.deleteDirectory(DownloadHelper.folder("videos").getParentFile());
    }

    private static File make(String kind, String name, long time) throws Exception
    {
        File file = new File(DownloadHelper.folder(kind), name);
        FileUtils.writeStringToFile(file, name, "UTF-8");
        // The time is in milliseconds since the epoch; the tests use distinct values so
        // newest-first order is fixed.
        file.setLastModified(time);
        return file;
    }

    private Object tab(int button)
    {
        // The screen is made on the first tab click, after the test's files already exist.
        if (screen == null)
        {
            screen = Robolectric.setupActivity(GalleryActivityNewUi.class);
        }
        screen.findViewById(button).performClick();
        return screen.getSupportFragmentManager().findFragmentById(R.id.gallery_container);
    }

    private static List<String> names(List<?> files)
    {
        List<String> names = new ArrayList<>();
        for (Object file : files)
        {
            names.add(((File)file).getName());
        }
        return names;
    }

    @Test
    public void listsVideosNewestFirstAndEveryImage() throws Exception
    {
        make("videos", "a.mkv", 1000000L);
        make("videos", "b.webm", 3000000L);
        make("videos", "c.mp4", 2000000L);
        make("videos", "d.MP4", 4000000L);
        make("videos", "e.txt", 5000000L);
        make("images", "old.jpg", 1000000L);
        make("images", "new.png", 2000000L);
        VideoListFragment videos = (VideoListFragment)tab(R.id.gallery_tab_videos);
        // The expected list keeps a.mkv, b.webm and c.mp4 but not e.txt or d.MP4, even though d is
        // newer, sorted newest first: b at 3000000, c at 2000000, a at 1000000.
        assertEquals(List.of("b.webm", "c.mp4", "a.mkv"), names(videos.VideoFiles));
        assertEquals(3, ((ViewGroup)videos.binding.recyclerView).getChildCount());

        make("videos", "f.mp4", 6000000L);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout)videos.binding.refreshLayout).pull();
        // Pulling the refresh layout lists the folder again, so f.mp4 at 6000000 comes first and a
        // fourth row appears.
        assertEquals("f.mp4", names(videos.VideoFiles).get(0));
        assertEquals(4, ((ViewGroup)videos.binding.recyclerView).getChildCount());

        ImageListFragment images = (ImageListFragment)tab(R.id.gallery_tab_images);
        // Images are newest first too, and both extensions are kept.
        assertEquals(List.of("new.png", "old.jpg"), names(images.imageFiles));
    }

    @Test
    public void missingFoldersShowTheirMessageAndWallpaperOpens()
    {
        String missing = "Nothing downloaded here yet";
        assertEquals(missing, message(((VideoListFragment)tab(R.id.gallery_tab_videos)).binding));
        assertEquals(missing, message(((ImageListFragment)tab(R.id.gallery_tab_images)).binding));
        assertEquals(missing, message(((MusicFragment)tab(R.id.gallery_tab_music)).binding));
        // The wallpaper button sits on the gallery screen itself, not in a tab.
        screen.findViewById(R.id.gallery_wallpaper).performClick();
        assertEquals(MainActivityLivewallpaper.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static String message(ListBinding binding)
    {
        assertEquals(View.VISIBLE, binding.message.getVisibility());
        return binding.message.getText().toString();
    }

    @Test
    public void playsOneSongAtATimeStopsAndShares() throws Exception
    {
        for (File song : new File[] {make("audios", "one.mp3", 1000000L), make("audios", "two.mp3", 2000000L)})
        {
            // Each song is registered with the shadow media player, 5000 ms long with no
            // preparation delay, so playback can start for either file.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()),
            new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        MusicFragment music = (MusicFragment)tab(R.id.gallery_tab_music);
        ViewGroup rows = (ViewGroup)music.binding.recyclerView;
        View first = rows.getChildAt(0);
        // Rows are newest first, so the first row is two.mp3 and the second one.mp3, which the
        // share check below confirms.
        View second = rows.getChildAt(1);
        click(first, R.id.gallery_play);
        assertTrue(music.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, first.findViewById(R.id.gallery_stop).getVisibility());

        // Starting the second song puts the first row back to its play button while the second
        // row's play button is hidden.
        click(second, R.id.gallery_play);
        assertTrue(music.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, first.findViewById(R.id.gallery_play).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.gallery_play).getVisibility());

        click(second, R.id.gallery_stop);
        // Stopping drops the player, leaving the field null, and brings the play button back.
        assertNull(music.mediaPlayer);
        assertEquals(View.VISIBLE, second.findViewById(R.id.gallery_play).getVisibility());

        click(second, R.id.gallery_share);
        // The share goes through a chooser, so the started intent wraps the actual send intent in
        // EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("one.mp3"));
    }

    private static void click(View row, int button)
    {
        row.findViewById(button).performClick();
        // Idling the main looper for 100 ms runs work the click posted, delayed tasks included,
        // before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
