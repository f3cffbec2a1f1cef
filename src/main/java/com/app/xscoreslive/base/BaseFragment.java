/*
 * Base for fragments that inflate a subclass-provided layout, bind its views with ButterKnife,
 * apply the app fonts and then let the subclass set up views. The order is onCreate applying the
 * theme mode, onCreateView inflating and binding, onActivityCreated calling initViews, and
 * onDestroyView unbinding. The host activity is reached through FragmentListener when it
 * implements that interface.
 */
package com.app.xscoreslive.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.xscoreslive.R;
import com.app.xscoreslive.utils.AppUtils;
import com.app.xscoreslive.utils.FontManager;

public abstract class BaseFragment extends Fragment {
    /**
     * The layout from getLayoutId must contain this id, since the binding looks it up as a
     * required view.
     */
    @BindView(R.id.header_fragment_title)
    protected TextView tvTitle;

    private View rootView;

    private Unbinder unbinder;

    private FragmentListener listener;

    protected abstract void initViews();
    protected abstract int getLayoutId();
    
    public FragmentListener getListener() {
        return listener;
    }

    public void onTitleUpdate(String title) {}

    public View getRootView() {
        return rootView;
    }

    /**
     * Only usable while views are bound, because unbinding sets tvTitle back to null.
     */
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement the interface, no listener is stored and getListener can
        // return null.
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the theme mode is already applied when the fragment is
        // created.
        AppUtils.applyThemeMode();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        FontManager.applyFonts(rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface FragmentListener {
        void subscribeLiveUpdates(String topic);
        void showFragment(Fragment fragment);
        void clear();
        void unsubscribeLiveUpdates(String topic);
        void selectTab(int pos);
    }

}
