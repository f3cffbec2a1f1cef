/*
 * Drives a match header view from the movement of a sibling AppBarLayout. On each change it pins
 * the header to the app bar's bottom edge and fades and hides the team names, favorite buttons and
 * time. It also moves the icon containers and score block by a quarter of each scroll step, scales
 * the icons and, once widths are known, slides the icons sideways. initViews runs at the start of
 * every callback and captures views and starting positions only the first time, using -1 to mean
 * "not yet captured". Widths arrive later from a one-shot global layout listener that also reveals
 * the texts, and previousParentY carries the app bar position between callbacks so the scroll
 * direction is known.
 */
package com.app.xscoreslive.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.xscoreslive.R;
import com.google.android.material.appbar.AppBarLayout;

import timber.log.Timber;

/**
 * Behavior for animating views on CoordinatorLayout's scroll event.
 */
public class MatchHeaderBehavior extends CoordinatorLayout.Behavior {
    /**
     * App bar Y from the previous callback, stored as a whole number; comparing it with the
     * current Y gives the direction and size of each step.
     */
    private float previousParentY = -1f;
    private float scrollThresholdY = -1;
    /**
     * App bar Y at the first callback; the horizontal icon slide is measured from it.
     */
    private float initialParentY = -1f;

    //coordinates and dimensions of views
    private float headerHeight = -1f;
    /**
     * Like headerHeight, each of these stays -1 until initViews captures it once from the laid-out
     * child.
     */
    private float containerHeight = -1f;
    private float scoreContainerHeight = -1f;
    private float toolbarHeight = -1f;
    private float scoreContainerY = -1f;
    private float parentY = -1f;
    private float favoriteButtonY = -1f;
    private float homeNameY = -1f;
    private float containerY = -1f;
    private float scoreY = -1f;
    private float timeY = -1f;

    /**
     * Filled only by the global layout listener; until then they stay -1 and the horizontal slide
     * is skipped.
     */
    private float containerWidth = -1;
    private float iconWidth = -1;
    private float homeIconStartX = -1;
    private float awayIconStartX = -1;
    private float homeNameWidth = -1;
    private float awayNameWidth = -1;
    private float timeWidth = -1;
    /**
     * Captured last in the listener, so a value other than -1 means every width and start X is
     * available.
     */
    private float koHeight = -1;

    //child views
    private ImageButton favoriteHomeButton;
    private TextView homeNameView;
    private ImageButton favoriteAwayButton;
    private TextView awayNameView;
    private TextView scoreView;
    private TextView timeView;
    private TextView koView;
    private ImageView homeIcon;
    private ImageView awayIcon;
    private ImageView homeIconSecondary;
    private ImageView awayIconSecondary;

    private RelativeLayout homeIconContainer;
    private RelativeLayout awayIconContainer;
    private RelativeLayout scoreTimeLayout;

    /**
     * Kept to resolve the theme's action bar size when computing toolbarHeight.
     */
    private Context context;

    public MatchHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Any AppBarLayout sibling makes CoordinatorLayout call onDependentViewChanged whenever it
     * moves or resizes.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        initViews(child, dependency);

        //force y coordinate
        child.setY(dependency.getHeight() - child.getHeight() + dependency.getY());

        // Fades over the first 100 px of collapse: app bar Y 0 gives 1, -50 gives 0.5, and -100 or
        // less gives 0 or below.
        float percentage = (dependency.getY() + 100) / 100;
        favoriteHomeButton.setAlpha(percentage);
        homeNameView.setAlpha(percentage);
        favoriteAwayButton.setAlpha(percentage);
        awayNameView.setAlpha(percentage);
        timeView.setAlpha(percentage);

        // When fully faded, the views stay VISIBLE but move to Y -1000, out of sight; otherwise
        // they return to their captured positions, with both names sharing homeNameY.
        if (percentage <= 0) {
            favoriteHomeButton.setVisibility(View.VISIBLE);
            favoriteHomeButton.setY(-1000);
            homeNameView.setY(-1000);
            favoriteAwayButton.setVisibility(View.VISIBLE);
            favoriteAwayButton.setY(-1000);
            awayNameView.setY(-1000);
            timeView.setY(-1000);
        } else {
            favoriteHomeButton.setVisibility(View.VISIBLE);
            favoriteHomeButton.setY(favoriteButtonY);
            homeNameView.setY(homeNameY);
            favoriteAwayButton.setVisibility(View.VISIBLE);
            favoriteAwayButton.setY(favoriteButtonY);
            awayNameView.setY(homeNameY);
            timeView.setY(timeY);
        }

        // Lowest Y the icon containers may reach while collapsing; for example parentY 0,
        // headerHeight 300 and toolbar 56 give 244.
        float jumpRange = (parentY + headerHeight - toolbarHeight);

        // Compares the starting container Y with the current one: start 100 and current 200 give
        // 0.5, so the scale becomes 0.7.
        float ratio = containerY / homeIconContainer.getY();

        float iconScaleRatio;
        // Icons stay full size at or above their start and while within 20% below it; for example
        // a current Y of 110 gives about 0.91 and scale 1.
        if (ratio >= 1 || 1 - ratio < 0.2) {
            iconScaleRatio = 1f;
        } else {
            iconScaleRatio = (float) (ratio + 0.2);
        }

        // A rising app bar Y means it is expanding, so the containers move up by a quarter of the
        // step until they reach their starting Y; for example -80 to -40 lifts them 10 px.
        if (previousParentY < dependency.getY()) {
            //move down
            if (homeIconContainer.getY() > containerY) {
                float dY = (dependency.getY() - previousParentY) / 4;
                float containerNewY = homeIconContainer.getY() - dY;
                homeIconContainer.setY(containerNewY);
                awayIconContainer.setY(containerNewY);
                scoreTimeLayout.setY(scoreTimeLayout.getY() - (dependency.getY() - previousParentY) / 4);
            }
        } else if (previousParentY > dependency.getY()) {
            //move up
            if (homeIconContainer.getY() < jumpRange) {
                // On collapse the containers and score block move down by a quarter of the step
                // while the containers are still above jumpRange.
                float dY = (previousParentY - dependency.getY()) / 4;
                float containerNewY = homeIconContainer.getY() + dY;
                homeIconContainer.setY(containerNewY);
                awayIconContainer.setY(containerNewY);
                scoreTimeLayout.setY(scoreTimeLayout.getY() + (previousParentY - dependency.getY()) / 4);
            }
        }

        homeIcon.setScaleX(iconScaleRatio);
        homeIcon.setScaleY(iconScaleRatio);
        awayIcon.setScaleX(iconScaleRatio);
        awayIcon.setScaleY(iconScaleRatio);
        homeIconSecondary.setScaleX(iconScaleRatio);
        homeIconSecondary.setScaleY(iconScaleRatio);
        awayIconSecondary.setScaleX(iconScaleRatio);
        awayIconSecondary.setScaleY(iconScaleRatio);

        // Truncated to an int, so the next step is measured from a whole-pixel position and any
        // fractional part is dropped.
        previousParentY = (int) dependency.getY();

        // endPercentage is the collapse distance as a fraction of the header height; with height
        // 400, initial Y 0 and current Y -100 it is 0.25, so time alpha becomes 0.75 and overrides
        // the earlier fade.
        if (koHeight != -1) {
            float endPercentage = 100f / child.getHeight() * (initialParentY - dependency.getY()) / 100;
            timeView.setAlpha(1 - endPercentage);
            // The home icons shift right by a share of the container width left after the icon and
            // second start X, while the away icons move from homeIconStartX toward 0.
            homeIcon.setX(homeIconStartX + (containerWidth - iconWidth - awayIconStartX) * endPercentage);
            homeIconSecondary.setX(awayIconStartX + (containerWidth - iconWidth - awayIconStartX) * endPercentage);
            awayIcon.setX(homeIconStartX - (homeIconStartX) * endPercentage);
            awayIconSecondary.setX(awayIconStartX - (homeIconStartX) * endPercentage);
        }

        // Returning true tells CoordinatorLayout that the child's position or size was changed
        // here.
        return true;
    }

    /**
     * Initialize views.
     */
    private void initViews(View child, View dependency) {
        // Each lookup runs only while its field is still null, so later callbacks reuse the found
        // views.
        if (favoriteHomeButton == null) {
            favoriteHomeButton = child.findViewById(R.id.ib_favorite_home);
        }
        if (favoriteAwayButton == null) {
            favoriteAwayButton = child.findViewById(R.id.ib_favorite_away);
        }

        if (homeNameView == null) {
            homeNameView = child.findViewById(R.id.tv_home_team_name);
        }
        if (awayNameView == null) {
            awayNameView = child.findViewById(R.id.tv_away_team_name);
        }
        if (homeIcon == null) {
            homeIcon = child.findViewById(R.id.iv_icon_home);
        }
        if (awayIcon == null) {
            awayIcon = child.findViewById(R.id.iv_icon_away);
        }
        if (homeIconSecondary == null) {
            homeIconSecondary = child.findViewById(R.id.iv_icon_home_1);
        }
        if (awayIconSecondary == null) {
            awayIconSecondary = child.findViewById(R.id.iv_icon_away_1);
        }
        if (awayIconContainer == null) {
            awayIconContainer = child.findViewById(R.id.container_icons_away);
        }
        if (homeIconContainer == null) {
            homeIconContainer = child.findViewById(R.id.container_icons_home);
        }
        if (scoreTimeLayout == null) {
            scoreTimeLayout = child.findViewById(R.id.ll_score_time);
        }
        if (koView == null) {
            koView = child.findViewById(R.id.tv_ko);
        }
        if (scoreView == null) {
            scoreView = child.findViewById(R.id.tv_details_score);
        }
        if (timeView == null) {
            timeView = child.findViewById(R.id.tv_details_time);
        }

        // Baselines come from the first callback; the int cast matches how previousParentY is
        // stored after each change.
        if (initialParentY == -1f) {
            initialParentY = dependency.getY();
        }
        if (previousParentY == -1f) {
            previousParentY = (int) dependency.getY();
        }
        // Elevation 100 draws the header above its siblings, including the title view, which its
        // own behavior sets to 90.
        if (child.getZ() != 100f) {
            child.setZ(100f);
        }
        // Only -1 triggers capture, so a height of 0 read before layout would be kept.
        if (headerHeight == -1) {
            headerHeight = child.getHeight();
        }
        if (containerHeight == -1) {
            containerHeight = homeIconContainer.getHeight();
        }
        if (scoreContainerHeight == -1) {
            scoreContainerHeight = scoreTimeLayout.getHeight();
        }
        if (toolbarHeight == -1) {
            TypedValue tv = new TypedValue();
            // Uses the theme's actionBarSize converted to pixels; without that attribute it falls
            // back to half the header height.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                toolbarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            } else {
                toolbarHeight = headerHeight / 2;
            }
        }
        if (scoreContainerY == -1) {
            scoreContainerY = scoreTimeLayout.getY();
        }
        if (favoriteButtonY == -1) {
            favoriteButtonY = favoriteHomeButton.getY();
        }
        if (homeNameY == -1) {
            homeNameY = homeNameView.getY();
        }
        if (containerY == -1) {
            containerY = homeIconContainer.getY();
        }
        if (parentY == -1) {
            parentY = child.getY();
        }
        if (scoreY == -1) {
            scoreY = scoreView.getY();
        }
        if (timeY == -1) {
            timeY = timeView.getY();
        }
        if (scrollThresholdY == -1) {
            scrollThresholdY = child.getY() + toolbarHeight;
        }

        // Until the first global layout fires, each callback adds another listener; each one
        // removes itself after running, and all of them write the same values.
        if (containerWidth == -1
                || awayNameWidth == -1
                || homeNameWidth == -1
                || timeWidth == -1
                || koHeight == -1) {

            child.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Start X values are read after layout so they reflect the positions the
                        // icons were actually placed at.
                        iconWidth = homeIcon.getWidth();
                        homeIconStartX = homeIcon.getX();
                        awayIconStartX = homeIconSecondary.getX();
                        containerWidth = homeIconContainer.getWidth();
                        awayNameWidth = awayNameView.getWidth();
                        homeNameWidth = homeNameView.getWidth();
                        timeWidth = timeView.getWidth();
                        koHeight = koView.getHeight();

                        // Removed before further work so this listener captures the values only
                        // once.
                        child.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Texts are revealed only after measurement, so they are not shown before
                        // the widths are known.
                        showHeaderTexts();

                        Timber.d("ON GLOBAL LAYOUT | iconFirstXPositionStart: %.2f, iconSecondXPositionStart: %.2f",
                                homeIconStartX, awayIconStartX);
                    }
                });
        }
    }

    /**
     * Show header text's.
     */
    private void showHeaderTexts() {
        homeNameView.setVisibility(View.VISIBLE);
        awayNameView.setVisibility(View.VISIBLE);
        timeView.setVisibility(View.VISIBLE);
    }
}
