/*
 * Builds a bottom sheet entirely in code from the options that a Builder collects. Builder.show
 * puts the builder on a new fragment and shows it. Tapping an option sets itemChosen, calls the
 * listener's six click methods and dismisses the sheet. Every dismissal reaches onDismiss, which
 * tells the five dismiss methods whether an option was chosen.
 */
package com.qualatec.iyaya.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of buttons at the bottom of the screen with a cancel button below them. A chosen
 * button is reported with its index, then the sheet's dismissal, as cancelled when no button was
 * chosen.
 */
public class ActionSheetDialog extends DialogFragment {

    /** Screens implement one of these name pairs; every name is called. */
    public interface DialogClickListener {

        default void onItemClick(ActionSheetDialog dialog, int index) {
        }

        default void onDialogButtonClick(ActionSheetDialog dialog, int index) {
        }

        default void onDialogItemSelected(ActionSheetDialog dialog, int index) {
        }

        default void onItemSelected(ActionSheetDialog dialog, int index) {
        }

        default void saveImage(ActionSheetDialog dialog, int index) {
        }

        default void onClick(ActionSheetDialog dialog, int index) {
        }

        /**
         * isCancel is true whenever the sheet closes without an option tapped: through the cancel
         * button, back, or an outside touch when cancelable.
         */
        default void onDismiss(ActionSheetDialog dialog, boolean isCancel) {
        }

        default void onDialogCheckChanged(ActionSheetDialog dialog, boolean isCancel) {
        }

        default void onDialogDismiss(ActionSheetDialog dialog, boolean isCancel) {
        }

        default void onItemChecked(ActionSheetDialog dialog, boolean isCancel) {
        }

        default void onStateChange(ActionSheetDialog dialog, boolean isCancel) {
        }
    }

    /**
     * Collects the sheet's texts, colour, cancelability and listener. Several setters are alias
     * names that write the same field, so the last call through any alias wins.
     */
    public static class Builder {
        private final FragmentManager fragmentManager;
        /**
         * With no cancel text set, the cancel button still appears and still dismisses, showing
         * the empty default.
         */
        private String cancelText = "";
        /**
         * Empty by default, which gives a sheet with only the cancel button; the options loop
         * needs no null check for this default.
         */
        private String[] items = new String[0];
        /**
         * 0 counts as unset, and a colour is applied only while itemColorEnabled is also true, so
         * the colour value 0 can never be chosen.
         */
        private int itemColor;
        private boolean itemColorEnabled = true;
        /**
         * Passed to DialogFragment.setCancelable, which governs both back and outside touches, so
         * setCancelableOnTouchOutside changes back-button behaviour too.
         */
        private boolean cancelable = true;
        private DialogClickListener listener;

        /**
         * The constructor is package-private, so code outside this package gets a Builder from
         * create or createBuilder.
         */
        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setCancelButtonTitle(String text) {
            return setCancelText(text);
        }

        public Builder setItems(String[] titles) {
            items = titles;
            return this;
        }

        public Builder addItems(String[] titles) {
            return setItems(titles);
        }

        public Builder setOtherButtonTitles(String[] titles) {
            return setItems(titles);
        }

        public Builder setItemColor(int color) {
            itemColor = color;
            return this;
        }

        public Builder setItemTextColor(int color) {
            return setItemColor(color);
        }

        public Builder setOtherButtonTextColor(int color) {
            return setItemColor(color);
        }

        public Builder setItemColorEnabled(boolean enabled) {
            itemColorEnabled = enabled;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public Builder setListener(DialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDialogClickListener(DialogClickListener listener) {
            return setListener(listener);
        }

        /**
         * Each call makes a new fragment that shares this builder. The show transaction runs
         * later, so the sheet's views are built from the builder's values at that time. The tag is
         * the class's simple name.
         */
        public ActionSheetDialog show() {
            ActionSheetDialog dialog = new ActionSheetDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(fragmentManager, ActionSheetDialog.class.getSimpleName());
            return dialog;
        }
    }

    public static Builder create(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    /**
     * Set only by Builder.show. It is null after the system recreates the fragment, and onCreate
     * handles that case.
     */
    private Builder builder;
    /**
     * Set when an option is tapped and never cleared, so onDismiss can tell a choice from a
     * cancel.
     */
    private boolean itemChosen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its builder and listener, so it closes.
        if (builder == null) {
            // Turning off the dialog first means onCreateDialog, which reads the builder's fields,
            // is not reached for the null builder before the dismissal.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(getActivity());
        sheet.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builder.items.length; i++) {
            TextView item = addButton(sheet, builder.items[i]);
            if (builder.itemColorEnabled && builder.itemColor != 0) {
                item.setTextColor(builder.itemColor);
            }
            // Copied into a final local so each click listener reports its own position: the
            // second option reports 1.
            final int index = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before the listener runs and before dismiss, so the onDismiss that
                    // dismiss brings about reports isCancel as false.
                    itemChosen = true;
                    DialogClickListener listener = builder.listener;
                    if (listener != null) {
                        // The six click methods get the same index in this order, and all run
                        // before dismiss, so they see the sheet still showing.
                        listener.onItemClick(ActionSheetDialog.this, index);
                        listener.onDialogButtonClick(ActionSheetDialog.this, index);
                        listener.onDialogItemSelected(ActionSheetDialog.this, index);
                        listener.onItemSelected(ActionSheetDialog.this, index);
                        listener.saveImage(ActionSheetDialog.this, index);
                        listener.onClick(ActionSheetDialog.this, index);
                    }
                    dismiss();
                }
            });
        }
        // Added after the options, so the cancel button sits at the bottom. It only dismisses and
        // leaves itemChosen false, so onDismiss reports a cancel.
        addButton(sheet, builder.cancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A plain Dialog with a transparent window background, bottom gravity and full width, so
        // the white buttons span the bottom edge of the screen with the height they need.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(sheet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView addButton(LinearLayout sheet, String text) {
        TextView button = new TextView(getActivity());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.WHITE);
        // The minimum height of 48 dp is truncated to pixels: density 3 gives 144 px, and density
        // 2.625 gives 126 px.
        button.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 1 px top margin leaves a thin gap above each button, separating the white buttons.
        params.topMargin = 1;
        sheet.addView(button, params);
        return button;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal path. Each of the five dismiss methods receives the same
        // isCancel, in the order shown.
        DialogClickListener listener = builder.listener;
        if (listener != null) {
            boolean isCancel = !itemChosen;
            listener.onDismiss(this, isCancel);
            listener.onDialogCheckChanged(this, isCancel);
            listener.onDialogDismiss(this, isCancel);
            listener.onItemChecked(this, isCancel);
            listener.onStateChange(this, isCancel);
        }
    }
}
