/*
 * Pairs a public int position with a public selected flag.
 */
package com.qualatec.iyaya.model;

public class ItemState {
	public int position;
	public boolean selected;

	public ItemState(int position, boolean isSelected) {
		this.position = position;
		this.selected = isSelected;
	}
}
