/*
 * Shows saved images as a RecyclerView list and handles tapping, sharing and deleting each one,
 * while also managing a full-screen ad. Each path is a file path whose name encodes a date and
 * time, and the label under each thumbnail is rebuilt from that name. Tapping a thumbnail writes
 * the position to the shared ImageConstants.creationPosition, passes the image to the hosting
 * GLASS_CreationActivity and then tries to show the ad. Deleting removes the matching MediaStore
 * row and the list entry, then reports the new count back to that activity. The activity must
 * therefore be a GLASS_CreationActivity, or the casts fail.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dual.direction.glassdualphotoframe.GLASS_ui.GLASS_CreationActivity;
import dual.direction.glassdualphotoframe.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder>
{
    /**
     * Host screen; it is cast to GLASS_CreationActivity for callbacks, so it must be one.
     */
    public Activity activity;
    /**
     * Backing list of image paths. deleteImage removes entries from it in place, so any list
     * shared with the caller shrinks too.
     */
    public ArrayList<String> paths;
    public InterstitialAd interstitialAd;

    public AlbumAdapter(Activity activity, ArrayList<String> paths)
    {
        this.activity = activity;
        this.paths = paths;
        // The ad begins loading as soon as the adapter exists, so it may be ready by the first
        // tap.
        loadInterstitial();
    }

    /**
     * Creates a new ad object from the string resource and starts loading it. The listener reloads
     * the ad after each dismissal, so it can be shown on a later tap.
     */
    public final void loadInterstitial()
    {
        interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failures are only logged, and nothing retries. showInterstitial then simply
                // does nothing.
                Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the ad only if it has finished loading. Otherwise the call returns silently, so
     * tapping never waits on the network.
     */
    public final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.glass_adapter_album, parent, false);
        return new AlbumHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, final int position)
    {
        // The path string is parsed as a Uri. It is used both for the thumbnail and as the share
        // stream.
        final Uri uri = Uri.parse(paths.get(position));
        holder.thumb.setImageURI(uri);

        // File names have the form yyyyMMdd_HHmmss.ext
        final String path = paths.get(position);
        // Takes the name between the last slash and the last dot and splits it on the underscore.
        // Part 0 is the yyyyMMdd date and part 1 is the HHmmss time.
        String imgName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
        String[] nameArr = imgName.split("_");

        Date time = null;
        try
        {
            time = new SimpleDateFormat("HHmmss", Locale.ENGLISH).parse(nameArr[1]);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        // Formats with the default locale in 12-hour form with an AM/PM marker. 134500 becomes
        // 01:45 PM.
        String timeStr = new SimpleDateFormat("hh:mm a").format(time);

        Date date = null;
        try
        {
            date = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(nameArr[0]);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        // The date is shown day-first, so the label reads as dd/MM/yyyy hh:mm a.
        String dateStr = new SimpleDateFormat("dd/MM/yyyy").format(date);

        final String dateTime = dateStr + " " + timeStr;

        holder.dateText.setText(dateTime);

        holder.thumb.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The position goes into the shared static field before openImage runs, and the
                // same value is also passed as an argument.
                ImageConstants.creationPosition = position;
                ((GLASS_CreationActivity) activity).openImage(uri, dateTime, ImageConstants.creationPosition, path);

                showInterstitial();
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(share, "Share Image"));
            }
        });

        // Deletion is handed to DeleteClickListener, which gets this adapter, the image Uri and
        // the row position.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, uri, position));
    }

    @Override
    public int getItemCount()
    {
        return paths.size();
    }

    /**
     * Deletes one image after a 100 ms delay, on the looper of the thread that calls it. It looks
     * up the MediaStore row whose DATA column equals filePath and deletes it by its content Uri.
     * Only then does it drop the path at position, refresh the list and report the new count. If
     * no row matches, nothing changes.
     */
    public void deleteImage(final String filePath, final int position)
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                String[] projection = {MediaStore.Images.Media._ID};
                String selection = MediaStore.Images.Media.DATA + " = ?";
                String[] selectionArgs = {filePath};

                ContentResolver contentResolver = activity.getContentResolver();
                Cursor c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
                if (c.moveToFirst())
                {
                    long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    contentResolver.delete(deleteUri, null, null);

                    paths.remove(position);
                    // The whole list is refreshed, because every later row's stored position moves
                    // down by one.
                    notifyDataSetChanged();
                    ((GLASS_CreationActivity) activity).updateImageCount(paths.size());

                    // When the last image is deleted, the activity switches to its empty-state
                    // view.
                    if (paths.size() == 0)
                    {
                        ((GLASS_CreationActivity) activity).showEmptyState();
                    }
                }
                c.close();
            }
        }, 100);
    }

    @Override
    public void onViewRecycled(AlbumHolder holder) {
        // Every recycled row destroys the current ad and starts loading a new one. Scrolling
        // therefore discards any ad that had already loaded.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            loadInterstitial();
        }
        super.onViewRecycled(holder);
    }

    /**
     * Holds the thumbnail, delete and share buttons and date label of one row, looked up once by
     * view id.
     */
    public class AlbumHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumb, deleteButton, shareButton;
        public TextView dateText;

        public AlbumHolder(View itemView)
        {
            super(itemView);
            thumb = itemView.findViewById(R.id.imageView);
            deleteButton = itemView.findViewById(R.id.imgDelete);
            shareButton = itemView.findViewById(R.id.imgShare);
            dateText = itemView.findViewById(R.id.textView);
        }
    }
}
