/*
 * Shows top menu entries in a RecyclerView as centered text rows inflated from top_menu_item. Each
 * item can set its own text size, and all rows share one text color and one divider color. Tapping
 * a row passes its LayoutItem to the FloatMenuListener, which is the Context given to the
 * constructor.
 */
package com.telvolio.webapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvolio.webapp.uiconfig.LayoutItem;
import com.telvolio.webapp.views.FloatMenuListener;
import com.kufiba.kdbragy.R;

import java.util.List;

public class TopMenuAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<LayoutItem> items;
    private FloatMenuListener listener;
    /**
     * Color strings for all rows, parsed with Color.parseColor, so they need a form it accepts
     * such as "#RRGGBB"; an empty or null value leaves the layout's color in place.
     */
    private String textColor;
    private String dividerColor;

    public TopMenuAdapter(Context context, List<LayoutItem> items, String textColor, String dividerColor) {
        this.context = context;
        this.items = items;
        // Throws ClassCastException if the Context does not implement FloatMenuListener.
        listener = (FloatMenuListener)context;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
    }

    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((TopMenuHolder) viewHolder, position);
    }

    public TopMenuHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.top_menu_item, viewGroup, false);
        return new TopMenuHolder(view);
    }

    public void bindHolder(final TopMenuHolder holder, final int position){
        final LayoutItem item = items.get(position);
        // Text size arrives as a string and is applied in sp, so "16" gives 16sp; a non-numeric
        // value throws NumberFormatException.
        if(!TextUtils.isEmpty(item.getTextSize())) {
            holder.textView.setTextSize(Float.parseFloat(item.getTextSize()));
        }

        if(!TextUtils.isEmpty(textColor)) {
            holder.textView.setTextColor(Color.parseColor(textColor));
        }
        
        holder.textView.setGravity(Gravity.CENTER);
        holder.textView.setText(item.getText());

        // The item is captured at bind time, so a click reports the LayoutItem this row was last
        // bound to.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.menuItemClick(item);
                }
            }
        });

        // The divider keeps its layout background when no divider color is given.
        if(!TextUtils.isEmpty(dividerColor))
            holder.divider.setBackgroundColor(Color.parseColor(dividerColor));
    }

    /**
     * Views are looked up by the ids text, ivDivider and rlView in top_menu_item.
     */
    static class TopMenuHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View divider, rowView;

        public TopMenuHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
            divider = view.findViewById(R.id.ivDivider);
            rowView = view.findViewById(R.id.rlView);
        }
    }
}
