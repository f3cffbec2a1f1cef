/*
 * Switches tabs and pushes or pops screens within a tab, each as one FragmentTransaction. The
 * transaction detaches the shown fragment and adds or attaches the next, and commit runs it at
 * once. The list of stacks holds one stack per tab, sized by the Builder's rootCount, and
 * currentTab picks the stack whose top is on screen. Tags made by generateTag let saveState record
 * each stack and let restoreState, run from the constructor, find the same fragments again.
 * Listeners hear of each change after its transaction has run.
 */
package com.app.xscoreslive.utils.transition;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps one back stack per bottom tab inside a single container. Only the top fragment of the
 * current tab is attached; the others stay detached in the FragmentManager, so their state is kept
 * and the manager restores them after recreation, found again by the tags saveState writes.
 */
public class FragmentNavigator {

    /**
     * Bundle keys; each stack is stored under EXTRA_STACK plus the tab index, e.g.
     * "FragmentNavigator.stack0" for tab 0.
     */
    private static final String EXTRA_CURRENT_TAB = "FragmentNavigator.currentTab";
    private static final String EXTRA_TAG_COUNT = "FragmentNavigator.tagCount";
    private static final String EXTRA_STACK = "FragmentNavigator.stack";

    private FragmentManager fragmentManager;
    private final int containerId;
    private FragmentListener rootFragmentListener;
    private FragmentLifecycleListener transactionListener;
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    /**
     * -1 until the first switchTab, so that switch always shows a fragment.
     */
    private int currentTab = -1;
    /**
     * Suffix of the last tag made; reset leaves it as is and restoreState brings it back, so a new
     * tag never repeats one a live fragment already has.
     */
    private int tagCount = 0;

    /**
     * The stacks exist before restoreState runs, because it fills them by index up to
     * stacks.size().
     */
    private FragmentNavigator(Builder builder) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        rootFragmentListener = builder.rootFragmentListener;
        transactionListener = builder.transactionListener;
        for (int i = 0; i < builder.rootCount; i++) {
            stacks.add(new Stack<>());
        }
        restoreState(builder.savedState);
    }

    /**
     * savedState may be null or empty; then every tab starts from its root fragment.
     */
    public static Builder newBuilder(Bundle savedState, FragmentManager fragmentManager, int containerId) {
        return new Builder(savedState, fragmentManager, containerId);
    }

    /**
     * Shows the top fragment of the tab, creating its root from getFragment(index) on first use.
     * Switching to the tab already shown does nothing.
     */
    public void switchTab(int index) {
        // After restoreState, currentTab already holds the saved tab, so switching to it returns
        // here without a transaction. An index outside 0 to rootCount - 1 is ignored.
        if (index == currentTab || index < 0 || index >= stacks.size()) {
            return;
        }
        FragmentTransaction transaction = createTransaction();
        // The detach must run while currentTab still names the old tab; moved below the
        // assignment, it would detach the new tab's top instead and leave the old one attached.
        detachCurrentFragment(transaction);
        currentTab = index;
        Fragment fragment;
        if (stacks.get(index).isEmpty()) {
            // Asked only while the tab's stack is empty: on first use, after reset, or when
            // restoreState found none of its fragments.
            fragment = rootFragmentListener.getFragment(index);
            stacks.get(index).push(fragment);
            transaction.add(containerId, fragment, generateTag(fragment));
        } else {
            fragment = stacks.get(index).peek();
            transaction.attach(fragment);
        }
        commit(transaction);
        if (transactionListener != null) {
            // onFragmentResult gets the tab index as its second argument.
            transactionListener.onFragmentResult(fragment, index);
            transactionListener.onFragmentShown(fragment);
        }
    }

    /**
     * Puts the fragment on top of the current tab's stack and shows it.
     */
    public void pushFragment(Fragment fragment) {
        // Ignored before the first switchTab, when there is no current stack to push onto.
        if (fragment == null || currentTab < 0) {
            return;
        }
        FragmentTransaction transaction = createTransaction();
        detachCurrentFragment(transaction);
        // The new fragment gets a fresh tag so saveState can record it; e.g. with tagCount at 2, a
        // MenuSettingsFragment gets "com.app.xscoreslive.fragments.menu.MenuSettingsFragment3".
        transaction.add(containerId, fragment, generateTag(fragment));
        stacks.get(currentTab).push(fragment);
        commit(transaction);
        notifyEvent(fragment, FragmentEvent.PUSH);
    }

    /**
     * Removes the top fragment of the current tab and shows the one below it. A root fragment is
     * never popped.
     */
    public void popFragment() {
        if (isRootFragment()) {
            return;
        }
        // isRootFragment returned false, so the stack holds at least two fragments and peek after
        // pop finds one.
        Stack<Fragment> stack = stacks.get(currentTab);
        FragmentTransaction transaction = createTransaction();
        removeFragment(transaction, stack.pop());
        Fragment fragment = stack.peek();
        transaction.attach(fragment);
        commit(transaction);
        notifyEvent(fragment, FragmentEvent.POP);
    }

    /**
     * True when the current tab shows its root fragment, or no tab is shown yet.
     */
    public boolean isRootFragment() {
        // A tab whose stack is empty, as when restoreState skipped all its tags, also counts as
        // root.
        return currentTab < 0 || stacks.get(currentTab).size() <= 1;
    }

    /**
     * Pops the current tab back to its root fragment.
     */
    public void clearStack() {
        if (isRootFragment()) {
            return;
        }
        Stack<Fragment> stack = stacks.get(currentTab);
        FragmentTransaction transaction = createTransaction();
        // Example: a stack A, B, C loses C and then B in one transaction, and A is attached;
        // listeners hear a single CLEAR event.
        while (stack.size() > 1) {
            removeFragment(transaction, stack.pop());
        }
        Fragment fragment = stack.peek();
        transaction.attach(fragment);
        commit(transaction);
        notifyEvent(fragment, FragmentEvent.CLEAR);
    }

    /**
     * Removes the fragments of every tab from the FragmentManager; the next switchTab builds the
     * tab's root again.
     */
    public void reset() {
        // No listener is told and no fragment is attached; the container stays empty until the
        // next switchTab, which always runs because currentTab is -1.
        FragmentTransaction transaction = createTransaction();
        for (Stack<Fragment> stack : stacks) {
            while (!stack.isEmpty()) {
                removeFragment(transaction, stack.pop());
            }
        }
        commit(transaction);
        currentTab = -1;
    }

    /**
     * Drops the references to the FragmentManager and the listeners. The navigator is not used
     * after this; a new one is built instead.
     */
    public void release() {
        stacks.clear();
        currentTab = -1;
        fragmentManager = null;
        rootFragmentListener = null;
        transactionListener = null;
    }

    /**
     * Writes the current tab and the tags of every tab's stack, bottom to top. newBuilder reads
     * them back from the same Bundle.
     */
    public void saveState(Bundle outState) {
        // Must run before release, since release empties the stacks.
        outState.putInt(EXTRA_CURRENT_TAB, currentTab);
        outState.putInt(EXTRA_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(EXTRA_STACK + i, tags);
        }
    }

    /**
     * The FragmentManager has already restored the fragments themselves; here each saved tag is
     * matched to its fragment. A tag the manager no longer holds is skipped.
     */
    private void restoreState(Bundle savedState) {
        // A Bundle without the current-tab key, such as on the host's first start, leaves every
        // stack empty.
        if (savedState == null || !savedState.containsKey(EXTRA_CURRENT_TAB)) {
            return;
        }
        tagCount = savedState.getInt(EXTRA_TAG_COUNT);
        for (int i = 0; i < stacks.size(); i++) {
            // Tags were saved bottom to top, so pushing them in order puts the old top back on
            // top. A tab with no saved list stays empty, and saved tabs beyond rootCount are not
            // read.
            ArrayList<String> tags = savedState.getStringArrayList(EXTRA_STACK + i);
            if (tags == null) {
                continue;
            }
            for (String tag : tags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    stacks.get(i).push(fragment);
                }
            }
        }
        currentTab = savedState.getInt(EXTRA_CURRENT_TAB);
    }

    private FragmentTransaction createTransaction() {
        return fragmentManager.beginTransaction();
    }

    private void detachCurrentFragment(FragmentTransaction transaction) {
        // Nothing is detached when no tab is shown yet or the current stack is empty.
        if (currentTab >= 0 && !stacks.get(currentTab).isEmpty()) {
            transaction.detach(stacks.get(currentTab).peek());
        }
    }

    /**
     * A fragment the host already removed from the container (MainActivity.clear does) is
     * skipped.
     */
    private void removeFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment.isAdded() || fragment.isDetached()) {
            transaction.remove(fragment);
        }
    }

    /**
     * Runs the transaction at once, so the next call already sees the new top fragment.
     */
    private void commit(FragmentTransaction transaction) {
        // FragmentTransaction.commit throws once the host has saved its state, so the navigator's
        // calls have to come before that point.
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    private String generateTag(Fragment fragment) {
        // Pre-increment: the first tag ends in 1 and the next in 2, counted across all tabs and
        // classes.
        return fragment.getClass().getName() + ++tagCount;
    }

    private void notifyEvent(Fragment fragment, FragmentEvent event) {
        if (transactionListener != null) {
            // onFragmentEvent comes first, then onFragmentShown, both after the transaction has
            // run.
            transactionListener.onFragmentEvent(fragment, event);
            transactionListener.onFragmentShown(fragment);
        }
    }

    public static class Builder {
        private final Bundle savedState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private FragmentListener rootFragmentListener;
        /**
         * Stays 0 if rootFragmentListener is never called; the navigator then has no tabs, and
         * switchTab always returns.
         */
        private int rootCount;
        private FragmentLifecycleListener transactionListener;

        private Builder(Bundle savedState, FragmentManager fragmentManager, int containerId) {
            this.savedState = savedState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        /**
         * Optional; with no listener set, no events are sent.
         */
        public Builder transactionListener(FragmentLifecycleListener listener) {
            transactionListener = listener;
            return this;
        }

        /**
         * rootCount is the number of tabs; getFragment is asked for indexes 0 to rootCount - 1.
         */
        public Builder rootFragmentListener(FragmentListener listener, int rootCount) {
            rootFragmentListener = listener;
            this.rootCount = rootCount;
            return this;
        }

        public FragmentNavigator build() {
            return new FragmentNavigator(this);
        }
    }

    /**
     * Supplies the root fragment of each tab.
     */
    public interface FragmentListener {
        /**
         * Should return a fragment that is not yet added, since the navigator adds it to the
         * container under a new tag.
         */
        Fragment getFragment(int position);
    }

    /**
     * onFragmentResult reports a tab switch with the tab index, onFragmentEvent a change of the
     * current tab's stack, and onFragmentShown every fragment that becomes visible.
     */
    public interface FragmentLifecycleListener {
        void onFragmentResult(Fragment fragment, int resultCode);

        void onFragmentEvent(Fragment fragment, FragmentEvent event);

        void onFragmentShown(Fragment fragment);
    }

    /**
     * PUSH comes from pushFragment, POP from popFragment and CLEAR from clearStack; switchTab and
     * reset send none of these.
     */
    public enum FragmentEvent {
        PUSH,
        POP,
        CLEAR
    }
}
