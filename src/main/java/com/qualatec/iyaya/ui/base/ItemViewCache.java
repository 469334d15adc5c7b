/*
 * Lazily builds item views per position by reflection and keeps them in a position-keyed map until
 * cleared.
 */
package com.qualatec.iyaya.ui.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义item view的缓冲
 * 
 */
public class ItemViewCache<T extends BaseItemView> {

	private Context context;
	private Map<Integer, T> cache;
	private Class<? extends BaseItemView> viewClass;

	public ItemViewCache(Context context, Class<? extends BaseItemView> viewClass) {
		this.context = context;
		cache = new HashMap<Integer, T>();
		this.viewClass = viewClass;
	}

	/**
	 * 通过position对view进行缓冲，如果不存在则创建一个
	 * 
	 * @param position
	 */
	public T get(int position) {
		T result = null;
		if (cache.containsKey(position)) {
			result = this.cache.get(position);
		} else {
			// A failed creation returns null, and that null is stored, so later get calls for this
			// position return null without retrying.
			result = createItem(position);
			cache.put(position, result);
		}
		return result;
	}

	/**
	 * 反射生成对应的view
	 * 
	 * @param position
	 */
	@SuppressWarnings("unchecked")
	public T createItem(int position) {
		T result = null;
		try {
			// getConstructor finds only a public constructor taking (Context, int), matching
			// BaseItemView's; any failure is printed and yields null.
			result = (T) viewClass.getConstructor(Context.class, Integer.TYPE).newInstance(context, position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 缓冲的view个数
	 */
	public int size() {
		return cache.size();
	}

	/**
	 * adapter的各item自定义view缓存
	 */
	public Map<Integer, T> getItems() {
		// Returns the live map, so changes made through it alter the cache itself.
		return cache;
	}

	public void clear() {
		cache.clear();
	}

	/**
	 * 将创建好的item手工放入缓冲
	 * 
	 * @param position
	 * @param item
	 */
	public void put(int position, T item) {
		this.cache.put(position, item);
	}
}
