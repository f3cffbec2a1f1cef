/*
 * Groups navigation settings: shared-element view/name pairs, animation ids, launch flags,
 * pop-up-to id, route and label, as package-private fields.
 */
package com.app.xscoreslive.utils.transition;

import android.view.View;

import androidx.core.util.Pair;

import java.util.List;

public class TransitionParams {
    List<Pair<View, String>> sharedElements;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    int launchFlags;
    int popUpToId;
    String route;
    String label;
}
