/*
 * Shows a team ranking list with a position, name, points and country flag in each row. setItems
 * supplies both the rows and the context, and it must run before any binding, because binding
 * reads assets and loads images through that context. For each bound row the adapter reads a
 * bundled JSON file of country codes, builds a map from it and uses the map to choose between two
 * flag image sources.
 */
package com.app.xscoreslive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.xscoreslive.R;
import com.app.xscoreslive.models.rank.RankItem;
import com.app.xscoreslive.utils.FontManager;
import com.app.xscoreslive.utils.ListSizes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterRank extends RecyclerView.Adapter<AdapterRank.ViewHolderRank> {
    /**
     * Maps the iso3 value of each JSON entry to its country value, and is rebuilt by every
     * loadCountryCodes call.
     */
    HashMap<String, String> countryCodes;
    private ArrayList<RankItem> items = new ArrayList<>();
    private Context context;

    public AdapterRank() {
    }

    /**
     * Reads the asset with a single read sized by available() and decodes it as UTF-8. On an
     * IOException it prints the trace and returns null.
     */
    public String readCountryCodesJson() {
        try {
            InputStream is = context.getAssets().open("config/fifa_country_codes.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRank holder, int position) {
        // Keeps only the text before the first '(' in the team name, so "Spain (ESP)" becomes
        // "Spain ".
        holder.name.setText(items.get(position).team.split("\\(")[0]);
        holder.name.setTypeface(FontManager.getRobotoRegular());

        holder.points.setText(items.get(position).points);
        holder.points.setTypeface(FontManager.getRobotoRegular());
        holder.position.setText(String.valueOf(items.get(position).rank));
        holder.position.setTypeface(FontManager.getRobotoBold());

        // The code map is rebuilt from the asset before each row's lookup.
        loadCountryCodes();
        // The country is rewritten so "lat" becomes "lva", then upper-cased to match the iso3
        // keys. A hit uses the mapped value, lower-cased, as a PNG name, and a miss falls back to
        // a GIF named by the raw country upper-cased.
        if (countryCodes.get(items.get(position).getCountry().replace("lat", "lva").toUpperCase()) != null) {
            String countryCode = countryCodes.get(items.get(position).getCountry().replace("lat", "lva").toUpperCase());
            Glide.with(context).load("https://cdn.flagimages.example/flat_android/" + countryCode.toLowerCase() + ".png").diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize)).into(holder.flagCountry);
        } else {
            Glide.with(context).load("https://cdn.flagimages.example/fl/" + items.get(position).getCountry().toUpperCase() + ".gif").diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(ListSizes.defaultSize, ListSizes.compactSize)).into(holder.flagCountry);
        }

    }

    @NonNull
    @Override
    public ViewHolderRank onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderRank(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false));
    }

    public void loadCountryCodes() {

        countryCodes = new HashMap<>();
        try {
            // A JSON error is printed and keeps any entries added before the failure.
            JSONObject obj = new JSONObject(readCountryCodesJson());
            JSONArray codes = obj.getJSONArray("isoCountries");
            for (int i = 0; i < codes.length(); i++) {
                JSONObject countryJO = codes.getJSONObject(i);
                String country = countryJO.getString("country");
                String iso3 = countryJO.getString("iso3");
                countryCodes.put(iso3, country);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * This is the only place the context is stored, so it is the one used for assets and Glide.
     */
    public void setItems(ArrayList<RankItem> items, Context context) {
        this.items = items;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolderRank extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank_position)
        TextView position;
        @BindView(R.id.iv_icon_country)
        ImageView flagCountry;
        @BindView(R.id.tv_point)
        TextView points;
        @BindView(R.id.tv_name)
        TextView name;

        public ViewHolderRank(View view) {
            super(view);
            ButterKnife.bind(this, view);
            FontManager.applyFonts(view);
        }
    }
}
