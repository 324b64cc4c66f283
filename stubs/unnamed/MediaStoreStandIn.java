// Stand-in for the system's media provider (authority "media") under Robolectric, which has none:
// image rows in an in-memory table. Registered by the tests and the start command with
// Robolectric.setupContentProvider(MediaStoreStandIn.class, "media"). As the system's does, a
// delete also removes the rows' files.
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class MediaStoreStandIn extends ContentProvider
{
    public SQLiteDatabase db;

    @Override
    public boolean onCreate()
    {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        return ContentUris.withAppendedId(uri, db.insertOrThrow("images", null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        // The URI is ignored, so a single row's URI still queries every row, unlike the system's
        // provider.
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        // A row's URI ends in its id, as EXTERNAL_CONTENT_URI/5 does.
        if (uri.getLastPathSegment().matches("\\d+"))
        {
            selection = "_id = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        try (Cursor c = db.query("images", new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null, null, null))
        {
            while (c.moveToNext())
            {
                new File(c.getString(0)).delete();
            }
        }
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        // This changes nothing and reports zero rows, whereas the system's provider updates the
        // matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }
}
