/*
 * Holder for an option row whose optionName label is bound from text1.
 */
package com.app.xscoreslive.adapters;

import android.widget.TextView;

import butterknife.BindView;

import com.app.xscoreslive.R;

public class AdapterOptions$ViewHolderOption {
    @BindView(R.id.text1)
    TextView optionName;
}
