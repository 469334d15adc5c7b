/*
 * Click listener whose handler does nothing; setting it makes the view clickable without any
 * effect.
 */
package com.qualatec.iyaya.module.redflower;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
	final RedFlowerAcivity.FlowerListAdapter owner;

	NoopClickListener(RedFlowerAcivity.FlowerListAdapter owner) {
		this.owner = owner;
	}

	@Override
    public void onClick(View v) {
	}
}
