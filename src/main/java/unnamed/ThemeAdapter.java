/*
 * Lists theme thumbnails. A tap stores the index in the shared ImageConstants.themePosition and
 * then tells the hosting GLASS_ImageThemeActivity that a theme was chosen. Unlike FrameAdapter,
 * there is no extra row, so adapter positions equal list indexes.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dual.direction.glassdualphotoframe.GLASS_ui.GLASS_ImageThemeActivity;
import dual.direction.glassdualphotoframe.R;

import java.util.ArrayList;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder>
{
    public Activity activity;
    public ArrayList<FrameItem> items;

    public ThemeAdapter(Activity activity, ArrayList<FrameItem> items)
    {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.glass_adapter_theme_list, parent, false);
        return new ThemeHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, final int position)
    {
        // Position is used directly as the list index, since this list has no back row.
        holder.thumb.setImageResource(items.get(position).getThumbResId());
        holder.thumb.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The position is written to the static field first. onThemeSelected takes no
                // argument, so the choice reaches the activity only through that field.
                ImageConstants.themePosition = position;
                ((GLASS_ImageThemeActivity) activity).onThemeSelected();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class ThemeHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumb;

        public ThemeHolder(View itemView)
        {
            super(itemView);
            thumb = itemView.findViewById(R.id.imageView);
        }
    }
}
