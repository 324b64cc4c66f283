/*
 * Shows a strip whose first row is a back button and whose remaining rows are frame thumbnails.
 * Thumbnail taps go to the activity's OnThemeSelectedListener. Back taps call onBackClicked on
 * GLASS_ImageMakerActivity, so the activity must be that class and must implement the listener.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import dual.direction.glassdualphotoframe.GLASS_ui.GLASS_ImageMakerActivity;
import dual.direction.glassdualphotoframe.R;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ThumbHolder>
{
    public interface OnThemeSelectedListener
    {
        void onItemSelected(int position);
    }

    public Activity activity;
    public ArrayList<FrameItem> items;
    public OnThemeSelectedListener listener;

    public FrameAdapter(Activity activity, ArrayList<FrameItem> items)
    {
        this.activity = activity;
        this.items = items;
        listener = (OnThemeSelectedListener) activity;
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.glass_adapter_theme, parent, false);
        return new ThumbHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, final int position)
    {
        // The holder is marked non-recyclable, so RecyclerView never reuses a row bound as the
        // back item for a frame, or the reverse.
        holder.setIsRecyclable(false);
        // The first row is the back item; frames start at index 1.
        if (position == 0)
        {
            holder.backLayout.setVisibility(View.VISIBLE);
        } else
        {
            holder.backLayout.setVisibility(View.GONE);
            // The list is read one index behind the adapter position. Adapter position 3 shows
            // items.get(2).
            holder.thumb.setImageResource(items.get(position - 1).getThumbResId());
        }

        holder.thumb.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // This reports the adapter position, not the list index. The first frame arrives
                // as 1, so the receiver must subtract 1 to index items.
                listener.onItemSelected(position);
            }
        });

        holder.backLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ((GLASS_ImageMakerActivity) activity).onBackClicked();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // Adds one row for the back item at position 0. With 10 frames the strip has 11 rows.
        return items.size() + 1;
    }

    public class ThumbHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumb;
        public RelativeLayout backLayout;

        public ThumbHolder(View itemView)
        {
            super(itemView);
            thumb = itemView.findViewById(R.id.imageView);
            backLayout = itemView.findViewById(R.id.relBack);
        }
    }
}
