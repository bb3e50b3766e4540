/*
 * RecyclerView adapter that shows one row per PickerBean, using the name as the label. A selected
 * bean's label is bold and blue, others are normal and black. Tapping a row reports its bean to
 * the PickerSelectListener. The adapter only reads the list it is given. Any change to the
 * selection flags must be made elsewhere and followed by a notify call.
 */
package app.mine.picker;

import android.annotation.SuppressLint;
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
import com.galdara.smarttravel.module.mine.picker.PickerBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied, so changes the owner makes to this list show after a notify
     * call.
     */
    public List<PickerBean> beans;
    /**
     * May be null; clicks are then ignored.
     */
    public PickerSelectListener listener;

    public AddressAdapter(Context context, List<PickerBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void setListener(PickerSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than throwing.
        if (beans == null) return 0;
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof AddressViewHolder) {
            AddressViewHolder viewHolder = (AddressViewHolder) holder;

            PickerBean pickerBean = beans.get(position);
            // Both branches set the typeface and colour because holders are recycled; skipping one
            // would leave a previous row's style in place. selectImage is hidden in both cases.
            if (pickerBean.isSelect()) {
                viewHolder.selectImage.setVisibility(View.GONE);
                viewHolder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_1875ff));
            } else {
                viewHolder.selectImage.setVisibility(View.GONE);
                viewHolder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            }

            viewHolder.nameText.setText(pickerBean.getName());

            // The bean is captured at bind time, but listener is read at click time, so a listener
            // set after binding still receives clicks.
            viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onSelect(pickerBean);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing a null parent means the row root's layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.lib_item_address, null);
        return new AddressViewHolder(view);
    }

    /**
     * Caches the three child views found by id so binding does not search the row again.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainLayout;
        public ImageView selectImage;
        public TextView nameText;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.layoutMain);
            selectImage = itemView.findViewById(R.id.imgSelect);
            nameText = itemView.findViewById(R.id.tvAddressName);

        }
    }
}
