/*
 * Captures an AlbumAdapter, a row's URI and its position when created; a click hands only the
 * URI's path part and that position to deleteImage.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

/**
 * A row's delete button: deletes that row's file through the adapter.
 */
public class DeleteClickListener implements View.OnClickListener
{
    public AlbumAdapter adapter;
    public Uri uri;
    public int position;

    public DeleteClickListener(AlbumAdapter adapter, Uri uri, int position)
    {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        adapter.deleteImage(uri.getPath(), position);
    }
}
