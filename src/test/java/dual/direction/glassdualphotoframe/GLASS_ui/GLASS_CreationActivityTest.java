/*
 * Checks the album against two small files with timestamp names in the app's Pictures folder, each
 * also inserted into MediaStore through MediaStoreStandIn. It covers the newest-first order, the
 * date text read from the names, the count and the preview, sharing from a row and from the
 * preview, and deleting until the list is empty.
 */
package dual.direction.glassdualphotoframe.GLASS_ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import dual.direction.glassdualphotoframe.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class GLASS_CreationActivityTest
{
    File older, newer;
    GLASS_CreationActivity album;

    @Before
    public void openTheAlbumOnTwoImages() throws Exception
    {
        // Registers MediaStoreStandIn under the media authority so the inserts below reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        older = new File(folder, "20261215_090000.jpg");
        newer = new File(folder, "20261216_153000.jpg");
        for (File file : new File[]{older, newer})
        {
            // Each file holds its own name, so the bytes tell which file a URI opens.
            Files.write(file.toPath(), file.getName().getBytes());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        album = Robolectric.setupActivity(GLASS_CreationActivity.class);
    }

    View row(int position, int id)
    {
        // Runs main-thread work due within 100 ms so the list binds its rows; an unbound position
        // would give a null holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return album.list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    String text(TextView view)
    {
        return view.getText().toString();
    }

    @Test
    public void listsNewestFirstWithDatesAndCountAndOpensThePreview()
    {
        // Row 0 is the later name; its date shows day, month and year and 12-hour time with AM or
        // PM.
        assertEquals("16/12/2026 03:30 PM", text((TextView) row(0, R.id.textView)));
        assertEquals("15/12/2026 09:00 AM", text((TextView) row(1, R.id.textView)));
        assertEquals("2 creations", text(album.countText));
        assertEquals(View.GONE, album.emptyText.getVisibility());

        row(0, R.id.imageView).performClick();
        assertEquals(View.VISIBLE, album.preview.getVisibility());
        assertEquals("16/12/2026 03:30 PM", text(album.dateText));
    }

    @Test
    public void sharesTheImageFromARowAndAReadableUriFromThePreview() throws Exception
    {
        // A row's share sends Uri.parse of the plain path, unlike the preview's FileProvider URI
        // checked next.
        row(1, R.id.imgShare).performClick();
        Intent send = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(older.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));

        row(0, R.id.imageView).performClick();
        album.findViewById(R.id.btnShare).performClick();
        send = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Reading the content URI through the resolver returns the newer file's bytes, so the
        // authority maps back to that file.
        assertArrayEquals(Files.readAllBytes(newer.toPath()), album.getContentResolver().openInputStream(uri).readAllBytes());
    }

    @Test
    public void deletingFromARowThenThePreviewEndsInTheEmptyState()
    {
        // Deleting row 0 moves the older image into position 0, which the next tap opens; the
        // count drops to 1, still reading 1 creations.
        row(0, R.id.imgDelete).performClick();
        row(0, R.id.imageView).performClick();
        assertFalse(newer.exists());
        assertEquals("1 creations", text(album.countText));
        assertEquals("15/12/2026 09:00 AM", text(album.dateText));

        // The preview's delete uses the remembered path and position, after which the album is
        // empty.
        album.findViewById(R.id.btnDelete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(older.exists());
        assertEquals(View.GONE, album.preview.getVisibility());
        assertEquals("0 creations", text(album.countText));
        assertEquals(View.VISIBLE, album.emptyText.getVisibility());
    }
}
