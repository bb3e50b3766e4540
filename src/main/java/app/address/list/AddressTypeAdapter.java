/*
 * Binds each EventType to a row showing its name, bold and in a highlight color when the entry's
 * select flag is set, normal and black otherwise. Taps on a row go to the EventTypeClickListener
 * given through setListener. The adapter only reads the flags; its owner decides which entry is
 * selected and calls notifyDataSetChanged.
 */
package app.address.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventType;

import java.util.List;

public class AddressTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes the owner makes to this list show after a notify.
     */
    public List<EventType> eventTypes;
    public Context context;
    public EventTypeClickListener listener;

    public AddressTypeAdapter (Context context, List<EventType> eventTypes) {
        this.context = context;
        this.eventTypes = eventTypes;
    }

    public void setListener(EventTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a crash.
        return (eventTypes == null ? 0 : eventTypes.size());
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder are bound, and any other holder is left as it
        // is.
        if (holder instanceof AddressTypeViewHolder) {
            AddressTypeViewHolder viewHolder = (AddressTypeViewHolder) holder;
            EventType eventType = eventTypes.get(position);
            // Both branches set every styled property, so a recycled row never keeps the styling
            // of its previous entry.
            if (eventType.isSelect()) {
                viewHolder.selectIcon.setVisibility(View.GONE);
                viewHolder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_1875ff));
            } else {
                viewHolder.selectIcon.setVisibility(View.GONE);
                viewHolder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            }
            viewHolder.nameView.setText(eventType.getName());
            // A new click listener is set on each bind and captures this row's current entry, so a
            // recycled row reports the entry it now shows.
            viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks.
                    if (listener != null) { listener.onItemClick(eventType); }
                }
            });
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.lib_item_address,null);
        AddressTypeViewHolder addressTypeViewHolder = new AddressTypeViewHolder(inflate);
        return addressTypeViewHolder;
    }

    /**
     * Holds the three child views, looked up once for each inflated row.
     */
    public static class AddressTypeViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainLayout;
        public ImageView selectIcon;
        public TextView nameView;
        public AddressTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.layoutMain);
            selectIcon = (ImageView) itemView.findViewById(R.id.imgSelect);
            nameView = (TextView) itemView.findViewById(R.id.tvAddressName);
        }
    }
}
