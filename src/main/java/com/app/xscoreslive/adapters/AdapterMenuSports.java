/*
 * Shows sport menu entries and reports a tap on a newly selected entry to the
 * OnSportSelectedListener. setItems replaces the list, and onBindViewHolder styles each row from
 * its SportMenuItem's selected flag. A tap runs toggleSelection, which moves the flag and redraws
 * every row. The selected state lives in each SportMenuItem, so the list passed to setItems is
 * changed in place, and after any tap exactly one entry is selected.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;

import java.util.ArrayList;
import java.util.List;

public class AdapterMenuSports extends RecyclerView.Adapter<AdapterMenuSports.ViewHolderMenu> {
    /**
     * Captured in onCreateViewHolder and used for text colours while binding.
     */
    private Context context;
    private OnSportSelectedListener listener;
    private List<SportMenuItem> items;

    public interface OnSportSelectedListener {
        void onSportSelected(SportMenuItem item);
    }

    public AdapterMenuSports(OnSportSelectedListener listener) {
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Returns whether the tapped row was unselected before the tap, but always leaves it as the
     * only selected row. Example: tapping a row that is already selected clears and then resets
     * the same flag and returns false, so no callback fires.
     */
    private boolean toggleSelection(int position) {
        boolean state = !items.get(position).isSelected();
        for (SportMenuItem el : items) {
            el.setSelected(false);
        }
        items.get(position).setSelected(true);
        notifyDataSetChanged();
        return state;
    }

    public SportMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderMenu holder, int position) {
        holder.iconSport.setImageResource(items.get(position).getNormalIcon());
        holder.nameSport.setText(AppUtils.toTitleCase(items.get(position).getName()));

        if (items.get(position).isSelected()) {
            holder.nameSport.setTextColor(context.getColor(R.color.colorTextMenuSelectedSport));
            holder.nameSport.setTypeface(FontManager.getRobotoBold());
            holder.iconSport.setImageResource(items.get(position).getSelectedIcon());

            // The row at index 2 gets the selected-last background, and every other selected row
            // gets the plain selected one.
            if (position == 2) {
                holder.background.setBackgroundResource(R.drawable.drawable_menu_background_selected_last);
            } else {
                holder.background.setBackgroundResource(R.drawable.drawable_menu_background_selected);
            }

        } else {
            // Colour, typeface, icon and background are all reset because a recycled holder may
            // have shown a selected row.
            holder.nameSport.setTextColor(context.getColor(R.color.colorTextPrimary));
            holder.nameSport.setTypeface(FontManager.getRobotoRegular());
            holder.iconSport.setImageResource(items.get(position).getNormalIcon());
            // defaultBackground is the drawable the layout had when the holder was built, so this
            // restores the unselected look.
            holder.background.setBackground(holder.defaultBackground);
        }

        // The click handler keeps the position passed to this bind call and is replaced on every
        // rebind. The listener runs only when toggleSelection reports a newly selected row.
        holder.background.setOnClickListener(view -> {
            if (toggleSelection(position)) {
                listener.onSportSelected(getItem(position));
            }
        });

    }

    @NonNull
    @Override
    public ViewHolderMenu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolderMenu(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_sport_type, parent, false));
    }

    /**
     * The list is stored by reference, so later selection changes write into the caller's items.
     */
    public void setItems(List<SportMenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Pairs two icon resource ids, a key and a display name with a mutable selected flag that
     * starts false.
     */
    public static class SportMenuItem {
        private int normalIcon;
        private int selectedIcon;
        private String key;
        private String name;
        private boolean selected;

        public SportMenuItem(int normalIcon, int selectedIcon, String key, String name) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.key = key;
            this.name = name;
            this.selected = false;
        }

        public int getNormalIcon() {
            return normalIcon;
        }

        public int getSelectedIcon() {
            return selectedIcon;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public class ViewHolderMenu extends RecyclerView.ViewHolder {
        @BindView(R.id.background)
        RelativeLayout background;
        @BindView(R.id.iv_icon_sport)
        ImageView iconSport;
        @BindView(R.id.tv_name_sport)
        TextView nameSport;
        /**
         * Read right after binding, before any bind call has changed the background.
         */
        Drawable defaultBackground;

        public ViewHolderMenu(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultBackground = background.getBackground();
            FontManager.applyFonts(view);
        }
    }
}
