/*
 * Robolectric tests that drive the image maker through its tool buttons and panel rows. Before
 * each test the in-memory media provider is registered and a fresh activity is started. Each test
 * then uses pick to click a tool button and a view inside one panel row. It checks the resulting
 * frame drawable, text style, sticker count, or the saved JPEG with its single media row and the
 * album launch.
 */
package dual.direction.glassdualphotoframe.GLASS_ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import dual.direction.glassdualphotoframe.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class GLASS_ImageMakerActivityTest
{
    GLASS_ImageMakerActivity maker;

    @Before
    public void openTheMaker()
    {
        // This must run before setupActivity, so that the save test's insert and query reach the
        // in-memory table under authority media.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        maker = Robolectric.setupActivity(GLASS_ImageMakerActivity.class);
    }

    /** Clicks a tool button, then the view with that id in the panel's row at that position. */
    void pick(int tool, int position, int id)
    {
        // A tool of 0 skips the button click, so a row can be picked in the panel that is already
        // open, as with the back row and a category's bitmaps.
        if (tool != 0)
        {
            maker.findViewById(tool).performClick();
        }
        // Idling the main looper lets the RecyclerView lay out its rows; without it,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        maker.panel.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void frameRowShowsItsFrameAndBackRowClosesThePanel()
    {
        pick(R.id.btnFrame, 4, R.id.imageView);
        assertEquals(R.drawable.glass_frame4, shadowOf(maker.frame.getDrawable()).getCreatedFromResId());
        pick(0, 0, R.id.relBack);
        assertEquals(View.GONE, maker.panel.getVisibility());
    }

    @Test
    public void fontAndColorRowsStyleTheText()
    {
        pick(R.id.btnFont, 2, R.id.textView);
        assertEquals(Typeface.createFromAsset(maker.getAssets(), "font/font_3.otf"), maker.text.getTypeface());
        pick(R.id.btnColor, 2, R.id.view);
        assertEquals(maker.palette.getItem(2).getColor(), maker.text.getCurrentTextColor());
    }

    @Test
    public void categoryListsItsBitmapsAndOneBecomesASticker()
    {
        pick(R.id.btnSticker, 0, R.id.textView);
        // After category 0 is chosen, the panel's adapter holds its two entries, and the next pick
        // takes row 1 from them.
        assertEquals(2, maker.panel.getAdapter().getItemCount());
        pick(0, 1, R.id.imageView);
        assertEquals(1, maker.stickerView.stickers.size());
    }

    @Test
    public void saveWritesAJpegWithItsMediaRowAndOpensTheAlbum()
    {
        pick(R.id.btnSticker, 0, R.id.textView);
        pick(0, 0, R.id.imageView);
        maker.findViewById(R.id.btnSave).performClick();

        assertEquals(null, maker.stickerView.current);
        File[] files = maker.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        // The name must be eight digits, an underscore, six digits and .jpg, for example
        // 12345678_123456.jpg.
        assertTrue(files[0].getName().matches("\\d{8}_\\d{6}\\.jpg"));
        Cursor rows = maker.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertTrue(rows.moveToFirst());
        assertEquals(files[0].getAbsolutePath(), rows.getString(rows.getColumnIndex(MediaStore.Images.Media.DATA)));
        // Exactly one row means the save inserted its image only once.
        assertEquals(1, rows.getCount());
        assertEquals(GLASS_CreationActivity.class.getName(), shadowOf(maker).getNextStartedActivity().getComponent().getClassName());
    }
}
