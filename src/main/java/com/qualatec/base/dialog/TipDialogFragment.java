/*
 * Builds a dialog whose only content is a centred TextView with an icon drawn above its text, both
 * given as resource ids. create attaches an empty argument Bundle and keeps the FragmentManager.
 * setMessage and setIcon write into that Bundle and return the fragment for chaining. show hands
 * the fragment to the kept manager, and onCreateDialog reads the Bundle back.
 */
package com.qualatec.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A short tip: an icon above a message.
 */
public class TipDialogFragment extends DialogFragment {
    private static final String MESSAGE = "message";
    private static final String ICON = "icon";

    private FragmentManager fragmentManager;

    public static TipDialogFragment create(Context context, FragmentManager fragmentManager) {
        TipDialogFragment fragment = new TipDialogFragment();
        fragment.fragmentManager = fragmentManager;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public TipDialogFragment setMessage(int resId) {
        getArguments().putInt(MESSAGE, resId);
        return this;
    }

    public TipDialogFragment setIcon(int resId) {
        getArguments().putInt(ICON, resId);
        return this;
    }

    public TipDialogFragment show() {
        show(fragmentManager, TipDialogFragment.class.getSimpleName());
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TextView tip = new TextView(getActivity());
        tip.setGravity(Gravity.CENTER);
        // The second slot is the top drawable; an unset icon reads as 0, which draws none.
        tip.setCompoundDrawablesWithIntrinsicBounds(0, getArguments().getInt(ICON), 0, 0);
        tip.setText(getArguments().getInt(MESSAGE));
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(tip);
        return dialog;
    }
}
