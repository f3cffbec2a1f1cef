package com.app.xscoreslive.adapters;

import android.widget.TextView;

import butterknife.BindView;

/**
 * Holds the option label, which the matching ViewBinding attaches to text1.
 */
public class AdapterOptions$ViewHolderOption {
    @BindView
    TextView optionName;
}
