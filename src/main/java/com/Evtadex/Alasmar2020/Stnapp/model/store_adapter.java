/*
 * Supplies the rows of a RecyclerView from a list of store items passed to the constructor, which
 * also sets the row count. Each row is inflated from the design layout and shows the item's name
 * and, when its icon string is not empty, an image loaded by Glide from that string as a URI.
 * Tapping the row's clickable layout starts an ACTION_VIEW intent for the item's link with the
 * same context.
 */
package com.Evtadex.Alasmar2020.Stnapp.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtadex.Alasmar2020.Stnapp.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class store_adapter extends RecyclerView.Adapter<store_adapter.ItemViewHolder> {
    private Context mCtx;

    //we are going to store our items in a list
    private List<item> itemList = null;

    //getting the context and item list with constructor
    public store_adapter(Context mCtx, List<item> itemList) {
        this.mCtx = mCtx;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = inflater.inflate(R.layout.design, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The position indexes itemList directly, so it stays within range only while the list
        // keeps the size reported by getItemCount.
        item storeItem = itemList.get(position);

        holder.name.setText(storeItem.getName());
        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);

        try {
            // An empty icon string skips loading, and a null one throws here, so in both cases no
            // image is loaded.
            if (!storeItem.getIcon().equals("")) {
                Glide.with(mCtx).load(Uri.parse(storeItem.getIcon())).into(holder.icon);

            }
        } catch (Exception e) {

        }

        // open the item's link in an external viewer
        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	try {
                 // storeItem is captured per bind, and each bind replaces the listener, so a
                 // recycled row opens the link of its current item.
                 Uri uri = Uri.parse(storeItem.link);

     		            Intent it = new Intent(Intent.ACTION_VIEW, uri);

     		           // Failures such as a link no activity can handle are caught and ignored.
     		           mCtx.startActivity(it);
            	}catch(Exception e) {}
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up the row's views once per inflated row so binds can reuse them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;
        public LinearLayout layout_click;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_name);
            icon = itemView.findViewById(R.id.icon2);
            layout_click = itemView.findViewById(R.id.lay);

        }
    }

}
