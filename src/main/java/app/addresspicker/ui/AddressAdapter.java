/*
 * Shows a list of address beans as RecyclerView rows, marking the selected one with a visible icon
 * and a bold name, and passes a tapped row's bean to an optional click listener. The list is held
 * by reference, so callers change it in place and then call notifyDataSetChanged.
 */
package app.addresspicker.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.addresspicker.AddressBean1;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<AddressBean1> addresses;
  public Context context;
  public AddressItemClickListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so layout params from the row layout's root are not applied by the
    // RecyclerView.
    View view = LayoutInflater.from(context).inflate(R.layout.lib_item_address,  null);
    return new AddressViewHolder(view);
  }

  public AddressAdapter(Context context, List<AddressBean1> addresses) {
    this.context = context;
    this.addresses = addresses;
  }

  public void setListener(AddressItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows, so onBindViewHolder is never reached with it.
    return addresses == null ? 0 : addresses.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof AddressViewHolder) {

      AddressViewHolder vh = (AddressViewHolder) holder;
      AddressBean1 address = addresses.get(position);
      // Both branches set the icon and the typeface because holders are recycled; without the else
      // branch a reused row could still look selected.
      if (address.isSelect()) {
        vh.selectIcon.setVisibility(View.VISIBLE);
        vh.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      } else {
        vh.selectIcon.setVisibility(View.GONE);
        vh.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      }
      vh.nameText.setText(address.getName());

      // A new handler is set on every bind so it captures this row's bean; the listener field is
      // read at click time, so a listener set after binding still gets the click.
      vh.layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onItemClick(address);
          }
        }
      });

    }
  }

  public static class AddressViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView selectIcon;
    public LinearLayout layout;

    public AddressViewHolder(View itemView) {
      super(itemView);
      // If these ids are missing from lib_item_address the fields stay null and binding fails.
      layout = itemView.findViewById(R.id.layoutMain);
      selectIcon = itemView.findViewById(R.id.imgSelect);
      nameText = itemView.findViewById(R.id.tvAddressName);
    }
  }
}
