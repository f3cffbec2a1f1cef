/*
 * Shows country entries in a RecyclerView, each row with a flag image loaded by Glide, a label and
 * a marker for the selected entry. The caller supplies the list through setCountries. A row tap
 * first reports the position to the listener, then selectCountry rewrites the open flag on every
 * item and redraws the whole list. Placeholder items render as an inert dash.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.matches.LiveCountryFlagItem;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.ListSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Country list adapter
 */
public class AdapterCountryLive extends RecyclerView.Adapter<AdapterCountryLive.ViewHolderCountryLive> {
    /* Callback. */
    public interface OnCountryClickListener {
        /**
         * Receives the adapter position of the tapped row; it runs before the adapter moves its
         * own selection marker.
         */
        void onCountryClick(int position);
    }

    /* Variables. */
    private OnCountryClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 until setCountries is called.
     */
    private List<LiveCountryFlagItem> countries = new ArrayList<>();
    private Context context;

    public static class ViewHolderCountryLive extends RecyclerView.ViewHolder {

        @BindView(R.id.country_live_icon)
        protected ImageView countryIcon;
        @BindView(R.id.country_live_name)
        protected TextView countryName;
        @BindView(R.id.country_live_selected)
        protected FrameLayout countrySelected;
        @BindView(R.id.background)
        protected LinearLayout background;

        /**
         * View holder
         */
        public ViewHolderCountryLive(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }

        public LinearLayout getBackground() {
            return background;
        }

        public ImageView getCountryIcon() {
            return countryIcon;
        }

        public TextView getCountryName() {
            return countryName;
        }
    }

    /**
     * Constructor
     */
    public AdapterCountryLive(Context context, OnCountryClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Set new country list
     */
    public void setCountries(List<LiveCountryFlagItem> list) {
        // The list must not be null, since its size is logged before it is stored; the reference
        // itself is kept, so later selection changes write into the caller's items.
        timber.log.Timber.d("setLiveCountries " + list.size());
        countries = list;
        notifyDataSetChanged();
    }

    private void selectCountry(int position) {
        /**
         * Mark all as unselected.
         * Mark only current position as selected
         */
        for (int i = 0; i < countries.size(); i++) {
            // At most one item ends up open; e.g. with 3 items and position 1 the flags become
            // false, true, false, and an out-of-range position leaves all closed.
            countries.get(i).setOpen(i == position);
        }

        /*
         Change UI
         */
        notifyDataSetChanged();
    }

    /**
     * Constructed ui
     */
    @Override
    public ViewHolderCountryLive onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderCountryLive(
                LayoutInflater.from(context).inflate(R.layout.item_country_live, parent, false)
        );
    }

    /**
     * Item ui binder
     */
    @Override
    public void onBindViewHolder(ViewHolderCountryLive holder, final int position) {
        final LiveCountryFlagItem item = countries.get(position);

        /**
         *  Placeholder item
         */
        if (item.isFake()) {
            // Set the icon.
            holder.countryIcon.setImageResource(R.drawable.drawable_circle_country_flag);
            holder.countryName.setText("-");
            holder.countryName.setTypeface(FontManager.getRobotoBold());
            holder.countryName.setTextColor(ContextCompat.getColor(context, R.color.colorTextSecondary));
            // Rows are recycled, so clearing the tap handler and hiding the marker keeps a
            // placeholder from inheriting a previous country's click or selection.
            holder.background.setOnClickListener(null);
            holder.countrySelected.setVisibility(View.INVISIBLE);
            return;
        }

        // Restores the primary color, since a recycled row may still carry the secondary color set
        // for a placeholder.
        holder.countryName.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));
        // The image file name is the item's text lowercased plus ".png", e.g. text "AbC" loads
        // ".../abc.png"; results are disk cached and resized to the shared list sizes.
        Glide.with(context)
                .load(Uri.parse("https://media.sportsfeed.example/flat_android/" + (item.getText().toLowerCase() + ".png")))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize))
                .into(holder.countryIcon);
        // The label shows the flag code, not the text that built the image URL.
        holder.countryName.setText(item.getFlagCode());
        holder.countryName.setTypeface(FontManager.getRobotoBold());

        /**
         * Country click
         */
        holder.background.setOnClickListener(view -> {
            /**
             *  Ui callback
             */
            listener.onCountryClick(position);

            /**
             * Update ui
             */
            selectCountry(position);
        });

        // Visibility is set both ways so a recycled row never keeps the marker of an earlier item.
        holder.countrySelected.setVisibility(item.isOpen() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Countries quantity
     */
    @Override
    public int getItemCount() {
        return countries.size();
    }
}
