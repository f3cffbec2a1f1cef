/*
 * Shows a small popup next to a tapped item that lets the user remove it from favorites or toggle
 * its notification mute, and reports the choice through a Listener. show stores the item,
 * optionally reads its current mute state from one of several model types, inflates and styles a
 * fresh layout, and places the window just below the given point. Both click handlers read the
 * shared target and muted fields at click time, call the listener, then dismiss the window.
 * setMuteEnabled and setMuted must be called before show for their values to affect that popup.
 */
package com.app.xscoreslive.utils;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.xscoreslive.MainNavigator;
import com.app.xscoreslive.R;
import com.app.xscoreslive.XscoresApp;
import com.app.xscoreslive.database.favorite.League;
import com.app.xscoreslive.database.favorite.Match;
import com.app.xscoreslive.database.favorite.Team;
import com.app.xscoreslive.models.leaguesAndCups.LeagueResultRoundScores;
import com.app.xscoreslive.models.matches.LeagueResultScore;
import com.app.xscoreslive.models.search.SearchCompetition;
import com.app.xscoreslive.models.search.SearchTeam;

import timber.log.Timber;

public class FavoritePopup {

    private ImageView muteIcon;
    private TextView muteText;
    private PopupWindow popupWindow;
    /**
     * Handlers read this at click time, not at show time, so they act on whatever the latest show
     * call stored.
     */
    private Object target;
    private Listener listener;
    /**
     * When false, show does not read the target, and muted keeps the value from setMuted or from
     * the last toggle.
     */
    private boolean muteEnabled = false;
    private boolean muted = false;

    public FavoritePopup(Listener listener) {
        this.listener = listener;
    }

    /**
     * Needs muteIcon and muteText to be bound first; when muted is true it shows the unmute icon
     * and text, because the row offers the opposite of the current state.
     */
    private void updateMuteOption(Fragment fragment) {
        if(muted) {
            muteIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.icon_notifications_unmute));
            muteText.setText(XscoresApp.getInstance().getApplicationContext().getResources().getString(R.string.favorites_popup_unmute));
        } else {
            muteIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.icon_notifications_mute));
            muteText.setText(XscoresApp.getInstance().getApplicationContext().getResources().getString(R.string.favorites_popup_mute));
        }
    }

    /**
     * Does nothing when no popup has been shown or the latest one is already closed; only the
     * window from the latest show is tracked.
     */
    public void dismissPopup() {
        if(popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private enum ItemType {
        MATCH, 
        TEAM, 
        LEAGUE
    }

    public void setMuteEnabled(boolean muteEnabled) {
        this.muteEnabled = muteEnabled;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * location is passed straight to showAtLocation with NO_GRAVITY, so its y is moved down by
     * popup_offset_y before the window opens.
     */
    public void show(final Fragment fragment, String target_name, Object target, Point location) {
        ItemType itemType;
        this.target = target;
        // A target whose type matches no branch leaves muted unchanged; the first matching
        // instanceof branch wins.
        if(muteEnabled) {
            if (target instanceof LeagueResultScore || target instanceof LeagueResultRoundScores || target instanceof Match) {
                itemType = ItemType.MATCH;
            } else if(target instanceof SearchTeam || target instanceof Team) {
                itemType = ItemType.TEAM;
            }

            if (target instanceof LeagueResultRoundScores) {
                // Model objects report mute through isMute(), while the database entities Match,
                // Team and League expose a public notificationMute field.
                muted = ((LeagueResultRoundScores) target).isMute();
            }
            else if (target instanceof LeagueResultScore) {
                muted = ((LeagueResultScore) target).isMute();
            }
            else if (target instanceof SearchCompetition) {
                muted = ((SearchCompetition) target).isMute();
            }
            else if (target instanceof SearchTeam) {
                muted = ((SearchTeam) target).isMute();
            }
            else if (target instanceof Match) {
                muted = ((Match) target).notificationMute;
            }
            else if (target instanceof Team) {
                muted = ((Team) target).notificationMute;
            }
            else if (target instanceof League) {
                muted = ((League) target).notificationMute;
            }
        }

        // Each call inflates a new layout and creates a new window, replacing the popupWindow
        // reference without dismissing any window still showing.
        View popupLayout = fragment.getLayoutInflater().inflate(R.layout.layout_favorite_popup, null);
        // The typefaces come from FontManager's static fields, so FontManager.loadFonts must
        // already have run.
        FontManager.applyFonts(popupLayout);
        popupWindow = new PopupWindow(fragment.getContext());
        popupWindow.setContentView(popupLayout);
        popupWindow.setFocusable(true);
        // make touchable outside to close popup
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setElevation(AppUtils.dpToPxRounded(5));
        // offset popup below button click
        int popup_offset_y = AppUtils.dpToPxRounded(40);

        muteIcon = popupLayout.findViewById(R.id.iv_favorite_option_mute_unmute_icon);
        muteText = popupLayout.findViewById(R.id.tv_favorite_option_mute_unmute);
        // Runs only after both views are looked up; calling it earlier would dereference null
        // fields.
        updateMuteOption(fragment);

        // This row reports the target as removed to the listener, closes the popup and then shows
        // a short removed toast.
        popupLayout.findViewById(R.id.popup_favorite_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismissal, with the target stored by the latest show
                // call.
                listener.onFavoriteRemoved(FavoritePopup.this.target);
                popupWindow.dismiss();
                Toast.makeText(fragment.getContext(), R.string.favorites_removed, Toast.LENGTH_SHORT).show();
            }
        });

        LinearLayout muteContainer = popupLayout.findViewById(R.id.popup_favorite_mute);
        muteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips muted before notifying, so the listener gets the new state: if muted was
                // false, onMuteToggled(target, true) is called.
                muted = !muted;
                listener.onMuteToggled(FavoritePopup.this.target, muted);
                popupWindow.dismiss();
            }
        });

        // For any sport type other than "1" the inner test is false, so the mute row ends as GONE;
        // for "1" it keeps the layout's own visibility.
        if (!MainNavigator.getInstance().getSportType().equals("1")) {
            muteContainer.setVisibility(MainNavigator.getInstance().getSportType().equals("1") ? View.VISIBLE : View.GONE);
        }

        Timber.d("[BUTTON_LOCATION] - Position: x=" + location.x + ", y=" + location.y);
        popupWindow.showAtLocation(popupLayout, Gravity.NO_GRAVITY, location.x, location.y + popup_offset_y);
    }


    /**
     * Both callbacks run from click handlers before the popup is dismissed and receive the object
     * stored by the latest show.
     */
    public interface Listener {
        void onMuteToggled(Object favorite, boolean mute);

        void onFavoriteRemoved(Object target);
    }
}
