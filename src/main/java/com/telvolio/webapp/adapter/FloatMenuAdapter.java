/*
 * Shows floating menu items in a RecyclerView, one row per FloatMenuItem with an icon and a label.
 * Tapping a row's icon reports its item to the FloatMenuListener, which is the Context passed in.
 * Holders are inflated from float_menu_item and bound by position.
 */
package com.telvolio.webapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvolio.webapp.modes.FloatMenuItem;
import com.telvolio.webapp.utils.ResourceUtils;
import com.telvolio.webapp.views.FloatMenuListener;
import com.kufiba.kdbragy.R;

import java.util.List;

/**
 * Extends the raw adapter type, so onBindViewHolder has to cast its holder; createHolder only
 * makes FloatMenuHolder instances.
 */
public class FloatMenuAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FloatMenuItem> items;
    private FloatMenuListener listener;

    public FloatMenuAdapter(Context context, List<FloatMenuItem> items) {
        this.context = context;
        this.items = items;
        // The Context must implement FloatMenuListener, or construction throws ClassCastException.
        listener = (FloatMenuListener)context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((FloatMenuHolder) viewHolder, position);
    }

    public FloatMenuHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.float_menu_item, viewGroup, false);
        return new FloatMenuHolder(view);
    }

    public void bindHolder(final FloatMenuHolder holder, final int position){
        // -1 is the value this method treats as no matching drawable for the image name.
        int imageId = ResourceUtils.getDrawableId(context, items.get(position).getBtnImage());
        // A recycled holder is cleared when the item has no image or no text.
        if(imageId != -1) {
            holder.icon.setImageResource(imageId);
        } else {
            holder.icon.setImageDrawable(null);
        }
        // A new listener replaces the old one on every bind; on click it looks the item up again
        // by the position captured at bind time.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.menuItemClick(items.get(position));
                }
            }
        });
        if(!TextUtils.isEmpty(items.get(position).getBtnText()))
            holder.label.setText(items.get(position).getBtnText());
        else
            holder.label.setText(null);
    }

    static class FloatMenuHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView label;

        public FloatMenuHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.imageView);
            label = view.findViewById(R.id.textView);
        }
    }
}
