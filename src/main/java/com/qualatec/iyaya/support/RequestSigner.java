/*
 * Method a joins the method, MD5, type and date with newlines, appends ossHeaders and resource
 * with no separator, and returns b_2.a applied to UploadManager's two key constants and that
 * string.
 */
package com.qualatec.iyaya.support;

import com.a.a.a.b.c.s;
import com.a.a.a.b.e.b_2;

class RequestSigner extends s {

	final UploadManager outer;
	RequestSigner(UploadManager uploadManager) {
		this.outer = uploadManager;
	}

	@Override
	public String a(String httpMethod, String md5,
			String type, String date, String ossHeaders,
			String resource) {
		String content = httpMethod + "\n" + md5 + "\n"
				+ type + "\n" + date + "\n" + ossHeaders
				+ resource;

		return b_2.a(UploadManager.ACCESS_KEY, UploadManager.SECRET_KEY, content);
	}
	
}
